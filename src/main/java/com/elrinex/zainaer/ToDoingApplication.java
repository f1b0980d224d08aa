package com.elrinex.zainaer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.elrinex.zainaer.bean.CacheBean;
import com.elrinex.zainaer.bean.CacheBeanDao;
import com.elrinex.zainaer.bean.DaoMaster;
import com.elrinex.zainaer.bean.DaoSession;
import com.elrinex.zainaer.bean.HomeConfigVOBean;
import com.elrinex.zainaer.bean.LocationInfo;
import com.elrinex.zainaer.bean.PositionBean;
import com.elrinex.zainaer.custom.msg.NameCardMessage;
import com.elrinex.zainaer.custom.msg.TripMessage;
import com.elrinex.zainaer.ui.activity.ChatActivity;
import com.elrinex.zainaer.ui.activity.MainActivity;
import com.elrinex.zainaer.ui.activity.WelcomeActivity;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;
import com.netease.yunxin.kit.corekit.im.utils.IMKitUtils;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback;
import com.xingin.xhssharesdk.core.XhsShareSdk;
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import im.MixPushHandler;
import im.SdkOptionsFactory;

import app.care.AppConstants;
import app.care.CoordinateValidator;
import app.care.CrashHandler;
import app.care.DaoManager;
import app.care.DbOpenHelper;
import app.care.DensityUtil;
import app.care.JsonBeanMapper;
import app.care.PrefsStore;
import app.map.EventMessage;
import app.map.MapState;
import app.chat.holder.NameCardViewHolder;
import app.chat.holder.TripViewHolder;
import org.greenrobot.eventbus.EventBus;

/**
 * Application singleton shared by every process of the app. It owns the greenDAO session, the
 * activity lists, the foreground flag and the location pipeline that batches trip positions for
 * upload.
 */
public class ToDoingApplication extends MultiDexApplication {

    public static ToDoingApplication instance;

    public static int startedActivityCount;

    public static int satelliteThreshold;

    public static final String MAIN_PROCESS_NAME = "com.elrinex.zainaer";

    public static final String CORE_PROCESS_NAME = "com.elrinex.zainaer:core";

    public DaoSession daoSession;

    public List<Activity> activities = new ArrayList<>();
    public String filesDirPath;
    public List<PositionBean> pendingPositions = new ArrayList<>();
    public List<LocationInfo> locationBuffer = new ArrayList<>();

    public LocationInfo lastLocation = null; // 上次接收的定位信息
    public long lastBatchUploadTime = 0; // 上次批量上传时间
    public HomeConfigVOBean homeConfig; // 首页配置信息
    public boolean appInForeground = true; // 应用是否在前台
    public static boolean skipLoginCheck;
    public final List<Activity> openActivities = new ArrayList<>();

