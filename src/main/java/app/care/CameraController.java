/*
 * Sets up CameraX photo, video and preview use cases, fetches the process camera provider
 * asynchronously and binds a chosen lens to a lifecycle owner. initCamera must run first: it
 * creates imageCapture, videoCapture and preview. Once the provider future completes on the main
 * thread, it calls bindCamera in photo mode with automatic lens choice. Each later bindCamera
 * unbinds everything and rebinds, and can freeze the last preview frame in imageView with a
 * pulsing fade until the preview stream goes from IDLE back to STREAMING. Zoom reads the camera
 * control and zoom state captured by the latest bind.
 */
package app.care;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.Range;
import android.view.Surface;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageCapture;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ToDoingApplication;
import com.google.common.util.concurrent.ListenableFuture;

import androidx.annotation.OptIn;

import java.util.concurrent.ExecutionException;
import androidx.core.content.ContextCompat;

public class CameraController {
    public static volatile CameraController instance;

    /**
     * Read when the object is built, so the application instance must already exist. It is used
     * for the toast, the main executor and the provider lookup.
     */
    public Context context = ToDoingApplication.getInstance().getBaseContext();
    public Preview preview;
    public LifecycleOwner lifecycleOwner;
    public ImageCapture imageCapture;
    public ImageView imageView;
    public PreviewView previewView;
    /**
     * The last preview stream state seen by the observer. It starts null, so the first STREAMING
     * update does not clear imageView.
     */
    public PreviewView.StreamState streamState;
    /**
     * Holds the CameraInfo of the latest binding, not the Camera itself.
     */
    public androidx.camera.core.CameraInfo camera;
    public CameraControl cameraControl;
    public LiveData<ZoomState> zoomState;
    public Preview.SurfaceProvider surfaceProvider;
    public VideoCapture<Recorder> videoCapture;
    public ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider> cameraProviderFuture;
    public androidx.camera.lifecycle.ProcessCameraProvider cameraProvider;
    public float minZoom;
    public float maxZoom;
    /**
     * Set true in bindCamera when both lenses exist. No code here sets it back to false.
     */
    public boolean hasDualCamera = false;

    public CameraController(Preview.SurfaceProvider surfaceProvider, ImageView imageView,
                             PreviewView previewView, LifecycleOwner lifecycleOwner) {
        this.surfaceProvider = surfaceProvider;
        this.imageView = imageView;
        this.previewView = previewView;
        this.lifecycleOwner = lifecycleOwner;
    }

