/*
 * Gson type token capturing List<Object> as a full generic type.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ListHolder extends TypeToken<List<Object>> {}
