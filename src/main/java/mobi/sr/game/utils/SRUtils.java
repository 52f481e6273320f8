/*
 * Static helpers for the game client: rotating a vector about a point, array lookups,
 * null-tolerant arithmetic and comparison on Money, mapping upgrade slot types to upgrade types,
 * and querying the Shop for upgrades on sale. It also converts to and from JSON, formats times,
 * dates and numbers, looks up localized atlas regions, scales fonts and downloads a player avatar.
 * Several formatters read labels through SRGame.getInstance() and fall back to built-in English
 * words when it returns null. Rotation, formatDate and the remaining-time formatters reuse static
 * scratch objects (a Vector2, a Date and SimpleDateFormat instances) rather than allocating per
 * call, so those calls share state.
 */
package mobi.sr.game.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import mobi.sr.game.SRGame;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.car.base.BaseExhaust;
import mobi.sr.logic.car.base.BaseIntake;
import mobi.sr.logic.car.base.BasePart;
import mobi.sr.logic.car.base.BaseTuning;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.shop.Shop;
import mobi.sr.logic.user.User;

/**
 * Класс SRUtils. Содержит набор методов для разович потребностей
 */
public final class SRUtils {

	/**
	 * Result of splitting a millisecond count. Fields named part hold the remainder inside the
	 * next larger unit (seconds 0–59, hours 0–23), while fields named time hold the running total
	 * in that unit.
	 */
	public static class FormattedTime {
		public long partMilsec;
		public long partSec;
		public long partMin;
		public long partHour;
		public long timeMilsec;
		public long timeSec;
		public long timeMin;
		public long timeHour;
		public long timeDay;

		/**
		 * Renders all nine fields as multi-line JSON through prettyObjToJson.
		 */
		@Override
		public String toString() {
			return prettyObjToJson(this);
		}
	}

	private static final String TAG = SRGame.class.getSimpleName();

	/**
	 * Every remaining-time formatter is pinned to this zone, so a millisecond count is rendered as
	 * an elapsed duration with no local offset added.
	 */
	public static final TimeZone UTC = TimeZone.getTimeZone("UTC");
	private static final DateFormat FORMAT_REMAIN_TIME_2;
	private static final DateFormat FORMAT_REMAIN_TIME_3;
	private static final DateFormat FORMAT_REMAIN_TIME_4;

	static {
		FORMAT_REMAIN_TIME_2 = new SimpleDateFormat("mm:ss");
		FORMAT_REMAIN_TIME_3 = new SimpleDateFormat("HH:mm:ss");
		FORMAT_REMAIN_TIME_4 = new SimpleDateFormat("DDD HH:mm:ss");

		FORMAT_REMAIN_TIME_2.setTimeZone(UTC);
		FORMAT_REMAIN_TIME_3.setTimeZone(UTC);
		FORMAT_REMAIN_TIME_4.setTimeZone(UTC);
	}

	/**
	 * Scratch vector for rotate; it is overwritten on each call.
	 */
	private static final Vector2 VEC2TMP0 = new Vector2();

	/**
	 * Reused by formatDate, which resets its time before every format.
	 */
	private static final Date DATE = new Date();
	/**
	 * Uses the default time zone and locale. The kk field prints hours as 1–24, so midnight shows
	 * as 24.
	 */
	private static final DateFormat DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy kk:mm");

	/**
	 * Fallback labels used by moneyToString when there is no game instance to supply localized
	 * strings.
	 */
	private static final String STR_DOLLAR = "dollar";
	private static final String STR_DOLLARS = "dollars";
	private static final String STR_COIN = "coin";
	private static final String STR_COINS = "coins";

	private SRUtils() {
	}

	/**
	 * Moves vec into origin-relative coordinates, rotates it counter-clockwise in degrees, then
	 * shifts it back, modifying vec in place. Example: vec (2,1) about origin (1,1) by 90 gives
	 * offset (1,0), which rotates to (0,1), so the result is (1,2).
	 */
	public static void rotate(Vector2 vec, float degrees, float originX, float originY) {
		VEC2TMP0.x = vec.x - originX;
		VEC2TMP0.y = vec.y - originY;

		VEC2TMP0.rotate(degrees);

		vec.x = VEC2TMP0.x + originX;
		vec.y = VEC2TMP0.y + originY;
	}

	/**
	 * Returns null for a null or empty array. MathUtils.random(int) is inclusive, so length - 1
	 * yields indices from 0 through the last element.
	 */
	public static <T> T getRandomItem(T[] array) {
		if (array == null || array.length == 0) {
			return null;
		}

		int index = MathUtils.random(array.length - 1);
		return array[index];
	}

