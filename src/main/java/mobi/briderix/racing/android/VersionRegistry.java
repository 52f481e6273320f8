/*
 * Holds a static map of version entries. getVersions, synchronized on the class, writes the java
 * entry into it and returns the map.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class VersionRegistry {
  public static final Map registry;

  static {
    new HashSet<>(Arrays.asList("native", "unity"));
    registry = new HashMap<>();
    new TagLogger("PlayCoreVersion");
  }

  public static synchronized Map getVersions() {
    Map registry = VersionRegistry.registry;
    // Each call overwrites the same key, and the shared map itself is returned rather than a copy,
    // so changes made by callers persist.
    registry.put("java", 20002);
    return registry;
  }
}
