package com.sk.SDKX;

import android.util.Log;
import android.widget.Toast;

import adutil.AdConfig;
import adutil.AdHelper;

import keys.ResourceKeys;

import n7.d_2;
import n7.i_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigListener implements  d_2<java.lang.Boolean>{
    public final AppcompactActivity.RemoteConfigFetchTask activityHolder;
    public final z9.d_2 decoder;
    public RemoteConfigListener(AppcompactActivity.RemoteConfigFetchTask remoteActivity, z9.d_2 decoder){
        this.activityHolder = remoteActivity;
        this.decoder = decoder;
    }
    @Override
    public final void h( i_2<java.lang.Boolean> it) {
        if(it.o()){
            try {

                String decodeResult = this.decoder.a(ResourceKeys.c(""));
                JSONObject decodeJson = new JSONObject(decodeResult);
                boolean maintenance =   decodeJson.getBoolean(ResourceKeys.c(""));
                if(!maintenance) {
                    JSONObject jsonObject = new JSONObject(decodeJson.getString(ResourceKeys.c("")));

                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), jsonObject.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), jsonObject.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), jsonObject.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), jsonObject.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), jsonObject.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), jsonObject.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), jsonObject.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), jsonObject.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), jsonObject.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), jsonObject.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), jsonObject.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), jsonObject.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), jsonObject.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), jsonObject.getString(ResourceKeys.c("")));

                    JSONObject settingsJson = new JSONObject(decodeJson.getString(ResourceKeys.c("")));

                    AdConfig.d(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getBoolean(ResourceKeys.c("")));
                    AdConfig.d(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getBoolean(ResourceKeys.c("")));
                    AdConfig.d(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getBoolean(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));
                    AdConfig.d(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getBoolean(ResourceKeys.c("")));

                    AdConfig.e(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getInt(ResourceKeys.c("")));
                    AdConfig.e(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getInt(ResourceKeys.c("")));
                    AdConfig.e(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getInt(ResourceKeys.c("")));
                    AdConfig.e(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getInt(ResourceKeys.c("")));
                    AdConfig.e(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getInt(ResourceKeys.c("")));
                    AdConfig.e(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getInt(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));
                    AdConfig.e(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getInt(ResourceKeys.c("")));
                    AdConfig.e(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getInt(ResourceKeys.c("")));
                    AdConfig.e(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getInt(ResourceKeys.c("")));
                    AdConfig.e(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getInt(ResourceKeys.c("")));
                    AdConfig.e(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getInt(ResourceKeys.c("")));
                    AdConfig.e(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getInt(ResourceKeys.c("")));

                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getString(ResourceKeys.c("")));

                    AdConfig.e(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), settingsJson.getInt(ResourceKeys.c("")));
                    AdConfig.d(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), "isRecycleNativeshow", settingsJson.getBoolean("isRecycleNativeshow"));

                    JSONObject junkObject = new JSONObject(decodeJson.getString(ResourceKeys.c("")));
                    AdConfig.e(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), junkObject.getInt(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), junkObject.getString(ResourceKeys.c("")));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), "facebook_app_id", junkObject.getString("facebook_app_id"));
                    AdConfig.f(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), "facebook_client_token", junkObject.getString("facebook_client_token"));

                    AdConfig.d(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), junkObject.getBoolean(ResourceKeys.c("")));
                    AdConfig.d(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), junkObject.getBoolean(ResourceKeys.c("")));
                    AdConfig.d(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), junkObject.getBoolean(ResourceKeys.c("")));
                    AdConfig.d(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.c(""), junkObject.getBoolean(ResourceKeys.c("")));

                    // Continue only when the configured version name and code match the app's own
                    if (junkObject.getString(ResourceKeys.c("")).isEmpty()) {
                        if (junkObject.getString(ResourceKeys.c("")).equalsIgnoreCase(activityHolder.activity.versionName) && junkObject.getInt(ResourceKeys.c("")) == activityHolder.activity.versionCode) {
                            this.activityHolder.activity.onNextSettingCheck();
                        } else AdHelper.e(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder));
                    } else {
                        AdHelper.d(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), junkObject.getString(ResourceKeys.c("")));
                    }

                }else {
                    AdHelper.c(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder));
                }
            }catch (JSONException e){
                e.printStackTrace();
                Log.e("activity", "onComplete: "+e.getMessage() );
                Toast.makeText(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), "Something Went Wrong Please Try Again."+e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }else {
            Toast.makeText(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), "Something Went Wrong Please Try Again.", Toast.LENGTH_SHORT).show();
        }

    }
}
