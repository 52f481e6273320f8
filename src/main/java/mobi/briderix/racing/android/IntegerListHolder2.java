/*
 * Gson TypeToken subclass that captures List<? extends Integer> so the generic type survives
 * erasure when used for deserialization.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class IntegerListHolder2
    extends TypeToken<List<? extends Integer>>
{

}
