/*
 * Lets the user place cars into three slots, give each a start date and a duration in days, and
 * send the filled slots to the game session. A grid lists every car by ascending id; picking a
 * cell stores it in pendingCell, and checking a slot button stores it in selectedSlot. The add,
 * clear, save and send buttons are enabled or disabled as those picks and the slot contents
 * change, with clicks routed through forwarder objects set in bindListeners.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

public class CarSlotDialog extends PresenterTable<CarListPresenter>
    implements CarListPresenter.View2 {
  public SelectableGrid carList;
  /**
   * Grid cell last reported by the selection listener; null when nothing is picked, after its car
   * moved into a slot, or after showLoading.
   */
  public WidgetWrapper pendingCell;
  public CarSelectButton selectedSlot;
  public Buttons addButton;
  public Buttons clearButton;
  public Buttons sendButton;
  public Buttons saveButton;
  public CarSelectButton firstSlot;
  public CarSelectButton secondSlot;
  public CarSelectButton thirdSlot;
  public ButtonGroup<CarSelectButton> slotGroup;
  public HintedTextField dateField;
  public HintedTextField durationField;

  public CarSlotDialog(CarListPresenter presenter) {
    super(presenter);

    setBackground(new RoundedColorDrawable(Colors.color1E1E1E80));

    carList = new SelectableGrid(true);
    carList.setSpacing(20f);
    carList.setScrollingDisabled(true, false);

    addButton = Buttons.create("Добавить авто\nв слот", 24f);
    clearButton = Buttons.create("Очистить\nслот", 24f);
    sendButton = Buttons.create("Отправить\nизменения", 24f);
    saveButton = Buttons.create("Сохранить\nслот", 24f);

    disableButtons(addButton, clearButton, sendButton);

    Table buttonTable = new Table();
    buttonTable.add(addButton).width(300f).expandX().row();
    buttonTable.add(clearButton).width(300f).expandX().row();
    buttonTable.add(sendButton).width(300f).expandX();

    firstSlot = CarSelectButton.createSlotButton(0);
    secondSlot = CarSelectButton.createSlotButton(1);
    thirdSlot = CarSelectButton.createSlotButton(2);
    // ButtonGroup allows at most one checked slot by default, so checking another slot unchecks
    // the previous one.
    slotGroup =
        new ButtonGroup<CarSelectButton>(firstSlot, secondSlot, thirdSlot);
    // A minimum of zero lets the checked slot be unchecked again, which selectSlot treats as
    // dropping the selection.
    slotGroup.setMinCheckCount(0);

    Table slotContainer = new Table();
    slotContainer.add(firstSlot).width(300f).expand();
    slotContainer.add(secondSlot).width(300f).expand();
    slotContainer.add(thirdSlot).width(300f).expand();

    DistanceFieldFont font = GameApp.getInstance().getUbuntuMediumFont();
    Color labelColor = Color.WHITE;
    AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(font, labelColor, 24f);
    Label fromDateLabel = AdaptiveLabel.createWithStyle("С даты(включительно)", labelStyle);
    fromDateLabel.setAlignment(Align.left);
    Label durationLabel = AdaptiveLabel.createWithStyle("Длительность в днях", labelStyle);
    durationLabel.setAlignment(Align.left);
    dateField = HintedTextField.createSecondary();
    dateField.setHintText("dd-MM-yyyy");
    durationField = HintedTextField.createSecondary();

    Table fieldsTable = new Table();
    fieldsTable.add(fromDateLabel).row();
    fieldsTable.add(dateField).width(350f).pad(5f).row();
    fieldsTable.add(durationLabel).padTop(20f).row();
    fieldsTable.add(durationField).width(350f).pad(5f);

    Table detailsTable = new Table();
    detailsTable.add(slotContainer).colspan(2).row();
    detailsTable.add(fieldsTable).colspan(2).row();
    detailsTable.add(saveButton).width(300f).expandX();
    detailsTable.add(clearButton).width(300f).expandX();

    add(carList).grow();
    add(buttonTable).expand().top();
    add(detailsTable).expand().top();

    bindListeners();
  }

  public static void onThirdSlotClicked(CarSlotDialog dialog, Object event) {
    dialog.selectSlot(dialog.thirdSlot);
  }

  /**
   * Moves the car of the pending grid cell into the selected slot and takes that cell out of the
   * grid. Nothing happens unless both a cell and a slot are picked.
   */
  public static void onAddCarClicked(CarSlotDialog dialog, Object event) {
    if (dialog.pendingCell == null || dialog.selectedSlot == null) {
      return;
    }
    UnitBadge badge = (UnitBadge) dialog.pendingCell.getWidget();
    // The badge's level is used as the car id when comparing with slot contents.
    int carId = badge.getLevel();
    // Non-short-circuit OR runs all three checks; any slot already holding this id stops the move.
    // E.g. id 7 already in secondSlot makes the second check false and shows the message.
    if (!dialog.isSlotAvailable(dialog.firstSlot, carId) | !dialog.isSlotAvailable(dialog.secondSlot, carId) | !dialog.isSlotAvailable(dialog.thirdSlot, carId)) {
      dialog.showMessage("Авто уже в слоте!");
      return;
    }
    // The slot now holds a car, so clear and save become usable, while add waits for a new grid
    // pick.
    disableButtons(dialog.addButton);
    enableButtons(dialog.clearButton, dialog.saveButton);
    CarModel car = badge.getUnit();
    dialog.selectedSlot.setCar(car);
    dialog.carList.removeItem(dialog.pendingCell);
    dialog.pendingCell = null;
  }

  /**
   * Resets the selected slot and its fields and enables send so the change can go out; the car's
   * grid cell is not put back here.
   */
  public static void onClearSlotClicked(CarSlotDialog dialog, Object event) {
    if (dialog.selectedSlot == null) {
      return;
    }
    dialog.clearFields();
    enableButtons(dialog.sendButton);
    disableButtons(dialog.clearButton);
    dialog.selectedSlot.reset();
  }

  public static void onFirstSlotClicked(CarSlotDialog dialog, Object event) {
    dialog.selectSlot(dialog.firstSlot);
  }

  /**
   * Checks in order that a slot is picked, that it holds a car, that the date passes
   * CarBankItem.isValidDate and that the duration is an integer of at least 1; the first failure
   * shows a message and stops.
   */
  public static void onSaveSlotClicked(CarSlotDialog dialog, Object event) {
    CarSelectButton slot = dialog.selectedSlot;
    if (slot == null) {
      dialog.showMessage("Слот не выбран!");
      return;
    }
    if (slot.getCar() == null) {
      dialog.showMessage("Добавьте авто в слот!");
      return;
    }
    String dateText = dialog.dateField.getText();
    if (!CarBankItem.isValidDate(dateText)) {
      dialog.showMessage("Неправильный формат даты!");
      return;
    }
    int duration;
    try {
      // Empty or non-numeric text such as "3d" throws NumberFormatException and is reported as a
      // missing duration.
      duration = Integer.parseInt(dialog.durationField.getText());
    } catch (NumberFormatException e) {
      dialog.showMessage("Введите длительность!");
      return;
    }
    if (duration < 1) {
      dialog.showMessage("Неправильная длительность (меньше 1)!");
      return;
    }
    // The date is kept as the slot's label and the duration as its upgrade level; toCarInfo reads
    // them back as date and duration.
    dialog.selectedSlot.setLabel(dateText);
    dialog.selectedSlot.setUpgradeLevel(duration);
    enableButtons(dialog.sendButton);
  }

  public static void onSecondSlotClicked(CarSlotDialog dialog, Object event) {
    dialog.selectSlot(dialog.secondSlot);
  }

  /**
   * Send is disabled before the request goes out and stays so until a later clear or save enables
   * it.
   */
  public static void onSendChangesClicked(CarSlotDialog dialog, Object event) {
    disableButtons(dialog.sendButton);
    dialog.sendCarList();
  }

  private void bindListeners() {
    carList.setListener(
        new SelectableGrid.SelectionListener() {
          @Override
          public void onSelected(WidgetWrapper cell) {
            // Add is enabled only when a slot is already chosen; a null pick clears pendingCell
            // but leaves add as it was.
            if (cell != null && selectedSlot != null) {
              enableButtons(addButton);
            }
            pendingCell = cell;
          }

          @Override
          public void onRejected(WidgetWrapper cell) {}
        });

    firstSlot.setClickListener(new ItemListenerAdapter(this));
    secondSlot.setClickListener(new OwnerForwarder(this));
    thirdSlot.setClickListener(new ListenerAdapter2(this));
    addButton.setClickListener(new AddCarClickForwarder(this));
    clearButton.setClickListener(new ForwardingListener10(this));
    sendButton.setClickListener(new ForwardingListenerB(this));
    saveButton.setClickListener(new SaveSlotClickForwarder(this));
  }

  public static void disableButtons(Buttons... buttons) {
    for (Buttons button : buttons) {
      button.setDisabled(true);
    }
  }

  public static void enableButtons(Buttons... buttons) {
    for (Buttons button : buttons) {
      button.setDisabled(false);
    }
  }

  /**
   * Returns null for an incomplete slot; otherwise copies car id, slot index, label as date and
   * upgrade level as duration.
   */
  public static CarBankItem toCarInfo(CarSelectButton carSlot) {
    if (!carSlot.isComplete()) {
      return null;
    }

    return new CarBankItem()
        .setCarId(carSlot.getCarId())
        .setIndex(carSlot.getSlot())
        .setDate(carSlot.getLabel())
        .setDuration(carSlot.getUpgradeLevel());
  }

  /**
   * Only complete slots are added, so toCarInfo never returns null here; e.g. first and third
   * complete gives a two-item list in slot order.
   */
  private void sendCarList() {
    List<CarBankItem> cars = new ArrayList<>();
    if (firstSlot.isComplete()) {
      cars.add(toCarInfo(firstSlot));
    }
    if (secondSlot.isComplete()) {
      cars.add(toCarInfo(secondSlot));
    }
    if (thirdSlot.isComplete()) {
      cars.add(toCarInfo(thirdSlot));
    }
    // The stage is cast to BaseScreen2 for the callback, so the dialog must sit on such a stage
    // when sending.
    GameApp.getInstance()
        .getGameSession()
        .saveCarSlots(cars, new RequestCallback((BaseScreen2) getStage()));
  }

  @Override
  public void loadData(final Callbacks.ValueCallback<Packet> callback) {
    GameApp.getInstance()
        .getGameSession()
        .loadCarSlots(
            new RequestCallback(getGameScreen()) {
              @Override
              public void onResponse(Packet packet) {
                callback.invoke(packet);
              }
            });
  }

  /**
   * False only when the slot holds a car whose id equals carId; a null or empty slot counts as
   * available.
   */
  public final boolean isSlotAvailable(CarSelectButton slot, int carId) {
    return slot == null || slot.getCar() == null || slot.getCarId() != carId;
  }

  public final void clearFields() {
    dateField.setText("");
    durationField.setText("");
  }

  public final void showMessage(String message) {
    InfoDialog2 dialog = InfoDialog2.createWithoutTitleOptions(message, true, false);
    dialog.setAcceptListener(new HideActionListener(dialog));
    dialog.show(getStage());
  }

  /**
   * Runs after a slot button toggles. Unchecking drops the selection, disables clear and empties
   * the fields; checking selects the slot and shows its stored date, or today's when it has none,
   * and its stored duration.
   */
  public final void selectSlot(CarSelectButton btn) {
    if (!btn.isChecked()) {
      selectedSlot = null;
      disableButtons(clearButton);
      clearFields();
      return;
    }
    selectedSlot = btn;
    if (pendingCell != null) {
      enableButtons(addButton);
    }
    // Clear is usable only when the chosen slot already holds a car.
    clearButton.setDisabled(selectedSlot.getCar() == null);
    if (selectedSlot.getLabel() != null) {
      dateField.setText(selectedSlot.getLabel());
    } else {
      DateFormat df = new SimpleDateFormat("dd-MM-yyyy");

      Date currentDate = new Date();
      currentDate.setTime(System.currentTimeMillis());
      dateField.setText(df.format(currentDate));
    }
    durationField.setText(String.valueOf(selectedSlot.getUpgradeLevel()));
  }

  @Override
  public void showCars(List<CarBankItem> selectedCars) {
    // Binds each item to the slot matching its index 0, 1 or 2; other indices are skipped, and
    // slots without an item keep their state.
    for (CarBankItem carInfo : selectedCars) {
      switch (carInfo.getIndex()) {
        case 0:
          firstSlot.bindData(carInfo);
          break;
        case 1:
          secondSlot.bindData(carInfo);
          break;
        case 2:
          thirdSlot.bindData(carInfo);
          break;
      }
    }
  }

  @Override
  public void showLoading() {
    carList.clearItems();
    // Ordering by id means cars with equal ids collapse to the first one added; the grid shows the
    // rest in ascending id order.
    TreeSet<CarModel> sortedCars =
        new TreeSet<CarModel>((first, second) -> Integer.compare(first.getId(), second.getId()));
    sortedCars.addAll(CarDatabase.getAllCars());

    for (CarModel car : sortedCars) {
      carList.addItem(UnitBadge.create(car));
    }

    carList.invalidate();

    firstSlot.reset();
    secondSlot.reset();
    thirdSlot.reset();

    clearFields();
    slotGroup.uncheckAll();
    pendingCell = null;
    selectedSlot = null;
    carList.select(null);
    disableButtons(addButton, clearButton, sendButton);
  }
}
