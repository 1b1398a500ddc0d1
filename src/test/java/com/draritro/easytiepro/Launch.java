/*
 * Starts the app through the launch intent its manifest declares rather than a named class, so it
 * runs whatever activity the launcher would; MainTest reuses launch() for this.
 */
package com.draritro.easytiepro;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone's launcher does, under Robolectric, and prints what its first screen
 * shows. Run it with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	static Activity launch() throws ClassNotFoundException {
		// This returns null when the package has no launcher activity, which would then fail on
		// the next line.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.draritro.easytiepro");
		Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(start, intent).setup().get();
	}

	@Test
	public void start() throws ClassNotFoundException {
		Activity screen = launch();
		System.out.println(screen.getTitle());
		ListView list = (ListView) screen.findViewById(R.id.mlist);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Passing null as the row makes the adapter inflate a fresh view for each position.
			View row = list.getAdapter().getView(i, null, list);
			System.out.println(((TextView) row.findViewById(R.id.title)).getText() + " - " + ((TextView) row.findViewById(R.id.collar)).getText());
		}
	}
}
