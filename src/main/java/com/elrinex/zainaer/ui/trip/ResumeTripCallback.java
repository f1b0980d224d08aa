/*
 * Handles the reply to the suspend/resume toggle for one trip. Inside a folder view, success
 * closes the menus and reloads the open folder. In the plain list, it copies the server's suspend
 * flag into the bean, unchecks every row and closes the action menus. Either success path posts a
 * MapEvent and toasts the server message. A null body, an unsuccessful result or a transport
 * failure gives the same generic failure toast.
 */
package com.elrinex.zainaer.ui.trip;

import com.elrinex.zainaer.bean.CareTripActionResult;
import com.elrinex.zainaer.bean.CareTripBean;

import app.popup.PopupManager;

import app.map.MapEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import recycler.TrackItem;

import app.care.ToastHelper;

class ResumeTripCallback implements Callback<CareTripActionResult> {
    private final TripFragment fragment;
    private final CareTripBean tripBean;

    ResumeTripCallback(TripFragment fragment, CareTripBean tripBean) {
        this.fragment = fragment;
        this.tripBean = tripBean;
    }

    @Override
    public void onResponse(Call<CareTripActionResult> call, Response<CareTripActionResult> response) {
        CareTripActionResult result = response.body();
        if (result != null && result.isIsSuccess()) {
            if (fragment.inFolder) {
                PopupManager.dismissTopMenu();
                PopupManager.dismissBottomMenu();
                fragment.openFolderTarget(fragment.targetFolder);
            } else {
                // Updates the bean in place, so the row redraws with the new state without a
                // reload; the same bean is also the one the fragment holds in selectedTrips.
                tripBean.suspend = response.body().data.suspend;
                // Clearing checked and checkIndex on every row ends the visual selection, matching
                // what the trip menu's back action does.
                for (TrackItem item : fragment.items) {
                    item.checked = false;
                    item.checkIndex = 0;
                }
                fragment.mRecyclerView.notifyDataChanged();
                fragment.clearActionMenu();
            }
            EventBus.getDefault().post(new MapEvent(3));
            ToastHelper.showShortText(fragment.getContext(), response.body().getMsg());
        } else {
            ToastHelper.showShortText(fragment.getContext(), "请求失败！");
        }
    }

    @Override
    public void onFailure(Call<CareTripActionResult> call, Throwable throwable) {
        ToastHelper.showShortText(fragment.getContext(), "请求失败！");
    }
}
