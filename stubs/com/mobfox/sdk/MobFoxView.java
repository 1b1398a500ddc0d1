// Stand-in for the MobFox SDK (no registry serves it; ad services are not rebuilt here).
// A 320x50 dp empty banner that starts its request when constructed and, with no ad server,
// answers "no ad" a moment later.
package com.mobfox.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class MobFoxView extends View {
	private BannerListener listener;

	/**
	 * All arguments but context are ignored here, while the real SDK requests ads for publisherId.
	 */
	public MobFoxView(Context context, String publisherId, boolean includeLocation, boolean animation) {
		super(context);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.noAdFound();
				}
			}
		}, 500);
	}

	public void setBannerListener(BannerListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (320 * density), (int) (50 * density));
	}
}
