/*
 * greenDAO mapping between BaiDuMapModel objects and the BAI_DU_MAP_MODEL table, which holds an
 * integer primary key and a unique text address. It writes the table's SQL, binds entity fields
 * into insert and update statements, and reads rows back from cursors by column offset. After an
 * insert the new row id is written back into the entity, so a later save updates that same row.
 */
package com.jallanex.MengTai.jallanex.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jallanex.SDK.Model.BaiDuMapModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BaiDuMapModelDao extends AbstractDao<BaiDuMapModel, Long> {

    public static final String TABLENAME = "BAI_DU_MAP_MODEL";

    /**
     * Properties of entity BaiDuMapModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps to _id as the primary key and ordinal 1 to RECORD_ADDRESS; these ordinals
         * match the cursor offsets read below.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property recordAddressProperty = new Property(1, String.class, "recordAddress", false, "RECORD_ADDRESS");
    }


    public BaiDuMapModelDao(DaoConfig config) {
        super(config);
    }
    
    public BaiDuMapModelDao(DaoConfig config, BaiDuMapDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The UNIQUE constraint makes a second insert of the same address fail, while several null
        // addresses are allowed, since SQLite does not treat nulls as equal.
        db.execSQL("CREATE TABLE " + constraint + "\"BAI_DU_MAP_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"RECORD_ADDRESS\" TEXT UNIQUE );"); // 1: recordAddress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BAI_DU_MAP_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BaiDuMapModel entity) {
        // Cleared first so a null field leaves its slot unbound, which binds SQL NULL, and nothing
        // from the previous entity lingers in the reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement parameters are 1-based, so the id goes to 1 and the address to 2, while
            // cursor columns are 0-based.
            stmt.bindLong(1, id);
        }
 
        String recordAddress = entity.getRecordAddress();
        if (recordAddress != null) {
            stmt.bindString(2, recordAddress);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BaiDuMapModel entity) {
        // Same binding as the DatabaseStatement variant, applied to the raw Android statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String recordAddress = entity.getRecordAddress();
        if (recordAddress != null) {
            stmt.bindString(2, recordAddress);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the entity's columns start partway through a cursor row; column offset+0
        // holds the key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BaiDuMapModel readEntity(Cursor cursor, int offset) {
        BaiDuMapModel entity = new BaiDuMapModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // recordAddress
        );
        return entity;
    }
         
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BaiDuMapModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BaiDuMapModel entity, long rowId) {
        // The SQLite row id becomes the entity's id, so an entity inserted with a null id holds
        // its generated key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BaiDuMapModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BaiDuMapModel entity) {
        // An entity whose id is null counts as not yet stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
