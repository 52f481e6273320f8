/*
 * Gson TypeToken subclass that captures the generic type List<Object>.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListHolder11 extends TypeToken<List<Object>> {
}
