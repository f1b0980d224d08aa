/*
 * Base fragment for pages hosted by MainActivity. It inflates the subclass layout, stores its
 * root, casts the host to MainActivity and binds annotated fields with Butter Knife, then releases
 * the binding when the view is destroyed.
 */
package com.elrinex.zainaer.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elrinex.zainaer.ui.activity.MainActivity;

/**
 * 描述：实现通用逻辑，预留差异点
 */
public abstract class BaseFragment extends Fragment {
    public MainActivity mainActivity;
    public Unbinder unbinder;
    public View rootView;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // This cast throws ClassCastException if the fragment is attached to any other activity.
        mainActivity = (MainActivity) getActivity();
        // Binding needs the inflated root, so it must follow the inflate above.
        unbinder = ButterKnife.bind(BaseFragment.this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null only if onCreateView never completed, and then there is nothing to
        // release.
        if (unbinder == null) {
            return;
        }
        unbinder.unbind();
    }
}
