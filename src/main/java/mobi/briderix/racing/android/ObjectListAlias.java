package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/** Generic type for List<Object>. */
public final class ObjectListAlias extends TypeToken<List<Object>> {}
