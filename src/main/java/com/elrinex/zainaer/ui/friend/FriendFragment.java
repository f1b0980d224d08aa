/*
 * Shows a single line of text from a FriendViewModel: onCreateView gets the model scoped to this
 * fragment, inflates the layout, and copies each new value of the model's text into the text_info
 * TextView.
 */
package com.elrinex.zainaer.ui.friend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.elrinex.zainaer.R;

import viewmodel.FriendViewModel;

public class FriendFragment extends Fragment {

  public FriendViewModel viewModel;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewModel = ViewModelProviders.of(this).get(FriendViewModel.class);
    View view = inflater.inflate(R.layout.fragment_friend, container, false);
    final TextView textInfo = view.findViewById(R.id.text_info);
    // The observer is tied to the view's lifecycle rather than the fragment's, so it ends with
    // this view and a recreated view registers a fresh one.
    viewModel.getTextInfo().observe(getViewLifecycleOwner(), new Observer<String>() {
      @Override
      public void onChanged(@Nullable String s) {
        textInfo.setText(s);
      }
    });
    return view;
  }
}
