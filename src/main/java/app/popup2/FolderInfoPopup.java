/*
 * Shows the counts and total space of one folder in a full-width popup of fixed height. The
 * constructor inflates the layout and caches the five text views. showDetail then fills them from
 * a QueryFolderDetailResult.
 */
package app.popup2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.QueryFolderDetailResult;
import com.nirvana.tools.core.AppUtils;

public class FolderInfoPopup extends PopupWindow {

    public Context context;
    public TextView videoNumText;
    public TextView picNumText;
    public TextView audioNumText;
    public TextView textNumText;
    public TextView folderSizeText;

    public FolderInfoPopup(Context context) {
        super(context);
        this.context = context;
        View popupView = LayoutInflater.from(context).inflate(R.layout.bottom_info_layout, null, false);
        setContentView(popupView);
        // Height is the pixel value AppUtils.dp2px returns for 300.
        setHeight(AppUtils.dp2px(this.context, 300));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        initViews(popupView);
    }

    /**
     * Must run before showDetail, since that method dereferences these fields; the constructor
     * calls it for that reason.
     */
    public final void initViews(View view) {
        this.picNumText = view.findViewById(R.id.tv_pic_num);
        this.videoNumText = view.findViewById(R.id.tv_video_num);
        this.audioNumText = view.findViewById(R.id.tv_audio_num);
        this.textNumText = view.findViewById(R.id.tv_text_num);
        this.folderSizeText = view.findViewById(R.id.tv_folder_size);
    }

    public void showDetail(QueryFolderDetailResult result) {
        // Either a null result or null data returns without touching the views, so earlier values
        // stay shown.
        if (result == null || null == result.getData()) {
            return;
        }
        QueryFolderDetailResult.DataBean data = result.getData();
        this.picNumText.setText(String.valueOf(data.getPhotoNum()));
        this.videoNumText.setText(String.valueOf(data.getVideoNum()));
        this.audioNumText.setText(String.valueOf(data.getAudioNum()));
        this.textNumText.setText(String.valueOf(data.getTextNum()));
        // Space is divided by 1000 twice before formatting, so 3500000 becomes 3.5 in the
        // folder_size string.
        float size = data.getSpace() / 1000f / 1000f;
        this.folderSizeText.setText(context.getString(R.string.folder_size, size));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (this.isShowing()) {
        }
    }
}
