// Small working replacement for the Firebase Remote Config settings task (not the real SDK): stores the settings in the config.
package remoteconfig;

import java.util.concurrent.Callable;

public final class SettingsApplier implements Callable<Void> {
    private final RemoteConfig config;
    private final ConfigSettings settings;

    public SettingsApplier(RemoteConfig config, ConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
