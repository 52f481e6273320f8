/*
 * Gson TypeToken subclass that captures the generic type List<? extends Integer> for use at run
 * time.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class IntegerListToken extends TypeToken<List<? extends Integer>> {
}
