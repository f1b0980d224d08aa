package app.care;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.location.LocationManagerCompat;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.CacheBean;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkResult;
import com.elrinex.zainaer.bean.CareMemberBean;
import com.elrinex.zainaer.bean.IconUpdateBean;
import com.elrinex.zainaer.bean.LoginResultBean;
import com.elrinex.zainaer.bean.UpLoadResponseBean;
import com.elrinex.zainaer.bean.UpdateMarkFolderBean;
import com.elrinex.zainaer.bean.VideoUploadResult;
import com.elrinex.zainaer.ui.activity.PolicyActivity;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import app.net.ApiClient;
import app.net.ApiService;
import app.popup.RgbColor;
import app.popup2.ProgressHelper;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Shared helpers: units, input checks, the signed-in session (the CacheBean row with id 10),
 * bitmaps and marker icons, trip line colours, system checks, and the upload pipeline (file or
 * video to the file server, then the mark to the backend), which reports through the nested
 * callback interfaces.
 */
public class DensityUtil {

    public static final long SESSION_ROW_ID = 10L;
    /** Colour of the highlighted words in the settings guides. */
    public static final int HIGHLIGHT_COLOR = 0xFFFF7E00;
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** The application (one per process) whose SDKs were set up. */
    private static Context sdkReadyApp;

    /** A file or picture went to the file server (UpLoadResponseBean.data.url) or failed. */
    public interface UploadCallback {
        void onUploadSuccess(CareMarkBeanRecord record, UpLoadResponseBean response, Retrofit retrofit, boolean isSmallPhoto);

        void onUploadFailed(CareMarkBeanRecord record, String message);
    }

    /** A video went to the file server (VideoUploadResult.data videoId and url) or failed. */
    public interface VideoUploadCallback {
        void onVideoUploaded(CareMarkBeanRecord record, VideoUploadResult result, String uploadedPath);

        void onUploadFailed(CareMarkBeanRecord record, String message);
    }

    /** The mark was saved on the backend (result.data = its id), or was not and is marked so. */
    public interface MarkResultCallback {
        void onOpenStateResult(CareMarkResult result, Retrofit retrofit, double elapsedMillis);

        void onUploadReset(CareMarkBeanRecord record);
    }

    /** Preparing a video for upload: the copy to upload is ready, or the video could not be read or copied. */
    public interface OssUploadCallback {
        void onFileReady(CareMarkBeanRecord record, String uploadPath, String videoPath, String smallPhotoPath);

        void onDownloadCancelled(CareMarkBeanRecord record, String videoPath);

        void onCompressCancelled(CareMarkBeanRecord record, String message);
    }

    // ---- units -------------------------------------------------------------------------------

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    // ---- input checks ------------------------------------------------------------------------

    /** An 11-digit mainland mobile number. */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** Lower-case hex MD5, the form the login endpoint takes. */
    public static String encodePassword(String password) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- session -----------------------------------------------------------------------------

    /** The signed-in user, or null. */
    public static CacheBean getLoginInfo() {
        return DaoManager.getInstance().getCacheBeanDao2().load(SESSION_ROW_ID);
    }

    /** Never null ("" when signed out): it goes into the Authorization header. */
    public static String getToken() {
        CacheBean user = getLoginInfo();
        return user == null || user.token == null ? "" : user.token;
    }

    /** 0 when signed out. The member id is also the IM account. */
    public static int getMemberId() {
        CacheBean user = getLoginInfo();
        return user == null ? 0 : user.memberId;
    }

    /** The running trip of the home config, 0 for none. */
    public static int getTripId() {
        return ToDoingApplication.getInstance().getCareTripId();
    }

    public static void saveLoginInfo(LoginResultBean result) {
        LoginResultBean.DataBean data = result.getData();
        CareMemberBean member = data.getCareMember();
        DaoManager.getInstance().getCacheBeanDao2().insertOrReplace(new CacheBean(SESSION_ROW_ID, member.id,
                member.nickName, member.phone, member.headImg, data.getToken(), data.getImToken()));
    }

    /** Once per process: the SDKs are initialised again after every start (a new application). */
    public static boolean isSdkReady() {
        return sdkReadyApp != null && sdkReadyApp == ToDoingApplication.getInstance();
    }

    public static void markSdkReady(Context context) {
        sdkReadyApp = context;
    }

    // ---- bitmaps -----------------------------------------------------------------------------

