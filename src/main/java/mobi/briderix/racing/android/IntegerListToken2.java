/*
 * Gson type token that captures the generic type List<? extends Integer>, which erasure would
 * otherwise lose at runtime.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class IntegerListToken2 extends TypeToken<List<? extends Integer>> {
}
