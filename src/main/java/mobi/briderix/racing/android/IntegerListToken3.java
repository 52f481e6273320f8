package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Токен для списка int
 */
public final class IntegerListToken3 extends TypeToken<List<? extends Integer>> {
}
