/*
 * Handles the server's reply to moving the selected trips into a folder. On success it reopens the
 * fragment's targetFolder, which reloads that folder's trips. Otherwise it toasts the server
 * message, or a fallback when the body is null.
 */
package com.elrinex.zainaer.ui.trip;

import com.elrinex.zainaer.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.care.ToastHelper;

class PlaceTripsCallback implements Callback<BaseResponseBean> {
    private final TripFragment fragment;

    PlaceTripsCallback(TripFragment fragment) { this.fragment = fragment; }

    @Override
    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        if (response.body() != null && response.body().isIsSuccess()) {
            // targetFolder is read when the reply arrives, not when the request was sent.
            fragment.openFolderTarget(fragment.targetFolder);
        } else {
            ToastHelper.showShortText(fragment.getContext(), response.body() != null ? response.body().getMsg() : "response报文为null");
        }
    }

    @Override
    public void onFailure(Call<BaseResponseBean> call, Throwable throwable) {
        ToastHelper.showShortText(fragment.getContext(), "请求异常，删除失败");
    }
}
