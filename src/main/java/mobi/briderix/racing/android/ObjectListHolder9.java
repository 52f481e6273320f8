/*
 * Gson TypeToken subclass capturing List<Object> as its generic type.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListHolder9 extends TypeToken<List<Object>> {
}
