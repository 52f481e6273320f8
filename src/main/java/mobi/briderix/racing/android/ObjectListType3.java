/*
 * Gson TypeToken subclass that captures List<Object> as its type argument, so the full generic
 * type survives erasure when it is passed to Gson.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListType3 extends TypeToken<List<Object>> {
}
