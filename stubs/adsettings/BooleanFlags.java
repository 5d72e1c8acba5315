// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package adsettings;

/** A boolean start-up flag with its default value. */
public final class BooleanFlags {
    public static final BooleanFlags backgroundInit = new BooleanFlags(false);
    public static final BooleanFlags callingThreadInit = new BooleanFlags(false);

    private final Boolean value;

    BooleanFlags(boolean value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
