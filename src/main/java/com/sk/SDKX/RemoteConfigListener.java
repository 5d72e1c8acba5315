/*
 * Handles the finished activation task of a remote configuration fetch: it reads one JSON text
 * from remoteConfig, parses it, and either shows a maintenance dialog or copies many values from
 * three nested JSON objects into AdConfig storage, using task.activity as the context. After
 * copying, a string and the version fields in the app object decide between calling
 * onNextSettingCheck, showing an update dialog and showing a moved dialog. A failed task, or any
 * JSONException while parsing or reading, ends in a Toast instead. Nothing is returned; all
 * results are stored values, dialogs or the callback on the activity.
 */
package com.sk.SDKX;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import adutil.AdConfig;
import adutil.AdHelper;

import keys.ResourceKeys;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for a Task<Boolean>, but only the task's success flag is read, never its Boolean result.
 */
public final class RemoteConfigListener implements OnCompleteListener<Boolean> {
    /**
     * Supplies the activity used as the storage context, as the dialog host and as the source of
     * versionName and versionCode.
     */
    public final AppcompactActivity.RemoteConfigFetchTask task;
    /**
     * Source of the configuration text that is read once each time onComplete runs.
     */
    public final z9.d_2 remoteConfig;
    public RemoteConfigListener(AppcompactActivity.RemoteConfigFetchTask task, z9.d_2 remoteConfig){
        this.task = task;
        this.remoteConfig = remoteConfig;
    }
    @Override
    public final void onComplete(Task<Boolean> activation) {
        // isSuccessful only reports that the task finished without failure, so a task whose result
        // is false still takes this branch.
        if (activation.isSuccessful()) {
            try {

                // The returned text must be a JSON object; anything else makes the next line throw
                // JSONException, which the catch below turns into a Toast.
                String configText = this.remoteConfig.a(ResourceKeys.get(""));
                JSONObject configJson = new JSONObject(configText);
                // getBoolean throws JSONException when the key is missing or cannot be read as a
                // boolean, so a config without this flag never reaches the stored values.
                boolean maintenance =   configJson.getBoolean(ResourceKeys.get(""));
                // When the flag is true, none of the puts below run, and values stored by an
                // earlier run stay unchanged.
                if(!maintenance) {
                    // The nested object is held as a string inside the outer JSON, so it is read
                    // with getString and parsed a second time.
                    JSONObject jsonObject = new JSONObject(configJson.getString(ResourceKeys.get("")));

                    // Each put is written at once, so if a later read throws, the values stored
                    // before it are kept and the rest keep their earlier contents.
                    AdConfig.putString(task.activity, ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), jsonObject.getString(ResourceKeys.get("")));

                    // A second nested object, again stored as a string, supplies the booleans,
                    // strings and ints that follow.
                    JSONObject settingsJson = new JSONObject(configJson.getString(ResourceKeys.get("")));

                    AdConfig.putBoolean(task.activity, ResourceKeys.get(""), settingsJson.getBoolean(ResourceKeys.get("")));
                    AdConfig.putBoolean(task.activity, ResourceKeys.get(""), settingsJson.getBoolean(ResourceKeys.get("")));
                    AdConfig.putBoolean(task.activity, ResourceKeys.get(""), settingsJson.getBoolean(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putBoolean(task.activity, ResourceKeys.get(""), settingsJson.getBoolean(ResourceKeys.get("")));

                    // getInt throws JSONException when a value cannot be converted to an int,
                    // which stops every put after it.
                    AdConfig.putInt(task.activity, ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(task.activity, ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(task.activity, ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(task.activity, ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(task.activity, ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(task.activity, ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putInt(task.activity, ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(task.activity, ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(task.activity, ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(task.activity, ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(task.activity, ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    AdConfig.putInt(task.activity, ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));

                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), settingsJson.getString(ResourceKeys.get("")));

                    AdConfig.putInt(task.activity, ResourceKeys.get(""), settingsJson.getInt(ResourceKeys.get("")));
                    // This entry uses the same literal name for the JSON field and the stored key.
                    AdConfig.putBoolean(task.activity, "isRecycleNativeshow", settingsJson.getBoolean("isRecycleNativeshow"));

                    // A third nested object supplies the values below and the strings and numbers
                    // that choose the final step.
                    JSONObject appJson = new JSONObject(configJson.getString(ResourceKeys.get("")));
                    AdConfig.putInt(task.activity, ResourceKeys.get(""), appJson.getInt(ResourceKeys.get("")));
                    AdConfig.putString(task.activity, ResourceKeys.get(""), appJson.getString(ResourceKeys.get("")));
                    // Both values are read and stored under their literal JSON names.
                    AdConfig.putString(task.activity, "facebook_app_id", appJson.getString("facebook_app_id"));
                    AdConfig.putString(task.activity, "facebook_client_token", appJson.getString("facebook_client_token"));

                    AdConfig.putBoolean(task.activity, ResourceKeys.get(""), appJson.getBoolean(ResourceKeys.get("")));
                    AdConfig.putBoolean(task.activity, ResourceKeys.get(""), appJson.getBoolean(ResourceKeys.get("")));
                    AdConfig.putBoolean(task.activity, ResourceKeys.get(""), appJson.getBoolean(ResourceKeys.get("")));
                    AdConfig.putBoolean(task.activity, ResourceKeys.get(""), appJson.getBoolean(ResourceKeys.get("")));

                    // Continue only when the configured version name and code match the app's own
                    if (appJson.getString(ResourceKeys.get("")).isEmpty()) {
                        // The name comparison ignores case, but the code must match exactly. For
                        // example, a config name "1.2" with code 5 against an app with "1.2" and 6
                        // shows the update dialog.
                        if (appJson.getString(ResourceKeys.get("")).equalsIgnoreCase(task.activity.versionName) && appJson.getInt(ResourceKeys.get("")) == task.activity.versionCode) {
                            // This is the only path that hands control back to the activity to
                            // carry on with its startup checks.
                            this.task.activity.onNextSettingCheck();
                        } else AdHelper.showUpdateDialog(task.activity);
                    } else {
                        // A non-empty string from the app object is passed to the dialog, and the
                        // version checks are skipped.
                        AdHelper.showMovedDialog(task.activity, appJson.getString(ResourceKeys.get("")));
                    }

                }else {
                    // Maintenance mode stops the flow here, before any value is stored.
                    AdHelper.showMaintenanceDialog(task.activity);
                }
            }catch (JSONException e){
                // Only JSONException is caught, so any other exception thrown above is not handled
                // here.
                e.printStackTrace();
                Log.e("activity", "onComplete: "+e.getMessage() );
                // The exception message is appended straight after the sentence, with no
                // separator.
                Toast.makeText(task.activity, "Something Went Wrong Please Try Again."+e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }else {
            // A failed task shows the same message without any detail about the cause.
            Toast.makeText(task.activity, "Something Went Wrong Please Try Again.", Toast.LENGTH_SHORT).show();
        }

    }
}
