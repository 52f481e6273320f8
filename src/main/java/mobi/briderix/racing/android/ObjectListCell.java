/*
 * Captures the generic type List<Object> so Gson can read a JSON array into a list.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListCell extends TypeToken<List<Object>>
{

}
