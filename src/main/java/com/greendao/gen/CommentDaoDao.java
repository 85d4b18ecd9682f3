/*
 * Maps CommentDao entities to rows of the COMMENT_DAO SQLite table for greenDAO's AbstractDao.
 * Properties fixes each field's ordinal and column name. bindValues copies an entity into
 * statement parameters, and readEntity and readKey turn a cursor row back into objects. Parameters
 * are 1-based while cursor columns count from offset, so ordinal n is parameter n+1 and cursor
 * column offset+n. After an insert, the new row id is written back into the entity.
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

import com.miriria.base_self_innovate.model.data.CommentDao;

/** DAO for table "COMMENT_DAO". */
public class CommentDaoDao extends AbstractDao<CommentDao, Long> {

    /**
     * The SQL in createTable and dropTable spells the name out instead of using this constant, so
     * a rename must change all three.
     */
    public static final String TABLENAME = "COMMENT_DAO";

    /** Properties of entity CommentDao, for QueryBuilder and column names. */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key, stored in _id. Its Long type lets it be null before the
         * entity's first insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CircleId = new Property(1, Long.class, "circleId", false, "CIRCLE_ID");
        public final static Property ContentStr = new Property(2, String.class, "contentStr", false, "CONTENT_STR");
        /**
         * A primitive long, matching the NOT NULL TIME column, so it is always bound and read
         * without a null check.
         */
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
    }

    public CommentDaoDao(DaoConfig config) {
        super(config);
    }

    public CommentDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on an existing table. With false,
        // SQLite raises an error if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"CIRCLE_ID\" INTEGER," + // 1: circleId
                "\"CONTENT_STR\" TEXT," + // 2: contentStr
                "\"TIME\" INTEGER NOT NULL );"); // 3: time
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommentDao entity) {
        // Bindings are cleared first because null fields are skipped below. On a statement bound
        // again, a skipped parameter would otherwise keep the previous entity's value instead of
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and SQLite then assigns a new _id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long circleId = entity.getCircleId();
        if (circleId != null) {
            stmt.bindLong(2, circleId);
        }

        String contentStr = entity.getContentStr();
        if (contentStr != null) {
            stmt.bindString(3, contentStr);
        }

        stmt.bindLong(4, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CommentDao entity) {
        // Same binding as the DatabaseStatement overload, but for a plain Android SQLiteStatement;
        // the two must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long circleId = entity.getCircleId();
        if (circleId != null) {
            stmt.bindLong(2, circleId);
        }

        String contentStr = entity.getContentStr();
        if (contentStr != null) {
            stmt.bindString(3, contentStr);
        }

        stmt.bindLong(4, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CommentDao readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so the same code works when
        // earlier columns of the cursor belong to something else.
        CommentDao entity = new CommentDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // circleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // contentStr
            cursor.getLong(offset + 3) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CommentDao entity, int offset) {
        // Refills an existing instance in place, in the same column order as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCircleId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setContentStr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(CommentDao entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, SQLite's rowid is the _id value, so rowId can be
        // stored directly as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CommentDao entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommentDao entity) {
        // Unlike getKey, this reads entity without a null check, so a null argument throws a
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
