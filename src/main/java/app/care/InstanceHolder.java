package app.care;

/**
 * Badge counts shared by the screens: index is the IM unread total, count the pending friend
 * requests; unreadCount is the chat list's own total.
 */
public class InstanceHolder {
    private static final InstanceHolder INSTANCE = new InstanceHolder();
    public int index;
    public int count;
    public int unreadCount;

    public static InstanceHolder getInstance() {
        return INSTANCE;
    }
}
