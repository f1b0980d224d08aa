/*
 * Shows one of several fixed web pages in a WebView, picked by the integer "type" extra of the
 * launching intent, which sets both the title text and the address loaded. onCreate uses the bound
 * views right after super.onCreate returns, so they must already be bound by then. The back icon
 * finishes the activity, and onDestroy destroys the WebView.
 */
package com.elrinex.zainaer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.base.BaseActivity;

public class PolicyActivity extends BaseActivity {

    /**
     * Read once from the "type" extra; values 1, 2, 3 and 6 each choose a page, and 0 means the
     * extra was absent.
     */
    public int pageType;

    @BindView(R.id.wv_load)
    public WebView mWvLoad;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        pageType = intent.getIntExtra("type", 0);
        // A missing "type" extra gives 0, so no title is set and nothing is loaded.
        if (pageType == 0){
            return;
        }
        String url = "";
        // Only 1, 2, 3 and 6 have a case; any other nonzero type sets no title and passes url
        // unchanged to loadUrl.
        switch (pageType){
            case 1:
                mTvTitle.setText("隐私政策");
                url = "http://a.app.example/privacy.html";
                break;
            case 2:
                mTvTitle.setText("用户协议");
                url = "http://app.example/registration/agreement.html";
                break;
            case 3:
                mTvTitle.setText("在哪儿官网");
                url = "http://app.example/";
                break;
            case 6:
                mTvTitle.setText("会员订阅服务协议");
                url = "http://app.example/member/agreement.html";
                break;
        }

        WebSettings settings = mWvLoad.getSettings();
        // The settings are applied before loadUrl, so the first load already runs with scripts,
        // images and DOM storage on.
        settings.setJavaScriptEnabled(true);// 设置支持Javascript
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        mWvLoad.loadUrl(url);
    }

    @OnClick({R.id.iv_back})
    public void viewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mWvLoad is null once unbind has cleared it, so destroy runs only on a live reference.
        if(mWvLoad==null){
            return;
        }
        mWvLoad.destroy();
    }
}
