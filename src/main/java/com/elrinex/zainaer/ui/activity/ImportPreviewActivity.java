/*
 * Shows imported records in a swipeable pager with a "current of total" counter. initData turns
 * each JSON string from the "localImport" extra into a CareMarkBeanRecord and reads the start
 * position. initView then fills the counter, hands the records to LocalPreviewPagerAdapter and
 * jumps to that position. onCreate runs the two steps in that order, because the counter and pager
 * need the records and position already loaded.
 */
package com.elrinex.zainaer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.ui.base.BaseActivity;
import com.google.gson.Gson;

import app.browse.LocalPreviewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImportPreviewActivity extends BaseActivity {
    public LocalPreviewPagerAdapter adapter;
    /**
     * Zero-based index of the page to open, taken from the "position" extra with default 0.
     */
    public int position;

    @BindView(R.id.tv_index)
    public TextView mTvIndex;

    @BindView(R.id.vp_preview)
    public ViewPager mVpPreview;
    /**
     * Filled once by initData and shared with the adapter and the counter listener.
     */
    public List<CareMarkBeanRecord> records = new ArrayList();

    /**
     * With no intent, the method returns, leaving records empty and position at 0; the counter
     * then shows 1 of 0.
     */
    public final void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("localImport");
        // Each entry is parsed on its own with a new Gson, so the records keep the order of the
        // extra's list.
        for (int i = 0; i < stringArrayListExtra.size(); i++) {
            this.records.add(new Gson().fromJson(stringArrayListExtra.get(i), CareMarkBeanRecord.class));
        }
        this.position = intent.getIntExtra("position", 0);
    }

    public final void initView() {
        // Keeps one page on each side of the current one alive.
        this.mVpPreview.setOffscreenPageLimit(1);
        // position_count gets a one-based index and the total: with position 2 and five records it
        // receives 3 and 5.
        this.mTvIndex.setText(getString(R.string.position_count, this.position + 1, this.records.size()));
        this.mVpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int page, float offset, int offsetPixels) {
            }

            @Override
            public void onPageSelected(int page) {
                // Page numbers from the pager are zero-based, so one is added before display.
                mTvIndex.setText(getString(R.string.position_count, page + 1, records.size()));
            }
        });
        this.adapter = new LocalPreviewPagerAdapter(this);
        this.adapter.setData(this.records);
        this.mVpPreview.setAdapter(this.adapter);
        // Selecting the start page comes after setAdapter, since the pager has no pages to select
        // before an adapter is set.
        this.mVpPreview.setCurrentItem(this.position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_import_preview;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initData must run first: initView reads records and position.
        initData();
        initView();
    }
}
