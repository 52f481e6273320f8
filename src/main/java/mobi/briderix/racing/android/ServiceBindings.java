/*
 * Builds ServiceBinding entries that supply PairKey values. bindConstant binds a fixed key and
 * value, while bindContext declares a Context dependency and computes the value from the injected
 * Context.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public class ServiceBindings {

    public interface Resolver<T> {
        String resolve(T value);
    }

    public static ServiceBinding<?> bindConstant(final String key, final String value) {
        return ServiceBinding.bindInstance(PairKey.of(key, value), PairKey.class);
    }

    public static ServiceBinding<?> bindContext(final String serviceName, final Resolver<Context> resolver) {
        // The value is computed when the provider runs, from the Context the injector supplies,
        // not when the binding is built.
        return ServiceBinding.bindType(PairKey.class)
                .withDependency(KeyFactory.forClass(Context.class))
                .toProvider((injector) -> PairKey.of(serviceName, resolver.resolve(injector.get(Context.class))))
                .build();
    }
}
