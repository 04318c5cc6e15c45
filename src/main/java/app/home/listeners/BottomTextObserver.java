package app.home.listeners;

import android.widget.Toast;

import b.e.b.n.o;

import com.zenmetix.foodcart.Activity.MainActivity;

public class BottomTextObserver implements o {
	
	public final MainActivity activity;
	
	
	
	public BottomTextObserver(MainActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Sets detailsText once per child, so the last child's string stays shown. With no children
	 * the text is left unchanged.
	 */
	@Override
	public void a(b.e.b.n.a_2 dataSnapshot) {
		for (b.e.b.n.a_2 eds : dataSnapshot.a()) {
			String versionName = b.e.b.n.s.v0.o.a_2.a(eds.a.c.getValue(), String.class);
			activity.detailsText.setText(versionName);
		}
	}
	
	@Override
	public void a(b.e.b.n.b_2 databaseError) {
		Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
	}
}
