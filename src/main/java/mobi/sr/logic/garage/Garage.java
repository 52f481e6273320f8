/*
 * Holds cars keyed by car id together with the id of the active car, and guards adds, removals and
 * selection with GameException codes. Car classes come from each car's safety cage name in display
 * form and feed filtering, the collection check and type lookup. Bonus updates and checks skip
 * cars whose cage name is "O". The protobuf form stores the active id and every car, and fromProto
 * rebuilds the map from it; an active id with no matching car is repaired lazily by getCurrentCar.
 */
package mobi.sr.logic.garage;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.ProtoConvertor;
import core.common.lib.util.StringHelper;
import core.game.client.logic.state.Trackable;
import mobi.sr.common.proto.compiled.UserCar$UserCarProto;
import mobi.sr.common.proto.compiled.Garage$GarageProto;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

import mobi.sr.logic.car.UserCar;

public class Garage implements ProtoConvertor<Garage$GarageProto>, Trackable {

    private long activeCarId = 0;
    private Map<Long, UserCar> cars = new HashMap<Long, UserCar>();

    public Garage() {
    }

    public List<String> getClasses() {
        // TreeSet drops duplicate class names and yields them sorted, so the returned list is
        // distinct and ordered.
        Set<String> carTypes = new TreeSet<String>();
        Iterator<Entry<Long, UserCar>> iterator = cars.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<Long, UserCar> pair = iterator.next();
            carTypes.add(StringHelper.toDisplay(pair.getValue().getSafetyCageName()));
        }

