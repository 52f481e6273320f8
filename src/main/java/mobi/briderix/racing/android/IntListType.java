package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Класс обертка для {@link GenericTypeBase} со списком целых чисел
 */
public final class IntListType extends TypeToken<List<? extends Integer>> {
}
