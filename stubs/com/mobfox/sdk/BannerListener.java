// Stand-in for the MobFox SDK (no registry serves it; ad services are not rebuilt here).
package com.mobfox.sdk;

public interface BannerListener {
	void bannerLoadSucceeded();

	void bannerLoadFailed(RequestException cause);

	void noAdFound();

	void adClicked();
}
