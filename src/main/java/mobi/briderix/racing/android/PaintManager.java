/*
 * Runs paint operations for a User: checks, add, save, equip, share, edit and the default paint.
 * Paints live in the user's car paints grouped by PaintState (created, bought, loaded), with a
 * separate paint archive. Failures throw CarIdException with a string code. Several operations
 * first check that the given car id is the garage's current one. Duplicates are found by comparing
 * toKeyString values, and only against stored paints with a positive id.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * Paint manager.
 */
public class PaintManager {

    public final User game;

    public PaintManager(User game) {
        this.game = game;
    }

    /**
     * Checks whether the paint fits the car; every paint is currently accepted.
     *
     * @param item  the item for check.
     * @param carId the car id.
     * @return always true.
     */
    public static boolean isCarMatch(PaintItem item, int carId) {
        return true;
    }

    /**
     * Makes no change: it passes only when the paint is among the bought ones and not yet in the
     * archive.
     */
    public void validateArchive(long paintId) throws CarIdException {
        PaintArchive paintArchive = game.getPaintArchive();
        PaintContainer bought = game.getCarPaints().getPaint(PaintState.PAINT_BOUGHT);

        if (!bought.containsPaintId(paintId)) {
            throw new CarIdException("PAINT_NOT_FOUND");
        }

        if (paintArchive.contains(paintId)) {
            throw new CarIdException("PAINT_IS_ALREADY_ARCHIVED");
        }
    }

    /**
     * Checks for duplicates across all three states, then marks the paint as bought and unshared
     * and files it under loaded.
     */
    public void addPaint(PaintItem paint) throws CarIdException {
        String paintKey = paint.getPaint().toKeyString();
        Array<PaintItem> allPaints = new Array<>();
        allPaints.addAll(game.getCarPaints().getItemsOf(PaintState.PAINT_CREATED));
        allPaints.addAll(game.getCarPaints().getItemsOf(PaintState.PAINT_BOUGHT));
        allPaints.addAll(game.getCarPaints().getItemsOf(PaintState.PAINT_LOADED));

        for (PaintItem carPaint : allPaints) {
            // Entries with id 0 or below, such as the default paint made with id -1, are never
            // treated as duplicates.
            if (carPaint.getId() > 0) {
                String carPaintKey = carPaint.getPaint().toKeyString();
                // A match on either the key string or the id counts as a duplicate.
                if (carPaintKey.equals(paintKey) || carPaint.getId() == paint.getId()) {
                    throw new CarIdException("PAINT_ALRADY_EXIST").withoutLogging();
                }
            }
        }

        paint.getPaint().setBuyed(true);
        paint.setShared(false);
        game.getCarPaints().attachItem(PaintState.PAINT_LOADED, paint);
    }

    /**
     * Applies a stored or archived paint to the selected car.
     *
     * @param paintId - the item id
     * @param carId   - the car id
     * @throws CarIdException if the car is not selected or the paint is not found
     */
    public void equipPaint(long paintId, long carId) throws CarIdException {
        if (game.getGarage().getCurrentId() != carId) {
            throw new CarIdException("CANT_PAINT_INACTIVE_CAR");
        }

        PaintItem paintItem = game.getCarPaints().findItem(paintId);
        PaintArchive paintArchive = game.getPaintArchive();

        // A paint missing from the car paints is looked up in the archive next.
        if (paintItem == null) {
            paintItem = paintArchive.findArchived(paintId);
        }

        if (paintItem == null) {
            throw new CarIdException("PAINT_NOT_FOUND");
        }

        // isCarMatch returns true for every input, so as written this check never throws.
        if (!PaintManager.isCarMatch(paintItem, game.getGarage().getActiveCar().getCarId())) {
            throw new CarIdException("PAINT_ITEM_WRONG_CAR_ID");
        }

        game.getGarage().getActiveCar().applyPaint(paintItem);
    }

    public void removePaint(long paintId) {
        game.getCarPaints().hasAvailable(paintId);
    }

    public void resetPaint() throws CarIdException {
        this.game.getGarage().getActiveCar().loadPaintFromGame();
    }

    /**
     * The reverse of validateArchive: the paint must be in the archive and not yet among the
     * bought ones.
     */
    public void validateNotBought(long paintId) throws CarIdException {
        PaintItem paintItem = game.getPaintArchive().findArchived(paintId);
        PaintContainer bought = game.getCarPaints().getPaint(PaintState.PAINT_BOUGHT);

        if (paintItem == null) {
            throw new CarIdException("PAINT_NOT_FOUND");
        }

        if (bought.containsPaintId(paintId)) {
            throw new CarIdException("PAINT_ALRADY_EXIST");
        }
    }

