/*
 * A Gson TypeToken that records the generic type List<Object> for use at runtime.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListType2 extends TypeToken<List<Object>> {
}
