package mobi.briderix.racing.android;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * Slot of a user car that holds one installed part (a CarUpgrade2) of one TuningPart type. T is
 * the class of the installed part's model, as getCar returns it.
 */
public abstract class CarUpgradeSlot<T> implements ProtoParam<UserCar$UpgradeSlotProto> {
    public long id = 0;
    public TuningPart type = TuningPart.NONE;
    /**
     * Upper grade of the part in the slot.
     */
    public ItemGrade grade = ItemGrade.WHITE;
    public CarSlot category = CarSlot.NONE;
    public CarUpgrade2 upgrade = null;
    /**
     * Set by every install or removal, cleared by markSynced and by a load from proto.
     */
    public boolean changed = false;

    protected CarUpgradeSlot(long id, TuningPart type, CarSlot category) {
        // The grade stays WHITE and the slot stays empty until a load or an install fills them.
        this.id = id;
        this.type = type;
        this.category = category;
    }

    public long getId() {
        return id;
    }

    public TuningPart getType() {
        return type;
    }

    public CarSlot getCategory() {
        return category;
    }

    public ItemGrade getGrade() {
        return grade;
    }

    public void setGrade(ItemGrade grade) {
        // Marks the slot changed even when the grade is the same.
        markChanged();
        this.grade = grade;
    }

    public CarUpgrade2 getUpgrade() {
        return upgrade;
    }

    /**
     * The installed part's model, or null for an empty slot.
     */
    @SuppressWarnings("unchecked")
    public T getCar() {
        // Unchecked cast: a part of another class fails with ClassCastException only where the
        // caller uses T.
        return isEmpty() ? null : (T) upgrade.getCarModel();
    }

    /**
     * The installed part's model (as getCar).
     */
    public T getBase() {
        return getCar();
    }

    /**
     * A part whose model resolves to null counts as empty, even though upgrade stays set.
     */
    public boolean isEmpty() {
        return upgrade == null || upgrade.getCarModel() == null;
    }

    /**
     * Whether several parts of this kind count for the blueprint badge; disk images say no.
     */
    public boolean allowsStacking() {
        return true;
    }

    /**
     * The clamped tuning value of the installed part.
     */
    public float getUpgradeBonus() {
        return isEmpty() ? 0.0f : upgrade.clampCurrent();
    }

    /**
     * The installed part's weight at its grade.
     */
    public float getCarWeight() {
        return isEmpty() ? 0.0f : upgrade.getCarModel().getScaledWeight();
    }

    /**
     * The installed part's control value at its grade.
     */
    public float getCarPower() {
        return isEmpty() ? 0.0f : upgrade.getCarModel().getControlValue();
    }

    /**
     * Price of the installed part; an empty slot costs nothing.
     */
    public Money getStats() {
        return isEmpty() ? Money.builder().build() : upgrade.buildPartProto();
    }

    /**
     * Raises the slot grade to the part's grade (not for a part with id -1), then caps the part at
     * the slot grade.
     */
    protected void syncGrade() {
        if (isEmpty()) {
            return;
        }

        if (upgrade.getEffectiveGrade().getRank() > grade.getRank() && upgrade.getId() != -1) {
            markChanged();
            grade = upgrade.getEffectiveGrade();
        }

        upgrade.setGrade(grade);
    }

    /**
     * Empties the slot; the list holds the part that was in it (null for an empty slot).
     */
    public List<CarUpgrade2> removeUpgrade(UserCar car) {
        markChanged();
        List<CarUpgrade2> toRemove = new LinkedList<CarUpgrade2>();
        toRemove.add(getUpgrade());
        upgrade = null;
        return toRemove;
    }

    /**
     * Unlike removeUpgrade, this does not mark the slot changed.
     */
    public void clearSlot() {
        upgrade = null;
    }

    @Override
    public void reset() {
        clearSlot();
    }

