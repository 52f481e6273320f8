/*
 * Gson type token carrying List<Object>, with the same content as ObjectListTypeA.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListTypeB extends TypeToken<List<Object>> {
}
