/*
 * Builds and shows the app's popups (bottom menus, title bars, a folder header and a long-press
 * menu) as static windows that are inflated on first show, reused while the field is set, and
 * nulled on dismiss so the next show inflates afresh. Each show fills the views and binds clicks
 * that forward to the caller's listener, and most shows push that listener onto callbackStack. The
 * matching dismiss pops the last entry, so invokeBackCallback reaches the newest popup's listener
 * only when popups close in reverse order. The trip-detail title can also run a one-second Handler
 * tick that advances a shown time until the title closes.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrinex.zainaer.R;

import java.util.ArrayList;
import java.util.List;

import app.care.DensityUtil;
import app.care.MapUtils;

/**
 * All members are static, so every screen shares one instance of each popup, one back stack and
 * one timer.
 */
public class PopupManager {

    /**
     * Each PopupWindow field holds its popup while it exists: the show method creates it when
     * null, and its dismiss method sets it back to null.
     */
    public static PopupWindow bottomMenu;
    public static PopupWindow tripDetailTitle;
    /**
     * Back listeners in show order, where the last entry answers invokeBackCallback. Shows add
     * entries and removeTopCallback removes from the end, so the stack matches the screen only
     * when popups close in reverse order.
     */
    public static List<BackListener> callbackStack = new ArrayList();
    public static PopupWindow topMenu;
    /** The back listener the showing top menu pushed; a show in place replaces it. */
    public static BackListener topMenuCallback;
    public static PopupWindow topTipMenu;
    public static PopupWindow friendMenu;
    public static PopupWindow friendTripTitle;
    /**
     * The count text of the folder header, kept so setFolderCount can write to it later;
     * dismissFolderTop does not clear it, and the next showFolderTop replaces it.
     */
    public static TextView folderCountView;
    public static PopupWindow blankBottom;
    public static PopupWindow folderTop;
    public static PopupWindow longPress;
    /**
     * Milliseconds shown by the trip-detail timer: seeded from the time given to startCountdown
     * and raised by 1000 on each tick.
     */
    public static long elapsedMillis = 0L;
    /**
     * Drives the one-second tick and is null when no timer runs; startCountdown creates it and
     * sets it back to null once the title is gone.
     */
    public static Handler timerHandler = null;

    /**
     * A null listener is ignored, and a null stack is recreated before the add.
     */
    public static void pushCallback(BackListener callback) {
        if (callback == null) {
            return;
        }
        if (callbackStack == null) {
            callbackStack = new ArrayList<BackListener>();
        }
        callbackStack.add(callback);
    }

    /**
     * Empties the back stack without closing any popup, so invokeBackCallback returns false until
     * something is pushed again.
     */
    public static void clearCallbacks() {
        if (callbackStack != null) {
            callbackStack.clear();
        }
    }

