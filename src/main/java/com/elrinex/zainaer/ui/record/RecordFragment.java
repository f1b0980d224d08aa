package com.elrinex.zainaer.ui.record;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoRecordEvent;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.bean.LocationInfo;
import com.elrinex.zainaer.bean.RecordGroupBean;
import com.elrinex.zainaer.ui.activity.TextEditActivity;
import com.elrinex.zainaer.ui.base.BaseFragment;
import com.elrinex.zainaer.ui.view.CameraIndicator;
import com.elrinex.zainaer.ui.view.CustomRelativeLayout;
import com.elrinex.zainaer.ui.view.SoundWaveView;
import com.google.android.material.imageview.ShapeableImageView;

import app.care.AppConstants;
import app.care.BitmapSaver;
import app.care.CameraController;
import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.ToastHelper;
import app.map.EventMessage;
import app.map.MapState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 记录页：相机预览，拍照、录像、录音，文字记录交给 TextEditActivity。记录存入选中的分类，
 * 位置为当前定位，或地图上长按选中的点（"map_to_record"）。
 */
public class RecordFragment extends BaseFragment {

    @BindView(R.id.previewView)
    public PreviewView mPreviewView;
    @BindView(R.id.iv_last_frame)
    public ImageView mIvLastFrame;
    @BindView(R.id.btn_center)
    public Button mBtnCenter;
    @BindView(R.id.line_view)
    public View mLineView;
    @BindView(R.id.iv_filter)
    public ImageView mIvFilter;
    @BindView(R.id.tv_audio_time)
    public TextView mTvAudioTime;
    @BindView(R.id.btn_change_camera)
    public Button mBtnChange;
    @BindView(R.id.btn_filter)
    public Button mBtnFilter;
    @BindView(R.id.btn_folder)
    public Button mBtnFolder;
    @BindView(R.id.indicator_name)
    public CameraIndicator mCameraIndicator;
    @BindView(R.id.indicator_folder)
    public CameraIndicator mCameraIndicatorFolder;
    @BindView(R.id.btn_text)
    public ShapeableImageView mIvPreview;
    @BindView(R.id.sound_wave_view)
    public SoundWaveView mSoundWaveView;
    @BindView(R.id.rl_audio)
    public RelativeLayout mRlAudio;
    @BindView(R.id.rl_record_container)
    public CustomRelativeLayout mRlContainer;
    @BindView(R.id.rv_filter)
    public RecyclerView mRvFilter;

