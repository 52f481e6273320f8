/*
 * Builds a scrolling row of decal type buttons and reports which type the user picks. populate
 * reduces a decal list to its distinct types, sorts them and adds one DecalTypeItem per type, each
 * observed by the shared adapter. A click on an item dispatches the item through its own
 * EventDispatcher5. The adapter's onResult then stores the item's type in selectedType, plays the
 * switch sound and calls the TypeSelectedListener. The picker and its items both report a fixed
 * height of 176.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.IntArray;

import java.util.List;

public class DecalTypePicker extends Table {

  public ToggleableScrollPane scrollPane;
  public Table itemsTable;

  public boolean enabled;

  /**
   * Holds -1 while no types are loaded; populate preselects the smallest type without playing the
   * sound or notifying the listener.
   */
  public int selectedType;

  public TypeSelectedListener listener;

  public VolumeSoundWrapper sound;

  /**
   * One observer is shared by every item; onResult casts its argument to DecalTypeItem, so only
   * such items should report to it.
   */
  public Dispatcher5 adapter = new ResultListener5() {
    @Override
    public void dispatch(Object o, int i) {
      EventDispatch.dispatch(this, o, i);
    }

    @Override
    public void onResult(Object o) {
      int type = ((DecalTypeItem)o).getType();
      selectedType = type;

      // The sound and the listener are both optional, and a null one is skipped.
      if (sound != null) sound.play();

      if (listener != null) listener.onTypeSelected(selectedType);
    }
  };

  public DecalTypePicker() {
    super();

    sound = GameApp.getInstance().getSound("sounds/decals_switch.mp3");

    selectedType = -1;

    this.itemsTable = new Table();

    itemsTable.defaults().spaceLeft(4f).spaceRight(4f);

    this.scrollPane = new ToggleableScrollPane(itemsTable);

    add(scrollPane).grow();

    enabled = false;
  }

  public int getSelectedType() {
    return selectedType;
  }

  public int populate(List<BaseDecal> list) {
    IntArray types = new IntArray();

    itemsTable.clearChildren();

    selectedType = -1;

    // The linear contains check keeps only the first occurrence of each type, so decal types [3,
    // 1, 3] give [3, 1].
    for (final BaseDecal decal : list) {
      if (types.contains(decal.getType())) { continue; }
      types.add(decal.getType());
    }

    // An empty or duplicate-free-but-empty list leaves the table cleared and returns -1.
    if (types.size <= 0) {
      return selectedType;
    }

    // Sorting makes the smallest type the default, so [3, 1] becomes [1, 3] and selectedType is 1.
    types.sort();
    selectedType = types.get(0);

    for (int i = 0; i < types.size; ++i) {
      int type = types.items[i];
      DecalTypeItem item = new DecalTypeItem(type);
      item.addObserver(adapter);
      // Each item is at least 312 units wide (39 times 8) and grows to share any leftover width.
      itemsTable.add(item).minWidth(39f * 8f).growX();
    }

    // Packing after the rebuild sizes the scroll pane to its new content.
    scrollPane.pack();

    return selectedType;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setListener(TypeSelectedListener listener) {
    this.listener = listener;
  }

  /**
   * Fixed at 176 regardless of layout, and getPrefHeight reports the same value.
   */
  @Override
  public float getHeight() {
    return 176f;
  }

  @Override
  public float getPrefHeight() {
    return getHeight();
  }

  public static class DecalTypeItem extends Table implements EventSource {
    public EventSource delegate;

    public int type;
    public boolean selected;

    public Table container;
    public AdaptiveLabel label;

    public DecalTypeItem(int type) {
      super();

      this.type = type;

      delegate = new EventDispatcher5();

      // The rounded background fills the whole item behind the label.
      Widget background = new ImageWidget(new RoundedColorDrawable(Colors.color323655));
      background.setFillParent(true);
      addActor(background);

      this.container = new Table();
      add(container).grow();

      this.label = AdaptiveLabel.createColored(
        GameApp.getInstance().getString("L_PAINT_DECAL_TYPE_" + type),
        GameApp.getInstance().getUbuntuCondensedFont(),
        Colors.colorD7EFFC,
        38f
      );
      label.setAlignment(Align.center);
      container.add(label).expand().center();

      // A click on an item whose selected flag is set is ignored; otherwise the item dispatches
      // itself with result 1 to its observers.
      addListener(new HoldClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
          if (selected) { return; }
          select(1);
        }
      });
    }

    @Override
    public void addObserver(Dispatcher5 observer) {
      delegate.addObserver(observer);
    }

    public int getType() {
      return type;
    }

    public void select(int result) {
      dispatchEvent(this, result);
    }

    @Override
    public float getHeight() {
      return 176f;
    }

    @Override
    public float getPrefHeight() {
      return getHeight();
    }

    @Override
    public void dispatchEvent(Object sender, int result) {
      delegate.dispatchEvent(sender, result);
    }
  }

  public interface TypeSelectedListener {
    public void onTypeSelected(int type);
  }
}
