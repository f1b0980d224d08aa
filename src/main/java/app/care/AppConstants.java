package app.care;

import com.elrinex.zainaer.ToDoingApplication;

/**
 * Directories under the app's files dir (each ends in "/"; BitmapSaver creates them on first
 * write) and the marker icon sizes in pixels.
 */
public class AppConstants {
    public static final String ROOT_DIR = ToDoingApplication.getInstance().getFilesDir().getPath() + "/ToDoing/";
    public static final String ICON_DIR = ROOT_DIR + "icon/";
    public static final String FIRST_FRAME_DIR = ROOT_DIR + "firstFrame/";
    public static final String SMALL_DIR = ROOT_DIR + "small/";
    public static final String SMALL128_DIR = ROOT_DIR + "small128/";
    public static final int MARKER_SIZE = DensityUtil.dp2px(36);
    public static final int MARKER_SIZE_LARGE = DensityUtil.dp2px(50);
}
