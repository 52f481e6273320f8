/*
 * Gson type token that captures List<? extends Integer> so the generic type is available at
 * runtime.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class IntegerListToken4 extends TypeToken<List<? extends Integer>> {
    public IntegerListToken4() {
        super();
    }
}
