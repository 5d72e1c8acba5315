// Small working replacement for the Firebase component container (not the real SDK): hands out one instance per requested component class.
package firebase;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigProvider {
    private static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private RemoteConfigProvider() {
    }

    public static RemoteConfigProvider getInstance() {
        return INSTANCE;
    }

    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
