package app.helper;

import android.view.MotionEvent;

/**
 * Takes over the touches of MainActivity while it is set there.
 */
public interface TouchHandler {
    void dispatchTouch(MotionEvent event);
}
