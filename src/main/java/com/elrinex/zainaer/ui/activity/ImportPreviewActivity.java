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

/**
 * Pages through records passed as JSON strings in the "localImport" extra, opening at the index
 * given by "position".
 */
public class ImportPreviewActivity extends BaseActivity {
    public LocalPreviewPagerAdapter adapter;
    public int position;

    @BindView(R.id.tv_index)
    public TextView mTvIndex;

    @BindView(R.id.vp_preview)
    public ViewPager mVpPreview;
    public List<CareMarkBeanRecord> records = new ArrayList();

    public final void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("localImport");
        // Parsing keeps the list order, so "position" indexes the same list shown by the pager.
        for (int i = 0; i < stringArrayListExtra.size(); i++) {
            this.records.add(new Gson().fromJson(stringArrayListExtra.get(i), CareMarkBeanRecord.class));
        }
        // Defaults to 0, the first record, when the extra is absent.
        this.position = intent.getIntExtra("position", 0);
    }

    public final void initView() {
        // One page on each side of the current page stays built.
        this.mVpPreview.setOffscreenPageLimit(1);
        TextView textView = this.mTvIndex;
        Object[] objArr = new Object[2];
        // The counter is 1-based. For example, position 2 with 5 records passes 3 and 5 to
        // R.string.position_count.
        objArr[0] = Integer.valueOf(this.position + 1);
        objArr[1] = Integer.valueOf(this.records.size());
        textView.setText(getString(R.string.position_count, objArr));
        this.mVpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int i2) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int i2, float f, int i3) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int i2) {
                TextView textView2 = ImportPreviewActivity.this.mTvIndex;
                Object[] objArr2 = new Object[2];
                objArr2[0] = Integer.valueOf(i2 + 1);
                objArr2[1] = Integer.valueOf(ImportPreviewActivity.this.records.size());
                textView2.setText(ImportPreviewActivity.this.getString(R.string.position_count, objArr2));
            }
        });
        this.adapter = new LocalPreviewPagerAdapter(this);
        // Data goes in before setAdapter, and setCurrentItem comes last, because the pager can
        // only move to a page once the adapter reports its pages.
        this.adapter.setData(this.records);
        this.mVpPreview.setAdapter(this.adapter);
        this.mVpPreview.setCurrentItem(this.position);
    }

    @Override // com.elrinex.zainaer.ui.base.BaseActivity
    public int getLayoutId() {
        return R.layout.activity_import_preview;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initView reads records and position, so initData must run first.
        initData();
        initView();
    }
}
