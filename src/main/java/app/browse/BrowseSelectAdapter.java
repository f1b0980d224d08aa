/*
 * Drives a grid of date headers and marked records (photos, videos, audio, text), held in one flat
 * list where each header is followed by its records, and lets the user select them. Selection is
 * keyed by list position, and header checkboxes select or clear a whole group. Each selection
 * change refreshes the popups and top menu, then runs a debounced server query whose result sets
 * openState and the top-menu icon. Toolbar actions delete, share, classify or show info; show/hide
 * batches ids of records that already have an ossAddress and first uploads the rest through
 * DensityUtil callbacks that finish with the same setOpenState call. setData and setFragment must
 * be called before binding or selecting, since both items and fragment are used directly.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.BatchDelResult;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.bean.CareMarkResult;
import com.elrinex.zainaer.bean.MyMarkBrowseListBean;
import com.elrinex.zainaer.bean.UpLoadResponseBean;
import com.elrinex.zainaer.bean.UpdateMarkFolderBean;
import com.elrinex.zainaer.bean.VideoUploadResult;
import com.elrinex.zainaer.ui.activity.MainActivity;
import com.elrinex.zainaer.ui.browse.BrowseNewFragment;
import com.google.gson.Gson;

import app.popup.PopupManager;
import app.popup2.CapacityDialog;
import app.popup2.ConfirmDialog;
import app.popup2.FileInfoPopup;
import app.popup2.ProgressHelper;
import app.popup2.ShareDialog;
import app.popup2.ToolbarPopup;
import app.care.AppConstants;
import app.care.BitmapSaver;
import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.ToastHelper;
import app.care.TypefaceHelper;
import app.map.EventMessage;
import app.net.ApiClient;
import app.net.ApiService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import org.greenrobot.eventbus.EventBus;

/**
 * Besides adapting the list, the adapter is its own toolbar listener and the callback target for
 * every DensityUtil upload step, so upload results land back in the shared fields here
 * (availableBytes, chosenState, selectedRecords).
 */
public class BrowseSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ToolbarPopup.ToolbarListener, DensityUtil.UploadCallback, DensityUtil.VideoUploadCallback, DensityUtil.MarkResultCallback, DensityUtil.OssUploadCallback {

    /**
     * Mixed list of TotalBean headers and CareMarkBeanRecord entries. A header's group runs from
     * the next index up to the next header. Positions in this list are the keys of selectedItems,
     * headerSelectState and partialSelections, so any insert or removal shifts what those keys
     * refer to.
     */
    public List<Object> items;
    public MainActivity activity;
    /**
     * Replaced with a new list on every getSelectedIds call. The upload thread and setOpenState
     * responses read it, so a later selection query swaps the records they see.
     */
    public List<CareMarkBeanRecord> selectedRecords;

    /**
     * In expression position this name resolves to the field, not the RecyclerView type, so calls
     * such as RecyclerView.post(...) go to the attached list view.
     */
    public RecyclerView RecyclerView;

    /**
     * Bottom toolbar whose clicks arrive in the ToolbarListener methods below. Its info button is
     * enabled only while exactly one item is selected.
     */
    public ToolbarPopup actionPopup;

    /**
     * infoPopup shows infoRecord, which refreshSelectionUi sets only when the selection has
     * exactly one entry. It keeps its last value after the selection changes.
     */
    public FileInfoPopup infoPopup;
    public CareMarkBeanRecord infoRecord;

    /**
     * Built once by initDeleteDialog. Its confirm button runs deleteSelected, and onDeleteClick
     * replaces its message with the current count.
     */
    public ConfirmDialog deleteDialog;

    /**
     * While true, onBindViewHolder stops before any thumbnail work, so bulk refreshes only update
     * backgrounds and margins. resetRefreshRunnable sets it back to false 100 ms after the last
     * bind.
     */
    public boolean suppressImages;

    /**
     * Obtained from the same DaoManager getter as recordDao. Local cache rows are looked up by
     * localAddress and deleted or updated through it.
     */
    public CareMarkBeanRecordDao cacheDao;

    /**
     * getItemViewType returns these two values, or 0 for an empty list. The span lookup gives
     * TYPE_HEAD the full row width.
     */
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_ITEM = 2;

    /**
     * Holds the full-size bitmap decoded by the latest uploadImage call.
     */
    public Bitmap bitmap;

    public ShareDialog sharePopup;      //批量分享
    public ConfirmDialog selectCountDialog; // 批量处理框

    /**
     * Remaining upload space in bytes, set through setFreeSpace. The value -1 turns the capacity
     * check off. Otherwise a file larger than this value opens capacityDialog instead of
     * uploading; for example, 5,000,000 left and a 6,000,000-byte file shows the dialog. Each
     * successful upload subtracts record.size.
     */
    public long availableBytes = 0;
    public CapacityDialog capacityDialog;
    /**
     * Built once in the constructor and used by uploadMarkRecord. The other server calls build
     * their own instance through ApiClient.
     */
    public Retrofit retrofit;

    /**
     * Must be set via setFragment before any selection change, because exitSelectMode and
     * refreshSelectionUi call into it without a null check.
     */
    public BrowseNewFragment fragment;

    /**
     * Switches item binding between plain backgrounds and the selectable look with a 4dp thumbnail
     * margin. Header checkbox checks and setSelectMode change it.
     */
    public boolean selectMode;

    /**
     * Used for the isOpen write-back after setOpenState and for the mIsUpload reset in
     * onUploadReset.
     */
    public CareMarkBeanRecordDao recordDao;

    //选中的条目 key:item在列表的位置 value: 选中条目
    public Map<Integer, CareMarkBeanRecord> selectedItems = new HashMap<>();

    //全部选中的头部
    public List<MyMarkBrowseListBean.DataBean.TotalBean> pendingHeaders = new ArrayList<>();

    //header在总列表中的position
    public List<Integer> headerPositions = new ArrayList<>();

    //头状态map
    public Map<Integer, Boolean> headerSelectState = new HashMap<>();
    /**
     * Header position mapped to true while the header shows the partly-selected icon. The checkbox
     * listener reads it to tell an unchecking during binding, which keeps the selection, from a
     * user unchecking, which clears the group.
     */
    public Map<Integer, Boolean> partialSelections = new HashMap<>();

    /**
     * The no-argument Handler binds to the looper of the thread that builds the adapter. It runs
     * the two debounces and shows capacityDialog when an upload starts on the uploadSelected
     * thread.
     */
    public Handler handler = new Handler();

    //延时恢复图片加载
    public Runnable resetRefreshRunnable = new Runnable() {
        // onBindViewHolder removes and reposts this on every bind, so it runs once, 100 ms after
        // the last bind of a burst.
        @Override
        public void run() {
            suppressImages=false;
        }
    };

    /**
     * Turning the mode off also clears the whole selection through exitSelectMode(true). Turning
     * it on only sets the flag.
     */
    public void setSelectMode(boolean select) {
        this.selectMode = select;
        if (!select) {
            exitSelectMode(true);
        }
    }

    /**
     * Receives item clicks and long clicks with the position that was bound. Headers use their
     * checkbox instead.
     */
    public BrowseSelectAdapter.OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


