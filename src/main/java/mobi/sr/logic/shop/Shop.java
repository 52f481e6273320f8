/*
 * Holds the shop's catalogue of cars and car-upgrade items in one lazily created shared instance
 * and answers level-based queries over it. loadDatabases copies each list out of its database
 * class into a fresh ArrayList, sorts it with a comparator chosen for that kind, and then builds
 * the sellable-car list from the sorted car list. Every query except getBlueprints and
 * isUpgradeAvailable loops over those fields, so loadDatabases must run first, or the for-each
 * loops dereference null. Most upgrade queries return a new list of the stored entries whose
 * hasAny() is true and whose getAmount() equals the requested level. isUpgradeAvailable maps an
 * UpgradeType to its list and reports whether no such entry of that type exists.
 */
package mobi.sr.logic.shop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mobi.sr.logic.car.base.BaseBrake;
import mobi.sr.logic.car.base.BaseBrakePad;
import mobi.sr.logic.car.base.BaseCamshaft;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.car.base.BaseDecal;
import mobi.sr.logic.car.base.BaseDifferential;
import mobi.sr.logic.car.base.BaseDisk;
import mobi.sr.logic.car.base.BaseECU;
import mobi.sr.logic.car.base.BaseEngine;
import mobi.sr.logic.car.base.BaseExhaust;
import mobi.sr.logic.car.base.BaseIntake;
import mobi.sr.logic.car.base.BaseMassBalance;
import mobi.sr.logic.car.base.BaseOilCooler;
import mobi.sr.logic.car.base.BaseOilInjectors;
import mobi.sr.logic.car.base.BasePart;
import mobi.sr.logic.car.base.BasePneumo;
import mobi.sr.logic.car.base.BasePneumoShifter;
import mobi.sr.logic.car.base.BaseRadiator;
import mobi.sr.logic.car.base.BaseSafetyCage;
import mobi.sr.logic.car.base.BaseSpring;
import mobi.sr.logic.car.base.BaseSuspension;
import mobi.sr.logic.car.base.BaseSwapParts;
import mobi.sr.logic.car.base.BaseTimingGear;
import mobi.sr.logic.car.base.BaseTires;
import mobi.sr.logic.car.base.BaseTransmission;
import mobi.sr.logic.car.base.BaseTuning;
import mobi.sr.logic.car.base.BaseTurbo1;
import mobi.sr.logic.car.base.BaseTurbo2;
import mobi.sr.logic.car.base.BaseVillyBar;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.database.BlueprintDatabase;
import mobi.sr.logic.database.BlueprintGenericDatabase;
import mobi.sr.logic.database.BrakeDatabase;
import mobi.sr.logic.database.BrakePadDatabase;
import mobi.sr.logic.database.CamshaftDatabase;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.database.ColorDatabase;
import mobi.sr.logic.database.DecalDatabase;
import mobi.sr.logic.database.DifferentialDatabase;
import mobi.sr.logic.database.DiskDatabase;
import mobi.sr.logic.database.EcuDatabase;
import mobi.sr.logic.database.EngineDatabase;
import mobi.sr.logic.database.ExhaustDatabase;
import mobi.sr.logic.database.IntakeDatabase;
import mobi.sr.logic.database.MassBalanceDatabase;
import mobi.sr.logic.database.OilCoolerDatabase;
import mobi.sr.logic.database.OilInjectorsDatabase;
import mobi.sr.logic.database.PartDatabase;
import mobi.sr.logic.database.PneumoDatabase;
import mobi.sr.logic.database.PneumoShifterDatabase;
import mobi.sr.logic.database.RadiatorDatabase;
import mobi.sr.logic.database.SafetyCageDatabase;
import mobi.sr.logic.database.SpringDatabase;
import mobi.sr.logic.database.SuspensionDatabase;
import mobi.sr.logic.database.SwapPartsDatabase;
import mobi.sr.logic.database.TimingGearDatabase;
import mobi.sr.logic.database.TiresDatabase;
import mobi.sr.logic.database.ToolsDatabase;
import mobi.sr.logic.database.TransmissionDatabase;
import mobi.sr.logic.database.TuningDatabase;
import mobi.sr.logic.database.Turbo1Database;
import mobi.sr.logic.database.Turbo2Database;
import mobi.sr.logic.database.VillyBarDatabase;
import mobi.sr.logic.items.base.BaseBlueprint;
import mobi.sr.logic.items.base.BaseBlueprintGeneric;
import mobi.sr.logic.items.base.BaseItem;
import mobi.sr.logic.items.base.BaseTools;

/**
 * Класс для упрввления всеми магазинами. Данный класс является синглтоном.
 */
public class Shop {

	/** Экземпляр класса */
	private static Shop instance;

