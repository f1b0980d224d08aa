/*
 * Shows the user's browsed marks as a three-column grid in which each date header (a TotalBean
 * with per-type counts) is followed by that date's marks. Pages of 5 come from the server by date,
 * and local database rows are used when offline or when a request fails. `records` is the one list
 * shared with the adapter: loadBrowseList may clear it, then remote or local loading appends
 * header-plus-marks blocks and notifies the adapter. Scrolling to the bottom requests the next
 * page using the last mark's date, and EventBus "scroll" and "flush_delete" messages jump to a
 * mark or reload from the start. Tapping a mark hands all marks to MediaDetailActivity through a
 * sticky event, and a long press enters selection mode.
 */
package com.elrinex.zainaer.ui.browse;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.bean.CareMemberEquityBean;
import com.elrinex.zainaer.bean.MyMarkBrowseListBean;
import com.elrinex.zainaer.bean.RecordGroupBean;
import com.elrinex.zainaer.bean.RecordGroupBeanDao;
import com.elrinex.zainaer.ui.activity.MainActivity;
import com.elrinex.zainaer.ui.activity.MediaDetailActivity;
import com.elrinex.zainaer.ui.base.BaseFragment;

import app.browse.BrowseSelectAdapter;
import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.ToastHelper;
import app.map.MapState;
import app.net.ApiClient;
import app.net.ApiService;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BrowseNewFragment extends BaseFragment {
    @BindView(R.id.rv_browsed)
    public RecyclerView mRvBrowsed;
    @BindView(R.id.tv_no_record)
    public TextView mTvNoRecord;
    @BindView(R.id.btn_cancel)
    public Button mBtnCancel;

    public BrowseSelectAdapter adapter;
    /**
     * Flat list shared with the adapter: each date's TotalBean header is followed by that date's
     * CareMarkBeanRecord items, so code that reads it checks or casts by type.
     */
    public List<Object> records;
    public CareMarkBeanRecordDao markDao;
    /**
     * Filled with every mark, in records order and without headers, on a non-selection tap and
     * handed to `event`, so the viewer's index is a mark's position among marks only.
     */
    public List<CareMarkBeanRecord> detailRecords;
    /**
     * True in selection mode, where taps toggle selection instead of opening the detail screen;
     * set by a long press or by setSelectMode.
     */
    public boolean isSingleSelect = false;
    public RecordGroupBeanDao groupBeanDao;
    /**
     * Remaining capacity passed to the adapter: totalCapacity minus useCapacity, or -1 when the
     * server's totalCapacity is -1; 0 until the first answer arrives.
     */
    public long freeSpace = 0;
    public MapState event;
    /**
     * Created lazily on the first tap, which happens on the main thread, so the delayed runnable
     * also runs there.
     */
    public Handler handler;
    /**
     * Runs 200 ms after MediaDetailActivity is started. `event` keeps its list (sticky, so a late
     * start still gets it) and detailRecords is replaced, so the next tap starts from an empty list.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().postSticky(event);
            detailRecords = new ArrayList<>();
        }
    };

    public Retrofit retrofit;
    /** True while a page request is out; scrolling to the bottom asks for no second one. */
    public boolean pageLoading;

    /**
     * Asks the server for the member's capacity and pushes the free space into the adapter. Only
     * HTTP 200 with a body code of 0 and non-null data changes anything, and a failure leaves
     * freeSpace as it was. Example: totalCapacity 1000 and useCapacity 400 give 600.
     */
    public final void queryMemberInfo() {
        retrofit = ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true);

        ApiService.MemberEquityApi service = retrofit.create(ApiService.MemberEquityApi.class);
        Call<CareMemberEquityBean> call = service.queryMemberEquity();
        call.enqueue(new Callback<CareMemberEquityBean>() {
            @Override
            public void onResponse(Call<CareMemberEquityBean> call, Response<CareMemberEquityBean> response) {
                if(response.code() == 200){
                    CareMemberEquityBean careMemberEquityBean = response.body();
                    if(careMemberEquityBean != null && careMemberEquityBean.code == 0){
                        CareMemberEquityBean.DataBean dataBean = careMemberEquityBean.data;
                        if(dataBean != null){
                            long totalCapacity = dataBean.totalCapacity;
                            long useCapacity = dataBean.useCapacity;

                            if(totalCapacity == -1){
                                freeSpace = -1;
                            }else {
                                freeSpace = totalCapacity - useCapacity;
                            }
                            adapter.setFreeSpace(freeSpace);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CareMemberEquityBean> call, Throwable t) {

            }
        });
    }
    /**
     * Entry point for every load: it refreshes free space and, with isGetNew, empties records
     * first, so the page replaces the list instead of extending it. Fresh loads pass a null date,
     * and the scroll listener passes the last mark's date. The network check is made once per
     * call; if a request started online fails, loadRemoteRecords falls back to local data itself.
     */
    public void loadBrowseList(Integer pageSize, String date, boolean isGetNew) {
        queryMemberInfo();
        if (isGetNew) {
            records.clear();
            // The adapter shares the cleared list, so it is notified now rather than left holding
            // rows for items that are gone while the async load runs.
            adapter.notifyDataSetChanged();
        }
        if (DensityUtil.isNetworkAvailable(getActivity())) {
            loadRemoteRecords(pageSize, date);
        } else {
            loadLocalRecords(pageSize,date);
        }
    }

    /**
     * Builds header-plus-marks blocks from the local database. Groups are read newest first, and
     * only those whose markDate is strictly before `date` are used. Each one gets its own marks
     * that are not uploaded, have ossState 0 and belong to the current member, newest first.
     * Results are appended to records, and the adapter is refreshed on the view's next message.
     */
    public final void loadLocalRecords(int pageSize, String date) {
        QueryBuilder<RecordGroupBean> queryBuilder = groupBeanDao.queryBuilder();
        List<RecordGroupBean> recordGroupBeans = queryBuilder.orderDesc(RecordGroupBeanDao.Properties.Time)
                .list();
        int textNum =0;
        Date targetDate = DensityUtil.parseDate(date);
        if (recordGroupBeans.size() > pageSize){
            recordGroupBeans.size();
        }else {
            recordGroupBeans.size();
        }
        for (int i = 0; i < recordGroupBeans.size(); i++) {
            RecordGroupBean recordGroupBean = recordGroupBeans.get(i);
            // Strict comparison: a group whose date equals `date` is skipped.
            if(targetDate.after(DensityUtil.parseDate(recordGroupBean.markDate))){
                MyMarkBrowseListBean.DataBean dataBean = new MyMarkBrowseListBean.DataBean();
                MyMarkBrowseListBean.DataBean.TotalBean total = new MyMarkBrowseListBean.DataBean.TotalBean();

                List<CareMarkBeanRecord> mark = markDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.MarkDate.eq(recordGroupBean.markDate),
                                CareMarkBeanRecordDao.Properties.OssState.eq(0),CareMarkBeanRecordDao.Properties.MIsUpload.eq(false),CareMarkBeanRecordDao.Properties.MemberId.eq(DensityUtil.getMemberId()))
                        .orderDesc(CareMarkBeanRecordDao.Properties.Timestamp).list();

                // A group with no matching marks is deleted from the database, so no empty header
                // is ever shown for it.
                if (mark.isEmpty()){
                    groupBeanDao.delete(recordGroupBean);
                }else {
                    int photoNum = 0;
                    int videoNum =0;
                    int audioNum =0;
                    // Counts by recordsType: 1 photo, 2 video, 3 audio, 4 text; any other value is
                    // listed but counted nowhere. For example, types 1, 1 and 4 give photoNum 2
                    // and textNum 1.
                    for (int j = 0; j <mark.size() ; j++) {
                        switch (mark.get(j).recordsType) {
                            case 1:
                                photoNum++;
                                break;
                            case 2:
                                videoNum++;
                                break;
                            case 3:
                                audioNum++;
                                break;
                            case 4:
                                textNum++;
                                break;
                        }
                    }
                    dataBean.setMarkList(mark);
                    total.setMarkDate(recordGroupBean.markDate);
                    total.setPhotoNum(photoNum);
                    total.setVideoNum(videoNum);
                    total.setAudioNum(audioNum);
                    total.setTextNum(textNum);
                    dataBean.setTotal(total);
                    records.add(total);
                    records.addAll(dataBean.getMarkList());
                }

            }
            // textNum lives outside the loop and is reset after every group, so each header's text
            // count covers its own date only.
            textNum = 0;
        }
        adapter.setData(records);
        if (mRvBrowsed != null) {
            // The full refresh is posted to the view's message queue instead of running inline,
            // and it is skipped when the view is not bound.
            mRvBrowsed.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Requests one page from the server. For each date group it drops remote photo, video and
     * audio marks with no content and lowers their counts. It then merges in local marks of that
     * date that are not uploaded, not imported, have ossState 0 and belong to the current member,
     * counts those with content, and sorts the group newest first. Non-empty groups are appended
     * to records, and only the inserted range is announced to the adapter.
     */
    public final void loadRemoteRecords(Integer pageSize, String date) {
        // Set before the call and cleared in both callbacks, so the scroll listener does not fire
        // a second request while this one is out.
        pageLoading = true;
        ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true).create(ApiService.MemberApi.class)
                .queryMyMarkBrowseList(pageSize, date)
                .enqueue(new Callback<MyMarkBrowseListBean>() {
                    @Override
                    public void onResponse(Call<MyMarkBrowseListBean> call, Response<MyMarkBrowseListBean> response) {
                        pageLoading = false;
                        MyMarkBrowseListBean body = response.body();
                        // A null body, as Retrofit gives for a non-2xx response, falls back to
                        // local data with a page size of 5.
                        if(body == null){
                            loadLocalRecords(5,date);
                        }else {
                            // An empty page only shows a toast and leaves records and the adapter
                            // untouched.
                            if(body.getData().isEmpty()){
                                ToastHelper.showStyledToast(ToDoingApplication.getInstance(), ToDoingApplication.getInstance().getString(R.string.data_null));
                            }else {
                                for (int i = 0; i < body.getData().size(); i++) {
                                    MyMarkBrowseListBean.DataBean dataBean = body.getData().get(i);
                                    String markDate = dataBean.getTotal().getMarkDate();

                                    // Removing through the iterator keeps the loop valid while
                                    // marks are dropped. Each drop lowers the matching count by
                                    // one, so photoNum 3 with one missing photo becomes 2. Text
                                    // marks (type 4) and other types are kept whatever their
                                    // content.
                                    Iterator<CareMarkBeanRecord> iterator = dataBean.getMarkList().iterator();
                                    while (iterator.hasNext()) {
                                        CareMarkBeanRecord record = iterator.next();
                                        if (!hasContent(record)) {
                                            switch (record.recordsType) {
                                                case 1:
                                                    int photoNum = dataBean.getTotal().getPhotoNum();
                                                    dataBean.getTotal().setPhotoNum(photoNum - 1);
                                                    iterator.remove();
                                                    break;
                                                case 2:
                                                    int newVideo = dataBean.getTotal().getVideoNum();
                                                    dataBean.getTotal().setVideoNum(newVideo - 1);
                                                    iterator.remove();
                                                    break;
                                                case 3:
                                                    int newAudio = dataBean.getTotal().getAudioNum();
                                                    dataBean.getTotal().setAudioNum(newAudio - 1);
                                                    iterator.remove();
                                                    break;
                                            }
                                        }
                                    }
                                    QueryBuilder<CareMarkBeanRecord> builder = markDao.queryBuilder();
                                    WhereCondition whereCondition = CareMarkBeanRecordDao.Properties.MarkDate.eq(markDate);
                                    List<CareMarkBeanRecord> mark = builder.where(whereCondition, CareMarkBeanRecordDao.Properties.MIsUpload.eq(false),CareMarkBeanRecordDao.Properties.MIsFromLocalImportMark.eq(false),CareMarkBeanRecordDao.Properties.OssState.eq(0),CareMarkBeanRecordDao.Properties.MemberId.eq(DensityUtil.getMemberId()))
                                            .orderDesc(CareMarkBeanRecordDao.Properties.Timestamp)
                                            .list();
                                    // 合并本地和远程标记列表
                                    dataBean.getMarkList().addAll(mark);

                                    // 如果合并后的列表不为空，进行条件过滤
                                    if (!dataBean.getMarkList().isEmpty()) {
                                        // Counts start from the server totals after the drops
                                        // above, and only local marks are added on top. Example:
                                        // server photoNum 2 plus 3 local photos, one of them
                                        // without content, ends at 4.
                                        int photoNum = dataBean.getTotal().getPhotoNum();

                                        int videoNum = dataBean.getTotal().getVideoNum();
                                        int audioNum = dataBean.getTotal().getAudioNum();
                                        int textNum = dataBean.getTotal().getTextNum();
                                        // Removing element j shifts the next mark into slot j, so
                                        // j-- keeps it from being skipped. The same object is
                                        // removed from the merged list so both lists stay aligned.
                                        // Type 4 is counted without a content check.
                                        for (int j = 0; j < mark.size(); j++) {
                                            CareMarkBeanRecord record = mark.get(j);
                                            switch (record.recordsType) {
                                                case 1:
                                                    if (!hasContent(record)) {
                                                        dataBean.getMarkList().remove(mark.remove(j));
                                                        j--;
                                                    } else {
                                                        photoNum++;
                                                    }
                                                    break;
                                                case 2:
                                                    if (!hasContent(record)) {
                                                        dataBean.getMarkList().remove(mark.remove(j));
                                                        j--;
                                                    } else {
                                                        videoNum++;
                                                    }
                                                    break;
                                                case 3:
                                                    if (!hasContent(record)) {
                                                        dataBean.getMarkList().remove(mark.remove(j));
                                                        j--;
                                                    } else {
                                                        audioNum++;
                                                    }
                                                    break;
                                                case 4:
                                                    textNum++;
                                            }
                                        }
                                        dataBean.getTotal().setPhotoNum(photoNum);
                                        dataBean.getTotal().setVideoNum(videoNum);
                                        dataBean.getTotal().setAudioNum(audioNum);
                                        dataBean.getTotal().setTextNum(textNum);

                                        // 排序
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            // The sort runs only on API 24 and above, where
                                            // Comparator.comparingLong exists; older devices keep
                                            // remote marks first, then local ones.
                                            Collections.sort(dataBean.getMarkList(), Comparator.comparingLong(CareMarkBeanRecord::getTimestamp).reversed());
                                        }
                                    }
                                }

                                // 再次遍历合并后的列表，并添加到记录列表
                                int startPosition = records.size();
                                // Groups emptied by the filtering get no header, so every header
                                // in records is followed by at least one mark.
                                for (MyMarkBrowseListBean.DataBean dataBean : body.getData()) {
                                    if (dataBean.getMarkList().isEmpty()) {
                                        continue;
                                    }
                                    records.add(dataBean.getTotal());
                                    records.addAll(dataBean.getMarkList());
                                }

                                adapter.setData(records);
                                // Only the appended range is announced. For example, 10 existing
                                // items plus a header and 4 marks inserts 5 items starting at
                                // position 10.
                                int itemCount = records.size() - startPosition;
                                adapter.notifyItemRangeInserted(startPosition, itemCount);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MyMarkBrowseListBean> call, Throwable t) {
                        // Failure clears the flag and shows local data for the same date with a
                        // page size of 5.
                        pageLoading = false;
                        loadLocalRecords(5,date);
                    }
                });
    }

    /**
     * The adapter is built with mainActivity, so that field must be set first, and the adapter
     * must exist before any loadBrowseList call, which uses it.
     */
    public final void setupRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        adapter = new BrowseSelectAdapter(mainActivity, mRvBrowsed);
        adapter.setFragment(this);
        mRvBrowsed.setLayoutManager(manager);
        // 关闭默认动画
        ((SimpleItemAnimator)mRvBrowsed.getItemAnimator()).setSupportsChangeAnimations(false);
        // With change animations off and a zero change duration, rows redraw in place when
        // selection uses notifyItemChanged.
        mRvBrowsed.getItemAnimator().setChangeDuration(0);
        mRvBrowsed.setAdapter(adapter);

        // When scrolling stops at the bottom and the network is available, the next page loads
        // with a page size of 5. The last element is always a mark, never a header, because a
        // header is only added with at least one mark after it. Offline, or while a page is still
        // loading, nothing more is loaded.
        mRvBrowsed.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //   当不滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断是否滚动到底部
                    if (!recyclerView.canScrollVertically(1)) {
                        //加载更多功能的代码
                        if(records != null){
                            if (!records.isEmpty()){
                                if (DensityUtil.isNetworkAvailable(getActivity()) && !pageLoading){
                                    CareMarkBeanRecord record = (CareMarkBeanRecord) records.get(records.size() - 1);
                                    // isGetNew false makes the new page append to records.
                                    loadBrowseList(5,record.markDate,false);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter.setItemClickListener(new BrowseSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In selection mode a tap toggles only the tapped position and redraws that row.
                if(isSingleSelect){
                    // 切换选中状态
                    adapter.toggleSelection(position, true);
                    adapter.setSuppressImages(true);
                    adapter.notifyItemChanged(position);
                    CareMarkBeanRecord item = (CareMarkBeanRecord) records.get(position);
                    adapter.notifyItemChangedAt(position);
                }else {
                    // A fresh event is built on each tap, and detailRecords receives every mark in
                    // list order, skipping headers.
                    event = new MapState("to_detail");
                    if(markDao == null){
                        markDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
                    }
                    for (int i = 0; i < records.size(); i++) {
                        if(records.get(i) instanceof CareMarkBeanRecord){
                            CareMarkBeanRecord browsedMarkerBean = (CareMarkBeanRecord) records.get(i);
                            detailRecords.add(browsedMarkerBean);
                        }
                    }
                    event.setMarkRecords(detailRecords);
                    // 列表为空时直接返回
                    if (records.isEmpty()) {
                        return;
                    }

                    // The status is the tapped mark's index among marks only. With header, mark A,
                    // header, mark B, tapping B at position 3 gives index 1. indexOf uses equals,
                    // so the first equal mark wins.
                    CareMarkBeanRecord clickedItem = (CareMarkBeanRecord) records.get(position);
                    int firstIndex = detailRecords.indexOf(clickedItem);
                    event.setStatus(firstIndex);

                    Intent intent = new Intent(getActivity(), MediaDetailActivity.class);
                    intent.putExtra("back_to_browse", true);
                    startActivity(intent);
                    if (handler == null) {
                        handler = new Handler();
                    }
                    // 延时 200 毫秒再发送事件和清空数据
                    handler.postDelayed(runnable, 200);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press acts only outside selection mode: it turns selection on, clears
                // earlier selections, selects the pressed item and redraws the whole list. Inside
                // selection mode it is ignored.
                if(!isSingleSelect){
                    isSingleSelect = true;
                    adapter.setSelectMode(true);
                    adapter.clearSelection();
                    // 切换选中状态
                    adapter.toggleSelection(position, true);
                    adapter.setSuppressImages(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * A record has content when its local file exists and is non-empty, or when its ossAddress is
     * non-empty; a null record has none. Example: a path to a 0-byte file with an empty ossAddress
     * gives false.
     */
    public final boolean hasContent(CareMarkBeanRecord record) {
        if (record == null) return false;

        // 检查本地文件
        boolean hasLocalContent = false;
        if (!TextUtils.isEmpty(record.getLocalAddress())) {
            String embeddedPath = record.getLocalAddress();
            File file = new File(embeddedPath);
            hasLocalContent = file.exists() && file.length() > 0;
        }

        // 检查云端链接
        boolean hasCloudContent = !TextUtils.isEmpty(record.ossAddress);

        return hasLocalContent || hasCloudContent;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_browse;
    }

    /**
     * Lists, DAOs and mainActivity are set before setupRecyclerView and the first load, because
     * both read them. EventBus registration here pairs with unregistration in onDestroyView.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        records = new ArrayList<>();
        // 订阅事件
        EventBus.getDefault().register(this);
        detailRecords = new ArrayList<>();
        groupBeanDao = DaoManager.getInstance().getRecordGroupBeanDao2();
        markDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
        mainActivity = (MainActivity) getActivity();

        setupRecyclerView();
        // The first page uses a null date and a cleared list.
        loadBrowseList(5,null,true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this); // 取消订阅事件
    }


    /**
     * Only flips the flag; the adapter's select mode and current selection are not touched here.
     */
    public void setSelectMode(boolean selectMode) {
        isSingleSelect = selectMode;
    }

    /**
     * 处理事件
     * @param mapState
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MapState mapState) {
        if (mapState != null && !TextUtils.isEmpty(mapState.getName())) {
            if (TextUtils.equals("scroll", mapState.getName())) {
                // status counts marks only (the viewer's pages); the list also holds date headers.
                int position = 0;
                for (int n = mapState.getStatus(); position < records.size(); position++) {
                    if (records.get(position) instanceof CareMarkBeanRecord && n-- == 0) break;
                }
                mRvBrowsed.scrollToPosition(position);
            }
            // "flush_delete" reloads the first page from scratch, replacing records.
            if(TextUtils.equals("flush_delete", mapState.getName())){
                loadBrowseList(5,null,true);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding closes the adapter's popups. Showing reloads the first page, so changes made
        // while hidden appear, and then shows the selection popup.
        if (hidden) {
            // Fragment 被切换到非选中状态时
            adapter.dismissPopups();
        }else {
            loadBrowseList(5,null,true);
            adapter.showSelectPopup();
        }
    }
}
