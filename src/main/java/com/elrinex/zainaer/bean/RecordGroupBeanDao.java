/*
 * greenDAO access object that maps RecordGroupBean to a two-column SQLite table keyed by the text
 * markDate. Column order is fixed in three places that must agree. These are the Property ordinals
 * 0 and 1, the 1-based bind indexes 1 and 2, and the cursor offsets +0 and +1.
 */
package com.elrinex.zainaer.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECORD_GROUP_BEAN".
*/
public class RecordGroupBeanDao extends AbstractDao<RecordGroupBean, String> {

    public static final String TABLENAME = "RECORD_GROUP_BEAN";

    /**
     * Properties of entity RecordGroupBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 together with the true flag makes MARK_DATE the primary key column.
         */
        public final static Property MarkDate = new Property(0, String.class, "markDate", true, "MARK_DATE");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
    }


    public RecordGroupBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RecordGroupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "RECORD_GROUP_BEAN", which does nothing when the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECORD_GROUP_BEAN\" (" + //
                "\"MARK_DATE\" TEXT PRIMARY KEY NOT NULL ," + // 0: markDate
                "\"TIME\" INTEGER NOT NULL );"); // 1: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORD_GROUP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RecordGroupBean entity) {
        // Clearing first stops a previous entity's markDate from staying bound when this entity's
        // markDate is null. In that case parameter 1 is SQL NULL, which the NOT NULL primary key
        // column refuses.
        stmt.clearBindings();
 
        String markDate = entity.getMarkDate();
        if (markDate != null) {
            stmt.bindString(1, markDate);
        }
        stmt.bindLong(2, entity.getTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RecordGroupBean entity) {
        stmt.clearBindings();
 
        String markDate = entity.getMarkDate();
        if (markDate != null) {
            stmt.bindString(1, markDate);
        }
        stmt.bindLong(2, entity.getTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; with offset 3, markDate is
        // read from column 3 and time from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecordGroupBean readEntity(Cursor cursor, int offset) {
        RecordGroupBean entity = new RecordGroupBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // markDate
            cursor.getLong(offset + 1) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecordGroupBean entity, int offset) {
        entity.setMarkDate(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(RecordGroupBean entity, long rowId) {
        // The key is the text markDate, so the SQLite rowId is ignored and the entity's existing
        // key is returned.
        return entity.getMarkDate();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RecordGroupBean entity) {
        if(entity != null) {
            return entity.getMarkDate();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RecordGroupBean entity) {
        // Dereferences entity directly, so a null entity throws NullPointerException here, whereas
        // getKey returns null for it.
        return entity.getMarkDate() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
