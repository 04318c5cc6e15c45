package app.image.fade;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/*
 * Applies the animated color matrix, combined with the current saturation, to the drawable.
*/
public class BrightnessUpdateListener implements ValueAnimator.AnimatorUpdateListener{
	public final ImageFadeAnimator host;	

	public BrightnessUpdateListener(ImageFadeAnimator host){
		this.host = host;
	};

	@Override public void onAnimationUpdate(ValueAnimator animator) {
		// This runs from 1 to 0 over this animator's own duration, which is the whole fade, so the
		// contrast starts doubled and ends at the image's own.
		float coefficient = 1f - animator.getAnimatedFraction();

		ColorMatrix brightnessMatrix = host.createBrightnessMatrix(coefficient);
		ColorMatrix saturationMatrix = new ColorMatrix();
		saturationMatrix.setSaturation(host.saturation);
		brightnessMatrix.postConcat(saturationMatrix);

		ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(brightnessMatrix);

		// The filter goes on the drawable captured at construction. If the ImageView later shows
		// another drawable, only the old one is filtered.
		host.originalDrawable.setColorFilter(colorFilter);
	}
}
