// Stand-in for the MobFox SDK (no registry serves it; ad services are not rebuilt here).
package com.mobfox.sdk;

public class RequestException extends Exception {
}
