/*
 * Lets the user pick one image from the device's media store to use as an icon, browsing either
 * all images or a single folder. onCreate sets up both adapters and starts initData. initData
 * queries MediaStore on a worker thread and groups image paths by parent directory into
 * dirPhotosMap. It then posts the full list to the grid and the folder entries to the popup's
 * adapter. Choosing a folder in the popup refills the shared photos list from that folder's group,
 * and ticking an image records its path so the preview button can open PreviewIconActivity with
 * it.
 */
package com.elrinex.zainaer.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.Photo;
import com.elrinex.zainaer.bean.PhotoDirBean;
import com.elrinex.zainaer.ui.base.BaseActivity;

import app.browse.IconSelectAdapter;
import app.browse.PhotoDirAdapter;
import app.care.ToastHelper;
import app.map.MapState;
import app.popup2.ProgressHelper;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 从本地相册选择图片页面
 */
public class SelectIconActivity extends BaseActivity implements IconSelectAdapter.OnIconSelectListener {

    @BindView(R.id.rv_pics)
    public RecyclerView mRv;

    @BindView(R.id.tv_confirm)
    public TextView mTvConfirm;

    @BindView(R.id.tv_preview)
    public TextView mTvPreview;

    @BindView(R.id.tv_menu)
    public TextView mTvMenu;

    @BindView(R.id.cb_pic)
    public CheckBox mCbPic;

    public IconSelectAdapter photoAdapter;
    /**
     * The same list object is passed to photoAdapter.setData every time; it is cleared and
     * refilled in place.
     */
    public List<Photo> photos = new ArrayList<>();
    public List<PhotoDirBean> dirs = new ArrayList<>();
    public PhotoDirAdapter dirAdapter;
    /**
     * Keyed by each image's full parent directory path, plus one key from R.string.all_pics_path
     * that holds every image. Each list follows the query order, newest added first.
     */
    public HashMap<String, List<Photo>> dirPhotosMap = new HashMap<>();
    //分类的弹窗
    public PopupWindow dirPopup = new PopupWindow();

    /**
     * Keeps the last ticked image's path even after it is unticked; hasSelection is what decides
     * whether preview may open it.
     */
    public String selectedPath;
    public boolean hasSelection;

