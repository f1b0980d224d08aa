/*
 * Settings screen that shows the user's nickname, phone tail and head icon from a cached record,
 * and sends taps to other screens or dialogs. onCreate restores any pending camera file, registers
 * with EventBus, loads the CacheBean with id 10 through the DAO, and only then calls initView,
 * which builds the logout and icon dialogs and loads the icon. A camera photo is written to
 * cropFile, and onActivityResult uploads it through DensityUtil with this activity as callback.
 * onUploadSuccess then saves the photo as icon.jpg under AppConstants.ICON_DIR, the file
 * loadHeadIcon prefers over the remote URL. onResume recolors two function buttons by permission
 * state, and MapState events on the main thread refresh the name, phone or icon.
 */
package com.elrinex.zainaer.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.CacheBean;
import com.elrinex.zainaer.bean.CacheBeanDao;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.UpLoadResponseBean;
import com.elrinex.zainaer.service.MyAccessibilityService;
import com.elrinex.zainaer.ui.base.BaseActivity;
import com.elrinex.zainaer.ui.view.CustomImageView;
import com.elrinex.zainaer.ui.view.CustomItemView;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.map.MapState;

import floatwindow.FloatWindowUtils;

import retrofit2.Retrofit;

import java.io.File;

import app.net.ApiClient;

import org.greenrobot.eventbus.ThreadMode;

import permissions.PermissionQuery;

import app.popup2.ConfirmDialog;
import app.popup2.ProgressHelper;
import app.popup2.SelectIconDialog;

import com.bumptech.glide.request.RequestOptions;

import transform.IconTransformation;

import app.care.AppConstants;
import app.care.BitmapSaver;
import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.DeviceBrand;
import app.care.PermissionChecker;
import app.care.PrefsStore;

import xyz.kumaraswamy.autostart.Autostart;

/**
 * Implements DensityUtil.UploadCallback so the upload started in onActivityResult reports back to
 * onUploadSuccess or onUploadFailed on this instance.
 */
public class SettingActivity extends BaseActivity implements DensityUtil.UploadCallback {
    @BindView(R.id.dead_location_btn)
    public CustomItemView deadLocationBtn;
    @BindView(R.id.consume_mark_btn)
    public CustomItemView consumeMarkBtn;
    @BindView(R.id.civ_icon)
    public CustomItemView mCIvIcon;
    /**
     * Tapping this view hides mPicContainer; nothing in this class shows the container again.
     */
    @BindView(R.id.civ_pic)
    public CustomImageView mCIvPic;
    /**
     * 显示选择图片的弹窗
     */
    public SelectIconDialog actionSheet;
    /**
     * 拍照后图片裁剪的路径
     */
    public Uri cropUri;
    /**
     * 拍照后图片文件
     */
    public File cropFile;
    @BindView(R.id.ll_pic)
    public LinearLayout mPicContainer;
    @BindView(R.id.civ_name)
    public CustomItemView mCIvName;
    @BindView(R.id.civ_change_phone)
    public CustomItemView mCIvPhone;
    public boolean isPendingCheck;
    /**
     * Read only by the btn_confirm handler: when true, confirm stores the number typed in
     * mEdtInput as the satellite threshold.
     */
    public boolean isSatelliteMode;
    /**
     * Fetched from DaoManager in onCreate before initView runs; the logout confirm uses it to
     * delete the cached record.
     */
    public CacheBeanDao cacheBeanDao;
    /**
     * The row with id 10, or null when no row matches; initView, loadHeadIcon and the logout
     * confirm each check for null before using it.
     */
    public CacheBean cacheBean;
    /**
     * Built once in setupDialogs and shown from the civ_logout tap.
     */
    public ConfirmDialog logoutDialog;
    public static final int REQUEST_CODE_SELECT_ICON = 1001;
    @BindView(R.id.btn_get_code)
    public Button mBtnGetCode;
    @BindView(R.id.ll_code_container)
    public LinearLayout mLlCodeContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Must run after cacheBean is loaded in onCreate, because the name, phone and icon all come
     * from it; when the record is null, only the button styling is applied.
     */
    public final void initView() {
        setupDialogs();
        loadHeadIcon();

        if (cacheBean != null) {
            mCIvName.setRightText(cacheBean.getNickName());
            String phone = cacheBean.getPhone();
            if (!TextUtils.isEmpty(phone)){
                // Shows only the last four characters, e.g. "12345678901" becomes "8901".
                String str = phone.substring(phone.length()-4);
                mCIvPhone.setRightText(str);
            }
        }

        // Both function buttons get the local_import text color and a white arrow here; their
        // backgrounds are set separately in refreshFunctionButtons on every resume.
        consumeMarkBtn.getRightText().setTextColor(getResources().getColor(R.color.local_import));
        consumeMarkBtn.getLeftTitle().setTextColor(getResources().getColor(R.color.local_import));
        consumeMarkBtn.setRightArrowBg(R.mipmap.arrow_right_white);
        deadLocationBtn.getRightText().setTextColor(getResources().getColor(R.color.local_import));
        deadLocationBtn.getLeftTitle().setTextColor(getResources().getColor(R.color.local_import));
        deadLocationBtn.setRightArrowBg(R.mipmap.arrow_right_white);
    }

