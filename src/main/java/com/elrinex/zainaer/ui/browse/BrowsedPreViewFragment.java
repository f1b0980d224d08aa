/*
 * Shows the contents of one folder in a three-column grid: marks fetched from the server for that
 * folder, newest first, followed by local sub-folder rows (records type 5). A "change_folder"
 * MapState on the EventBus sets currentFolder and pendingRecords and reloads the grid, and taps on
 * cells post that same event or a sticky "to_detail" event. A long press enters selection mode.
 * Toolbar callbacks then act on the static selectedPositions set, whose entries are indexes into
 * records, and they delete (local DAO plus remote batch calls), move, share or show info.
 * onCreateView must run first, because it builds the popups, dialogs and adapter that every other
 * method uses. It registers the fragment on the bus, and onDestroyView unregisters it.
 */
package com.elrinex.zainaer.ui.browse;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.BatchDelResult;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.bean.QueryFolderDetailResult;
import com.elrinex.zainaer.bean.QueryMyMarkerByFolderResult;
import com.elrinex.zainaer.bean.UpdateMarkFolderBean;
import com.elrinex.zainaer.ui.base.BaseFragment;

import app.browse.BrowseAdapter;

import androidx.annotation.NonNull;

import app.map.MapState;
import app.map.EventMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.popup.PopupManager;

import app.net.ApiClient;
import app.net.ApiService;

import org.greenrobot.eventbus.ThreadMode;

import app.popup2.ConfirmDialog;
import app.popup2.FileInfoPopup;
import app.popup2.FolderInfoPopup;
import app.popup2.ShareDialog;
import app.popup2.ToolbarPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.ToastHelper;

/**
 * 浏览-->子界面
 */
public class BrowsedPreViewFragment extends BaseFragment implements ToolbarPopup.ToolbarListener {

    /**
     * Bound from the layout. Its clicks are routed to viewClicked.
     */
    @BindView(R.id.btn_confirm)
    public Button mBtnConfirm;
    @BindView(R.id.rv_classify)
    public RecyclerView mRvClassify;

    /**
     * Given the records list and the selectedPositions set in initAdapter. Later code edits both
     * in place and then only calls notify methods.
     */
    public BrowseAdapter adapter;
    //自定义弹出菜单---文件夹
    public ToolbarPopup selectMenu;
    //弹出确认窗口
    public ConfirmDialog putDialog;
    //弹出删除确认窗口
    public ConfirmDialog deleteDialog;
    /**
     * Backing list of the grid. Every int in selectedPositions is an index into it, so a change to
     * its order or length leaves those indexes stale until clearSelection runs.
     */
    public List<CareMarkBeanRecord> records;
    /**
     * Set by the first long press and reset only in clearSelection. While true, taps toggle
     * selection instead of navigating.
     */
    public boolean selectMode;
    /**
     * Set by onClassifyClick and cleared when the put dialog is confirmed. While true, a tap picks
     * a destination folder.
     */
    public boolean classifying;//true:正在选择文件夹
    /**
     * Replaced on every change_folder event with that event's list. moveRecords and
     * refreshRunnable both read it, and refreshRunnable empties it.
     */
    public List<CareMarkBeanRecord> pendingRecords;//正在被选择的markrecords列表
    /**
     * Filled in onClassifyClick from the selected cells. It is sent as the mark records of
     * change_folder events while classifying.
     */
    public List<CareMarkBeanRecord> selectedRecords;//已选择markrecords列表
    /**
     * Full path of the open folder. New folder rows get currentFolder + "/" + name as their
     * address.
     */
    public String currentFolder;//当前文件夹
    //文件夹-新建
    public PopupWindow popupWindow;

    /**
     * Assigned in loadFolderMarkers or createFolder. moveRecords, collectDeleteIds and
     * deleteSelected use it without a null check, so one of those must have run first.
     */
    public CareMarkBeanRecordDao recordDao;
    /**
     * Obtained from the same DAO getter in onCreateView. Only the rename path in showFolderPopup
     * uses it.
     */
    public CareMarkBeanRecordDao markDao;

    /**
     * Delays postDetailRunnable by 300 ms and refreshRunnable by 200 ms.
     */
    public Handler handler = new Handler();
    /**
     * Size of pendingRecords at the last change_folder event, or 0. It feeds the put dialog
     * message and the folder info bar.
     */
    public int putCount = 0;

    /**
     * Static, so one set is shared by every instance of this fragment and outlives the view. It
     * holds positions, not records.
     */
    public static Set<Integer> selectedPositions = new HashSet<>();

    /**
     * Shown for a single selected folder row and filled from loadFolderDetail.
     */
    public FolderInfoPopup detailPopup;
    /**
     * Shown for a single selected non-folder record.
     */
    public FileInfoPopup infoPopup;

