package app.shop;

import android.content.Intent;
import android.view.View;

import com.zenmetix.foodcart.Activity.WebviewActivity;

/**
 * Opens the shop item's url in the web view screen.
 */
public class ShopWebsiteClickListener implements View.OnClickListener {

	public final ShopAdapter adapter;
	public final int position;

	public ShopWebsiteClickListener(ShopAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, WebviewActivity.class);
		// Uses the position captured at bind time; a removal rebinds the rows after it, so each
		// keeps pointing at its own item.
		intent.putExtra("url", adapter.items.get(position).url);
		// The adapter holds the application context, which starts activities only in a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.context.startActivity(intent);
	}
}
