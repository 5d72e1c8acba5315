// Small working replacement for Firebase Remote Config settings (not the real SDK): holds the minimum fetch interval.
package remoteconfig;

public final class ConfigSettings {
    public final long minimumFetchInterval;

    public ConfigSettings(ConfigSettingsBuilder builder) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static final class ConfigSettingsBuilder {
        public long minimumFetchInterval = 43200L;
    }
}
