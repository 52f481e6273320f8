/*
 * Gson TypeToken subclass capturing List<? extends Integer> as a generic type available at
 * runtime.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class IntegerListType2 extends TypeToken<List<? extends Integer>>
{
}
