/*
 * Bottom-sheet dialog that shares either a list of records or a web link to several social
 * targets. The constructor inflates the layout, fills six target tiles with an icon and a label,
 * and binds one click listener per tile. Callers then set the records or the web-link fields
 * before a tile is tapped. Every listener checks webShareMode: in link mode it builds a UMWeb card
 * through the share library; otherwise it sends records through shareToApp (a system send intent
 * to a fixed package), shareMedia (the share library on the BYTEDANCE platform) or buildNote plus
 * the Xhs SDK. Record type 1 is handled as an image, type 2 as a video, and types 3 and 4 are
 * reported as unsharable.
 */
package app.popup2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.xingin.xhssharesdk.XhsShareSdkTools;
import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.core.XhsShareSdk;
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo;
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;
import com.xingin.xhssharesdk.model.sharedata.XhsVideoInfo;
import com.xingin.xhssharesdk.model.sharedata.XhsVideoResourceBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.care.ToastHelper;
import app.care.DensityUtil;

public class ShareDialog extends Dialog {
    /**
     * Records to share. A null or empty list makes every media path return without sharing.
     */
    public List<CareMarkBeanRecord> records;
    public Bitmap thumbnail;
    /**
     * When true, the tiles share the link built from webUrl, title, description and thumbnail
     * instead of the records; the tiktokView and xhsView tiles only show a notice in this mode.
     */
    public boolean webShareMode = false;
    /**
     * shareWebLink does nothing while this is empty or while thumbnail is null.
     */
    public String webUrl = "";
    public String description = "description";
    public String title = "title";
    public Activity activity;
    public LinearLayout cancelView;
    public View sinaView, weixinCircleView, vxZoneView, qqView, tiktokView, xhsView;

