/*
 * Builds one set of view animations up front and hands them out through getters, with a lazily
 * created shared instance from getInstance. Every translation is measured in multiples of the
 * animated view's own size, so 1.0 means one full width or height on any screen. Callers get the
 * same Animation objects on every call, so anything a caller changes on one (listener, fill,
 * duration) stays for the next caller.
 */
package app.care;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationCache {
    /**
     * Set by the first getInstance call. The constructor is public, so other instances with their
     * own animation objects can still be made.
     */
    public static AnimationCache instance;
    public TranslateAnimation slideOutUp;
    public TranslateAnimation slideInTop;
    public TranslateAnimation slideOutLeft;
    public TranslateAnimation slideInLeft;

    public TranslateAnimation slideOutRight;
    public TranslateAnimation slideInRight;
    public AlphaAnimation fadeIn;
    public TranslateAnimation slideOutUpAlt;
    public TranslateAnimation slideInTopAlt;
    public AlphaAnimation fadeOut;

    /**
     * There is no locking, so the check and the assignment assume calls from one thread.
     */
    public static AnimationCache getInstance() {
        if (instance == null) {
            instance = new AnimationCache();
        }
        return instance;
    }

    public AnimationCache() {
        // Initialize all animations here
        slideInLeft = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideInLeft.setDuration(300);

        slideOutLeft = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideOutLeft.setDuration(300);

        slideInRight = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideInRight.setDuration(300);

        slideOutRight = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideOutRight.setDuration(300);

        // Y goes from 0 to -1.0, carrying the view up by its own height. slideInTop reverses this,
        // starting one height above.
        slideOutUp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        slideOutUp.setDuration(300);

        slideInTop = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideInTop.setDuration(300);

        // Same parameters as slideInTop, and slideOutUpAlt matches slideOutUp, but each is a
        // separate object.
        slideInTopAlt = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideInTopAlt.setDuration(300);

        slideOutUpAlt = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        slideOutUpAlt.setDuration(300);

        // Alpha goes 0 to 1 here and 1 to 0 for fadeOut, over 500 ms, which is longer than the 300
        // ms slides.
        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);

        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(500);
    }

    /**
     * The getters are typed as Animation, so callers receive the cached object without its
     * TranslateAnimation or AlphaAnimation type.
     */
    public Animation getSlideInLeftAnimation() {
        return slideInLeft;
    }

    public Animation getSlideOutLeftAnimation() {
        return slideOutLeft;
    }

    public Animation getSlideInRightAnimation() {
        return slideInRight;
    }

    public Animation getSlideOutRightAnimation() {
        return slideOutRight;
    }

    public Animation getSlideOutUpAnimation() {
        return slideOutUp;
    }

    public Animation getSlideInTopAnimation() {
        return slideInTop;
    }

    public Animation getSlideInTopAlt() {
        return slideInTopAlt;
    }

    public Animation getSlideOutUpAlt() {
        return slideOutUpAlt;
    }

    public Animation getFadeInAnimation() {
        return fadeIn;
    }

    public Animation getFadeOutAnimation() {
        return fadeOut;
    }

}
