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

                String decodeResult = this.decoder.a(ResourceKeys.get(""));
                JSONObject decodeJson = new JSONObject(decodeResult);
                boolean maintenance =   decodeJson.getBoolean(ResourceKeys.get(""));
                if(!maintenance) {
                    JSONObject jsonObject = new JSONObject(decodeJson.getString(ResourceKeys.get("")));

                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));

                    JSONObject settingsJson = new JSONObject(decodeJson.getString(ResourceKeys.get("")));

                    AdConfig.putBoolean(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getBoolean(ResourceKeys.get("")));
                    AdConfig.putBoolean(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getBoolean(ResourceKeys.get("")));
                    AdConfig.putBoolean(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getBoolean(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putBoolean(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getBoolean(ResourceKeys.get("")));

                    AdConfig.putInt(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putInt(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));

                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));

                    AdConfig.putInt(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putBoolean(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), "isRecycleNativeshow", settingsJson.getBoolean("isRecycleNativeshow"));

                    JSONObject junkObject = new JSONObject(decodeJson.getString(ResourceKeys.get("")));
                    AdConfig.putInt(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), junkObject.getInt(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), junkObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), "facebook_app_id", junkObject.getString("facebook_app_id"));
                    AdConfig.putString(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), "facebook_client_token", junkObject.getString("facebook_client_token"));

                    AdConfig.putBoolean(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), junkObject.getBoolean(ResourceKeys.get("")));
                    AdConfig.putBoolean(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), junkObject.getBoolean(ResourceKeys.get("")));
                    AdConfig.putBoolean(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), junkObject.getBoolean(ResourceKeys.get("")));
                    AdConfig.putBoolean(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), ResourceKeys.get(""), junkObject.getBoolean(ResourceKeys.get("")));

                    // Continue only when the configured version name and code match the app's own
                    if (junkObject.getString(ResourceKeys.get("")).isEmpty()) {
                        if (junkObject.getString(ResourceKeys.get("")).equalsIgnoreCase(activityHolder.activity.versionName) && junkObject.getInt(ResourceKeys.get("")) == activityHolder.activity.versionCode) {
                            this.activityHolder.activity.onNextSettingCheck();
                        } else AdHelper.showUpdateDialog(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder));
                    } else {
                        AdHelper.showMovedDialog(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder), junkObject.getString(ResourceKeys.get("")));
                    }

                }else {
                    AdHelper.showMaintenanceDialog(AppcompactActivity.RemoteConfigFetchTask.getActivity(activityHolder));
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
