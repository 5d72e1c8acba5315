// Small working replacement for the Firebase Remote Config fetch mapper (not the real SDK): passes the fetched config on unchanged.
package mapping;

import java.util.function.Function;

import remoteconfig.RemoteConfig;

public final class IdentityMapper implements Function<RemoteConfig, RemoteConfig> {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    private IdentityMapper() {
    }

    @Override
    public RemoteConfig apply(RemoteConfig config) {
        return config;
    }
}
