package app.home.listeners;

import android.widget.Toast;

import b.e.b.n.o;

import com.zenmetix.foodcart.Activity.MainActivity;

public class TopTextObserver implements o {
	
	public final MainActivity activity;
	
	
	public TopTextObserver(MainActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Sets versionText once per child, so the last child's string stays shown. With no children
	 * the text is left unchanged.
	 */
	@Override
	public void a(b.e.b.n.a_2 dataSnapshot) {
		for (b.e.b.n.a_2 eds : dataSnapshot.a()) {
			String version = b.e.b.n.s.v0.o.a_2.a(eds.a.c.getValue(), String.class);
			activity.versionText.setText(version);
		}
		
		
	}
	
	@Override
	public void a(b.e.b.n.b_2 databaseError) {
		Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
	}
}
