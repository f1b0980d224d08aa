// Stand-in for the image editor me.kareluo.imaging.IMGEditActivity (not served by any registry): makes no edit;
// writes the image of the IMAGE_URI extra to the IMAGE_SAVE_PATH extra and returns RESULT_OK without data, as the
// library does (RESULT_CANCELED when it can't).
package me.kareluo.imaging;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class IMGEditActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getParcelableExtra("IMAGE_URI");
        String path = getIntent().getStringExtra("IMAGE_SAVE_PATH");
        try {
            // read fully first: the save path may be the source itself
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            }
            try (OutputStream out = new FileOutputStream(path)) {
                bytes.writeTo(out);
            }
            setResult(RESULT_OK);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
