package app.image.fade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Looper;
import android.widget.ImageView;

import app.food.ui.FoodHomeFragment;

import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.MaterialActivity;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ImageFadeAnimatorTest {

    @Test
    public void aLoadedGridImageFadesInToItsOwnColours() throws InterruptedException {
        Host.startProviders();
        MaterialActivity activity = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        Host.idle();
        FoodHomeFragment home = (FoodHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        ImageView image = home.foodRecycler.getChildAt(0).findViewById(R.id.imageView);
        // Picasso hands loaded images over in batches, 200 ms apart on the clock.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Once the 1500 ms fade has run, the drawable shows in its own colours.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ColorMatrix end = new ColorMatrix();
        ((ColorMatrixColorFilter) image.getDrawable().getColorFilter()).getColorMatrix(end);
        assertArrayEquals(new ColorMatrix().getArray(), end.getArray(), 0f);
        // A fade's first frame raises the contrast about mid-grey, so the offset is negative.
        new ImageFadeAnimator(image).start();
        ((ColorMatrixColorFilter) image.getDrawable().getColorFilter()).getColorMatrix(end);
        assertTrue(end.getArray()[4] < 0);
    }
}