    /**
     * The field assignments must come first, because initDeleteDialog and the dialogs built here
     * read this.activity for strings and colors.
     */
    public BrowseSelectAdapter(MainActivity activity, RecyclerView RecyclerView) {
        this.activity = activity;
        recordDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
        retrofit = ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true);
        actionPopup = new ToolbarPopup(activity);
        infoPopup = new FileInfoPopup(activity);
        // Stable ids come from getItemId, which uses each element's hashCode. Ids therefore depend
        // on how TotalBean and CareMarkBeanRecord define hashCode.
        setHasStableIds(true);
        actionPopup.setListener(this);
        this.RecyclerView = RecyclerView;
        initDeleteDialog();
        sharePopup = new ShareDialog(this.activity);
        selectCountDialog = new ConfirmDialog(this.activity, "", this.activity.getString(R.string.delete_content));
        cacheDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
        capacityDialog = new CapacityDialog(this.activity, "dialog_capacity");
        capacityDialog.setLeftButton("忽略");
        capacityDialog.setRightButton("开通会员");
    }

    /***
     * 列表item 的选中逻辑, 点hearder, 选中对应item
     * ***/

    public int openState = 1;
    /** The isOpen state chosen in uploadSelected (1 show, 0 hide), given to records uploaded first. */
    public int chosenState;

    /**
     * Forces every record in the header's group into the selection, then refreshes the UI once.
     * Example: a header at 4, records at 5, 6 and 7, and the next header at 8 select positions 5,
     * 6 and 7.
     */
    public final void selectGroup(int selectPositon) {
        List<CareMarkBeanRecord> records = new ArrayList<>();
        // An index past the end returns quietly. The cast below assumes the given index holds a
        // header.
        if (selectPositon >= items.size()) {
            return;
        }

        MyMarkBrowseListBean.DataBean.TotalBean header = (MyMarkBrowseListBean.DataBean.TotalBean) items.get(selectPositon);

        if (header == null) {
            return;
        }
        String header_date = header.getMarkDate();
        //选中当前组
        for (int i = selectPositon + 1; i < items.size(); i++) {
            //遇到下一个header 停止
            if (items.get(i) instanceof MyMarkBrowseListBean.DataBean.TotalBean) {
                MyMarkBrowseListBean.DataBean.TotalBean item = (MyMarkBrowseListBean.DataBean.TotalBean) items.get(i);
                break;
            }
            CareMarkBeanRecord record = (CareMarkBeanRecord) items.get(i);
            if (record == null) {
                continue;
            }
            // A record inside the group whose markDate differs from the header's date is left
            // unselected.
            if (!TextUtils.equals(header_date, record.markDate)) {
                continue;
            }
            // Removing the key first makes the following toggle always insert, so records that
            // were already selected stay selected instead of flipping off.
            selectedItems.remove(i);
            // isShow is false so that only one UI refresh runs after the whole group is processed.
            toggleSelection(i, false);
            //收集选中的条目
            records.add((CareMarkBeanRecord) items.get(i));
        }

        // With an empty group, the selection may end up empty, and refreshSelectionUi then leaves
        // select mode.
        refreshSelectionUi();
    }

    /**
     * 点小项选中逻辑
     * isShow 为 true 时刷新选择界面
     ***/
    public void toggleSelection(int position, boolean isShow) {
        // A selected position is removed. An unselected one is added only when it holds a record,
        // so a header position never enters the map.
        if (selectedItems.containsKey(position)) {
            selectedItems.remove(position);
        } else {
            CareMarkBeanRecord record = items.get(position) instanceof CareMarkBeanRecord ? (CareMarkBeanRecord) items.get(position) : null;
            if (record == null) {
                return;
            }
            selectedItems.put(position, record);
        }
        // Batch callers pass false and refresh once at the end.
        if (isShow) {
            refreshSelectionUi();
        }
    }

    /**
     * Syncs the popups with the selection. An empty selection leaves select mode and closes the
     * toolbar, top menu and info popup. A non-empty one sets the info button, shows the toolbar,
     * updates the count title, schedules the open-state query and rebinds the list.
     */
    public final void refreshSelectionUi() {
        if (selectedItems.size() == 0) {
            exitSelectMode(true);
            actionPopup.dismiss();
            PopupManager.dismissTopMenu();
            infoPopup.dismiss();
        } else {
            if (selectedItems.size() == 1) {
                // With a single entry, the iterator's first value is the only selected record, and
                // it becomes the record the info popup shows.
                CareMarkBeanRecord select = selectedItems.entrySet().iterator().next().getValue();
                infoRecord = select;
                actionPopup.enableInfo();
            } else {
                actionPopup.disableInfo();
                infoPopup.dismiss();
            }
            actionPopup.show(fragment.getView());
            updateSelectCount();
            scheduleSubmit();
            // Posting delays the full rebind past the current callback. This method can run from
            // inside a bind or a checkbox listener, and RecyclerView rejects notify calls during a
            // layout pass.
            RecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Only empties the map. Popups, header states and bound views are left as they are.
     */
    public void clearSelection() {
        if (selectedItems == null) return;
        selectedItems.clear();
    }

    public List<Object> getItems() {
        return items;
    }

    /**
     * Stores the caller's list itself, not a copy. deleteSelected and header binding remove
     * elements from it, so the caller sees those removals.
     */
    public void setData(List<Object> datas) {
        items = datas;
    }

    /**
     * Pass -1 to skip the capacity checks before uploads.
     */
    public void setFreeSpace(long size) {
        availableBytes = size;
    }

    public void setFragment(BrowseNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Equal hash codes give equal stable ids, so the id depends on each element's hashCode.
        return items.get(position).hashCode();
    }

    public void setSelectedItems(Map<Integer, CareMarkBeanRecord> selectedMap) {
        // Replaces the map reference, so later selection changes also alter the caller's map.
        this.selectedItems = selectedMap;
    }

    public void setItemClickListener(BrowseSelectAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSuppressImages(boolean suppress) {
        suppressImages = suppress;

    }

    /**
     * Closes only the popups that are showing. The selection and select mode stay as they are.
     */
    public void dismissPopups() {

        if (actionPopup != null && actionPopup.isShowing()) actionPopup.dismiss();
        if (infoPopup != null && infoPopup.isShowing()) infoPopup.dismiss();
        PopupManager.dismissTopMenu();
    }

    //删除选中项
    public final void deleteSelected() {
        // Walks the selection once to delete cached rows and collect items and server ids. The
        // order follows HashMap iteration, not list order.
        Iterator<Map.Entry<Integer, CareMarkBeanRecord>> iterator = selectedItems.entrySet().iterator();
        List<Integer> deletedIdList = new ArrayList<>();
        List<CareMarkBeanRecord> deletedRecordList = new ArrayList<>();

        while (iterator.hasNext()) {
            Map.Entry<Integer, CareMarkBeanRecord> entry = iterator.next();
            CareMarkBeanRecord record = entry.getValue();
            // Records without a localAddress skip the cache lookup but are still removed from the
            // list and sent to the server.
            if (record != null && !TextUtils.isEmpty(record.localAddress)) {
                //从记录缓存删除
                CareMarkBeanRecord cacheRecord = DaoManager.getInstance().getCareMarkBeanRecordDao2().queryBuilder()
                        .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(record.localAddress))
                        .unique();
                if (null != cacheRecord) {
                    cacheDao.delete(cacheRecord);
                }
            }
            deletedRecordList.add(record);
            // The server id is idRecord when it is nonzero, and id otherwise.
            deletedIdList.add(record.idRecord != 0 ? Integer.valueOf(record.idRecord) : record.id);
        }
        // removeAll matches by equals, so every element equal to a deleted record leaves the list.
        items.removeAll(deletedRecordList);
        // After the records are gone, this keeps in pendingHeaders only the headers whose date no
        // longer has any record. Those headers are then removed from items.
        removeEmptyHeaders();
        if (!pendingHeaders.isEmpty()) {
            items.removeAll(pendingHeaders);
            // Clears the partial flags of every header index that findHeader has recorded.
            for (int i = 0; i < headerPositions.size(); i++) {
                partialSelections.remove(headerPositions.get(i));
            }
            pendingHeaders.clear();
        }
        notifyDataSetChanged();
        // false leaves thumbnails loading during the refresh that follows the delete.
        exitSelectMode(false);
        deleteDialog.dismiss();
        actionPopup.dismiss();
        PopupManager.dismissTopMenu();
        // Sends ids in chunks of at most 100. Example: 250 ids give page 2, so chunks [0,100) and
        // [100,200) are sent, then the rest [200,250). Exactly 100 ids go as one call through the
        // else branch, and 200 ids give two full chunks with no remainder.
        int dataSize = deletedIdList.size();
        int page = dataSize / 100;
        if (dataSize > 100) {
            for (int i = 0; i < page; i++) {
                // Each chunk is a subList view of deletedIdList, and the batchDelete response puts
                // that view into its event.
                List<Integer> deleteList = deletedIdList.subList(i * 100, (i + 1) * 100);
                batchDelete(deleteList);
            }
            if (dataSize > page * 100) {
                List<Integer> deleteList = deletedIdList.subList(page * 100, dataSize);
                batchDelete(deleteList);
            }
        } else {
            batchDelete(deletedIdList);
        }
    }

    //初始化删除框
    public final void initDeleteDialog() {
        // The message set here is overwritten in onDeleteClick with the selected count filled in.
        deleteDialog = new ConfirmDialog(this.activity, "", this.activity.getString(R.string.delete_content));
        deleteDialog.setConfirmText(this.activity.getString(R.string.rb_delete));
        deleteDialog.setConfirmTextColor(this.activity.getResources().getColor(R.color.confirm_color));
        deleteDialog.setCancelText(this.activity.getString(R.string.image_cancel));
        deleteDialog.setCancelTextColor(this.activity.getResources().getColor(R.color.cancel_color));
        deleteDialog.setMessageTextColor(this.activity.getResources().getColor(R.color.navibarColor));
        deleteDialog.setWidth(730);
        // Confirming deletes straight away. The dialog is dismissed inside deleteSelected after
        // the list is updated.
        deleteDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                deleteSelected();
            }
        });
        deleteDialog.setCancelListener(new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }
        });
    }

    //批量上传
    public final void uploadSelected(int state) {
        // Also rebuilds selectedRecords, which the thread below iterates.
        List<Integer> uploadMarkIdList = getSelectedIds();
        List<Integer> uploadIdList = new ArrayList<>();
        // Stored before the thread starts, because the upload callbacks (uploadMarkRecord,
        // onOpenStateResult) read chosenState when they complete. A later call to this method
        // overwrites it for callbacks that are still pending.
        chosenState = state;
        // Selections of more than 20 show a progress dialog, which any setOpenState response or
        // failure dismisses.
        if (uploadMarkIdList.size() > 20) {
            ProgressHelper.showProgress(activity, false, true);
        }

        // Records that already have an ossAddress only contribute their id here. Records still to
        // be uploaded go through the oss callbacks, which set the state chosen (chosenState).
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < selectedRecords.size(); i++) {
                    CareMarkBeanRecord record = selectedRecords.get(i);
                    if (record == null) {
                        continue;
                    }
                    // Already uploaded records only contribute an id: idRecord when nonzero, else
                    // id.
                    if (!TextUtils.isEmpty(record.ossAddress)) {
                        //传过的上传mark
                        int id = record.idRecord == 0 ? record.id : record.idRecord;
                        uploadIdList.add(id);
                        continue;
                    }
                    //根据record type 上传
                    switch (record.recordsType) {
                        case 1:
                            uploadImage(record);
                            break;
                        case 2:
                            uploadVideoThumb(record);
                            break;
                        case 3:
                            //音频上传
                            uploadVideo(record);
                            break;
                        default:
                            break;
                    }
                }
                // When every selected record needed uploading, no batch update is sent from here.
                // Each upload reports back through the callbacks instead.
                if (uploadIdList.isEmpty()) {
                    return;
                }
                // Chunks of at most 50 ids. Example: 120 ids give page 2, so [0,50) and [50,100)
                // are sent, then the remainder [100,120).
                int dataSize = uploadIdList.size();
                int page = dataSize / 50;
                if (dataSize > 50) {
                    for (int i = 0; i < page; i++) {
                        List<Integer> uploadList = uploadIdList.subList(i * 50, (i + 1) * 50);
                        setOpenState(state, uploadList);
                    }
                    if (dataSize > page * 50) {
                        List<Integer> uploadList = uploadIdList.subList(page * 50, dataSize);
                        setOpenState(state, uploadList);
                    }
                } else {
                    setOpenState(state, uploadIdList);
                }
            }
        };
        thread.start();
    }

    /***已传oss的新mark 再次上传******/
    public final void uploadMarkRecord(CareMarkBeanRecord record) {
        // A Gson round trip copies the record into a CareMarkBean by matching JSON field names.
        // Fields with no counterpart in CareMarkBean are dropped.
        String json = new Gson().toJson(record);
        CareMarkBean bean = new Gson().fromJson(json, CareMarkBean.class);
        Callback<UpdateMarkFolderBean> listener = new Callback<UpdateMarkFolderBean>() {
            // Any HTTP response, error codes included, leads to one setOpenState call for this
            // single record.
            @Override
            public void onResponse(Call<UpdateMarkFolderBean> call, Response<UpdateMarkFolderBean> response) {
                //已开放 上传MarkRecord
                List<Integer> idList = new ArrayList<>();
                idList.add(record.idRecord != 0 ? Integer.valueOf(record.idRecord) : record.id);
                // Runs on any HTTP response, error codes included, and applies the state chosen.
                setOpenState(chosenState, idList);

            }

            // A network failure is ignored: the mark's open state is not changed and no message is
            // shown.
            @Override
            public void onFailure(Call<UpdateMarkFolderBean> call, Throwable t) {
            }
        };

        retrofit.create(ApiService.MemberApi.class).updateCareMark(bean).enqueue(listener);
    }

    //退出选择状态
    public void exitSelectMode(boolean suppress) {
        // Clears the selection and the full-header states. partialSelections, pendingHeaders and
        // headerPositions are kept.
        selectedItems.clear();
        selectMode = false;
        headerSelectState.clear();
        // Requires fragment to be set, as in refreshSelectionUi.
        fragment.setSelectMode(false);
        // A new Handler bound to the calling thread's looper, so the caller must run on a looper
        // thread. Posting lets the dismiss and rebind happen after the current callback.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // suppress=true rebinds without thumbnails. resetRefreshRunnable then turns
                // loading back on 100 ms after the binds stop.
                if (suppress) {
                    suppressImages = true;
                }
                actionPopup.dismiss();
                notifyDataSetChanged();


            }
        });
    }

    //ToolbarListener 实现
    @Override
    public void onInfoClick(View v) {
        // The info button toggles the popup: a second press closes it and resets the button to its
        // enabled state.
        if (infoPopup.isShowing()) {
            infoPopup.dismiss();
            actionPopup.enableInfo();
        } else {
            actionPopup.selectInfo();
            // infoRecord stays null until a selection of exactly one item has been refreshed, so
            // the popup cannot open before that.
            if (infoRecord == null) {
                return;
            }
            infoPopup.showRecord(infoRecord);
            // Shown at the bottom, offset upward by 55dp converted to pixels.
            infoPopup.showAtLocation(RecyclerView, Gravity.BOTTOM, 0, DensityUtil.dp2px(55));
        }
    }

    @Override
    public void onClassifyClick(View v) {
        // Collects the selected records in HashMap iteration order and hands them to the
        // create-folder screen as a parcelable list, then leaves select mode.
        Iterator<Map.Entry<Integer, CareMarkBeanRecord>> iterator = selectedItems.entrySet().iterator();
        ArrayList<CareMarkBeanRecord> datas = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<Integer, CareMarkBeanRecord> entry = iterator.next();
            CareMarkBeanRecord record = entry.getValue();
            datas.add(record);
        }
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("select_data", datas);
        // Navigation happens before exitSelectMode clears the map; the records were already copied
        // into datas.
        activity.navigateToCreateFolder(extras);
        exitSelectMode(false);
        PopupManager.dismissTopMenu();
        actionPopup.dismiss();
    }

    @Override
    public void onPutClick(View view) {
    }

    @Override
    public void onDeleteClick(View v) {
        // The dialog text is formatted with the current number of selected items.
        deleteDialog.setMessage(this.activity.getString(R.string.delete_content, selectedItems.size()));
        deleteDialog.show();
    }

    @Override
    public void onShareClick(View v) {

        // The share dialog receives the selected records in HashMap iteration order.
        Iterator<Map.Entry<Integer, CareMarkBeanRecord>> iterator = selectedItems.entrySet().iterator();
        List<CareMarkBeanRecord> datas = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<Integer, CareMarkBeanRecord> entry = iterator.next();
            CareMarkBeanRecord record = entry.getValue();
            datas.add(record);
        }
        sharePopup.setRecords(datas);
        sharePopup.show();
    }

    /**
     * Reshows the toolbar anchored to the list view without changing the selection. It does
     * nothing when the selection is empty.
     */
    public void showSelectPopup() {
        if (selectedItems == null || selectedItems.size() <= 0 || actionPopup == null) {
            return;
        }
        actionPopup.show(RecyclerView);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The span lookup is set only when a GridLayoutManager is already attached at this point.
        // Headers take the full span and records one cell.
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    return getItemViewType(i) == TYPE_HEAD ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mViewHolder = null;
        switch (viewType) {
            case TYPE_HEAD: {
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.browse_select_head_item, parent, false);
                mViewHolder = new HeadViewHolder(headView, activity);
                break;
            }
            case TYPE_ITEM: {
                View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.browse_select_item, parent, false);
                mViewHolder = new ItemViewHolder(mView, activity);
                break;
            }
        }
        return mViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list returns 0, which matches neither view type.
        if (items.isEmpty()) {
            return 0;
        }
        //在指定的position先后判断title与object的类型
        return (items.get(position) instanceof MyMarkBrowseListBean.DataBean.TotalBean) ? TYPE_HEAD : TYPE_ITEM;
    }

    /**
     * Refreshes the header of the group that contains position, not the item itself. Example: a
     * header at 4 and a child at 6 notify position 4.
     */
    public void notifyItemChangedAt(int position) {
        int headP = findHeaderIndex(position);
        super.notifyItemChanged(headP);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Every bind pushes the image-loading reset 100 ms further, so it fires only once
        // scrolling or a rebind burst has settled.
        handler.removeCallbacks(resetRefreshRunnable);
        handler.postDelayed(resetRefreshRunnable, 100);
        if (position >= items.size()) {
            return;
        }
        if (items.get(position) instanceof MyMarkBrowseListBean.DataBean.TotalBean) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            MyMarkBrowseListBean.DataBean.TotalBean total = (MyMarkBrowseListBean.DataBean.TotalBean) items.get(position);
            // 显示头部信息
            headViewHolder.photoCountView.setText(String.valueOf(total.getPhotoNum()));
            headViewHolder.videoCountView.setText(String.valueOf(total.getVideoNum()));
            headViewHolder.audioCountView.setText(String.valueOf(total.getAudioNum()));
            headViewHolder.textCountView.setText(String.valueOf(total.getTextNum()));
            headViewHolder.dateView.setText(total.getMarkDate());
            // The listener is attached before the setChecked calls below, so those calls run it
            // whenever they change the checked state. It captures the position from this bind.
            headViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    headViewHolder.checkBox.setBackgroundResource(R.drawable.cb_browse_drawable);
                    // Checking selects the whole group, enters select mode in the adapter and the
                    // fragment, posts a rebind without thumbnails and schedules the open-state
                    // query.
                    if (b) {
                        partialSelections.remove(position);
                        headerSelectState.put(position, true);
                        selectMode = true;
                        fragment.setSelectMode(true);
                        Handler handler = new Handler();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                suppressImages = true;
                                notifyDataSetChanged();
                            }
                        });
                        selectGroup(position);
                        scheduleSubmit();
                    } else {
                        // A header flagged as partly selected that gets unchecked only clears its
                        // flag and keeps the partial icon. This is the path taken when binding
                        // unchecks a reused, checked box for a partly selected group, so the group
                        // keeps its selection.
                        if (partialSelections.get(position) != null && partialSelections.get(position)) {
                            partialSelections.put(position, false);
                            headerSelectState.remove(position);
                            headViewHolder.checkBox.setBackgroundResource(R.mipmap.cb_browse_select_some);
                        } else {
                            // A real uncheck clears every record in the group, and the count title
                            // is refreshed only while select mode is still on.
                            partialSelections.put(position, false);
                            headerSelectState.remove(position);
                            deselectFollowing(position);
                            /***
                             * 在这里计算选中item数量
                             * ***/
                            if (selectMode) {
                                updateSelectCount();
                            }
                        }
                    }
                }
            });
            // 1 means all records in the group are selected, 2 means some are, and 3 means none
            // are or the group is empty.
            int state = getHeaderCheckState(position);
            if (state == 1) {
                headViewHolder.checkBox.setBackgroundResource(R.drawable.cb_browse_drawable);
                headViewHolder.checkBox.setChecked(true);
            } else if (state == 3) {
                headViewHolder.checkBox.setBackgroundResource(R.drawable.cb_browse_drawable);
                headViewHolder.checkBox.setChecked(false);
            } else {
                headViewHolder.checkBox.setBackgroundResource(R.mipmap.cb_browse_select_some);
                // The flag is set before setChecked(false), so if that call fires the listener it
                // takes the partial branch and leaves the selection intact.
                partialSelections.put(position, true);
                headViewHolder.checkBox.setChecked(false);

            }
            // A header right after another header means the earlier group is empty. That earlier
            // header is dropped from items during binding, which shifts every later position down
            // by one, so a full refresh is posted. Index 0 is never checked, so a leading empty
            // header stays.
            int previousTitlePosition = position - 1;
            if (previousTitlePosition > 0 && items.get(previousTitlePosition) instanceof MyMarkBrowseListBean.DataBean.TotalBean) {
                items.remove(items.get(previousTitlePosition));
                RecyclerView.post(this::notifyDataSetChanged);
            }

            return;
        }

        if (position >= items.size()) {
            return;
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        CareMarkBeanRecord record = (CareMarkBeanRecord) items.get(position);
        // Media records need either an ossAddress or a non-empty local file. Example: a type 2
        // record with an empty localAddress reads File("") as length 0, and with no ossAddress the
        // bind returns before setting the background, click handlers or thumbnail.
        if (record.recordsType == 1 || record.recordsType == 3 || record.recordsType == 2) {
            File file = new File(TextUtils.isEmpty(record.localAddress) ? "" : record.localAddress);
            if (TextUtils.isEmpty(record.ossAddress) && file.length() <= 0) {
                return;
            }
        }

        // Outside select mode the cell has no margin and the common background. In select mode,
        // selected positions get the selected background and the rest the normal one.
        if (!selectMode) {
            itemViewHolder.clearThumbMargin(); // 还原 thumbView 的 margin
            itemViewHolder.container.setBackgroundResource(R.mipmap.common_bg);
        } else {
            itemViewHolder.applyThumbMargin(); // 多选模式，应用 thumbView 的 margin (4dp)
            if (selectedItems.containsKey(position)) {
                itemViewHolder.container.setBackgroundResource(R.drawable.trip_item_selectedbg);
            } else {
                itemViewHolder.container.setBackgroundResource(R.drawable.trip_item_normalbg);
            }
        }
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at this bind to the listener.
                itemClickListener.onItemClick(view, position);
            }
        });

        itemViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                itemClickListener.onItemLongClick(view, position);
                return true;
            }
        });

        // While suppressed, only backgrounds, margins and click handlers are updated, and the
        // previous thumbnail stays in place.
        if (suppressImages) return;

        String position_tag = String.valueOf(record.timestamp);
        if (itemViewHolder.thumbView.getTag() == null) {
            itemViewHolder.thumbView.setTag(R.id.image_tag, position_tag);
        }
        Context context = itemViewHolder.itemView.getContext();
        if (itemViewHolder.thumbView.getTag() != position_tag) {
            Glide.with(context).load(activity.getDrawable(R.mipmap.common_bg)).into(itemViewHolder.thumbView);
        }
        switch (record.recordsType) {
            case 1://photo
                itemViewHolder.timeView.setVisibility(View.GONE);
                itemViewHolder.folderView.setVisibility(View.GONE);
                itemViewHolder.folderNameView.setVisibility(View.GONE);
                itemViewHolder.noPicView.setVisibility(View.GONE);
                // A photo loads from its local file when that file has content, otherwise from
                // ossAddress. With neither, the thumbnail is left as it was.
                File file = new File(TextUtils.isEmpty(record.getLocalAddress()) ? "" : record.getLocalAddress());
                if (TextUtils.isEmpty(record.getLocalAddress()) || file.length() == 0) {
                    if (TextUtils.isEmpty(record.ossAddress)) {
                        break;
                    }
                    Glide.with(context).load(record.ossAddress)
                            .centerCrop()
                            .into(itemViewHolder.thumbView);
                    break;
                }
                Glide.with(context).load(record.getLocalAddress())
                        .centerCrop()
                        .into(itemViewHolder.thumbView);
                break;
            case 2://video
                itemViewHolder.folderView.setVisibility(View.GONE);
                itemViewHolder.folderNameView.setVisibility(View.GONE);
                itemViewHolder.timeView.setVisibility(View.VISIBLE);
                itemViewHolder.noPicView.setVisibility(View.GONE);
                itemViewHolder.timeView.setText(record.duration);
                // A video's thumbnail comes from the cached row's localSmallPhoto, found by
                // localAddress. Without one it falls back to ossSmallPhoto, and with neither the
                // thumbnail is left as it was. The cache query runs on the binding thread.
                CareMarkBeanRecord careMarkBeanRecord = TextUtils.isEmpty(record.localAddress) ? null : DaoManager.getInstance().getCareMarkBeanRecordDao2().queryBuilder()
                        .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(record.localAddress))
                        .unique();
                if (careMarkBeanRecord != null && !TextUtils.isEmpty(careMarkBeanRecord.getLocalSmallPhoto())) {
                    File thumbFile = new File(careMarkBeanRecord.getLocalSmallPhoto());
                    Glide.with(context).load(careMarkBeanRecord.getLocalSmallPhoto())
                            .centerCrop()
                            .into(itemViewHolder.thumbView);
                } else {
                    if (TextUtils.isEmpty(record.ossSmallPhoto)) {
                        break;
                    }
                    Uri smallPhotoUri = Uri.parse(record.ossSmallPhoto);
                    if (itemViewHolder.thumbView.getTag() == null) {
                        itemViewHolder.thumbView.setTag(R.id.image_tag, position_tag);
                    }
                    Glide.with(context).load(smallPhotoUri)
                            .centerCrop()
                            .into(itemViewHolder.thumbView);
                }
                break;
            case 3://audio
                itemViewHolder.folderView.setVisibility(View.GONE);
                itemViewHolder.folderNameView.setVisibility(View.GONE);
                itemViewHolder.timeView.setVisibility(View.VISIBLE);
                itemViewHolder.timeView.setText(record.duration);
                itemViewHolder.noPicView.setVisibility(View.VISIBLE);
                itemViewHolder.noPicView.setBackground(activity.getDrawable(R.mipmap.common_big_icon_sound_normal));
                // Audio and text clear any pending load, draw the common background and show a
                // type icon over it.
                Glide.with(context).clear(itemViewHolder.thumbView);
                Glide.with(context).load(activity.getDrawable(R.mipmap.common_bg)).into(itemViewHolder.thumbView);
                break;
            case 4://text
                itemViewHolder.folderView.setVisibility(View.GONE);
                itemViewHolder.folderNameView.setVisibility(View.GONE);
                itemViewHolder.timeView.setVisibility(View.GONE);
                itemViewHolder.noPicView.setVisibility(View.VISIBLE);
                itemViewHolder.noPicView.setBackground(activity.getDrawable(R.mipmap.common_big_icon_text_normal));
                Glide.with(context).clear(itemViewHolder.thumbView);
                Glide.with(context).load(activity.getDrawable(R.mipmap.common_bg)).into(itemViewHolder.thumbView);
                break;
            default:
                break;
        }
    }

    /***
     * 根据头项目获取选中状态
     ***/
    public final int getHeaderCheckState(int position) {
        // Collects the group's positions up to the next header or the end of the list.
        List<Integer> positionList = new ArrayList<>();
        for (int i = position + 1; i < items.size(); i++) {
            if (items.get(i) instanceof MyMarkBrowseListBean.DataBean.TotalBean) {
                break;
            }
            positionList.add(i);
        }

        // An empty group reads as state 3, unchecked with the normal checkbox drawable.
        if (positionList.isEmpty()) {
            return 3;
        }
        List<Integer> tempList = new ArrayList<>();
        for (int i = 0; i < positionList.size(); i++) {
            if (selectedItems.containsKey(positionList.get(i))) {
                // Only the count is used afterwards, so the loop index is stored rather than the
                // position.
                tempList.add(i);
            }
        }
        // A fully selected group adds its header to pendingHeaders so deleteSelected can drop it.
        // Any other state removes the header. Example: a group at 5, 6 and 7 with 5 and 7 selected
        // gives state 2.
        if (positionList.size() == tempList.size()) {
            // findHeader walks back from the group's first child to this header and also appends
            // its index to headerPositions.
            MyMarkBrowseListBean.DataBean.TotalBean header = findHeader(positionList.get(0));
            if (header != null && !pendingHeaders.contains(header)) {
                pendingHeaders.add(header);
            }
            return 1;
        } else if (tempList.size() == 0) {
            MyMarkBrowseListBean.DataBean.TotalBean header = findHeader(positionList.get(0));
            if (header != null) {
                pendingHeaders.remove(header);
            }
            return 3;
        } else {
            MyMarkBrowseListBean.DataBean.TotalBean header = findHeader(positionList.get(0));
            if (header != null) {
                pendingHeaders.remove(header);
            }
            return 2;
        }

    }

    /***
     * 根据小项获取其头item
     ***/

    public final MyMarkBrowseListBean.DataBean.TotalBean findHeader(int childIndex) {
        // Searches backward starting at childIndex itself, so passing a header's own index returns
        // that header. Each hit appends its index to headerPositions, so that list grows with
        // repeated calls.
        for (int i = childIndex; i >= 0; i--) {
            if (items.get(i) instanceof MyMarkBrowseListBean.DataBean.TotalBean) {
                MyMarkBrowseListBean.DataBean.TotalBean header = (MyMarkBrowseListBean.DataBean.TotalBean) items.get(i);
                headerPositions.add(i);
                return header;
            }
        }
        // null when no header comes before childIndex.
        return null;
    }

    //从待删除头部中移除仍有条目的头部
    public final void removeEmptyHeaders() {
        // Runs after deleteSelected has removed the deleted records, so any record still in items
        // with a header's date means that header still has content.
        if (pendingHeaders.isEmpty()) {
            return;
        }
        // Iterates backward so that remove(i) does not shift entries not yet checked. Example:
        // pending headers for dates A and B, with one record of date B left, drop B from the list
        // and leave A to be removed from items.
        for (int i = pendingHeaders.size() - 1; i > -1; i--) {
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j) instanceof CareMarkBeanRecord) {
                    CareMarkBeanRecord record = (CareMarkBeanRecord) items.get(j);
                    if (pendingHeaders.isEmpty()) {
                        break;
                    }
                    if (TextUtils.equals(record.markDate, pendingHeaders.get(i).getMarkDate())) {
                        pendingHeaders.remove(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Synchronized because the debounced query on the handler thread and uploadSelected both call
     * it, and each call replaces selectedRecords.
     */
    public final synchronized List<Integer> getSelectedIds() {
        //获取所有选中小项的 id，没有 id 的从本地缓存查询
        Iterator<Map.Entry<Integer, CareMarkBeanRecord>> iterator = selectedItems.entrySet().iterator();
        List<Integer> ids = new ArrayList<>();
        selectedRecords = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<Integer, CareMarkBeanRecord> entry = iterator.next();
            CareMarkBeanRecord record = entry.getValue();
            selectedRecords.add(record);
            // Because && binds tighter than ||, this reads idRecord > 0 || (id != null && id > 0).
            // idRecord is preferred when positive.
            if (record.idRecord > 0 || record.id != null && record.id > 0) {
                ids.add(record.idRecord > 0 ? record.idRecord : record.id);
                continue;
            }
            // Without a usable id, the cached row with the same localAddress supplies idRecord,
            // and 0 is used when none exists. Example: idRecord 0, id null and a cached idRecord
            // of 42 give 42.
            CareMarkBeanRecord cacheRecord = DaoManager.getInstance().getCareMarkBeanRecordDao2().queryBuilder()
                    .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(record.localAddress))
                    .unique();
            ids.add(cacheRecord == null ? 0 : cacheRecord.idRecord);
        }
        return ids;
    }

    /**
     * oss 回调方法
     */
    @Override
    public void onDownloadCancelled(CareMarkBeanRecord record, String path) {
    }

    @Override
    public void onCompressCancelled(CareMarkBeanRecord record, String path) {
    }

    @Override
    public void onUploadReset(CareMarkBeanRecord record) {
        // Clears the uploaded flag and writes the record back so the cache no longer treats it as
        // uploaded.
        record.mIsUpload = false;
        recordDao.update(record);
    }

    /**
     * 判断剩余空间，足够则开始上传
     **/
    @Override
    public void onFileReady(CareMarkBeanRecord record, String path, String uuid, String song) {
        // record.size is taken from the file's length, cast to int, and subtracted from
        // availableBytes when the upload succeeds.
        File file = new File(path);
        record.size = (int) file.length();
        // Same capacity rule as the other uploads: -1 skips the check, and otherwise a file larger
        // than the remaining space shows the dialog on the handler thread and is not uploaded.
        if (availableBytes < file.length() && availableBytes != -1) {
            //弹框
            handler.post(new Runnable() {
                @Override
                public void run() {
                    capacityDialog.show();
                }
            });
        } else {
            // Hands the file to uploadVideoFile with this adapter as the callback.
            DensityUtil.uploadVideoFile(record, file.getPath(), this);
        }
    }

    /**
     * 大小图上传到oss后的回调
     **/
    @Override
    public void onUploadSuccess(CareMarkBeanRecord record, UpLoadResponseBean response, Retrofit retrofit, boolean isSmallPhoto) {
        // The small-photo flag decides which address is filled: ossSmallPhoto for a thumbnail, or
        // ossAddress with ossState 1 for the main file.
        if (isSmallPhoto) {
            record.ossSmallPhoto = response.getData().getUrl();
        } else {
            record.ossState = 1;
            record.ossAddress = response.getData().getUrl();
        }
        // Quota tracking continues only when a limit is set, that is, when availableBytes is not
        // -1.
        if (availableBytes != -1) {
            availableBytes -= record.size;
        }
        record.mIsLocalImport = false;
        CareMarkBeanRecord cacheRecord = DaoManager.getInstance().getCareMarkBeanRecordDao2().queryBuilder()
                .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(record.localAddress))
                .unique();
        // A record that the cache already marks as uploaded only has its mark updated. Otherwise a
        // new mark is created, and onOpenStateResult receives its id.
        if (null != cacheRecord && cacheRecord.mIsUpload) {
            uploadMarkRecord(record);
        } else {
            DensityUtil.uploadRecord(record, this);
        }
        // The changed addresses and flags are written to the local cache whichever server path was
        // taken above.
        cacheDao.update(record);
    }

    @Override
    public void onUploadFailed(CareMarkBeanRecord record, String path) {
    }

    //查询到的公开状态
    public List<Integer> recordTypes = new ArrayList<>();

    @Override
    public void onOpenStateResult(CareMarkResult result, Retrofit retrofit, double timeLong) {
        List<Integer> uploadRecordIdList = new ArrayList<>();
        // result.data is taken as the id of the new mark, which gets the state chosen.
        uploadRecordIdList.add(result.data);
        setOpenState(chosenState, uploadRecordIdList);
    }

    public Runnable submitRunnable = new Runnable() {
        @Override
        public void run() {
            // Rebuilds ids and selectedRecords from the current selection.
            List<Integer> selectedIds = getSelectedIds();//获取选中的条目
            // Cleared so that results from an earlier selection do not mix into the icon computed
            // for this one.
            recordTypes.clear();//避免数据重载
            if (selectedIds == null || selectedIds.isEmpty()) {
                // An empty selection counts as state 1 and shows the open-all icon without a
                // server call.
                setOpenField(1);
                recordTypes.add(openState);
                PopupManager.setTopMenuIcons(getSelectIconRes());
            } else {
                // Queries in chunks of at most 100 ids. Each response appends its state to
                // recordTypes and redraws the icon, so the icon reflects every chunk answered so
                // far. Example: one chunk reports 1 and another reports 3, so recordTypes holds
                // {1,3}, updateOpenState gives 2, and the open-some icon appears.
                int dataSize = selectedIds.size();
                int page = dataSize / 100;
                if (dataSize > 100) {
                    for (int i = 0; i < page; i++) {
                        List<Integer> deleteList = selectedIds.subList(i * 100, (i + 1) * 100);
                        fetchMarkCount(deleteList);
                    }
                    if (dataSize > page * 100) {
                        List<Integer> deleteList = selectedIds.subList(page * 100, dataSize);
                        fetchMarkCount(deleteList);
                    }
                } else {
                    fetchMarkCount(selectedIds);
                }
            }
        }
    };

    public void scheduleSubmit() {
        // Debounces the open-state query: selection changes less than 100 ms apart lead to a
        // single query.
        handler.removeCallbacks(submitRunnable);
        handler.postDelayed(submitRunnable, 100);
    }

    //查询选中小项,公开状态数量
    public final void fetchMarkCount(List<Integer> uploadMarkIdList) {
        // Builds a new Retrofit instance on each call instead of reusing the retrofit field.
        ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true)
                .create(ApiService.MemberApi.class)
                .queryMarkIsOpenStatus(uploadMarkIdList)
                .enqueue(new Callback<CareMarkResult>() {
                    @Override
                    public void onResponse(Call<CareMarkResult> call, Response<CareMarkResult> response) {
                        CareMarkResult result = response.body();
                        // A missing body, missing data or a 0 result all count as state 1.
                        if (null != result && null != result.data && result.data != 0) {
                            setOpenField(result.data);
                            recordTypes.add(openState);
                            PopupManager.setTopMenuIcons(getSelectIconRes());
                        } else {
                            setOpenField(1);
                            recordTypes.add(openState);
                            PopupManager.setTopMenuIcons(getSelectIconRes());
                        }
                    }

                    @Override
                    public void onFailure(Call<CareMarkResult> call, Throwable t) {
                    }
                });
    }

    /***
     * 更新公开状态
     *
     * @param targetOpenState 目标公开状态
     * @param uploadList      选中条目的 id
     **/
    public final void setOpenState(int targetOpenState, List<Integer> uploadList) {
        ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true)
                .create(ApiService.MemberApi.class)
                .batchUpdateIsOpen(uploadList, targetOpenState)
                .enqueue(new Callback<UpdateMarkFolderBean>() {
                    @Override
                    public void onResponse(Call<UpdateMarkFolderBean> call, Response<UpdateMarkFolderBean> response) {
                        UpdateMarkFolderBean updateMarkFolderBean = response.body();
                        // Any response closes the progress dialog shown by uploadSelected.
                        ProgressHelper.dismissProgress();
                        String tips = "";
                        // A null body or a nonzero code picks the failure text for the target
                        // state. A target other than 0 or 1 leaves the tip empty.
                        if (updateMarkFolderBean == null || updateMarkFolderBean.getCode() != 0) {
                            if (targetOpenState == 0) {
                                tips = activity.getString(R.string.hide_fail);
                            } else if (targetOpenState == 1) {
                                tips = activity.getString(R.string.show_fail);
                            }
                        } else {
                            if (targetOpenState == 0) {
                                tips = activity.getString(R.string.hide_success);
                            } else if (targetOpenState == 1) {
                                tips = activity.getString(R.string.show_success);
                            }
                        }
                        setOpenField(targetOpenState == 1 ? 3 : 1);// isOpen 1 → 3 (all public), 0 → 1 (all hidden)
                        recordTypes.add(openState);
                        // For each record in selectedRecords, the cached row matched by
                        // localAddress gets isOpen set to the target state.
                        for (int i = 0; i < selectedRecords.size(); i++) {
                            CareMarkBeanRecord selectBefore = selectedRecords.get(i);
                            CareMarkBeanRecord record = recordDao.
                                    queryBuilder()
                                    .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(selectBefore.localAddress))
                                    .unique();
                            if (null != record) {
                                record.isOpen = targetOpenState;
                                recordDao.update(record);
                            }
                        }
                        // Every chunk's response leaves select mode and shows its own toast, so a
                        // split request produces one toast per chunk.
                        PopupManager.dismissTopMenu();
                        exitSelectMode(true);
                        ToastHelper.showStyledToast(activity, tips);
                        selectCountDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<UpdateMarkFolderBean> call, Throwable t) {
                        // A network failure only closes the dialogs and shows the failure text.
                        // Select mode and local rows are unchanged.
                        ProgressHelper.dismissProgress();
                        String tips = "";
                        if (targetOpenState == 0) {
                            tips = activity.getString(R.string.hide_fail);
                        } else if (targetOpenState == 1) {
                            tips = activity.getString(R.string.show_fail);
                        }
                        ToastHelper.showStyledToast(activity, tips);
                        selectCountDialog.dismiss();
                    }
                });
    }

    //批量删除
    public final void batchDelete(List<Integer> idList) {
        ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true)
                .create(ApiService.MemberApi.class)
                .batchDelMarkById(idList)
                .enqueue(new Callback<BatchDelResult>() {
                    @Override
                    public void onResponse(Call<BatchDelResult> call, Response<BatchDelResult> response) {
                        BatchDelResult result = response.body();
                        // Success needs a body with code 0. The deleted id chunk is then carried
                        // in an "update_markers_deleted" event. A failed call shows the failure toast.
                        if (result != null && result.getCode() == 0.0) {
                            EventMessage message = new EventMessage("update_markers_deleted");
                            message.setIds(idList);
                            EventBus.getDefault().post(message);
                            ToastHelper.showStyledToast(activity, activity.getString(R.string.delete_success));
                            return;
                        }
                        ToastHelper.showStyledToast(activity, activity.getString(R.string.delete_fail));
                    }

                    @Override
                    public void onFailure(Call<BatchDelResult> call, Throwable t) {
                        // Network failures show the same toast as a rejected request, and no event
                        // is posted.
                        ToastHelper.showStyledToast(activity, activity.getString(R.string.delete_fail));
                    }
                });
    }

    //根据recordTypes 更新标记

    public final void updateOpenState() {
        // Checked in priority order: any 2, or both 1 and 3, gives mixed (2); only 3 gives 3; only
        // 1 gives 1. When the list has none of these values, openState keeps its previous value.
        // Example: {3,3} gives 3.
        if (recordTypes.contains(2)) {
            openState = 2;
        } else if (recordTypes.contains(3) && recordTypes.contains(1)) {
            openState = 2;
        } else if (recordTypes.contains(3)) {
            openState = 3;
        } else if (recordTypes.contains(1)) {
            openState = 1;
        }
    }


    //根据不同的选中状态 识别图标
    public final int[] getSelectIconRes() {
        // Recomputes openState from recordTypes first, so the icon matches the query results
        // collected so far.
        updateOpenState();
        int iconRes[] = new int[1];
        // States 0 and 1 show the open-all icon, 3 shows the hide icon, and 2 or any other value
        // shows the open-some icon. The array always has one element.
        switch (openState) {
            case 0:
            case 1: {
                iconRes[0] = R.drawable.icon_topmenu_openall;
                break;
            }
            case 3: {
                iconRes[0] = R.drawable.icon_topmenu_hide;
                break;
            }
            case 2:
            default: {
                iconRes[0] = R.drawable.icon_topmenu_opensome;
                break;
            }
        }
        return iconRes;
    }

    /**
     * Caches the header's count views, date and checkbox, and applies the shared typeface to the
     * text views.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        public TextView photoCountView;
        public TextView videoCountView;
        public TextView audioCountView;
        public TextView textCountView;
        public TextView dateView;
        public Context context;
        public CheckBox checkBox;

        public HeadViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            dateView = itemView.findViewById(R.id.tv_date);
            TypefaceHelper.applyFont(this.context, dateView);
            photoCountView = itemView.findViewById(R.id.tv_pic_num);
            TypefaceHelper.applyFont(this.context, photoCountView);
            videoCountView = itemView.findViewById(R.id.tv_video_num);
            TypefaceHelper.applyFont(this.context, videoCountView);
            audioCountView = itemView.findViewById(R.id.tv_audio_num);
            TypefaceHelper.applyFont(this.context, audioCountView);
            textCountView = itemView.findViewById(R.id.tv_text_num);
            TypefaceHelper.applyFont(this.context, textCountView);
            checkBox = itemView.findViewById(R.id.cb_select);


        }
    }

    /**
     * Caches a record cell's views and sizes its container into a square, a third of the screen
     * wide.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;
        public TextView timeView;
        public ImageView folderView;
        public ImageView noPicView;
        public TextView folderNameView;
        public Context context;
        public FrameLayout container;

        public ItemViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            thumbView = itemView.findViewById(R.id.iv_pic);
            noPicView = itemView.findViewById(R.id.iv_no_pic);
            folderView = itemView.findViewById(R.id.iv_folder);
            timeView = itemView.findViewById(R.id.tv_time);
            TypefaceHelper.applyFont(this.context, timeView);
            folderNameView = itemView.findViewById(R.id.tv_folder_name);
            container = itemView.findViewById(R.id.fl_container);
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // The container's parent must be a LinearLayout, or this cast throws.
            LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            // Square side is screenWidth / 3 minus 3dp. Example: on a 1080 px wide screen where
            // dp2px(context, 3) returns 9, each side is 360 - 9 = 351 px, with the same 3dp as
            // bottom margin.
            containerLayoutParams.width = screenWidth / 3 - DensityUtil.dp2px(context, 3);
            containerLayoutParams.height = screenWidth / 3 - DensityUtil.dp2px(context, 3);
            containerLayoutParams.bottomMargin = DensityUtil.dp2px(context, 3);
            container.setLayoutParams(containerLayoutParams);
        }

        /**
         * 进入多选择模式：为 thumbView 设置 4dp margin
         */
        public void applyThumbMargin() {
            // Assumes thumbView's parent is a FrameLayout. The 4dp margin on all sides exposes the
            // container's selection background around the image.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) thumbView.getLayoutParams();
            int margin = DensityUtil.dp2px(4);
            params.setMargins(margin, margin, margin, margin);
            thumbView.setLayoutParams(params);
        }

        /**
         * 退出多选择模式：清除 thumbView 的 margin
         */
        public void clearThumbMargin() {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) thumbView.getLayoutParams();
            // Zero margins let the image fill the container again outside select mode.
            params.setMargins(0, 0, 0, 0);
            thumbView.setLayoutParams(params);
        }
    }


    /**
     * Clears every record in the group after startPosition and posts a refresh for each. As soon
     * as the selection is empty, it also posts an exit from select mode with all popups closed.
     * Otherwise it reshows the toolbar and refreshes that item with thumbnails suppressed.
     */
    public final void deselectFollowing(int startPosition) {
        List<Integer> deleteList = new ArrayList<>();
        // Stops at the next header, so only this group is affected.
        for (int i = startPosition + 1; i < items.size(); i++) {
            if (items.get(i) instanceof MyMarkBrowseListBean.DataBean.TotalBean) {
                break;
            }
            selectedItems.remove(i);
            if (selectedItems.size() == 0) {
                int finalI = i;
                RecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(finalI);
                    }
                });
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        exitSelectMode(true);
                        actionPopup.dismiss();
                        PopupManager.dismissTopMenu();
                        infoPopup.dismiss();
                    }
                });
            } else {
                int finalI = i;
                RecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        actionPopup.show(fragment.getView());
                        suppressImages = true;
                        notifyItemChanged(finalI);
                    }
                });

            }
        }

    }

    //根据被点击的小项 找到头
    public final int findHeaderIndex(int childPosition) {
        // Searches backward but stops at index 1. When no header is found above position 0, the
        // fallback returns 0, which is also right for a list whose first header sits at 0.
        // Example: a header at 4 and a child at 6 give 4.
        for (int i = childPosition; i >= 1; i--) {
            if (items.get(i) instanceof MyMarkBrowseListBean.DataBean.TotalBean) {
                return i;
            }
        }
        return 0; // 如果找不到对应的 Header，返回 0
    }

    public final void updateSelectCount() {
        // Title text for an existing menu; it stays empty when nothing is selected.
        String text = this.selectedItems.size() > 0 ? this.activity.getString(R.string.select_count, this.selectedItems.size()) : "";
        // When the top menu is missing or hidden, it is created with a count title and the current
        // open-state icon. Otherwise only its title is updated.
        if (PopupManager.getTopMenu() == null || !PopupManager.getTopMenu().isShowing()) {
            PopupManager.showTopMenuWithIcons(this.activity, RecyclerView, "已选择" + selectedItems.size() + "项", getSelectIconRes(), new PopupManager.MenuListener() {
                @Override
                public void onItemClick(int id, View... views) {
                    // The menu button recomputes openState from the latest query results before
                    // choosing which dialog to show.
                    updateOpenState();
                    showBatchDialog(openState);
                }

                @Override
                public void onBack() {
                    // Back closes the menu and leaves select mode with thumbnails suppressed for
                    // the rebind.
                    PopupManager.dismissTopMenu();
                    exitSelectMode(true);
                }
            });
        } else {
            PopupManager.setTopMenuTitle(text);
        }
    }

    //弹框
    public final void showBatchDialog(int openState) {
        // The buttons follow openState. In state 1 (all hidden) confirming shows them, and in
        // state 3 (all public) confirming hides them; cancel only closes. In state 2 (mixed),
        // confirm shows all and cancel hides all.
        ConfirmDialog.ConfirmListener confirmListener = null;
        ConfirmDialog.CancelListener cancelListener = null;
        switch (openState) {
            case 1: {
                selectCountDialog.setMessage(this.activity.getString(R.string.select_count_show, this.selectedItems.size()));
                selectCountDialog.setConfirmText(this.activity.getString(R.string.confirm));
                selectCountDialog.setCancelText(this.activity.getString(R.string.image_cancel));
                confirmListener = new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        uploadSelected(1);
                    }
                };
                cancelListener = new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        selectCountDialog.dismiss();
                    }
                };
                break;
            }
            case 2: {
                selectCountDialog.setMessage(this.activity.getString(R.string.select_count, this.selectedItems.size()));
                selectCountDialog.setConfirmText(this.activity.getString(R.string.show_all));
                selectCountDialog.setCancelText(this.activity.getString(R.string.hide_all));
                confirmListener = new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        uploadSelected(1);
                    }
                };
                cancelListener = new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        uploadSelected(0);
                    }
                };
                break;
            }

            case 3: {
                selectCountDialog.setMessage(this.activity.getString(R.string.select_count_hide, this.selectedItems.size()));
                selectCountDialog.setConfirmText(this.activity.getString(R.string.confirm));
                selectCountDialog.setCancelText(this.activity.getString(R.string.image_cancel));
                confirmListener = new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        uploadSelected(0);
                    }
                };
                cancelListener = new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        selectCountDialog.dismiss();
                    }
                };
                break;
            }
            default: {
                break;
            }


        }
        // Colors, width and listeners are applied on every call because the same dialog instance
        // is reused for all three states.
        selectCountDialog.setConfirmTextColor(this.activity.getResources().getColor(R.color.confirm_color));
        selectCountDialog.setCancelTextColor(this.activity.getResources().getColor(R.color.cancel_color));
        selectCountDialog.setMessageTextColor(this.activity.getResources().getColor(R.color.navibarColor));
        selectCountDialog.setWidth(730);
        selectCountDialog.setConfirmListener(confirmListener);
        selectCountDialog.setCancelListener(cancelListener);
        selectCountDialog.show();
    }

    /**
     * Single place where openState is written from query and update results.
     */
    private void setOpenField(int type) {
        this.openState = type;
    }

    //视频小图路径
    public String lastThumbnailPath;
    /**
     * Maps each video record to its thumbnail path by object identity, so two equal but distinct
     * records keep separate entries. The synchronized wrapper lets the upload thread write entries
     * that callbacks later read.
     */
    private final Map<CareMarkBeanRecord, String> thumbnailPaths = Collections.synchronizedMap(new IdentityHashMap<CareMarkBeanRecord, String>());

    /***上传音频****/
    public final void uploadVideo(CareMarkBeanRecord record) {
        // Skips records that already have a server address or have no local file.
        if (!TextUtils.isEmpty(record.ossAddress)) {
            return;
        } else if (TextUtils.isEmpty(record.localAddress)) {
            return;
        }
        String videoPath = record.localAddress;
        // The duration is stored on the record before the capacity check, so it is kept even when
        // the upload is refused.
        String duration = DensityUtil.getVideoDuration(videoPath);
        record.duration = duration;
        File file = new File(videoPath);
        // Same capacity rule as the other uploads. When space is short the dialog is posted to the
        // handler thread and nothing is uploaded.
        if (availableBytes < file.length() && availableBytes != -1) {
            //弹框
            handler.post(new Runnable() {
                @Override
                public void run() {
                    capacityDialog.show();
                }
            });
        } else {
            // Uploads the original file with a false final flag, so onUploadSuccess fills
            // ossAddress.
            DensityUtil.uploadFile(record, videoPath, this, false);
        }
    }

    /***上传视频封面***/
    public final void uploadVideoThumb(CareMarkBeanRecord record) {
        // Same guard as uploadVideo: already uploaded or missing local path returns immediately.
        if (!TextUtils.isEmpty(record.ossAddress)) {
            return;
        } else if (TextUtils.isEmpty(record.localAddress)) {
            return;
        }
        // One timestamp names both the first-frame file and the small thumbnail.
        long timestamp = System.currentTimeMillis();
        String videoPath = record.localAddress;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frameBitmap;
        try {
            retriever.setDataSource(videoPath);
            // Grabs the frame at time 0. The retriever is released in finally even if reading
            // fails, and errors from release are ignored.
            frameBitmap = retriever.getFrameAtTime(0);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
        // The compressed first frame becomes localSmallPhoto, which binding shows as the video
        // thumbnail. The scaled frame goes to the small-photo path, which is uploaded later.
        Bitmap firstFrameBitmap = DensityUtil.compressBitmap(frameBitmap);
        String firstFramePath = AppConstants.FIRST_FRAME_DIR + timestamp + ".jpg";
        BitmapSaver.saveBitmap(firstFrameBitmap, firstFramePath);
        Bitmap smallBitmap = DensityUtil.scaleBitmap(frameBitmap);
        String smallPhotoPath = AppConstants.SMALL_DIR + timestamp + ".jpg";
        // lastThumbnailPath holds the thumbnail of the most recently prepared video;
        // onVideoUploaded reads each record's own thumbnail from thumbnailPaths.
        lastThumbnailPath = smallPhotoPath;
        // Keeps the thumbnail path per record so onVideoUploaded uploads the matching image even
        // when several videos are in flight.
        thumbnailPaths.put(record, smallPhotoPath);
        BitmapSaver.saveBitmap(smallBitmap, smallPhotoPath);
        record.localSmallPhoto = firstFramePath;
        // Compression runs with this adapter as the callback. The capacity check for videos
        // happens later, in onFileReady.
        DensityUtil.compressVideo(record, this.activity, videoPath, smallPhotoPath, this);
    }

    /**
     * 视频上传oss回调
     **/
    @Override
    public void onVideoUploaded(CareMarkBeanRecord record, VideoUploadResult result, String message) {
        // Stores the server video id and address, deletes the file at message, then uploads the
        // record's thumbnail as the small photo.
        record.videoCode = result.getData().getVideoId();
        record.ossAddress = result.getData().getUrl();
        record.ossState = 1;
        // message is treated as a file path, and the file there is deleted once the video has been
        // uploaded.
        File file = new File(message);
        if (file.exists()) {
            file.delete();
        }
        // Removing the entry keeps the map from growing. When no entry exists, the most recent
        // thumbnail path is used.
        String thumb = thumbnailPaths.remove(record);
        // A true final flag sends the result to the ossSmallPhoto branch of onUploadSuccess.
        DensityUtil.uploadFile(record, thumb != null ? thumb : lastThumbnailPath, this, true);

    }

    /***
     * 上传图片
     ***/
    public final void uploadImage(CareMarkBeanRecord record) {
        if (!TextUtils.isEmpty(record.ossAddress)) {
            return;
        } else if (TextUtils.isEmpty(record.localAddress)) {
            return;
        }
        // Decodes the full image, which is kept in the bitmap field. A file that cannot be decoded
        // returns null, and the record is then skipped.
        bitmap = BitmapFactory.decodeFile(record.localAddress);
        if (bitmap == null || bitmap.getWidth() == 0) {
            return;
        }
        long timestamp = System.currentTimeMillis();
        // Only the compressed copy is saved and uploaded, never the original file.
        Bitmap smallBitmap = DensityUtil.compressBitmap(bitmap);
        String smallPhotoPath = AppConstants.SMALL_DIR + timestamp + ".jpg";
        File file = BitmapSaver.saveBitmap(smallBitmap, smallPhotoPath);
        // A null saved file counts as too large unless availableBytes is -1. Example: with -1 the
        // upload always proceeds, and with 100,000 bytes left a 150,000-byte copy shows the
        // dialog.
        if ((file == null || availableBytes < file.length()) && availableBytes != -1) {
            //弹框
            handler.post(new Runnable() {
                @Override
                public void run() {
                    capacityDialog.show();
                }
            });
        } else {
            //上传图
            DensityUtil.uploadFile(record, smallPhotoPath, this, false);
        }
    }
}
