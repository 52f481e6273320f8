/*
 * Gson type token capturing the generic type List<Object>.
 */
package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ObjectListHolder8 extends TypeToken < List < Object > > { }
