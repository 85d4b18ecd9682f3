/*
 * Maps MessageListDao entities to the MESSAGE_LIST_DAO table for greenDAO's AbstractDao. It has
 * six columns, all nullable including TIME. So bindValues skips each null field, leaving its
 * parameter NULL, and readEntity turns a NULL column back into a null field. Statement parameter
 * n+1 and cursor column offset+n both correspond to Properties ordinal n, which ties the column
 * order in Properties, createTable, bindValues and readEntity together. After an insert the SQLite
 * row id is copied into the entity's id.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.greendao.DaoSession;

import com.miriria.base_self_innovate.model.data.MessageListDao;

/** DAO for table "MESSAGE_LIST_DAO". */
public class MessageListDaoDao extends AbstractDao<MessageListDao, Long> {

    /**
     * createTable and dropTable write the table name as a literal, so a rename has to be repeated
     * in both SQL strings.
     */
    public static final String TABLENAME = "MESSAGE_LIST_DAO";

    /** Properties of entity MessageListDao, for QueryBuilder and column names. */
    public static class Properties {
        /**
         * Ordinal 0, primary key, stored in _id. A null value here means the entity has not been
         * inserted yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ToUserId = new Property(1, Long.class, "toUserId", false, "TO_USER_ID");
        public final static Property ToUserFace = new Property(2, String.class, "toUserFace", false, "TO_USER_FACE");
        public final static Property ToUserName = new Property(3, String.class, "toUserName", false, "TO_USER_NAME");
        public final static Property LastMessage = new Property(4, String.class, "lastMessage", false, "LAST_MESSAGE");
        /**
         * Long, not long: TIME has no NOT NULL, so a null time is skipped when binding and read
         * back as null, unlike the primitive time in CommentDaoDao.
         */
        public final static Property Time = new Property(5, Long.class, "time", false, "TIME");
    }

    public MessageListDaoDao(DaoConfig config) {
        super(config);
    }

    public MessageListDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only on request. Otherwise creating an existing table makes SQLite
        // raise an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_LIST_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"TO_USER_ID\" INTEGER," + // 1: toUserId
                "\"TO_USER_FACE\" TEXT," + // 2: toUserFace
                "\"TO_USER_NAME\" TEXT," + // 3: toUserName
                "\"LAST_MESSAGE\" TEXT," + // 4: lastMessage
                "\"TIME\" INTEGER );"); // 5: time
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_LIST_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageListDao entity) {
        // Cleared first: with six optional fields, a skipped bind on a statement used before would
        // otherwise keep the last entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and SQLite then chooses a fresh _id for the inserted
        // row.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindLong(2, toUserId);
        }

        String toUserFace = entity.getToUserFace();
        if (toUserFace != null) {
            stmt.bindString(3, toUserFace);
        }

        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(4, toUserName);
        }

        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(5, lastMessage);
        }

        Long time = entity.getTime();
        // Parameter 6 is bound only for a non-null time. A message row can therefore be stored
        // with no time at all.
        if (time != null) {
            stmt.bindLong(6, time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageListDao entity) {
        // The SQLiteStatement twin of the overload above; parameter numbers and null checks must
        // stay identical in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindLong(2, toUserId);
        }

        String toUserFace = entity.getToUserFace();
        if (toUserFace != null) {
            stmt.bindString(3, toUserFace);
        }

        String toUserName = entity.getToUserName();
        if (toUserName != null) {
            stmt.bindString(4, toUserName);
        }

        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(5, lastMessage);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(6, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MessageListDao readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's six columns start, so the same code reads them even
        // when other columns precede them in the row.
        MessageListDao entity = new MessageListDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // toUserId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // toUserFace
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // toUserName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastMessage
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageListDao entity, int offset) {
        // Refreshes an existing object in place with exactly the mappings the constructor call
        // above uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setToUserFace(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastMessage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageListDao entity, long rowId) {
        // With _id declared INTEGER PRIMARY KEY, the insert's rowid is the new _id, so it can be
        // stored straight into the entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageListDao entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageListDao entity) {
        // Reads entity without a null check, so a null argument throws a NullPointerException,
        // unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
