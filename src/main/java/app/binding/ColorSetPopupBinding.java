/*
 * Holds typed references to the views of the popu_color_set layout: a cancel and a confirm button,
 * a frame, a blank area, and one row each for R, G and B, each row made of a title, a content
 * text, a seek bar and its container. inflate creates the layout and always ends in bind. bind
 * looks up all sixteen children by ID under the given root, throws a NullPointerException that
 * names the first missing ID, and casts the root to LinearLayout only once every lookup has
 * succeeded. The binding only holds references. Reading the seek bars and updating the frame are
 * left to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

/**
 * View Binding for popu_color_set.xml layout.
 */
public final class ColorSetPopupBinding implements ViewBinding {
    /**
     * The LinearLayout returned by getRoot, produced by casting whatever root bind received.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as a plain View, so a view of any type with ID blank_lay satisfies bind.
     */
    @NonNull
    public final View blankLay;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView colorBContent;

    /**
     * Written with its fully qualified name, but it is the same LinearLayout type as rootView; the
     * G and R rows use the same form.
     */
    @NonNull
    public final android.widget.LinearLayout colorBLay;

    @NonNull
    public final SeekBar colorBSeekbar;

    @NonNull
    public final TextView colorBTitle;

    /**
     * Also a plain View, so bind checks only that color_frame exists, not what kind of view it is.
     */
    @NonNull
    public final View colorFrame;

    @NonNull
    public final TextView colorGContent;

    @NonNull
    public final android.widget.LinearLayout colorGLay;

    @NonNull
    public final SeekBar colorGSeekbar;

    @NonNull
    public final TextView colorGTitle;

    @NonNull
    public final TextView colorRContent;

    @NonNull
    public final android.widget.LinearLayout colorRLay;

    @NonNull
    public final SeekBar colorRSeekbar;

    @NonNull
    public final TextView colorRTitle;

    /**
     * The arguments are positional and many share a type: swapping, say, colorBContent and
     * colorBTitle still compiles but wires the wrong views, so keep the order that bind uses.
     */
    public ColorSetPopupBinding(@NonNull LinearLayout rootView,
                                  @NonNull View blankLay,
                                  @NonNull TextView btnCancel,
                                  @NonNull TextView btnConfirm,
                                  @NonNull TextView colorBContent,
                                  @NonNull android.widget.LinearLayout colorBLay,
                                  @NonNull SeekBar colorBSeekbar,
                                  @NonNull TextView colorBTitle,
                                  @NonNull View colorFrame,
                                  @NonNull TextView colorGContent,
                                  @NonNull android.widget.LinearLayout colorGLay,
                                  @NonNull SeekBar colorGSeekbar,
                                  @NonNull TextView colorGTitle,
                                  @NonNull TextView colorRContent,
                                  @NonNull android.widget.LinearLayout colorRLay,
                                  @NonNull SeekBar colorRSeekbar,
                                  @NonNull TextView colorRTitle) {
        this.rootView = rootView;
        this.blankLay = blankLay;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.colorBContent = colorBContent;
        this.colorBLay = colorBLay;
        this.colorBSeekbar = colorBSeekbar;
        this.colorBTitle = colorBTitle;
        this.colorFrame = colorFrame;
        this.colorGContent = colorGContent;
        this.colorGLay = colorGLay;
        this.colorGSeekbar = colorGSeekbar;
        this.colorGTitle = colorGTitle;
        this.colorRContent = colorRContent;
        this.colorRLay = colorRLay;
        this.colorRSeekbar = colorRSeekbar;
        this.colorRTitle = colorRTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorSetPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorSetPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is passed only so layout parameters resolve against it; the root is added by
        // hand when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.popu_color_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorSetPopupBinding bind(@NonNull View rootView) {
        // The lookups follow resource-name order (blank, buttons, then B, frame, G, R). When
        // several IDs are missing, this order decides which one the exception reports.
        int id;
        id = R.id.blank_lay;
        View blankLay = ViewBindings.findChildViewById(rootView, id);
        if (blankLay == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.btn_cancel;
        TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.btn_confirm;
        TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.color_b_content;
        TextView colorBContent = ViewBindings.findChildViewById(rootView, id);
        if (colorBContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.color_b_lay;
        // findChildViewById is generic, so its result is assigned without an explicit cast; a view
        // of another type under this ID throws ClassCastException here instead of reaching the
        // null check.
        android.widget.LinearLayout colorBLay = ViewBindings.findChildViewById(rootView, id);
        if (colorBLay == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.color_b_seekbar;
        // The B row's seek bar; nothing here sets its range or listener.
        SeekBar colorBSeekbar = ViewBindings.findChildViewById(rootView, id);
        if (colorBSeekbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.color_b_title;
        TextView colorBTitle = ViewBindings.findChildViewById(rootView, id);
        if (colorBTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.color_frame;
        View colorFrame = ViewBindings.findChildViewById(rootView, id);
        if (colorFrame == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.color_g_content;
        TextView colorGContent = ViewBindings.findChildViewById(rootView, id);
        if (colorGContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.color_g_lay;
        android.widget.LinearLayout colorGLay = ViewBindings.findChildViewById(rootView, id);
        if (colorGLay == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.color_g_seekbar;
        SeekBar colorGSeekbar = ViewBindings.findChildViewById(rootView, id);
        if (colorGSeekbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.color_g_title;
        TextView colorGTitle = ViewBindings.findChildViewById(rootView, id);
        if (colorGTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.color_r_content;
        TextView colorRContent = ViewBindings.findChildViewById(rootView, id);
        if (colorRContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.color_r_lay;
        android.widget.LinearLayout colorRLay = ViewBindings.findChildViewById(rootView, id);
        if (colorRLay == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.color_r_seekbar;
        SeekBar colorRSeekbar = ViewBindings.findChildViewById(rootView, id);
        if (colorRSeekbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.color_r_title;
        TextView colorRTitle = ViewBindings.findChildViewById(rootView, id);
        if (colorRTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root cast happens last, so a missing child is reported before a root of the wrong
        // type would throw ClassCastException.
        return new ColorSetPopupBinding((LinearLayout) rootView, blankLay, btnCancel, btnConfirm,
                colorBContent, colorBLay, colorBSeekbar, colorBTitle, colorFrame,
                colorGContent, colorGLay, colorGSeekbar, colorGTitle,
                colorRContent, colorRLay, colorRSeekbar, colorRTitle);
    }
}
