/*
 * Scans the device's MediaStore images and videos added since the last saved id. It keeps those
 * that carry a GPS location as CareMarkBeanRecord rows flagged mIsLocalImport, then lets the user
 * commit or discard them. Two background threads walk the image and video cursors and pass each
 * row through the synchronized handleScanResult, which builds the record, advances the counters
 * and the saved scan id, and posts MapState events; the main-thread subscriber turns those into
 * progress text and the import prompt. Confirming clears the flag, uploads the records in batches
 * and commits the scan ids, while cancelling deletes the flagged rows and rewinds the scan ids to
 * the last committed ones. Counters and ids live in PrefsStore, so an unfinished scan resumes
 * where it stopped.
 */
package com.elrinex.zainaer.ui.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.BatchMarkResult;
import com.elrinex.zainaer.bean.CacheBean;
import com.elrinex.zainaer.bean.CacheBeanDao;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.bean.RecordGroupBean;
import com.elrinex.zainaer.ui.base.BaseActivity;
import com.elrinex.zainaer.util.BMapUtil;

import app.browse.CareMarkAdapter;
import app.map.EventMessage;
import app.map.MapState;
import app.net.ApiClient;
import app.net.ApiService;
import app.care.AppConstants;
import app.care.BitmapSaver;
import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.PrefsStore;
import app.care.ToastHelper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import com.google.gson.Gson;

/**
 * State shared by the UI thread and both scan threads lives in the fields below, and the activity
 * instance itself is the lock that orders per-file work against a cancel.
 */
public class LocalImportActivity extends BaseActivity {
    @BindView(R.id.in_scan)
    public ViewGroup mScan;
    @BindView(R.id.in_can_import)
    public ViewGroup mCanImport;
    @BindView(R.id.in_progress)
    public ViewGroup mItemProgress;
    @BindView(R.id.tv_no)
    public TextView mIvNo;
    @BindView(R.id.tv_yes)
    public TextView mIvYes;
    @BindView(R.id.rl_import_window)
    public RelativeLayout mRlImportWindow;
    @BindView(R.id.rl_warn_item)
    public RelativeLayout mRlWarn;

    @BindView(R.id.tv_confirm)
    public TextView mTvConfirm;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;

    @BindView(R.id.tv_content)
    public TextView mTvContent;
    /**
     * Count and label views taken from inside the three included layouts, kept so the handlers and
     * the runnables posted from the scan threads can update them.
     */
    public TextView scanNameView;
    public TextView scanCountView;
    public TextView importCountView;
    public TextView importNameView;

    public TextView progressCountView;
    public TextView progressNameView;

    // 需要导入的数据
    public List<CareMarkBeanRecord> importRecords;
    /** Thumbnails of importRecords in ll_import_show; a tap previews them (ImportPreviewActivity). */
    public CareMarkAdapter adapter;

    /**
     * Files handled so far, with or without a location; restored from local_scan_count on start so
     * a resumed scan keeps counting from where it stopped.
     */
    public int scanCount = 0;
    /**
     * Records actually created, i.e. files that had a usable location; persisted as
     * local_can_import.
     */
    public int importedCount = 0;

    /**
     * Share of addCount already handled, from integer division in handleScanResult; the value 100
     * opens the import prompt in the flush_progressbar handler.
     */
    public int progressPercent;//进度
    public CareMarkBeanRecordDao careMarkRecordDao;
    /**
     * 取消导入
     */
    public volatile boolean importCancelled;

    /**
     * Built in onCreate after the scan threads have already started; only uploadRecords uses it,
     * when the user confirms.
     */
    public Retrofit requestClient;
    public CacheBeanDao cacheBeanDao;
    /**
     * Row with id 10 of the cache table; importFile copies its memberId into every new record.
     */
    public CacheBean cacheBean;


    /**
     * Scan start positions read from PrefsStore when the queries are built; the saved positions
     * themselves advance in handleScanResult after each file.
     */
    public String videoId;

