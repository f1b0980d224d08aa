/*
 * Shows TrackItem entries in a three-column vertical grid inside BaseView's content area, and lets
 * some item types span a whole row. initContent, called from the BaseView constructor, inflates
 * the grid layout, sets up a GridLayoutManager and a GridAdapter, and attaches a scroll listener.
 * The listener tracks the last visible position while scrolling. When scrolling stops on the
 * adapter's last item and that item has type 0, it asks the LoadDataListener to load more. Callers
 * replace the list with setDatas and report changes through notifyDataChanged or removeItem.
 */
package com.elrinex.zainaer.recyler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.zainaer.R;

import java.util.ArrayList;
import java.util.List;

import grid.GridAdapter;
import recycler.LoadDataListener;
import recycler.TrackItem;

public class CustomRecyleView extends BaseView {

    public List<TrackItem> datas = new ArrayList<>();

    public int lastVisiblePosition;

    public GridAdapter adapter;

    public RecyclerView gridView;

    public LoadDataListener loadDataListener;

    public GridLayoutManager layoutManager;

    @Override
    public void initContent() {
        setContentView(R.layout.view_gridbase);
        gridView = (RecyclerView) findViewById(R.id.gv_grid_view);
        layoutManager = new GridLayoutManager(context,3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                 // Type 0 also marks the item that triggers loading more. For example, types
                 // [10001, 5, 5, 5, 0] lay out as one full row, then a row of three, then another
                 // full row.
                 int type = datas.get(position).type;
                 // 这些类型的条目占满一整行
                 if (type == 0 ||
                         type == 10001 ||
                         type == 10003 ||
                         type == 10004
                 ){
                     return 3;
                 }

                return 1;
            }
        });
        adapter = new GridAdapter(context,datas);
        gridView.setLayoutManager(layoutManager);

        gridView.setAdapter(adapter);

        addScrollListener();
    }




    public CustomRecyleView(Context context) {
        super(context);
    }

    public CustomRecyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CustomRecyleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDatas(List<TrackItem> datas) {
        // The span lookup and the scroll listener read this field, so it must be the same list
        // given to the adapter, or span sizes and load-more checks use different data.
        this.datas = datas;
        adapter.setData(datas);
    }

    public void notifyDataChanged() {
        // Does nothing if the adapter has not been built yet.
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
    }


    /**
     * Only notifies the adapter. The caller must already have removed the item from the list so
     * that the adapter and the list stay in step.
     */
    public void removeItem(int position) {
        if (adapter == null) return;
        adapter.notifyItemRemoved(position);
    }


    public void setLoadDataListener(LoadDataListener listener) {
        this.loadDataListener = listener;
    }



    public final void addScrollListener() {
        if (gridView != null) {
            gridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 停在最后一项且其类型为 0 时加载更多
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                        // Returns early when the adapter reports more items than datas holds.
                        if (datas.size() <= lastVisiblePosition) return;
                        if (datas.get(lastVisiblePosition).type == 0) {
                            if (loadDataListener == null) return;
                            loadDataListener.onLoadMore();
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Recorded on every scroll so onScrollStateChanged can tell whether the end of
                    // the list is visible when scrolling stops.
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                }
            });
        }
    }


    /**
     * Returns the grid, which is null until initContent has run.
     */
    public RecyclerView getGridView() {
        return gridView;
    }


}
