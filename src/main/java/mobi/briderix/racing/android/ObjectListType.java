package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Вариант параметризации для списков объектов.
 * 
 */
public final class ObjectListType extends TypeToken<List<Object>> {
}
