/*
 * Maps PicData objects to the PIC_DATA table for greenDAO, keyed by an auto-incremented _id.
 * Property order sets the parameter and cursor positions. On insert the values are bound and the
 * new row id is then written back; on load, entities are rebuilt from the cursor columns. The OPUS
 * column stores an OpusBean as text, passed through opusConverter on both write and read, so the
 * converter's two directions must agree or stored opus values will not read back as they were
 * written.
 */
package com.evvavo.iiyoga.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telnolio.myapp.bean.OpusBean;
import com.telnolio.myapp.bean.PicData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "PIC_DATA". */
public class PicDataDao extends AbstractDao<PicData, Long> {

    public static final String TABLENAME = "PIC_DATA";

    /** Properties of entity PicData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Opus is declared as a String column because it holds the converter's text form, while
         * the entity field is an OpusBean.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Share_id = new Property(1, int.class, "share_id", false, "SHARE_ID");
        public final static Property Opus = new Property(2, String.class, "opus", false, "OPUS");
    }

    /**
     * A single converter instance serves both bindValues methods and both readEntity methods.
     */
    private final PicData.Converter opusConverter = new PicData.Converter();

    public PicDataDao(DaoConfig config) {
        super(config);
    }

    public PicDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PIC_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"SHARE_ID\" INTEGER NOT NULL ," + // 1: share_id
                "\"OPUS\" TEXT);"); // 2: opus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PIC_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PicData entity) {
        stmt.clearBindings();

        // A null _id is left unbound so that AUTOINCREMENT assigns it. These null checks depend on
        // the clearBindings above, which ensures no stale value from an earlier use of the
        // statement remains.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getShare_id());
 
        // A null opus skips the converter and stays SQL NULL; otherwise the converter's string is
        // bound to parameter 3.
        OpusBean opus = entity.getOpus();
        if (opus != null) {
            stmt.bindString(3, opusConverter.convertToDatabaseValue(opus));
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PicData entity) {
        // Makes the same bindings as the DatabaseStatement version, for the Android
        // SQLiteStatement form; both versions must change together.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getShare_id());
 
        OpusBean opus = entity.getOpus();
        if (opus != null) {
            stmt.bindString(3, opusConverter.convertToDatabaseValue(opus));
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public PicData readEntity(Cursor cursor, int offset) {
        // A NULL OPUS column yields a null opus without calling the converter; SHARE_ID is NOT
        // NULL, so getInt needs no check.
        PicData entity = new PicData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // share_id
            cursor.isNull(offset + 2) ? null : opusConverter.convertToEntityProperty(cursor.getString(offset + 2)) // opus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PicData entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShare_id(cursor.getInt(offset + 1));
        entity.setOpus(cursor.isNull(offset + 2) ? null : opusConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PicData entity, long rowId) {
        // Stores the row id SQLite assigned, so getKey and hasKey return it afterwards.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PicData entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PicData entity) {
        // entity must not be null here, unlike the argument to getKey.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
