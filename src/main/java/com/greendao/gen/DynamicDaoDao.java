/*
 * Maps DynamicDao entities to the DYNAMIC_DAO table for greenDAO's AbstractDao. It has three
 * columns: the _id key and two TEXT values, none of them NOT NULL. So every field is null-checked
 * when bound and when read, and an entity whose fields are all null inserts a row holding only a
 * fresh _id. Parameter numbers are ordinal + 1 and cursor columns are offset + ordinal, so
 * Properties, createTable, bindValues and readEntity must agree on column order. The insert's row
 * id is copied back into the entity afterwards.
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

import com.miriria.base_self_innovate.model.data.DynamicDao;

/** DAO for table "DYNAMIC_DAO". */
public class DynamicDaoDao extends AbstractDao<DynamicDao, Long> {

    /**
     * The SQL strings below name the table literally instead of using this constant, so the two
     * must be kept equal by hand.
     */
    public static final String TABLENAME = "DYNAMIC_DAO";

    /** Properties of entity DynamicDao, for QueryBuilder and column names. */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key in _id. A null value marks an entity not yet inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ContentStr = new Property(1, String.class, "contentStr", false, "CONTENT_STR");
        public final static Property ImgPath = new Property(2, String.class, "imgPath", false, "IMG_PATH");
    }

    public DynamicDaoDao(DaoConfig config) {
        super(config);
    }

    public DynamicDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on an INTEGER PRIMARY KEY makes SQLite never reuse the id of a deleted
        // row.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"CONTENT_STR\" TEXT," + // 1: contentStr
                "\"IMG_PATH\" TEXT );"); // 2: imgPath
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DynamicDao entity) {
        // Clears leftovers first: each null field below is simply not bound, and only a cleared
        // statement turns that into NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // With parameter 1 left NULL, SQLite assigns the next _id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String contentStr = entity.getContentStr();
        if (contentStr != null) {
            stmt.bindString(2, contentStr);
        }

        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(3, imgPath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DynamicDao entity) {
        // Same steps as the DatabaseStatement overload, for a raw Android SQLiteStatement; keep
        // both in the same order.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String contentStr = entity.getContentStr();
        if (contentStr != null) {
            stmt.bindString(2, contentStr);
        }

        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(3, imgPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DynamicDao readEntity(Cursor cursor, int offset) {
        // offset shifts every column index, so the entity can be read from a cursor where its
        // columns start after others.
        DynamicDao entity = new DynamicDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // contentStr
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // imgPath
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DynamicDao entity, int offset) {
        // Updates an existing object in place with the same column mapping as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContentStr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImgPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(DynamicDao entity, long rowId) {
        // Since _id is an INTEGER PRIMARY KEY, the rowid from the insert is the row's _id, and
        // storing it gives the entity its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DynamicDao entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DynamicDao entity) {
        // Requires a non-null entity; getKey above is the variant that accepts null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
