/*
 * Checks the banner in the adLayout of Ties under faked network states: the layout holds exactly
 * one view, an AdView at first, and each time the pending no-ad answer runs, the next network's
 * banner is expected to replace it, with no change when neither network is up.
 */
package com.draritro.easytiepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.mobfox.sdk.MobFoxView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/**
	 * Network states are set before the activity is built, so Ties sees them from its creation.
	 */
	private LinearLayout openKnotScreen(State mobile, State wifi) {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, mobile));
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, wifi));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ties.class).putExtra("tid", 0);
		return (LinearLayout) Robolectric.buildActivity(Ties.class, intent).setup().get().findViewById(R.id.adLayout);
	}

	private NetworkInfo network(int type, State state) {
		// Any state other than CONNECTED is given the DISCONNECTED detailed state.
		NetworkInfo.DetailedState detail = state == State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
		return ShadowNetworkInfo.newInstance(detail, type, 0, true, state);
	}

	private View onlyChild(LinearLayout adLayout) {
		assertEquals(1, adLayout.getChildCount());
		return adLayout.getChildAt(0);
	}

	private View afterAnswer(LinearLayout adLayout) {
		// Both stub banners answer with a task posted 500 ms ahead on the main looper, so running
		// the next task delivers exactly one no-ad answer.
		shadowOf(Looper.getMainLooper()).runToNextTask();
		return onlyChild(adLayout);
	}

	@Test
	public void bannerSwitchesNetworksWhileNoneHasAnAd() {
		LinearLayout adLayout = openKnotScreen(State.DISCONNECTED, State.CONNECTED);
		View first = onlyChild(adLayout);
		assertTrue(first instanceof AdView);
		assertTrue(afterAnswer(adLayout) instanceof MobFoxView);
		// After MobFox also finds no ad, a fresh AdView comes back rather than the first one.
		View again = afterAnswer(adLayout);
		assertTrue(again instanceof AdView);
		assertNotSame(first, again);
	}

	@Test
	public void mobileNetworkAloneIsEnoughForMobFox() {
		LinearLayout adLayout = openKnotScreen(State.CONNECTED, State.DISCONNECTED);
		assertTrue(afterAnswer(adLayout) instanceof MobFoxView);
	}

	@Test
	public void adViewStaysWithoutNetwork() {
		// With no network, the AdView's no-ad answer leaves it in place.
		LinearLayout adLayout = openKnotScreen(State.DISCONNECTED, State.DISCONNECTED);
		View first = onlyChild(adLayout);
		assertSame(first, afterAnswer(adLayout));
	}
}
