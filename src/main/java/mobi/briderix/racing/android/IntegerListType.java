/*
 * Gson TypeToken subclass that captures the generic type List<? extends Integer>.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class IntegerListType extends TypeToken<List<? extends Integer>> {}
