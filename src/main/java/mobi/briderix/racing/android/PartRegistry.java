/*
 * Holds the game's catalogues of cars and tuning parts in one lazily created shared instance,
 * filled by loadAll from the static databases into fresh lists that are then sorted. The per-type
 * getters run a list through filterParts with one of four reusable PartFilter objects, whose slot,
 * includeAll and predicate fields are overwritten on each call before matching. canInstall maps a
 * TuningPart to the list holding that kind of part and asks isSlotFree whether a used item of that
 * type already carries the given number. The remaining methods select cars, paints and decals by
 * shop index, with colours ordered through an HSV comparison.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PartRegistry {
    /**
     * Set by the first getInstance call; creating it loads nothing, so loadAll must run before any
     * getter, or the null lists throw a NullPointerException when iterated.
     */
    public static PartRegistry instance;

    /**
     * Cars, sorted by level and then price by loadAll.
     */
    public List<CarModel> allParts = null;

    /**
     * Rebuilt by loadAll as the cars from allParts whose isRoll returns true, kept in allParts'
     * sorted order.
     */
    public List<CarModel> selectedParts = null;

    /**
     * All part lists start null and are replaced with new, sorted ArrayLists by loadAll; each
     * getter returns a new filtered list and leaves these untouched.
     */
    public List<BrakeSlot> brakes = null;
    public List<BrakePad> brakePads = null;
    public List<DiskContainer> disks = null;
    public List<DiskImageItem> diskImages = null;
    /**
     * One list for the frame, hood, trunk, wheel and roof part types in canInstall.
     */
    public List<UpgradeItem> frameParts = null;
    /**
     * canInstall checks FRONT_BUMPER, REAR_BUMPER, CENTER_BUMPER and SPOILER against this list.
     */
    public List<TuningPart2> bumpers = null;
    public List<PneumaticSuspension> pneumaticSuspensions = null;
    public List<Spring> springs = null;
    public List<SuspensionPart> suspensions = null;
    public List<TireContainer> tires = null;
    public List<Turbo1Part> turbos1 = null;
    /**
     * Holds Turbo1Part items like turbos1, but is filled from Turbo1Templates.getRotors and
     * checked under the ROTORS type.
     */
    public List<Turbo1Part> rotors = null;
    public List<Turbo2Part> turbos2 = null;
    /**
     * Shares Turbo2Part with turbos2; filled from Turbo2Database.getGearUnits and checked under
     * GEAR_UNITS.
     */
    public List<Turbo2Part> gearUnits = null;
    public List<Transmission> transmissions = null;
    public List<DifferentialPart> differentials = null;
    /**
     * Sorted by ascending base id, and read by getDecals.
     */
    public List<BaseDecal> decals = null;

    /**
     * Sorted by ascending base id; getPaints filters and re-sorts its own copy.
     */
    public List<BaseColorContainer> paints = null;
    public List<IntakeBonus> intakes = null;
    public List<ExhaustPart> exhausts = null;
    public List<TimingGear> timingGears = null;
    public List<CamshaftContainer> camshafts = null;
    public List<EcuState> ecus = null;
    public List<OilCooler> oilCoolers = null;
    public List<OilInjectors> oilInjectors = null;
    public List<Radiator> radiators = null;
    public List<ClutchShifterState> pneumoShifters = null;
    public List<VillyBar2> villyBars = null;
    public List<SafetyCage> safetyCages = null;
    /**
     * Checked by canInstall for the six chip types and the eight drive types.
     */
    public List<SwapPartsFilter> driveParts = null;
    /**
     * Filled from EngineDatabase.getAllEngines and filtered with activeFilter rather than
     * plainFilter.
     */
    public List<MarketEngine> accessories = null;
    public List<MassBalancePart> massBalances = null;
    /**
     * canInstall also checks NEON and NEON_DISK against this list.
     */
    public List<HeadlightPart> headlights = null;
    public List<MarketSwapFilter> projectors = null;
    public List<FlashersPart> flashers = null;
    public List<StroboscopeContainer> strobes = null;
    public List<NitroPart> nitros = null;

    /**
     * Shared filter instances: the with* setters change fields on the same object and return it,
     * so every getter sets slot and includeAll again before filterParts reads them. A predicate
     * set on predicateFilter stays there until the next withPredicate call.
     */
    public PartFilter plainFilter = new PartFilter();
    /**
     * Matches only disk and tire items whose measured value equals threshold exactly, on top of
     * the usual slot rules.
     */
    public PartFilter diskTireFilter = new DiskTireFilter();
    public PartFilter predicateFilter = new PredicateFilter();
    public PartFilter activeFilter = new ActiveFilter();

    /**
     * Synchronized, so concurrent first calls create a single instance; loadAll is not called
     * here.
     */
    public static synchronized PartRegistry getInstance() {
        if (instance == null) {
            instance = new PartRegistry();
        }
        return instance;
    }

    /**
     * Items come out in the list's current order, which after loadAll is the sorted order. An item
     * must first pass isVisible3, and only then is the matcher asked. An empty input gives an
     * empty list; a null input throws.
     */
    public final <T extends CarUpgrade> List<T> filterParts(List<T> parts, PartMatcher condition) {
        List<T> filtered = new ArrayList<>();
        for (T part : parts) {
            if (part.isVisible3()) {
                if (condition.matches(part)) {
                    filtered.add(part);
                }
            }
        }
        return  filtered;
    }


    /**************************************************************************
     * КЛАССЫ ЧАСТЕЙ
     *************************************************************************/

    public List<BrakeSlot> getBrakes(int slot, boolean allBrakes) {
        // Example: slot 4 with allBrakes false returns visible brakes that are in use with usage
        // count 4; with true it also takes items with a base set or the M car class, used or not.
        return filterParts(brakes, plainFilter.withSlot(slot).withIncludeAll(allBrakes));
    }

    public List<BrakePad> getBrakePads(int slot, boolean allPads) {
        return filterParts(brakePads, plainFilter.withSlot(slot).withIncludeAll(allPads));
    }

    public List<DiskContainer> getDisks(int slot, boolean allDisks) {
        return filterParts(disks, plainFilter.withSlot(slot).withIncludeAll(allDisks));
    }

    public List<DiskImageItem> getDiskImages(int slot, boolean allImages) {
        return filterParts(diskImages, plainFilter.withSlot(slot).withIncludeAll(allImages));
    }

    public List<UpgradeItem> getFrameParts(int slot, boolean allParts) {
        return filterParts(frameParts, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<TuningPart2> getBumpers(int slot, boolean allParts) {
        return filterParts(bumpers, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<PneumaticSuspension> getPneumaticSuspensions(int slot, boolean allParts) {
        return filterParts(pneumaticSuspensions, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<Spring> getSprings(int slot, boolean allParts) {
        return filterParts(springs, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<SuspensionPart> getSuspensions(int slot, boolean allParts) {
        return filterParts(suspensions, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<TireContainer> getTires(int slot, boolean allParts) {
        return filterParts(tires, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<Turbo1Part> getTurbos1(int slot, boolean allParts) {
        return filterParts(turbos1, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<Turbo1Part> getRotors(int slot, boolean allParts) {
        return filterParts(rotors, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    /**
     * Unlike most getters, includeAll is fixed to false here, so only items in use with a usage
     * count equal to slot are returned; getVillyBars, getSafetyCages and getMassBalances do the
     * same.
     */
    public List<Transmission> getTransmissions(int slot) {
        return filterParts(transmissions, plainFilter.withSlot(slot).withIncludeAll(false));
    }

    public List<Turbo2Part> getTurbos2(int slot, boolean allParts) {
        return filterParts(turbos2, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<Turbo2Part> getGearUnits(int slot, boolean allParts) {
        return filterParts(gearUnits, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<DifferentialPart> getDifferentials(int slot, boolean includeAll) {
        return filterParts(differentials, plainFilter.withSlot(slot).withIncludeAll(includeAll));
    }

    public List<IntakeBonus> getIntakes(int slot, boolean allParts) {
        return filterParts(intakes, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<ExhaustPart> getExhausts(int slot, boolean allParts) {
        return filterParts(exhausts, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<TimingGear> getTimingGears(int slot, boolean allParts) {
        return filterParts(timingGears, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<CamshaftContainer> getCamshafts(int slot, boolean allParts) {
        return filterParts(camshafts, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<EcuState> getEcus(int slot, boolean includeAll) {
        return filterParts(ecus, plainFilter.withSlot(slot).withIncludeAll(includeAll));
    }

    public List<OilCooler> getOilCoolers(int slot, boolean allParts) {
        return filterParts(oilCoolers, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<OilInjectors> getOilInjectors(int slot, boolean allParts) {
        return filterParts(oilInjectors, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<Radiator> getRadiators(int slot, boolean allParts) {
        return filterParts(radiators, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<ClutchShifterState> getPneumoShiftersFor(int slot, boolean allParts) {
        return filterParts(pneumoShifters, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<VillyBar2> getVillyBars(int slot) {
        return filterParts(villyBars, plainFilter.withSlot(slot).withIncludeAll(false));
    }

    public List<SafetyCage> getSafetyCages(int slot) {
        return filterParts(safetyCages, plainFilter.withSlot(slot).withIncludeAll(false));
    }

    /**
     * activeFilter ignores slot when allParts is true, so every visible drive part is returned;
     * with false it behaves like plainFilter.
     */
    public List<SwapPartsFilter> getDriveParts(int slot, boolean allParts) {
        return filterParts(driveParts, activeFilter.withSlot(slot).withIncludeAll(allParts));
    }

    /**
     * Same activeFilter rule as getDriveParts: true returns every visible accessory.
     */
    public List<MarketEngine> getAccessories(int slot, boolean allParts) {
        return filterParts(accessories, activeFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<MassBalancePart> getMassBalances(int slot) {
        return filterParts(massBalances, plainFilter.withSlot(slot).withIncludeAll(false));
    }

    public List<HeadlightPart> getHeadlights(int slot, boolean allParts) {
        return filterParts(headlights, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<MarketSwapFilter> getProjectors(int slot, boolean allParts) {
        return filterParts(projectors, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<FlashersPart> getFlashers(int slot, boolean allParts) {
        return filterParts(flashers, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<StroboscopeContainer> getStrobes(int slot, boolean allParts) {
        return filterParts(strobes, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    public List<NitroPart> getNitros(int slot, boolean allParts) {
        return filterParts(nitros, plainFilter.withSlot(slot).withIncludeAll(allParts));
    }

    /**************************************************************************
     * ПРОДВИНУТЫЕ ФИЛЬТРЫ ЧАСТЕЙ
     *************************************************************************/

    public List<TireContainer> getTiresFiltered(int diameter, PartPredicate cond, boolean allParts) {
        // The diameter argument goes into the filter's slot field; the predicate must accept the
        // item in addition to the slot rule, and a null predicate throws once an item passes the
        // visibility and slot tests.
        return filterParts(tires, predicateFilter.withSlot(diameter).withPredicate(cond).withIncludeAll(allParts));
    }

    /**
     * Disk counterpart of getTiresFiltered, using the same shared predicateFilter.
     */
    public List<DiskContainer> getDisksFiltered(int diameter, PartPredicate cond, boolean allParts) {
        return filterParts(disks, predicateFilter.withSlot(diameter).withPredicate(cond).withIncludeAll(allParts));
    }
    
    /**************************************************************************
     * ВСЕ ПРОЧИЕ ФУНКЦИИ
     *************************************************************************/

    public boolean canInstall(int carId, TuningPart type) {
        // Maps each part type to the list that holds it and asks isSlotFree; several types share
        // one list, such as the five frame types in frameParts, and the type check in isSlotFree
        // tells them apart. The carId is passed through as the number compared with usage counts.
        switch (type) {
            case BRAKE:
                return isSlotFree(brakes, carId, type);
            case BRAKE_PAD:
                return isSlotFree(brakePads, carId, type);
            case DISK:
                return isSlotFree(disks, carId, type);
            case DISK_IMAGE:
                return isSlotFree(diskImages, carId, type);
            case FRAME_PART:
            case HOOD_PART:
            case TRUNK_PART:
            case WHEEL_PART:
            case ROOF_PART:
                return isSlotFree(frameParts, carId, type);
            case FRONT_BUMPER:
            case REAR_BUMPER:
            case CENTER_BUMPER:
            case SPOILER:
                return isSlotFree(bumpers, carId, type);
            case SPRING:
                return isSlotFree(springs, carId, type);
            case SUSPENSION:
                return isSlotFree(suspensions, carId, type);
            case PNEUMATIC_SUSPENSION:
                return isSlotFree(pneumaticSuspensions, carId, type);
            case TIRES:
                return isSlotFree(tires, carId, type);
            case TURBO_1:
                return isSlotFree(turbos1, carId, type);
            case GEAR_UNITS:
                return isSlotFree(gearUnits, carId, type);
            case ROTORS:
                return isSlotFree(rotors, carId, type);
            case TURBO_2:
                return isSlotFree(turbos2, carId, type);
            case TRANSMISSION:
                return isSlotFree(transmissions, carId, type);
            // The six chip types are looked up in driveParts, the same list used for the drive
            // types further down.
            case CHIP_1:
            case CHIP_2:
            case CHIP_3:
            case CHIP_4:
            case CHIP_5:
            case CHIP_6:
                return isSlotFree(driveParts, carId, type);
            case DIFFERENTIAL:
                return isSlotFree(differentials, carId, type);
            case AIR_FILTER:
            case INTERCOOLER:
            case PIPES:
            case INTAKE_MAINFOLD:
            case WESTGATE:
                return isSlotFree(intakes, carId, type);
            case EXHAUST_MAINFOLD:
            case EXHAUST_OUTLET:
            case EXHAUST_MUFFLER:
                return isSlotFree(exhausts, carId, type);
            case TIMING_GEAR:
                return isSlotFree(timingGears, carId, type);
            case CAMSHAFTS:
                return isSlotFree(camshafts, carId, type);
            case ECU:
                return isSlotFree(ecus, carId, type);
            case PNEUMO_SHIFTER:
                return isSlotFree(pneumoShifters, carId, type);
            case DRIVE_TRACTION:
            case CARDAN_SHAFT:
            case FRONT_HUB:
            case REAR_HUB:
            case FRONT_SHAFT:
            case REAR_SHAFT:
            case FRONT_SUSPENSION_SUPPORT:
            case REAR_SUSPENSION_SUPPORT:
                return isSlotFree(driveParts, carId, type);
            case OIL_COOLER:
                return isSlotFree(oilCoolers, carId, type);
            case RADIATOR:
                return isSlotFree(radiators, carId, type);
            case VILLY_BAR:
                return isSlotFree(villyBars, carId, type);
            case NITRO:
                return isSlotFree(nitros, carId, type);
            case FLASHERS:
                return isSlotFree(flashers, carId, type);
            case STROBOSCOPE:
                return isSlotFree(strobes, carId, type);
            case PROJECTOR:
                return isSlotFree(projectors, carId, type);
            case OIL_INJECTORS:
                return isSlotFree(oilInjectors, carId, type);
            case HEADLIGHT:
            case NEON:
            case NEON_DISK:
                return isSlotFree(headlights, carId, type);
            case SAFETY_CAGE:
                return isSlotFree(safetyCages, carId, type);
            case MASS_BALANCE:
                return isSlotFree(massBalances, carId, type);
            // Any type not listed falls through to the final true, so it is reported as
            // installable.
            default:
                break;
        }

        return true;
    }


    /**
     * Returns false at the first item that is used, has exactly this type and has a usage count
     * equal to slot; a null or empty list, or a list with no such item, gives true. Example: an
     * in-use BRAKE item with usage count 7 makes slot 7 not free for BRAKE but leaves slot 8 free.
     */
    public final boolean isSlotFree(List<? extends CarUpgrade> items, int slot, TuningPart type) {
        if (items != null && !items.isEmpty()) {
            for (CarUpgrade item : items) {
                if (item.isUsed()) {
                    if (item.getUpgradeType() == type) {
                        if (item.getUsageCount() == slot) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Copies selectedParts into a libGDX Array in the same order; loadAll must have run first.
     */
    public Array<CarModel> getSelectedPartsArray() {
        Array<CarModel> array = new Array<>();
        for (CarModel p : selectedParts) {
            array.add(p);
        }
        return array;
    }

    /**
     * Replaces every list with a fresh copy of its database contents, sorts them, then derives
     * selectedParts; calling it again discards the previous lists and selection.
     */
    public void loadAll() {
        // Each source is copied into a new ArrayList, so the sorting below reorders the copy, not
        // the collection the database returned.
        allParts        = new ArrayList<>(CarDatabase.getAllCars());
        selectedParts   = new ArrayList<>();
        brakes          = new ArrayList<>(BrakeCatalog.getAllBrakes());
        brakePads       = new ArrayList<>(BrakePadDatabase.getItems());
        disks           = new ArrayList<>(DiskDatabase.getAllDisks());
        diskImages      = new ArrayList<>(DiskImageDatabase.getAllDiskImages());
        frameParts      = new ArrayList<>(PartsRegistry2.getAllParts());
        bumpers         = new ArrayList<>(TuningDatabase.getAll());
        pneumaticSuspensions = new ArrayList<>(PneumoDatabase.getAllPneumos());
        springs         = new ArrayList<>(SpringTemplates.getAll());
        suspensions     = new ArrayList<>(SuspensionDatabase.getAll());
        tires           = new ArrayList<>(TiresCatalog.getAllTires());
        turbos1         = new ArrayList<>(Turbo1Templates.getTurbos1());
        rotors          = new ArrayList<>(Turbo1Templates.getRotors());
        turbos2         = new ArrayList<>(Turbo2Database.getTurbo2s());
        gearUnits       = new ArrayList<>(Turbo2Database.getGearUnits());
        transmissions   = new ArrayList<>(TransmissionDatabase.getAllTransmissions());
        differentials   = new ArrayList<>(DifferentialTemplates.getAll());
        decals          = new ArrayList<>(DecalDatabase.getAllDecals());
        paints          = new ArrayList<>(ColorRegistry.getAll());

        intakes = new ArrayList<>(IntakeRegistry.getAll());
        exhausts = new ArrayList<>(ExhaustRegistry.getAll());
        timingGears = new ArrayList<>(TimingGearRegistry.getAll());
        camshafts = new ArrayList<>(CamshaftRegistry.getAll());
        ecus = new ArrayList<>(EcuRegistry.getAll());
        oilCoolers = new ArrayList<>(OilCoolerDatabase.getAll());
        oilInjectors = new ArrayList<>(OilInjectorRegistry.getAllInjectors());
        radiators = new ArrayList<>(RadiatorRegistry.getAllRadiators());
        pneumoShifters = new ArrayList<>(PneumoShifterTemplates.getAll());
        villyBars = new ArrayList<>(VillyBarDatabase.getAll());
        safetyCages = new ArrayList<>(SafetyCageCache.getAll());
        driveParts = new ArrayList<>(SwapPartsDatabase.getAllParts());
        accessories = new ArrayList<>(EngineDatabase.getAllEngines());
        massBalances = new ArrayList<>(MassBalanceDatabase.getAllBalances());
        headlights = new ArrayList<>(StylingDatabase.getAllItems());
        projectors = new ArrayList<>(ProjectorTemplates.getAll());
        flashers = new ArrayList<>(FlasherRegistry.getFlashers());
        strobes = new ArrayList<>(StroboscopeRegistry.getAllStroboscopes());
        nitros = new ArrayList<>(NitroItemRegistry.getAllItems());

        // Cars are ordered by level, then gold price, then money price, through
        // PartOrderComparator.
        Collections.sort(allParts, new PartOrderComparator(this));

        // Создаем общий компаратор по цене
        Comparator<CarUpgrade> sortPrice = new Comparator<CarUpgrade>() {
            @Override
            public int compare(CarUpgrade item1, CarUpgrade item2) {
                // Orders by gold, then top points, then tournament points, then money, each
                // ascending. Example: gold 5 against 5 and top points 0 against 2 returns -1, so
                // the first item sorts earlier whatever the money.
                Money price1 = item1.getPrice();
                Money price2 = item2.getPrice();

                if (price1.getGold() > price2.getGold()) {
                    return 1;
                } else if (price1.getGold() < price2.getGold()) {
                    return -1;
                } else {
                    if (price1.getTopPoints() > price2.getTopPoints()) {
                        return 1;
                    } else if (price1.getTopPoints() < price2.getTopPoints()) {
                        return -1;
                    } else {
                        if (price1.getTournamentPoints() > price2.getTournamentPoints()) {
                            return 1;
                        } else if (price1.getTournamentPoints() < price2.getTournamentPoints()) {
                            return -1;
                        } else {
                            return Integer.compare(price1.getMoney(), price2.getMoney());
                        }
                    }
                }
            }
        };

        // Создадим компаратор весов
        Comparator<CarUpgrade> sortWeight = (item1, item2) -> {
            return Integer.compare(item1.getBaseId(), item2.getBaseId());
        };

        Collections.sort(brakes, sortPrice);
        Collections.sort(brakePads, sortPrice);
        Collections.sort(disks, sortPrice);
        Collections.sort(diskImages, sortPrice);
        Collections.sort(frameParts, sortPrice);
        Collections.sort(bumpers, sortPrice);
        Collections.sort(pneumaticSuspensions, sortPrice);
        Collections.sort(springs, sortPrice);
        Collections.sort(suspensions, sortPrice);
        // Tires are the one part list ordered by base id instead of sortPrice.
        Collections.sort(tires, sortWeight);
        Collections.sort(differentials, sortPrice);
        Collections.sort(turbos1, sortPrice);
        Collections.sort(gearUnits, sortPrice);
        Collections.sort(turbos2, sortPrice);
        Collections.sort(rotors, sortPrice);
        Collections.sort(transmissions, sortPrice);
        Collections.sort(intakes, sortPrice);
        Collections.sort(exhausts, sortPrice);
        Collections.sort(timingGears, sortPrice);
        Collections.sort(camshafts, sortPrice);
        Collections.sort(ecus, sortPrice);
        Collections.sort(oilCoolers, sortPrice);
        Collections.sort(oilInjectors, sortPrice);
        Collections.sort(radiators, sortPrice);
        Collections.sort(pneumoShifters, sortPrice);
        Collections.sort(villyBars, sortPrice);
        Collections.sort(safetyCages, sortPrice);
        Collections.sort(driveParts, sortPrice);
        Collections.sort(accessories, sortPrice);
        Collections.sort(massBalances, sortPrice);
        Collections.sort(headlights, sortPrice);
        Collections.sort(projectors, sortPrice);
        Collections.sort(flashers, sortPrice);
        Collections.sort(strobes, sortPrice);
        Collections.sort(nitros, sortPrice);
        

        // Цвета и наклейки сортируются по базовому идентификатору
        Collections.sort(paints, (container1, container2) -> {
            // Paints and decals are ordered by ascending base id; getPaints later re-sorts its
            // filtered copy by colour.
            return Integer.compare(container1.getBaseId(), container2.getBaseId());
        });

        Comparator<BaseDecal> sortDecal = (container1, container2) -> {
            return Integer.compare(container1.getBaseId(), container2.getBaseId());
        };

        Collections.sort(decals, sortDecal);

        // Runs after the sort, so selectedParts keeps allParts' level and price order.
        for (int i = 0; i < allParts.size(); i++) {
            if (allParts.get(i).isRoll()) {
                selectedParts.add(allParts.get(i));
            }
        }
    }

    /**
     * Converts both colours to HSV and ranks dull colours before vivid ones; dull colours are
     * ordered by brightness and vivid ones by hue, both ascending, and equal keys give 0. Example:
     * a grey with saturation 0.1 sorts before any saturated red, and two vivid colours at hues 30
     * and 200 keep that order.
     */
    public final int compareColors(BaseColorContainer.ColorItem o1, BaseColorContainer.ColorItem o2) {
        Color color1 = new Color(o1.getColor());
        Color color2 = new Color(o2.getColor());

        float[] hsv1 = new float[3];
        float[] hsv2 = new float[3];
        color1.toHsv(hsv1);
        color2.toHsv(hsv2);

        float hue1 = hsv1[0];
        float sat1 = hsv1[1];
        float val1 = hsv1[2];

        float hue2 = hsv2[0];
        float sat2 = hsv2[1];
        float val2 = hsv2[2];

        boolean isDull1 = isDullColor(hue1, sat1, val1);
        boolean isDull2 = isDullColor(hue2, sat2, val2);

        // Dull colors should come first
        if (isDull1 && isDull2) {
            // Both are dull, compare by value (brightness)
            if (val1 < val2) {
                return -1;
            } else if (val1 > val2) {
                return 1;
            } else {
                return 0;
            }
        } else if (isDull1 && !isDull2) {
            // Dull colors first
            return -1;
        } else if (!isDull1 && isDull2) {
            return 1;
        } else {
            // Neither is dull - compare by hue
            if (hue1 < hue2) {
                return -1;
            } else if (hue1 > hue2) {
                return 1;
            } else {
                // hues are equal
                return 0;
            }
        }
    }

    // Helper function to determine if a color is dull
    public final boolean isDullColor(float hue, float saturation, float value) {
        // Dull when low saturation
        if (saturation < 0.25f) {
            return true;
        }

        // Dull when low brightness
        if (value < 0.25f) {
            return true;
        }

        // Reached when saturation and value are both at least 0.25, e.g. 0.3 and 0.3; saturation
        // 0.6 with value 0.2 returns true above.
        return false;
    }

    /**
     * Returns cars whose shop index equals partType, that have appeared, and that cond accepts;
     * cond is asked only about appeared cars with the matching index, and must not be null once
     * such a car exists.
     */
    public Array<CarModel> getFilteredParts(int partType, PartCondition cond) {
        Array<CarModel> filtered = new Array<>();
        for (CarModel p : allParts) {
            if (p.getShopIndex() != partType) {
                continue;
            }

            if (p.isAppeared() && cond.test(p)) {
                filtered.add(p);
            }
        }

        return filtered;
    }

    public List<CarModel> getPartsOfType(int slotType) {
        List<CarModel> filtered = new ArrayList<>();
        for (CarModel p : allParts) {
            // Проверяем привязку части к нужному слоту магазина
            if (p.getShopIndex() == slotType && p.isAppeared()) {
                // Like getFilteredParts without the condition: a matching shop index and appeared,
                // in allParts order.
                filtered.add(p);
            }
        }
        return filtered;
    }

    /**
     * Keeps paint containers that have a shop index equal to paintFilter and are in COLOR mode,
     * then sorts that copy; the paints field keeps its base id order.
     */
    public List<BaseColorContainer> getPaints(int paintFilter) {
        List<BaseColorContainer> filtered = new ArrayList<>();
        for (BaseColorContainer c : paints) {
            if (c.hasShopIndex() && c.getShopIndex() == paintFilter) {
                if (c.getType() == BaseColorContainer.ColorMode.COLOR) {
                    filtered.add(c);
                }
            }
        }

        // Сортировать по задумке яркости
        Collections.sort(filtered, (container1, container2) -> {
            // Сначала по количеству цветов
            if (container1.getColors().size() < container2.getColors().size()) {
                // Fewer colours first: a one-colour paint sorts before a two-colour one whatever
                // the hues.
                return -1;
            } else if (container1.getColors().size() > container2.getColors().size()) {
                return 1;
            }

            // То берем последние цвета
            int size = container1.getColors().size();
            // Both counts are equal here, so size indexes the last colour of each; with no colours
            // the two compare equal.
            if (size == 0) {
                return 0;
            } else {
                return compareColors(container1.getColors().get(size - 1), container2.getColors().get(size - 1));
            }
        });

        return filtered;
    }

    /**
     * All appeared cars, with no extra condition.
     */
    public Array<CarModel> getAvailable() {
        return filterAvailable(null);
    }

    public Array<CarModel> filterAvailable(PartCondition condition) {
        Array<CarModel> available = new Array<>();
        for (CarModel p : allParts) {
            // A null condition admits every car, so only the appeared check remains.
            if (condition != null && !condition.test(p)) {
                continue;
            }

            if (p.isAppeared()) {
                available.add(p);
            }
        }
        return available;
    }

    public List<BaseDecal> getDecals(int filter) {
        List<BaseDecal> list = new ArrayList<>();
        for (BaseDecal bd : decals) {
            // Decals must be in the shop and carry the requested shop index; order follows the
            // base id sort from loadAll.
            if (bd.isInShop() && bd.getShopIndex() == filter) {
                list.add(bd);
            }
        }
        return list;
    }

    /**
     * Test applied by filterParts to each visible item.
     */
    public interface PartMatcher
    {
        boolean matches(CarUpgrade upgrade);
    }

    /**
     * Base matcher used for most part types; threshold and predicate are read only by the
     * subclasses.
     */
    public class PartFilter implements PartMatcher
    {
        public int slot;
        public boolean includeAll;

        public float threshold;
        public PartPredicate predicate;

        @Override
        public boolean matches(CarUpgrade item)
        {
            // With includeAll, an item matches when its usage count equals slot, it has a base
            // set, or its car classes contain ActorTags.M, and isUsed is not checked. Without it,
            // the item must be used and its usage count must equal slot.
            if (includeAll)
                return item.getUsageCount() == slot || item.hasBaseSet()
                        || item.getCarClasses().contains(ActorTags.M, true);
            else
                return item.isUsed() && item.getUsageCount() == slot;
        }

        /**
         * Returns this same shared filter, so the predicate persists across later calls that do
         * not set it.
         */
        public PartFilter withPredicate(PartPredicate predicate)
        {
            this.predicate = predicate;
            return this;
        }

        public PartFilter withSlot(int slot)
        {
            this.slot = slot;
            return this;
        }

        public PartFilter withIncludeAll(boolean includeAll)
        {
            this.includeAll = includeAll;
            return this;
        }
    }

    public class DiskTireFilter extends PartFilter
    {
        @Override
        public boolean matches(CarUpgrade item)
        {
            // Any type other than IT_DISK or IT_TIRES fails; the item is cast to Measurable and
            // its value compared with threshold by exact float equality, so 17.0 matches only
            // 17.0.
            switch (item.getType())
            {
                case IT_DISK:
                case IT_TIRES:
                    if (includeAll)
                        return (item.getUsageCount() == slot || item.hasBaseSet()
                                || item.getCarClasses().contains(ActorTags.M, true))
                                && ((Measurable) item).getValue() == threshold;
                    else
                        return item.isUsed() && item.getUsageCount() == slot
                                && ((Measurable) item).getValue() == threshold;

                default:
                    return false;
            }
        }
    }

    public class PredicateFilter extends PartFilter
    {
        @Override
        public boolean matches(CarUpgrade item)
        {
            // Same slot rules as PartFilter, with predicate.accepts required as well; because of
            // &&, the predicate is asked only after the slot test passes.
            if (includeAll)
                return (item.getUsageCount() == slot || item.hasBaseSet()
                        || item.getCarClasses().contains(ActorTags.M, true))
                        && predicate.accepts(item);
            else
                return item.isUsed() && item.getUsageCount() == slot
                        && predicate.accepts(item);
        }
    }

    public class ActiveFilter extends PartFilter
    {
        @Override
        public boolean matches(CarUpgrade item)
        {
            // includeAll lets every item through regardless of slot or use; otherwise the plain
            // used-and-slot rule applies.
            if (includeAll)
                return true;
            else
                return item.isUsed() && item.getUsageCount() == slot;
        }
    }
}
