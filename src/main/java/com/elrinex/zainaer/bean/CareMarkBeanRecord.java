/*
 * Holds one recorded photo or video marker: its position, local and remote file paths, size, text,
 * upload state, trip and parent links. It extends BaseMarker and overrides its latitude, longitude
 * and id accessors so they read this record's own fields. It is Parcelable, so it can be passed
 * between Android components. writeToParcel and the Parcel constructor share a fixed field order
 * that both must keep in step. Apart from that order, the class adds no shared state or call
 * sequence beyond plain getters and setters.
 */
package com.elrinex.zainaer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Code that works on a BaseMarker gets this record's values, because the overridden coordinate
 * accessors below use the *Record fields. getId also falls back to idRecord.
 */
public class CareMarkBeanRecord  extends  BaseMarker implements Parcelable{


    /**
     * createTime : string
     * del : 0
     * duration : string
     * fileName : string
     * folder : string
     * height : 0
     * idRecord : 0
     * isOpen : 0
     * latitudeRecord : 0
     * localAddress : string
     * localSmallPhoto : string
     * longitudeRecord : 0
     * markDate : string
     * memberId : 0
     * ossAddress : string
     * ossSmallPhoto : string
     * ossState : 0
     * recordsType : 0
     * size : 0
     * textInfo : string
     * videoCode : string
     * width : 0
     */


    public int isOpen;
    /**
     * This field backs both getLongitudeRecord and the BaseMarker override getLongitude, so either
     * name changes the same value.
     */
    public double longitudeRecord;
    public double latitudeRecord;

    /**
     * Backs getIdRecord and is the fallback of getId. setId writes it together with the inherited
     * id.
     */
    public int idRecord;
    public String localAddress;
    public int memberId;


    public String markDate;

    public String duration;
    public String folder;
    public String fileName;
    public String ossSmallPhoto;
    public String ossAddress;
    public long size;
    /**
     * height is a double while width is an int, and the Parcel code uses writeDouble and writeInt
     * for them. Changing either type means changing both Parcel sides.
     */
    public double height;
    public int width;
    public String localSmallPhoto;
    public String textInfo;
    public String videoCode;


    /*
    * 拍摄时间
    *
    * */
    public String createTime;
    /*
    * 0-图片
    * 1-视频
    *
    * */
    public int recordsType;

   /*
    * 上传状态 0-未上传到OSS 1-已上传到OSS
   * */
    public int ossState;
    public int del;

    /**
     * Carried through the Parcel directly after memberId and set by both long constructors.
     */
    public long timestamp;

    /*
    * 旅行id
    * */
    public Integer tripId;


    /*
    * 相片或者视频是否上传到服务成功标记
    *
    * */

    public boolean mIsUpload=false;
    /**
     * Neither local-import flag is written to the Parcel, so a record rebuilt by the Parcel
     * constructor has both at false. Only the long constructors and the setters change them.
     */
    public boolean mIsLocalImport = false;
    public boolean mIsFromLocalImportMark = false;

    /*
    * 父节点
    *
    * */
    public int parentIdRecord;

    /*
    * 距离
    * */
    public int distanceRecord;

    /**
     * Leaves every field at its default: numbers 0, strings and tripId null, flags false.
     */
    public CareMarkBeanRecord()
    {


    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened record contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // This order is the wire format. A Parcel carries no field names, so the Parcel
        // constructor must read the same types in the same order, and one mismatch shifts every
        // later read.
        out.writeString(createTime);
        out.writeInt(del);
        out.writeString(duration);
        out.writeString(fileName);
        out.writeString(folder);
        out.writeDouble(height);
        out.writeInt(idRecord);
        out.writeInt(isOpen);
        out.writeDouble(latitudeRecord);
        out.writeString(localAddress);
        out.writeString(localSmallPhoto);
        out.writeDouble(longitudeRecord);
        out.writeString(markDate);
        out.writeInt(memberId);
        out.writeLong(timestamp);
        out.writeString(ossAddress);
        out.writeString(ossSmallPhoto);
        out.writeInt(ossState);
        out.writeInt(recordsType);
        out.writeLong(size);
        out.writeString(textInfo);

        // tripId may be null, so a marker byte precedes it. A null writes only byte 0, while
        // tripId 7 writes byte 1 and then int 7.
        if (tripId == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(tripId);
        }

        out.writeString(videoCode);
        out.writeInt(width);
        // The boolean is stored as one byte, 1 for true and 0 for false. On reading, any non-zero
        // byte means true.
        out.writeByte((byte) (mIsUpload ? 1 : 0));
        out.writeInt(parentIdRecord);
        out.writeInt(distanceRecord);
    }

    /**
     * Android looks up this static CREATOR field to rebuild records from a Parcel and to allocate
     * typed arrays of them.
     */
    public static final Parcelable.Creator<CareMarkBeanRecord> CREATOR
            = new Parcelable.Creator<CareMarkBeanRecord>() {
        @Override
        public CareMarkBeanRecord createFromParcel(Parcel in) {
            return new CareMarkBeanRecord(in);
        }

        @Override
        public CareMarkBeanRecord[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the Parcel machinery fills
            // in.
            return new CareMarkBeanRecord[size];
        }
    };

