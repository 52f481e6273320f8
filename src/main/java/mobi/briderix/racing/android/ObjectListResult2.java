/*
 * Empty Gson TypeToken subclass that keeps the List<Object> type available at runtime.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListResult2 extends TypeToken<List<Object>> {
}
