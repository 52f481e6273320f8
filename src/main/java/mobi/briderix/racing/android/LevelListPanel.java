/*
 * A settings panel with a 100-high header banner above a scrolling column of rows, one
 * SettingToggle per model slot, spaced 36 apart. The rows are built once from the model's slot
 * count and value range, and update refreshes each one.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Array;
import mobi.sr.game.ui.base.ScrollPaneFix;

public class LevelListPanel extends Table {

  public final LevelSettings model;
  public final ResultBanner header;
  public final VerticalGroup column;
  public final DynoTransmissionStrings listener;

  public final Array<SettingToggle> rows;

  public LevelListPanel (LevelSettings model, DynoTransmissionStrings listener) {
    this.model = model;
    this.listener = listener;

    column = new VerticalGroup().grow().space(36.0F);

    header = new ResultBanner(model.getHeader(), listener);
    // Must run after model and listener are assigned, because createRows reads both fields.
    rows = createRows();

    for (SettingToggle row : rows) {
      column.addActor(row);
    }

    this.add(header).growX().height(100.0F).row();
    // The scroll area has 45 of padding on the left and right and sits 24 below the header.
    this.add(new ScrollPaneFix(column))
        .pad(0.0F, 45.0F, 0.0F, 45.0F)
        .spaceTop(24.0F)
        .grow();
  }

  public final Array<SettingToggle> createRows () {
    int totalSlots = model.getSlotCount();

    Array<SettingToggle> result = new Array<SettingToggle>(totalSlots);

    // Slots are numbered from 1, so titles read "1" to the slot count; a count of 0 gives no rows.
    for (int i = 1; i <= totalSlots; ++i) {
      // Each row is configured through its ValueSlider type and then cast back to SettingToggle
      // before it is stored.
      ValueSlider slider = new SettingToggle(i, model, listener, SliderStyles.getDefault());
      slider.setTitle(String.valueOf(i));
      // Every row shares the model's minimum and maximum and uses a precision of 3.
      slider.setMinValue(model.getMinValue())
          .setMaxValue(model.getMaxValue())
          .setPrecision(3)
          .refreshAll();
      result.add((SettingToggle) slider);
    }

    return result;
  }

  /**
   * Refreshes only the rows built in the constructor; rows are not added or removed if the model's
   * slot count changes later.
   */
  public void update () {
    for (int i = 0; i < rows.size; ++i) {
      rows.get(i).update();
    }
  }
}
