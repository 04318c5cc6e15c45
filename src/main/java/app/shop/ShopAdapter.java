/*
 * Lists shop items as rows with a title and a Picasso image that fades in on success. Clicking a
 * row opens the item's URL. Checking a row's checkbox sets the item's status to '0' in the
 * database, removes it from the list and shows a confirmation snackbar. All rows share one
 * database helper, created lazily in onCreateViewHolder, so it exists before any checkbox can
 * fire.
 */
package app.shop;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.google.android.material.snackbar.Snackbar;
import com.zenmetix.foodcart.R;

import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public Context context;
	public List<ShopItem> items;
	public ShopDbHelper database;

	public ShopAdapter(Context context, List<ShopItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.hoted, parent, false);
		// One helper per adapter, made with the first view holder; every checkbox listener uses it.
		if (database == null) database = new ShopDbHelper(context);
		return new ShopViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		ShopViewHolder holder = (ShopViewHolder) viewHolder;
		holder.title.setText(items.get(position).title);
		// A recycled row may still be checked from the item it showed before.
		holder.favoriteCheckBox.setChecked(false);
		RequestCreator image = Picasso.get().load(items.get(position).imageUrl);
		image.error(R.mipmap.error);
		image.into(holder.image, new ShopImageCallback(this, holder));
		holder.itemView.setOnClickListener(new ShopWebsiteClickListener(this, position));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public class ShopViewHolder extends RecyclerView.ViewHolder {
		public ImageView image;
		public TextView title;
		public CheckBox favoriteCheckBox;

		public ShopViewHolder(View itemView) {
			super(itemView);
			image = itemView.findViewById(R.id.imageView);
			favoriteCheckBox = itemView.findViewById(R.id.hot);
			title = itemView.findViewById(R.id.textView);
			final RelativeLayout layout = itemView.findViewById(R.id.cardView);
			favoriteCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						// The position is read at click time because rows shift after earlier
						// removals.
						int index = getAdapterPosition();
						String id = items.get(index).id;
						// Only the status column changes; the row stays in the table with fStatus
						// '0', so getFavorites no longer returns it.
						database.removeFavorite(id);
						items.remove(index);
						ShopAdapter.this.notifyItemRemoved(index);
						// Rebinds the rows from the removed index onward so their click listeners
						// get new positions. For example, removing row 2 of 5 rebinds the old rows
						// 3 and 4 as positions 2 and 3.
						ShopAdapter.this.notifyItemRangeChanged(index, items.size());
						ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.white));
						SpannableStringBuilder ssb = new SpannableStringBuilder("Item removed from saved\uD83D\uDE41");
						// The white span covers the whole message.
						ssb.setSpan(span, 0, ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
						Snackbar.make(buttonView, ssb, Snackbar.LENGTH_LONG).show();
					}
				}
			});
		}
	}
}
