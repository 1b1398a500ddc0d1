/*
 * Checks that the launcher lists eleven knots, with the last row showing k11's name, collar and
 * image, and that tapping a row starts Ties with its zero-based index, which Ties turns into the
 * matching one-based knot.
 */
package com.draritro.easytiepro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void launcherListsTheKnotsAndOpensThePickedOne() throws ClassNotFoundException {
		Activity main = Launch.launch();
		ListView list = (ListView) main.findViewById(R.id.mlist);
		assertEquals(11, list.getAdapter().getCount());
		// Position 10 is the last row, which shows knot 11.
		View row = list.getAdapter().getView(10, null, list);
		assertEquals(main.getString(R.string.k11name), ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals(main.getString(R.string.k11collar), ((TextView) row.findViewById(R.id.collar)).getText().toString());
		assertEquals(R.drawable.k11, shadowOf(((ImageView) row.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());

		// The fifth row gives extra 4, and Ties then titles itself with k5's name.
		shadowOf(list).performItemClick(4);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(4, started.getIntExtra("tid", -1));
		Activity ties = Robolectric.buildActivity(Ties.class, started).setup().get();
		assertEquals(main.getString(R.string.k5name), ties.getTitle().toString());
	}
}
