// Plain stand-in for Meta's Audience Network SDK (not the real SDK): lets the ad layer run under Robolectric.
package com.facebook.ads;

/** Common type of every ad handed to a listener. */
public interface Ad {
}
