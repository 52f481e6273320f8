package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Carries the generic type {@code List<Object>}.
 */
public final class ObjectListHolder4 extends TypeToken<List<Object>> {}
