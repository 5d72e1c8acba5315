/*
 * Drives a splash screen that gates app start on network access and the developer-options setting,
 * then sets up ad SDKs and remote config before handing control back. getServerResponse is the
 * entry point: it stores the caller's activity, callback and version, and shows a retry dialog
 * while offline. Otherwise getCallForResponse starts the mobile-ads manager at most once,
 * initializes Audience Network and launches the remote-config fetch task. onNextSettingCheck may
 * send a GET request first, and every outcome leads to onNextActionPerform and onNextScreen.
 * onNextScreen preloads ads and shows the queued ad list, and the stored callback's onSuccess is
 * called through a finisher. When checkResume is set, onResume repeats the developer-options check
 * after the user returns from the settings screen.
 */
package com.sk.SDKX;

import app.ads.AdBannerManager;
import app.ads.AdDisplayController;
import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialAdManager2;
import app.ads.NativeAdHelper;
import app.ads.NativeAdLoader;

import adsettings.AdsConfigs;
import adsettings.BooleanFlags;
import adsettings.ExecutorPool;
import adsettings.NoOpListener;
import adsettings.SdkLogger;

import allgodwallpaers.allgodwallpapers.allgodringtones.R;
import allgodwallpaers.allgodwallpapers.allgodringtones.activities.RingtoneLoader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.FetchCallbacks;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import adutil.AdConfig;
import adutil.AdHelper;

import facebook.FacebookSdkInitializer;

import firebase.RemoteConfigProvider;

import java.util.Arrays;
import java.util.Objects;

import keys.ResourceKeys;

import mobileads.AdsConfigHolder;
import mobileads.BackgroundInitRunnable;
import mobileads.ForegroundInitRunnable;
import mobileads.InitCallback;
import mobileads.MobileAdsSettingManager;

import remoteconfig.ConfigSettings;
import remoteconfig.DirectExecutor;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSpec;
import remoteconfig.SettingsApplier;

public class AppcompactActivity extends AppCompatActivity {
    public static FirebaseAnalytics mFirebaseAnalytics;
    public Activity activity;
    /**
     * Set by getServerResponse; onNextScreen's finisher calls it, so it must be stored before that
     * path runs.
     */
    public ResponseCallback getApiResponseInterface;
    public String versionName;
    public int versionCode;
    /**
     * Set when the user is sent to developer settings, so the next onResume runs the
     * developer-options check again; cleared before each new initialization.
     */
    public boolean checkResume = false;
    public boolean cWiseAds = false;

    public interface ResponseCallback {
        void onSuccess();
    }

    /**
     * Runs the remote-config setup off the main thread and reports completion through
     * RemoteConfigListener; the returned empty string is not used.
     */
    public static final class RemoteConfigFetchTask extends AsyncTask<String, Void, String> {
        public AppcompactActivity activity;

        public RemoteConfigFetchTask(AppcompactActivity activity) {
            this.activity = activity;
        }

        @Override // android.os.AsyncTask
        public final String doInBackground(String... strArr) {
            RemoteConfig remoteConfig = RemoteConfigProvider.getInstance().get(RemoteConfigSpec.class).build();
            ConfigSettings.ConfigSettingsBuilder configSettingsBuilder = new ConfigSettings.ConfigSettingsBuilder();
            // Cached values are refetched from the server at most once every 3600 seconds (one
            // hour).
            configSettingsBuilder.minimumFetchInterval = 3600L;
            ConfigSettings configSettings = new ConfigSettings(configSettingsBuilder);
            // The settings are applied on remote config's own executor before the fetch is
            // chained, with the completion listener attached only after the success continuation.
            Tasks.call(remoteConfig.executor, new SettingsApplier(remoteConfig, configSettings));
            remoteConfig.fetchHandler.fetch(0L).onSuccessTask(DirectExecutor.INSTANCE, FetchCallbacks.continuation).addOnCompleteListener(new RemoteConfigListener(this, remoteConfig));
            return "";
        }
    }

