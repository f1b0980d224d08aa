/*
 * Shows the user's root-level folders in a three-column grid and lets the user create, rename,
 * delete, inspect and move them, keeping the local record table and the remote member API in step.
 * Records form a tree: each row's Folder holds its parent's LocalAddress, and recordsType 5 marks
 * a folder, so delete and move walk that tree recursively. A long press enters selection mode,
 * which is backed by the static selectedPositions set and drives the bottom toolbar, the top count
 * bar and the info popup. When the fragment has arguments it acts as a destination picker: editing
 * is locked, tapping a folder posts a "change_folder" MapState over EventBus, and a
 * "recover_folder" event puts back rows hidden by recoverRemoved.
 */
package com.elrinex.zainaer.ui.browse;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.BatchDelResult;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.bean.QueryFolderDetailResult;
import com.elrinex.zainaer.bean.UpdateMarkFolderBean;
import com.elrinex.zainaer.ui.base.BaseFragment;

import androidx.annotation.NonNull;

import app.browse.FolderAdapter;
import app.popup.PopupManager;
import app.map.MapState;
import app.net.ApiClient;
import app.net.ApiService;
import app.popup2.ConfirmDialog;
import app.popup2.FolderInfoPopup;
import app.popup2.ToolbarPopup;
import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.ToastHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the bottom toolbar's button callbacks (classify, delete, put, info, share) through
 * ToolbarPopup.ToolbarListener.
 */
public class CreateFolderFragment extends BaseFragment implements ToolbarPopup.ToolbarListener {

    @BindView(R.id.rv_folder)
    public RecyclerView mRvFolder;

    public FolderAdapter folderAdapter;

    /**
     * Static, so every instance of this fragment shares one set, and it outlives view recreation.
     * The same set object is handed to the adapter, so additions and removals here are what the
     * adapter sees. Entries are indexes into folderList, and index 0 is the add-folder
     * placeholder.
     */
    public static Set<Integer> selectedPositions = new HashSet<>();

    /**
     * True while long-press selection is active; item taps then toggle selection instead of
     * opening or creating a folder.
     */
    public boolean selectMode;

    /**
     * Grid data: index 0 is a placeholder row whose address is the add_folder label, followed by
     * the root folders loaded in initView.
     */
    public List<CareMarkBeanRecord> folderList;

    public CareMarkBeanRecordDao recordDao;
    public Handler handler = new Handler();

    /**
     * Rows taken out of folderList by recoverRemoved or collected on a folder tap; a
     * "recover_folder" event adds them back to the list and then clears this list.
     */
    public List<CareMarkBeanRecord> removedRecords;

    /**
     * Reused between taps: a tap renames it to "change_folder", and an incoming "select_folder"
     * event replaces it.
     */
    public MapState folderEvent;

    /**
     * False whenever the fragment was opened with arguments or after recoverRemoved hides rows;
     * while false, long press cannot start selection and recoverRemoved does nothing.
     */
    public boolean canModify = true;

    public PopupWindow createPopup;
    public ToolbarPopup bottomMenu;
    public FolderInfoPopup folderInfoPopup;
    public String selectedAddress;

    public ConfirmDialog deleteDialog;
    public ConfirmDialog putDialog;

    /**
     * Records passed in under "select_data" when the fragment is used as a move destination;
     * refreshRunnable appends them to the grid and then clears the list.
     */
    public List<CareMarkBeanRecord> selectedRecords;

