/*
 * Edits the name of a road sign passed in as JSON. A sign with no name is saved as a new one at
 * its position, and a named sign is renamed by its id. Both requests end in handleResult, which on
 * success posts a "show_road_signs" EventMessage carrying the server's sign and closes the screen,
 * and otherwise shows an error toast. Enter and the confirm button both go through confirmInput,
 * which picks the path from the sign's name at launch.
 */
package com.elrinex.zainaer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.care.ToastHelper;
import app.map.EventMessage;
import app.popup.ProgressDialog2;
import app.net.ApiClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.BaseLatLon;
import com.elrinex.zainaer.bean.RoadSignBean;
import com.elrinex.zainaer.bean.RoadSignsResult;
import com.elrinex.zainaer.ui.base.BaseActivity;
import com.google.gson.Gson;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** 新建或重命名路标 */
public class NewRoadSignsActivity extends BaseActivity {

    @BindView(R.id.top_icon)
    public ImageView mTopIcon;

    @BindView(R.id.input_txt)
    public EditText mInputTxt;

    /**
     * The sign's name at launch; null selects adding, and any other value selects renaming.
     */
    public String roadName;

    /**
     * Decoded from the "roadBean" extra. It supplies the position, member and trip ids for adding,
     * and the id for renaming.
     */
    public RoadSignBean roadSign;

    /**
     * Gson turns the sign into a string extra, and onCreate decodes it back with Gson as well.
     */
    public static void start(Context context, RoadSignBean bean) {
        Intent intent = new Intent(context, NewRoadSignsActivity.class);
        intent.putExtra("roadBean", new Gson().toJson(bean));
        context.startActivity(intent);
    }

    private boolean onEnterKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                confirmInput();
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onBtnClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                confirmInput();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String roadJson = getIntent().getStringExtra("roadBean");
        roadSign = new Gson().fromJson(roadJson, RoadSignBean.class);
        roadName = roadSign.name;

        initInput();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popu_newroadsigns;
    }

    public final void confirmInput() {
        if (roadName != null) {
            updateRoadSign();
        } else {
            addRoadSign();
        }
    }

    public final void addRoadSign() {
        // This local roadName shadows the field and holds the typed text.
        String roadName = mInputTxt.getText().toString();
        if (roadName == null || roadName.trim().length() <= 0) {
            ToastHelper.showShortText(this, "路标不能为空！");
            return;
        }
        JsonObject jsonObject = new JsonObject();
        // The coordinates are read through the BaseLatLon type of the passed sign.
        jsonObject.addProperty("latitude", ((BaseLatLon) roadSign).latitude);
        jsonObject.addProperty("longitude", ((BaseLatLon) roadSign).longitude);
        jsonObject.addProperty("memberId", roadSign.memberId);
        jsonObject.addProperty("name", roadName);
        jsonObject.addProperty("tripId", roadSign.tripId);
        ProgressDialog2.show(this);
        ApiClient.getInstance().createMemberApi().saveCareTripSignpost(jsonObject).enqueue(new Callback<RoadSignsResult>() {
            @Override
            public void onResponse(Call<RoadSignsResult> call, Response<RoadSignsResult> response) {
                ProgressDialog2.dismiss();
                handleResult(response.body());
            }

            @Override
            public void onFailure(Call<RoadSignsResult> call, Throwable t) {
                ProgressDialog2.dismiss();
                // A network failure is reported like an empty body, with the generic
                // request-failed toast.
                handleResult(null);
            }
        });
    }

    public final void handleResult(RoadSignsResult result) {
        // A successful add or rename both hand the server's returned sign to listeners and close
        // with finish(), while cancel goes through onBackPressed.
        if (result != null && result.isIsSuccess()) {
            EventMessage message = new EventMessage("show_road_signs");
            message.setRoadSign(result.data);
            EventBus.getDefault().post(message);
            finish();
        } else {
            if (result == null){
                ToastHelper.showShortText(this, "请求数据失败！");
            }else{
                ToastHelper.showShortText(this, result.getMsg());
            }
        }
    }

    public final void updateRoadSign() {
        String newRoadName = mInputTxt.getText().toString();
        if (newRoadName == null || newRoadName.trim().length() <= 0) {
            ToastHelper.showShortText(this, "请输入新路牌名称！");
            return;
        }else if (newRoadName.equals(roadName)){
            ToastHelper.showShortText(this, "请输入新路牌名称！");
            return;
        }
        ProgressDialog2.show(this);
        ApiClient.getInstance().createMemberApi().updateTripSignpostName(roadSign.id, newRoadName).enqueue(new Callback<RoadSignsResult>() {
            @Override
            public void onResponse(Call<RoadSignsResult> call, Response<RoadSignsResult> response) {
                ProgressDialog2.dismiss();
                handleResult(response.body());
            }

            @Override
            public void onFailure(Call<RoadSignsResult> call, Throwable t) {
                // On failure only the dialog closes; handleResult is not called, so no toast
                // appears.
                ProgressDialog2.dismiss();
            }
        });
    }

    public final void initInput() {
        if (roadName != null) {
            mInputTxt.setText(roadName);
        }
        mInputTxt.setOnKeyListener((view, keyCode, keyEvent) -> onEnterKey(view, keyCode, keyEvent));
    }
}
