/*
 * Shows recipe records as favourite-list rows whose heart button reflects, and toggles, the status
 * stored in FavouriteDbHelper's favoriteTable. onCreateViewHolder must run before
 * onBindViewHolder, because it creates dbHelper, which both binding and the button handler use; it
 * also seeds the table once, guarded by a shared-preferences flag. Each record's name field
 * carries its status: binding fills it from the database, and the button handler reads and flips
 * it. Images load through Picasso with FavouriteImageCallback, and a row click passes the bound
 * position to FavouriteClickListener.
 */
package app.list.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.favourite.FavouriteDbHelper;
import app.model.RecipeRecord;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.google.android.material.snackbar.Snackbar;
import com.zenmetix.foodcart.R;

import java.util.List;

public class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until the first onCreateViewHolder call, so binding and button clicks depend on a
     * holder having been created first.
     */
    public FavouriteDbHelper dbHelper;
    public Context context;
    public List<RecipeRecord> items;
    public LayoutInflater inflater;

    public FavouriteAdapter(Context context, List<RecipeRecord> items) {
        super();
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FavouriteViewHolder holder = (FavouriteViewHolder) viewHolder;
        // Binding writes this record's status into record.name, so the record object itself is
        // changed, not only the view.
        RecipeRecord record = this.items.get(position);
        // read the stored favourite status of this item
        Cursor cursor = this.dbHelper.getReadableDatabase().rawQuery(new StringBuilder().append("select * from ").append("favoriteTable").append(" where ").append("id").append("=?").toString(), new String[]{String.valueOf(record.id)}, null);
        try {
            try (SQLiteDatabase database = this.dbHelper.getReadableDatabase()) {
                // If several rows share the id, each one is applied in turn and the last row's
                // status wins; with no matching row, both record.name and the button are left
                // unchanged.
                while (cursor.moveToNext()) {
                    String status = cursor.getString(cursor.getColumnIndex("fStatus"));
                    // Overwriting name with the stored status is what lets the button handler
                    // later decide between favouriting and unfavouriting.
                    record.name = status;
                    // Only "1" and "0" change the background; null or any other value keeps
                    // whatever background the view had from its previous binding.
                    if (status != null && status.equals("1")) {
                        holder.favouriteButton.setBackgroundResource(R.mipmap.hoteds);
                    } else {
                        if (status != null && status.equals("0")) {
                            holder.favouriteButton.setBackgroundResource(R.mipmap.unhoted);
                        }
                    }
                }
            }
        } finally {
            // Closing in finally releases the cursor even when reading a column throws.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        // The row title comes from the record's image field.
        holder.title.setText(record.image);
        // The record's video field is the image URL; the error mipmap replaces it if the load
        // fails.
        RequestCreator request = Picasso.get().load(record.video);
        request.error(R.mipmap.error);
        request.into(holder.image, new FavouriteImageCallback(this, holder));
        // The listener keeps the position from bind time.
        holder.itemView.setOnClickListener(new FavouriteClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One helper per adapter, made with the first view holder.
        if (this.dbHelper == null) this.dbHelper = new FavouriteDbHelper(this.context);
        // A missing firstStart key counts as true, so seeding runs until the flag below is saved.
        SharedPreferences preferences = this.context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // on first start, seed the favourite table with ten unfavourited rows
        if (preferences.getBoolean("firstStart", true)) {
            SQLiteDatabase database = this.dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();

            // The loop runs for i = 1 to 10, so ten rows are inserted. The same ContentValues is
            // reused, and each put replaces the previous id, so row i gets id i and fStatus "0".
            for (int i = 1; i < 11; i++) {
                values.put("id", Integer.valueOf(i));
                values.put("fStatus", "0");
                database.insert("favoriteTable", null, values);
            }
            SharedPreferences.Editor editor = this.context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
            // apply() updates the in-memory preferences at once, so later holders created in this
            // process skip the seeding block.
            editor.putBoolean("firstStart", false);
            editor.apply();
        }

        // Every view type gets the same R.layout.search row.
        return new FavouriteViewHolder(this.inflater.inflate(R.layout.search, parent, false));
    }

    public class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public Button favouriteButton;

        public ImageView image;

        public TextView title;

        public FavouriteViewHolder(View view) {
            super(view);

            this.title = view.findViewById(R.id.favouriteName);
            this.image = view.findViewById(R.id.favouriteImage);
            this.favouriteButton = view.findViewById(R.id.favouriteBorder);
            // The click handler reads items and dbHelper from the enclosing adapter when it runs,
            // not when the holder is built.
            this.favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpannableStringBuilder ssb;
                    ForegroundColorSpan foregroundColorSpan;
                    // The current adapter position is used, so the toggle acts on whatever record
                    // this holder shows now.
                    int adapterPosition = FavouriteViewHolder.this.getAdapterPosition();
                    RecipeRecord recipeRecord = items.get(adapterPosition);
                    String status = recipeRecord.name;
                    // "0" flips to "1" and inserts a full row (id, title, image, url, status).
                    // Every other status, including null and "1", goes to the else branch and
                    // unfavourites.
                    if (status != null && status.equals("0")) {
                        recipeRecord.name = "1";
                        SQLiteDatabase database = dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("id", recipeRecord.id);
                        values.put("itemTitle", recipeRecord.image);
                        values.put("itemImage", recipeRecord.video);
                        values.put("itemUrl", recipeRecord.chefName);
                        values.put("fStatus", recipeRecord.name);
                        database.insert("favoriteTable", null, values);
                        Log.d("FavDB Status", recipeRecord.image + ", favstatus - " + recipeRecord.name + " - . " + values);
                        favouriteButton.setBackgroundResource(R.mipmap.hoteds);
                        foregroundColorSpan = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, android.R.color.white));
                        ssb = new SpannableStringBuilder("Added to Favourites😍");
                    } else {
                        recipeRecord.name = "0";
                        // The database change for this id is left to dbHelper.setUnfavourite.
                        dbHelper.setUnfavourite(recipeRecord.id);
                        favouriteButton.setBackgroundResource(R.mipmap.unhoted);
                        foregroundColorSpan = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, android.R.color.white));
                        ssb = new SpannableStringBuilder("Item removed from favourites🙁");
                    }
                    // One white span covers the whole message, from index 0 to its length.
                    ssb.setSpan(foregroundColorSpan, 0, ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    Snackbar.make(v, ssb, Snackbar.LENGTH_LONG).show();
                }
            });
        }
    }
}
