// Small working replacement for the Firebase Remote Config component (not the real SDK): builds the one RemoteConfig of the app.
package remoteconfig;

public final class RemoteConfigSpec {
    private RemoteConfig config;

    public synchronized RemoteConfig build() {
        if (config == null) {
            config = new RemoteConfig();
        }
        return config;
    }
}
