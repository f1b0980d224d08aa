package recycler;

/**
 * Told by CustomRecyleView when the list should grow or be reloaded.
 */
public interface LoadDataListener {
    void onRefresh();

    void onLoadMore();
}
