/*
 * A base class for items with a fixed non-null name, which toString returns, plus mutable enabled
 * and priority fields.
 */
package mobi.briderix.racing.android;

public abstract class  NamedItem{

  public final String name;
  public boolean enabled;
  public int priority;

  public NamedItem(String name) {
    if (name == null)
      throw new IllegalArgumentException("name cannot be null.");
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
