/*
 * Gson type token that captures the generic type List<Object> for deserialization.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListTypeA extends TypeToken<List<Object>> {
}
