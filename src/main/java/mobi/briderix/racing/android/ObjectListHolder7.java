/*
 * Carries the generic type List<Object> at runtime for Gson deserialization.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListHolder7 extends TypeToken<List<Object>> {
}
