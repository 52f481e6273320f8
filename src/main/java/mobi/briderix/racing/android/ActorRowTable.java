/*
 * Table that puts each added label on a row of its own and also keeps the labels in an Array, in
 * the order they were added.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class ActorRowTable extends Table {
  public final Array<AdaptiveLabel> labels;

  public ActorRowTable() {
    this(2);
  }

  public ActorRowTable(int capacity) {
    labels = new Array<>(capacity);
  }

  public ActorRowTable addLabel(AdaptiveLabel label) {
    // Delegates with the callback from SentinelHolder.getEmpty() in place of a caller-supplied
    // one.
    return addLabelWithCell(label, SentinelHolder.getEmpty());
  }

  public ActorRowTable addLabelWithCell(
      AdaptiveLabel label, Callbacks.ValueCallback<Cell<AdaptiveLabel>> cellCallback) {
    labels.add(label);
    // The callback gets the label's cell before row() closes the row, so it can still set that
    // cell's size or padding.
    cellCallback.invoke(add(label));
    row();
    return this;
  }
}
