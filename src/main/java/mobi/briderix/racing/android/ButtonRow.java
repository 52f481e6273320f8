/*
 * Builds a horizontal row of AttentionBanner buttons held in a ButtonGroup that allows one checked
 * button, so the row acts as a single-choice selector keyed by each button's integer index.
 * addOption creates a button and lays it out. select and getSelected set and read the checked
 * index. notifySelected passes a chosen index to the optional SelectListener and hides that
 * button's icon.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class ButtonRow extends Table {

  public static interface SelectListener {

    void onSelect(int index);

  }

  public ButtonGroup<AttentionBanner> group;
  public SelectListener listener;
  public float width;
  public boolean expandable = false;

  /**
   * When no listener is set this does nothing for a listener, but it still hides the icon on the
   * chosen button.
   */
  public static void notifySelected(ButtonRow row, AttentionBanner selection, Object result) {
    SelectListener listener = row.listener;
    if (listener != null) {
      listener.onSelect(selection.getIndex());
    }
    selection.setIconVisible(false);
  }

  public ButtonRow() {
    super();
    init();
  }

  public ButtonRow(float width) {
    super();
    this.width = width;
    init();
  }

  private void init() {
    group = new ButtonGroup<AttentionBanner>();
    // With a limit of one, checking a button through the group unchecks the button that was
    // checked before.
    group.setMaxCheckCount(1);
  }

  public void addOption(String label, int value) {
    AttentionBanner selectButton = new AttentionBanner(GameApp.getInstance().getString(label), value);
    selectButton.addClickHandler(new ResultConsumer(this, selectButton));
    group.add(selectButton);

    // uniformX gives every cell the same width. The expandable flag is read here, so options added
    // after fillWidth also expand and fill.
    add(selectButton).spaceRight(4).width(width).expand(expandable, true).fill(expandable, true).uniformX();
  }

  /**
   * @return selected option index
   */
  public int getSelected() {
    // Expects a checked button, because getChecked returns null when none is checked.
    AttentionBanner check = group.getChecked();
    return check.getIndex();
  }

  @SuppressWarnings("unchecked")
  public ButtonRow fillWidth() {
    Cell<Actor> cell;

    expandable = true;
    Array<Cell> cells = this.getCells();

    for (Cell cell1 : cells) {
      cell = (Cell<Actor>) cell1;
      cell.growX();
    }

    return this;
  }

  public void select(int index) {
    for (AttentionBanner btn : group.getButtons()) {
      if (btn.getIndex() == index) {
        btn.setChecked(true);
        btn.setIconVisible(false);
        break;
      }
    }
  }

  public void setListener(SelectListener listener) {
    this.listener = listener;
  }

  public void setOptionLocked(int index, boolean flag) {
    for (AttentionBanner btn : group.getButtons()) {
      if (btn.getIndex() == index) {
        btn.setIconVisible(flag);
      }
    }
  }

  @Override public float getHeight() {
    return 90;
  }

}
