/*
 * One shared, insertion-ordered string set; getEntries hands out that same live set.
 */
package mobi.briderix.racing.android;

import java.util.LinkedHashSet;
import java.util.Set;

public final class StringSetRegistry {
  public static final Set<String> entries = new LinkedHashSet<>();

  public static final Set<String> getEntries() {
    return entries;
  }
}
