// Small working replacement for the Firebase Remote Config fetch continuation (not the real SDK): activates what was fetched.
package callbacks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

import remoteconfig.RemoteConfig;

public final class FetchCallbacks {
    public static final SuccessContinuation<RemoteConfig, Boolean> continuation = config -> Tasks.forResult(config.activate());

    private FetchCallbacks() {
    }
}
