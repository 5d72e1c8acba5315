/*
 * Decides, each time the app reaches a gated point, whether to show a full-screen ad, show a local
 * fallback dialog, or let the caller go on at once. The caller learns which through
 * AdClickListener.ad_click(true). loadInterstitial fills the static interstitialAd and walks the
 * '$'-separated Inter_AdsId list on errors. showInterstitial uses that ad and then starts the next
 * load from the first id. A shared counter, compared with Back_Counter or CountryWiseBackCounter
 * from AdConfig, spaces the ads so most calls pass straight through.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

public final class InterstitialAds {
    /**
     * Rebuilt on every showInterstitial call. Within this class it is only checked and dismissed,
     * in the catch blocks.
     */
    public static Dialog dialog;
    /**
     * Set by onAdLoaded and set to null by onAdFailedToLoad. showInterstitial checks it for null
     * to choose between using it and the fallback, and does not clear it.
     */
    public static e5.a_2 interstitialAd;
    /**
     * Counts calls skipped since the last opened gate and resets to 0 each time a gate opens. The
     * Back_Counter and CountryWiseBackCounter gates share this one counter, so a change of config
     * during a run carries the count over.
     */
    public static Integer counter = 0;
    /**
     * The listener stored by the latest showInterstitial call. The full-screen overrides read this
     * field when they run, so they notify whichever listener was stored last.
     */
    public static AdClickListener callback;

    /**
     * Loads into interstitialAd using the id at index of Inter_AdsId, split on '$'. index must lie
     * inside the list. After a failure at the last id, interstitialAd stays null until
     * loadInterstitial is called again, which showInterstitial does from index 0 after each opened
     * gate.
     */
    public static void loadInterstitial(Context activity, int index) {
        String[] AdmobInterIds = AdConfig.getString(activity, "Inter_AdsId").split("\\$");

        // As in loadNative, this holds the ad unit id picked by index, not a device id.
        String testDeviceId = AdmobInterIds[index];
        u4.f_2.a_2 builder = new u4.f_2.a_2();
        u4.f_2 adRequest = new u4.f_2(builder);


        e5.a_2.b(activity, testDeviceId, adRequest, new e5.b_2() {
            @Override
            public void onAdLoaded(Object loadedAd) {
                e5.a_2 ad = (e5.a_2) loadedAd;
                Log.i("AdmobInter", "onAdLoaded");
                // Replaces any earlier ad, so only the newest one is kept.
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(u4.l_2 adError) {
                Log.i("AdmobInter", adError.b);
                // It is cleared before any retry, so a chain that fails all the way leaves no
                // older ad for showInterstitial to use.
                interstitialAd = null;
                // try the next ad unit id, if there is one
                if (index <= AdmobInterIds.length - 1) {
                    if (AdmobInterIds.length > 1)
                        if (index != AdmobInterIds.length - 1) {
                            loadInterstitial(activity, index + 1);
                        }
                }
            }
        });
    }


    /**
     * callback for click ads
     */
    public interface AdClickListener {
        /**
         * Every call in this class passes true; no path passes false.
         */
        void ad_click(Boolean isAdClicked);
    }


    /**
     * Gate for one user action. Unless IsBackAds and IsShowAds are both "yes", the listener is
     * called at once. Otherwise, for AdsType "Admob", isCCheck, adsLimit, adsLimit2 and
     * isCountryWiseCheck choose between a CountryWiseBackCounter gate, a Back_Counter gate, and
     * showing on every call. Any other AdsType goes to the fallback dialog. The context must be an
     * Activity whenever an ad is ready, because it is cast for interstitialAd.e.
     */
    public static void showInterstitial(Context context, final AdClickListener callback) {
        // Stored before any check, so the anonymous overrides below, which read the static field,
        // see this call's listener.
        InterstitialAds.callback = callback;
        // Built outside the try, so the catch blocks always have a non-null dialog to check.
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_splash);

        try {
            // If either switch is off, the method returns without changing counter or
            // interstitialAd.
            if (!AdConfig.getString(context, "IsBackAds").equals("yes") || !AdConfig.getString(context, "IsShowAds").equals("yes")) {
                InterstitialAds.callback.ad_click(true);
                 return;
             } else {

                if (AdConfig.getString(context, "AdsType").equals("Admob")) {

                    // call of counter for admobs
                    if (AdConfig.getString(context, "isCCheck").equals("yes")) {
                        if (AdConfig.getBoolean(context, "adsLimit")) {
                            // The country-wise gate applies whenever adsLimit2 is true and
                            // isCountryWiseCheck is "yes". Otherwise, with adsLimit on, the
                            // Back_Counter gate applies.
                            if (AdConfig.getBoolean(context, "adsLimit2") && AdConfig.getString(context, "isCountryWiseCheck").equals("yes")) {
                                // The gate opens when counter equals the threshold. With "2",
                                // calls go 0 to 1 (pass), 1 to 2 (pass), then 2 matches, resets to
                                // 0 and shows: one ad per three calls. A negative value is never
                                // reached, since counter only counts up from 0. A value parseInt
                                // rejects throws NumberFormatException, and the generic catch
                                // turns that into the fallback dialog.
                                if (counter == (Integer.parseInt(AdConfig.getString(context, "CountryWiseBackCounter")))) {
                                    counter = 0;
                                    // With no ad loaded, the failure-fallback flag in AdConfig
                                    // decides between the fallback dialog and letting the caller
                                    // go on at once.
                                    if (interstitialAd == null) {
                                        if (AdConfig.getString(context, "failQurekaCheck").equals("yes")) {
                                            showFallbackDialog(context, callback);
                                        } else {
                                            InterstitialAds.callback.ad_click(true);
                                        }
                                    } else {
                                        // The listener is passed through c before e gets the
                                        // Activity. Every repeated block below follows the same
                                        // order.
                                        interstitialAd.c(new u4.k_2() {
                                            public void onAdDismissedFullScreenContent() {
                                                super.onAdDismissedFullScreenContent();
                                                // On this path the listener is called from this
                                                // override or from the failure override below, not
                                                // before e returns.
                                                InterstitialAds.callback.ad_click(true);
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(u4.a_2 adError) {
                                                super.onAdFailedToShowFullScreenContent(adError);
                                                // A failure here is handled the same way as having
                                                // no ad loaded.
                                                if (AdConfig.getString(context, "failQurekaCheck").equals("yes")) {
                                                    showFallbackDialog(context, callback);
                                                } else {
                                                    InterstitialAds.callback.ad_click(true);
                                                }
                                            }

                                        });
                                        interstitialAd.e((Activity) context);
                                    }
                                    // Runs whether or not an ad was available, and always starts
                                    // again from the first id.
                                    loadInterstitial(context, 0);
                                } else {
                                    // A skipped call counts up and lets the caller go on at once.
                                    counter++;
                                    InterstitialAds.callback.ad_click(true);
                                }
                            } else {
                                 // Same gate as above, but the threshold comes from Back_Counter.
                                 // It applies when adsLimit is on and the country-wise condition
                                 // does not hold.
                                 if (counter == (Integer.parseInt(AdConfig.getString(context, "Back_Counter")))) {
                                    counter = 0;
                                    if (interstitialAd == null) {
                                        if (AdConfig.getString(context, "failQurekaCheck").equals("yes")) {
                                            showFallbackDialog(context, callback);
                                        } else {
                                            InterstitialAds.callback.ad_click(true);
                                        }
                                    } else {
                                        interstitialAd.c(new u4.k_2() {
                                            public void onAdDismissedFullScreenContent() {
                                                super.onAdDismissedFullScreenContent();
                                                InterstitialAds.callback.ad_click(true);
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(u4.a_2 adError) {
                                                super.onAdFailedToShowFullScreenContent(adError);
                                                if (AdConfig.getString(context, "failQurekaCheck").equals("yes")) {
                                                    showFallbackDialog(context, callback);
                                                } else {
                                                    InterstitialAds.callback.ad_click(true);
                                                }
                                            }

                                        });
                                        // A context that is not an Activity throws
                                        // ClassCastException here, and the catch turns that into
                                        // the fallback dialog.
                                        interstitialAd.e((Activity) context);
                                    }
                                    loadInterstitial(context, 0);
                                } else {
                                    counter++;
                                    InterstitialAds.callback.ad_click(true);
                                }
                            }
                        } else if (AdConfig.getBoolean(context, "adsLimit2") && AdConfig.getString(context, "isCountryWiseCheck").equals("yes")) {
                             if (counter == (Integer.parseInt(AdConfig.getString(context, "CountryWiseBackCounter")))) {
                                // counter resets before the ad is used, so the spacing starts over
                                // even when only the fallback or the listener runs.
                                counter = 0;
                                if (interstitialAd == null) {
                                    if (AdConfig.getString(context, "failQurekaCheck").equals("yes")) {
                                        showFallbackDialog(context, callback);
                                    } else {
                                        InterstitialAds.callback.ad_click(true);
                                    }
                                } else {
                                    interstitialAd.c(new u4.k_2() {
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();
                                            InterstitialAds.callback.ad_click(true);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(u4.a_2 adError) {
                                            super.onAdFailedToShowFullScreenContent(adError);
                                            if (AdConfig.getString(context, "failQurekaCheck").equals("yes")) {
                                                showFallbackDialog(context, callback);
                                            } else {
                                                InterstitialAds.callback.ad_click(true);
                                            }
                                        }

                                    });
                                    interstitialAd.e((Activity) context);
                                }
                                loadInterstitial(context, 0);
                            } else {
                                counter++;
                                InterstitialAds.callback.ad_click(true);
                            }
                        } else {
                            // no limit: show the ad every time
                            if (interstitialAd == null) {
                                if (AdConfig.getString(context, "failQurekaCheck").equals("yes")) {
                                    showFallbackDialog(context, callback);
                                } else {
                                    InterstitialAds.callback.ad_click(true);
                                }
                            } else {
                                interstitialAd.c(new u4.k_2() {
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        InterstitialAds.callback.ad_click(true);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(u4.a_2 adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        if (AdConfig.getString(context, "failQurekaCheck").equals("yes")) {
                                            showFallbackDialog(context, callback);
                                        } else {
                                            InterstitialAds.callback.ad_click(true);
                                        }
                                    }

                                });
                                interstitialAd.e((Activity) context);
                            }
                            // With no gate, every call that reaches here shows an ad or falls
                            // back, and each one starts a reload from the first id. counter is not
                            // touched.
                            loadInterstitial(context, 0);
                        }
                    } else if (AdConfig.getBoolean(context, "adsLimit2") && AdConfig.getString(context, "isCountryWiseCheck").equals("yes")) {
                         if (counter == (Integer.parseInt(AdConfig.getString(context, "CountryWiseBackCounter")))) {
                            counter = 0;
                            if (interstitialAd == null) {
                                if (AdConfig.getString(context, "failQurekaCheck").equals("yes")) {
                                    showFallbackDialog(context, callback);
                                } else {
                                    InterstitialAds.callback.ad_click(true);
                                }
                            } else {
                                interstitialAd.c(new u4.k_2() {
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        InterstitialAds.callback.ad_click(true);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(u4.a_2 adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        if (AdConfig.getString(context, "failQurekaCheck").equals("yes")) {
                                            showFallbackDialog(context, callback);
                                        } else {
                                            InterstitialAds.callback.ad_click(true);
                                        }
                                    }

                                });
                                interstitialAd.e((Activity) context);
                            }
                            loadInterstitial(context, 0);
                        } else {
                            counter++;
                            InterstitialAds.callback.ad_click(true);
                        }
                    } else {
                         // Default gate. For example, "0" shows on every call, because counter is
                         // 0 each time it is compared.
                         if (counter == (Integer.parseInt(AdConfig.getString(context, "Back_Counter")))) {
                            counter = 0;
                            if (interstitialAd == null) {
                                if (AdConfig.getString(context, "failQurekaCheck").equals("yes")) {
                                    showFallbackDialog(context, callback);
                                } else {
                                    InterstitialAds.callback.ad_click(true);
                                }
                            } else {
                                interstitialAd.c(new u4.k_2() {
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        InterstitialAds.callback.ad_click(true);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(u4.a_2 adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        if (AdConfig.getString(context, "failQurekaCheck").equals("yes")) {
                                            showFallbackDialog(context, callback);
                                        } else {
                                            InterstitialAds.callback.ad_click(true);
                                        }
                                    }

                                });
                                interstitialAd.e((Activity) context);
                            }
                            loadInterstitial(context, 0);
                        } else {
                            counter++;
                            InterstitialAds.callback.ad_click(true);
                        }
                    }
                } else {
                    // Other ad types never load or count. They show the fallback dialog on every
                    // call that gets past the switches.
                    showFallbackDialog(context, callback);
                }
            }
        } catch (NullPointerException exception) {
            // Any exception in the decision tree, such as a bad counter value or a context that is
            // not an Activity, ends in the fallback dialog. The splash dialog is dismissed first
            // if it is showing.
            exception.printStackTrace();
            if (!dialog.isShowing()) {
                showFallbackDialog(context, callback);
            } else {
                dialog.dismiss();
                showFallbackDialog(context, callback);
            }
        } catch (Exception exception) {
            // Every other exception type gets the same handling, so the order of these two catch
            // clauses does not change the outcome.
            exception.printStackTrace();
            if (!dialog.isShowing()) {
                showFallbackDialog(context, callback);
            } else {
                dialog.dismiss();
                showFallbackDialog(context, callback);
            }
        }
    }

    /**
     * Shows a full-screen dialog with no title, built from bundled drawables. It cannot be
     * cancelled, so back presses do not close it; only the ad_close button dismisses it and lets
     * the caller go on. The open-link button opens GameLink and leaves the dialog up. The button
     * colors must parse with Color.parseColor, as in the banner fallback.
     */
    public static void showFallbackDialog(Context context, AdClickListener callback) {
        Dialog dialog3 = new Dialog(context, android.R.style.Theme_Light);
        dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog3.setCancelable(false);
        dialog3.setContentView(R.layout.easy_normal_native_item);
        ImageView main_image = dialog3.findViewById(R.id.main_media);
        ImageView left_image = dialog3.findViewById(R.id.ad_app_icon1);
        ImageView right_image = dialog3.findViewById(R.id.ad_app_icon2);
        LinearLayout call_to_action_eroka = dialog3.findViewById(R.id.call_to_action_eroka);
        call_to_action_eroka.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdConfig.getString(context, "native_btn_color"))));
        TextView ad_call_to_action2 = dialog3.findViewById(R.id.ad_call_to_action2);
        ad_call_to_action2.setTextColor(Color.parseColor(AdConfig.getString(context, "native_btn_text_color")));
        int[] array_left = new int[]{

                R.drawable.easynative1,
                R.drawable.easynative2,
                R.drawable.easynative3,
                R.drawable.easynative4,
                R.drawable.easynative5,
        };
        int[] array_right = new int[]{

                R.drawable.eroka1,
                R.drawable.eroka2,
                R.drawable.eroka3,
                R.drawable.eroka4,
                R.drawable.eroka5,
        };
        // nextInt(5) gives 0 to 4, which matches the five entries in each array. Both arrays are
        // indexed with the same pos.
        int pos = new Random().nextInt(5);
        // If a drawable is missing, all three images are reset together to the first entries.
        try {
            left_image.setImageDrawable(context.getResources().getDrawable(array_left[pos]));
            right_image.setImageDrawable(context.getResources().getDrawable(array_left[pos]));
            main_image.setImageDrawable(context.getResources().getDrawable(array_right[pos]));
        } catch (Resources.NotFoundException exception) {
            exception.printStackTrace();
            left_image.setImageDrawable(context.getResources().getDrawable(R.drawable.easynative1));
            right_image.setImageDrawable(context.getResources().getDrawable(R.drawable.easynative1));
            main_image.setImageDrawable(context.getResources().getDrawable(R.drawable.eroka1));
        }
        // Dismisses the dialog, then calls the listener. This is the only way out of the dialog,
        // and it uses the callback argument, not the static field.
        dialog3.findViewById(R.id.ad_close).setOnClickListener(v -> {
            dialog3.dismiss();
            callback.ad_click(true);
        });
        dialog3.findViewById(R.id.ad_open_link).setOnClickListener(v -> {

            String gamelink = AdConfig.getString(context, "GameLink");
            // Only the first '$'-separated part of GameLink is opened, so "u1$u2" opens u1.
            String[] gamelink_calling = gamelink.split("\\$");
            // The intent carries Custom Tabs extras: a session entry added through f0.h_2.b when
            // it is absent, instant apps turned on, and share state 0.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String packageName = "com.android.chrome";
            // custom tabs session extra
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                f0.h_2.b(bundle, "android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.putExtras(new Bundle());
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            // setPackage limits resolution to this one package, so no other app can handle the
            // intent.
            intent.setPackage(packageName);
            intent.setData(Uri.parse(gamelink_calling[0]));
            Object lock = g0.a_2.a_5;
            // The prepared intent and the context go to g0.a_2.a_3.b. Here the dialog stays open
            // and the listener is not called.
            g0.a_2.a_3.b(context, intent, null);
        });
        dialog3.show();
    }

}