    /**
     * Save paint to user inventory.
     *
     * @param carId the selected car id
     * @param item  the paint to save
     * @throws CarIdException if the car is not selected or the paint already exists
     */
    public void savePaint(long carId, PaintItem item) throws CarIdException {
        if (game.getGarage().getCurrentId() != carId) {
            throw new CarIdException("INVALID_CAR");
        }

        String paintKey = item.getPaint().toKeyString();
        // Unlike addPaint, this compares only paints of the active car's type, and only by key
        // string, not by id.
        for (PaintItem paint : game.getCarPaints().getItemsByType(game.getGarage().getActiveCar().getCarId())) {
            if (paint.getId() > 0) {
                String key = paint.getPaint().toKeyString();
                if (key.equals(paintKey)) {
                    throw new CarIdException("PAINT_ALRADY_EXIST").withoutLogging();
                }
            }
        }

        // Bought paints go to loaded; paints by author -1 or by this user go to created; anything
        // else goes to bought. For example, an unbought paint by author 42 saved by user 7 is
        // filed as bought.
        PaintState state;
        if (item.getPaint().isBuyed()) {
            state = PaintState.PAINT_LOADED;
        } else if (item.getPaint().getAuthorId() == -1 || item.getPaint().getAuthorId() == game
                .getId()) {
            state = PaintState.PAINT_CREATED;
        } else {
            state = PaintState.PAINT_BOUGHT;
        }

        game.getCarPaints().attachItem(state, item);

        // The event is sent only after attaching, and carries the chosen state together with the
        // item.
        this.game.dispatchEvent(new ItemBuilder(ActivityType2.CAR_PAINT, this.game)
                .put("saved_paint", new Pair<>(state, item)));
    }

    /**
     * Gen def paint for car.
     */
    public void createDefaultPaint(long carId) throws CarIdException {
        if (game.getGarage().getCurrentId() != carId) {
            throw new CarIdException("CANT_PAINT_INACTIVE_CAR");
        }

        PaintConfig paintConfig = game.getGarage().getActiveCar().getPaint();
        PaintState state = PaintState.PAINT_CREATED;

        boolean isBought = false;
        // The default paint is always assembled with id -1, so the duplicate checks skip it.
        PaintItem item = new PartAssembler().assemble(-1, game.getGarage().getActiveCar(),
                paintConfig);

        if (item.getPaint().isBuyed()) {
            state = PaintState.PAINT_LOADED;
            isBought = true;
        } else if (item.getPaint().getAuthorId() == -1 || item.getPaint().getAuthorId() == game
                .getId()) {
            state = PaintState.PAINT_CREATED;
        } else {
            state = PaintState.PAINT_BOUGHT;
            isBought = true;
        }

        item.setName("Default");
        // Writes the derived bought flag back into the active car's paint config.
        paintConfig.setBuyed(isBought);
        game.getCarPaints().hasAvailable(-1);
        game.getCarPaints().attachItem(state, item);
    }

    public PaintItem sharePaint(long paintId) throws CarIdException {
        // Only paints in the created state can be shared.
        PaintItem createdPaint = game.getCarPaints().findItemIn(paintId, PaintState.PAINT_CREATED);

        if (createdPaint == null) {
            throw new CarIdException("PAINT_NOT_FOUND");
        }

        if (createdPaint.getPaint().isBuyed()) {
            throw new CarIdException("CANT_SHARE_BYED_PAINT");
        }

        // Paints not bought, not authored by this user, and paints already on the market all fail
        // with the same code as bought ones.
        if (createdPaint.getPaint().getAuthorId() != game.getId()) {
            throw new CarIdException("CANT_SHARE_BYED_PAINT");
        }

        if (createdPaint.isOnMarket()) {
            throw new CarIdException("CANT_SHARE_BYED_PAINT");
        }

        createdPaint.setShared(true);
        return createdPaint;
    }

    public PaintItem editPaint(long paintId) throws CarIdException {
        // Searches the car paints only; unlike equipPaint, it doesn't fall back to the archive.
        PaintItem paintItem = game.getCarPaints().findItem(paintId);

        if (paintItem == null) {
            throw new CarIdException("PAINT_NOT_FOUND");
        }

        if (paintItem.getPaint().isBuyed()) {
            throw new CarIdException("CANT_MODIFY_BYED_PAINT");
        }

        // Editing clears the shared flag, so a paint has to be shared again after changes.
        paintItem.setShared(false);
        return paintItem;
    }
}
