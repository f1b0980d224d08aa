/*
 * Drives a Baidu map screen that switches between several overlay controllers held in currState:
 * the user's own marks (normalState), a friend list, one friend's marks and bills, a trip, and a
 * single-marker view. Each show method clears the current controller's overlays, swaps currState,
 * resets the map buttons and asks the controller to load. The result comes back through one of the
 * ResultCallback fields, which fit the camera and build markers, bill info windows or the trip
 * line. EventBus messages (MapState, EventMessage, ReloadEvent) from other screens drive most
 * switches and incremental updates, and map status changes recompute which markers and windows are
 * on screen. Tapping a marker opens a browse strip and a pager kept in step through
 * paddingItemCount placeholders, and a distance circle merges nearby marks or bills into the
 * selected one, with boolean flags dropping refresh calls while one is running.
 */
package com.elrinex.zainaer.ui.bmap;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.DotOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.map.track.TraceOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.BaseLatLon;
import com.elrinex.zainaer.bean.BaseMarker;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkResult;
import com.elrinex.zainaer.bean.CareTripBean;
import com.elrinex.zainaer.bean.ConsumeBean;
import com.elrinex.zainaer.bean.ConsumeListResult;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.bean.FriendUpdateResult;
import com.elrinex.zainaer.bean.LocationInfo;
import com.elrinex.zainaer.bean.PositionBean;
import com.elrinex.zainaer.bean.RoadSignBean;
import com.elrinex.zainaer.recyler.CustomRecyleView;
import com.elrinex.zainaer.ui.activity.MapImportActivity;
import com.elrinex.zainaer.ui.activity.NewRoadSignsActivity;
import com.elrinex.zainaer.ui.base.BaseFragment;
import com.elrinex.zainaer.ui.browse.detail.marker.AudioMarkerDetailFragment;
import com.elrinex.zainaer.ui.browse.detail.marker.PicMarkerDetailFragment;
import com.elrinex.zainaer.ui.browse.detail.marker.TextMarkerDetailFragment;
import com.elrinex.zainaer.ui.browse.detail.marker.VideoMarkerDetailFragment;
import com.elrinex.zainaer.ui.view.MyViewPager;
import com.elrinex.zainaer.util.BMapUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.ItemClickListener;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.page.ConversationFragment;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import app.browse.FragmentPageAdapter;
import app.browse.MarkerAdapter;

import app.popup2.ConfirmDialog;
import app.popup2.FileInfoPopup;
import app.popup2.ShareDialog;

import app.map.EventMessage;
import app.map.MapEvent;
import app.map.MapState;
import event.ReloadEvent;

import recycler.TrackItem;

import app.net.ApiClient;
import app.net.ApiService;

import app.popup.FriendSettingsPopup;
import app.popup.PopupManager;

import app.care.AppConstants;
import app.care.ClosestPicker;
import app.care.DensityUtil;
import app.care.InstanceHolder;
import app.care.JsonBeanMapper;
import app.care.MapUtils;
import utils.TimeUtils;
import app.care.ToastHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.core.content.ContextCompat;

/**
 * Helpers such as BillActionListener, RoadSignActionListener and the detail fragments receive this
 * fragment, so the public fields and final methods below are shared with them as well as used
 * here.
 */
public class BMapFragment extends BaseFragment {
    @BindView(R.id.top_lay)
    public View mTopLay;
    @BindView(R.id.rv_browse_marker)
    public RecyclerView mRvBrowse;
    @BindView(R.id.frg_browse)
    public RelativeLayout mRlFragBrowse;
    @BindView(R.id.rv_vp_browse)
    public RelativeLayout mRlRvVp;
    @BindView(R.id.vp_preview_marker)
    public MyViewPager mVpBrowse;
    @BindView(R.id.top_recyle)
    public CustomRecyleView mRecyclerView;
    @BindView(R.id.browse_container)
    public View mBrowseContainer;
    @BindView(R.id.btn_backtocenter)
    public ImageView mBtnBackToCenter;
    @BindView(R.id.btn_billlist)
    public ImageView mBtnBillList;
    @BindView(R.id.btn_roadsign)
    public ImageView mBtnRoadSign;
    @BindView(R.id.iv_select)
    public ImageView mIvCenter;
    @BindView(R.id.top_bar)
    public View topBar;
    @BindView(R.id.satellitesNum)
    public TextView satellitesNum;
    @BindView(R.id.consume_total)
    public TextView consumeTV;
    @BindView(R.id.blank_layout)
    public View blankLay;
    @BindView(R.id.blank_head)
    public ImageView blankHead;
    @BindView(R.id.blank_tips)
    public TextView blankTipsTV;
    @BindView(R.id.forground_tansport_lay)
    public View forgroundLay;
    /**
     * Track items of type 10004 from the latest friend load, shown in the top strip. An item named
     * in an update_friend_list message is removed, and the strip is hidden once the list is empty.
     */
    public List<TrackItem> friendUnreadList = new ArrayList<>();
    /**
     * Pages of the browse pager, one per real record. Indexes into this list are page indexes,
     * which equal strip positions minus paddingItemCount.
     */
    public List<Fragment> detailFragments;
    public MarkerAdapter browseAdapter;
    /**
     * Strip items: the browsed records with paddingItemCount placeholder records of recordsType 10
     * at each end.
     */
    public List<CareMarkBeanRecord> records;
    /**
     * True between showBrowse and dismissBrowse. dismissBrowse returns at once while it is false,
     * so callers may call it whenever they reset the screen.
     */
    public boolean browsing;
    public MapView mapView;
    public BaiduMap baiduMap;
    public FragmentPageAdapter pagerAdapter;
    /**
     * Controllers created lazily by the show methods and then reused; currState always points at
     * one of them, and showFriendTopMenu's back action drops friendDetailState so the next friend
     * gets a fresh one.
     */
    public CareTripOverlay tripState;
    public FriendListController friendState;
    public FriendMarkController friendDetailState;
    public DefaultMapController markerState;
    public FileInfoPopup infoWindowPopup;
    public CareMarkOverlay normalState;
    /**
     * Friend whose marker was tapped last; showBrowse, onResume and the browse menus rebuild the
     * friend top menu from it.
     */
    public FriendBean selectedFriend;
    public View rootView2;

    /**
     * Dot drawn at a short trip's first point; every controller switch removes it through
     * removeStartDot.
     */
    public Overlay startDot;
    public ShareDialog consumeDialog;

    /**
     * Counts taps on the friend browse menu icon; odd counts show the detail list, even counts go
     * back to the strip and pager.
     */
    public int detailClickCount;

