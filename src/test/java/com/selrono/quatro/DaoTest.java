/*
 * Exercises the greenDAO layer under Robolectric. Each of the six DAOs is written through the
 * application's shared session and read back, and the open helper's upgrade and create paths are
 * checked on a separate database file. Each read follows a detach of every cached entity, so the
 * values come from SQLite rather than from the session's identity scope.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import app.greendao.DaoMaster;
import app.greendao.DaoSession;

import com.greendao.gen.CommentDaoDao;
import com.greendao.gen.ConversationDaoDao;
import com.greendao.gen.MessageListDaoDao;
import com.greendao.gen.UserDataDao;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.data.CommentDao;
import com.miriria.base_self_innovate.model.data.ConversationDao;
import com.miriria.base_self_innovate.model.data.DynamicDao;
import com.miriria.base_self_innovate.model.data.FocusDao;
import com.miriria.base_self_innovate.model.data.MessageListDao;
import com.miriria.base_self_innovate.model.data.UserData;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    /** Drops the session's cached entities, so the next read comes from the database. */
    private static void forget(DaoSession session) {
        for (org.greenrobot.greendao.AbstractDao<?, ?> dao : session.getAllDaos()) {
            dao.detachAll();
        }
    }

    /** Each DAO through the app's one session: every field back, keys from insert, the queries the screens run. */
    @Test
    public void sixDaosRoundTrip() {
        DaoSession session = BaseApplication.getInstance().getDaoSession();
        // The application must hand out the same session every time, so screens and tests share
        // one cache and one database.
        assertEquals(session, BaseApplication.getInstance().getDaoSession());

        // insert returns the new row id and fills in the null key. The second comment, under
        // another circle id, proves the query filters, because unique fails when two rows match.
        long comment = session.getCommentDao().insert(new CommentDao(null, 7L, "好听", 123L));
        session.getCommentDao().insert(new CommentDao(null, 8L, "别的", 5L));
        forget(session);
        CommentDao c = session.getCommentDao().queryBuilder().where(CommentDaoDao.Properties.CircleId.eq(7L)).unique();
        assertEquals(comment, (long) c.getId());
        assertEquals("好听", c.getContentStr());
        assertEquals(123L, c.getTime());

        session.getConversationDao().insert(new ConversationDao(null, 1L, 2L, "你好", (byte) 2));
        session.getConversationDao().insert(new ConversationDao(null, 1L, 3L, "别人", (byte) 1));
        forget(session);
        // Both user ids are needed: user 1 has two conversations, and only the pair (1, 2) is
        // unique.
        ConversationDao m = session.getConversationDao().queryBuilder().where(ConversationDaoDao.Properties.UserId.eq(1L),
                ConversationDaoDao.Properties.ToUserId.eq(2L)).unique();
        assertEquals("你好", m.getContentStr());
        assertEquals(2, m.getType());

        long dynamic = session.getDynamicDao().insert(new DynamicDao(null, "今天", "file:///a.png"));
        forget(session);
        assertEquals("file:///a.png", session.getDynamicDao().load(dynamic).getImgPath());

        // Deleting by the returned key must leave the table empty, which assumes the table held no
        // rows before this insert.
        long focus = session.getFocusDao().insert(new FocusDao(null, "{\"userId\":4}"));
        session.getFocusDao().deleteByKey(focus);
        assertEquals(0, session.getFocusDao().queryBuilder().list().size());

        long row = session.getMessageListDao().insert(new MessageListDao(null, 2L, "face", "小明", "在吗", 99L));
        // The row is read first, so the update goes to the managed entity with its key.
        MessageListDao list = session.getMessageListDao().queryBuilder().where(MessageListDaoDao.Properties.Id.eq(row)).unique();
        list.setLastMessage("图片");
        session.getMessageListDao().update(list);
        // Detaching after the update makes the load below prove that the new lastMessage reached
        // the database, not just the cached object.
        forget(session);
        MessageListDao read = session.getMessageListDao().load(row);
        assertEquals("图片", read.getLastMessage());
        assertEquals("小明", read.getToUserName());
        assertEquals(99L, (long) read.getTime());

        session.getUserDataDao().insert(new UserData(null, 5L, "nick", "face", (byte) 1, "歌", 12, "sign"));
        forget(session);
        UserData u = session.getUserDataDao().queryBuilder().where(UserDataDao.Properties.UserId.eq(5L)).unique();
        assertEquals("nick", u.getNick());
        assertEquals(1, u.getSex());
        assertEquals("歌", u.getUserSongName());
        assertEquals(12, u.getUserListenNum());
        assertEquals("sign", u.getSign());
        // The key after the last dynamic row has no entity, so load returns null rather than
        // throwing.
        assertNull(session.getDynamicDao().load(dynamic + 1));
    }

    /** An upgrade drops every table and recreates them empty; creating if-not-exists keeps the rows there. */
    @Test
    public void upgradeEmptiesAndCreateIfNotExistsKeeps() {
        // A separate file keeps the upgrade away from the application's own database.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "t.db", null);
        Database db = helper.getWritableDb();
        DaoSession session = new DaoMaster(db).newSession();
        session.getDynamicDao().insert(new DynamicDao(null, "a", "b"));
        session.getFocusDao().insert(new FocusDao(null, "{}"));

        // The true flag creates with IF NOT EXISTS, so the existing tables and their rows survive.
        DaoMaster.createAllTables(db, true);
        assertEquals(1, session.getDynamicDao().count());
        assertEquals(1, session.getFocusDao().count());

        // The asserts below require that this upgrade leave every table empty.
        helper.onUpgrade(db, 1, 2);
        for (org.greenrobot.greendao.AbstractDao<?, ?> dao : session.getAllDaos()) {
            assertEquals(0, dao.count());
        }
        // Six DAOs are expected, so adding an entity means updating this count.
        assertEquals(6, session.getAllDaos().size());
    }
}
