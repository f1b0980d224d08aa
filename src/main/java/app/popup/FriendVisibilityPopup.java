/*
 * Shows a popup anchored to the top of the screen with four rows: marks, position, trip and
 * consume. Each row toggles whether that data is visible to friends and sends the change to the
 * server. One shared instance holds the popup, its activity, a confirm dialog and the remaining
 * capacity, which showPopup refreshes asynchronously. Tapping a row goes through showFlagConfirm,
 * which either offers membership or asks for confirmation and then calls one of four setters. Each
 * setter's callback ends in onFlagUpdated, which stores the flag or reverts the row; dismissPopup
 * clears the popup, the blur and the activity.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.BaseResponseBean;
import com.elrinex.zainaer.bean.CareMemberConfigInfo;
import com.elrinex.zainaer.bean.CareMemberEquityBean;
import com.elrinex.zainaer.ui.activity.VipActivity;

import app.map.EventMessage;
import app.net.ApiClient;
import app.net.ApiService;
import app.care.ToastHelper;
import app.popup2.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FriendVisibilityPopup {

    /**
     * Created on the first getInstance call. Every field below belongs to this one object, so its
     * state carries over from one show to the next.
     */
    public static FriendVisibilityPopup instance=null;

    public PopupWindow popupWindow=null;

    /**
     * Set by showPopup and cleared by dismissPopup. It supplies resources, hosts the confirm
     * dialog and starts VipActivity.
     */
    public Activity activity=null;

    /**
     * One dialog serves all four rows. showFlagConfirm replaces its confirm text, listener and
     * message before each show.
     */
    public ConfirmDialog confirmDialog=null;

    // -1 means unlimited capacity
    public long remainingCapacity=0;
    /**
     * Holds the Retrofit built by the most recent loadRemainingCapacity call.
     */
    public Retrofit request=null;

    public static FriendVisibilityPopup getInstance(){
        if(instance==null){
            instance=new FriendVisibilityPopup();
        }
        return instance;
    }


    /**
     * allLayout only supplies the window the popup attaches to. The rows are styled from the
     * stored flags, and their listeners are set again on every call.
     */
    public void showPopup(Activity activity, View allLayout){
            //更新容量
        loadRemainingCapacity();

            // If the application holds no member config, the method returns before the dialog, the
            // blur or the popup is set up. The capacity query has still been sent.
            CareMemberConfigInfo config= ToDoingApplication.getInstance().getHomeConfig().careMemberConfigInfo;
            if(config==null) return;

            // The activity must be stored before initConfirmDialog, because the dialog is built on
            // it and styled from its resources.
            this.activity=activity;
            initConfirmDialog();
            // RenderEffect exists only on API 31 and later, so older devices show the popup
            // without blurring the activity behind it. dismissPopup removes the blur again.
            if(Build.VERSION.SDK_INT>=31){
                activity.getWindow().getDecorView().setRenderEffect(RenderEffect.createBlurEffect(6.0f, 6.0f, Shader.TileMode.CLAMP));
            }

            View popupView;
            // dismissPopup nulls popupWindow, so a new view is inflated after every dismissal. A
            // popup that was never dismissed is reused with its existing views.
            if(popupWindow==null){
                LayoutInflater under_layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                popupView = under_layoutInflater.inflate(R.layout.popu_global_set,null);
                popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setAnimationStyle(R.style.top_popwin_anim_style);
            }else{
                popupView = popupWindow.getContentView();
            }

            View markLayout= popupView.findViewById(R.id.pp_mark_lay);
            ImageView markCheckedImg= popupView.findViewById(R.id.pp_mark_icon);
            TextView markTxt= popupView.findViewById(R.id.pp_mark_txt);
            ImageView markArrow= popupView.findViewById(R.id.pp_mark_icon2);

            View positionLayout= popupView.findViewById(R.id.pp_position_lay);
            ImageView positionCheckedImg= popupView.findViewById(R.id.pp_position_icon);
            TextView positionTxt= popupView.findViewById(R.id.pp_position_txt);
            ImageView positionArrow= popupView.findViewById(R.id.pp_position_icon2);

            View tripLayout= popupView.findViewById(R.id.pp_trip_lay);
            ImageView tripCheckedImg= popupView.findViewById(R.id.pp_trip_icon);
            TextView tripTxt= popupView.findViewById(R.id.pp_trip_txt);
            ImageView tripArrow= popupView.findViewById(R.id.pp_trip_icon2);

            View consumeLayout= popupView.findViewById(R.id.pp_consume_lay);
            ImageView consumeCheckedImg= popupView.findViewById(R.id.pp_consume_icon);
            TextView consumeTxt= popupView.findViewById(R.id.pp_consume_txt);
            ImageView consumeArrow= popupView.findViewById(R.id.pp_consume_icon2);

            // Both colors are resolved once per show and captured by the click listeners below.
            // The open color marks a row as visible and the close color marks it as hidden.
            int openColor= activity.getResources().getColor(R.color.mainbg_color);
            int closeColor= activity.getResources().getColor(R.color.info_window_text_color);
            // A flag of exactly 1 means visible. Any other value, including 0, gets the hidden
            // color and the hidden label.
            if(config.markFlag== 1){
                applyFlagStyle(openColor, markCheckedImg, markTxt, markArrow, "标注对好友可见");
            }else{
                applyFlagStyle( closeColor, markCheckedImg, markTxt,  markArrow,   "标注对好友不可见");
            }

            if(config.positionFlag== 1){
                applyFlagStyle(openColor, positionCheckedImg, positionTxt, positionArrow, "位置对好友可见");
            }else{
                applyFlagStyle( closeColor, positionCheckedImg, positionTxt,  positionArrow,   "位置对好友不可见");
            }

            if(config.tripFlag== 1){
                applyFlagStyle(openColor, tripCheckedImg, tripTxt, tripArrow, "轨迹对好友可见");
            }else{
                applyFlagStyle( closeColor, tripCheckedImg, tripTxt,  tripArrow,   "轨迹对好友不可见");
            }

            if(config.consumeFlag== 1){
                applyFlagStyle(openColor, consumeCheckedImg, consumeTxt, consumeArrow, "消费对好友可见");
            }else{
                applyFlagStyle( closeColor, consumeCheckedImg, consumeTxt,  consumeArrow,   "消费对好友不可见");
            }

        // Each listener captures this show's views and colors. The flag itself is read at click
        // time, so the confirm step always sees the latest stored value.
        markLayout.setOnClickListener((View view)->{
            onMarkClick(openColor, markCheckedImg, markTxt, markArrow, closeColor, view);
        });
        positionLayout.setOnClickListener((View view)->{
            onPositionClick(openColor, positionCheckedImg, positionTxt, positionArrow, closeColor, view);
        });
        tripLayout.setOnClickListener((View view)->{
            onTripClick(openColor, tripCheckedImg, tripTxt, tripArrow, closeColor, view);
        });
        consumeLayout.setOnClickListener((View view)->{
            onConsumeClick(openColor, consumeCheckedImg, consumeTxt, consumeArrow, closeColor, view);
        });

        // Tapping the blank area outside the rows dismisses the popup and removes the blur.
        View blankLay= popupView.findViewById(R.id.blank_lay);
            blankLay.setOnClickListener((View view)->{
                onBlankClick(view);
            });

            // Gravity.TOP with zero offsets pins the full-width popup to the top edge of
            // allLayout's window.
            popupWindow.showAtLocation(allLayout, Gravity.TOP, 0, 0);
    }

    /**
     * The type codes are 1 mark, 2 trip, 3 position and 4 consume, matching the calls in the four
     * setters. Any other type still posts the refresh event without storing anything. The stored
     * flag changes only when the body is non-null and reports success. Any other result shows a
     * toast and restyles that row from its stored flag.
     */
    public void onFlagUpdated(BaseResponseBean result, int flag, int type) {
            if(result!=null && result.isIsSuccess()){
                switch (type){
                    case 1:
                        ToDoingApplication.getInstance().getHomeConfig().careMemberConfigInfo.markFlag=flag;
                        break;
                    case 2:
                        ToDoingApplication.getInstance().getHomeConfig().careMemberConfigInfo.tripFlag=flag;
                        break;
                    case 3:
                        ToDoingApplication.getInstance().getHomeConfig().careMemberConfigInfo.positionFlag=flag;
                        break;
                    case 4:
                        ToDoingApplication.getInstance().getHomeConfig().careMemberConfigInfo.consumeFlag=flag;
                        break;
                }

                EventMessage msg=new EventMessage("update_friend_list");
                EventBus.getDefault().post(msg);

            }else{
                ToastHelper.showShortText(ToDoingApplication.getInstance(),"请求失败");
                restoreFlagStyle(type);
            }
    }

    /**
     * Re-finds the row views by id in the current content view and restyles one row from the
     * stored flag. Type codes match onFlagUpdated. It does nothing when the popup has been
     * dismissed before the response arrives, for example after a tap on the blank area.
     */
    private void restoreFlagStyle(int type) {
        CareMemberConfigInfo config= ToDoingApplication.getInstance().getHomeConfig().careMemberConfigInfo;
        if(popupWindow==null || activity==null || config==null) return;
        View v= popupWindow.getContentView();
        int openColor= activity.getResources().getColor(R.color.mainbg_color);
        int closeColor= activity.getResources().getColor(R.color.info_window_text_color);
        switch (type){
            case 1:
                // Example: markFlag is stored as 1 and a request to set 0 fails. The stored value
                // is still 1, so the row returns to the open color and the visible label.
                applyFlagStyle(config.markFlag==1?openColor:closeColor, v.findViewById(R.id.pp_mark_icon), v.findViewById(R.id.pp_mark_txt), v.findViewById(R.id.pp_mark_icon2), config.markFlag==1?"标注对好友可见":"标注对好友不可见");
                break;
            case 2:
                applyFlagStyle(config.tripFlag==1?openColor:closeColor, v.findViewById(R.id.pp_trip_icon), v.findViewById(R.id.pp_trip_txt), v.findViewById(R.id.pp_trip_icon2), config.tripFlag==1?"轨迹对好友可见":"轨迹对好友不可见");
                break;
            case 3:
                applyFlagStyle(config.positionFlag==1?openColor:closeColor, v.findViewById(R.id.pp_position_icon), v.findViewById(R.id.pp_position_txt), v.findViewById(R.id.pp_position_icon2), config.positionFlag==1?"位置对好友可见":"位置对好友不可见");
                break;
            case 4:
                applyFlagStyle(config.consumeFlag==1?openColor:closeColor, v.findViewById(R.id.pp_consume_icon), v.findViewById(R.id.pp_consume_txt), v.findViewById(R.id.pp_consume_icon2), config.consumeFlag==1?"消费对好友可见":"消费对好友不可见");
                break;
        }
    }

    /**
     * Called by showPopup on every show. The result lands in remainingCapacity on a later
     * callback, not before this method returns.
     */
    public final void loadRemainingCapacity() {
        request = ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true);
        ApiService.MemberEquityApi service = request.create(ApiService.MemberEquityApi.class);

        Call<CareMemberEquityBean> call2 = service.queryMemberEquity();

        call2.enqueue(new Callback<CareMemberEquityBean>() {
            @Override
            public void onResponse(Call<CareMemberEquityBean> call, Response<CareMemberEquityBean> response) {
                int code = response.code();
                // remainingCapacity is updated only when the HTTP code is 200, the body exists,
                // its code is 0 and its data is non-null. Any other outcome leaves the previous
                // value in place.
                if(code == 200){

                    CareMemberEquityBean info = response.body();
                    if(info!=null && info.code== 0) {
                        CareMemberEquityBean.DataBean data = info.data;

                        if(data==null){
                            return;
                        }

                        long totalCapacity_= data.totalCapacity;
                        long useCapacity_= data.useCapacity;

                        // A total of -1 is passed through unchanged, so showFlagConfirm treats it
                        // as unlimited.
                        if(totalCapacity_==-1){
                            remainingCapacity=-1;
                        }else{
                            // Example: a total of 50 with 48 used gives 2, and a row tap asks for
                            // confirmation. With 50 used the result is 0, and the tap offers
                            // membership instead. If usage exceeds the total, the result is
                            // negative and also offers membership.
                            remainingCapacity=totalCapacity_-useCapacity_;
                        }
                    }


                }
            }

            // A network failure leaves remainingCapacity at its earlier value.
            @Override
            public void onFailure(Call<CareMemberEquityBean> call, Throwable t) {

            }
        });
    }


    /**
     * Safe to call when nothing is showing, because the whole body is guarded by the popupWindow
     * check.
     */
    public void dismissPopup(){
        if(popupWindow!=null){
            popupWindow.dismiss();
            // Clearing the reference makes the next showPopup inflate and configure a fresh popup.
            popupWindow=null;
            // Without an activity there is no window to un-blur, so the method returns after
            // closing the popup.
            if(activity==null){
                return;
            }
            if(Build.VERSION.SDK_INT>=31) {
                activity.getWindow().getDecorView().setRenderEffect(null);
            }
            activity=null;
        }
    }


    /**
     * The clicked view is not needed; the row's views and colors arrive from the listener set up
     * in showPopup. The same holds for the other three row handlers.
     */
    private void onConsumeClick(int openColor, ImageView consumeCheckedImg, TextView consumeTxt, ImageView consumeArrow,int closeColor, View view) {
        showFlagConfirm("consume",ToDoingApplication.getInstance().getHomeConfig().careMemberConfigInfo.consumeFlag, openColor, consumeCheckedImg, consumeTxt,consumeArrow, closeColor) ;
    }

    private void onTripClick(int openColor, ImageView tripCheckedImg, TextView tripTxt, ImageView tripArrow,int closeColor, View view) {
        showFlagConfirm("trip",ToDoingApplication.getInstance().getHomeConfig().careMemberConfigInfo.tripFlag, openColor, tripCheckedImg, tripTxt,tripArrow, closeColor) ;
    }

    private void onPositionClick(int openColor, ImageView positionCheckedImg, TextView positionTxt, ImageView positionArrow,int closeColor, View view) {
        showFlagConfirm("position",ToDoingApplication.getInstance().getHomeConfig().careMemberConfigInfo.positionFlag, openColor, positionCheckedImg, positionTxt,positionArrow, closeColor) ;
    }

    private void onMarkClick(int openColor, ImageView markCheckedImg, TextView markTxt, ImageView markArrow, int closeColor,View view) {
        showFlagConfirm("mark",ToDoingApplication.getInstance().getHomeConfig().careMemberConfigInfo.markFlag, openColor, markCheckedImg, markTxt,markArrow, closeColor) ;
    }


    /**
     * Wired to the blank area of the popup, so a tap there closes it.
     */
    private void onBlankClick(View view) {
        FriendVisibilityPopup.this.dismissPopup();
    }

    /**
     * Needs activity to be set first. It builds a new dialog with an empty title and message and
     * wires cancel to dismiss only. The confirm text, listener and message are filled per tap in
     * showFlagConfirm.
     */
    public final void initConfirmDialog() {

        confirmDialog= new ConfirmDialog(activity,"","");
        confirmDialog.setCancelText(activity.getString(R.string.image_cancel));
        confirmDialog.setConfirmTextColor( activity.getResources().getColor(R.color.confirm_color));
        confirmDialog.setCancelTextColor(activity.getResources().getColor(R.color.cancel_color));
        confirmDialog.setMessageTextColor( activity.getResources().getColor(R.color.navibarColor));

        confirmDialog.setCancelListener(new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });
    }


    /**
     * The type string picks one of four blocks: mark, trip, position or consume. For any other
     * string, confirm text is set in the capacity branch but no dialog is shown. Each confirm
     * listener closes over the row views passed in, so the dialog always restyles the row that was
     * tapped.
     */
    public void showFlagConfirm(String type,int flag,int openColor,ImageView checkedImg,TextView txvView,ImageView arrow,int closeColor){

        // no capacity left: offer the membership instead
        if(remainingCapacity!=-1&& remainingCapacity<=0) {
            // In the membership branch, confirm only closes the dialog and opens VipActivity. No
            // flag changes.
            confirmDialog.setConfirmText( "开通会员");
            confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    confirmDialog.dismiss();
                    activity.startActivity(new Intent(activity, VipActivity.class));
                }
            });
            confirmDialog.setMessage(activity.getString(R.string.cont_member_hint));
            confirmDialog.show();

        } else {
            confirmDialog.setConfirmText( "确认");
            if(type.equals("mark")) {
                // A flag of 1 means the row is currently visible, so confirming hides it and sends
                // 0. Any other value sends 1. The same rule applies to all four types.
                if (flag == 1) {
                    confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The row is restyled before the request is sent, so the UI changes at
                            // once. If the request fails, onFlagUpdated reverts the row from the
                            // stored flag, which is still the old value.
                            applyFlagStyle(closeColor, checkedImg, txvView, arrow, "标注对好友不可见");
                            setMarkFlag(0);
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.setMessage(activity.getString(R.string.friend_all_set_mark_no));
                    confirmDialog.show();

                } else {

                    confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {

                            // Turning visibility on follows the same order: restyle, send,
                            // dismiss. The stored config changes only in onFlagUpdated after the
                            // server reports success.
                            applyFlagStyle(openColor, checkedImg, txvView, arrow, "标注对好友可见");

                            setMarkFlag(1);
                            confirmDialog.dismiss();
                        }
                    });

                    confirmDialog.setMessage(activity.getString(R.string.friend_all_set_mark_yes));
                    confirmDialog.show();
                }
            }else if(type.equals("trip")){
                if (flag == 1) {
                    confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            applyFlagStyle(closeColor, checkedImg, txvView, arrow, "轨迹对好友不可见");
                            setTripFlag(0);
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.setMessage(activity.getString(R.string.friend_all_set_trip_no));
                    confirmDialog.show();

                } else {

                    confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {

                            applyFlagStyle(openColor, checkedImg, txvView, arrow, "轨迹对好友可见");

                            setTripFlag(1);
                            confirmDialog.dismiss();
                        }
                    });

                    confirmDialog.setMessage(activity.getString(R.string.friend_all_set_trip_yes));
                    confirmDialog.show();
                }
            }else if(type.equals("position")){
                // The position labels set in this block differ in wording from those set in
                // showPopup and restoreFlagStyle. After a confirm, the row shows this block's
                // text.
                if (flag == 1) {
                    confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            applyFlagStyle(closeColor, checkedImg, txvView, arrow, "定位对好友不可见");
                            setPositionFlag(0);
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.setMessage(activity.getString(R.string.friend_all_set_position_no));
                    confirmDialog.show();

                } else {

                    confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {

                            applyFlagStyle(openColor, checkedImg, txvView, arrow, "定位对好友可见");

                            setPositionFlag(1);
                            confirmDialog.dismiss();
                        }
                    });

                    confirmDialog.setMessage(activity.getString(R.string.friend_all_set_position_yes));
                    confirmDialog.show();
                }
            }else if(type.equals("consume")){
                if (flag == 1) {
                    confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            applyFlagStyle(closeColor, checkedImg, txvView, arrow, "消费对好友不可见");
                            setConsumeFlag(0);
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.setMessage(activity.getString(R.string.friend_all_set_consume_no));
                    confirmDialog.show();

                } else {

                    confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {

                            applyFlagStyle(openColor, checkedImg, txvView, arrow, "消费对好友可见");

                            setConsumeFlag(1);
                            confirmDialog.dismiss();
                        }
                    });

                    confirmDialog.setMessage(activity.getString(R.string.friend_all_set_consume_yes));
                    confirmDialog.show();
                }
            }

        }

    }


    /**
     * SRC_IN replaces the colors of the icon's and arrow's visible pixels with the given color
     * while keeping their shape. The text takes the same color, together with the new label.
     */
    public final void applyFlagStyle(int color, ImageView checkedImg, TextView txvView, ImageView arrow, String txt) {
        checkedImg.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
        arrow.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
        txvView.setTextColor(color);

        txvView.setText(txt);
    }

    /**
     * Sends trip visibility with type code 2. Both callbacks pass the requested flag on, so
     * onFlagUpdated stores exactly the value that was asked for.
     */
    public final void setTripFlag(int flag) {
        Call<BaseResponseBean> reqdata = ApiClient.getInstance().createMemberApi().setTripFlag(flag);
        reqdata.enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                // Retrofit returns a null body for non-2xx responses. An HTTP error therefore
                // reaches onFlagUpdated as null and reverts the row.
                BaseResponseBean result = response.body();
                FriendVisibilityPopup.this.onFlagUpdated(result, flag,2);
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                System.out.println("-=-=-=-=-=setTripFlag onFailure result-::::"+ t.toString());
                // A network failure passes null, which takes the failure path of onFlagUpdated: a
                // toast is shown and the row is restyled.
                FriendVisibilityPopup.this.onFlagUpdated(null, flag,2);
            }
        });

    }

    /**
     * Sends consume visibility with type code 4. Its success or failure handling is the same as
     * for the trip setter.
     */
    public final void setConsumeFlag(int flag) {
        Call<BaseResponseBean> reqdata = ApiClient.getInstance().createMemberApi().setConsumeFlag(flag);
        reqdata.enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean result = response.body();
                FriendVisibilityPopup.this.onFlagUpdated(result, flag,4);
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                System.out.println("-=-=-=-=-=setConsumeFlag onFailure result-::::"+ t.toString());
                FriendVisibilityPopup.this.onFlagUpdated(null, flag,4);
            }
        });

    }





    /**
     * Sends mark visibility with type code 1. It is called from the mark confirm listeners in
     * showFlagConfirm.
     */
    public final void setMarkFlag(int flag) {
        Call<BaseResponseBean> reqdata = ApiClient.getInstance().createMemberApi().setMarkFlag(flag);
        reqdata.enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean result = response.body();
                FriendVisibilityPopup.this.onFlagUpdated(result, flag,1);
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                System.out.println("-=-=-=-=-=setMarkFlag onFailure result-::::"+ t.toString());
                FriendVisibilityPopup.this.onFlagUpdated(null, flag,1);
            }
        });

    }

    /**
     * Sends position visibility with type code 3. The stored positionFlag changes only after a
     * successful response.
     */
    public final void setPositionFlag(int flag) {
        Call<BaseResponseBean> reqdata = ApiClient.getInstance().createMemberApi().setPositionFlag(flag);
        reqdata.enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean result = response.body();
                FriendVisibilityPopup.this.onFlagUpdated(result, flag,3);
            }
            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                System.out.println("-=-=-=-=-=setPositionFlag onFailure result-::::"+ t.toString());
                FriendVisibilityPopup.this.onFlagUpdated(null, flag,3);
            }
        });

    }
}
