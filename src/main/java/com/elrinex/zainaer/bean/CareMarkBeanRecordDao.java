/*
 * Maps CareMarkBeanRecord objects to rows of the CARE_MARK_BEAN_RECORD table using greenDAO, with
 * the string localAddress as the primary key. The Properties ordinals, the column order in
 * createTable, the 1-based indices in both bindValues methods and the cursor offsets in readKey
 * and both readEntity methods all follow one numbering. Writes go through bindValues, which turns
 * each field into a statement parameter. Reads go through readEntity, which rebuilds or refills an
 * entity from a cursor row. Adding, removing or reordering a column means changing every one of
 * these places in step, or values land in the wrong column.
 */
package com.elrinex.zainaer.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;

/**
 * DAO for table "CARE_MARK_BEAN_RECORD".
 */
public class CareMarkBeanRecordDao extends AbstractDao<CareMarkBeanRecord, String> {

    /**
     * The same table name is written out as a literal inside the SQL in createTable and dropTable,
     * so renaming the table means editing all three.
     */
    public static final String TABLENAME = "CARE_MARK_BEAN_RECORD";

    /**
     * Properties of entity CareMarkBeanRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal is the column's position: it is bound at index ordinal + 1 and
         * read at cursor column offset + ordinal. For example, LocalAddress has ordinal 9, so it
         * is bound at index 10 and read at offset + 9.
         */
        public final static Property CreateTime = new Property(0, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Del = new Property(1, int.class, "del", false, "DEL");
        public final static Property Duration = new Property(2, String.class, "duration", false, "DURATION");
        public final static Property FileName = new Property(3, String.class, "fileName", false, "FILE_NAME");
        public final static Property Folder = new Property(4, String.class, "folder", false, "FOLDER");
        public final static Property Height = new Property(5, double.class, "height", false, "HEIGHT");
        public final static Property IdRecord = new Property(6, int.class, "idRecord", false, "ID_RECORD");
        public final static Property IsOpen = new Property(7, int.class, "isOpen", false, "IS_OPEN");
        public final static Property LatitudeRecord = new Property(8, double.class, "latitudeRecord", false, "LATITUDE_RECORD");
        /**
         * This is the only property flagged as the primary key, and it matches the PRIMARY KEY
         * column in createTable and the key used by readKey, getKey and hasKey.
         */
        public final static Property LocalAddress = new Property(9, String.class, "localAddress", true, "LOCAL_ADDRESS");
        public final static Property LocalSmallPhoto = new Property(10, String.class, "localSmallPhoto", false, "LOCAL_SMALL_PHOTO");
        public final static Property LongitudeRecord = new Property(11, double.class, "longitudeRecord", false, "LONGITUDE_RECORD");
        public final static Property MarkDate = new Property(12, String.class, "markDate", false, "MARK_DATE");
        public final static Property MemberId = new Property(13, int.class, "memberId", false, "MEMBER_ID");
        public final static Property Timestamp = new Property(14, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property OssAddress = new Property(15, String.class, "ossAddress", false, "OSS_ADDRESS");
        public final static Property OssSmallPhoto = new Property(16, String.class, "ossSmallPhoto", false, "OSS_SMALL_PHOTO");
        public final static Property OssState = new Property(17, int.class, "ossState", false, "OSS_STATE");
        public final static Property RecordsType = new Property(18, int.class, "recordsType", false, "RECORDS_TYPE");
        public final static Property Size = new Property(19, long.class, "size", false, "SIZE");
        public final static Property TextInfo = new Property(20, String.class, "textInfo", false, "TEXT_INFO");
        /**
         * TripId is the only boxed numeric type here, which is why its column is the only numeric
         * one without NOT NULL, and why it is null-checked both when bound and when read.
         */
        public final static Property TripId = new Property(21, Integer.class, "tripId", false, "TRIP_ID");
        public final static Property VideoCode = new Property(22, String.class, "videoCode", false, "VIDEO_CODE");
        public final static Property Width = new Property(23, int.class, "width", false, "WIDTH");
        /**
         * The three boolean properties are stored as INTEGER 0 or 1, because SQLite has no boolean
         * column type.
         */
        public final static Property MIsUpload = new Property(24, boolean.class, "mIsUpload", false, "M_IS_UPLOAD");
        public final static Property MIsLocalImport = new Property(25, boolean.class, "mIsLocalImport", false, "M_IS_LOCAL_IMPORT");
        public final static Property MIsFromLocalImportMark = new Property(26, boolean.class, "mIsFromLocalImportMark", false, "M_IS_FROM_LOCAL_IMPORT_MARK");
        public final static Property ParentIdRecord = new Property(27, int.class, "parentIdRecord", false, "PARENT_ID_RECORD");
        public final static Property DistanceRecord = new Property(28, int.class, "distanceRecord", false, "DISTANCE_RECORD");
    }

    /**
     * Builds the DAO without a session, so the DAO is used on its own rather than through a
     * DaoSession.
     */
    public CareMarkBeanRecordDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO inside a DaoSession, which is passed on to the greenDAO base class.
     */
    public CareMarkBeanRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false, the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every primitive field gets a NOT NULL column, while String fields and tripId are left
        // nullable. LOCAL_ADDRESS is TEXT PRIMARY KEY NOT NULL, so two records with the same
        // localAddress cannot both be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"CARE_MARK_BEAN_RECORD\" (" +
                "\"CREATE_TIME\" TEXT," + // 0: createTime
                "\"DEL\" INTEGER NOT NULL ," + // 1: del
                "\"DURATION\" TEXT," + // 2: duration
                "\"FILE_NAME\" TEXT," + // 3: fileName
                "\"FOLDER\" TEXT," + // 4: folder
                "\"HEIGHT\" REAL NOT NULL ," + // 5: height
                "\"ID_RECORD\" INTEGER NOT NULL ," + // 6: idRecord
                "\"IS_OPEN\" INTEGER NOT NULL ," + // 7: isOpen
                "\"LATITUDE_RECORD\" REAL NOT NULL ," + // 8: latitudeRecord
                "\"LOCAL_ADDRESS\" TEXT PRIMARY KEY NOT NULL ," + // 9: localAddress
                "\"LOCAL_SMALL_PHOTO\" TEXT," + // 10: localSmallPhoto
                "\"LONGITUDE_RECORD\" REAL NOT NULL ," + // 11: longitudeRecord
                "\"MARK_DATE\" TEXT," + // 12: markDate
                "\"MEMBER_ID\" INTEGER NOT NULL ," + // 13: memberId
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 14: timestamp
                "\"OSS_ADDRESS\" TEXT," + // 15: ossAddress
                "\"OSS_SMALL_PHOTO\" TEXT," + // 16: ossSmallPhoto
                "\"OSS_STATE\" INTEGER NOT NULL ," + // 17: ossState
                "\"RECORDS_TYPE\" INTEGER NOT NULL ," + // 18: recordsType
                "\"SIZE\" INTEGER NOT NULL ," + // 19: size
                "\"TEXT_INFO\" TEXT," + // 20: textInfo
                "\"TRIP_ID\" INTEGER," + // 21: tripId
                "\"VIDEO_CODE\" TEXT," + // 22: videoCode
                "\"WIDTH\" INTEGER NOT NULL ," + // 23: width
                "\"M_IS_UPLOAD\" INTEGER NOT NULL ," + // 24: mIsUpload
                "\"M_IS_LOCAL_IMPORT\" INTEGER NOT NULL ," + // 25: mIsLocalImport
                "\"M_IS_FROM_LOCAL_IMPORT_MARK\" INTEGER NOT NULL ," + // 26: mIsFromLocalImportMark
                "\"PARENT_ID_RECORD\" INTEGER NOT NULL ," + // 27: parentIdRecord
                "\"DISTANCE_RECORD\" INTEGER NOT NULL );"); // 28: distanceRecord
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws an error instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARE_MARK_BEAN_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CareMarkBeanRecord entity) {
        // Null fields are skipped below rather than bound, so clearing first is what leaves their
        // parameters NULL. Without it, a reused statement would keep the previous entity's value
        // in those slots.
        stmt.clearBindings();

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(1, createTime);
        }
        // Primitive fields are bound every time, with no null check, because they cannot be null.
        stmt.bindLong(2, entity.getDel());

        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(3, duration);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }

        String folder = entity.getFolder();
        if (folder != null) {
            stmt.bindString(5, folder);
        }
        stmt.bindDouble(6, entity.getHeight());
        stmt.bindLong(7, entity.getIdRecord());
        stmt.bindLong(8, entity.getIsOpen());
        stmt.bindDouble(9, entity.getLatitudeRecord());

        // If localAddress is null, parameter 10 stays NULL, and the NOT NULL primary key makes the
        // database reject the row.
        String localAddress = entity.getLocalAddress();
        if (localAddress != null) {
            stmt.bindString(10, localAddress);
        }

        String localSmallPhoto = entity.getLocalSmallPhoto();
        if (localSmallPhoto != null) {
            stmt.bindString(11, localSmallPhoto);
        }
        stmt.bindDouble(12, entity.getLongitudeRecord());

        String markDate = entity.getMarkDate();
        if (markDate != null) {
            stmt.bindString(13, markDate);
        }
        stmt.bindLong(14, entity.getMemberId());
        stmt.bindLong(15, entity.getTimestamp());

        String ossAddress = entity.getOssAddress();
        if (ossAddress != null) {
            stmt.bindString(16, ossAddress);
        }

        String ossSmallPhoto = entity.getOssSmallPhoto();
        if (ossSmallPhoto != null) {
            stmt.bindString(17, ossSmallPhoto);
        }
        stmt.bindLong(18, entity.getOssState());
        stmt.bindLong(19, entity.getRecordsType());
        stmt.bindLong(20, entity.getSize());

        String textInfo = entity.getTextInfo();
        if (textInfo != null) {
            stmt.bindString(21, textInfo);
        }

        Integer tripId = entity.getTripId();
        if (tripId != null) {
            // The Integer is unboxed to a long for binding. When it is null, the slot stays NULL
            // and TRIP_ID is stored as NULL, not 0.
            stmt.bindLong(22, tripId);
        }

        String videoCode = entity.getVideoCode();
        if (videoCode != null) {
            stmt.bindString(23, videoCode);
        }
        stmt.bindLong(24, entity.getWidth());
        // Each boolean is written as 1L for true and 0L for false. readEntity turns any non-zero
        // value back into true.
        stmt.bindLong(25, entity.getMIsUpload() ? 1L: 0L);
        stmt.bindLong(26, entity.getMIsLocalImport() ? 1L: 0L);
        stmt.bindLong(27, entity.getMIsFromLocalImportMark() ? 1L: 0L);
        stmt.bindLong(28, entity.getParentIdRecord());
        stmt.bindLong(29, entity.getDistanceRecord());
    }

    /**
     * Mirrors the DatabaseStatement version above, index for index, for the SQLiteStatement type.
     * Any change to the binding order must be made in both methods.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CareMarkBeanRecord entity) {
        // Clearing is needed here for the same reason as above: skipped null fields must not
        // inherit values from an earlier bind.
        stmt.clearBindings();

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(1, createTime);
        }
        stmt.bindLong(2, entity.getDel());

        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(3, duration);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }

        String folder = entity.getFolder();
        if (folder != null) {
            stmt.bindString(5, folder);
        }
        stmt.bindDouble(6, entity.getHeight());
        stmt.bindLong(7, entity.getIdRecord());
        stmt.bindLong(8, entity.getIsOpen());
        stmt.bindDouble(9, entity.getLatitudeRecord());

        String localAddress = entity.getLocalAddress();
        if (localAddress != null) {
            stmt.bindString(10, localAddress);
        }

        String localSmallPhoto = entity.getLocalSmallPhoto();
        if (localSmallPhoto != null) {
            stmt.bindString(11, localSmallPhoto);
        }
        stmt.bindDouble(12, entity.getLongitudeRecord());

        String markDate = entity.getMarkDate();
        if (markDate != null) {
            stmt.bindString(13, markDate);
        }
        stmt.bindLong(14, entity.getMemberId());
        stmt.bindLong(15, entity.getTimestamp());

        String ossAddress = entity.getOssAddress();
        if (ossAddress != null) {
            stmt.bindString(16, ossAddress);
        }

        String ossSmallPhoto = entity.getOssSmallPhoto();
        if (ossSmallPhoto != null) {
            stmt.bindString(17, ossSmallPhoto);
        }
        stmt.bindLong(18, entity.getOssState());
        stmt.bindLong(19, entity.getRecordsType());
        stmt.bindLong(20, entity.getSize());

        String textInfo = entity.getTextInfo();
        if (textInfo != null) {
            stmt.bindString(21, textInfo);
        }

        Integer tripId = entity.getTripId();
        if (tripId != null) {
            stmt.bindLong(22, tripId);
        }

        String videoCode = entity.getVideoCode();
        if (videoCode != null) {
            stmt.bindString(23, videoCode);
        }
        stmt.bindLong(24, entity.getWidth());
        stmt.bindLong(25, entity.getMIsUpload() ? 1L: 0L);
        stmt.bindLong(26, entity.getMIsLocalImport() ? 1L: 0L);
        stmt.bindLong(27, entity.getMIsFromLocalImportMark() ? 1L: 0L);
        stmt.bindLong(28, entity.getParentIdRecord());
        stmt.bindLong(29, entity.getDistanceRecord());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at column offset + 9, matching LocalAddress's ordinal. A NULL there is
        // returned as a null key.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }

    /** @inheritdoc */
    @Override
    public CareMarkBeanRecord readEntity(Cursor cursor, int offset) {
        // Values are read in ordinal order at offset + ordinal, so the same mapping works when the
        // entity's columns start partway through a wider row. Nullable columns are checked with
        // isNull first, so a NULL comes back as null rather than as an empty or zero value.
        CareMarkBeanRecord entity = new CareMarkBeanRecord(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // createTime
            cursor.getInt(offset + 1), // del
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // duration
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // folder
            cursor.getDouble(offset + 5), // height
            cursor.getInt(offset + 6), // idRecord
            cursor.getInt(offset + 7), // isOpen
            cursor.getDouble(offset + 8), // latitudeRecord
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // localAddress
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // localSmallPhoto
            cursor.getDouble(offset + 11), // longitudeRecord
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // markDate
            cursor.getInt(offset + 13), // memberId
            cursor.getLong(offset + 14), // timestamp
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ossAddress
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ossSmallPhoto
            cursor.getInt(offset + 17), // ossState
            cursor.getInt(offset + 18), // recordsType
            cursor.getLong(offset + 19), // size
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // textInfo
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // tripId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // videoCode
            cursor.getInt(offset + 23), // width
            cursor.getShort(offset + 24) != 0, // mIsUpload
            cursor.getShort(offset + 25) != 0, // mIsLocalImport
            cursor.getShort(offset + 26) != 0, // mIsFromLocalImportMark
            cursor.getInt(offset + 27), // parentIdRecord
            cursor.getInt(offset + 28) // distanceRecord
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CareMarkBeanRecord entity, int offset) {
        // Refills an existing entity in place with the same column-to-field mapping as the
        // constructor call above, so the two readEntity methods must be kept in step.
        entity.setCreateTime(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDel(cursor.getInt(offset + 1));
        entity.setDuration(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFolder(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHeight(cursor.getDouble(offset + 5));
        entity.setIdRecord(cursor.getInt(offset + 6));
        entity.setIsOpen(cursor.getInt(offset + 7));
        entity.setLatitudeRecord(cursor.getDouble(offset + 8));
        entity.setLocalAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLocalSmallPhoto(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLongitudeRecord(cursor.getDouble(offset + 11));
        entity.setMarkDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMemberId(cursor.getInt(offset + 13));
        entity.setTimestamp(cursor.getLong(offset + 14));
        entity.setOssAddress(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOssSmallPhoto(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOssState(cursor.getInt(offset + 17));
        entity.setRecordsType(cursor.getInt(offset + 18));
        entity.setSize(cursor.getLong(offset + 19));
        entity.setTextInfo(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // A NULL TRIP_ID is set as null, not 0, so getTripId can return null after a refresh.
        entity.setTripId(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setVideoCode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setWidth(cursor.getInt(offset + 23));
        entity.setMIsUpload(cursor.getShort(offset + 24) != 0);
        entity.setMIsLocalImport(cursor.getShort(offset + 25) != 0);
        entity.setMIsFromLocalImportMark(cursor.getShort(offset + 26) != 0);
        entity.setParentIdRecord(cursor.getInt(offset + 27));
        entity.setDistanceRecord(cursor.getInt(offset + 28));
     }

    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(CareMarkBeanRecord entity, long rowId) {
        // The key is the string localAddress supplied by the caller, so the SQLite rowId is
        // ignored and the key does not change on insert.
        return entity.getLocalAddress();
    }

    /** @inheritdoc */
    @Override
    public String getKey(CareMarkBeanRecord entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getLocalAddress();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CareMarkBeanRecord entity) {
        // Unlike getKey, this calls the entity directly, so it needs a non-null entity. It reports
        // false whenever localAddress is null.
        return entity.getLocalAddress() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true marks these entities as updatable through this DAO.
        return true;
    }

}
