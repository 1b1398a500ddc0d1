// Stand-in for the old AdMob SDK (no registry serves it; ad services are not rebuilt here).
package com.google.ads;

public interface Ad {
}
