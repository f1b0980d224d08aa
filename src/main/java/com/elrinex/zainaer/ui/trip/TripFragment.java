/*
 * Shows either the user's own trip list or a friend's, fetched 15 per page, plus a folder view
 * built from folder names kept in PrefsStore. Most commands arrive as TripEvent posts dispatched
 * by onActionEvent, and popup menus call back into the same methods. The fragment-wide state that
 * every path reads and resets is the selectedTrips/selectedFolders lists and the foldersLoading,
 * inFolder, selectMode and targetFolder flags. Page 1 of the own list is cached in prefs, and
 * onResume shows it before refetching. After a successful server action, the code reloads the open
 * folder through openFolderTarget or the whole list from page 1 through loadAllTrips.
 */
package com.elrinex.zainaer.ui.trip;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.BaseResponseBean;
import com.elrinex.zainaer.bean.CareTripActionResult;
import com.elrinex.zainaer.bean.CareTripBean;
import com.elrinex.zainaer.bean.FolderTripListResult;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.bean.LocationInfo;
import com.elrinex.zainaer.bean.Pager;
import com.elrinex.zainaer.bean.PositionBean;
import com.elrinex.zainaer.bean.TripListResult;
import com.elrinex.zainaer.recyler.CustomRecyleView;
import com.elrinex.zainaer.ui.activity.NewFolderActivity;
import com.elrinex.zainaer.ui.activity.NewTripActivity;
import com.elrinex.zainaer.ui.base.BaseFragment;
import com.google.gson.Gson;

