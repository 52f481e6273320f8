/*
 * Gson TypeToken subclass that keeps the generic type List<? extends Integer> at runtime.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class IntegerListHolder extends TypeToken<List<? extends Integer>> {
}
