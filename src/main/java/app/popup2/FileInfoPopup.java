/*
 * Shows details of one CareMarkBeanRecord in a full-width bottom popup. The constructor inflates
 * the layout, caches the text views through initViews and makes the top and bottom blank areas
 * close the popup. showRecord then fills those views, choosing what to show from recordsType.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;

import java.io.File;

public class FileInfoPopup extends PopupWindow {

    public Context context;
    public TextView resolutionText;
    public TextView fileNameText;
    public TextView latitudeText;
    public TextView longitudeText;
    public TextView folderSizeText;

    public FileInfoPopup(Context context) {
        super(context);
        this.context = context;
        View popupView = LayoutInflater.from(context).inflate(R.layout.bottom_file_info_layout, null, false);
        setContentView(popupView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        initViews(popupView);
        setAnimationStyle(R.style.buttom_popwin_anim_style);
        // Both blank strips call dismiss on tap, so tapping the empty space in the content view
        // closes the popup.
        popupView.findViewById(R.id.pp_blank_t)
                .setOnClickListener(view -> {
                    onTopBlankClick(view);
                });
        popupView.findViewById(R.id.pp_blank_b)
                .setOnClickListener(view -> {
                    onBottomBlankClick(view);
                });
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
    }

    private void onTopBlankClick(View view) {
        dismiss();
    }

    private void onBottomBlankClick(View view) {
        dismiss();
    }

    public final void initViews(View view) {
        this.resolutionText = view.findViewById(R.id.tv_wh);
        this.fileNameText = view.findViewById(R.id.tv_file_name);
        this.latitudeText = view.findViewById(R.id.tv_lat);
        this.longitudeText = view.findViewById(R.id.tv_lon);
        this.folderSizeText = view.findViewById(R.id.tv_folder_size);
    }

    /**
     * A null record returns at once, leaving the previously shown text in place.
     */
    public void showRecord(CareMarkBeanRecord record) {
        if (record == null) {
            return;
        }
        // Types 1 and 2 show the width, an x, the height cast to int (a height of 1080.7 prints as
        // 1080) and the public flag in brackets. Types 3 and 4 show the flag only. Any other type
        // leaves this text unchanged.
        if (record.recordsType == 1 ||
                record.recordsType == 2) {
            resolutionText.setText(record.getWidth() + "x" + (int) record.getHeight() + " (" + (record.isOpen == 1 ? "公开" : "非公开") + ")");
        }
        else if (record.recordsType == 3 ||
                record.recordsType == 4) {
            resolutionText.setText(record.isOpen == 1 ? "公开" : "非公开");
        }
        latitudeText.setText(String.valueOf(record.latitudeRecord));
        longitudeText.setText(String.valueOf(record.longitudeRecord));
        // Type 4 has no file, so the name is blanked and the size field shows the character count
        // of textInfo followed by 字.
        if (record.recordsType == 4) {
            fileNameText.setText("");
            folderSizeText.setText(record.textInfo.length() + "字");
        } else {
            String path = record.getLocalAddress();
            // Keeps what follows the last separator; a path with none makes lastIndexOf return -1,
            // so the whole path is kept.
            String fileName = path.substring(path.lastIndexOf(File.separator) + 1);
            fileNameText.setText(fileName);
            // size is divided by 1000 twice, so 2500000 becomes 2.5 before it is formatted with
            // the folder_size string.
            float size = record.size / 1000f / 1000f;
            folderSizeText.setText(context.getString(R.string.folder_size, size));
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (this.isShowing()) {
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
