/*
 * Shows the picture of one CareMarkBeanRecord on a page. newInstance stores the record through
 * createArguments. initView loads the picture with Glide, from the local file when that file has
 * content and from the remote address otherwise. A tap on the image calls togglePopup on the
 * hosting media activity.
 */
package com.elrinex.zainaer.ui.browse.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.ui.base.BaseDetailFragment;
import com.elrinex.zainaer.ui.view.CustomImageView;

import java.io.File;

public class PicDetailFragment extends BaseDetailFragment {

    @BindView(R.id.iv_pic)
    public CustomImageView mCustomImageView;

    @Override
    public int getLayoutId() {
        return R.layout.detail_pic_item;
    }

    public static PicDetailFragment newInstance(CareMarkBeanRecord record) {
        PicDetailFragment fragment = new PicDetailFragment();
        fragment.setArguments(createArguments(record));
        return fragment;
    }


    @Override
    public void initView() {
        // With no record, nothing is loaded and the image stays empty.
        if (careMarkRecord == null) {
            return;
        }
        // loadFile is null when there is no local address, but the isEmpty test in the next
        // condition short-circuits before loadFile.length() is reached. File.length() returns 0
        // for a missing file, so a stale local path falls back to the remote address.
        File loadFile = TextUtils.isEmpty(careMarkRecord.getLocalAddress())
                ? null : new File(careMarkRecord.getLocalAddress());
        // 优先加载本地文件，否则加载云端地址
        if (!TextUtils.isEmpty(careMarkRecord.getLocalAddress()) && loadFile.length() > 0) {
            Glide.with(getActivity()).load(careMarkRecord.getLocalAddress()).into(mCustomImageView);
        } else if (!TextUtils.isEmpty(careMarkRecord.ossAddress)) {
            Glide.with(getActivity()).load(careMarkRecord.ossAddress).into(mCustomImageView);
        }
    }

    @Override
    public void loadData() {

    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This must run after super.onCreateView has bound mCustomImageView; until then the field
        // is null and setting the listener would throw.
        mCustomImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaActivity.togglePopup();
            }
        });
        return view;
    }


}
