/*
 * Gson TypeToken subclass that captures List<Object> so the generic type survives erasure.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListHolder5 extends TypeToken<List<Object>> {
}