    /**
     * Must mirror writeToParcel step for step. mIsLocalImport, mIsFromLocalImportMark, localX and
     * localY are not read, so they keep their defaults.
     */
    public CareMarkBeanRecord(Parcel in) {
        createTime = in.readString();
        del = in.readInt();
        duration = in.readString();
        fileName = in.readString();
        folder = in.readString();
        height = in.readDouble();
        idRecord = in.readInt();
        isOpen = in.readInt();
        latitudeRecord = in.readDouble();
        localAddress = in.readString();
        localSmallPhoto = in.readString();
        longitudeRecord = in.readDouble();
        markDate = in.readString();
        memberId = in.readInt();
        timestamp = in.readLong();
        ossAddress = in.readString();
        ossSmallPhoto = in.readString();
        ossState = in.readInt();
        recordsType = in.readInt();
        size = in.readLong();
        textInfo = in.readString();

        // Reads the presence byte written before tripId. For byte 0 no int follows, so reading one
        // here would consume the data that belongs to videoCode.
        if (in.readByte() == 0) {
            tripId = null;
        } else {
            tripId = in.readInt();
        }

        videoCode = in.readString();
        width = in.readInt();
        mIsUpload = in.readByte() != 0;
        parentIdRecord = in.readInt();
        distanceRecord = in.readInt();
    }

    /**
     * Sets every stored field, including both local-import flags. localX, localY and the inherited
     * id are left untouched.
     */
    public CareMarkBeanRecord(String createTime, int del, String duration, String fileName, String folder, double height, int idRecord, int isOpen, double latitudeRecord, String localAddress, String localSmallPhoto, double longitudeRecord, String markDate, int memberId, long timestamp, String ossAddress, String ossSmallPhoto, int ossState, int recordsType, long size, String textInfo,  Integer tripId, String videoCode, int width, boolean mIsUpload,
                              boolean mIsLocalImport,boolean mIsFromLocalImportMark, int parentIdRecord,int distanceRecord) {
        this.createTime = createTime;
        this.del = del;
        this.duration = duration;
        this.fileName = fileName;
        this.folder = folder;
        this.height = height;
        this.idRecord = idRecord;
        this.isOpen = isOpen;
        this.latitudeRecord = latitudeRecord;
        this.localAddress = localAddress;
        this.localSmallPhoto = localSmallPhoto;
        this.longitudeRecord = longitudeRecord;
        this.markDate = markDate;
        this.memberId = memberId;
        this.timestamp = timestamp;
        this.ossAddress = ossAddress;
        this.ossSmallPhoto = ossSmallPhoto;
        this.ossState = ossState;
        this.recordsType = recordsType;
        this.size = size;
        this.textInfo = textInfo;
        this.tripId = tripId;
        this.videoCode = videoCode;
        this.width = width;
        this.mIsUpload = mIsUpload;
        this.mIsLocalImport = mIsLocalImport;
        this.mIsFromLocalImportMark = mIsFromLocalImportMark;
        this.parentIdRecord = parentIdRecord;
        this.distanceRecord = distanceRecord;
    }

    /**
     * Same as the previous constructor but without mIsFromLocalImportMark, which then stays false
     * from its initializer.
     */
    public CareMarkBeanRecord(String createTime, int del, String duration, String fileName, String folder, double height, int idRecord, int isOpen, double latitudeRecord, String localAddress, String localSmallPhoto, double longitudeRecord, String markDate, int memberId, long timestamp, String ossAddress, String ossSmallPhoto, int ossState, int recordsType, long size, String textInfo, Integer tripId, String videoCode, int width, boolean mIsUpload, boolean mIsLocalImport, int parentIdRecord,int distanceRecord) {
        this.createTime = createTime;
        this.del = del;
        this.duration = duration;
        this.fileName = fileName;
        this.folder = folder;
        this.height = height;
        this.idRecord = idRecord;
        this.isOpen = isOpen;
        this.latitudeRecord = latitudeRecord;
        this.localAddress = localAddress;
        this.localSmallPhoto = localSmallPhoto;
        this.longitudeRecord = longitudeRecord;
        this.markDate = markDate;
        this.memberId = memberId;
        this.timestamp = timestamp;
        this.ossAddress = ossAddress;
        this.ossSmallPhoto = ossSmallPhoto;
        this.ossState = ossState;
        this.recordsType = recordsType;
        this.size = size;
        this.textInfo = textInfo;
        this.tripId = tripId;
        this.videoCode = videoCode;
        this.width = width;
        this.mIsUpload = mIsUpload;
        this.mIsLocalImport = mIsLocalImport;

        this.parentIdRecord = parentIdRecord;
        this.distanceRecord = distanceRecord;
    }

    public boolean getMIsLocalImport() {
        return mIsLocalImport;
    }

