/*
 * Turns each database snapshot into a list of RecipeRecord rows and hands that list to
 * SearchActivity's listener for display; a cancelled read shows an error toast.
 */
package app.home.listeners;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.zenmetix.foodcart.Activity.SearchActivity;

import app.model.RecipeRecord;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsObserver implements ValueEventListener {
	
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
	public void onDataChange(DataSnapshot dataSnapshot) {
		// The same list object is refilled and passed on every time, so anything still holding it
		// from an earlier call now sees the new rows.
		results.clear();
		for (DataSnapshot eds : dataSnapshot.getChildren()) {
			RecipeRecord recipe = eds.getValue(RecipeRecord.class);
			results.add(recipe);
		}
		
		activity.listener.showItems(results);
	}
	
	@Override
	public void onCancelled(DatabaseError databaseError) {
		Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
	}
}
