package care;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread that can be paused and resumed: onTick gets the time left every
 * interval ms, onFinish runs once when it reaches 0. cancel stops it without onFinish.
 */
public abstract class PausableCountDownTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long interval;
    private long remaining;
    private long stopAt;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = stopAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                remaining = 0;
                onFinish();
                return;
            }
            onTick(left);
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    public PausableCountDownTimer(long millisInFuture, long interval) {
        this.remaining = millisInFuture;
        this.interval = Math.max(1, interval);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /** Starts, or goes on from where pause left it. */
    public void start() {
        if (running) return;
        running = true;
        stopAt = SystemClock.elapsedRealtime() + remaining;
        handler.post(tick);
    }

    public void pause() {
        if (!running) return;
        remaining = Math.max(0, stopAt - SystemClock.elapsedRealtime());
        cancel();
    }

    public void resume() {
        start();
    }

    public void cancel() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