    /**
     * Puts the new part in the slot and returns the part it replaced (null for an empty slot). A
     * part the slot does not accept is returned as it is.
     */
    protected CarUpgrade2 installUpgrade(CarUpgrade2 newUpgrade) {
        if (!canAccept(newUpgrade)) {
            return newUpgrade;
        }

        markChanged();
        CarUpgrade2 oldPart = getUpgrade();
        upgrade = newUpgrade;
        upgrade.setUnpacked(getId());
        return oldPart;
    }

    /**
     * The part type must match exactly, and the part must be packed or already bound to this slot.
     */
    protected boolean canAccept(CarUpgrade2 newUpgrade) {
        if (newUpgrade.getCarType() != getType()) {
            return false;
        }

        return newUpgrade.isPacked() || newUpgrade.getCarId() == getId();
    }

    /**
     * Whether the part may be installed in this slot of the car: the slot accepts it (canAccept)
     * and the car does not hold the slot fixed (isEnforced).
     */
    public boolean canAcceptFor(CarUpgrade2 newUpgrade, UserCar car) {
        return canAccept(newUpgrade) && !isEnforced(car);
    }

    /**
     * When true the part cannot be swapped; the base slot never is.
     */
    public boolean isEnforced(UserCar car) {
        return false;
    }

    /**
     * Installs the part and returns what must leave the car: the offered part when the slot is
     * enforced, else the part it replaced.
     */
    public List<CarUpgrade2> replaceUpgrade(CarUpgrade2 newUpgrade, UserCar car) {
        List<CarUpgrade2> toRemove = new LinkedList<CarUpgrade2>();

        if (isEnforced(car)) {
            toRemove.add(newUpgrade);
            return toRemove;
        }

        CarUpgrade2 removed = installUpgrade(newUpgrade);
        if (removed != null) {
            toRemove.add(removed);
        }
        return toRemove;
    }

    /**
     * A part whose model no longer resolves is logged and dropped; then the grades are synced.
     */
    public void refreshUpgrade(UserCar car) {
        if (upgrade == null) {
            return;
        }
        if (upgrade.getCarModel() == null) {
            System.err.println("UPDATE SLOT: uninstall wrong upgrade ID:" + upgrade.getType3());
            removeUpgrade(car);
        }
        syncGrade();
    }

    /**
     * Checks the slot against the car it belongs to (see refreshUpgrade).
     */
    public void attachTo(UserCar car) {
        refreshUpgrade(car);
    }

    /**
     * Syncs the grade, adds the part's weight and 5% of its control value to the model, then the
     * slot's own effects.
     */
    public void applyToCar(BlastModel model, CarConfig config) {
        syncGrade();
        model.minOverpressure.add(getCarWeight());
        model.windPressure.add(0.05f * getCarPower());
        model.soilA.add(0.05f * getCarPower());
        applyEffects(model, config);
    }

    public abstract void applyEffects(BlastModel model, CarConfig config);

    public void markChanged() {
        changed = true;
    }

    public void markSynced() {
        changed = false;
    }

    public boolean needsSave() {
        return changed;
    }

    /**
     * An id of 0 leaves the slot empty and keeps the previous id and grade.
     */
    @Override
    public void loadProto(UserCar$UpgradeSlotProto proto) {
        clearSlot();

        if (proto.getId() == 0) {
            return;
        }

        id = proto.getId();
        grade = ItemGrade.valueOf(proto.getGrade().toString());

        if (proto.hasUpgrade()) {
            // This goes through canAccept, so a part of another type is silently left out.
            installUpgrade(CarUpgrade2.fromProto(proto.getUpgrade()));
        }

        markSynced();
    }

    @Override
    public UserCar$UpgradeSlotProto toProto() {
        UserCar$UpgradeSlotProto.Builder builder = UserCar$UpgradeSlotProto.newBuilder();
        builder.setId((int) id);
        // The grade is written by name, so ItemGrade must keep the proto enum's names.
        builder.setGrade(UserCar$UpgradeSlotProto.Grade.valueOf(grade.toString()));
        // A part whose model resolves to null is not written.
        if (!isEmpty()) {
            builder.setUpgrade(upgrade.toProto());
        }
        return builder.build();
    }
}
