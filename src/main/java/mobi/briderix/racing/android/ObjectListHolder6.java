/*
 * Captures the generic type List<Object> for Gson through a TypeToken subclass.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListHolder6 extends TypeToken<List<Object>> {}
