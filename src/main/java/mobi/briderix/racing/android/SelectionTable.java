/*
 * Shows a fixed-size popup of integer values, one CountLabel row per value, grouped for a single
 * choice. Rows run from a start value up to the car model's maximum disk size. Picking a row
 * reports its value, and tapping the dimmer closes the popup and reports the checked row.
 * populateInstalled adds per-size counts of inventory upgrades, and valueSelector chooses which
 * row starts checked.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public class SelectionTable extends ListPopup {
  public interface SelectionListener {
    void onSelected(int value);
  }

  public SelectionListener selectionListener;
  public ValueFilter valueSelector;
  public ButtonGroup<CountLabel> buttonGroup;

  public SelectionTable(Stage stage, PanelStyle style) {
    super(stage, style);
    buttonGroup = new ButtonGroup<>();
    // A maximum and minimum of 1 keep exactly one row checked once rows exist; with no rows,
    // getChecked is null and the dimmer reports nothing.
    buttonGroup.setMaxCheckCount(1);
    buttonGroup.setMinCheckCount(1);
    // Removes the dimmer listeners inherited from ListPopup so a tap runs only this handler.
    dimmer.clearListeners();
    dimmer.addListener(new HoldClickListener() {
      @Override
      public void clicked(InputEvent event, float touchX, float touchY) {
        hide();
        if (selectionListener != null) {
          if (buttonGroup.getChecked() != null) {
            selectionListener.onSelected(buttonGroup.getChecked().getValue());
          }
        }
      }
    });
  }

  // Reports the clicked row's value and closes the popup.
  public static void onItemSelected(SelectionTable table, CountLabel itemRow, Object payload) {
    // When no listener is set, nothing happens and the popup stays open; otherwise it closes after
    // reporting.
    SelectionListener listener = table.selectionListener;
    if (listener != null) {
      listener.onSelected(itemRow.getValue());
      table.hide();
    }
  }

  public SelectionTable withValueSelector(ValueFilter valueSelector) {
    this.valueSelector = valueSelector;
    return this;
  }

  public final void addItemRow(int value, int step, int itemCount,
      boolean isChecked, boolean isSigned) {
    CountLabel itemRow = CountLabel.create(getLayout());
    itemRow.setFormattedValue(value)
        .setChecked(isChecked);
    if (isSigned) {
      itemRow.setSignedValue(itemCount);
    }
    itemRow.addObserver(new MessageForwarder(this, itemRow));
    buttonGroup.add(itemRow);
    // Both populate methods pass maxSize minus the start value as the step, so a start of 14 and a
    // max of 20 give 6.
    addItem(itemRow, value, step);
  }

  public void setSelectionListener(SelectionListener listener) {
    this.selectionListener = listener;
  }

  public void populateInstalled(UserCar car, CarSlot slotType) {
    clear();
    Inventory inventory = GameApp.getInstance().getActiveUser().getInventory();
    if (inventory == null) {
      return;
    }
    Array<CarUpgrade2> installedUpgrades = inventory
        .getCarUpgradesFor(GameUtils.toPartType(slotType));
    IntMap<Integer> installedCarsCount = new IntMap<>();
    for (int index = 0; index < installedUpgrades.size; index++) {
      CarUpgrade2 upgrade = installedUpgrades.get(index);
      float currentUpgradeValue;
      CarUpgrade item = upgrade.getCarModel();
      // Only tires and disks give a rim size; other types get -1, which the later > 0 check leaves
      // uncounted.
      switch (item.getType()) {
        case IT_TIRES:
        case IT_DISK:
          currentUpgradeValue = ((UpgradeItem) item).getRimSize();
          break;
        default:
          currentUpgradeValue = -1f;
          break;
      }
      // Upgrades installed on another car are skipped; packed ones and ones on this car are
      // counted.
      if (!upgrade.isPacked() && upgrade.getCarId() != car.getId()) {
        continue;
      }
      if (currentUpgradeValue > 0f) {
        // The rim size is truncated to an int key, so 17.5 is counted under 17.
        int key = (int) currentUpgradeValue;
        Integer count = installedCarsCount.get(key);
        if (count != null) {
          installedCarsCount.put(key, count + 1);
        } else {
          installedCarsCount.put(key, 1);
        }
      }

    }
    int step = GameUtils.randomInt();
    // The maximum is inclusive; if the start value is above it, no rows are added.
    for (int j = step, maxSize = car.getCarModel()
        .getMaxDiskSize(); j <= maxSize; j++) {
      Integer count = installedCarsCount.get(j);
      if (count != null) {
        // Only a size with a count can start checked; a size with no matching upgrades is
        // unchecked even when it equals valueSelector's value.
        boolean isChecked = valueSelector != null && valueSelector.getValue() == j;
        addItemRow(j, maxSize - step, count, isChecked, true);
      } else {
        addItemRow(j, maxSize - step, 0, false, true);
      }
    }
  }

  public void populateAll(UserCar car) {
    clear();
    int j = GameUtils.randomInt();
    CarModel baseCar = car.getCarModel();
    int k = baseCar.getMaxDiskSize() - j;
    for (; j <= baseCar.getMaxDiskSize(); j++) {
      boolean isChecked = valueSelector != null && valueSelector.getValue() == j;
      addItemRow(j, k, 0, isChecked, false);
    }
  }

  @Override
  public void clear() {
    // The button group is cleared along with the rows so removed rows don't keep a checked state
    // in it.
    content.clear();
    items.clear();
    buttonGroup.clear();
  }

  @Override
  public float getWidth() {
    return 360.0f;
  }

  @Override
  public float getHeight() {
    return 654.0f;
  }

  @Override
  public float getPrefHeight() {
    // Preferred size returns the fixed 360 by 654 so layouts don't resize the popup.
    return getHeight();
  }

  @Override
  public float getPrefWidth() {
    return getWidth();
  }
}
