package mobi.briderix.racing.android;

/**
 * Implemented by buttons that can be checked/unchecked.
 */
public interface Checkable2
{
  /**
   * Is same button as other checkable?
   * @return TRUE if equivalent, FALSE if not.
   */
  boolean isEquivalentTo(Checkable2 other);

  /**
   * Add new listener.
   * @param listener The new listener.
   */
  void setGroup(final SlotListener<?> listener);

  /**
   * Get button index.
   * @return The index.
   */
  int getSelectedIndex();

  /**
   * Gets checked state.
   * @return The state.
   */
  boolean isChecked();

  /**
   * Sets index.
   * @param index The index.
   */
  void setSelectedIndex(int index);

  /**
   * Set checked state.
   * @param checked The state.
   */
  void setChecked(boolean checked);
}