import app.popup.ColorPickerPopup;
import app.popup.PopupManager;
import app.popup.RgbColor;
import app.popup2.ConfirmDialog;
import app.popup2.ShareDialog;
import app.map.MapEvent;
import map.RefreshEvent;
import app.map.TripEvent;
import app.net.ApiClient;
import app.care.AnimationCache;
import app.care.DensityUtil;
import app.care.JsonBeanMapper;
import app.care.CoordinateValidator;
import app.care.MapUtils;
import app.care.PrefsStore;
import app.care.ToastHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import recycler.LoadDataListener;
import recycler.TrackItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TripFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    public CustomRecyleView mRecyclerView;
    @BindView(R.id.color_lay)
    public View mColorLay;
    @BindView(R.id.undone_color)
    public View mUndoneColor;
    @BindView(R.id.done_color)
    public View mDoneColor;
    @BindView(R.id.color_undone_lay)
    public View mColorUndoneLay;
    @BindView(R.id.color_done_lay)
    public View mColorDoneLay;
    /**
     * 选中的朋友
     */
    public FriendBean currentFriend;
    /**
     * Recomputed by updateOpenState from the isOpen flags of selectedTrips; read by
     * buildTopMenuIcons, the trip visibility dialog and toggleTripOpen.
     */
    public int openState = 0;//选中轨迹的公开状态，0=全部隐藏;1=全部公开;2=部分公开
    /**
     * Row of the own trip that applyTripList last found with status 1 and not suspended;
     * appendPositions extends only this row's points, and a friend's list never sets it.
     */
    public TrackItem activeTrip = null;


    /**
     * 缓存的自己的轨迹列表数据
     */
    public static String myTripListKey = "my_trip_list";
    /**
     * 本地缓存的数据
     */
    public List<TrackItem> cachedItems = new ArrayList<>();
    /**
     * 当前显示的轨迹列表(可正常操作)
     */
    public List<TrackItem> items = new ArrayList<>();

    /**
     * Rows of the trips inside targetFolder, refilled by loadFolderTrips; selection and sharing
     * use this list instead of items while inFolder or in place mode.
     */
    public List<TrackItem> folderTripItems = new ArrayList<>();

    /**
     * Folder rows rebuilt by loadFolderItems: index 0 is always the non-checkable new-folder
     * entry, followed by one checkable row per stored folder name.
     */
    public List<TrackItem> folderItems = new ArrayList<>();

    /**
     * Trips chosen in the current selection; while non-empty, onResume skips any reload so the
     * selection and its menus survive.
     */
    public List<CareTripBean> selectedTrips = new ArrayList<>();
    /**
     * Names of selected folders; updateFolderOpenState joins them with commas for the server and
     * stores each one's new state under its own name.
     */
    public List<String> selectedFolders = new ArrayList<String>();

    /**
     * Paging info from the last applied response; null makes the next loadTrips/loadAllTrips
     * request page 1.
     */
    public Pager pager;
    /**
     * Set by loadFolderItems and cleared only by switchFriend; while true, list responses leave
     * the recycler alone and onResume returns early, so the folder view is not overwritten.
     */
    public boolean foldersLoading = false;
    /**
     * Set by enterPlaceMode while trips are being placed into a folder; it blocks
     * startTripSelection and makes openFolderTarget treat the folder as a destination.
     */
    public boolean selectMode = false;//是否选择目录或者是选择轨迹
    /**
     * True while one folder's trips are being browsed outside place mode; success handlers then
     * reload the folder instead of the full list.
     */
    public boolean inFolder = false;
    /**
     * Folder being browsed, or the chosen destination in place mode; placeSelectedTrips refuses to
     * run while it is null.
     */
    public String targetFolder = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trip;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so TripEvent and RefreshEvent reach
        // the fragment only while its view exists.
        EventBus.getDefault().register(this);
        // Load-more continues whichever list is showing: the own list when no friend is selected,
        // otherwise that friend's; the page comes from pager.
        mRecyclerView.setLoadDataListener(new LoadDataListener() {
            @Override
            public void onLoadMore() {
                if (currentFriend == null) {
                    loadAllTrips(false);
                } else {
                    loadTrips(currentFriend.friendId, false);
                }
            }

            @Override
            public void onRefresh() {

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The folder view is active, so replacing the recycler data now would hide it.
        if (foldersLoading) {
            return;
        }

        // A selection is in progress; reloading would drop the rows it points at.
        if (selectedTrips.size() > 0) {
            return;
        }

        FriendBean curFriend = mainActivity.getFriendBean();
        currentFriend = curFriend;
        if (curFriend == null) {
            // The own list is reloaded only when nothing is shown. The cached page-1 JSON is
            // rendered first, giving an immediate list. Gson returns null for a null string, and
            // applyTripList ignores a null. pager is then cleared so the network fetch starts
            // again at page 1.
            if (items.size() == 0) {
                String oldStr = PrefsStore.getString2(TripFragment.myTripListKey, null);
                TripListResult.TripListDataBean oldData = new Gson().fromJson(oldStr, TripListResult.TripListDataBean.class);
                applyTripList(oldData, true);
                pager = null;
                loadAllTrips(true);
            }
        } else {
            pager = null;
            // A friend's list is always refetched from page 1; the progress view appears only when
            // no rows are on screen.
            loadTrips(curFriend.friendId, items.size() > 0 ? false : true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent actionEvent) {
        // Acts only on an empty list, so the argument passed below is always true and progress is
        // shown.
        if (items.size() == 0) {
            loadAllTrips(items.size() > 0 ? false : true);
        }
    }

    public void loadTrips(int friendId, boolean fisrt) {
        if (fisrt) {
            mRecyclerView.showProgress();
        }
        // Next page is currentPage + 1 while pages remain, e.g. currentPage 2 of totalPage 5
        // requests page 3; with no pager, or once currentPage reaches totalPage, page stays 1.
        int page = 1;
        if (pager != null) {

            if (pager.currentPage < pager.totalPage) {
                page = pager.currentPage + 1;
            }
        }
        ApiClient.getInstance().createMemberApi().queryFriendsTripList(friendId, 15, page).enqueue(new Callback<TripListResult>() {
            @Override
            public void onResponse(Call<TripListResult> call, Response<TripListResult> response) {
                mRecyclerView.hideProgress();
                TripListResult result = response.body();
                if (result != null && result.data != null) {
                    // force false makes the friend's rows non-checkable and leaves activeTrip
                    // untouched.
                    applyTripList(result.data, false);
                } else {
                    // A null body or null data resets paging; the empty tip appears only in the
                    // plain list view and only when no rows are already shown.
                    pager = null;
                    if (!inFolder && !foldersLoading) {
                        if (items.size() == 0) {
                            mRecyclerView.showEmptyTip();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TripListResult> call, Throwable throwable) {
                System.out.println("-=-=-=-getTripList onFailure:::" + throwable.getMessage());
                mRecyclerView.hideProgress();
                if (!inFolder && !foldersLoading) {
                    if (items.size() == 0) {
                        mRecyclerView.showEmptyTip();
                    }
                }
            }
        });

    }

    /**
     * A null list counts as empty, as does a list with no rows.
     */
    public final boolean isItemsEmpty() {
        if (items == null) {
            return true;
        }
        if (items.size() > 0) {
            return false;
        }

        return true;
    }

    public void loadAllTrips(boolean fisrt) {
        if (fisrt) {
            mRecyclerView.showProgress();
        }
        int page = 1;
        if (pager != null) {

            if (pager.currentPage < pager.totalPage) {
                page = pager.currentPage + 1;
            }
        }
        // Copied into an effectively final local so the anonymous callback can read it to decide
        // whether to cache.
        int finalPage = page;
        ApiClient.getInstance().createMemberApi().getTripList(15, page).enqueue(new Callback<TripListResult>() {
            @Override
            public void onResponse(Call<TripListResult> call, Response<TripListResult> response) {
                // The response can arrive after the view was destroyed, when the bound view is
                // null.
                if (mRecyclerView == null) {
                    return;
                }
                mRecyclerView.hideProgress();
                TripListResult result = response.body();
                if (result != null && result.data != null) {
                    applyTripList(result.data, true);
                    // cachedItems now refers to the same list object as items, not a copy;
                    // switchFriend restores it when leaving a friend's list. The assignment must
                    // follow applyTripList because that method replaces items.
                    cachedItems = items;
                    if (finalPage == 1) {
                        // Only page 1 is persisted, which is exactly what onResume restores when
                        // the list is empty.
                        PrefsStore.putAsync(myTripListKey, JsonBeanMapper.toJsonString(result.data));
                    }
                } else {
                    pager = null;
                    // A reply without data clears the own list, unlike the transport-failure path,
                    // which keeps the rows already shown.
                    items = new ArrayList<>();
                    if (!inFolder && !foldersLoading) {
                        mRecyclerView.notifyDataChanged();
                        mRecyclerView.showEmptyTip();
                    }

                }
            }

            @Override
            public void onFailure(Call<TripListResult> call, Throwable throwable) {
                System.out.println("-=-=-=-getTripList onFailure:::" + throwable.getMessage());
                mRecyclerView.hideProgress();
                if (!inFolder && !foldersLoading) {
                    if (items.size() == 0) {
                        mRecyclerView.showEmptyTip();
                    }
                }

            }
        });

    }

    /**
     * Index 1 puts the trip right after the TotalBean header at index 0. An empty list is left
     * alone: onResume reloads it, new trip included, once NewTripActivity closes.
     */
    public final void insertTripItem(CareTripBean careTripBean) {
        if (items.isEmpty()) return;
        TrackItem trackItem = new TrackItem("CareTripBean", 10002, careTripBean);
        trackItem.setCheckable(true);
        items.add(1, trackItem);
        mRecyclerView.notifyDataChanged();
    }

    /**
     * Page 1 rebuilds items starting with a TotalBean header. Later pages drop the trailing
     * LoadMore entry and append. With a null pager, items are appended to the existing list
     * without reset. force marks rows checkable (own list); page 1 also clears activeTrip. The recycler
     * is updated only outside the folder views.
     */
    public final void applyTripList(TripListResult.TripListDataBean tripListDataBean, boolean force) {
        if (tripListDataBean == null) {
            return;
        }
        pager = tripListDataBean.pager;
        // Example of a later page: items [Total, A, B, LoadMore] with page 2 of 3 bringing C
        // becomes [Total, A, B, C, LoadMore]; on page 3 the last row would be removed and C added
        // with no LoadMore after it.
        if (pager != null && pager.currentPage == 1) {
            items = new ArrayList<>();
            items.add(new TrackItem("TotalBean", 10001, tripListDataBean.totalData));
        }
        if (tripListDataBean.pager != null && tripListDataBean.pager.currentPage > 1) {
            //先去掉加载更多布局数据
            int loadPosition = items.size() - 1;
            // Guards an empty list, where size() - 1 would be -1.
            if (loadPosition >= 0) {
                items.remove(loadPosition);
            }
        }
        // Page 1 of the own list rescans for the active trip; later pages keep any earlier match
        // unless they contain a newer one.
        if (force && pager != null && pager.currentPage == 1) {
            activeTrip = null;
        }
        for (CareTripBean tb : tripListDataBean.dataList) {
            TrackItem child1 = new TrackItem("CareTripBean", 10002, tb);
            child1.setCheckable(force);
            items.add(child1);
            // If several trips qualify, the last one in server order wins.
            if (force && tb.status == 1 && !tb.suspend) {
                activeTrip = child1;
            }
            System.out.println("-=-=-=trip:::" + tb.id + "   " + tb.memberId + "   " + tb.tripName);
        }

        //加载更多
        if (tripListDataBean.pager != null && tripListDataBean.pager.currentPage < tripListDataBean.pager.totalPage) {
            items.add(new TrackItem("LoadMore", 0, null));
        }

        // updateTripPoints returns the list to use from now on, so items is reassigned; any caller
        // that aliases items must do so after this call.
        items = MapUtils.updateTripPoints(items);

        // In the folder views the data is still stored in items but not shown; switchFriend or
        // another reload puts it on screen later.
        if (!inFolder && !foldersLoading) {
            mRecyclerView.setDatas(items);
            if (items.size() > 0) {
                mRecyclerView.hideEmptyTip();
            }
        }
    }

    @OnClick({R.id.color_undone_lay, R.id.color_lay, R.id.color_done_lay})
    public void doClick(View v) {
        int i = v.getId();
        if (i == R.id.color_lay) {

        } else if (i == R.id.color_done_lay) {
            // The picker opens with the currently stored colour; the colour picked is passed to
            // setDoneColor.
            RgbColor doneCorlor = DensityUtil.getDoneColor();
            ColorPickerPopup.show(getContext(), getView(), doneCorlor, color -> setDoneColor(color));
        } else if (i == R.id.color_undone_lay) {
            RgbColor undoneColor = DensityUtil.getUndoneColor();
            ColorPickerPopup.show(getContext(), getView(), undoneColor, color -> setUndoneColor(color));
        }
    }

    private void setUndoneColor(RgbColor rgbColor) {
        // The colour is persisted as JSON under this key before the swatch is repainted and the
        // picker closed.
        PrefsStore.put("undoneColor", JsonBeanMapper.toJsonString(rgbColor));
        mUndoneColor.setBackgroundColor(Color.rgb(rgbColor.red, rgbColor.green, rgbColor.blue));
        ColorPickerPopup.dismiss();
    }

    private void setDoneColor(RgbColor rgbColor) {
        // Same sequence as setUndoneColor, under the done-colour key and swatch.
        PrefsStore.put("doneColor", JsonBeanMapper.toJsonString(rgbColor));
        mDoneColor.setBackgroundColor(Color.rgb(rgbColor.red, rgbColor.green, rgbColor.blue));
        ColorPickerPopup.dismiss();
    }

    public final void startFolderSelection(String folderName) {
        // A long-press starts a fresh selection holding only this folder.
        selectedFolders.clear();
        selectedFolders.add(folderName);

        // checked is set on every folder row, not just the pressed one; clearFolderSelection
        // resets it along with checkIndex.
        for (TrackItem item : folderItems) {
            item.checked = true;
        }

        mRecyclerView.notifyDataChanged();

        // Top-menu index 1 opens the visibility dialog. Index 2 edits the folder, which is allowed
        // only while exactly one folder is selected; updateFolderIcons adds the edit icon only in
        // that case.
        PopupManager.MenuListener folderActions = new PopupManager.MenuListener() {
            @Override
            public void onItemClick(int index, View... args) {
                if (index == 1) {
                    showFolderVisibilityDialog();
                } else if (index == 2) {
                    if (selectedFolders.size() == 1) {
                        NewFolderActivity.startWithFolderName(getContext(), selectedFolders.get(0));
                    } else {
                        ToastHelper.showShortText(getContext(), "请选择要操作的分类文件夹");
                    }
                }
            }

            @Override
            public void onBack() {
                clearFolderSelection();
            }
        };

        int[] iconArr = updateFolderIcons(getSelectedFolderState());

        PopupManager.showTopMenuWithIcons(getContext(), getView(), "已选择1项", iconArr, folderActions);
        // The bottom bar's single button deletes the selected folders through a confirmation
        // dialog.
        PopupManager.showBlankBottom(getContext(), getView(), "删除", view -> onDeleteClick(view));
    }

    public final void clearFolderSelection() {
        clearActionMenu();
        for (TrackItem folderItem : folderItems) {
            folderItem.checked = false;
            folderItem.checkIndex = 0;
        }
        mRecyclerView.notifyDataChanged();
    }

    public final void removeFolderSelection(String folderName) {
        selectedFolders.remove(folderName);
        // Removing the last folder ends selection mode entirely; otherwise the icons and count
        // title are refreshed for the remaining folders.
        if (selectedFolders.size() == 0) {
            clearFolderSelection();
        } else {
            PopupManager.setTopMenuIcons(updateFolderIcons(getSelectedFolderState()));
            PopupManager.setTopMenuTitle(getContext().getString(R.string.select_count, selectedFolders.size()));
        }
    }

    public final void selectFolder(String folderName) {
        // Adding a folder refreshes the visibility icon, which may change, and the count title.
        selectedFolders.add(folderName);
        PopupManager.setTopMenuIcons(updateFolderIcons(getSelectedFolderState()));
        PopupManager.setTopMenuTitle(getContext().getString(R.string.select_count, selectedFolders.size()));
    }

    //-1=未选择;0=全部隐藏;1=全部公开;2=部分公开
    public final int getSelectedFolderState() {
        int currentState = -1;

        for (String folderName : selectedFolders) {
            // Each folder's state is read from prefs under its own name; a folder never stored
            // reads -1 and counts as hidden.
            int value = PrefsStore.getInt2(folderName, -1);
            System.out.println(value + "::for=-=-=-=-=Folder-" + folderName);

            // Folding example: values 1 then -1 give 1 (all public) then 2 (partly public); values
            // 0, 0 stay 0. Once the state reaches 2 it never changes, and an empty selection
            // returns -1.
            if (currentState == -1) {
                currentState = value == 1 ? 1 : 0;
            } else if (currentState == 0) {
                currentState = value == 1 ? 2 : 0;
            } else if (currentState == 1) {
                currentState = value == 1 ? 1 : 2;
            }
        }
        return currentState;
    }

    public final int[] updateFolderIcons(int state) {
        // The icon shows the action available: state 0 (all hidden) shows the open-all icon and 1
        // shows hide. Any other value, including -1, shows the mixed icon.
        int iconRes = state == 0 ? R.drawable.icon_topmenu_openall :
                (state == 1 ? R.drawable.icon_topmenu_hide : R.drawable.icon_topmenu_opensome);
        // The edit icon is added only for a single selected folder, matching top-menu index 2.
        return selectedFolders.size() == 1 ? new int[]{iconRes, R.drawable.icon_edit} : new int[]{iconRes};
    }

    public final String getFolderDialogMessage(int state) {
        // Unknown states, including -1, give an empty message.
        return state == 0 ? "是否公开选择轨迹分类" :
                (state == 1 ? "是否隐藏选择轨迹分类" : (state == 2 ? "设置选择轨迹分类公开or隐藏" : ""));
    }

    public final String getFolderHintMessage(int state) {
        return state == 0 ? "公开文件夹" :
                (state == 1 ? "隐藏文件夹" : (state == 2 ? "公开隐藏提醒" : ""));
    }

    public final void showFolderVisibilityDialog() {
        if (selectedFolders.size() == 0) {
            ToastHelper.showShortText(getContext(), "请选择要操作的分类文件夹");
            return;
        }
        int state = getSelectedFolderState();
        String msg = getFolderDialogMessage(state);
        ConfirmDialog dialog = new ConfirmDialog(getContext(), null, msg);
        // Button labels by state: 0 pairs Cancel with Open and 1 pairs Cancel with Hide. State 2
        // offers Hide on the cancel button and Open on the confirm button.
        dialog.setCancelText(state == 2 ? "隐藏" : "取消");
        dialog.setConfirmText(state == 1 ? "隐藏" : "公开");
        dialog.setWidth(730);
        // Both listeners capture the state computed above, so the action matches the text the
        // dialog showed even if the selection changes while it is open.
        dialog.setConfirmListener(() -> applyFolderOpen(state, dialog));
        dialog.setCancelListener(() -> applyFolderHide(state, dialog));
        dialog.show();
    }

    private void applyFolderHide(int state, ConfirmDialog dialog) {
        // For states 0 and 1 the cancel button only closes the dialog; only the mixed state uses
        // it to hide all.
        if (state == 2) {
            updateFolderOpenState(0);
        }
        dialog.dismiss();
    }

    private void applyFolderOpen(int state, ConfirmDialog dialog) {
        // State 1 (all public) hides all (0); states 0 and 2 open all (1).
        updateFolderOpenState(state == 1 ? 0 : 1);
        dialog.dismiss();
    }

    public final void updateFolderOpenState(int newState) {
        // Builds a comma-separated list, e.g. selected [A, B, C] gives "A,B,C"; the comma is added
        // only after a name is already present.
        String folderNames = "";
        for (String value : selectedFolders) {
            if (!folderNames.equals("")) {
                folderNames += ",";
            }
            folderNames += value;
        }
        ApiClient.getInstance().createMemberApi().updateTripFolderIsOpen(folderNames, newState).enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                mRecyclerView.hideProgress();
                BaseResponseBean result = response.body();
                if (result != null) {
                    if (result.isIsSuccess()) {
                        // The local per-folder state is written only after the server reports
                        // success, so getSelectedFolderState reflects the new value next time.
                        for (String folder : selectedFolders) {
                            PrefsStore.put(folder, newState);
                        }
                    }
                    ToastHelper.showShortText(getContext(), result.getMsg());
                } else {
                    ToastHelper.showShortText(getContext(), "请求失败！");
                }
                // Selection mode ends whenever a body arrives, even when the server reported
                // failure.
                clearFolderSelection();
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable throwable) {
                System.out.println("-=-=-=-updateTripFolderIsOpen onFailure:::" + throwable.getMessage());
                mRecyclerView.hideProgress();
            }
        });
    }

    public final void resetListView() {
        // In place mode the place-mode menus must stay open, so they are not cleared here.
        if (!selectMode) {
            clearActionMenu();
        }
        inFolder = false;
        hideColorBar();
        // loadFolderItems sets foldersLoading, which keeps late list responses from replacing the
        // folder rows set just below.
        loadFolderItems();
        mRecyclerView.hideEmptyTip();
        mRecyclerView.setDatas(folderItems);
    }

    public final void loadFolderItems() {
        foldersLoading = true;
        folderItems.clear();
        // The first row is the new-folder entry and is never made checkable, so it cannot be
        // selected for edit or delete.
        TrackItem item = new TrackItem("TripFolder", 10005, "新建分类");
        folderItems.add(item);
        try {
            // The folder list is a JSON array of names stored in prefs; with no stored value only
            // the new-folder row remains.
            String folderStr = PrefsStore.getString2("folderList", null);
            System.out.println("-=-=-folderStr:" + folderStr);
            if (folderStr != null) {
                JSONArray jsonArray = new JSONArray(folderStr);
                int count = jsonArray.length();
                for (int index = 0; index < count; index++) {
                    String name = jsonArray.getString(index);
                    item = new TrackItem("TripFolder", 10005, name);
                    item.setCheckable(true);
                    item.checked = false;
                    folderItems.add(item);
                }
            }
        } catch (Exception ex) {
            // On malformed JSON the rows added before the failure stay in the list.
            System.out.println("-=-=-excep:::" + ex.getMessage());
        }
    }

    public void showTripList() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.notifyDataChanged();
    }

    public final void clearActionMenu() {
        // Closes every popup this fragment can open: both top menus and both bottom bars.
        PopupManager.dismissTopMenu();
        PopupManager.dismissTipTopMenu();
        PopupManager.dismissBottomMenu();
        PopupManager.dismissBlankBottom();
    }

    public final boolean hasOfficialTrip() {
        for (CareTripBean bean : selectedTrips) {
            if (bean.official) {
                return true;
            }
        }
        return false;
    }

    public final void updateActionBar() {
        // Bottom item 4 is enabled only for exactly one non-official trip. Item 3 is disabled as
        // soon as any selected trip is official.
        if (selectedTrips.size() == 1) {
            if (selectedTrips.get(0).official) {
                PopupManager.setBottomMenu4Enabled(getContext(), false);
            } else {
                PopupManager.setBottomMenu4Enabled(getContext(), true);
            }
        } else {
            PopupManager.setBottomMenu4Enabled(getContext(), false);
        }

        PopupManager.setBottomMenu3Enabled(getContext(), !hasOfficialTrip());
    }

    public final String getTripVisibilityMessage() {
        // Reads openState, so callers must have run updateOpenState (through buildTopMenuIcons)
        // first; other values give an empty message.
        return openState == 0 ? "是否公开选择轨迹" :
                (openState == 1 ? "是否隐藏选择轨迹" : (openState == 2 ? "设置选择轨迹公开or隐藏" : ""));
    }

    public final String getPublicHiddenHint() {
        return openState == 0 ? "公开轨迹" :
                (openState == 1 ? "隐藏轨迹" : (openState == 2 ? "公开隐藏提醒" : ""));
    }

    public final void showTripVisibilityDialog() {
        String msg = getTripVisibilityMessage();
        ConfirmDialog dialog = new ConfirmDialog(getContext(), null, msg);
        // In the mixed state (2) cancel hides all and confirm opens all; otherwise confirm toggles
        // through toggleTripOpen and cancel just closes.
        dialog.setCancelText(openState == 2 ? "隐藏" : "取消");
        dialog.setConfirmText(openState == 2 ? "公开" : "确认");
        dialog.setWidth(730);
        dialog.setConfirmListener(() -> toggleTripOpen(dialog));
        dialog.setCancelListener(() -> hideTrips(dialog));
        dialog.show();
    }

    public final void setTripsOpenState(int i) {
        List<Integer> tripIds = new ArrayList<>();
        for (CareTripBean bean : selectedTrips) {
            tripIds.add(bean.id);
        }
        // An empty selection never reaches the server; the user gets a toast instead.
        if (tripIds.size() == 0) {
            ToastHelper.showShortText(getContext(), "请选择需要操作的轨迹");
            return;
        }
        ApiClient.getInstance().createMemberApi().batchUpdateIsOpenTrip(tripIds, i).enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean baseResponseBean = response.body();
                if (baseResponseBean != null && baseResponseBean.isIsSuccess()) {
                    // After success, a folder view reloads that folder; the plain list is
                    // refetched from page 1 with progress and its menus are closed.
                    if (inFolder) {
                        PopupManager.dismissTopMenu();
                        PopupManager.dismissBottomMenu();
                        openFolderTarget(targetFolder);
                    } else {
                        pager = null;
                        loadAllTrips(true);
                        clearActionMenu();
                    }
                    if (i == 1) {
                        ToastHelper.showShortText(getContext(), "轨迹公开成功！");
                    } else {
                        ToastHelper.showShortText(getContext(), "轨迹隐藏成功！");
                    }
                } else {
                    ToastHelper.showShortText(getContext(), baseResponseBean != null ? baseResponseBean.getMsg() : "response报文为null");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable throwable) {
                ToastHelper.showShortText(getContext(), "请求异常，删除失败");
            }
        });
    }

    private void hideTrips(ConfirmDialog hint) {
        // For openState 0 or 1 the cancel button only closes the dialog.
        if (openState == 2) {
            setTripsOpenState(0);
        }
        hint.dismiss();
    }

    public final void showDeleteTripsDialog() {
        String msg = "即将删除所选轨迹，请点击确认删除";
        ConfirmDialog dialog = new ConfirmDialog(getContext(), null, msg);
        dialog.setConfirmText("确认");
        dialog.setCancelText("取消");
        dialog.setWidth(730);
        dialog.setConfirmListener(() -> confirmDeleteTrips(dialog));
        dialog.setCancelListener(() -> cancelDeleteTrips(dialog));
        dialog.show();
    }

    private void confirmDeleteTrips(ConfirmDialog msg) {
        deleteSelectedTrips();
        msg.dismiss();
    }

    private static void cancelDeleteTrips(ConfirmDialog msg) {
        msg.dismiss();
    }

    public final void deleteSelectedTrips() {
        List<Integer> ids = new ArrayList<>();
        // Server deletion is by trip id; the list is rebuilt from the server afterwards instead of
        // removing rows locally.
        for (CareTripBean bean : selectedTrips) {
            ids.add(bean.id);
        }
        if (ids.size() == 0) {
            ToastHelper.showShortText(getContext(), "请选择需要删除的轨迹");
            return;
        }
        ApiClient.getInstance().createMemberApi().batchDelTrip(ids).enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean baseResponseBean = response.body();
                if (baseResponseBean != null && baseResponseBean.isIsSuccess()) {
                    if (inFolder) {
                        PopupManager.dismissTopMenu();
                        PopupManager.dismissBottomMenu();
                        openFolderTarget(targetFolder);
                    } else {
                        pager = null;
                        loadAllTrips(true);
                        clearActionMenu();
                    }
                    // A MapEvent is posted only on success, after the refresh has been started.
                    EventBus.getDefault().post(new MapEvent(3));
                }
                // The server message is shown whether or not it reported success.
                ToastHelper.showShortText(getContext(), baseResponseBean != null ? baseResponseBean.getMsg() : "response报文为null");
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable throwable) {
                ToastHelper.showShortText(getContext(), "请求异常，删除失败");
            }
        });
    }

    public final void startTripSelection(CareTripBean bean) {
        // Long-presses are ignored while trips are being placed into a folder.
        if (selectMode) {
            return;
        }

        selectedTrips.clear();
        selectedTrips.add(bean);
        // Rows of whichever list is showing are all marked checked; the menu back actions clear
        // checked and checkIndex on that same list.
        if (inFolder) {
            for (TrackItem item : folderTripItems) {
                item.checked = true;
            }
        } else {
            for (TrackItem item : items) {
                item.checked = true;
            }
        }
        mRecyclerView.notifyDataChanged();

        // Bottom-menu indexes: 1 shares a single trip, 2 deletes, 3 starts placing into a folder
        // and 4 renames.
        PopupManager.IndexListener actionMenuHandlers = new PopupManager.IndexListener() {

            @Override
            public void onIndexSelected(int index) {
                if (index == 1) {
                    if (selectedTrips.size() == 0) {
                        ToastHelper.showShortText(getContext(), "请选择需要分享的轨迹！");
                    } else if (selectedTrips.size() == 1) {
                        CareTripBean tb = selectedTrips.get(0);

                        ToastHelper.showStyledToast(getContext(), "分享");
                        ShareDialog dialog = new ShareDialog(getActivity());
                        dialog.webShareMode = true;

                        // The thumbnail is captured from the grid child at the same position as
                        // the trip's row. When no child view exists there, the fallback below is
                        // used.
                        if (inFolder) {
                            for (int index2 = 0; index2 < folderTripItems.size(); index2++) {
                                TrackItem trackItem = folderTripItems.get(index2);
                                Object data = trackItem.data;
                                if (data instanceof CareTripBean) {
                                    CareTripBean temp = (CareTripBean) data;
                                    if (temp.id == tb.id) {
                                        View view = mRecyclerView.getGridView().getChildAt(index2);
                                        if (view != null) {
                                            dialog.thumbnail = DensityUtil.loadBitmapFromView(view.findViewById(R.id.item_tripimg));
                                        }
                                        break;
                                    }
                                }
                            }
                        } else {
                            for (int index2 = 0; index2 < items.size(); index2++) {
                                TrackItem trackItem = items.get(index2);
                                Object data = trackItem.data;
                                if (data instanceof CareTripBean) {
                                    CareTripBean temp = (CareTripBean) data;
                                    if (temp.id == tb.id) {
                                        View view = mRecyclerView.getGridView().getChildAt(index2);
                                        if (view != null) {
                                            dialog.thumbnail = DensityUtil.loadBitmapFromView(view.findViewById(R.id.item_tripimg));
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        // Falls back to a bundled mipmap image so the share dialog always has a
                        // bitmap.
                        if (dialog.thumbnail == null) {
                            dialog.thumbnail = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.icon108);
                        }
                        dialog.description = tb.shareDesc;
                        dialog.title = tb.tripName;
                        dialog.webUrl = tb.shareUri;

                        dialog.show();
                    } else {
                        ToastHelper.showShortText(getContext(), "无法同时分享多个轨迹！");
                    }
                } else if (index == 2) {
                    showDeleteTripsDialog();
                } else if (index == 3) {
                    enterPlaceMode();
                } else if (index == 4) {
                    renameTrip();
                }
            }

            @Override
            public void onBack() {

            }
        };

        PopupManager.showBottomMenu(getContext(), getView(), null, actionMenuHandlers);

        // Top-menu indexes: 1 is the visibility dialog, 2 starts or ends the trip and 3 pauses or
        // resumes it, matching the icon order built by buildTopMenuIcons.
        PopupManager.MenuListener tripActions = new PopupManager.MenuListener() {
            @Override
            public void onItemClick(int index, View... args) {
                if (index == 1) {
                    showTripVisibilityDialog();
                } else if (index == 2) {
                    toggleTripStatus();
                } else if (index == 3) {
                    showSuspendDialog();
                }
            }

            @Override
            public void onBack() {
                // Back closes both menus and unchecks every row of the current view; selectedTrips
                // itself is left unchanged here.
                PopupManager.dismissTopMenu();
                PopupManager.dismissBottomMenu();

                if (inFolder) {
                    for (TrackItem folderItem : folderTripItems) {
                        folderItem.checked = false;
                        folderItem.checkIndex = 0;
                    }
                } else {
                    for (TrackItem folderItem : items) {
                        folderItem.checked = false;
                        folderItem.checkIndex = 0;
                    }
                }

                mRecyclerView.notifyDataChanged();
            }
        };

        // The initial title is fixed because selection always starts with exactly one trip;
        // selectTrip and deselectTrip update it afterwards.
        PopupManager.showTopMenuWithIcons(getContext(), getView(), "1项", buildTopMenuIcons(), tripActions);

        updateActionBar();
    }

    public final void renameTrip() {
        // Renaming works only on exactly one trip; onTripRenamed applies the new name once it
        // arrives.
        if (selectedTrips.size() != 1) {
            ToastHelper.showShortText(getContext(), "只能修改单个轨迹名称！");
            return;
        }
        NewTripActivity.startWithTrip(getContext(), selectedTrips.get(0).id, selectedTrips.get(0).tripName);
    }

    public final void showSuspendDialog() {
        // With zero or several trips selected the dialog is simply not shown.
        if (selectedTrips.size() == 1) {
            CareTripBean bean = selectedTrips.get(0);
            // The question and the confirm label follow the trip's current suspend flag.
            String msg = bean.suspend ? "是否继续当前轨迹" : "是否暂停当前轨迹";
            ConfirmDialog dialog = new ConfirmDialog(getContext(), null, msg);
            dialog.setConfirmText(bean.suspend ? "继续" : "暂停");
            dialog.setCancelText("取消");
            dialog.setWidth(730);
            dialog.setConfirmListener(() -> resumeOrSuspendTrip(bean, dialog));
            dialog.setCancelListener(() -> cancelSuspendChange(dialog));
            dialog.show();
        }
    }

    private static void cancelSuspendChange(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    private void resumeOrSuspendTrip(CareTripBean bean, ConfirmDialog dialog) {
        // The same endpoint serves both pause and resume; ResumeTripCallback copies the resulting
        // suspend flag back into this bean.
        ApiClient.getInstance().createMemberApi().editTripSuspend(bean.id).enqueue(new ResumeTripCallback(TripFragment.this, bean));
        dialog.dismiss();
    }

    private void onDeleteClick(View v) {
        showDeleteFoldersDialog();
    }

    public final void showDeleteFoldersDialog() {
        if (selectedFolders.size() == 0) {
            ToastHelper.showShortText(getContext(), "请选择要操作的分类文件夹");
            return;
        }
        String msg = "即将删除所选分类，请点击确认删除";
        ConfirmDialog dialog = new ConfirmDialog(getContext(), null, msg);
        dialog.setConfirmText("确认");
        dialog.setCancelText("取消");
        dialog.setWidth(730);
        dialog.setConfirmListener(() -> confirmDeleteFolders(dialog));
        dialog.setCancelListener(() -> cancelDeleteFolders(dialog));
        dialog.show();
    }

    private static void cancelDeleteFolders(ConfirmDialog msg) {
        msg.dismiss();
    }

    /**
     * Deletion edits only the stored folder-name array and then rebuilds the folder rows through
     * resetListView.
     */
    private void confirmDeleteFolders(ConfirmDialog msg) {
        try {
            String folderStr = PrefsStore.getString2("folderList", null);
            if (folderStr != null) {
                JSONArray jsonArray = new JSONArray(folderStr);
                for (String folderName : selectedFolders) {
                    // Iterating backwards keeps indexes valid after a removal and removes every
                    // duplicate of the name, e.g. [A, B, A] minus A leaves [B].
                    for (int index = jsonArray.length() - 1; index >= 0; index--) {
                        if (folderName.equals(jsonArray.getString(index))) {
                            jsonArray.remove(index);
                        }
                    }
                }
                PrefsStore.put("folderList", jsonArray.toString());
                resetListView();
            }
        } catch (Exception ex) {
            System.out.println("-=-=-excep:::" + ex.getMessage());
        }
        msg.dismiss();
    }

    private void exitPlaceModeAction() {
        resetListView();
    }

    public final void enterPlaceMode() {
        // selectMode is set before resetListView so that method keeps the current menus; the trip
        // top menu is then closed explicitly and replaced by the tip menu.
        selectMode = true;
        resetListView();
        PopupManager.dismissTopMenu();

        String topTitle = getContext().getString(R.string.select_count, selectedTrips.size());
        PopupManager.showTipTopMenu(getContext(), getView(),
                topTitle,
                "请选择需要放置的分类", () -> exitPlaceMode());
        // The place button works only after a folder is opened in place mode, because
        // openFolderTarget is what sets targetFolder.
        PopupManager.showBlankBottom(getContext(), getView(), "放置", view -> placeSelectedTrips(view));
    }

    public final void selectTrip(CareTripBean bean) {
        selectedTrips.add(bean);
        PopupManager.setTopMenuIcons(buildTopMenuIcons());
        PopupManager.setTopMenuTitle(getContext().getString(R.string.tripselect_count, selectedTrips.size()));
        updateActionBar();
    }

    public final void deselectTrip(CareTripBean bean) {
        selectedTrips.remove(bean);
        PopupManager.setTopMenuIcons(buildTopMenuIcons());
        PopupManager.setTopMenuTitle(getContext().getString(R.string.tripselect_count, selectedTrips.size()));
        updateActionBar();

        // Deselecting the last trip runs the top menu's back action, which closes the menus and
        // unchecks the rows.
        if (selectedTrips.size() == 0) {
            PopupManager.invokeBackCallback();
        }

    }

    private void placeSelectedTrips(View v) {
        // targetFolder is null until a folder is opened, and resetTargetFolder clears it again.
        if (targetFolder == null) {
            ToastHelper.showShortText(getContext(), "请选择需要放置的分类！");
            return;
        }
        if (selectedTrips.size() < 1) {
            ToastHelper.showShortText(getContext(), "请选择需要放置的轨迹！");
            return;
        }
        List<Integer> tripIds = new ArrayList<>();
        for (CareTripBean bean : selectedTrips) {
            tripIds.add(bean.id);
        }
        ApiClient.getInstance().createMemberApi().updateTripFolder(targetFolder, tripIds).enqueue(new PlaceTripsCallback(this));
    }

    private void exitPlaceMode() {
        for (TrackItem item : items) {
            item.checked = false;
            item.checkIndex = 0;
        }
        selectedTrips.clear();
        // switchFriend(null) restores the own list and clears selectMode, inFolder and
        // foldersLoading in one step.
        switchFriend(null);
        selectMode = false;
    }

    public final void openFolderTarget(String folderName) {
        targetFolder = folderName;
        // The request is enqueued before inFolder is set below; the Retrofit callback runs later
        // on the main thread, so it already sees the flag when the reply arrives.
        loadFolderTrips(folderName);

        // In place mode the folder is a destination: its trips are shown, the title keeps the
        // selection count and back clears the target. Otherwise it is a browse: inFolder is set
        // and back returns to the folder list.
        if (selectMode) {
            String topTitle = getContext().getString(R.string.select_count, selectedTrips.size());
            PopupManager.showTipTopMenu(getContext(), getView(),
                    topTitle,
                    folderName, () -> resetTargetFolder());
        } else {
            inFolder = true;
            PopupManager.showTipTopMenu(getContext(), getView(),
                    targetFolder,
                    "", () -> exitPlaceModeAction());
        }
    }

    private void resetTargetFolder() {
        targetFolder = null;
        enterPlaceMode();
    }

    public final int[] buildTopMenuIcons() {
        // Returns null for an empty selection; callers pass it straight to
        // PopupManager.setTopMenuIcons.
        if (selectedTrips.size() == 0) {
            return null;
        }
        // Also refreshes openState, which the visibility dialog reads afterwards.
        updateOpenState();
        // Cases: a single trip with status 0 gives [visibility, start] and a single trip with any
        // other status except 2 gives [visibility, end, pause or resume]. A single status-2 trip
        // or several trips give only [visibility].
        int[] iconResIds = selectedTrips.size() == 1 && selectedTrips.get(0).status != 2 ?
                new int[2] : new int[1];
        if (selectedTrips.size() == 1 && iconResIds.length == 2) {
            CareTripBean bean = selectedTrips.get(0);
            if (bean.status == 0) {
                iconResIds[1] = R.drawable.icon_topmenu_tripstart;
            } else {
                iconResIds = new int[3];
                iconResIds[1] = R.drawable.icon_topmenu_tripend;
                if (bean.suspend) {
                    iconResIds[2] = R.drawable.icon_trip_reopen;
                } else {
                    iconResIds[2] = R.drawable.icon_trip_pause;
                }

            }
        }
        // The visibility icon is chosen the same way as updateFolderIcons, with openState in place
        // of the folder state.
        int iconId = openState == 0 ? R.drawable.icon_topmenu_openall : (openState == 1 ?
                R.drawable.icon_topmenu_hide : R.drawable.icon_topmenu_opensome);
        iconResIds[0] = iconId;
        return iconResIds;
    }

    public final void updateOpenState() {
        int currentState = -1;
        // Same folding as getSelectedFolderState, using isOpen: e.g. isOpen 0 then 1 gives 0 then
        // 2 (mixed). An empty selection leaves openState at -1.
        for (CareTripBean bean : selectedTrips) {
            if (currentState == -1) {
                currentState = bean.isOpen == 1 ? 1 : 0;
            } else if (currentState == 0) {
                currentState = bean.isOpen == 1 ? 2 : 0;
            } else if (currentState == 1) {
                currentState = bean.isOpen == 1 ? 1 : 2;
            }
        }
        openState = currentState;
    }

    public void loadFolderTrips(String folderName) {
        mRecyclerView.showProgress();
        ApiClient.getInstance().createMemberApi().getFolderCareTripList(folderName).enqueue(new Callback<FolderTripListResult>() {
            @Override
            public void onResponse(Call<FolderTripListResult> call, Response<FolderTripListResult> response) {
                mRecyclerView.hideProgress();
                FolderTripListResult result = response.body();
                if (result != null && result.data != null && result.data.size() > 0) {
                    folderTripItems.clear();
                    for (CareTripBean bean : result.data) {
                        TrackItem child1 = new TrackItem("CareTripBean", 10002, bean);
                        child1.setCheckable(true);
                        folderTripItems.add(child1);
                    }

                    folderTripItems = MapUtils.updateTripPoints(folderTripItems);
                    // The reply is kept in folderTripItems but not displayed if the user has left
                    // both folder views in the meantime.
                    if (!inFolder && !selectMode) {
                        return;
                    }
                    mRecyclerView.setDatas(folderTripItems);
                    mRecyclerView.hideEmptyTip();
                } else {
                    if (!inFolder && !selectMode) {
                        return;
                    }
                    // An empty or missing result shows an empty grid with the empty tip;
                    // folderTripItems keeps its previous rows.
                    mRecyclerView.setDatas(new ArrayList<TrackItem>());
                    mRecyclerView.showEmptyTip();
                }
            }

            @Override
            public void onFailure(Call<FolderTripListResult> call, Throwable throwable) {
                System.out.println("-=-=-=-getFolderCareTripList onFailure:::" + throwable.getMessage());
                mRecyclerView.hideProgress();
                if (!inFolder && !selectMode) {
                    return;
                }
                mRecyclerView.showEmptyTip();
            }
        });
    }

    public void switchFriend(FriendBean friend) {
        // Leaving any folder or place mode is part of every friend switch, and paging always
        // restarts.
        foldersLoading = false;
        selectMode = false;
        inFolder = false;
        pager = null;
        FriendBean oldFriend = currentFriend;
        // Branches: no friend to a friend, or friend A to a different friend, clears the rows and
        // loads that friend's page 1. Leaving a friend, or staying on the own list, restores
        // cachedItems and fetches only if that is empty. Picking the same friend again keeps the
        // current rows.
        if (oldFriend == null && friend != null) {
            items = new ArrayList<>();
            loadTrips(friend.friendId, true);
        } else if (oldFriend != null && friend != null && oldFriend.friendId != friend.friendId) {
            items = new ArrayList<>();
            loadTrips(friend.friendId, true);
        } else if (oldFriend != null && friend == null) {
            items = cachedItems;
            if (isItemsEmpty()) {
                loadAllTrips(true);
            }
        } else if (friend == null) {
            items = cachedItems;
            if (isItemsEmpty()) {
                loadAllTrips(items.size() > 0 ? false : true);
            }
        }

        currentFriend = friend;
        if (items != null && items.size() > 0) {
            mRecyclerView.hideEmptyTip();
        } else {
            mRecyclerView.showEmptyTip();
        }
        // Only the own list's rows are checkable; a friend's trips can be viewed but not selected.
        for (TrackItem trackItem : items) {
            trackItem.checked = false;
            trackItem.checkIndex = 0;
            if (friend == null) {
                trackItem.setCheckable(true);
            } else {
                trackItem.setCheckable(false);
            }
        }
        mRecyclerView.setDatas(items);
        mRecyclerView.setVisibility(View.VISIBLE);

        hideColorBar();
        clearActionMenu();
    }

    public void appendPositions(List<PositionBean> points) {
        if (points == null) {
            return;
        }
        // Without an active trip (e.g. while a friend's list is loaded) new positions are ignored.
        TrackItem temp = activeTrip;
        if (temp == null) {
            return;
        }
        CareTripBean data = (CareTripBean) temp.data;
        data.positionMarkList.addAll(points);
        // Points are reprojected from the whole accumulated mark list, not just the new batch.
        temp.points = MapUtils.projectToScreen(data.positionMarkList);
    }

    public void refreshColorBar() {
        RgbColor doneCorlor = DensityUtil.getDoneColor();
        RgbColor undoneColor = DensityUtil.getUndoneColor();
        mDoneColor.setBackgroundColor(Color.rgb(doneCorlor.red, doneCorlor.green, doneCorlor.blue));
        mUndoneColor.setBackgroundColor(Color.rgb(undoneColor.red, undoneColor.green, undoneColor.blue));
        showColorBar();
    }

    public final void hideColorBar() {
        // The visibility check stops a repeated call from replaying the slide animation.
        if (mColorLay.getVisibility() != View.GONE) {
            mColorLay.setVisibility(View.GONE);
            mColorLay.setAnimation(AnimationCache.getInstance().getSlideOutUpAlt());
            AnimationCache.getInstance().getSlideOutUpAlt().start();
        }
    }

    public void showColorBar() {
        if (mColorLay.getVisibility() != View.VISIBLE) {
            mColorLay.setVisibility(View.VISIBLE);
            mColorLay.setAnimation(AnimationCache.getInstance().getSlideInTopAlt());
            AnimationCache.getInstance().getSlideInTopAlt().start();
        }
    }

    public final void toggleTripStatus() {
        if (selectedTrips.size() == 0) {
            ToastHelper.showShortText(getContext(), "请选择需要操作的轨迹");
        } else if (selectedTrips.size() == 1) {
            CareTripBean bean = selectedTrips.get(0);
            // Status 0 offers starting and status 1 offers ending; any other status does nothing.
            if (bean.status == 0) {
                showTripStatusDialog(bean.id, true);
            } else if (bean.status == 1) {
                showTripStatusDialog(bean.id, false);
            }
        } else {
            ToastHelper.showShortText(getContext(), "该操作不支持多轨迹");
        }
    }

    public final void showTripStatusDialog(int tripId, boolean start) {
        String msg = start ? "开启该轨迹请点击确认按钮" : "结束该轨迹请点击确认按钮";
        ConfirmDialog dialog = new ConfirmDialog(getContext(), null, msg);
        dialog.setConfirmText("确认");
        dialog.setCancelText("取消");
        dialog.setWidth(730);
        // The trip id and direction are captured when the dialog is built, so later selection
        // changes do not affect the action.
        dialog.setConfirmListener(() -> applyTripOpenState(start, tripId, dialog));
        dialog.setCancelListener(() -> cancelStatusChange(dialog));
        dialog.show();
    }

    private static void cancelStatusChange(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    private void applyTripOpenState(boolean start, int tripId, ConfirmDialog dialog) {
        if (start) {
            startTrip(tripId);
        } else {
            stopTrip(tripId);
        }
        dialog.dismiss();
    }

    public final void onTripRenamed(String tripName) {
        // The new name goes to the single selected trip's bean, which is required to exist here.
        // Clearing the selection then always runs the back callback below, closing the menus and
        // unchecking the rows.
        selectedTrips.get(0).tripName = tripName;
        selectedTrips.clear();
        PopupManager.setTopMenuIcons(buildTopMenuIcons());
        PopupManager.setTopMenuTitle(getContext().getString(R.string.tripselect_count, selectedTrips.size()));
        updateActionBar();

        if (selectedTrips.size() == 0) {
            PopupManager.invokeBackCallback();
        }
    }

    private void toggleTripOpen(ConfirmDialog dialog) {
        // States 0 (all hidden) and 2 (mixed) open all; state 1 hides all.
        setTripsOpenState(openState == 2 || openState == 0 ? 1 : 0);
        dialog.dismiss();
    }

    public final void startTrip(int tripId) {
        // Starting a trip needs a last known location that passes validation; its satellite count
        // and coordinates are sent with the request.
        LocationInfo info = ToDoingApplication.getInstance().getLastLocation();
        if (info == null) {
            ToastHelper.showShortText(getContext(), "未能获取到定位信息，不能开启轨迹！");
            return;
        }
        if (!CoordinateValidator.isValidBaseLatLon(info)) {
            ToastHelper.showShortText(getContext(), "定位信息无效，不能开启轨迹！");
            return;
        }
        ApiClient.getInstance().createMemberApi().openCareTrip(info.satellitesNum, tripId, info.latitude, info.longitude).enqueue(new Callback<CareTripActionResult>() {
            @Override
            public void onResponse(Call<CareTripActionResult> call, Response<CareTripActionResult> response) {
                CareTripActionResult result = response.body();
                // On success the refresh follows the same folder-or-list pattern as the other trip
                // actions, then a MapEvent is posted.
                if (result != null && result.isIsSuccess()) {
                    if (inFolder) {
                        PopupManager.dismissTopMenu();
                        PopupManager.dismissBottomMenu();
                        openFolderTarget(targetFolder);
                    } else {
                        pager = null;
                        loadAllTrips(true);
                        clearActionMenu();
                    }
                    EventBus.getDefault().post(new MapEvent(3));
                    ToastHelper.showShortText(getContext(), "轨迹开启成功！");
                } else {
                    ToastHelper.showShortText(getContext(), "请求失败！");
                }

            }

            @Override
            public void onFailure(Call<CareTripActionResult> call, Throwable t) {
                ToastHelper.showShortText(getContext(), "开启轨迹失败！");
            }
        });
    }

    public final void stopTrip(int tripId) {
        // Ending a trip needs the same location checks as startTrip.
        LocationInfo info = ToDoingApplication.getInstance().getLastLocation();
        if (info == null) {
            ToastHelper.showShortText(getContext(), "未能获取到定位信息，不能结束轨迹！");
            return;
        }
        if (!CoordinateValidator.isValidBaseLatLon(info)) {
            ToastHelper.showShortText(getContext(), "定位信息无效，不能结束轨迹！");
            return;
        }
        ApiClient.getInstance().createMemberApi().endTrip(info.satellitesNum, tripId, info.latitude, info.longitude).enqueue(new Callback<CareTripActionResult>() {
            @Override
            public void onResponse(Call<CareTripActionResult> call, Response<CareTripActionResult> response) {
                CareTripActionResult result = response.body();
                if (result != null && result.isIsSuccess()) {
                    if (inFolder) {
                        PopupManager.dismissTopMenu();
                        PopupManager.dismissBottomMenu();
                        openFolderTarget(targetFolder);
                    } else {
                        pager = null;
                        loadAllTrips(true);
                        clearActionMenu();
                    }
                    EventBus.getDefault().post(new MapEvent(3));
                }

                // The server message, or a fallback for a null body, is shown for success and
                // failure alike.
                ToastHelper.showShortText(getContext(), result != null ? result.getMsg() : "response报文为null");
            }

            @Override
            public void onFailure(Call<CareTripActionResult> call, Throwable t) {
                ToastHelper.showShortText(getContext(), "结束轨迹失败！");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionEvent(TripEvent actionEvent) {
        // Event types: 1 reloads the own list from page 1; 2 switches friend; 3 refreshes the
        // colour bar; 4 inserts a new trip. Types 5 to 8 drive trip start and selection, 9 reshows
        // the list, 10 to 15 drive folders, 16 applies a rename and 17 appends positions. Unknown
        // types are ignored.
        switch (actionEvent.getType()) {
            case 1:
                pager = null;
                loadAllTrips(items.size() > 0 ? false : true);
                break;
            case 2:
                switchFriend(actionEvent.getFriend());
                break;
            case 3:
                refreshColorBar();
                break;
            case 4:
                insertTripItem(actionEvent.getTrip());
                break;
            case 5:
                showTripStatusDialog(actionEvent.getTrip().id, true);
                break;
            case 6:
                startTripSelection(actionEvent.getTrip());
                break;
            case 7:
                selectTrip(actionEvent.getTrip());
                break;
            case 8:
                deselectTrip(actionEvent.getTrip());
                break;
            case 9:
                showTripList();
                break;
            case 10:
                openFolderTarget(actionEvent.getTitle());
                break;
            case 11:
                startFolderSelection(actionEvent.getTitle());
                break;
            case 12:
                resetListView();
                break;
            case 13:
                NewFolderActivity.start(getContext());
                break;
            case 14:
                selectFolder(actionEvent.getTitle());
                break;
            case 15:
                removeFolderSelection(actionEvent.getTitle());
                break;
            case 16:
                onTripRenamed(actionEvent.getNote());
                break;
            case 17:
                appendPositions(actionEvent.getPositions());
                break;
            default:
                break;
        }
    }
}
