// Stand-in for the old AdMob SDK (no registry serves it; ad services are not rebuilt here).
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		NO_FILL
	}
}
