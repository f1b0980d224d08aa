/*
 * Shows and edits the text of one CareMarkBeanRecord on a page. newInstance sets a static DAO, a
 * Retrofit client and a read-only flag that every instance shares, so the last call decides them
 * for all pages. A long-press turns the non-focusable edit text into an editable field. When the
 * page is hidden, saveText writes the text held in content into the matching database row and
 * sends that row to the server. Reaching the scroll edges moves the host's ViewPager up or back to
 * zero.
 */
package com.elrinex.zainaer.ui.browse.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.bean.UpdateMarkFolderBean;
import com.elrinex.zainaer.ui.base.BaseDetailFragment;
import com.elrinex.zainaer.ui.view.CustomEditText;
import com.elrinex.zainaer.ui.view.CustomScrollView;

import common.CommonUtil;
import app.care.DaoManager;
import app.care.DensityUtil;

import app.net.ApiClient;
import app.net.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TextDetailFragment extends BaseDetailFragment {

    @BindView(R.id.edt_text)

    public CustomEditText mCustomEditText;

    @BindView(R.id.tv_height)
    public TextView mTvHeight;

    @BindView(R.id.scrollView)
    public CustomScrollView mScrollView;
    /**
     * Holds the text to save and is set only through setContent; saveText does nothing while it is
     * null or empty.
     */
    public String content;
    /**
     * A long-press sets this to true, and nothing in this class sets it back.
     */
    public boolean editing = false;
    /**
     * Holds the last value read by getTextHeight, in pixels.
     */
    public int height;
    /**
     * These three statics are overwritten by each newInstance call; saveText and saveRecord need
     * recordDao and client, so a fragment must be created through newInstance.
     */
    public static CareMarkBeanRecordDao recordDao;
    public static Retrofit client;
    /**
     * initView sets this from the length of the record's text.
     */
    public boolean longText;
    public static boolean readOnly;

    @Override
    public int getLayoutId() {
        return R.layout.detail_text_item;
    }

    @Override
    public void loadData() {

    }


    public static TextDetailFragment newInstance(CareMarkBeanRecord record, boolean isReadOnly) {

        TextDetailFragment fragment = new TextDetailFragment();
        recordDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
        client = ApiClient.getInstance().defaultRetrofit(true);
        readOnly=isReadOnly;
        fragment.setArguments(createArguments(record));
        return fragment;
    }


    public CustomEditText getEditText() {
        return mCustomEditText;
    }

    /**
     * The copy carries the fields whose JSON names match in CareMarkBean, and the server id. The
     * response and any failure are ignored; the local row is already updated.
     */
    public final void saveRecord(CareMarkBeanRecord recordStore) {
        CareMarkBean bean = DensityUtil.toCareMarkBean(recordStore);
        // enqueue sends the request asynchronously, so saveRecord returns before the server
        // answers.
        client
                .create(ApiService.MemberApi.class)
                .updateCareMark(bean).enqueue(new Callback<UpdateMarkFolderBean>() {
            @Override
            public void onResponse(Call<UpdateMarkFolderBean> call, Response<UpdateMarkFolderBean> response) {

            }

            @Override
            public void onFailure(Call<UpdateMarkFolderBean> call, Throwable t) {

            }
        });


    }



    /**
     * Returns 0 before the views are bound or after unbind. Otherwise it returns the view's
     * height, which is also 0 until layout has run.
     */
    public int getTextHeight() {
        if (mTvHeight == null) {
            return 0;
        }
        height = mTvHeight.getHeight();
        return height;
    }

    /**
     * Stops quietly if content is empty, if the record or its localAddress is missing, or if no
     * row matches. greenDAO's unique() throws if several rows share that localAddress.
     */
    public final void saveText() {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (careMarkRecord == null || TextUtils.isEmpty(careMarkRecord.localAddress)) {
            return;
        }
        // The in-memory record takes the new text even when no database row is found below.
        careMarkRecord.textInfo = content;
        CareMarkBeanRecord record =
                recordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(careMarkRecord.localAddress))
                        .unique();
        if(record==null){
            return;
        }
        record.textInfo = content;
        // The database is updated before the network call, so the row keeps the text even if the
        // request fails.
        recordDao.update(record);
        saveRecord(record);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * This requires careMarkRecord and its textInfo to be non-null; unlike the picture page, there
     * is no null check here.
     */
    @Override
    public void initView() {
        mCustomEditText.setText(careMarkRecord.textInfo);
        // length() counts UTF-16 chars, so a 160-char text is not long and a 161-char text is.
        mTvHeight.setText(careMarkRecord.textInfo);
        // 超过160字视为长文本
        longText = careMarkRecord.textInfo.length() > 160;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isLongText() {
        return longText;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The field starts unfocusable, so a tap only toggles the host's popup, and only a
        // long-press makes the field editable.
        mCustomEditText.setFocusable(false);
        mCustomEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaActivity.togglePopup();
            }
        });
        mCustomEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(readOnly){
                    return;
                }
                // When focus arrives, the cursor moves to the end of the text; read-only pages
                // ignore focus changes.
                if (hasFocus) {
                    mCustomEditText.setTextIsSelectable(true);
                    mCustomEditText.setSelection(mCustomEditText.getText().length());
                }
            }
        });
        mCustomEditText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(readOnly){
                    return false;
                }
                // Edit mode resets the pager offset, makes the field focusable, focuses it and
                // asks the input method to show the keyboard. Returning false leaves the
                // long-press unconsumed, so the edit text's own long-press handling still runs.
                editing = true;
                mediaActivity.getViewPager().setTranslationY(0.0f);
                mCustomEditText.setFocusable(true);
                mCustomEditText.setFocusableInTouchMode(true);
                mCustomEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager)
                        mCustomEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mCustomEditText, 0);

                return false;
            }
        });
        mScrollView.setOnScrollChangeListener(new CustomScrollView.ScrollEdgeListener() {
            @Override
            public void onReachBottom() {
                if (!CommonUtil.isActivityAlive(mediaActivity)) {
                    return;
                }
                // The pager moves up by the host's scrollOffset; for example, an offset of 200
                // gives a translationY of -200. Both edges skip this when the host activity is no
                // longer alive.
                mediaActivity.getViewPager().setTranslationY(0 - mediaActivity.scrollOffset);

            }

            @Override
            public void onReachTop() {
                if (!CommonUtil.isActivityAlive(mediaActivity)) {
                    return;
                }
                mediaActivity.getViewPager().setTranslationY(0.0f);
            }

        });


        return view;
    }

    /**
     * 切换到其它fragment时复位位置并保存文本
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The view may not exist yet when this is called, so it returns early while these fields
        // are null; read-only pages neither focus nor save.
        if(mediaActivity==null||mCustomEditText==null){
            return;
        }
        if(readOnly){
            return;
        }

        if (isVisibleToUser) {
            mCustomEditText.requestFocus();
            mCustomEditText.setFocusableInTouchMode(true);
            mCustomEditText.setFocusable(true);
        } else {
            mediaActivity.getViewPager().setTranslationY(0.0f);
            // In this class, hiding the page is what triggers saveText, so edits reach the
            // database and the server only when the page leaves view.
            saveText();

        }

    }
}
