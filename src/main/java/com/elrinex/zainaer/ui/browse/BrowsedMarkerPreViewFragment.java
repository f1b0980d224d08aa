/*
 * Shows marker records in a three-column grid and lets the user open, select, delete, move, share
 * and inspect them, keeping the local record table and the remote member API in step. Items arrive
 * through the show_marker_detail EventBus message (panel mode, where every position is a record).
 * Outside panel mode, position 0 opens the folder-name popup. A long press starts select mode; the
 * static selectedPositions set, shared with the adapter, drives the ToolbarPopup, whose callbacks
 * come back to this class. Each change to the selection schedules a debounced open-status query in
 * batches whose results are posted as flush_open_state. Deletes and moves walk folder (records
 * type 5) children recursively in the local table, then call the remote API and post the outcome
 * on EventBus.
 */
package com.elrinex.zainaer.ui.browse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.BatchDelResult;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.bean.CareMarkResult;
import com.elrinex.zainaer.bean.QueryFolderDetailResult;
import com.elrinex.zainaer.bean.UpdateMarkFolderBean;
import com.elrinex.zainaer.ui.activity.MediaDetailActivity;
import com.elrinex.zainaer.ui.base.BaseFragment;

import app.browse.BrowseAdapter;

import app.popup.PopupManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.map.EventMessage;
import app.map.MapState;

import app.net.ApiClient;
import app.net.ApiService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.popup2.ConfirmDialog;
import app.popup2.FileInfoPopup;
import app.popup2.FolderInfoPopup;
import app.popup2.ShareDialog;
import app.popup2.ToolbarPopup;

import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.ToastHelper;

public class BrowsedMarkerPreViewFragment extends BaseFragment implements ToolbarPopup.ToolbarListener {

    /**
     * Debounce delay for refreshStateTask. postRefresh removes and re-posts the task, so a burst
     * of toggles leads to one run, 100 ms after the last toggle.
     */
    private static final long DELAY_MILLIS = 100L;
    /**
     * Largest number of ids sent in one open-status request. For example, 250 selected ids are
     * sent as requests of 100, 100 and 50.
     */
    private static final int BATCH_SIZE_MAX = 100;

    private final String API_BASE_URL = ApiClient.BASE_URL; // per instance: the base URL is a setting

    @BindView(R.id.rv_classify)
    public RecyclerView mRvClassify;
    @BindView(R.id.btn_confirm)
    public Button mBtnConfirm;
    /**
     * Collects the open status from every batch reply of the current refresh; initOpenState
     * reduces the collected values to openState.
     */
    public List<Integer> openStates = new ArrayList<>();
    /**
     * Combined open status carried as the count of flush_open_state; it starts at 1.
     */
    public int openState = 1;
    /**
     * Used for folder listing, moves and deletes. createFolderRecord, collectDeleteIds and
     * deleteSelected assign it from DaoManager when it is still null.
     */
    public CareMarkBeanRecordDao dao;
    public CareMarkBeanRecordDao cacheDao;
    public BrowseAdapter adapter;
    /**
     * The to_detail message built by the last item click; sendEventTask posts this field later as
     * a sticky event.
     */
    public MapState message;

    /**
     * Backing list handed to the adapter, which draws from this same list; selected positions
     * index into it.
     */
    public List<CareMarkBeanRecord> records;
    /**
     * Created with the looper of the thread that constructs the fragment; it runs the delayed
     * refresh and send tasks.
     */
    public Handler handler = new Handler();
    public boolean isSelectMode;
    /**
     * Filled by collectDeleteIds during a delete and cleared by the delete confirm before each
     * walk, because collectDeleteIds only appends.
     */
    public List<Integer> idRecords = new ArrayList<>();
    public List<String> folderAddresses = new ArrayList<>();
    /**
     * Formatted into the put dialog message by onPutClick.
     */
    public int putCount = 0;
    /**
     * Path of the folder being shown. It is the prefix for new folder addresses, the move target
     * on put confirm and the folder sent by changeFolderRemote.
     */
    public String folderPath;
    /**
     * Set by show_marker_detail. After that, no position is reserved and the toolbar pops up at
     * the bottom of the grid instead of over the fragment view.
     */
    public boolean isPanelMode;
    /**
     * True from onClassifyClick until the put dialog is confirmed; while true, tapping an item
     * posts change_folder with selectedRecords.
     */
    public boolean isClassifying = false;
    public List<CareMarkBeanRecord> selectedRecords;
    public PopupWindow folderPopup;
    public boolean isFriend = false;
    public ConfirmDialog deleteDialog;
    /**
     * Records waiting to be moved into folderPath. moveRecords takes them on put confirm, and
     * refreshListTask reads and then clears this field.
     */
    public List<CareMarkBeanRecord> pendingRecords;
    public ConfirmDialog putDialog;
    /**
     * Rebuilt from the current selection on every collectSelectedIds call.
     */
    public List<CareMarkBeanRecord> selectedRecordsCache;
    public ToolbarPopup operationPopup;
    public FolderInfoPopup folderDetailPopup;
    /**
     * Record of the only selected position, kept for onInfoClick; it is updated only when exactly
     * one item is selected.
     */
    public CareMarkBeanRecord lastRecord;
    public FileInfoPopup recordInfoPopup;
    public ShareDialog shareDialog;

