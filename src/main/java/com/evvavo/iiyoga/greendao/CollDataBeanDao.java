/*
 * Maps CollDataBean objects to rows of the COLL_DATA_BEAN SQLite table for greenDAO, keyed by an
 * auto-incremented Long in the _id column. The static createTable and dropTable build and remove
 * the schema. The Properties ordinals fix each field's column position, and the bind and read
 * methods follow that same order: field n is bound to statement parameter n+1 and read from cursor
 * column offset+n. On insert the base AbstractDao calls bindValues, then updateKeyAfterInsert to
 * store the new row id on the entity; it calls readKey or readEntity when loading.
 */
package com.evvavo.iiyoga.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telnolio.myapp.bean.CollDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "COLL_DATA_BEAN". */
public class CollDataBeanDao extends AbstractDao<CollDataBean, Long> {

    public static final String TABLENAME = "COLL_DATA_BEAN";

    /** Properties of entity CollDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 follow the column order in createTable, so Property n is parameter n+1
         * in bindValues and cursor column offset+n in readEntity; the true flag marks _id as the
         * primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property CorId = new Property(1, int.class, "corId", false, "COR_ID");
        public final static Property CorName = new Property(2, String.class, "corName", false, "COR_NAME");
        public final static Property CorPic = new Property(3, String.class, "corPic", false, "COR_PIC");
        public final static Property RecommendPic = new Property(4, String.class, "recommendPic", false, "RECOMMEND_PIC");
        public final static Property Number = new Property(5, String.class, "number", false, "NUMBER");
    }


    public CollDataBeanDao(DaoConfig config) {
        super(config);
    }

    public CollDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "COLL_DATA_BEAN"
        // (...), so running it against a database that already has the table does nothing instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COLL_DATA_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"COR_ID\" INTEGER NOT NULL ," + // 1: corId
                "\"COR_NAME\" TEXT," + // 2: corName
                "\"COR_PIC\" TEXT," + // 3: corPic
                "\"RECOMMEND_PIC\" TEXT," + // 4: recommendPic
                "\"NUMBER\" TEXT);"); // 5: number
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLL_DATA_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CollDataBean entity) {
        // Clearing first means that any parameter skipped below because its value is null goes in
        // as SQL NULL, instead of keeping a value bound during an earlier use of the same
        // statement.
        stmt.clearBindings();

        // A null _id leaves parameter 1 unbound, so SQLite's AUTOINCREMENT picks the key; for
        // example, once ids 1 to 7 have been used, the new row gets 8.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // corId is a primitive int and its column is NOT NULL, so it is bound every time with no
        // null check.
        stmt.bindLong(2, entity.getCorId());

        String corName = entity.getCorName();
        if (corName != null) {
            stmt.bindString(3, corName);
        }

        String corPic = entity.getCorPic();
        if (corPic != null) {
            stmt.bindString(4, corPic);
        }

        String recommendPic = entity.getRecommendPic();
        if (recommendPic != null) {
            stmt.bindString(5, recommendPic);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(6, number);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CollDataBean entity) {
        // Makes the same bindings as the DatabaseStatement version, for the Android
        // SQLiteStatement form; if a column is added, both versions must change together.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getCorId());

        String corName = entity.getCorName();
        if (corName != null) {
            stmt.bindString(3, corName);
        }

        String corPic = entity.getCorPic();
        if (corPic != null) {
            stmt.bindString(4, corPic);
        }

        String recommendPic = entity.getRecommendPic();
        if (recommendPic != null) {
            stmt.bindString(5, recommendPic);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(6, number);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the key sits at
        // offset+0 whatever columns come before it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public CollDataBean readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order. COR_ID is read with getInt and no null
        // check because the schema forbids NULL there; in the other columns a NULL becomes a null
        // field.
        CollDataBean entity = new CollDataBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // corId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // corName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // corPic
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // recommendPic
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // number
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CollDataBean entity, int offset) {
        // Fills an existing instance in place, using the same column mapping as the constructor
        // form, so the two readEntity methods must be kept in step.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCorId(cursor.getInt(offset + 1));
        entity.setCorName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCorPic(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRecommendPic(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CollDataBean entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row; writing it back lets later update
        // and delete calls find the row through getKey.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CollDataBean entity) {
        if(entity != null) {
            // Returns null for an entity that has not been inserted yet and so has no id.
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CollDataBean entity) {
        // Unlike getKey, this dereferences entity directly, so the argument must not be null.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class store generated ids on the entities, including during
        // batch inserts such as insertInTx.
        return true;
    }
    
}
