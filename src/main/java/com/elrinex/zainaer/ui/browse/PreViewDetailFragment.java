/*
 * Shows a horizontally paged list of media records that is filled through EventBus. The fragment
 * registers when its view is created, and a MapState event named "to_detail" replaces the list and
 * jumps to the position it carries. Paging pauses the adapter's video player and may stop audio on
 * the snapped page. Hiding the fragment empties the list, and registration is dropped in
 * onDestroyView.
 */
package com.elrinex.zainaer.ui.browse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.ui.base.BaseFragment;

import app.browse.MediaDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.map.MapState;

public class PreViewDetailFragment extends BaseFragment {

    @BindView(R.id.rv_preview_detail)
    public RecyclerView mRvDetail;
    /**
     * One shared list is handed to the adapter; events and hiding change it in place and then
     * notify the adapter.
     */
    public List<Object> items = new ArrayList();
    public MediaDetailAdapter adapter;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration comes before the view is set up, while onDetailEvent uses the adapter built
        // in setupRecyclerView and the bound mRvDetail.
        EventBus.getDefault().register(this);
        View root = super.onCreateView(inflater, container, savedInstanceState);
        setupRecyclerView();
        return root;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_preview_detail;
    }

    public final void setupRecyclerView() {
        // One span in horizontal orientation gives a single row, and the PagerSnapHelper below
        // makes each item settle as a full page.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        adapter = new MediaDetailAdapter(getActivity());
        adapter.setData(items);
        mRvDetail.setLayoutManager(layoutManager);
        // Keeps up to 20 off-screen pages cached, so paging back and forth can reuse them without
        // rebinding.
        mRvDetail.setItemViewCacheSize(20);
        mRvDetail.setAdapter(adapter);
        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so any
        // existing one is cleared first.
        mRvDetail.setOnFlingListener(null);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRvDetail);
        mRvDetail.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts when a drag or settle begins, using the page the snap helper finds closest
                // to its snap point at that moment; idle changes are ignored.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    RecyclerView.LayoutManager mManager = recyclerView.getLayoutManager();
                    if (null == mManager) return;
                    View mLastSnapView = snapHelper.findSnapView(mManager);
                    if (null == mLastSnapView) return;
                    int pos = mManager.getPosition(mLastSnapView);
                    Player videoPlayer = adapter.getVideoPlayer();
                    if (videoPlayer != null && videoPlayer.isPlaying())
                        videoPlayer.pause();
                    Player audioPlayer = adapter.getAudioPlayer();
                    // The video player has already been paused whatever the item type; only
                    // CareMarkBeanRecord items go on to the audio check.
                    if (!(items.get(pos) instanceof CareMarkBeanRecord)) return;
                    CareMarkBeanRecord p = (CareMarkBeanRecord) items.get(pos);
                    // Audio is stopped at pos when the audio player reports isPlaying() or when the
                    // record type is 3.
                    if (audioPlayer.isPlaying() || p.getRecordsType() == 3) {
                        adapter.stopAudio(pos);
                    }
                }
            }
        });
        adapter.setItemListener(new MediaDetailAdapter.ItemListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailEvent(MapState bean) {
        // Events with no name are ignored, as are names other than "to_detail".
        if (bean == null || TextUtils.isEmpty(bean.getName())) return;
        if (TextUtils.equals("to_detail", bean.getName())) {
            items.clear();
            items.addAll(bean.getMarkRecords());
            adapter.setData(items);
            // getStatus() is used as the starting page index, e.g. status 2 opens on the third
            // record.
            mRvDetail.scrollToPosition(bean.getStatus());
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding clears the list; showing the fragment again leaves it empty until the next
        // "to_detail" event refills it.
        if (hidden){
            items.clear();
            adapter.notifyDataSetChanged();
        }
    }

}
