// Stand-in for Huawei push's RemoteMessage (not served by any registry): a pass-through message handed to the push
// service; the app only logs that one arrived, so it carries nothing here.
package com.huawei.hms.push;

public class RemoteMessage {
}