    /** Tabs of mCameraIndicator, in this order. */
    public static final int MODE_PHOTO = 0;
    public static final int MODE_VIDEO = 1;
    public static final int MODE_AUDIO = 2;
    public int mode = MODE_PHOTO;
    public int facing = CameraSelector.LENS_FACING_BACK;
    public CameraController cameraController;
    public Recording recording;
    public MediaRecorder audioRecorder;
    public String audioPath;
    public long audioStart;
    public Handler handler = new Handler(Looper.getMainLooper());
    /** localAddress of the chosen folder; "root" when none is chosen. */
    public String currentFolder = "root";
    public List<String> folders = new ArrayList<>();
    /** Set by "map_to_record" (point, trip id in status): records are made there, in that trip. */
    public LatLng mapPoint;
    public int mapTripId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered before the view exists: "map_to_record" is posted 200 ms after the tab opens.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCameraIndicator.setSelectedTextBackgroundResources(R.drawable.indicator_item_drawable);
        mCameraIndicator.setTabs(Arrays.asList("照片", "视频", "音频"));
        mCameraIndicator.setOnSelectedChangedListener((index, text) -> switchMode(index));
        mCameraIndicatorFolder.setSelectedTextBackgroundResources(R.drawable.indicator_item_drawable);
        mCameraIndicatorFolder.setOnSelectedChangedListener((index, text) -> currentFolder = folders.get(index));
        loadFolderTabs();
        cameraController = new CameraController(mPreviewView.getSurfaceProvider(), mIvLastFrame, mPreviewView, getViewLifecycleOwner());
        try {
            cameraController.initCamera();
        } catch (RuntimeException e) {
            e.printStackTrace();
            ToastHelper.showStyledToast(getContext(), getString(R.string.no_camera));
        }
    }

    /**
     * Folder tabs: the root, then the top-level folders (type 5 records in "root"), as in
     * TextEditActivity.
     */
    public final void loadFolderTabs() {
        List<CareMarkBeanRecord> records = DaoManager.getInstance().getCareMarkBeanRecordDao2().queryBuilder().where(
                CareMarkBeanRecordDao.Properties.RecordsType.eq(5),
                CareMarkBeanRecordDao.Properties.Folder.eq("root")).list();
        folders = new ArrayList<>();
        folders.add("root");
        List<String> names = new ArrayList<>();
        names.add("根目录");
        for (CareMarkBeanRecord r : records) {
            folders.add(r.localAddress);
            names.add(r.localAddress.substring(r.localAddress.indexOf("/") + 1));
        }
        int index = folders.indexOf(currentFolder);
        if (index < 0) {
            index = 0;
            currentFolder = "root";
        }
        mCameraIndicatorFolder.setTabs(names);
        mCameraIndicatorFolder.setCurrentIndex(index);
    }

    @OnClick({R.id.btn_center, R.id.btn_change_camera, R.id.btn_filter, R.id.btn_folder, R.id.btn_text})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_center:
                if (mode == MODE_PHOTO) {
                    takePhoto();
                } else if (mode == MODE_VIDEO) {
                    if (recording == null) startVideo();
                    else recording.stop();
                } else if (audioRecorder == null) {
                    startAudio();
                } else {
                    stopAudio();
                }
                break;
            case R.id.btn_change_camera:
                if (cameraController == null || !cameraController.isDualCamera() || recording != null) return;
                facing = facing == CameraSelector.LENS_FACING_BACK ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
                bindCamera(true);
                break;
            case R.id.btn_folder:
                mCameraIndicatorFolder.setVisibility(mCameraIndicatorFolder.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_text:
                Intent intent = new Intent(getContext(), TextEditActivity.class);
                intent.putExtra("dir", currentFolder);
                if (mapPoint != null) {
                    intent.putExtra("lat", mapPoint);
                    intent.putExtra("trip_id", mapTripId);
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    public final boolean cameraReady() {
        return cameraController != null && cameraController.cameraProvider != null;
    }

    /** Photos bind the still-capture use case, videos the video one. */
    public final void bindCamera(boolean screenshot) {
        if (!cameraReady()) return;
        cameraController.bindCamera(screenshot, mode != MODE_VIDEO, facing, null);
    }

    /** The indicator reports its tab again whenever it is idle, so only a change counts. */
    public final void switchMode(int index) {
        if (index == mode) return;
        stopCapture();
        boolean rebind = (index == MODE_VIDEO) != (mode == MODE_VIDEO);
        mode = index;
        if (rebind) bindCamera(false);
    }

    public final File newFile(String suffix) {
        File file = new File(AppConstants.ROOT_DIR + System.currentTimeMillis() + suffix);
        file.getParentFile().mkdirs();
        return file;
    }

    public final void takePhoto() {
        if (!cameraReady()) {
            ToastHelper.showStyledToast(getContext(), getString(R.string.no_camera));
            return;
        }
        final File file = newFile(".jpg");
        cameraController.getImageCapture().takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(),
                ContextCompat.getMainExecutor(requireContext()), new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                        saveMedia(1, file.getPath());
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException e) {
                        ToastHelper.showStyledToast(getContext(), "拍照失败");
                    }
                });
    }

    public final boolean canRecordAudio() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("MissingPermission")
    public final void startVideo() {
        if (!cameraReady()) {
            ToastHelper.showStyledToast(getContext(), getString(R.string.no_camera));
            return;
        }
        final File file = newFile(".mp4");
        final LatLng point = mapPoint;
        final int tripId = mapTripId;
        PendingRecording pending = cameraController.getVideoCapture().getOutput()
                .prepareRecording(requireContext(), new FileOutputOptions.Builder(file).build());
        // Without the microphone permission the video is recorded silent.
        if (canRecordAudio()) pending = pending.withAudioEnabled();
        recording = pending.start(ContextCompat.getMainExecutor(requireContext()), event -> {
            if (!(event instanceof VideoRecordEvent.Finalize)) return;
            recording = null;
            if (mBtnCenter != null) mBtnCenter.setSelected(false);
            // A recording stopped by leaving the tab is kept as well, if anything was written.
            if (file.length() > 0) {
                LatLng current = mapPoint;
                int currentTrip = mapTripId;
                mapPoint = point;
                mapTripId = tripId;
                saveMedia(2, file.getPath());
                mapPoint = current;
                mapTripId = currentTrip;
            } else {
                ToastHelper.showStyledToast(getContext(), "录像失败");
            }
        });
        mBtnCenter.setSelected(true);
    }

    public final void startAudio() {
        if (!canRecordAudio()) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 600);
            return;
        }
        audioPath = newFile(".m4a").getPath();
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioPath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            ToastHelper.showStyledToast(getContext(), "录音失败");
            return;
        }
        audioRecorder = recorder;
        audioStart = SystemClock.elapsedRealtime();
        mSoundWaveView.clear();
        mRlAudio.setVisibility(View.VISIBLE);
        mBtnCenter.setSelected(true);
        handler.post(audioTick);
    }

    /** Every 100 ms: the level for the wave and the elapsed time as mm:ss. */
    public Runnable audioTick = new Runnable() {
        @Override
        public void run() {
            if (audioRecorder == null || mSoundWaveView == null) return;
            mSoundWaveView.addAmplitude(audioRecorder.getMaxAmplitude());
            long s = (SystemClock.elapsedRealtime() - audioStart) / 1000;
            mTvAudioTime.setText(String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60));
            handler.postDelayed(this, 100);
        }
    };

    public final void stopAudio() {
        if (audioRecorder == null) return;
        handler.removeCallbacks(audioTick);
        boolean recorded = true;
        try {
            audioRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio was captured: there is nothing to keep.
            recorded = false;
            new File(audioPath).delete();
        }
        audioRecorder.release();
        audioRecorder = null;
        if (mRlAudio != null) {
            mRlAudio.setVisibility(View.GONE);
            mBtnCenter.setSelected(false);
        }
        if (recorded) saveMedia(3, audioPath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 600 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startAudio();
        }
    }

    /** Ends a running video or audio recording; both are saved. */
    public final void stopCapture() {
        if (recording != null) recording.stop();
        stopAudio();
    }

    /**
     * Builds the record (1 photo, 2 video, 3 audio) with its thumbnail or duration, adds its day
     * to the groups, stores it and shows it on the map.
     */
    public final void saveMedia(int type, String path) {
        final CareMarkBeanRecord record = new CareMarkBeanRecord();
        if (mapPoint != null) {
            record.latitude = mapPoint.latitude;
            record.longitude = mapPoint.longitude;
            record.tripId = mapTripId;
        } else {
            LocationInfo info = ToDoingApplication.getInstance().getLastLocation();
            if (info == null) {
                ToastHelper.showStyledToast(getContext(), "未能获取到定位信息，不能记录！");
                return;
            }
            record.latitude = info.latitude;
            record.longitude = info.longitude;
            record.tripId = DensityUtil.getTripId();
        }
        record.latitudeRecord = record.latitude;
        record.longitudeRecord = record.longitude;
        long time = System.currentTimeMillis();
        record.recordsType = type;
        record.localAddress = path;
        record.size = new File(path).length();
        record.folder = currentFolder;
        record.isOpen = 0;
        record.memberId = DensityUtil.getMemberId();
        record.timestamp = time;
        record.markDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
        if (type == 1) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                record.width = bitmap.getWidth();
                record.height = bitmap.getHeight();
                record.localSmallPhoto = thumbnail(DensityUtil.scaleBitmap(bitmap), AppConstants.SMALL128_DIR + time + ".jpg");
            }
        } else {
            record.duration = DensityUtil.getVideoDuration(path);
        }
        if (type == 2) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                record.localSmallPhoto = thumbnail(DensityUtil.scaleBitmap(retriever.getFrameAtTime(0)), AppConstants.FIRST_FRAME_DIR + time + ".jpg");
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        DaoManager.getInstance().getRecordGroupBeanDao2().insertOrReplace(new RecordGroupBean(record.markDate, time));
        // Kept as a local, not uploaded record (the map loads those with ossState 0); file and
        // mark go to the backend when the record is made visible (MainActivity iv_show_hide).
        record.mIsUpload = false;
        record.id = record.idRecord;
        DaoManager.getInstance().getCareMarkBeanRecordDao2().insertOrReplace(record);
        showOnMap(record);
    }

    public static String thumbnail(Bitmap bitmap, String path) {
        return BitmapSaver.saveBitmap(bitmap, path) == null ? null : path;
    }

    /** The map adds these records to its markers. */
    public static void showOnMap(CareMarkBeanRecord record) {
        EventBus.getDefault().post(new EventMessage("update_local_import_markers", Arrays.asList(record)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordEvent(MapState event) {
        if (event == null || TextUtils.isEmpty(event.getName())) return;
        switch (event.getName()) {
            case "map_to_record":
                mapPoint = event.getLatLng();
                mapTripId = event.getStatus();
                break;
            case "hide":
                stopCapture();
                break;
        }
    }

    /**
     * The navigator hides and shows this fragment: the camera is released while hidden and the
     * map point is forgotten, so the next visit records at the current location again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopCapture();
            mapPoint = null;
            if (cameraReady()) cameraController.unbindCamera();
        } else {
            loadFolderTabs();
            bindCamera(false);
        }
    }

    @Override
    public void onDestroyView() {
        stopCapture();
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
