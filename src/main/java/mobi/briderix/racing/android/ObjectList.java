/*
 * Gson type token capturing List<Object>, so the generic element type survives erasure.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectList extends TypeToken<List<Object>> { }