	/**
	 * Linear scan returning the first matching index. Both a null array and a missing value give
	 * -1.
	 */
	public static int findIndex(long[] arr, long v) {
		if (arr != null) {
			for (int i = 0; i < arr.length; i++) {
				if (arr[i] == v) {
					return i;
				}
			}

			return -1;
		}

		return -1;
	}

	/**
	 * Each element is unboxed for the == comparison, so the array must not contain null entries.
	 */
	public static int findIndex(Long[] arr, long v) {
		if (arr != null) {
			for (int i = 0; i < arr.length; i++) {
				if (arr[i] == v) {
					return i;
				}
			}

			return -1;
		}

		return -1;
	}

	/**
	 * Only the money and gold of acc0 seed the new object, and acc1 is then added onto it, so acc0
	 * itself is not modified. acc0 must be non-null.
	 */
	public static Money moneyAdd(Money acc0, Money acc1) {
		Money result = new Money(acc0.getMoney(), acc0.getGold());
		result.add(acc1);
		return result;
	}

	/**
	 * A null Money counts as zero, so callers can treat an absent price as free.
	 */
	public static boolean moneyIsZero(Money acc) {
		return (acc == null) ? true : acc.isZero();
	}

	/**
	 * Null and zero are treated alike. Two nulls, a null and a zero, or two zero values are all
	 * equal without any field comparison. Otherwise both must be non-null and match on money,
	 * gold, tournament, top and blueprint points.
	 */
	public static boolean moneyEquals(Money acc0, Money acc1) {
		boolean result = true;

		if (acc0 != acc1) {
			if (!moneyIsZero(acc0) || !moneyIsZero(acc1)) {
				if (acc0 == null) {
					result = false;
				} else {
					if (acc1 == null) {
						result = false;
					} else {
						if ((acc0.getMoney() != acc1.getMoney())
								|| (acc0.getGold() != acc1.getGold())
								|| (acc0.getTournamentPoints() != acc1.getTournamentPoints())
								|| (acc0.getTopPoints() != acc1.getTopPoints())
								|| (acc0.getBlueprintPoints() != acc1.getBlueprintPoints())) {
							result = false;
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * Returns true only when the user covers every other currency in the price but has less gold
	 * than it asks for. Any null argument, or any other shortfall, gives false.
	 */
	public static boolean moneyIsNotEnoughDollar(User user, Money wantsToBuy) {
		boolean result = false;

		if (user != null && wantsToBuy != null) {
			Money userMoney = user.getMoney();

			if (userMoney.getMoney() >= wantsToBuy.getMoney()
					&& (userMoney.getTournamentPoints() >= wantsToBuy.getTournamentPoints())
					&& (userMoney.getTopPoints() >= wantsToBuy.getTopPoints())
					&& (userMoney.getBlueprintPoints() >= wantsToBuy.getBlueprintPoints())) {
				if (userMoney.getGold() < wantsToBuy.getGold()) {
					result = true;
				}
			}
		}

		return result;
	}

	/**
	 * Checks against the current user held by the game singleton.
	 */
	public static boolean moneyIsNotEnoughDollar(Money wantsToBuy) {
		User user = SRGame.getInstance().getUser();
		return moneyIsNotEnoughDollar(user, wantsToBuy);
	}

	/**
	 * Builds strings such as "5 coins 1 dollar": the money field takes the coin labels and the
	 * gold field the dollar labels, with singular forms used only for a value of exactly 1. Parts
	 * that are zero or negative are skipped, so a null or all-zero amount gives an empty string.
	 */
	public static String moneyToString(Money acc) {
		String result = "";

		if (acc == null) {
			result = "";
		} else {
			SRGame game = SRGame.getInstance();
			StringBuilder sb = new StringBuilder();

			if (acc.getMoney() > 0) {
				sb.append(acc.getMoney());
				sb.append(' ');
				if (game != null) {
					sb.append(acc.getMoney() == 1 ? game.getString("L_COIN_U") : game
							.getString("L_COINS_U"));
				} else {
					sb.append(acc.getMoney() == 1 ? STR_COIN : STR_COINS);
				}
			}

			if (acc.getGold() > 0) {
				// The separating space is added only when a money part was already written.
				if (acc.getMoney() > 0) {
					sb.append(' ');
				}
				sb.append(acc.getGold());
				sb.append(' ');
				if (game != null) {
					sb.append(acc.getGold() == 1 ? game.getString("L_DOLLAR_U") : game
							.getString("L_DOLLARS_U"));
				} else {
					sb.append(acc.getGold() == 1 ? STR_DOLLAR : STR_DOLLARS);
				}
			}

			result = sb.toString();
		}

		return result;
	}

	/**
	 * A negative factor throws. A null or zero amount, or a zero factor, returns a duplicate of
	 * Money.EMPTY; otherwise the copy of acc is multiplied.
	 */
	public static Money moneyMul(Money acc, int x) {
		if (x < 0) {
			throw new IllegalArgumentException("x must be >= 0");
		}
		if (moneyIsZero(acc) || x == 0) {
			return Money.duplicate(Money.EMPTY);
		}
		return acc.copy().multiplyBy(x);
	}

	/**
	 * Treats a slot as already holding the upgrade when both are empty (slot empty and upgrade
	 * null) or when the installed item has the same id. The slot itself must not be null.
	 */
	public static boolean isAlreadyInstalled(UpgradeSlot<?> slot, CarUpgrade upgrade) {
		if (slot.isEmpty()) {
			if (upgrade != null) {
				return false;
			}
		} else {
			if (upgrade == null) {
				return false;
			} else if (slot.getInstalled().getId() != upgrade.getId()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Returns null when type is null or not handled by the switch, logging at debug level in both
	 * cases.
	 */
	public static List<? extends Upgrade> getUpgradeShopList(int shopLevel, UpgradeType type,
			BaseCar car, Float diskSize) {
		List<? extends Upgrade> result = null;
		if (type == null) {
			Gdx.app.debug(TAG, "getUpgradeShopList type: null ret null");
		} else {
			Shop shop = Shop.getInstance();
			ArrayList<Upgrade> resultUpg = null;
			switch (type) {
			case WHEEL_PART:
			case ROOF_PART:
			case TRUNK_PART:
			case FRAME_PART:
			// Body parts come from one shared list. With no car the whole list of every part type
			// is returned unfiltered; with a car, only items of the requested type are kept.
			case HOOD_PART: {
				resultUpg = new ArrayList<Upgrade>();
				List<BasePart> parts = shop.getParts(shopLevel);
				if (car == null) {
					result = parts;
				} else {
					for (BasePart item : parts) {
						if (item.getUpgradeType() == type) {
							resultUpg.add(item);
						}
					}
					result = resultUpg;
				}
				break;
			}
			case DISK:
				// A disk size narrows disks and tires to that size; null returns every disk or
				// tire for the shop level.
				result = diskSize == null ? shop.getDisks(shopLevel) : shop.getDisks(shopLevel,
						diskSize.floatValue());
				break;
			case TIRES:
				result = diskSize == null ? shop.getTires(shopLevel) : shop.getTires(shopLevel,
						diskSize.floatValue());
				break;
			case BRAKE:
				result = shop.getBrakes(shopLevel);
				break;
			case BRAKE_PAD:
				result = shop.getBrakePads(shopLevel);
				break;
			case SUSPENSION:
				result = shop.getSuspensions(shopLevel);
				break;
			case SPRING:
				result = shop.getSprings(shopLevel);
				break;
			case PNEUMATIC_SUSPENSION:
				result = shop.getPneumos(shopLevel);
				break;
			case TURBO_1:
				result = shop.getTurbo1s(shopLevel);
				break;
			case TURBO_2:
				result = shop.getTurbo2s(shopLevel);
				break;
			case CENTER_BUMPER:
			case FRONT_BUMPER:
			case REAR_BUMPER:
			case HEADLIGHT:
			case NEON:
			case NEON_DISK:
			// Tunings are filtered by type and by getLevel3. A value of -1 keeps the item for any
			// car, and any other value keeps it only when it equals the car's base id.
			case SPOILER: {
				resultUpg = new ArrayList<Upgrade>();
				List<BaseTuning> tunigs = shop.getTunings(shopLevel);
				if (car == null) {
					result = tunigs;
				} else {
					for (BaseTuning item : tunigs) {
						if (item.getUpgradeType() == type
								&& ((item.getLevel3() == -1) || (item.getLevel3() == car
										.getBaseId()))) {
							resultUpg.add(item);
						}
					}
					result = resultUpg;
				}
				break;
			}
			case AIR_FILTER:
			case INTERCOOLER:
			case PIPES:
			case INTAKE_MAINFOLD:
			case WESTGATE:
				// Intake and exhaust parts follow the same rule as body parts: unfiltered without
				// a car, filtered by type with one.
				resultUpg = new ArrayList<Upgrade>();
				List<BaseIntake> intake = shop.getIntakes(shopLevel);
				if (car == null) {
					result = intake;
				} else {
					for (BaseIntake item : intake) {
						if (item.getUpgradeType() == type) {
							resultUpg.add(item);
						}
					}
					result = resultUpg;
				}
				break;
			case EXHAUST_MAINFOLD:
			case EXHAUST_OUTLET:
			case EXHAUST_MUFFLER:
				resultUpg = new ArrayList<Upgrade>();
				List<BaseExhaust> exhaust = shop.getExhausts(shopLevel);
				if (car == null) {
					result = exhaust;
				} else {
					for (BaseExhaust item : exhaust) {
						if (item.getUpgradeType() == type) {
							resultUpg.add(item);
						}
					}
					result = resultUpg;
				}
				break;
			case TIMING_GEAR:
				result = shop.getTimingGears(shopLevel);
				break;
			case CAMSHAFTS:
				result = shop.getCamshafts(shopLevel);
				break;
			case ECU:
				result = shop.getEcus(shopLevel);
				break;
			case TRANSMISSION:
				result = shop.getTransmissions(shopLevel);
				break;
			case DIFFERENTIAL:
				result = shop.getDifferentials(shopLevel);
				break;
			default:
				Gdx.app.debug(TAG,
						String.format("getUpgradeShopList type: %s ret null", type.name()));
				break;
			}
		}
		return result;
	}

	/**
	 * Null arguments return null, and every listed slot falls through to the default case, so the
	 * result is null.
	 */
	public static Upgrade getBaseUpgrade(UserCar car, UpgradeSlotType slot) {
		if (car == null || slot == null) {
			return null;
		}

		car.getBaseCar();
		switch (slot) {
		case WHEEL_SLOT:
		case ROOF_SLOT:
		case TRUNK_SLOT:
		case FRAME_SLOT:
		case HOOD_SLOT:

		case DISK_SLOT:
		case TIRES_SLOT:
		case FRONT_DISK_SLOT:
		case FRONT_TIRES_SLOT:

		case FRONT_BRAKE_SLOT:
		case FRONT_BRAKE_PAD_SLOT:
		case REAR_BRAKE_SLOT:
		case REAR_BRAKE_PAD_SLOT:

		case FRONT_SUSPENSION_SLOT:
		case FRONT_SPRING_SLOT:
		case REAR_SUSPENSION_SLOT:
		case REAR_SPRING_SLOT:
		case PNEUMO_SLOT:

		case TURBO_1_SLOT:
		case TURBO_2_SLOT:

		case FRONT_BUMPER_SLOT:
		case REAR_BUMPER_SLOT:
		case CENTER_BUMPER_SLOT:
		case HEADLIGHT_SLOT:
		case SPOILER_SLOT:
		case NEON_DISK_SLOT:
		case NEON_SLOT:

		case AIR_FILTER_SLOT:
		case INTERCOOLER_SLOT:
		case PIPE_SLOT:
		case INTAKE_MAINFOLD_SLOT:
		case WESTGATE_SLOT:
		case EXHAUST_MAINFOLD_SLOT:
		case EXHAUST_OUTLET_SLOT:
		case EXHAUST_MUFFLER_SLOT:
		case TIMING_GEAR_SLOT:
		case ECU_SLOT:
		case CAMSHAFT_SLOT:
		case TRANSMISSION_SLOT:
		case DIFFERENTIAL_SLOT:

		default:
			break;
		}
		return null;
	}

	/**
	 * Получить {@link UpgradeType} по типу слота тюнинга
	 * 
	 * @param slotType
	 *            - тип слота тюнинга
	 * @return {@link UpgradeType}
	 */
	public static UpgradeType getUpgradeType(UpgradeSlotType slotType) {
		// Front and rear slots of one kind map to the same upgrade type. A null slot gives null,
		// and any slot type not listed below gives UpgradeType.NONE.
		UpgradeType result;
		if (slotType == null) {
			result = null;
		} else {
			switch (slotType) {
			case DISK_SLOT:
			case FRONT_DISK_SLOT:
				result = UpgradeType.DISK;
				break;

			case FRONT_BRAKE_SLOT:
			case REAR_BRAKE_SLOT:
				result = UpgradeType.BRAKE;
				break;

			case FRONT_SPRING_SLOT:
			case REAR_SPRING_SLOT:
				result = UpgradeType.SPRING;
				break;

			case FRONT_SUSPENSION_SLOT:
			case REAR_SUSPENSION_SLOT:
				result = UpgradeType.SUSPENSION;
				break;

			case TIRES_SLOT:
			case FRONT_TIRES_SLOT:
				result = UpgradeType.TIRES;
				break;

			case CENTER_BUMPER_SLOT:
				result = UpgradeType.CENTER_BUMPER;
				break;

			case FRONT_WHEEL_SLOT:
			case WHEEL_SLOT:
				result = UpgradeType.WHEEL_PART;
				break;

			case FRAME_SLOT:
				result = UpgradeType.FRAME_PART;
				break;

			case FRONT_BRAKE_PAD_SLOT:
			case REAR_BRAKE_PAD_SLOT:
				result = UpgradeType.BRAKE_PAD;
				break;

			case FRONT_BUMPER_SLOT:
				result = UpgradeType.FRONT_BUMPER;
				break;

			case HOOD_SLOT:
				result = UpgradeType.HOOD_PART;
				break;

			case PNEUMO_SLOT:
				result = UpgradeType.PNEUMATIC_SUSPENSION;
				break;

			case REAR_BUMPER_SLOT:
				result = UpgradeType.REAR_BUMPER;
				break;

			case ROOF_SLOT:
				result = UpgradeType.ROOF_PART;
				break;

			case TRUNK_SLOT:
				result = UpgradeType.TRUNK_PART;
				break;

			case TURBO_1_SLOT:
				result = UpgradeType.TURBO_1;
				break;

			case TURBO_2_SLOT:
				result = UpgradeType.TURBO_2;
				break;

			case HEADLIGHT_SLOT:
				result = UpgradeType.HEADLIGHT;
				break;

			case NEON_DISK_SLOT:
				result = UpgradeType.NEON_DISK;
				break;
			case NEON_SLOT:
				result = UpgradeType.NEON;
				break;
			case SPOILER_SLOT:
				result = UpgradeType.SPOILER;
				break;

			case TRANSMISSION_SLOT:
				result = UpgradeType.TRANSMISSION;
				break;
			case DIFFERENTIAL_SLOT:
				result = UpgradeType.DIFFERENTIAL;
				break;

			case AIR_FILTER_SLOT:
				result = UpgradeType.AIR_FILTER;
				break;
			case INTERCOOLER_SLOT:
				result = UpgradeType.INTERCOOLER;
				break;
			case PIPE_SLOT:
				result = UpgradeType.PIPES;
				break;
			case INTAKE_MAINFOLD_SLOT:
				result = UpgradeType.INTAKE_MAINFOLD;
				break;
			case WESTGATE_SLOT:
				result = UpgradeType.WESTGATE;
				break;

			case EXHAUST_MAINFOLD_SLOT:
				result = UpgradeType.EXHAUST_MAINFOLD;
				break;
			case EXHAUST_OUTLET_SLOT:
				result = UpgradeType.EXHAUST_OUTLET;
				break;
			case EXHAUST_MUFFLER_SLOT:
				result = UpgradeType.EXHAUST_MUFFLER;
				break;

			case TIMING_GEAR_SLOT:
				result = UpgradeType.TIMING_GEAR;
				break;
			case CAMSHAFT_SLOT:
				result = UpgradeType.CAMSHAFTS;
				break;
			case ECU_SLOT:
				result = UpgradeType.ECU;
				break;

			default:
				result = UpgradeType.NONE;
				break;
			}
		}
		return result;
	}

	/**
	 * Null-tolerant string equality: two nulls are equal, and a single null is never equal to a
	 * string.
	 */
	public static boolean equals(String s1, String s2) {
		return (s1 == s2) ? true : (s1 == null ? false : s1.equals(s2));
	}

	/**
	 * A string holding only whitespace also counts as empty.
	 */
	public static boolean isEmpty(String s) {
		return (s == null || s.trim().isEmpty());
	}

	/**
	 * Produces standard JSON with quoted names. The 4 is the single-line column limit, so nearly
	 * every object or array is spread over several lines. A null object gives the text "null".
	 */
	public static String prettyObjToJson(Object object) {
		String result;
		if (object == null) {
			result = "null";
		} else {
			Json json = new Json();
			json.setOutputType(JsonWriter.OutputType.json);
			result = json.prettyPrint(object, 4);
		}
		return result;
	}

	/**
	 * Same as prettyObjToJson but on a single line.
	 */
	public static String objToJson(Object object) {
		String result;
		if (object == null) {
			result = "null";
		} else {
			Json json = new Json();
			json.setOutputType(JsonWriter.OutputType.json);
			result = json.toJson(object);
		}
		return result;
	}

	/**
	 * A null input returns null without parsing. Otherwise the text is parsed with a default Json
	 * instance into the requested type.
	 */
	public static <T> T jsonToObj(Class<T> type, String json) {
		if (json == null) {
			return null;
		}

		Json converter = new Json();
		T result = converter.fromJson(type, json);

		return result;
	}

	/**
	 * Treats the array as x,y pairs and prints each one. A trailing odd value is not printed.
	 */
	public static void printPoints2(float[] poly) {
		if (poly != null) {
			for (int i = 0, c = poly.length / 2; i < c; ++i) {
				System.out.println(String.format("(%f; %f)", poly[i * 2], poly[i * 2 + 1]));
			}
		}
	}

	/**
	 * Reads records of seven floats each, starting at record index first, and prints them as a
	 * pair, a single value, then two more pairs. The array must hold at least (first + count) * 7
	 * values.
	 */
	public static void printPointsVCTT(float[] poly, int first, int count) {
		if (poly == null) {
			System.out.println("null");
		} else {
			for (int i = 0; i < count; ++i) {
				System.out.println(String.format("(%f; %f)", poly[first * 7 + i * 7],
						poly[first * 7 + i * 7 + 1]));
				System.out.println(String.format("(%f)", poly[first * 7 + i * 7 + 2]));
				System.out.println(String.format("(%f; %f)", poly[first * 7 + i * 7 + 3],
						poly[first * 7 + i * 7 + 4]));
				System.out.println(String.format("(%f; %f)", poly[first * 7 + i * 7 + 5],
						poly[first * 7 + i * 7 + 6]));
				System.out.println();
			}
		}
	}

	/**
	 * Formats a millisecond duration. With at least one whole day it prints the day count, a label
	 * and the HH:mm:ss within that day, for example 90061000 gives "1 day 01:01:01". Under a day
	 * it uses HH:mm:ss when an hour is present, otherwise mm:ss, so 65000 gives "01:05". Zero or
	 * negative input gives "00:00".
	 */
	public static String formatRemainTime(long v) {
		String result = "";
		if (v <= 0) {
			result = "00:00";
		} else {
			Calendar c = Calendar.getInstance(UTC);
			c.setTimeInMillis(v);

			// The long literal keeps the day length in long arithmetic before the division.
			int days = (int) (v / (24 * 60 * 60 * 1000L));
			if (days > 1) {
				SRGame game = SRGame.getInstance();
				String daysStr = game == null ? "days" : game.getString("L_DATE_DAYS");
				result = String.format("%d %s %s", days, daysStr,
						FORMAT_REMAIN_TIME_3.format(c.getTime()));
			} else if (days == 1) {
				SRGame game = SRGame.getInstance();
				String daysStr = game == null ? "day" : game.getString("L_DATE_DAY");
				result = String.format("%d %s %s", days, daysStr,
						FORMAT_REMAIN_TIME_3.format(c.getTime()));
			} else {
				int hours = c.get(Calendar.HOUR_OF_DAY);
				if (hours > 0) {
					result = FORMAT_REMAIN_TIME_3.format(c.getTime());
				} else {
					result = FORMAT_REMAIN_TIME_2.format(c.getTime());
				}
			}
		}
		return result;
	}

	/**
	 * Rounds up to whole milliseconds before splitting, and minutes are not capped at 60. Example:
	 * 61.5 seconds becomes 61500 ms, which is 1 minute, 1 second and 500 ms, giving "01:01:500".
	 * Zero or negative input gives "00:00:000".
	 */
	public static String formatTimeMinSecMilsec(float timeSec) {
		int timeMilsec = MathUtils.ceil(timeSec * 1000);
		String result = "";
		if (timeMilsec <= 0) {
			result = "00:00:000";
		} else {
			int milsec = timeMilsec % 1000;
			int totalSec = timeMilsec / 1000;
			int sec = totalSec % 60;
			int min = totalSec / 60;

			result = String.format("%02d:%02d:%03d", min, sec, milsec);
		}
		return result;
	}

	/**
	 * Форматирует время по формату даты "dd MMM yyyy kk:mm".
	 */
	public static String formatDate(long time) {
		// Writes into the shared DATE and DATE_FORMAT rather than fresh instances.
		DATE.setTime(time);
		return DATE_FORMAT.format(DATE);
	}

	/**
	 * Сокращенное представление числа. 10000000 -> 10m <br>
	 * 10000 -> 10k
	 */
	public static String reductionNumbers(int num) {
		// Division truncates toward zero, so 1500 gives "1k" and -2500000 gives "-2m".
		// Math.abs(Integer.MIN_VALUE) stays negative, so that one value is printed in full.
		SRGame game = SRGame.getInstance();
		String result = "";
		if (Math.abs(num) >= 1000000) {
			result = String.format("%d%s", num / 1000000,
					game != null ? game.getString("L_RNUM_M") : "m");
		} else if (Math.abs(num) >= 1000) {
			result = String.format("%d%s", num / 1000,
					game != null ? game.getString("L_RNUM_K") : "k");
		} else {
			result = String.valueOf(num);
		}
		return result;
	}

	@SuppressWarnings("unused")
	public static void printCell(Cell<?> out) {
	}

	/**
	 * Rounds to a whole number with DecimalFormat's default half-even rule. Setting the separator
	 * to a dot keeps the formatFloat family from using the locale's decimal comma.
	 */
	public static String formatFloat0(float input) {
		DecimalFormat df = new DecimalFormat("#");
		DecimalFormatSymbols unusualSymbols = new DecimalFormatSymbols();
		unusualSymbols.setDecimalSeparator('.');
		df.setDecimalFormatSymbols(unusualSymbols);
		return df.format(input);
	}

	/**
	 * Up to one decimal with trailing zeros dropped, so 3.0 gives "3" and 2.46 gives "2.5".
	 */
	public static String formatFloat1(float input) {
		DecimalFormat df = new DecimalFormat("#.#");
		DecimalFormatSymbols unusualSymbols = new DecimalFormatSymbols();
		unusualSymbols.setDecimalSeparator('.');
		df.setDecimalFormatSymbols(unusualSymbols);
		return df.format(input);
	}

	/**
	 * Up to two decimals, trailing zeros dropped.
	 */
	public static String formatFloat2(float input) {
		DecimalFormat df = new DecimalFormat("#.##");
		DecimalFormatSymbols unusualSymbols = new DecimalFormatSymbols();
		unusualSymbols.setDecimalSeparator('.');
		df.setDecimalFormatSymbols(unusualSymbols);
		return df.format(input);
	}

	/**
	 * Up to three decimals, trailing zeros dropped.
	 */
	public static String formatFloat3(float input) {
		DecimalFormat df = new DecimalFormat("#.###");
		DecimalFormatSymbols unusualSymbols = new DecimalFormatSymbols();
		unusualSymbols.setDecimalSeparator('.');
		df.setDecimalFormatSymbols(unusualSymbols);
		return df.format(input);
	}

	/**
	 * Fetches an image with a GET request and a 1000 ms timeout, scales it to a square PNG and
	 * passes the bytes to listener. A null listener throws at once. Network failure and any
	 * decoding or encoding error both report onFailure(null).
	 */
	public static void loadAvatar(String url, final IActionResultHandler<byte[], Void> listener) {
		if (listener == null) {
			throw new IllegalArgumentException("handler cannot be null");
		}

		Net.HttpRequest request = new Net.HttpRequest();
		request.setMethod(Net.HttpMethods.GET);
		request.setUrl(url);
		request.setTimeOut(1000);

		Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {

			private static final int AVATAR_SIZE = 75;

			@Override
			public void handleHttpResponse(Net.HttpResponse httpResponse) {
				PixmapIO.PNG png = null;
				Pixmap source = null, destination = null;
				ByteArrayOutputStream baos = null;
				try {
					byte[] result = httpResponse.getResult();
					source = new Pixmap(result, 0, result.length);

					// The whole source is stretched onto a 75×75 RGBA8888 canvas, so the aspect
					// ratio is not kept.
					destination = new Pixmap(AVATAR_SIZE, AVATAR_SIZE, Pixmap.Format.RGBA8888);
					destination.drawPixmap(source, 0, 0, source.getWidth(), source.getHeight(), 0,
							0, AVATAR_SIZE, AVATAR_SIZE);

					baos = new ByteArrayOutputStream();
					png = new PixmapIO.PNG();
					// PixmapIO.PNG flips rows by default. Turning that off writes the image in the
					// pixmap's own orientation.
					png.setFlipY(false);
					png.write(baos, destination);
					result = baos.toByteArray();
					// onSuccess runs inside the try, so an exception thrown by the listener also
					// leads to onFailure.
					listener.onSuccess(result);
				} catch (Exception ignored) {
					listener.onFailure(null);
				} finally {
					if (source != null) {
						source.dispose();
					}
					if (destination != null) {
						destination.dispose();
					}
					if (png != null) {
						png.dispose();
					}
					if (baos != null) {
						try {
							baos.close();
						} catch (IOException ignored) {
						}
					}
				}
			}

			@Override
			public void failed(Throwable throwable) {
				listener.onFailure(null);
			}

			@Override
			public void cancelled() {
				listener.onCancel();
			}
		});
	}

	/**
	 * Seconds are converted to milliseconds by a cast, which drops any fraction of a millisecond.
	 */
	public static FormattedTime formatTime(float timeSec) {
		return formatTime((long) (1000 * timeSec));
	}

	public static FormattedTime formatTime(long timeMilsec) {
		FormattedTime result = new FormattedTime();
		formatTime(result, timeMilsec);
		return result;
	}

	public static void formatTime(FormattedTime out, float timeSec) {
		formatTime(out, (long) (1000 * timeSec));
	}

	/**
	 * Negative input is clamped to zero. Each step divides the previous total. Example: 90061001
	 * ms gives partMilsec 1, timeSec 90061, partSec 1, timeMin 1501, partMin 1, timeHour 25,
	 * partHour 1 and timeDay 1. This overload fills a caller-owned object so it can be reused.
	 */
	public static void formatTime(FormattedTime out, long timeMilsec) {
		if (timeMilsec < 0) {
			timeMilsec = 0;
		}

		out.timeMilsec = timeMilsec;

		out.partMilsec = timeMilsec % 1000;
		out.timeSec = out.timeMilsec / 1000;

		out.partSec = out.timeSec % 60;
		out.timeMin = out.timeSec / 60;

		out.partMin = out.timeMin % 60;
		out.timeHour = out.timeMin / 60;

		out.partHour = out.timeHour % 24;
		out.timeDay = out.timeHour / 24;
	}

	/**
	 * Looks first for the name with a language suffix, such as "button_ru", then for the plain
	 * name. It returns null when neither region exists.
	 */
	public static TextureRegion findRegionLang(TextureAtlas ta, String name, Locale locale) {
		if (ta == null) {
			throw new IllegalArgumentException("atlas cannot be null");
		}
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		if (locale == null) {
			throw new IllegalArgumentException("locale cannot be null");
		}
		String nameLocalized = name + "_" + locale.getLanguage();
		TextureRegion region = ta.findRegion(nameLocalized);
		if (region == null) {
			region = ta.findRegion(name);
		}
		return region;
	}

	/**
	 * Same lookup order as findRegionLang, but each attempt builds a Sprite through createSprite.
	 */
	public static Sprite createSpriteLang(TextureAtlas ta, String name, Locale locale) {
		if (ta == null) {
			throw new IllegalArgumentException("atlas cannot be null");
		}
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		if (locale == null) {
			throw new IllegalArgumentException("locale cannot be null");
		}
		String nameLocalized = name + "_" + locale.getLanguage();
		Sprite sprite = ta.createSprite(nameLocalized);
		if (sprite == null) {
			sprite = ta.createSprite(name);
		}
		return sprite;
	}

	/**
	 * Scale needed for the font's glyph height, excluding top and bottom padding, to reach height.
	 * Example: lineHeight 40 with pads of 4 and 4 gives 32, so a target of 16 returns 0.5. A zero
	 * padded height gives infinity from the float division.
	 */
	public static float computeFontScale(BitmapFont font, float height) {
		BitmapFont.BitmapFontData fontData = font.getData();
		float origFontHeight = fontData.lineHeight - fontData.padBottom - fontData.padTop;
		return (1.0f * height) / origFontHeight;
	}

	/**
	 * Looks up a key such as "L_UPGRADE_TYPE_TURBO_1" from the enum name. Unlike the other label
	 * lookups it has no fallback, so a game instance must exist.
	 */
	public static String getUpgradeTypeName(UpgradeType type) {
		return type == null ? "null" : SRGame.getInstance().getString(
				"L_UPGRADE_TYPE_" + type.name());
	}

	/**
	 * Turns "car" into "images/car.png". Null or blank input gives null, and a non-blank name is
	 * used untrimmed.
	 */
	public static String fixImageName(String imageName) {
		if (imageName == null || imageName.trim().isEmpty()) {
			return null;
		}
		return "images/" + imageName + ".png";
	}

	/**
	 * Groups digits in threes with a space, so 1234567 gives "1 234 567".
	 */
	public static String formatNumber(int value) {
		DecimalFormat df = new DecimalFormat("###,###");
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setGroupingSeparator(' ');
		df.setDecimalFormatSymbols(dfs);
		return df.format(value);
	}

	/**
	 * Always prints two decimals with space grouping. The decimal separator comes from the default
	 * locale, and a value below one has no leading digit, for example ".50".
	 */
	public static String formatNumber(float value) {
		DecimalFormat df = new DecimalFormat("###,###.00");
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setGroupingSeparator(' ');
		df.setDecimalFormatSymbols(dfs);
		return df.format(value);
	}

}
