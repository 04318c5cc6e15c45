package app.brivanor.ui;

import androidx.appcompat.app.AppCompatDelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenmetix.foodcart.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A FrameLayout that creates drawables on demand and caches them by key until it is detached.
*/
public class DrawableCacheLayout<T extends Drawable> extends FrameLayout{

	public DrawableCacheLayout(Context context) {
		this(context, null);
	}

	public DrawableCacheLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DrawableCacheLayout(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);


		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

		// Because force is false, attributes the theme already sets keep their values, and only
		// unset ones come from BrivaNorTheme. The theme belongs to the context, so other
		// views sharing it see the change too.
		context.getTheme().applyStyle(R.style.BrivaNorTheme, false);
			

		drawableCache = new LinkedHashMap<>();
	}

	@Override public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Cached drawables are dropped on detach. After reattaching, each key is created again on
		// its first request.
		drawableCache.clear();
	}


/************************** DrawableCache ***********************************************/

	public final Map<String, T> drawableCache;


	/**
	 * Returns the cached drawable for the key, or creates it; a null result is not cached.
	*/
	public final T getOrCreateDrawable(String key, kotlin.jvm.functions.Function0<? extends T> creator) {
		T drawable;
		if (drawableCache.containsKey(key)) {
			drawable = drawableCache.get(key);
		} else {
			drawable = creator.invoke();
			if (drawable != null) {
				drawableCache.put(key, drawable);
			}
		}
		return drawable;
	}
/************************** END DrawableCache ********************************************/

}