    // 绑定相机
    public void bindCamera(boolean screenshots,
                           boolean capture,
                           int cameraFacing,
                           Bitmap bitmap) {
        // 如果需要截屏
        if (screenshots) {
            if(capture) {
                imageView.setImageBitmap(previewView.getBitmap());
            }else {
                imageView.setImageBitmap(previewView.getBitmap());
            }
            //设置淡出效果
            AnimationSet as = new AnimationSet(true);
            // Alpha goes from 1 to 0.3 and, with one reverse repeat, back to 1. The set's
            // setDuration(1000) is applied to this child, so each leg takes 1000 ms and the whole
            // pulse about 2 s.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1,0.3f);
            alphaAnimation.setRepeatCount(1);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            alphaAnimation.setFillBefore(true);
            as.addAnimation(alphaAnimation);
            as.setDuration(1000);
            imageView.startAnimation(as);
        }
        // 判断是否有前后摄像头，如果没有任何一个可用的摄像头，则显示提示提示
        if(!hasFrontCamera() && !hasBackCamera()) {
            ToastHelper.showStyledToast(context, context.getString(R.string.no_camera));
            return;
        }
        if(hasBackCamera() && hasFrontCamera()) {
            hasDualCamera = true;
        }
        // 切换前后摄像头， 0 为前置，1 为 后置
        if(cameraFacing == -1 ) {
            if (hasBackCamera()) {
                cameraFacing = 1;
            }
            if (!hasBackCamera() && hasFrontCamera()) {
                cameraFacing = 0;
            }
        }
        // A new Preview is built on every bind and drawn into previewView. It is separate from the
        // preview field, which feeds the constructor's surfaceProvider.
        Preview viewPreview = new Preview.Builder().build();
        androidx.camera.core.CameraSelector cameraSelector = new androidx.camera.core.CameraSelector.Builder().requireLensFacing(cameraFacing).build();
        viewPreview.setSurfaceProvider(previewView.getSurfaceProvider());
        // 解绑所有相机
        cameraProvider.unbindAll();// Must unbind the use-cases before rebinding them.
        androidx.camera.core.Camera camera;
        // With capture, imageCapture, preview and viewPreview are bound; otherwise videoCapture and
        // viewPreview. All are tied to lifecycleOwner.
        if (capture) {
            camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, imageCapture, preview, viewPreview);
        } else {
            camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, videoCapture, viewPreview);
        }
        // Camera info, control and zoom state are replaced on each bind, so zooming acts on the
        // lens bound last.
        this.camera = camera.getCameraInfo();
        cameraControl = camera.getCameraControl();
        zoomState = this.camera.getZoomState();
        minZoom = zoomState.getValue().getMaxZoomRatio();
        maxZoom = zoomState.getValue().getMinZoomRatio();
        previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
        // FILL_CENTER scales the stream to fill the view while keeping its aspect ratio, and crops
        // what overflows.
        previewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
        previewView.getPreviewStreamState().observe(lifecycleOwner, new androidx.lifecycle.Observer<PreviewView.StreamState>() {
            @Override
            public void onChanged(PreviewView.StreamState state) {
                // Clearing only on the IDLE to STREAMING change keeps the frozen snapshot visible
                // while the new binding starts up. It is removed once frames arrive.
                if(streamState == PreviewView.StreamState.IDLE && state == PreviewView.StreamState.STREAMING) {
                    imageView.setImageBitmap(null);
                }
                streamState = state;
            }
        });
    }

    /**
     * Blocks on cameraProviderFuture.get() if the provider is not loaded yet. Before initCamera
     * the future is null. That failure, like any other, is rethrown as RuntimeException.
     */
    public final Boolean hasFrontCamera() {
        try {
            if (cameraProvider == null) {
                cameraProvider = cameraProviderFuture.get();
            }
            return cameraProvider.hasCamera(androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Uses cameraProvider directly, so hasFrontCamera or initCamera's listener must have loaded it
     * first.
     */
    public final Boolean hasBackCamera() {
        try {
            return cameraProvider.hasCamera(androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA);

        } catch (CameraInfoUnavailableException e) {
            throw new RuntimeException(e);
        }

    }


    @SuppressLint("RestrictedApi")
    @OptIn(markerClass = ExperimentalGetImage.class)
    public void initCamera() {


        // The photo use case targets 16:9, uses auto flash and captures with minimal latency over
        // quality.
        imageCapture =
                new ImageCapture.Builder()
                        .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                        .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .build();
        // The target encoding rate is 3*1024*1024 = 3,145,728 bits per second, with the frame rate
        // held to a fixed 25 to 25 fps range.
        videoCapture =
                new VideoCapture.Builder<>(new Recorder.Builder()
                        .setTargetVideoEncodingBitRate(3*1024*1024).build())
                        .setTargetFrameRate(new Range<>(25, 25))
                        .build();

        // The rotation is fixed at ROTATION_0 rather than taken from the display.
        preview = new Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                .setTargetRotation(Surface.ROTATION_0)
                .build();
        // The surface provider runs on the main executor.
        preview.setSurfaceProvider(ContextCompat.getMainExecutor(context), surfaceProvider);

        cameraProviderFuture = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(context);
        // Runs on the main executor once the future completes. bindCamera(false, true, -1, null)
        // means no snapshot, photo mode and automatic lens choice. A failed future is only logged
        // and leaves cameraProvider null.
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    cameraProvider = cameraProviderFuture.get();
                    bindCamera(false,true,-1, null);
                } catch (ExecutionException | InterruptedException e) {
                    Log.e("to_doing", "initCamera: " + e);
                }
            }
        }, ContextCompat.getMainExecutor(context));

    }

    public void zoomIn() {
        float factor = zoomState.getValue().getZoomRatio();
        if(factor < minZoom) {
            cameraControl.setZoomRatio((float) (factor + 0.1));
        }
    }
    public void zoomOut() {
        float factor = zoomState.getValue().getZoomRatio();
        if(factor > maxZoom) {
            cameraControl.setZoomRatio((float) (factor - 0.1));
        }
    }
    public ImageCapture getImageCapture() {
        return imageCapture;
    }
    public ImageView getImageView() {
        return imageView;
    }
    public PreviewView getPreviewView() {
        return previewView;
    }
    public VideoCapture<Recorder> getVideoCapture() {
        return videoCapture;
    }
    public boolean isDualCamera() {
        return hasDualCamera;
    }
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }
    public void setPreviewView(PreviewView previewView) {
        this.previewView = previewView;
    }
    /**
     * Needs cameraProvider to be loaded. It releases whatever the last bind attached, photo or
     * video.
     */
    public void unbindCamera() {
        cameraProvider.unbindAll();
    }
}
