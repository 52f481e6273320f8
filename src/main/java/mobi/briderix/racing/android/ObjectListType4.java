/*
 * A Gson TypeToken subclass that captures the generic type List<Object>.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListType4 extends TypeToken<List<Object>> {

}
