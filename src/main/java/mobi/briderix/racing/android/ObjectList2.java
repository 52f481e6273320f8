/*
 * Gson type token that keeps the generic type List<Object> available at runtime.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectList2 extends TypeToken<List<Object>> {
}
