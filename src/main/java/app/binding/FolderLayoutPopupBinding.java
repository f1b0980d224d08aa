/*
 * Binds the folder creation popup layout: a RelativeLayout root with cancel and create buttons and
 * a text field for the folder name. Both inflate overloads end in bind. bind finds the three
 * children by id in a fixed order and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class FolderLayoutPopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button createButton;

  @NonNull
  public final EditText folderNameEdit;

  /**
   * Stores the views without checks; only bind verifies that they exist.
   */
  public FolderLayoutPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull Button createButton,
      @NonNull EditText folderNameEdit) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.createButton = createButton;
    this.folderNameEdit = folderNameEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderLayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not the parent, reaches bind; parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.folder_layout_popupwindow, parent, false);
    // With the flag set, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderLayoutPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is btn_cancel, btn_create, edt_fold_name; if both buttons are missing, only btn_cancel
    // is named in the message.
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.edt_fold_name;
      EditText folderNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (folderNameEdit == null) {
        break missingId;
      }

      // Runs after all three lookups pass; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new FolderLayoutPopupBinding((RelativeLayout) rootView, cancelButton, createButton,
          folderNameEdit);
    }
    // Example: with only edt_fold_name absent, id ends at R.id.edt_fold_name and the message ends
    // with id/edt_fold_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