    /** At most 1080 px on the longer side: the copy that is uploaded or shown as the record. */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        return fit(bitmap, 1080);
    }

    /** At most 320 px on the longer side: thumbnails and first frames. */
    public static Bitmap scaleBitmap(Bitmap bitmap) {
        return fit(bitmap, 320);
    }

    private static Bitmap fit(Bitmap bitmap, int max) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (w <= max && h <= max) return bitmap;
        float f = (float) max / Math.max(w, h);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * f)), Math.max(1, Math.round(h * f)), true);
    }

    /** What the view shows now, or null before it is laid out. */
    public static Bitmap loadBitmapFromView(View view) {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Round marker icon from an image address; null when it cannot be fetched. */
    public static Bitmap headBitmap(String url, boolean large, int bgColor) {
        return round(fetchBitmap(url), large ? AppConstants.MARKER_SIZE_LARGE : AppConstants.MARKER_SIZE, bgColor);
    }

    /** Round marker icon from a local image file. */
    public static Bitmap localBitmap(String path, boolean large, int bgColor) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = 4;
        return round(BitmapFactory.decodeFile(path, o), large ? AppConstants.MARKER_SIZE_LARGE : AppConstants.MARKER_SIZE, bgColor);
    }

    public static Bitmap markBitmap(int resId, int size) {
        Bitmap src = BitmapFactory.decodeResource(ToDoingApplication.getInstance().getResources(), resId);
        return src == null ? null : Bitmap.createScaledBitmap(src, size, size, true);
    }

    public static Bitmap defaultHeadBitmap() {
        Bitmap src = BitmapFactory.decodeResource(ToDoingApplication.getInstance().getResources(), R.mipmap.icon192);
        return round(src, AppConstants.MARKER_SIZE, 0);
    }

    public static Bitmap getRoundImgFromUrl(String url, int size) {
        return round(fetchBitmap(url), size, 0);
    }

    /** Blocking download; call off the main thread. */
    public static Bitmap fetchBitmap(String url) {
        if (url == null) return null;
        try {
            URLConnection connection = new java.net.URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Centre-cropped circle with a 2dp ring of ringColor (white when 0). */
    private static Bitmap round(Bitmap src, int size, int ringColor) {
        if (src == null || src.getWidth() == 0 || src.getHeight() == 0) return null;
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        float scale = (float) size / Math.min(src.getWidth(), src.getHeight());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((size - src.getWidth() * scale) / 2f, (size - src.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(m);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        float r = size / 2f, ring = dp2px(2);
        canvas.drawCircle(r, r, r, paint);
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(ring);
        stroke.setColor(ringColor == 0 ? Color.WHITE : ringColor);
        canvas.drawCircle(r, r, r - ring / 2, stroke);
        return out;
    }

    // ---- media, dates, records ---------------------------------------------------------------

    /** "mm:ss" (or "h:mm:ss"); "00:00" when the file cannot be read. */
    public static String getVideoDuration(String path) {
        long ms = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (d != null) ms = Long.parseLong(d);
        } catch (Exception ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        long s = ms / 1000;
        return s >= 3600 ? String.format(Locale.CHINA, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    /** The day of a markDate ("yyyy-MM-dd..."); now when there is none or it does not parse. */
    public static Date parseDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        } catch (Exception e) {
            return new Date();
        }
    }

    /** Field-by-field copy; the server id is idRecord (id when that is unset). */
    public static CareMarkBean toCareMarkBean(CareMarkBeanRecord record) {
        Gson gson = new Gson();
        CareMarkBean bean = gson.fromJson(gson.toJson(record), CareMarkBean.class);
        if (record.idRecord != 0) bean.id = record.idRecord;
        return bean;
    }

    public static CareMarkBeanRecord toRecord(CareMarkBean bean) {
        Gson gson = new Gson();
        CareMarkBeanRecord record = gson.fromJson(gson.toJson(bean), CareMarkBeanRecord.class);
        record.id = bean.id;
        if (bean.id != null) record.idRecord = bean.id;
        record.latitudeRecord = bean.latitude;
        record.longitudeRecord = bean.longitude;
        return record;
    }

    /** Folders (type 5) and deleted records have no place among the map's marks. */
    public static boolean isHidden(CareMarkBeanRecord record) {
        return record.recordsType == 5 || record.del == 1;
    }

    // ---- colours -----------------------------------------------------------------------------

    /** Line colour of finished trips (prefs "doneColor", written by TripFragment). */
    public static RgbColor getDoneColor() {
        return readColor("doneColor", new RgbColor(0x1A, 0xAD, 0x19));
    }

    /** Line colour of unfinished trips (prefs "undoneColor"). */
    public static RgbColor getUndoneColor() {
        return readColor("undoneColor", new RgbColor(0xFF, 0x7E, 0x00));
    }

    /** The line of the trip being recorded (status 1). */
    public static int getLineColorActive() {
        RgbColor c = getUndoneColor();
        return Color.rgb(c.red, c.green, c.blue);
    }

    /** The line of any other trip. */
    public static int getLineColorNormal() {
        RgbColor c = getDoneColor();
        return Color.rgb(c.red, c.green, c.blue);
    }

    private static RgbColor readColor(String key, RgbColor def) {
        SharedPreferences sp = ToDoingApplication.getInstance().getSharedPreferences(PrefsStore.PREFS_NAME, Context.MODE_PRIVATE);
        try {
            RgbColor c = new Gson().fromJson(sp.getString(key, null), RgbColor.class);
            return c == null ? def : c;
        } catch (Exception e) {
            return def;
        }
    }

    // ---- text --------------------------------------------------------------------------------

    /** Every occurrence of each keyword in HIGHLIGHT_COLOR. */
    public static CharSequence highlightKeywords(String text, String[] keywords) {
        SpannableString s = new SpannableString(text);
        for (String k : keywords) {
            if (k == null || k.isEmpty()) continue;
            for (int i = text.indexOf(k); i >= 0; i = text.indexOf(k, i + k.length())) {
                s.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), i, i + k.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }

    /**
     * Makes text[start, start + length) a link to PolicyActivity. type 5 is the user agreement
     * (page 2), type 4 the privacy policy (page 1); other types are page numbers already.
     */
    public static SpannableString createClickableSpan(final Context context, String text, int start, int length, int type) {
        SpannableString s = new SpannableString(text);
        if (start < 0) return s;
        final int page = type == 5 ? 2 : type == 4 ? 1 : type;
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, PolicyActivity.class).putExtra("type", page);
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(HIGHLIGHT_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, Math.min(text.length(), start + length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    // ---- system ------------------------------------------------------------------------------

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isBackServiceRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.elrinex.zainaer.service.BackService".equals(info.service.getClassName())) return true;
        }
        return false;
    }

    public static boolean hasOverlayPermission(Context context) {
        return floatwindow.FloatWindowUtils.hasPermission(context);
    }

    /** The device's location switch. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && LocationManagerCompat.isLocationEnabled(lm);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The soft keyboard covers more than 100dp of the window. */
    public static boolean isSoftInputShown(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        return decor.getHeight() - visible.bottom > dp2px(100);
    }

    /** Explains why a permission is needed and offers the app's settings page. */
    public static void showPermissionDialog(final Activity activity, String title, String permission) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage("需要" + permission.replace("权限", "") + "权限才能使用此功能，请在设置中开启")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (d, w) -> PermissionChecker.openAppSettings(activity))
                .show();
    }

    /** Huawei's startup manager, or the app settings where it does not exist. */
    public static void openAutoStartSettings(Activity activity) {
        try {
            activity.startActivity(new Intent().setClassName("com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
        } catch (Exception e) {
            PermissionChecker.openAppSettings(activity);
        }
    }

    /** Dark status bar icons over the transparent status bar BaseActivity sets. */
    public static void setImmersive(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // ---- upload pipeline ---------------------------------------------------------------------

    private static Retrofit retrofit() {
        return ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true);
    }

    private static MultipartBody.Part filePart(String path) {
        File file = new File(path);
        return MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }

    /** Sends a picture or audio file (LoginApi.uploadFile). record may be null (avatar). */
    public static void uploadFile(final CareMarkBeanRecord record, String path, final UploadCallback callback, final boolean isSmallPhoto) {
        if (path == null || !new File(path).isFile()) {
            callback.onUploadFailed(record, "文件不存在");
            return;
        }
        final Retrofit retrofit = retrofit();
        retrofit.create(ApiService.LoginApi.class).uploadFile(filePart(path)).enqueue(new Callback<UpLoadResponseBean>() {
            @Override
            public void onResponse(Call<UpLoadResponseBean> call, Response<UpLoadResponseBean> response) {
                UpLoadResponseBean body = response.body();
                if (body != null && body.getCode() == 0 && body.getData() != null) {
                    callback.onUploadSuccess(record, body, retrofit, isSmallPhoto);
                } else {
                    callback.onUploadFailed(record, body == null ? "上传失败" : body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<UpLoadResponseBean> call, Throwable t) {
                callback.onUploadFailed(record, String.valueOf(t.getMessage()));
            }
        });
    }

    /** Sends a video (LoginApi.uploadVideo); onVideoUploaded gets path back so the copy can go. */
    public static void uploadVideoFile(final CareMarkBeanRecord record, final String path, final VideoUploadCallback callback) {
        if (path == null || !new File(path).isFile()) {
            callback.onUploadFailed(record, "文件不存在");
            return;
        }
        retrofit().create(ApiService.LoginApi.class).uploadVideo(filePart(path)).enqueue(new Callback<VideoUploadResult>() {
            @Override
            public void onResponse(Call<VideoUploadResult> call, Response<VideoUploadResult> response) {
                VideoUploadResult body = response.body();
                if (body != null && body.getCode() == 0 && body.getData() != null) {
                    callback.onVideoUploaded(record, body, path);
                } else {
                    callback.onUploadFailed(record, body == null ? "上传失败" : body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<VideoUploadResult> call, Throwable t) {
                callback.onUploadFailed(record, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Prepares a video for upload on a worker thread: the file sent is a copy in the cache dir
     * (no transcoder here), so deleting it after the upload keeps the recording.
     */
    public static void compressVideo(final CareMarkBeanRecord record, Context context, final String videoPath,
                                     final String smallPhotoPath, final OssUploadCallback callback) {
        final File cacheDir = context.getApplicationContext().getCacheDir();
        new Thread(() -> {
            File source = videoPath == null ? null : new File(videoPath);
            if (source == null || !source.isFile()) {
                callback.onDownloadCancelled(record, videoPath);
                return;
            }
            File copy = new File(cacheDir, System.currentTimeMillis() + "_" + source.getName());
            try {
                Files.copy(source.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                callback.onCompressCancelled(record, String.valueOf(e.getMessage()));
                return;
            }
            callback.onFileReady(record, copy.getPath(), videoPath, smallPhotoPath);
        }).start();
    }

    /**
     * Saves the mark (MemberApi.saveCareMark, or updateCareMark when it already has a server id).
     * On success the id is written to the record, which is stored as uploaded; otherwise
     * onUploadReset.
     */
    public static void uploadRecord(final CareMarkBeanRecord record, final MarkResultCallback callback) {
        final Retrofit retrofit = retrofit();
        final long start = System.currentTimeMillis();
        final int serverId = record.idRecord != 0 ? record.idRecord : record.id == null ? 0 : record.id;
        ApiService.MemberApi api = retrofit.create(ApiService.MemberApi.class);
        CareMarkBean bean = toCareMarkBean(record);
        if (record.mIsUpload && serverId != 0) {
            api.updateCareMark(bean).enqueue(new Callback<UpdateMarkFolderBean>() {
                @Override
                public void onResponse(Call<UpdateMarkFolderBean> call, Response<UpdateMarkFolderBean> response) {
                    UpdateMarkFolderBean body = response.body();
                    CareMarkResult result = new CareMarkResult();
                    result.data = serverId;
                    markSaved(body != null && body.getCode() == 0 ? result : null, record, retrofit, start, callback);
                }

                @Override
                public void onFailure(Call<UpdateMarkFolderBean> call, Throwable t) {
                    callback.onUploadReset(record);
                }
            });
            return;
        }
        api.saveCareMark(bean).enqueue(new Callback<CareMarkResult>() {
            @Override
            public void onResponse(Call<CareMarkResult> call, Response<CareMarkResult> response) {
                CareMarkResult body = response.body();
                markSaved(body != null && body.code == 0 && body.data != null ? body : null, record, retrofit, start, callback);
            }

            @Override
            public void onFailure(Call<CareMarkResult> call, Throwable t) {
                callback.onUploadReset(record);
            }
        });
    }

    private static void markSaved(CareMarkResult result, CareMarkBeanRecord record, Retrofit retrofit, long start, MarkResultCallback callback) {
        if (result == null) {
            callback.onUploadReset(record);
            return;
        }
        record.id = result.data;
        record.idRecord = result.data;
        record.mIsUpload = true;
        DaoManager.getInstance().getCareMarkBeanRecordDao2().insertOrReplace(record);
        callback.onOpenStateResult(result, retrofit, System.currentTimeMillis() - start);
    }

    /** Makes the uploaded picture the member's head image (UserInfoApi.updateHeadImg). */
    public static void updateHeadImg(final Context context, UpLoadResponseBean upload, Retrofit retrofit) {
        final String url = upload.getData().getUrl();
        retrofit.create(ApiService.UserInfoApi.class).updateHeadImg(url, getMemberId()).enqueue(new Callback<IconUpdateBean>() {
            @Override
            public void onResponse(Call<IconUpdateBean> call, Response<IconUpdateBean> response) {
                ProgressHelper.dismissProgress();
                IconUpdateBean body = response.body();
                if (body != null && body.getCode() == 0) {
                    CacheBean user = getLoginInfo();
                    if (user != null) {
                        user.headImg = url;
                        DaoManager.getInstance().getCacheBeanDao2().update(user);
                    }
                    ToastHelper.showShortText(context, "头像已更新");
                } else {
                    ToastHelper.showShortText(context, body == null ? "头像更新失败" : body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<IconUpdateBean> call, Throwable t) {
                ProgressHelper.dismissProgress();
                ToastHelper.showShortText(context, "头像更新失败");
            }
        });
    }

    /** Keeps a local copy of the remote head image as ICON_DIR/icon.jpg. */
    public static void saveHeadImg(final String url) {
        if (url == null) return;
        new Thread(() -> BitmapSaver.saveBitmap(fetchBitmap(url), AppConstants.ICON_DIR + "icon.jpg")).start();
    }
}
