// Stand-in for io.appmetrica.analytics.coreapi.internal.data.Converter (Yandex AppMetrica SDK).
package io.appmetrica.analytics.coreapi.internal.data;

public interface Converter<S, T> {
    T fromModel(S value);

    S toModel(T value);
}
