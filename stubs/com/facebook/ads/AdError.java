// Plain stand-in for Meta's Audience Network SDK (not the real SDK): lets the ad layer run under Robolectric.
package com.facebook.ads;

/** Error passed to {@link AdListener#onError}; carries a code and a message. */
public final class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}
