package transform;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * The round avatar of the settings screen.
 */
public class IconTransformation extends CircleCrop {
}
