package com.elrinex.zainaer.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.BaseMarker;
import com.elrinex.zainaer.bean.BaseResponseBean;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.bean.CareMarkFromMsg;
import com.elrinex.zainaer.bean.CareMarkResult;
import com.elrinex.zainaer.bean.CareMemberEquityBean;
import com.elrinex.zainaer.bean.CareTripBean;
import com.elrinex.zainaer.bean.FileResponseBody;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.bean.HomeConfigResult;
import com.elrinex.zainaer.bean.LocationInfo;
import com.elrinex.zainaer.bean.PositionBean;
import com.elrinex.zainaer.bean.StatisticsResult;
import com.elrinex.zainaer.bean.UpLoadResponseBean;
import com.elrinex.zainaer.bean.UpdateMarkFolderBean;
import com.elrinex.zainaer.bean.VersionResult;
import com.elrinex.zainaer.bean.VideoUploadResult;
import com.elrinex.zainaer.keepalive.KeepService;
import com.elrinex.zainaer.service.BackService;
import com.elrinex.zainaer.ui.base.BaseActivity;
import com.elrinex.zainaer.ui.bmap.BMapFragment;
import com.elrinex.zainaer.ui.browse.BrowsedMarkerPreViewFragment;
import com.elrinex.zainaer.util.BMapUtil;
import com.elrinex.zainaer.util.NetworkUtil;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.page.WatchImageActivity;
import com.netease.yunxin.kit.chatkit.ui.page.WatchVideoActivity;
import com.umeng.socialize.UMShareAPI;

import app.popup.FriendVisibilityPopup;
import app.popup.PopupManager;

import app.map.MapEvent;
import app.map.MapState;
import app.map.TripEvent;

import app.net.ApiClient;
import app.net.ApiService;

import app.care.AppConstants;
import app.care.BitmapSaver;
import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.InstanceHolder;
import app.care.JsonBeanMapper;
import app.care.MapUtils;
import app.popup.CustomFragmentNavigator;
import app.care.ShakeDetector;
import app.care.ToastHelper;
import app.care.TypefaceHelper;

import app.popup2.CapacityDialog;
import app.popup2.ConfirmDialog;
import app.popup2.ProgressHelper;

import app.helper.ProgressCallback;
import app.helper.TouchHandler;
import app.helper.StartupChecker;

import app.im.ImInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements the four DensityUtil callback interfaces, so the upload helpers report each step of a
 * record's upload back to this activity, which updates the record, storage capacity and visibility
 * state.
 */
