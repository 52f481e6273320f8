/*
 * Captures List<Object> as a Gson TypeToken so the generic type survives erasure and can be passed
 * to Gson.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListType10 extends TypeToken<List<Object>> {
}
