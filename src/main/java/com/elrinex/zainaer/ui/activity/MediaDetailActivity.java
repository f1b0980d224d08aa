/*
 * Shows a swipeable pager of mark records, with one detail fragment for each picture, video, audio
 * or text record, and a toolbar and top menu to share, delete, classify, show on the map or change
 * a record's visibility. The records arrive in a sticky "to_detail" MapState event. When the user
 * reaches the last page, older records are added from the server, or from the local database when
 * offline or when the request fails. A visibility change first uploads any record that has no
 * ossAddress, through the DensityUtil callbacks implemented here, and then calls updateOpenState.
 * The records, fragments, position, currentRecord, openState and remainingCapacity fields carry
 * state between the event handlers, the network callbacks and the upload callbacks.
 */
package com.elrinex.zainaer.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.BatchDelResult;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.bean.CareMarkResult;
import com.elrinex.zainaer.bean.CareMemberEquityBean;
import com.elrinex.zainaer.bean.MyMarkBrowseListBean;
import com.elrinex.zainaer.bean.RecordGroupBean;
import com.elrinex.zainaer.bean.RecordGroupBeanDao;
import com.elrinex.zainaer.bean.UpLoadResponseBean;
import com.elrinex.zainaer.bean.UpdateMarkFolderBean;
import com.elrinex.zainaer.bean.VideoUploadResult;
import com.elrinex.zainaer.ui.base.BaseActivity;
import com.elrinex.zainaer.ui.browse.detail.AudioDetailFragment;
import com.elrinex.zainaer.ui.browse.detail.PicDetailFragment;
import com.elrinex.zainaer.ui.browse.detail.TextDetailFragment;
import com.elrinex.zainaer.ui.browse.detail.VideoDetailFragment;
import com.elrinex.zainaer.ui.view.CustomEditText;
import com.elrinex.zainaer.ui.view.MyViewPager;
import com.google.gson.Gson;

import app.browse.FragmentPageAdapter;

import app.popup.PopupManager;

import app.map.EventMessage;
import app.map.MapEvent;
import app.map.MapState;

import app.net.ApiClient;
import app.net.ApiService;

import app.popup2.CapacityDialog;
import app.popup2.ConfirmDialog;
import app.popup2.ShareDialog;
import app.popup2.ToolbarPopup;

import app.care.AppConstants;
import app.care.BitmapSaver;
import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.MapUtils;
import app.care.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements the toolbar listener and four DensityUtil callback interfaces, so each step of an
 * upload started here (compression, file upload, video upload, mark result) reports back into this
 * activity.
 */
public class MediaDetailActivity extends BaseActivity implements ToolbarPopup.ToolbarListener, DensityUtil.UploadCallback, DensityUtil.VideoUploadCallback, DensityUtil.MarkResultCallback, DensityUtil.OssUploadCallback{

    /**
     * Pager showing one fragment per record; its current item selects the fragment that the back,
     * menu and layout handlers act on, and setNoScroll locks swiping while the keyboard is up.
     */
    @BindView(R.id.viewPager)
    public MyViewPager mViewPager;

    @BindView(R.id.linear)
    public LinearLayout mLayout;

    /**
     * Records in pager order; position indexes into this list, and every loader appends to it in
     * the same order it appends fragments.
     */
    public List<CareMarkBeanRecord> records;

    /**
     * Detail fragments built from records by addFragments and handed to pagerAdapter; handlers
     * look up the current page with fragments.get(mViewPager.getCurrentItem()).
     */
    public List<Fragment> fragments;

    /**
     * Read from the "show" extra; when true the toolbar menu is replaced by the tip top menu,
     * loadMoreRecords does nothing, and text fragments receive the flag.
     */
    public boolean showOnly;

    public ToolbarPopup menuPopup;

    public FragmentPageAdapter pagerAdapter;
    /**
     * Index of the current page in records; set from the event status in onToDetail and updated by
     * onPageSelected.
     */
    public int position;

    public CareMarkBeanRecordDao recordDao;
    /**
     * Read from the "back_to_browse" extra; when true, back brings MainActivity to the front and
     * posts a "scroll" event carrying position.
     */
    public boolean backToBrowse;
    public Handler handler;
    /**
     * Posts the "to_create" event; onClassifyClick schedules it 300 ms after finishing so the
     * event arrives once MainActivity is in front.
     */
    public Runnable scrollRunnable = () -> {
        EventBus.getDefault().post(this.toCreateEvent);
    };
    /**
     * Taken from the to_detail event's visibility flag; when true, reaching the last page loads
     * nothing more.
     */
    public boolean isFromList;
    public MapState toCreateEvent;
    /**
     * Set when the server returns an empty page; while true, onPageSelected stops asking for more
     * records.
     */
    public boolean noData;
    /**
     * Visibility chosen in the dialog, 1 to show and 0 to hide; it stays in a field because the
     * upload chain reads it only when it finally calls updateOpenState.
     */
    public int openState;
    public ConfirmDialog operateDialog;
    public ShareDialog shareDialog;
    public RecordGroupBeanDao groupDao;
    public ConfirmDialog deleteDialog;
    public CareMarkBeanRecord currentRecord;

