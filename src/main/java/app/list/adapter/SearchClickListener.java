/*
 * Opens WebviewActivity for the search result at one list position, passing that record's chefName
 * value as the "url" extra.
 */
package app.list.adapter;

import android.content.Intent;
import android.view.View;

import com.zenmetix.foodcart.Activity.WebviewActivity;

/**
 * SearchResultAdapter creates one of these for each bound row.
 */
public class SearchClickListener implements View.OnClickListener {
    public final int position;
    public final SearchResultAdapter adapter;

    public SearchClickListener(SearchResultAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, WebviewActivity.class);
        // Reads the adapter's current list, but with the position fixed when the row was bound.
        intent.putExtra("url", this.adapter.items.get(this.position).chefName);
        // The adapter holds the application context, which starts activities only in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.adapter.context.startActivity(intent);
    }
}
