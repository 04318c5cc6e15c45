/*
 * When clicked, swaps the given image to the rated drawable and logs "Clicked" under RateThisApp's
 * tag.
 */
package app.ratedialog;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.zenmetix.foodcart.R;

public final class RatedImageClickListener implements View.OnClickListener {

    public final ImageView imageView;

    public RatedImageClickListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        this.imageView.setImageResource(R.drawable.rated);
        Log.d(RateThisApp.getTag(), "Clicked");
    }
}
