package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token that keeps the generic type List<Object> available at runtime for
 * deserialization.
 */
public final class ObjectListToken extends TypeToken<List<Object>> {}
