package app.image.fade;

import android.animation.ValueAnimator;

/**
  * Stores the animated value in {@code ImageFadeAnimator.saturation}.
  *
  * @see BrightnessUpdateListener
*/
public class SaturationUpdateListener implements ValueAnimator.AnimatorUpdateListener{

	public final ImageFadeAnimator host;	

	@Override public void onAnimationUpdate(ValueAnimator updated) {
		// The value runs over the range the animator was built with.
		float progress = (float) updated.getAnimatedValue();
		host.saturation = progress;
	}

	public SaturationUpdateListener(ImageFadeAnimator modifier) {
	   host = modifier;
	}
}
