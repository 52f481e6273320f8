/*
 * Turns a car's installed engine or safety cage into a CarPartsScreen.applyCarPart request.
 * applySlot picks the handler, which reads the part's car class, loads a reusable SlotItem from
 * the car's proto and names it after that class. The handler then points a reusable SlotFilter at
 * the same class and passes both to the screen. Both objects are created lazily and reused, so a
 * later call overwrites what an earlier call handed to the screen.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class SlotResolver {
    public SlotFilter cachedFilter;
    public SlotItem cachedItem;

    /**
     * A null car yields false, and slot types other than engine and safety cage throw.
     */
    public boolean applySlot(CarSlot slotType, UserCar car, CarPartsScreen screen) {
        if (car == null) {return false;}
        switch(slotType) {
            case ENGINE_SLOT:
                return applyEngine(car, screen);
            case SAFETY_CAGE_SLOT:
                return applySafetyCage(car, screen);
            default:
                throw new IllegalArgumentException("Undefined slot type " + slotType);
        }
    }

    /**
     * Returns the same instance every time, refilled from car.toProto(), so callers must not keep
     * it between calls.
     */
    public final SlotItem obtainItem(UserCar car) {
        if (cachedItem == null) {
            this.cachedItem = new SlotItem();
        }
        cachedItem.loadFromProto(car.toProto());
        return cachedItem;
    }

    /**
     * Returns false without touching the screen when no engine is installed or the engine lists no
     * car classes. Otherwise only the first listed class is used.
     */
    public final boolean applyEngine(UserCar currentCar, CarPartsScreen screen) {
        CarUpgradeSlot engineSet = currentCar.getEngine();
        if (engineSet.isEmpty() || ((MarketEngine) engineSet.getCar()).getCarClasses().isEmpty()) {
            return false;
        }
        SlotItem cachedItem = obtainItem(currentCar);
        String carClass = ((MarketEngine) engineSet.getCar()).getCarClasses().first().getClassName();
        cachedItem.setSlotName(carClass);
        if (cachedFilter == null) {
            cachedFilter = new SlotFilter();
        }
        SlotFilter.setFilterName(cachedFilter, carClass);

        // Engine requests pass 1 where the safety cage passes 100.
        screen.applyCarPart(cachedItem, CarSlot.ENGINE_SLOT, 1, cachedFilter);
        return true;
    }

    /**
     * Same flow as applyEngine, but the class name comes from the cage's own car class.
     */
    public final boolean applySafetyCage(UserCar currentCar, CarPartsScreen screen) {
        CarUpgradeSlot cageSet = currentCar.getSafetyCage();
        if (cageSet.isEmpty() || ((SafetyCage) cageSet.getCar()).getCarClasses().isEmpty()) {
            return false;
        }
        SlotItem cachedItem = obtainItem(currentCar);
        // Emptiness is checked on getCarClasses, but the name is taken from getCarClass.
        String carClass = ((SafetyCage) cageSet.getCar()).getCarClass();
        cachedItem.setSlotName(carClass);
        if (cachedFilter == null) {
            cachedFilter = new SlotFilter();
        }
        SlotFilter.setFilterName(cachedFilter, carClass);

        screen.applyCarPart(cachedItem, CarSlot.SAFETY_CAGE_SLOT, 100, cachedFilter);

        return true;
    }

    /**
     * A UserCar built with -1 ids whose getName returns the slot name, which stays null until
     * setSlotName runs.
     */
    public static class SlotItem extends UserCar {
        public String slotName;

        public SlotItem() {
            super(-1L, -1);
        }

        public void setSlotName(String slotName) {
            this.slotName = slotName;
        }

        @Override
        public String getName() {
            return slotName;
        }
    }

    public static class SlotFilter implements ValueFilter {
        public String filterName = "";

        public SlotFilter() {
        }

        /**
         * Returns the name it stores.
         */
        public static String setFilterName(SlotFilter filter, String filterName) {
            filter.filterName = filterName;
            return filterName;
        }

        /**
         * Reports no filtering, a constant value of 0 and an ignored setValue, and allows nothing.
         * Only accepts and acceptsItem do real matching.
         */
        @Override
        public boolean filters() {
            return false;
        }

        @Override
        public float getValue() {
            return 0;
        }

        @Override
        public void setValue(float value) {
        }

        @Override
        public boolean allows(CarUpgrade upgrade) {
            return false;
        }

        @Override
        public boolean accepts(CarUpgrade upgrade) {
            // Safety cages match by exact string equality. Engines match if their class list
            // contains the ActorTags constant named filterName, and engines with no classes are
            // rejected. All other types are rejected.
            switch (upgrade.getType()) {                case IT_SAFETY_CAGE:
                    return this.filterName.equals(((SafetyCage) upgrade).getCarClass());
                case IT_ENGINE:
                    Array<ActorTags> carClasses = ((MarketEngine) upgrade).getCarClasses();
                    if (carClasses.isEmpty()) {
                        return false;
                    }
                    return carClasses.contains(ActorTags.valueOf(this.filterName), false);
                default:
                    return false;
            }
        }

        @Override
        public boolean acceptsItem(CarUpgrade2 upgrade) {
            // Applies the same rules to the car model held by a CarUpgrade2.
            switch (upgrade.getType()) {                case IT_SAFETY_CAGE:
                    return this.filterName.equals(((SafetyCage) upgrade.getCarModel()).getCarClass());
                case IT_ENGINE:
                    Array<ActorTags> carClasses = ((MarketEngine) upgrade.getCarModel()).getCarClasses();
                    if (carClasses.isEmpty()) {
                        return false;
                    }
                    return carClasses.contains(ActorTags.valueOf(this.filterName), false);
                default:
                    return false;
            }
        }

    }
}
