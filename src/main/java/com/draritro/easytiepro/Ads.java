/*
 * Fills the activity's adLayout container with one banner ad. It tries an AdMob AdView first. When
 * that banner fails to receive an ad, it switches to a MobFox banner, but only if mobile or Wi-Fi
 * is connected. When MobFox reports no ad found, it goes back to AdMob, so the two listeners can
 * keep handing off to each other. Both paths share the context and adLayout fields.
 */
package com.draritro.easytiepro;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.mobfox.sdk.BannerListener;
import com.mobfox.sdk.MobFoxView;
import com.mobfox.sdk.RequestException;

public class Ads {
	
	private Context context;
	private LinearLayout adLayout;
	
	private AdView adView;
	
	private String adUnitId = "YOUR_ADMOB_AD_UNIT_ID";
	
	private String mobfoxId = "YOUR_MOBFOX_PUBLISHER_ID";
	
	public Ads(Context context){
		this.context = context;
		// The context must be an Activity whose content view already contains adLayout; otherwise
		// the cast fails or adLayout is null.
		adLayout = (LinearLayout) ((Activity)context).findViewById(R.id.adLayout);
	}
	
	public void show(){
		googleAd();
	}

	private void googleAd() {
		// googleAd is re-entered from the MobFox noAdFound callback, so the earlier AdView is
		// destroyed before it is replaced.
		if(adView != null) adView.destroy();
		adView = new AdView((Activity)context, AdSize.BANNER, adUnitId);
		// Clears whatever banner is showing, AdMob or MobFox, so only one banner sits in the
		// container.
		adLayout.removeAllViews();
		adLayout.addView(adView);
		adView.loadAd(new AdRequest());
		// Only the failure callback acts; it triggers the MobFox fallback.
		adView.setAdListener(new AdListener() {
			
			@Override
			public void onReceiveAd(Ad arg0) {}
			
			@Override
			public void onPresentScreen(Ad arg0) {}
			
			@Override
			public void onLeaveApplication(Ad arg0) {}
			
			@Override
			public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
				mobfoxAd();
			}
			
			@Override
			public void onDismissScreen(Ad arg0) {}
		});
	}
	
	private void mobfoxAd(){
		// Without a connection nothing happens, and the layout keeps the AdMob view that failed.
		if(isNetworkAvailable(context)){
			MobFoxView mobfoxView = new MobFoxView(context, mobfoxId , false, true);
			adLayout.removeAllViews();
			adLayout.addView(mobfoxView);
			mobfoxView.setBannerListener(new BannerListener() {
				
				@Override
				public void noAdFound() {
					googleAd();
				}
				
				@Override
				public void bannerLoadSucceeded() {}
				
				@Override
				public void bannerLoadFailed(RequestException arg0) {}
				
				@Override
				public void adClicked() {}
			});
		}
	}
	
	/**
	 * Checks mobile first, then Wi-Fi. It returns false when the connectivity service is null or
	 * when neither network is in the CONNECTED state, so a CONNECTING state counts as unavailable.
	 */
	private boolean isNetworkAvailable(Context context) {
	    boolean result = false;

	    ConnectivityManager connectivity_manager = 
	          (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	  if (connectivity_manager != null) {
	      NetworkInfo mobile_network = 
	            connectivity_manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	      if (mobile_network != null && mobile_network.getState() == NetworkInfo.State.CONNECTED) {
	        result = true;
	      } else {
	              NetworkInfo wifi_network = 
	                connectivity_manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	             if (wifi_network != null && wifi_network.getState() == NetworkInfo.State.CONNECTED) {
	               result = true;
	             }
	      }
	    }
	    return result;
	}
	
	
}
