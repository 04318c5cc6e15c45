/*
 * Shows saved favourites as cards with a title and a Picasso-loaded image that fades in on
 * success. Tapping a card opens a web view with the item's URL. Tapping the border button marks
 * the row unfavourite in SQLite, removes it from the shared list and confirms with a snackbar. The
 * list, context and database helper are public fields that the click listeners and image callback
 * read through the adapter.
 */
package app.favourite;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.google.android.material.snackbar.Snackbar;
import com.zenmetix.foodcart.R;

import java.util.List;

public class FavouriteAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<FavouriteItem> favourites;
    public FavouriteDbHelper favouriteDb;

    /**
     * The list is kept by reference, so removals here also change the caller's list.
     */
    public FavouriteAdapter(Context context, List<FavouriteItem> favourites) {
        this.context = context;
        this.favourites = favourites;
    }

    @Override
    public FavouriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(this.context).inflate(R.layout.favourite_item_layout, parent, false);
        // The helper exists before any holder does, so the border click handler always finds it
        // set; each new holder replaces it with a fresh instance.
        favouriteDb = new FavouriteDbHelper(context);
        return new FavouriteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FavouriteViewHolder holder = (FavouriteViewHolder) viewHolder;
        holder.favouriteName.setText(this.favourites.get(position).title);
        RequestCreator loadedImage = Picasso.get().load(favourites.get(position).imageUrl);
        // The error drawable is registered before into() starts the request, so a failed load
        // falls back to it.
        loadedImage.error(R.mipmap.error);
        loadedImage.into(holder.favouriteImage, new FavouriteImageCallback(this, holder));
        // The position is fixed when the row is bound; the range rebind after a removal gives
        // later rows new listeners with their shifted positions.
        holder.itemView.setOnClickListener(new OpenWebClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.favourites.size();
    }


    public class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public ImageView favouriteImage;
        public Button favouriteBorder;
        public TextView favouriteName;

        public FavouriteViewHolder(View itemView) {
            super(itemView);
            this.favouriteImage = itemView.findViewById(R.id.favouriteImage);
            this.favouriteBorder = itemView.findViewById(R.id.favouriteBorder);
            this.favouriteName = itemView.findViewById(R.id.favouriteName);

            this.favouriteBorder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    FavouriteItem data = favourites.get(position);
                    favouriteDb.setUnfavourite(data.id);
                    getAdapter().favourites.remove(position);
                    getAdapter().notifyItemRangeRemoved(position, 1);
                    FavouriteAdapter adapter = getAdapter();
                    // Rebinds rows from the removed index onward so their stored positions move
                    // down; for example, removing index 1 from [A, B, C] leaves [A, C], and C is
                    // rebound at position 1.
                    adapter.notifyItemRangeChanged(position, adapter.favourites.size());
                    ForegroundColorSpan fgcsWhite = new ForegroundColorSpan(ContextCompat.getColor(context , android.R.color.white));
                    SpannableStringBuilder ssb = new SpannableStringBuilder("Item removed from favourites\uD83D\uDE41");
                    // The span runs from 0 to the builder's full length, so the whole message is
                    // drawn white.
                    ssb.setSpan(fgcsWhite, 0, ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    Snackbar.make(v,ssb, Snackbar.LENGTH_LONG).show();
                }
            });
        }

        final FavouriteAdapter getAdapter() {
            return FavouriteAdapter.this;
        }
    }
}