    @Override
    public void onIconSelect(boolean isSelect, Photo photo) {
        if (isSelect) {
            mTvConfirm.setText(R.string.complete_select);
            mTvPreview.setText(R.string.preview_1);
            selectedPath = photo.getPath();
            hasSelection = true;
        } else {
            mTvConfirm.setText(R.string.complete_no_select);
            mTvPreview.setText(R.string.preview_0);
            hasSelection = false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void initData() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // 1.获取ContentResolver
                ContentResolver resolver = getContentResolver();
                // Sorting by DATE_ADDED descending puts the newest images first in every group. A
                // null cursor skips the loop and yields empty lists.
                Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");

                final List<Photo> loaded = new ArrayList<>();
                while (cursor != null && cursor.moveToNext()) {
                    String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    // Rows with no file path are skipped, because the path is needed for the File,
                    // the folder key and the photo itself.
                    if (imagePath == null || imagePath.length() <= 0) {
                        continue;
                    }
                    String imageName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    File file = new File(imagePath);
                    // The folder key is the whole parent path: an image at
                    // /sdcard/DCIM/Camera/a.jpg goes under /sdcard/DCIM/Camera.
                    String dirName = file.getParent();//没用file.getName()
                    long lastDate = file.lastModified();
                    // The shown date comes from the file's last-modified time on disk, not from
                    // the DATE_ADDED column used for ordering.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String date = sdf.format(new Date(lastDate));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    Photo photo = new Photo(imageName, date, size, imagePath);
                    loaded.add(photo);
                    // This local list shadows the photos field: it is the per-folder list, while
                    // the line above fills loaded.
                    List<Photo> photos = dirPhotosMap.get(dirName);
                    if (photos == null) {
                        photos = new ArrayList<>();
                    }
                    photos.add(photo);
                    dirPhotosMap.put(dirName, photos);
                }
                if (cursor != null) {
                    cursor.close();
                }
                // A separate copy of loaded is stored under the all-pictures key, so picking that
                // folder later restores the full set.
                List<Photo> allPhotos = new ArrayList<>();
                allPhotos.addAll(loaded);
                dirPhotosMap.put(getString(R.string.all_pics_path), allPhotos);
                //关闭进度条
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        photos.clear();
                        photos.addAll(loaded);
                        photoAdapter.setData(photos);
                        photoAdapter.notifyDataSetChanged();
                        ProgressHelper.dismissProgress();
                    }
                });
                //给list集合赋值
                Set<Map.Entry<String, List<Photo>>> entrySet = dirPhotosMap.entrySet();
                // Builds one PhotoDirBean per map key, in HashMap iteration order, and skips keys
                // without a "/". Only the all-pictures key starts selected. The name is the last
                // path segment: /sdcard/DCIM/Camera gives Camera. The group's first and newest
                // image becomes the cover.
                for (Map.Entry<String, List<Photo>> entry : entrySet) {
                    String key = entry.getKey();
                    List<Photo> value = entry.getValue();
                    if (!key.contains("/")) {
                        continue;
                    }
                    PhotoDirBean dirBean = new PhotoDirBean();
                    if (TextUtils.equals(key, getString(R.string.all_pics_path))) {
                        dirBean.setSelect(true);
                    } else {
                        dirBean.setSelect(false);
                    }
                    dirBean.setCount(value.size());
                    dirBean.setName(key.substring(key.lastIndexOf("/") + 1));
                    dirBean.setPath(key);
                    dirBean.setImgPath(value.get(0).getPath());
                    dirs.add(dirBean);
                }
                // dirs is filled on the worker thread and handed to dirAdapter only from the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dirAdapter.setData(dirs);
                        dirAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the grid when a started activity returns.
        photoAdapter.notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        photoAdapter = new IconSelectAdapter(this);
        dirAdapter = new PhotoDirAdapter(this);

        photoAdapter.setListener(SelectIconActivity.this);
        // Registration lets onMapStateEvent receive MapState events on the main thread.
        EventBus.getDefault().register(this);

        ProgressHelper.showProgress(this, true, false);

        dirAdapter.setListener(new PhotoDirAdapter.OnDirSelectListener() {
            @Override
            public void onDirSelect(boolean isSelect, int position) {
                // Marks only the chosen folder as selected and replaces the grid contents with its
                // group from dirPhotosMap. It also shows the folder name on the menu label and
                // closes the popup.
                photos.clear();

                if (dirs == null || dirs.isEmpty() || dirs.get(position) == null || TextUtils.isEmpty(dirs.get(position).getPath())) {
                    return;
                }
                PhotoDirBean dirBean = dirs.get(position);
                String photoPath = dirBean.getPath();
                for (int i = 0; i < dirs.size(); i++) {
                    dirs.get(i).setSelect(false);
                }
                dirBean.setSelect(true);
                photos.addAll(dirPhotosMap.get(photoPath));

                mTvMenu.setText(dirBean.getName());
                if (dirPopup != null && dirPopup.isShowing()) {
                    dirPopup.dismiss();
                }
                photoAdapter.setData(photos);
                photoAdapter.notifyDataSetChanged();
            }
        });

        initData();
        // The grid has four columns and scrolls vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4, GridLayoutManager.VERTICAL, false);

        photoAdapter.setData(photos);
        mRv.setLayoutManager(gridLayoutManager);
        mRv.setAdapter(photoAdapter);
    }

    public final int getScreenHeight() {
        // Returns the default display's height in pixels.
        return getWindowManager().getDefaultDisplay().getHeight();
    }

    public final int getScreenWidth() {
        // Returns the default display's width in pixels.
        return getWindowManager().getDefaultDisplay().getWidth();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapStateEvent(MapState event) {
        if (null == event) {
            return;
        }
        if (TextUtils.equals("update_icon", event.getName())) {
            ToastHelper.showStyledToast(this, getString(R.string.icon_update_success));
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_icon;
    }

    @OnClick({R.id.iv_back, R.id.ll_window, R.id.tv_preview, R.id.tv_confirm})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                break;
            case R.id.tv_preview:
                if (!hasSelection) {
                    ToastHelper.showStyledToast(this, getString(R.string.select_first));
                    return;
                }
                Intent intent = new Intent(this, PreviewIconActivity.class);
                intent.putExtra("path", selectedPath);
                intent.putExtra("pic", mCbPic.isChecked());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_left);
                break;
            case R.id.ll_window:
                // Taps while the popup is already showing are ignored, so it is not shown on top
                // of itself.
                if (null != dirPopup && dirPopup.isShowing()) {
                    return;
                }
                showDirPopup(view);
                break;
            default:
                break;
        }
    }

    /**
     * Inflates a new content view on each call, with a single-column list over dirs bound to the
     * shared dirAdapter. The background drawable together with outside-touchable lets a touch
     * outside the popup dismiss it.
     */
    public final void showDirPopup(View anchor) {
        View pView = LayoutInflater.from(this).inflate(R.layout.spinner_pop_layout, null);
        RecyclerView rv = pView.findViewById(R.id.rv_pop);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.VERTICAL, false);

        dirAdapter.setData(dirs);

        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(dirAdapter);

        dirPopup.setWidth(getScreenWidth());
        dirPopup.setBackgroundDrawable(new BitmapDrawable());
        dirPopup.setOutsideTouchable(true);
        // Integer division runs first: a 1920-pixel-high screen gives 1920 / 3 * 2 = 1280, and a
        // 1000-pixel one gives 333 * 2 = 666.
        dirPopup.setHeight(getScreenHeight() / 3 * 2);
        dirPopup.setContentView(pView);
        dirPopup.showAsDropDown(anchor, 0, 0);
    }
}
