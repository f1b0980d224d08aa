/*
 * Gives typed access to the succinct_progress_content layout, a RelativeLayout root with a
 * LinearLayout, an icon, a SeekBar and a text view. The class name differs from the layout name,
 * so R.layout.succinct_progress_content is what ties it to the XML. inflate creates the tree and
 * delegates to bind, which finds the four children by id and throws with the name of the first id
 * it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrinex.zainaer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for <code>succinct_progress_content.xml</code>. */
public final class SuccinctProgressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout downloadProgress;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvProgress;

  public SuccinctProgressBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout downloadProgress, @NonNull ImageView progressIcon,
      @NonNull SeekBar seekBar, @NonNull TextView tvProgress) {
    this.root = root;
    this.downloadProgress = downloadProgress;
    this.progressIcon = progressIcon;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SuccinctProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccinctProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; the addView below does it only on request and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.succinct_progress_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccinctProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks to the error path on null, leaving id at the value that failed.
    missingId: {
      id = R.id.download_progress;
      LinearLayout downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.progress_icon;
      ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout.
      return new SuccinctProgressBinding((RelativeLayout) rootView, downloadProgress, progressIcon,
          seekBar, tvProgress);
    }
    // Names the first missing view in the order download_progress, progress_icon, seek_bar,
    // tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
