/*
 * Shows one text marker as a page in the map's pager and lets its owner edit and save the text.
 * newInstance fills class-wide static fields (DAO, Retrofit client, map fragment, pager, record
 * list) that every instance then shares, so the latest call wins for all pages. A long click turns
 * on editing and opens the keyboard; the window layout listener locks paging while the keyboard is
 * up and, once it closes, copies the text into textContent. When the page stops being visible,
 * saveText writes that text to the local database row and uploads it. In other-user mode the
 * layout, focus, long-click and visibility handlers return early, so nothing is edited or saved.
 */
package com.elrinex.zainaer.ui.browse.detail.marker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.bean.UpdateMarkFolderBean;
import com.elrinex.zainaer.ui.activity.MediaDetailActivity;
import com.elrinex.zainaer.ui.base.BaseDetailFragment;
import com.elrinex.zainaer.ui.bmap.BMapFragment;
import com.elrinex.zainaer.ui.view.CustomEditText;
import com.elrinex.zainaer.ui.view.CustomScrollView;
import com.elrinex.zainaer.ui.view.MyViewPager;

import java.util.List;

import app.map.MapState;

import app.net.ApiClient;
import app.net.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.care.DensityUtil;
import app.care.DaoManager;

public class TextMarkerDetailFragment extends BaseDetailFragment {

    @BindView(R.id.edt_text)
    public CustomEditText mCustomEditText;
    @BindView(R.id.scrollView)
    public CustomScrollView mScrollView;
    @BindView(R.id.tv_height)
    public TextView mTvHeight;

    /**
     * Read by callers through isLongText and set once in initView.
     */
    public boolean longText;

    /**
     * Holds the text waiting to be saved. It is filled from the edit box when the keyboard closes
     * or through setContent, and written by saveText. Null or empty means nothing is saved.
     */
    public String textContent;
    /**
     * Static, so every page reads the list and DAO from the most recent newInstance call.
     */
    public static List<CareMarkBeanRecord> records;
    public static CareMarkBeanRecordDao recordDao;
    public int height;
    /**
     * Set to true on a long click and not reset anywhere in this class.
     */
    public boolean editMode = false;

    public static BMapFragment mapFragment;
    public static Retrofit apiClient;
    public static MyViewPager viewPager;

    private View layoutRoot;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * position must be a valid index into the map fragment's records, or records.get throws. Each
     * call also replaces the static fields seen by pages that already exist.
     */
    public static TextMarkerDetailFragment newInstance(int position, BMapFragment fragment) {
        TextMarkerDetailFragment detailFragment = new TextMarkerDetailFragment();
        recordDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
        apiClient = ApiClient.getInstance().defaultRetrofit(true);
        mapFragment = fragment;
        viewPager = mapFragment.getViewPager();
        records = fragment.getRecords();
        detailFragment.setArguments(createArguments(records.get(position)));
        return detailFragment;
    }

    /**
     * The copy takes fields with matching names from the record into a CareMarkBean, and the id.
     * The upload is asynchronous and its result is not acted on, so the local row keeps the text
     * whatever the network outcome.
     */
    public final void syncRecord(CareMarkBeanRecord careMarkBeanRecord) {
        CareMarkBean careMarkBean = DensityUtil.toCareMarkBean(careMarkBeanRecord);

        // The service interface is created from the shared client on every call.
        Call<UpdateMarkFolderBean> call = apiClient.create(ApiService.MemberApi.class).updateCareMark(careMarkBean);
        call.enqueue(new Callback<UpdateMarkFolderBean>() {

            @Override
            public void onResponse(Call<UpdateMarkFolderBean> call, Response<UpdateMarkFolderBean> response) {
            }

            @Override
            public void onFailure(Call<UpdateMarkFolderBean> call, Throwable throwable) {
            }
        });
    }

    /**
     * Returns 0 before the views are bound or after unbind. Otherwise it caches the text view's
     * current height in the height field.
     */
    public int measureHeight() {
        if (mTvHeight == null)
            return 0;
        height = mTvHeight.getHeight();
        return height;
    }