    /**
     * Posted with a 200 ms delay after a folder tap, so the event is sent after
     * navigateToBrowsePreview has been requested.
     */
    public Runnable postEventRunnable = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(folderEvent);
        }
    };

    public PopupWindow extraPopup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_folder;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Registered before the view is built so that events posted during setup are not missed;
        // onDestroyView unregisters.
        EventBus.getDefault().register(this);

        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // initView must run before the argument handling below, because that code uses bottomMenu.
        initView();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A non-null arguments bundle switches the fragment into picker mode even when this
            // list is missing or empty, because canModify is set to false below in either case.
            selectedRecords = arguments.getParcelableArrayList("select_data");
            if (selectedRecords != null && !selectedRecords.isEmpty()) {
                mainActivity.showSelectTop();
                mainActivity.setFolderInfo(selectedRecords.size(), getString(R.string.choose_folder));
                // Deferred with post because getView() is still null until onCreateView returns,
                // and bottomMenu.show needs the root view as its anchor.
                mRvFolder.post(new Runnable() {
                    @Override
                    public void run() {
                        bottomMenu.show(getView());
                        bottomMenu.selectInfo();
                    }
                });
            }
            canModify = false;
        } else {
            canModify = true;
        }

        return rootView;
    }

    /**
     * Toggles one index in selectedPositions and then updates the popups to match the new count.
     * Going from one selected item to none leaves selection mode completely. With exactly one
     * item, the Info button is enabled and its address is kept for the info request. With two or
     * more, Info is disabled and an open info popup is closed.
     */
    public final void toggleSelection(final int position) {

        // 1. 更新选中状态
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }

        // 2. 根据选中数量更新列表和菜单
        if (selectedPositions.size() == 0) {
            // 最后一个选中项被取消：刷新当前项并退出选择模式
            folderAdapter.notifyItemChanged(position);

            // Clears the set, turns off selection mode on the adapter and redraws the whole list.
            resetSelection();

            PopupManager.dismissFolderTop();
            bottomMenu.dismiss();
            folderInfoPopup.dismiss();

        } else {
            if (selectedPositions.size() == 1) {
                // Only when exactly one item is selected: the single remaining key is the folder
                // that onInfoClick will query.
                Integer key = selectedPositions.iterator().next();
                selectedAddress = folderList.get(key).getLocalAddress();
            }

            if (selectedPositions.size() > 0) {
                // 控制信息按钮
                if (selectedPositions.size() > 1) {
                    bottomMenu.disableInfo();
                    if (folderInfoPopup.isShowing()) folderInfoPopup.dismiss();
                } else {
                    bottomMenu.enableInfo();
                }
                bottomMenu.showItemContainer();//控制显示或隐藏整个选择框的区域
                bottomMenu.show(getView());
            } else {
                bottomMenu.dismiss();
                PopupManager.dismissTopMenu();
            }

            // 更新标题栏的选中计数
            showSelectionBar();

            // Only this cell is redrawn, since the set already holds the new state and the adapter
            // reads it.
            folderAdapter.notifyItemChanged(position);

        }
    }

    /**
     * Re-parents each record under targetFolder, deleting its row and reinserting it with the
     * rewritten address. For folders, the contents are moved first, recursively, under the
     * folder's new address. Records without a stored row are skipped. A server update is requested
     * for each record that is moved. Returns at once on a null or empty list, before the refresh
     * is scheduled.
     */
    public final void moveRecords(List<CareMarkBeanRecord> recordList, String targetFolder) {
        if (recordList == null || recordList.isEmpty()) {
            return;
        }

        for (CareMarkBeanRecord record : recordList) {
            if (record == null) continue;

            //获取文件夹的旧名
            String oldFolder = record.getFolder();

            //获取文件夹的旧地址
            String oldLocalAddress = record.getLocalAddress();

            //重新生成新地址
            String newLocalAddress = oldLocalAddress.replace(oldFolder, targetFolder);

            // Looked up by the passed record's address; a record that no longer exists locally is
            // skipped and nothing is sent to the server for it.
            CareMarkBeanRecord unique = recordDao.queryBuilder()
                    .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(record.localAddress))
                    .unique();

            if (unique == null) continue;

            // The row is deleted before its children are queried and the new address is reserved,
            // and reinserted only after they have been moved.
            recordDao.delete(unique);

            // 如果移动的是文件夹，生成一个不重复的地址
            if (record.recordsType == 5) {
                CareMarkBeanRecord unique1 = recordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress
                        .eq(newLocalAddress)).unique();

                // Appends the character "2" until the address is free, so "root/a" becomes
                // "root/a2", then "root/a22", and so on.
                if (unique1 != null) {
                    do {
                        newLocalAddress = newLocalAddress + 2;
                    } while (recordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(newLocalAddress)).unique() != null);
                }

                //递归移动该文件夹内部的所有内容
                if (record.getRecordsType() == 5) {
                    // 1. 查询该文件夹下的所有子项
                    List<CareMarkBeanRecord> childRecordList = recordDao.queryBuilder()
                            .where(CareMarkBeanRecordDao.Properties.Folder.eq(oldLocalAddress))
                            .list();

                    // 2. 如果有子项，递归移动到这个新地址
                    if (!childRecordList.isEmpty()) {
                        // Children are matched on their Folder field equal to the folder's old
                        // address, and are moved under the new, de-duplicated address.
                        moveRecords(childRecordList, newLocalAddress);
                    }
                }
            }

            //更新新文件夹
            unique.setFolder(targetFolder);
            //更新新地址
            unique.setLocalAddress(newLocalAddress);

            // insertOrReplace writes the updated row back under its existing key.
            recordDao.insertOrReplace(unique);

            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < recordList.size(); i++) {
                ids.add(recordList.get(i).getIdRecord());// database and parcelled rows carry only idRecord
            }

            updateFolderOnServer(targetFolder, ids);
        }
        
        // Recursive calls also reach this point, so cancelling any pending refresh before posting
        // a new one makes the whole move end in a single refresh 200 ms after the last call.
        handler.removeCallbacks(refreshRunnable);
        // 延迟 200ms 刷新列表
        handler.postDelayed(refreshRunnable, 200);
    }

    /**
     * Creates an empty folder directly under root. An empty name shows a toast; a name whose
     * "root/" + name address already exists shows a different toast. Both leave the popup open.
     * Only the local table and the grid are updated.
     */
    public final void createFolder(String folderName) {
        if (TextUtils.isEmpty(folderName)) {
            ToastHelper.showStyledToast(getContext(), getString(R.string.folder_name_not_null));
            return;
        }
        CareMarkBeanRecord unique = recordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress.eq("root/" + folderName)).unique();

        if (unique != null) {
            ToastHelper.showStyledToast(getContext(), getString(R.string.folder_exists));
            return;
        }

        CareMarkBeanRecord careMarkBeanRecord = new CareMarkBeanRecord();
        careMarkBeanRecord.setLocalAddress("root/" + folderName);
        careMarkBeanRecord.setFolder("root");
        careMarkBeanRecord.setTimestamp(System.currentTimeMillis());
        // Type 5 is what the folder queries in this class filter on.
        careMarkBeanRecord.setRecordsType(5);

        recordDao.insertOrReplace(careMarkBeanRecord);

        // Appended at the end of the grid, after the existing folders, without reloading from the
        // table.
        folderList.add(careMarkBeanRecord);
        folderAdapter.notifyDataSetChanged();
        createPopup.dismiss();
    }

    /**
     * Deletes each record's local row, and for folders first deletes everything whose Folder
     * equals the folder's address. Nested folders recurse in the same way, so children are always
     * removed before their parent. Records whose address has no row are skipped, and so are their
     * children.
     */
    public final void deleteRecords(List<CareMarkBeanRecord> recordList) {
        if (recordList == null || recordList.isEmpty()) return;

        for (CareMarkBeanRecord record : recordList) {
            if (record == null) continue;

            String localAddress = record.getLocalAddress();

            CareMarkBeanRecord existingRecord = recordDao.queryBuilder()
                    .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(localAddress))
                    .unique();

            if (existingRecord != null) {
                // --- 核心逻辑：判断是否为文件夹并递归删除 ---
                if (record.getRecordsType() == 5) {
                    // 查询该文件夹下的所有子项
                    List<CareMarkBeanRecord> childRecords = recordDao.queryBuilder()
                            .where(CareMarkBeanRecordDao.Properties.Folder.eq(localAddress))
                            .list();

                    if (!childRecords.isEmpty()) {
                        // 递归删除子项（包含子项可能也是文件夹的情况）
                        deleteRecords(childRecords);
                    }
                }

                // 删除该记录
                recordDao.delete(existingRecord);

            }
        }
    }

    /**
     * Asks the server to delete marks by folder address, one entry per selected folder, and
     * reports the outcome in a toast. An empty list returns without making a request.
     */
    public final void batchDeleteRemote(List<String> deleteList) {
        if (deleteList.isEmpty()) return;

        // 异步发起请求
        ApiClient.getInstance().defaultRetrofit(true)
                .create(ApiService.MemberApi.class)
                .batchDelMarkByFolder(deleteList)
                .enqueue(new Callback<BatchDelResult>() {
                    @Override
                    public void onResponse(Call<BatchDelResult> call, Response<BatchDelResult> response) {
                        // 成功获取数据
                        BatchDelResult result = response.body();
                        // Success needs both a parsed body and a business code of 0; a missing
                        // body or any other code is reported as failure.
                        if (result != null && result.getCode() == 0) {
                            ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.delete_success));
                        } else {
                            ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.delete_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BatchDelResult> call, Throwable t) {
                        // 请求失败（如断网、接口路径错误）
                        ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.delete_fail));
                    }
                });
    }

    /**
     * Hides the selected rows from the grid and saves them in removedRecords so that a
     * "recover_folder" event can bring them back, then locks editing. The order matters: the rows
     * are collected before resetSelection clears the indexes that point at them.
     */
    public final void recoverRemoved() {
        if (!canModify) return;
        removedRecords = new ArrayList<>();
        for (Integer index : selectedPositions) {
            removedRecords.add(folderList.get(index));
        }
        folderList.removeAll(removedRecords);
        resetSelection();
        canModify = false;
    }

    /**
     * Returns the fragment to browse mode: empties the shared selection set, closes both the
     * bottom menu and the top bars, and redraws every cell.
     */
    public final void resetSelection() {
        selectedPositions.clear();
        bottomMenu.dismiss();
        PopupManager.dismissTopMenu();
        PopupManager.dismissFolderTop();
        folderAdapter.setSelectionMode(false);
        folderAdapter.notifyDataSetChanged();
        selectMode = false;
    }

    /**
     * Fetches details for one folder address and fills the info popup; a missing body or a
     * non-zero code shows a failure toast instead.
     */
    public final void loadFolderDetail(String markFolder) {
        ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true)
                .create(ApiService.MemberApi.class)
                .queryMarkDetailsByFolder(markFolder)
                .enqueue(new Callback<QueryFolderDetailResult>() {
                    @Override
                    public void onResponse(Call<QueryFolderDetailResult> call, Response<QueryFolderDetailResult> response) {
                        QueryFolderDetailResult queryFolderDetailResult = response.body();
                        if (queryFolderDetailResult == null || queryFolderDetailResult.getCode() != 0) {
                            ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.info_folder_fail));
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //展示到 UI 容器中

                                folderInfoPopup.showDetail(queryFolderDetailResult);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<QueryFolderDetailResult> call, Throwable t) {
                        ToastHelper.showStyledToast(getActivity(), getActivity().getString(R.string.info_folder_fail));
                    }
                });
    }

    /**
     * Builds the delete confirmation once. Its message is set on each click in onDeleteClick
     * because the count changes. On confirm it deletes locally first, then remotely, then from the
     * grid.
     */
    public final void initDeleteDialog() {
        deleteDialog = new ConfirmDialog(getContext(), "", "");
        deleteDialog.setConfirmText(getContext().getString(R.string.rb_delete));
        deleteDialog.setTitleColor(getContext().getResources().getColor(R.color.confirm_color));
        deleteDialog.setCancelText(getContext().getString(R.string.image_cancel));
        deleteDialog.setCancelTextColor(getContext().getResources().getColor(R.color.cancel_color));
        deleteDialog.setBackgroundColor(getContext().getResources().getColor(R.color.navibarColor));
        deleteDialog.setWidth(730);
        deleteDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                List<CareMarkBeanRecord> deleteList = new ArrayList<>();
                List<String> needDeleteFolderList = new ArrayList<>();
                // Rows are read from folderList before removeAll and resetSelection, since both of
                // those invalidate the selected indexes.
                for (Integer index : selectedPositions) {
                    deleteList.add(folderList.get(index));
                    needDeleteFolderList.add(folderList.get(index).localAddress);
                }

                // Recursive: this also removes local rows nested inside the selected folders.
                deleteRecords(deleteList);

                batchDeleteRemote(needDeleteFolderList);

                folderList.removeAll(deleteList);

                resetSelection();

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
     * Scheduled by moveRecords. It appends the moved records to the grid, redraws, and clears
     * selectedRecords, so a second run adds nothing.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (selectedRecords != null) {
                        folderList.addAll(selectedRecords);
                    }
                    folderAdapter.notifyDataSetChanged();
                    bottomMenu.showItemContainer();
                    if (selectedRecords != null) {
                        selectedRecords.clear();
                    }
                }
            });

        }
    };

    /**
     * Opens the name popup in one of two modes. With a null or empty oldAddress it creates a new
     * root folder. Otherwise it renames the folder at oldAddress, and the field is prefilled with
     * the last path segment, so "root/trip" shows "trip".
     */
    public final void showCreateFolderPopup(String oldAddress) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.folder_layout_popupwindow, null);
        Button createFolder = (Button) view.findViewById(R.id.btn_create);
        Button cancelCreate = (Button) view.findViewById(R.id.btn_cancel);
        EditText editText = (EditText) view.findViewById(R.id.edt_fold_name);

        if (!TextUtils.isEmpty(oldAddress)) {
            editText.setText(oldAddress.substring(oldAddress.lastIndexOf("/") + 1));
        }

        createFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String folderName = editText.getText().toString();
                if (!TextUtils.isEmpty(oldAddress)) {
                    if (TextUtils.isEmpty(folderName)) {
                        ToastHelper.showStyledToast(getContext(), getString(R.string.folder_name_not_null));
                        return;
                    }
                    CareMarkBeanRecord modifyFolder = recordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress
                            .eq(oldAddress)).unique();
                    // The new address keeps the same parent, so renaming "root/trip" to "tour"
                    // gives "root/tour".
                    String newAddress = modifyFolder.getFolder() + "/" + folderName;
                    // Keeping the same name is allowed; any other name must not already be in use.
                    if (!newAddress.equals(oldAddress) && recordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.LocalAddress
                            .eq(newAddress)).unique() != null) {
                        ToastHelper.showStyledToast(getContext(), getString(R.string.folder_exists));
                        return;
                    }
                    // 删除旧记录，修改地址后重新插入
                    recordDao.delete(modifyFolder);
                    // 地址修改
                    modifyFolder.setLocalAddress(modifyFolder.getFolder() + "/" + folderName);

                    //获取子文件
                    List<CareMarkBeanRecord> childRecords = recordDao.queryBuilder()
                            .where(CareMarkBeanRecordDao.Properties.Folder.eq(oldAddress))
                            .list();

                    //更新子文件的地址
                    moveRecords(childRecords, modifyFolder.getFolder() + "/" + folderName);

                    recordDao.insertOrReplace(modifyFolder);
                    folderAdapter.notifyDataSetChanged();
                    createPopup.dismiss();
                    resetSelection();
                    PopupManager.dismissFolderTop();
                    bottomMenu.dismiss();
                } else {
                    createFolder(folderName);
                }
            }
        });

        cancelCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (createPopup != null && createPopup.isShowing()) {
                    createPopup.dismiss();
                }
            }
        });

        // The popup is given the full display height and shown with the same negative vertical
        // offset, so it is placed that far above the grid's anchor point.
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        createPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        createPopup.setFocusable(true);
        createPopup.setOutsideTouchable(false);
        createPopup.setHeight(height);
        createPopup.setAnimationStyle(R.style.pop_right_enter_anim_style);
        createPopup.showAsDropDown(mRvFolder, 0, -height);
    }

    /**
     * Builds the put confirmation once. On confirm it hides the selected grid rows and then moves
     * the passed-in records to "root".
     */
    public final void initPutDialog() {
        putDialog = new ConfirmDialog(getContext(), "", "");
        putDialog.setConfirmText(getContext().getString(R.string.put));
        putDialog.setTitleColor(getContext().getResources().getColor(R.color.confirm_color));
        putDialog.setCancelText(getContext().getString(R.string.image_cancel));
        putDialog.setCancelTextColor(getContext().getResources().getColor(R.color.cancel_color));
        putDialog.setBackgroundColor(getContext().getResources().getColor(R.color.navibarColor));
        putDialog.setWidth(730);
        putDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                //从列表中移出选中项
                recoverRemoved();

                //移动数据
                moveRecords(selectedRecords, "root");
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFolderEvent(MapState event) {
        // Events with no name are ignored. The subscription runs on the main thread, so list and
        // adapter changes here are made directly.
        if (event == null || TextUtils.isEmpty(event.getName())) return;
        switch (event.getName()) {
            case "recover_folder":
                // Brings back the rows hidden by recoverRemoved or collected on a folder tap, and
                // unlocks editing.
                folderList.addAll(removedRecords);
                canModify = true;
                folderAdapter.notifyDataSetChanged();
                bottomMenu.dismiss();

                removedRecords.clear();
                break;
            case "select_folder":
                // Only stores the event; nothing is shown until the next folder tap renames and
                // reposts it.
                folderEvent = event;
                break;
            default: break;
        }
    }

    /**
     * Refreshes the top bar's count label. If the bar is already visible only its text changes;
     * otherwise the bar is created with a listener for back and rename.
     */
    public final void showSelectionBar() {
        String currentLabel = "";
        if (selectedPositions.size() > 0) {
            currentLabel = getString(R.string.select_count, selectedPositions.size());
        }

        if (PopupManager.getFolderTop() != null && PopupManager.getFolderTop().isShowing()) {
            // 如果已经在显示，只更新文字，不需要重新 show
            PopupManager.setFolderCount(currentLabel);
        } else {
            PopupManager.MenuListener listener = new PopupManager.MenuListener() {
                @Override
                public void onBack() {
                    PopupManager.dismissTopMenu();
                    EventBus.getDefault().post(new MapState("recover_folder"));
                    PopupManager.dismissFolderTop();
                    resetSelection();
                    mainActivity.selectedRecords.clear();
                }

                @Override
                public void onItemClick(int index, View... views) {
                    // Rename only works with a single selection, so the loop below runs at most
                    // once.
                    if (selectedPositions.size() > 1) return;
                    for (Integer position : selectedPositions) {
                        String oldLocalAddress = folderList.get(position).localAddress;
                        showCreateFolderPopup(oldLocalAddress);
                    }
                }
            };
            PopupManager.showFolderTop(getContext(), getView(), "已选择1项", listener);
        }

    }

    /**
     * Tells the server to move the given record ids into targetFolder. Success gives no feedback;
     * a failure or non-zero code shows a toast.
     */
    public final void updateFolderOnServer(String targetFolder, List<Integer> ids) {
        ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true)
                .create(ApiService.MemberApi.class)
                .batchUpdateMarkFolder(targetFolder, ids)
                .enqueue(new Callback<UpdateMarkFolderBean>() {
                    @Override
                    public void onResponse(Call<UpdateMarkFolderBean> call, Response<UpdateMarkFolderBean> response) {
                        // 获取后端返回的数据模型
                        UpdateMarkFolderBean apiResponse = response.body();

                        // body 不为空且业务状态码为 0 时视为成功
                        if (apiResponse != null && apiResponse.getCode() == 0) {
                            // 修改成功，无需处理
                        } else {
                            // 修改失败，提示用户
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
     * Builds the popups and dialogs, loads the root folders below the placeholder, and wires item
     * clicks. bottomMenu has to exist before the dialogs and the argument handling in onCreateView
     * use it.
     */
    public final void initView() {
        bottomMenu = new ToolbarPopup(getActivity());
        folderInfoPopup = new FolderInfoPopup(getActivity());
        bottomMenu.setListener(this);
        initDeleteDialog();
        initPutDialog();

        folderList = new ArrayList<>();
        removedRecords = new ArrayList<>();
        CareMarkBeanRecord careMarkBeanRecord = new CareMarkBeanRecord();
        careMarkBeanRecord.setLocalAddress(getString(R.string.add_folder));
        folderList.add(careMarkBeanRecord);

        recordDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
        // Only rows that are folders (type 5) and sit directly under "root" are shown; deeper
        // levels are not listed here.
        List<CareMarkBeanRecord> list = recordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.RecordsType.eq(5),
                CareMarkBeanRecordDao.Properties.Folder.eq("root")).list();

        folderList.addAll(list);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        folderAdapter = new FolderAdapter(getActivity());
        folderAdapter.setData(folderList);
        folderAdapter.setSelectedPositions(selectedPositions);
        mRvFolder.setLayoutManager(layoutManager);
        mRvFolder.setAdapter(folderAdapter);

        folderAdapter.setListener(new FolderAdapter.FolderItemListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (selectMode) {
                    // The placeholder at position 0 cannot be selected by tapping.
                    if (position == 0) {
                        return;
                    }
                    toggleSelection(position);
                } else {
                    if (position == 0) {
                        showCreateFolderPopup(null);
                    } else {
                        // Tapping a real folder sends its address, plus the records being moved,
                        // to the preview screen as a "change_folder" event.
                        if (folderEvent == null) {
                            folderEvent = new MapState("change_folder");
                        } else {
                            folderEvent.setName("change_folder");
                        }

                        String localAddress = folderList.get(position).getLocalAddress();
                        folderEvent.setLabel(localAddress);
                        mainActivity.navigateToBrowsePreview();

                        Iterator<Integer> it = selectedPositions.iterator();
                        while (it.hasNext()) {
                            Integer integer = it.next();
                            removedRecords.add(folderList.get(integer));
                        }

                        //看看是否是移动文件还是移动标记
                        List<CareMarkBeanRecord> mapRecords = selectedRecords;

                        if (selectedRecords == null) {
                            mapRecords = removedRecords;
                        }

                        folderEvent.setMarkRecords(mapRecords);

                        if (mapRecords != null && !mapRecords.isEmpty()) {
                            mainActivity.setFolderInfo(mapRecords.size(), localAddress);
                        } else {
                            mainActivity.setFolderInfo(0, localAddress);
                        }

                        // Uses a fresh Handler, so this posting is not cancelled by the
                        // removeCallbacks in moveRecords.
                        new Handler().postDelayed(postEventRunnable, 200);//延迟发送文件夹事件
                    }
                }
            }

            @Override
            public void onItemLongClick(View itemView, int position) {

                // Editing is locked in picker mode and after recoverRemoved, so long press cannot
                // start selection then.
                if (!canModify) return;

                if (!selectMode) {
                    selectMode = true;
                    folderAdapter.setSelectionMode(true);
                    // Clearing first ensures the pressed item ends up as the only selection,
                    // instead of being removed if it was left over in the static set.
                    selectedPositions.clear();
                    toggleSelection(position);
                    folderAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({})
    public void viewClicked(View view) {

    }

    @Override
    public void onClassifyClick(View anchor) {
        recoverRemoved();
    }

    @Override
    public void onDeleteClick(View anchor) {
        // The dialog text is rebuilt from the current selection count each time it is shown.
        deleteDialog.setMessage(getContext().getString(R.string.delete_content, selectedPositions.size()));
        deleteDialog.show();
    }

    @Override
    public void onPutClick(View anchor) {
        if (selectedRecords == null) return;
        putDialog.setMessage(getContext().getString(R.string.put_content, selectedRecords.size()));
        // Any record that is not a folder blocks the put with a toast and does not open the
        // dialog.
        for (int i = 0; i < selectedRecords.size(); i++) {
            if (selectedRecords.get(i).recordsType != 5) {
                ToastHelper.showStyledToast(getContext(), getString(R.string.file_not_allowed));
                return;
            }
        }
        putDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so a destroyed view no longer receives
        // folder events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding closes every popup and leaves selection mode, so a hidden fragment leaves nothing
        // on screen.
        if (hidden) {
            bottomMenu.dismiss();
            folderInfoPopup.dismiss();
            PopupManager.dismissFolderTop();
            resetSelection();
        } else {
            // When shown again, the arguments are read again and picker mode is restored the same
            // way as in onCreateView.
            Bundle arguments = getArguments();
            if (arguments != null) {
                selectedRecords = arguments.getParcelableArrayList("select_data");
                if (selectedRecords != null && !selectedRecords.isEmpty()) {
                    bottomMenu.show(getView());
                    mainActivity.showSelectTop();
                    mainActivity.setFolderInfo(selectedRecords.size(), getString(R.string.choose_folder));
                    bottomMenu.selectInfo();
                }
                canModify = false;
            } else {
                canModify = true;
            }
        }
    }

    @Override
    public void onInfoClick(View anchor) {
        // Acts as a toggle: a second tap closes the popup and resets the button's selected look.
        if (folderInfoPopup.isShowing()) {
            folderInfoPopup.dismiss();
            bottomMenu.enableInfo();
        } else {
            bottomMenu.selectInfo();
            // selectedAddress was set when the selection count last dropped to one.
            loadFolderDetail(selectedAddress);
            folderInfoPopup.showAtLocation(mRvFolder, Gravity.BOTTOM, 0, DensityUtil.dp2px(60.0F));
        }
    }

    @Override
    public void onShareClick(View anchor) {

    }
}