    /**
     * Current visibility of the shown record as reported by flushOpenState: 1 leads the dialog to
     * offer showing and 3 to offer hiding; updateOpenState sets 3 after a successful show and 1
     * after a hide.
     */
    public int openStatus = 1;
    /**
     * Shown instead of starting an upload when the file is larger than remainingCapacity.
     */
    public CapacityDialog capacityDialog;
    public Bitmap currentBitmap;
    /**
     * Replaced in loadCapacity by a client built for ApiClient.BASE_URL; uploadMarkRecord sends
     * its request through whichever client is stored here.
     */
    public Retrofit api;
    /**
     * Storage left for uploads, compared directly with File.length(); -1 means unlimited. It stays
     * 0 until loadCapacity gets a reply, so a non-empty file checked before then leads to the
     * capacity dialog.
     */
    public long remainingCapacity = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_detail;
    }

    /**
     * Used by onInfoClick after a 100 ms delay, so the event is posted after MainActivity has been
     * brought to the front and this screen then closes.
     */
    private void postEventAndFinish(MapEvent event) {
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * Sets up the lists, DAOs, dialogs, popup and capacity before the pager gets any records; the
     * records themselves come later from the sticky event.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        records = new ArrayList<>();
        Intent intent = getIntent();
        if (intent !=null){
            showOnly = intent.getBooleanExtra("show", false);
            backToBrowse = intent.getBooleanExtra("back_to_browse", false);
        }
        api = ApiClient.getInstance().defaultRetrofit(true);
        recordDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
        groupDao = DaoManager.getInstance().getRecordGroupBeanDao2();
        handler = new Handler();
        toCreateEvent = new MapState("to_create");
        fragments = new ArrayList<>();
        shareDialog = new ShareDialog(MediaDetailActivity.this);
        // Registering hands over any pending sticky to_detail event; with MAIN_ORDERED, EventBus
        // queues the delivery on the main thread, so it runs after onCreate has finished and
        // initView has attached the pager listener.
        EventBus.getDefault().register(this);
        operateDialog = new ConfirmDialog(MediaDetailActivity.this, "","");
        capacityDialog = new CapacityDialog(MediaDetailActivity.this, "dialog_capacity");
        capacityDialog.setLeftButton("忽略");
        capacityDialog.setRightButton("开通会员");
        // The delete dialog must exist before onDeleteClick can be called, because that method
        // only updates its message and shows it.
        initDeleteDialog();
        initView();
        // Starts the quota request early so that remainingCapacity is filled in before the user
        // starts a visibility change that needs an upload.
        loadCapacity();
    }

    /**
     * In landscape the decor view switches to fullscreen, hiding the status bar; any other
     * orientation makes the system UI visible again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }  else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Appends one fragment per record: type 1 picture, 2 video, 3 audio and 4 text (the text one
     * also gets showOnly); other types add nothing. Callers must append the same records to
     * records, in the same order, so that page indexes match.
     */
    public final void addFragments(List<CareMarkBeanRecord> list) {
        if (list.isEmpty()){
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            CareMarkBeanRecord record = list.get(i);
            switch (record.recordsType){
                case 1:
                    fragments.add(PicDetailFragment.newInstance(record));
                    break;
                case 2:
                    fragments.add(VideoDetailFragment.newInstance(record));
                    break;
                case 3:
                    fragments.add(AudioDetailFragment.newInstance(record));
                    break;
                case 4:
                    fragments.add(TextDetailFragment.newInstance(record, showOnly));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Applied on every resume: the keyboard starts hidden and the window pans instead of resizing,
     * so the decor view keeps its full height and the layout listener can work out the keyboard
     * height from the visible frame.
     */
    @Override
    public void onResume() {
        super.onResume();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Pairs with the register call in onCreate, so a destroyed activity no longer receives
     * MapState events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds the pager from scratch. Sticky, since it is posted 200-300 ms after the start.
     * status carries the start position and isVisible tells whether the records came from a list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    public void onToDetail(MapState event){
        // Every MapState posted on the bus reaches this method, including the flush events this
        // activity posts itself, so only the name "to_detail" triggers a rebuild.
        if (event != null && !TextUtils.isEmpty(event.getName()) && TextUtils.equals("to_detail", event.getName())){
            // Removing the sticky copy stops a later registration from rebuilding the pager again
            // with the same records.
            EventBus.getDefault().removeStickyEvent(event);
            // Both lists are cleared, so the event replaces any records already shown instead of
            // adding to them.
            records.clear();
            fragments.clear();
            // The status is used as an index into the filtered list. For example, a list of A(type
            // 1), B(type 10), C(type 2) with status 1 becomes records [A, C], so the pager opens
            // on C.
            position = event.getStatus();
            List<CareMarkBeanRecord> records1 = event.getMarkRecords();
            for (int i = 0; i < records1.size(); i++) {
                CareMarkBeanRecord record = records1.get(i);
                // Records of type 10 are left out of the pager.
                if (record.recordsType != 10){
                    records.add(record);
                }
            }
            isFromList = event.isVisible();
            addFragments(records);
            // A new adapter is built for each event, so the pager shows exactly the fragments
            // built above.
            pagerAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(pagerAdapter);
            mViewPager.setCurrentItem(position, true);
            currentRecord = records.get(position);
            // A single record opened from somewhere other than a list has no neighbours to swipe
            // to, so older records are fetched right away.
            if (!isFromList && records.size() <= 1){
                loadMoreRecords();
            }
            showMenu();
        }
    }

    /**
     * Keyboard height in pixels, measured in the layout listener as the decor height minus the
     * bottom of the visible frame.
     */
    public int keyboardHeight;
    /**
     * Upward translation applied to the pager while a long text is being edited; reset to 0 in
     * restoreTextFragment.
     */
    public int scrollOffset = 0;
    /**
     * Creates the toolbar popup and attaches the page-change and global-layout listeners; onCreate
     * calls it before any records exist, so both listeners must cope with empty lists.
     */
    public final void initView() {
        menuPopup = new ToolbarPopup(MediaDetailActivity.this);
        menuPopup.setListener(MediaDetailActivity.this);
        menuPopup.showLocationInfo();
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(final int i) {
                // setCurrentItem in onToDetail can report the page that is already stored in
                // position; returning here avoids a second visibility request for it.
                if (position == i){
                    return;
                }
                position = i;
                // Keeps currentRecord in step with the visible page and refreshes its visibility
                // icons from the server.
                currentRecord = records.get(position);
                flushOpenState();
                if (noData){
                    return;
                }
                // Reaching the last page loads older records, using the date of the current (last)
                // record as the cutoff.
                if (records.size() - 1 == i && !isFromList){
                    loadMoreRecords();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Runs on every layout pass of the window, including each time the keyboard opens or
        // closes; it acts only when the current page is a text fragment.
        getWindow().getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int currentItem = mViewPager.getCurrentItem();
                if (fragments.isEmpty()){
                    return;
                }
                Fragment fragment = fragments.get(currentItem);
                TextDetailFragment textFragment = null;
                if (fragment instanceof TextDetailFragment){
                    textFragment = (TextDetailFragment) fragment;
                }
                if (textFragment == null){
                    return;
                }
                boolean keyboardShowing = DensityUtil.isSoftInputShown(MediaDetailActivity.this);
                if (keyboardShowing){
                    // heightDiff holds the full decor height. For example, a decor height of 2000
                    // with a visible bottom of 1200 gives keyboardHeight 800.
                    int heightDiff = getWindow().getDecorView().getHeight();
                    Rect visibleRect = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleRect);
                    keyboardHeight = heightDiff - visibleRect.bottom;
                    // The offset becomes the keyboard height when the text is taller than the
                    // keyboard or taller than the space above it. With a screen of 2000, a
                    // keyboard of 800 and text 1300 tall, 1300 > 800, so the offset is 800;
                    // otherwise the previous offset is kept.
                    if (textFragment.getTextHeight() > keyboardHeight || (MapUtils.getScreenHeight() - keyboardHeight) < textFragment.getTextHeight()){
                        scrollOffset = keyboardHeight;
                    }
                    // The toolbar and top menu are hidden while the keyboard is up;
                    // restoreTextFragment shows them again.
                    dismissPopup();
                    if (textFragment.isLongText()){
                        //延时滑动弹起键盘
                        SystemClock.sleep(300);
                        // A negative translation lifts the pager by scrollOffset, so the end of a
                        // long text stays above the keyboard, and the cursor is then put at the
                        // end of the text.
                        mViewPager.setTranslationY(-scrollOffset);
                        textFragment.getEditText().setTextIsSelectable(true);
                        textFragment.getEditText().setSelection(textFragment.getEditText().length());
                    }
                    // Swiping is locked while editing, so the user cannot switch pages with the
                    // keyboard open.
                    mViewPager.setNoScroll(true);
                }else {
                    // With the keyboard hidden, this branch runs on each layout pass, so
                    // restoreTextFragment is repeated every time the layout changes.
                    restoreTextFragment(textFragment);
                }
            }
        });
    }


    /**
     * Writes the edited text back into the fragment with setContent, moves the cursor to the start
     * and drops focus, then removes the pager lift, unlocks swiping and shows the menu again.
     */
    public void restoreTextFragment(TextDetailFragment textDetailFragment) {
        if (textDetailFragment != null ){
            CustomEditText editText = textDetailFragment.getEditText();
            textDetailFragment.setContent(editText.getText().toString());
            editText.setTextIsSelectable(true);
            editText.setSelection(0);
            editText.setFocusable(false);
        }
        scrollOffset = 0;
        mViewPager.setTranslationY(0);
        mViewPager.setNoScroll(false);
        showMenu();
    }

    /**
     * Asks for 5 more records dated before the current record's markDate: from the server when a
     * network is available, otherwise from the local database. It does nothing in show-only mode.
     */
    public final void loadMoreRecords() {
        if (this.showOnly){
            return;
        }
        if (currentRecord == null){
            currentRecord = records.get(position);
        }
        boolean connected = DensityUtil.isNetworkAvailable(MediaDetailActivity.this);
        if (connected){
            loadRemoteRecords(5, currentRecord.markDate);
        }else {
            loadLocalRecordsBefore(5, currentRecord.markDate);
        }
    }

    /**
     * Used as the tip menu's callback when togglePopup opens that menu in show-only mode.
     */
    private void dismissDialogAndFinish() {
        PopupManager.dismissTipTopMenu();
        finish();
    }
    /**
     * Used as the tip menu's callback when showMenu opens that menu in show-only mode.
     */
    private void dismissDialogAndFinishOnBack(){
        PopupManager.dismissTipTopMenu();
        finish();
    }
    /**
     * Stops video or audio on the current page before leaving, so playback does not go on after
     * the screen is gone. An empty pager returns right after dismissing the toolbar.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        menuPopup.dismiss();
        if (this.fragments.isEmpty()){
            return;
        }
        Fragment fragment = this.fragments.get(mViewPager.getCurrentItem());
        if (fragment instanceof VideoDetailFragment){
            VideoDetailFragment videoDetailFragment = (VideoDetailFragment) fragment;
            videoDetailFragment.resetPlayback();
        }
        if (fragment instanceof AudioDetailFragment){
            AudioDetailFragment audioDetailFragment = (AudioDetailFragment) fragment;
            audioDetailFragment.stopPlayback();
        }
        // Going back to the browse list brings MainActivity to the front and, 200 ms later, posts
        // "scroll" with the current position. The handler uses the main looper, so the delayed
        // post still runs after finish().
        if (this.backToBrowse){
            PopupManager.dismissTopMenu();
            MainActivity.startMainReorder( MediaDetailActivity.this);
            finish();
            MapState scroll = new MapState("scroll");
            scroll.setStatus(position);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(scroll);
                }
            }, 200);
        }else {
            PopupManager.dismissTopMenu();
            finish();
        }
    }

    /**
     * In normal mode it shows the toolbar over the pager together with the top menu; in show-only
     * mode it shows only the tip top menu, whose callback closes the screen.
     */
    public void showMenu(){
        if (menuPopup != null && !showOnly){
            menuPopup.show(mViewPager);
            showMenuPopup();
        }else {
            if (showOnly){
                PopupManager.showTipTopMenu(this, getWindow().getDecorView(), "", "", this::dismissDialogAndFinishOnBack);
            }
        }
    }

    /**
     * Hides both the toolbar and the top menu; called while the keyboard is up and before closing.
     */
    public void dismissPopup() {
        if (menuPopup == null){
            return;
        }
        menuPopup.dismiss();
        PopupManager.dismissTopMenu();
    }

    public MyViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * Shares only the record on the current page, wrapped in a one-element list.
     */
    @Override
    public void onShareClick(View view) {
        List<CareMarkBeanRecord> list = new ArrayList<>();
        if (currentRecord == null){
            currentRecord = records.get(position);
        }
        list.add(currentRecord);
        shareDialog.setRecords(list);
        shareDialog.show();
    }

    /**
     * Brings MainActivity to the front and, after 100 ms, posts a MapEvent with code 8 carrying
     * the current record as marker, then finishes.
     */
    @Override
    public void onInfoClick(View view) {
        MainActivity.startMainReorder( MediaDetailActivity.this);
        MapEvent event = new MapEvent(8);
        if (currentRecord==null){
            currentRecord = records.get(position);
        }
        // A latitude of zero or less is replaced by the recorded coordinates; both latitude and
        // longitude are copied together, so the pair stays consistent.
        if (currentRecord.latitude <= 0){
            currentRecord.latitude = currentRecord.latitudeRecord;
            currentRecord.longitude = currentRecord.longitudeRecord;
        }
        event.setMarker(currentRecord);
        handler.postDelayed(()->postEventAndFinish(event),100);
    }

    @Override
    public void onPutClick(View view) {

    }

    /**
     * The message is built for a count of 1, because only the current record is deleted;
     * confirming runs deleteCurrentRecord.
     */
    @Override
    public void onDeleteClick(View view) {
        deleteDialog.setMessage(getString(R.string.delete_content, 1));
        deleteDialog.show();
    }

    /**
     * Walks all local groups from newest to oldest and, for each group dated strictly before time,
     * appends its records, newest first, to both fragments and records; the adapter is told of the
     * change once, at the end.
     */
    public final void loadLocalRecordsBefore(int limit, String time) {
        List<RecordGroupBean> groupBeans = groupDao.queryBuilder()
                .orderDesc(RecordGroupBeanDao.Properties.Time)
                .list();
        Date date = DensityUtil.parseDate(time);
        int end = Math.min(limit, groupBeans.size());
        for (int i = 0; i < groupBeans.size(); i++) {
            RecordGroupBean groupBean = groupBeans.get(i);

            // 解析当前处理记录的日期
            Date currentDate = DensityUtil.parseDate(groupBean.markDate);

            // 检查当前记录的日期是否在指定日期之前
            if (date.after(currentDate)) {
                MyMarkBrowseListBean.DataBean dataBean = new MyMarkBrowseListBean.DataBean();

                // 查询当前日期的所有记录
                List<CareMarkBeanRecord> recordsByDate = recordDao.queryBuilder()
                        .where(CareMarkBeanRecordDao.Properties.MarkDate.eq(groupBean.markDate))
                        .orderDesc(CareMarkBeanRecordDao.Properties.Timestamp)
                        .list();

                // 如果没有记录，删除该分组
                if (recordsByDate.isEmpty()) {
                    // A group with no records left is deleted, so later local loads skip it.
                    groupDao.delete(groupBean);
                } else {
                    // 否则，将记录添加到当前分组并更新
                    dataBean.setMarkList(recordsByDate);
                    // Fragments and records are appended from the same list, which keeps page
                    // indexes in step.
                    addFragments(dataBean.getMarkList());
                    records.addAll(dataBean.getMarkList());

                }
            }
        }
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Pages older records from the server. A null body or a failed request falls back to local
     * records with the same cutoff; an empty page sets noData and shows a toast; otherwise each
     * day's records are merged and appended.
     */
    public final void loadRemoteRecords(Integer limit, String time) {
        ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true)
                .create(ApiService.MemberApi.class)
                .queryMyMarkBrowseList(limit, time)
                .enqueue(new Callback<MyMarkBrowseListBean>() {
                    @Override
                    public void onResponse(Call<MyMarkBrowseListBean> call, Response<MyMarkBrowseListBean> response) {
                        MyMarkBrowseListBean body = response.body();
                        if (body == null) {
                            // 如果远程数据不可用，尝试加载本地记录
                            loadLocalRecordsBefore(5, time);
                        } else if (body.getData().isEmpty()) {
                            noData = true;
                            ToastHelper.showStyledToast(MediaDetailActivity.this,getString(R.string.data_null));
                        } else {
                            noData = false;
                            // 合并远程和本地记录
                            for (int i = 0; i < body.getData().size(); i++) {
                                MyMarkBrowseListBean.DataBean dataBean = body.getData().get(i);
                                String date = dataBean.getTotal().getMarkDate();
                                // Adds local records for the same day that are not uploaded, not
                                // imported from local, have ossState 0 and belong to the current
                                // member, so records that exist only on this device appear next to
                                // the server ones.
                                List<CareMarkBeanRecord> localRecords = recordDao.queryBuilder()
                                        .where(CareMarkBeanRecordDao.Properties.MarkDate.eq(date),
                                                CareMarkBeanRecordDao.Properties.MIsUpload.eq(false),
                                                CareMarkBeanRecordDao.Properties.MIsFromLocalImportMark.eq(false),
                                                CareMarkBeanRecordDao.Properties.OssState.eq(0),
                                                CareMarkBeanRecordDao.Properties.MemberId.eq(DensityUtil.getMemberId()))
                                        .orderDesc(CareMarkBeanRecordDao.Properties.Timestamp)
                                        .list();

                                dataBean.getMarkList().addAll(localRecords);

                                // 按时间戳倒序排序
                                if (!dataBean.getMarkList().isEmpty() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                    Collections.sort(dataBean.getMarkList(), Comparator.comparingLong(CareMarkBeanRecord::getTimestamp).reversed());
                                }
                            }

                            // Days whose merged list is empty are skipped; for the others, records
                            // and fragments get the same list, so they stay aligned.
                            for (MyMarkBrowseListBean.DataBean dataBean : body.getData()) {
                                if (dataBean.getMarkList().isEmpty()) {
                                    continue;
                                }
                                records.addAll(dataBean.getMarkList());
                                addFragments(dataBean.getMarkList());

                            }
                            pagerAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<MyMarkBrowseListBean> call, Throwable t) {
                        loadLocalRecordsBefore(5, time);

                    }
                });
    }

    /**
     * The local row is deleted before the server is asked. A rejected server call does not
     * restore it; a failed call puts it back.
     */
    public final void deleteCurrentRecord() {
        // Deletes the current record on the server by its server id, idRecord, or by the local id
        // when idRecord is 0; for example idRecord 0 and id 42 sends [42].
        List<Integer> list = new ArrayList<>();
        if (currentRecord == null){
            currentRecord = records.get(position);
        }
        //有本地地址的记录先从本地删除
        if (currentRecord != null && !TextUtils.isEmpty(currentRecord.localAddress)){
            // Only records with a local file have a database row to remove here.
            recordDao.delete(currentRecord);
        }
        // Keeps a reference for onFailure, which runs later, after currentRecord may have changed.
        final CareMarkBeanRecord deletedRecord = currentRecord;
        list.add(currentRecord.idRecord == 0 ? currentRecord.id.intValue() : currentRecord.idRecord);
        // The dialog and menus close before the request is sent, so the screen shows no pending
        // state.
        deleteDialog.dismiss();
        menuPopup.dismiss();
        PopupManager.dismissTopMenu();
        ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true)
                .create(ApiService.MemberApi.class)
                .batchDelMarkById(list)
                .enqueue(new Callback<BatchDelResult>() {
                    @Override
                    public void onResponse(Call<BatchDelResult> call, Response<BatchDelResult> response) {
                        BatchDelResult body = response.body();
                        // A result code of 0 counts as success. The record is removed at position;
                        // if none remain, "dismiss_preview" is posted and the screen closes.
                        if (body!=null && body.getCode()==0.0){
                            records.remove(position);
                            if (records.isEmpty()){
                                EventBus.getDefault().post(new MapState("dismiss_preview"));
                                finish();
                            }else {
                                // The adapter removes the page's fragment, and "flush_delete"
                                // tells subscribers which position and record were removed.
                                pagerAdapter.removeFragment(fragments.get(position));

                                MapState fresh = new MapState("flush_delete");
                                List<Integer> positions = new ArrayList<>();
                                positions.add(position);
                                fresh.setIds(positions);
                                List<CareMarkBeanRecord> currentRecords = new ArrayList<>();
                                currentRecords.add(currentRecord);
                                fresh.setMarkRecords(currentRecords);
                                EventBus.getDefault().post(fresh);
                                // The next current record is the one now at the same index, or the
                                // last one when the deleted record was last: three records at
                                // position 2 leave two, so index 1 is used.
                                currentRecord = records.get(Math.min(position, records.size() - 1));
                                flushOpenState();
                            }
                            List<CareMarkBeanRecord> currentRecords = new ArrayList<>();
                            currentRecords.add(currentRecord);
                            // Posts the deleted ids, so map markers for them can be removed.
                            EventMessage eventMessage = new EventMessage("update_markers_deleted");
                            eventMessage.setIds(list);
                            EventBus.getDefault().post(eventMessage);

                            ToastHelper.showStyledToast(MediaDetailActivity.this, getString(R.string.delete_success));
                        }else {
                            ToastHelper.showStyledToast(MediaDetailActivity.this,getString(R.string.delete_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BatchDelResult> call, Throwable t) {
                        // When the request never completed, the local row deleted earlier is
                        // written back; a rejected response does not do this.
                        if (deletedRecord != null && !TextUtils.isEmpty(deletedRecord.localAddress)){
                            recordDao.insertOrReplace(deletedRecord);
                        }
                        ToastHelper.showStyledToast(MediaDetailActivity.this,getString(R.string.delete_fail));
                    }
                });
    }

    /**
     * 初始化删除dialog
     */
    public final void initDeleteDialog() {
        deleteDialog = new ConfirmDialog(MediaDetailActivity.this, "", getString(R.string.delete_content, 1));
        deleteDialog.setConfirmText(getString(R.string.rb_delete));
        deleteDialog.setConfirmTextColor(getResources().getColor(R.color.confirm_color));
        deleteDialog.setCancelText(getString(R.string.image_cancel));
        deleteDialog.setCancelTextColor(getResources().getColor(R.color.cancel_color));
        deleteDialog.setTitleColor(getResources().getColor(R.color.navibarColor));
        deleteDialog.setWidth(730);
        // Confirming starts the delete; cancelling only closes the dialog.
        deleteDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                deleteCurrentRecord();
            }
        });
        deleteDialog.setCancelListener(new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }
        });
    }

    /**
     * Sends the current record to MainActivity in a Bundle under "select", as the parcelable list
     * "select_data", with MainActivity reordered to the front; this screen then finishes, and
     * "to_create" follows 300 ms later.
     */
    @Override
    public void onClassifyClick(View view) {
        ArrayList<CareMarkBeanRecord> list = new ArrayList<>();
        if (currentRecord == null){
            currentRecord = records.get(position);
        }
        list.add(currentRecord);
        PopupManager.dismissTopMenu();
        menuPopup.dismiss();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("select_data", list);
        Intent intent = new Intent();
        intent.setClass(MediaDetailActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("select", bundle);
        startActivity(intent);
        finish();
        handler.postDelayed(scrollRunnable, 300);
    }

    /**
     * 处理阅览页的显示，隐藏
     */
    public final void flushOpenState(){
        // Refreshes the visibility state of the current record; only records with a local file are
        // queried, and the others keep the current openStatus.
        if (currentRecord == null){
            currentRecord = records.get(position);
        }
        if (currentRecord != null && !TextUtils.isEmpty(currentRecord.localAddress)){
            List<Integer> list = new ArrayList<>();
            list.add(currentRecord.idRecord == 0 ? currentRecord.id.intValue() : currentRecord.idRecord);
            ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true)
                    .create(ApiService.MemberApi.class)
                    .queryMarkIsOpenStatus(list)
                    .enqueue(new Callback<CareMarkResult>() {
                        @Override
                        public void onResponse(Call<CareMarkResult> call, Response<CareMarkResult> response) {
                            CareMarkResult result = response.body();
                            MapState fresh = new MapState("flush_open_state");
                            if (result!=null){
                                // A null or zero result is treated as status 1. Any other value is
                                // stored as it is, and the icons are rebuilt from it.
                                if (result.data == null || result.data == 0){
                                    openStatus = 1;
                                    PopupManager.setTopMenuIcons(getPopupIcons());
                                    // Every response posts "flush_open_state" with the status as
                                    // its count, so other screens can follow it; a failed request
                                    // changes nothing.
                                    fresh.setCount(1);
                                    EventBus.getDefault().post(fresh);
                                }else {
                                    openStatus = result.data;
                                    PopupManager.setTopMenuIcons(getPopupIcons());
                                    fresh.setCount(result.data);
                                    EventBus.getDefault().post(fresh);
                                }
                            }else {
                                openStatus = 1;
                                PopupManager.setTopMenuIcons(getPopupIcons());
                                fresh.setCount(1);
                                EventBus.getDefault().post(fresh);
                            }
                        }

                        @Override
                        public void onFailure(Call<CareMarkResult> call, Throwable t) {

                        }
                    });
        }
    }


    /**
     * In show-only mode it toggles the tip menu. Otherwise it does nothing while the keyboard is
     * up, and it shows or hides the toolbar and the top menu together.
     */
    public void togglePopup() {
        if (showOnly){
            if (PopupManager.getTopTipMenu() != null && PopupManager.getTopTipMenu().isShowing()){
                PopupManager.dismissTipTopMenu();
            }else {
                PopupManager.showTipTopMenu(this, getWindow().getDecorView(), "", "", this::dismissDialogAndFinish);
            }
            return;
        }
        if (menuPopup == null) return;
        if (DensityUtil.isSoftInputShown(this)){
            return;
        }
        if (menuPopup.isShowing()) {
            menuPopup.dismiss();
            PopupManager.dismissTopMenu();
        } else {
            menuPopup.show(mViewPager);
            showMenuPopup();
        }
    }

    /**
     * Starts a fresh visibility query and then shows the top menu with the current icons. The
     * query's reply updates the icons later through setTopMenuIcons; if the menu is already up,
     * only its title is cleared.
     */
    public final void showMenuPopup() {
        flushOpenState();
        if (PopupManager.getTopMenu() !=null && PopupManager.getTopMenu().isShowing()){
            PopupManager.setTopMenuTitle("");
        }else {
            PopupManager.showTopMenuWithIcons(MediaDetailActivity.this, mViewPager, "", getPopupIcons(), new PopupManager.MenuListener() {
                @Override
                public void onItemClick(int index, View... view) {
                    // Item 1 stops media on the current page and returns to the browse list,
                    // posting "scroll" after 200 ms, the same way back does when backToBrowse is
                    // set.
                    if (index == 1){
                        menuPopup.dismiss();
                        Fragment fragment = fragments.get(mViewPager.getCurrentItem());
                        if (fragment instanceof VideoDetailFragment){
                            VideoDetailFragment videoDetailFragment = (VideoDetailFragment) fragment;
                            videoDetailFragment.resetPlayback();
                        }
                        if (fragment instanceof AudioDetailFragment){
                            AudioDetailFragment audioDetailFragment = (AudioDetailFragment) fragment;
                            audioDetailFragment.stopPlayback();
                        }
                        PopupManager.dismissTopMenu();
                        MainActivity.startMainReorder( MediaDetailActivity.this);
                        finish();
                        MapState scroll = new MapState("scroll");
                        scroll.setStatus(position);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(scroll);
                            }
                        }, 200);
                    }
                    // Item 2 opens the visibility dialog for the status known at the moment of the
                    // click.
                    if (index == 2){
                        showVisibilityDialog(openStatus);
                    }
                }

                @Override
                public void onBack() {
                    // Without a pager there is no current fragment to stop, so the screen just
                    // closes.
                    if (mViewPager == null){
                        dismissPopup();
                        finish();
                        return;
                    }
                    Fragment fragment = fragments.get(mViewPager.getCurrentItem());
                    if (fragment instanceof VideoDetailFragment){
                        VideoDetailFragment videoDetailFragment = (VideoDetailFragment) fragment;
                        videoDetailFragment.resetPlayback();
                    }
                    if (fragment instanceof AudioDetailFragment){
                        AudioDetailFragment audioDetailFragment = (AudioDetailFragment) fragment;
                        audioDetailFragment.stopPlayback();
                    }
                    dismissPopup();
                    finish();
                }
            });
        }
    }

    /**
     * Marks the record as not uploaded and saves it to the database.
     */
    @Override
    public void onUploadReset(CareMarkBeanRecord record) {
        record.mIsUpload = false;
        recordDao.update(record);
    }

    @Override
    public void onDownloadCancelled(CareMarkBeanRecord item, String tip) {

    }

    @Override
    public void onCompressCancelled(CareMarkBeanRecord item, String tip) {

    }

    @Override
    public void onUploadFailed(CareMarkBeanRecord item, String tip) {

    }

    /**
     * Stores the URL returned for an upload: a picture upload (the video cover) fills
     * ossSmallPhoto, while any other upload fills ossAddress and sets ossState to 1.
     */
    @Override
    public void onUploadSuccess(CareMarkBeanRecord record, UpLoadResponseBean upLoadResponseBean, Retrofit retrofit, boolean isPic) {
        if (isPic){
            record.ossSmallPhoto = upLoadResponseBean.getData().getUrl();
        }else {
            record.ossState = 1;
            record.ossAddress = upLoadResponseBean.getData().getUrl();
        }
        // Unless the quota is unlimited, the file size is taken off the remaining capacity: 600
        // left and a record size of 250 leaves 350.
        if (remainingCapacity != -1){
            remainingCapacity = remainingCapacity - record.size;
        }
        CareMarkBeanRecord queryOpen = DaoManager.getInstance()
                .getCareMarkBeanRecordDao2()
                .queryBuilder()
                .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(record.localAddress))
                .unique();
        // Without a local row matching the local file, the record is not saved and the chain stops
        // here.
        if (queryOpen == null){
            return;
        }
        // Already-uploaded or locally imported records go straight to the mark update. Others
        // continue through DensityUtil.uploadRecord.
        if (record.mIsUpload || queryOpen.mIsFromLocalImportMark){
            uploadMarkRecord(record);
        }else {
            DensityUtil.uploadRecord(record, this);
        }
        // Saves the URLs and state set above to the database.
        recordDao.update(record);
    }

    /**
     * Converts the record into a CareMarkBean with a Gson JSON round trip, which copies the fields
     * whose names match, and sends it as a mark update.
     */
    public final void uploadMarkRecord(CareMarkBeanRecord record) {
        String json = new Gson().toJson(record);
        CareMarkBean markBean = new Gson().fromJson(json, CareMarkBean.class);
        api.create(ApiService.MemberApi.class)
                .updateCareMark(markBean)
                .enqueue(new Callback<UpdateMarkFolderBean>() {
                    @Override
                    public void onResponse(Call<UpdateMarkFolderBean> call, Response<UpdateMarkFolderBean> response) {
                        // The id sent is idRecord, or the local id when idRecord is 0, the same
                        // rule used for deletes.
                        List<Integer> list = new ArrayList<>();
                        list.add(record.idRecord == 0 ? record.id.intValue() : record.idRecord);
                        CareMarkBeanRecord queryOpen = DaoManager.getInstance()
                                .getCareMarkBeanRecordDao2()
                                .queryBuilder()
                                .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(record.localAddress))
                                .unique();
                        if (queryOpen == null){
                            return;
                        }
                        // Any response marks the local row as uploaded and then applies the
                        // visibility chosen in the dialog, read from the openState field.
                        queryOpen.mIsUpload = true;
                        DaoManager.getInstance().getCareMarkBeanRecordDao2().update(queryOpen);
                        updateOpenState(openState, list);
                    }

                    @Override
                    public void onFailure(Call<UpdateMarkFolderBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Asks for the member's storage quota. Only an HTTP 200 reply with code 0 changes
     * remainingCapacity: a total of -1 makes it -1, meaning unlimited, otherwise total minus used
     * (1000 and 400 give 600).
     */
    public final void loadCapacity() {
        api = ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true);
        api.create(ApiService.MemberEquityApi.class)
                .queryMemberEquity()
                .enqueue(new Callback<CareMemberEquityBean>() {
                    @Override
                    public void onResponse(Call<CareMemberEquityBean> call, Response<CareMemberEquityBean> response) {
                        if (response.code()!=HttpsURLConnection.HTTP_OK) return;
                        CareMemberEquityBean sectionResponse = response.body();
                        if (sectionResponse!=null && sectionResponse.code == 0){
                            long totalCapacity = sectionResponse.data.totalCapacity;
                            long useCapacity = sectionResponse.data.useCapacity;
                            if (totalCapacity == -1){
                                remainingCapacity = -1;
                            }else {
                                remainingCapacity = (totalCapacity - useCapacity);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CareMemberEquityBean> call, Throwable t) {
                    }
                });
    }

    /**
     * Called once the video has been compressed. The compressed file's size becomes the record
     * size, and the upload goes ahead only when the quota is unlimited or covers the file;
     * otherwise the capacity dialog is shown on the UI thread.
     */
    @Override
    public void onFileReady(CareMarkBeanRecord item, String compressedPath, String finalPath, String finalPath2) {
        File file = new File(compressedPath);
        item.size = (int) file.length();
        if (remainingCapacity < file.length() && (remainingCapacity != -1)){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    capacityDialog.show();
                }
            });
        }else {
            DensityUtil.uploadVideoFile(item, file.getPath(), this);
        }
    }

    /**
     * Handles type 1 records that have a local file and no ossAddress. It decodes and compresses
     * the image, saves it as SMALL_DIR plus the current millis plus ".jpg", and uploads that file
     * when it fits the quota or the quota is unlimited. Success arrives in onUploadSuccess with
     * isPic false.
     */
    public final void uploadImage(CareMarkBeanRecord record) {
        if (!TextUtils.isEmpty(record.ossAddress)) return;
        if (TextUtils.isEmpty(record.localAddress)) return;
        currentBitmap = BitmapFactory.decodeFile(record.localAddress);
        // A file that cannot be decoded, or gives a zero width, ends the upload with no message.
        if (currentBitmap == null || currentBitmap.getWidth() == 0) return;
        long current = System.currentTimeMillis();
        Bitmap compressed = DensityUtil.compressBitmap(currentBitmap);
        String path = AppConstants.SMALL_DIR + current + ".jpg";
        File file = BitmapSaver.saveBitmap(compressed, path);
        if ((file != null && remainingCapacity >= file.length()) || (remainingCapacity == -1)){
            DensityUtil.uploadFile(record, path, this, false);
        }else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    capacityDialog.show();
                }
            });
        }
    }

    /**
     * Handles type 2 records. Takes the first frame (time 0) and saves it compressed in
     * FIRST_FRAME_DIR as localSmallPhoto, plus a scaled thumbnail in SMALL_DIR, with the same
     * millis-based name in both folders, then starts compression, which ends in onFileReady.
     */
    public final void uploadVideoWithCover(CareMarkBeanRecord record) {
        if (!TextUtils.isEmpty(record.ossAddress)) return;
        if (TextUtils.isEmpty(record.localAddress)) return;
        long current = System.currentTimeMillis();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frameAtTime;
        try {
            retriever.setDataSource(record.localAddress);
            frameAtTime = retriever.getFrameAtTime(0);
        } finally {
            // The retriever is released in finally, so its native resources are freed even when
            // reading the frame throws.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        Bitmap compressed = DensityUtil.compressBitmap(frameAtTime);
        String path = AppConstants.FIRST_FRAME_DIR + current + ".jpg";
        BitmapSaver.saveBitmap(compressed, path);
        Bitmap thumbnail = DensityUtil.scaleBitmap(frameAtTime);
        // Kept in the coverPath field because onVideoUploaded, which runs later, uploads this
        // thumbnail as the cover.
        coverPath = AppConstants.SMALL_DIR + current + ".jpg";
        BitmapSaver.saveBitmap(thumbnail, coverPath);
        record.localSmallPhoto = path;
        DensityUtil.compressVideo(record, this, record.localAddress, coverPath, this);
    }

    /**
     * Path of the thumbnail made by uploadVideoWithCover and read by onVideoUploaded; one field
     * means only one video-with-cover upload is tracked at a time.
     */
    public String coverPath;
    /**
     * Used for type 3 records. It stores the duration, checks the raw file against the quota, and
     * uploads it with isPic false, so success fills ossAddress.
     */
    public final void uploadVideo(CareMarkBeanRecord record) {
        if (!TextUtils.isEmpty(record.ossAddress)) return;
        if (TextUtils.isEmpty(record.localAddress)) return;
        String path = record.localAddress;
        record.duration = DensityUtil.getVideoDuration(path);
        File file = new File(path);
        if ((remainingCapacity < file.length()) && (remainingCapacity != -1)){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    capacityDialog.show();
                }
            });
        } else {
            DensityUtil.uploadFile(record, path, this, false);
        }
    }

    /**
     * Stores the video id and URL, sets ossState to 1, deletes the file passed in if it exists,
     * and then uploads the thumbnail at the coverPath field as a picture; the result fills
     * ossSmallPhoto in onUploadSuccess.
     */
    @Override
    public void onVideoUploaded(CareMarkBeanRecord record, VideoUploadResult result, String coverPath) {
        record.videoCode = result.getData().getVideoId();
        record.ossAddress = result.getData().getUrl();
        record.ossState = 1;
        File file1 = new File(coverPath);
        if (file1.exists()){
            file1.delete();
        }
        DensityUtil.uploadFile(record, this.coverPath, this ,true);
    }

    /**
     * The arguments are not read; the current record's id and the openState field decide which
     * record changes and to what.
     */
    @Override
    public void onOpenStateResult(CareMarkResult result, Retrofit api, double open) {
        // 获取当前的markId，优先使用idRecord，如果为0则使用id
        List<Integer> list = new ArrayList<>();
        list.add(currentRecord.idRecord == 0 ? currentRecord.id.intValue() : currentRecord.idRecord);
        updateOpenState(openState, list);
    }

    /**
     * Sends the new visibility for the given ids. Any HTTP response, even one with a non-zero
     * code, writes openState to the local row, where there is one. Only onFailure leaves the database untouched.
     */
    public final void updateOpenState(int openState, List<Integer> list) {
        ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true)
                .create(ApiService.MemberApi.class)
                .batchUpdateIsOpen(list, openState)
                .enqueue(new Callback<UpdateMarkFolderBean>() {
                    @Override
                    public void onResponse(Call<UpdateMarkFolderBean> call, Response<UpdateMarkFolderBean> response) {
                        UpdateMarkFolderBean body = response.body();
                        if (currentRecord == null){
                            currentRecord = records.get(position);
                        }
                        // The local row is found by the current record's local file path, not by
                        // the ids in list, so the database write always targets the record on
                        // screen.
                        CareMarkBeanRecord queryOpen = recordDao
                                .queryBuilder()
                                .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(currentRecord.localAddress))
                                .unique();
                        if (queryOpen != null){
                            queryOpen.isOpen = openState;
                            recordDao.update(queryOpen);
                        }
                        String msg = "";
                        // The message depends on openState: 0 gives the hide text and 1 the show
                        // text; any other value leaves an empty toast.
                        if (body != null && body.getCode() == 0) {
                            // After a change, openStatus becomes 3 when the record was made visible
                            // and 1 when it was hidden.
                            openStatus = openState == 1 ? 3 : 1;
                            switch (openState) {
                                case 0:
                                    msg = getString(R.string.hide_success);
                                    break;
                                case 1:
                                    msg = getString(R.string.show_success);
                                    break;
                                default:
                            }
                        } else {
                            switch (openState) {
                                case 0:
                                    msg = getString(R.string.hide_fail);
                                    break;
                                case 1:
                                    msg = getString(R.string.show_fail);
                                    break;
                                default:
                            }
                        }
                        // The menus close after any response; a failed request closes only the
                        // dialog and leaves the menus open.
                        PopupManager.dismissTopMenu();
                        menuPopup.dismiss();
                        ToastHelper.showStyledToast(MediaDetailActivity.this, msg);

                        operateDialog.dismiss();
                    }
                    @Override
                    public void onFailure(Call<UpdateMarkFolderBean> call, Throwable t) {
                        String str = "";
                        switch (openState){
                            case 0:
                                str = getString(R.string.hide_fail);
                                break;
                            case 1:
                                str = getString(R.string.show_fail);
                                break;
                        }
                        ToastHelper.showStyledToast(MediaDetailActivity.this, str);
                        operateDialog.dismiss();
                    }
                });
    }

    /**
     * Applies visibility openState to the current record. If currentRecord is null it is filled in
     * and nothing else happens, so the user has to confirm again.
     */
    public final void downloadRecord(int openState) {
        List<Integer> list = new ArrayList<>();
        if (currentRecord == null){
            currentRecord = records.get(position);
            return;
        }else {
            list.add(currentRecord.idRecord == 0 ? currentRecord.getId() : currentRecord.idRecord);
        }
        // The work runs on a new thread because decoding, compressing and saving bitmaps can be
        // slow; the Retrofit callbacks reached from it still come back on the main thread.
        new Thread(){
            @Override
            public void run() {
                super.run();
                // A record not yet on the server is uploaded first by type (1 image, 2 video with
                // cover, 3 uploadVideo), and the chain ends in updateOpenState through
                // uploadMarkRecord; a type 4 record without ossAddress does nothing. A record
                // already on the server is updated directly.
                if (TextUtils.isEmpty(currentRecord.ossAddress)) {
                    switch (currentRecord.recordsType) {
                        case 1:
                            uploadImage(currentRecord);
                            break;
                        case 2:
                            uploadVideoWithCover(currentRecord);
                            break;
                        case 3:
                            uploadVideo(currentRecord);
                            break;
                    }
                } else {
                    updateOpenState(openState, list);
                }
            }
        }.start();
    }

    /**
     * Status 1 asks whether to show the record and confirming sets openState to 1; status 3 asks
     * whether to hide it and sets 0. Other statuses set no listeners. openState is set before
     * downloadRecord because the upload chain reads the field later.
     */
    public final void showVisibilityDialog(int openStatus) {
        ConfirmDialog.ConfirmListener confirmListener = null;
        ConfirmDialog.CancelListener cancelListener = null;
        switch (openStatus){
            case 1:
                operateDialog.setMessage(getString(R.string.select_show));
                operateDialog.setConfirmText(getString(R.string.confirm));
                operateDialog.setCancelText(getString(R.string.image_cancel));
                confirmListener = new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        openState = 1;
                        downloadRecord(1);
                    }
                };

                cancelListener = new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        operateDialog.dismiss();
                    }
                };
                break;
            case 3:
                operateDialog.setMessage(getString(R.string.select_hide));
                operateDialog.setConfirmText(getString(R.string.confirm));
                operateDialog.setCancelText(getString(R.string.image_cancel));
                confirmListener = new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        openState = 0;
                        downloadRecord(0);
                    }
                };

                cancelListener = new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        operateDialog.dismiss();
                    }
                };
                break;
        }
        operateDialog.setConfirmTextColor(getResources().getColor(R.color.confirm_color));
        operateDialog.setCancelTextColor(getResources().getColor(R.color.cancel_color));
        operateDialog.setTitleColor(getResources().getColor(R.color.navibarColor));
        operateDialog.setWidth(730);
        operateDialog.setConfirmListener(confirmListener);
        operateDialog.setCancelListener(cancelListener);
        operateDialog.show();
    }
    /**
     * 根据当前打开状态返回弹窗图标
     * @return 图标资源ID数组
     */
    public final int[] getPopupIcons() {
        int[] icons = new int[2];
        icons[0] = R.drawable.navi_icon_1; // 第一个图标始终存在
        // Status 1 shows the open-all icon, offering to show the record, and status 3 the hide
        // icon; any other status leaves the second entry as 0.
        if (openStatus == 1){
            icons[1] = R.drawable.icon_topmenu_openall;
        }else if (openStatus == 3){
            icons[1] = R.drawable.icon_topmenu_hide;
        }
        return icons;
    }
}
