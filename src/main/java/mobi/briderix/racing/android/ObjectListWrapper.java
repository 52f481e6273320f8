/*
 * A TypeToken subclass that keeps the List<Object> type argument so Gson can read it at runtime.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListWrapper extends TypeToken<List<Object>> {
}
