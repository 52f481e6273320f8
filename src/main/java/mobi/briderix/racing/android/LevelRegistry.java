/*
 * Static table of ten Flag objects keyed 1 to 10.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;

public class LevelRegistry {
  public static HashMap<Integer, Flag> levels;

  /**
   * populateLevels must run first, because levels is null until then; ids outside 1 to 10 return
   * null.
   */
  public static Flag getLevel(int id) {
    return levels.get(id);
  }

  public static synchronized void populateLevels() {
    // Each call replaces the whole map with fresh Flag objects.
    levels = new HashMap<Integer, Flag>();
    levels.put(1, new Flag(1));
    levels.put(2, new Flag(2));
    levels.put(3, new Flag(3));
    levels.put(4, new Flag(4));
    levels.put(5, new Flag(5));
    levels.put(6, new Flag(6));
    levels.put(7, new Flag(7));
    levels.put(8, new Flag(8));
    levels.put(9, new Flag(9));
    levels.put(10, new Flag(10));
  }
}
