/*
 * Handles the choice made in a road sign's action popup. Index 1 asks the map fragment to confirm
 * deleting the sign held here, index 2 opens it for editing, and going back restores the top bar,
 * closes the browse view and clears the selection.
 */
package com.elrinex.zainaer.ui.bmap;

import com.elrinex.zainaer.bean.RoadSignBean;

import app.popup.PopupManager;

public class RoadSignActionListener implements PopupManager.IndexListener {
    public final BMapFragment fragment;
    public final RoadSignBean roadSign;

    public RoadSignActionListener(BMapFragment fragment, RoadSignBean roadSign) {
        this.fragment = fragment;
        this.roadSign = roadSign;
    }

    @Override
    public void onIndexSelected(int index) {
        // Index 1 asks to delete this sign and index 2 edits it. Other indices are ignored.
        if (index == 1) {
            // The stored sign is passed to both delete and edit, so each acts on the sign the
            // popup was opened for.
            fragment.confirmDeleteRoadSign(roadSign);
        } else if (index == 2) {
            fragment.editRoadSign(roadSign);
        }
    }

    @Override
    public void onBack() {
        // onBack restores the top bar, then closes the browse view, then clears the selection, the
        // same as for bills.
        fragment.showTopBar();
        fragment.dismissBrowse();
        fragment.clearSelection();
    }
}
