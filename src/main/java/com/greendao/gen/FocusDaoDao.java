/*
 * Maps FocusDao entities to the two-column FOCUS_DAO table for greenDAO's AbstractDao: an _id key
 * and one nullable TEXT column. bindValues fills statement parameters 1 and 2, and readEntity
 * reads cursor columns offset and offset + 1 in the same order. A null field is left unbound and
 * read back as null. After an insert the row id becomes the entity's id.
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

import com.miriria.base_self_innovate.model.data.FocusDao;

/** DAO for table "FOCUS_DAO". */
public class FocusDaoDao extends AbstractDao<FocusDao, Long> {

    /**
     * The CREATE and DROP statements spell this name out themselves, so changing it here alone
     * would not rename the table.
     */
    public static final String TABLENAME = "FOCUS_DAO";

    /** Properties of entity FocusDao, for QueryBuilder and column names. */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key in _id. It stays null until the first insert assigns it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserVoStr = new Property(1, String.class, "userVoStr", false, "USER_VO_STR");
    }

    public FocusDaoDao(DaoConfig config) {
        super(config);
    }

    public FocusDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * When ifNotExists is false and the table exists, SQLite rejects the CREATE. When it is true,
     * the call is a no-op.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FOCUS_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"USER_VO_STR\" TEXT );"); // 1: userVoStr
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOCUS_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FocusDao entity) {
        // Resetting all bindings keeps a null userVoStr from inheriting a string bound to this
        // statement earlier.
        stmt.clearBindings();

        Long id = entity.getId();
        // Parameter 1 stays NULL for a new entity, so SQLite assigns the _id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userVoStr = entity.getUserVoStr();
        if (userVoStr != null) {
            stmt.bindString(2, userVoStr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FocusDao entity) {
        // Same binding for Android's SQLiteStatement; the two overloads must match.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userVoStr = entity.getUserVoStr();
        if (userVoStr != null) {
            stmt.bindString(2, userVoStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FocusDao readEntity(Cursor cursor, int offset) {
        // Column indexes are relative to offset, which lets the entity be read from a row whose
        // first columns belong to something else.
        FocusDao entity = new FocusDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // userVoStr
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FocusDao entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserVoStr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(FocusDao entity, long rowId) {
        // The rowid from the insert equals _id because _id is an INTEGER PRIMARY KEY, so it can be
        // written back as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FocusDao entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FocusDao entity) {
        // Throws a NullPointerException on a null entity; getKey handles null instead.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
