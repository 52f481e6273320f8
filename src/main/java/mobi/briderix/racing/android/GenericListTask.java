/*
 * Gson type token that captures the generic type List of Object at runtime.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class GenericListTask extends TypeToken<List<Object>> {
}
