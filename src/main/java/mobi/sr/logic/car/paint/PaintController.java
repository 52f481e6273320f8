/*
 * Enforces the rules for a user's saved paints and the car they belong to: each method first
 * checks that the given car is the garage's current car, or that the paint item exists and matches
 * that car, and then changes the user's paint list or the current car's paint. Items are tied to
 * cars by the car's base id, while the incoming car id is compared with the garage's current car
 * id. Duplicates are found by comparing paint state keys, and only items with a positive id are
 * checked, so the default slot with id -1 never counts. Each refusal is a GameException carrying a
 * code string.
 */
package mobi.sr.logic.car.paint;

import java.util.List;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.user.User;

public class PaintController implements IPaintController {

	/**
	 * Owner of the garage and paint collection that every method reads and changes.
	 */
	private final User user;

	public PaintController(User user) {
		this.user = user;
	}

	/**
	 * Rejects a car that is not current, or a paint whose state key matches a stored positive-id
	 * item of the current car's base id, then appends the item.
	 */
	public void addPaintItem(long carId, PaintItem paintItem) throws GameException {
		if (user.getGarage().getCurrentCarId() != carId) {
			throw new GameException("INVALID_CAR");
		}

		String stateKey = paintItem.getPaint().getStateKey();
		List<PaintItem> paints = user.getPaints().getItemsByCar(
				user.getGarage().getCurrentCar().getBaseId());
		for (PaintItem p : paints) {
			// Ids of zero or below are skipped, so the default entry made by applyDefaultPaint
			// with id -1 does not block saving the same look.
			if (p.getId() <= 0)
				continue;

			if (p.getPaint().getStateKey().equals(stateKey))
				throw new GameException("PAINT_ALRADY_EXIST");
		}

		// A paint without decals gets synced cleared; shareItem and unshareItem refuse synced
		// paints, so such an item stays shareable.
		if (paintItem.getPaint().getDecals().isEmpty()) {
			paintItem.getPaint().setSynced(false);
		}

		user.getPaints().addItem(paintItem);
	}

	public void applyDefaultPaint(long carId) throws GameException {
		if (user.getGarage().getCurrentCarId() != carId) {
			throw new GameException("CANT_PAINT_INACTIVE_CAR");
		}

		// Wraps the car's current paint under id -1 and the car's base id, making it the default
		// entry.
		PaintItem pi = new PaintItem(-1, user.getGarage().getCurrentCar().getBaseId(),
				user.getGarage().getCurrentCar().getPaint());

		pi.setName("Default");

		// Removing before adding keeps one default entry however often this runs, because
		// removeItem drops every item with id -1.
		user.getPaints().removeItem(-1);
		user.getPaints().addItem(pi);
	}

	public PaintItem shareItem(long id) throws GameException {
		PaintItem p = user.getPaints().getItem(id);

		if (p == null) {
			throw new GameException("PAINT_NOT_FOUND");
		}

		// Synced paints, set by storePaintItem, cannot be shared; sharing sets the active flag,
		// not the item's shared field, and returns the stored instance itself.
		if (p.getPaint().isSynced()) {
			throw new GameException("CANT_SHARE_BYED_PAINT");
		}

		p.setActive(true);

		return p;
	}

	public PaintItem unshareItem(long id) throws GameException {
		PaintItem p = user.getPaints().getItem(id);

		if (p == null) {
			throw new GameException("PAINT_NOT_FOUND");
		}

		if (p.getPaint().isSynced()) {
			throw new GameException("CANT_MODIFY_BYED_PAINT");
		}

		p.setActive(false);

		return p;
	}

	public void renamePaint(long id, String name) throws GameException {
		if (name == null) {
			throw new GameException("NAME_CANNOT_BE_NULL");
		}

		PaintItem p = user.getPaints().getItem(id);

		if (p == null) {
			throw new GameException("PAINT_NOT_FOUND");
		}

		// Longer names are cut to their first 300 characters; a 350-character name keeps
		// characters 0 to 299, while shorter or empty names pass unchanged.
		if (name.length() > 300) {
			name = name.substring(0, 300);
		}

		p.setName(name);
	}

	/**
	 * Three checks in order: current car, existing item, and item base id equal to the current
	 * car's base id; only then does the car take the item's paint.
	 */
	public void equipPaint(long paintId, long carId) throws GameException {
		if (user.getGarage().getCurrentCarId() != carId) {
			throw new GameException("CANT_PAINT_INACTIVE_CAR");
		}

		PaintItem item = user.getPaints().getItem(paintId);

		if (item == null) {
			throw new GameException("PAINT_NOT_FOUND");
		}

		if (item.getCarId() != user.getGarage().getCurrentCar().getBaseId()) {
			throw new GameException("PAINT_ITEM_WRONG_CAR_ID");
		}

		user.getGarage().getCurrentCar().setPaint(item.getPaint());
	}

	/**
	 * No checks here; an unknown id leaves the list unchanged and no error is raised.
	 */
	public void removePaint(long id) {
		user.getPaints().removeItem(id);
	}

	/**
	 * Unlike addPaintItem, the car is checked through the item's own base id, and a stored item
	 * with the same id is also refused.
	 */
	public void storePaintItem(PaintItem paintItem) throws GameException {
		if (paintItem.getCarId() != user.getGarage().getCurrentCar().getBaseId()) {
			throw new GameException("PAINT_ITEM_WRONG_CAR_ID");
		}

		String stateKey = paintItem.getPaint().getStateKey();
		List<PaintItem> paints = user.getPaints().getItemsByCar(
				user.getGarage().getCurrentCar().getBaseId());
		for (PaintItem p : paints) {
			if (p.getId() <= 0)
				continue;

			if (p.getPaint().getStateKey().equals(stateKey) || p.getId() == paintItem.getId())
				throw new GameException("PAINT_ALRADY_EXIST");
		}

		// Marking it synced makes shareItem and unshareItem refuse this item later; it is stored
		// inactive.
		paintItem.getPaint().setSynced(true);
		paintItem.setActive(false);

		user.getPaints().addItem(paintItem);
	}

}
