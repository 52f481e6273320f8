package mobi.briderix.racing.android;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Fixes the generic type to a list of any element type. It adds no members.
 */
public final class ListTypeAdapter extends TypeToken<List<? extends java.lang.Object>> {
}
