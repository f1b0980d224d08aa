/*
 * Builds a full-width chat popup over an activity. When a user is given, it posts a MapState named
 * init_chat on the default EventBus carrying the user, the friend and the popup itself, so
 * subscribers can fill it in. Touch modality is then switched off by reflection. closeChat also
 * posts dismiss_chat, while plain dismiss only hides the window.
 */
package app.popup2;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.FriendBean;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.nirvana.tools.core.AppUtils;

import app.map.MapState;
import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;

public class ChatPopup extends PopupWindow {

    public Activity activity;

    public ChatPopup(Activity activity, UserInfo user, FriendBean friend) {
        super(activity);
        this.activity = activity;

        View popupView = LayoutInflater.from(activity).inflate(R.layout.window_chat, null);
        setContentView(popupView);

        // Height is the pixel value AppUtils.dp2px returns for 430, and the width matches the
        // parent.
        int height = AppUtils.dp2px(this.activity, 430);

        setHeight(height);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent)));
        setOutsideTouchable(false);
        setAnimationStyle(R.style.top_popwin_anim_style);

        // With no user, no init_chat event is posted, the popup stays non-focusable and it keeps
        // the transparent background.
        if (user == null) {
            return;
        }

        MapState initChat = new MapState("init_chat");
        initChat.setUser(user);
        initChat.setService(this);
        initChat.setFriend(friend);

        setOutsideTouchable(false);
        setFocusable(true);

        EventBus.getDefault().post(initChat);

        setBackgroundDrawable(this.activity.getDrawable(R.drawable.window_no_padding));
        // 透傳到底層
        try {
            // setTouchModal is not public API, so it is looked up with getDeclaredMethod; if the
            // lookup or the invoke fails, the trace is printed and the popup stays modal.
            Method method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            method.setAccessible(true);
            method.invoke(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void closeChat() {
        super.dismiss();
        EventBus.getDefault().post(new MapState("dismiss_chat"));
    }
}
