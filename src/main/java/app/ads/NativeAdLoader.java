/*
 * Requests a native ad with the configured ad IDs, moving to the next ID whenever the failure
 * callback runs. The success lambda does nothing with the ad, so nothing is stored or displayed.
 * The request chain matches NativeAdHelper.loadAdForIndex without its shared state.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import u5.b3_2;
import u5.c3_2;
import u5.t3_2;

import x6.nw;
import x6.pt;
import x6.y20;

import adutil.AdConfig;
import keys.ResourceKeys;
import allgodwallpaers.allgodwallpapers.allgodringtones.activities.RingtoneLoader;

public final class NativeAdLoader {
    public static final int initialIndex = 0;

    /**
     * Returns at once when the checked config string is empty; index must fall within the
     * configured array, since adIds[index] is read before any check.
     */
    public static void loadNativeAd(Activity activity, int index) {
        if (AdConfig.getString(activity, ResourceKeys.get("")).isEmpty()) {
            return;
        }
        String[] adIds = RingtoneLoader.getArray("", activity, "");
        String adId = adIds[index];
        u5.g0_2 adLoader = new u5.j_2(u5.p_2.f.b,
                activity, adId, new pt()).d(activity, false);
        b6.b_2.c_2 listener = nativeAd -> {};
        try {
            adLoader.U1(new nw(listener));
        } catch (RemoteException ex) {
            y20.h("Failed to add google native ad listener", ex);
        }
        n5.c_2 adListener = new n5.c_2() {
            @Override
            public final void b(n5.j_2 error) {
                // With three IDs, failures at 0 and 1 lead to 1 and 2; a failure at the last ID,
                // or with a single ID, ends the chain.
                if (index <= adIds.length - 1 && adIds.length > 1 && index != adIds.length - 1) {
                    loadNativeAd(activity,index + 1);
                }
            }
        };
        try {
            adLoader.K1(new t3_2(adListener));
        } catch (RemoteException ex) {
            y20.h("Failed to set AdListener.", ex);
        }
        n5.d_2 builder;
        try {
            builder = new n5.d_2(activity, adLoader.d());
        } catch (RemoteException ex) {
            y20.e("Failed to build AdLoader.", ex);
            c3_2 adapter = new c3_2();
            builder = new n5.d_2(activity, new b3_2(adapter));
        }
        n5.e_2.a_2 builderOptions = new n5.e_2.a_2();
        builder.a(new n5.e_2(builderOptions));
    }
}
