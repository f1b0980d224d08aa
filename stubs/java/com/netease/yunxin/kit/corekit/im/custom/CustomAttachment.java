// Stand-in for the Netease IM kit's CustomAttachment (not served by any registry): an app-defined attachment,
// sent as {"type":..,"data":packData()}; parse rebuilds it with the class registered for its type
// (ChatKitClient.addCustomAttach) and that class's parseData.
package com.netease.yunxin.kit.corekit.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CustomAttachment implements MsgAttachment {
  private static final Map<Integer, Class<? extends CustomAttachment>> TYPES = new ConcurrentHashMap<>();
  private final int type;

  public CustomAttachment(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }

  public abstract String getContent();

  public abstract JSONObject packData();

  public abstract void parseData(JSONObject data);

  @Override
  public String toJson(boolean send) {
    try {
      return new JSONObject().put("type", type).put("data", packData()).toString();
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  public static void register(int type, Class<? extends CustomAttachment> cls) {
    TYPES.put(type, cls);
  }

  /** The attachment packed in json, or null when its type has no registered class. */
  public static CustomAttachment parse(String json) {
    try {
      JSONObject o = new JSONObject(json);
      Class<? extends CustomAttachment> cls = TYPES.get(o.getInt("type"));
      if (cls == null) return null;
      CustomAttachment a = cls.getDeclaredConstructor().newInstance();
      a.parseData(o.optJSONObject("data"));
      return a;
    } catch (JSONException | ReflectiveOperationException e) {
      throw new IllegalStateException("bad attachment " + json, e);
    }
  }
}