    public String imageId;

    /**
     * Row counts of the two cursors, summed into addCount.
     */
    public int imageCount;

    public int videoCount;

    public EventBus eventBus;

    /**
     * Progress denominator: new images plus new videos plus the files already counted by a resumed
     * scan.
     */
    public int addCount;

    /**
     * 0 before any file, 2 while handleScanResult is working on a file, 3 once a scan loop has
     * reached its end; the tv_yes branch reads it.
     */
    public volatile int scanState = 0;

    /**
     * initView must run first, because initData writes to the views and adapter it creates and
     * then starts the scan threads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        requestClient = ApiClient.getInstance().defaultRetrofit(true);
    }

    public final void initData() {
        cacheBeanDao = DaoManager.getInstance().getCacheBeanDao2();
        cacheBean = cacheBeanDao.queryBuilder().where(CacheBeanDao.Properties.Id.eq(10)).unique();
        // Registered before queryMediaStore starts the threads, so the first set_add_count and
        // flush_progressbar posts reach onProgressMessage.
        EventBus.getDefault().register(this);
        eventBus = EventBus.getDefault();
        careMarkRecordDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
        // Rows still flagged mIsLocalImport come from an earlier scan that was never confirmed.
        // They are loaded and counted so a resumed scan appends to them instead of starting empty.
        // The scan threads add to and sort the list while the UI thread reads it, so it is copy-on-write.
        importRecords = new CopyOnWriteArrayList<>(careMarkRecordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.MIsLocalImport.eq(true)).list());
        importedCount = importRecords.size();
        adapter.setData(importRecords);
        importCountView.setText(String.valueOf(importedCount));
        // Restores the counters of an unconfirmed scan; both the cancel path and confirmImport
        // reset these keys to 0, so a fresh scan starts from 0%.
        scanCount = PrefsStore.getInt2("local_scan_count", 0);
        scanCountView.setText(String.valueOf(scanCount));
        progressPercent = PrefsStore.getInt2("local_progress", 0);
        progressCountView.setText(progressPercent + getString(R.string.percent));
        scanCountView.setText(String.valueOf(importedCount));
        // Builds both cursors and starts the scan threads, then returns at once; the per-file work
        // goes on off the UI thread.
        queryMediaStore(getContentResolver());
    }

    public final void initView() {
        // The three included layouts share the ids tv_count and tv_name, so each pair is looked up
        // inside its own container.
        scanCountView = mScan.findViewById(R.id.tv_count);
        scanNameView = mScan.findViewById(R.id.tv_name);
        importCountView = mCanImport.findViewById(R.id.tv_count);
        importNameView = mCanImport.findViewById(R.id.tv_name);
        progressCountView = mItemProgress.findViewById(R.id.tv_count);
        progressNameView = mItemProgress.findViewById(R.id.tv_name);
        importNameView.setText("可以导入");
        scanCountView.setTextColor(getResources().getColor(R.color.confirm_color));
        scanNameView.setTextColor(getResources().getColor(R.color.confirm_color));
        importNameView.setTextColor(getResources().getColor(R.color.info_select_color));
        importCountView.setTextColor(getResources().getColor(R.color.info_select_color));
        progressCountView.setTextColor(getResources().getColor(R.color.colorBlack));
        progressNameView.setTextColor(getResources().getColor(R.color.colorBlack));
        scanNameView.setText(getString(R.string.scan_complete));
        progressNameView.setText("完成率");
        adapter = new CareMarkAdapter(this);
        adapter.setListener(this::previewImport);
        // The grid is built in code with five thumbnails per row and appended to ll_import_show; a
        // tap calls previewImport with the tapped position.
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 5));
        grid.setAdapter(adapter);
        ((ViewGroup) findViewById(R.id.ll_import_show)).addView(grid);
    }

    /** Pages over the records found, from the one tapped. */
    public final void previewImport(int position) {
        // Each record is sent as its Gson JSON text in the current newest-first order of
        // importRecords, and position picks the starting page in that list.
        ArrayList<String> json = new ArrayList<>();
        for (CareMarkBeanRecord record : importRecords) json.add(new Gson().toJson(record));
        startActivity(new Intent(this, ImportPreviewActivity.class).putStringArrayListExtra("localImport", json).putExtra("position", position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_import;
    }


    @OnClick({R.id.iv_back, R.id.tv_yes, R.id.tv_confirm, R.id.tv_no, R.id.tv_cancel})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                confirmImport();
                break;
            case R.id.tv_cancel:
            // Discard path: stops both scan loops, zeroes the three counters in memory and in
            // PrefsStore, and clears the progress text through clear_progressbar.
            case R.id.tv_no:
                mRlImportWindow.setVisibility(View.GONE);
                mRlWarn.setVisibility(View.VISIBLE);
                importCancelled = true;
                scanCount = 0;
                importedCount = 0;
                progressPercent = 0;
                PrefsStore.put("local_can_import", scanCount);
                PrefsStore.put("local_progress", progressPercent);
                PrefsStore.put("local_scan_count", importedCount);
                eventBus.post(new MapState("clear_progressbar"));
                // Waits for the file a scan thread is handling (handleScanResult holds this lock), so
                // its record and id are not written after the rewind.
                synchronized (this) {
                    List<CareMarkBeanRecord> list = careMarkRecordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.MIsLocalImport.eq(true)).list();
                    careMarkRecordDao.deleteInTx(list);
                    // Rewinds the scan position to the ids committed at the last confirm, so the
                    // files whose rows were just deleted are scanned again next time. Example:
                    // lastImageId 500 and imageId 620 put imageId back to 500.
                    setImageId(getLastImageId());
                    setVideoId(getLastVideoId());
                }
                break;
            case R.id.tv_yes:
                // After a cancel this button does nothing.
                if (importCancelled) {
                    return;
                }
                // While a file is in progress it sets importCancelled; both scan loops then stop
                // after their current row, and handleScanResult ignores any later row.
                if (scanState == 2) {
                    importCancelled = true;
                }
                break;
        }
    }

    public final void confirmImport() {
        // Each record is looked up again by its file path. The row fetched from the database, not
        // the list element, gets mIsLocalImport cleared, which keeps it out of a later cancel's
        // delete and out of initData's reload.
        for (int i = 0; i < importRecords.size(); i++) {
            CareMarkBeanRecord careMarkBeanRecord = importRecords.get(i);
            CareMarkBeanRecord record = careMarkRecordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(careMarkBeanRecord.localAddress)).unique();
            if (record != null) {
                record.mIsLocalImport = false;
                careMarkRecordDao.update(record);
                // 添加分组日期数据
                long time = System.currentTimeMillis();
                // A RecordGroupBean carrying today's date, not the file's date, is written for
                // each confirmed record.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String date = sdf.format(new Date(time));
                RecordGroupBean recordGroupBean = new RecordGroupBean();
                recordGroupBean.time = System.currentTimeMillis();
                recordGroupBean.markDate = date;
                DaoManager.getInstance().getRecordGroupBeanDao2().insertOrReplace(recordGroupBean);
            }
        }
        int size = importRecords.size();
        // Uploads in slices of 100 with a 500 ms pause after each full slice. Example: 250 records
        // give count 2, so slices [0,100) and [100,200) go first, then the remainder [200,250).
        // With exactly 200 there is no remainder, and with 100 or fewer a single call sends
        // everything.
        if (size > 100) {
            // 批量提交
            int count = size / 100;
            for (int i = 0; i < count; i++) {
                List<CareMarkBeanRecord> subList = importRecords.subList(i * 100, (i + 1) * 100);
                uploadRecords(subList);
                SystemClock.sleep(500);  // 等待500ms
            }
            int i = count * 100;
            if (size > i) {
                List<CareMarkBeanRecord> subList = importRecords.subList(i, size);
                uploadRecords(subList);
            }
        } else {
            uploadRecords(importRecords);
        }
        // Commits the current scan position as the rewind point for any later cancel.
        String lastImageId = getImageId();
        String lastVideoId = getVideoId();
        setLastImageId(lastImageId);
        setLastVideoId(lastVideoId);
        // All three counters are reset so the next opening starts a fresh scan from the committed
        // ids.
        PrefsStore.put("local_can_import", 0);
        PrefsStore.put("local_progress", 0);
        PrefsStore.put("local_scan_count", 0);
        // Listeners get the whole confirmed list while the uploads are still in flight, since
        // uploadRecords only enqueues them.
        EventBus.getDefault().post(new EventMessage("update_local_import_markers", importRecords));
        LocalImportActivity.this.finish();
    }

    /**
     * Runs on the main thread whichever thread posted; each MapState name is one UI step requested
     * by a scan thread or by the cancel path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressMessage(MapState mapState) {
        if (mapState == null) {
            return;
        }
        switch (mapState.getName()) {
            // Posted once by each scan thread at its start; shows the progress denominator in the
            // import counter until the next flush writes importedCount there.
            case "set_add_count":
                importCountView.setText(String.valueOf(addCount));
                break;
            case "notify_view": {
                // An empty list leaves the grid untouched.
                if (importRecords.isEmpty()) {
                    return;
                }
                adapter.notifyDataSetChanged();
            }
            break;
            case "clear_progressbar":
                scanCountView.setText(String.valueOf(0));
                progressCountView.setText(0 + getString(R.string.percent));
                importCountView.setText(String.valueOf(0));
                break;
            // Posted after every handled file; once cancelled, late posts from a scan thread no
            // longer change the counters.
            case "flush_progressbar":
                if (importCancelled) {
                    return;
                }
                // Reaching 100% hides the warning and opens the prompt, which itself does nothing
                // when no record was found.
                if (progressPercent == 100) {
                    mRlWarn.setVisibility(View.GONE);
                    showImportPrompt();
                }
                scanCountView.setText(String.valueOf(scanCount));
                progressCountView.setText(progressPercent + getString(R.string.percent));
                importCountView.setText(String.valueOf(importedCount));
                break;
        }
    }

    public final void showImportPrompt() {
        if (importRecords.isEmpty()) {
            return;
        }
        // The local_import string is formatted with the number of records found.
        mTvContent.setText(getString(R.string.local_import, importRecords.size()));
        mRlImportWindow.setVisibility(View.VISIBLE);
    }


    /**
     * Orders records newest timestamp first, in place: for each slot i it swaps in any later
     * element with a larger timestamp, using O(n²) comparisons. Example: timestamps [1,3,2] at i=0
     * swap with 3, giving [3,1,2], and 3<2 is false; at i=1, 1 and 2 swap, giving [3,2,1]. Equal
     * timestamps are never swapped. Each set copies the array of a CopyOnWriteArrayList.
     */
    public final List<CareMarkBeanRecord> sortByTimestamp(List<CareMarkBeanRecord> careMarkBeans) {
        CareMarkBeanRecord careMarkBean;

        for (int i = 0; i < careMarkBeans.size() - 1; i++) {
            for (int j = i + 1; j < careMarkBeans.size(); j++) {
                boolean b = careMarkBeans.get(i).timestamp < careMarkBeans.get(j).timestamp;

                //提取数组中的两个元素，比较大小

                if (b) {

                    //如果条件成立则交换两者在数组中的位置

                    careMarkBean = careMarkBeans.get(i);

                    careMarkBeans.set(i, careMarkBeans.get(j));

                    careMarkBeans.set(j, careMarkBean);

                }

            }

        }
        // Returns the same list object it was given.
        return careMarkBeans;
    }

    /**
     * Sends one batch asynchronously and returns at once; on Android, Retrofit delivers the
     * callback on the main thread, where the DAO writes below run.
     */
    public final void uploadRecords(List<CareMarkBeanRecord> largeList) {
        ApiService.MemberApi memberService = requestClient.create(ApiService.MemberApi.class);
        Call<BatchMarkResult> batchMarkCall = memberService.batchSaveCareMark(largeList);
        batchMarkCall.enqueue(new Callback<BatchMarkResult>() {
            @Override
            public void onResponse(Call<BatchMarkResult> call, Response<BatchMarkResult> response) {
                BatchMarkResult body = response.body();
                // Success needs a body with code 0 and at least one returned record; anything else
                // shows the failure toast.
                if (body != null && body.getCode() == 0 && !body.getData().isEmpty()) {
                    List<CareMarkBeanRecord> data = body.getData();
                    for (int j = 0; j < data.size(); j++) {
                        CareMarkBeanRecord item = data.get(j);
                        item.mIsUpload = true;
                        item.idRecord = item.id;
                        // Server records are matched to local rows by file path. An unmatched one
                        // is stored as a new row; a matched one gets the server id in both id and
                        // idRecord and is marked uploaded.
                        CareMarkBeanRecord record = careMarkRecordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(item.localAddress)).unique();
                        if (record == null) {
                            careMarkRecordDao.insertOrReplace(item);
                        } else {
                            record.id = item.id;
                            record.idRecord = item.id;
                            record.mIsUpload = true;
                            careMarkRecordDao.update(record);
                            CareMarkBeanRecord localAddress = careMarkRecordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(item.localAddress)).unique();
                        }
                    }
                } else {
                    ToastHelper.showStyledToast(LocalImportActivity.this, "本地导入失败");
                }
            }

            @Override
            public void onFailure(Call<BatchMarkResult> call, Throwable t) {
                ToastHelper.showStyledToast(LocalImportActivity.this, "本地导入失败");
            }
        });
    }

    /**
     * 导入图片/视频
     *
     * @param cursor
     * @param filePath
     */
    @SuppressLint("Range")
    public final void importFile(Cursor cursor, String filePath, boolean isImageType) {
        try {
            float lat, lng;
            // Images take their location from the four EXIF GPS tags; a file missing any of them
            // produces no record, though handleScanResult still counts it as scanned.
            if (isImageType) {
                ExifInterface exifInterface = new ExifInterface(filePath);
                // 获取 GPS 信息
                String lat2 = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                String lng2 = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                String latRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
                String lngRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
                if (TextUtils.isEmpty(lat2) || TextUtils.isEmpty(lng2) || TextUtils.isEmpty(latRef) || TextUtils.isEmpty(lngRef)) {
                    return;
                }
                lat = parseCoordinate(lat2, latRef);
                lng = parseCoordinate(lng2, lngRef);
                // A coordinate of exactly 0 counts as no location, and the file is skipped.
                if (lat == 0 || lng == 0) {
                    return;
                }
            } else {
                String videoLocation = getVideoLocation(filePath);
                if (TextUtils.isEmpty(videoLocation)) {
                    return;
                }
                // The location text is split at the first '+' or '-' (char codes 43 and 45) after
                // index 0, since index 0 holds the latitude's own sign. Example:
                // "+39.9042+116.4074/" splits at index 8 into "+39.9042" and "+116.4074", with the
                // trailing '/' dropped.
                char[] a = videoLocation.toCharArray();
                String sub1 = null;
                String sub2 = null;
                for (int i = 0; i < a.length; i++) {
                    if ((a[i] == 43 || a[i] == 45) && i > 0) {
                        sub1 = videoLocation.substring(0, i);
                        // sub2 keeps the sign character at i and leaves out the last character
                        // of the string.
                        sub2 = videoLocation.substring(i, a.length - 1);
                        break;
                    }
                }
                lat = Float.parseFloat(sub1);
                lng = Float.parseFloat(sub2);
                if (lat == 0 || lng == 0) {
                    return;
                }
            }
            // 将坐标转换为百度地图坐标
            LatLng latLng = BMapUtil.convertGpsToBaidu(lat, lng);
            File file = new File(filePath);
            // The file's last-modified time sets markDate and, for images, the thumbnail file
            // name.
            long time = file.lastModified();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String date = sdf.format(new Date(time));
            // 创建一个 CareMarkBeanRecord 对象
            CareMarkBeanRecord careMarkBean = new CareMarkBeanRecord();
            careMarkBean.localAddress = filePath;
            careMarkBean.markDate = date;
            careMarkBean.mIsFromLocalImportMark = true;
            // The map position fields and the *Record fields both get the converted coordinates.
            careMarkBean.latitudeRecord = latLng.latitude;
            careMarkBean.latitude = latLng.latitude;
            careMarkBean.longitudeRecord = latLng.longitude;
            careMarkBean.longitude = latLng.longitude;
            // The record type follows the query the file came from (isImageType).
            if (!isImageType) {
                careMarkBean.recordsType = 2;
                careMarkBean.duration = DensityUtil.getVideoDuration(filePath);
                long videoTime = System.currentTimeMillis();
                // 创建 MediaMetadataRetriever 对象
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                // 设置视频文件路径
                mediaMetadataRetriever.setDataSource(careMarkBean.localAddress);
                // The frame at time 0 is scaled and saved under FIRST_FRAME_DIR as the thumbnail,
                // named by the current time rather than by the file's time.
                Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(0);
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception ignored) {
                }
                bitmap = DensityUtil.scaleBitmap(bitmap);
                String firstFrameImage = AppConstants.FIRST_FRAME_DIR + videoTime + ".jpg";
                BitmapSaver.saveBitmap(bitmap, firstFrameImage);
                careMarkBean.localSmallPhoto = firstFrameImage;
            } else {
                careMarkBean.recordsType = 1;
                // The full image is decoded, compressed by DensityUtil and saved under
                // SMALL128_DIR, named by its last-modified time.
                String smallPhoto = AppConstants.SMALL128_DIR + time + ".jpg";
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                bitmap = DensityUtil.compressBitmap(bitmap);
                BitmapSaver.saveBitmap(bitmap, smallPhoto);
                careMarkBean.localSmallPhoto = smallPhoto;
            }
            // These column constants are inherited from MediaStore.MediaColumns, so the same names
            // also resolve on the video cursor.
            careMarkBean.size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE));
            careMarkBean.height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT));
            careMarkBean.width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH));
            careMarkBean.folder = "root";
            careMarkBean.isOpen = 0;
            careMarkBean.memberId = cacheBean.memberId;
            careMarkBean.tripId = null;
            // Creation time, not file time; sortByTimestamp orders by it, so the most recently
            // scanned records come first.
            careMarkBean.timestamp = System.currentTimeMillis();
            careMarkBean.mIsUpload = false;
            careMarkBean.mIsLocalImport = true;
            // The row is written before the list add, and the cancel path finds it again through
            // the mIsLocalImport flag.
            careMarkRecordDao.insertOrReplace(careMarkBean);
            importRecords.add(careMarkBean);
            importedCount++;
            PrefsStore.put("local_can_import", importedCount);
        } catch (IOException e) {
            // An unreadable image is skipped like one without location; the scan goes on.
            e.printStackTrace();
        }
    }

    /**
     * 解析 GPS 信息
     *
     * @param coordinate
     * @param ref
     * @return
     */
    public static float parseCoordinate(String coordinate, String ref) {
        // EXIF stores degrees, minutes and seconds as comma-separated "num/den" rationals.
        // Example: "40/1,26/1,4632/100" gives 40 + 26/60 + 46.32/3600 ≈ 40.4462, and with ref "S"
        // it becomes -40.4462.
        String[] parts = coordinate.split(",");
        double degrees = Double.parseDouble(parts[0].split("/")[0].trim()) / Double.parseDouble(parts[0].split("/")[1].trim());
        double minutes = Double.parseDouble(parts[1].split("/")[0].trim()) / Double.parseDouble(parts[1].split("/")[1].trim());
        double seconds = Double.parseDouble(parts[2].split("/")[0].trim()) / Double.parseDouble(parts[2].split("/")[1].trim());
        double decimal = degrees + (minutes / 60) + (seconds / 3600);
        if (ref.equals("S") || ref.equals("W")) {
            decimal = -decimal;
        }
        return (float) decimal;
    }

    /**
     * 获取视频经纬度
     *
     * @param videoPath
     * @return
     */
    public static String getVideoLocation(String videoPath) {
        // Returns the container's location text, or null when it has none; a failure to open the
        // file yields an empty string, and importFile's isEmpty check skips the video in either
        // case. release runs in finally whether or not extraction succeeded.
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        try {
            metaRetriever.setDataSource(videoPath);
            return metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                metaRetriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 查询MediaStore
     *
     * @param contentResolver
     */
    public final void queryMediaStore(ContentResolver contentResolver) {
        // 获取保存的图片Id
        imageId = getImageId();
        String whereClause;
        // With no saved position ("0") the image query takes every id from 0, otherwise only ids
        // after the saved one; for example a saved "120" gives "_id>120". Rows come in ascending
        // _ID order, so the id saved after each file is the highest handled so far.
        if (TextUtils.equals("0", imageId)) {
            whereClause = "_id>=" + imageId;
        } else {
            whereClause = "_id>" + imageId;
        }
        // 查询手机图片
        Cursor imageCursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, whereClause, null, MediaStore.Images.Media._ID);
        imageCount = imageCursor.getCount();
        // 获取保存的视频Id
        videoId = getVideoId();
        // The video query always uses ">", even when the saved id is "0".
        whereClause = "_id>" + videoId;
        // 查询手机视频
        Cursor videoCursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, whereClause, null, MediaStore.Video.Media._ID);
        videoCount = videoCursor.getCount();
        // Total used as the progress denominator. The previous scanCount (0 unless resuming) is
        // added once, before either scan thread starts, so a resumed scan still reaches 100.
        addCount = imageCount + videoCount + scanCount;
        // Both scan threads start here and run at the same time, with their per-file work
        // serialized by handleScanResult's lock. For addCount, resuming at scanCount 30 with 50
        // new images and 20 new videos gives 100, and the last of the 70 files brings progress to
        // 100%.
        scanImages(imageCursor, imageId);
        scanVideos(videoCursor, videoId);
    }

    /**
     * Rewind point: the ids committed by confirmImport, which a cancel copies back into imageId
     * and videoId; the default "0" means nothing has been committed yet.
     */
    public final void setLastImageId(String imageId) {
        PrefsStore.put("lastImageId", imageId);
    }

    public final String getLastImageId() {
        return PrefsStore.getString2("lastImageId", "0");
    }

    public final void setLastVideoId(String videoId) {
        PrefsStore.put("lastVideoId", videoId);
    }

    public final String getLastVideoId() {
        return PrefsStore.getString2("lastVideoId", "0");
    }

    /**
     * Scan position: advanced after every handled file by handleScanResult and read by
     * queryMediaStore as the next start.
     */
    public final void setImageId(String imageId) {
        PrefsStore.put("imageId", imageId);
    }

    public final String getImageId() {
        return PrefsStore.getString2("imageId", "0");
    }

    public final void setVideoId(String videoId) {
        PrefsStore.put("videoId", videoId);
    }

    public final String getVideoId() {
        return PrefsStore.getString2("videoId", "0");
    }

    /**
     * 扫描图片
     *
     * @param imageCursor
     * @param lastImageId
     */
    public final void scanImages(Cursor imageCursor, String lastImageId) {
        new Thread() {
            @SuppressLint("Range")
            @Override
            public void run() {
                super.run();
                try {
                    eventBus.post(new MapState("set_add_count"));
                    if (imageCursor != null && imageCursor.getCount() > 0) {
                        while (imageCursor.moveToNext()) {
                            // The cancel check follows handleScanResult, so at most the current
                            // row is handled after a cancel, and handleScanResult itself returns
                            // early once the flag is set.
                            handleScanResult(imageCursor, true);
                            if (importCancelled) {
                                break;
                            }
                        }
                        // Reached both when the loop runs to its end and when it breaks on cancel:
                        // the cursor is closed, scanState becomes 3 and a grid refresh is posted.
                        imageCursor.close();
                        scanState = 3;
                        eventBus.post(new MapState("notify_view"));
                    } else {
                        // With no new images the flush path never runs on this thread, so the
                        // counters and the prompt are shown directly through View.post onto the UI
                        // thread.
                        scanCountView.post(new Runnable() {
                            @Override
                            public void run() {
                                scanCountView.setText(String.valueOf(scanCount));
                                progressCountView.setText(progressPercent + getString(R.string.percent));
                                importCountView.setText(String.valueOf(importRecords.size()));
                                mRlWarn.setVisibility(View.GONE);
                                // 显示导入弹框
                                showImportPrompt();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 扫描视频
     *
     * @param videoCursor
     * @param lastVideoId
     */
    public final void scanVideos(Cursor videoCursor, String lastVideoId) {
        new Thread() {
            @SuppressLint("Range")
            @Override
            public void run() {
                super.run();
                try {
                    eventBus.post(new MapState("set_add_count"));
                    // Handles row 0 through moveToFirst, then the loop's first moveToNext moves to
                    // row 1, so each row is handled once. When already cancelled, the cursor stays
                    // before row 0 and every row returns early in handleScanResult.
                    if (!importCancelled) {
                        if (videoCursor.moveToFirst()) {
                            handleScanResult(videoCursor, false);
                        }
                    }
                    if (videoCursor != null && videoCursor.getCount() > 0) {
                        while (videoCursor.moveToNext()) {
                            handleScanResult(videoCursor, false);
                            if (importCancelled) {
                                break;
                            }
                        }
                        videoCursor.close();
                        scanState = 3;
                        eventBus.post(new MapState("notify_view"));
                    } else {
                        // With no new videos, the same direct UI update as in scanImages opens the
                        // prompt.
                        scanCountView.post(new Runnable() {
                            @Override
                            public void run() {
                                scanCountView.setText(String.valueOf(scanCount));
                                progressCountView.setText(progressPercent + getString(R.string.percent));
                                importCountView.setText(String.valueOf(importRecords.size()));
                                mRlWarn.setVisibility(View.GONE);
                                // 显示导入弹框
                                showImportPrompt();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 处理扫描结果（同步）
     *
     * @param cursor
     * @param isImageType
     */
    @SuppressLint("Range")
    public final synchronized void handleScanResult(Cursor cursor, boolean isImageType) {
        // A cancel that took the lock first has rewound the scan; this file is left for the next.
        if (importCancelled) {
            return;
        }
        // Marks a file in progress for the tv_yes branch; only the scan loops set 3 afterwards.
        scanState = 2;
        // 获取媒体文件路径
        String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
        importFile(cursor, filePath, isImageType);
        // Counted whether or not importFile created a record.
        scanCount++;
        PrefsStore.put("local_scan_count", scanCount);
        // Integer progress, guarded against a zero total. Example: scanCount 37 with addCount 120
        // gives 3700/120 = 30%.
        if (addCount != 0) {
            progressPercent = (scanCount * 100) / addCount;
        }
        PrefsStore.put("local_progress", progressPercent);
        // 按时间戳排序
        sortByTimestamp(importRecords);
        // Posted after the sort, so the flush sees the list newest first; the sort runs under the
        // same lock that serializes the two threads.
        eventBus.post(new MapState("flush_progressbar"));
        // The id is saved only after the file is done, so a resumed query using "_id>" starts at
        // the next row.
        if (isImageType) {
            setImageId(cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)));
        } else {
            setVideoId(cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID)));
        }
    }

}
