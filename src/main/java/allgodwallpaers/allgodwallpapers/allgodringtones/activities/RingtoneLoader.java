package allgodwallpaers.allgodwallpapers.allgodringtones.activities;

import android.content.Context;

import adutil.AdConfig;
import keys.ResourceKeys;

/**
 * The ad unit ids or ad types that one setting lists, split by a separator.
 */
public final class RingtoneLoader {

    public static String[] getArray(String key, Context context, String separator) {
        return AdConfig.getString(context, ResourceKeys.get(key)).split(ResourceKeys.get(separator));
    }
}