	/** Список всех машин */
	private List<BaseCar> carList = null;
	/** Весь список доступных машин */
	private List<BaseCar> sellableCars = null;
	/** Весь список тормозов */
	private List<BaseBrake> brakes = null;
	/** Весь список тормозных нашлёпок */
	private List<BaseBrakePad> brakePads = null;
	/** Весь список задисков */
	private List<BaseDisk> disks = null;
	/** Весь список частей кузова */
	private List<BasePart> parts = null;
	/** Весь список тюнинга */
	private List<BaseTuning> tunings = null;
	/** Весь список пневмоподвесок */
	private List<BasePneumo> pneumos = null;
	/** Весь список пружин */
	private List<BaseSpring> springs = null;
	/** Весь список стоек амортизаторов */
	private List<BaseSuspension> suspensions = null;
	/** Весь список покрышек */
	private List<BaseTires> tires = null;
	/** Весь список турбин 1 типа */
	private List<BaseTurbo1> turbo1s = null;
	/** Весь список блоков роторов */
	private List<BaseTurbo1> rotors = null;
	/** Весь список турбин 2 типа */
	private List<BaseTurbo2> turbo2s = null;
	/** Весь список блоков шестерёнок */
	private List<BaseTurbo2> gearUnits = null;
	/** Весь список трансмиссий */
	private List<BaseTransmission> transmissions = null;
	/** Весь список дифференциалов */
	private List<BaseDifferential> differentials = null;
	/** Весь список декалей */
	private List<BaseDecal> decals = null;
	/** Весь список колоров */
	private List<BaseColor> colors = null;
	/** Весь список чертежей */
	private List<BaseBlueprintGeneric> blueprints = null;
	/** Весь список инструментов */
	private List<BaseTools> tools = null;
	/** Весь список впускных коллекторов */
	private List<BaseIntake> intakes = null;
	/** Весь список выпускных коллекторов */
	private List<BaseExhaust> exhausts = null;
	/** Весь список шестера ГРМ */
	private List<BaseTimingGear> timingGears = null;
	/** Весь список распредвалов */
	private List<BaseCamshaft> camshafts = null;
	/** Весь список ЕЦУ */
	private List<BaseECU> ecus = null;
	/** Весь список масляных охладителей */
	private List<BaseOilCooler> oilCoolers = null;
	/** Весь список масляных форсунок */
	private List<BaseOilInjectors> oilInjectors = null;
	/** Весь список радиаторов */
	private List<BaseRadiator> radiators = null;
	/** Весь список пневмопереключателей */
	private List<BasePneumoShifter> pneumoShifters = null;
	/** Весь список вилли-баров */
	private List<BaseVillyBar> villyBars = null;
	/** Весь список клеток безопасности */
	private List<BaseSafetyCage> safetyCages = null;
	/** Весь список запчастей для свапа */
	private List<BaseSwapParts> swapParts = null;
	/** Весь список двигателей */
	private List<BaseEngine> engines = null;
	/** Весь список грузов для баланса */
	private List<BaseMassBalance> massBalances = null;

	/**
	 * Закрытый конструктор синглтона.
	 */
	private Shop() {
		// Do nothing
	}

	/**
	 * Creates the single instance on the first call; the method is synchronized, so two threads
	 * calling at the same time cannot create two instances. It loads no data, so loadDatabases
	 * must be called on the returned instance before the list queries.
	 */
	public static synchronized Shop getInstance() {
		if (instance == null) {
			instance = new Shop();
		}

		return instance;
	}

	/**
	 * Scans tires, which loadDatabases sorts by base id rather than by order key, so results come
	 * in ascending baseId order. The returned ArrayList is new, but its elements are the stored
	 * objects themselves, so changing an element changes it in the shop.
	 */
	public List<BaseTires> getTires(int lvl) {
		List<BaseTires> result = new ArrayList<BaseTires>();

		for (BaseTires tire : tires) {
			if (tire.hasAny() && tire.getAmount() == lvl) {
				result.add(tire);
			}
		}
		return result;
	}

	/**
	 * As getTires(lvl), but only tires of the given radius.
	 */
	public List<BaseTires> getTires(int lvl, float radius) {
		// Reuses getTires(lvl) for the level and hasAny checks, then keeps exact radius matches
		// only.
		List<BaseTires> result = new ArrayList<BaseTires>();

		for (BaseTires tire : getTires(lvl)) {
			// Plain float equality: a requested 15.0f matches a stored 15.0f but not 15.01f.
			if (tire.getRadius() == radius) {
				result.add(tire);
			}
		}
		return result;
	}

