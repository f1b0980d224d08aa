package im;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

public class SdkOptionsFactory {
    public static SDKOptions create(Context context, String appKey) {
        SDKOptions options = new SDKOptions();
        options.appKey = appKey;
        return options;
    }
}
