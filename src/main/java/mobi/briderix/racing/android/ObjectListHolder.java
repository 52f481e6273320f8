/*
 * Gson TypeToken subclass that captures the generic type List<Object> so it can be read at
 * runtime.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListHolder extends TypeToken<List<Object>> {
}
