/*
 * A shared singleton type provider that reports Item as its type.
 */
package mobi.briderix.racing.android;

public class ItemClassProvider extends AbstractConverter implements TypeProvider2 {
  public static final ItemClassProvider INSTANCE = new ItemClassProvider();

  @Override
  public Class<?> getType() {
    return Item.class;
  }
}
