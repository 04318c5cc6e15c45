/*
 * Opens WebviewActivity for a FoodShopAdapter row, sending that item's getU() value as the url
 * extra.
 */
package app.list.adapter;

import android.content.Intent;
import android.view.View;

import com.zenmetix.foodcart.Activity.WebviewActivity;

public class ShopUrlClickListener implements View.OnClickListener {
	
	public final FoodShopAdapter adapter;
	public final int position;
	
	
	public ShopUrlClickListener(FoodShopAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent(adapter.context, WebviewActivity.class);
		// The position is the one given at bind, looked up in the adapter's list when the click
		// happens.
		i.putExtra("url", adapter.items.get(position).getU());
		adapter.context.startActivity(i);
	}
}
