/*
 * Shows search results as rows with a title and a Picasso-loaded image that fades in through
 * SearchImageCallback. A row click hands the bound position to SearchClickListener. The adapter
 * only reads the list it is given and keeps no other state.
 */
package app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.RecipeRecord;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.zenmetix.foodcart.R;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<RecipeRecord> items;

    public SearchResultAdapter(Context context, List<RecipeRecord> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchViewHolder holder = (SearchViewHolder) viewHolder;
        // The row title comes from the record's image field, and the image URL comes from its
        // video field.
        holder.title.setText(this.items.get(position).image);
        RequestCreator request = Picasso.get().load(this.items.get(position).video);
        request.error(R.mipmap.error);
        request.into(holder.image, new SearchImageCallback(this, holder));
        // A new listener is set on every bind, replacing the one from the row's previous item.
        holder.itemView.setOnClickListener(new SearchClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params; RecyclerView adds the view itself.
        return new SearchViewHolder(LayoutInflater.from(this.context).inflate(R.layout.recycle_search, parent, false));
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public TextView title;

        public SearchViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.imageView);
            this.title = view.findViewById(R.id.textView);
        }
    }
}
