/*
 * Maps TeachData objects to rows of the TEACH_DATA table and back for greenDAO. The Properties
 * ordinals 0–8 match both the column order in createTable and the cursor offsets read in
 * readEntity. bindValues binds the same fields to statement slots 1–9, one above each ordinal. Two
 * converters nested in TeachData turn the FrontCoverBean and TeachDetail fields into TEXT on write
 * and back into objects on read. After an insert, the new row id is written into the entity's _id.
 */
package com.evvavo.iiyoga.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telnolio.myapp.bean.FrontCoverBean;
import com.telnolio.myapp.bean.TeachData;
import com.telnolio.myapp.bean.TeachDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "TEACH_DATA". */
public class TeachDataDao extends AbstractDao<TeachData, Long> {

    public static final String TABLENAME = "TEACH_DATA";

    /** Properties of entity TeachData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks _id as the primary key, and the last is the SQL column name,
         * which must match the one createTable uses.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Create_time = new Property(2, int.class, "create_time", false, "CREATE_TIME");
        public final static Property View_count = new Property(3, int.class, "view_count", false, "VIEW_COUNT");
        public final static Property Diamond_coins = new Property(4, int.class, "diamond_coins", false, "DIAMOND_COINS");
        public final static Property Is_free = new Property(5, boolean.class, "is_free", false, "IS_FREE");
        public final static Property Course_id = new Property(6, int.class, "course_id", false, "COURSE_ID");
        public final static Property Front_cover = new Property(7, String.class, "front_cover", false, "FRONT_COVER");
        public final static Property Teach_detail = new Property(8, String.class, "teach_detail", false, "TEACH_DETAIL");
    }

    /**
     * Each converter is created once per DAO and used both when binding and when reading, so the
     * text it writes must turn back into the same object.
     */
    private final TeachData.Converter1 front_coverConverter = new TeachData.Converter1();
    private final TeachData.Converter2 teach_detailConverter = new TeachData.Converter2();

    public TeachDataDao(DaoConfig config) {
        super(config);
    }

    public TeachDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "TEACH_DATA" (...),
        // so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEACH_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"TITLE\" TEXT," + // 1: title
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 2: create_time
                "\"VIEW_COUNT\" INTEGER NOT NULL ," + // 3: view_count
                "\"DIAMOND_COINS\" INTEGER NOT NULL ," + // 4: diamond_coins
                "\"IS_FREE\" INTEGER NOT NULL ," + // 5: is_free
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 6: course_id
                "\"FRONT_COVER\" TEXT," + // 7: front_cover
                "\"TEACH_DETAIL\" TEXT);"); // 8: teach_detail
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEACH_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TeachData entity) {
        // The statement is reused, and a null title, cover or detail skips its bind; clearing
        // first makes such a slot NULL rather than keeping the previous entity's value.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null _id leaves slot 1 NULL, so on insert AUTOINCREMENT gives the row the next id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getCreate_time());
        stmt.bindLong(4, entity.getView_count());
        stmt.bindLong(5, entity.getDiamond_coins());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; readEntity turns any
        // non-zero value back into true.
        stmt.bindLong(6, entity.getIs_free() ? 1L: 0L);
        stmt.bindLong(7, entity.getCourse_id());

        // A null object is never passed to the converter, and its column stays NULL; readEntity
        // maps that NULL back to null.
        FrontCoverBean front_cover = entity.getFront_cover();
        if (front_cover != null) {
            stmt.bindString(8, front_coverConverter.convertToDatabaseValue(front_cover));
        }

        TeachDetail teach_detail = entity.getTeach_detail();
        if (teach_detail != null) {
            stmt.bindString(9, teach_detailConverter.convertToDatabaseValue(teach_detail));
        }
    }

    /**
     * Binds the same values as the DatabaseStatement version, for calls that pass a raw Android
     * SQLiteStatement; both versions must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TeachData entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getCreate_time());
        stmt.bindLong(4, entity.getView_count());
        stmt.bindLong(5, entity.getDiamond_coins());
        stmt.bindLong(6, entity.getIs_free() ? 1L: 0L);
        stmt.bindLong(7, entity.getCourse_id());

        FrontCoverBean front_cover = entity.getFront_cover();
        if (front_cover != null) {
            stmt.bindString(8, front_coverConverter.convertToDatabaseValue(front_cover));
        }

        TeachDetail teach_detail = entity.getTeach_detail();
        if (teach_detail != null) {
            stmt.bindString(9, teach_detailConverter.convertToDatabaseValue(teach_detail));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin; the key is the first of
        // them, and a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TeachData readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0–8. The integer columns are NOT NULL and are read
        // directly. Each nullable column is tested with isNull first, so a NULL _id gives null
        // rather than whatever getLong returns, and a NULL cover or detail never reaches a
        // converter.
        TeachData entity = new TeachData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.getInt(offset + 2), // create_time
            cursor.getInt(offset + 3), // view_count
            cursor.getInt(offset + 4), // diamond_coins
            cursor.getShort(offset + 5) != 0, // is_free
            cursor.getInt(offset + 6), // course_id
            cursor.isNull(offset + 7) ? null : front_coverConverter.convertToEntityProperty(cursor.getString(offset + 7)), // front_cover
            cursor.isNull(offset + 8) ? null : teach_detailConverter.convertToEntityProperty(cursor.getString(offset + 8)) // teach_detail
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TeachData entity, int offset) {
        // Refills an existing entity from the row, using the same column order and null handling
        // as the constructing form.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreate_time(cursor.getInt(offset + 2));
        entity.setView_count(cursor.getInt(offset + 3));
        entity.setDiamond_coins(cursor.getInt(offset + 4));
        entity.setIs_free(cursor.getShort(offset + 5) != 0);
        entity.setCourse_id(cursor.getInt(offset + 6));
        entity.setFront_cover(cursor.isNull(offset + 7) ? null : front_coverConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setTeach_detail(cursor.isNull(offset + 8) ? null : teach_detailConverter.convertToEntityProperty(cursor.getString(offset + 8)));
     }

    @Override
    protected final Long updateKeyAfterInsert(TeachData entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TeachData entity) {
        // A null entity yields a null key rather than a NullPointerException.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TeachData entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
