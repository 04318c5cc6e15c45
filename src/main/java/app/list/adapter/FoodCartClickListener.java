/*
 * Opens WebviewActivity for one FoodCartAdapter row, passing that record's chefName field as the
 * url extra.
 */
package app.list.adapter;

import android.content.Intent;
import android.view.View;

import com.zenmetix.foodcart.Activity.WebviewActivity;

public class FoodCartClickListener implements View.OnClickListener {
	
	public final FoodCartAdapter adapter;
	public final int position;
	
	
	public FoodCartClickListener(FoodCartAdapter foodCartAdapter, int position) {
		adapter = foodCartAdapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent(adapter.context, WebviewActivity.class);
		// The index is the one saved at bind time, read from the adapter's current list at click
		// time.
		i.putExtra("url", adapter.items.get(position).chefName);
		adapter.context.startActivity(i);
	}
}
