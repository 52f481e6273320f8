/*
 * Generic contract over Checkable2 items: get and set the selected item, and receive a change
 * notice with an item and a flag.
 */
package mobi.briderix.racing.android;

public interface SlotListener<T extends Checkable2> {
  T getSelected();

  void setSelected(T selected);

  void onDataChanged(T item, boolean changed);
}
