/*
 * Static helpers that resolve services from an ObjectProvider. Where a plain class is given, they
 * build an AnnotatedTypeKey from it, and they return an instance, a lazy Provider or a Set of
 * bindings.
 */
package mobi.briderix.racing.android;

import java.util.Set;

import javax.inject.Provider;

public final class DiLookup {
    public static Object resolve(ObjectProvider ip, Class serviceType) {
        AnnotatedTypeKey typeToken = AnnotatedTypeKey.ofType(serviceType);
        return ip.get(typeToken);
    }

    public static Object resolveOrNull(ObjectProvider ip, AnnotatedTypeKey typeToken) {
        // A null lazy provider means nothing is bound for the key, so null is returned instead of
        // calling get.
        Provider serviceProvider = ip.lazyProvider(typeToken);
        if (serviceProvider == null) {
            return null;
        }
        return serviceProvider.get();
    }

    public static Provider resolveProvider(ObjectProvider ip, Class serviceType) {
        AnnotatedTypeKey typeToken = AnnotatedTypeKey.ofType(serviceType);
        return ip.lazyProvider(typeToken);
    }

    public static Set resolveAll(ObjectProvider ip, Class serviceType) {
        AnnotatedTypeKey typeToken = AnnotatedTypeKey.ofType(serviceType);
        return ip.getSet(typeToken);
    }

    public static Set resolveSet(ObjectProvider ip, AnnotatedTypeKey setToken) {
        return (Set)ip.provideSet(setToken).get();
    }
}
