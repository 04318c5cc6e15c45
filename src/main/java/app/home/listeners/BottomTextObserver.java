/*
 * Receives database value events and shows the delivered text in MainActivity's detailsText view;
 * a cancelled read shows an error toast instead.
 */
package app.home.listeners;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.zenmetix.foodcart.Activity.MainActivity;

public class BottomTextObserver implements ValueEventListener {
	
	public final MainActivity activity;
	
	
	
	public BottomTextObserver(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDataChange(DataSnapshot dataSnapshot) {
		// Each child overwrites the text, so with children a then b the view ends showing b; a
		// snapshot with no children leaves it unchanged.
		for (DataSnapshot eds : dataSnapshot.getChildren()) {
			String details = eds.getValue(String.class);
			activity.detailsText.setText(details);
		}
	}
	
	@Override
	public void onCancelled(DatabaseError databaseError) {
		Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
	}
}
