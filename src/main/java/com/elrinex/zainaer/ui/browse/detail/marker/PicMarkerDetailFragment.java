/*
 * Shows one photo marker record as a page in the map's marker pager and opens the media detail
 * screen when the photo is tapped. newInstance places the record in the fragment's arguments, and
 * initView loads the image with Glide from the local file when it has content, or else from the
 * record's remote address. The pager, record list and map fragment are static, set by each
 * newInstance call and cleared only when the hosting activity finishes.
 */
package com.elrinex.zainaer.ui.browse.detail.marker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.care.BitmapSaver;
import app.map.MapState;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.ui.activity.MediaDetailActivity;
import com.elrinex.zainaer.ui.base.BaseDetailFragment;
import com.elrinex.zainaer.ui.bmap.BMapFragment;
import com.elrinex.zainaer.ui.view.CustomImageView;
import com.elrinex.zainaer.ui.view.MyViewPager;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

public class PicMarkerDetailFragment extends BaseDetailFragment {

    @BindView(R.id.iv_pic)
    public CustomImageView mCustomImageView;
    @BindView(R.id.rv_container)
    public RelativeLayout mRelativeLayout;

    /**
     * Replaces the shared statics on each call; position must be a valid index into the map
     * fragment's records.
     */
    public static PicMarkerDetailFragment newInstance(int position, BMapFragment mapFragment) {
        final PicMarkerDetailFragment fragment = new PicMarkerDetailFragment();
        records = mapFragment.getRecords();
        pager = mapFragment.getViewPager();
        bMapFragment = mapFragment;
        final Bundle args = createArguments(records.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.detail_marker_pic_item;
    }

    @Override
    public void initView() {
        BitmapSaver.loadBitmap(careMarkRecord.getLocalAddress());
        // Glide.with needs a live activity, so loading stops here when the fragment is detached.
        if (getActivity() == null) return;
        File file = new File(TextUtils.isEmpty(careMarkRecord.getLocalAddress()) ? "" : careMarkRecord.getLocalAddress());
        // The remote ossAddress is used only when the local path is empty or names a file with no
        // bytes; with neither source the image view is left unchanged. Example: a path to a
        // missing file has length 0, so a set ossAddress is loaded instead.
        if (TextUtils.isEmpty(careMarkRecord.getLocalAddress()) || file.length() == 0) {
            if (!TextUtils.isEmpty(careMarkRecord.ossAddress)) {
                Glide.with(getActivity()).load(careMarkRecord.ossAddress).into(mCustomImageView);
            }
        } else {
            Glide.with(getActivity()).load(careMarkRecord.getLocalAddress()).into(mCustomImageView);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the shared references only when the map's activity goes away for good; a page the
        // pager removes is added again later and still needs them.
        if (getActivity() != null && getActivity().isFinishing()) {
            pager = null;
            records = null;
            bMapFragment = null;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Saves the shared records and the pager's current page in a MapState, pauses the map and
        // opens MediaDetailActivity, then runs the base class's removeMediaTask 200 ms later.
        mCustomImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaItem = new MapState("to_detail");
                mediaItem.setMarkRecords(records);
                mediaItem.setStatus(pager.getCurrentItem());
                bMapFragment.setPaused(true);
                boolean isShow = bMapFragment.isOtherUserMode();
                Intent intent = new Intent(getActivity(), MediaDetailActivity.class);
                intent.putExtra("show", isShow);
                startActivity(intent);
                if (handler == null) handler = new Handler();
                handler.postDelayed(removeMediaTask, 200);
            }
        });
        return rootView;
    }

    /**
     * Static, so every instance reads the values from the latest newInstance call.
     */
    public static MyViewPager pager;

    public static List<CareMarkBeanRecord> records;

    public static BMapFragment bMapFragment;

}
