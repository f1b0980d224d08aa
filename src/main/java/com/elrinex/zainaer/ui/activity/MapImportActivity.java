/*
 * Lets the user pick photos and videos from the device media store and import them as location
 * marks at the coordinates and trip passed in the launching intent. On creation a background
 * thread queries images and videos, builds one MapImportPhoto per row with a non-empty path, and
 * on the main thread sorts them newest first by file modification time and hands them to a
 * four-column grid. Confirming turns each selected item into a CareMarkBeanRecord with a saved
 * thumbnail, stores it in the local database, then sends the records to the server in batches of
 * at most one hundred. Each successful response marks the returned records uploaded under their
 * server id, posts an update event for records already stored locally, and closes the screen.
 */
package com.elrinex.zainaer.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.ImportPhotoAdapter;
import app.care.AppConstants;
import app.care.BitmapSaver;
import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.ToastHelper;
import app.map.EventMessage;
import app.map.MapState;
import app.net.ApiClient;
import app.net.ApiService;
import app.popup2.ProgressHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.BatchMarkResult;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.bean.MapImportPhoto;
import com.elrinex.zainaer.bean.Photo;
import com.elrinex.zainaer.bean.RecordGroupBean;
import com.elrinex.zainaer.ui.base.BaseActivity;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MapImportActivity extends BaseActivity implements ImportPhotoAdapter.OnPhotoSelectListener {
    @BindView(R.id.rv_pics)
    public RecyclerView mRv;
    /**
     * Created in onCreate before initData runs, because the loader's main-thread callback reads
     * it.
     */
    public ImportPhotoAdapter adapter;

    // 数据库操作类对象
    public CareMarkBeanRecordDao recordDao;
    // API 客户端
    public Retrofit apiClient;
    public boolean photoSelected;// 标记是否有照片被选中
    public String selectedPath;// 被选中的照片路径
    // 照片列表
    public List<MapImportPhoto> photos = new ArrayList<>();

    /**
     * Replaced with a new list each time yes is confirmed; addPhotoRecord appends to it and
     * uploadPendingRecords reads it, both on the same worker thread.
     */
    public List<CareMarkBeanRecord> pendingRecords;// 待上传的照片记录列表

    @RequiresApi(api = 24)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ImportPhotoAdapter(this);
        adapter.setListener(this);
        apiClient = ApiClient.getInstance().defaultRetrofit(true);
        // 获取数据库记录操作对象实例
        recordDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
        // 注册EventBus广播，以便能够接收到事件
        EventBus.getDefault().register(this);

        // The dialog shown here is dismissed by initData's main-thread callback once the media
        // scan finishes.
        ProgressHelper.showProgress(this, true, false);
        initData();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getApplicationContext(), 4, RecyclerView.VERTICAL, false);
        // The adapter first gets the field's current list; initData swaps in a new list on its
        // worker thread and passes that one to the adapter when loading ends.
        adapter.setData(photos);
        mRv.setLayoutManager(gridLayoutManager);
        mRv.setAdapter(adapter);
        Intent intent = getIntent();
        // Missing extras fall back to -1 for both coordinates, which addPhotoRecord treats as an
        // unknown location, and to 0 for the trip id; these are read after initData starts, but
        // only the confirm path uses them.
        latitude = intent.getDoubleExtra("lat", -1);
        longitude = intent.getDoubleExtra("lon", -1);
        tripId = intent.getIntExtra("tripId", 0);
    }

    // 监听EventBus对象
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MapState messageEvent) {

    }
    @OnClick({R.id.iv_back, R.id.tv_yes, R.id.tv_no})
    public void viewClicked(View view) {
        // Back and no share one branch and close the screen without importing anything.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_no:
                finish();
                break;
            case R.id.tv_yes:
                // An empty or null selection returns before the progress dialog is shown, so no
                // dialog is left open in that case.
                final List selected = adapter.getSelectedPhotos();//得到选中的照片
                if (selected == null || selected.isEmpty()) {
                    return;
                }
                ProgressHelper.showProgress(this, true, false);
                // Record building, thumbnail decoding and database writes run on a new thread off
                // the main thread; null entries in the selection are skipped.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        pendingRecords = new ArrayList<>();// 初始化待上传的照片记录列表
                        for (int i = 0; i < selected.size(); i++) {
                            MapImportPhoto mapImportPhoto = (MapImportPhoto) selected.get(i);
                            if (mapImportPhoto == null) {
                                continue;
                            }

                            // 将照片信息添加到待上传列表和数据库中
                            addPhotoRecord(mapImportPhoto);
                        }
                        // 上传待上传列表中的照片记录
                        uploadPendingRecords();
                    }
                }.start();
                break;

            default:
                break;
        }
    }

    /**
     * Runs on the worker thread started by viewClicked, after every selected item has been added
     * to pendingRecords.
     */
    public final void uploadPendingRecords() {
        for (int i = 0; i < pendingRecords.size(); i++) {
            CareMarkBeanRecord pendingRecord = pendingRecords.get(i);
            // Each pending record was just inserted by addPhotoRecord, so the lookup by local path
            // normally finds it; greenDAO's unique returns null when no row matches, and such a
            // record skips this step but is still uploaded below.
            CareMarkBeanRecord localRecord = recordDao.queryBuilder()
                    .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(pendingRecord.localAddress))
                    .unique();
            if (localRecord != null) {
                localRecord.mIsLocalImport = false;// 标记为非本地导入
                recordDao.update(localRecord);
                // 插入或替换当天的记录分组
                long time = System.currentTimeMillis();
                // The group key is today's date as year-month-day from the device clock; one group
                // bean is written for each matched record, all carrying the same date string.
                String format = new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
                RecordGroupBean recordGroupBean = new RecordGroupBean();
                recordGroupBean.time = System.currentTimeMillis();
                recordGroupBean.markDate = format;
                DaoManager.getInstance().getRecordGroupBeanDao2().insertOrReplace(recordGroupBean);
            }
        }
        // 如果待上传的记录较多，则按照批次分批上传
        int totalPendingItemNum = pendingRecords.size();
        // Example with 250 records: s is 2, so full batches cover indices 0 to 99 and 100 to 199,
        // then the remainder 200 to 249 goes as a third batch; exactly 200 gives no remainder, and
        // 100 or fewer go as one batch.
        if (totalPendingItemNum > 100) {
            int s = totalPendingItemNum / 100;
            for (int i = 0; i < s; i++) {
                // subList returns views backed by pendingRecords rather than copies, so the list
                // must not change structurally while those views are in use.
                List<CareMarkBeanRecord> subList = pendingRecords.subList(i * 100, ((i + 1) * 100));
                uploadBatch(subList);
            }
            if (totalPendingItemNum > s * 100) {
                List<CareMarkBeanRecord> subList2 = pendingRecords.subList(s * 100, totalPendingItemNum);
                uploadBatch(subList2);
            }
        } else {
            // 如果待上传的记录较少，则一次性上传
            uploadBatch(pendingRecords);
        }
    }

    // 上传指定列表中的照片记录
    public final void uploadBatch(List<CareMarkBeanRecord> pendingRecords) {
        // The parameter shadows the field of the same name, so only the batch passed in is sent;
        // the call is enqueued, so this returns before the server answers and several batches can
        // be in flight at once.
        Call<BatchMarkResult> call = apiClient.create(ApiService.MemberApi.class)
                .batchSaveCareMark(pendingRecords);
        call.enqueue(new Callback<BatchMarkResult>() {
            @Override
            // 成功响应时调用，用于获取响应服务器的数据
            public void onResponse(Call<BatchMarkResult> call, Response<BatchMarkResult> response) {
                BatchMarkResult body = response.body();
                // Success requires a body, a code equal to zero and a non-empty data list;
                // otherwise the dialog is dismissed and a failure toast shown, while the screen
                // stays open.
                if (body == null || body.getCode() != 0.0 || body.getData().isEmpty()) {
                    ProgressHelper.dismissProgress();
                    ToastHelper.showStyledToast(MapImportActivity.this, "导入失败");
                } else {
                    List<CareMarkBeanRecord> batchSaveCareMarks = body.getData();
                    for (int i = 0; i < batchSaveCareMarks.size(); i++) {
                        CareMarkBeanRecord batchSaveCareMark = batchSaveCareMarks.get(i);
                        batchSaveCareMark.mIsUpload = true;
                        // The server id is copied into idRecord as well as id.
                        batchSaveCareMark.idRecord = batchSaveCareMark.id;
                        CareMarkBeanRecord careMarkBeanRecord = recordDao.queryBuilder()
                                .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(batchSaveCareMark.localAddress))
                                .unique();
                        // A returned record with no local row for its path is stored as received;
                        // an existing row keeps its local fields, takes only the server id and
                        // upload flag, and only this case posts an update_online_markers event.
                        if (careMarkBeanRecord == null) {
                            recordDao.insertOrReplace(batchSaveCareMark);
                        } else {
                            careMarkBeanRecord.id = batchSaveCareMark.id;
                            careMarkBeanRecord.idRecord = batchSaveCareMark.id;
                            careMarkBeanRecord.mIsUpload = true;
                            recordDao.update(careMarkBeanRecord);
                            CareMarkBean careMarkBean = DensityUtil.toCareMarkBean(careMarkBeanRecord);
                            EventBus.getDefault().post(new EventMessage("update_online_markers", careMarkBean));
                        }
                    }
                    // This runs for each successful batch, so the dialog is dismissed and the
                    // activity finished on whichever batch succeeds first.
                    ProgressHelper.dismissProgress();
                    MapImportActivity.this.finish();
                }
            }

            @Override
            public void onFailure(Call<BatchMarkResult> call, Throwable t) {
                // Unlike a rejected response, a network or conversion failure also closes the
                // screen.
                ProgressHelper.dismissProgress();
                ToastHelper.showStyledToast(MapImportActivity.this, "导入失败");
                MapImportActivity.this.finish();
            }
        });
    }

    // 将选中的照片信息添加到待上传列表和数据库中
    public final void addPhotoRecord(MapImportPhoto mapImportPhoto) {
        // Called on the worker thread for each non-null selected item; the record is both appended
        // to pendingRecords and written to the database here.
        CareMarkBeanRecord record = new CareMarkBeanRecord();
        String path = mapImportPhoto.path;//得到路径
        // 如果经纬度无效，显示无法获取位置的错误信息
        if (latitude == -1 || longitude == -1) {
            ToastHelper.showStyledToast(this, "无法获取位置");
        }
        // 获取照片文件的日期
        String date = mapImportPhoto.date;

        // 设置照片信息
        record.localAddress = path; //得到路径
        record.markDate = date;//得到日期
        record.mIsFromLocalImportMark = true;// 标记为本地导入
        // Both the working and the recorded coordinate fields receive the same intent values.
        record.latitude = record.latitudeRecord = latitude;//记录纬度
        record.longitude = record.longitudeRecord = longitude;//记录经度
        // 判断照片文件类型，视频还是图片
        if (mapImportPhoto.duration != null) {
            // Only rows from the video query carry a duration, so they count as video; every
            // other file is treated as an image and decoded with BitmapFactory.
            record.recordsType = 2;// 设置为视频
            record.duration = DensityUtil.getVideoDuration(path);
            // 生成视频的首帧图片
            long timeMillis = System.currentTimeMillis();// 获取当前时间戳
            // The frame at time zero becomes the video's thumbnail, saved under FIRST_FRAME_DIR
            // with the current time in milliseconds as its name.
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();// 新建MediaMetadataRetriever对象
            mediaMetadataRetriever.setDataSource(record.localAddress);
            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(0);
            // Release failures are swallowed so the frame already read is still scaled and saved.
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                // 忽略释放异常
            }
            frameAtTime = DensityUtil.scaleBitmap(frameAtTime);
            String first = AppConstants.FIRST_FRAME_DIR + timeMillis + ".jpg";// 视频首帧图片保存名
            BitmapSaver.saveBitmap(frameAtTime, first);//保存图片
            record.localSmallPhoto = first;// 视频首帧图片小图路径
        } else {
            record.recordsType = 1;// 设置为照片
            // Image thumbnails are named by the file's modification time under SMALL128_DIR, and
            // made by decoding the full file and passing it through compressBitmap.
            String modifyTime = AppConstants.SMALL128_DIR + mapImportPhoto.modifyTime + ".jpg";
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            Bitmap compressBitmap = DensityUtil.compressBitmap(bitmap);
            BitmapSaver.saveBitmap(compressBitmap, modifyTime);//保存图片
            record.localSmallPhoto = modifyTime;// 照片小图路径
        }
        // 设置照片的大小、高度、宽度等信息
        record.size = mapImportPhoto.size;
        record.height = mapImportPhoto.height;
        record.width = mapImportPhoto.width;
        // Imported records start in the root folder with isOpen 0, owned by the current member and
        // tied to the trip from the intent.
        record.folder = "root";
        record.isOpen = 0;
        record.memberId = DensityUtil.getMemberId();
        record.tripId = tripId;// 设置行程ID
        // 设置照片记录的创建时间、是否已上传、是否为本地导入等信息
        record.timestamp = System.currentTimeMillis();
        record.mIsUpload = false;
        // mIsLocalImport stays true until uploadPendingRecords finds this row again and clears it;
        // mIsUpload only becomes true when a server response is applied.
        record.mIsLocalImport = true;
        pendingRecords.add(record);//待传
        // uploadPendingRecords later finds this row again by its localAddress.
        recordDao.insertOrReplace(record);
    }
    /**
     * Filled from the intent in onCreate, with -1 meaning not supplied.
     */
    public double latitude, longitude;// 纬度和经度坐标
    public int tripId;

    @SuppressLint("Range")
    @RequiresApi(api = 24)
    public final void initData() {
        // Media queries, file modification lookups and video duration reads run off the main
        // thread; only the sort and adapter update are posted back to it.
        new Thread() {
            @Override
            public void run() {
                super.run();
//图片
                Cursor imageCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
//视频
                Cursor videoCursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
                // photos is initialised to a list, so on first load this replaces it with a fresh
                // empty list; the adapter keeps its earlier list until the callback below passes
                // it the new one.
                if (getPhotos(MapImportActivity.this) != null) {
                    setPhotos(MapImportActivity.this, null);
                    setPhotos(MapImportActivity.this, new ArrayList<MapImportPhoto>());
                }
                MapImportPhoto photo;
//从图片到循环遍历,过滤
                while (imageCursor != null && imageCursor.moveToNext()) {
                    int name_index = imageCursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    String path = imageCursor.getString(name_index);//得到路径
                    if (path != null && path.length() > 0) {
                        String displayName = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                        File file = new File(path);
                        long lastModified = file.lastModified();
                        // HH is the 24-hour clock, so 13:05:00 and 01:05:00 format distinctly.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date(lastModified);
                        String format = simpleDateFormat.format(date);//获取时间
                        long size = imageCursor.getLong(imageCursor.getColumnIndex(MediaStore.Images.Media.SIZE));//大小
                        double height = imageCursor.getDouble(imageCursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));//高度
                        int width = imageCursor.getInt(imageCursor.getColumnIndex(MediaStore.Images.Media.WIDTH));//宽度
                        // Image entries get no duration, which is what later makes addPhotoRecord
                        // treat them as images.
                        photo = new MapImportPhoto(displayName, format, size, path, lastModified, height, width);
                        getPhotos(MapImportActivity.this).add(photo);
                    }
                }

                if (imageCursor != null) imageCursor.close();
//遍历
                while (videoCursor != null && videoCursor.moveToNext()) {
                    int dataColumn2 = videoCursor.getColumnIndex(MediaStore.Video.Media.DATA);
                    String value = videoCursor.getString(dataColumn2);//得到路径
                    if (value != null && value.length() > 0) {
                        String displayName = videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                        File file = new File(value);
                        long lastModified = file.lastModified();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date(lastModified);
                        String format = simpleDateFormat.format(date);//获取时间
                        long size = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                        double height = videoCursor.getDouble(videoCursor.getColumnIndex(MediaStore.Video.Media.HEIGHT));
                        int width = videoCursor.getInt(videoCursor.getColumnIndex(MediaStore.Video.Media.WIDTH));
                        photo = new MapImportPhoto(displayName, format, size, value, lastModified, height, width);
                        photo.duration = DensityUtil.getVideoDuration(value);//视频时长
                        getPhotos(MapImportActivity.this).add(photo);
                    }
                }
                if (videoCursor != null) videoCursor.close();
                MapImportActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {//根据时间倒序进行比较
                        // Both queries were ordered by date added, but images and videos were
                        // appended one after the other, so this merges them by modification time,
                        // newest first; a video modified after every image moves to the front.
                        // Comparator.comparingLong and method references need API 24, hence the
                        // RequiresApi annotations.
                        Collections.sort((List<MapImportPhoto>) getPhotos(MapImportActivity.this), Comparator.comparingLong(MapImportPhoto::getModifyTime).reversed());
                        getAdapter(MapImportActivity.this).setData(getPhotos(MapImportActivity.this));
                        getAdapter(MapImportActivity.this).notifyDataSetChanged();
                        // The dialog is dismissed only if the screen has not started finishing.
                        if (!MapImportActivity.this.isFinishing()) {
                            ProgressHelper.dismissProgress();
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * These static accessors take the activity as a parameter and just read or replace its fields;
     * setPhotos does not update the adapter.
     */
    public static ImportPhotoAdapter getAdapter(MapImportActivity mapImportActivity) {
        return mapImportActivity.adapter;
    }

    public static CareMarkBeanRecordDao getRecordDao(MapImportActivity mapImportActivity) {
        return mapImportActivity.recordDao;
    }

    public static List getPhotos(MapImportActivity mapImportActivity) {
        return mapImportActivity.photos;
    }

    public static void setPhotos(MapImportActivity mapImportActivity, List list) {
        mapImportActivity.photos = list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_import;
    }

    /**
     * Plain delegates to addPhotoRecord and uploadPendingRecords, with the same threading
     * expectations as the methods they call.
     */
    public static void runAddPhotoRecord(MapImportActivity mapImportActivity, MapImportPhoto mapImportPhoto) {
        mapImportActivity.addPhotoRecord(mapImportPhoto);
    }

    public static void runUploadPending(MapImportActivity mapImportActivity) {
        mapImportActivity.uploadPendingRecords();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redraws the grid after any returning activity, whatever the request or result code.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPhotoSelect(boolean select, Photo photo) {
        // Tracks only the most recent selection event; deselecting clears the flag but leaves
        // selectedPath as it was.
        if (select) {
            selectedPath = photo.getPath();
            photoSelected = true;
        } else {
            photoSelected = false;
        }
    }
}
