/*
 * Binds the children of the activity_text_edit layout, including custom edit, indicator and scroll
 * views, to final fields under its RelativeLayout root. inflate builds the tree and hands its root
 * to bind. bind finds the eight children by ID in order, stops at the first one that is absent and
 * throws with its resource name; otherwise it builds the binding from them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CameraIndicator;
import com.elrinex.zainaer.ui.view.CustomEditText;
import com.elrinex.zainaer.ui.view.CustomScrollView;

public final class TextEditBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CustomEditText editText;

    @NonNull
    public final CameraIndicator indicatorName;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView folderIcon;

    @NonNull
    public final RelativeLayout dirContainer;

    @NonNull
    public final CustomScrollView scrollView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView folderNameText;

    public TextEditBinding(@NonNull RelativeLayout rootView, @NonNull CustomEditText editText,
            @NonNull CameraIndicator indicatorName, @NonNull ImageView backIcon,
            @NonNull ImageView folderIcon, @NonNull RelativeLayout dirContainer,
            @NonNull CustomScrollView scrollView, @NonNull RelativeLayout titleBar,
            @NonNull TextView folderNameText) {
        this.rootView = rootView;
        this.editText = editText;
        this.indicatorName = indicatorName;
        this.backIcon = backIcon;
        this.folderIcon = folderIcon;
        this.dirContainer = dirContainer;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.folderNameText = folderNameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextEditBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup breaks to the throw on null, so id holds the last ID tried whenever the
        // throw runs; all eight views must be present to reach the return.
        missingId: {
            id = R.id.edt_text;
            // CustomEditText, CameraIndicator and CustomScrollView are taken from the layout by
            // ID, so the layout must declare views of these classes or their subclasses, or the
            // assignment fails with ClassCastException.
            CustomEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.indicator_name;
            CameraIndicator indicatorName = ViewBindings.findChildViewById(rootView, id);
            if (indicatorName == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.iv_folder;
            ImageView folderIcon = ViewBindings.findChildViewById(rootView, id);
            if (folderIcon == null) {
                break missingId;
            }

            id = R.id.rl_dir_container;
            RelativeLayout dirContainer = ViewBindings.findChildViewById(rootView, id);
            if (dirContainer == null) {
                break missingId;
            }

            id = R.id.scrollView;
            CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Unlike the other lookups, this ID is read from butterknife.R instead of the app's R
            // class. If no child carries it, the same missing-view path applies.
            id = butterknife.R.id.title;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_folder_name;
            TextView folderNameText = ViewBindings.findChildViewById(rootView, id);
            if (folderNameText == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other view type passed to bind fails
            // here after every child was found.
            return new TextEditBinding((RelativeLayout) rootView, editText, indicatorName,
                    backIcon, folderIcon, dirContainer, scrollView, titleBar, folderNameText);
        }
        // For example, if edt_text through scrollView are all found but no child has the title ID,
        // id still holds that ID and its resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root that bind searches; adding to
        // parent is done separately.
        View root = inflater.inflate(R.layout.activity_text_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
