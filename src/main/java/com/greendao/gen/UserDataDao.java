/*
 * Maps UserData entities to the eight-column USER_DATA table for greenDAO's AbstractDao. Six
 * columns are nullable and are bound or read only when present. SEX and USER_LISTEN_NUM are NOT
 * NULL and back the primitive fields sex (byte) and userListenNum (int), which are always bound
 * and read without null checks. Properties ordinal n maps to statement parameter n+1 and to cursor
 * column offset+n, so every method must keep the same column order. An insert writes the resulting
 * row id back into the entity.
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

import com.miriria.base_self_innovate.model.data.UserData;

/** DAO for table "USER_DATA". */
public class UserDataDao extends AbstractDao<UserData, Long> {

    /**
     * The CREATE and DROP SQL repeat this name as text, so changing the table name means editing
     * those strings too.
     */
    public static final String TABLENAME = "USER_DATA";

    /** Properties of entity UserData, for QueryBuilder and column names. */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key, stored in _id. It is null on an entity that has never
         * been inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property Face = new Property(3, String.class, "face", false, "FACE");
        /**
         * A primitive byte over an INTEGER NOT NULL column, so a row always has a sex value.
         */
        public final static Property Sex = new Property(4, byte.class, "sex", false, "SEX");
        public final static Property UserSongName = new Property(5, String.class, "userSongName", false, "USER_SONG_NAME");
        /**
         * A primitive int over an INTEGER NOT NULL column, so it is always bound as parameter 7
         * and read with getInt.
         */
        public final static Property UserListenNum = new Property(6, int.class, "userListenNum", false, "USER_LISTEN_NUM");
        public final static Property Sign = new Property(7, String.class, "sign", false, "SIGN");
    }

    public UserDataDao(DaoConfig config) {
        super(config);
    }

    public UserDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on the INTEGER PRIMARY KEY stops SQLite from handing out the id of a
        // deleted row again.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"NICK\" TEXT," + // 2: nick
                "\"FACE\" TEXT," + // 3: face
                "\"SEX\" INTEGER NOT NULL," + // 4: sex
                "\"USER_SONG_NAME\" TEXT," + // 5: userSongName
                "\"USER_LISTEN_NUM\" INTEGER NOT NULL," + // 6: userListenNum
                "\"SIGN\" TEXT );"); // 7: sign
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserData entity) {
        // Clears earlier bindings so that each null string field skipped below becomes NULL rather
        // than a value left from a previous bind.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving parameter 1 NULL makes SQLite generate the _id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }

        String face = entity.getFace();
        if (face != null) {
            stmt.bindString(4, face);
        }

        // Widened from byte to long, so values from -128 to 127 are stored as they are.
        stmt.bindLong(5, entity.getSex());

        String userSongName = entity.getUserSongName();
        if (userSongName != null) {
            stmt.bindString(6, userSongName);
        }

        stmt.bindLong(7, entity.getUserListenNum());

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(8, sign);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserData entity) {
        // The SQLiteStatement version of the binding above; parameter numbers and null checks must
        // stay the same in both overloads.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }

        String face = entity.getFace();
        if (face != null) {
            stmt.bindString(4, face);
        }

        stmt.bindLong(5, entity.getSex());

        String userSongName = entity.getUserSongName();
        if (userSongName != null) {
            stmt.bindString(6, userSongName);
        }

        stmt.bindLong(7, entity.getUserListenNum());

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(8, sign);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserData readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so all eight reads shift
        // together when other columns come first.
        UserData entity = new UserData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // face
            (byte) cursor.getShort(offset + 4), // sex
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userSongName
            cursor.getInt(offset + 6), // userListenNum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // sign
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserData entity, int offset) {
        // Refills an existing instance in place, with the same positions and conversions as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFace(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSex((byte) cursor.getShort(offset + 4));
        entity.setUserSongName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserListenNum(cursor.getInt(offset + 6));
        entity.setSign(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserData entity, long rowId) {
        // Since _id is an INTEGER PRIMARY KEY, the rowid returned by the insert is the new _id,
        // and setting it gives the entity its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserData entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserData entity) {
        // Unlike getKey, a null entity here throws a NullPointerException, so callers must pass a
        // real instance.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
