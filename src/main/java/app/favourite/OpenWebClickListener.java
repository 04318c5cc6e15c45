/*
 * Opens WebviewActivity for the favourite at a fixed adapter position, passing its page URL under
 * the "url" extra.
 */
package app.favourite;

import android.content.Intent;
import android.view.View;

import com.zenmetix.foodcart.Activity.WebviewActivity;

public class OpenWebClickListener implements View.OnClickListener {

    public final FavouriteAdapter adapter;
    public final int position;

    public OpenWebClickListener(FavouriteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, WebviewActivity.class);
        // The list is read at click time, so the item used is whatever now sits at the stored
        // index.
        intent.putExtra("url", this.adapter.favourites.get(position).itemUrl);
        this.adapter.context.startActivity(intent);
    }
}
