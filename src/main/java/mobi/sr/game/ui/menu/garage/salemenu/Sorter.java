/*
 * Builds a panel of radius buttons for disk and tyre slots and reports which radius the player
 * picks. The constructor collects each distinct radius from the brand's shop list for the current
 * car into fullList, one SorterItem per radius. A click on an item sets selectedItem and calls
 * listener.onItemSelected. updateForShop shows every collected radius, while updateForInventory
 * shows the installed radius plus the radii of inventory upgrades tied to the current car. Both
 * sort by ascending radius and lay items out five per row, and show and hide fade the panel.
 */
package mobi.sr.game.ui.menu.garage.salemenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseDisk;
import mobi.sr.logic.car.base.BaseTires;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.user.User;

public class Sorter extends Table {

	public static interface SorterListener {
		public void onReloadInventory(SorterItem selected);

		public void onItemSelected(SorterItem selected);
	}

	private SorterListener listener;
	/**
	 * Keyed by boxed Float radius, so a lookup only matches the exact same float value.
	 */
	private Map<Float, SorterItem> fullList;
	private Table root;
	private UpgradeSlotType upgradeSlotType;
	private UpgradeType upgradeType;
	private SorterItem selectedItem;

	protected Sorter(int brandId, UpgradeSlotType type) {
		final Image background = new Image(new RoundedColorDrawable(Color.BLACK));
		background.setAlpha(0.5f);
		background.setFillParent(true);
		this.addActor(background);
		// The upgrade type is derived from the slot type, so one sorter serves one kind of part.
		this.upgradeType = SRUtils.getUpgradeType(type);
		this.upgradeSlotType = type;
		this.fullList = new HashMap<>();
		this.root = new Table();
		this.root.setFillParent(true);
		this.addActor(root);

		UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
		// Upgrades that are neither disks nor tyres keep radius -1 and are skipped; for a repeated
		// radius only the first item is kept.
		for (Upgrade upgrade : SRUtils.getUpgradeShopList(brandId, upgradeType, car.getBaseCar(), null)) {
			float radius = -1.0f;
			if (upgrade instanceof BaseDisk) {
				radius = ((BaseDisk) upgrade).getRadius();
			} else if (upgrade instanceof BaseTires) {
				radius = ((BaseTires) upgrade).getRadius();
			}

			if (radius < 0.0f) {
				continue;
			}

			if (fullList.containsKey(radius)) {
				continue;
			}

			final SorterItem item = new SorterItem(radius);
			item.addObserver(new IObserver() {

				@Override
				public void onEvent(Object sender, int eventCode, Object... args) {
					// 1 — нажатие на элемент
					if (eventCode == 1) {
						selectedItem = item;
						if (listener != null) {
							listener.onItemSelected(selectedItem);
						}
					}
				}
			});
			fullList.put(radius, item);
			// The installed radius is read again on each pass, so selectedItem is set once an item
			// with that radius exists. It stays null if the radius is not above 0 or the catalogue
			// has no match.
			float currentRadius = getInstalledRadius();
			if (currentRadius > 0.0f) {
				selectedItem = fullList.get(currentRadius);
			}
		}
	}

	public static Sorter newInstance(int brandId, UpgradeSlotType type) {
		return new Sorter(brandId, type);
	}

