/*
 * Maps integer ids to bundle keys and resolves them through the localizer when a string is
 * requested.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntMap;

public class StringTable2 {
  public final IntMap<String> strings = new IntMap<>();
  public final Localizer bundle;

  public StringTable2(Localizer bundle) {
    this.bundle = bundle;
  }

  public void putString(int id, String def) {
    strings.put(id, def);
  }

  public String getString(int id) {
    final String key = strings.get(id);

    if (key == null) {
      // An unregistered id yields this fixed marker text rather than null or a bundle lookup.
      return "???";
    }

    return bundle.getString(key);
  }
}
