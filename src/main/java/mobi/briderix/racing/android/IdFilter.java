/*
 * Accepts paint items whose base car id equals id; setId returns the filter for chaining.
 */
package mobi.briderix.racing.android;

public class IdFilter implements ItemFilter<PaintItem> {
  public int id;

  @Override
  public boolean test(PaintItem item) {
    return item.getBaseCarId() == id;
  }

  public IdFilter setId(int id) {
    this.id = id;
    return this;
  }
}
