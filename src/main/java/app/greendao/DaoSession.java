/*
 * Holds one session's worth of the six DAOs. The constructor takes the master's shared config map
 * and clones the entry for each DAO, so the identity scope set on it belongs to this session only.
 * It then builds each DAO from its clone and registers it under its entity class, so the inherited
 * generic session methods can find the right DAO from an entity's type. The public fields and the
 * getters expose the same instances, which are created once and never replaced.
 */
package app.greendao;

import com.miriria.base_self_innovate.model.data.CommentDao;
import com.miriria.base_self_innovate.model.data.ConversationDao;
import com.miriria.base_self_innovate.model.data.DynamicDao;
import com.miriria.base_self_innovate.model.data.FocusDao;
import com.miriria.base_self_innovate.model.data.MessageListDao;
import com.miriria.base_self_innovate.model.data.UserData;
import com.greendao.gen.CommentDaoDao;
import com.greendao.gen.ConversationDaoDao;
import com.greendao.gen.DynamicDaoDao;
import com.greendao.gen.FocusDaoDao;
import com.greendao.gen.MessageListDaoDao;
import com.greendao.gen.UserDataDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
* @see AbstractDaoSession
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs, each carrying an identity scope of the type
     * passed to the constructor.
     */
    public final DaoConfig commentDaoConfig;
    public final DaoConfig conversationDaoConfig;
    public final DaoConfig dynamicDaoConfig;
    public final DaoConfig focusDaoConfig;
    public final DaoConfig messageListDaoConfig;
    public final DaoConfig userDataDaoConfig;

    /**
     * Built once in the constructor from the configs above; each getter returns the same object as
     * its field.
     */
    public final CommentDaoDao commentDao;
    public final ConversationDaoDao conversationDao;
    public final DynamicDaoDao dynamicDao;
    public final FocusDaoDao focusDao;
    public final MessageListDaoDao messageListDao;
    public final UserDataDao userDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning comes first because daoConfigMap belongs to the DaoMaster and is shared by every
        // session it creates. Initializing the shared entry directly would change that entry for
        // later sessions too.
        commentDaoConfig = daoConfigMap.get(CommentDaoDao.class).clone();
        // The scope follows the type argument. For example, IdentityScopeType.Session gives this
        // DAO its own entity cache, and IdentityScopeType.None gives it no cache.
        commentDaoConfig.initIdentityScope(type);

        conversationDaoConfig = daoConfigMap.get(ConversationDaoDao.class).clone();
        conversationDaoConfig.initIdentityScope(type);

        dynamicDaoConfig = daoConfigMap.get(DynamicDaoDao.class).clone();
        dynamicDaoConfig.initIdentityScope(type);

        focusDaoConfig = daoConfigMap.get(FocusDaoDao.class).clone();
        focusDaoConfig.initIdentityScope(type);

        messageListDaoConfig = daoConfigMap.get(MessageListDaoDao.class).clone();
        messageListDaoConfig.initIdentityScope(type);

        userDataDaoConfig = daoConfigMap.get(UserDataDao.class).clone();
        userDataDaoConfig.initIdentityScope(type);

        // The DAOs are created only after all six configs have their scopes. Each DAO receives
        // this session as well as its config.
        commentDao = new CommentDaoDao(commentDaoConfig, this);
        conversationDao = new ConversationDaoDao(conversationDaoConfig, this);
        dynamicDao = new DynamicDaoDao(dynamicDaoConfig, this);
        focusDao = new FocusDaoDao(focusDaoConfig, this);
        messageListDao = new MessageListDaoDao(messageListDaoConfig, this);
        userDataDao = new UserDataDao(userDataDaoConfig, this);

        // The key is the entity class and the value is its DAO. For example, a generic insert of a
        // CommentDao object is routed to commentDao, and a UserData object to userDataDao.
        registerDao(CommentDao.class, commentDao);
        registerDao(ConversationDao.class, conversationDao);
        registerDao(DynamicDao.class, dynamicDao);
        registerDao(FocusDao.class, focusDao);
        registerDao(MessageListDao.class, messageListDao);
        registerDao(UserData.class, userDataDao);
    }

    public CommentDaoDao getCommentDao() {
        return commentDao;
    }

    public ConversationDaoDao getConversationDao() {
        return conversationDao;
    }

    public DynamicDaoDao getDynamicDao() {
        return dynamicDao;
    }

    public FocusDaoDao getFocusDao() {
        return focusDao;
    }

    public MessageListDaoDao getMessageListDao() {
        return messageListDao;
    }

    public UserDataDao getUserDataDao() {
        return userDataDao;
    }

}