    /**
     * Static, so every instance shares one set, and the adapter receives this same set to draw
     * selection marks. Its iteration follows HashSet order, not position order.
     */
    public static Set<Integer> selectedPositions = new HashSet<>();
    /**
     * Number of selected items for each records type 1 to 4; toggleSelection adjusts them and
     * clearSelection zeroes them.
     */
    public int typeOneCount;
    public int typeTwoCount;
    public int typeThreeCount;
    public int typeFourCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_browse_preview;
    }

    /**
     * Reduces openStates to one value. Any 2, or both 1 and 3, gives 2; 3 alone gives 3; 1 alone
     * gives 1. For example, {1, 3} gives 2 and {3, 3} gives 3. If none of 1, 2 or 3 is present,
     * openState keeps its previous value.
     */
    private void initOpenState() {
        if (openStates.contains(2)) {
            openState = 2;
        } else if (openStates.contains(3) && openStates.contains(1)) {
            openState = 2;
        } else if (openStates.contains(3)) {
            openState = 3;
        } else if (openStates.contains(1)) {
            openState = 1;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            records.clear();
            adapter.notifyDataSetChanged();
            operationPopup.dismiss();
            folderDetailPopup.dismiss();
            recordInfoPopup.dismiss();
            clearSelection();
            if (pendingRecords != null) {
                pendingRecords.clear();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Only the rename path in showFolderPopupWindow reads cacheDao.
        cacheDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
        operationPopup = new ToolbarPopup(getActivity());
        folderDetailPopup = new FolderInfoPopup(getActivity());
        shareDialog = new ShareDialog(getActivity());
        recordInfoPopup = new FileInfoPopup(getActivity());
        // Routes the toolbar's classify, info, delete, put and share clicks to the callbacks of
        // this class.
        operationPopup.setListener(this);
        initPutDialog();
        initDeleteDialog();
        // initRecycler uses mRvClassify, so it runs after the base class has created the view
        // above.
        initRecycler();
        return view;
    }

    /**
     * On confirm, the selected records and their ids are gathered, and collectDeleteIds walks
     * folders, deleting local rows. Folder paths are sent to deleteByAddresses and ids to
     * deleteMarkers. The grid drops the records before any remote reply.
     */
    public final void initDeleteDialog() {
        deleteDialog = new ConfirmDialog(getContext(), "", "");
        deleteDialog.setTitle(getContext().getString(R.string.rb_delete));
        deleteDialog.setConfirmTextColor(getContext().getResources().getColor(R.color.confirm_color));
        deleteDialog.setCancelText(getContext().getString(R.string.image_cancel));
        deleteDialog.setCancelTextColor(getContext().getResources().getColor(R.color.cancel_color));
        deleteDialog.setTitleColor(getContext().getResources().getColor(R.color.navibarColor));
        deleteDialog.setWidth(730);
        deleteDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                List<CareMarkBeanRecord> records = new ArrayList<>();
                List<Integer> positions = new ArrayList<>();
                List<Integer> ids = new ArrayList<>();
                for (Integer s : selectedPositions) {
                    CareMarkBeanRecord record = BrowsedMarkerPreViewFragment.this.records.get(s);
                    records.add(record);
                    positions.add(s);
                    int id = record.getIdRecord();
                    // A record with idRecord 0 is identified by its local id instead.
                    ids.add(id == 0 ? record.getId() : id);
                }
                idRecords.clear();
                folderAddresses.clear();
                collectDeleteIds(records);
                // Ids found by the folder walk are merged without repeats. For example, ids [7]
                // and idRecords [7, 12] give [7, 12].
                for (Integer id : idRecords) {
                    if (!ids.contains(id)) {
                        ids.add(id);
                    }
                }
                // A copy is passed, so the request list does not change when folderAddresses is
                // cleared by the next delete.
                deleteByAddresses(new ArrayList<>(folderAddresses));
                deleteMarkers(ids, positions, records);
                // Removal happens right away. deleteMarkersRemote later tests this list for
                // emptiness to choose between dismiss_preview and flush_delete.
                BrowsedMarkerPreViewFragment.this.records.removeAll(records);
                // clearSelection also notifies the adapter, which draws the removal.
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

    /**
     * On confirm, classify mode ends and the header count is reset to 0 for folderPath.
     * pendingRecords are moved into folderPath, and the toolbar and top menu are closed.
     */
    public final void initPutDialog() {
        putDialog = new ConfirmDialog(getContext(), "", "");
        putDialog.setTitle(getContext().getString(R.string.put));
        putDialog.setConfirmTextColor(getContext().getResources().getColor(R.color.confirm_color));
        putDialog.setCancelText(getContext().getString(R.string.image_cancel));
        putDialog.setCancelTextColor(getContext().getResources().getColor(R.color.cancel_color));
        putDialog.setTitleColor(getContext().getResources().getColor(R.color.navibarColor));
        putDialog.setWidth(730);
        putDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                isClassifying = false;
                mainActivity.setFolderInfo(0, folderPath);
                moveRecords(pendingRecords, folderPath);
                operationPopup.dismiss();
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


    public final void initRecycler() {
        records = new ArrayList<>();
        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false);
        adapter = new BrowseAdapter(getActivity());
        adapter.setData(records);
        // The adapter holds the same set and list objects, so changes made here followed by a
        // notify call are enough to redraw.
        adapter.setSelectedPositions(selectedPositions);
        mRvClassify.setLayoutManager(layoutManager);
        mRvClassify.setAdapter(adapter);
        adapter.setListener(new BrowseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In select mode a tap toggles the item. Position 0 outside panel mode is ignored
                // because it is the folder-name entry.
                if (isSelectMode) {
                    if (!isPanelMode && position == 0) {
                        return;
                    }
                    toggleSelection(position);
                } else {
                    if (!isPanelMode && position == 0) {
                        showFolderPopupWindow(null);
                        return;
                    }
                    // While classifying, a tapped item is the move target: its LocalAddress
                    // becomes the label of change_folder and selectedRecords are the records to
                    // move. A tapped folder outside classify mode sends pendingRecords instead.
                    if (isClassifying) {
                        MapState message = new MapState("change_folder");
                        message.setMarkRecords(selectedRecords);
                        message.setLabel(records.get(position).getLocalAddress());
                        EventBus.getDefault().post(message);
                    } else if (records.get(position).getRecordsType() == 5) {
                        MapState message = new MapState("change_folder");
                        message.setMarkRecords(pendingRecords);
                        message.setLabel(records.get(position).getLocalAddress());
                        EventBus.getDefault().post(message);
                    } else {
                        // Any other item opens MediaDetailActivity. The message is kept in the
                        // field and posted sticky 300 ms later, so a subscriber that registers
                        // after the start still receives it.
                        message = new MapState("to_detail");
                        if (isPanelMode) {
                            message.setMarkRecords(records);
                            message.setStatus(position);
                        } else {
                            // Outside panel mode, the folder contents are re-read from the
                            // database and the index shifts by one for the reserved entry. For
                            // example, tapping position 3 opens entry 2 of that list.
                            List<CareMarkBeanRecord> records = dao.queryBuilder().where(CareMarkBeanRecordDao.Properties.Folder.eq(folderPath)).list();
                            message.setMarkRecords(records);
                            message.setStatus(position - 1);
                        }
                        message.setLabel("from_folder");
                        Intent intent = new Intent(getActivity(), MediaDetailActivity.class);
                        intent.putExtra("show", isFriend);
                        startActivity(intent);
                        // The handler is recreated if it has been set to null.
                        if (BrowsedMarkerPreViewFragment.this.handler == null) {
                            BrowsedMarkerPreViewFragment.this.handler = new Handler();
                        }
                        BrowsedMarkerPreViewFragment.this.handler.postDelayed(sendEventTask, 300);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Friend views cannot select. Otherwise the first long press starts select mode
                // with only the pressed item selected; later long presses do nothing.
                if (isFriend) {
                    return;
                }
                if (!isPanelMode && position == 0) {
                    return;
                }
                if (!isSelectMode) {
                    isSelectMode = true;
                    adapter.setEditMode(true);
                    selectedPositions.clear();
                    toggleSelection(position);
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    public Runnable sendEventTask = new Runnable() {
        @Override
        public void run() {
            // Posts whatever the message field holds when the task runs, which is the to_detail
            // message of the latest click.
            EventBus.getDefault().postSticky(message);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(MapState message) {
        // Events without a name or label are ignored. Every accepted event updates isFriend from a
        // label of "friend", even if its name is handled by neither case.
        if (message != null && !TextUtils.isEmpty(message.getName()) && !TextUtils.isEmpty(message.getLabel())) {
            isFriend = TextUtils.equals("friend", message.getLabel());
            switch (message.getName()) {
                case "show_marker_detail":
                    // The cast requires the grid to sit in a RelativeLayout. Margins are cleared,
                    // panel mode is turned on, the adapter drops its leading entry and the list is
                    // replaced by the event's records.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRvClassify.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    isPanelMode = true;
                    mRvClassify.setLayoutParams(params);
                    adapter.setAddFirst(false);
                    List<CareMarkBeanRecord> list = message.getMarkRecords();
                    records.clear();
                    records.addAll(list);
                    adapter.notifyDataSetChanged();
                    break;
                case "exit_select":
                    // Lets other screens end select mode here.
                    clearSelection();
                    break;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Adds or removes the position and adjusts the counter for types 1 to 4; other types, such as
     * folders (5), change no counter. An empty selection ends select mode and closes the popups.
     * More than one selected item disables info and closes any open info popup. Exactly one
     * selected item sets lastRecord and enables info. The toolbar is shown, the open-status
     * refresh is scheduled and the header count is updated.
     */
    public final void toggleSelection(int position) {
        CareMarkBeanRecord record = records.get(position);
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
            switch (record.getRecordsType()) {
                case 1:
                    typeOneCount--;
                    break;
                case 2:
                    typeTwoCount--;
                    break;
                case 3:
                    typeThreeCount--;
                    break;
                case 4:
                    typeFourCount--;
                    break;
            }
        } else {
            selectedPositions.add(position);
            switch (record.getRecordsType()) {
                case 1:
                    typeOneCount++;
                    break;
                case 2:
                    typeTwoCount++;
                    break;
                case 3:
                    typeThreeCount++;
                    break;
                case 4:
                    typeFourCount++;
                    break;
            }
        }
        if (selectedPositions.size() == 0) {
            clearSelection();
            operationPopup.dismiss();
            folderDetailPopup.dismiss();
            recordInfoPopup.dismiss();
        } else {
            if (selectedPositions.size() > 1) {
                operationPopup.disableInfo();
                if (folderDetailPopup.isShowing()) {
                    folderDetailPopup.dismiss();
                }
                if (recordInfoPopup.isShowing()) {
                    recordInfoPopup.dismiss();
                }
            } else {
                if (selectedPositions.size() == 1) {
                    // A Set has no index, so its only element is read through the iterator.
                    Integer next = selectedPositions.iterator().next();
                    lastRecord = this.records.get(next);
                }
                operationPopup.enableInfo();
            }
            // In panel mode the toolbar is placed at the bottom of the grid; otherwise it is shown
            // over the fragment's view.
            if (isPanelMode) {
                operationPopup.showAtLocation(mRvClassify, Gravity.BOTTOM, 0, 0);
            } else {
                operationPopup.show(getView());
            }
            // Only the toggled row is redrawn here; the empty case above redraws everything
            // through clearSelection.
            adapter.notifyItemChanged(position);
        }
        // This also runs when the selection is empty; refreshStateTask then returns at once
        // because there are no ids.
        postRefresh();
        mainActivity.setFolderInfo(selectedPositions.size(), folderPath);
    }

    public void postRefresh() {
        // Removing first keeps at most one pending run.
        BrowsedMarkerPreViewFragment.this.handler.removeCallbacks(refreshStateTask);
        BrowsedMarkerPreViewFragment.this.handler.postDelayed(refreshStateTask, DELAY_MILLIS);
    }

    /**
     * For each record, the row stored under its old LocalAddress is deleted and reinserted with
     * Folder set to address. The old folder part of the path is swapped for the new one. Example:
     * Folder "/a", LocalAddress "/a/x" and address "/b" give "/b/x". Only the leading folder part
     * is swapped. Records with an empty folder or path, or with no stored row, are skipped.
     */
    public final void moveRecords(final List<CareMarkBeanRecord> pendingRecords, String address) {
        if (pendingRecords == null || pendingRecords.isEmpty()) {
            return;
        }
        for (CareMarkBeanRecord record : pendingRecords) {
            if (record == null) {
                continue;
            }
            String folder = record.getFolder();
            String localAddress = record.getLocalAddress();
            if (!TextUtils.isEmpty(folder) && !TextUtils.isEmpty(localAddress)) {
                // When the path does not begin with the folder, every occurrence of the folder
                // text is replaced instead. For example, Folder "/a", path "/c/a" and address "/b"
                // give "/c/b".
                String replace = localAddress.startsWith(folder) ? address + localAddress.substring(folder.length()) : localAddress.replace(folder, address);
                // The stored row is found by the old path, before anything is changed.
                CareMarkBeanRecord unique = dao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(record.getLocalAddress())).unique();
                if (unique == null) {
                    continue;
                }
                dao.delete(unique);
                records.remove(unique);
                if (record.getRecordsType() == 5) {
                    // A moved folder whose new path is taken gets "2" appended until the path is
                    // free. For example, "/b/x" and "/b/x2" both taken give "/b/x22".
                    while (true) {
                        CareMarkBeanRecord r = dao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(replace)).unique();
                        if (r == null) {
                            break;
                        }
                        replace += "2";
                    }
                }
                if (record.getRecordsType() == 5) {
                    // Children are found by the old path in their Folder column and moved under
                    // the new path before the parent row is written back.
                    List<CareMarkBeanRecord> children = dao.queryBuilder().where(CareMarkBeanRecordDao.Properties.Folder.eq(localAddress)).list();
                    if (!children.isEmpty()) {
                        moveRecords(children, replace);
                    }
                }
                // The row keeps its own fields apart from Folder and LocalAddress, so
                // insertOrReplace writes it back under the same row.
                unique.setFolder(address);
                unique.setLocalAddress(replace);
                dao.insertOrReplace(unique);
            }
        }
        // Recursive calls also reach this point. Removing before posting leaves one run of
        // refreshListTask, 200 ms after the outermost call finishes.
        handler.removeCallbacks(refreshListTask);
        handler.postDelayed(refreshListTask, 200);
    }

    /**
     * With oldName, Create renames the cached row at folderPath/oldName; without it, Create makes
     * a new folder. Cancel only closes the popup. The popup is given the full display height.
     */
    public final void showFolderPopupWindow(final String oldName) {
        View folderView = LayoutInflater.from(getActivity()).inflate(R.layout.folder_layout_popupwindow, null);
        Button createBtn = folderView.findViewById(R.id.btn_create);
        Button cancelBtn = folderView.findViewById(R.id.btn_cancel);
        final EditText folderNameEdit = folderView.findViewById(R.id.edt_fold_name);
        if (!TextUtils.isEmpty(oldName)) {
            folderNameEdit.setText(oldName);
        }
        createBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String folderName = folderNameEdit.getText().toString();
                if (!TextUtils.isEmpty(oldName)) {
                    CareMarkBeanRecord record = cacheDao.queryBuilder().where
                            (CareMarkBeanRecordDao.Properties.LocalAddress.eq(folderPath + "/" + oldName)).unique();
                    // The rename rewrites only this row's LocalAddress, through cacheDao.
                    record.setLocalAddress(folderPath + "/" + folderName);
                    cacheDao.update(record);
                    adapter.notifyDataSetChanged();
                    folderPopup.dismiss();
                } else {
                    createFolderRecord(folderName);
                }

            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (folderPopup != null && folderPopup.isShowing()) {
                    folderPopup.dismiss();
                }
            }
        });
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        folderPopup = new PopupWindow(folderView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        folderPopup.setFocusable(true);
        folderPopup.setOutsideTouchable(false);
        folderPopup.setHeight(height);
        // Placed below the grid and shifted upward by the display height.
        folderPopup.showAsDropDown(mRvClassify, 0, -height);
    }

    /**
     * An empty name shows a toast. A missing folderPath is taken from the main activity. An
     * address already stored shows a toast. Otherwise a type 5 row with the current time is
     * stored, appended to the grid and the popup is closed.
     */
    public final void createFolderRecord(String folderName) {
        if (TextUtils.isEmpty(folderName)) {
            ToastHelper.showStyledToast(getContext(), getString(R.string.folder_name_not_null));
            return;
        }
        if (dao == null) {
            dao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
        }
        if (TextUtils.isEmpty(folderPath)) {
            folderPath = mainActivity.getFolderName();
        }
        String address = folderPath + "/" + folderName;
        CareMarkBeanRecord unique = dao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(address)).unique();
        if (unique != null) {
            ToastHelper.showStyledToast(getContext(), getString(R.string.folder_exists));
            return;
        }
        CareMarkBeanRecord record = new CareMarkBeanRecord();
        record.setLocalAddress(folderPath + "/" + folderName);
        record.setFolder(folderPath);
        record.setRecordsType(5);
        record.setTimestamp(System.currentTimeMillis());
        dao.insertOrReplace(record);
        records.add(record);
        adapter.notifyDataSetChanged();
        folderPopup.dismiss();
    }

    /**
     * Runs on the UI thread. The ids of pendingRecords (idRecord, or the local id when it is 0)
     * are sent with folderPath to changeFolderRemote. Records present in both lists are removed
     * from the grid, and all of pendingRecords is appended, so moved items show once at the end.
     * The field is read here even when moveRecords was given another list, and it is cleared
     * afterwards.
     */
    public Runnable refreshListTask = new Runnable() {
        @Override
        public void run() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<Integer> ids = new ArrayList<>();
                    for (CareMarkBeanRecord record : pendingRecords) {
                        ids.add(record.getIdRecord() == 0 ? record.getId() : record.getIdRecord());
                    }
                    changeFolderRemote(folderPath, ids);
                    Collection uniques = CollectionUtils.intersection(records, pendingRecords);
                    records.removeAll(uniques);
                    adapter.notifyDataSetChanged();
                    records.addAll(pendingRecords);
                    adapter.notifyDataSetChanged();
                    operationPopup.showItemContainer();
                    pendingRecords.clear();
                }
            });

        }
    };

    /**
     * Collects the selected ids and returns if there are none. Otherwise openStates is reset and
     * the ids are sent through requestPut in batches of at most 100. Each reply appends its status
     * and posts flush_open_state on its own, so listeners can see intermediate values before all
     * batches have answered.
     */
    public Runnable refreshStateTask = new Runnable() {
        @Override
        public void run() {
            List<Integer> ids = collectSelectedIds();
            if (ids.isEmpty()) {
                return;
            }
            openStates.clear();
            if (ids.isEmpty()) {
                openState = 1;
                openStates.add(openState);
                initOpenState();
                MapState message = new MapState("flush_open_state");
                message.setCount(openState);
                EventBus.getDefault().post(message);
            } else {
                int size = ids.size();
                if (size > BATCH_SIZE_MAX) {
                    // For example, 250 ids give count 2, then the sublists [0, 100) and [100,
                    // 200); index 200 is less than 250, so [200, 250) follows. For 200 ids, no
                    // remainder request is made.
                    int count = size / BATCH_SIZE_MAX;
                    for (int i = 0; i < count; i++) {
                        List<Integer> subList = ids.subList(i * 100, (i + 1) * 100);
                        requestPut(subList);
                    }
                    int index = count * BATCH_SIZE_MAX;
                    if (size > index) {
                        List<Integer> subList = ids.subList(index, size);
                        requestPut(subList);
                    }
                } else {
                    requestPut(ids);
                }

            }
        }
    };

    /**
     * A reply with no body, no data or data 0 counts as status 1. A failed call adds nothing and
     * posts nothing.
     */
    public final void requestPut(List<Integer> subList) {
        ApiClient.getInstance().buildRetrofit(API_BASE_URL, true).create(ApiService.MemberApi.class)
                .queryMarkIsOpenStatus(subList).enqueue(new Callback<CareMarkResult>() {
                    @Override
                    public void onResponse(Call<CareMarkResult> call, Response<CareMarkResult> response) {
                        CareMarkResult body = response.body();
                        if (body == null || body.data == null || body.data == 0) {
                            openStates.add(1);
                            initOpenState();
                            MapState message = new MapState("flush_open_state");
                            message.setCount(openState);
                            EventBus.getDefault().post(message);
                            return;
                        }
                        openStates.add(body.data);
                        initOpenState();
                        MapState message = new MapState("flush_open_state");
                        message.setCount(openState);
                        EventBus.getDefault().post(message);
                    }

                    @Override
                    public void onFailure(Call<CareMarkResult> call, Throwable t) {

                    }
                });
    }

    public final void changeFolderRemote(String folder, List<Integer> ids) {
        // Sends all ids with the target folder in one request; a successful reply shows no
        // message.
        ApiClient.getInstance().buildRetrofit(API_BASE_URL, true).create(ApiService.MemberApi.class)
                .batchUpdateMarkFolder(folder, ids).enqueue(new Callback<UpdateMarkFolderBean>() {
                    @Override
                    public void onResponse(Call<UpdateMarkFolderBean> call, Response<UpdateMarkFolderBean> response) {
                        UpdateMarkFolderBean body = response.body();
                        // A reply with no body or a nonzero code shows the failure toast, and so does
                        // a failed call.
                        if (body == null || body.getCode() != 0) {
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
     * Returns the selected records in HashSet iteration order, which need not match grid order.
     */
    public List<CareMarkBeanRecord> buildSelectedRecords() {
        List<CareMarkBeanRecord> list = new ArrayList<>();
        for (Integer next : selectedPositions) {
            list.add(records.get(next));
        }
        return list;
    }

    /**
     * Also rebuilds selectedRecordsCache. A positive idRecord is used as is. Otherwise the local id
     * of the stored row with its LocalAddress is used, or the record's own when none is stored.
     */
    public final synchronized List<Integer> collectSelectedIds() {
        Iterator<Integer> iterator = selectedPositions.iterator();
        int id;
        List<Integer> ids = new ArrayList<>();
        selectedRecordsCache = new ArrayList<>();
        while (iterator.hasNext()) {
            CareMarkBeanRecord record = records.get(iterator.next());
            selectedRecordsCache.add(record);
            if ((id = record.getIdRecord()) > 0) {
                ids.add(id);
                continue;
            }
            // Each record without a positive idRecord costs one query by LocalAddress.
            CareMarkBeanRecord stored = DaoManager.getInstance().getCareMarkBeanRecordDao2().queryBuilder().where(
                    CareMarkBeanRecordDao.Properties.LocalAddress.eq
                            (record.getLocalAddress())).unique();
            id = stored == null ? record.getId() : stored.getId();
            ids.add(id);
        }
        return ids;
    }

    /**
     * popup观看详情
     */
    public final void queryFolderDetail(String folderPath) {
        // On code 0 the result is shown in folderDetailPopup on the UI thread. No body or a
        // nonzero code shows the change_folder_fail toast, and a failed call shows
        // info_folder_fail.
        ApiClient.getInstance().buildRetrofit(API_BASE_URL, true).create(ApiService.MemberApi.class)
                .queryMarkDetailsByFolder(folderPath).enqueue(new Callback<QueryFolderDetailResult>() {
            @Override
            public void onResponse(Call<QueryFolderDetailResult> call, Response<QueryFolderDetailResult> response) {
                QueryFolderDetailResult result = response.body();
                if (result == null || result.getCode() != 0) {
                    ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.change_folder_fail));
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        folderDetailPopup.showDetail(result);
                    }
                });
            }

            @Override
            public void onFailure(Call<QueryFolderDetailResult> call, Throwable t) {
                ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.info_folder_fail));
            }
        });
    }

    @Override
    public void onClassifyClick(View view) {
        isClassifying = true;
        selectedRecords = new ArrayList<>();
        mainActivity.showSelectTop();
        // The count is read before clearSelection empties the set, so the header shows how many
        // items were picked.
        mainActivity.setFolderInfo(selectedPositions.size(), getString(R.string.choose_folder));
        for (Integer next : selectedPositions) {
            selectedRecords.add(records.get(next));
        }
        records.removeAll(selectedRecords);
        clearSelection();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("select_data", (ArrayList) selectedRecords);
        mainActivity.navigateToCreateFolder(bundle);
    }

    @Override
    public void onInfoClick(View view) {
        // Works as a toggle: if either info popup is open, both are closed and info is enabled
        // again.
        if (folderDetailPopup.isShowing() || recordInfoPopup.isShowing()) {
            folderDetailPopup.dismiss();
            recordInfoPopup.dismiss();
            operationPopup.enableInfo();
            return;
        }
        operationPopup.selectInfo();
        if (lastRecord == null) {
            return;
        }
        // A folder's popup opens 55 dp above the bottom before its details arrive from
        // queryFolderDetail; a record's info is filled locally first.
        if (lastRecord.getRecordsType() == 5) {
            queryFolderDetail(lastRecord.getLocalAddress());
            folderDetailPopup.showAtLocation(mRvClassify, Gravity.BOTTOM, 0, DensityUtil.dp2px(55.0F));
        } else {
            recordInfoPopup.showRecord(lastRecord);
            recordInfoPopup.showAtLocation(mRvClassify, Gravity.BOTTOM, 0, DensityUtil.dp2px(55.0F));
        }
    }

    @Override
    public void onDeleteClick(View view) {
        // The message is formatted with the number of selected items.
        deleteDialog.setMessage(getContext().getString(R.string.delete_content, selectedPositions.size()));
        deleteDialog.show();
    }

    /**
     * Uses defaultRetrofit rather than API_BASE_URL. Only a result toast is shown; nothing is
     * posted.
     */
    public final void deleteByAddresses(List<String> addresses) {
        if (addresses.isEmpty()) {
            return;
        }
        ApiClient.getInstance().defaultRetrofit(true).create(ApiService.MemberApi.class).
                batchDelMarkByFolder(addresses).enqueue(new Callback<BatchDelResult>() {
            @Override
            public void onResponse(Call<BatchDelResult> call, Response<BatchDelResult> response) {
                BatchDelResult body = response.body();
                if (body == null || body.getCode() != 0) {
                    ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.delete_fail));
                    return;
                }
                ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.delete_success));

            }

            @Override
            public void onFailure(Call<BatchDelResult> call, Throwable t) {
                ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.delete_fail));
            }
        });

    }


    /**
     * Walks records depth first. A record with no stored row adds idRecord, or its local id when
     * idRecord is 0. A stored row adds its idRecord, and a folder also adds its path to
     * folderAddresses and recurses into its children. The row is deleted last. For example, folder
     * F holding a and b gives idRecords [F, a, b], then deletes a, b and F.
     */
    public final void collectDeleteIds(List<CareMarkBeanRecord> records) {
        if (records == null || records.isEmpty()) {
            return;
        }
        for (CareMarkBeanRecord record : records) {
            if (record == null) {
                continue;
            }
            String path = record.getLocalAddress();
            if (dao == null) {
                dao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
            }
            CareMarkBeanRecord unique = dao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(path)).unique();
            if (unique == null) {
                int id = record.getIdRecord();
                idRecords.add(id == 0 ? record.getId() : id);
                continue;
            }
            int id = unique.getIdRecord();
            idRecords.add(id);// rows read from the database carry only idRecord
            if (record.getRecordsType() == 5) {
                folderAddresses.add(record.getLocalAddress());
                List<CareMarkBeanRecord> list = dao.queryBuilder().where(CareMarkBeanRecordDao.Properties.Folder.eq(path)).list();
                if (!list.isEmpty()) {
                    collectDeleteIds(list);
                }
            }
            dao.delete(unique);
        }
    }


    /**
     * Deletes the selected records and their direct children from the local table only, then
     * removes the records from the grid and clears the selection.
     */
    public final void deleteSelected() {
        List<CareMarkBeanRecord> list = new ArrayList<>();
        for (Integer integer : selectedPositions) {
            list.add(records.get(integer));
        }
        for (Integer integer : selectedPositions) {
            CareMarkBeanRecord record = records.get(integer);
            if (record == null) {
                continue;
            }
            String path = record.getLocalAddress();
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            if (dao == null) {
                dao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
            }
            CareMarkBeanRecord unique = dao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(path)).unique();
            if (unique != null) {
                dao.delete(record);
            }
            List<CareMarkBeanRecord> children = dao.queryBuilder().where(CareMarkBeanRecordDao.Properties.Folder.eq(path)).list();
            for (CareMarkBeanRecord child : children) {
                dao.delete(child);
            }
        }
        records.removeAll(list);
        clearSelection();
    }

    /**
     * Empty ids return without posting anything. On success, update_markers_deleted is posted.
     * Then dismiss_preview is posted if records is now empty, otherwise flush_delete with the
     * positions and records. A failed call shows the failure toast; local rows were already deleted.
     */
    public final void deleteMarkersRemote(List<Integer> ids, List<Integer> positions, List<CareMarkBeanRecord> records) {
        if (ids.isEmpty()) {
            return;
        }
        ApiClient.getInstance().buildRetrofit(API_BASE_URL, true).create(ApiService.MemberApi.class)
                .batchDelMarkById(ids).enqueue(new Callback<BatchDelResult>() {
            @Override
            public void onResponse(Call<BatchDelResult> call, Response<BatchDelResult> response) {
                BatchDelResult body = response.body();
                if (body == null || body.getCode() != 0) {
                    ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.delete_fail));
                    return;
                }
                ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.delete_success));
                EventMessage localAddresses = new EventMessage("update_markers_deleted");
                localAddresses.setIds(ids);
                EventBus.getDefault().post(localAddresses);
                // This checks the fragment's list, from which the delete confirm has already
                // removed the deleted records.
                if (BrowsedMarkerPreViewFragment.this.records.isEmpty()) {
                    EventBus.getDefault().post(new MapState("dismiss_preview"));
                } else {
                    MapState message = new MapState("flush_delete");
                    message.setIds(positions);
                    message.setMarkRecords(records);
                    EventBus.getDefault().post(message);
                }
            }

            @Override
            public void onFailure(Call<BatchDelResult> call, Throwable t) {
                ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.delete_fail));
            }
        });
    }

    /**
     * Sends the ids to the remote delete.
     */
    public final void deleteMarkers(List<Integer> ids, List<Integer> positions, List<CareMarkBeanRecord> records) {
        deleteMarkersRemote(ids, positions, records);
    }

    @Override
    public void onPutClick(View view) {
        // The dialog message is formatted with putCount.
        putDialog.setMessage(getContext().getString(R.string.put_content, putCount));
        putDialog.show();
    }

    @Override
    public void onShareClick(View view) {
        // Folders and null records are skipped, so only type 1 to 4 items are shared, in HashSet
        // order.
        Iterator<Integer> iterator = selectedPositions.iterator();
        List<CareMarkBeanRecord> list = new ArrayList<>();
        while (iterator.hasNext()) {
            CareMarkBeanRecord record = records.get(iterator.next());
            if (record != null && record.getRecordsType() != 5) {
                list.add(record);
            }
        }
        shareDialog.setRecords(list);
        shareDialog.show();
    }

    /**
     * Resets select mode, the adapter's edit mode, the toolbar and the type counters. The top menu
     * is kept open in friend views.
     */
    public void clearSelection() {
        selectedPositions.clear();
        adapter.setEditMode(false);
        adapter.notifyDataSetChanged();
        isSelectMode = false;
        operationPopup.dismiss();
        if (!isFriend) {
            PopupManager.dismissTopMenu();
        }
        typeOneCount = 0;
        typeTwoCount = 0;
        typeThreeCount = 0;
        typeFourCount = 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @OnClick({R.id.btn_confirm})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                break;
        }
    }

}