        String[] cts = new String[carTypes.size()];
        return Arrays.asList(carTypes.toArray(carTypes.toArray(cts)));
    }

    /**
     * Получить открытую тачку
     */
    public UserCar getCurrentCar() {
        UserCar car = cars.get(getCurrentCarId());

        // When the active id has no car, the first entry in HashMap iteration order, which is
        // unspecified, becomes the active car; an empty garage returns null.
        if (car == null && cars.size() > 0) {
            // ошибка, но мы тихонечко починим это
            Map.Entry<Long, UserCar> entry = cars.entrySet().iterator().next();
            car = entry.getValue();

            try {
                // The key comes from the map itself, so the existence check in selectCar passes.
                selectCar(entry.getKey());
            } catch (GameException e) {
                e.printStackTrace();
            }
        }

        return car;
    }

    /**
     * Возвращает id текущей активной машины
     */
    public long getCurrentCarId() {
        return activeCarId;
    }

    public boolean isEmpty() {
        return cars.isEmpty();
    }


    @Override
    public void reset() {
        clear();
    }
    /**
     * Only the map is emptied; activeCarId keeps its value.
     */
    public void clear() {
        cars.clear();
    }

    public void resetAll() {
        for (UserCar car : cars.values()) {
            car.getBonuses().reset();
            car.reload();
        }
    }

    /**
     * Добавить машинку в гараж
     */
    public void addCar(UserCar car) throws GameException {
        if (car == null) {
            throw new IllegalArgumentException("car не может быть null");
        }

        // A second car with an existing id is rejected rather than replacing the first.
        if (cars.containsKey(car.getId())) {
            throw new GameException("CAR_ALRADY_EXIST");
        }

        markContentChanged();
        cars.put(car.getId(), car);
    }

    /**
     * Установить активную машину
     */
    public void selectCar(long id) throws GameException {
        if (isEmpty() || !cars.containsKey(id)) {
            throw new GameException("CAR_NOT_FOUND");
        }

        markChanged();

        this.activeCarId = id;
    }

    public boolean isCollectionComplete() {
        // Example: twelve cars from only two classes still fail, because at least three distinct
        // classes are needed.
        return getCars().size() >= 10 && getClasses().size() >= 3;
    }

    /**
     * Получить коллекцию машинок
     */
    public Map<Long, UserCar> getCars() {
        // Returns the live map, so changes made through it skip the checks in addCar and
        // removeCar.
        return cars;
    }

    /**
     * Удалить машинку из гаража
     */
    public void removeCar(long id) throws GameException {
        // The active-car check comes first, so the active id is refused even when no such car
        // exists.
        if (id == getCurrentCarId()) {
            throw new GameException("CANT_REMOVE_ACTIVE_CAR");
        }

        if (cars.containsKey(id)) {
            markContentChanged();
            cars.remove(id);
            return;
        }

        throw new GameException("CAR_NOT_FOUND");
    }

    /**
     * Получить машину по id
     */
    public UserCar getCar(long id) {
        return cars.get(id);
    }

    /**
     * Существует ли машина, бонусы которой отличаются от указанных
     */
    public boolean checkOutdatedBonuses(float speed, float controllability, float stability) {
        for (UserCar car : cars.values()) {
            if (car.getSafetyCageName().equalsIgnoreCase("O")) {
                continue;
            }
            float convertedSpeed = car.getBonuses().getPowerBonus();
            float convertedControllability = car.getBonuses().getGripBonus();
            float convertedStability = car.getBonuses().getBrakeBonus();

            // Floats are compared exactly: any difference in power, grip or brake bonus counts as
            // outdated, and the first such car ends the scan.
            if (speed != convertedSpeed
                    || controllability != convertedControllability
                    || stability != convertedStability) {
                return true;
            }
        }

        return false;
    }

    /**
     * Применить в каждую машинку новые значения
     */
    public void updateBonuses(float speed, float controllability, float stability) {
        for (UserCar car : cars.values()) {
            if (car.getSafetyCageName().equalsIgnoreCase("O")) {
                continue;
            }
            car.setBonusValues(speed, controllability, stability);
        }
    }

    /**
     * Снять бонусы со всех машин
     */
    public void resetBonuses() {
        updateBonuses(0.0f, 0.0f, 0.0f);
    }

    /**
     * Фильтр по классам нужен, когда в гараже машины больше чем одного класса
     */
    public boolean filteringAllowed() {
        return getClasses().size() > 1;
    }

    /**
     * Восстановить из бандла
     */
    @Override
    public void fromProto(Garage$GarageProto bundle) {
        clear();

        // The id is taken as is, without checking it against the restored cars.
        activeCarId = bundle.getActiveCarId();

        for (UserCar$UserCarProto carBundle : bundle.getCarsList()) {
            UserCar userCar = new UserCar(carBundle.getBaseId(), carBundle.getCarId());
            userCar.fromProto(carBundle);
            // A car with a repeated id in the bundle overwrites the earlier one.
            cars.put(userCar.getId(), userCar);
        }
    }

    /**
     * Разобрать бандл из байтов
     */
    @Override
    public Garage$GarageProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Garage$GarageProto.parseFrom(data);
    }

    public Garage$GarageProto toProto() {
        Garage$GarageProto.Builder builder = Garage$GarageProto.newBuilder();
        builder.setActiveCarId(activeCarId);
        for (UserCar car : cars.values()) {
            builder.addCars(car.toProto());
        }
        return builder.build();
    }

    /**
     * Left empty, so the markChanged and markContentChanged calls in this class have no effect.
     */
    @Override
    public void markChanged() {

    }

    @Override
    public void markContentChanged() {

    }

    public Map<Long, UserCar> getCarsByType(String carType) {
        // An unknown class name returns the whole live map, not a copy; otherwise names are
        // compared in stored form through fromDisplay.
        if (!getClasses().contains(carType)) {
            return cars;
        }

        Map<Long, UserCar> carsByType = new HashMap<Long, UserCar>();
        Iterator<Entry<Long, UserCar>> iterator = cars.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry<Long, UserCar> entry = iterator.next();
            String type = entry.getValue().getSafetyCageName();
            if (type.equals(StringHelper.fromDisplay(carType))) {
                carsByType.put(entry.getKey(), entry.getValue());
            }
        }

        return carsByType;
    }
}
