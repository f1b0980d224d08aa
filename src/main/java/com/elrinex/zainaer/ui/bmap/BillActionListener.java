/*
 * Handles the choice made in a bill's action popup. Index 1 asks the map fragment to confirm a
 * deletion, index 2 shows the detail popup for the bill held here, and going back restores the
 * map's top bar, closes the browse view and clears the selection.
 */
package com.elrinex.zainaer.ui.bmap;

import com.elrinex.zainaer.bean.ConsumeBean;

import app.popup.ConsumeInfoPopup;
import app.popup.PopupManager;

public class BillActionListener implements PopupManager.IndexListener {
    public final BMapFragment fragment;
    public final ConsumeBean consume;

    public BillActionListener(BMapFragment fragment, ConsumeBean consume) {
        this.fragment = fragment;
        this.consume = consume;
    }

    @Override
    public void onIndexSelected(int index) {
        // Index 1 asks to delete the bill and index 2 shows its detail popup. Other indices
        // do nothing.
        if (index == 1) {
            // The stored bill is not passed here; only the detail popup below uses it.
            fragment.confirmDeleteConsume();
        } else if (index == 2) {
            // The popup is anchored on the fragment's root view, which getView returns as null
            // once that view is gone.
            ConsumeInfoPopup.show(fragment.getContext(), fragment.getView(), consume);
        }
    }

    @Override
    public void onBack() {
        // onBack restores the top bar, then closes the browse view, then clears the selection.
        fragment.showTopBar();
        fragment.dismissBrowse();
        fragment.clearSelection();
    }
}