    // Soft keyboard shown: lock paging; hidden: keep the text and unlock paging
    public final void registerLayoutListener() {
        // Pages in other-user mode never get the listener, so the pager is never locked for them.
        if (mapFragment.isOtherUserMode())
            return;
        // The listener sits on the window root and is removed when the page's view is destroyed.
        // It fires on every layout pass of the whole window.
        removeLayoutListener();
        layoutRoot = getActivity().getWindow().getDecorView().getRootView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed in onDestroyView, so the page is still attached whenever this runs.
                if (getActivity() == null) return;
                if (DensityUtil.isSoftInputShown(getActivity())) {
                    int height = getActivity().getWindow().getDecorView().getHeight();
                    Rect rect = new Rect();
                    //获取显示区域
                    getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    // Stops pager swipes while the keyboard is open, so typing doesn't change
                    // pages.
                    viewPager.setNoScroll(true);
                } else {
                    CustomEditText editText = getEditText();
                    if (editText == null)
                        return;

                    // Captured here so that saveText, which runs when the page is hidden, has the
                    // latest edit.
                    textContent = editText.getText().toString();
                    editText.setTextIsSelectable(true);
                    editText.setSelection(0);
                    // Editing ends until another long click makes the field focusable again.
                    editText.setFocusable(false);
                    viewPager.setNoScroll(false);
                }
            }
        };
        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void removeLayoutListener() {
        if (layoutRoot != null && layoutListener != null)
            layoutRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Both references are cleared, so a second call does nothing.
        layoutRoot = null;
        layoutListener = null;
    }

    public final void saveText() {
        // Empty text is never saved, so clearing the whole box leaves the stored text unchanged.
        if (TextUtils.isEmpty(textContent))
            return;
        if (careMarkRecord == null || TextUtils.isEmpty(careMarkRecord.localAddress))
            return;
        careMarkRecord.textInfo = textContent;
        // The row is matched by local address, and unique() expects at most one match. A null
        // result means there is no row, and then only the in-memory record changes.
        CareMarkBeanRecord markBeanRecord = recordDao.queryBuilder()
                .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(careMarkRecord.localAddress))
                .unique();
        if (markBeanRecord == null)
            return;
        markBeanRecord.textInfo = textContent;
        recordDao.update(markBeanRecord);
        // The local update comes first, so the row keeps the text even if the upload fails.
        syncRecord(markBeanRecord);
    }

    @Override
    public void initView() {
        // textInfo must be non-null, since its length is read below.
        mCustomEditText.setText(careMarkRecord.textInfo);
        // measureHeight later reads the height of this view, which holds the same text.
        mTvHeight.setText(careMarkRecord.textInfo);

        // Example: 161 characters gives true, and exactly 160 gives false.
        longText = careMarkRecord.textInfo.length() > 160;
    }

    @Override
    public void loadData() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call must have bound the views, because the edit box is used right after it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Starting non-focusable makes a tap reach the click listener instead of opening the
        // keyboard.
        mCustomEditText.setFocusable(false);

        registerLayoutListener();
        mCustomEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made while typing are ignored, so editing doesn't open the media page.
                if (DensityUtil.isSoftInputShown(getActivity()))
                    return;
                mediaItem = new MapState("to_detail");
                mediaItem.setMarkRecords(records);
                mediaItem.setStatus(viewPager.getCurrentItem());
                mapFragment.setPaused(true);
                Intent intent = new Intent(getActivity(), MediaDetailActivity.class);
                // The "show" extra passes whether the page is in other-user mode.
                intent.putExtra("show", mapFragment.isOtherUserMode());
                startActivity(intent);
                if (handler == null)
                    handler = new Handler();
                // removeMediaTask runs 200 ms after the activity starts. The handler is created
                // once and then reused.
                handler.postDelayed(removeMediaTask, 200);
            }
        });

        mCustomEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (mapFragment.isOtherUserMode())
                    return;
                if (b) {
                    mCustomEditText.setTextIsSelectable(true);
                    // Puts the cursor after the last character, e.g. index 12 for a 12-character
                    // text.
                    mCustomEditText.setSelection(mCustomEditText.getText().length());
                }
            }
        });

        mCustomEditText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mapFragment.isOtherUserMode())
                    return false;
                editMode = true;
                mCustomEditText.setFocusable(true);
                mCustomEditText.setFocusableInTouchMode(true);
                mCustomEditText.requestFocus();

                InputMethodManager imm = (InputMethodManager) mCustomEditText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mCustomEditText, 0);
                // Returning false leaves the long click unconsumed, so the view's own long-click
                // handling still runs.
                return false;
            }
        });

        mScrollView.setOnScrollChangeListener(new CustomScrollView.ScrollEdgeListener() {
            @Override
            public void onReachBottom() {
                if (DensityUtil.isSoftInputShown(getActivity()))
                    return;
            }

            @Override
            public void onReachTop() {
                if (DensityUtil.isSoftInputShown(getActivity()))
                    return;

            }
        });

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before the views are bound, and such calls are ignored.
        if (getActivity() == null || mCustomEditText == null)
            return;
        if (mapFragment.isOtherUserMode())
            return;
        if (isVisibleToUser) {
            mCustomEditText.setFocusableInTouchMode(true);
            mCustomEditText.setFocusable(true);
            mCustomEditText.requestFocus();
        } else {
            // Leaving the page saves whatever textContent holds at that moment.
            saveText();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.detail_marker_text_item;
    }

    //--------getter & setter--------
    public CustomEditText getEditText() {
        return mCustomEditText;
    }

    public boolean isLongText() {
        return longText;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Detaching first stops the window-wide listener from outliving this page's views.
        removeLayoutListener();
        super.onDestroyView();
    }

    public void setContent(String s) {
        // The text is only stored here; it is persisted on the next saveText.
        textContent = s;
    }
}
