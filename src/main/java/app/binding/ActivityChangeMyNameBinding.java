/*
 * Holds references to the eleven identified child views of the activity_change_my_name layout plus
 * its LinearLayout root. bind looks each child up by id in a fixed order and builds the binding
 * only when all are found. inflate creates the view tree, optionally attaches it to a parent, and
 * then calls bind. Every field is final and set once, so a binding keeps pointing at the tree it
 * was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

/**
 * A view binding class for the layout {@code activity_change_my_name.xml}.
 */
public final class ActivityChangeMyNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final Button btnGetCode;

    @NonNull
    public final EditText edtCode;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClearText;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the given views as passed, with no lookup or null check; bind is the path that makes
     * sure each one was actually found.
     */
    public ActivityChangeMyNameBinding(@NonNull LinearLayout root,
            @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
            @NonNull Button btnGetCode, @NonNull EditText edtCode, @NonNull EditText edtName,
            @NonNull ImageView ivBack, @NonNull ImageView ivClearText,
            @NonNull LinearLayout llPhone, @NonNull TextView tvConfirm,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnGetCode = btnGetCode;
        this.edtCode = edtCode;
        this.edtName = edtName;
        this.ivBack = ivBack;
        this.ivClearText = ivClearText;
        this.llPhone = llPhone;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Each lookup that returns null breaks out of the missingId block, so later ids are never
     * searched and id is left at the first missing one in the order listed. For example, if
     * btn_cancel is found but btn_confirm is not, id holds the btn_confirm id and the exception
     * names that resource.
     */
    @NonNull
    public static ActivityChangeMyNameBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);;
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);;
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_get_code;
            Button btnGetCode = ViewBindings.findChildViewById(rootView, id);;
            if (btnGetCode == null) {
                break missingId;
            }

            id = R.id.edt_code;
            EditText edtCode = ViewBindings.findChildViewById(rootView, id);;
            if (edtCode == null) {
                break missingId;
            }

            id = R.id.edt_name;
            EditText edtName = ViewBindings.findChildViewById(rootView, id);;
            if (edtName == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);;
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clear_text;
            ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);;
            if (ivClearText == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);;
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);;
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);;
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);;
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the root is cast here, so a root of
            // another type throws ClassCastException only after every child has been found.
            return new ActivityChangeMyNameBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    btnGetCode, edtCode, edtName, ivBack, ivClearText, llPhone, tvConfirm,
                    tvContent, tvTitle);
        }
        // Turns the numeric id into its full resource name, so the error message shows a readable
        // name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);;

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is left
     * detached.
     */
    @NonNull
    public static ActivityChangeMyNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater lets parent supply layout parameters without attaching;
     * attaching is then done with addView only when attachToParent is true, which requires parent
     * to be non-null.
     */
    @NonNull
    public static ActivityChangeMyNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_my_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
