package adutil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's ad settings, as the remote config hands them on. One key is read as text, as a flag
 * and as a number, so every value is kept as text.
 */
public final class AdConfig {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        return Boolean.parseBoolean(getString(context, key));
    }

    // the number, or 0 when the text holds none
    public static int getInt(Context context, String key) {
        try {
            return Integer.parseInt(getString(context, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean hasValue(Context context, String key) {
        return !getString(context, key).isEmpty();
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putString(context, key, String.valueOf(value));
    }

    public static void putInt(Context context, String key, int value) {
        putString(context, key, String.valueOf(value));
    }
}