    public Application.ActivityLifecycleCallbacks activityCallbacks = new ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            appInForeground = true;
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            // Between one activity pausing and the next resuming, this reads false. An update
            // arriving in that gap is treated as background.
            appInForeground = false;
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            activities.remove(activity);
        }
    };

    /**
     * Process name used to choose which SDKs start. Null means every IM init is skipped.
     */
    @SuppressLint("NewApi")
    public static String getProcessName() {
        try {
            // 在较新的Android版本（API 28+）中，使用Application.getProcessName()方法
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Application.getProcessName();
            }

            // 获取ActivityManager系统服务
            ActivityManager am = (ActivityManager) getInstance().getSystemService(Context.ACTIVITY_SERVICE);
            // A null service or process list returns null here without trying /proc.
            if (am == null) return null;

            // 获取正在运行的应用进程列表
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            if (processInfos == null) return null;

            // 获取当前进程的PID
            int pid = android.os.Process.myPid();

            // 遍历进程列表，找到当前进程
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }

            // 从/proc/self/cmdline文件读取进程名
            try {
                // Reached only when no running process matches our pid.
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        new FileInputStream("/proc/self/cmdline"), "UTF-8"));
                String processName = reader.readLine();
                if (processName != null) {
                    // cmdline is NUL-terminated. trim() strips characters up to U+0020, including
                    // the trailing NULs, so the result can equal MAIN_PROCESS_NAME.
                    processName = processName.trim();
                }
                reader.close();
                return processName;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<Activity> getOpenActivitiesOf(ToDoingApplication app) {
        return app.openActivities;
    }

    public static List<Activity> getActivitiesOf(ToDoingApplication app) {
        return app.activities;
    }

    public static void setAppInForeground(ToDoingApplication app, boolean inForeground) {
        app.appInForeground = inForeground;
    }

    public final void onImLoginException(Throwable exception) {
        Log.e("IM", "Login exception: " + exception.getMessage());
        EventBus.getDefault().post(new MapState("LOGIN_EXCEPTION"));
    }

    public static void forwardImLoginException(ToDoingApplication app, Throwable throwable) {
        app.onImLoginException(throwable);
    }

    public final void onImLoginFailed(int code) {
        Log.e("IM", "Login failed with code: " + code);
        EventBus.getDefault().post(new MapState("LOGIN_FAILED"));
    }

    public static void forwardImLoginFailed(ToDoingApplication app, int code) {
        app.onImLoginFailed(code);
    }

    public static boolean isSkipLoginCheck() {
        return skipLoginCheck;
    }

    public static void setSkipLoginCheck(boolean skip) {
        skipLoginCheck = skip;
    }

    public static int getStartedActivityCount() {
        return startedActivityCount;
    }

    public static void setStartedActivityCount(int count) {
        startedActivityCount = count;
    }

    // 人员信息更新相关字段
    public int positionUpdateCount = 0;
    public long lastMemberUpdateTime = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come first: getProcessName and the static accessors rely on it.
        instance = this;
        initDatabase();
        CrashHandler.getInstance().init(this);
        filesDirPath = getFilesDir().getPath();
        boolean isSdkReady = DensityUtil.isSdkReady();
        // Third-party SDKs, the activity callbacks and satelliteThreshold are all set up only
        // while this flag is unset. markSdkReady runs after them, so skipping this block leaves
        // appInForeground at true and satelliteThreshold at 0.
        if (!isSdkReady) {
            initUmeng(this);
            initXhsShare();
            initSdkByProcess();
            DensityUtil.markSdkReady(this);
        }

        File file = new File(AppConstants.ROOT_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        // The framework invokes onTerminate only in emulated process environments, so this reset
        // is not reached on devices.
        startedActivityCount = 0;
    }
    public final void initDatabase() {
        DbOpenHelper dbOpenHelper = new DbOpenHelper(this, "todo.db", null);
        SQLiteDatabase database = dbOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }
    public final void initNim(SDKOptions options) {
        options.asyncInitSDK = true;
        options.reducedIM = true;
        NIMClient.init(this, null, options);
    }

    public final void initImKit(SDKOptions options) {
        IMKitClient.init(this, null, options);
        // Chat components, push handling and login are registered only in the main process, even
        // though IMKitClient is initialised wherever this is called.
        if (IMKitUtils.isMainProcess(this)) {
            registerChatComponents();
            setupPushNotification();
            loginImSession();
        }
    }

    public final void setupPushNotification() {
        boolean notifyEnabled = SettingRepo.isPushNotify();
        IMKitClient.toggleNotification(notifyEnabled);
        MixPushHandler pushHandler = new MixPushHandler();
        IMKitClient.registerMixPushMessageHandler(pushHandler);
    }

    public void initSdkByProcess() {
        String currentProcess = getProcessName();
        if (currentProcess == null) {
            return;
        }

        SDKOptions options = SdkOptionsFactory.create(this, "YOUR_NIM_APP_KEY");
        // The main process gets the full IM kit. The core process gets only the async, reduced NIM
        // client. Any other process starts no IM at all.
        if (currentProcess.equals(MAIN_PROCESS_NAME)) {
            initImKit(options);
        } else if (currentProcess.equals(CORE_PROCESS_NAME)) {
            initNim(options);
        }
    }
     public void initUmeng(Context mContext) {
        UMConfigure.preInit(mContext, "YOUR_UMENG_APP_KEY", "Umeng");
        UMConfigure.init(mContext, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        UMVerifyHelper mAlicomAuthHelper = UMVerifyHelper.getInstance(mContext, new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // 不在日志中输出令牌内容
                Log.e("init", "onTokenSuccess");
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e("init", "onTokenFailed: " + s);
            }
        });
        mAlicomAuthHelper.setLoggerEnable(true);
        mAlicomAuthHelper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO");
        File file = new File(AppConstants.ROOT_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Registered here, so the activities list and the foreground flag track activities only
        // when initUmeng has run.
        this.registerActivityLifecycleCallbacks(activityCallbacks);
        // Default of 37 applies when no "satellite" value is stored. This is the only place the
        // threshold is assigned.
        satelliteThreshold = PrefsStore.getInt2("satellite", 37);
        initSharePlatforms();
    }
    public void initXhsShare() {
        XhsShareGlobalConfig config = new XhsShareGlobalConfig()
                .setEnableLog(true)
                .setClearCacheWhenShareComplete(true);
        XhsShareSdk.registerApp(this, "YOUR_XHS_APP_KEY", config, new XhsShareRegisterCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String msg, @Nullable Exception e) {

            }
        });
    }
    public final void uploadPendingPositions() {
        // lastLocation is persisted on every call, even with nothing to send, so getLastLocation
        // can restore it after the process restarts.
        PrefsStore.put("lastLocation", JsonBeanMapper.toJsonString(lastLocation));
        if (pendingPositions.size() > 0) {
            MapState batchUploadPosition = new MapState("batchUploadPositioning");
            batchUploadPosition.setPositions(pendingPositions);
            EventBus.getDefault().post(batchUploadPosition);
            // The queue is cleared right after handing it over, and the timestamp is set only when
            // a batch was actually sent.
            clearPendingPositions();
            lastBatchUploadTime = System.currentTimeMillis();
        }
    }

    public void onLocationUpdate(LocationInfo location) {
        // 本地更新人员信息
        long now = System.currentTimeMillis();
        // Member position is refreshed at most once per 15000 ms, and this check runs before the
        // duplicate-fix check below, so it applies even to repeated identical fixes.
        if (now - lastMemberUpdateTime >= 15000) {
            MapState updateMemberPositioning = new MapState("updateMemberPositioning");
            updateMemberPositioning.setLocation(location);
            EventBus.getDefault().post(updateMemberPositioning);
            lastMemberUpdateTime = System.currentTimeMillis();
        }
        // A fix equal to the previous one skips UI, buffering and recording. It still reaches the
        // member refresh above and the upload timer below.
        if (lastLocation == null || !lastLocation.equalTo(location)) {
            lastLocation = location;
            // 应用在前台时，立即更新UI显示卫星信号
            if (appInForeground && (positionUpdateCount++ < 3 || location.satellitesNum > satelliteThreshold)) {
                // 前3次更新或有效定位时更新界面
                EventBus.getDefault().post(new EventMessage("update_curr_location", location.satellitesNum));
            }
            if (isTripActive()) {
                locationBuffer.add(location);
                // Works in batches of five buffered fixes. If all five are above the threshold,
                // each is recorded. If some are above and none has zero or fewer satellites, one
                // averaged point is recorded. Otherwise the batch is dropped. The buffer is
                // emptied in every case.
                if (locationBuffer.size() >= 5) {
                    // 卫星数量都超过阈值，才上传全部数据
                    boolean needUpload = true;
                    boolean hasValidLocation = false;
                    boolean satellitesNumIsZero = false;
                    String time = null;
                    double latitude = 0;
                    double longitude = 0;
                    for (LocationInfo info : locationBuffer) {
                        if (info.satellitesNum <= satelliteThreshold) {
                            // 过滤卫星数量不超过阈值的定位数据
                            needUpload = false;
                        } else {
                            hasValidLocation = true;
                        }
                        if (info.satellitesNum <= 0) {
                            satellitesNumIsZero = true;
                        }
                        // After the loop, time holds the last buffered fix's time, and the sums
                        // cover all five fixes, including the ones below the threshold.
                        time = info.time;
                        latitude += info.latitude;
                        longitude += info.longitude;
                    }
                    if (needUpload) {
                        //采用缓冲区中所有的点坐标信息
                        for (LocationInfo info : locationBuffer) {
                            recordPosition(info.latitude, info.longitude, getCareTripId(), info.time, info.satellitesNum);
                        }
                    } else {
                        // 部分位置数据卫星数量超过阈值，且都大于0，则取一个平均位置
                        if (hasValidLocation && !satellitesNumIsZero) {
                            DecimalFormat df = new DecimalFormat("#.######", new DecimalFormatSymbols(Locale.US));
                            // The mean is rounded to six decimals. For example, latitudes 30.1,
                            // 30.1, 30.2, 30.2 and 30.2 sum to 150.8, which gives 30.16.
                            latitude = Double.valueOf(df.format(latitude / locationBuffer.size()));
                            longitude = Double.valueOf(df.format(longitude / locationBuffer.size()));
                            needUpload = true;
                        }
                        if (needUpload) {
                            // location is the fix just added, so this is the satellite count of
                            // the newest buffered entry.
                            recordPosition(latitude, longitude, getCareTripId(), time, location.satellitesNum);
                        }
                    }
                    locationBuffer.clear();
                }
            } else {
                // With no active trip, queued positions are discarded. locationBuffer is kept and
                // continues filling once a trip becomes active.
                clearPendingPositions();
            }
        }
        // lastBatchUploadTime moves only when something was actually queued. While the queue is
        // empty, every update past 5 s calls uploadPendingPositions, which rewrites lastLocation
        // to prefs each time.
        long interval = System.currentTimeMillis() - lastBatchUploadTime;
        // After more than 30 s, upload whatever the foreground state. Between 5 and 30 s, upload
        // only in the foreground.
        if (interval > 30000) {
            uploadPendingPositions();
        } else if (interval > 5000) {
            // 应用在前台时，每5秒上传一次
            if (appInForeground) {
                uploadPendingPositions();
            }
        }
    }

    public void setHomeConfig(HomeConfigVOBean homeConfig) {
        this.homeConfig = homeConfig;
        PrefsStore.put("homeConfigData", JsonBeanMapper.toJsonString(this.homeConfig));
    }

    public final void initSharePlatforms() {
        PlatformConfig.setFileProvider("com.elrinex.zainaer.provider");
        // 微信appid和Appsecret
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        // 微信文件路径
        PlatformConfig.setWXFileProvider("com.elrinex.zainaer.provider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // QQ文件路径
        PlatformConfig.setQQFileProvider("com.elrinex.zainaer.provider");
        // 新浪微博appkey和secret
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
        // 新浪微博文件路径
        PlatformConfig.setSinaFileProvider("com.elrinex.zainaer.provider");
        PlatformConfig.setBytedance("YOUR_DOUYIN_CLIENT_KEY","YOUR_DOUYIN_CLIENT_KEY","YOUR_DOUYIN_CLIENT_SECRET","com.elrinex.zainaer.provider");
    }

    public void recordPosition(double latitude, double longitude, int tripId, String updateTime, int satellitesNum) {
        // Fixes that fail validation are dropped without notice and never reach the upload queue.
        if (!CoordinateValidator.isValidCoordinate(latitude, longitude)) {
            return;
        }
        PositionBean positionBean = new PositionBean(latitude, longitude, tripId, updateTime, satellitesNum);
        addPendingPosition(positionBean);
    }

    public void finishOtherActivities(Activity activity) {
        // Indexing is stable here because finish() does not remove entries. Removal happens later,
        // in onActivityDestroyed.
        for (int i = 0; i < this.openActivities.size(); i++) {
            if (this.openActivities.get(i) != null && this.openActivities.get(i) != activity) {
                this.openActivities.get(i).finish();
            }
        }
    }
    public final void registerChatComponents() {
        // Each type number must be registered with both its attachment and its view holder, or
        // messages of that type cannot be shown.
        ChatKitClient.addCustomAttach(1008, NameCardMessage.class);
        ChatKitClient.addCustomViewHolder(1008, NameCardViewHolder.class);
        ChatKitClient.addCustomAttach(1009, TripMessage.class);
        ChatKitClient.addCustomViewHolder(1009, TripViewHolder.class);
        XKitRouter.registerRouter("imkit://chat/p2pChat.page", ChatActivity.class);
    }

    public static int getStartCount() {
        return startedActivityCount;
    }
    public final void loginImSession() {
        if (!IMKitClient.hasInit()) {
            Log.e("IM", "SDK not initialized");
            return;
        }

        // With no cached record, no login is attempted and neither failure callback fires.
        CacheBean cache = DaoManager.getInstance().getCacheBeanDao2().queryBuilder().where(CacheBeanDao.Properties.Id.eq(10)).unique();
        if (cache != null) {
            // The IM account is the cached memberId as a decimal string.
            LoginInfo loginInfo = LoginInfo.LoginInfoBuilder.loginInfoDefault(String.valueOf(cache.memberId), cache.getImToken()).build();
            NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo param) {
                    Log.i("IM", "Login success");
                }

                @Override
                public void onFailed(int code) {
                    Log.e("IM", "Login failed: " + code);
                    forwardImLoginFailed(ToDoingApplication.this, code);
                }

                @Override
                public void onException(Throwable exception) {
                    Log.e("IM", "Login exception: " + exception.getMessage());
                    forwardImLoginException(ToDoingApplication.this, exception);
                }
            });
        }
    }

    public LocationInfo getLastLocation() {
        // Loaded lazily from prefs once. Later calls return the cached object until
        // uploadPendingPositions or onLocationUpdate replaces it.
        if (lastLocation == null) {
            String lastLocationJson = PrefsStore.getString2("lastLocation", null);
            if (lastLocationJson != null) {
                lastLocation = new Gson().fromJson(lastLocationJson, LocationInfo.class);
            }
        }
        return lastLocation;
    }

    public HomeConfigVOBean getHomeConfig() {
        // Lazily restored from the copy written by setHomeConfig. getCareMemberId and
        // getCareTripId read the field directly and see null until this or setHomeConfig runs.
        if (homeConfig == null) {
            String homeConfigJson = PrefsStore.getString2("homeConfigData", null);
            if (homeConfigJson != null) {
                homeConfig = new Gson().fromJson(homeConfigJson, HomeConfigVOBean.class);
            }
        }
        return homeConfig;
    }

    public int getCareMemberId() {
        if (homeConfig != null && homeConfig.careMember != null) {
            return homeConfig.careMember.id;
        }
        // -1 means no care member is configured.
        return -1;
    }

    public int getCareTripId() {
        // Returns 0 when there is no trip or the trip status is not 1. A suspended trip still
        // returns its id.
        if (homeConfig != null && homeConfig.careTrip != null && homeConfig.careTrip.status == 1) {
            return homeConfig.careTrip.id;
        }
        return 0;
    }

    public boolean isTripActive() {
        // Unlike getCareTripId, a suspended trip counts as inactive, so no positions are buffered
        // for it.
        if (homeConfig != null && homeConfig.careTrip != null && homeConfig.careTrip.status == 1 && !homeConfig.careTrip.suspend) {
            return true;
        }
        return false;
    }

    public final void registerLoginGuard() {
        this.registerActivityLifecycleCallbacks(new ToDoingApplication.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                ToDoingApplication.setStartedActivityCount(ToDoingApplication.getStartedActivityCount() + 1);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ToDoingApplication.setStartedActivityCount(ToDoingApplication.getStartedActivityCount() - 1);
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Nothing to remove when the list is empty, for example for activities finished by
                // the guard.
                if (getOpenActivitiesOf(ToDoingApplication.this).isEmpty()) {
                    return;
                }
                getOpenActivitiesOf(ToDoingApplication.this).remove(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Without an IM account, any activity other than MainActivity or WelcomeActivity
                // is finished at once unless skipLoginCheck is set. Finished ones are never added
                // to openActivities.
                if (TextUtils.isEmpty(IMKitClient.account()) && !(activity instanceof MainActivity) && !(activity instanceof WelcomeActivity) && !isSkipLoginCheck()) {
                    activity.finish();
                    return;
                }
                getOpenActivitiesOf(ToDoingApplication.this).add(activity);
            }
        });
    }

    public void addPendingPosition(PositionBean position) {
        // Null positions are ignored.
        if (position != null) {
            pendingPositions.add(position);
        }
    }

    public void clearPendingPositions() {
        pendingPositions.clear();
    }

    public static ToDoingApplication getInstance() {
        return instance;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public String getFilesDirPath() {
        return filesDirPath;
    }
    public List<PositionBean> getPendingPositions() {
        return pendingPositions;
    }
}