    /**
     * 底部菜单（最多四个按钮）
     */
    public static void showBottomMenu(Context activity, View parent, List<MenuItem2> items, IndexListener listener) {
        // Pushes only when the menu opens, not when it is already showing.
        if (bottomMenu == null || !bottomMenu.isShowing()) pushCallback(listener);
        // Inflated once and then reused while the field is set; the window is as wide as its
        // parent and as tall as its content.
        if (bottomMenu == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popView = inflater.inflate(R.layout.popu_buttom, null);
            bottomMenu = new PopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

        // Shown before the buttons are filled; the content view exists from construction, so the
        // lookups below work either way.
        bottomMenu.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        // The variable names run opposite to the ids: bt1 is button_menu_4, which shows items[3],
        // and bt4 is button_menu_1, which shows items[0].
        View bt1 = bottomMenu.getContentView().findViewById(R.id.button_menu_4);
        View bt2 = bottomMenu.getContentView().findViewById(R.id.button_menu_3);
        View bt3 = bottomMenu.getContentView().findViewById(R.id.button_menu_2);
        View bt4 = bottomMenu.getContentView().findViewById(R.id.button_menu_1);

        // A null list leaves visibilities as they were, and items past the fourth are ignored.
        // Example: two items show button_menu_1 and button_menu_2 with items[0] and items[1], and
        // hide button_menu_3 and button_menu_4.
        if (items != null) {
            if (items.size() >= 4) {
                bt1.setVisibility(View.VISIBLE);
                ((ImageView) bottomMenu.getContentView().findViewById(R.id.button_menu_4_img)).setImageResource(items.get(3).iconRes);
                ((TextView) bottomMenu.getContentView().findViewById(R.id.button_menu_4_txt)).setText(items.get(3).text);
            } else {
                bt1.setVisibility(View.GONE);
            }
            if (items.size() >= 3) {
                bt2.setVisibility(View.VISIBLE);
                ((ImageView) bottomMenu.getContentView().findViewById(R.id.button_menu_3_img)).setImageResource(items.get(2).iconRes);
                ((TextView) bottomMenu.getContentView().findViewById(R.id.button_menu_3_txt)).setText(items.get(2).text);
            } else {
                bt2.setVisibility(View.GONE);
            }
            if (items.size() >= 2) {

                bt3.setVisibility(View.VISIBLE);
                ((ImageView) bottomMenu.getContentView().findViewById(R.id.button_menu_2_img)).setImageResource(items.get(1).iconRes);
                ((TextView) bottomMenu.getContentView().findViewById(R.id.button_menu_2_txt)).setText(items.get(1).text);
            } else {
                bt3.setVisibility(View.GONE);
            }
            if (items.size() >= 1) {
                bt4.setVisibility(View.VISIBLE);
                ((ImageView) bottomMenu.getContentView().findViewById(R.id.button_menu_1_img)).setImageResource(items.get(0).iconRes);
                ((TextView) bottomMenu.getContentView().findViewById(R.id.button_menu_1_txt)).setText(items.get(0).text);
            } else {
                bt4.setVisibility(View.GONE);
            }
        }
        // Listeners are rebound on every show, so taps reach the current listener even in a reused
        // window. button_menu_N reports index N, so items[0] reports 1.
        bottomMenu.getContentView().findViewById(R.id.button_menu_1)
                .setOnClickListener(v -> onBottomMenu1Click(listener, v));

        bottomMenu.getContentView().findViewById(R.id.button_menu_2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomMenu2Click(listener, v);
            }
        });
        bottomMenu.getContentView().findViewById(R.id.button_menu_3).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomMenu3Click(listener, v);
            }
        });
        bottomMenu.getContentView().findViewById(R.id.button_menu_4).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomMenu4Click(listener, v);
            }
        });
        // Runs after the listeners are bound, because setOnClickListener makes a view clickable
        // again; a later setBottomMenu4Enabled(false) must come after this show to take effect.
        // This call also clears a grey tint left by an earlier disable.
        setBottomMenu4Enabled(activity, true);
    }

    /**
     * Forwards the tap as a one-based index; the View argument is not read.
     */
    public static void onBottomMenu1Click(IndexListener listener, View v) {
        listener.onIndexSelected(1);
    }

    public static void onBottomMenu2Click(IndexListener listener, View v) {
        listener.onIndexSelected(2);
    }

    public static void onBottomMenu3Click(IndexListener listener, View v) {
        listener.onIndexSelected(3);
    }

    public static void onBottomMenu4Click(IndexListener listener, View v) {
        listener.onIndexSelected(4);
    }

    /**
     * Toggles the third button through its clickable flag. It tints the icon and label white when
     * enabled, or info_disable_color when not, and returns without effect if the bottom menu does
     * not exist.
     */
    public static void setBottomMenu3Enabled(Context context, boolean enabled) {
        if (bottomMenu == null) {
            return;
        }
        View cv = bottomMenu.getContentView();
        View button = cv.findViewById(R.id.button_menu_3);
        ImageView iv = (ImageView) cv.findViewById(R.id.button_menu_3_img);
        TextView tv = (TextView) cv.findViewById(R.id.button_menu_3_txt);
        button.setClickable(enabled);
        if (enabled) {
            iv.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            tv.setTextColor(Color.WHITE);
        } else {
            int color = context.getResources().getColor(R.color.info_disable_color);
            iv.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            tv.setTextColor(color);
        }
    }

    /**
     * Works as setBottomMenu3Enabled does, for button_menu_4, which shows items[3].
     */
    public static void setBottomMenu4Enabled(Context context, boolean enabled) {
        if (bottomMenu == null) {
            return;
        }
        View cv = bottomMenu.getContentView();
        View button = cv.findViewById(R.id.button_menu_4);
        ImageView iv = (ImageView) cv.findViewById(R.id.button_menu_4_img);
        TextView tv = (TextView) cv.findViewById(R.id.button_menu_4_txt);
        button.setClickable(enabled);
        if (enabled) {
            iv.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            tv.setTextColor(Color.WHITE);
        } else {
            int color = context.getResources().getColor(R.color.info_disable_color);
            iv.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            tv.setTextColor(color);
        }
    }

    /**
     * 朋友记录时的界面底部菜单
     */
    public static void showFriendMenu(Context activity, View parent, IndexListener listener) {
        // Pushes no back listener, so invokeBackCallback never reaches this listener and
        // dismissFriendMenu pops nothing.
        if (friendMenu == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popView = inflater.inflate(R.layout.popu_friend_buttom, null);
            friendMenu = new PopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

        friendMenu.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        // Runs after the window exists, so the first tab starts highlighted; the listener is not
        // told about this default.
        highlightFriendMenuItem(1);

        friendMenu.getContentView().findViewById(R.id.button_menu_1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFriendMenu1Click(listener, v);
            }
        });
        friendMenu.getContentView().findViewById(R.id.button_menu_2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFriendMenu2Click(listener, v);
            }
        });
        friendMenu.getContentView().findViewById(R.id.button_menu_3).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFriendMenu3Click(listener, v);
            }
        });
    }

    /**
     * Highlights before calling back, so the listener sees the tapped tab already marked.
     */
    public static void onFriendMenu1Click(IndexListener listener, View v) {
        highlightFriendMenuItem(1);
        listener.onIndexSelected(1);
    }

    public static void onFriendMenu2Click(IndexListener listener, View v) {
        highlightFriendMenuItem(2);
        listener.onIndexSelected(2);
    }

    public static void onFriendMenu3Click(IndexListener listener, View v) {
        highlightFriendMenuItem(3);
        listener.onIndexSelected(3);
    }

    /**
     * Leaves the back stack untouched, in line with showFriendMenu, which pushes nothing.
     */
    public static void dismissFriendMenu() {
        if (friendMenu != null) {
            friendMenu.dismiss();
            friendMenu = null;
        }
    }

    /**
     * Resets all three tabs to white, then paints the chosen one green. An index outside 1 to 3
     * leaves all three white, and a missing menu makes the call a no-op.
     */
    public static void highlightFriendMenuItem(int index) {
        if (friendMenu == null) return;
        ImageView iv1 = (ImageView) friendMenu.getContentView().findViewById(R.id.button_menu_1_img);
        TextView text1 = (TextView) friendMenu.getContentView().findViewById(R.id.button_menu_1_txt);
        ImageView iv2 = (ImageView) friendMenu.getContentView().findViewById(R.id.button_menu_2_img);
        TextView text2 = (TextView) friendMenu.getContentView().findViewById(R.id.button_menu_2_txt);
        ImageView iv3 = (ImageView) friendMenu.getContentView().findViewById(R.id.button_menu_3_img);
        TextView text3 = (TextView) friendMenu.getContentView().findViewById(R.id.button_menu_3_txt);
        iv1.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        text1.setTextColor(Color.WHITE);
        iv2.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        text2.setTextColor(Color.WHITE);
        iv3.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        text3.setTextColor(Color.WHITE);
        if (index == 1) {
            iv1.setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
            text1.setTextColor(Color.GREEN);
        } else if (index == 2) {
            iv2.setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
            text2.setTextColor(Color.GREEN);
        } else if (index == 3) {
            iv3.setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
            text3.setTextColor(Color.GREEN);
        }
    }

    /**
     * 朋友记录标题栏
     */
    public static void showFriendTripTitle(Context activity, View parent, String title, String year, MoreListener listener) {

        // Pushes on every call, even when the title is already showing; dismissFriendTripTitle
        // pops one entry.
        pushCallback(listener);

        if (friendTripTitle == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popView = inflater.inflate(R.layout.popu_friendtrip_title, null);
            friendTripTitle = new PopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        friendTripTitle.showAtLocation(parent, Gravity.TOP, 0, 0);
        TextView top_title = (TextView) friendTripTitle.getContentView().findViewById(R.id.topmunu_title);
        top_title.setText(title);
        TextView tripname = (TextView) friendTripTitle.getContentView().findViewById(R.id.topmunu_tripname);
        tripname.setText(year);

        // The listener receives the more icon itself; it is the same view as the clicked one
        // passed to the handler.
        ImageView iv = (ImageView) friendTripTitle.getContentView().findViewById(R.id.topmunu_more);
        iv.setOnClickListener(v -> onFriendTripMoreClick(listener, iv, v));

        View close = friendTripTitle.getContentView().findViewById(R.id.topmunu_back);
        close.setOnClickListener(v -> onFriendTripBackClick(listener, v));
    }

    public static void onFriendTripMoreClick(MoreListener listener, ImageView iv, View view) {
        listener.onMoreClick(iv);
    }

    public static void onFriendTripBackClick(MoreListener listener, View view) {
        listener.onBack();
    }

    /**
     * Pops the last back entry, which is this title's listener only if nothing was pushed after
     * it.
     */
    public static void dismissFriendTripTitle() {
        if (friendTripTitle != null) {
            friendTripTitle.dismiss();
            friendTripTitle = null;
            removeTopCallback();
        }
    }

    /**
     * 记录详情界面标题
     */
    public static void showTripDetailTitle(Context activity, View parent, String title, long time, boolean startRealTimer, BackListener listener) {
        // Each call adds one entry, whether or not the title is already showing.
        pushCallback(listener);

        if (tripDetailTitle == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popView = inflater.inflate(R.layout.popu_tripdetail_title, null);
            tripDetailTitle = new PopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        tripDetailTitle.showAtLocation(parent, Gravity.TOP, 0, 0);
        TextView top_title = (TextView) tripDetailTitle.getContentView().findViewById(R.id.topmunu_title);
        top_title.setText(title);
        final TextView tv = (TextView) tripDetailTitle.getContentView().findViewById(R.id.top_title_time);
        // The starting time shows at once; when the timer runs, its first tick comes a second
        // later.
        tv.setText(formatTime(time));

        // Any old handler has its pending tick removed and is dropped first, so startCountdown
        // reseeds elapsedMillis from time. A kept handler would keep the old counter and queue a
        // second pending tick.
        if (startRealTimer) {
            if (timerHandler != null) {
                timerHandler.removeMessages(0);
                timerHandler = null;
            }
            startCountdown(tv, time);
        }

        View close = tripDetailTitle.getContentView().findViewById(R.id.topmunu_back);
        close.setOnClickListener(v -> onTripDetailBackClick(listener, v));

    }

    public static void onTripDetailBackClick(BackListener listener, View view) {
        listener.onBack();
    }

    /**
     * Nulling tripDetailTitle also ends the timer. The next tick still updates the text once, then
     * startCountdown sees no title, posts nothing and clears timerHandler.
     */
    public static void dismissTripDetailTitle() {
        if (tripDetailTitle != null) {
            tripDetailTitle.dismiss();
            tripDetailTitle = null;
            removeTopCallback();
        }
    }

    /**
     * 带提示信息的标题栏
     */
    public static void showTipTopMenu(Context activity, View parent, String title, String tips, BackListener listener) {
        // Each call pushes one entry; dismissTipTopMenu pops one.
        pushCallback(listener);

        if (topTipMenu == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popView = inflater.inflate(R.layout.popu_top, null);
            topTipMenu = new PopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        topTipMenu.showAtLocation(parent, Gravity.TOP, 0, 0);
        // Uses the same layout as topMenu in a separate window, and hides the three icon buttons
        // so only the title, tips and back control show.
        topTipMenu.getContentView().findViewById(R.id.topmunu_btn_1).setVisibility(View.GONE);
        topTipMenu.getContentView().findViewById(R.id.topmunu_btn_2).setVisibility(View.GONE);
        topTipMenu.getContentView().findViewById(R.id.topmunu_btn_3).setVisibility(View.GONE);
        TextView top_title = (TextView) topTipMenu.getContentView().findViewById(R.id.topmunu_title);
        top_title.setText(title);
        TextView tv_tips = (TextView) topTipMenu.getContentView().findViewById(R.id.topmunu_right_tips);
        tv_tips.setText(tips);
        View close = topTipMenu.getContentView().findViewById(R.id.topmunu_back);
        close.setOnClickListener(v -> onTipBackClick(listener, v));
    }

    public static void onTipBackClick(BackListener listener, View v) {
        listener.onBack();
    }

    public static void dismissTipTopMenu() {
        if (topTipMenu != null) {
            topTipMenu.dismiss();
            topTipMenu = null;
            removeTopCallback();
        }
    }

    /**
     * 带图标按钮的标题栏（三个按钮）
     */
    public static void showTopMenuWithIcons(Context activity, View parent, String title, int[] icons, MenuListener listener) {
        // When the menu is already up, the listener it pushed earlier is removed by its first
        // match before the new one goes in, so reshowing in place does not grow the stack. The new
        // listener goes on top even if other entries sat above the old one.
        if (topMenu != null && topMenu.isShowing()) callbackStack.remove(topMenuCallback);
        pushCallback(listener);
        topMenuCallback = listener;
        if (topMenu == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popView = inflater.inflate(R.layout.popu_top, null);
            topMenu = new PopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

        // Shown only when not already visible; a call while it is visible just refreshes the
        // title, icons and listeners.
        if (!topMenu.isShowing()) topMenu.showAtLocation(parent, Gravity.TOP, 0, 0);
        // Hides the tips text that setTopMenuTips may have shown; setTopMenuIcons then sets button
        // visibility from icons.
        topMenu.getContentView().findViewById(R.id.topmunu_right_tips).setVisibility(View.GONE);
        setTopMenuIcons(icons);
        TextView top_title = (TextView) topMenu.getContentView().findViewById(R.id.topmunu_title);
        top_title.setText(title);
        final View button1 = topMenu.getContentView().findViewById(R.id.topmunu_btn_1);
        final View button2 = topMenu.getContentView().findViewById(R.id.topmunu_btn_2);
        final View button3 = topMenu.getContentView().findViewById(R.id.topmunu_btn_3);
        // Each button gets a quarter of MapUtils.getScreenWidth(), so a value of 1080 gives 270.
        button1.getLayoutParams().width = MapUtils.getScreenWidth() / 4;
        button2.getLayoutParams().width = MapUtils.getScreenWidth() / 4;
        button3.getLayoutParams().width = MapUtils.getScreenWidth() / 4;
        // Each button reports its one-based position and passes itself as the view argument.
        button1.setOnClickListener(v -> onTopMenuBtn1Click(listener, button1, v));
        button2.setOnClickListener(v -> onTopMenuBtn2Click(listener, button2, v));
        button3.setOnClickListener(v -> onTopMenuBtn3Click(listener, button3, v));
        View close = topMenu.getContentView().findViewById(R.id.topmunu_back);
        close.setOnClickListener(v -> onTopMenuBackClick(listener, v));
    }

    public static void onTopMenuBtn1Click(MenuListener listener, View button1, View v) {
        listener.onItemClick(1, button1);
    }

    public static void onTopMenuBtn2Click(MenuListener listener, View button2, View v) {
        listener.onItemClick(2, button2);
    }

    public static void onTopMenuBtn3Click(MenuListener listener, View button3, View v) {
        listener.onItemClick(3, button3);
    }

    public static void onTopMenuBackClick(MenuListener listener, View v) {
        listener.onBack();
    }

    /**
     * Removes the last entry whichever listener it is, never searching for a particular one, and
     * does nothing on an empty or null stack.
     */
    public static void removeTopCallback() {
        if (callbackStack != null && callbackStack.size() > 0) {
            callbackStack.remove(callbackStack.size() - 1);
        }
    }

    /**
     * Closing the window and nulling the field mean the next showTopMenuWithIcons inflates a new
     * window and treats it as not showing.
     */
    public static void dismissTopMenu() {
        if (topMenu != null) {
            topMenu.dismiss();
            topMenu = null;
            removeTopCallback();
        }
    }

    /**
     * Switches the top menu to text mode: the tips view appears and all three buttons are hidden
     * until setTopMenuIcons or showTopMenuWithIcons shows them again. Without a top menu this does
     * nothing.
     */
    public static void setTopMenuTips(String s) {
        if (topMenu != null) {
            View cv = topMenu.getContentView();
            TextView tv_tips = (TextView) cv.findViewById(R.id.topmunu_right_tips);
            tv_tips.setVisibility(View.VISIBLE);
            tv_tips.setText(s);
            cv.findViewById(R.id.topmunu_btn_1).setVisibility(View.GONE);
            cv.findViewById(R.id.topmunu_btn_2).setVisibility(View.GONE);
            cv.findViewById(R.id.topmunu_btn_3).setVisibility(View.GONE);
        }
    }

    public static void setTopMenuTitle(String s) {
        if (topMenu != null) {
            TextView top_title = (TextView) topMenu.getContentView().findViewById(R.id.topmunu_title);
            top_title.setText(s);
        }
    }

    /**
     * 设定标题栏按钮
     * 注意：按顺序设定
     */
    public static void setTopMenuIcons(int[] icons) {
        // Images fill from the front, so icons[0] goes to the first button. Visibility follows the
        // exact length: three shows all three, two hides the third, one shows only the first, and
        // zero or null hides all. A longer array sets three images and leaves visibility
        // unchanged.
        if (topMenu != null) {
            View cv = topMenu.getContentView();
            final View button1 = cv.findViewById(R.id.topmunu_btn_1);
            final View button2 = cv.findViewById(R.id.topmunu_btn_2);
            final View button3 = cv.findViewById(R.id.topmunu_btn_3);

            ImageView iv1 = (ImageView) cv.findViewById(R.id.topmunu_btn_1_img);
            ImageView iv2 = (ImageView) cv.findViewById(R.id.topmunu_btn_2_img);
            ImageView iv3 = (ImageView) cv.findViewById(R.id.topmunu_btn_3_img);

            if (icons != null) {
                if (icons.length >= 3) {
                    iv3.setImageResource(icons[2]);
                }
                if (icons.length >= 2) {
                    iv2.setImageResource(icons[1]);
                }
                if (icons.length >= 1) {
                    iv1.setImageResource(icons[0]);
                }
                if (icons.length == 3) {

                    button3.setVisibility(View.VISIBLE);
                    button2.setVisibility(View.VISIBLE);
                    button1.setVisibility(View.VISIBLE);

                } else if (icons.length == 2) {
                    button3.setVisibility(View.GONE);
                    button2.setVisibility(View.VISIBLE);
                    button1.setVisibility(View.VISIBLE);

                } else if (icons.length == 1) {
                    button3.setVisibility(View.GONE);
                    button2.setVisibility(View.GONE);
                    button1.setVisibility(View.VISIBLE);
                } else if (icons.length == 0) {
                    button1.setVisibility(View.GONE);
                    button2.setVisibility(View.GONE);
                    button3.setVisibility(View.GONE);
                }
            } else {
                button3.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                button1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Text and click listener are set before showing, and the whole content view is the click
     * target. No back listener is pushed, and dismissBlankBottom pops none.
     */
    public static void showBlankBottom(Context activity, View parent, String str, View.OnClickListener listener) {
        if (blankBottom == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popView = inflater.inflate(R.layout.popu_blank_buttom, null);
            blankBottom = new PopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        TextView tv = (TextView) blankBottom.getContentView().findViewById(R.id.btn_name);
        tv.setText(str);
        blankBottom.getContentView().setOnClickListener(listener);
        blankBottom.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public static void dismissBlankBottom() {
        if (blankBottom != null) {
            blankBottom.dismiss();
            blankBottom = null;
        }
    }

    /**
     * 目录里时的标题栏
     */
    public static void showFolderTop(Context activity, View parent, String title, MenuListener listener) {
        pushCallback(listener);
        View popView = null;
        if (folderTop == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            popView = inflater.inflate(R.layout.popu_folder_top, null);
            // Fixed height of 55 dp converted to pixels, unlike the other popups, which wrap their
            // content.
            folderTop = new PopupWindow(popView, LayoutParams.MATCH_PARENT, DensityUtil.dp2px(55.0F));

        } else {
            // A reused window keeps its content view, so the lookups below find the same views as
            // before.
            popView = folderTop.getContentView();
        }
        folderTop.showAtLocation(parent, Gravity.TOP, 0, 0);

        // Stored in the static field so setFolderCount can change the text later.
        folderCountView = (TextView) popView.findViewById(R.id.tv_count);
        folderCountView.setText(title);

        ImageView edit = (ImageView) popView.findViewById(R.id.iv_edit_folder);

        View iv = popView.findViewById(R.id.iv_back);
        iv.setOnClickListener(v -> onFolderBackClick(listener, v));

        View iv2 = popView.findViewById(R.id.iv_edit_folder);
        // The edit icon reports index 1 and passes no views.
        iv2.setOnClickListener(v -> onFolderEditClick(listener, v));
    }

    public static void onFolderBackClick(MenuListener listener, View v) {
        listener.onBack();
    }

    public static void onFolderEditClick(MenuListener listener, View v) {
        listener.onItemClick(1);
    }

    public static void dismissFolderTop() {
        if (folderTop != null) {
            folderTop.dismiss();
            folderTop = null;
            removeTopCallback();
        }
    }

    /**
     * Looks up the count view only when none is stored and the header exists; otherwise it writes
     * to the view that showFolderTop stored.
     */
    public static void setFolderCount(String count) {
        if (folderTop != null && folderCountView == null) {
            folderCountView = (TextView) folderTop.getContentView().findViewById(R.id.tv_count);
        }
        folderCountView.setText(count);
    }

    /**
     * 长按菜单
     */
    public static void showLongPress(Context activity, View parent, boolean hidePhotoButtons, MenuListener listener) {
        // Adds on every call; dismissLongPress pops one entry.
        callbackStack.add(listener);
        View popView = null;
        if (longPress == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            popView = inflater.inflate(R.layout.popu_longpress, null);
            longPress = new PopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        } else {
            popView = longPress.getContentView();
        }
        longPress.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        // Hiding the photo buttons also skips their listeners. Nothing here makes them visible
        // again, so a reused window keeps them hidden until dismissLongPress drops it.
        if (hidePhotoButtons) {
            popView.findViewById(R.id.longpress_icon_selectphoto).setVisibility(View.GONE);
            popView.findViewById(R.id.longpress_icon_takephoto).setVisibility(View.GONE);
        } else {
            popView.findViewById(R.id.longpress_icon_selectphoto)
                    .setOnClickListener(v -> onLongPressSelectPhoto(listener, v));

            popView.findViewById(R.id.longpress_icon_takephoto)
                    .setOnClickListener(v -> onLongPressTakePhoto(listener, v));
        }

        // Road signs report 3, while select photo reports 1 and take photo reports 2.
        popView.findViewById(R.id.longpress_icon_roadsigns)
                .setOnClickListener(v -> onLongPressRoadSigns(listener, v));

        popView.findViewById(R.id.longpress_blank)
                .setOnClickListener(v -> onLongPressBlank(listener, v));

        popView.findViewById(R.id.longpress_icon_bg)
                .setOnClickListener(v -> onLongPressBackground(listener, v));
    }

    public static void onLongPressSelectPhoto(MenuListener listener, View v) {
        listener.onItemClick(1);
    }

    public static void onLongPressTakePhoto(MenuListener listener, View v) {
        listener.onItemClick(2);
    }

    public static void onLongPressRoadSigns(MenuListener listener, View v) {
        listener.onItemClick(3);
    }

    /**
     * Dismisses first, so this menu's back entry is popped before onBack runs.
     */
    public static void onLongPressBlank(MenuListener listener, View v) {
        dismissLongPress();
        listener.onBack();
    }

    public static void onLongPressBackground(MenuListener listener, View v) {
        dismissLongPress();
        listener.onBack();
    }

    public static void dismissLongPress() {
        if (longPress != null) {
            longPress.dismiss();
            longPress = null;
            removeTopCallback();
        }
    }

    public static void dismissBottomMenu() {
        if (bottomMenu != null) {
            bottomMenu.dismiss();
            bottomMenu = null;
            removeTopCallback();
        }
    }

    /**
     * Closes every popup in a fixed order. Seven of these calls pop one back entry each when their
     * popup exists, while blank bottom and the friend menu pop none. Nulling the trip-detail title
     * also stops its timer at the next tick.
     */
    public static void dismissAll() {
        dismissFriendTripTitle();
        dismissTripDetailTitle();
        dismissTopMenu();
        dismissTipTopMenu();
        dismissFolderTop();
        dismissLongPress();
        dismissBlankBottom();
        dismissFriendMenu();
        dismissBottomMenu();
    }

    /**
     * Calls onBack on the newest listener and returns true; false means the stack is empty or
     * null. The entry is not removed here.
     */
    public static boolean invokeBackCallback() {
        if (callbackStack != null && callbackStack.size() > 0) {
            callbackStack.get(callbackStack.size() - 1).onBack();
            return true;
        }
        return false;
    }

    /**
     * Formats milliseconds as DD:HH:MM:SS, with a leading zero on parts below 10, and drops the
     * leftover milliseconds. Days above 99 print all their digits. Example: 90061000 ms is 1 day,
     * 1 h, 1 min and 1 s, giving "01:01:01:01".
     */
    public static String formatTime(long time) {
        // Kept as long so durations of many days stay correct.
        long _formatTime = time;
        // The multiplied constants are int products that fit, 86400000 being the largest, and each
        // is widened when combined with the long.
        long day = _formatTime / (24 * 60 * 60 * 1000);
        long hh = _formatTime % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long mm = _formatTime % (60 * 60 * 1000) / (60 * 1000);
        long ss = _formatTime % (60 * 1000) / 1000;
        StringBuilder sb = new StringBuilder();
        sb.append(day > 9 ? day : ("0" + day)).append(":")
                .append(hh > 9 ? hh : ("0" + hh)).append(":")
                .append(mm > 9 ? mm : ("0" + mm)).append(":")
                .append(ss > 9 ? ss : ("0" + ss));
        return sb.toString();
    }

    // 记录详情标题栏的计时器，每秒加一秒，标题栏关闭后停止
    public static void startCountdown(final TextView tv, long time) {
        // Works only while the trip-detail title and view exist. Each call posts one tick, and
        // handleMessage calls back here, forming a one-second chain. Example: time 5000 shows
        // 00:00:00:05, then the first tick raises elapsedMillis to 6000 and shows 00:00:00:06.
        if (tripDetailTitle != null && tv != null) {
            // Seeds the counter only when creating the handler, so calls made from the tick do not
            // reseed it.
            if (timerHandler == null) {
                elapsedMillis = time;
                // The no-argument Handler binds to the calling thread's Looper, so ticks run on
                // the thread that created it.
                timerHandler = new Handler() {
                    public void handleMessage(Message message) {
                        elapsedMillis += 1000;
                        tv.setText(formatTime(elapsedMillis));
                        startCountdown(tv, elapsedMillis);
                    }
                };
            }
            // What value 0 matches the removeMessages(0) in showTripDetailTitle.
            timerHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            // With the title gone, nothing is posted and the handler is released, so the next
            // timed show creates a fresh one.
            timerHandler = null;
        }
    }

    /**
     * Returns the window, or null if it was dismissed or never shown.
     */
    public static PopupWindow getFolderTop() {
        return folderTop;
    }

    public static PopupWindow getTopTipMenu() {
        return topTipMenu;
    }

    public static PopupWindow getTopMenu() {
        return topMenu;
    }

    /**
     * The type stored on the back stack; the other listeners extend it, so each popup's listener
     * can answer back.
     */
    public interface BackListener {
        public void onBack();
    }

    public interface MoreListener extends BackListener {
        public void onMoreClick(ImageView iv);
    }

    /**
     * The views are varargs: the top menu passes the tapped button, while the folder header and
     * long-press menu pass none.
     */
    public interface MenuListener extends BackListener {
        public void onItemClick(int index, View... v);
    }

    public interface IndexListener extends BackListener {
        public void onIndexSelected(int index);
    }

    /**
     * Data for one bottom-menu button; showBottomMenu reads only iconRes and text.
     */
    public static class MenuItem2 {

        public String text;
        public int iconRes;
        public boolean enabled;
        public boolean selected;

        /**
         * Takes the icon first and the text second; enabled and selected keep their false
         * defaults.
         */
        public MenuItem2(int res, String t) {
            text = t;
            iconRes = res;
        }
    }
}