    /**
     * Creates both dialogs once per activity instance; their listeners read fields such as
     * cacheBean and cacheBeanDao at click time, not at creation.
     */
    public final void setupDialogs() {
        logoutDialog = new ConfirmDialog(this, "", getString(R.string.logout_warn));
        logoutDialog.setCancelText("取消");
        logoutDialog.setCancelTextColor(getResources().getColor(R.color.cancel_color));
        logoutDialog.setConfirmText("确定");
        logoutDialog.setConfirmTextColor(getResources().getColor(R.color.confirm_color));
        logoutDialog.setCancelListener(new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                logoutDialog.dismiss();
            }
        });
        logoutDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // After the row is deleted, the id-10 query in onCreate finds nothing until a new
                // record is stored.
                if (cacheBeanDao != null && cacheBean != null) {
                    cacheBeanDao.delete(cacheBean);
                }
                // Removing icon.jpg makes loadHeadIcon fall back to the record's remote image
                // instead of showing this picture.
                File file = new File(AppConstants.ICON_DIR + "icon.jpg");
                if (file.exists()) {
                    file.delete();
                }
                launchActivity(PhoneLoginActivity.class);
            }
        });


        // Icon source sheet, opened by the civ_icon tap and dismissed in onPause.
        actionSheet = new SelectIconDialog(this);
        actionSheet.setYOffset(730);
        actionSheet.setCancelListener(new SelectIconDialog.CancelListener() {
            @Override
            public void onCancel() {
                actionSheet.dismiss();
            }
        });
        actionSheet.setPickFromListener(new SelectIconDialog.PickFromListener() {
            @Override
            public void onPickFrom() {
                // The storage dialogs are shown first. The picker opens at once if write access is
                // already granted; otherwise it is asked for and the picker opens when granted.
                requestStoragePermissions();
                if (ContextCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    launchActivity(SelectIconActivity.class);
                } else {
                    // The answer arrives in onRequestPermissionsResult under RC_PHOTO_PERMISSION,
                    // which opens the picker on a grant.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_PHOTO_PERMISSION);
                }
            }
        });
        actionSheet.setTakePhotoListener(new SelectIconDialog.TakePhotoListener() {
            @Override
            public void onTakePhoto() {
                //校验相机权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] PermissionsCAMERA = {
                            Manifest.permission.CAMERA
                    };
                    if (ContextCompat.checkSelfPermission(SettingActivity.this, PermissionsCAMERA[0]) != PackageManager.PERMISSION_GRANTED) {
                        DensityUtil.showPermissionDialog(SettingActivity.this, "开启相机权限", "相机");
                    } else {
                        openCamera(SettingActivity.this);
                    }
                } else {
                    openCamera(SettingActivity.this);
                }
            }
        });
    }

    /**
     * Prefers the locally saved icon.jpg; only when that bitmap cannot be loaded does it use the
     * cached record's headImg URL and pass the same URL to DensityUtil.saveHeadImg. Both paths
     * draw through IconTransformation into mCIvIcon's right icon, and the update_icon event calls
     * this again.
     */
    public final void loadHeadIcon() {
        RequestOptions requestOptions = new RequestOptions().bitmapTransform(new IconTransformation());
        Bitmap bitmap = BitmapSaver.loadBitmap(AppConstants.ICON_DIR + "icon.jpg");
        if (bitmap == null){
            if (null != cacheBean){
                Glide.with(this)
                        .load(cacheBean.getHeadImg())
                        .apply(requestOptions)
                        .into(mCIvIcon.getRightIcon());
                DensityUtil.saveHeadImg(cacheBean.getHeadImg());
            }
        }else {
            Glide.with(this)
                    .load(bitmap)
                    .apply(requestOptions)
                    .into(mCIvIcon.getRightIcon());
        }
    }

    private static final int REQUEST_CODE_CROP = 10000;
    private static final int RC_PHOTO_PERMISSION = 600;

    /**
     * 打开照相机
     */
    public static void openCamera(SettingActivity activity) {
        activity.launchCamera();
    }

    /**
     * Builds a name such as fr_crop_<current millis>.jpg in the app's external Pictures directory,
     * sets cropFile to it and returns a file URI; launchCamera uses it only below Android N, where
     * handing a file URI to the camera app is still allowed.
     */
    public final Uri createCropUri() {
        String fileName = String.format("fr_crop_%s.jpg", System.currentTimeMillis());
        cropFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        return Uri.fromFile(cropFile);
    }

    /**
     * cropFile must be set before the camera starts, because onActivityResult and onUploadSuccess
     * both read the photo from that path.
     */
    public final void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 适配Android7.0文件权限，需要使用内容提供器
            String fileName = String.format("fr_crop_%s.jpg", System.currentTimeMillis());
            cropFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
            // The authority must match a FileProvider declared as the package name plus
            // ".provider" that shares this directory; otherwise getUriForFile throws
            // IllegalArgumentException.
            cropUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", cropFile);
        } else {
            cropUri = createCropUri();
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        // With EXTRA_OUTPUT set, the camera writes the image to cropUri, so the result Intent
        // carries no data needed here; onActivityResult matches on REQUEST_CODE_CROP.
        startActivityForResult(cameraIntent, REQUEST_CODE_CROP);
    }

    /**
     * Dismissing here keeps the sheet from still showing when the user returns from the camera or
     * the picker.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (actionSheet != null && actionSheet.isShowing()) {
            actionSheet.dismiss();
        }
    }

    /**
     * The process can be killed while the camera is in front; saving the path lets onCreate
     * rebuild cropFile so the returning result still finds the photo.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cropFile != null) {
            outState.putString("crop_file", cropFile.getPath());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Starts the upload and shows the new photo at once from the local file; icon.jpg is written
     * only later, when the upload succeeds.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CROP && resultCode == RESULT_OK) {
            // Passes this activity as the callback, so the outcome comes back through
            // onUploadSuccess or onUploadFailed.
            DensityUtil.uploadFile(null, cropFile.getPath(), this, false);
            RequestOptions requestOptions = new RequestOptions().bitmapTransform(new IconTransformation());
            Glide.with(this)
                    .load(cropFile.getPath())
                    .apply(requestOptions)
                    .into(mCIvIcon.getRightIcon());
        }
    }

    /**
     * Single handler for every bound id; the binding class forwards each click here. Most cases
     * open another screen, some with an int "type" extra; btn_get_code has no case and reaches
     * default.
     */
    @OnClick({R.id.civ_name, R.id.civ_change_phone, R.id.dead_location_btn, R.id.consume_mark_btn, R.id.civ_icon, R.id.civ_pic, R.id.btn_get_code, R.id.iv_back,
            R.id.civ_agreement, R.id.civ_policy, R.id.civ_logout, R.id.civ_local_import, R.id.civ_vip, R.id.btn_cancel, R.id.btn_confirm, R.id.civ_statistic, R.id.civ_about, R.id.civ_unsubscribe})
    public void viewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.civ_name:
                // Name and phone share ChangeMyNameActivity, told apart by type 1 for the name and
                // type 2 for the phone.
                intent = new Intent(this, ChangeMyNameActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.civ_change_phone:
                intent = new Intent(this, ChangeMyNameActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.dead_location_btn:
                intent = new Intent(this, SettingDeadLocationActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.consume_mark_btn:
                intent = new Intent(this, SettingConsumeMarkActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.civ_icon:
                if (actionSheet != null) {
                    actionSheet.show();
                }
                break;
            case R.id.civ_pic:
                mPicContainer.setVisibility(View.GONE);
                break;
            case R.id.civ_agreement:
            case R.id.civ_policy:
                // The agreement maps to type 2 and the policy to type 1 for PolicyActivity.
                int type = view.getId() == R.id.civ_agreement ? 2 : 1;
                intent = new Intent(this, PolicyActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.civ_logout:
                logoutDialog.show();
                break;
            case R.id.civ_local_import:
                // On M and above without write access, an explanation dialog is shown and the
                // method returns before LocalImportActivity opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] PermissionsGPS = {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    if (ContextCompat.checkSelfPermission(SettingActivity.this, PermissionsGPS[0]) != PackageManager.PERMISSION_GRANTED) {
                        DensityUtil.showPermissionDialog(this, "开启读写权限", "读写权限");
                        return;
                    }
                }
                launchActivity(LocalImportActivity.class);
                break;
            case R.id.civ_vip:
                launchActivity(VipActivity.class);
                break;
            case R.id.btn_confirm:
                inputCode = mEdtInputCode.getText().toString();
                if (isSatelliteMode){
                    inputValue = mEdtInput.getText().toString();
                    PrefsStore.put("satellite", Integer.valueOf(inputValue));
                    ToDoingApplication.satelliteThreshold = Integer.valueOf(inputValue);
                    mRlInputContainer.setVisibility(View.GONE);
                    return;
                }
                break;

            case R.id.btn_cancel:
                mRlInputContainer.setVisibility(View.GONE);
                break;
            case R.id.civ_statistic:
                launchActivity(StatisticActivity.class);
                break;
            case R.id.civ_about:
                launchActivity(AboutActivity.class);
                break;
            case R.id.civ_unsubscribe:
                launchActivity(UnSubscribeActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 请求存储空间的权限
     */
    public void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PermissionsGPS = {
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            if (ContextCompat.checkSelfPermission(SettingActivity.this, PermissionsGPS[0]) != PackageManager.PERMISSION_GRANTED) {
                DensityUtil.showPermissionDialog(this, "开启读写权限", "读写");
            }

            String[] Permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (ContextCompat.checkSelfPermission(SettingActivity.this, Permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                DensityUtil.showPermissionDialog(this, "开启读写权限", "读写");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case RC_PHOTO_PERMISSION:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            startActivityWithSlide(SelectIconActivity.class);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Last text taken from mEdtInputCode by the confirm button.
     */
    public String inputCode;
    /**
     * Last threshold text taken from mEdtInput in satellite mode.
     */
    public String inputValue;
    @BindView(R.id.edt_input)
    public EditText mEdtInput;
    @BindView(R.id.edt_input_phone)
    public EditText mEdtInputPhone;
    @BindView(R.id.edt_code)
    public EditText mEdtInputCode;
    @BindView(R.id.rl_input_container)
    public RelativeLayout mRlInputContainer;
    /**
     * Built in onCreate from ApiClient.BASE_URL; onUploadSuccess instead uses the Retrofit
     * instance handed to it by the callback.
     */
    public Retrofit apiClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target first, so a photo result delivered after the process was
        // recreated still finds cropFile.
        if (savedInstanceState != null) {
            String cropPath = savedInstanceState.getString("crop_file");
            if (cropPath != null) {
                cropFile = new File(cropPath);
            }
        }
        // Registration lets onUpdateEvent receive MapState events posted while this screen exists.
        EventBus.getDefault().register(this);
        cacheBeanDao = DaoManager.getInstance().getCacheBeanDao2();
        apiClient = ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true);
        // Reads only the row with id 10; greenDAO's unique() returns null when no row matches,
        // which later code must tolerate.
        cacheBean = cacheBeanDao.queryBuilder().where(CacheBeanDao.Properties.Id.eq(10)).unique();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on each resume, since permissions may have changed in system settings while
        // the screen was away.
        refreshFunctionButtons();
    }

    /**
     * Each button turns green only when all of its conditions hold, and orange otherwise. Overlay
     * access is checked with PermissionChecker.canDrawOverlays (MIUI's background pop-up op on
     * Xiaomi devices). The location permission state must equal 2.
     */
    public final void refreshFunctionButtons() {
        // Both branches test the same conditions for each button.
        if (DeviceBrand.isXiaomi()){
            // The dead-location button turns green only with auto-start enabled, the
            // battery-optimization exemption granted, and the location state reported as 2.
            if (Autostart.INSTANCE.isAutoStartEnabled(this)
                    && PermissionQuery.isGranted(this, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    && PermissionChecker.getLocationPermissionState(this) == 2){
                deadLocationBtn.setBackGround(R.drawable.setting_btn_green);
            }else {
                deadLocationBtn.setBackGround(R.drawable.dialog_orange_bg);
            }

            // The consume-mark button needs the accessibility service, overlay drawing and the
            // float-window permission all at once.
            if (PermissionChecker.isAccessibilityServiceEnabled(this, MyAccessibilityService.class)
                    && PermissionChecker.canDrawOverlays(this)
                    && FloatWindowUtils.hasPermission(this)){
                consumeMarkBtn.setBackGround(R.drawable.setting_btn_green);
            }else {
                consumeMarkBtn.setBackGround(R.drawable.dialog_orange_bg);
            }
        }else {
            if (Autostart.INSTANCE.isAutoStartEnabled(this)
                    && PermissionQuery.isGranted(this, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    && PermissionChecker.getLocationPermissionState(this) == 2){
                deadLocationBtn.setBackGround(R.drawable.setting_btn_green);
            }else {
                deadLocationBtn.setBackGround(R.drawable.dialog_orange_bg);
            }

            if (PermissionChecker.isAccessibilityServiceEnabled(this, MyAccessibilityService.class)
                    && PermissionChecker.canDrawOverlays(this)
                    && FloatWindowUtils.hasPermission(this)){
                consumeMarkBtn.setBackGround(R.drawable.setting_btn_green);
            }else {
                consumeMarkBtn.setBackGround(R.drawable.dialog_orange_bg);
            }
        }

    }

    /**
     * Depends on cropFile still pointing to the uploaded photo; it is decoded again and written as
     * icon.jpg so loadHeadIcon prefers it, then the server response goes to
     * DensityUtil.updateHeadImg with the callback's Retrofit.
     */
    @Override
    public void onUploadSuccess(CareMarkBeanRecord item, UpLoadResponseBean responseBean, Retrofit apiClient, boolean isBase64Only) {
        BitmapSaver.saveBitmap(BitmapFactory.decodeFile(cropFile.getPath()), AppConstants.ICON_DIR + "icon.jpg");
        DensityUtil.updateHeadImg(this, responseBean, apiClient);
    }

    @Override
    public void onUploadFailed(CareMarkBeanRecord item, String msg) {
        ProgressHelper.dismissProgress();
    }

    /**
     * Events without a name are dropped; the name and phone events carry the new value as label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(MapState event) {
        // 根据事件类型执行不同操作
        // 这将在UI线程中被调用，因为我们指定了ThreadMode.MAIN
        if (event == null || TextUtils.isEmpty(event.getName())) return;
        // Names other than the three below are ignored.
        switch (event.getName()) {
            case "update_nickname":
                mCIvName.setRightText(event.getLabel());
                break;
            case "update_phone":
                mCIvPhone.setRightText(event.getLabel());
                break;
            // The label is not used here; loadHeadIcon reloads from icon.jpg first, falling back
            // to the record's URL.
            case "update_icon":
                loadHeadIcon();
                break;
        }
    }
}
