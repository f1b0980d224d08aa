/*
 * Base for per-record detail pages shown inside MediaDetailActivity. A page is created with
 * createArguments, whose "item" key onCreateView reads back into careMarkRecord after inflating
 * and binding the layout, and then initView runs. loadData is deferred until the page is visible:
 * onActivityCreated loads at once if the user-visible hint is set, otherwise it sets pendingLoad
 * so that setUserVisibleHint loads later. A main-thread Handler and a Runnable that posts
 * mediaItem as a sticky EventBus event are kept for subclasses to schedule.
 */
package com.elrinex.zainaer.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.ui.activity.MediaDetailActivity;

import app.map.MapState;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDetailFragment extends Fragment {

    /**
     * One per page, read from the "item" argument in onCreateView.
     */
    public CareMarkBeanRecord careMarkRecord;
    /**
     * This stays null when the host activity is not a MediaDetailActivity, so subclasses must
     * check it.
     */
    public MediaDetailActivity mediaActivity;
    public Unbinder unbinder;
    public View rootView;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void loadData();


    /**
     * The "item" key must match the one onCreateView reads, or careMarkRecord stays null.
     */
    public static Bundle createArguments(CareMarkBeanRecord careMarkBeanRecord) {
        Bundle args = new Bundle();
        args.putParcelable("item", careMarkBeanRecord);
        return args;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {   // 可见时立即加载，否则等到可见时再加载
            loadData();
            // Clearing the flag stops a later visible hint from calling loadData a second time.
            pendingLoad = false;
        } else {
            // A hint that arrives before this point finds pendingLoad false and loads nothing; the
            // visibility check above covers that case.
            pendingLoad = true;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // during onCreate.
        handler = new Handler();
        if (getActivity() instanceof MediaDetailActivity) {
            mediaActivity = (MediaDetailActivity) getActivity();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("item")) {
            // With no arguments or no "item" key, careMarkRecord keeps its previous value, which
            // is null for a new page.
            careMarkRecord = arguments.getParcelable("item");
        }
        // initView runs after binding and after the record is read, so it can use both.
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder == null) {
            return;
        }
        unbinder.unbind();
    }

    /**
     * True only while a page created off-screen still owes one loadData call.
     */
    public boolean pendingLoad;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && pendingLoad) {
            loadData();
            pendingLoad = false;
        }
    }

    public MapState mediaItem;
    public Handler handler;
    // 通过 EventBus 发送 mediaItem
    public Runnable removeMediaTask = new Runnable() {
        @Override
        public void run() {
            // A sticky post is kept by EventBus, so a subscriber that registers after this runs
            // still receives the last mediaItem.
            EventBus.getDefault().postSticky(mediaItem);
        }
    };

}
