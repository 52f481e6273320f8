package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * Edits the gear ratios of the car's current gear set. prepare copies the saved set into a working
 * copy; the sliders change only the copy; apply writes it back to the car and sends it to the
 * server; reset puts the default ratios into the copy.
 */
public class GearsController implements LevelSettings, VehicleViewModel, Flaggable {

    /**
     * Told after each change of the working copy.
     */
    public interface Listener {
        void refresh();
    }

    /** The ratio range of the sliders; the default set runs from 3.242 down to 0.645. */
    public static final float MIN_RATIO = 0.5f;
    public static final float MAX_RATIO = 4.0f;

    public final ValueSupplier3<UserCar> carProvider;
    public final Array<Listener> listeners = new Array<Listener>();
    public GearSetManager.GearSet working = new GearSetManager.GearSet();

    public GearsController(ValueSupplier3<UserCar> carProvider) {
        this.carProvider = carProvider;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener, true)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.removeValue(listener, true);
    }

    public final void notifyListeners() {
        for (Listener listener : listeners) {
            listener.refresh();
        }
    }

    public final GearSetManager getGearSets() {
        UserCar car = getCar();
        return car == null ? null : car.getSettings().getEngineUpgrades();
    }

    /**
     * Copies the car's current gear set into the working copy.
     */
    public void prepare() {
        GearSetManager sets = getGearSets();
        working = new GearSetManager.GearSet();
        if (sets != null && sets.getCurrent() != null) {
            working.readProto(sets.getCurrent().toProto());
        }
    }

    /**
     * Makes the gear set at index the current one and reloads the working copy from it.
     */
    public void selectGear(int index) {
        GearSetManager sets = getGearSets();
        if (sets == null) {
            return;
        }
        sets.setCurrentIndex(index);
        prepare();
        notifyListeners();
    }

    /**
     * True when the working copy differs from the saved set in any ratio or enabled flag.
     */
    public boolean hasChanges() {
        GearSetManager sets = getGearSets();
        if (sets == null || sets.getCurrent() == null) {
            return false;
        }
        GearSetManager.GearSet saved = sets.getCurrent();
        if (saved.getGearCount() != working.getGearCount()) {
            return true;
        }
        for (int no = 1; no <= working.getGearCount(); no++) {
            if (saved.getGearRatio(no) != working.getGearRatio(no)
                    || saved.isGearEnabled(no) != working.isGearEnabled(no)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the working copy into the car's current set and sends the car's gear sets to the
     * server. Errors go to the current screen.
     */
    public void apply() {
        UserCar car = getCar();
        GearSetManager sets = getGearSets();
        if (car == null || sets == null || sets.getCurrent() == null) {
            return;
        }
        GearSetManager.GearSet saved = sets.getCurrent();
        saved.readProto(working.toProto());
        saved.acquire();
        car.getSettings().applyEngineTuning(car);
        try {
            GameApp.getInstance().getGameSession().saveTransmission(car.getId(), sets.getCurrentIndex(), (Array) sets.items);
        } catch (CarIdException e) {
            GameApp.getInstance().getScreen().currentStage().handleError(e);
        }
        notifyListeners();
    }

    /**
     * Drops the unsaved changes: the working copy is reloaded from the saved set.
     */
    public void discard() {
        prepare();
        notifyListeners();
    }

    public boolean isDirty() {
        return hasChanges();
    }

    /**
     * VIP status of the current user, which the gearbox auto-tune needs.
     */
    @Override
    public boolean isEnabled() {
        User user = GameApp.getInstance().getActiveUser();
        return user != null && user.isVip();
    }

    /**
     * The VIP action is offered for a car with a transmission to a VIP user.
     */
    public boolean isVipAvailable() {
        return isAvailable() && isEnabled();
    }

    /**
     * Puts the default ratios into the working copy; apply saves them.
     */
    public void reset() {
        working.initDefaults(getCar());
        notifyListeners();
    }

    /**
     * The gears can be edited only for a car with a transmission.
     */
    public boolean isAvailable() {
        UserCar car = getCar();
        return car != null && car.hasTransmission();
    }

    @Override
    public UserCar getCar() {
        return carProvider.get();
    }

    @Override
    public boolean isVisible() {
        return isAvailable();
    }

    /**
     * The final drive ratio of the car's transmission; 0 without one.
     */
    @Override
    public float getHeader() {
        return isAvailable() ? getCar().getTransmission().getBase().getMainGear() : 0.0f;
    }

    @Override
    public int getSlotCount() {
        return working.getGearCount();
    }

    @Override
    public float getMinValue() {
        return MIN_RATIO;
    }

    @Override
    public float getMaxValue() {
        return MAX_RATIO;
    }

    /**
     * Every gear but the first can be switched off.
     */
    @Override
    public boolean hasToggle(int index) {
        return index > 1;
    }

    @Override
    public float getValue(int index) {
        return working.getGearRatio(index);
    }

    /**
     * A ratio is kept between the next gear's ratio and the previous gear's ratio.
     */
    @Override
    public void setValue(int index, float value) {
        float max = index > 1 ? working.getGearRatio(index - 1) : MAX_RATIO;
        float min = index < working.getGearCount() ? working.getGearRatio(index + 1) : MIN_RATIO;
        working.setGearRatio(index, Math.max(min, Math.min(max, value)));
        notifyListeners();
    }

    @Override
    public boolean isActive(int index) {
        return working.isGearEnabled(index);
    }

    @Override
    public void setActive(int index, boolean active) {
        working.setGearEnabled(index, active);
        notifyListeners();
    }

    @Override
    public boolean canIncrease(int index) {
        float max = index > 1 ? working.getGearRatio(index - 1) : MAX_RATIO;
        return working.getGearRatio(index) < max;
    }

    @Override
    public boolean canDecrease(int index) {
        float min = index < working.getGearCount() ? working.getGearRatio(index + 1) : MIN_RATIO;
        return working.getGearRatio(index) > min;
    }
}
