package common.lib.core.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Набор именованных параметров произвольного типа.
 */
public class ParamMap {

    private final Map<String, Object> params = new HashMap<>();

    public void put(String key, Object value) {
        params.put(key, value);
    }

    /**
     * null, если параметр не задан
     */
    public Object get(String key) {
        return params.get(key);
    }

    /**
     * Целое значение параметра, или defaultValue, если параметр не задан или не число
     */
    public int getInt(String key, int defaultValue) {
        Object value = params.get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }
}
