/*
 * Drives a car collection screen. It keeps an id-to-model map of every source car plus a
 * placeholder, holds the filtered items in filterState, and publishes the current page slots,
 * selected car and display mode as observable values. A new filter selection reloads filterState
 * and resets to page zero. A pager change fills pagesSubject with that page's slots, and a return
 * to collection mode jumps to the page holding the current item. Nothing is paged until
 * setViewport supplies the grid, because page size is its count. openCarGroup loads slots into
 * carCycle, which the next and previous methods step through.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.Predicate;
import mobi.briderix.common.exception.GameException;

public class CarCollectionController implements AlbumCollectionSource<CarModel, UserCar>, Disposable {
    /**
     * Bundles the constructor arguments. pager defaults to a ClampedCounter, so callers may leave
     * it as is.
     */
    public static class Config {
        public SortedCarModelList events;
        public ItemSource3.Adapter<CarModel, UserCar> adapterFactory;
        public PageSelectionController filters;
        public ValueCounter pager;
        public ShopResultCallback analytics;

        public Config() {
            pager = new ClampedCounter();
        }
    }

    /**
     * Payload sent to eventQueue listeners when details are requested for the current car.
     */
    public static class CarEvent {
        public final CarModel car;
        public final PriceType details;

        public CarEvent(CarModel car, PriceType details) {
            this.car = car;
            this.details = details;
        }

        public CarModel getCar() {
            return car;
        }

        public PriceType getDetails() {
            return details;
        }
    }

    /**
     * Keyed by CarModel id, with the placeholder stored under its own id so lookups for it
     * resolve.
     */
    public final IntMap<CarModel> cars = new IntMap<>();
    public final ItemSource3<CarModel> source;
    public final ItemSource3.Adapter<CarModel, UserCar> sourceAdapter;
    /**
     * One Array instance is reused: the pager listener clears and refills it, then sets it again.
     */
    public final MutableValue<Array<SlotHolder3>> pagesSubject = new ObservableValueImpl<>(new Array<SlotHolder3>(), 1);
    public final ListenerRegistry2<CarEvent> eventQueue = new ListenerRegistry2<>(1);
    public final ValueCounter pager;
    public final PageSelectionController filters;
    public final ItemViewModel2 carInfo;
    public final MutableValue<SlotHolder3> selectedCarSubject = new ObservableValueImpl<>(1);
    public final MutableValue<ShowMode> modeSubject = new ObservableValueImpl<>(ShowMode.SHOW_COLLECTION, 1);
    public final ListenerRegistry2<UserCar> detailsQueue = new ListenerRegistry2<>(1);
    public final CarFilterState filterState = new CarFilterState();
    public final ShopResultCallback analytics;
    /**
     * Scratch list that openCarGroup clears and refills before inserting into carCycle.
     */
    public final Array<SlotHolder3> queuedCars = new Array<>();
    public final ObjectQueue<SlotHolder3> carCycle = new CircularList<>();
    /**
     * Last page pushed to pagesSubject. showPage resets it to -1 so the next page value is not
     * skipped as a repeat.
     */
    public int lastPage;
    public TileGrid2 viewport;

    public CarCollectionController(Config config) {
        this(config.events, config.adapterFactory, config.filters, config.pager, config.analytics);
    }

    public CarCollectionController(ItemSource3<CarModel> source, ItemSource3.Adapter<CarModel, UserCar> sourceAdapter, PageSelectionController filters, ValueCounter pager, ShopResultCallback analytics) {
        this.analytics = analytics;
        this.pager = pager;

        this.source = source;
        this.sourceAdapter = sourceAdapter;
        carInfo = new ItemViewModel2(getRenderer(), sourceAdapter);

        this.filters = filters;

        // The placeholder goes in first, so a source car with the same id replaces it.
        final CarModel empty = ClanPlaceholders.unsetValue;
        cars.put(empty.getId(), empty);
        for (CarModel car : source.getItems()) {
            cars.put(car.getId(), car);
        }

        loadFilterState();

        final CarCollectionController self = this;
        // Scratch array shared by the filter listener and cleared before each collect.
        final Array<SlotHolder3> buffer = new Array<>();

        filters.observeSelectedIndex().addListener(new Property.Listener2<Integer>() {
            @Override
            public void onChanged(Integer event) {
                // A null selection is ignored. The page reset waits until a viewport exists.
                if (event == null) {
                    return;
                }
                buffer.clear();
                filterState.setItems(filters.collectItemsForPage(event, buffer));
                buffer.clear();
                if (viewport != null) {
                    self.showPage(0);
                }
            }
        });

        pager.getValues().replaceListener(new StateHolder4.StateListener<Integer>() {
            @Override
            public void onStateChanged(Integer page) {
                // Skips repeats of the page already shown. Nothing is filled without a viewport,
                // since its count is the page size.
                if (page == null || page == lastPage) {
                    return;
                }
                if (viewport == null) {
                    return;
                }
                lastPage = page;
                Array<SlotHolder3> pageItems = pagesSubject.get();
                pageItems.clear();
                filterState.fillPage(page, viewport.getCount(), pageItems);
                pagesSubject.set(pageItems);
            }
        });

        this.modeSubject.addListener(new Property.Listener2<ShowMode>() {
            @Override
            public void onChanged(ShowMode event) {
                // Only the switch back to collection mode repositions the pager, to the page
                // containing the current item.
                if ((viewport != null) && (event == ShowMode.SHOW_COLLECTION)) {
                    self.showPage(filterState.pageFor(viewport.getCount()));
                }
            }
        });
    }

    public ItemRenderer getRenderer() {
        return (ItemRenderer) source.getGroup();
    }

    @Override
    public CollectionSkinBase getSkin() {
        return source.getGroup();
    }

    public CollectionSkinBase getAssets() {
        return getSkin();
    }

    public Subscribable2<UserCar> getDetails() {
        return detailsQueue;
    }

    public Property<SlotHolder3> getSelectedCar() {
        return selectedCarSubject;
    }


    public Property<ShowMode> getMode() {
        return modeSubject;
    }

    /**
     * Uses the current slot's count as the key into cars, and lets that model add its special
     * places to the given array.
     */
    public void applyFilter(IntArray additional) {
        cars.get(filterState.getCurrent().getCount()).collectSpecialPlaces(additional);
    }

    /**
     * While a single car is shown, this returns false and goes back to the collection, so the
     * first close only leaves car view. Otherwise it saves the filter selection and returns true.
     */
    public boolean tryCloseCar() {
        boolean close = true;
        if (getMode().get() == ShowMode.SHOW_CAR) {
            modeSubject.set(ShowMode.SHOW_COLLECTION);
            close = false;
        }
        if (close) {
            saveFilterState();
        }
        return close;
    }

    /**
     * True only when a slot is selected, its descriptor exists and that car is marked favourite.
     */
    public boolean isSelectedCarActive() {
        SlotHolder3 slot = selectedCarSubject.get();

        if (slot == null) {
            return false;
        }

        UserCar car = slot.getDescriptor();
        return car != null ? car.isFavourite() : false;
    }

    /**
     * Does nothing when the current slot has no parts. Otherwise it persists the filter state
     * before notifying event listeners.
     */
    public void requestDetails(PriceType details) {
        SlotHolder3 current = filterState.getCurrent();
        CarModel parts = current.getParts();

        if (parts == null) {
            return;
        }

        saveFilterState();
        eventQueue.notifyListeners(new CarEvent(parts, details));
    }


    /**
     * Skips each slot whose parts have not reached appearance by calling itself again, and selects
     * the first slot that has.
     */
    public void selectNextCar() {
        SlotHolder3 slot = carCycle.next();

        if (!slot.getParts().isAppearanceReached()) {
            selectNextCar();
        } else {
            selectedCarSubject.set(slot);
        }
    }

    public void onCarDetailsClosed(UserCar car) {
        modeSubject.set(ShowMode.SHOW_COLLECTION);
    }

    /**
     * Reports only while a car is shown and a slot is selected. It sends the slot's count as
     * car_base_id with priority 4.
     */
    public void trackCarView() {
        if (modeSubject.get() != ShowMode.SHOW_CAR) {
            return;
        }

        SlotHolder3 slot = selectedCarSubject.get();

        if (slot == null) {
            return;
        }

        analytics.onSelected(new ParamsBuilder().setPriority(4)
                .put("car_base_id", slot.getCount()));
    }


    public void selectPreviousCar() {
        SlotHolder3 slot = carCycle.poll();

        if (!slot.getParts().isAppearanceReached()) {
            selectPreviousCar();
        } else {
            selectedCarSubject.set(slot);
        }
    }

    /**
     * Expects "capacity,selection" as written by saveFilterState. The saved value is dropped if
     * the stored capacity differs from the current one, and any parse failure is swallowed.
     * Example: "5,9" with capacity 5 clamps 9 into 1..5 and selects 5.
     */
    public void loadFilterState() {
        try {
            String data = GameApp.getInstance().getGamePreferences().getString("collectionCarState");
            if (data == null || data.isEmpty()) {
                return;
            }
            String[] values = data.split(",");
            if (values.length >= 2) {
                int expectedLength = Integer.parseInt(values[0]);
                if (expectedLength != filters.getCapacity()) {
                    throw new RuntimeException("Other filters amount");
                }
                int selectedIndex = MathUtils.clamp(Integer.parseInt(values[1]), 1, expectedLength);
                filters.setSelection(selectedIndex);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Writes capacity and current count, for example "5,3", and flushes so the value is stored at
     * once.
     */
    public void saveFilterState() {
        com.badlogic.gdx.utils.StringBuilder rawValue = new com.badlogic.gdx.utils.StringBuilder();

        rawValue.append(filters.getCapacity()).append(",").append(filters.getCount());

        GameApp.getInstance().getGamePreferences().putString("collectionCarState", rawValue.toString());
        GameApp.getInstance().getGamePreferences().flush();
    }

    @Override
    public ItemSource3.Adapter<CarModel, UserCar> getResolver() {
        return sourceAdapter;
    }

    @Override
    public ItemSource3<CarModel> getItemSource() {
        return source;
    }

    /**
     * Returns to collection mode and, if the head of carCycle has a descriptor, passes that car to
     * detailsQueue listeners.
     */
    public void showCollection() {
        modeSubject.set(ShowMode.SHOW_COLLECTION);

        UserCar car = carCycle.peek().getDescriptor();

        if (car == null) {
            return;
        }

        detailsQueue.notifyListeners(car);
    }

    /**
     * Acts only when the selected slot has a descriptor the session owns. It resets the adapter,
     * reinitialises filters, reloads filterState from the current filter page, selects the car's
     * count, then posts a request on the network pipe. A GameException is shown on the current
     * stage.
     */
    public void startSelectedCar() {
        SlotHolder3 slot = selectedCarSubject.get();

        if (slot == null) {
            return;
        }

        EngineBase current = slot.getDescriptor();
        if (current == null) {
            return;
        }

        try {
            if (GameApp.getInstance().getGameSession().hasCar(current.getId())) {
                sourceAdapter.reset();

                filters.initialize();

                Array<SlotHolder3> carsFilter = new Array<>();
                filters.collectItemsForPage(filters.getCount(), carsFilter);
                filterState.setItems(carsFilter);
                filterState.select(current.getCount());

                final EventBus eventBus = GameApp.getInstance().getNetworkPipe();

                eventBus.post(new RequestWrapper(eventBus));
            }
        } catch (GameException gameException) {
            GameApp.getInstance().getScreen().currentStage().showError(gameException);
        }
    }

    @Override
    public void dispose() {
        filters.dispose();
    }

    /**
     * showPage divides by the viewport's count, so paging begins here.
     */
    public void setViewport(TileGrid2 viewport) {
        this.viewport = viewport;
        showPage(0);
    }

    public final void showPage(int forcedPage) {
        lastPage = -1;
        // Ceiling division: 13 items at 6 per page gives 2 + 1 = 3 pages, so the pager range
        // becomes 0..2.
        final int pagesAmount =
                (filterState.getItemCount() / viewport.getCount()
                        + ((filterState.getItemCount() % viewport.getCount() == 0) ? 0 : 1));
        pager.setValues(forcedPage, 0, pagesAmount - 1);
    }

    @Override
    public ItemSource4 getFilters() {
        return filters;
    }

    /**
     * Selects the group by count. If that slot has a descriptor, every garage car with that base
     * id is queued; otherwise the slot itself is queued. The queue is inserted into carCycle after
     * the slot, and the cycle head is shown in car mode.
     */
    public void openCarGroup(int count) {
        filterState.select(count);

        SlotHolder3 slot = filterState.getCurrent();
        queuedCars.clear();

        if (slot.getDescriptor() != null) {
            FilteredCollector<UserCar> garageCars =
                    new FilteredCollector<>(GameApp.getInstance().getActiveUser().getGarage().getCarValues());
            final Array<UserCar> garageCarsValues =
                    garageCars.setFilter(new Predicate<UserCar>() {
                        @Override
                        public boolean evaluate(UserCar value) {
                            return value.getBaseId() == count;
                        }
                    }).toArray();
            queuedCars.addAll(garageCarsValues);
        } else {
            queuedCars.add(slot);
        }

        carCycle.insertAfter(queuedCars, slot);

        selectedCarSubject.set(carCycle.peek());
        modeSubject.set(ShowMode.SHOW_CAR);
    }

    public boolean hasMultipleCars() {
        return carCycle.size() > 1;
    }

    public Property<Array<SlotHolder3>> getCarPages() {
        return pagesSubject;
    }

    public CarModel getCar(int count) {
        return cars.get(count);
    }

    public Subscribable2<CarEvent> getEvents() {
        return eventQueue;
    }

    /**
     * Returns the shared carInfo instance, so each call overwrites the key that earlier callers
     * saw.
     */
    public ItemViewModel2 getInfoFor(int count) {
        CarModel car = cars.get(count);
        carInfo.setKey(car);
        return carInfo;
    }

    /**
     * Uses the owned car when the cycle head has a descriptor, and falls back to its model parts
     * otherwise. Returns the same shared instance.
     */
    public ItemViewModel2 getCurrentInfo() {
        SlotHolder3 current = carCycle.peek();
        UserCar car = current.getDescriptor();
        if (car != null) {
            carInfo.setItem(car);
        } else {
            carInfo.setKey(current.getParts());
        }
        return carInfo;
    }

    public ValueCounter getPager() {
        return pager;
    }


}
