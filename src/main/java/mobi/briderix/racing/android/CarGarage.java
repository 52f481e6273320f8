/*
 * Holds a user's cars keyed by id, together with a sorted, optionally filtered list (carList) that
 * cursors walk through; currentId marks the active car. A Cursor keeps an index into carList and a
 * car id, and resolveCar, applyFilter and syncCursor realign them whenever the list changes.
 * Mutations call markChanged or markDirty so needsSave can report pending work, and markSynced
 * clears it after a save. toProto and fromProto convert the whole garage, sold cars included, to
 * and from the protobuf message; fromProto fills carList in proto order without sorting.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.sr.common.proto.compiled.Garage$GarageProto;
import mobi.sr.common.proto.compiled.UserCar$UserCarProto;
import mobi.briderix.common.exception.GameException;

public class CarGarage implements ProtoParam, ClanSettingsView {

    /**
     * Cars the owner has sold; written by toProto only when not empty, and also given bonus values
     * and resets by the methods below.
     */
    public final SoldCarsModel soldCars = new SoldCarsModel();
    /**
     * The garage's own cursor; setActiveCarId keeps its car id equal to currentId, and
     * resolveCar(null) moves it.
     */
    public Cursor cursor;
    /**
     * addCar checks this for null before dispatching its event.
     */
    public final User owner;
    /**
     * markChanged sets both flags, while markDirty sets only this one. Only modified (or a car
     * that needs saving) makes needsSave true. fromProto clears both.
     */
    public boolean dirty;
    public boolean modified;
    /**
     * Id of the active car, 0 until set; getActiveCar falls back to the first map entry when no
     * car has this id.
     */
    public long currentId = 0;
    /**
     * Master store of all cars; carList is a view built from its values.
     */
    public Map<Long, UserCar> carsById;
    /**
     * The visible list, either every car (rebuildList) or those matching filter; cursor indexes
     * point into it, and it is sorted by the cars' natural order except after fromProto.
     */
    public Array<UserCar> carList;
    /**
     * Last applied condition; applyFilter compares it by identity, and addCar sets it to null.
     */
    public PartCondition filter;
    /**
     * True when the last filter matched nothing and carList fell back to every car; null until a
     * filter is first applied.
     */
    public Boolean emptyFilterUsed;
    /**
     * Notified only from addCar.
     */
    public Listener2 listener;

    /**
     * Position in carList (index) plus the id of the car found there; most moves delegate to the
     * garage and then record the returned car's id.
     */
    public static class Cursor {
        public CarGarage garage;
        public int index = 0;
        public long currentCarId = 0;
        /**
         * Set by applyFilter: true when this cursor's car did not match the filter.
         */
        public boolean activeCarMissing;

        public Cursor(CarGarage garage) {
            this.garage = garage;
        }

        public void applyFilter(PartCondition filter) throws GameException {
            garage.applyFilter(filter, this);
        }

        /**
         * Returns the car at the current index without moving (an out-of-range index is reset to 0
         * first) and records its id.
         */
        public UserCar getCurrentCar() throws GameException {
            UserCar car = garage.resolveCar(this);
            this.setCurrentCarId(car.getId());
            return car;
        }

        public long getCurrentCarId() {
            return currentCarId;
        }

        public int getIndex() {
            return this.index;
        }

        /**
         * Counts only the visible, possibly filtered list, not every car.
         */
        public int getGarageSize() {
            return garage.getVisibleCount();
        }

        /**
         * Points the cursor at the garage's active car in carList (index 0 if that car is not
         * visible) and returns the car at that index.
         */
        public UserCar nextCar() {
            UserCar car =  garage.cycleCar(this);
            this.setCurrentCarId(car.getId());
            return car;
        }

        /**
         * False both when the filter matched cars and when no filter has been applied yet (null).
         */
        public boolean hasFilterFallback() {
            return Boolean.TRUE.equals(garage.getEmptyFilterUsed());
        }

        public boolean isActiveCarMissing() {
            return activeCarMissing;
        }

        /**
         * Increments first and lets getNextCar wrap: with 3 visible cars, index 2 becomes 3, 3 + 1
         * > 3 holds, so the index resets to 0 and the first car is returned.
         */
        public UserCar advanceNext() throws GameException {
            this.index++;
            UserCar car =  garage.resolveCar(this);
            this.setCurrentCarId(car.getId());
            return car;
        }

        /**
         * Decrements first; getPreviousCar wraps -1 to the last index, e.g. 2 with 3 visible cars.
         */
        public UserCar advancePrevious() throws GameException {
            this.index--;
            UserCar car =  garage.resolvePreviousCar(this);
            this.setCurrentCarId(car.getId());
            return car;
        }

        /**
         * An id of 0 keeps the current id; either way the index is recomputed, falling back to 0
         * when the car is not in carList.
         */
        public void moveToCar(long carId) {
            if(carId != 0) {
                this.setCurrentCarId(carId);
            }
            // нужно найти индекс автомобиля в отфилтрованном списке
            garage.syncCursor(this);
        }

        public final void setCurrentCarId(long currentCarId) {
            this.currentCarId = currentCarId;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    public CarGarage(User user) {
        this.owner = user;
        this.carsById = new HashMap<Long, UserCar>();
        this.carList = new Array<UserCar>();
        this.cursor = new Cursor(this);
    }

    /**
     * Extra cursors browse carList on their own and moving them never changes the active car,
     * though filtering through one still replaces the shared carList.
     */
    public Cursor newCursor() {
        return new Cursor(this);
    }

    public Collection<UserCar> getCarValues() {
        return carsById.values();
    }

    /**
     * Moves the garage's own cursor one step forward and makes the car there active.
     */
    public UserCar takeNextCar() throws GameException {
        return this.resolveCar(null);
    }

    /**
     * Moves the garage's own cursor one step back and makes the car there active.
     */
    public UserCar takePreviousCar() throws GameException {
        return this.resolvePreviousCar(null);
    }

    /**
     * Возвращает авто по переданному курсору; без курсора сдвигает внутренний
     * курсор к следующему авто в отфильтрованной коллекции и делает его активным
     * @throws GameException5
     */
    public final UserCar resolveCar(Cursor cursor) throws GameException {
        if(cursor != null) {
            return this.getNextCar(cursor);
        }
        UserCar car = this.cursor.advanceNext();
        this.setActiveCarId(car.getId());
        return car;
    }

    /**
     * Backward counterpart of resolveCar: a given cursor is only wrapped via getPreviousCar, while
     * null steps the own cursor back and activates its car.
     */
    public final UserCar resolvePreviousCar(Cursor cursor) throws GameException {
        if(cursor != null) {
            return this.getPreviousCar(cursor);
        }
        UserCar car = this.cursor.advancePrevious();
        this.setActiveCarId(car.getId());
        return car;
    }

    public final UserCar getNextCar(Cursor cursor) {
        // A negative index, or one at or past size, is reset to 0 before the lookup.
        if (cursor.getIndex() + 1 > carList.size || cursor.getIndex() < 0) {
            cursor.setIndex(0);
        }
        return carList.get(cursor.getIndex());
    }

    public final UserCar getPreviousCar(Cursor cursor) {
        // Out-of-range indexes go to the last position, size - 1, instead of 0.
        if (cursor.getIndex() < 0 || cursor.getIndex() + 1 > carList.size) {
            cursor.setIndex(carList.size - 1);
        }
        return carList.get(cursor.getIndex());
    }

    /**
     * The name most callers use for getActiveCar.
     */
    public UserCar getCurrentCar() {
        return getActiveCar();
    }

    /**
     * Same as getActiveCar.
     */
    public UserCar getCar() {
        return getActiveCar();
    }

    /**
     * Same as getCarById.
     */
    public UserCar getCar(long id) {
        return getCarById(id);
    }

    /**
     * When currentId has no car, takes the first entry in HashMap iteration order (not carList
     * order), makes it active and marks the garage dirty; a GameException there is only reported.
     * Returns null only for an empty garage.
     */
    public UserCar getActiveCar() {
        UserCar car = carsById.get(getCurrentId());
        if(car == null && carsById.size() > 0) {
            Map.Entry<Long, UserCar> entry = carsById.entrySet().iterator().next();
            car  = entry.getValue();
            try {
                this.setActiveCarId(entry.getKey());
            } catch (GameException e) {
                ErrorReporter.report(e);
            }
        }
        return car;
    }

    /**
     * Order matters: the car is stored and carList rebuilt before getActiveCar is called, so that
     * call never sees an empty map; a dismissed active car is replaced by the new one, and the own
     * cursor is then re-pointed at currentId.
     */
    public void addCar(UserCar car) throws GameException {
        if (car == null) { // проверка от дурака
            throw new IllegalArgumentException("car не может быть null");
        }

        // A duplicate id is rejected before any state changes.
        if (carsById.containsKey(car.getId())) {
            throw new GameException("CAR_ALRADY_EXIST");
        }

        markChanged();
        carsById.put(car.getId(), car);
        // carList is rebuilt unfiltered and sorted, so any filtered view is dropped and filter is
        // cleared to match.
        this.rebuildList();
        this.filter = null;

        if (this.getActiveCar().isDismissed()) {
            this.setActiveCarId(car.getId());
        }

        this.refreshCursor();

        if (listener != null) {
            listener.onChanged();
        }

        if(owner != null) {
            owner.dispatchEvent(new ItemBuilder(ActivityType2.ADD_NEW_CAR_IN_GARAGE, owner).put("user_car_id", car.getId()));
        }
    }

    /**
     * Stops at the first failing car; cars added before it stay in this garage.
     */
    public void addAllCars(CarGarage carGarage) throws GameException {
        for (UserCar car : carGarage.getCarsById().values()) {
            addCar(car);
        }
    }

    public void removeCar(long id) throws GameException {
        this.removeCarById(id, false);
    }

    /**
     * With clear true both checks are skipped, so the active car or an unknown id can be removed.
     * removeFromList runs before the map removal because it looks the car up by id.
     */
    public void removeCarById(long id, boolean clear) throws GameException {
        if(!clear && id == this.getCurrentId()) { throw new GameException("CANT_REMOVE_ACTIVE_CAR"); }
        if(!clear && !this.carsById.containsKey(id)) throw new GameException("CAR_NOT_FOUND");
        this.markChanged();
        this.removeFromList(id);
        this.carsById.remove(id);
    }

    /**
     * Searches with equals (identity false); an absent car gives -1 and nothing is removed.
     */
    public void removeFromList(long id) {
        int index = carList.indexOf(getCarById(id), false);
        if(index != -1) {
            carList.removeIndex(index);
        }
    }

    public boolean isEmpty() {
        return carsById.isEmpty();
    }

    /**
     * Filters through the garage's own cursor, so the active car may change.
     */
    public void setFilter(PartCondition condition) throws GameException {
        this.applyFilter(condition, cursor);
    }

    /**
     * Rebuilds carList from the matching cars, sorted; when none match, emptyFilterUsed becomes
     * true and every car is shown. Passing the same condition object again returns at once, so
     * re-filtering after cars change needs another object or a cleared filter (addCar clears it).
     * condition must be non-null because matches is called on it.
     */
    public void applyFilter(PartCondition condition, Cursor cursor) throws GameException {
        if (this.filter != null && this.filter == condition) {
            return;
        }
        this.filter = condition;
        this.emptyFilterUsed = false;
        carList.clear();

        boolean missing = true;// результат поиска того в фильтрованной коллекции что активно сейчас

        for (UserCar car : carsById.values()) {
            if (condition.matches(car)) {
                carList.add(car);
                if(car.getId() == cursor.getCurrentCarId()) {
                    missing = false;
                }
            }
        }

        // фиг с ним если не нашли и использует дефолтную коллекцию
        if (carList.size == 0) {
            this.emptyFilterUsed = true;
            for (UserCar car : carsById.values()) {
                carList.add(car);
            }
        }

        // Sorting comes after the fallback, so both paths give the same order.
        carList.sort();

        // установить активную машину и привязать курсор к новой коллекции
        if(cursor == this.cursor) {
            // Если текущее авто не попало в коллекцию, новый isSelectedCar =  первое в коллекции. Установим автоматически с разрушительным последствием
            if (missing) {
                UserCar activeCar = carList.get(0);
                this.setActiveCarId(activeCar.getId());
            }

            // Привязать текущий курсор к новой началу коллекции и индексу 0
            this.syncCursor(this.cursor);
        } else {
            // A secondary cursor only looks up its own car again; the active car stays.
            this.syncCursor(cursor);
        }

        // Recorded on whichever cursor was passed in.
        cursor.activeCarMissing = missing;
    }

    public int getVisibleCount() {
        return carList.size;
    }

    public boolean hasUnfinishedCar() {
        for (UserCar car : carsById.values()) {
            if (car.isUnfinished()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any car that needs saving is enough; otherwise the garage's own modified flag decides.
     */
    @Override
    public boolean needsSave() {
        for (UserCar car : carsById.values()) {
            if (car.needsSave()) {
                return true;
            }
        }
        return modified;
    }

    /**
     * Copies currentId into the own cursor and finds its index in carList again.
     */
    public void refreshCursor() {
        cursor.setCurrentCarId(currentId);
        this.syncCursor(this.cursor);
    }

    /**
     * Searches by identity; a car that is missing or filtered out puts the cursor at index 0.
     */
    public void syncCursor(Cursor cursor) {
        UserCar car = this.getCarById(cursor.getCurrentCarId());
        int index = carList.indexOf(car, true);
        if(index != -1) {
            cursor.setIndex(index);
        } else {
            cursor.setIndex(0);
        }
    }

    /**
     * Throws CAR_NOT_FOUND for an unknown id and changes nothing. On success only markDirty is
     * called, and the own cursor's id follows but its index is not recomputed.
     */
    public void setActiveCarId(long activeCarId) throws GameException {
        if(this.isEmpty() || !carsById.containsKey(activeCarId)) {
            throw new GameException("CAR_NOT_FOUND");
        }
        this.markDirty();
        this.currentId = activeCarId;
        cursor.setCurrentCarId(activeCarId);
    }

    public SoldCarsModel getSoldCars() {
        return soldCars;
    }

    /**
     * Cars are written in HashMap iteration order; the sold-cars part is left out when empty, so
     * fromProto then leaves soldCars just reset.
     */
    @Override
    public Garage$GarageProto toProto() {
        Garage$GarageProto.Builder builder = Garage$GarageProto.newBuilder();

        builder.setCurrentId(this.currentId);

        for (UserCar car : this.carsById.values()) {
            builder.addCars(car.toProto());
        }
        if(!soldCars.isEmpty()) {
            builder.setSoldCarsModel(soldCars.toProto());
        }
        return builder.build();
    }

    @Override
    public Garage$GarageProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return Garage$GarageProto.parseFrom(bytes);
    }

    /**
     * Checked exceptions from ProtoCodec2 pass through sneakyThrow and are rethrown unchanged, not
     * wrapped.
     */
    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void loadProto(Object msg) {
        this.fromProto((Garage$GarageProto)msg);
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    /**
     * reset clears the map, list and sold cars but not filter, emptyFilterUsed or any cursor;
     * currentId is then taken from the proto. carList is filled unsorted and unfiltered, and both
     * change flags end false.
     */
    public void fromProto(Garage$GarageProto proto) {
        this.reset();
        this.currentId = proto.getCurrentId();
        for (UserCar$UserCarProto carProto : proto.getCarsList()) {
            UserCar car = new UserCar(carProto.getId(), carProto.getBaseId());
            car.loadFromProto(carProto);
            carsById.put(car.getId(), car);
            carList.add(car);
        }
        if(proto.hasSoldCarsModel()) {
            soldCars.loadFromProto(proto.getSoldCarsModel());
        }
        dirty = false;
        modified = false;
    }

    public void clearListener() {
        this.listener = null;
    }

    @Override
    public void reset() {
        soldCars.reset();
        carsById.clear();
        carList.clear();
    }

    public void setListener(Listener2 listener) {
        this.listener = listener;
    }

    @Override
    public void markChanged() {
        this.dirty = true;
        this.modified = true;
    }

    public void markDirty() {
        this.dirty = true;
    }

    /**
     * After a save: every car is synced and both flags are cleared, so needsSave is false.
     */
    @Override
    public void markSynced() {
        for (UserCar car : carsById.values()) {
            car.markSynced();
        }
        this.dirty = false;
        this.modified = false;
    }

    public UserCar getCarById(long id) {
        return carsById.get(id);
    }

    public Map<Long, UserCar> getCarsById() {
        return carsById;
    }

    public int getCarCount() {
        return carsById.size();
    }

    /**
     * Ignores the cursor's previous index; getActiveCar may itself reassign the active car when
     * currentId is stale.
     */
    public UserCar cycleCar(Cursor cursor) {
        int index = carList.indexOf(this.getActiveCar(), true);
        if(index != -1) {
            cursor.setIndex(index);
        } else {
            cursor.setIndex(0);
        }
        UserCar activeCar = carList.get(cursor.getIndex());
        return activeCar;
    }

    public long getCurrentId() {
        return this.currentId;
    }

    /**
     * Applies the three values to every owned and sold car whose class is not "O" (ignoring case);
     * no change flag is set.
     */
    public void applyPaintToCars(float eB, float sprI, float suspDepth) {
        for (UserCar car : carsById.values()) {
            if (!car.getCarClass().equalsIgnoreCase("O")) {
                car.setBonusValues(eB, sprI, suspDepth);
            }
        }

        soldCars.forEachSoldCar(car -> {
            if (!car.getCar().getCarClass().equalsIgnoreCase("O")) {
                car.getCar().setBonusValues(eB, sprI, suspDepth);
            }
        });
    }

    /* Проверяет наличие в гараже автомобиля, чьи настройки отличаются */
    public boolean hasPaintDifferent(float eB, float sprI, float suspDepth) {
        for (UserCar car : carsById.values()) {
            if (!car.getCarClass().equalsIgnoreCase("O")) {
                CarBonusesModel carBonuses = car.getBonuses();
                // Exact float comparison of eB to torque, sprI to friction and suspDepth to mass;
                // sold cars are not checked.
                if (eB != carBonuses.getTorque() || sprI != carBonuses.getFriction() || suspDepth != carBonuses.getMass()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Resets bonuses and refreshes config on owned and sold cars alike, whatever their class.
     */
    public void resetCarsState() {
        for (UserCar car : carsById.values()){
            car.getBonuses().reset();
            car.refreshConfig();
        }
        soldCars.forEachSoldCar(car -> {
            car.getCar().getBonuses().reset();
            car.getCar().refreshConfig();
        });
    }

    /**
     * Shows every car again; filter and emptyFilterUsed are left untouched here.
     */
    public void rebuildList() {
        carList.clear();
        for (UserCar car : carsById.values()) {
            carList.add(car);
        }
        carList.sort();
    }

    /**
     * Compares getCarType, not the class string that getBrands uses.
     */
    public int countCarsOfType(int carClass) {
        int count = 0;
        for (UserCar car : this.getCarValues()) {
            if (car.getCarType() == carClass) {
                count++;
            }
        }
        return count;
    }

    /**
     * A new ArrayList in map order, not carList order; changing it does not touch the garage.
     */
    public List<UserCar> getCarList() {
        return new ArrayList<UserCar>(this.getCarValues());
    }

    /**
     * Distinct upper-cased car classes, found with equals and sorted alphabetically.
     */
    public Array<String> getBrands() {
        Array<String> sb = new Array();
        for (UserCar car : carsById.values()) {
            String number = StringUtils.toUpperCaseLocale(car.getCarClass());
            if (!sb.contains(number, false)) {
                sb.add(number);
            }
        }
        sb.sort(String::compareTo);
        return sb;
    }

    /**
     * Both limits must hold: 12 cars across only 2 classes is not full.
     */
    public boolean isFullGarage(){
        return (this.getCarsById().size() >= 10 && this.getBrands().size>=3);
    }

    public Boolean getEmptyFilterUsed() {
        return emptyFilterUsed;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause; the return
     * type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface Listener2 {
        void onChanged();
    }
}