    public ShareDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;
        // The layout must be set first. initViews looks the tiles up in it, and setupListeners
        // binds to the fields that initViews filled, so reordering these calls leaves those fields
        // null.
        setContentView(R.layout.share_dialog);
        Tencent.setIsPermissionGranted(true);
        initViews();
        setupListeners();//所有点击事件监听
    }


    public final void setupListeners() {
        bindWeixinZoneClick();
        bindWeixinClick();
        bindSinaClick();
        bindXhsClick();
        bindQqClick();
        bindTiktokClick();
    }

    /**
     * Shares images and videos through the share library, sending all usable items in one action.
     * Images fall back to ossAddress, while videos need a non-empty local file.
     */
    public final void shareMedia() {
        if (records == null || records.isEmpty()) {
            return;
        }
        int videoCount = 0;
        int imageCount = 0;
        int noShareCount = 0;
        List<UMVideo> movies = new ArrayList<>();
        List<UMImage> images = new ArrayList<>();
        ShareAction shareAction = new ShareAction(activity);
        for (int i = 0; i < records.size(); i++) {
            CareMarkBeanRecord record = records.get(i);
            switch (record.recordsType) {
                case 1:
                    if (!TextUtils.isEmpty(record.localAddress)) {
                        //本地地址不空，使用本地地址
                        File imageFile = new File(record.localAddress);
                        // File.length() is 0 for a missing file as well as an empty one, so both
                        // cases fall back to the remote address.
                        if (imageFile.length() == 0) {
                            //文件大小为0时改用oss地址
                            images.add(new UMImage(activity, record.ossAddress));
                        } else {
                            images.add(new UMImage(activity, imageFile));
                        }
                        imageCount++;
                    } else if (!TextUtils.isEmpty(record.ossAddress)) {
                        images.add(new UMImage(activity, record.ossAddress));
                        imageCount++;
                    }
                    break;
                case 2:
                    // Videos are taken only from a non-empty local file; a video with only a
                    // remote address is dropped without a notice.
                    if (!TextUtils.isEmpty(record.localAddress)) {
                        File movieFile = new File(record.localAddress);
                        if (movieFile.length() != 0) {
                            movies.add(new UMVideo(movieFile));
                            videoCount++;
                        }
                    }
                    break;
                case 3:
                case 4:
                    noShareCount++;
                    break;
                default:
                    break;
            }
        }
        if (noShareCount > 0) {
            //存在无法分享的类型时提示
            ToastHelper.showStyledToast(activity, activity.getString(R.string.xhs_unshare_file));
        }
        // Each counter rises exactly when an item is added to its list, so each array is sized to
        // match its list.
        UMVideo[] mediaArray = new UMVideo[videoCount];
        UMImage[] imageArray = new UMImage[imageCount];
        if (!movies.isEmpty()) {
            for (int i = 0; i < movies.size(); i++) {
                mediaArray[i] = movies.get(i);
            }
        }
        if (!images.isEmpty()) {
            for (int i = 0; i < images.size(); i++) {
                imageArray[i] = images.get(i);
            }
        }
        // Example: one usable image, one video with an empty local path and one type-3 record give
        // imageCount 1 and videoCount 0. The unsharable notice appears, and then only the image
        // array is shared.
        if (videoCount == 0 && imageCount == 0) {
            //没有可以用来分享的文件
            ToastHelper.showStyledToast(activity, activity.getString(R.string.share_fail_no_file));
            return;
        } else if (videoCount != 0 && imageCount != 0) {
            //视频和图片都不空，一起分享
            shareAction.withMedias(mediaArray).withMedias(imageArray);
        } else if (videoCount != 0 && imageCount == 0) {
            //视频不空，图片为空
            shareAction.withMedias(mediaArray);
        } else if (videoCount == 0 && imageCount != 0) {
            shareAction.withMedias(imageArray);
        }
        // The text is empty and the listener's methods are empty, so the user gets no report of
        // success or failure.
        shareAction.withText("").setPlatform(SHARE_MEDIA.BYTEDANCE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).share();
    }

    public final void initViews() {
        sinaView = findViewById(R.id.item_sina);//微博
        tiktokView = findViewById(R.id.item_tiktok);//抖音
        xhsView = findViewById(R.id.item_xhs);//小红书
        weixinCircleView = findViewById(R.id.item_vx_frd);//微信好友
        vxZoneView = findViewById(R.id.item_vx_zone);//朋友圈
        qqView = findViewById(R.id.item_qq);//QQ
        cancelView = findViewById(R.id.iv_cancel);//取消按钮
        // The array order must match the switch cases below: index 0 receives the sina icon and
        // label, and index 5 the qq ones.
        View[] views = new View[]{sinaView, tiktokView, xhsView, weixinCircleView, vxZoneView, qqView};
        //遍历6个view，加载icon图标和名称
        for (int i = 0; i < views.length; i++) {
            int nameRes = 0;
            Bitmap iconDrawable = null;
            switch (i) {
                case 0:
                    iconDrawable = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.sina_icon);
                    nameRes = R.string.share_sina;
                    break;
                case 1:
                    iconDrawable = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.tiktok);
                    nameRes = R.string.share_tiktok;
                    break;
                case 2:
                    iconDrawable = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.xhs);
                    nameRes = R.string.share_xhs;
                    break;
                case 3:
                    iconDrawable = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.vx);
                    nameRes = R.string.share_vx;
                    break;
                case 4:
                    iconDrawable = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.vx_zone);
                    nameRes = R.string.share_vx_zone;
                    break;
                case 5:
                    iconDrawable = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.qq);
                    nameRes = R.string.share_qq;
                    break;
                default:
                    break;
            }

            ((ImageView) (views[i].findViewById(R.id.share_iv_icon))).setImageBitmap(iconDrawable);
            ((TextView) (views[i].findViewById(R.id.share_tv_name))).setText(nameRes);
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Nullable
    public final XhsNote buildNote() {
        if (records == null || records.isEmpty()) {
            return null;
        }
        // The limit counts every record, including types 3 and 4 that are skipped later. For
        // example, 19 records stop here even if only 17 of them are images, and the dialog closes.
        if (records.size() > 18) {
            ToastHelper.showStyledToast(activity, activity.getString(R.string.xhs_18));
            dismiss();
            return null;
        }
        List<XhsImageResourceBean> imageResList = new ArrayList<>();
        List<XhsVideoResourceBean> videoResList = new ArrayList<>();
        int noShareCount = 0;
        for (int i = 0; i < records.size(); i++) {
            CareMarkBeanRecord record = records.get(i);
            switch (record.recordsType) {
                case 1:
                    if (!TextUtils.isEmpty(record.localAddress)) {
                        //本地地址不空，使用本地地址
                        File imageFile = new File(record.localAddress);
                        if (imageFile.length() == 0) {
                            //文件大小为0时改用oss地址
                            imageResList.add(XhsImageResourceBean.fromUrl(record.ossAddress));
                        } else {
                            imageResList.add(new XhsImageResourceBean(imageFile));
                        }
                    } else if (!TextUtils.isEmpty(record.ossAddress)) {
                        imageResList.add(XhsImageResourceBean.fromUrl(record.ossAddress));
                    }
                    break;
                case 2:
                    if (TextUtils.isEmpty(record.localAddress)) {
                        if (!TextUtils.isEmpty(record.ossAddress)) {
                            videoResList.add(XhsVideoResourceBean.fromUrl(record.ossAddress));
                        }
                    } else {
                        File videoFile = new File(record.localAddress);
                        // A zero-length or missing local video falls back to ossAddress.
                        if (videoFile.length() == 0) {
                            videoResList.add(XhsVideoResourceBean.fromUrl(record.ossAddress));
                        } else {
                            videoResList.add(new XhsVideoResourceBean(videoFile));
                        }
                    }
                    break;
                case 3:
                case 4:
                    noShareCount++;
                    break;
                default:
                    break;
            }
        }
        if (noShareCount > 0) {
            //存在无法分享的类型时提示
            ToastHelper.showStyledToast(activity, activity.getString(R.string.xhs_unshare_file));
        }
        //只取第一个视频
        XhsNote xhsNote = new XhsNote();
        // Every collected image is attached, even when the list is empty. Only the first video is
        // used, so with two videos the second is dropped.
        xhsNote.setImageInfo(new XhsImageInfo(imageResList));
        if (!videoResList.isEmpty()) {
            xhsNote.setVideoInfo(new XhsVideoInfo(videoResList.get(0)));
        }
        return xhsNote;
    }

    /**
     * Builds a system send intent aimed at pageName and, for WEIXIN, QQ and WEIXIN_CIRCLE, at
     * className. Only local files are sent, as FileProvider Uris.
     */
    public final void shareToApp(SHARE_MEDIA platform, String pageName, String className) {
        // The installed-app check comes first, so a missing target app is reported even when there
        // are no records.
        if (!DensityUtil.isAppInstalled(activity, pageName)) {
            ToastHelper.showStyledToast(activity, activity.getString(R.string.install_wx));
            return;
        }
        if (records == null || records.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        ArrayList<Uri> imageUris = new ArrayList<>();
        List<CareMarkBeanRecord> subList = new ArrayList<>();
        int noShareCount = 0;
        for (int i = 0; i < records.size(); i++) {
            final CareMarkBeanRecord record = records.get(i);
            switch (record.recordsType) {
                case 1:
                    // An image without a usable local file aborts the whole share, not just that
                    // item. For example, if the second of three images has only a remote address,
                    // the local-only notice appears at that image and nothing is sent.
                    if (TextUtils.isEmpty(record.localAddress)) {
                        if (TextUtils.isEmpty(record.ossAddress)) {
                            //本地地址和网络地址都空，提示无法分享
                            ToastHelper.showStyledToast(activity, activity.getString(R.string.share_fail_no_file));
                            return;
                        } else {
                            //本地地址空，网络地址不空，只能分享本地文件
                            ToastHelper.showStyledToast(activity, activity.getString(R.string.share_fail_no_file_local));
                            return;
                        }
                    }
                    File imageFile = new File(record.localAddress);
                    if (imageFile.length() == 0) {
                        //文件大小为0,只分享本地文件
                        ToastHelper.showStyledToast(activity, activity.getString(R.string.share_fail_no_file_local));
                        return;
                    } else {
                        //适配7.0
                        Uri imgUri = Uri.fromFile(imageFile);
                        // On API 24 and above, file Uris are swapped for FileProvider content
                        // Uris, and the target package gets read permission on each one.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            imgUri = FileProvider.getUriForFile(activity
                                    , "com.elrinex.zainaer.provider", imageFile);
                            activity.grantUriPermission(pageName, imgUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        imageUris.add(imgUri);
                    }
                    break;
                case 2:
                    // Videos are only collected here; they are resolved after the loop.
                    subList.add(record);
                    break;
                case 3:
                case 4:
                    noShareCount++;
                    break;
            }
        }
        if (noShareCount > 0) {
            //存在无法分享的类型时提示
            ToastHelper.showStyledToast(activity, activity.getString(R.string.xhs_unshare_file));
        }
        // Images and videos cannot be mixed: any video alongside local images cancels the share.
        if (!imageUris.isEmpty()) {
            //本地有图片的情况-->
            if (!subList.isEmpty()) {
                ToastHelper.showStyledToast(activity, activity.getString(R.string.unshare_files));
                return;
            }
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, imageUris);
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        } else if (!subList.isEmpty()) {
            //本地没有图片,只有视频的情况，分享单个视频
            if (subList.size() != 1) {
                ToastHelper.showStyledToast(activity, activity.getString(R.string.unshare_files));
                return;
            }
            CareMarkBeanRecord record = subList.get(0);
            // Unlike images, the video file's length is not checked, only that a local path is
            // present.
            if (TextUtils.isEmpty(record.getLocalAddress())) {
                //只能分享本地文件
                ToastHelper.showStyledToast(activity, activity.getString(R.string.share_fail_no_file_local));
                return;
            }
            File movieFile = new File(record.getLocalAddress());
            //适配7.0
            Uri movieUri = Uri.fromFile(movieFile);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                movieUri = FileProvider.getUriForFile(activity, "com.elrinex.zainaer.provider", movieFile);
                activity.grantUriPermission(pageName, movieUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.putExtra(Intent.EXTRA_STREAM, movieUri);
            intent.setType("video/mp4");
        }

        switch (platform) {
            case WEIXIN://微信朋友
            case QQ://QQ
                // An explicit component sends the intent straight to that activity, without a
                // chooser.
                intent.setComponent(new ComponentName(pageName, className));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                break;
            case WEIXIN_CIRCLE://朋友圈
                // This target accepts one image. A multi-image stream is replaced by a single Uri,
                // and the action is set back to ACTION_SEND.
                if (imageUris.size() > 1) {
                    ToastHelper.showStyledToast(activity, activity.getString(R.string.only_share_one, "朋友圈"));
                    return;
                }
                //微信包名和类名,用于区别微信朋友和朋友圈
                if (!imageUris.isEmpty()) { // a video alone keeps the stream and type set above
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, imageUris.get(0));
                }
                intent.setAction(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(new ComponentName(pageName, className));
                activity.startActivity(intent);
                break;
            case SINA://微博
                // Returns when neither local images nor videos were collected, e.g. when all
                // records are of type 3 or 4.
                if (imageUris == null || imageUris.isEmpty()) {
                    if (subList == null || subList.isEmpty()) {
                        return;
                    }
                }
                // Only the package is set, not a component, so the system picks the receiving
                // activity inside that package; className is not used here.
                intent.setPackage("com.sina.weibo");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_TEXT, "#ToDoing");
                activity.startActivity(intent);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        // Anchors the dialog to the bottom of the screen, while show() sets its size.
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * 分享网页链接
     */
    public final void shareWebLink(SHARE_MEDIA driver) {
        // All four link fields must be present; missing any one makes the tap do nothing, with no
        // notice.
        if (TextUtils.isEmpty(webUrl) || TextUtils.isEmpty(title)
                || TextUtils.isEmpty(description) || thumbnail == null) {
            return;
        }
        UMWeb web = new UMWeb(webUrl);
        web.setThumb(new UMImage(activity, thumbnail));
        web.setTitle(title);
        web.setDescription(description);
        // The chosen SHARE_MEDIA value decides which target the share library opens.
        new ShareAction(activity).withMedia(web).setPlatform(driver).share();
    }

    @Override
    public void show() {
        // The window attributes are set after super.show(). The dialog spans the full width with a
        // fixed 275 dp height on a transparent background.
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DensityUtil.dp2px(275.0F);
        lp.x = 0;
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setAttributes(lp);
    }

    public void setRecords(List<CareMarkBeanRecord> records) {
        // The list is stored by reference, so the caller's later changes to it affect the next
        // share.
        this.records = records;
    }

    public final void bindQqClick() {
        qqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package is checked here as well as inside shareToApp, so link-mode shares to
                // QQ also require the app.
                if (!DensityUtil.isAppInstalled(activity, "com.tencent.mobileqq")) {
                    ToastHelper.showStyledToast(activity, activity.getString(R.string.install_wx));
                    return;
                }
                if (webShareMode) {
                    shareWebLink(SHARE_MEDIA.QQ);
                } else {
                    shareToApp(SHARE_MEDIA.QQ, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                }
            }
        });
    }

    public final void bindTiktokClick() {
        tiktokView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In media mode this tile goes through shareMedia, not shareToApp, so no install
                // check is made here.
                if (webShareMode) {
                    ToastHelper.showStyledToast(activity, "抖音暂时不支持分享轨迹");
                } else {
                    shareMedia();
                }
            }
        });
    }

    public final void bindSinaClick() {
        sinaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webShareMode) {
                    shareWebLink(SHARE_MEDIA.SINA);
                } else {
                    // The records are checked before calling shareToApp, which would otherwise run
                    // its install check first; with no records the tap shows nothing.
                    if (records == null || records.isEmpty()) {
                        return;
                    }
                    //微博
                    shareToApp(SHARE_MEDIA.SINA, "com.sina.weibo", "");
                }
            }
        });
    }

    public final void bindWeixinClick() {
        weixinCircleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webShareMode) {
                    shareWebLink(SHARE_MEDIA.WEIXIN);
                } else {
                    //微信好友
                    shareToApp(SHARE_MEDIA.WEIXIN, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                }
            }
        });
    }

    public final void bindWeixinZoneClick() {
        vxZoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webShareMode) {
                    shareWebLink(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    //微信朋友圈
                    shareToApp(SHARE_MEDIA.WEIXIN_CIRCLE, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                }
            }
        });
    }

    public interface CompleteCallback {
        void onComplete();
    }

    public interface ActionCallback {
        void onAction();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void bindXhsClick() {
        xhsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //小红书
                int resultCode = XhsShareSdkTools.isSupportShareNote(activity).checkResultCode;
                switch (resultCode) {
                    case 0:
                        //支持
                        break;
                    case -1:
                        //未安装
                        ToastHelper.showStyledToast(activity, activity.getString(R.string.xhs_uninstall));
                        dismiss();
                        return;
                    case -2:
                        //版本低
                        ToastHelper.showStyledToast(activity, activity.getString(R.string.xhs_unsupport));
                        dismiss();
                        return;
                    default:
                        dismiss();
                        return;
                }
                if (webShareMode) {
                    ToastHelper.showStyledToast(activity, "小红书暂时不支持分享轨迹");
                } else {
                    // buildNote returns null when there are no records or more than 18, and in
                    // that case nothing is shared.
                    XhsNote xhsNote = buildNote();
                    if (xhsNote == null) {
                        return;
                    }
                    XhsShareSdk.shareNote(activity, xhsNote);
                    // The callback is registered after shareNote has been called, and both of its
                    // methods are empty.
                    XhsShareSdk.setShareCallback(new XhsShareCallback() {
                        @Override
                        public void onError(@NonNull String s, int i, @NonNull String s1, @Nullable Throwable throwable) {
                        }

                        @Override
                        public void onSuccess(String s) {

                        }
                    });
                }
            }
        });
    }

}
