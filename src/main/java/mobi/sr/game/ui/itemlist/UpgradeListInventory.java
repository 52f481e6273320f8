/*
 * Shows upgrade widgets in an inventory list and marks each one as installable or not on the
 * player's current car. Callers fill the list through setUpgradeWidgets or addUpgradeWidget,
 * passing a slot type. Those calls, clearUpgradeWidgets and updateWidget only raise
 * needsUpdateCompatible, and the next act call runs the compatibility pass once. That pass and the
 * id lookup walk the widgets list, while the visible rows live in the table list, so the two are
 * kept separately.
 */
package mobi.sr.game.ui.itemlist;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;

public class UpgradeListInventory extends InventoryItemListBase implements UpgradeWidget.UpgradeWidgetList{
	
	//*************************
	// Variables
	//*************************
	
	/** Список виджетов апгрейдов */
	private List<WidgetContainer<UpgradeWidget<?>>> widgets;
	/** Нужно ли обновлять установку апгрейдов */
	private boolean needsUpdateCompatible;
	/** Слот текущего апгрейда */
	private UpgradeSlotType slotType;
	
	//*************************
	// Constructor
	//*************************

	public UpgradeListInventory() {
		this.slotType = UpgradeSlotType.NONE;
		this.widgets = new ArrayList<WidgetContainer<UpgradeWidget<?>>>();
		this.needsUpdateCompatible = true;
	}
	
	public static UpgradeListInventory newInstance() {
		return new UpgradeListInventory();
	}
	
	//*************************
	// Override methods
	//*************************

	@Override
	public void act(float delta) {
		super.act(delta);

		// The flag is cleared before the pass, so several changes within one frame cost a single
		// pass on the next act.
		if (needsUpdateCompatible) {
			needsUpdateCompatible = false;
			updateCompatible();
		}
	}
	
	//*************************
	// Public methods
	//*************************

	@Override
	public void updateWidget() {
		for (WidgetContainer<UpgradeWidget<?>> curWidget : widgets) {
			curWidget.getWidget().updateWidget();
		}
		needsUpdateCompatible = true;
	}
	
	//*************************
	// Private methods
	//*************************

	@SuppressWarnings("rawtypes")
	private void updateCompatible() {
		UserCar currentCar = SRGame.getInstance()
				.getUser().getGarage().getCurrentCar();
		
		// Each widget starts with its reason hidden. With no current car every widget counts as
		// compatible. Otherwise only widgets whose upgrade is non-null and accepts this car and
		// slot are compatible, and the rest get the localized cannot-be-installed reason.
		for (WidgetContainer<UpgradeWidget<?>> curWidgetContainer : widgets) {
			UpgradeWidget curUpgradeWidget = curWidgetContainer.getWidget();
			curUpgradeWidget.hideReason();
			if (currentCar != null ) {
				if (curUpgradeWidget.getUpgrade() != null
						&& curUpgradeWidget.getUpgrade().canInstallOn(currentCar, slotType)) {
					curUpgradeWidget.setCompatible(true);
				} else {
					curUpgradeWidget.setCompatible(false);
					curUpgradeWidget.setReason(
							SRGame.getInstance().getString("L_UPGRADE_CANT_BE_INSTALLED"));
				}
			} else {
				curUpgradeWidget.setCompatible(true);
			}
		}
	}

	//*************************
	// Getters / Setters
	//*************************

	@Override
	public UpgradeWidget<?> findUpgradeWidgetById(long id) {
		if (widgets == null) {
			return null;
		}
		// Linear scan that returns the first widget whose car upgrade id matches, or null if none
		// does.
		for (WidgetContainer<UpgradeWidget<?>> curWidgetContainer : widgets){
			if (curWidgetContainer.getWidget().getCarUpgrade().getId() == id) {
				return curWidgetContainer.getWidget();
			}
		}
		return null;
	}

	public void clearUpgradeWidgets() {
		getTableList().clear();
		needsUpdateCompatible = true;
	}

	public void addUpgradeWidget(WidgetContainer<UpgradeWidget<?>> upgradeWidget,
			UpgradeSlotType slotType) {
		this.slotType = slotType;
		// Only a table row is added here; the widgets list used by the compatibility pass and by
		// findUpgradeWidgetById is left as it is.
		getTableList().add(upgradeWidget);
		needsUpdateCompatible = true;
	}

	public List<WidgetContainer<UpgradeWidget<?>>> getUpgradeWidgets() {
		return widgets;
	}
	
	/**
	 * Установка списка апгрейдов
	 * @param upgrades не null
	 */
	public void setUpgradeWidgets(List<WidgetContainer<UpgradeWidget<?>>> upgrades, UpgradeSlotType slotType) {
		this.slotType = slotType;
		if (upgrades == null) {
			throw new IllegalArgumentException("upgrades cannot be null");
		}
		this.getTableList().clear();
		// The given list is stored by reference, so later changes to it are seen by the
		// compatibility pass and the id lookup.
		this.widgets = upgrades;
		needsUpdateCompatible = true;
		// The buy button is shown only when the shop query for this slot's upgrade type returns at
		// least one entry.
		if (SRUtils.getUpgradeShopList(1, SRUtils.getUpgradeType(slotType), null, null).isEmpty()) {
			getBuyButton().setVisible(false);
		} else {
			getBuyButton().setVisible(true);
		}
	}

	public boolean inList(UpgradeWidget<?> upgradeWidget) {
		// Identity check: true only when the widget has a container and that exact container
		// object is a child of the table list.
		return upgradeWidget.getContainer() != null
				&& getTableList().getChildren().contains(upgradeWidget.getContainer(), true);
	}
	
	
}
