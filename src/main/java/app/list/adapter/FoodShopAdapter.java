/*
 * Shows FoodShopModel items as cards with a title, a Picasso image and a favourite checkbox, and
 * keeps each item's favourite status in the ShopFavoriteTable of a ShopDbHelper database. On first
 * start, onCreateViewHolder seeds the table. onBindViewHolder copies each item's stored fStatus
 * into the model and picks the checkbox background. The checkbox listener writes changes back: it
 * inserts a row when a "0" item is checked and calls removeFavorite when an item is unchecked. The
 * model's favStatus is the state these steps share.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.shop.ShopDbHelper;

import com.google.android.material.snackbar.Snackbar;
import com.zenmetix.foodcart.Model.FoodShopModel;
import com.zenmetix.foodcart.R;

import java.util.List;

public class FoodShopAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<FoodShopModel> items;
    /**
     * Created in onCreateViewHolder. Binding and the checkbox listener rely on that, which holds
     * because RecyclerView creates a holder before it binds or shows it.
     */
    public ShopDbHelper database;

    public FoodShopAdapter(Context context, List<FoodShopModel> items) {
        this.context = context;
        this.items = items;

    }

    public class FoodShopViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;

        public CheckBox favCheckBox;

        public FoodShopViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.textView);
            RelativeLayout relativeLayout = itemView.findViewById(R.id.cardView);
            favCheckBox = itemView.findViewById(R.id.hot);
            // Runs on user taps and on any setChecked call, and reads the row's adapter position
            // at that moment rather than the position from bind.
            favCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    if (isChecked) {
                        int position = getAdapterPosition();
                        FoodShopModel model = items.get(position);
                        // Only a model whose status is "0" gets a row inserted; with null or "1",
                        // checking saves nothing, so the model must already hold "0", from bind or
                        // elsewhere, for the first save to happen.
                        if (model.getFavStatus() != null && model.getFavStatus().equals("0")) {
                            model.setFavStatus("1");
                            String id = model.getId();
                            String name = model.getN();
                            String image = model.getI();
                            String url = model.getU();
                            String favStatus = model.getFavStatus();


                            SQLiteDatabase db = database.getWritableDatabase();
                            ContentValues values = new ContentValues();
                            values.put("id", id);
                            values.put("itemTitle", name);
                            values.put("itemImage", image);
                            values.put("itemUrl", url);
                            values.put("fStatus", favStatus);
                            // insert adds a new row beside any seeded row with the same id, and
                            // bind later reads all rows for that id.
                            db.insert("ShopFavoriteTable", null, values);

                            Log.d("FavDB Status", name + ", favstatus - " + favStatus + " - " + ". " + values);

                            favCheckBox.setBackgroundResource(R.drawable.hoted);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.white));
                            SpannableStringBuilder builder = new SpannableStringBuilder("Item saved\ud83d\ude0d");
                            builder.setSpan(colorSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            Snackbar.make(compoundButton, builder, Snackbar.LENGTH_LONG).show();

                        }


                    } else {
                        int position = getAdapterPosition();
                        FoodShopModel model = items.get(position);


                        // Unchecking sets the status to "0" whatever it was before, and
                        // removeFavorite is given the item id.
                        model.setFavStatus("0");
                        database.removeFavorite(model.getId());

                        favCheckBox.setBackgroundResource(R.drawable.hot);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.white));
                        SpannableStringBuilder builder = new SpannableStringBuilder("Item removed from saved\ud83d\ude41");
                        builder.setSpan(colorSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        Snackbar.make(compoundButton, builder, Snackbar.LENGTH_LONG).show();

                    }


                }
            });
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One helper per adapter, made with the first view holder.
        if (database == null) database = new ShopDbHelper(context);
        // The firstStart flag defaults to true, so seeding runs whenever the preference has never
        // been written.
        SharedPreferences settings = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        boolean firstStart = settings.getBoolean("firstStart", true);

        if (firstStart) {
            SQLiteDatabase db = database.getWritableDatabase();
            ContentValues values = new ContentValues();
            // i runs from 1 to 10, giving ten rows with ids 1 through 10 and status "0"; the same
            // ContentValues is reused because each put replaces the earlier value for that key.
            for (int i = 1; i < 11; i++) {
                values.put("id", i);
                values.put("fStatus", "0");
                db.insert("ShopFavoriteTable", null, values);
            }

            SharedPreferences.Editor editor = context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
            //this will execute once and never again
            editor.putBoolean("firstStart", false);

            // apply updates the in-memory preferences at once, so holders created right after read
            // false and skip seeding even before the write reaches disk.
            editor.apply();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.foodkart_shop_layout, parent, false);
        return new FoodShopAdapter.FoodShopViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        final FoodShopViewHolder foodShopViewHolder = (FoodShopViewHolder) holder;

        FoodShopModel model = items.get(position);

        String id = model.getId();

        // Every row with this id is read; if none exists, the model keeps its current status and
        // the background stays as the recycled holder had it.
        Cursor cursor = database.getReadableDatabase().rawQuery("select * from ShopFavoriteTable where id=?", new String[]{String.valueOf(id)}, null);
        try {

            SQLiteDatabase readableDatabase = database.getReadableDatabase();


            try {
                while (cursor.moveToNext()) {

                    // With several rows for one id, each overwrites the status in turn, so the
                    // last row returned decides; for example, a seeded "0" returned before a saved
                    // "1" leaves "1" and the hoted background.
                    String itemFavStatus = cursor.getString(cursor.getColumnIndex("fStatus"));
                    items.get(position).setFavStatus(itemFavStatus);

                    // "1" selects hoted and "0" selects hot; any other value, or null, leaves the
                    // background as it was.
                    if (itemFavStatus != null && itemFavStatus.equals("1")) {
                        foodShopViewHolder.favCheckBox.setBackgroundResource(R.drawable.hoted);
                    } else if (itemFavStatus != null && itemFavStatus.equals("0")) {
                        foodShopViewHolder.favCheckBox.setBackgroundResource(R.drawable.hot);
                    }

                }
            } finally {
                if (readableDatabase != null) {
                    readableDatabase.close();
                }
            }


            if (cursor != null) {

                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }


        foodShopViewHolder.title.setText(items.get(position).getN());

        RequestCreator requestCreator = Picasso.get().load(items.get(position).getI());
        requestCreator.error(R.mipmap.error);
        // Loading goes through Picasso with an error drawable, and ShopImageCallback fades a
        // loaded image in or sets the error mipmap.
        requestCreator.into(foodShopViewHolder.image, new ShopImageCallback(this, foodShopViewHolder));

        // Clicking opens the item's URL; a fresh listener carrying this position is set on every
        // bind.
        foodShopViewHolder.itemView.setOnClickListener(new ShopUrlClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
