// Stand-in for Umeng share's DYCallbackActivity (not served by any registry): the entry Douyin answers to; with no
// Douyin app there is nothing to hand on, so it closes at once.
package com.umeng.socialize.douyin;

import android.app.Activity;
import android.os.Bundle;

public class DYCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
