package mobi.briderix.racing.android;

/**
 * A predicate that also holds an adjustable float value.
 */
public interface ValueFilter extends PartPredicate {

  /**
   * Returns the current filter value.
   *
   * @return The current filter value.
   */
  float getValue();

  /**
   * Returns whether the filter is active.
   */
  boolean filters();

  /**
   * Sets the current filter value.
   *
   * @param value The new filter value.
   */
  void setValue(float value);
}
