/*
 * Lets the user build an ordered car lineup. The left grid is filled from the car database in sort
 * order, and the right grid holds the lineup the server returns. The middle buttons move badges
 * between the grids, reorder the right grid by z-index and submit it. Grid selection listeners
 * store the picked wrappers in selectedSource and selectedTarget, and the static action methods
 * read those fields, act, and clear them. A car is identified by its badge's getLevel value, both
 * for the duplicate check and for the carId that is saved.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;

public class LineupEditor extends PresenterTable<TransactionListPresenter> implements TransactionListPresenter.TransactionListView
{
	public SelectableGrid sourceList;
	public SelectableGrid targetList;
	public WidgetWrapper selectedSource;
	public WidgetWrapper selectedTarget;
	public Buttons addButton;
	public Buttons deleteButton;
	public Buttons upButton;
	public Buttons downButton;
	public Buttons saveButton;

	public LineupEditor(TransactionListPresenter presenter)
	{
		super(presenter);
		setBackground(new RoundedColorDrawable(Colors.color1E1E1E80));
		center();

		// compose top
		sourceList = new SelectableGrid(true);
		sourceList.setSpacing(25);
		sourceList.pad(2);
		sourceList.setScrollingDisabled(true, false);

		targetList = new SelectableGrid(true);
		targetList.setScrollingDisabled(true, false);

		// compose buttons
		addButton = Buttons.create("Добавить", 24);
		deleteButton = Buttons.create("Удалить", 24);
		upButton = Buttons.create("Вверх", 24);
		downButton = Buttons.create("Вниз", 24);
		saveButton = Buttons.create("Сохранить", 24);

		// set buttons disabled
		disableButtons(addButton, deleteButton, upButton, downButton, saveButton);

		// compose buttons panel
		Table column1 = new Table();
		column1.add(addButton).expandX().width(350).row();
		column1.add(deleteButton).expandX().width(350);

		Table column2 = new Table();
		column2.add(upButton).expandX().width(350).row();
		column2.add(downButton).expandX().width(350);

		Table buttonTable = new Table();
		buttonTable.add(column1).expand();
		buttonTable.add(column2).expand();
		buttonTable.row();
		buttonTable.add(saveButton).colspan(2).expandX().width(350);

		// compose layout
		add(sourceList).growY();
		add(buttonTable).grow().top();
		add(targetList).growY().top();

		initListeners();
	}

	/**
	 * Raises the selected lineup item's z-index by one, then drops the selection and disables the
	 * buttons that need one, so each further move needs a fresh selection.
	 */
	public static void moveDown(LineupEditor editor, Object event)
	{
		if (editor.selectedTarget == null) return;
		enableButtons(editor.saveButton);
		disableButtons(editor.deleteButton, editor.upButton, editor.downButton);
		int index = editor.selectedTarget.getZIndex();
		editor.selectedTarget.setZIndex(index + 1);
		editor.selectedTarget = null;
		editor.targetList.select(null);
		editor.targetList.invalidate();
	}

	public static void moveUp(LineupEditor editor, Object event)
	{
		if (editor.selectedTarget == null) return;
		enableButtons(editor.saveButton);
		disableButtons(editor.deleteButton, editor.upButton, editor.downButton);
		int index = editor.selectedTarget.getZIndex();
		// Already first, so the order is left as is and only the selection is dropped.
		if (index == 0) {
			editor.selectedTarget = null;
			editor.targetList.select(null);
			return;
		}
		editor.selectedTarget.setZIndex(index - 1);
		editor.selectedTarget = null;
		editor.targetList.select(null);
		editor.targetList.invalidate();
	}

	/**
	 * Returns the selected lineup badge's widget to the left grid and takes its wrapper out of the
	 * right grid.
	 */
	public static void removeItem(LineupEditor editor, Object event)
	{
		if (editor.selectedTarget == null) return;
		enableButtons(editor.saveButton);
		disableButtons(editor.deleteButton, editor.upButton, editor.downButton);
		editor.sourceList.addItem(editor.selectedTarget.getWidget());
		editor.targetList.removeItem(editor.selectedTarget);
		editor.selectedTarget = null;
	}

	public static void addSelected(LineupEditor editor, Object event)
	{
		if (editor.selectedSource == null) return;

		// A car whose level id already appears in the lineup is rejected with a message, and the
		// buttons and selection are left untouched.
		int carId = ((UnitBadge)editor.selectedSource.getWidget()).getLevel();
		for (WidgetWrapper item : editor.targetList.getItems()) {
			UnitBadge badge = (UnitBadge)item.getWidget();
			int id = badge.getLevel();
			if (id == carId) {
				editor.showMessage("Авто уже в списке!");
				return;
			}
		}

		enableButtons(editor.saveButton);
		disableButtons(editor.addButton);

		editor.targetList.addItem(editor.selectedSource.getWidget());
		editor.sourceList.removeItem(editor.selectedSource);

		editor.selectedSource = null;
	}

	public static void saveLineupClicked(LineupEditor editor, Object event)
	{
		// Save is switched off before the request so a second click cannot resend the same lineup;
		// the next edit turns it on again.
		disableButtons(editor.saveButton);
		editor.submitLineup();
	}

	private void initListeners()
	{
		sourceList.setListener(new SelectableGrid.SelectionListener()
		{
			@Override
			public void onSelected(WidgetWrapper item)
			{
				if (item != null) {
					enableButtons(addButton);
				}
				// A null selection clears the stored source but leaves the add button's state as
				// it was.
				selectedSource = item;
			}

			@Override
			public void onRejected(WidgetWrapper item)
			{
			}
		});

		targetList.setListener(new SelectableGrid.SelectionListener()
		{
			@Override
			public void onSelected(WidgetWrapper item)
			{
				if (item != null) {
					enableButtons(deleteButton);
					// Up is allowed from index 1, and down only below the last index; with three
					// items, index 2 disables down because 2 >= 3 - 1.
					int index = item.getZIndex();
					upButton.setDisabled(index < 1);
					downButton.setDisabled(index >= targetList.getItems().size - 1);
				}
				selectedTarget = item;
			}

			@Override
			public void onRejected(WidgetWrapper item)
			{
			}
		});

		// Each click listener receives this editor, matching the static action methods, which take
		// the editor as their first argument.
		addButton.setClickListener(new AddClickListener(this));
		deleteButton.setClickListener(new ForwardingListener24(this));
		upButton.setClickListener(new UpClickListener(this));
		downButton.setClickListener(new CallbackSubscriber(this));
		saveButton.setClickListener(new SaveClickListener(this));
	}

	private static void disableButtons(Buttons... buttons)
	{
		for (Buttons button : buttons) {
			button.setDisabled(true);
		}
	}

	private static void enableButtons(Buttons... buttons)
	{
		for (Buttons button : buttons) {
			button.setDisabled(false);
		}
	}

	private void submitLineup()
	{
		List<CarBankItem> items = new ArrayList<>();
		for (WidgetWrapper item : targetList.getItems()) {
			UnitBadge badge = (UnitBadge)item.getWidget();
			// Each entry takes its position from the wrapper's z-index and its car id from the
			// badge level; the duration is fixed at 2.
			items.add(new CarBankItem()
						.setIndex(item.getZIndex())
						.setCarId(badge.getLevel())
						.setDuration(2));
		}

		// The reply is handled by a RequestCallback bound to this editor's stage, which must be a
		// BaseScreen2 or the cast throws.
		GameApp.getInstance().getGameSession().saveLineup(items, new RequestCallback((BaseScreen2)getStage()));
	}

	private void showMessage(String text)
	{
		InfoDialog2 dialog = InfoDialog2.createWithoutTitleOptions(text, true, false);
		Objects.requireNonNull(dialog);

		// The close listener is given the dialog itself so it can act on it when the dialog
		// closes.
		dialog.setCloseListener(new HideActionListener(dialog));
		dialog.show(getStage());
	}

	/**
	 * A request callback on this editor's screen that hands the reply packet to cb.
	 */
	private RequestCallback wrapCallback(final Callbacks.ValueCallback<Packet> cb)
	{
		return new RequestCallback(getGameScreen()) {
			@Override
			public void onResponse(Packet packet)
			{
				cb.invoke(packet);
			}
		};
	}

	@Override
	public void requestData(Callbacks.ValueCallback<Packet> cb)
	{
		RequestCallback callback = wrapCallback(cb);
		// The caller's callback receives the reply packet once the lineup request answers.
		GameApp.getInstance().getGameSession().requestLineup(callback);
	}

	@Override
	public void showList(List<CarBankItem> items)
	{
		// Replaces the whole lineup with the given items in list order.
		targetList.clearItems();
		for (CarBankItem item : items) {
			UnitBadge badge = UnitBadge.fromTx(item);
			targetList.addItem(badge);
		}
		targetList.invalidate();
	}

	@Override
	public void showLoading()
	{
		Comparator<CarModel> comparator = (o1, o2) -> Integer.compare(o1.getSortOrder(), o2.getSortOrder());
		// A TreeSet treats equal sort orders as one element, so only the first car with a given
		// value survives; for example, two cars sharing order 5 yield one badge.
		TreeSet<CarModel> treeSet = new TreeSet<>(comparator);
		treeSet.addAll(CarDatabase.getAllCars());

		sourceList.clearItems();
		for (CarModel car : treeSet) {
			UnitBadge badge = UnitBadge.create(car);
			sourceList.addItem(badge);
		}
		sourceList.invalidate();

		// Both selections and every button are reset so no action can use a badge from the list
		// that was just rebuilt.
		selectedSource = null;
		selectedTarget = null;
		sourceList.select(null);

		disableButtons(addButton, deleteButton, upButton, downButton, saveButton);
	}
}
