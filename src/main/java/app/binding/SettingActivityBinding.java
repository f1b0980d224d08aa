/*
 * Maps the activity_setting layout into one object with a final field for each of its twenty-five
 * named child views plus the LinearLayout root. The views span buttons, edit fields, thirteen
 * CustomItemView rows, one CustomImageView, image and text views, and three container layouts.
 * bind resolves them in the fixed order of its body and builds the object only when every lookup
 * succeeds. Both inflate overloads inflate the layout and end in bind, so a missing view is
 * reported the same way whichever path created the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomImageView;
import com.elrinex.zainaer.ui.view.CustomItemView;

public final class SettingActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnGetCode;

    @NonNull
    public final CustomItemView civAbout;

    @NonNull
    public final CustomItemView civAgreement;

    @NonNull
    public final CustomItemView civChangePhone;

    @NonNull
    public final CustomItemView civIcon;

    @NonNull
    public final CustomItemView civLocalImport;

    @NonNull
    public final CustomItemView civLogout;

    @NonNull
    public final CustomItemView civName;

    /**
     * Unlike the neighbouring civ fields this one is a CustomImageView, so the view under civ_pic
     * must be that class or the lookup's assignment throws ClassCastException.
     */
    @NonNull
    public final CustomImageView civPic;

    @NonNull
    public final CustomItemView civPolicy;

    @NonNull
    public final CustomItemView civStatistic;

    @NonNull
    public final CustomItemView civUnsubscribe;

    @NonNull
    public final CustomItemView civVip;

    /**
     * Typed CustomItemView, the same as the civ rows, so the views under consume_mark_btn and
     * dead_location_btn must be that class.
     */
    @NonNull
    public final CustomItemView consumeMarkBtn;

    @NonNull
    public final CustomItemView deadLocationBtn;

    @NonNull
    public final EditText edtCode;

    @NonNull
    public final EditText edtInput;

    @NonNull
    public final EditText edtInputPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llCodeContainer;

    @NonNull
    public final LinearLayout llPic;

    @NonNull
    public final RelativeLayout rlInputContainer;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Takes the twenty-six views in the same order as the field declarations and only assigns
     * them. Keep the argument order of the call in bind matched to it when adding or removing a
     * view, since many parameters share a type and a swap would still compile.
     */
    public SettingActivityBinding(@NonNull LinearLayout root, @NonNull Button btnCancel,
            @NonNull Button btnConfirm, @NonNull Button btnGetCode,
            @NonNull CustomItemView civAbout, @NonNull CustomItemView civAgreement,
            @NonNull CustomItemView civChangePhone, @NonNull CustomItemView civIcon,
            @NonNull CustomItemView civLocalImport, @NonNull CustomItemView civLogout,
            @NonNull CustomItemView civName, @NonNull CustomImageView civPic,
            @NonNull CustomItemView civPolicy, @NonNull CustomItemView civStatistic,
            @NonNull CustomItemView civUnsubscribe, @NonNull CustomItemView civVip,
            @NonNull CustomItemView consumeMarkBtn, @NonNull CustomItemView deadLocationBtn,
            @NonNull EditText edtCode, @NonNull EditText edtInput,
            @NonNull EditText edtInputPhone, @NonNull ImageView ivBack,
            @NonNull LinearLayout llCodeContainer, @NonNull LinearLayout llPic,
            @NonNull RelativeLayout rlInputContainer, @NonNull TextView tvConfirm) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnGetCode = btnGetCode;
        this.civAbout = civAbout;
        this.civAgreement = civAgreement;
        this.civChangePhone = civChangePhone;
        this.civIcon = civIcon;
        this.civLocalImport = civLocalImport;
        this.civLogout = civLogout;
        this.civName = civName;
        this.civPic = civPic;
        this.civPolicy = civPolicy;
        this.civStatistic = civStatistic;
        this.civUnsubscribe = civUnsubscribe;
        this.civVip = civVip;
        this.consumeMarkBtn = consumeMarkBtn;
        this.deadLocationBtn = deadLocationBtn;
        this.edtCode = edtCode;
        this.edtInput = edtInput;
        this.edtInputPhone = edtInputPhone;
        this.ivBack = ivBack;
        this.llCodeContainer = llCodeContainer;
        this.llPic = llPic;
        this.rlInputContainer = rlInputContainer;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout passed to the constructor; every other field holds one of
        // its descendants, because bind searches only beneath it.
        return root;
    }

    @NonNull
    public static SettingActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The lookups follow the field order, so when several views are absent the error names the
        // earliest one. For example, with both edt_code and tv_confirm missing, id is left at
        // R.id.edt_code and the seven lookups after it are skipped.
        missingId: {
            // btn_cancel and btn_confirm are also looked up by NewFolderPopupBinding; here each
            // must be a Button or a subclass, since the result is assigned to a Button.
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // Each step stores the ID in id before it searches, so after a break id names the view
            // whose search failed.
            id = R.id.btn_get_code;
            Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetCode == null) {
                break missingId;
            }

            id = R.id.civ_about;
            CustomItemView civAbout = ViewBindings.findChildViewById(rootView, id);
            if (civAbout == null) {
                break missingId;
            }

            id = R.id.civ_agreement;
            CustomItemView civAgreement = ViewBindings.findChildViewById(rootView, id);
            if (civAgreement == null) {
                break missingId;
            }

            id = R.id.civ_change_phone;
            CustomItemView civChangePhone = ViewBindings.findChildViewById(rootView, id);
            if (civChangePhone == null) {
                break missingId;
            }

            id = R.id.civ_icon;
            CustomItemView civIcon = ViewBindings.findChildViewById(rootView, id);
            if (civIcon == null) {
                break missingId;
            }

            id = R.id.civ_local_import;
            CustomItemView civLocalImport = ViewBindings.findChildViewById(rootView, id);
            if (civLocalImport == null) {
                break missingId;
            }

            id = R.id.civ_logout;
            CustomItemView civLogout = ViewBindings.findChildViewById(rootView, id);
            if (civLogout == null) {
                break missingId;
            }

            id = R.id.civ_name;
            CustomItemView civName = ViewBindings.findChildViewById(rootView, id);
            if (civName == null) {
                break missingId;
            }

            id = R.id.civ_pic;
            // findChildViewById is generic, so the type it returns comes from this declared
            // variable type, CustomImageView, rather than from the ID.
            CustomImageView civPic = ViewBindings.findChildViewById(rootView, id);
            if (civPic == null) {
                break missingId;
            }

            id = R.id.civ_policy;
            CustomItemView civPolicy = ViewBindings.findChildViewById(rootView, id);
            if (civPolicy == null) {
                break missingId;
            }

            id = R.id.civ_statistic;
            CustomItemView civStatistic = ViewBindings.findChildViewById(rootView, id);
            if (civStatistic == null) {
                break missingId;
            }

            id = R.id.civ_unsubscribe;
            CustomItemView civUnsubscribe = ViewBindings.findChildViewById(rootView, id);
            if (civUnsubscribe == null) {
                break missingId;
            }

            id = R.id.civ_vip;
            CustomItemView civVip = ViewBindings.findChildViewById(rootView, id);
            if (civVip == null) {
                break missingId;
            }

            id = R.id.consume_mark_btn;
            CustomItemView consumeMarkBtn = ViewBindings.findChildViewById(rootView, id);
            if (consumeMarkBtn == null) {
                break missingId;
            }

            id = R.id.dead_location_btn;
            CustomItemView deadLocationBtn = ViewBindings.findChildViewById(rootView, id);
            if (deadLocationBtn == null) {
                break missingId;
            }

            // Three edit fields are resolved in a row, and each must be an EditText or a subclass
            // for its assignment to succeed.
            id = R.id.edt_code;
            EditText edtCode = ViewBindings.findChildViewById(rootView, id);
            if (edtCode == null) {
                break missingId;
            }

            id = R.id.edt_input;
            EditText edtInput = ViewBindings.findChildViewById(rootView, id);
            if (edtInput == null) {
                break missingId;
            }

            id = R.id.edt_input_phone;
            EditText edtInputPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtInputPhone == null) {
                break missingId;
            }

            // iv_back and tv_confirm are also looked up by another binding in this package, so
            // renaming either ID in resources affects both bindings.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The three container layouts are typed by their exact classes, LinearLayout twice and
            // RelativeLayout once; replacing one of them in the layout with another ViewGroup
            // class breaks the assignment here.
            id = R.id.ll_code_container;
            LinearLayout llCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (llCodeContainer == null) {
                break missingId;
            }

            id = R.id.ll_pic;
            LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
            if (llPic == null) {
                break missingId;
            }

            id = R.id.rl_input_container;
            RelativeLayout rlInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlInputContainer == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the cast requires the root of
            // activity_setting to be a LinearLayout.
            return new SettingActivityBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    btnGetCode, civAbout, civAgreement, civChangePhone, civIcon, civLocalImport,
                    civLogout, civName, civPic, civPolicy, civStatistic, civUnsubscribe, civVip,
                    consumeMarkBtn, deadLocationBtn, edtCode, edtInput, edtInputPhone, ivBack,
                    llCodeContainer, llPic, rlInputContainer, tvConfirm);
        }
        // getResourceName turns the numeric ID left by the break into its package:type/name form,
        // so the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated without parent layout parameters and left
        // unattached, so attaching or showing it is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters from parent.
        // addView then attaches it only when asked, and a true flag with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
