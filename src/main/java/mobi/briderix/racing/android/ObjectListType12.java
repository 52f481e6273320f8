/*
 * Gson TypeToken subclass that captures the generic type List<Object> for deserialization.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListType12 extends TypeToken<List<Object>> {
}