public class MainActivity extends BaseActivity
        implements DensityUtil.UploadCallback, DensityUtil.VideoUploadCallback,
        DensityUtil.MarkResultCallback, DensityUtil.OssUploadCallback {

    /**
     * onActivity reads these three keys by their literal values rather than through these
     * constants, so changing a value here also requires changing it there.
     */
    public static final String EXTRA_MESSAGE_LIST = "EXT_MESSAGE_LIST_KEY";
    public static final String EXTRA_FIRST_DISPLAY_INDEX = "EXT_FIRST_DISPLAY_INDEX_KEY";
    public static final String EXTRA_MESSAGE_VIDEO = "EXT_MESSAGE_VIDEO_KEY";
    @BindView(R.id.nav_view)
    public BottomNavigationView mBv;
    @BindView(R.id.select_folder)
    public RelativeLayout mRlSelectTop;
    @BindView(R.id.rl_browse)
    public View mRlBrowse;
    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.tv_folder)
    public TextView mTvFolder;
    @BindView(R.id.iv_browse_marker)
    public ImageView mIvBrowse;
    @BindView(R.id.iv_show_hide)
    public ImageView mIvShowHide;
    @BindView(R.id.navi_top_lay)
    public View mNaviTopLay;
    @BindView(R.id.navi_top_1)
    public ImageView mNaviTop1;
    @BindView(R.id.navi_top_2)
    public ImageView mNaviTop2;
    @BindView(R.id.navi_top_3)
    public ImageView mNaviTop3;
    @BindView(R.id.navi_top_4)
    public ImageView mNaviTop4;
    /**
     * Click counter for the browse button; odd means the marker preview is shown and even means it
     * is hidden. toggleBrowseIcon sets it back to 0 whenever it is even, and iv_show_hide uses the
     * same parity to decide which records to select.
     */
    public int browseToggleCount = 0;
    public Fragment hostFragment;
    public NavController navController;
    public boolean recordMode;
    public String folderName;
    public boolean isResumed;
    public CapacityDialog capacityDialog, accessDialog, vipDialog;
    /**
     * openState takes the values 1, 2 and 3 that getOpenStateIcon maps to icons; it is set by
     * "flush_open_state" events and after each visibility update. currentTab is 0 for the marker
     * view, 1 for trips, 2 for friends and 3 for the camera, as the navigate methods set it.
     */
    public int openState = 1, currentTab = 0;
    public ConfirmDialog updateDialog, actionDialog;
    public String downloadUrl;
    public FriendBean friendBean;
    /**
     * pendingTarget is set by each navigate method, and navigateToCreateFolder reads it to skip a
     * repeat navigation. lastNavAction holds 0 to 3 for the top button that last acted, and -1
     * after a reset. versionCode is the installed version code, which checkVersion compares with
     * the server's.
     */
    public int pendingTarget = 0, lastNavAction = -1, versionCode;
    /**
     * Set when updateUnreadBadge shows a count and cleared by clearTabBadge; uploadFriendsMsgFlag
     * only calls the server while it is true.
     */
    public boolean hasUnreadFriendMsg = false;
    /**
     * When non-null, onTouchEvent forwards every touch event to this handler and reports the event
     * as consumed.
     */
    public TouchHandler touchHandler;
    /**
     * Built in onCreate and replaced by fetchMemberEquity; checkMemberDays, checkVersion,
     * handleLocationIntent and updateUploadedRecord create their APIs from whichever instance is
     * current.
     */
    public Retrofit retrofit;
    /**
     * Fallback thumbnail path for onVideoUploaded when a record has no entry in thumbnailPaths.
     */
    public String lastPhotoPath;
    public Bitmap bitmap;
    /**
     * Kept so that onDestroy can unregister the same observer instance that observeUnread
     * registered.
     */
    private Observer<List<IMMessage>> observer;
    /**
     * Keys are compared by object identity, not equals, so two record objects with equal fields
     * keep separate thumbnail entries. The map is synchronized because processVideoThumbnail
     * writes to it from the upload worker thread and onVideoUploaded removes from it when an
     * upload finishes.
     */
    private final Map<CareMarkBeanRecord, String> thumbnailPaths = Collections.synchronizedMap(new IdentityHashMap<CareMarkBeanRecord, String>());

    /**
     * Shared by both public starters; the only difference between them is the intent flag passed
     * in.
     */
    private static void launchMain(Context ctx, int flag) {
        Intent intent = new Intent(ctx, MainActivity.class);
        intent.addFlags(flag);
        ctx.startActivity(intent);
    }

    /**
     * onNewIntent checks for this reorder flag, finishes the app's other tracked activities and
     * then handles a location request from the intent.
     */
    public static void startMainReorder(Context ctx) {
        launchMain(ctx, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }

    /**
     * Clears the task, so a new instance runs onCreate, which also handles any location request in
     * the launch intent.
     */
    public static void startMainNewTask(Context ctx) {
        launchMain(ctx, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * On API 23 and above, each of the two location permissions that is not granted triggers a
     * request for both permissions with request code 100. Below API 23 nothing is requested.
     */
    public void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            for (String permission : perms) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, perms, 100);
                }
            }
        }
    }

    public final void initView() {
        MainActivity activity = this;
        // handleNavItem handles every tab change, including those triggered by setSelectedItemId
        // elsewhere in this class.
        mBv.setOnItemSelectedListener(item -> activity.handleNavItem(item));
        // The marker tab opens first: its top bar as navigateToMarker sets it (button 2 off).
        resetNaviForMarker();
    }

    /**
     * Reads the total unread IM count once after the tab bar is laid out, then again each time new
     * messages arrive. Each time, the total is stored in InstanceHolder.index and a
     * "friend_unread" MapState is posted; onFlushEvent adds InstanceHolder.count to it and shows
     * the sum on the badge.
     */
    public final void observeUnread() {
        mBv.post(() -> {
            int total = NIMClient.getService(MsgService.class).getTotalUnreadCount(true);
            InstanceHolder.getInstance().index = total;
            MapState state = new MapState("friend_unread");
            EventBus.getDefault().post(state);
        });
        observer = new Observer<List<IMMessage>>() {
            @Override
            public void onEvent(List<IMMessage> imMessages) {
                int total = NIMClient.getService(MsgService.class).getTotalUnreadCount(true);
                InstanceHolder.getInstance().index = total;
                MapState state = new MapState("friend_unread");
                EventBus.getDefault().post(state);
            }
        };
        // Passing true registers the observer; onDestroy passes false with the same instance to
        // unregister it.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView dereferences mBv, so the bound views must be available once super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        initView();
        requestLocationPermission();
        hostFragment = getSupportFragmentManager().findFragmentById(R.id.forground_fragment);
        // Paired with the unregister call in onDestroy; registering here lets onFlushEvent receive
        // the "friend_unread" post that observeUnread queues.
        EventBus.getDefault().register(this);
        observeUnread();
        // Needs hostFragment, which is looked up just above.
        navController = NavHostFragment.findNavController(hostFragment);
        retrofit = ApiClient.getInstance().defaultRetrofit(true);
        // recordDao is read by onUploadReset, updateMarkVisibility and onUploadSuccess.
        recordDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
        actionDialog = new ConfirmDialog(this, "", "");
        // The custom navigator is added before setGraph so that destinations in the graph can
        // resolve to it when the graph is inflated.
        CustomFragmentNavigator destinationListener = new CustomFragmentNavigator(this, hostFragment.getChildFragmentManager(), hostFragment.getId());
        navController.getNavigatorProvider().addNavigator(destinationListener);
        navController.setGraph(R.xml.mobile_navigation);
        BMapUtil.restartLocating();
        refreshHomeConfig();
        ShakeDetector.getInstance().registerAccelerometer(this);
        startService(new Intent(this, KeepService.class));
        ImInitializer.init(this);
        StartupChecker checker = new StartupChecker(this);
        checker.check(new StartupChecker.Listener() {
            @Override
            public void onAllowed() {

            }

            @Override
            public void onDenied() {

            }
        });
        // Must run before checkVersion, which compares against versionCode and shows updateDialog;
        // checkVersion is posted through mBv.post, so it runs after onCreate returns.
        initUpdateDialog();
        NetworkUtil.register(this);
        mBv.post(() -> checkVersion());
        // capacityDialog is shown by the upload steps when a file exceeds the remaining capacity.
        // vipDialog has to exist before checkMemberDays is called, because its callback shows it.
        capacityDialog = new CapacityDialog(this, "dialog_capacity");
        capacityDialog.setLeftButton("忽略");
        capacityDialog.setRightButton("开通会员");
        vipDialog = new CapacityDialog(this, "dialog_vip");
        vipDialog.setLeftButton("忽略");
        vipDialog.setRightButton("开通会员");
        checkMemberDays();
        // Handles a location request carried by the launch intent, the same way onNewIntent does
        // for a reordered start.
        handleLocationIntent(getIntent());
    }

    /**
     * Fetches membership statistics and shows vipDialog when 1 to 3 member days remain. For
     * example, 2 days shows the dialog with that count, while 0 or 5 days shows nothing. Failures
     * and non-zero result codes are ignored.
     */
    public final void checkMemberDays() {
        ApiService.MemberApi api = retrofit.create(ApiService.MemberApi.class);
        api.queryMemberStatistics().enqueue(new Callback<StatisticsResult>() {
            @Override
            public void onResponse(Call<StatisticsResult> call, Response<StatisticsResult> response) {
                StatisticsResult result = response.body();
                if (result != null && result.getCode() == 0) {
                    int memberDays = result.getData().getMemberDays();
                    // warn only when the membership expires within three days
                    if (memberDays != 0 && memberDays <= 3) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                vipDialog.setMessage(getString(R.string.vip_least_day, result.getData().getMemberDays()));
                                vipDialog.show();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<StatisticsResult> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the last known coordinates, or "0" for both when no location is known yet, and stores
     * the returned home configuration in the application object. It also runs again for MapEvent
     * type 3.
     */
    public final void refreshHomeConfig() {
        LocationInfo loc = ToDoingApplication.getInstance().getLastLocation();
        String lat = loc == null ? "0" : String.valueOf(loc.latitude);
        String lng = loc == null ? "0" : String.valueOf(loc.longitude);
        ApiClient.getInstance().createMemberApi().getHomeConfig(lat, lng).enqueue(new Callback<HomeConfigResult>() {
            @Override
            public void onResponse(Call<HomeConfigResult> call, Response<HomeConfigResult> response) {
                HomeConfigResult result = response.body();
                if (result != null && result.data != null) {
                    ToDoingApplication.getInstance().setHomeConfig(result.data);
                }
            }

            @Override
            public void onFailure(Call<HomeConfigResult> call, Throwable t) {
                System.out.println("-=-=-=-=-=onFailure getHomeConfig result-::::" + t.toString());
            }
        });
    }

    /**
     * Does nothing unless the intent has "show_location" set; the mark id defaults to 0 when
     * absent. Selecting the marker tab runs handleNavItem, and the mark is fetched afterwards; a
     * friendsAuth of 0 stops there, otherwise the map is moved to that mark.
     */
    public final void handleLocationIntent(Intent intent) {
        boolean showLocation = intent.getBooleanExtra("show_location", false);
        int markId = intent.getIntExtra("id", 0);
        if (!showLocation) return;
        mBv.setSelectedItemId(R.id.navigation_marker);
        ApiService.MemberApi api = retrofit.create(ApiService.MemberApi.class);
        api.queryMarkDetailsAndFriendsAuth(markId).enqueue(new Callback<CareMarkFromMsg>() {
            @Override
            public void onResponse(Call<CareMarkFromMsg> call, Response<CareMarkFromMsg> response) {
                CareMarkFromMsg result = response.body();
                if (result != null && result.getCode() == 0) {
                    if (result.getData().getFriendsAuth() == 0) return;
                    runToMarker(result.getData().getCareMark());
                }
            }

            @Override
            public void onFailure(Call<CareMarkFromMsg> call, Throwable t) {
            }
        });
    }

    /**
     * The marker is logged before the null check, so a null marker is also logged. Otherwise the
     * method switches to the marker tab and its top bar, navigates to the marker destination and
     * posts "runto_marker" with the marker attached for the map to act on.
     */
    public final void runToMarker(BaseMarker base) {
        System.out.println(this + "-=-=-=-=-markruntoMarkerPosition:" + JsonBeanMapper.toJsonString(base));
        if (base == null) return;
        currentTab = 0;
        resetNaviForMarker();
        navController.navigate(R.id.navigation_marker);
        MapState state = new MapState();
        state.setName("runto_marker");
        state.setMarker(base);
        EventBus.getDefault().post(state);
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // Replaces the stored intent so that later getIntent calls, such as the "to_create" branch
        // of onFlushEvent, see this one.
        setIntent(newIntent);
        if ((newIntent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            // Finishes every tracked activity whose local class name does not contain
            // "MainActivity", bringing this screen to the top before the location request is
            // handled.
            for (Activity a : ToDoingApplication.getInstance().getActivities()) {
                if (a.getLocalClassName().contains("MainActivity")) continue;
                a.finish();
            }
            handleLocationIntent(newIntent);
        }
    }

    @Override
    public void finish() {
        if (System.currentTimeMillis() - backPressTime < 2000) {
            super.finish();
        } else {
            ToastHelper.showShortText(this, "再次操作退出APP！");
        }
        // The time is stored in both branches, so each call opens a new 2000 ms window.
        backPressTime = System.currentTimeMillis();
    }

    public long backPressTime = 0;

    /**
     * If the server's version is higher than the installed versionCode, for example 12 against 11,
     * the download URL is stored and the update dialog is shown. Otherwise the background service
     * is started. A null body or non-zero code leads to neither.
     */
    public final void checkVersion() {
        ApiService.MemberApi api = retrofit.create(ApiService.MemberApi.class);
        api.getVersion().enqueue(new Callback<VersionResult>() {
            @Override
            public void onResponse(Call<VersionResult> call, Response<VersionResult> response) {
                VersionResult result = response.body();
                if (result != null && result.getCode() == 0) {
                    int serverVersion = result.getData().getVersion();
                    if (serverVersion > versionCode) {
                        downloadUrl = result.getData().getDownload();
                        updateDialog.show();
                    } else {
                        startBackService();
                    }
                }
            }

            @Override
            public void onFailure(Call<VersionResult> call, Throwable t) {
            }
        });
    }

    /**
     * Starting BackService requires overlay permission. With permission, the service is started if
     * it is not already running, using a foreground start on API 26 and above, and any open access
     * dialog is closed. Without permission, the user is asked through the access dialog.
     */
    public final void startBackService() {
        if (DensityUtil.hasOverlayPermission(this)) {
            if (!DensityUtil.isBackServiceRunning(this)) {
                if (Build.VERSION.SDK_INT >= 26) {
                    startForegroundService(new Intent(this, BackService.class));
                } else {
                    startService(new Intent(this, BackService.class));
                }
            }
            if (accessDialog != null && accessDialog.isShowing()) {
                accessDialog.dismiss();
            }
        } else {
            showAccessDialog();
        }
    }

    /**
     * An existing dialog is reused only while the activity is resumed. Otherwise a new dialog
     * replaces the old one, and it is shown only if the activity is resumed at that moment, so a
     * call made in the background builds the dialog without showing it.
     */
    public final void showAccessDialog() {
        if (isResumed && accessDialog != null) {
            accessDialog.show();
        } else {
            accessDialog = new CapacityDialog(this, "dialog_access");
            accessDialog.setLeftButton("忽略");
            accessDialog.setRightButton("去开启");
            if (isResumed) accessDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isResumed, set here and cleared in onPause, is what showAccessDialog checks before
        // showing a dialog.
        isResumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so that its login or share flows can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchHandler != null) {
            touchHandler.dispatchTouch(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlushEvent(MapState event) {
        if (event == null || TextUtils.isEmpty(event.getName())) return;
        if (TextUtils.equals("scroll", event.getName())) {
            navigateToBrowse();
        } else if (TextUtils.equals("friend_unread", event.getName())) {
            // Shows the unread IM total plus InstanceHolder.count on the tab at index 2; a sum of
            // 0 removes the badge instead.
            updateUnreadBadge(2, InstanceHolder.getInstance().index + InstanceHolder.getInstance().count);
        } else if (TextUtils.equals("flush_open_state", event.getName())) {
            openState = event.getCount();
            int iconRes = getOpenStateIcon();
            mIvShowHide.setImageResource(iconRes);
        } else if (TextUtils.equals(event.getName(), "to_create")) {
            Intent move = getIntent();
            if (move == null) return;
            Bundle bundle = move.getBundleExtra("select");
            if (bundle == null) return;
            navigateToCreateFolder(bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionEvent(MapEvent event) {
        switch (event.getType()) {
            case 1:
                uploadPositions(event.getPositions());
                break;
            case 2:
                navigateToTripDetail(event.getTrip());
                break;
            case 3:
                refreshHomeConfig();
                break;
            case 4:
                navigateToTripFor(event.getFriend());
                break;
            case 5:
                navigateToFriend(null);
                break;
            case 6:
                navigateToTrip();
                break;
            case 7:
                navigateToFriendDetail(event.getFriend(), event.isEnabled());
                break;
            case 8:
                navigateToMarker(new MapState());
                new Handler().postDelayed(() -> runToMarkerFromMessage(event), 200);
                break;
            case 9:
                reportLocation(event.getLocation());
                break;
        }
    }

    /**
     * Sends the location's latitude and longitude to the server. The response body is read but not
     * used, and failures are only logged.
     */
    public final void reportLocation(LocationInfo event) {
        ApiClient.getInstance().createMemberApi().updateMemberPositioning(event.latitude, event.longitude).enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean result = response.body();
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                System.out.println("-=-=-=-onFailure:::" + t.getMessage());
            }
        });
    }

    private void runToMarkerFromMessage(MapEvent event) {
        runToMarker(event.getMarker());
    }

    @OnClick({R.id.navi_top_1, R.id.navi_top_2, R.id.navi_top_3, R.id.navi_top_4, R.id.iv_back,
            R.id.iv_show_hide, R.id.iv_browse_back, R.id.iv_browse_marker})
    public void onBtnClicked(View view) {
        BMapFragment map;
        MapState booleanEvent;
        switch (view.getId()) {
            case R.id.navi_top_1:
                onNaviTop1Click();
                break;
            case R.id.navi_top_2:
                onNaviTop2Click();
                break;
            case R.id.navi_top_3:
                onNaviTop3Click();
                break;
            case R.id.navi_top_4:
                onNaviTop4Click();
                break;
            case R.id.iv_back: {
                // In record mode, going back selects the marker tab and leaves record mode.
                // Otherwise it posts "recover_folder" and opens the create-folder screen, which is
                // skipped if pendingTarget is already 4.
                hideSelectBar();
                if (recordMode) {
                    mBv.setSelectedItemId(R.id.navigation_marker);
                    recordMode = false;
                } else {
                    EventBus.getDefault().post(new MapState("recover_folder"));
                    navigateToCreateFolder(null);
                }
                break;
            }
            case R.id.iv_show_hide:
                map = getBMapFragment();
                if (map == null) return;
                // selectedRecords is rebuilt on each click. fetchMemberEquity refreshes
                // remainingCapacity asynchronously, so uploads started from the dialog use
                // whatever value is current when they run. With an even browse count only the
                // map's current record is selected; with an odd count the preview fragment's
                // selections are used. The dialog mode is the current openState.
                selectedRecords.clear();
                fetchMemberEquity();
                if (browseToggleCount % 2 == 0) {
                    CareMarkBeanRecord record = map.getCurrentRecord();
                    selectedRecords.add(record);
                    showSelectDialog(openState);
                } else {
                    BrowsedMarkerPreViewFragment fragment = (BrowsedMarkerPreViewFragment) map.getChildFragmentManager().findFragmentById(R.id.frg);
                    selectedRecords.addAll(fragment.buildSelectedRecords());
                    showSelectDialog(openState);
                }
                break;
            case R.id.iv_browse_back:
                booleanEvent = new MapState("dismiss_preview");
                EventBus.getDefault().post(booleanEvent);
                break;
            case R.id.iv_browse_marker:
                // Toggles the preview. For example, a count going from 0 to 1 shows the browse
                // fragment; from 1 to 2 it leaves selection and hides the preview, and
                // toggleBrowseIcon resets the count to 0.
                ++browseToggleCount;
                MapState browse = new MapState("show_marker_detail");
                browse.setLabel("show_marker_detail");
                map = getBMapFragment();
                if (map == null) return;
                List<CareMarkBeanRecord> records = map.getRecords();
                List<CareMarkBeanRecord> markRecords = new ArrayList<>();
                int i = 0;
                // Records with recordsType 10 are left out of the list sent with
                // "show_marker_detail".
                while (i < records.size()) {
                    CareMarkBeanRecord rec = records.get(i);
                    if (rec.recordsType != 10) {
                        markRecords.add(rec);
                    }
                    ++i;
                }
                browse.setMarkRecords(markRecords);
                if (browseToggleCount % 2 == 0) {
                    map.exitSelect(false);
                    ((BrowsedMarkerPreViewFragment) map.getChildFragmentManager().findFragmentById(R.id.frg)).onHiddenChanged(true);
                } else {
                    map.showBrowseFragment();
                    ((BrowsedMarkerPreViewFragment) map.getChildFragmentManager().findFragmentById(R.id.frg)).onHiddenChanged(false);
                }
                toggleBrowseIcon();
                // The event is posted 200 ms later, after the preview's show or hide has been
                // started above.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EventBus.getDefault().post(browse);
                    }
                }, 200);
                break;
        }
    }

    public void openMediaDetail() {
        launchActivity(MediaDetailActivity.class);
    }

    /**
     * Returns the fragment currently shown by the navigation host.
     */
    public Fragment getPrimaryFragment() {
        return hostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns null when the current destination is not the map fragment; the click handlers return
     * early in that case.
     */
    public final BMapFragment getBMapFragment() {
        MainActivity activity = this;
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.forground_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        if (!(fragment instanceof BMapFragment)) return null;
        BMapFragment bFragment = (BMapFragment) fragment;
        return bFragment;
    }

    public void toggleBrowseIcon() {
        // Resetting an even count to 0 keeps the parity in step with the default icon.
        if (browseToggleCount % 2 == 0) {
            mIvBrowse.setBackgroundResource(R.drawable.navi_icon_1);
            browseToggleCount = 0;
        } else {
            mIvBrowse.setBackgroundResource(R.drawable.bottom_button_mark_default);
        }
    }

    /**
     * Mode 1 offers to show the selection, 3 to hide it, and 2 offers both. The state chosen becomes
     * showMode, which later upload callbacks pass to updateMarkVisibility. Other modes reuse the
     * dialog's previous text with null listeners.
     */
    public final void showSelectDialog(int mode) {
        ConfirmDialog.ConfirmListener confirm = null;
        ConfirmDialog.CancelListener cancel = null;
        switch (mode) {
            case 1: {
                actionDialog.setMessage(getString(R.string.select_show));
                actionDialog.setConfirmText(getString(R.string.confirm));
                actionDialog.setCancelText(getString(R.string.image_cancel));
                confirm = new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Case 1's choice is showing, so showMode becomes 1 before the upload;
                        // cancel only closes the dialog.
                        showMode = 1;
                        uploadSelectedRecords(1);
                    }
                };
                cancel = new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        actionDialog.dismiss();
                    }
                };
                break;
            }
            case 2: {
                actionDialog.setMessage(getString(R.string.select_count, selectedRecords.size()));
                actionDialog.setConfirmText(getString(R.string.show_all));
                actionDialog.setCancelText(getString(R.string.hide_all));
                confirm = new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        uploadSelectedRecords(1);
                    }
                };
                cancel = new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        uploadSelectedRecords(0);
                    }
                };
                break;
            }
            case 3: {
                actionDialog.setMessage(getString(R.string.select_hide));
                actionDialog.setConfirmText(getString(R.string.confirm));
                actionDialog.setCancelText(getString(R.string.image_cancel));
                confirm = new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        showMode = 0;
                        uploadSelectedRecords(0);
                    }
                };
                cancel = new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        actionDialog.dismiss();
                    }
                };
                break;
            }
            default: {
                break;
            }
        }
        actionDialog.setConfirmTextColor(getResources().getColor(R.color.confirm_color));
        actionDialog.setCancelTextColor(getResources().getColor(R.color.cancel_color));
        actionDialog.setTitleColor(getResources().getColor(R.color.navibarColor));
        // Colors and width are applied after the switch, so they also apply to the default case.
        actionDialog.setWidth(730);
        actionDialog.setConfirmListener(confirm);
        actionDialog.setCancelListener(cancel);
        actionDialog.show();
    }

    /**
     * recordMode is set before the tab changes, because selecting the tab runs navigateToCamera,
     * whose hideTopBar keeps the select bar only while recordMode is true. showSelectTop then
     * shows that bar.
     */
    public void switchToRecordTab() {
        recordMode = true;
        mBv.setSelectedItemId(R.id.navigation_record);
        showSelectTop();
    }

    /**
     * Sends the shown or hidden state (1 or 0) for the given ids using a separate Retrofit
     * instance. On success the local rows with those idRecord values are updated to match. In both
     * the response and failure paths a toast is shown, "exit_select" is posted and the action
     * dialog is closed.
     */
    public final void updateMarkVisibility(int i, List<Integer> ids) {
        ApiService.MemberApi api = ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true).create(ApiService.MemberApi.class);
        api.batchUpdateIsOpen(ids, i).enqueue(new Callback<UpdateMarkFolderBean>() {
            @Override
            public void onResponse(Call<UpdateMarkFolderBean> call, Response<UpdateMarkFolderBean> response) {
                UpdateMarkFolderBean body = response.body();
                String msg = "";
                if (body != null && body.getCode() == 0) {
                    // The local rows follow the state chosen.
                    for (CareMarkBeanRecord r : recordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.IdRecord.in(ids)).list()) {
                        r.isOpen = i;
                        recordDao.update(r);
                    }
                    // Messages exist only for 1 and 0; any other state leaves the toast text
                    // empty.
                    if (i != 0) {
                        if (i == 1) {
                            msg = getString(R.string.show_success);
                        }
                    } else {
                        msg = getString(R.string.hide_success);
                    }
                } else if (i != 0) {
                    if (i == 1) msg = getString(R.string.show_fail);
                } else {
                    msg = getString(R.string.hide_fail);
                }
                MainActivity activity = MainActivity.this;
                // Any response, even a failing one, flips the icon: after state 1, openState
                // becomes 3 (hide icon); after any other state it becomes 1 (show-all icon).
                // onFailure leaves openState as it was.
                activity.openState = i == 1 ? 3 : 1;
                activity.mIvShowHide.setImageResource(activity.getOpenStateIcon());
                MapState refresh = new MapState("exit_select");
                refresh.setLabel("exit_select");
                EventBus.getDefault().post(refresh);
                ToastHelper.showStyledToast(MainActivity.this, msg);
                actionDialog.dismiss();
            }

            @Override
            public void onFailure(Call<UpdateMarkFolderBean> call, Throwable t) {
                String m = "";
                if (i != 0) {
                    if (i == 1) m = getString(R.string.show_fail);
                } else {
                    m = getString(R.string.hide_fail);
                }
                MapState refresh = new MapState("exit_select");
                refresh.setLabel("exit_select");
                EventBus.getDefault().post(refresh);
                ToastHelper.showStyledToast(MainActivity.this, m);
                actionDialog.dismiss();
            }
        });
    }

    /**
     * 1 gives the show-all icon and 2 the show-some icon; 3 and any other value give the hide
     * icon.
     */
    public final int getOpenStateIcon() {
        int icon = R.drawable.icon_topmenu_hide;
        if (openState != 3) {
            if (openState == 1) {
                icon = R.drawable.icon_topmenu_openall;
            } else if (openState == 2) {
                icon = R.drawable.icon_topmenu_opensome;
            }
        }
        return icon;
    }

    public String getFolderName() {
        return folderName;
    }

    /**
     * INVISIBLE rather than GONE keeps the space of buttons 2 and 3, so buttons 1 and 4 stay in
     * place. showNaviTop also resets lastNavAction to -1.
     */
    public final void setTopNaviForFriend() {
        showNaviTop();
        mNaviTop2.setVisibility(View.INVISIBLE);
        mNaviTop3.setVisibility(View.INVISIBLE);
        mNaviTop1.setImageResource(R.drawable.navi_icon_9);
        mNaviTop4.setImageResource(R.drawable.icon_more);
    }

    /**
     * Each tab change resets lastNavAction to -1, closes popups and the chat window, and posts
     * "hide" when leaving the camera tab (currentTab 3). The same MapState object is then renamed
     * by navigateToMarker or navigateToFriend.
     */
    private boolean handleNavItem(MenuItem item) {
        lastNavAction = -1;
        item.setChecked(true);
        MapState state = new MapState();
        if (currentTab == 3) {
            state.setName("hide");
            EventBus.getDefault().post(state);
        }
        PopupManager.dismissAll();
        MapState dismiss = new MapState("dismiss_chat_window");
        EventBus.getDefault().post(dismiss);
        switch (item.getItemId()) {
            case R.id.navigation_marker: {
                System.out.println("-=-=-=-=::::navigation_marker");
                navigateToMarker(state);
                break;
            }
            case R.id.navigation_friend: {
                navigateToFriend(state);
                break;
            }
            case R.id.navigation_record: {
                // The camera tab requires the CAMERA permission on API 23 and above. When it is
                // missing, a request with code 500 is made, and onRequestPermissionsResult opens
                // the camera once the permission is granted.
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] permissions = {Manifest.permission.CAMERA};
                    if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, permissions, 500);
                    } else {
                        navigateToCamera();
                    }
                    PopupManager.clearCallbacks();
                } else {
                    navigateToCamera();
                    PopupManager.clearCallbacks();
                }
                break;
            }
            case R.id.navigation_trip: {
                navigateToTripFor(null);
                break;
            }
        }
        // lastNavAction ends at 0 whichever branch ran, even though showNaviTop set it to -1
        // during the switch.
        lastNavAction = 0;
        // The listener returns false, so the view itself does not mark the item; setChecked above
        // does that.
        return false;
    }

    /**
     * A null state is accepted, as MapEvent type 5 passes null. The friend view reuses the marker
     * destination, and "flush_friend" tells the map to show friends. Clearing friendBean means
     * later trip details carry no friend.
     */
    public final void navigateToFriend(MapState state) {
        if (state == null) state = new MapState();
        setFriendBean(null);
        currentTab = 2;
        pendingTarget = 11;
        setTopNaviForFriend();
        PopupManager.clearCallbacks();
        navController.navigate(R.id.navigation_marker);
        state.setName("flush_friend");
        EventBus.getDefault().post(state);
    }

    /**
     * Button 2 is shown but not clickable; setNaviTop2Enabled is what makes it clickable again.
     */
    public final void resetNaviForMarker() {
        showNaviTop();
        mNaviTop2.setVisibility(View.VISIBLE);
        mNaviTop3.setVisibility(View.VISIBLE);
        mNaviTop1.setImageResource(R.drawable.navi_icon_1);
        mNaviTop2.setImageResource(R.drawable.navi_icon_2);
        mNaviTop3.setImageResource(R.drawable.navi_icon_3);
        mNaviTop4.setImageResource(R.drawable.navi_icon_4);
        mNaviTop2.setClickable(false);
    }

    /**
     * state must not be null because its name is set here; MapEvent type 8 passes a new MapState
     * for that reason.
     */
    public final void navigateToMarker(MapState state) {
        currentTab = 0;
        pendingTarget = 10;
        resetNaviForMarker();
        PopupManager.clearCallbacks();
        navController.navigate(R.id.navigation_marker);
        state.setName("flush_marker");
        EventBus.getDefault().post(state);
    }

    // ==================== topnavi1 ====================

    public final void navigateToTrip() {
        // Posts TripEvent type 9. Unlike navigateToTripFor, this leaves friendBean and the popup
        // callbacks unchanged.
        currentTab = 1;
        setTopNaviForTrip();
        navController.navigate(R.id.navigation_trip);
        TripEvent t = new TripEvent();
        t.setType(9);
        EventBus.getDefault().post(t);
    }

    /**
     * On the marker or camera tab, button 1 is highlighted, button 2 is greyed and disabled, and
     * the browse screen opens. On the trip or friend tab it opens the new-trip or new-friend
     * screen instead.
     */
    public void onNaviTop1Click() {
        PopupManager.dismissAll();
        lastNavAction = 0;
        if (currentTab == 0 || currentTab == 3) {
            mNaviTop1.setImageResource(R.drawable.navi_icon_1_2);
            mNaviTop2.setImageResource(R.drawable.navi_icon_2);
            mNaviTop3.setImageResource(R.drawable.navi_icon_3);
            mNaviTop4.setImageResource(R.drawable.navi_icon_4);
            mNaviTop2.setColorFilter(getResources().getColor(R.color.info_disable_color), PorterDuff.Mode.SRC_IN);
            mNaviTop2.setClickable(false);
            navigateToBrowse();
        } else if (currentTab == 1) {
            NewTripActivity.start(this);
        } else if (currentTab == 2) {
            NewFriendActivity.start(this);
        }
    }

    /**
     * Stores the friend so that navigateToTripDetail can attach it later, and posts TripEvent type
     * 2 with the friend when one is given; null comes from the bottom tab.
     */
    public void navigateToTripFor(FriendBean bean) {
        setFriendBean(bean);
        currentTab = 1;
        setTopNaviForTrip();
        PopupManager.clearCallbacks();
        navController.navigate(R.id.navigation_trip);
        TripEvent t = new TripEvent();
        t.setType(2);
        if (bean != null) {
            t.setFriend(bean);
        }
        EventBus.getDefault().post(t);
    }

    /**
     * Like the marker layout but with the trip icons on buttons 1 and 4; button 2 again starts out
     * not clickable.
     */
    public final void setTopNaviForTrip() {
        showNaviTop();
        mNaviTop2.setVisibility(View.VISIBLE);
        mNaviTop3.setVisibility(View.VISIBLE);
        mNaviTop1.setImageResource(R.drawable.navi_icon_5);
        mNaviTop2.setImageResource(R.drawable.navi_icon_2);
        mNaviTop3.setImageResource(R.drawable.navi_icon_3);
        mNaviTop4.setImageResource(R.drawable.navi_icon_8);
        mNaviTop2.setClickable(false);
    }

    // ==================== topnavi2 ====================

    public int navColor = 0;

    public void onNaviTop2Click() {
        lastNavAction = 1;
        mNaviTop2.setImageResource(R.drawable.navi_icon_2_2);
        if (navColor == 0) {
            navColor = getResources().getColor(R.color.color_orange);
        } else if (navColor == -1) {
            navColor = getResources().getColor(R.color.color_orange);
        } else {
            navColor = -1;
        }
        mNaviTop2.setColorFilter(navColor, PorterDuff.Mode.SRC_IN);
        mNaviTop3.setImageResource(R.drawable.navi_icon_3);
        // Only the marker tab posts "show_map_circle"; on the trip tab the click changes icons
        // only.
        if (currentTab == 0) {
            mNaviTop1.setImageResource(R.drawable.navi_icon_1);
            mNaviTop4.setImageResource(R.drawable.navi_icon_4);
            MapState state = new MapState();
            state.setName("show_map_circle");
            EventBus.getDefault().post(state);
        } else if (currentTab == 1) {
            mNaviTop1.setImageResource(R.drawable.navi_icon_5);
            mNaviTop4.setImageResource(R.drawable.navi_icon_8);
        }
    }

    // ==================== topnavi3 ====================

    public void onNaviTop3Click() {
        // A repeat click while lastNavAction is still 2 is ignored. Any click here leaves button 2
        // grey and disabled.
        if (lastNavAction == 2) return;
        PopupManager.dismissAll();
        lastNavAction = 2;
        if (currentTab == 0) {
            mNaviTop1.setImageResource(R.drawable.navi_icon_1);
            mNaviTop2.setImageResource(R.drawable.navi_icon_2);
            mNaviTop3.setImageResource(R.drawable.navi_icon_3_2);
            mNaviTop4.setImageResource(R.drawable.navi_icon_4);
            navigateToCreateFolder(null);
        } else if (currentTab == 1) {
            mNaviTop1.setImageResource(R.drawable.navi_icon_5);
            mNaviTop2.setImageResource(R.drawable.navi_icon_2);
            mNaviTop3.setImageResource(R.drawable.navi_icon_3_2);
            mNaviTop4.setImageResource(R.drawable.navi_icon_8);
            EventBus.getDefault().post(new TripEvent(12, null));
        }
        mNaviTop2.setColorFilter(getResources().getColor(R.color.info_disable_color), PorterDuff.Mode.SRC_IN);
        mNaviTop2.setClickable(false);
    }

    // ==================== topnavi4 ====================

    public void onNaviTop4Click() {
        // On the trip tab, lastNavAction 3 works as a toggle. The first click highlights button 4
        // and posts TripEvent 3; the next click restores the icon, posts TripEvent 2 and resets
        // lastNavAction to -1.
        if (currentTab == 0) {
            SettingActivity.start(this);
            return;
        } else if (currentTab == 1) {
            PopupManager.dismissAll();
            mNaviTop1.setImageResource(R.drawable.navi_icon_5);
            mNaviTop2.setImageResource(R.drawable.navi_icon_2);
            mNaviTop3.setImageResource(R.drawable.navi_icon_3);
            navController.navigate(R.id.navigation_trip);
            if (lastNavAction == 3) {
                mNaviTop4.setImageResource(R.drawable.navi_icon_8);
                EventBus.getDefault().post(new TripEvent(2, null));
                lastNavAction = -1;
            } else {
                mNaviTop4.setImageResource(R.drawable.navi_icon_8_2);
                EventBus.getDefault().post(new TripEvent(3, null));
                lastNavAction = 3;
            }
            return;
        } else if (currentTab == 2) {
            // The friend visibility popup is anchored to the root view. The friend tab and the
            // camera tab both end with lastNavAction set to 3.
            FriendVisibilityPopup.getInstance().showPopup(MainActivity.this, mNaviTop1.getRootView());
        }
        lastNavAction = 3;
    }

    // ==================== browse ====================

    public void navigateToBrowse() {
        // pendingTarget 7 marks the browse destination, which also clears the create-folder guard.
        pendingTarget = 7;
        navController.navigate(R.id.navigation_browse);
    }

    public void navigateToBrowsePreview() {
        // Shows both the top row and the select bar before navigating to the preview.
        pendingTarget = 5;
        showBrowseTop();
        showSelectTop();
        navController.navigate(R.id.navigation_browse_preview);
    }

    // ==================== create ====================

    public void navigateToCreateFolder(Bundle bundle) {
        // Repeat calls are skipped while pendingTarget is still 4, until another navigate method
        // changes it. The bundle may be null.
        if (pendingTarget == 4) return;
        pendingTarget = 4;
        navController.navigate(R.id.navigation_create_folder, bundle);
    }

    // ==================== camera ====================

    public final void navigateToCamera() {
        // The camera view hides the top row, the select bar (unless in record mode) and the browse
        // row.
        currentTab = 3;
        pendingTarget = 3;
        hideTopBar();
        mRlBrowse.setVisibility(View.GONE);
        navController.navigate(R.id.navigation_record);
    }

    /**
     * Trip details are shown on the marker destination, and the "flush_trip" event carries the
     * friend stored by navigateToTripFor.
     */
    public void navigateToTripDetail(CareTripBean trip) {
        MapState state = new MapState();
        currentTab = 1;
        setTopNaviForTrip();
        navController.navigate(R.id.navigation_marker);
        state.setName("flush_trip");
        state.setTrip(trip);
        state.setFriend(getFriendBean());
        EventBus.getDefault().post(state);
    }

    /**
     * Leaves currentTab and the top bar unchanged; the flag is forwarded as the event's loading
     * state.
     */
    public void navigateToFriendDetail(FriendBean bean, boolean b) {
        navController.navigate(R.id.navigation_marker);
        MapState state = new MapState("flush_friend_detail");
        state.setLoading(b);
        state.setFriend(bean);
        EventBus.getDefault().post(state);
    }

    /**
     * Showing the top row also clears which button last acted.
     */
    public void showNaviTop() {
        mNaviTopLay.setVisibility(View.VISIBLE);
        lastNavAction = -1;
    }

    /**
     * The null checks allow calls before the views are bound; the select bar stays visible while
     * recordMode is true.
     */
    public void hideTopBar() {
        if (mNaviTopLay != null && mNaviTopLay.getVisibility() == View.VISIBLE) {
            mNaviTopLay.setVisibility(View.GONE);
        }
        if (mNaviTopLay != null && !recordMode) {
            mRlSelectTop.setVisibility(View.GONE);
        }
    }

    public void showSelectTop() {
        mNaviTopLay.setVisibility(View.INVISIBLE);
        mRlSelectTop.setVisibility(View.VISIBLE);
    }

    public void hideSelectTop() {
        mNaviTopLay.setVisibility(View.INVISIBLE);
        mRlSelectTop.setVisibility(View.INVISIBLE);
    }

    public void showBrowseTop() {
        mNaviTopLay.setVisibility(View.VISIBLE);
        mRlBrowse.setVisibility(View.GONE);
    }

    /**
     * Count and icon are reset together so the next browse click starts the preview from the
     * hidden state.
     */
    public void resetBrowseButton() {
        browseToggleCount = 0;
        mIvBrowse.setBackgroundResource(R.drawable.navi_icon_1);
        mRlBrowse.setVisibility(View.VISIBLE);
    }

    public void hideSelectBar() {
        showNaviTop();
        mRlSelectTop.setVisibility(View.GONE);
    }

    public void setRecordMode(boolean r) {
        recordMode = r;
    }

    public void setFriendBean(FriendBean friend) {
        friendBean = friend;
    }

    public FriendBean getFriendBean() {
        return friendBean;
    }

    public void setTouchHandler(TouchHandler handler) {
        touchHandler = handler;
    }

    /**
     * Enabling tints button 2 white (-1); disabling tints it grey. Either value becomes the start
     * of onNaviTop2Click's color cycle.
     */
    public void setNaviTop2Enabled(boolean enabled) {
        if (mNaviTop2 == null) return;
        mNaviTop2.setClickable(enabled);
        if (enabled) {
            navColor = -1;
        } else {
            navColor = getResources().getColor(R.color.info_disable_color);
        }
        mNaviTop2.setColorFilter(navColor, PorterDuff.Mode.SRC_IN);
    }

    public void setFolderInfo(int count, String folder) {
        // A count of 0 or less clears the count text instead of formatting it.
        if (count > 0) {
            mTvCount.setText(getString(R.string.select_count, count));
        } else {
            mTvCount.setText("");
        }
        folderName = folder;
        String displayName = folder;
        // Names containing "root" drop their first five characters, e.g. "root/Trips" shows as
        // "Trips" and "root" shows nothing. folderName keeps the full value.
        if (!TextUtils.isEmpty(folder) && folder.contains("root")) {
            displayName = folder.length() >= 5 ? folder.substring(5) : "";
        }
        mTvFolder.setText(displayName);
    }

    /**
     * State applied by updateMarkVisibility when a record finishes uploading, through
     * updateUploadedRecord or onOpenStateResult; showSelectDialog and uploadSelectedRecords set
     * it.
     */
    public int showMode;

    /**
     * Handles recordsType 2. It does nothing if the record already has a remote address or has no
     * local file. The first frame is saved twice, compressed under FIRST_FRAME_DIR and scaled
     * under SMALL_DIR, both named after the same millisecond timestamp. Then the video is handed
     * to DensityUtil.compressVideo with this activity as callback.
     */
    public final void processVideoThumbnail(CareMarkBeanRecord record) {
        if (!TextUtils.isEmpty(record.ossAddress)) return;
        if (TextUtils.isEmpty(record.localAddress)) return;

        String vPath = record.localAddress;
        long time = System.currentTimeMillis();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame;
        // The retriever is released in finally even if reading the frame throws, and errors from
        // release are ignored.
        try {
            retriever.setDataSource(vPath);
            frame = retriever.getFrameAtTime(0);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
        Bitmap scaled = DensityUtil.compressBitmap(frame);
        String videoFramePath = AppConstants.FIRST_FRAME_DIR + time + ".jpg";
        BitmapSaver.saveBitmap(scaled, videoFramePath);
        Bitmap small = DensityUtil.scaleBitmap(frame);
        String smallPath = AppConstants.SMALL_DIR + time + ".jpg";
        // lastPhotoPath holds the thumbnail of the most recent video started; onVideoUploaded
        // reads each record's own thumbnail from thumbnailPaths.
        lastPhotoPath = smallPath;
        thumbnailPaths.put(record, smallPath);
        BitmapSaver.saveBitmap(small, smallPath);
        // localSmallPhoto points to the compressed frame, while the scaled copy is the one
        // registered for the thumbnail upload.
        record.localSmallPhoto = videoFramePath;
        DensityUtil.compressVideo(record, this, vPath, smallPath, this);
    }

    /**
     * Handles recordsType 3. It stores the video's duration and uploads the original file when it
     * fits. For example, with 5,000,000 bytes remaining an 8,000,000-byte file only shows the
     * capacity dialog, while a remaining capacity of -1 (unlimited) lets it upload.
     */
    public final void processVideoRecord(CareMarkBeanRecord record) {
        if (!TextUtils.isEmpty(record.ossAddress)) return;
        if (TextUtils.isEmpty(record.localAddress)) return;

        String videoPath = record.localAddress;
        record.duration = DensityUtil.getVideoDuration(videoPath);

        File video = new File(videoPath);
        boolean withinCapacity = remainingCapacity >= video.length();

        if (!withinCapacity && remainingCapacity != -1L) {
            // The capacity dialog is posted to the UI thread because this method runs on the
            // upload worker thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    capacityDialog.show();
                }
            });
        } else {
            DensityUtil.uploadFile(record, videoPath, this, false);
        }
    }

    /**
     * Handles recordsType 1. A file that fails to decode, or decodes with zero width, is skipped
     * silently. Only the compressed copy is uploaded, and its size is the one checked against
     * remainingCapacity.
     */
    public final void processImageRecord(CareMarkBeanRecord record) {
        if (!TextUtils.isEmpty(record.ossAddress)) return;
        if (TextUtils.isEmpty(record.localAddress)) return;

        bitmap = BitmapFactory.decodeFile(record.localAddress);
        if (bitmap == null || bitmap.getWidth() == 0) return;

        long ts = System.currentTimeMillis();
        Bitmap scaled = DensityUtil.compressBitmap(bitmap);
        String smallPath = AppConstants.SMALL_DIR + ts + ".jpg";
        File smallFile = BitmapSaver.saveBitmap(scaled, smallPath);
        // If saving the compressed copy fails, smallFile is null and the check fails, so the
        // capacity dialog is shown unless capacity is unlimited (-1).
        boolean withinCapacity = smallFile != null && remainingCapacity >= smallFile.length();

        if (!withinCapacity && remainingCapacity != -1L) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    capacityDialog.show();
                }
            });
        } else {
            DensityUtil.uploadFile(record, smallPath, this, false);
        }
    }

    /**
     * Filled by iv_show_hide just before the dialog; uploadSelectedRecords copies it for a worker
     * thread.
     */
    public List<CareMarkBeanRecord> selectedRecords = new ArrayList<>();
    /**
     * Progress is a whole percentage, current * 100 / total; for example, 2,500,000 of 10,000,000
     * bytes gives 25. Updates are posted to the UI thread.
     */
    public ProgressCallback<ResponseBody> downloadCallback = new ProgressCallback<ResponseBody>() {
        @Override
        public void onProgress(long total, long current) {
            super.onProgress(total, current);
            final int progress = (int) (current * 100L / total);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ProgressHelper.setProgress(progress);
                }
            });
        }

        @Override
        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
            if (response.body() == null) return;
            // The response body is copied to apkPath on a new thread in 4096-byte chunks. Any
            // exception shows a failure toast and stops. A complete copy closes the progress view
            // and continues to installApk.
            new Thread() {
                public void run() {
                    super.run();
                    try (InputStream in = response.body().byteStream();
                         FileOutputStream out = new FileOutputStream(apkPath)) {
                        byte[] buffer = new byte[4096];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    } catch (Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastHelper.showStyledToast(MainActivity.this, "下载失败");
                                ProgressHelper.dismissProgress();
                            }
                        });
                        return;
                    }
                    ProgressHelper.dismissProgress();
                    installApk();
                }
            }.start();
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastHelper.showStyledToast(MainActivity.this, "下载失败");
                    ProgressHelper.dismissProgress();
                }
            });
        }
    };
    /**
     * Remaining storage from the last successful fetchMemberEquity, with -1 for unlimited; it is
     * lowered by each uploaded record's size. Because it starts at 0, before the first successful
     * fetch only empty files pass the capacity checks.
     */
    public long remainingCapacity = 0;

    public final void fetchMemberEquity() {
        // Replaces the shared retrofit field as well, so later calls that build their API from it
        // use this instance.
        retrofit = ApiClient.getInstance()
                .buildRetrofit(ApiClient.BASE_URL, true);
        ApiService.MemberEquityApi equityApi = retrofit.create(ApiService.MemberEquityApi.class);
        equityApi.queryMemberEquity().enqueue(new Callback<CareMemberEquityBean>() {
            @Override
            public void onResponse(Call<CareMemberEquityBean> call, Response<CareMemberEquityBean> response) {
                // Only HTTP 200 with result code 0 updates the value; for example, a total of 1000
                // with 400 used leaves 600. Failures keep the previous value.
                if (response.code() == 200) {
                    CareMemberEquityBean result = response.body();
                    if (result != null && result.code == 0) {
                        CareMemberEquityBean.DataBean data = result.data;
                        long capacity = data.totalCapacity;
                        long used = data.useCapacity;
                        // -1 means unlimited capacity
                        if (capacity == -1L) {
                            remainingCapacity = -1;
                        } else {
                            remainingCapacity = capacity - used;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CareMemberEquityBean> call, Throwable t) {
            }
        });
    }

    public CareMarkBeanRecordDao recordDao;

    /**
     * Marks the record as not uploaded and saves it, so the local row shows the upload as
     * unfinished.
     */
    @Override
    public void onUploadReset(CareMarkBeanRecord record) {
        record.mIsUpload = false;
        recordDao.update(record);
    }

    /**
     * An empty selection returns before showMode is set.
     */
    public final void uploadSelectedRecords(int i) {
        List<Integer> ids = new ArrayList<>();
        if (selectedRecords.isEmpty()) return;
        // Records uploaded first get the state chosen here (also from the "both" dialog).
        showMode = i;
        // The list is copied because the next show/hide click clears and refills selectedRecords
        // on the UI thread while this worker thread may still be iterating.
        List<CareMarkBeanRecord> records = new ArrayList<>(selectedRecords);

        new Thread() {
            public void run() {
                super.run();
                for (int idx = 0; idx < records.size(); idx++) {
                    CareMarkBeanRecord rec = records.get(idx);
                    // Records without a remote address are uploaded by type (1 image, 2 video with
                    // thumbnail, 3 video), and other types are skipped. Records that already have
                    // one contribute their idRecord, or id when idRecord is 0, to a single batch
                    // update.
                    if (TextUtils.isEmpty(rec.ossAddress)) {
                        switch (rec.recordsType) {
                            case 1:
                                processImageRecord(rec);
                                break;
                            case 2:
                                processVideoThumbnail(rec);
                                break;
                            case 3:
                                processVideoRecord(rec);
                                break;
                        }
                    } else {
                        ids.add(rec.idRecord == 0 ? rec.id : rec.idRecord);
                    }
                }
                // Without any already-uploaded record no batch call is made; newly uploaded
                // records get their state later, one by one, from showMode.
                if (ids.isEmpty()) return;
                updateMarkVisibility(i, ids);
            }
        }.start();
    }

    public void installApk() {
        // Installs only an existing APK whose package name and signatures match this app; a
        // mismatching file is deleted. From API 24 (N) on, the file is shared through the
        // FileProvider authority "<package>.provider", as plain file URIs are not allowed there.
        // The process is then killed, and any exception is ignored.
        File apkFile = new File(apkPath);
        try {
            if (!apkFile.exists()) {
                return;
            }
            if (!matchesInstalledPackage(apkFile)) {
                apkFile.delete();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String pkg = getApplicationContext().getPackageName();
                uri = FileProvider.getUriForFile(this, pkg + ".provider", apkFile);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                uri = Uri.fromFile(apkFile);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }
            startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
        }
    }

    /**
     * Returns false when the archive cannot be parsed, has another package name, or carries no
     * signatures. Otherwise the signature arrays must match in length, order and content, as
     * Arrays.equals compares them element by element.
     */
    private boolean matchesInstalledPackage(File apkFile) throws PackageManager.NameNotFoundException {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        Signature[] archiveSignatures = archive.signatures;
        Signature[] installedSignatures = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        return archiveSignatures != null && archiveSignatures.length > 0
                && Arrays.equals(archiveSignatures, installedSignatures);
    }

    public final void updateUploadedRecord(CareMarkBeanRecord record) {
        // A Gson round trip converts the record into a CareMarkBean by matching field names;
        // fields with no counterpart are dropped.
        Gson gson = new Gson();
        String json = gson.toJson(record);
        CareMarkBean bean = gson.fromJson(json, CareMarkBean.class);
        ApiService.MemberApi api = retrofit.create(ApiService.MemberApi.class);
        api.updateCareMark(bean).enqueue(new Callback<UpdateMarkFolderBean>() {
            // Runs for any response, including an error body. The local row is found by
            // localAddress, which requires at most one matching row, and is marked uploaded; then
            // showMode is applied to this record's id (idRecord, or id when it is 0).
            @Override
            public void onResponse(Call<UpdateMarkFolderBean> call, Response<UpdateMarkFolderBean> response) {
                List<Integer> ids = new ArrayList<>();
                int id = record.idRecord == 0 ? record.id : record.idRecord;
                ids.add(id);
                CareMarkBeanRecord ret = DaoManager.getInstance().getCareMarkBeanRecordDao2().queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(record.localAddress)).unique();
                if (ret == null) return;
                ret.mIsUpload = true;
                DaoManager.getInstance().getCareMarkBeanRecordDao2().update(ret);
                updateMarkVisibility(showMode, ids);
            }

            @Override
            public void onFailure(Call<UpdateMarkFolderBean> call, Throwable t) {
            }
        });
    }

    private void dismissUpdateDialog() {
        updateDialog.dismiss();
    }

    private void confirmUpdate() {
        downloadApk(downloadUrl);
    }

    /**
     * Reads the installed version code and builds the update dialog once. Later calls skip this
     * while versionCode is non-zero. Failing to find this app's own package info is rethrown as a
     * RuntimeException.
     */
    public final void initUpdateDialog() {
        if (versionCode == 0) {
            PackageManager pm = getPackageManager();
            try {
                PackageInfo info = pm.getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
                if (info != null) {
                    String versionName = info.versionName;
                    versionCode = info.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }
            updateDialog = new ConfirmDialog(MainActivity.this, "", "");
            updateDialog.setMessage("检查到有新版本是否更新？");
            updateDialog.setConfirmText("更新");
            updateDialog.setCancelText("取消");
            updateDialog.setCanceledOnTouchOutside(false);
            MainActivity activity = MainActivity.this;
            // Cancel only closes the dialog; confirm starts the download of downloadUrl.
            updateDialog.setCancelListener(() -> activity.dismissUpdateDialog());
            updateDialog.setConfirmListener(() -> activity.confirmUpdate());
        }
    }

    /**
     * The same path is used as the download target and the install source.
     */
    public final String apkPath = AppConstants.ROOT_DIR + "ToDoing.apk";

    public final void downloadApk(final String url) {
        // The guard checks the downloadUrl field, while the request uses the url argument;
        // confirmUpdate passes that same field.
        if (TextUtils.isEmpty(downloadUrl)) return;
        updateDialog.dismiss();
        ProgressHelper.showProgress(this, false, true);
        ProgressHelper.showDownloadProgress(true);
        new Thread() {
            public void run() {
                super.run();
                MainActivity activity = MainActivity.this;
                ApiService.MemberApi api = activity.createApiService(activity.downloadCallback);
                api.downloadFileByUrl(url).enqueue(activity.downloadCallback);
            }
        }.start();
    }

    /**
     * Builds a separate OkHttp client and Retrofit instance for each call, so only this download
     * goes through the progress-reporting interceptor.
     */
    public final <T> ApiService.MemberApi createApiService(final ProgressCallback<T> callback) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // wrap the response body so download progress is reported to the callback
        builder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                okhttp3.Response response = chain.proceed(chain.request());
                return response.newBuilder()
                        .body(new FileResponseBody<>(response.body(), callback))
                        .build();
            }
        });
        return new Retrofit.Builder()
                .baseUrl(ApiClient.BASE_URL)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.MemberApi.class);
    }

    @Override
    public void onUploadSuccess(CareMarkBeanRecord record, UpLoadResponseBean bean, Retrofit retrofit, boolean topic) {
        // topic is true for a thumbnail upload, whose URL becomes ossSmallPhoto; otherwise the
        // main file's URL becomes ossAddress and ossState is set to 1.
        if (topic) {
            record.ossSmallPhoto = bean.getData().getUrl();
        } else {
            record.ossState = 1;
            record.ossAddress = bean.getData().getUrl();
        }
        // record.size, set in onFileReady for videos, is deducted unless capacity is unlimited
        // (-1).
        if (remainingCapacity != -1L) {
            remainingCapacity -= record.size;
        }
        CareMarkBeanRecord data = DaoManager.getInstance().getCareMarkBeanRecordDao2().queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(record.localAddress)).unique();
        // With no local row at that localAddress, the method returns before the record is saved.
        if (data == null) return;

        // Records not yet uploaded and not imported locally go to DensityUtil.uploadRecord; the
        // others are updated on the server with updateUploadedRecord.
        if (!record.mIsUpload && !data.mIsFromLocalImportMark) {
            DensityUtil.uploadRecord(record, this);
        } else {
            updateUploadedRecord(record);
        }
        recordDao.update(record);
    }

    @Override
    public void onVideoUploaded(CareMarkBeanRecord record, VideoUploadResult videoResult, String path) {
        // After the video upload, the file at path is deleted and the thumbnail is uploaded with
        // topic set to true. It uses the path this record registered in thumbnailPaths, or
        // lastPhotoPath if the record has none.
        record.videoCode = videoResult.getData().getVideoId();
        record.ossAddress = videoResult.getData().getUrl();
        record.ossState = 1;
        File video = new File(path);
        if (video.exists()) {
            video.delete();
        }
        String thumb = thumbnailPaths.remove(record);
        DensityUtil.uploadFile(record, thumb != null ? thumb : lastPhotoPath, this, true);
    }

    @Override
    public void onUploadFailed(CareMarkBeanRecord record, String path) {
    }

    @Override
    public void onOpenStateResult(CareMarkResult result, Retrofit retrofit, double v) {
        // The result's data is used as the record id that receives the current showMode.
        List<Integer> ids = new ArrayList<>();
        ids.add(result.data.intValue());
        updateMarkVisibility(showMode, ids);
    }

    @Override
    public void onFileReady(CareMarkBeanRecord record, String path, String m, String f) {
        File file = new File(path);
        record.size = (int) file.length();
        boolean withinCapacity = remainingCapacity >= file.length();

        if (!withinCapacity && remainingCapacity != -1L) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    capacityDialog.show();
                }
            });
        } else {
            DensityUtil.uploadVideoFile(record, file.getPath(), this);
        }
    }

    @Override
    public void onDownloadCancelled(CareMarkBeanRecord record, String path) {
    }

    @Override
    public void onCompressCancelled(CareMarkBeanRecord record, String path) {
    }

    /**
     * Sends one batch shaped {"dtoList":[{gps, createTime, latitude, longitude, tripId}, ...]}; an
     * empty list sends an empty array. Responses are ignored and failures only logged.
     */
    public final void uploadPositions(List<PositionBean> positions) {
        JsonArray arr = new JsonArray();
        for (PositionBean bean : positions) {
            JsonObject obj = new JsonObject();
            obj.addProperty("gps", bean.sateliteNum);
            obj.addProperty("createTime", bean.createTime);
            obj.addProperty("latitude", bean.latitude);
            obj.addProperty("longitude", bean.longitude);
            obj.addProperty("tripId", bean.tripId);
            arr.add(obj);
        }
        JsonObject body = new JsonObject();
        body.add("dtoList", arr);
        ApiClient.getInstance().createMemberApi().batchUploadPositioning(body).enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean r = response.body();
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                System.out.println("-=-=-=-onFailure:::" + t.getMessage());
            }
        });
    }

    /**
     * Only sends the request while a badge is shown; the result's success flag is read but not
     * acted on.
     */
    public final void uploadFriendsMsgFlag() {
        if (!hasUnreadFriendMsg) return;
        ApiClient.getInstance().createMemberApi().cancelFriendsMsgFlag(2).enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean result = response.body();
                if (result == null) return;
                result.isIsSuccess();
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                System.out.println("-=-=-=-=-=onFailure cancelFriendsMsgFlag result-::::" + t.toString());
            }
        });
    }

    /**
     * i is the index of the tab item; an unread count of 0 clears the badge on item 2 whatever i
     * is. A TextView in the item whose text differs from the literal checked here counts as the
     * badge and is updated in place. Otherwise a new badge is added.
     */
    public void updateUnreadBadge(int i, int unread) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) mBv.getChildAt(0);
        if (unread == 0) {
            clearTabBadge(2);
            return;
        }
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
        for (int j = 0; j < itemView.getChildCount(); ++j) {
            View child = itemView.getChildAt(j);
            if (child instanceof TextView) {
                TextView btn = (TextView) itemView.getChildAt(j);
                if (!TextUtils.equals(btn.getText(), "好友")) {
                    int pad = DensityUtil.dp2px(5.0f);
                    // One unread gets 6 dp of padding and larger counts 5 dp; counts above 99 show
                    // "99+", so 150 appears as "99+".
                    if (unread == 1) {
                        pad = DensityUtil.dp2px(6.0f);
                    }
                    btn.setPadding(pad, 0, pad, DensityUtil.dp2px(0.0f));
                    if (unread > 99) {
                        btn.setText("99+");
                    } else {
                        btn.setText(String.valueOf(unread));
                    }
                    hasUnreadFriendMsg = true;
                    return;
                }
            }
        }
        TextView badge = new TextView(this);
        badge.setBackground(getDrawable(R.drawable.corner_icon_bg));
        if (unread > 99) {
            badge.setText("99+");
        } else {
            badge.setText(String.valueOf(unread));
        }
        badge.setTextSize(11.0f);
        TypefaceHelper.applyFont(this, badge);
        // -1 as an ARGB int is opaque white text.
        badge.setTextColor(-1);
        int padding = DensityUtil.dp2px(5.0f);
        if (unread == 1) {
            padding = DensityUtil.dp2px(6.0f);
        }
        badge.setPadding(padding, 0, padding, DensityUtil.dp2px(0.0f));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, DensityUtil.dp2px(16.0f));
        lp.gravity = Gravity.TOP;
        lp.topMargin = padding;
        // The left margin is 65% of a quarter of the screen width; for example, 1080 px gives 1080
        // / 4 = 270 and 270 * 65 / 100 = 175.
        lp.leftMargin = MapUtils.getScreenWidth() / 4 * 65 / 100;
        itemView.addView(badge, itemView.getChildCount(), lp);
        hasUnreadFriendMsg = true;
    }

    /**
     * Removes every TextView in the item whose text differs from the checked literal, then clears
     * hasUnreadFriendMsg.
     */
    public final void clearTabBadge(int i) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) mBv.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
        for (int j = 0; j < itemView.getChildCount(); ++j) {
            if (itemView.getChildAt(j) instanceof TextView) {
                TextView text = (TextView) itemView.getChildAt(j);
                if (!TextUtils.equals(text.getText(), "好友")) {
                    itemView.removeViewAt(j);
                    hasUnreadFriendMsg = false;
                }
            }
        }
    }

    /**
     * Opens the image viewer when the intent carries a message list, starting at the given index
     * or by default at the last message. Without a list it opens the video viewer for a single
     * video message. Either way the top tip menu is closed, and a null intent does only that.
     */
    public final void onActivity(Intent intent) {
        if (intent == null) {
            PopupManager.dismissTipTopMenu();
            return;
        }
        ArrayList messages = (ArrayList) intent.getSerializableExtra("EXT_MESSAGE_LIST_KEY");
        if (messages != null && messages.size() > 0) {
            int index = intent.getIntExtra("EXT_FIRST_DISPLAY_INDEX_KEY", messages.size() - 1);
            WatchImageActivity.launch(this, messages, index);
        } else {
            IMMessage video = (IMMessage) intent.getSerializableExtra("EXT_MESSAGE_VIDEO_KEY");
            if (video != null) {
                WatchVideoActivity.launch(this, video);
            }
        }
        PopupManager.dismissTipTopMenu();
    }

    @Override
    public void onBackPressed() {
        // The popups get the back press first. If none consumes it, the default back handling
        // runs, which can reach the overridden finish and its double-press check.
        boolean consumed = PopupManager.invokeBackCallback();
        if (!consumed) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Both subscriptions from onCreate are removed before super.onDestroy: the EventBus
        // registration and the IM message observer.
        EventBus.getDefault().unregister(this);
        if (observer != null) {
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, false);
        }
        super.onDestroy();
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 500, the camera request from the record tab, is handled here. Its
        // first result decides between opening the camera and showing the permission dialog.
        if (requestCode == 500) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                navigateToCamera();
            } else {
                DensityUtil.showPermissionDialog(this, "开启相机权限", "相机");
            }
        }
    }
}
