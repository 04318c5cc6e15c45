/*
 * Lists RecipeModel entries as cards showing getN() text and a Picasso image from getI().
 * RecipeImageCallback fades the image in or sets the error picture, and RecipeClickListener opens
 * RecipeDetailsActivity for the tapped row. The recipes list is held by reference, so the caller
 * must notify the adapter after changing it.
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

import com.zenmetix.foodcart.Model.RecipeModel;
import com.zenmetix.foodcart.R;

import java.util.List;

public class RecipeAdapter extends RecyclerView.Adapter {
    
    public Context context;
    public List<RecipeModel> recipes;
    
    
    public RecipeAdapter(Context context, List<RecipeModel> recipes) {
        this.context = context;
        this.recipes = recipes;
        
    }
    
    public class RecipeViewHolder extends RecyclerView.ViewHolder {
        
        public ImageView image;
        public TextView title;
        
        public RecipeViewHolder(View itemView) {
            super(itemView);
            
            image = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.textView);
            
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only for layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.recipe_layout, parent, false);
        return new RecipeAdapter.RecipeViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        
        final RecipeViewHolder holder = (RecipeViewHolder) viewHolder;
        holder.title.setText(recipes.get(position).getN());
        
        RequestCreator requestCreator = Picasso.get().load(recipes.get(position).getI());
        requestCreator.error(R.mipmap.error);
        requestCreator.into(holder.image, new RecipeImageCallback(this, holder));
        
        // A fresh listener on each bind carries this position, which the click handler uses to
        // read the recipe back from the list.
        holder.itemView.setOnClickListener(new RecipeClickListener(this, position));
    }
    
    @Override
    public int getItemCount() {
        return recipes.size();
    }
    
}
