/*
 * Subclassing TypeToken captures the generic type List<Object> for Gson.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListValue extends TypeToken<List<Object>> {}
