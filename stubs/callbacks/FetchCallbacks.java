// Small working replacement for the Firebase Remote Config fetch continuation (not the real SDK): activates what was fetched.
package callbacks;

import java.util.function.Function;

import remoteconfig.RemoteConfig;

public final class FetchCallbacks {
    public static final Function<RemoteConfig, Boolean> continuation = RemoteConfig::activate;

    private FetchCallbacks() {
    }
}
