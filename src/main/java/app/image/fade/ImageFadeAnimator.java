package app.image.fade;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ImageFadeAnimator{

	public final ImageView imageView;
	public final Drawable originalDrawable;

	public int duration;

	public ObjectAnimator alphaAnimator;
	public ValueAnimator saturationAnimator;
	public ValueAnimator brightnessAnimator;

	public float saturation;

	/**
	 * duration is in milliseconds. Set it before start(), which reads it once.
	 */
	public ImageFadeAnimator(ImageView view){
		this.duration = 3000;
		this.imageView = view;
		// The ImageView must already hold a drawable; otherwise originalDrawable is null when the
		// brightness updates use it.
		this.originalDrawable = imageView.getDrawable();
	}

	/**
	 * Fades the image in: saturation and the color matrix run over the whole duration and the
	 * view's alpha from 0 to 1 over half of it.
	**/
	public void start() { 

		int duration = this.duration;

		this.saturationAnimator = ValueAnimator.ofFloat(0.2f, 1.0f);
		saturationAnimator.setDuration(duration);
		saturationAnimator.addUpdateListener(new SaturationUpdateListener(this));

		this.brightnessAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
		// It ends in the frame where saturation reaches 1 and the brightness coefficient reaches 0, so the
		// last filter applied is the identity.
		brightnessAnimator.setDuration(duration);
		brightnessAnimator.addUpdateListener(new BrightnessUpdateListener(this));
		
		this.alphaAnimator = ObjectAnimator.ofFloat(imageView, View.ALPHA, new float[] {0f, 1f});
		alphaAnimator.setDuration((long) (duration / 2.0f));

		// All three animators start in the same call, so they begin together; alpha ends first and
		// the other two end together.
		saturationAnimator.start();
		brightnessAnimator.start();
		alphaAnimator.start();
	}	

	/**
	 * Scales each color channel by {@code coefficient + 1} and offsets it so that mid-grey stays fixed.
	*/
	public final ColorMatrix createBrightnessMatrix(float coefficient) {
		float scale = coefficient;
		float range = 255f;

		scale += 1f;

		// At coefficient 0, scale is 1 and the offset is 0, giving the identity. At coefficient 1,
		// scale is 2 and the offset is -127.5, so 127.5 still maps to 127.5.
		float brightness = -0.5f*scale + 0.5f;

		// The fourth row leaves alpha unchanged, and fading is left to alphaAnimator.
		float[] matrixValues =  {
				 scale, 0, 0, 0, brightness*range,
				 0, scale, 0, 0, brightness*range,
				 0, 0, scale, 0, brightness*range,
				 0, 0, 0, 1, 0
		};
		return new ColorMatrix(matrixValues);
	}

}
