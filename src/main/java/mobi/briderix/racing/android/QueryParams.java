/*
 * Collects named string parameters and renders them with QueryStrings.format. The product id
 * passed to the constructor is stored under "&pa".
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;
import com.google.common.base.Preconditions;

public class QueryParams {
    public final Map<String, String> params = new HashMap<>();

    public QueryParams(String productId) {
        put("&pa", productId);
    }

    public final void put(String name, String value) {
        // A null name throws NullPointerException with this message; a null value is accepted.
        Preconditions.checkNotNull(name, "Name should be non-null");
        params.put(name, value);
    }

    /**
     * Returns a copy, so callers cannot change the stored parameters through it.
     */
    public final Map<String, String> getParams() {
        return new HashMap<>(params);
    }

    /**
     * One leading "&" is dropped from each name, so "&pa" is written as "pa"; if both "&x" and "x"
     * exist, whichever the HashMap iterates last wins.
     */
    @Override
    public String toString() {
        Map<String, String> output = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey().startsWith("&")) {
                output.put(entry.getKey().substring(1), entry.getValue());
            } else {
                output.put(entry.getKey(), entry.getValue());
            }
        }
        return QueryStrings.format(output);
    }
}
