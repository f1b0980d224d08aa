package com.elrinex.zainaer.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 描述：实现通用逻辑，预留差异点
 */
public abstract class LazyLoadFragment extends BaseFragment {

    public abstract void initView();

    public abstract void lazyLoad();

    // 强制重新加载数据
    public void reloadData() {
        // Loads regardless of visibility and leaves pendingLoad unchanged.
        lazyLoad();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before any lazyLoad, so the views are ready when loading starts.
        initView();
        if (getUserVisibleHint()) {   // 可见时立即加载，否则等到可见时再加载
            lazyLoad();
            pendingLoad = false;
        } else {
            pendingLoad = true;
        }
    }

    public boolean pendingLoad;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loading here needs an existing view, so a visible hint before the view exists
        // does not load. onViewCreated checks visibility itself.
        if (isVisibleToUser && pendingLoad && getView() != null) {
            lazyLoad();
            pendingLoad = false;
        }
    }

}
