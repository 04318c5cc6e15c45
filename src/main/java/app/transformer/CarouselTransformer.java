package app.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Carousel page transformer: pages shrink and fade as they move away from the centre.
 */
public class CarouselTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - 0.15f * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - 0.5f * distance);
    }
}