    private void dialogDeveloperOption() {
        final Dialog dialog = new Dialog(this.activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        dialog.setContentView(dialog.getLayoutInflater().inflate(R.layout.developer_option_dialog, null));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.allgodwallpapers_allgodringtones_DialogAnimation;
        // Neither back nor touching outside can dismiss the dialog, so the close button is the
        // only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                dialog.dismiss();
                // The flag must be set before leaving for settings, or onResume would skip the
                // recheck when the user comes back.
                AppcompactActivity.this.checkResume = true;
                AppcompactActivity.this.activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        dialog.show();
    }

    private void onNextScreen() {
        // Facebook is only initialized when both the app id and the client token are present; each
        // value is read again from AdConfig when it is assigned.
        if (AdConfig.getString(this, "facebook_app_id") != null && AdConfig.getString(this, "facebook_client_token") != null) {
            FacebookSdkInitializer.appId = AdConfig.getString(this, "facebook_app_id");
            FacebookSdkInitializer.clientToken = AdConfig.getString(this, "facebook_client_token");
            FacebookSdkInitializer.initialize(this.activity);
        }
        InterstitialAdManager2.loadInterstitialAd(this.activity, 0);
        InterstitialAdManager2.loadAppOpenAd(this.activity, 0);
        NativeAdHelper.loadAdForIndex(this.activity, 0);
        NativeAdLoader.loadNativeAd(this.activity, 0);
        AdBannerManager.loadNativeAdChain(this.activity, 0);
        InterstitialAdManager.preloadInterstitial(this.activity, 0);
        InterstitialAdManager.preloadAppOpen(this.activity, 0);
        AppOpenAdManager.preloadAppOpen(this.activity, 0);
        Activity activity = this.activity;
        AdDisplayController.Finisher finisher = new AdDisplayController.Finisher() {
            @Override // app.ads.AdDisplayController.Finisher
            public final void onFinished() {
                AppcompactActivity.this.getApiResponseInterface.onSuccess();
            }
        };
        // The activity and finisher are stored in static fields of AdDisplayController, so a later
        // call replaces an earlier one.
        AdDisplayController.currentActivity = activity;
        AdDisplayController.finisher = finisher;
        if (AdConfig.hasValue(activity, ResourceKeys.get("")) && AdConfig.hasValue(activity, ResourceKeys.get(""))) {
            // The queue is cleared before refilling so entries from an earlier run are not shown
            // twice; only the first entry is passed to showAdByType here.
            AdDisplayController.pendingAds.clear();
            String[] ids = RingtoneLoader.getArray("", AdDisplayController.currentActivity, "");
            AdDisplayController.pendingAds.addAll(Arrays.asList(ids));
            if (AdDisplayController.pendingAds.size() != 0) {
                AdDisplayController.showAdByType(AdDisplayController.pendingAds.get(0));
            }
        } else {
            // Nothing to show, continue right away
            AdDisplayController.finisher.onFinished();
        }
    }

    public void getCallForResponse() {
        Activity activity = this.activity;
        MobileAdsSettingManager mobileAdsSettingManager = MobileAdsSettingManager.getInstance();
        boolean shouldInitialize = false;
        // The first lock lets exactly one caller claim initialization by setting initializing;
        // later or concurrent callers skip straight to the Audience Network and remote-config
        // steps.
        synchronized (mobileAdsSettingManager.lock) {
            if (!mobileAdsSettingManager.initializing && !mobileAdsSettingManager.initialized) {
                mobileAdsSettingManager.initializing = true;
                shouldInitialize = true;
            }
        }
        if (shouldInitialize) {
            // A null activity throws only when this call is the one doing initialization;
            // otherwise it reaches AudienceNetworkAds.initialize unchecked.
            if (activity == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (mobileAdsSettingManager.initLock) {
                try {
                    mobileAdsSettingManager.configure(activity);
                    mobileAdsSettingManager.adsService.setInitListener(new InitCallback(mobileAdsSettingManager));
                    mobileAdsSettingManager.adsService.setOnAdsListener(new NoOpListener());
                    Objects.requireNonNull(mobileAdsSettingManager.settings);
                    Objects.requireNonNull(mobileAdsSettingManager.settings);
                } catch (RemoteException e2) {
                    SdkLogger.error("MobileAdsSettingManager initialization failed", e2);
                }
                AdsConfigs.initializeConfigs(activity);
                // Background initialization needs both the backgroundInit flag and the config
                // flag; the calling-thread flag with the same config flag uses the foreground
                // executor instead, and all other cases initialize synchronously on this thread.
                if (((Boolean) BooleanFlags.backgroundInit.getValue()).booleanValue() && ((Boolean) AdsConfigHolder.instance.flags.get(AdsConfigs.bgInitFlag)).booleanValue()) {
                    SdkLogger.debug("Initializing on bg thread");
                    ExecutorPool.backgroundExecutor.execute(new BackgroundInitRunnable(mobileAdsSettingManager, activity));
                } else if (((Boolean) BooleanFlags.callingThreadInit.getValue()).booleanValue() && ((Boolean) AdsConfigHolder.instance.flags.get(AdsConfigs.bgInitFlag)).booleanValue()) {
                    ExecutorPool.foregroundExecutor.execute(new ForegroundInitRunnable(mobileAdsSettingManager, activity));
                } else {
                    SdkLogger.debug("Initializing on calling thread");
                    mobileAdsSettingManager.initialize(activity);
                }
            }
        }
        AudienceNetworkAds.initialize(this.activity);
        new RemoteConfigFetchTask(this).execute(new String[0]);
    }

    public void getServerResponse(Activity activity, String str, int versionCode, ResponseCallback responseCallback) {
        this.activity = activity;
        this.getApiResponseInterface = responseCallback;
        this.versionCode = versionCode;
        this.versionName = str;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        if (!AdHelper.isConnected(activity)) {
            // While offline, the dialog's close button calls this method again with the same
            // arguments, so the connectivity check repeats once per tap with no limit.
            final Dialog dialog = new Dialog(activity);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            dialog.setContentView(dialog.getLayoutInflater().inflate(R.layout.internet_dialog, null));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().windowAnimations = R.style.allgodwallpapers_allgodringtones_DialogAnimation;
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    dialog.dismiss();
                    AppcompactActivity.this.getServerResponse(activity, str, versionCode, responseCallback);
                }
            });
            dialog.show();
            return;
        }
        // Clearing the flag here keeps a later onResume from starting initialization a second
        // time.
        this.checkResume = false;
        getCallForResponse();
    }

    public final void onNextActionPerform() {
        // Only when cWiseAds is true, six values are read from AdConfig and written back under
        // keys from ResourceKeys before continuing.
        if (this.cWiseAds) {
            AdConfig.putString(this, ResourceKeys.get(""), AdConfig.getString(this, ResourceKeys.get("")));
            AdConfig.putString(this, ResourceKeys.get(""), AdConfig.getString(this, ResourceKeys.get("")));
            AdConfig.putString(this, ResourceKeys.get(""), AdConfig.getString(this, ResourceKeys.get("")));
            AdConfig.putString(this, ResourceKeys.get(""), AdConfig.getString(this, ResourceKeys.get("")));
            AdConfig.putString(this, ResourceKeys.get(""), AdConfig.getString(this, ResourceKeys.get("")));
            AdConfig.putString(this, ResourceKeys.get(""), AdConfig.getString(this, ResourceKeys.get("")));
        }
        onNextScreen();
    }

    final void onNextSettingCheck() {
        // An empty configured value skips the network request; otherwise success, a Volley error
        // and an exception while building the request all lead to one onNextActionPerform call.
        if (AdConfig.getString(this.activity, ResourceKeys.get("")).isEmpty()) {
            onNextActionPerform();
            return;
        }
        try {
            Response.Listener<String> successListener = new Response.Listener<String>() {
                @Override // com.android.volley.Response.Listener
                public final void onResponse(String str) {
                    AppcompactActivity.this.onNextActionPerform();
                }
            };
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override // com.android.volley.Response.ErrorListener
                public final void onErrorResponse(VolleyError exc) {
                    AppcompactActivity.this.onNextActionPerform();
                }
            };
            Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, AdConfig.getString(this.activity, ResourceKeys.get("")), successListener, errorListener));
        } catch (Exception e2) {
            e2.printStackTrace();
            onNextActionPerform();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.checkResume) {
            return;
        }
        // The setting is read with a default of 0, so a device without it is treated as having
        // developer options off and proceeds to initialization.
        if (Settings.Secure.getInt(getContentResolver(), "development_settings_enabled", 0) == 1) {
            dialogDeveloperOption();
        } else {
            this.checkResume = false;
            getCallForResponse();
        }
    }
}
