/*
 * Shows an input screen that adds a new category folder or renames an existing one, chosen by
 * whether a "folderName" extra was passed. Folder names are kept as a JSON array string under the
 * "folderList" preference key. Adding edits only that local list. Renaming first asks the server
 * and updates the local entry only after a successful reply. On success both paths post a
 * TripEvent with code 12 on the EventBus and close the screen, and Enter or the confirm button
 * both lead to confirmInput.
 */
package com.elrinex.zainaer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.care.PrefsStore;
import app.care.ToastHelper;
import app.popup.ProgressDialog2;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.BaseResponseBean;
import com.elrinex.zainaer.ui.base.BaseActivity;

import org.json.JSONArray;

import org.greenrobot.eventbus.EventBus;

import app.map.TripEvent;
import app.net.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** 新建或重命名分类文件夹 */
public class NewFolderActivity extends BaseActivity {

    @BindView(R.id.top_icon)
    public ImageView mTopIcon;

    @BindView(R.id.input_txt)
    public EditText mInputTxt;

    /**
     * Name of the folder being renamed, read from the intent in onCreate; null means this screen
     * creates a new folder.
     */
    public String folderName;

    public static void start(Context context) {
        Intent intent = new Intent(context, NewFolderActivity.class);
        context.startActivity(intent);
    }

    public static void startWithFolderName(Context context, String folderName) {
        Intent intent = new Intent(context, NewFolderActivity.class);
        intent.putExtra("folderName", folderName);
        context.startActivity(intent);
    }

    /**
     * Acts only on the Enter key's down event, so one press submits once; returning true consumes
     * it, and other keys fall through to the text field.
     */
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

        // Read before initInput, which uses it to prefill the field.
        folderName = getIntent().getStringExtra("folderName");

        initInput();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popu_newfolder;
    }

    public final void confirmInput() {
        if (folderName != null) {
            renameFolder();
        } else {
            submitNewFolder();
        }
    }

    /**
     * Checks run in order: the reserved placeholder name, then commas, then blank input, then an
     * exact duplicate of a stored name. Only a name that passes all four is appended and saved.
     */
    public final void submitNewFolder() {
        String newFolderName = mInputTxt.getText().toString();
        if ("新建分类".equals(newFolderName)){
            ToastHelper.showShortText(this, "不能使用该名称！");
            return;
        }
        if (newFolderName != null && newFolderName.contains(",")){
            ToastHelper.showShortText(this, "分类名称不能包含逗号！");
            return;
        }
        // The raw, untrimmed text is stored and trim only decides emptiness, so " a" and "a" count
        // as different names.
        if (newFolderName != null && newFolderName.trim().length() > 0) {
            try {
                JSONArray folderArr;
                String folders = PrefsStore.getString2("folderList", null);
                if (folders != null) {
                    folderArr = new JSONArray(folders);
                    int length = folderArr.length();
                    for (int i = 0; i < length; i++) {
                        String old = folderArr.getString(i);
                        // The duplicate check is exact and case-sensitive: with ["Home"] stored,
                        // "Home" is refused but "home" is added.
                        if (newFolderName.equals(old)) {
                            ToastHelper.showShortText(this, "不能新建重复的分类！");
                            return;
                        }
                    }
                } else {
                    folderArr = new JSONArray();
                }
                folderArr.put(newFolderName);
                PrefsStore.put("folderList",folderArr.toString());
                EventBus.getDefault().post(new TripEvent(12, null));
                onBackPressed();
            } catch (Exception e) {
            }
        } else {
            ToastHelper.showShortText(this, "文件名不能为空！");
        }
    }

    public final void renameFolder() {
        final String newFolderName = mInputTxt.getText().toString();
        if (newFolderName == null || newFolderName.trim().length() <= 0) {
            ToastHelper.showShortText(this, "请输入新分类名称！");
            return;
        } else if (newFolderName.equals(folderName)) {
            ToastHelper.showShortText(this, "请输入新分类名称！");
            return;
        } else if ("新建分类".equals(newFolderName)) {
            ToastHelper.showShortText(this, "不能使用该名称！");
            return;
        } else if (newFolderName.contains(",")) {
            ToastHelper.showShortText(this, "分类名称不能包含逗号！");
            return;
        }
        // A duplicate in the local list stops the rename; a missing list or a parse error skips
        // this check and the request is still sent.
        try {
            String folders = PrefsStore.getString2("folderList", null);
            if (folders != null) {
                JSONArray folderArr = new JSONArray(folders);
                for (int i = 0; i < folderArr.length(); i++) {
                    if (newFolderName.equals(folderArr.getString(i))) {
                        ToastHelper.showShortText(this, "不能新建重复的分类！");
                        return;
                    }
                }
            }
        } catch (Exception e) {
        }
        ProgressDialog2.show(this);
        // The server receives the new name first and the old name second; the progress dialog is
        // dismissed in both callbacks.
        ApiClient.getInstance().createMemberApi().updateTripFolderName(newFolderName, folderName).enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                ProgressDialog2.dismiss();
                BaseResponseBean result = response.body();
                if (result != null && result.isIsSuccess()) {
                    try {
                        String sharedFolders = PrefsStore.getString2("folderList", null);
                        if (sharedFolders != null) {
                            JSONArray folderArr = new JSONArray(sharedFolders);
                            int length = folderArr.length();
                            // The search starts at the last entry and stops at the first match, so
                            // if the old name appeared twice only the later one is renamed; the
                            // list is saved only when a match is found.
                            for (int i = length - 1; i >= 0; i--) {
                                String old = folderArr.getString(i);
                                if (folderName.equals(old)) {
                                    folderArr.put(i, newFolderName);
                                    PrefsStore.put("folderList", folderArr.toString());
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Posted even when the local list had no matching entry or could not be
                    // parsed.
                    EventBus.getDefault().post(new TripEvent(12, null));
                    NewFolderActivity.this.onBackPressed();
                } else {
                    // A null body, as Retrofit gives for an error HTTP status, shows a generic
                    // message; otherwise the server's own message is shown.
                    if (result == null){
                        ToastHelper.showShortText(NewFolderActivity.this, "请求数据失败！");
                    }else{
                        ToastHelper.showShortText(NewFolderActivity.this, result.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                // A failed request only closes the dialog, and the screen stays open with the
                // typed name.
                ProgressDialog2.dismiss();
            }
        });
    }

    /**
     * In rename mode the field starts with the current name, which renameFolder refuses unchanged,
     * so the user has to edit it.
     */
    public final void initInput() {
        if (folderName != null){
            mInputTxt.setText(folderName);
        }
        mInputTxt.setOnKeyListener((view, keyCode, keyEvent) -> onEnterKey(view, keyCode, keyEvent));
    }
}
