/*
 * Gson TypeToken subclass that captures the generic type List<Object> at runtime.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListWrapper2 extends TypeToken<List<Object>> {
}
