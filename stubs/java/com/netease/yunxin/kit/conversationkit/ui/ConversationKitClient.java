// Stand-in for the Netease conversation kit's ConversationKitClient (not served by any registry): holds the
// conversation list config.
package com.netease.yunxin.kit.conversationkit.ui;

public class ConversationKitClient {
  private static ConversationUIConfig config;

  public static void setConversationUIConfig(ConversationUIConfig conversationUIConfig) {
    config = conversationUIConfig;
  }

  public static ConversationUIConfig getConversationUIConfig() {
    return config;
  }
}
