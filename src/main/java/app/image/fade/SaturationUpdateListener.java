package app.image.fade;

import android.animation.ValueAnimator;

/**
  * Stores the animated value in {@code ImageFadeAnimator.saturation}.
  *
  * @see BrightnessUpdateListener
*/
public class SaturationUpdateListener implements ValueAnimator.AnimatorUpdateListener{

	public final ImageFadeAnimator host;	

	@Override public void onAnimationUpdate(ValueAnimator animator) {
		// The value runs over the range the animator was built with.
		host.saturation = (float) animator.getAnimatedValue();
	}

	public SaturationUpdateListener(ImageFadeAnimator host) {
	   this.host = host;
	}
}