	public List<BaseTransmission> getTransmissions(int lvl) {
		// This local list shadows the field of the same name, so the loop must say
		// this.transmissions to read the stored entries.
		List<BaseTransmission> transmissions = new ArrayList<BaseTransmission>();

		for (BaseTransmission bt : this.transmissions) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				transmissions.add(bt);
			}
		}

		return transmissions;
	}

	public List<BaseTuning> getTunings(int lvl) {
		// The local shadows the tunings field, so the loop reads this.tunings explicitly.
		List<BaseTuning> tunings = new ArrayList<BaseTuning>();

		// isUpgradeAvailable routes seven types here (bumpers, headlight, neon, neon disk,
		// spoiler), but this query has no type check, so one call returns entries of all of them
		// at that level.
		for (BaseTuning bt : this.tunings) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				tunings.add(bt);
			}
		}

		return tunings;
	}

	/**
	 * Same level filter over turbo1s, returned in order-key order; the local name does not refer
	 * to the tunings field.
	 */
	public List<BaseTurbo1> getTurbo1s(int lvl) {
		List<BaseTurbo1> tunings = new ArrayList<BaseTurbo1>();

		for (BaseTurbo1 bt : this.turbo1s) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				tunings.add(bt);
			}
		}

		return tunings;
	}

	/**
	 * Level filter over turbo2s only; gear units live in their own list and come from
	 * getGearUnits.
	 */
	public List<BaseTurbo2> getTurbo2s(int lvl) {
		List<BaseTurbo2> tunings = new ArrayList<BaseTurbo2>();

		for (BaseTurbo2 bt : this.turbo2s) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				tunings.add(bt);
			}
		}

		return tunings;
	}

	/**
	 * Level filter over villyBars, returned in order-key order.
	 */
	public List<BaseVillyBar> getVillyBars(int lvl) {
		List<BaseVillyBar> list = new ArrayList<BaseVillyBar>();

		for (BaseVillyBar bt : this.villyBars) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Returns a copy of sellableCars, so callers may add or remove entries without changing the
	 * shop. The order is the carOrderComparator order that loadDatabases set.
	 */
	public List<BaseCar> getSellableCars() {
		List<BaseCar> cars = new ArrayList<>();

		for (BaseCar car : sellableCars) {
			cars.add(car);
		}
		return cars;
	}

	/**
	 * Replaces every field with a new list on each call rather than appending, so calling it again
	 * does not duplicate entries. Each database result is copied into a new ArrayList before
	 * sorting, so Collections.sort reorders the copy and not the collection the database returned.
	 */
	public void loadDatabases() {
		carList = new ArrayList<BaseCar>(CarDatabase.getCars());
		// Starts empty and is filled only at the end of this method, after carList is sorted, so
		// it keeps that order.
		sellableCars = new ArrayList<BaseCar>();

		brakes = new ArrayList<BaseBrake>(BrakeDatabase.getBrakes());
		brakePads = new ArrayList<BaseBrakePad>(BrakePadDatabase.getBrakePads());
		disks = new ArrayList<BaseDisk>(DiskDatabase.getDisks());
		parts = new ArrayList<BasePart>(PartDatabase.getAll());
		tunings = new ArrayList<BaseTuning>(TuningDatabase.getTunings());
		pneumos = new ArrayList<BasePneumo>(PneumoDatabase.getAll());
		springs = new ArrayList<BaseSpring>(SpringDatabase.getAll());
		suspensions = new ArrayList<BaseSuspension>(SuspensionDatabase.getAll());
		tires = new ArrayList<BaseTires>(TiresDatabase.getAll());
		turbo1s = new ArrayList<BaseTurbo1>(Turbo1Database.getTurbo1s());
		// rotors and gearUnits come from separate database calls and hold the same element types
		// as turbo1s and turbo2s. They are kept and queried apart from those lists.
		rotors = new ArrayList<BaseTurbo1>(Turbo1Database.getRotorTurbos());
		turbo2s = new ArrayList<BaseTurbo2>(Turbo2Database.getTurbo2s());
		gearUnits = new ArrayList<BaseTurbo2>(Turbo2Database.getGearUnitTurbos());
		transmissions = new ArrayList<BaseTransmission>(TransmissionDatabase.getTransmissions());
		differentials = new ArrayList<BaseDifferential>(DifferentialDatabase.getDifferentials());
		decals = new ArrayList<BaseDecal>(DecalDatabase.getDecals());
		colors = new ArrayList<BaseColor>(ColorDatabase.getColors());
		blueprints = new ArrayList<BaseBlueprintGeneric>(BlueprintGenericDatabase.getGenericBlueprints());
		tools = new ArrayList<BaseTools>(ToolsDatabase.getAll());
		intakes = new ArrayList<BaseIntake>(IntakeDatabase.getIntakes());
		exhausts = new ArrayList<BaseExhaust>(ExhaustDatabase.getExhausts());
		timingGears = new ArrayList<BaseTimingGear>(TimingGearDatabase.getAll());
		camshafts = new ArrayList<BaseCamshaft>(CamshaftDatabase.getCamshafts());
		ecus = new ArrayList<BaseECU>(EcuDatabase.getEcus());
		oilCoolers = new ArrayList<BaseOilCooler>(OilCoolerDatabase.getAll());
		oilInjectors = new ArrayList<BaseOilInjectors>(OilInjectorsDatabase.getAll());
		radiators = new ArrayList<BaseRadiator>(RadiatorDatabase.getAll());
		pneumoShifters = new ArrayList<BasePneumoShifter>(PneumoShifterDatabase.getAll());
		villyBars = new ArrayList<BaseVillyBar>(VillyBarDatabase.getVillyBars());
		safetyCages = new ArrayList<BaseSafetyCage>(SafetyCageDatabase.getAll());
		swapParts = new ArrayList<BaseSwapParts>(SwapPartsDatabase.getAll());
		engines = new ArrayList<BaseEngine>(EngineDatabase.getEngines());
		massBalances = new ArrayList<BaseMassBalance>(MassBalanceDatabase.getAll());

		// ////////////////////////Сортировка
		Comparator<BaseCar> carOrderComparator = new Comparator<BaseCar>() {

			// Orders cars by sortOrder, then by order-key first key, then by fourth key; the
			// second and third keys are not consulted. Example: sortOrder 2 against 2 ties, then
			// firstKey 5 against 3 returns 1, so the second car sorts first. Using < and > instead
			// of subtraction means large key values cannot overflow the result.
			public int compare(BaseCar arg0, BaseCar arg1) {
				if (arg0.getSortOrder() > arg1.getSortOrder()) {
					return 1;
				} else if (arg0.getSortOrder() < arg1.getSortOrder()) {
					return -1;
				} else {
					if (arg0.getOrderKey().getFirstKey() > arg1.getOrderKey().getFirstKey()) {
						return 1;
					} else if (arg0.getOrderKey().getFirstKey() < arg1.getOrderKey().getFirstKey()) {
						return -1;
					} else {
						if (arg0.getOrderKey().getFourthKey() > arg1.getOrderKey().getFourthKey()) {
							return 1;
						} else if (arg0.getOrderKey().getFourthKey() < arg1.getOrderKey().getFourthKey()) {
							return -1;
						} else {
							return 0;
						}
					}
				}
			}
		};
		// Collections.sort is stable, so cars that tie on all three keys keep the order
		// CarDatabase returned.
		Collections.sort(carList, carOrderComparator);

		Comparator<Upgrade> comparator = new Comparator<Upgrade>() {

			public int compare(Upgrade arg0, Upgrade arg1) {

				if (arg0.getSortOrder() > arg1.getSortOrder()) {
					return 1;
				} else if (arg0.getSortOrder() < arg1.getSortOrder()) {
					return -1;
				} else {
					if (arg0.getBaseId() > arg1.getBaseId()) {
						return 1;
					} else if (arg0.getBaseId() < arg1.getBaseId()) {
						return -1;
					} else {
						return 0;
					}
				}
			}

		};

		// Compares the four order keys in turn, and the first difference decides. Example: keys
		// (1,2,0,9) against (1,3,0,0) return -1 at the second key, so the third and fourth keys
		// are never reached.
		Comparator<Upgrade> orderKeyComparator = new Comparator<Upgrade>() {

			public int compare(Upgrade arg0, Upgrade arg1) {

				if (arg0.getOrderKey().getFirstKey() > arg1.getOrderKey().getFirstKey()) {
					return 1;
				} else if (arg0.getOrderKey().getFirstKey() < arg1.getOrderKey().getFirstKey()) {
					return -1;
				} else {
					if (arg0.getOrderKey().getSecondKey() > arg1.getOrderKey().getSecondKey()) {
						return 1;
					} else if (arg0.getOrderKey().getSecondKey() < arg1.getOrderKey().getSecondKey()) {
						return -1;
					} else {
						if (arg0.getOrderKey().getThirdKey() > arg1.getOrderKey().getThirdKey()) {
							return 1;
						} else if (arg0.getOrderKey().getThirdKey() < arg1.getOrderKey().getThirdKey()) {
							return -1;
						} else {
							if (arg0.getOrderKey().getFourthKey() > arg1.getOrderKey().getFourthKey()) {
								return 1;
							} else if (arg0.getOrderKey().getFourthKey() < arg1.getOrderKey().getFourthKey()) {
								return -1;
							} else {
								return 0;
							}
						}
					}
				}
			}

		};

		// Orders by base id alone; below it sorts only the tires list.
		Comparator<Upgrade> upgradeIdComparator = new Comparator<Upgrade>() {

			public int compare(Upgrade arg0, Upgrade arg1) {

				if (arg0.getBaseId() > arg1.getBaseId()) {
					return 1;
				} else if (arg0.getBaseId() < arg1.getBaseId()) {
					return -1;
				} else {
					return 0;
				}
			}

		};

		Comparator<BaseCar> carIdComparator = new Comparator<BaseCar>() {

			public int compare(BaseCar arg0, BaseCar arg1) {

				if (arg0.getId() > arg1.getId()) {
					return 1;
				} else if (arg0.getId() < arg1.getId()) {
					return -1;
				} else {
					return 0;
				}
			}

		};

		// Collections.sort accepts a Comparator<? super T>, so this one comparator, typed on
		// Upgrade, can sort every upgrade list in this block.
		Collections.sort(brakes, orderKeyComparator);
		Collections.sort(brakePads, orderKeyComparator);
		Collections.sort(disks, orderKeyComparator);
		Collections.sort(parts, orderKeyComparator);
		Collections.sort(tunings, orderKeyComparator);
		Collections.sort(pneumos, orderKeyComparator);
		Collections.sort(springs, orderKeyComparator);
		Collections.sort(suspensions, orderKeyComparator);
		// Tires alone are ordered by base id, not by order key, which is the order getTires and
		// getFilteredTires return.
		Collections.sort(tires, upgradeIdComparator);
		Collections.sort(differentials, orderKeyComparator);
		Collections.sort(turbo1s, orderKeyComparator);
		Collections.sort(gearUnits, orderKeyComparator);
		Collections.sort(turbo2s, orderKeyComparator);
		Collections.sort(rotors, orderKeyComparator);
		Collections.sort(transmissions, orderKeyComparator);
		Collections.sort(intakes, orderKeyComparator);
		Collections.sort(exhausts, orderKeyComparator);
		Collections.sort(timingGears, orderKeyComparator);
		Collections.sort(camshafts, orderKeyComparator);
		Collections.sort(ecus, orderKeyComparator);
		Collections.sort(oilCoolers, orderKeyComparator);
		Collections.sort(oilInjectors, orderKeyComparator);
		Collections.sort(radiators, orderKeyComparator);
		Collections.sort(pneumoShifters, orderKeyComparator);
		Collections.sort(villyBars, orderKeyComparator);
		Collections.sort(safetyCages, orderKeyComparator);
		Collections.sort(swapParts, orderKeyComparator);
		Collections.sort(engines, orderKeyComparator);
		Collections.sort(massBalances, orderKeyComparator);

		// Colors go in ascending sortIndex; ties keep database order because the sort is stable.
		Collections.sort(colors, new Comparator<BaseColor>() {

			public int compare(BaseColor arg0, BaseColor arg1) {
				if (arg0.getSortIndex() > arg1.getSortIndex()) {
					return 1;
				} else if (arg0.getSortIndex() < arg1.getSortIndex()) {
					return -1;
				} else {
					return 0;
				}
			}

		});

		// Typed on BaseItem, so the same instance sorts both blueprints and tools by base id.
		Comparator<BaseItem> itemidComparator = new Comparator<BaseItem>() {

			public int compare(BaseItem arg0, BaseItem arg1) {

				if (arg0.getBaseId() > arg1.getBaseId()) {
					return 1;
				} else if (arg0.getBaseId() < arg1.getBaseId()) {
					return -1;
				} else {
					return 0;
				}
			}

		};

		Collections.sort(blueprints, itemidComparator);
		Collections.sort(tools, itemidComparator);

		// Decals go in ascending sortIndex, the order getDecals returns.
		Collections.sort(decals, new Comparator<BaseDecal>() {

			public int compare(BaseDecal arg0, BaseDecal arg1) {
				if (arg0.getSortIndex() > arg1.getSortIndex()) {
					return 1;
				} else if (arg0.getSortIndex() < arg1.getSortIndex()) {
					return -1;
				} else {
					return 0;
				}
			}

		});

		// Runs after the car sort, so sellableCars keeps carList order; only cars whose
		// isSellable() is true are added.
		for (int i = 0; i < carList.size(); i++) {
			if (carList.get(i).isSellable()) {
				sellableCars.add(carList.get(i));
			}
		}

	}

	/**
	 * Level filter over camshafts, returned in order-key order.
	 */
	public List<BaseCamshaft> getCamshafts(int lvl) {
		List<BaseCamshaft> list = new ArrayList<BaseCamshaft>();

		for (BaseCamshaft bt : this.camshafts) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Cars for sale in the shop of the given index (the car's shop category) up to the given
	 * level.
	 */
	public List<BaseCar> getCars(int shopIndex, int maxLevel) {
		// Reads sellableCars only, so a car whose isSellable() is false never appears. The shop
		// category must match exactly, but the level bound is inclusive: maxLevel 5 admits level 5
		// and every lower level.
		List<BaseCar> list = new ArrayList<BaseCar>();

		for (BaseCar car : this.sellableCars) {
			if (car.getShopCategory() == shopIndex && car.getLevel() <= maxLevel) {
				list.add(car);
			}
		}
		return list;
	}

	/**
	 * Unlike getCars, this scans carList, which also holds cars that are not sellable, and it
	 * keeps only cars whose level equals skillLevel exactly.
	 */
	public List<BaseCar> getCarsByLevel(int skillLevel) {
		List<BaseCar> list = new ArrayList<BaseCar>();

		for (BaseCar car : this.carList) {
			if (car.getLevel() == skillLevel) {
				list.add(car);
			}
		}
		return list;
	}

	/**
	 * All three conditions must hold: isForSale() is true, the level equals skillLevel, and the
	 * type is COLOR. A color of any other ColorType is left out even when it is for sale. Results
	 * follow sortIndex order.
	 */
	public List<BaseColor> getColors(int skillLevel) {
		List<BaseColor> list = new ArrayList<BaseColor>();

		for (BaseColor color : colors) {
			if (color.isForSale() && color.getLevel() == skillLevel
					&& color.getType() == BaseColor.ColorType.COLOR) {
				list.add(color);
			}
		}

		return list;
	}

	/**
	 * Needs isForSale() and an exact level match; unlike getColors there is no type check.
	 */
	public List<BaseDecal> getDecals(int skillLevel) {
		List<BaseDecal> list = new ArrayList<BaseDecal>();

		for (BaseDecal decal : decals) {
			if (decal.isForSale() && decal.getLevel() == skillLevel) {
				list.add(decal);
			}
		}

		return list;
	}

	/**
	 * Level filter over differentials, returned in order-key order.
	 */
	public List<BaseDifferential> getDifferentials(int lvl) {
		List<BaseDifferential> list = new ArrayList<BaseDifferential>();

		for (BaseDifferential bt : this.differentials) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Level filter over the whole disks list; the radius and filter variants build on the same
	 * hasAny and amount test.
	 */
	public List<BaseDisk> getDisks(int lvl) {
		List<BaseDisk> list = new ArrayList<BaseDisk>();

		for (BaseDisk bt : this.disks) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * As getDisks(lvl), but only disks of the given radius.
	 */
	public List<BaseDisk> getDisks(int lvl, float radius) {
		// Starts from getDisks(lvl) and keeps disks whose radius equals the argument under exact
		// float comparison.
		List<BaseDisk> list = new ArrayList<BaseDisk>();

		for (BaseDisk bt : getDisks(lvl)) {
			if (bt.getRadius() == radius) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Level filter over ecus, returned in order-key order.
	 */
	public List<BaseECU> getEcus(int lvl) {
		List<BaseECU> list = new ArrayList<BaseECU>();

		for (BaseECU bt : this.ecus) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Returns engines at the level, although isUpgradeAvailable answers true for ENGINE without
	 * consulting this list.
	 */
	public List<BaseEngine> getEngines(int lvl) {
		List<BaseEngine> list = new ArrayList<BaseEngine>();

		for (BaseEngine bt : this.engines) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * isUpgradeAvailable sends three exhaust types here; this query ignores type and returns every
	 * matching entry of any of them.
	 */
	public List<BaseExhaust> getExhausts(int lvl) {
		List<BaseExhaust> list = new ArrayList<BaseExhaust>();

		for (BaseExhaust bt : this.exhausts) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Reads gearUnits, the list from getGearUnitTurbos, not turbo2s, although both hold
	 * BaseTurbo2.
	 */
	public List<BaseTurbo2> getGearUnits(int lvl) {
		List<BaseTurbo2> list = new ArrayList<BaseTurbo2>();

		for (BaseTurbo2 bt : this.gearUnits) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Five intake-side types share this list in isUpgradeAvailable; here every type at the level
	 * is returned together.
	 */
	public List<BaseIntake> getIntakes(int lvl) {
		List<BaseIntake> list = new ArrayList<BaseIntake>();

		for (BaseIntake bt : this.intakes) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Level filter over oilCoolers, returned in order-key order.
	 */
	public List<BaseOilCooler> getOilCoolers(int lvl) {
		List<BaseOilCooler> list = new ArrayList<BaseOilCooler>();

		for (BaseOilCooler bt : this.oilCoolers) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Level filter over oilInjectors, returned in order-key order.
	 */
	public List<BaseOilInjectors> getOilInjectors(int lvl) {
		List<BaseOilInjectors> list = new ArrayList<BaseOilInjectors>();

		for (BaseOilInjectors bt : this.oilInjectors) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * FRAME_PART, HOOD_PART, TRUNK_PART, WHEEL_PART and ROOF_PART all route to this list in
	 * isUpgradeAvailable; this query does no type check and mixes them.
	 */
	public List<BasePart> getParts(int lvl) {
		List<BasePart> list = new ArrayList<BasePart>();

		for (BasePart bt : this.parts) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Level filter over pneumoShifters, returned in order-key order.
	 */
	public List<BasePneumoShifter> getPneumoShifters(int lvl) {
		List<BasePneumoShifter> list = new ArrayList<BasePneumoShifter>();

		for (BasePneumoShifter bt : this.pneumoShifters) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Level filter over pneumos, returned in order-key order.
	 */
	public List<BasePneumo> getPneumos(int lvl) {
		List<BasePneumo> list = new ArrayList<BasePneumo>();

		for (BasePneumo bt : this.pneumos) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Level filter over radiators, returned in order-key order.
	 */
	public List<BaseRadiator> getRadiators(int lvl) {
		List<BaseRadiator> list = new ArrayList<BaseRadiator>();

		for (BaseRadiator bt : this.radiators) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Reads rotors, the list from getRotorTurbos, not turbo1s, although both hold BaseTurbo1.
	 */
	public List<BaseTurbo1> getRotors(int lvl) {
		List<BaseTurbo1> list = new ArrayList<BaseTurbo1>();

		for (BaseTurbo1 bt : this.rotors) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Level filter over safetyCages, returned in order-key order.
	 */
	public List<BaseSafetyCage> getSafetyCages(int lvl) {
		List<BaseSafetyCage> list = new ArrayList<BaseSafetyCage>();

		for (BaseSafetyCage bt : this.safetyCages) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * tools is sorted by base id, so the result comes in that order rather than by order key.
	 */
	public List<BaseTools> getTools(int lvl) {
		List<BaseTools> list = new ArrayList<BaseTools>();

		for (BaseTools bt : this.tools) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Calls BlueprintDatabase on every call instead of reading a stored list, so it works before
	 * loadDatabases and follows the database's own order. The blueprints field holds
	 * BaseBlueprintGeneric entries and is not read here.
	 */
	public List<BaseBlueprint> getBlueprints(int lvl) {
		List<BaseBlueprint> list = new ArrayList<BaseBlueprint>();

		for (BaseBlueprint bb : BlueprintDatabase.getBlueprints()) {
			if (bb.hasAny() && bb.getAmount() == lvl) {
				list.add(bb);
			}
		}

		return list;
	}

	/**
	 * Level filter over springs, returned in order-key order.
	 */
	public List<BaseSpring> getSprings(int lvl) {
		List<BaseSpring> list = new ArrayList<BaseSpring>();

		for (BaseSpring bt : this.springs) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Level filter over suspensions, returned in order-key order.
	 */
	public List<BaseSuspension> getSuspensions(int lvl) {
		List<BaseSuspension> list = new ArrayList<BaseSuspension>();

		for (BaseSuspension bt : this.suspensions) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Fourteen types (hubs, shafts, supports, chips, cardan shaft, drive traction) share this list
	 * in isUpgradeAvailable; this query returns all of them at the level.
	 */
	public List<BaseSwapParts> getSwapParts(int lvl) {
		List<BaseSwapParts> list = new ArrayList<BaseSwapParts>();

		for (BaseSwapParts bt : this.swapParts) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Level filter over timingGears, returned in order-key order.
	 */
	public List<BaseTimingGear> getTimingGears(int lvl) {
		List<BaseTimingGear> list = new ArrayList<BaseTimingGear>();

		for (BaseTimingGear bt : this.timingGears) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Because && short-circuits, filter.accept runs only for disks that already pass the hasAny
	 * and level checks. A null filter therefore fails only when at least one disk reaches it.
	 */
	public List<BaseDisk> getFilteredDisks(int lvl, UpgradeFilter filter) {
		List<BaseDisk> list = new ArrayList<BaseDisk>();

		for (BaseDisk bt : this.disks) {
			if (bt.hasAny() && bt.getAmount() == lvl && filter.accept(bt)) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Level filter over brakes, returned in order-key order.
	 */
	public List<BaseBrake> getBrakes(int lvl) {
		List<BaseBrake> list = new ArrayList<BaseBrake>();

		for (BaseBrake bt : this.brakes) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Level filter over massBalances, returned in order-key order.
	 */
	public List<BaseMassBalance> getMassBalances(int lvl) {
		List<BaseMassBalance> list = new ArrayList<BaseMassBalance>();

		for (BaseMassBalance bt : this.massBalances) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Returns false as soon as one entry has hasAny() true, the given type and getAmount() equal
	 * to level; otherwise it returns true. A null or empty list counts as free, so calling before
	 * loadDatabases gives true instead of throwing. Example: if brakes holds a BRAKE entry with
	 * amount 3, level 3 gives false and level 4 gives true.
	 */
	private boolean isSlotFree(List<? extends Upgrade> list, int level, UpgradeType type) {
		if (list == null || list.isEmpty()) {
			return true;
		}

		for (Upgrade upgrade : list) {
			if (upgrade.hasAny() && upgrade.getUpgradeType() == type) {
				if (upgrade.getAmount() == level) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Several types share one list; for example FRONT_BUMPER and SPOILER both search tunings. The
	 * type test inside isSlotFree keeps them apart, so a SPOILER entry at level 2 does not make
	 * FRONT_BUMPER unavailable at level 2.
	 */
	public boolean isUpgradeAvailable(int level, UpgradeType type) {
		switch (type) {
		case BRAKE:
			return isSlotFree(brakes, level, type);
		case BRAKE_PAD:
			return isSlotFree(brakePads, level, type);
		case CENTER_BUMPER:
		case FRONT_BUMPER:
		case REAR_BUMPER:
		case HEADLIGHT:
		case NEON:
		case NEON_DISK:
		case SPOILER:
			return isSlotFree(tunings, level, type);
		case DISK:
			return isSlotFree(disks, level, type);
		case FRAME_PART:
		case HOOD_PART:
		case TRUNK_PART:
		case WHEEL_PART:
		case ROOF_PART:
			return isSlotFree(parts, level, type);
		case PNEUMATIC_SUSPENSION:
			return isSlotFree(pneumos, level, type);
		case SPRING:
			return isSlotFree(springs, level, type);
		case SUSPENSION:
			return isSlotFree(suspensions, level, type);
		case TIRES:
			return isSlotFree(tires, level, type);
		case TURBO_1:
			return isSlotFree(turbo1s, level, type);
		case TURBO_2:
			return isSlotFree(turbo2s, level, type);
		case TRANSMISSION:
			return isSlotFree(transmissions, level, type);
		case DIFFERENTIAL:
			return isSlotFree(differentials, level, type);
		case AIR_FILTER:
		case INTERCOOLER:
		case PIPES:
		case INTAKE_MAINFOLD:
		case WESTGATE:
			return isSlotFree(intakes, level, type);
		case EXHAUST_MAINFOLD:
		case EXHAUST_OUTLET:
		case EXHAUST_MUFFLER:
			return isSlotFree(exhausts, level, type);
		case TIMING_GEAR:
			return isSlotFree(timingGears, level, type);
		case ECU:
			return isSlotFree(ecus, level, type);
		case OIL_COOLER:
			return isSlotFree(oilCoolers, level, type);
		case OIL_INJECTORS:
			return isSlotFree(oilInjectors, level, type);
		case RADIATOR:
			return isSlotFree(radiators, level, type);
		case PNEUMO_SHIFTER:
			return isSlotFree(pneumoShifters, level, type);
		case VILLY_BAR:
			return isSlotFree(villyBars, level, type);
		case SAFETY_CAGE:
			return isSlotFree(safetyCages, level, type);
		case MASS_BALANCE:
			return isSlotFree(massBalances, level, type);
		case CAMSHAFTS:
			return isSlotFree(camshafts, level, type);
		case DRIVE_TRACTION:
		case FRONT_HUB:
		case REAR_HUB:
		case FRONT_SHAFT:
		case REAR_SHAFT:
		case FRONT_SUSPENSION_SUPPORT:
		case REAR_SUSPENSION_SUPPORT:
		case CHIP_1:
		case CHIP_2:
		case CHIP_3:
		case CHIP_4:
		case CHIP_5:
		case CHIP_6:
		case CARDAN_SHAFT:
			return isSlotFree(swapParts, level, type);
		// Returns true without looking at the engines list, whatever it holds.
		case ENGINE:
			return true;
		case GEAR_UNITS:
			return isSlotFree(gearUnits, level, type);
		case ROTORS:
			return isSlotFree(rotors, level, type);
		// Any type not named in a case above also reports true.
		default:
			return true;

		}
	}

	/**
	 * Level filter over brakePads, returned in order-key order.
	 */
	public List<BaseBrakePad> getBrakePads(int lvl) {
		List<BaseBrakePad> list = new ArrayList<BaseBrakePad>();

		for (BaseBrakePad bt : this.brakePads) {
			if (bt.hasAny() && bt.getAmount() == lvl) {
				list.add(bt);
			}
		}

		return list;
	}

	/**
	 * Same as getFilteredDisks but over tires, so matches come in base-id order; filter.accept is
	 * called only after the hasAny and level checks pass.
	 */
	public List<BaseTires> getFilteredTires(int lvl, UpgradeFilter filter) {
		List<BaseTires> list = new ArrayList<BaseTires>();

		for (BaseTires bt : this.tires) {
			if (bt.hasAny() && bt.getAmount() == lvl && filter.accept(bt)) {
				list.add(bt);
			}
		}

		return list;
	}
}
