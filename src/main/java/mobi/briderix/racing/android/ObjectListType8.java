package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

// Type reference for List<Object>.
public final class ObjectListType8 extends TypeToken<List<Object>> {
}
