/*
 * Builds and removes the greenDAO schema for six tables, and hands out sessions over it.
 * createAllTables and dropAllTables run each generated DAO's static table routine in the same
 * fixed order. The constructor registers those same six DAO classes so that the inherited
 * daoConfigMap holds a config for each one; newSession hands that map to DaoSession. The nested
 * OpenHelper creates the tables on first open. DevOpenHelper answers a version change by dropping
 * the six tables and recreating them, so rows stored before an upgrade are lost.
 */
package app.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.greendao.gen.CommentDaoDao;
import com.greendao.gen.ConversationDaoDao;
import com.greendao.gen.DynamicDaoDao;
import com.greendao.gen.FocusDaoDao;
import com.greendao.gen.MessageListDaoDao;
import com.greendao.gen.UserDataDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * master of DAOs (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to the open helper; raising it makes Android call
     * onUpgrade on databases created with an older value.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * creates all tables
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, tables that already exist are left as they are, so the call can
        // be repeated; with false, an existing table makes the statement fail.
        CommentDaoDao.createTable(db, ifNotExists);
        ConversationDaoDao.createTable(db, ifNotExists);
        DynamicDaoDao.createTable(db, ifNotExists);
        FocusDaoDao.createTable(db, ifNotExists);
        MessageListDaoDao.createTable(db, ifNotExists);
        UserDataDao.createTable(db, ifNotExists);
    }

    /**
     * drops all tables
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        CommentDaoDao.dropTable(db, ifExists);
        ConversationDaoDao.dropTable(db, ifExists);
        DynamicDaoDao.dropTable(db, ifExists);
        FocusDaoDao.dropTable(db, ifExists);
        MessageListDaoDao.dropTable(db, ifExists);
        UserDataDao.dropTable(db, ifExists);
    }

    /**
     * Wraps the Android database in greenDAO's StandardDatabase adapter, so both constructors
     * share the Database-typed path below.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap. DaoSession looks up and clones the entry for each of
        // these six classes, so a DAO missing here would leave its lookup returning null.
        registerDaoClass(CommentDaoDao.class);
        registerDaoClass(ConversationDaoDao.class);
        registerDaoClass(DynamicDaoDao.class);
        registerDaoClass(FocusDaoDao.class);
        registerDaoClass(MessageListDaoDao.class);
        registerDaoClass(UserDataDao.class);
    }

    /**
     * Defaults to a Session identity scope, so the DAOs of the returned session keep one cached
     * entity instance per key for that session.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // onCreate only runs on a database file that does not exist yet, so plain CREATE TABLE
            // with ifNotExists false is used.
            createAllTables(db, false);
        }
    }

    /**
     * Drops all tables and recreates schema in {@link #onUpgrade(Database, int, int)}
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // ifExists true lets the drop succeed even if some table is absent; onCreate then
            // rebuilds all six at the current SCHEMA_VERSION.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