    public void setMIsLocalImport(boolean mIsLocalImport) {
        this.mIsLocalImport = mIsLocalImport;
    }

    public boolean getMIsFromLocalImportMark() {
        return mIsFromLocalImportMark;
    }

    public void setMIsFromLocalImportMark(boolean mIsFromLocalImportMark) {
        this.mIsFromLocalImportMark = mIsFromLocalImportMark;
    }



    public int getParentIdRecord() {
        return parentIdRecord;
    }

    public void setParentIdRecord(int parentIdRecord) {
        this.parentIdRecord = parentIdRecord;
    }

    /**
     * Alias of getParentIdRecord; both read parentIdRecord.
     */
    public int getParentId() {
        return parentIdRecord;
    }

    public void setParentId(int parentIdRecord) {
        this.parentIdRecord = parentIdRecord;
    }

    public int getDistanceRecord() {
        return distanceRecord;
    }

    public void setDistanceRecord(int distanceRecord) {
        this.distanceRecord = distanceRecord;
    }

    /**
     * Alias of getDistanceRecord over the same field, as is setDistance for setDistanceRecord.
     */
    public int getDistance() {
        return distanceRecord;
    }

    public void setDistance(int distanceRecord) {
        this.distanceRecord = distanceRecord;
    }

    public boolean getMIsUpload() {
        return this.mIsUpload;
    }

    public void setMIsUpload(boolean mIsUpload) {
        this.mIsUpload = mIsUpload;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getTripId() {
        return tripId;
    }

    public void setTripId(Integer tripId) {
        this.tripId = tripId;
    }



    public String getVideoCode() {
        return videoCode;
    }

    public void setVideoCode(String videoCode) {
        this.videoCode = videoCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public int getIdRecord() {
        return idRecord;
    }

    public void setIdRecord(int idRecord) {
        this.idRecord = idRecord;
    }

    /**
     * Prefers the inherited id when it is set. For example, id null with idRecord 42 returns 42,
     * and id 5 returns 5 whatever idRecord holds. setIdRecord alone does not change id, so once id
     * is set it hides later setIdRecord values.
     */
    public int getId() {
        return id != null ? id : idRecord; // rows read from the database carry only idRecord
    }

    /**
     * Writes idRecord, the same field as setIdRecord, and the inherited id.
     */
    public void setId(int id) {
        this.idRecord = id;
        // After this, getId returns the given value whether it reads id or idRecord.
        super.id = id;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public double getLatitudeRecord() {
        return latitudeRecord;
    }

    public void setLatitudeRecord(double latitudeRecord) {
        this.latitudeRecord = latitudeRecord;
    }

    /**
     * These BaseMarker overrides map onto latitudeRecord, so setLatitude and setLatitudeRecord are
     * interchangeable.
     */
    @Override
    public double getLatitude() {
        return latitudeRecord;
    }

    @Override
    public void setLatitude(double latitudeRecord) {
        this.latitudeRecord = latitudeRecord;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
    }

    public String getLocalSmallPhoto() {
        return localSmallPhoto;
    }

    public void setLocalSmallPhoto(String localSmallPhoto) {
        this.localSmallPhoto = localSmallPhoto;
    }

    public double getLongitudeRecord() {
        return longitudeRecord;
    }

    public void setLongitudeRecord(double longitudeRecord) {
        this.longitudeRecord = longitudeRecord;
    }

    /**
     * This override pairs with getLongitudeRecord over the same field, like the latitude override
     * above.
     */
    @Override
    public double getLongitude() {
        return longitudeRecord;
    }

    @Override
    public void setLongitude(double longitudeRecord) {
        this.longitudeRecord = longitudeRecord;
    }

    public String getMarkDate() {
        return markDate;
    }

    public void setMarkDate(String markDate) {
        this.markDate = markDate;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getOssAddress() {
        return ossAddress;
    }

    public void setOssAddress(String ossAddress) {
        this.ossAddress = ossAddress;
    }

    public String getOssSmallPhoto() {
        return ossSmallPhoto;
    }

    public void setOssSmallPhoto(String ossSmallPhoto) {
        this.ossSmallPhoto = ossSmallPhoto;
    }

    public int getOssState() {
        return ossState;
    }

    public void setOssState(int ossState) {
        this.ossState = ossState;
    }

    public int getRecordsType() {
        return recordsType;
    }

    public void setRecordsType(int recordsType) {
        this.recordsType = recordsType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getTextInfo() {
        return textInfo;
    }

    public void setTextInfo(String textInfo) {
        this.textInfo = textInfo;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Plain ints with no role in the constructors or the Parcel, so they start at 0 and are not
     * carried across a Parcel copy.
     */
    public int localX;
    public int localY;

    public int getLocalX() {
        return localX;
    }

    public void setLocalX(int localX) {
        this.localX = localX;
    }

    public int getLocalY() {
        return localY;
    }

    public void setLocalY(int localY) {
        this.localY = localY;
    }
}
