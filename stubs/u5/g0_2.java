// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package u5;

import android.os.RemoteException;

/** Native ad loader builder. */
public final class g0_2 {
    private final c3_2 state = new c3_2();

    g0_2(String adUnitId) {
        state.adUnitId = adUnitId;
    }

    /** Sets the native-ad-loaded listener. */
    public void U1(x6.nw listener) throws RemoteException {
        state.loadedListener = listener;
    }

    /** Sets the ad listener. */
    public void K1(t3_2 listener) throws RemoteException {
        state.adListener = listener;
    }

    /** Builds the loader. */
    public b3_2 d() throws RemoteException {
        return new b3_2(state);
    }
}
