/*
 * Gson TypeToken subclass that captures List<Object> so the generic type is kept despite erasure.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListHolder3 extends TypeToken<List<Object>> {
    public ObjectListHolder3() {
        super();
    }
}
