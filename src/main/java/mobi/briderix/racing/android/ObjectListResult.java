/*
 * Captures the generic type List<Object> as a Gson TypeToken for deserialization.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListResult extends TypeToken<List<Object>> {
}
