package app.image.fade;

import android.animation.ValueAnimator;

/**
  * Stores the animated fraction in {@code ImageFadeAnimator.saturation}.
  *
  * @see BrightnessUpdateListener
*/
public class SaturationUpdateListener implements ValueAnimator.AnimatorUpdateListener{

	public final ImageFadeAnimator host;	

	@Override public void onAnimationUpdate(ValueAnimator updated) {
		// The fraction always runs from 0 to 1, whatever value range the animator was built with.
		float progress = updated.getAnimatedFraction();
		host.saturation = progress;
	}

	public SaturationUpdateListener(ImageFadeAnimator modifier) {
	   host = modifier;
	}
}
