/*
 * Gson type token for List<Object>, subclassed so the generic type survives erasure and can be
 * read at run time.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListTypeToken extends TypeToken<List<Object>>
{}
