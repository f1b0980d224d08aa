package com.elrinex.zainaer.douyinapi;

import com.umeng.socialize.douyin.DYCallbackActivity;

/**
 * 抖音账号登录和分享回调界面
 */
public class DouYinEntryActivity extends DYCallbackActivity {

}
