/*
 * Immutable name and item list, with a builder that defaults to an empty name and an empty
 * ArrayList. The ProtoField annotations tag name as 1 and items as 2.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItemList {
  public static final NamedItemList DEFAULT_INSTANCE = new NamedItemList.Builder().build();

  public final String name;

  public final List<ItemEntry> items;
  public NamedItemList(String name, List<ItemEntry> items) {
    this.name = name;
    this.items = items;
  }

  public static NamedItemList.Builder newBuilder() {
    return new NamedItemList.Builder();
  }

  @ProtoField(tag = 2)

  public List<ItemEntry> getItems() {
    return items;
  }

  @ProtoField(tag = 1)

  public String getName() {
    return name;
  }

  public static final class Builder {
    public String name = "";

    public List<ItemEntry> items = new ArrayList<ItemEntry>();

    public NamedItemList build() {
      // unmodifiableList wraps the list without copying it. Later changes to the builder's list,
      // or to a list passed to setItems, therefore show through the built object.
      return new NamedItemList(name, Collections.unmodifiableList(items));
    }

    public NamedItemList.Builder setItems(List<ItemEntry> items) {
      this.items = items;
      return this;
    }

    public NamedItemList.Builder setName(String name) {
      this.name = name;
      return this;
    }
  }
}
