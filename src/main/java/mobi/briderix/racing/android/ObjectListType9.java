/*
 * Subclasses Gson's TypeToken so the generic type List<Object> is kept at runtime.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListType9 extends TypeToken<List<Object>> {
}