	public void updateForInventory() {
		final User user = SRGame.getInstance().getUser();
		final UserCar car = user.getGarage().getCurrentCar();

		List<CarUpgrade> upgrades = user.getInventory().getUpgradesByType(upgradeType);
		long carId = car.getId();
		// Walks backwards so removing by index does not skip the next entry; only upgrades whose
		// car id equals the current car's id remain.
		for (int i = upgrades.size() - 1; i >= 0; i--) {
			CarUpgrade upgrade = upgrades.get(i);
			if (upgrade.getCarId() != carId) {
				upgrades.remove(i);
			}
		}

		ArrayList<Float> radiuses = new ArrayList<>();
		List<SorterItem> items = new ArrayList<>();

		// The installed radius always comes first and is selected, even with no inventory upgrade
		// of that size, if the catalogue has it.
		radiuses.add(getInstalledRadius());
		// If the catalogue has no item for the installed radius, selectedItem becomes null and no
		// selection is reported at the end.
		selectedItem = fullList.get(getInstalledRadius());
		if (selectedItem != null) {
			items.add(selectedItem);
		}

		for (CarUpgrade upgrade : upgrades) {
			if (upgrade.getUpgrade() instanceof BaseDisk) {
				Float radius = ((BaseDisk) upgrade.getUpgrade()).getRadius();
				// The installed radius is already in radiuses, so it is never added a second time;
				// each other radius is added once.
				if (radiuses.contains(radius)) {
					continue;
				}

				items.add(fullList.get(radius));
				radiuses.add(radius);
			} else if (upgrade.getUpgrade() instanceof BaseTires) {
				Float radius = ((BaseTires) upgrade.getUpgrade()).getRadius();
				if (radiuses.contains(radius)) {
					continue;
				}

				items.add(fullList.get(radius));
				radiuses.add(radius);
			}
		}

		// Ascending by radius, for example 17, 15, 16 become 15, 16, 17; equal radii compare as 0.
		Collections.sort(items, new Comparator<SorterItem>() {

			@Override
			public int compare(SorterItem o1, SorterItem o2) {
				if (o1.getRadius() < o2.getRadius()) {
					return -1;
				} else if (o1.getRadius() == o2.getRadius()) {
					return 0;
				} else {
					return 1;
				}
			}
		});

		createList(items);

		// Reports the selection only after the list has been rebuilt.
		if (listener != null && selectedItem != null) {
			listener.onItemSelected(selectedItem);
		}
	}

	public void updateForShop() {
		// Shows the whole catalogue and leaves selectedItem and the listener untouched.
		ArrayList<SorterItem> items = new ArrayList<>(fullList.values());

		Collections.sort(items, new Comparator<SorterItem>() {

			@Override
			public int compare(SorterItem o1, SorterItem o2) {
				if (o1.getRadius() < o2.getRadius()) {
					return -1;
				} else if (o1.getRadius() == o2.getRadius()) {
					return 0;
				} else {
					return 1;
				}
			}
		});

		createList(items);
	}

	/**
	 * clearChildren drops the previous cells first. A row ends after every fifth item, so 7 items
	 * give a row of 5 and a row of 2.
	 */
	private void createList(List<SorterItem> list) {
		root.clearChildren();

		final int itemPerRow = 5;
		int itemCount = 0;
		for (SorterItem item : list) {
			root.add(item).pad(5);
			if (++itemCount >= itemPerRow) {
				root.row();
				itemCount = 0;
			}
		}
	}

	/**
	 * Reads a value from the base car config: one field for DISK_SLOT and TIRES_SLOT, another for
	 * the front slots, and -1 for any other slot.
	 */
	private float getInstalledRadius() {
		final UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
		switch (upgradeSlotType) {
		case DISK_SLOT:
		case TIRES_SLOT:
			return car.getBaseCar().getConfig().camDuration.getValue();
		case FRONT_DISK_SLOT:
		case FRONT_TIRES_SLOT:
			return car.getBaseCar().getConfig().lowGearRatio.getValue();
		default:
			return -1;

		}
	}

	public UpgradeSlotType getUpgradeSlotType() {
		return upgradeSlotType;
	}

	public void setUpgradeSlotType(UpgradeSlotType upgradeSlotType) {
		this.upgradeSlotType = upgradeSlotType;
	}

	public UpgradeType getUpgradeType() {
		return upgradeType;
	}

	public void setUpgradeType(UpgradeType upgradeType) {
		this.upgradeType = upgradeType;
	}

	public void setListener(SorterListener listener) {
		this.listener = listener;
	}

	/**
	 * -1 when nothing is selected.
	 */
	public float getCurrentRadius() {
		if (selectedItem != null) {
			return selectedItem.getRadius();
		}

		return -1;
	}

	public void show() {
		show(0.35f);
	}

	public void show(float duration) {
		// Cancels any running fade first so a half-finished hide cannot hide the panel after this
		// show.
		clearActions();
		addAction(Actions.sequence(Actions.show(), Actions.alpha(1f, duration, Interpolation.sine)));
	}

	public void hide() {
		hide(0.35f);
	}

	public void hide(float duration) {
		// The panel fades to transparent first and only then turns invisible.
		clearActions();
		addAction(Actions.sequence(Actions.alpha(0f, duration, Interpolation.sine), Actions.hide()));
	}
}
