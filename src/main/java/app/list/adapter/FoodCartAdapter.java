/*
 * Shows a list of RecipeRecord entries as cards, each with a name and a Picasso-loaded image.
 * FoodCartImageCallback fades the image in or sets an error picture, and FoodCartClickListener
 * opens the entry in WebviewActivity. The adapter keeps the caller's list by reference, so changes
 * to it show only after the caller notifies the adapter.
 */
package app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.model.RecipeRecord;

import com.zenmetix.foodcart.R;

import java.util.List;

public class FoodCartAdapter extends RecyclerView.Adapter {
	
	public Context context;
	public List<RecipeRecord> items;
	
	
	public FoodCartAdapter(Context context, List<RecipeRecord> items) {
		this.context = context;
		this.items = items;
	}
	
	// provide a reference to the views for each data item
	// complex data items may need more than one view per item, and
	// you provide access to all the views for a data item in a view holder
	public class FoodCartViewHolder extends RecyclerView.ViewHolder {
		
		public ImageView image;
		public TextView title;
		
		public FoodCartViewHolder(View itemView) {
			super(itemView);
			
			image = itemView.findViewById(R.id.imageView);
			title = itemView.findViewById(R.id.textView);
			
		}
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing false lets RecyclerView attach the row itself, while the parent still supplies
		// the layout params.
		View view = LayoutInflater.from(context).inflate(R.layout.foodcart, parent, false);
		return new FoodCartAdapter.FoodCartViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		
		final FoodCartViewHolder foodCartViewHolder = (FoodCartViewHolder) holder;
		foodCartViewHolder.title.setText(items.get(position).name);
		
		RequestCreator requestCreator = Picasso.get().load(items.get(position).image);
		requestCreator.error(R.mipmap.error);
		// The error drawable covers a failed load; the callback then sets the same picture on
		// error, and on success it runs a 1500 ms fade.
		requestCreator.into(foodCartViewHolder.image, new FoodCartImageCallback(this, foodCartViewHolder));
		
		// The listener stores this bind's position and reads the list at that index when clicked.
		foodCartViewHolder.itemView.setOnClickListener(new FoodCartClickListener(this, position));
	}
	
	@Override
	public int getItemCount() {
		return items.size();
	}
	
	
}
