// Stand-in for the Netease NIM SDK's RecentContact (not served by any registry): one entry of the signed-in
// account's recent-contact list on the in-process server: the peer, the last message and the unread count.
package com.netease.nimlib.sdk.msg.model;

public class RecentContact {
  private final String contactId;
  private final IMMessage last;
  private final int unreadCount;

  public RecentContact(String contactId, IMMessage last, int unreadCount) {
    this.contactId = contactId;
    this.last = last;
    this.unreadCount = unreadCount;
  }

  public String getContactId() {
    return contactId;
  }

  public String getContent() {
    return last.getContent();
  }

  public long getTime() {
    return last.getTime();
  }

  public IMMessage getLastMessage() {
    return last;
  }

  public int getUnreadCount() {
    return unreadCount;
  }
}
