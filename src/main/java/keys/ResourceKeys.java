package keys;

/**
 * The code passes its config keys through here; each is handed back as it is given.
 */
public final class ResourceKeys {

    public static String get(String key) {
        return key;
    }
}