    /**
     * Set only when exactly one cell is selected. clearSelection does not reset it, so onInfoClick
     * can still see the last single selection.
     */
    public CareMarkBeanRecord selectedRecord;


    //点选需要删除的remoteId(marker)
    public List<Integer> deleteIds = new ArrayList<>();
    //点选需要删除的远程文件夹
    public List<String> deleteFolders = new ArrayList<>();

    /**
     * Per-type selection counters for records types 1 to 4. Folders (type 5) and other types are
     * not counted, and clearSelection zeroes all four.
     */
    public int countType1;
    public int countType2;
    public int countType3;
    public int countType4;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_browse_preview;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered before the view is built, so change_folder events posted after this point
        // reach onChangeFolderEvent. The matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // markDao is set here. recordDao is set later, when a folder loads or a folder is created.
        markDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
        selectMenu = new ToolbarPopup(getActivity());
        shareDialog = new ShareDialog(getActivity());
        detailPopup = new FolderInfoPopup(getActivity());
        infoPopup = new FileInfoPopup(getActivity());

        selectMenu.setListener(this);
        // The dialogs and the adapter are built after the root view exists, since initAdapter
        // configures mRvClassify and both dialogs read resources through getContext().
        initPutDialog();
        initDeleteDialog();
        initAdapter();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The isRegistered check means the unregister is skipped when this fragment is no longer
        // on the bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 普通模式：弹出文件夹选择返回菜单
     * 长按模式：弹出功能选择菜单
     */
    public final void initAdapter() {
        // Each call creates a new list and hands that instance to the adapter. Any code that later
        // holds the old list no longer reaches the grid.
        records = new ArrayList();
        // Three columns, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        adapter = new BrowseAdapter(getActivity());
        adapter.setData(records);
        // The adapter gets the same static set that toggleSelection edits, so its selected state
        // follows every add and remove.
        adapter.setSelectedPositions(selectedPositions);
        mRvClassify.setLayoutManager(manager);
        mRvClassify.setAdapter(adapter);
        adapter.setListener(new BrowseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The modes are checked in priority order: selection mode first, then classifying,
                // then a normal tap.
                if (selectMode) {//长按后的点击
                    toggleSelection(position);

                } else if (classifying) {//文件夹选择模式的点击
                    // The destination is a folder row's own address, or otherwise the folder that
                    // contains the tapped record. For example, tapping a mark whose folder is
                    // "root/a" targets "root/a". This fragment is itself subscribed, so the event
                    // comes back to onChangeFolderEvent, where selectedRecords become
                    // pendingRecords.
                    MapState state = new MapState("change_folder");
                    state.setMarkRecords(selectedRecords);
                    if (records.get(position).getRecordsType() == 5) {
                        state.setLabel(records.get(position).getLocalAddress());
                    } else {
                        state.setLabel(records.get(position).getFolder());
                    }
                    EventBus.getDefault().post(state);

                } else {//浏览界面普通点击:没长按
                    // Tapping a folder row opens it. The current pendingRecords ride along, so
                    // records being placed follow into the sub-folder.
                    if (records.get(position).getRecordsType() == 5) {//文件夹点击
                        MapState state = new MapState("change_folder");
                        state.setMarkRecords(pendingRecords);
                        state.setLabel(records.get(position).getLocalAddress());
                        EventBus.getDefault().post(state);

                        return;

                    }
                    // The event is kept in a field because postDetailRunnable reads it later. If a
                    // second tap lands within 300 ms, the runnable posts the newer event.
                    toDetailEvent = new MapState("to_detail");
                    toDetailEvent.setVisible(true);
                    // hasHeader true passes the position unchanged. When it is false, the position
                    // drops by one: position 3 gives status 2.
                    if (hasHeader) {
                        toDetailEvent.setMarkRecords(records);
                        toDetailEvent.setStatus(position);//去除header后的position
                    } else {
                        toDetailEvent.setMarkRecords(records);
                        toDetailEvent.setStatus(position - 1);//去除header后的position
                    }

                    toDetailEvent.setLabel("from_folder");
                    // The detail screen is opened first, and the event is posted 300 ms later as
                    // sticky. A sticky event is also delivered to subscribers that register after
                    // it was posted.
                    mainActivity.openMediaDetail();

                    // handler is a public field, so it is rebuilt here if something set it to
                    // null.
                    if (handler == null) {
                        handler = new Handler();
                    }
                    handler.postDelayed(postDetailRunnable, 300);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {//长按
                // Only the first long press acts. Stale positions are cleared before the pressed
                // cell becomes the first selection.
                if (!selectMode) {
                    selectMode = true;
                    adapter.setEditMode(true);
                    selectedPositions.clear();
                    toggleSelection(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Also decides where toggleSelection shows the toolbar: it is anchored to the grid's bottom
     * when true, and shown over the root view when false.
     */
    public boolean hasHeader = true;//true:没有头部文件夹，false:有头部文件夹（records 从不含头部）

    /**
     * 点选触发-浏览界面子文件夹列表的加载/文件夹列表中的聚合列表
     *
     * @param receiver
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFolderEvent(MapState receiver) {
        // Every MapState on the bus reaches this method, including this fragment's own "to_detail"
        // event. Events without a name or label are dropped, and only "change_folder" is acted on.
        if (receiver == null || TextUtils.isEmpty(receiver.getName()) || TextUtils.isEmpty(receiver.getLabel())) {
            return;
        }
        String message = receiver.getName();

        switch (message) {
            case "change_folder"://点选文件夹列表
                // The label is a full folder path, and it becomes the folder that the put dialog
                // moves records into.
                currentFolder = receiver.getLabel();
                pendingRecords = receiver.getMarkRecords();
                putCount = 0;
                // With records waiting to be placed, the toolbar shows its Put button. Otherwise
                // it shows the normal item buttons and putCount stays 0.
                if (pendingRecords != null && !pendingRecords.isEmpty()) {
                    putCount = pendingRecords.size();
                    selectMenu.show(getView());
                    selectMenu.showPutButton();

                } else {
                    selectMenu.showItemContainer();
                }
                // The info bar shows the number of records waiting to be placed beside the folder
                // name.
                mainActivity.setFolderInfo(putCount, currentFolder);
                adapter.setAddFirst(true);
                // The grid keeps its old contents until the server reply replaces them.
                loadFolderMarkers(currentFolder);
                break;

            default:
                break;
        }
    }

    public void loadFolderMarkers(String folder) {
        // An empty folder path loads nothing and leaves the grid as it is.
        if (TextUtils.isEmpty(folder)) {
            return;
        }
        new Thread() {

            @Override
            public void run() {
                super.run();

                // This assignment is what makes recordDao available to the move and delete
                // helpers.
                recordDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
                final List<CareMarkBeanRecord> temp = new ArrayList<>();
                // The Retrofit call is asynchronous, so this thread only enqueues it and ends.
                Call<QueryMyMarkerByFolderResult> call = ApiClient.getInstance().createMemberApi().queryMyMarkListByFolder(folder);
                call.enqueue(new Callback<QueryMyMarkerByFolderResult>() {
                    @Override
                    public void onResponse(Call<QueryMyMarkerByFolderResult> call, Response<QueryMyMarkerByFolderResult> response) {
                        QueryMyMarkerByFolderResult recordResult = response.body();
                        // A null body or an unsuccessful result leaves the grid unchanged. The
                        // failure callback is also empty, so a network error keeps showing the
                        // previous folder.
                        if (recordResult != null && recordResult.isIsSuccess()) {
                            temp.addAll(recordResult.data.markList);
                            // sortByTimestamp sorts temp in place and returns that same list, so
                            // list and temp are one object.
                            List<CareMarkBeanRecord> list = sortByTimestamp(temp);
                            // Sub-folders are local rows only; they follow the marks, so a mark's position stays its index.
                            list.addAll(recordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.Folder.eq(folder), CareMarkBeanRecordDao.Properties.RecordsType.eq(5)).list());
                            // If the fragment has left its activity by the time the reply arrives,
                            // the result is dropped.
                            if (getActivity() == null) {
                                return;
                            }
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The list is changed on the UI thread because the adapter
                                    // reads this same object while it draws.
                                    records.clear();
                                    adapter.notifyDataSetChanged();
                                    records.addAll(list);
                                    adapter.notifyDataSetChanged();

                                }
                            });

                        }

                    }

                    @Override
                    public void onFailure(Call<QueryMyMarkerByFolderResult> call, Throwable t) {

                    }
                });


            }
        }.start();
    }

    //按时间倒序排列
    public final List<CareMarkBeanRecord> sortByTimestamp(List<CareMarkBeanRecord> list) {
        // Exchange sort, in place and descending by timestamp, with O(n²) comparisons. Lists of
        // zero or one element are returned untouched. For example, [5, 9, 7] becomes [9, 5, 7]
        // when i = 0 (9 beats 5), then [9, 7, 5] when i = 1. Equal timestamps are never swapped.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = i + 1; j < list.size(); j++) {
                if (list.get(i).timestamp < list.get(j).timestamp) {
                    CareMarkBeanRecord temp = list.get(i);
                    list.set(i, list.get(j));
                    list.set(j, temp);
                }
            }
        }
        return list;
    }

    /**
     * 删除确认窗口
     */
    public final void initDeleteDialog() {
        deleteDialog = new ConfirmDialog(getContext(), "", "");
        deleteDialog.setConfirmText(getContext().getString(R.string.rb_delete));
        deleteDialog.setConfirmTextColor(getContext().getResources().getColor(R.color.confirm_color));
        deleteDialog.setCancelText(getContext().getString(R.string.image_cancel));
        deleteDialog.setCancelTextColor(getContext().getResources().getColor(R.color.cancel_color));
        deleteDialog.setBackgroundColor(getContext().getResources().getColor(R.color.navibarColor));
        deleteDialog.setWidth(730);
        deleteDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                //获取需要删除的map
                List<CareMarkBeanRecord> records1 = new ArrayList<>();
                // Positions are turned into records before anything changes records, because
                // removal would shift the indexes. HashSet order gives no particular order.
                for (int position : selectedPositions) {
                    records1.add(records.get(position));
                }
                //清空待删除id和待删除folder集合
                deleteIds.clear();
                // Both lists are filled by the recursive collectDeleteIds, so they must start
                // empty on each confirm.
                deleteFolders.clear();
                //获取待删除id和待删除folder
                collectDeleteIds(records1);
                //远程删除id和文件夹
                deleteRemote(deleteIds, deleteFolders);
                // Local rows are already deleted by collectDeleteIds at this point. The grid drops
                // the records at once, whatever the asynchronous remote deletes later return.
                records.removeAll(records1);
                // Must follow the removal: the old positions no longer match records.
                clearSelection();

                deleteDialog.dismiss();
            }
        });
        deleteDialog.setCancelListener(new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }
        });
    }

    @Override
    public void onDeleteClick(View anchor) {
        // The message is formatted with the number of selected cells, folders included.
        deleteDialog.setMessage(getContext().getString(R.string.delete_content, selectedPositions.size()));
        deleteDialog.show();
    }

    /**
     * 移动选中记录到指定存储文件夹
     */
    public Runnable refreshRunnable = new Runnable() {
        // Posted by moveRecords after removeCallbacks. Several moveRecords calls within 200 ms,
        // including recursive ones, therefore end in a single run.
        @Override
        public void run() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //更新folder值
                    List<Integer> idMarks = new ArrayList<>();
                    // Each record contributes idRecord when that is non-zero, and otherwise id.
                    // For example, idRecord 0 and id 42 give 42.
                    for (CareMarkBeanRecord bean : pendingRecords) {
                        idMarks.add(bean.getIdRecord() == 0 ? bean.getId() : bean.getIdRecord());
                    }
                    // Tells the server the new folder for these marks. Its result only matters on
                    // failure, when it shows a toast.
                    updateMarkFolder(currentFolder, idMarks);

                    // Records already in the grid are removed first and then added again with the
                    // rest. Each moved record therefore appears once, at the end of the grid.
                    Collection duplicate = CollectionUtils.intersection(records, pendingRecords);
                    records.removeAll(duplicate);
                    adapter.notifyDataSetChanged();

                    records.addAll(pendingRecords);
                    adapter.notifyDataSetChanged();
                    selectMenu.showItemContainer();

                    // Emptied so that a later put starts with nothing pending.
                    pendingRecords.clear();
                }
            });
        }
    };

    public final void moveRecords(List<CareMarkBeanRecord> markRecords, String folder) {
        // A null or empty list returns before refreshRunnable is scheduled.
        if (markRecords == null || markRecords.isEmpty()) {
            return;
        }
        for (CareMarkBeanRecord bean : markRecords) {
            if (bean == null) {
                continue;
            }
            String oldFolder = bean.getFolder();

            String oldAddress = bean.getLocalAddress();
            // Records without a folder or an address are skipped. The new address needs both to
            // swap the parent path.
            if (TextUtils.isEmpty(oldFolder) || TextUtils.isEmpty(oldAddress)) {
                continue;
            }
            // Only the leading parent path is swapped. For example, parent "root/a", address
            // "root/a/b" and target "root/c" give "root/c/b".
            String newAddress = oldAddress.startsWith(oldFolder) ? folder + oldAddress.substring(oldFolder.length()) : oldAddress.replace(oldFolder, folder);

            // Looks the row up by its current address. greenDAO's unique() returns null when
            // nothing matches and throws when more than one row matches.
            CareMarkBeanRecord current = recordDao.queryBuilder()
                    .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(bean.getLocalAddress())).unique();
            if (current == null) {
                continue;
            }
            // The row is deleted here and written back at the end of this iteration, after its new
            // location is set.
            recordDao.delete(current);
            records.remove(current);//移动位置时：移除对应位置数据
            if (bean.getRecordsType() == 5) {//移动文件夹
                CareMarkBeanRecord newRecord;

                // Appends "2" until no row uses the address. For example, if "root/c/b" and
                // "root/c/b2" both exist, the folder becomes "root/c/b22".
                do {
                    newRecord = recordDao.queryBuilder()
                            .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(newAddress)).unique();
                    if (newRecord != null) {
                        newAddress += "2";
                    }
                } while (recordDao.queryBuilder()
                        .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(newAddress)).unique() != null);
            }

            if (bean.getRecordsType() == 5) {//子文件夹内容一并移动
                // Children are the rows whose folder equals the old folder path. They move under
                // the final new address, so a child "root/a/b/x" in folder "root/a/b" moved to
                // "root/c/b" becomes "root/c/b/x". Deeper levels are handled by the recursive
                // call.
                List<CareMarkBeanRecord> list = recordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.Folder.eq(oldAddress)).list();
                if (!list.isEmpty()) {
                    moveRecords(list, newAddress);
                    // Only marks go to the server here. Sub-folder rows are local, and their own
                    // marks are sent by the recursive call.
                    List<Integer> childIds = new ArrayList<>();
                    for (CareMarkBeanRecord child : list) {
                        if (child.getRecordsType() != 5) {
                            childIds.add(child.getIdRecord() == 0 ? child.getId() : child.getIdRecord());
                        }
                    }
                    if (!childIds.isEmpty()) {
                        updateMarkFolder(newAddress, childIds);
                    }
                }
            }
            // A folder row moves by changing its address. A mark keeps its address and changes its
            // folder field.
            if (current.recordsType == 5) {
                current.setLocalAddress(newAddress);
            } else {
                current.setFolder(folder);

            }
            recordDao.insertOrReplace(current);
        }
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 200);

    }

    public final void createFolder(String name) {
        // An empty name shows a toast and leaves the popup open.
        if (TextUtils.isEmpty(name)) {
            ToastHelper.showStyledToast(getContext(), getString(R.string.folder_name_not_null));
            return;
        }
        if (recordDao == null) {
            recordDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
        }
        // Falls back to the main activity's folder name when no change_folder event has set a
        // folder yet.
        if (TextUtils.isEmpty(currentFolder)) {
            currentFolder = mainActivity.getFolderName();
        }

        // Duplicate check on the full path. With currentFolder "root" and name "trip", it looks
        // for "root/trip".
        CareMarkBeanRecord current = recordDao.queryBuilder()
                .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(currentFolder + "/" + name)).unique();
        if (current != null) {
            ToastHelper.showStyledToast(getContext(), getString(R.string.folder_exists));
            return;
        }

        // The folder exists only as a local row of type 5, and no server call is made. It is
        // appended to the end of the grid.
        CareMarkBeanRecord record = new CareMarkBeanRecord();
        record.setLocalAddress(currentFolder + "/" + name);
        record.setFolder(currentFolder);
        record.setRecordsType(5);//文件夹标识
        record.setTimestamp(System.currentTimeMillis());
        recordDao.insertOrReplace(record);
        records.add(record);
        adapter.notifyDataSetChanged();
        // popupWindow must already exist. showFolderPopup creates it before the create button can
        // call this.
        popupWindow.dismiss();
    }


    public final void updateMarkFolder(String folder, List<Integer> ids) {
        // The whole id batch goes in one request with the target folder path. No local row is
        // changed here, since callers have already updated the DAO.
        Call<UpdateMarkFolderBean> call = ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true).create(ApiService.MemberApi.class).batchUpdateMarkFolder(folder, ids);
        call.enqueue(new Callback<UpdateMarkFolderBean>() {
            @Override
            public void onResponse(Call<UpdateMarkFolderBean> call, Response<UpdateMarkFolderBean> response) {
                UpdateMarkFolderBean recordResult = response.body();
                // Code 0 counts as success. Network failures show the same toast.
                if (recordResult != null && recordResult.getCode() == 0) {
                } else {
                    ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.change_folder_fail));
                }

            }

            @Override
            public void onFailure(Call<UpdateMarkFolderBean> call, Throwable t) {
                ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.change_folder_fail));
            }
        });
    }


    /**
     * 清除map标记点
     */
    public final void deleteSelected() {
        // Records are gathered before any deletion, so later steps work on the selected objects,
        // not shifting indexes.
        List<CareMarkBeanRecord> toDelete = new ArrayList<>();
        for (int position : selectedPositions) {
            toDelete.add(records.get(position));
        }
        for (int position : selectedPositions) {
            CareMarkBeanRecord record = records.get(position);
            if (record == null) {
                continue;
            }
            String folder = record.getLocalAddress();
            if (TextUtils.isEmpty(folder)) {
                continue;
            }
            // Deletes locally only, with no server call. The row is matched by its address.
            CareMarkBeanRecord current = recordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(folder)).unique();
            if (current != null) {
                recordDao.delete(record);
            }

            // Matches only rows whose folder field equals this address, which are direct children.
            // Rows one level deeper carry a different folder value.
            List<CareMarkBeanRecord> list = recordDao.queryBuilder()
                    .where(CareMarkBeanRecordDao.Properties.Folder.eq(folder)).list();
            for (CareMarkBeanRecord bean : list) {
                recordDao.delete(bean);
            }
        }
        // clearSelection follows because the removal makes the stored positions invalid.
        records.removeAll(toDelete);


        clearSelection();
    }

    //待删除--本地包括已删除和未删除
    public final void collectDeleteIds(List<CareMarkBeanRecord> records1) {
        // Walks the selection depth first. Each record adds its id, and each folder also adds its
        // path and recurses into the rows whose folder is that path. For example, folder "root/a"
        // holding mark m1 (idRecord 0, id 7) gives deleteIds [folder's id, 7] and deleteFolders
        // ["root/a"]. Each matched local row is deleted after its children are collected.
        if (records1 == null || records1.isEmpty()) {
            return;
        }
        for (CareMarkBeanRecord bean : records1) {
            if (bean == null) {
                continue;
            }
            String current = bean.getLocalAddress();
            CareMarkBeanRecord record = recordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(current)).unique();
            // Marks loaded from the server may have no local row. Their id is still collected from
            // the grid's own object.
            if (record == null) {
                deleteIds.add(bean.getIdRecord() == 0 ? bean.getId() : bean.getIdRecord());
                continue;
            }
            deleteIds.add(record.getIdRecord() == 0 ? record.getId() : record.getIdRecord());
            if (bean.getRecordsType() == 5) {//子文件夹内容一并收集
                deleteFolders.add(bean.getLocalAddress());
                List<CareMarkBeanRecord> list = recordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.Folder.eq(current)).list();
                if (!list.isEmpty()) {
                    collectDeleteIds(list);
                }
            }
            // Deleted only after the recursion, because the children query reads this row's
            // address.
            recordDao.delete(record);

        }
    }

    /**
     * The two requests run independently and each shows its own toast, so a mixed selection can
     * show two toasts.
     */
    public final void deleteRemote(List<Integer> ids, List<String> folders) {
        deleteRemoteMarkers(ids);
        deleteRemoteFolders(folders);
    }

    /**
     * 删除远程标记点:不处理本地文件夹
     *
     * @param ids
     */
    public final void deleteRemoteMarkers(List<Integer> ids) {
        // No request is made for an empty list.
        if (ids.isEmpty()) {
            return;
        }

        Call<BatchDelResult> call = ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true).create(ApiService.MemberApi.class).batchDelMarkById(ids);
        call.enqueue(new Callback<BatchDelResult>() {
            @Override
            public void onResponse(Call<BatchDelResult> call, Response<BatchDelResult> response) {
                BatchDelResult recordResult = response.body();
                // On success, the same id list is posted on the bus as "update_markers_deleted"
                // before the toast is shown.
                if (recordResult != null && recordResult.getCode() == 0) {
                    EventMessage receiver = new EventMessage("update_markers_deleted");
                    receiver.setIds(ids);
                    EventBus.getDefault().post(receiver);

                    ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.delete_success));

                } else {
                    ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.delete_fail));
                }

            }

            @Override
            public void onFailure(Call<BatchDelResult> call, Throwable t) {
                ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.delete_fail));
            }
        });

    }

    /**
     * 删除云端文件夹
     *
     * @param folders
     */
    public final void deleteRemoteFolders(List<String> folders) {
        // No request is made for an empty list.
        if (folders.isEmpty()) {
            return;
        }
        // Built with defaultRetrofit, while the marker and folder-update calls build their
        // Retrofit from BASE_URL.
        Call<BatchDelResult> call = ApiClient.getInstance().defaultRetrofit(true).create(ApiService.MemberApi.class).batchDelMarkByFolder(folders);
        call.enqueue(new Callback<BatchDelResult>() {
            @Override
            public void onResponse(Call<BatchDelResult> call, Response<BatchDelResult> response) {
                BatchDelResult recordResult = response.body();
                if (recordResult != null && recordResult.getCode() == 0) {
                    ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.delete_success));
                } else {
                    ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.delete_fail));
                }

            }

            @Override
            public void onFailure(Call<BatchDelResult> call, Throwable t) {
                ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.delete_fail));
            }
        });
    }

    /**
     * 切换长按状态时，重置点选状态
     */
    public final void clearSelection() {
        // Resets every piece of selection state at once: the shared position set, edit mode, the
        // toolbar, the top menu, the info-bar count and the type counters.
        selectedPositions.clear();
        adapter.setEditMode(false);
        adapter.notifyDataSetChanged();
        selectMode = false;
        selectMenu.dismiss();
        PopupManager.dismissTopMenu();
        mainActivity.setFolderInfo(0, currentFolder);


        countType1 = 0;
        countType2 = 0;
        countType3 = 0;
        countType4 = 0;
    }

    /**
     * 弹出选择窗口：
     * 区分文件夹和markrecord
     *
     * @param position
     */
    public final void toggleSelection(int position) {
        // The record is read before the set changes. Its type picks which counter moves, and types
        // outside 1 to 4 move none.
        CareMarkBeanRecord record = records.get(position);
        if (selectedPositions.contains(position)) {
            // The set holds Integer values, so the int is boxed and this removes the value, not an
            // index.
            selectedPositions.remove(position);//取消选中
            switch (record.getRecordsType()) {
                case 1:
                    countType1--;
                    break;
                case 2:
                    countType2--;
                    break;
                case 3:
                    countType3--;
                    break;
                case 4:
                    countType4--;
                    break;
            }

        } else {
            selectedPositions.add(position);//选中
            switch (record.getRecordsType()) {
                case 1:
                    countType1++;
                    break;
                case 2:
                    countType2++;
                    break;
                case 3:
                    countType3++;
                    break;
                case 4:
                    countType4++;
                    break;
            }
        }
        // Deselecting the last cell leaves selection mode entirely and closes every info popup.
        if (selectedPositions.size() == 0) {
            clearSelection();
            selectMenu.dismiss();
            detailPopup.dismiss();
            infoPopup.dismiss();
        } else {

            if (selectedPositions.size() > 1) {//点选多项，禁用详情
                // Info can only describe one record, so it is disabled and any open info popup is
                // closed.
                selectMenu.disableInfo();

                if (detailPopup.isShowing()) {
                    detailPopup.dismiss();
                }
                if (infoPopup.isShowing()) {
                    infoPopup.dismiss();
                }

            } else {
                if (selectedPositions.size() == 1) {
                    // The set's only element is the single selected position.
                    selectedRecord = records.get(selectedPositions.iterator().next());
                }
                selectMenu.enableInfo();
            }

            if (hasHeader) {
                selectMenu.showAtLocation(mRvClassify, Gravity.BOTTOM, 0, 0);//按住自身
            } else {
                selectMenu.show(getView());//按住自身
            }

            // Only the toggled cell is redrawn.
            adapter.notifyItemChanged(position);
        }
        // For example, two selected cells give setFolderInfo(2, currentFolder).
        mainActivity.setFolderInfo(selectedPositions.size(), currentFolder);

    }

    /**
     * 弹出新建文件夹layout
     */
    public final void showFolderPopup(String folderName) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(getActivity());
        View layout = mLayoutInflater.inflate(R.layout.folder_layout_popupwindow, null);
        Button btnCreate = (Button) layout.findViewById(R.id.btn_create);
        Button btnCancel = (Button) layout.findViewById(R.id.btn_cancel);
        final EditText folderNameEdit = (EditText) layout.findViewById(R.id.edt_fold_name);

        // A non-empty folderName puts the popup in rename mode and pre-fills the field.
        if (!TextUtils.isEmpty(folderName)) {
            folderNameEdit.setText(folderName);
        }

        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = folderNameEdit.getText().toString();
                if (!TextUtils.isEmpty(folderName)) {
                    // Renaming rewrites only this row's address, from currentFolder/old to
                    // currentFolder/new, through markDao. Child rows and the server are not
                    // touched.
                    CareMarkBeanRecord current = markDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(currentFolder + "/" + folderName)).unique();
                    current.setLocalAddress(currentFolder + "/" + name);
                    markDao.update(current);
                    adapter.notifyDataSetChanged();
                    popupWindow.dismiss();
                    return;

                }

                createFolder(name);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        // The popup is as tall as the display and is offset upward by that height from below the
        // grid, so it rises over the screen.
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // Focusable so that the EditText can take keyboard input.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.pop_right_enter_anim_style);
        popupWindow.setHeight(height);
        popupWindow.showAsDropDown(mRvClassify, 0, -height);//显示在底部弹出
    }

    public final void loadFolderDetail(String folder) {
        // Asynchronous. The popup is already on screen when this is called, and it is filled when
        // the reply arrives.
        Call<QueryFolderDetailResult> call = ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true).create(ApiService.MemberApi.class).queryMarkDetailsByFolder(folder);
        call.enqueue(new Callback<QueryFolderDetailResult>() {
            @Override
            public void onResponse(Call<QueryFolderDetailResult> call, Response<QueryFolderDetailResult> response) {
                QueryFolderDetailResult recordResult = response.body();
                // Content is shown only for result code 0. A bad code and a network failure show
                // different toast strings.
                if (recordResult != null && recordResult.getCode() == 0) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            detailPopup.showDetail(recordResult);
                        }
                    });

                } else {
                    ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.change_folder_fail));
                }

            }

            @Override
            public void onFailure(Call<QueryFolderDetailResult> call, Throwable t) {
                ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.info_folder_fail));
            }
        });

    }

    /**
     * Created in onCreateView and used by onShareClick.
     */
    public ShareDialog shareDialog;

    @OnClick({R.id.btn_confirm})
    public void viewClicked(View view) {
        switch (view.getId()) {


        }
    }

    /**
     * 初始化放下确认窗口
     */
    public final void initPutDialog() {
        // The put dialog confirms placing pendingRecords into the folder that is open now.
        putDialog = new ConfirmDialog(getContext(), "", "");
        putDialog.setConfirmText(getContext().getString(R.string.put));
        putDialog.setConfirmTextColor(getContext().getResources().getColor(R.color.confirm_color));
        putDialog.setCancelText(getContext().getString(R.string.image_cancel));
        putDialog.setCancelTextColor(getContext().getResources().getColor(R.color.cancel_color));
        putDialog.setBackgroundColor(getContext().getResources().getColor(R.color.navibarColor));
        putDialog.setWidth(730);
        putDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // moveRecords reads pendingRecords at once, and refreshRunnable reads and clears
                // it 200 ms later. Nothing may replace pendingRecords in between.
                classifying = false;
                mainActivity.setFolderInfo(0, currentFolder);
                moveRecords(pendingRecords, currentFolder);
                selectMenu.dismiss();
                PopupManager.dismissTopMenu();
                putDialog.dismiss();
            }

        });
        putDialog.setCancelListener(new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                putDialog.dismiss();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            records.clear();
            adapter.notifyDataSetChanged();
            selectMenu.dismiss();
            detailPopup.dismiss();
            infoPopup.dismiss();
            clearSelection();

            // pendingRecords stays null until the first change_folder event.
            if (pendingRecords != null) {
                pendingRecords.clear();
            }
        }
    }

    public MapState toDetailEvent;
    /**
     * Reads toDetailEvent when it runs, not when it is posted.
     */
    public Runnable postDetailRunnable = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().postSticky(toDetailEvent);
        }
    };

    @Override
    public void onClassifyClick(View anchor) {
        // Positions are collected into records before clearSelection empties the set. The records
        // leave this grid and go to the folder-creation screen in the Bundle.
        classifying = true;
        selectedRecords = new ArrayList<>();

        mainActivity.showSelectTop();

        for (int position : selectedPositions) {
            selectedRecords.add(records.get(position));
        }
        records.removeAll(selectedRecords);

        clearSelection();
        mainActivity.setFolderInfo(selectedRecords.size(), getString(R.string.choose_folder));

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("select_data", (ArrayList<? extends Parcelable>) selectedRecords);
        mainActivity.navigateToCreateFolder(bundle);

    }

    @Override
    public void onPutClick(View anchor) {
        // Uses putCount from the last change_folder event, not the current selection.
        putDialog.setMessage(getContext().getString(R.string.put_content, putCount));
        putDialog.show();
    }

    @Override
    public void onShareClick(View anchor) {
        // Folder rows are left out, so selecting two marks and one folder shares two records.
        Iterator<Integer> iterator=selectedPositions.iterator();
        CareMarkBeanRecord record;
        List<CareMarkBeanRecord> list=new ArrayList<>();
        while (iterator.hasNext()){
            record=records.get(iterator.next());
            if (record==null||record.getRecordsType()==5){
                continue;
            }
            list.add(record);
        }

        shareDialog.setRecords(list);
        shareDialog.show();
    }

    @Override
    public void onInfoClick(View anchor) {
        // Works as a toggle: if either info popup is open, both close. Otherwise the popup that
        // matches selectedRecord's type opens 55 dp above the bottom of the grid.
        if (detailPopup.isShowing() || infoPopup.isShowing()) {
            detailPopup.dismiss();
            infoPopup.dismiss();
            selectMenu.enableInfo();

        } else {

            selectMenu.selectInfo();
            if (selectedRecord == null) {
                return;
            }
            if (selectedRecord.getRecordsType() == 5) {
                loadFolderDetail(selectedRecord.getLocalAddress());
                detailPopup.showAtLocation(mRvClassify, Gravity.BOTTOM, 0, DensityUtil.dp2px(55.0F));
            } else {
                infoPopup.showRecord(selectedRecord);
                infoPopup.showAtLocation(mRvClassify, Gravity.BOTTOM, 0, DensityUtil.dp2px(55.0F));
            }
        }
    }

}