    /**
     * Pager page selected last. The matching strip position is pageIndex + paddingItemCount.
     */
    public int pageIndex;
    /**
     * Placeholders added at each end of records so the first and last real items can reach the
     * middle of the strip; set once the strip has been laid out.
     */
    public int paddingItemCount = 0;
    public boolean mapTouching = false;
    /**
     * Reused buffer of the three strip items around the middle when a scroll settles.
     */
    public List<ClosestPicker.Candidate> scrollItems = new ArrayList<>();
    /**
     * Half the strip width in pixels: the x position the middle of the snapped item is scrolled
     * to.
     */
    public int centerOffset;
    public DecelerateInterpolator scrollInterpolator = new DecelerateInterpolator();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_bmap;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // EventBus registration here is paired with the unregister in onDestroyView, so events
        // reach the fragment only while it has a view; the map is set up before showMarkers
        // because showMarkers uses baiduMap.
        rootView2 = super.onCreateView(inflater, viewGroup, bundle);
        EventBus.getDefault().register(this);
        initMap(rootView2, bundle);
        showMarkers();
        return rootView2;
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        if (!z) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!DensityUtil.isLocationEnabled(getActivity())) {
                    ToastHelper.showStyledToast(getContext(), "请将手机位置开关打开，否则无法获取定位");
                    return;
                }
                String[] permis = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                if (ContextCompat.checkSelfPermission(mainActivity, permis[0]) != PackageManager.PERMISSION_GRANTED) {
                    DensityUtil.showPermissionDialog(getActivity(), "开启位置权限", "位置");
                    return;
                }
            }
        }
        // Only the hide path reaches this: on show, z is false, so the early returns above skip
        // nothing it needs.
        if (z && !paused) {
            dismissBrowse();
        }
    }

    /**
     * Configures the MapView found in the given view and wires all map listeners; rotation and
     * overlooking gestures are off, so the map stays flat and north-up.
     */
    public void initMap(View view, Bundle bundle) {
        mapView = (MapView) view.findViewById(R.id.map);
        mapView.showZoomControls(false);
        mapView.showScaleControl(true);
        BMapUtil.setCustomMapStyle(mapView);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setCompassEnable(true);
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);

        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        // A tap on empty map or on a map POI resets the screen the same way: top bar, browse strip
        // and selection.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                                           @Override
                                           public void onMapClick(LatLng latLng) {
                                               showTopBar();
                                               dismissBrowse();
                                               clearSelection();
                                           }

                                           @Override
                                           public void onMapPoiClick(MapPoi poi) {
                                               showTopBar();
                                               dismissBrowse();
                                               clearSelection();
                                           }
                                       }
        );
        baiduMap.setOnMarkerClickListener(marker -> onMarkerClick(marker));
        baiduMap.setOnMapLongClickListener(mapLongClickListener);
        forgroundLay.setOnTouchListener(forgroundTouchListener);
    }

    /**
     * Reads the id, type and screen point stored in the marker's extras by createMarkerOverlay or
     * createFriendMarker. For a mark it gathers the marks around that point, drops records
     * DensityUtil.isHidden reports, and opens the browse strip; for a friend it opens the friend's
     * detail. Returns true for both handled types and false for any other.
     */
    private boolean onMarkerClick(Marker marker) {
        clearSelection();
        Bundle extraInfo = marker.getExtraInfo();
        int id = extraInfo.getInt("id");
        String type = extraInfo.getString("type");
        if ("marker".equals(type)) {
            List<BaseMarker> backupList = MapUtils.collectMarkersAround(id, (Point) extraInfo.getParcelable("point"), currState.markers);
            // No marks around the point: the click is taken but nothing opens, and the selection
            // cleared above stays cleared.
            if (backupList.isEmpty()) {
                return true;
            }
            showBrowse();
            List<BaseMarker> targetList = new ArrayList<>();
            for (int i = 0; i < backupList.size(); i++) {
                BaseMarker mark = backupList.get(i);
                // Hidden records are left out of the strip; marks that are not records are always
                // kept.
                if (mark instanceof CareMarkBeanRecord) {
                    CareMarkBeanRecord recordx = (CareMarkBeanRecord) mark;
                    if (!DensityUtil.isHidden(recordx)) {
                        targetList.add(recordx);
                    }
                } else {
                    targetList.add(mark);
                }
            }
            initBrowseList(targetList);
            return true;
        } else if ("friend".equals(type)) {
            // The friend is looked up in the current controller's friend list; a missing id gives
            // null, which showFriendDetail then receives.
            selectedFriend = MapUtils.findFriendById(id, currState.friends);
            showFriendDetail(selectedFriend, false);
            return true;
        }
        return false;
    }

    /**
     * Shows the long-press pin at p and a menu: item 1 opens the map import screen for p and the
     * trip, item 2 switches to the record tab and sends p to it, item 3 starts a new road sign at
     * p. tripid is 0 unless the user's own trip is shown.
     */
    public final void showLongPressMenu(final LatLng p, final int tripid) {
        showLongPressMarker(p);
        PopupManager.MenuListener longlvourListener = new PopupManager.MenuListener() {
            @Override
            public void onItemClick(int pos, View... views) {
                switch (pos) {
                    case 1:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String[] permis = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            // Without storage permission only the permission dialog shows; the
                            // return skips dismissLongPress, so the menu and the pin stay up.
                            if (ContextCompat.checkSelfPermission(getActivity(), permis[0]) != PackageManager.PERMISSION_GRANTED) {
                                String message = "读写权限";
                                DensityUtil.showPermissionDialog(getActivity(), "开启读写权限", message);
                                return;
                            }
                        }
                        Intent intent = new Intent(getContext(), MapImportActivity.class);
                        intent.putExtra("lat", p.latitude);
                        intent.putExtra("lon", p.longitude);
                        intent.putExtra("tripId", tripid);
                        startActivity(intent);
                        longPressMarker.setVisible(false);
                        break;
                    case 2:
                        mainActivity.switchToRecordTab();
                        longPressMarker.setVisible(false);
                        // The map_to_record state is posted 200 ms after the tab switch, and
                        // carries the trip id in its status field.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MapState state = new MapState("map_to_record");
                                state.setLatLng(p);
                                state.setStatus(tripid);
                                EventBus.getDefault().post(state);
                            }
                        }, 200);
                        break;
                    case 3:
                        createRoadSign(p);
                        break;
                }
                PopupManager.dismissLongPress();

            }

            @Override
            public void onBack() {
                longPressMarker.setVisible(false);
                PopupManager.dismissLongPress();
            }
        };
        // In another user's data the menu is built for other-user mode by PopupManager.
        PopupManager.showLongPress(getContext(), getView(), isOtherUserMode(), longlvourListener);
    }

    /**
     * Replaces the selected bill window with a new selected-style window for bill and shows all
     * bill windows. In a friend's view or a friend's trip only the window changes; otherwise the
     * bill becomes the selection and a delete and info menu opens.
     */
    private void showConsumeInfo(ConsumeBean bill) {
        if (currState.infoWindow != null) {
            baiduMap.hideInfoWindow(currState.infoWindow);
            currState.infoWindows.remove(currState.infoWindow);
        }
        currState.infoWindow = BMapUtil.createConsumeInfoWindow(getContext(), bill, true, null);
        currState.infoWindows.add(currState.infoWindow);
        baiduMap.showInfoWindows(currState.infoWindows);
        // tripType holds the friend id the trip was opened for, and 0 for the user's own trip, so
        // a non-zero value means someone else's trip.
        if ((currState instanceof FriendMarkController) || ((currState instanceof CareTripOverlay) && tripState.tripType != 0)) {
            return;
        }
        currState.selectedMarker = bill;
        mainActivity.setNaviTop2Enabled(true);
        List<PopupManager.MenuItem2> menuItems = new ArrayList<>();
        menuItems.add(new PopupManager.MenuItem2(R.drawable.icon_buttom_menu_del, "删除"));
        menuItems.add(new PopupManager.MenuItem2(R.drawable.icon_buttom_menu_info, "信息"));
        PopupManager.showBottomMenu(getContext(), getView(), menuItems, new BillActionListener(this, bill));
    }

    /**
     * Selects a road sign: opens its selected-style window and a delete and edit menu. In another
     * user's view only signs added by the current member respond.
     */
    private void showRoadSignInfo(RoadSignBean roadSign) {
        if (isOtherUserMode() && DensityUtil.getMemberId() != roadSign.addUserId) {
            return;
        }
        // With a sign window already selected, a second tap on any sign only clears the selection;
        // it does not select the new sign.
        if (currState.tempInfoWindow != null) {
            baiduMap.hideInfoWindow(currState.tempInfoWindow);
            currState.tempInfoWindows.remove(currState.infoWindow);
            showTopBar();
            dismissBrowse();
            clearSelection();
            return;
        }
        currState.tempInfoWindow = BMapUtil.createRoadSignInfoWindow(getContext(), roadSign, true, null);
        currState.tempInfoWindows.add(currState.tempInfoWindow);
        baiduMap.showInfoWindows(currState.tempInfoWindows);
        List<PopupManager.MenuItem2> menuItems = new ArrayList<>();
        menuItems.add(new PopupManager.MenuItem2(R.drawable.icon_buttom_menu_del, "删除"));
        menuItems.add(new PopupManager.MenuItem2(R.drawable.icon_edit, "修改"));
        PopupManager.showBottomMenu(getContext(), getView(), menuItems, new RoadSignActionListener(this, roadSign));
    }

    /**
     * Ends distance-circle editing: removes the circle, hides the touch overlay that was capturing
     * gestures and lets map status changes refresh markers again.
     */
    public final void hideDistanceCircle() {
        if (radiusCircle != null) {
            radiusCircle.remove();
            radiusCircle = null;
        }
        forgroundLay.setVisibility(View.GONE);
        ignoreMapStatus = false;
        PopupManager.dismissBlankBottom();
    }

    /**
     * Callback of the chat trip request. A null result means the load failed. The friend is found
     * in the current friend list, and if missing stays null, in which case showTripTitle shows the
     * plain trip title.
     */
    private void onFriendTripLoaded(final int friendId, Object result) {
        if (result == null) {
            ToastHelper.showShortText(getContext(), "加载好友轨迹失败！");
            return;
        }
        CareTripBean trip = (CareTripBean) result;
        FriendBean friend = null;
        // No break: if the id appears twice, the last match wins.
        for (FriendBean fri : currState.friends) {
            if (friendId == fri.friendId) {
                friend = fri;
            }
        }
        // The friendChat origin makes the trip title's back action return to the friend list.
        showTripDetail(friend, trip, "friendChat");
    }

    /**
     * Back action of the single-marker tip menu: leaves runToMarker's view for the user's own
     * marks.
     */
    private void restoreMarkerView() {
        PopupManager.dismissTipTopMenu();
        showMarkers();
    }

    /**
     * Returns true and shows the hidden tip when the friend hides bills (isBill, tip 4) or marks
     * (tip 1); otherwise hides any tip and returns false. A null friend returns false and leaves
     * the tips as they are.
     */
    public final boolean checkFriendHidden(FriendBean friend, boolean isBill) {
        if (friend == null) {
            return false;
        }
        if (isBill && friend.friendConsumeFlag == 0) {
            showHiddenTips(null, 4);
            return true;
        }
        if (!isBill && friend.friendMarkFlag == 0) {
            showHiddenTips(null, 1);
            return true;
        }
        hideBlankTips();
        return false;
    }

    /**
     * Called after a bill delete. Every window tagged with the selected bill id is hidden and
     * dropped, the total is refreshed and the selection cleared.
     */
    private void onConsumeDeleted(Object result) {
        // The loop walks a copy because it removes from currState.infoWindows as it goes.
        for (InfoWindow infoWindow : new ArrayList<>(currState.infoWindows)) {
            if (String.valueOf(currState.selectedMarker.id).equals(infoWindow.getTag())) {
                baiduMap.hideInfoWindow(infoWindow);
                currState.infoWindows.remove(infoWindow);
            }
        }
        // consumeData.total is read after the delete, so the shown total follows whatever the
        // controller has updated it to.
        consumeTV.setText(String.valueOf(currState.consumeData.total));
        clearSelection();
    }

    private void onConsumeDeleteConfirm(ConfirmDialog dialog) {
        currState.batchDeleteConsume(this::onConsumeDeleted);
        dialog.dismiss();
    }

    /**
     * Hides and removes the window of the deleted sign, clears the selection and drops the sign
     * from the current list.
     */
    private void onRoadSignDeleted(RoadSignBean suign, Object result) {
        for (InfoWindow infoWindow : currState.tempInfoWindows) {
            if (String.valueOf(suign.id).equals(infoWindow.getTag())) {
                baiduMap.hideInfoWindow(infoWindow);
                currState.tempInfoWindows.remove(infoWindow);
                // Stops after the first removal, so the for-each loop never advances over the list
                // it just changed.
                break;
            }
        }
        clearSelection();
        currState.roadSigns.remove(suign);
    }

    private void onRoadSignDeleteConfirm(RoadSignBean suign, ConfirmDialog dialog) {
        currState.deleteRoadSign(suign.id, (_result) -> onRoadSignDeleted(suign, _result));
        dialog.dismiss();
    }

    private void onMarkerDeleteConfirm(ConfirmDialog dialog) {
        currState.deleteCareMarkById(this::onMarkerDeleted);
        dialog.dismiss();
    }

    /**
     * Also undoes the 250 dp top padding set by showFriendHiddenTips.
     */
    public final void hideBlankTips() {
        blankTipsTV.setPadding(0, 0, 0, 0);
        blankTipsTV.setVisibility(View.GONE);
        blankLay.setVisibility(View.GONE);
    }

    private void onMarkerDeleted(Object result) {
        clearSelection();
    }

    private void onBlankHeadClick(FriendBean friend, View v) {
        hideBlankTips();
        showFriendDetail(friend, false);
    }

    /**
     * Shows the hidden-position tip for a friend. If the friend has a position marker, that marker
     * is raised and its icon bitmap shown as a head above the tip; tapping the head hides the tip
     * and opens the friend's marks.
     */
    public final void showFriendHiddenTips(FriendBean friend) {
        blankTipsTV.setPadding(0, DensityUtil.dp2px(250.0F), 0, 0);
        blankTipsTV.setVisibility(View.VISIBLE);
        blankTipsTV.setText("这个好友设置了位置对你不可见\n自己找找原因吧");
        blankTipsTV.setOnClickListener(null);
        if (friend == null) {
            return;
        }
        Bitmap head = null;
        // No break: if several markers carry the friend id, all are raised and the last one's icon
        // is used.
        for (Marker marker : currState.positionMarkers) {
            if (friend.friendId == marker.getExtraInfo().getInt("id")) {
                marker.setToTop();
                head = marker.getIcon().getBitmap();
            }
        }
        // Without a marker the head layout keeps its previous visibility.
        if (head != null) {
            blankLay.setVisibility(View.VISIBLE);
            blankHead.setImageBitmap(head);
            blankHead.setOnClickListener((v) -> onBlankHeadClick(friend, v));
        }
    }

    /**
     * Callback of every bill load. A String result is an error to show; if it contains the
     * bills-hidden phrase, the friend's consume flag is set to 0 so later checkFriendHidden calls
     * stop without a request.
     */
    private void onConsumeDetailFetched(Object r) {
        if (r instanceof String) {
            String error = (String) r;
            ToastHelper.showLongText(getContext(), error);
            if (error.contains("消费不可见")) {
                showHiddenTips(null, 4);
                friendDetailState.getFriend().friendConsumeFlag = 0;
            }
            return;
        }
        // With bills loaded the mark overlays are cleared and the camera placed before the windows
        // are built, so refreshConsumeWindows filters against the new bounds once the camera move
        // finishes.
        if (currState.consumeData != null && currState.consumeData.list != null && currState.consumeData.list.size() > 0) {
            currState.clearMarkers();
            if (currState instanceof CareMarkOverlay) {
                // The user's own bills return to the map status saved under markConsumeStatus when
                // one exists; otherwise the camera fits all bills.
                MapStatus status = BMapUtil.parseMapStatus("markConsumeStatus");
                if (status != null) {
                    BMapUtil.animateToMapStatus(baiduMap, status);
                } else {
                    currState.fitBounds(baiduMap, currState.consumeData.list, true);
                }
            } else if (currState instanceof FriendMarkController) {
                currState.fitBounds(baiduMap, currState.consumeData.list, true);
            }
            refreshConsumeWindows();
        } else {
            ToastHelper.showLongText(getContext(), "暂无消费记录");
        }

    }

    /**
     * Callback of a friend's mark load; ignored if the user has already left the friend view. A
     * String result is an error, and the marks-hidden phrase sets the friend's mark flag to 0 and
     * shows tip 1.
     */
    private void onFriendMarksFetched(Object notice) {
        if (!(currState instanceof FriendMarkController)) {
            return;
        }
        if (notice instanceof String) {
            String error = (String) notice;
            ToastHelper.showLongText(getContext(), error);
            if (error.contains("标注不可见")) {
                showHiddenTips(null, 1);
                friendDetailState.getFriend().friendMarkFlag = 0;
            }
            return;
        }
        // Loaded marks: any info window is hidden and the camera fits all marks.
        if (currState.markers != null && currState.markers.size() > 0) {
            baiduMap.hideInfoWindow();
            currState.fitBounds(baiduMap, currState.markers, false);
        }
    }

    /**
     * Callback of the user's own mark load; ignored once another controller is current.
     */
    private void onMarkersLoaded(Object notice) {
        if (!(currState instanceof CareMarkOverlay)) {
            return;
        }
        if (currState.markers != null && currState.markers.size() > 0) {
            baiduMap.hideInfoWindow();
            // With a saved markMarkerStatus the camera goes to the current location at zoom 18
            // instead of fitting all marks.
            if (BMapUtil.parseMapStatus("markMarkerStatus") != null) {
                BMapUtil.moveToCurrentLocation(baiduMap, 18F);
            } else {
                currState.fitBounds(baiduMap, currState.markers, false);
            }
        }
    }

    /**
     * Callback of the trip load, meeting drawAnimatedLine half way: whichever of the load and the
     * trace animation ends second calls applyLastPoint.
     */
    private void onTripLoaded(Object notice) {
        if (!(currState instanceof CareTripOverlay)) {
            return;
        }
        baiduMap.hideInfoWindow();
        // needRefresh is true once the trace animation has finished, so the last point is applied
        // now.
        if (tripState.needRefresh) {
            System.out.println("-=-=-=-=-drawingLineDone:true");
            applyLastPoint();
        }
        // pending tells onTraceFinished and onLocationUpdated that the trip data is in.
        tripState.pending = true;
    }

    /**
     * Handles navigation requests from other screens by state name; every switch closes the browse
     * strip first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlushMessage(MapState state) {
        if (state == null) {
            return;
        }
        String message = state.getName();
        switch (message) {
            case "flush_marker":
                dismissBrowse();
                showMarkers();
                break;

            case "flush_friend_detail":
                dismissBrowse();
                showFriendDetail(state.getFriend(), state.isLoading());
                break;

            case "flush_trip":
                dismissBrowse();
                showTripDetail(state.getFriend(), state.getTrip(), "tripList");
                break;
            case "flush_friend":
                dismissBrowse();
                showFriendList();
                break;
            // Removes deleted records from the strip and their pages from the pager. ids are page
            // indexes into detailFragments.
            case "flush_delete": {
                List<CareMarkBeanRecord> recordx1 = state.getMarkRecords();
                List<Integer> ids = state.getIds();
                if (recordx1 != null) {
                    records.removeAll(recordx1);
                }
                browseAdapter.notifyDataSetChanged();
                // The fragments are collected before removal, so the indexes still point at the
                // right pages while they are read.
                List<Fragment> dellist = new ArrayList<>();
                for (int i = 0; i < ids.size(); i++) {
                    int p = ids.get(i);
                    Fragment fragment = detailFragments.get(p);
                    dellist.add(fragment);
                }
                detailFragments.removeAll(dellist);
                pagerAdapter.notifyDataSetChanged();
                break;
            }
            case "runto_marker":
                dismissBrowse();
                runToMarker(state.getMarker());
                break;
            case "dismiss_preview":
                dismissBrowse();
                break;

            case "dismiss_conversation":
                showTopBar();
                break;
            // Opens the distance circle editor, or closes it if it is already open.
            case "show_map_circle":
                dismissBrowse();
                toggleDistanceCircle();
                break;
            default:
                break;
        }

    }

    /**
     * Handles data updates by message type; each branch works on the current controller unless it
     * names normalState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(EventMessage message) {
        String messageX = message.getType();
        if ("update_satellitesNum".equals(messageX)) {
            satellitesNum.setText(String.valueOf(message.getCount()));
        } else if ("update_curr_location".equals(messageX)) {
            LocationInfo location = ToDoingApplication.getInstance().getLastLocation();
            if (firstLocate && currState instanceof CareMarkOverlay) {
                firstLocate = false;
                BMapUtil.moveToLocation(baiduMap, location);
            }
            // currLocationMarker exists only after updateCurrentLocationMarker has run from a
            // finished map move.
            if (currLocationMarker != null) {
                LatLng currentLatLnga = new LatLng(location.latitude, location.longitude);
                currLocationMarker.setPosition(currentLatLnga);
                onLocationUpdated(currentLatLnga);
            }
        } else if ("update_friend_list".equals(messageX)) {
            friendState.loadOverlays(baiduMap, friendLoadCallback);
            TrackItem trackItem = message.getCallback();
            if (trackItem != null) {
                friendUnreadList.remove(trackItem);
            }
            if (friendUnreadList.isEmpty()) {
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mRecyclerView.setDatas(friendUnreadList);
            }
        } else if ("friend_tomap_center".equals(messageX)) {
            FriendBean friend = message.getFriend();
            if (friend == null) {
                int friendId = message.getIndex();
                for (FriendBean fri : currState.friends) {
                    if (fri.friendId == friendId) {
                        friend = fri;
                    }
                }
            }
            if (friend == null) {
                return;
            }
            // A friend hiding the position only gets the tip and is not selected.
            if (friend.friendPositionFlag == 0) {
                showFriendHiddenTips(friend);
                return;
            }
            hideBlankTips();
            // The selection, zoom and map height are kept in the friend controller so
            // onFriendDatasLoaded can centre the same friend after a reload; the height goes into
            // its pageIndex field.
            friendState.selectedFriend = friend;
            friendState.scale = currState.savedMapStatus.zoom;
            friendState.pageIndex = mapView.getHeight();
            BMapUtil.moveToMarker(baiduMap, friend, currState.savedMapStatus.zoom, mapView.getHeight());
            for (Marker marker : currState.positionMarkers) {
                if (friend.friendId == marker.getExtraInfo().getInt("id")) {
                    marker.setToTop();
                }
            }
        } else if ("update_consume".equals(messageX)) {
            if (currState.getMode() == 2) {
                currState.loadOverlays(baiduMap, consumeCallback);
            }
        } else if ("update_online_markers".equals(messageX)) {
            final CareMarkBean markBean = message.getMarkBean();
            if (markBean != null) {
                markBean.sPoint = baiduMap.getProjection().toScreenLocation(new LatLng(markBean.latitude, markBean.longitude));
                normalState.markers.add(0, markBean);
                BaseMarker localMark = MapUtils.findNearbyMarker(markBean, currState.markers);
                if (localMark != null) {
                    markBean.parentId = localMark.id;
                    return;
                }
                Marker marker = createCareMarker(markBean, false, 0);
                if (marker == null) {
                    return;
                }
                normalState.carePointMarkers.add(marker);
                // The overlay is visible only in the user's own marks or a trip; the friend and
                // single-marker views keep it hidden.
                if ((currState instanceof CareMarkOverlay) || (currState instanceof CareTripOverlay)) {
                    marker.setVisible(true);
                } else {
                    marker.setVisible(false);
                }
            }
        } else if ("update_local_import_markers".equals(messageX)) {
            List<CareMarkBeanRecord> recordx = message.getMarkRecords();
            if (recordx == null) {
                return;
            }

            for (CareMarkBeanRecord marker : recordx) {
                normalState.markers.add(marker);
            }
            refreshMarkers();
        } else if ("update_markers_deleted".equals(messageX)) {
            List<Integer> list = message.getIds();
            if (list == null || list.isEmpty()) {
                return;
            }
            for (int id1 : list) {
                // Both loops scan from the end and stop at the first match, so each id removes at
                // most one mark and one overlay.
                for (int i = currState.markers.size() - 1; i >= 0; i--) {
                    if (id1 == currState.markers.get(i).id) {
                        currState.markers.remove(i);
                        break;
                    }
                }
                for (int i = currState.carePointMarkers.size() - 1; i >= 0; i--) {
                    Marker marker = currState.carePointMarkers.get(i);
                    if (id1 == marker.getExtraInfo().getInt("id")) {
                        marker.remove();
                        currState.carePointMarkers.remove(i);
                        break;
                    }
                }
            }
            refreshMarkers();
        } else if ("show_friend_trip_by_chat".equals(messageX)) {
            int index = message.getTotal();
            int friendId = message.getIndex();
            friendState.loadFriendTripDetail(friendId, index, (result) -> onFriendTripLoaded(friendId, result));
        } else if ("show_road_signs".equals(messageX)) {
            final RoadSignBean ride = message.getRoadSign();
            if (currState.roadSigns == null) {
                currState.roadSigns = new ArrayList<>();
            }
            for (RoadSignBean rn : currState.roadSigns) {
                if (Objects.equals(rn.id, ride.id)) {
                    rn.name = ride.name;
                    baiduMap.hideInfoWindow();
                    currState.tempInfoWindows.clear();
                    showTopBar();
                    dismissBrowse();
                    clearSelection();
                    refreshRoadSigns();
                    return;
                }
            }
            currState.roadSigns.add(ride);
            refreshRoadSigns();
        }
    }

    /**
     * Does nothing while road signs are switched off (fitEnabled) or another refresh is running;
     * the work is posted to the main thread. A sign outside the current bounds gets no window
     * unless the bounds are still unknown. A sign that loses canShow has its window removed.
     */
    public final void refreshRoadSigns() {
        if (!currState.fitEnabled) {
            return;
        }
        if (roadSignLoading) {
            return;
        }
        // The flag is cleared inside the posted runnable, so calls made while it waits are dropped
        // rather than queued.
        roadSignLoading = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (currState.roadSigns != null) {
                    // Screen points and canShow are recomputed first, so canShow reflects the
                    // current projection when windows are added or removed.
                    BMapUtil.updateScreenPoints(currState.roadSigns, baiduMap.getProjection());
                    MapUtils.updateRoadSignVisibility(currState.roadSigns);
                    for (RoadSignBean roadSign : currState.roadSigns) {
                        InfoWindow infoWindow = BMapUtil.findInfoWindowByTag(currState.tempInfoWindows, String.valueOf(roadSign.id));
                        if (infoWindow == null) {
                            if (!roadSign.canShow || currState.bounds != null && !currState.bounds.contains(new LatLng(roadSign.latitude, roadSign.longitude))) {
                                continue;
                            }
                            InfoWindow info = createRoadSignWindow(roadSign);
                            // The selected sign window is moved to the end of the list each time,
                            // which keeps it last when all windows are shown.
                            if (currState.tempInfoWindow != null) {
                                currState.tempInfoWindows.remove(currState.tempInfoWindow);
                                currState.tempInfoWindows.add(info);
                                currState.tempInfoWindows.add(currState.tempInfoWindow);
                            } else {
                                currState.tempInfoWindows.add(info);
                            }
                        } else if (!roadSign.canShow) {
                            baiduMap.hideInfoWindow(infoWindow);
                            currState.tempInfoWindows.remove(infoWindow);
                        }
                    }
                    baiduMap.showInfoWindows(currState.tempInfoWindows);
                }
                roadSignLoading = false;
            }
        });
    }

    /**
     * Reloads the current controller's data only if it is empty. For bills the reload runs when no
     * bill data exists yet, or when the data holds an empty list; a null or non-empty list
     * returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadEvent(ReloadEvent event) {
        if (currState instanceof CareMarkOverlay) {
            int mode = currState.mode;
            // Mode 1 is marks: reload when there is no online mark list or it is empty, clearing
            // the local marks first.
            if (mode == 1) {
                List<CareMarkBean> onlineMarks = normalState.markList;
                if (onlineMarks == null || onlineMarks != null && onlineMarks.size() <= 0) {
                    normalState.markers.clear();
                    normalState.loadOverlays(baiduMap, markerLoadCallback);
                }
            } else if (mode == 2) {
                ConsumeListResult.ConsumeData data = normalState.consumeData;
                if (data != null) {
                    if (data == null) {
                        return;
                    }
                    List<ConsumeBean> list = data.list;
                    if (list == null || list.size() != 0) {
                        return;
                    }
                }
                normalState.loadOverlays(baiduMap, consumeCallback);
            }
            return;
        }
        // The friend list reloads only when it has no items.
        if (currState instanceof FriendListController) {
            if (friendState.friendItems.size() == 0) {
                friendState.loadOverlays(baiduMap, friendLoadCallback);
            }
            return;
        }
        // A friend's view follows the same rules as the user's own marks and bills.
        if (currState instanceof FriendMarkController) {
            MapOverlayController detail = friendDetailState;
            int mode = detail.mode;
            if (mode == 1) {
                List<BaseMarker> markers = detail.markers;
                if (markers == null || markers != null && markers.size() == 0) {
                    friendDetailState.loadOverlays(baiduMap, friendMarkCallback);
                }
            } else if (mode == 2) {
                ConsumeListResult.ConsumeData data = detail.consumeData;
                if (data != null) {
                    if (data == null) {
                        return;
                    }
                    List<ConsumeBean> list = data.list;
                    if (list == null || list.size() != 0) {
                        return;
                    }
                }
                friendDetailState.loadOverlays(baiduMap, consumeCallback);
            }
        }
    }

    /**
     * Merges bills into the selected bill by distance in metres: unmerged bills closer than
     * distance become its children and lose their windows, and its children farther than distance
     * are released. Calls made while markerUpdating is set are ignored. exclude skips the window
     * rebuild, which the pinch gesture uses while it is still moving.
     */
    public final void mergeConsumes(final int distance, boolean exclude) {
        if (markerUpdating) {
            return;
        }
        markerUpdating = true;
        for (ConsumeBean bill0 : currState.consumeData.list) {
            if (Objects.equals(bill0.id, currState.selectedMarker.id)) {
                continue;
            }
            // parentId 0 marks an unmerged bill; bills merged into another parent are left alone.
            if (bill0.parentId == 0) {
                if (MapUtils.distanceBetween(bill0, currState.selectedMarker) < distance) {
                    mergeConsume(bill0, (ConsumeBean) currState.selectedMarker, true);
                    String tag = String.valueOf(bill0.id);
                    // Stops after the first match, so the for-each loop never continues over the
                    // list it has just changed.
                    for (InfoWindow iw : currState.infoWindows) {
                        if (tag.equals(iw.getTag())) {
                            baiduMap.hideInfoWindow(iw);
                            currState.infoWindows.remove(iw);
                            break;
                        }
                    }
                }
            } else if (bill0.parentId == currState.selectedMarker.id) {
                if (MapUtils.distanceBetween(bill0, currState.selectedMarker) > distance) {
                    mergeConsume(bill0, (ConsumeBean) currState.selectedMarker, false);
                }
            }
        }
        // Released children get their windows back only through this rebuild.
        if (!exclude) {
            refreshConsumeWindows();
        }
        markerUpdating = false;
    }

    /**
     * Moves a bill's amount into or out of the parent. Joining sets parentId and adds the amount;
     * leaving sets parentId to 0 and subtracts it. The parent's window is then rebuilt with the
     * new sum.
     */
    public final void mergeConsume(ConsumeBean bill, ConsumeBean parentBill, boolean isChild) {
        if (isChild) {
            bill.parentId = parentBill.id;
            parentBill.consume += bill.consume;
        } else {
            bill.parentId = 0;
            parentBill.consume -= bill.consume;
        }
        // Rounds to two decimals; US symbols keep a dot as the decimal sign so Float.valueOf can
        // parse the text in any locale. For example 12.5 + 3.333 = 15.833 becomes "15.83" and then
        // 15.83.
        DecimalFormat decimalFormat = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
        parentBill.consume = Float.valueOf(decimalFormat.format(parentBill.consume));

        updateConsumeWindow(parentBill);
    }

    /**
     * Same distance rule as mergeConsumes for marks: close unmerged marks become children of the
     * selected mark and lose their overlays; its children farther than distance are released with
     * canShow set so loadVisibleMarkers shows them again. Ignored while markerUpdating is set;
     * exclude skips the reload.
     */
    public final void mergeMarkers(final int distance, boolean exclude) {
        if (markerUpdating) {
            return;
        }
        markerUpdating = true;
        for (BaseMarker mark : currState.markers) {
            if (Objects.equals(mark.id, currState.selectedMarker.id)) {
                continue;
            }
            if (mark.parentId == 0) {
                if (MapUtils.distanceBetween(mark, currState.selectedMarker) < distance) {
                    mark.parentId = currState.selectedMarker.id;
                    // The overlay is removed from the map and from the list; the break right after
                    // the list removal keeps the iterator from advancing over the changed list.
                    Iterator<Marker> it = currState.carePointMarkers.iterator();
                    while (it.hasNext()) {
                        Overlay overlay = it.next();
                        if (mark.id == overlay.getExtraInfo().getInt("id")) {
                            overlay.remove();
                            currState.carePointMarkers.remove(overlay);
                            break;
                        }
                    }
                }
            } else if (mark.parentId == currState.selectedMarker.id) {
                if (MapUtils.distanceBetween(mark, currState.selectedMarker) > distance) {
                    mark.parentId = 0;
                    mark.canShow = true;
                }
            }
        }
        if (!exclude) {
            loadVisibleMarkers();
        }
        markerUpdating = false;
    }


    /**
     * Builds the browse strip and pager for the given marks. The sizes depend on the strip width,
     * so the work runs in a one-shot layout listener, and a delayed call scrolls to the first real
     * item.
     */
    public final void initBrowseList(List<BaseMarker> localMarkerList) {
        mRvBrowse.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvBrowse.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the build run only once per call.
                mRvBrowse.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                centerOffset = mRvBrowse.getWidth() / 2;
                // Items are 70 dp wide. For example, a 1080 px strip with 210 px items fits 5
                // items, so paddingItemCount = (5 + 1) / 2 = 3 placeholders on each side.
                int itemWidth = DensityUtil.dp2px(getActivity(), 70.0F);
                int recordablePaddingItemCount = mRvBrowse.getWidth() / itemWidth;
                paddingItemCount = (recordablePaddingItemCount + 1) / 2;
                records = new ArrayList<>();
                detailFragments = new ArrayList<>();
                // Records are taken as they are, and CareMarkBeans are converted to records, so
                // the strip and pager always hold records.
                for (int i = 0; i < localMarkerList.size(); i++) {
                    BaseMarker marker = localMarkerList.get(i);
                    if (marker instanceof CareMarkBeanRecord) {
                        CareMarkBeanRecord record = (CareMarkBeanRecord) marker;
                        records.add(record);
                    }
                    if (marker instanceof CareMarkBean) {
                        CareMarkBeanRecord record = DensityUtil.toRecord((CareMarkBean) marker);
                        records.add(record);
                    }
                }
                // placeholder items so the first and last real items can scroll to the center
                for (int i = 0; i < paddingItemCount; i++) {
                    CareMarkBeanRecord record = new CareMarkBeanRecord();
                    record.recordsType = 10;
                    records.add(0, record);
                }
                for (int i = 0; i < paddingItemCount; i++) {
                    CareMarkBeanRecord record = new CareMarkBeanRecord();
                    record.recordsType = 10;
                    records.add(record);
                }
                // The pager is built from records, so it must come after the list is complete.
                initViewPager();
                browseAdapter = new MarkerAdapter(getActivity());
                browseAdapter.setListener(new MarkerAdapter.OnMarkerClickListener() {
                    @Override
                    public void onItemClick(View v, int p) {
                        scrollToPosition(p);
                        // Strip position p shows page p - paddingItemCount: the pager has no pages
                        // for placeholder items. scrollToPosition, onPageSelected and
                        // getCurrentRecord use the same offset.
                        mVpBrowse.setCurrentItem(p - paddingItemCount);
                    }

                    @Override
                    public void onItemLongClick(View v, int p) {
                    }
                });
                browseAdapter.setData(records);
                mRvBrowse.setAdapter(browseAdapter);
                // Clearing first keeps repeated browse openings from stacking scroll listeners.
                mRvBrowse.clearOnScrollListeners();
                mRvBrowse.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // When a fling or drag settles, snaps the item nearest the strip middle to
                        // the centre.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                            // Middle of the visible range; for example, first 2 and last 6 give 4,
                            // and the items 3, 4 and 5 become the candidates.
                            int pos = firstVisibleItemPosition + (lastVisibleItem - firstVisibleItemPosition) / 2;
                            scrollItems.clear();
                            // Position 0 is a placeholder, so no candidate search is done and
                            // scrollToPosition clamps it to the first real item.
                            if (pos != 0) {
                                for (int i = pos - 1; i < pos + 2; i++) {
                                    View single = recyclerView.getLayoutManager().findViewByPosition(i);
                                    int x = single.getLeft() + single.getWidth() / 2;
                                    int offset = Math.abs(centerOffset - x);
                                    scrollItems.add(new ClosestPicker.Candidate(i, offset));
                                }
                                // The candidates carry each item's distance from centerOffset; the
                                // id ClosestPicker returns becomes the snap target.
                                pos = ClosestPicker.findMinCandidate(scrollItems).id;
                            }
                            scrollToPosition(pos);
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        for (int i = 0; i < recyclerView.getChildCount(); i++) {
                            recyclerView.getChildAt(i).invalidate();
                        }
                    }
                });
            }
        });
        // Runs after 500 ms so the layout listener above has set paddingItemCount and
        // browseAdapter, which scrollToPosition reads.
        mRvBrowse.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToPosition(paddingItemCount);
            }
        }, 500);
        // Returns false so the strip still handles the touch itself.
        mRvBrowse.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mapTouching = true;
                return false;
            }
        });
    }

    /**
     * Centres a strip item and shows its page. The position is clamped to the real items: with 3
     * records and 2 placeholders per side the adapter holds 7 items and the range is 2 to 4, i.e.
     * pages 0 to 2. An item not laid out yet cannot be measured, so the call then does nothing.
     */
    public final void scrollToPosition(int position) {
        position = position < paddingItemCount ? paddingItemCount : position;
        position = position >= (browseAdapter.getItemCount() - paddingItemCount - 1) ? (browseAdapter.getItemCount() - paddingItemCount - 1) : position;
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRvBrowse.getLayoutManager();
        View sitem = layoutManager.findViewByPosition(position);
        if (sitem == null) {
            return;
        }
        // Scroll distance = item centre x minus centerOffset; a positive value scrolls the content
        // left.
        int width = sitem.getWidth() / 2;
        int sitemX = sitem.getLeft() - centerOffset + width;
        mRvBrowse.smoothScrollBy(sitemX, 0, scrollInterpolator);
        mVpBrowse.setCurrentItem(position - paddingItemCount);
    }


    /**
     * Asks before deleting a road sign; confirm deletes it on the server through the controller
     * and then removes its window.
     */
    public final void confirmDeleteRoadSign(RoadSignBean station) {
        ConfirmDialog dialog = new ConfirmDialog(getContext(), null, "删除所选路牌请点击确认");
        dialog.setCancelText("取消");
        dialog.setConfirmText("确认");
        dialog.setWidth(730);
        dialog.setConfirmListener(() -> onRoadSignDeleteConfirm(station, dialog));
        dialog.setCancelListener(() -> dialog.dismiss());
        dialog.show();
    }

    /**
     * In this dialog the cancel slot carries the confirm text and runs the deletion, while the
     * confirm slot only closes it.
     */
    public final void confirmDeleteMarker() {
        ConfirmDialog dialog = new ConfirmDialog(getContext(), "删除标注", "即将删除所选标注，请点击确认删除");
        dialog.setConfirmText("暂不");
        dialog.setCancelText("确认");
        dialog.setWidth(730);
        dialog.setCancelListener(() -> onMarkerDeleteConfirm(dialog));
        dialog.setConfirmListener(() -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Confirm deletes the selected bills through the controller; the dialog closes at once, and
     * the window cleanup runs in onConsumeDeleted.
     */
    public final void confirmDeleteConsume() {
        ConfirmDialog dialog = new ConfirmDialog(getContext(), null, "即将删除所选消费，请点击确认删除");
        dialog.setCancelText("取消");
        dialog.setConfirmText("确认");
        dialog.setWidth(730);
        dialog.setConfirmListener(() -> onConsumeDeleteConfirm(dialog));
        dialog.setCancelListener(() -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Reads records at pageIndex as it stands; unlike getCurrentRecord it does not add
     * paddingItemCount or check the size.
     */
    public CareMarkBeanRecord getRecordAt() {
        return records.get(pageIndex);
    }

    /**
     * Returns the record behind the current page. pageIndex + paddingItemCount skips the leading
     * placeholders, and the result is null past the end of the list.
     */
    public CareMarkBeanRecord getCurrentRecord() {
        if (pageIndex + paddingItemCount < records.size()) {
            return records.get(pageIndex + paddingItemCount);
        }
        return null;
    }

    /**
     * Touch handler of the overlay laid over the map while the distance circle is edited. One
     * finger pans the map by hand and two fingers resize the circle; ignoreMapStatus keeps map
     * status callbacks from clearing the selection or refreshing markers meanwhile.
     */
    public View.OnTouchListener forgroundTouchListener = new View.OnTouchListener() {
        // Last one-finger position; 0,0 means no sample yet.
        float x;
        float y;
        int screenRatio;
        LatLng mapCenter;
        // Finger spans of the previous two-finger sample; 0,0 means the first sample is still to
        // come.
        float lastX;
        float lastY;
        // Despite the names, these hold the full latitude and longitude spans of the visible
        // bounds, which the pan divides by the overlay size.
        double screenLatPerPixel;
        double screenlonPerPixel;
        // Set on the first two-finger sample; from then on one-finger moves are ignored until the
        // finger lifts, and lifting runs mergeSelected.
        boolean beginScale = false;
        int greenWidth;
        int greenHeight;
        double latDis;
        double greenMaxLen;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // At touch start the current centre, bounds spans, overlay size, bounds diagonal in
            // metres and overlay diagonal in pixels are captured; currState.bounds must already be
            // set by a finished map move.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                beginScale = false;
                ignoreMapStatus = true;
                screenRatio = Math.round((22F - currState.savedMapStatus.zoom) * (22F - currState.savedMapStatus.zoom) / 2 + 1);
                lastX = lastY = 0;
                mapCenter = baiduMap.getMapStatus().target;
                screenLatPerPixel = (currState.bounds.northeast.latitude - currState.bounds.southwest.latitude);
                screenlonPerPixel = (currState.bounds.northeast.longitude - currState.bounds.southwest.longitude);
                greenWidth = forgroundLay.getWidth();
                greenHeight = forgroundLay.getHeight();
                latDis = DistanceUtil.getDistance(currState.bounds.southwest, currState.bounds.northeast);
                greenMaxLen = Math.sqrt(greenWidth * greenWidth + greenHeight * greenHeight);
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                x = y = 0;
                ignoreMapStatus = false;
                if (beginScale) {
                    currState.mergeSelected();
                }
                return true;
            } else if (event.getPointerCount() > 1) {
                // two-finger pinch resizes the distance circle
                beginScale = true;
                float curLastX = lastX;
                float curLastY = lastY;
                float curX = Math.abs(event.getX(0) - event.getX(1));
                float curY = Math.abs(event.getY(0) - event.getY(1));
                lastX = curX;
                lastY = curY;
                // The first two-finger sample only records the spans, so there is nothing to
                // compare yet.
                if (curLastX == 0 && curLastY == 0) {
                    return true;
                }
                // Change of the horizontal and vertical span since the last sample.
                int xDiff = Math.round(curX - curLastX);
                int yDiff = Math.round(curY - curLastY);
                double crossLenDiff = Math.sqrt(xDiff * xDiff + yDiff * yDiff);
                // Both spans growing enlarge the circle and both shrinking reduce it. Pixels
                // become metres through the diagonal ratio: with 3000 m across 1500 px, a 3 by 4
                // px change (5 px) moves the radius by 10 m. Mixed changes and equal changes,
                // including none, are ignored.
                if (xDiff != yDiff && xDiff >= 0 && yDiff >= 0) {
                    int distanceDiff = (int) Math.round(crossLenDiff * latDis / greenMaxLen);
                    applyMarkerDistance(circleRadius + distanceDiff, true);
                } else if (xDiff != yDiff && xDiff <= 0 && yDiff <= 0) {
                    int distanceDiff = (int) Math.round(crossLenDiff * latDis / greenMaxLen);
                    applyMarkerDistance(circleRadius - distanceDiff, false);
                }
            } else {
                // one finger drags the map
                if (beginScale) {
                    return true;
                }
                // The first one-finger sample only records the position.
                if (x == 0 && y == 0) {
                    x = event.getX();
                    y = event.getY();
                } else {
                    float curX = event.getX();
                    float curY = event.getY();
                    // The map centre moves against the finger so the content follows it. For
                    // example, with a 0.01 degree longitude span across 1000 px, dragging 100 px
                    // right moves the centre 0.001 degrees west.
                    double lonOffset = mapCenter.longitude - screenlonPerPixel * (curX - x) / greenWidth;
                    double latOffset = mapCenter.latitude - screenLatPerPixel * (y - curY) / greenHeight;
                    mapCenter = new LatLng(latOffset, lonOffset);
                    x = curX;
                    y = curY;
                    BMapUtil.animateToLatLng(baiduMap, mapCenter);
                }
            }
            return true;
        }
    };

    /**
     * Sets the circle radius and the selected item's distance, clamped to 0 to 2,000,000 metres
     * (for example -5 becomes 0 and 3,000,000 becomes 2,000,000), then merges bills or marks by
     * that radius. mExlude is passed on as the merge's exclude flag.
     */
    public final void applyMarkerDistance(int distance, boolean mExlude) {
        int clamped;
        if (distance > 0) {
            int maxDistance = 2000 * 1000;
            clamped = Math.min(distance, maxDistance);
        } else {
            clamped = 0;
        }
        circleRadius = clamped;
        radiusCircle.setRadius(clamped);
        currState.selectedMarker.distance = clamped;
        if (currState.selectedMarker instanceof ConsumeBean) {
            mergeConsumes(clamped, mExlude);
        } else {
            mergeMarkers(clamped, mExlude);
        }
    }

    /**
     * Toggles the info popup for the selection; the popup is placed 55 dp above the bottom over
     * the top strip.
     */
    public void onInfoClick(View v) {
        if (infoWindowPopup == null) {
            infoWindowPopup = new FileInfoPopup(getContext());
        }
        if (infoWindowPopup.isShowing()) {
            infoWindowPopup.dismiss();
        } else {
            infoWindowPopup.showRecord(currState.toCareRecord());
            infoWindowPopup.showAtLocation(mRecyclerView, Gravity.BOTTOM, 0, DensityUtil.dp2px(55.0F));
        }
    }

    /**
     * Unregistering here pairs with the register in onCreateView.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * The map status of the user's own marks is saved on every pause, whichever controller is
     * showing.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        BMapUtil.saveMapStatus(normalState);
    }

    /**
     * Forwards resume to the MapView. Browsing another user's data restores the friend top menu,
     * and the friend list reloads its positions.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!DensityUtil.isLocationEnabled(getActivity())) {
            ToastHelper.showStyledToast(getContext(), "请将手机位置开关打开，否则无法获取定位");
        }
        mapView.onResume();
        if (isOtherUserMode() && browsing) {
            if (selectedFriend != null) {
                showFriendTopMenu(selectedFriend);
            }
        }
        if (currState instanceof FriendListController) {
            currState.loadOverlays(baiduMap, friendLoadCallback);
        }
    }

    /**
     * Click handler of the map buttons and the top bar; back-to-centre moves to the current
     * location with a zoom argument of 0.
     */
    @OnClick({R.id.btn_backtocenter, R.id.btn_billlist, R.id.btn_roadsign, R.id.top_bar})
    public void viewClicked(View v) {
        switch (v.getId()) {
            case R.id.top_bar: {
                showTopLay();
                break;
            }

            case R.id.btn_roadsign: {
                toggleRoadSigns();
                break;
            }

            case R.id.btn_billlist: {
                toggleBillMode();
                break;
            }

            case R.id.btn_backtocenter: {
                BMapUtil.moveToCurrentLocation(baiduMap, 0F);
                break;
            }
            default:
                break;
        }
    }

    /**
     * True for a friend's marks and bills and for a trip whose owner is not the current member;
     * false for the user's own marks and the remaining controllers.
     */
    public boolean isOtherUserMode() {
        if (currState instanceof CareMarkOverlay) {
            return false;
        }
        if (currState instanceof FriendMarkController) {
            return true;
        }
        if ((currState instanceof CareTripOverlay) && tripState.trip.memberId != DensityUtil.getMemberId()) {
            return true;
        }
        return false;
    }

    /**
     * Confirm of the distance circle editor: closes it and clears the selection, leaving any
     * merges in place.
     */
    private void onConfirmClick(View v) {
        hideDistanceCircle();
        clearSelection();
    }

    /**
     * Back action of the user's own trip title: closes the title and posts MapEvent 6.
     */
    private void onTripStopped() {
        PopupManager.dismissTripDetailTitle();
        clearSelection();
        EventBus.getDefault().post(new MapEvent(6));
    }

    /**
     * Like showMapButtons but with back-to-centre hidden; both reset the bill button icon and set
     * mode 0.
     */
    public void initPreviewButtons() {
        mBtnBackToCenter.setVisibility(View.GONE);
        mBtnBillList.setVisibility(View.VISIBLE);
        mBtnBillList.setImageResource(R.drawable.btn_mark_bill_default);
        mBtnRoadSign.setVisibility(View.VISIBLE);
        if (currState.fitEnabled) {
            mBtnRoadSign.setImageResource(R.drawable.btn_roadsign_select);
        } else {
            mBtnRoadSign.setImageResource(R.drawable.btn_roadsign_default);
        }
        hideConsumeTotal();
        currState.setMode(0);
    }

    /**
     * Hides all map buttons and the bill total; used by the friend, friend list and single-marker
     * views.
     */
    public void hideMapButtons() {
        mBtnBackToCenter.setVisibility(View.GONE);
        mBtnBillList.setVisibility(View.GONE);
        mBtnRoadSign.setVisibility(View.GONE);
        hideConsumeTotal();
    }

    /**
     * The road sign button icon shows whether the current controller has road signs on
     * (fitEnabled).
     */
    public void showMapButtons() {
        mBtnBackToCenter.setVisibility(View.VISIBLE);
        mBtnBillList.setVisibility(View.VISIBLE);
        mBtnBillList.setImageResource(R.drawable.btn_mark_bill_default);
        mBtnRoadSign.setVisibility(View.VISIBLE);
        if (currState.fitEnabled) {
            mBtnRoadSign.setImageResource(R.drawable.btn_roadsign_select);
        } else {
            mBtnRoadSign.setImageResource(R.drawable.btn_roadsign_default);
        }
        hideConsumeTotal();
        currState.setMode(0);
    }

    /**
     * Map status listener. A status change that begins clears the selection; one that finishes
     * stores bounds and status in the controller and rebuilds what is on screen for the current
     * mode.
     */
    public BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
            // While the distance circle is edited, map moves keep the selection.
            if (ignoreMapStatus) {
                return;
            }
            clearSelection();
        }

        @Override
        public void onMapStatusChangeStart(MapStatus status, int reason) {
            boolean test = ignoreMapStatus;
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
            boolean test = ignoreMapStatus;
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // bounds feed the in-view filters of marks, bills and road signs; savedMapStatus feeds
            // the zoom used to centre friends.
            currState.bounds = mapStatus.bound;
            currState.savedMapStatus = mapStatus;
            // Bill mode keeps its own status in currentMapStatus, which showBillMode returns to;
            // the other modes use initialMapStatus, which showMarkerMode returns to.
            if (currState.getMode() == 2) {
                currState.currentMapStatus = mapStatus;
                if (ignoreMapStatus) {
                    return;
                }
                refreshConsumeWindows();
            } else {
                currState.initialMapStatus = mapStatus;
                if (ignoreMapStatus) {
                    return;
                }
                // During a trip's trace animation (needRefresh false) markers are not rebuilt;
                // applyLastPoint refreshes them once the line is done.
                if ((currState instanceof CareTripOverlay) && !tripState.needRefresh) {
                    return;
                }
                // Recomputes marker screen points, hides overlapping markers, updates their
                // visibility and then shows the marks now in view; the return value stored in
                // refreshing tells refreshMarkers whether screen points still need computing.
                if (currState.isLoaded()) {
                    Projection projection = baiduMap.getProjection();
                    currState.refreshing = BMapUtil.updateMarkerScreenPoints(currState.carePointMarkers, currState.markers, projection);
                    BMapUtil.hideOverlappingMarkers(currState.carePointMarkers);
                    BMapUtil.refreshMarkerVisibility(currState.carePointMarkers, currState.markers);
                    refreshMarkers();
                }
                updateCurrentLocationMarker();
            }
        }
    };

    /**
     * Cleared by the first location update seen while the user's own marks are shown, so the map
     * centres on the user only once.
     */
    public boolean firstLocate = true;
    /**
     * Menu of a long-pressed mark: 1 shares the selected records, 2 asks to delete them, 3 starts
     * a folder with them and 4 toggles the info popup.
     */
    public PopupManager.IndexListener bottomMenuListener = new PopupManager.IndexListener() {
        @Override
        public void onBack() {
            showTopBar();
            dismissBrowse();
            clearSelection();
        }

        @Override
        public void onIndexSelected(int idx) {
            switch (idx) {
                case 1:
                    if (consumeDialog == null) {
                        consumeDialog = new ShareDialog(getActivity());
                    }
                    consumeDialog.setRecords(currState.getSelectedRecords());
                    consumeDialog.show();
                    break;
                case 2:
                    confirmDeleteMarker();
                    break;
                case 3:
                    clearSelection();
                    Bundle data = new Bundle();
                    data.putParcelableArrayList("select_data", (ArrayList) currState.getSelectedRecords());
                    mainActivity.navigateToCreateFolder(data);
                    break;
                case 4:
                    onInfoClick(getView());
                    break;
            }
        }
    };
    /**
     * Highlighted copy of the long-pressed mark drawn large in orange; removed when the selection
     * clears or another mark is long-pressed.
     */
    public Marker selectedMarker = null;
    public Marker currLocationMarker = null;
    /**
     * Single pin reused for every long press; showLongPressMarker moves it rather than adding
     * another.
     */
    public Marker longPressMarker = null;
    /**
     * Starts on the user's own marks, and this assignment also creates normalState.
     */
    public MapOverlayController currState = normalState = new CareMarkOverlay();
    /**
     * A long press on a visible mark selects it; a long press elsewhere opens the long-press menu.
     * A mark counts as hit when MapUtils.isNear accepts the press point and the screen point
     * stored in its extras.
     */
    public BaiduMap.OnMapLongClickListener mapLongClickListener = new BaiduMap.OnMapLongClickListener() {
        @Override
        public void onMapLongClick(final LatLng p) {
            Point point = baiduMap.getProjection().toScreenLocation(p);
            List<Marker> markers = new ArrayList<>();
            if (currState.carePointMarkers != null && currState.carePointMarkers.size() > 0) {
                for (Marker marker : currState.carePointMarkers) {
                    Point mpoint = (Point) marker.getExtraInfo().getParcelable("point");
                    if (marker.isVisible() && MapUtils.isNear(point, mpoint)) {
                        markers.add(marker);
                    }
                }
            }
            Marker nearest = null;
            if (markers.size() == 1) {
                nearest = markers.get(0);
            }
            // Among several hits the one with the highest z-index wins, i.e. the mark created
            // last, since createMarkerOverlay raises the z-index for each new mark.
            if (markers.size() > 1) {
                for (Marker m : markers) {
                    if (nearest == null || nearest.getZIndex() < m.getZIndex()) {
                        nearest = m;
                    }
                }
            }
            if (nearest == null) {
                // Only the user's own trip passes its id to the menu; other views pass 0.
                int tripid = !isOtherUserMode() && currState instanceof CareTripOverlay ? currState.trip.id : 0;
                showLongPressMenu(p, tripid);
                return;
            }

            if (selectedMarker != null) {
                selectedMarker.remove();
            }
            int id = nearest.getExtraInfo().getInt("id");
            for (BaseMarker mark : currState.markers) {
                if (id == mark.id) {
                    currState.selectedMarker = mark;
                    if (mark instanceof CareMarkBean) {
                        // The matching data becomes the controller's selection, and a large orange
                        // copy is drawn over the mark.
                        selectedMarker = createCareMarker((CareMarkBean) mark, true, getResources().getColor(R.color.color_orange));
                    } else {
                        selectedMarker = createRecordMarker((CareMarkBeanRecord) mark, true, getResources().getColor(R.color.color_orange));
                    }
                    break;
                }
            }
            mainActivity.setNaviTop2Enabled(true);
            PopupManager.showBottomMenu(getContext(), getView(), null, bottomMenuListener);
        }
    };
    /**
     * Increases for every mark overlay so later marks sit above earlier ones.
     */
    public int zIndexCounter = 0;
    /**
     * Distance circle radius in metres, reused when the circle opens again for an item without its
     * own distance.
     */
    public int circleRadius = 5;
    public Circle radiusCircle = null;
    /**
     * Set while mergeConsumes or mergeMarkers runs; a second call made meanwhile returns at once.
     */
    public boolean markerUpdating = false;
    /**
     * Set by each trace animation update; the 300 ms check in showTripDetail uses it to tell
     * whether the animation has started.
     */
    public boolean traceDrawing = false;

    /**
     * Closes the browse strip. Media in the current page is stopped, the strip is hidden, and the
     * bottom bar or friend top menu returns depending on whose data is shown.
     */
    public void dismissBrowse() {
        if (!browsing) {
            return;
        }
        browsing = false;
        mainActivity.resetBrowseButton();
        // With no pages there is nothing to stop; the strip container and menus are left as they
        // are.
        if (detailFragments.isEmpty()) {
            return;
        }
        // The pager's current item indexes detailFragments directly, since pages exist only for
        // real records.
        Fragment fragment = detailFragments.get(mVpBrowse.getCurrentItem());
        if (fragment instanceof VideoMarkerDetailFragment) {
            VideoMarkerDetailFragment video = (VideoMarkerDetailFragment) fragment;
            video.stopPlayback();
        }
        if (fragment instanceof AudioMarkerDetailFragment) {
            AudioMarkerDetailFragment audio = (AudioMarkerDetailFragment) fragment;
            audio.stopPlayback();
        }
        exitSelect(false);
        if (mBrowseContainer.getVisibility() == View.VISIBLE) {
            mBrowseContainer.setVisibility(View.GONE);
        }
        // For a friend's view the friend top menu is rebuilt and the method returns before
        // removeTopCallback.
        if (!isOtherUserMode()) {
            mainActivity.mBv.setVisibility(View.VISIBLE);
        } else if (currState instanceof FriendMarkController) {
            PopupManager.dismissTopMenu();
            showFriendTopMenu(((FriendMarkController) currState).getFriend());
            return;
        } else if (currState instanceof CareTripOverlay) {
            if (currState.trip.memberId != DensityUtil.getMemberId()) {
                PopupManager.dismissTopMenu();
            }
        }
        PopupManager.removeTopCallback();
    }

    /**
     * Posts exit_select with the label friend when isShow is true, then switches the browse area
     * back from the detail list to the strip and pager.
     */
    public void exitSelect(boolean isShow) {
        MapState state = new MapState("exit_select");
        if (isShow) {
            state.setLabel("friend");
        } else {
            state.setLabel("exit_select");
        }
        EventBus.getDefault().post(state);
        mRlFragBrowse.setVisibility(View.GONE);
        mRlRvVp.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the detail list in place of the strip and pager; exitSelect switches back.
     */
    public void showBrowseFragment() {
        mRlFragBrowse.setVisibility(View.VISIBLE);
        mRlRvVp.setVisibility(View.GONE);
    }

    public void hideConsumeTotal() {
        consumeTV.setVisibility(View.GONE);
    }

    public final void showTopBar() {
        setTopBarVisible(true);
    }

    /**
     * Asks the server for the open state of the current record and posts it as flush_open_state.
     * Records without a local address are skipped. A missing body, missing data or 0 is posted as
     * count 1; failures post nothing.
     */
    public final void queryOpenState() {
        CareMarkBeanRecord recordx = getCurrentRecord();
        if (recordx == null) {
            return;
        }
        if (TextUtils.isEmpty(recordx.localAddress)) {
            return;
        }
        List<Integer> idlist = new ArrayList<>();
        // The server id is idRecord when set, otherwise id.
        int id = recordx.idRecord != 0 ? recordx.idRecord : recordx.id;
        idlist.add(id);
        ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true)
                .create(ApiService.MemberApi.class)
                .queryMarkIsOpenStatus(idlist)
                .enqueue(new Callback<CareMarkResult>() {
            @Override
            public void onResponse(Call<CareMarkResult> call, Response<CareMarkResult> response) {
                CareMarkResult result = response.body();
                MapState state = new MapState("flush_open_state");
                if (result == null || result.data == null || result.data == 0) {
                    state.setCount(1);
                    EventBus.getDefault().post(state);
                } else {
                    state.setCount(result.data);
                    EventBus.getDefault().post(state);
                }

            }

            @Override
            public void onFailure(Call<CareMarkResult> call, Throwable throwable) {

            }
        });
    }

    public List<CareMarkBeanRecord> getRecords() {
        return records;
    }

    /**
     * Switches to mark mode (1): bill windows hide, and the camera returns to the status saved for
     * marks or fits all marks. With no marks the camera stays where it is.
     */
    public final void showMarkerMode() {
        hideConsumeTotal();
        currState.setMode(1);
        baiduMap.hideInfoWindow();
        if (currState.markers != null && currState.markers.size() > 0) {
            if (currState instanceof CareMarkOverlay || currState instanceof FriendMarkController || currState instanceof CareTripOverlay) {
                if (currState.initialMapStatus != null) {
                    BMapUtil.animateToMapStatus(baiduMap, currState.initialMapStatus);
                } else {
                    currState.fitBounds(baiduMap, currState.markers, false);
                }
            }
        }
    }

    /**
     * Toggles between bill mode (2) and mark mode. A trip rebuilds its markers when leaving bill
     * mode.
     */
    public void toggleBillMode() {
        if (currState.getMode() != 2) {
            mBtnBillList.setImageResource(R.drawable.btn_mark_bill_select);
            showBillMode();
        } else {
            mBtnBillList.setImageResource(R.drawable.btn_mark_bill_default);
            showMarkerMode();
            if (currState instanceof CareTripOverlay) {
                refreshMarkers();
            }
        }
    }

    /**
     * fitEnabled is the controller's road sign switch: on shows the stored sign windows and adds
     * any missing ones; off hides every sign window but keeps them in the list for the next
     * switch-on.
     */
    public void toggleRoadSigns() {
        if (!currState.fitEnabled) {
            currState.fitEnabled = true;
            mBtnRoadSign.setImageResource(R.drawable.btn_roadsign_select);
            baiduMap.showInfoWindows(currState.tempInfoWindows);
            refreshRoadSigns();
        } else {
            currState.fitEnabled = false;
            mBtnRoadSign.setImageResource(R.drawable.btn_roadsign_default);
            for (InfoWindow window : currState.tempInfoWindows) {
                baiduMap.hideInfoWindow(window);
            }
        }
    }

    public final void showTopLay() {
        if (mTopLay.getVisibility() != View.VISIBLE) {
            mTopLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts a new conversation list into the child container and configures it. Tapping an avatar
     * centres that friend on the map, long-pressing one opens the friend settings popup, and
     * tapping a row opens the chat.
     */
    public final void initConversation() {
        FragmentManager fragmentManager = getChildFragmentManager();
        ConversationFragment fragment = new ConversationFragment();
        fragmentManager.beginTransaction().replace(R.id.conversation_container, fragment).commit();
        ConversationUIConfig config = new ConversationUIConfig();
        config.showTitleBar = false;
        config.itemBackground = mainActivity.getDrawable(R.drawable.friend_item_drawable);
        config.itemStickTopBackground = mainActivity.getDrawable(R.drawable.friend_item_drawable);
        config.itemTitleColor = mainActivity.getResources().getColor(R.color.im_name_color);
        config.itemContentColor = mainActivity.getResources().getColor(R.color.im_content_color);
        config.itemDateColor = mainActivity.getResources().getColor(R.color.im_name_color);
        config.itemClickListener = new ItemClickListener() {
            @Override
            public boolean onAvatarClick(Context context, ConversationBean conversationBean, int i) {
                ConversationInfo conversationInfo = conversationBean.infoData;
                if (conversationInfo == null) {
                    return true;
                }
                EventMessage message = new EventMessage("friend_tomap_center");
                // The contact id is read as the friend id, so it must be a decimal number or
                // Integer.valueOf throws.
                message.setIndex(Integer.valueOf(conversationInfo.getContactId()));
                EventBus.getDefault().post(message);
                return true;
            }

            @Override
            public boolean onAvatarLongClick(Context context, ConversationBean conversationBean, int i) {
                ConversationInfo conversationInfo = conversationBean.infoData;
                int friendId = Integer.valueOf(conversationInfo.getContactId());
                if (currState.friends == null) {
                    return true;
                }
                FriendBean friend = null;
                for (FriendBean friendBean : currState.friends) {
                    if (friendBean.friendId == friendId) {
                        friend = friendBean;
                        break;
                    }
                }
                UserInfo account = new UserInfo(conversationInfo.getContactId(), conversationInfo.getUserInfo().getName(), conversationInfo.getAvatar());
                // A contact missing from the friend list gets a stub friend holding only the id,
                // so the popup still has something to show.
                if (friend == null) {
                    friend = new FriendBean();
                    friend.friendId = friendId;
                }
                friend.headImg = conversationInfo.getAvatar();
                friend.nickName = conversationInfo.getUserInfo().getName();
                // The friend's alias is preferred over the contact's own name when it is set.
                friend.friendNickName = (conversationInfo.getFriendInfo() != null)
                        && !TextUtils.isEmpty(conversationInfo.getFriendInfo().getAlias())
                        ? conversationInfo.getFriendInfo().getAlias()
                        : conversationInfo.getUserInfo().getName();
                FriendSettingsPopup.getInstance().show(getActivity(), fragment.getConversationView(), friend, true, i);
                return true;
            }

            @Override
            public boolean onClick(Context context, ConversationBean conversationBean, int i) {
                ConversationInfo conversationInfo = conversationBean.infoData;
                if (conversationInfo == null) {
                    return true;
                }
                UserInfo account = new UserInfo(
                        conversationInfo.getContactId(),
                        conversationInfo.getUserInfo().getName(),
                        conversationInfo.getAvatar());
                int friendId = Integer.valueOf(conversationInfo.getContactId());
                if (currState.friends == null) {
                    return true;
                }
                FriendBean friend = null;
                for (FriendBean friendBean : currState.friends) {
                    if (friendBean.friendId == friendId) {
                        friend = friendBean;
                        break;
                    }
                }
                // Unknown contacts are fetched from the server before the chat opens.
                if (friend == null) {
                    queryFriendAndChat(friendId, account);
                } else {
                    MapState state = new MapState("init_chat");
                    state.setUser(account);
                    state.setFriend(friend);
                    // For a known friend the chat page is opened, and init_chat is posted sticky
                    // 200 ms later, so the page gets it whenever it subscribes. Unknown contacts are
                    // fetched through queryFriendAndChat.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().postSticky(state);
                        }
                    }, 200);
                    XKitRouter.withKey("imkit://chat/p2pChat.page")
                            .withContext(context)
                            .navigate();
                }
                return true;
            }

            @Override
            public boolean onLongClick(Context context, ConversationBean conversationBean, int i) {
                return true;
            }
        };
        ConversationKitClient.setConversationUIConfig(config);
        // After 100 ms the empty view is expected to be a LinearLayout with an ImageView first and
        // a TextView second; its text is cleared and its image replaced.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayout emptyView = (LinearLayout) fragment.getEmptyView();
                ImageView tipImage = (ImageView) emptyView.getChildAt(0);
                TextView tipText = (TextView) emptyView.getChildAt(1);
                tipText.setText("");
                tipImage.setImageResource(R.drawable.empty_tip);
            }
        }, 100);
    }

    /**
     * Fetches the friend from the server, copies the IM avatar and name onto it, opens the chat
     * and posts a sticky init_chat after 200 ms so the chat page receives it whenever it
     * subscribes. Failures and empty results do nothing.
     */
    public final void queryFriendAndChat(int friendId, UserInfo account) {
        ApiClient.getInstance().defaultRetrofit(true)
                .create(ApiService.MemberApi.class)
                .queryMyFriendInfo(friendId)
                .enqueue(new Callback<FriendUpdateResult>() {
            @Override
            public void onResponse(Call<FriendUpdateResult> call, Response<FriendUpdateResult> response) {
                FriendUpdateResult result = response.body();
                if (result != null) {
                    FriendBean friend = result.data;
                    if (friend != null) {
                        if (account == null) {
                            return;
                        }
                        friend.headImg = account.getAvatar();
                        friend.friendNickName = account.getName();
                        // A detached fragment falls back to the application as the context for
                        // navigation.
                        Context context = getActivity() == null ? ToDoingApplication.getInstance() : getActivity();
                        XKitRouter.withKey("imkit://chat/p2pChat.page")
                                .withContext(context)
                                .navigate();
                        MapState state = new MapState("init_chat");
                        state.setUser(account);
                        state.setFriend(friend);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().postSticky(state);
                            }
                        }, 200);
                    }
                }
            }

            @Override
            public void onFailure(Call<FriendUpdateResult> call, Throwable throwable) {

            }
        });

    }

    /**
     * Hides the top strip when there are no unread friend items and no recent IM contacts;
     * failures leave it as it is.
     */
    public final void checkRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallback<List<RecentContact>>() {
                    @Override
                    public void onSuccess(List<RecentContact> recents) {
                        if (friendUnreadList.isEmpty() && recents.isEmpty()) {
                            mRecyclerView.setDatas(friendUnreadList);
                            mRecyclerView.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }
    /**
     * Created with the fragment, so it posts to the looper of the thread that constructs the
     * fragment; the background threads below use it to hand work back.
     */
    public Handler handler = new Handler();

    /**
     * The top bar is shown only for the friend list, whatever is asked; mTopLay is always hidden.
     */
    public final void setTopBarVisible(boolean isVisible) {
        if (currState instanceof FriendListController) {
            topBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } else {
            topBar.setVisibility(View.GONE);
        }
        if (mTopLay.getVisibility() == View.VISIBLE) {
            mTopLay.setVisibility(View.GONE);
        }
    }

    /**
     * Read by onHiddenChanged: while paused, hiding the fragment keeps the browse strip open.
     */
    public boolean paused = false;

    public void setPaused(boolean pause) {
        paused = pause;
    }

    /**
     * Moves or creates friend position markers on a background thread, and shows each only if the
     * friend shares the position. Friends whose canShow is false are skipped. Every item must be a
     * FriendBean, because the visibility check casts to it. Calls while a run is active are
     * dropped.
     */
    public final void refreshFriendMarkers(List<? extends BaseMarker> list) {
        if (markerLoading) {
            return;
        }
        markerLoading = true;
        // The thread walks a copy: the friend list grows on the main thread when the requests come.
        List<BaseMarker> datas = list == null ? null : new ArrayList<>(list);
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (datas == null || datas.isEmpty()) {
                    markerLoading = false;
                    return;
                }
                for (BaseMarker data : datas) {
                    if (!data.canShow) {
                        continue;
                    }
                    // An existing marker for the same id is moved, so repeated loads do not stack
                    // markers.
                    Marker marker = BMapUtil.findMarkerById(data, currState.positionMarkers);
                    if (marker != null) {
                        marker.setPosition(new LatLng(data.latitude, data.longitude));
                    } else {
                        if (data instanceof FriendBean) {
                            marker = createFriendMarker((FriendBean) data, false, 0);
                        }
                        if (marker != null) {
                            marker.setAnchor(0.5f, 0.5f);
                            currState.positionMarkers.add(marker);
                        }
                    }
                    if (marker != null) {
                        boolean visible = ((FriendBean) data).friendPositionFlag != 0;
                        marker.setVisible(visible);
                    }
                }
                markerLoading = false;
            }
        }.start();
    }

    /**
     * markerLoading guards refreshFriendMarkers; markersReady guards loadVisibleMarkers and is
     * false while its thread and posted adds are still running.
     */
    public boolean markerLoading = false;
    public boolean markersReady = true;

    /**
     * Shows the friend's top menu and the mode menu: 1 opens marks, 2 opens bills, 3 opens trips.
     * Choosing the mode already set does nothing.
     */
    public final void showFriendMenu(FriendBean ff) {
        final FriendBean friend = ff;
        showFriendTopMenu(friend);
        PopupManager.IndexListener indexListener = new PopupManager.IndexListener() {
            @Override
            public void onIndexSelected(int idx) {
                switch (idx) {
                    case 1: {
                        if (currState.getMode() == 1) {
                            return;
                        }
                        currState.setMode(1);
                        mainActivity.navigateToFriendDetail(friendDetailState.getFriend(), false);
                        PopupManager.dismissFriendTripTitle();
                        showFriendTopMenu(friend);
                        break;
                    }
                    case 2: {
                        if (currState.getMode() == 2) {
                            return;
                        }
                        currState.setMode(2);
                        mainActivity.navigateToFriendDetail(friendDetailState.getFriend(), true);
                        PopupManager.dismissFriendTripTitle();
                        showFriendTopMenu(friend);
                        break;
                    }
                    case 3: {
                        if (currState.getMode() == 3) {
                            return;
                        }
                        currState.setMode(3);
                        // For a friend hiding trips, mode 3 is still set, so choosing trips again
                        // does nothing until another mode is picked.
                        if (friend != null && friend.friendTripFlag == 0) {
                            showHiddenTips(null, 2);
                            return;
                        }
                        hideBlankTips();
                        mainActivity.navigateToTripFor(friendDetailState.getFriend());
                        showFriendTopMenu(friend);
                        break;
                    }
                }
            }

            @Override
            public void onBack() {
            }
        };
        PopupManager.showFriendMenu(getContext(), getView(), indexListener);
    }

    /**
     * Shows the friend's name with a more icon that opens the friend settings popup. Back closes
     * both menus, posts MapEvent 5 and drops friendDetailState.
     */
    public final void showFriendTopMenu(FriendBean friend) {
        PopupManager.MenuListener menuListener = new PopupManager.MenuListener() {
            @Override
            public void onItemClick(int i, View... views) {
                // The popup anchors on the tapped icon when the menu passes one, otherwise on the
                // fragment view.
                View view = views != null && views.length != 0 ? views[0] : getView();
                FriendSettingsPopup.getInstance().show(getActivity(), view, friend, false, 0);
            }

            @Override
            public void onBack() {
                PopupManager.dismissTopMenu();
                PopupManager.dismissFriendMenu();
                hideBlankTips();
                EventBus.getDefault().post(new MapEvent(5));
                friendDetailState = null;
            }
        };
        PopupManager.showTopMenuWithIcons(getContext(), getView(), friend.friendNickName, new int[]{R.drawable.icon_more}, menuListener);
    }

    /**
     * Top menu while browsing a friend's marks. Each tap on the icon flips between the strip and
     * pager and the detail list, changing the icon to match; back closes the browse strip.
     */
    public final void showFriendBrowseMenu(FriendBean friend) {
        PopupManager.MenuListener menuListener = new PopupManager.MenuListener() {
            @Override
            public void onItemClick(int i, View... views) {
                detailClickCount++;
                MapState flush_state = new MapState("show_marker_detail");
                flush_state.setLabel("friend");
                List<CareMarkBeanRecord> datas = getRecords();
                // Placeholders (recordsType 10) are left out, so the detail list gets only real
                // records.
                List<CareMarkBeanRecord> cleanData = new ArrayList<>();
                for (int j = 0; j < datas.size(); j++) {
                    CareMarkBeanRecord data = datas.get(j);
                    if (data.recordsType != 10) {
                        cleanData.add(data);
                    }
                }
                flush_state.setMarkRecords(cleanData);
                if (detailClickCount % 2 == 0) {
                    exitSelect(true);
                    PopupManager.setTopMenuIcons(new int[]{R.drawable.bottom_button_mark_default});
                } else {
                    PopupManager.setTopMenuIcons(new int[]{R.drawable.navi_icon_1});
                    showBrowseFragment();
                    EventBus.getDefault().post(flush_state);
                }
            }

            @Override
            public void onBack() {
                dismissBrowse();
            }
        };
        PopupManager.showTopMenuWithIcons(getContext(), getView(), friend.friendNickName, new int[]{R.drawable.bottom_button_mark_default}, menuListener);
    }

    /**
     * An existing controller that already has the same friend is reused without reloading. The friend
     * argument is then unused and only the mode changes. Otherwise the friend is set, the menu is
     * shown, and data is loaded unless the friend hides it.
     */
    public void showFriendDetail(final FriendBean friend, boolean isBill) {
        System.out.println(isBill + "-=-=-=222-" + JsonBeanMapper.toJsonString(friend));
        // A new controller is made when none exists or when it holds a different friend; a friend
        // equal to the held one, or a null friend, reaches the reuse branch.
        if (friendDetailState == null || friend != null && friendDetailState.getFriend() != null
                && friendDetailState.getFriend().friendId != friend.friendId) {
            friendDetailState = new FriendMarkController();
        } else if (friendDetailState.getFriend() != null) {
            if (checkFriendHidden(friendDetailState.getFriend(), isBill)) {
                return;
            }
            currState.clearOverlays(baiduMap);
            currState = friendDetailState;
            hideMapButtons();
            if (isBill) {
                showBillMode();
            } else {
                showMarkerMode();
            }
            return;
        }
        friendDetailState.setFriend(friend);
        setTopBarVisible(false);
        currState.clearOverlays(baiduMap);
        currState = friendDetailState;
        hideMapButtons();
        showFriendMenu(friend);
        // The mode is set before the hidden check, so a hidden friend still leaves the friend view
        // current, in that mode, with nothing loaded and the tip shown.
        currState.setMode(isBill ? 2 : 1);
        if (checkFriendHidden(friend, isBill)) {
            return;
        }
        currState.loadOverlays(baiduMap, friendMarkCallback);
    }

    /**
     * Switches to the friend list: the top layout and conversation list show, and friend positions
     * load through friendLoadCallback.
     */
    public void showFriendList() {
        if (friendState == null) {
            friendState = new FriendListController();
        }
        removeStartDot();
        showTopLay();
        hideBlankTips();
        currState.clearOverlays(baiduMap);
        currState = friendState;
        hideMapButtons();
        currState.loadOverlays(baiduMap, friendLoadCallback);
        initConversation();
    }

    /**
     * Shows one mark alone. The mark controller becomes current and the map moves to the mark; its
     * overlay is shown and raised while all others hide. If it has no overlay one is made on a
     * background thread, and after 200 ms a tip menu appears whose back action returns to the
     * user's marks.
     */
    public final void runToMarker(BaseMarker baseMarker) {
        if (markerState == null) {
            markerState = new DefaultMapController();
        }
        removeStartDot();
        setTopBarVisible(false);
        hideBlankTips();
        currState.clearOverlays(baiduMap);
        currState = markerState;
        hideMapButtons();
        BMapUtil.moveToLatLon(baiduMap, baseMarker);
        Marker currMarker = null;
        for (Marker marker : currState.carePointMarkers) {
            if (marker.getExtraInfo().getInt("id") == baseMarker.id) {
                marker.setVisible(true);
                marker.setToTop();
                currMarker = marker;
            } else {
                marker.setVisible(false);
            }
        }
        if (currMarker == null) {
            new Thread() {
                @Override
                public void run() {
                    Marker marker = null;
                    if (baseMarker instanceof CareMarkBean) {
                        // The created overlay is added to the list from the background thread.
                        marker = createCareMarker((CareMarkBean) baseMarker, false, -1);
                    } else if (baseMarker instanceof CareMarkBeanRecord) {
                        marker = createRecordMarker((CareMarkBeanRecord) baseMarker, false, -1);
                    }
                    if (marker != null) {
                        currState.carePointMarkers.add(marker);
                    }
                }
            }.start();
        }
        handler.postDelayed(() -> showTipTop(), 200);
    }

    private void showTipTop() {
        PopupManager.showTipTopMenu(getContext(), getView(), "", "", () -> restoreMarkerView());
    }

    private void onTopBack() {
        dismissBrowse();
    }

    /**
     * Shows a trip. A different trip than before drops the old bill data and windows. With at
     * least two points the line is animated; otherwise a start dot is drawn and the markers built
     * at once. The title, mode 3 and the trip's data load follow.
     */
    public void showTripDetail(FriendBean friend, CareTripBean trip, String form) {
        if (tripState == null) {
            tripState = new CareTripOverlay();
        }
        if (friend != null) {
            tripState.tripType = friend.friendId;
        } else {
            tripState.tripType = 0;
        }
        if (tripState.trip != null && trip != null && tripState.trip.id != trip.id) {
            tripState.consumeData = null;
            tripState.infoWindows.clear();
            tripState.tempInfoWindows.clear();
        }
        tripState.trip = trip;
        removeStartDot();
        hideBlankTips();
        topBar.setVisibility(View.GONE);
        mTopLay.setVisibility(View.GONE);
        currState.clearOverlays(baiduMap);
        currState = tripState;
        // The trip controller's own overlays are cleared before setTrip loads the new trip into
        // it.
        tripState.clearOverlays();
        tripState.setTrip(tripState.trip);
        showMapButtons();
        currState.fitBounds(baiduMap, currState.trip.positionMarkList, false);
        List<PositionBean> positionMarkList = currState.trip.positionMarkList;
        if (positionMarkList != null && positionMarkList.size() >= 2) {
            drawAnimatedLine();
            // If after 300 ms the trace animation has reported no progress, onTraceFinished runs
            // now rather than waiting for its end callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!traceDrawing) {
                        onTraceFinished();
                    }
                }
            }, 300);
        } else {
            drawStartDot();
            // Clearing refreshing makes refreshMarkers recompute screen points for the trip's
            // marks.
            currState.refreshing = false;
            BMapUtil.buildCoverMarkers(currState.markers);
            refreshMarkers();
        }
        showTripTitle(friend, form);
        currState.setMode(3);
        currState.loadOverlays(baiduMap, tripCallback);
    }

    /**
     * Title bar of a trip. For a friend's trip the more icon toggles bill mode and back returns to
     * where the trip was opened. For the user's own trip the title shows the elapsed time.
     */
    public final void showTripTitle(FriendBean friend, final String form) {
        if (friend != null) {
            PopupManager.MoreListener titleListener = new PopupManager.MoreListener() {
                @Override
                public void onMoreClick(ImageView v) {
                    // The icon is set before toggleBillMode switches the mode.
                    if (currState.getMode() != 2) {
                        v.setImageResource(R.drawable.bottom_button_mark_default);
                    } else {
                        v.setImageResource(R.drawable.buttom_button_consume);

                    }
                    toggleBillMode();
                }

                @Override
                public void onBack() {
                    PopupManager.dismissFriendTripTitle();
                    clearSelection();
                    if ("tripList".equals(form)) {
                        EventBus.getDefault().post(new MapEvent(6));
                        showFriendTopMenu(friend);
                    } else if ("friendChat".equals(form)) {
                        showFriendList();
                    }
                }
            };
            PopupManager.showFriendTripTitle(getContext(), getView(), friend.friendNickName, currState.trip.tripName, titleListener);
        } else {
            PopupManager.BackListener tripListener = () -> onTripStopped();
            CareTripBean trip = currState.trip;
            // A running trip (status 1, not suspended) counts up to now; any other counts to its
            // end time. For example, 10:00 to 11:30 gives 5,400,000 ms.
            boolean isDoing = trip.status == 1 && !trip.suspend;
            long totalTime, startTime;
            if (isDoing) {
                totalTime = System.currentTimeMillis();
                startTime = TimeUtils.toMillis(currState.trip.startTime);
            } else {
                totalTime = TimeUtils.toMillis(trip.endTime);
                startTime = TimeUtils.toMillis(currState.trip.startTime);
            }
            long total = totalTime - startTime;
            PopupManager.showTripDetailTitle(getContext(), getView(), currState.trip.tripName, total, isDoing, tripListener);
        }
    }

    /**
     * Switches back to the user's own marks. Loaded data reuses the camera: the status in memory,
     * else the saved markMarkerStatus, else the current location at zoom 18. Unloaded data sets
     * mark mode and loads.
     */
    public void showMarkers() {
        if (normalState == null) {
            normalState = new CareMarkOverlay();
        }
        PopupManager.dismissTopMenu();
        removeStartDot();
        setTopBarVisible(false);
        hideBlankTips();
        currState.clearOverlays(baiduMap);
        currState = normalState;
        showMapButtons();
        System.out.println("-=-=-=-=isDataReady-" + currState.isLoaded());
        if (currState.isLoaded()) {
            if (currState.initialMapStatus == null) {
                currState.initialMapStatus = BMapUtil.parseMapStatus("markMarkerStatus");
            }
            if (currState.initialMapStatus == null) {
                BMapUtil.moveToCurrentLocation(baiduMap, 18F);
            } else {
                BMapUtil.animateToMapStatus(baiduMap, currState.initialMapStatus);
            }
        } else {
            currState.setMode(1);
            currState.loadOverlays(baiduMap, markerLoadCallback);
        }
    }

    /**
     * Extends the user's own running, non-suspended trip with a new fix once its trace animation
     * has finished. The map follows the fix; before the trip data arrives (pending false) fixes
     * are only collected.
     */
    public void onLocationUpdated(LatLng location) {
        if (!(currState instanceof CareTripOverlay)) {
            return;
        }
        if (currState.trip.memberId != DensityUtil.getMemberId()) {
            return;
        }
        CareTripBean trip = currState.trip;
        if (trip.suspend) {
            return;
        }
        if (trip != null && trip.status == 1 && tripState.needRefresh) {
            BMapUtil.moveToCurrentLocation(baiduMap, 0F);
            if (tripState.pending) {
                drawPolyline(location);
            } else {
                tripState.positions.add(location);
            }
        }
    }

    /**
     * Shows the bill total text; hideConsumeTotal hides it again.
     */
    public void showConsumeTotal(String total) {
        consumeTV.setVisibility(View.VISIBLE);
        consumeTV.setText(total);
    }

    /**
     * Clears the current selection: removes the highlighted mark copy, drops the info popup, hides
     * the selected bill and road sign windows, closes the bottom menu and the distance overlay,
     * and disables the second top navigation button.
     */
    public final void clearSelection() {
        if (selectedMarker != null && selectedMarker.isVisible()) {
            selectedMarker.remove();
        }
        if (infoWindowPopup != null) {
            infoWindowPopup.dismiss();
            infoWindowPopup = null;
        }
        if (currState.infoWindow != null) {
            baiduMap.hideInfoWindow(currState.infoWindow);
            currState.infoWindows.remove(currState.infoWindow);
            currState.infoWindow = null;
        }
        if (currState.tempInfoWindow != null) {
            baiduMap.hideInfoWindow(currState.tempInfoWindow);
            currState.tempInfoWindows.remove(currState.tempInfoWindow);
            currState.tempInfoWindow = null;
        }
        PopupManager.dismissBottomMenu();
        mainActivity.setNaviTop2Enabled(false);
        forgroundLay.setVisibility(View.GONE);

    }

    /**
     * Opens the browse strip: the main bottom bar hides for the user's own data, and a friend's
     * view gets the friend browse menu. The open-state query runs after 200 ms and back is routed
     * to dismissBrowse.
     */
    public final void showBrowse() {
        browsing = true;
        if (!isOtherUserMode()) {
            mainActivity.showBrowseTop();
            mainActivity.mBv.setVisibility(View.GONE);
        } else {
            if (selectedFriend != null) {
                showFriendBrowseMenu(selectedFriend);
            }
        }
        if (mBrowseContainer.getVisibility() != View.VISIBLE) {
            mBrowseContainer.setVisibility(View.VISIBLE);
        }
        handler.postDelayed(openStateRunnable, 200);
        PopupManager.pushCallback(() -> onTopBack());
    }

    /**
     * Shared so onPageSelected can cancel a pending query before posting a new one.
     */
    public Runnable openStateRunnable = new Runnable() {
        @Override
        public void run() {
            queryOpenState();
        }
    };

    /**
     * Builds the pager from records. Selecting a page scrolls the strip to the matching item and
     * queries the page's open state after 200 ms.
     */
    public final void initViewPager() {
        buildDetailFragments(records);
        pagerAdapter = new FragmentPageAdapter(getActivity().getSupportFragmentManager(), detailFragments);
        mVpBrowse.setAdapter(pagerAdapter);
        mVpBrowse.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stops the echo when scrollToPosition sets the page that is already selected.
                if (pageIndex == position) {
                    return;
                }
                // Cancelling first means a fast run of page changes sends only one query, for the
                // page reached last.
                handler.removeCallbacks(openStateRunnable);
                handler.postDelayed(openStateRunnable, 200);
                pageIndex = position;
                scrollToPosition(pageIndex + paddingItemCount);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * One page per record of type 1 to 4: picture, video, audio or text. Other types, placeholders
     * of type 10 included, get no page. The index passed is the record's position in records,
     * placeholders counted, so the first real page gets paddingItemCount.
     */
    public final void buildDetailFragments(List<CareMarkBeanRecord> records) {
        detailFragments.clear();
        if (records.isEmpty()) {
            return;
        }
        for (int i = 0; i < records.size(); i++) {
            CareMarkBeanRecord record = records.get(i);
            switch (record.recordsType) {
                case 1:
                    detailFragments.add(PicMarkerDetailFragment.newInstance(i, this));
                    break;
                case 2:
                    detailFragments.add(VideoMarkerDetailFragment.newInstance(i, this));
                    break;
                case 3:
                    detailFragments.add(AudioMarkerDetailFragment.newInstance(i, this));
                    break;
                case 4:
                    detailFragments.add(TextMarkerDetailFragment.newInstance(i, this));
                    break;
            }
        }
    }

    public MyViewPager getViewPager() {
        return mVpBrowse;
    }

    /**
     * Callback of the friend list load; ignored once another controller is current. It rebuilds
     * the unread strip, stores unread counts, and then centres the selected friend at its new
     * position, or fits all friends if none is selected, before refreshing the friend markers.
     */
    private void onFriendDatasLoaded(Object notice) {
        if (!(currState instanceof FriendListController)) {
            return;
        }
        friendUnreadList.clear();
        List trackItems = (List) notice;
        for (int i = 0; i < trackItems.size(); i++) {
            TrackItem trackItem = (TrackItem) trackItems.get(i);
            if (trackItem.type == 10004) {
                friendUnreadList.add(trackItem);
            }
        }
        // InstanceHolder.index receives the IM total unread count and InstanceHolder.count the
        // number of unread strip items; friend_unread tells listeners to read them.
        int index = friendUnreadList.size();
        int count = NIMClient.getService(MsgService.class).getTotalUnreadCount(true);
        InstanceHolder.getInstance().index = count;
        InstanceHolder.getInstance().count = index;
        MapState mapState = new MapState("friend_unread");
        EventBus.getDefault().post(mapState);
        if (!friendUnreadList.isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.hideEmptyTip();
            mRecyclerView.setDatas(friendUnreadList);
        }
        checkRecentContacts();
        // A selected friend is moved to its freshly loaded coordinates and re-centred at the zoom
        // saved when it was chosen.
        if (friendState.selectedFriend != null && friendState.savedMapStatus != null) {
            for (FriendBean friendBean : currState.friends) {
                if (friendBean.friendId == friendState.selectedFriend.friendId) {
                    friendState.selectedFriend.latitude = friendBean.latitude;
                    friendState.selectedFriend.longitude = friendBean.longitude;
                }
            }
            BMapUtil.moveToMarker(baiduMap, friendState.selectedFriend, friendState.savedMapStatus.zoom, mapView.getHeight());
        } else {
            friendState.fitFriendBounds(baiduMap, currState.friends);
        }
        refreshFriendMarkers(currState.friends);
    }

    /**
     * Load callbacks passed to the controllers; each checks that its controller is still current
     * before touching the map.
     */
    public MapOverlayController.ResultCallback friendLoadCallback = this::onFriendDatasLoaded;
    public MapOverlayController.ResultCallback markerLoadCallback = this::onMarkersLoaded;
    public MapOverlayController.ResultCallback friendMarkCallback = this::onFriendMarksFetched;
    public MapOverlayController.ResultCallback consumeCallback = this::onConsumeDetailFetched;
    public MapOverlayController.ResultCallback tripCallback = this::onTripLoaded;

    /**
     * Draws the distance circle around the selected item. The item's own stored distance wins over
     * the given radius when it is not 0, and the chosen radius becomes circleRadius.
     */
    public final void drawDistanceCircle(int distance) {
        distance = currState.selectedMarker.distance != 0 ? currState.selectedMarker.distance : distance;
        circleRadius = distance;
        LatLng circleCenter = new LatLng(currState.selectedMarker.latitude, currState.selectedMarker.longitude);
        int color = getContext().getResources().getColor(R.color.circle_color);
        CircleOptions options = new CircleOptions();
        options.center(circleCenter);
        options.radius(distance);
        options.fillColor(color);
        options.stroke(new Stroke(1, color));
        // Z-index 10000 keeps the circle above mark overlays, whose z-indexes come from
        // zIndexCounter, as long as the counter stays below that.
        options.zIndex(10000);
        radiusCircle = (Circle) baiduMap.addOverlay(options);
    }

    /**
     * Opens the circle editor with the overlay that captures gestures, or closes it when the
     * overlay is already visible.
     */
    public final void toggleDistanceCircle() {
        if (forgroundLay.getVisibility() == View.VISIBLE) {
            hideDistanceCircle();
        } else {
            forgroundLay.setVisibility(View.VISIBLE);
            ignoreMapStatus = true;
            drawDistanceCircle(circleRadius);
            PopupManager.showBlankBottom(getContext(), getView(), "确定", (v) -> onConfirmClick(v));
        }
    }

    /**
     * Switches to bill mode (2). Cached bills are shown at once: mark overlays clear, the camera
     * returns to the bill status or fits all bills, and windows are built. Otherwise the bills
     * load through consumeCallback.
     */
    public final void showBillMode() {
        currState.setMode(2);
        if (currState.consumeData != null && currState.consumeData.list != null && currState.consumeData.list.size() > 0) {
            currState.clearMarkers();
            if (currState instanceof CareMarkOverlay || currState instanceof FriendMarkController) {
                if (currState.currentMapStatus != null) {
                    BMapUtil.animateToMapStatus(baiduMap, currState.currentMapStatus);
                } else {
                    currState.fitBounds(baiduMap, currState.consumeData.list, true);
                }
            }
            refreshConsumeWindows();
        } else {
            currState.loadOverlays(baiduMap, consumeCallback);
        }
    }

    /**
     * Adds windows for the top-level bills now in view that have none, then shows the whole list
     * with the total. Bills merged into another (parentId not 0) get no window. Calls while a
     * refresh runs are ignored, and existing windows are never removed here.
     */
    public final void refreshConsumeWindows() {
        if (consumeRefreshing) {
            return;
        }
        consumeRefreshing = true;
        ConsumeListResult.ConsumeData data = currState.consumeData;
        if (data != null && data.list != null) {
            showConsumeTotal(String.valueOf(data.total));
            for (ConsumeBean bill : currState.consumeData.list) {
                if (bill.parentId != 0) {
                    continue;
                }
                InfoWindow wnd = BMapUtil.findInfoWindowByTag(currState.infoWindows, String.valueOf(bill.id));
                if (wnd != null) {
                    continue;
                }
                // Before the first finished map move the bounds are unknown, and every bill
                // passes.
                if (currState.bounds != null && !currState.bounds.contains(new LatLng(bill.latitude, bill.longitude))) {
                    continue;
                }
                wnd = createConsumeWindow(bill);
                // keep the selected window last so it stays on top
                if (currState.infoWindow != null) {
                    currState.infoWindows.remove(currState.infoWindow);
                    currState.infoWindows.add(wnd);
                    currState.infoWindows.add(currState.infoWindow);
                } else {
                    currState.infoWindows.add(wnd);
                }
            }
            baiduMap.showInfoWindows(currState.infoWindows);
        }
        consumeRefreshing = false;
    }

    /**
     * Rebuilds the windows of a bill whose amount changed. The old window with the bill's tag is
     * removed and a normal window added; a selected-style window is also added and becomes the
     * selection, replacing the previous selected window.
     */
    public final void updateConsumeWindow(ConsumeBean bean) {
        String tag = String.valueOf(bean.id);
        for (InfoWindow iw : currState.infoWindows) {
            if (tag.equals(iw.getTag())) {
                baiduMap.hideInfoWindow(iw);
                currState.infoWindows.remove(iw);
                break;
            }
        }
        currState.infoWindows.add(createConsumeWindow(bean));
        InfoWindow window = BMapUtil.createConsumeInfoWindow(getContext(), bean, true, null);
        currState.infoWindows.add(window);
        baiduMap.showInfoWindows(currState.infoWindows);
        baiduMap.hideInfoWindow(currState.infoWindow);
        currState.infoWindows.remove(currState.infoWindow);
        currState.infoWindow = window;
    }

    /**
     * Normal road sign window whose tap selects the sign.
     */
    public final InfoWindow createRoadSignWindow(RoadSignBean road) {
        return BMapUtil.createRoadSignInfoWindow(getContext(), road, false, () -> showRoadSignInfo(road));
    }

    /**
     * Normal bill window whose tap selects the bill.
     */
    public final InfoWindow createConsumeWindow(ConsumeBean bill) {
        return BMapUtil.createConsumeInfoWindow(getContext(), bill, false, () -> showConsumeInfo(bill));
    }

    public final void editRoadSign(RoadSignBean bean) {
        NewRoadSignsActivity.start(getContext(), bean);
    }

    /**
     * Starts the road sign editor for a new sign at the given point, owned by the trip's member
     * when a trip is current, otherwise by the current member.
     */
    public final void createRoadSign(LatLng lng) {
        RoadSignBean bean = new RoadSignBean();
        // Rounded to 8 decimals, e.g. 31.123456789 becomes 31.12345679; Locale.ROOT keeps a dot as
        // separator so Double.valueOf parses the text in any locale.
        bean.latitude = Double.valueOf(String.format(Locale.ROOT, "%.8f", lng.latitude));
        bean.longitude = Double.valueOf(String.format(Locale.ROOT, "%.8f", lng.longitude));
        CareTripBean trip = currState.trip;
        if (trip != null) {
            bean.memberId = trip.memberId;
        } else {
            bean.memberId = DensityUtil.getMemberId();
        }
        bean.tripId = currState.trip != null ? currState.trip.id : 0;
        NewRoadSignsActivity.start(getContext(), bean);
    }

    public final void removeStartDot() {
        if (startDot != null) {
            startDot.remove();
            startDot = null;
        }
    }

    public boolean consumeRefreshing = false;
    public boolean roadSignLoading = false;
    public boolean ignoreMapStatus = false;

    /**
     * Places the current location marker from the application's last fix, creating it once and
     * then only moving and raising it. Without a fix it does nothing.
     */
    public final void updateCurrentLocationMarker() {
        LocationInfo info = ToDoingApplication.getInstance().getLastLocation();
        if (info == null) {
            return;
        }
        LatLng lng = new LatLng(info.latitude, info.longitude);
        if (currLocationMarker != null) {
            currLocationMarker.setToTop();
            currLocationMarker.setPosition(lng);
            return;
        }
        MarkerOptions options = new MarkerOptions();
        options.position(lng);
        options.clickable(false);
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_currlocation));
        currLocationMarker = (Marker) baiduMap.addOverlay(options);
        currLocationMarker.setClickable(false);
        currLocationMarker.setToTop();
    }

    /**
     * Shows the long-press pin at lng, reusing one marker. A null point does nothing.
     */
    public final void showLongPressMarker(LatLng lng) {
        if (lng == null) {
            return;
        }
        if (longPressMarker != null) {
            longPressMarker.setToTop();
            longPressMarker.setVisible(true);
            longPressMarker.setPosition(lng);
            return;
        }
        MarkerOptions options = new MarkerOptions();
        options.position(lng);
        options.clickable(false);
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_longpress_point));
        longPressMarker = (Marker) baiduMap.addOverlay(options);
        longPressMarker.setClickable(false);
        longPressMarker.setToTop();
    }

    /**
     * Makes a friend position marker from the head image URL, or the default head. Its extras
     * carry the friend id, coordinates and type friend, which onMarkerClick reads. Returns null
     * for a null friend.
     */
    public final Marker createFriendMarker(FriendBean bean, boolean selected, int bgColor) {
        if (bean == null) {
            return null;
        }
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(bean.latitude, bean.longitude));
        BitmapDescriptor descriptor;
        if (!TextUtils.isEmpty(bean.headImg)) {
            descriptor = BitmapDescriptorFactory.fromBitmap(DensityUtil.headBitmap(bean.headImg, false, bgColor));
        } else {
            descriptor = BitmapDescriptorFactory.fromBitmap(DensityUtil.defaultHeadBitmap());
        }
        if (descriptor != null) {
            options.icon(descriptor);
            Marker marker = (Marker) baiduMap.addOverlay(options);
            if (!selected) {
                // Plain markers grow in; selected ones jump.
                marker.setAnimateType(MarkerOptions.MarkerAnimateType.grow.ordinal());
            } else {
                marker.setAnimateType(MarkerOptions.MarkerAnimateType.jump.ordinal());
            }
            Bundle bundle = new Bundle();
            bundle.putInt("id", bean.friendId);
            bundle.putDouble("lat", bean.latitude);
            bundle.putDouble("lon", bean.longitude);
            bundle.putString("type", "friend");
            marker.setExtraInfo(bundle);
            return marker;
        }
        return null;
    }

    /**
     * Shows the road signs and marks that belong on screen. Screen points are recomputed only
     * while refreshing is false, then refreshing is set so later calls skip that step. With no
     * marks only road signs refresh.
     */
    public final void refreshMarkers() {
        refreshRoadSigns();
        if (currState.markers.size() == 0) {
            return;
        }
        if (!currState.refreshing) {
            System.out.println("-=-=-=-=-currData.isDataChecked:false");
            BMapUtil.updateMarkerScreenPoints(currState.carePointMarkers, currState.markers, baiduMap.getProjection());
            currState.refreshing = true;
        }
        MapUtils.updateMarkerVisibility(currState.markers);
        loadVisibleMarkers();
    }

    /**
     * Shows or creates overlays for top-level, showable marks inside the bounds, on a background
     * thread over snapshots of the lists. Existing overlays are only made visible; new ones are
     * added to the live list on the handler thread. Calls while a run is active are dropped.
     */
    public final void loadVisibleMarkers() {
        if (!markersReady) {
            return;
        }
        markersReady = false;
        // Snapshots keep the thread from reading lists that the main thread may change meanwhile.
        final List<BaseMarker> marks = new ArrayList<>(currState.markers);
        final List<Marker> shown = new ArrayList<>(currState.carePointMarkers);
        final List<Marker> target = currState.carePointMarkers;
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (BaseMarker mark : marks) {
                    // Children of a merged mark and marks with canShow false never get overlays
                    // here.
                    if (mark.parentId != 0 || !mark.canShow || !MapUtils.isInBounds(currState.bounds, mark)) {
                        continue;
                    }
                    Marker marker = BMapUtil.findMarkerById(mark, shown);
                    if (marker != null) {
                        marker.setVisible(true);
                        continue;
                    }
                    if (mark instanceof CareMarkBeanRecord) {
                        marker = createRecordMarker((CareMarkBeanRecord) mark, false, 0);
                    } else if (mark instanceof CareMarkBean) {
                        marker = createCareMarker((CareMarkBean) mark, false, 0);
                    }
                    if (marker != null) {
                        marker.setAnchor(0.5F, 0.5F);
                        final Marker created = marker;
                        handler.post(() -> target.add(created));
                    }
                }
                // Posted after every add, so markersReady returns only once all new overlays are
                // in the list and the next run finds them.
                handler.post(() -> markersReady = true);
            }
        }.start();
    }


    /**
     * Adds one mark overlay with the given icon, or returns null when the icon is null. Selected
     * marks are raised by half the large size and jump in. Each overlay gets the next z-index, and
     * its extras hold the id, coordinates, screen point and type marker read by the click and
     * long-press handlers.
     */
    public final Marker createMarkerOverlay(BitmapDescriptor bitmapDescriptor, BaseMarker mark, boolean selected) {
        if (bitmapDescriptor != null) {
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(mark.latitude, mark.longitude));
            options.icon(bitmapDescriptor);
            if (selected) {
                options.yOffset(AppConstants.MARKER_SIZE_LARGE / 2);
            }
            Marker marker = (Marker) baiduMap.addOverlay(options);
            if (!selected) {
                marker.setAnimateType(MarkerOptions.MarkerAnimateType.grow.ordinal());
            } else {
                marker.setAnimateType(MarkerOptions.MarkerAnimateType.jump.ordinal());
            }
            marker.setZIndex(zIndexCounter++);
            Bundle bundle = new Bundle();
            bundle.putInt("id", mark.id);
            bundle.putDouble("lat", mark.latitude);
            bundle.putDouble("lon", mark.longitude);
            // The screen point at creation is what the long-press hit test compares against.
            bundle.putParcelable("point", mark.sPoint);
            bundle.putString("type", "marker");
            marker.setExtraInfo(bundle);
            return marker;
        } else {
            System.out.println("-=-=-=-=createMarker-bitmapDescriptor is null:" + JsonBeanMapper.toJsonString(mark));
            return null;
        }
    }


    /**
     * Picks the icon for a CareMarkBean. Photos and videos (types 1 and 2) try the local
     * thumbnail, then the local file, then the remote thumbnail, then the remote file. Audio and
     * text (3 and 4) use fixed icons in pressed or normal form. Other types and null marks return
     * null.
     */
    public final Marker createCareMarker(CareMarkBean mark, boolean large, int bgColor) {
        if (mark == null) {
            return null;
        }
        BitmapDescriptor bitmapDescriptor = null;
        switch (mark.recordsType) {
            case 1:
            case 2:
                // Local paths are used only when the file exists; remote URLs are used whenever
                // set.
                if (mark.localSmallPhoto != null) {
                    if (new File(mark.localSmallPhoto).exists()) {
                        bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(DensityUtil.localBitmap(mark.localSmallPhoto, large, bgColor));
                    }
                }
                if (bitmapDescriptor == null && mark.localAddress != null) {
                    if (new File(mark.localAddress).exists()) {
                        bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(DensityUtil.localBitmap(mark.localAddress, large, bgColor));
                    }
                }
                if (bitmapDescriptor == null && mark.ossSmallPhoto != null) {
                    bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(DensityUtil.headBitmap(mark.ossSmallPhoto, large, bgColor));
                }
                if (bitmapDescriptor == null && mark.ossAddress != null) {
                    bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(DensityUtil.headBitmap(mark.ossAddress, large, bgColor));
                }
                break;
            case 3:
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(DensityUtil.markBitmap(large ? R.drawable.common_markicon_sound_pressed : R.drawable.common_markicon_sound_normal, large ? AppConstants.MARKER_SIZE_LARGE : AppConstants.MARKER_SIZE));
                break;
            case 4:
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(DensityUtil.markBitmap(large ? R.drawable.common_markicon_text_pressed : R.drawable.common_markicon_text_normal, large ? AppConstants.MARKER_SIZE_LARGE : AppConstants.MARKER_SIZE));
                break;
            default:
                return null;
        }

        return createMarkerOverlay(bitmapDescriptor, mark, large);

    }

    /**
     * Same icon rules as createCareMarker, for records.
     */
    public final Marker createRecordMarker(CareMarkBeanRecord mark, boolean large, int bgColor) {
        if (mark == null) {
            return null;
        }
        BitmapDescriptor bitmapDescriptor = null;
        switch (mark.recordsType) {
            case 1:
            case 2:
                if (mark.localSmallPhoto != null) {
                    if (new File(mark.localSmallPhoto).exists()) {
                        bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(DensityUtil.localBitmap(mark.localSmallPhoto, large, bgColor));
                    }
                }
                if (bitmapDescriptor == null && mark.localAddress != null) {
                    if (new File(mark.localAddress).exists()) {
                        bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(DensityUtil.localBitmap(mark.localAddress, large, bgColor));
                    }
                }
                if (bitmapDescriptor == null && mark.ossSmallPhoto != null) {
                    bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(DensityUtil.headBitmap(mark.ossSmallPhoto, large, bgColor));
                }
                if (bitmapDescriptor == null && mark.ossAddress != null) {
                    bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(DensityUtil.headBitmap(mark.ossAddress, large, bgColor));
                }
                break;
            case 3:
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(DensityUtil.markBitmap(large ? R.drawable.common_markicon_sound_pressed : R.drawable.common_markicon_sound_normal, large ? AppConstants.MARKER_SIZE_LARGE : AppConstants.MARKER_SIZE));
                break;
            case 4:
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(DensityUtil.markBitmap(large ? R.drawable.common_markicon_text_pressed : R.drawable.common_markicon_text_normal, large ? AppConstants.MARKER_SIZE_LARGE : AppConstants.MARKER_SIZE));
                break;
            default:
                return null;
        }

        return createMarkerOverlay(bitmapDescriptor, mark, large);
    }

    /**
     * Draws the whole trip as an animated trace overlay in the normal line colour, or the active
     * colour while the trip runs. The animation takes the trip's drawTime with a 1000 ms minimum,
     * e.g. 400 becomes 1000. needRefresh stays false until onTraceFinished.
     */
    public void drawAnimatedLine() {
        System.out.println("-=-=-=-=drawAnimaline");
        traceDrawing = false;
        tripState.needRefresh = false;
        List<LatLng> pointss = new ArrayList<>();
        int width = DensityUtil.dp2px(3.0F);
        int color0 = currState.trip.status != 1 ? DensityUtil.getLineColorNormal() : DensityUtil.getLineColorActive();
        for (BaseLatLon p : currState.trip.positionMarkList) {
            pointss.add(new LatLng(p.latitude, p.longitude));
        }
        TraceOptions traceOptions = new TraceOptions();
        int time = currState.trip.drawTime < 1000 ? 1000 : currState.trip.drawTime;
        traceOptions.animationTime(time);
        traceOptions.animate(true);
        traceOptions.animationType(TraceOptions.TraceAnimateType.TraceOverlayAnimationEasingCurveLinear);
        traceOptions.color(color0);
        traceOptions.width(width);
        traceOptions.points(pointss);

        // Each update marks the trace as drawing; the end callback runs onTraceFinished, which the
        // 300 ms check in showTripDetail may already have run.
        currState.traceOverlay = baiduMap.addTraceOverlay(traceOptions, new TraceAnimationListener() {
            @Override
            public void onTraceAnimationFinish() {
                traceDrawing = false;
                onTraceFinished();
            }

            @Override
            public void onTraceAnimationUpdate(int i) {
                traceDrawing = true;
            }

            @Override
            public void onTraceUpdatePosition(LatLng latLng) {
            }
        });

    }

    /**
     * Applies the last point now if the trip data has arrived; otherwise onTripLoaded applies it
     * when the data comes, since needRefresh is set here.
     */
    public final void onTraceFinished() {
        if (tripState.pending) {
            System.out.println("-=-=-=-=-getDetailDone:true");
            applyLastPoint();
        }
        tripState.needRefresh = true;
    }

    /**
     * Finishes a trip line. The user's own running trip follows the current location at zoom 18
     * and extends the line to it; any other trip draws the collected positions as they are.
     * Markers are then rebuilt with fresh screen points.
     */
    public final void applyLastPoint() {
        if (currState.trip.status == 1 && currState.trip.memberId == DensityUtil.getMemberId() && !currState.trip.suspend) {
            BMapUtil.moveToCurrentLocation(baiduMap, 18F);
            LocationInfo location = ToDoingApplication.getInstance().getLastLocation();
            drawPolyline(new LatLng(location.latitude, location.longitude));
        } else {
            drawPolyline(null);
        }
        currState.refreshing = false;
        BMapUtil.buildCoverMarkers(currState.markers);
        refreshMarkers();
    }

    /**
     * Centres the user's own running trip on the current location and extends its line; other
     * trips are left unchanged.
     */
    public void moveToTripLocation() {
        if (currState.trip.status == 1 && currState.trip.memberId == DensityUtil.getMemberId() && !currState.trip.suspend) {
            BMapUtil.moveToCurrentLocation(baiduMap, 18F);
            LocationInfo location = ToDoingApplication.getInstance().getLastLocation();
            drawPolyline(new LatLng(location.latitude, location.longitude));
        }
    }

    /**
     * Appends nextPosition when given and redraws the whole path as a single polyline. Fewer than
     * two positions draw nothing. The new line is added before the previous one is removed, and
     * the animated trace is dropped once a static line exists.
     */
    public void drawPolyline(final LatLng nextPosition) {
        System.out.println("-=-=-=-=-drawPolyLine" + nextPosition);
        if (nextPosition != null) {
            tripState.positions.add(nextPosition);
        }
        if (tripState.positions.size() < 2) {
            return;
        }
        int width = DensityUtil.dp2px(3.0F);
        int color1 = currState.trip.status != 1 ? DensityUtil.getLineColorNormal() : DensityUtil.getLineColorActive();
        PolylineOptions polylineOptions = new PolylineOptions()
                .width(width)
                .color(color1)
                .zIndex(0)
                .points(tripState.positions);
        currState.startOverlay = baiduMap.addOverlay(polylineOptions);
        if (currState.endOverlay != null) {
            currState.endOverlay.remove();
        }
        currState.endOverlay = currState.startOverlay;


        if (currState.traceOverlay != null) {
            currState.traceOverlay.remove();
            currState.traceOverlay = null;
        }
    }

    /**
     * Shows the blank tip. Types 1 to 4 set the hidden marks, trips, position or bills text,
     * replacing tips; any other type keeps tips, or the previous text when tips is null.
     */
    public final void showHiddenTips(String tips, int type) {
        blankTipsTV.setPadding(0, 0, 0, 0);
        blankTipsTV.setVisibility(View.VISIBLE);
        if (tips != null) {
            blankTipsTV.setText(tips);
        }
        switch (type) {
            case 1:
                blankTipsTV.setText("这个好友设置了标注对你不可见\n自己找找原因吧");
                break;
            case 2:
                blankTipsTV.setText("这个好友设置了轨迹对你不可见\n自己找找原因吧");
                break;
            case 3:
                blankTipsTV.setText("这个好友设置了位置对你不可见\n自己找找原因吧");
                break;
            case 4:
                blankTipsTV.setText("这个好友设置了消费对你不可见\n自己找找原因吧");
                break;
        }
    }

    /**
     * A trip with no point yet (just started) gets no dot.
     */
    public final void drawStartDot() {
        if (currState.trip.positionMarkList == null || currState.trip.positionMarkList.isEmpty()) return;
        DotOptions dotOptions = new DotOptions();
        PositionBean start = currState.trip.positionMarkList.get(0);
        dotOptions.center(new LatLng(start.latitude, start.longitude));
        dotOptions.color(DensityUtil.getLineColorActive());
        dotOptions.radius(10);
        startDot = baiduMap.addOverlay(dotOptions);
    }

}
