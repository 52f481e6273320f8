/*
 * Keeps the garage car list and publishes it through two observable states: carNames holds the
 * sorted unique names and modelState the filtered model. loadCars fetches a model through the
 * async cache, and applyCars sorts and stores it, then refreshes both states. The last applied
 * model sits in a static field shared by all instances and serves as the fallback when a load
 * returns null.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Comparator;

/**
 * Обновляет список машин гаража <br/>
 * Сортирует итоговую модель<br/>
 */
public class GarageCarsController extends AsyncErrorHolder {
    public final ShopResultCallback bus;
    public final AsyncCache<Long, GarageModel.Builder> cache;
    /**
     * Scratch array for filter output, emptied after each refresh.
     */
    public final Array<CarSafeData> cars = new Array<CarSafeData>();
    public final Comparator<CarSafeData> comparator = new CarComparator();
    public final UniqueNameCollector sorter = new UniqueNameCollector();
    public final CarFilter carList = new CarFilter();
    /**
     * Кэш прошлой модели
     */
    public static GarageModel.Builder lastCars;

    public final StateHolder3<Array<String>> carNames = new ObservableState<Array<String>>(
            new Array<String>());
    public final StateHolder3<GarageModel> modelState = new ObservableState<GarageModel>(
            new GarageModel.Builder());
    /**
     * Текущая модель
     */
    public GarageModel currentCars;
    public GarageCarsController(ShopResultCallback bus,
                                AsyncCache<Long, GarageModel.Builder> cache) {
        // The first controller seeds the shared lastCars with an empty builder, so currentCars is
        // non-null right after construction.
        if (lastCars == null) {
            lastCars = new GarageModel.Builder();
        }

        currentCars = lastCars;

        this.bus = bus;
        this.cache = cache;
    }

    /**
     * @return последняя модель
     */
    public static GarageModel.Builder getLastCars() {
        return lastCars;
    }

    public final void updateCarNames(Array<? extends UserCar> cars) {
        // The same Array held by carNames is cleared and refilled in place, then set back into the
        // state.
        Array<String> list = carNames.get();
        list.clear();

        if (currentCars != null) {
            sorter.collectUniqueNames(cars, list);
            list.sort();
        }

        carNames.set(list);
    }

    public void refresh(Array<String> filter) {
        // -1 is passed as the main car id when none is given.
        refreshWithTime(filter, -1);
    }

    /**
     * Обновление итоговой модели
     * @param filter фильтр
     */
    public void refreshWithTime(Array<String> filter, long mainCarId) {
        cars.clear();
        carList.filter(currentCars.getCars(), cars, filter);
        GarageModel.Builder model = (GarageModel.Builder) modelState.get();
        model.setCars(cars);
        model.setMainCarId(mainCarId);

        cars.clear();

        modelState.set(model);
    }

    public StateHolder4<Array<String>> getCarNames() {
        return carNames;
    }

    public StateHolder4<GarageModel> getCarsProvider() {
        return modelState;
    }

    public final void applyCars(GarageModel.Builder cars) {
        cars.sortCars(comparator);
        currentCars = cars;
        lastCars = cars;

        Array carArray = cars.getCars();
        updateCarNames(carArray);
        // The filter here is every unique name among the new cars, and the main car id comes from
        // the model itself.
        refreshWithTime(sorter.collectUniqueNames(carArray, new Array<String>(carArray.size)), cars.getMainCarId());

        GarageModel.Builder model = (GarageModel.Builder) modelState.get();
        model.copyFrom(cars);

        modelState.set(model);
    }

    public void sendCars() {
        bus.onSelected(new ParamsBuilder().setPriority(1).put("cars", currentCars.getCars()));
    }

    public void loadCars(long carId) {
        // The inherited loading counter goes up before the async load and back down in its
        // callback, so a pending load stays counted until its result arrives.
        loadingSubject.add(1);

        final GarageCarsController self = this;

        cache.load(carId, value -> {
            self.loadingSubject.remove(1);
            self.applyCars(value == null ? getLastCars() : value);
        });
    }
}
