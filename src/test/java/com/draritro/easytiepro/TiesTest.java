/*
 * Opens Ties for a given zero-based knot index and checks the step picture, the step text and the
 * current and last page numbers as the next and prev buttons are pressed.
 */
package com.draritro.easytiepro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TiesTest {

	private Ties open(int tid) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ties.class).putExtra("tid", tid);
		return Robolectric.buildActivity(Ties.class, intent).setup().get();
	}

	/**
	 * Pages are compared as the strings shown, with the first step shown as 1.
	 */
	private void assertStep(Ties ties, int drawable, int text, String page, String pageMax) {
		assertEquals(drawable, shadowOf(((ImageView) ties.findViewById(R.id.tieImg)).getDrawable()).getCreatedFromResId());
		assertEquals(ties.getString(text), ((TextView) ties.findViewById(R.id.infoText)).getText().toString());
		assertEquals(page, ((TextView) ties.findViewById(R.id.page)).getText().toString());
		assertEquals(pageMax, ((TextView) ties.findViewById(R.id.pagemax)).getText().toString());
	}

	@Test
	public void opensTheKnotAfterTheIntentIndex() {
		Ties ties = open(2);
		assertEquals(ties.getString(R.string.k3name), ties.getTitle().toString());
		// Index 2 opens knot 3, which has four steps.
		assertStep(ties, R.drawable.k3_1, R.string.k3st1, "1", "4");
	}

	@Test
	public void nextAndPrevMoveOneStep() {
		Ties ties = open(0);
		ties.findViewById(R.id.next).performClick();
		ties.findViewById(R.id.next).performClick();
		// Two presses of next from step 1 of knot 1 land on step 3 of 5.
		assertStep(ties, R.drawable.k1_3, R.string.k1st3, "3", "5");
		ties.findViewById(R.id.prev).performClick();
		assertStep(ties, R.drawable.k1_2, R.string.k1st2, "2", "5");
	}

	@Test
	public void stepsWrapAtBothEnds() {
		Ties ties = open(10);
		// Knot 11 has nine steps: prev from step 1 wraps to 9, and next from 9 wraps back to 1.
		ties.findViewById(R.id.prev).performClick();
		assertStep(ties, R.drawable.k11_9, R.string.k11st9, "9", "9");
		ties.findViewById(R.id.next).performClick();
		assertStep(ties, R.drawable.k11_1, R.string.k11st1, "1", "9");
	}
}
