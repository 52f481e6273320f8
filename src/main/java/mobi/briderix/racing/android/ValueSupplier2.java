package mobi.briderix.racing.android;

/**
 * Supplier of a float. Nothing here fixes its range.
 */
public interface ValueSupplier2
{

  /**
   * Gets the value.
   *
   * @return the value
   */
  public float getValue();
}
