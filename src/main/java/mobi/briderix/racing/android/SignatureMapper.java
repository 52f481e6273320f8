/*
 * Maps method signatures to indices and feeds their parts into a shared collector. Three keys are
 * derived: the parameter names and return type formatted together, the raw return type, and the
 * parameter-name list wrapped in a collection key. Registration stores a placeholder index of 0.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.List;

/**
 * Извлекает ключи из сигнатур методов и кеширует их составные части.
 */
public class SignatureMapper extends IndexedMap<MethodSignature3> implements KeyExtractor<CharSequence, CharSequence, MethodSignature3, StringListCache.CollectionKey<? extends Collection<? extends CharSequence>>> {

    public SignatureMapper(ValueDispatcher collector) {
        super(collector);
    }

    @Override
    public StringListCache.CollectionKey<List<? extends CharSequence>> getParametersKey(MethodSignature3 value) {
        return new StringListCache.CollectionKey<List<? extends CharSequence>>(value.getParameterNames());
    }

    @Override
    public CharSequence getReturnKey(MethodSignature3 value) {
        return value.getReturnType();
    }

    @Override
    public CharSequence getKey(MethodSignature3 value) {
        return Signatures.format(value.getParameterNames(), value.getReturnType());
    }

    public void cacheSignature(MethodSignature3 value) {
        // Части кешируются только для ещё не зарегистрированной сигнатуры
        if (indices.put(value, 0) == null) {

            // Кешировать ключ
            collector.keys.cache(getKey(value));

            // Кешировать возвращаемое значение
            collector.returnTypes.cacheValue(value.getReturnType());

            // Кешировать аргументы
            ((StringListCache) collector.parameterLists).cacheList(value.getParameterNames());

        }
    }

}
