/*
 * Makes a blurred copy of the current activity window and fades it in over an ImageView. It can
 * fade it out again and send a Handler message when done. showBlurredScreen chains captureScreen,
 * blurBitmap and an upscale back to the captured size. captureScreen stores that size in the
 * static screenWidth and screenHeight fields, which the upscale then reads, so capture must come
 * first. Fades run on a background thread that posts each alpha step to the view.
 */
package app.care;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class ScreenBlur {
    /**
     * Set by the latest captureScreen and shared by all callers.
     */
    public static int screenWidth;
    public static int screenHeight;

    /**
     * 渐变
     * @param focus true 模糊蒙版渐显 false 模糊蒙版渐隐，结束后通知 handler
     * @param blurredImage
     * @param handler
     */
    public static void fadeImage(boolean focus,final ImageView blurredImage, final Handler handler) {
        // 蒙版渐渐显示
        if (focus) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Alpha runs 0, 5, ..., 255 in 52 steps with a 4 ms sleep between them, about
                    // 208 ms in all. Each step is posted because only the UI thread may change the
                    // view.
                    for (int i = 0; i < 256; i += 5) {
                        final int alpha = i;
                        blurredImage.post(new Runnable() {
                            @Override
                            public void run() {
                                blurredImage.setImageAlpha(alpha);
                            }
                        });
                        try {
                            Thread.sleep(4);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            thread.start();
            // 蒙版渐渐隐藏
        } else {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Counting down from 255 in steps of 5 also reaches both ends, 255 and 0.
                    for (int i = 255; i >= 0; i -= 5) {
                        final int alpha = i;
                        blurredImage.post(new Runnable() {
                            @Override
                            public void run() {
                                blurredImage.setImageAlpha(alpha);
                            }
                        });
                        try {
                            Thread.sleep(4);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Sent after the last step is posted, not necessarily after it is drawn. The
                    // message what is 0.
                    handler.sendEmptyMessage(0);
                }
            });
            thread.start();
        }
    }

    /**
     * 模糊截图
     * @param bitmap
     * @param activity
     * @return
     */
    public static Bitmap blurBitmap(Bitmap bitmap, Activity activity) {
        // 创建一个同样大小的位图
        Bitmap outBitmap = Bitmap.createBitmap(bitmap);
        // 初始化渲染器
        RenderScript rs= RenderScript.create(activity);
        // 创建模糊脚本
        ScriptIntrinsicBlur blurInst= ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // 创建分配内
        Allocation allInt= Allocation.createFromBitmap(rs, bitmap);
        Allocation allOut= Allocation.createFromBitmap(rs, outBitmap);
        //设置模糊半径范围为0-25
        blurInst.setRadius(10);
        //设置要模糊的输入到该内核
        blurInst.setInput(allInt);
        //运行内核并将模糊内容放入要写入的分配中
        blurInst.forEach(allOut);
        // 将工作完成的分配复制回位图
        allOut.copyTo(outBitmap);
        // 销毁所有创建的支持对象
        rs.destroy();
        return outBitmap;
    }

    /**
     * 截图
     * @param activity
     * @return
     */
    public static Bitmap captureScreen(Activity activity) {
        // Destroying the old cache first makes getDrawingCache render the decor view again instead
        // of returning an earlier capture.
        activity.getWindow().getDecorView().destroyDrawingCache();
        activity.getWindow().getDecorView().setDrawingCacheEnabled(true);
        Bitmap cacheBmp = activity.getWindow().getDecorView().getDrawingCache();
        // 记录截图的宽高
        screenWidth = cacheBmp.getWidth();
        screenHeight = cacheBmp.getHeight();
        // 缩小为原来的2倍，提高背景模糊效率
        cacheBmp = Bitmap.createScaledBitmap(cacheBmp, screenWidth/2, screenHeight/2, false);
        return cacheBmp;
    }

    /**
     * 显示模糊背景蒙版
     * @param activity activity
     * @param backImage 蒙版
     * @param handler handler
     */
    public static void showBlurredScreen(Activity activity, ImageView backImage, Handler handler) {
        // Upscales the blurred half-size image back to the recorded full size, for example
        // 540×1170 to 1080×2340, which also softens it further.
        backImage.setImageBitmap(Bitmap.createScaledBitmap(blurBitmap(captureScreen(activity), activity), screenWidth, screenHeight, false));
        backImage.setVisibility(View.VISIBLE);
        //渐变
        fadeImage(true, backImage, handler);
    }

    /**
     * 隐藏模糊背景蒙版
     * @param backImage
     * @param handler
     */
    public static void hideBlurredScreen(ImageView backImage, Handler handler){

        // Only starts the fade thread, so it returns before the mask is hidden. The handler
        // message marks the end of the fade.
        fadeImage(false, backImage, handler);
        System.gc();
    }

    public static void dimWindow(Activity activity){
        //设置背景变暗
        Window window = activity.getWindow();
        if (window != null) {
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 设置变暗
            layoutParams.dimAmount = 0.1f;
            window.setAttributes(layoutParams);
        }
    }


}
