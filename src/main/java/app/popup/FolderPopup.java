/*
 * Shows a top popup for naming a new folder. The popup focuses its text field and raises the soft
 * keyboard. Enter and the confirm button both run createFolder. It checks the name against a JSON
 * array stored under "folderList", appends it, saves it, posts a change event and then closes. One
 * shared instance owns the window.
 */
package app.popup;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.elrinex.zainaer.R;

import org.json.JSONArray;

import app.map.TripEvent;
import app.care.PrefsStore;
import app.care.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import android.view.WindowInsets;

public class FolderPopup {

    public PopupWindow popupWindow;

    /**
     * Created on first use and never replaced, so every caller shares one window field.
     */
    public static FolderPopup instance;

    public static FolderPopup getInstance() {
        if (instance == null) {
            instance = new FolderPopup();
        }
        return instance;
    }

    /**
     * Clears the window so that the next show2 inflates a fresh view with an empty field.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public void show2(Context context, View view) {
        View popView;
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            popView = inflater.inflate(R.layout.popu_newfolder, null);
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.top_popwin_anim_style);
        } else {
            popView = popupWindow.getContentView();
        }

        // Shown before focusing, so the text field is attached to a window when it requests focus
        // and the keyboard.
        popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);

        EditText editText = popView.findViewById(R.id.input_txt);
        focusAndShowKeyboard(context, editText);

        editText.setOnKeyListener((v, keyCode, event) -> onEnterKey(context, editText, v, keyCode, event));
        View btn_cancel = popView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(v -> onCancelClick(v));
        View btn_confirm = popView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(v -> onConfirmClick(context, editText, v));
    }

    /**
     * On Android 11 (API 30) and later, the view's insets controller shows the IME. Older versions
     * go through InputMethodManager.
     */
    public void focusAndShowKeyboard(Context context, View editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = editText.getWindowInsetsController();
            controller.show(WindowInsets.Type.ime());
        } else {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(2, 0);
        }
    }

    private boolean onEnterKey(Context context, EditText editText, View v, int keyCode, KeyEvent event) {
        // Acts only on key down. The key up of the same press returns false and creates nothing
        // twice. The handled press is consumed.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            String input = editText.getText().toString();
            createFolder(context, input);
            return true;
        }
        return false;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(Context context, EditText editText, View v) {
        String input = editText.getText().toString();
        createFolder(context, input);
    }

    /**
     * A name made only of whitespace is rejected. The stored name is not trimmed, so " A" is not a
     * duplicate of "A". The checks run in order: exact duplicate, reserved name, then comma. Each
     * failure shows a toast and leaves the popup open.
     */
    public final void createFolder(Context context, String tempFile) {

        if (tempFile != null && tempFile.trim().length() > 0) {
            try {
                String string = PrefsStore.getString2("folderList", null);
                // When no list is stored yet, nothing is saved and the popup stays open.
                if (string != null) {
                    JSONArray jsonArray = new JSONArray(string);
                    for (int i = 0, s = jsonArray.length(); i < s; i++) {
                        if (tempFile.equals(jsonArray.getString(i))) {
                            ToastHelper.showShortText(context, "不能新建重复的分类！");
                            return;
                        }
                    }
                    if (tempFile.equals("新建分类")) {
                        ToastHelper.showShortText(context, "不能使用该分类名称！");
                        return;
                    }
                    if (tempFile.contains(",")) {
                        ToastHelper.showShortText(context, "分类名称不能包含逗号！");
                        return;
                    }
                    // Appends to the end. With ["A","B"] and the input "C", the stored string
                    // becomes ["A","B","C"].
                    jsonArray.put(tempFile);
                    PrefsStore.put("folderList", jsonArray.toString());

                    // notify listeners that the folder list changed
                    EventBus.getDefault().post(new TripEvent(12, null));

                    // Closes only after a successful save. A JSON error is printed and swallowed,
                    // and the popup stays open.
                    dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastHelper.showShortText(context, "文件名不能为空！");
        }
    }
}
