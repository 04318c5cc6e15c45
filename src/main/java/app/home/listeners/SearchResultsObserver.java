package app.home.listeners;

import android.widget.Toast;

import b.e.b.n.o;

import com.zenmetix.foodcart.Activity.SearchActivity;

import app.model.RecipeRecord;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsObserver implements o {
	
	public final SearchActivity activity;
	/**
	 * Cleared on each delivered snapshot, so it holds that snapshot's rows only.
	 */
	public List<RecipeRecord> results;
	
	
	public SearchResultsObserver(SearchActivity activity) {
		this.activity = activity;
		
		results = new ArrayList<>();
	}
	
	@Override
	public void a(b.e.b.n.a_2 dataSnapshot) {
		results.clear();
		for (b.e.b.n.a_2 eds : dataSnapshot.a()) {
			RecipeRecord recipe = b.e.b.n.s.v0.o.a_2.a(eds.a.c.getValue(), RecipeRecord.class);
			results.add(recipe);
		}
		
		// Called after all children are added, and always with the same list instance.
		activity.listener.showItems(results);
	}
	
	@Override
	public void a(b.e.b.n.b_2 databaseError) {
		Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
	}
}
