/*
 * Static helpers for a libGDX racing game. They map car slots to tuning-part types and fetch shop
 * lists from the PartRegistry singleton, format numbers, durations and dates, resolve localized
 * image paths and atlas regions with fallbacks, do small 2D geometry, and wrap session load and
 * save requests so a follow-up task always runs. Much of the state is shared and mutable: the
 * formatter, time-zone, origin and date fields stay null until initFormats() runs, so it must be
 * called before the helpers that read them. The coordinate helpers all write into and return the
 * one scratchVector, and formatDateTime and formatDotDate reuse a single Date and Calendar.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class GameUtils {
	public static Random random = new Random();
	/**
	 * Written and returned by convertBetweenActors, toStageCoordinates and toLocalCoordinates, so
	 * a caller that needs to keep a result must copy it before calling any of them again.
	 */
	public static Vector2 scratchVector = new Vector2(0, 0);
	
	/**
	 * Does not use the random field above; it delegates to DiskDatabase.randomValue() and narrows
	 * the result to int with a cast.
	 */
	public static int randomInt() {
		return (int) DiskDatabase.randomValue();
	}
	
	public static <T> T randomElement(T[] array) {
		if(array == null) return null;
		if(array.length == 0) return null;
		// MathUtils.random(int) includes its upper bound, so passing length - 1 yields an index
		// from 0 to length - 1; a one-element array always yields index 0.
		return array[MathUtils.random(array.length - 1)];
	}
	
	/**
	 * Templates fill numbered {n} placeholders; the bracketed hex colors further down follow
	 * libGDX font color markup, where [] closes the most recent color.
	 */
	public static final TextFormatter slashFormat = new TextFormatter("{0}/{1}");
	
	public static final TextFormatter concatFormat = new TextFormatter("{0}{1}");
	public static final TextFormatter spaceFormat = new TextFormatter("{0} {1}");
	public static final TextFormatter underscoreFormat = new TextFormatter("{0}_{1}");
	public static final TextFormatter labelFormat = new TextFormatter("{0} : {1}");
	public static final TextFormatter idFormat = new TextFormatter("ID: {0}");
	public static final TextFormatter detailFormat = new TextFormatter("{0}:\n{1}\n\n{2}: {3}\n{4}: {5}");
	public static final TextFormatter percentFormat = new TextFormatter("{0}%");
	public static final TextFormatter timeColonFormat = new TextFormatter("{0}:{1}:{2}");
	public static final TextFormatter dotDateFormat = new TextFormatter("{0}.{1}.{2}");
	public static final TextFormatter taggedFormat = new TextFormatter("[#FF7259]|{0}|[] {1}");
	public static final TextFormatter badgeFormat = new TextFormatter("[#FF7259][{0}][] {1}");
	public static final TextFormatter pairFormat = new TextFormatter("[#FF7259][{0}][] [#A9CC45]{1}[]");
	public static final TextFormatter greenFormat = new TextFormatter("[#A9CC45]{0}[]");
	public static final TextFormatter redBadgeFormat = new TextFormatter("[#FF7259][{0}][]");
	
	public static TextFormatter getIdFormat() {
		return idFormat;
	}
	
	public static TextFormatter getConcatFormat() {
		return concatFormat;
	}
	
	public static TextFormatter getPercentFormat() {
		return percentFormat;
	}
	
	public static TextFormatter getSlashFormat() {
		return slashFormat;
	}
	
	public static TextFormatter getSpaceFormat() {
		return spaceFormat;
	}
	
	public static TextFormatter getDetailFormat() {
		return detailFormat;
	}
	
	/**
	 * Dispatches on the part type to the matching PartRegistry list for the car model; flag2 is
	 * passed through to every registry call that accepts it. Returns null for a null part and for
	 * any part type the switch does not list.
	 */
	public static List<? extends CarUpgrade> getUpgradeShopList(int carModelId, TuningPart part, CarModel carModel, PartPredicate filterAction1, boolean flag2) {
		if(part == null) return null;
		PartRegistry registry = PartRegistry.getInstance();
		List<? extends CarUpgrade> resultList = null;
		switch(part) {
			case TIRES:
				// Only tires and disks take the PartPredicate; for every other type filterAction1
				// is ignored.
				if(filterAction1 == null)
					resultList = registry.getTires(carModelId, flag2);
				else
					resultList = registry.getTiresFiltered(carModelId, filterAction1, flag2);
				break;
			case DISK:
				if(filterAction1 == null)
					resultList = registry.getDisks(carModelId, flag2);
				else
					resultList = registry.getDisksFiltered(carModelId, filterAction1, flag2);
				break;
			case DISK_IMAGE:
				resultList = registry.getDiskImages(carModelId, flag2);
				break;
			case SPRING:
				resultList = registry.getSprings(carModelId, flag2);
				break;
			case BRAKE_PAD:
				resultList = registry.getBrakePads(carModelId, flag2);
				break;
			case BRAKE:
				resultList = registry.getBrakes(carModelId, flag2);
				break;
			case SUSPENSION:
				resultList = registry.getSuspensions(carModelId, flag2);
				break;
			case PNEUMATIC_SUSPENSION:
				resultList = registry.getPneumaticSuspensions(carModelId, flag2);
				break;
			case HOOD_PART:
			case FRAME_PART:
			case TRUNK_PART:
			case ROOF_PART:
			case WHEEL_PART:
				// Several part types share one registry list, so the list is narrowed to entries
				// whose upgrade type equals the requested part; the same pattern repeats for
				// intakes, exhausts, drive parts and lights.
				List<CarUpgrade> framePartList = new ArrayList<CarUpgrade>();
				List<UpgradeItem> parts = registry.getFrameParts(carModelId, flag2);
				for(UpgradeItem part2 : parts) {
					if(part2.getUpgradeType() == part) {
						framePartList.add(part2);
					}
				}
				resultList = framePartList;
				break;
			case CENTER_BUMPER:
			case FRONT_BUMPER:
			case REAR_BUMPER:
			case SPOILER:
				List<CarUpgrade> bumperList = new ArrayList<CarUpgrade>();
				List<TuningPart2> tuningParts = registry.getBumpers(carModelId, flag2);
				// With a car model, an entry is kept when its type matches and its base car id is
				// either -1 (any car) or equal to the model's base id. Example with model base id
				// 7: ids 7 and -1 are kept, id 3 is skipped. The && binds tighter than ||, which
				// gives exactly this grouping.
				if(carModel != null) {
					for(TuningPart2 part2 : tuningParts) {
						if(part2.getUpgradeType() != part ||
								part2.getBaseCarId() != -1 && 
								part2.getBaseCarId() != carModel.getBaseId())
							continue;

						bumperList.add(part2);
					}
					resultList = bumperList;
				} else
					resultList = tuningParts;
				break;
			case TURBO_1:
				resultList = registry.getTurbos1(carModelId, flag2);
				break;
			case TURBO_2:
				resultList = registry.getTurbos2(carModelId, flag2);
				break;
			case AIR_FILTER:
			case INTERCOOLER:
			case PIPES:
			case INTAKE_MAINFOLD:
			case WESTGATE:
				List<CarUpgrade> intakeList = new ArrayList<CarUpgrade>();
				List<IntakeBonus> intakes = registry.getIntakes(carModelId, flag2);
				for (IntakeBonus intake : intakes) {
					if(intake.getUpgradeType() == part) {
						intakeList.add(intake);
					}
				}
				resultList = intakeList;
				break;
			case EXHAUST_MAINFOLD:
			case EXHAUST_OUTLET:
			case EXHAUST_MUFFLER:
				List<CarUpgrade> exhaustList = new ArrayList<CarUpgrade>();
				List<ExhaustPart> exhausts = registry.getExhausts(carModelId, flag2);
				for (ExhaustPart exhaust : exhausts) {
					if(exhaust.getUpgradeType() == part) {
						exhaustList.add(exhaust);
					}
				}
				resultList = exhaustList;
				break;
			case TIMING_GEAR:
				resultList = registry.getTimingGears(carModelId, flag2);
				break;
			case CAMSHAFTS:
				resultList = registry.getCamshafts(carModelId, flag2);
				break;
			case ECU:
				resultList = registry.getEcus(carModelId, flag2);
				break;
			case OIL_COOLER:
				resultList = registry.getOilCoolers(carModelId, flag2);
				break;
			case OIL_INJECTORS:
				resultList = registry.getOilInjectors(carModelId, flag2);
				break;
			case RADIATOR:
				resultList = registry.getRadiators(carModelId, flag2);
				break;
			case PNEUMO_SHIFTER:
				resultList = registry.getPneumoShiftersFor(carModelId, flag2);
				break;
			// These registry calls take no flag2, so VILLY_BAR, TRANSMISSION, SAFETY_CAGE and
			// MASS_BALANCE results do not depend on it.
			case VILLY_BAR:
				resultList = registry.getVillyBars(carModelId);
				break;
			case TRANSMISSION:
				resultList = registry.getTransmissions(carModelId);
				break;
			case ENGINE:
				resultList = registry.getAccessories(carModelId, flag2);
				break;
			case SAFETY_CAGE:
				resultList = registry.getSafetyCages(carModelId);
				break;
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
			case DRIVE_TRACTION:
				List<CarUpgrade> drivePartList = new ArrayList<CarUpgrade>();
				List<SwapPartsFilter> driveParts = registry.getDriveParts(carModelId, flag2);
				for (SwapPartsFilter part2 : driveParts) {
					if(part2.getUpgradeType() == part) {
						drivePartList.add(part2);
					}
				}
				resultList = drivePartList;
				break;
			case GEAR_UNITS:
				resultList = registry.getGearUnits(carModelId, flag2);
				break;
			case MASS_BALANCE:
				resultList = registry.getMassBalances(carModelId);
				break;
			case DIFFERENTIAL:
				resultList = registry.getDifferentials(carModelId, flag2);
				break;
			case ROTORS:
				resultList = registry.getRotors(carModelId, flag2);
				break;
			case FLASHERS:
				resultList = registry.getFlashers(carModelId, flag2);
				break;
			case STROBOSCOPE:
				resultList = registry.getStrobes(carModelId, flag2);
				break;
			case HEADLIGHT:
			case NEON:
			case NEON_DISK:
				List<CarUpgrade> lightPartList = new ArrayList<CarUpgrade>();
				List<HeadlightPart> lightParts = registry.getHeadlights(carModelId, flag2);
				for (HeadlightPart part2 : lightParts) {
					if(part2.getUpgradeType() == part)
						lightPartList.add(part2);
				}
				resultList = lightPartList;
				break;
			case PROJECTOR:
				resultList = registry.getProjectors(carModelId, flag2);
				break;
			case NITRO:
				resultList = registry.getNitros(carModelId, flag2);
				break;
			default:
				String.format("getUpgradeShopList type: %s ret null", part.name());
				// Reached for any TuningPart value not listed above, for example NONE; the caller
				// then receives null rather than an empty list.
				resultList = null;
				break;
		}
	
		return resultList;
	}
	
	/**
	 * Translates an equipment slot into the part type sold for it. A null slot returns null, while
	 * a slot the switch does not list falls through and returns TuningPart.NONE.
	 */
	public static TuningPart toPartType(CarSlot slot) {
		if(slot == null)
			return null;
		
		TuningPart partType = TuningPart.NONE;
		switch (slot) {
			case ENGINE_SLOT:
				partType = TuningPart.ENGINE;
				break;
			case FRONT_BUMPER_SLOT:
				partType = TuningPart.FRONT_BUMPER;
				break;
			case CENTER_BUMPER_SLOT:
				partType = TuningPart.CENTER_BUMPER;
				break;
			case REAR_BUMPER_SLOT:
				partType = TuningPart.REAR_BUMPER;
				break;
			case SPOILER_SLOT:
				partType = TuningPart.SPOILER;
				break;
			case FRAME_SLOT:
				partType = TuningPart.FRAME_PART;
				break;
			case HOOD_SLOT:
				partType = TuningPart.HOOD_PART;
				break;
			case TRUNK_SLOT:
				partType = TuningPart.TRUNK_PART;
				break;
			// Front and plain (or front and rear) slots collapse to one part type, so
			// FRONT_TIRES_SLOT and TIRES_SLOT both give TIRES and share one shop list.
			case WHEEL_SLOT:
			case FRONT_WHEEL_SLOT:
				partType = TuningPart.WHEEL_PART;
				break;
			case ROOF_SLOT:
				partType = TuningPart.ROOF_PART;
				break;
			case TIRES_SLOT:
			case FRONT_TIRES_SLOT:
				partType = TuningPart.TIRES;
				break;
			case DISK_SLOT:
			case FRONT_DISK_SLOT:
				partType = TuningPart.DISK;
				break;
			case REAR_DISK_IMAGE_SLOT:
			case FRONT_DISK_IMAGE_SLOT:
				partType = TuningPart.DISK_IMAGE;
				break;
			case REAR_SPRING_SLOT:
			case FRONT_SPRING_SLOT:
				partType = TuningPart.SPRING;
				break;
			case REAR_BRAKE_PAD_SLOT:
			case FRONT_BRAKE_PAD_SLOT:
				partType = TuningPart.BRAKE_PAD;
				break;
			case REAR_BRAKE_SLOT:
			case FRONT_BRAKE_SLOT:
				partType = TuningPart.BRAKE;
				break;
			case REAR_SUSPENSION_SLOT:
			case FRONT_SUSPENSION_SLOT:
				partType = TuningPart.SUSPENSION;
				break;
			case PNEUMO_SLOT:
				partType = TuningPart.PNEUMATIC_SUSPENSION;
				break;
			case TURBO_1_SLOT:
				partType = TuningPart.TURBO_1;
				break;
			case TURBO_2_SLOT:
				partType = TuningPart.TURBO_2;
				break;
			case AIR_FILTER_SLOT:
				partType = TuningPart.AIR_FILTER;
				break;
			case INTERCOOLER_SLOT:
				partType = TuningPart.INTERCOOLER;
				break;
			case PIPE_SLOT:
				partType = TuningPart.PIPES;
				break;
			case INTAKE_MAINFOLD_SLOT:
				partType = TuningPart.INTAKE_MAINFOLD;
				break;
			case WESTGATE_SLOT:
				partType = TuningPart.WESTGATE;
				break;
			case EXHAUST_MAINFOLD_SLOT:
				partType = TuningPart.EXHAUST_MAINFOLD;
				break;
			case EXHAUST_OUTLET_SLOT:
				partType = TuningPart.EXHAUST_OUTLET;
				break;
			case EXHAUST_MUFFLER_SLOT:
				partType = TuningPart.EXHAUST_MUFFLER;
				break;
			case ECU_SLOT:
				partType = TuningPart.ECU;
				break;
			case TIMING_GEAR_SLOT:
				partType = TuningPart.TIMING_GEAR;
				break;
			case CAMSHAFT_SLOT:
				partType = TuningPart.CAMSHAFTS;
				break;
			case OIL_COOLER_SLOT:
				partType = TuningPart.OIL_COOLER;
				break;
			case VILLY_BAR_SLOT:
				partType = TuningPart.VILLY_BAR;
				break;
			case RADIATOR_SLOT:
				partType = TuningPart.RADIATOR;
				break;
			case OIL_INJECTORS_SLOT:
				partType = TuningPart.OIL_INJECTORS;
				break;
			case PNEUMO_SHIFTER_SLOT:
				partType = TuningPart.PNEUMO_SHIFTER;
				break;
			case TRANSMISSION_SLOT:
				partType = TuningPart.TRANSMISSION;
				break;
			case SAFETY_CAGE_SLOT:
				partType = TuningPart.SAFETY_CAGE;
				break;
			case FRONT_HUB_SLOT_1:
			case FRONT_HUB_SLOT_2:
				partType = TuningPart.FRONT_HUB;
				break;
			case FRONT_SHAFT_SLOT_1:
			case FRONT_SHAFT_SLOT_2:
				partType = TuningPart.FRONT_SHAFT;
				break;
			case REAR_HUB_SLOT_1:
			case REAR_HUB_SLOT_2:
				partType = TuningPart.REAR_HUB;
				break;
			case REAR_SHAFT_SLOT_1:
			case REAR_SHAFT_SLOT_2:
				partType = TuningPart.REAR_SHAFT;
				break;
			case FRONT_SUSPENSION_SUPPORT_SLOT_1:
			case FRONT_SUSPENSION_SUPPORT_SLOT_2:
				partType = TuningPart.FRONT_SUSPENSION_SUPPORT;
				break;
			case REAR_SUSPENSION_SUPPORT_SLOT_1:
			case REAR_SUSPENSION_SUPPORT_SLOT_2:
				partType = TuningPart.REAR_SUSPENSION_SUPPORT;
				break;
			case CHIP_1_SLOT:
				partType = TuningPart.CHIP_1;
				break;
			case CHIP_2_SLOT:
				partType = TuningPart.CHIP_2;
				break;
			case CHIP_3_SLOT:
				partType = TuningPart.CHIP_3;
				break;
			case CHIP_4_SLOT:
				partType = TuningPart.CHIP_4;
				break;
			case CHIP_5_SLOT:
				partType = TuningPart.CHIP_5;
				break;
			case CHIP_6_SLOT:
				partType = TuningPart.CHIP_6;
				break;
			case CARDAN_SHAFT_SLOT:
				partType = TuningPart.CARDAN_SHAFT;
				break;
			case DRIVE_TRACTION_SLOT:
				partType = TuningPart.DRIVE_TRACTION;
				break;
			case DIFFERENTIAL_SLOT:
				partType = TuningPart.DIFFERENTIAL;
				break;
			case MASS_BALANCE_SLOT:
				partType = TuningPart.MASS_BALANCE;
				break;
			case GEARS_SLOT:
				partType = TuningPart.GEAR_UNITS;
				break;
			case ROTOR_SLOT:
				partType = TuningPart.ROTORS;
				break;
			case FLASHERS_SLOT:
				partType = TuningPart.FLASHERS;
				break;
			case STROBOSCOPE_SLOT:
				partType = TuningPart.STROBOSCOPE;
				break;
			case HEADLIGHT_SLOT:
				partType = TuningPart.HEADLIGHT;
				break;
			case NEON_SLOT:
				partType = TuningPart.NEON;
				break;
			case NEON_DISK_SLOT:
				partType = TuningPart.NEON_DISK;
				break;
			case PROJECTOR_SLOT:
				partType = TuningPart.PROJECTOR;
				break;
			case NITRO_SLOT:
				partType = TuningPart.NITRO;
				break;
		}
		
		return partType;
	}

	/**
	 * Looks up a localized label whose key is built from the enum name. For example, TURBO_1 gives
	 * the key "L_UPGRADE_TYPE_TURBO_1". A null part returns the literal text "null" without any
	 * lookup.
	 */
	public static String getUpgradeTypeName(TuningPart part) {
		if(part == null)
			return "null";
		
		GameApp app = GameApp.getInstance();
		String format = String.format("L_UPGRADE_TYPE_%s", part.name());
		return app.getString(format);
	}

	/**
	 * Surrounds the text with the green color markup tag and its closing [].
	 */
	public static CharSequence wrapGreen(CharSequence text) {
		return greenFormat.formatWithObject(text);
	}

	/**
	 * All fields from here to countFormat stay null until initFormats() assigns them.
	 */
	public static DecimalFormatSymbols decimalSymbols;
	public static DecimalFormat integerFormat;
	public static DecimalFormat twoDigitFormat;
	public static DecimalFormat oneDecimalFormat;
	public static DecimalFormat twoDecimalFormat;
	public static DecimalFormat threeDecimalFormat;
	public static DecimalFormat fourDecimalFormat;
	public static DecimalFormat fixedTwoFormat;
	
	public static TextFormatter wholeValueFormat;
	public static TextFormatter oneDecimalValueFormat;
	public static TextFormatter twoDecimalValueFormat;
	public static TextFormatter threeDecimalValueFormat;
	public static TextFormatter fourDecimalValueFormat;
	public static TextFormatter fixedOneValueFormat;
	public static TextFormatter fixedTwoValueFormat;
	public static TextFormatter fixedFourValueFormat;
	public static TextFormatter clockFormat;
	public static TextFormatter boldCountFormat;
	public static TextFormatter countFormat;
	
	/**
	 * Builds every lazily created formatter, the UTC zone, the origin vector, the shared Date and
	 * the date-time format. It must run once before any format*, rotateAround or formatDateTime
	 * call, because those read these fields directly.
	 */
	public static void initFormats() {
		decimalSymbols = new DecimalFormatSymbols();
		integerFormat = new DecimalFormat("#");
		twoDigitFormat = new DecimalFormat("00");
		oneDecimalFormat = new DecimalFormat("#.#");
		twoDecimalFormat = new DecimalFormat("#.##");
		threeDecimalFormat = new DecimalFormat("#.###");
		fourDecimalFormat = new DecimalFormat("#.####");
		fixedTwoFormat = new DecimalFormat("0.00");
		
		// Only these five DecimalFormats get the '.' separator. twoDigitFormat and fixedTwoFormat
		// keep the default locale's symbols, so fixedTwoFormat can print a comma in some locales.
		decimalSymbols.setDecimalSeparator('.');
		integerFormat.setDecimalFormatSymbols(decimalSymbols);
		oneDecimalFormat.setDecimalFormatSymbols(decimalSymbols);
		twoDecimalFormat.setDecimalFormatSymbols(decimalSymbols);
		threeDecimalFormat.setDecimalFormatSymbols(decimalSymbols);
		fourDecimalFormat.setDecimalFormatSymbols(decimalSymbols);
		
		wholeValueFormat = new TextFormatter("{0}");
		oneDecimalValueFormat = new TextFormatter("{0}");
		twoDecimalValueFormat = new TextFormatter("{0}");
		threeDecimalValueFormat = new TextFormatter("{0}");
		fourDecimalValueFormat = new TextFormatter("{0}");
		fixedOneValueFormat = new TextFormatter("{0}");
		fixedTwoValueFormat = new TextFormatter("{0}");
		fixedFourValueFormat = new TextFormatter("{0}");
		clockFormat = new TextFormatter("{0}:{1}:{2}");
		boldCountFormat = new TextFormatter("{0}");
		countFormat = new TextFormatter("{0}");
		
		// The duration formats use UTC so that a millisecond count is shown as elapsed time with
		// no zone offset. In UTC the "DDD" field of dayHourFormat reads 001 for a zero duration,
		// because day-of-year starts at 1.
		utcZone = TimeZone.getTimeZone("UTC");
		minuteSecondFormat = new SimpleDateFormat("mm:ss");
		hourMinuteSecondFormat = new SimpleDateFormat("HH:mm:ss");
		dayHourFormat = new SimpleDateFormat("DDD HH:mm:ss");
		minuteSecondFormat.setTimeZone(utcZone);
		hourMinuteSecondFormat.setTimeZone(utcZone);
		dayHourFormat.setTimeZone(utcZone);
		origin = new Vector2();
		date = new Date();
		// Unlike the three formats above, this one keeps the default time zone and locale, so
		// month names and wall-clock times follow the device.
		dateTimeFormat = new SimpleDateFormat("dd MMM yyyy HH:mm");
		
		TextFormatter.ValueFormat valueFormat = new TextFormatter.ValueFormat();
		valueFormat.setMaxFractionDigits(0);
		wholeValueFormat.setFormatter(0, valueFormat);
		
		TextFormatter.ValueFormat valueFormat2 = new TextFormatter.ValueFormat();
		valueFormat2.setMaxFractionDigits(1);
		oneDecimalValueFormat.setFormatter(0, valueFormat2);
		
		TextFormatter.ValueFormat valueFormat3 = new TextFormatter.ValueFormat();
		valueFormat3.setMaxFractionDigits(2);
		twoDecimalValueFormat.setFormatter(0, valueFormat3);
		
		TextFormatter.ValueFormat valueFormat4 = new TextFormatter.ValueFormat();
		valueFormat4.setMaxFractionDigits(3);
		threeDecimalValueFormat.setFormatter(0, valueFormat4);
		
		TextFormatter.ValueFormat valueFormat5 = new TextFormatter.ValueFormat();
		valueFormat5.setMaxFractionDigits(4);
		fourDecimalValueFormat.setFormatter(0, valueFormat5);
		
		TextFormatter.ValueFormat valueFormat6 = new TextFormatter.ValueFormat();
		valueFormat6.setMaxFractionDigits(1);
		valueFormat6.setMinFractionDigits(1);
		fixedOneValueFormat.setFormatter(0, valueFormat6);
		
		TextFormatter.ValueFormat valueFormat7 = new TextFormatter.ValueFormat();
		valueFormat7.setMaxFractionDigits(2);
		valueFormat7.setMinFractionDigits(2);
		fixedTwoValueFormat.setFormatter(0, valueFormat7);
		
		TextFormatter.ValueFormat valueFormat8 = new TextFormatter.ValueFormat();
		valueFormat8.setMaxFractionDigits(4);
		valueFormat8.setMinFractionDigits(4);
		fixedFourValueFormat.setFormatter(0, valueFormat8);
		
		// One ValueFormat instance backs all three clock placeholders, so changing it changes
		// hours, minutes and seconds together.
		TextFormatter.ValueFormat valueFormat9 = new TextFormatter.ValueFormat();
		valueFormat9.setIntDigits(2);
		valueFormat9.setPadding(2);
		valueFormat9.setMaxFractionDigits(0);
		clockFormat.setFormatter(0, valueFormat9);
		clockFormat.setFormatter(1, valueFormat9);
		clockFormat.setFormatter(2, valueFormat9);
		
		// Set up like countFormat below, plus setShowPlus(true); formatPowerUnit picks between the
		// two.
		TextFormatter.ValueFormat valueFormat10 = new TextFormatter.ValueFormat();
		valueFormat10.setMaxFractionDigits(0);
		valueFormat10.setShowPlus(true);
		valueFormat10.setGroupingSize(3);
		boldCountFormat.setFormatter(0, valueFormat10);
		
		
		TextFormatter.ValueFormat valueFormat11 = new TextFormatter.ValueFormat();
		valueFormat11.setMaxFractionDigits(0);
		valueFormat11.setGroupingSize(3);
		countFormat.setFormatter(0, valueFormat11);
	}
	
	/**
	 * String.trim() strips every character up to U+0020, so "  \t" counts as blank along with null
	 * and "".
	 */
	public static boolean isBlank(String str) {
		if(str == null)
			return true;
		
		return str.trim().isEmpty();
	}
	
	/**
	 * A null slot reaches canInstall as a null part type, and an unmapped slot reaches it as NONE.
	 */
	public static boolean hasUpgrade(int carModelId, CarSlot slot) {
		PartRegistry registry = PartRegistry.getInstance();
		TuningPart partType = toPartType(slot);
		return registry.canInstall(carModelId, partType);
	}

	/**
	 * Refreshes session data from the server before running task. Every path runs task exactly
	 * once, once per server response: immediately when there is nothing to load, after the
	 * response is handled, or after a synchronous request failure.
	 */
	public static void loadWithCallback(final BaseScreen2 screen, final Task task) {
		GameApp app = GameApp.getInstance();
		// An empty paint collection skips the request and the loading overlay entirely.
		if(!app.getActiveUser().getCarPaints().isEmpty()) {
			screen.showLoading(null);
			try {
				app.getGameSession().requestLoad(new RequestCallback(screen) {
					@Override
					public void onResponse(Packet packet) {
						try {
							GameApp.getInstance().getGameSession().handleLoadResponse(packet);
						} catch(com.google.protobuf.InvalidProtocolBufferException exception) {
							screen.handleError(exception);
							return;
						} finally {
							screen.hideOverlay();
							if(task != null)
								task.run();
						}
					}
				});
			} catch(RequestException exception) {
				screen.hideOverlay();
				screen.handleError(exception);
				if(task != null)
					task.run();
				return;
			}
		} else {
			if(task != null)
				task.run();
		}
	}

	/**
	 * Mirrors loadWithCallback for saving, but its guard checks the paint archive rather than the
	 * car paints. task runs either at once or, after a response, in the finally block whether or
	 * not handleSaveResponse throws.
	 */
	public static void saveWithCallback(final BaseScreen2 screen, final Task task) {
		GameApp app = GameApp.getInstance();
		if(app.getActiveUser().getPaintArchive().isEmpty()) {
			if(task != null)
				task.run();
		} else {
			screen.showLoading(null);
			app.getGameSession().requestSave(new RequestCallback(screen) {
				@Override
				public void onResponse(Packet packet) {
					try {
						GameApp.getInstance().getGameSession().handleSaveResponse(packet);
					} catch(RequestException exception) {
						screen.handleError(exception);
						return;
					} finally {
						screen.hideOverlay();
						if(task != null)
							task.run();
					}
				}
			});
		}
	}
	
	/**
	 * Maps actor's local origin into actor2's local space by going through stage coordinates. Both
	 * actors must be on the same stage for the two conversions to line up.
	 */
	public static Vector2 convertBetweenActors(Actor actor, Actor actor2) {
		scratchVector.set(0, 0);
		actor.localToStageCoordinates(scratchVector);
		actor2.stageToLocalCoordinates(scratchVector);
		return scratchVector;
	}
	
	public static Vector2 toStageOrigin(Actor actor) {
		return toStageCoordinates(actor, 0, 0);
	}
	
	/**
	 * The returned vector is scratchVector itself, already converted in place by
	 * localToStageCoordinates.
	 */
	public static Vector2 toStageCoordinates(Actor actor, float x, float y) {
		scratchVector.set(x, y);
		return actor.localToStageCoordinates(scratchVector);
	}
	
	/**
	 * These three formats and utcZone are assigned in initFormats() and use UTC there.
	 */
	public static DateFormat minuteSecondFormat;
	public static DateFormat hourMinuteSecondFormat;
	public static DateFormat dayHourFormat;
	
	public static TimeZone utcZone;
	
	/**
	 * origin is scratch space for rotateAround, and date is reused by formatDateTime; both are
	 * overwritten on every call.
	 */
	public static Vector2 origin;
	public static Date date;
	public static DateFormat dateTimeFormat;
	/**
	 * A fresh formatter each call, in the default time zone; DateFormat.format(Object) accepts the
	 * boxed Long as a millisecond count.
	 */
	public static String formatDate(long millis) {
		return new SimpleDateFormat("dd.MM.yyyy").format(millis);
	}
	
	public static com.badlogic.gdx.utils.StringBuilder formatSeconds(long millis) {
		// toSeconds truncates, so 1999 ms shows as 1.
		long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
		return spaceFormat.formatWithObjectPair(seconds, GameApp.getInstance().getString("L_SECOND_UNIT"));
	}
	
	/**
	 * Hours are not wrapped at 24. For example, 3,725,000 ms yields hours 1, minutes 2 and seconds
	 * 5, which go to clockFormat's shared two-digit settings.
	 */
	public static com.badlogic.gdx.utils.StringBuilder formatDuration(long millis) {
		long hours = TimeUnit.MILLISECONDS.toHours(millis);
		long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1);
		long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1);
		return clockFormat.formatWithLongTriple(hours, minutes, seconds);
	}
	
	/**
	 * Determinant of the 2x2 matrix with rows (a, b) and (c, d).
	 */
	public static float determinant(float a, float b, float c, float d) {
		return a * d - b * c;
	}
	
	public static boolean hasStatsRequirement(Money money) {
		User user = GameApp.getInstance().getActiveUser();
		return meetsRequirement(user, money);
	}
	
	/**
	 * Returns true only when money, tournament points and top points each reach the requirement,
	 * and also at least one of gold or diamond points is below it. Example: every field met except
	 * gold 0 against 10 gives true; when all five are met the result is false. A null user or
	 * requirement gives false.
	 */
	public static boolean meetsRequirement(User user, Money requirement) {
		if(user == null)
			return false;
		
		if(requirement == null)
			return false;
		
		Money wallet = user.getWalletMoney();
		if(wallet.getMoney() >= requirement.getMoney() &&
				wallet.getTournamentPoints() >= requirement.getTournamentPoints() &&
				wallet.getTopPoints() >= requirement.getTopPoints())
			return wallet.getGold() < requirement.getGold() ||
					wallet.getDiamondPoints() < requirement.getDiamondPoints();
		
		return false;
	}
	
	/**
	 * Tries prefix_<locale>.png, then prefix_<default language>.png, checking each through the
	 * asset manager's resolver. For prefix "banner" and locale "de", the first try is
	 * "banner_de.png".
	 */
	public static String resolveImagePath(String prefix) {
		GameApp app = GameApp.getInstance();
		String locale = app.getLocale();
		com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder();
		builder.append(prefix).append("_").append(locale).append(".png");
		if(app.getAssetManager().getFileHandleResolver().resolve(builder.toString()).exists()) {
			return builder.toString();
		}

		builder.clear();
		builder.append(prefix).append("_").append(LanguageUtils.defaultLanguage()).append(".png");
		if(app.getAssetManager().getFileHandleResolver().resolve(builder.toString()).exists())
			return builder.toString();
		
		// The last fallback is returned without an existence check, so the caller may still get a
		// path that does not resolve.
		builder.clear();
		builder.append(prefix).append(".png");
		return builder.toString();
	}

	/**
	 * Counts 0 to 5 each have their own key, 6 to 20 share the key for 5, and larger counts
	 * recurse on the last digit. Example: 23 uses key 3 and 30 uses key 0. Above 100 the last two
	 * digits are used first, so 111 uses key 5.
	 */
	public static String getConfirmMessage(int count) {
		GameApp app = GameApp.getInstance();
		// Zero and negative counts also take this branch, so -3 asks for the key
		// "L_CONFIRM_MESSAGE_-3".
		if(count <= 5)
			return app.getString("L_CONFIRM_MESSAGE_" + count);
		
		if(count <= 20)
			return app.getString("L_CONFIRM_MESSAGE_5");
		
		// 100 itself takes the % 10 branch and uses key 0; a remainder from 21 to 99 recurses once
		// more on its last digit.
		return getConfirmMessage(count > 100 ? count % 100 : count % 10);
	}
	
	/**
	 * Linear scan that returns the first matching index, or -1 for a null array or a missing
	 * value.
	 */
	public static int indexOf(long[] array, long value) {
		if(array == null)
			return -1;
		
		for(int i = 0 ; i < array.length ; i ++) {
			if(array[i] == value)
				return i;
		}
		
		return -1;
	}
	
	/**
	 * Uses libGDX Json in standard JSON output mode rather than its relaxed default; null returns
	 * the text "null".
	 */
	public static String toJson(Object obj) {
		if(obj == null)
			return "null";
		
		Json json = new Json();
		json.setOutputType(JsonWriter.OutputType.json);
		return json.prettyPrint(obj, 4);
	}
	
	/**
	 * Finds where the infinite line through A and B crosses the infinite line through C and D,
	 * using Cramer's rule on nested 2x2 determinants. The denominator expands to (ax-bx)(cy-dy) -
	 * (ay-by)(cx-dx).
	 */
	public static Vector2 solveIntersection(float ax, float ay, float bx, float by, float cx, float cy, float dx, float dy, Vector2 resultVec) {
		// Denominator check
		float denominator = determinant(
				determinant(ax, 1, bx, 1),
				determinant(ay, 1, by, 1),
				determinant(cx, 1, dx, 1),
				determinant(cy, 1, dy, 1));
		
		// Parallel or coincident lines, or two equal points, give exactly zero; null is returned
		// and resultVec is left unchanged. Nearly parallel lines pass this check and produce very
		// large coordinates.
		if(denominator == 0) return null;
		
		resultVec.set(0, 0);
		// Example: A(0,0), B(2,2), C(0,2), D(2,0) give denominator -8 and both numerators -8, so
		// the result is (1,1).
		resultVec.x = determinant(
				determinant(ax, ay, bx, by),
				determinant(ax, 1, bx, 1),
				determinant(cx, cy, dx, dy),
				determinant(cx, 1, dx, 1)) / denominator;
		resultVec.y = determinant(
				determinant(ax, ay, bx, by),
				determinant(ay, 1, by, 1),
				determinant(cx, cy, dx, dy),
				determinant(cy, 1, dy, 1)) / denominator;
		
		return resultVec;
	}

	public static com.badlogic.gdx.utils.StringBuilder formatFloatWhole(float value) {
		return wholeValueFormat.formatWithFloat(value);
	}

	/**
	 * Looks up name_<locale>, then name_<default language>, then the bare name in the atlas.
	 */
	public static TextureRegion findRegion(TextureAtlas atlas, String name) {
		GameApp app = GameApp.getInstance();
		String localizedName = joinWithUnderscore(name, app.getLocale());
		TextureAtlas.AtlasRegion localizedRegion = atlas.findRegion(localizedName);
		if(localizedRegion == null) {
			localizedRegion = atlas.findRegion(joinWithUnderscore(name, LanguageUtils.defaultLanguage()));
		}
		
		if(localizedRegion == null) {
			localizedRegion = atlas.findRegion(name);
		}
		
		// When none of the three names exist, this throws NullPointerException instead of
		// returning null.
		Objects.requireNonNull(localizedRegion);
		
		return localizedRegion;
	}

	public static com.badlogic.gdx.utils.StringBuilder formatFloatOneDecimal(float value) {
		return oneDecimalValueFormat.formatWithFloat(value);
	}

	/**
	 * A null or whitespace-only name returns null; otherwise the untrimmed name is wrapped, so
	 * "car" becomes "images/car.png".
	 */
	public static String getImagePath(String name) {
		if(name == null)
			return null;
		
		if(name.trim().isEmpty()) return null;
		
		return "images/" + name + ".png";
	}

	public static com.badlogic.gdx.utils.StringBuilder formatFloatFixedOne(float value) {
		return fixedOneValueFormat.formatWithFloat(value);
	}
	
	/**
	 * Overwrites the shared date field, and the output uses the device's time zone and locale
	 * month names.
	 */
	public static String formatDateTime(long millis) {
		date.setTime(millis);
		return dateTimeFormat.format(date);
	}

	public static com.badlogic.gdx.utils.StringBuilder formatFloatTwoDecimals(float value) {
		return twoDecimalValueFormat.formatWithFloat(value);
	}
	
	/**
	 * Reuses sharedCalendar in the default time zone, so the day shown can differ from the UTC day
	 * for the same instant.
	 */
	public static CharSequence formatDotDate(long millis) {
		Calendar calendar = sharedCalendar;
		calendar.setTimeInMillis(millis);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH is zero-based, hence the +1; 1 March becomes day 1, month 3.
		int month = calendar.get(Calendar.MONTH) + 1;
		int year = calendar.get(Calendar.YEAR);
		return dotDateFormat.formatWithIntTriple(day, month, year);
	}

	public static com.badlogic.gdx.utils.StringBuilder formatFloatFixedTwo(float value) {
		return fixedTwoValueFormat.formatWithFloat(value);
	}

	/**
	 * DecimalFormat rounds half-even, so 2.5f prints "2" and 3.5f prints "4".
	 */
	public static String formatInteger(float value) {
		return integerFormat.format(value);
	}

	public static com.badlogic.gdx.utils.StringBuilder formatFloatThreeDecimals(float value) {
		return threeDecimalValueFormat.formatWithFloat(value);
	}

	public static String formatOneDecimal(float value) {
		return oneDecimalFormat.format(value);
	}

	public static com.badlogic.gdx.utils.StringBuilder formatFloatFourDecimals(float value) {
		return fourDecimalValueFormat.formatWithFloat(value);
	}

	public static String formatTwoDecimals(float value) {
		return twoDecimalFormat.format(value);
	}

	public static com.badlogic.gdx.utils.StringBuilder formatFloatFixedFour(float value) {
		return fixedFourValueFormat.formatWithFloat(value);
	}

	public static String formatFixedTwo(float value) {
		return fixedTwoFormat.format(value);
	}
	
	/**
	 * high picks the formatter configured with setShowPlus(true); both use grouping size 3 and no
	 * fraction digits.
	 */
	public static com.badlogic.gdx.utils.StringBuilder formatPowerUnit(int value, boolean high) {
		if(high)
			return boldCountFormat.formatWithInt(value);
		else
			return countFormat.formatWithInt(value);
	}

	public static String formatThreeDecimals(float value) {
		return threeDecimalFormat.format(value);
	}

	/**
	 * Integer division truncates toward zero. For example, 1,999 gives "1" with the thousands
	 * suffix and -2,500,000 gives "-2" with the millions suffix; without a GameApp instance the
	 * suffixes fall back to "k" and "m".
	 */
	public static String formatCompactNumber(int value) {
		GameApp app = GameApp.getInstance();
		// Math.abs(Integer.MIN_VALUE) stays negative, so that one value skips both branches and is
		// printed in full.
		int abs = Math.abs(value);
		if(abs >= 1000000) {
			String suffix = app != null ? app.getString("L_RNUM_M") : "m";
			return String.format("%d%s", value / 1000000, suffix);
		} else if(abs >= 1000) {
			String suffix = app != null ? app.getString("L_RNUM_K") : "k";
			return String.format("%d%s", value / 1000, suffix);
		} else {
			return String.valueOf(value);
		}
	}

	public static String formatFourDecimals(float value) {
		return fourDecimalFormat.format(value);
	}
	
	/**
	 * Rotates position in place about (origX, origY) by angle degrees counterclockwise, using the
	 * shared origin vector. Example: (2,1) about (1,1) by 90 gives offset (1,0) rotated to (0,1),
	 * so the result is (1,2).
	 */
	public static void rotateAround(Vector2 position, float angle, float origX, float origY) {
		origin.x = position.x - origX;
		origin.y = position.y - origY;
		origin.rotate(angle);
		position.x = origX + origin.x;
		position.y = origY + origin.y;
	}
	
	/**
	 * Groups digits with spaces and always shows two decimals, with the decimal separator taken
	 * from the default locale. 1234567.5f gives "1 234 567.50", and 0.5f gives ".50" because the
	 * pattern has no forced integer digit.
	 */
	public static String formatGroupedDecimal(float value) {
		DecimalFormat decimalFormat = new DecimalFormat("###,###.00");
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
		decimalFormatSymbols.setGroupingSeparator(' ');
		decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
		return decimalFormat.format(value);
	}
	
	/**
	 * Source color times alpha is added to what is already drawn, which brightens overlaps. The
	 * blend function stays set on the batch until changed, so callers restore it with
	 * setNormalBlend.
	 */
	public static void setAdditiveBlend(Batch batch) {
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
	}
	
	/**
	 * Rounds nothing and groups with spaces: 1234567 becomes "1 234 567".
	 */
	public static String formatGroupedLong(long value) {
		DecimalFormat decimalFormat = new DecimalFormat("###,###");
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
		decimalFormatSymbols.setGroupingSeparator(' ');
		decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
		return decimalFormat.format(value);
	}

	/**
	 * Standard alpha blending: the source is weighted by alpha and the destination by 1 - alpha.
	 */
	public static void setNormalBlend(Batch batch) {
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
	}

	/**
	 * The float is rounded half-even to a whole number before grouping. Large values keep only
	 * float precision, so 16777217 is printed as 16 777 216.
	 */
	public static String formatGrouped(float value) {
		DecimalFormat decimalFormat = new DecimalFormat("###,###");
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
		decimalFormatSymbols.setGroupingSeparator(' ');
		decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
		return decimalFormat.format(value);
	}

	/**
	 * Converts a stage point into the actor's local space, in place in scratchVector, and returns
	 * that shared vector.
	 */
	public static Vector2 toLocalCoordinates(Actor actor, float x, float y) {
		scratchVector.set(x, y);
		return actor.stageToLocalCoordinates(scratchVector);
	}
	
	/**
	 * Shows elapsed time: a day count plus the time within the day, or just H:M:S or M:S. Zero and
	 * negative values return "00:00". The calendar is in UTC, so its time of day equals the
	 * remainder after whole days.
	 */
	public static String formatElapsed(long millis) {
		if(millis <= 0)
			return "00:00";
		
		Calendar calendar = Calendar.getInstance(utcZone);
		calendar.setTimeInMillis(millis);
		// Example: 90,061,000 ms is one day and 1:01:01, so days is 1 and the middle branch yields
		// "1 <day> 01:01:01".
		int days = (int) (millis / TimeUnit.DAYS.toMillis(1));
		if(days > 1) {
			GameApp app = GameApp.getInstance();
			String daysText = app == null ? "days" : app.getString("L_DATE_DAYS");
			return String.format("%d %s %s", days, daysText, hourMinuteSecondFormat.format(calendar.getTime()));
		} else if(days == 1) {
			GameApp app = GameApp.getInstance();
			String dayText = app == null ? "day" : app.getString("L_DATE_DAY");
			return String.format("%d %s %s", days, dayText, hourMinuteSecondFormat.format(calendar.getTime()));
		} else if(calendar.get(Calendar.HOUR_OF_DAY) > 0) {
			return hourMinuteSecondFormat.format(calendar.getTime());
		} else {
			return minuteSecondFormat.format(calendar.getTime());
		}
	}
	
	/**
	 * Converts the formatter's result to a String, so the caller does not share its builder; "car"
	 * and "en" give "car_en".
	 */
	public static String joinWithUnderscore(String a, String b) {
		return underscoreFormat.formatWithObjectPair(a, b).toString();
	}
	
	/**
	 * One Calendar in the default zone, reused and mutated by formatDotDate.
	 */
	public static final Calendar sharedCalendar = Calendar.getInstance();
	/**
	 * Hours are not wrapped, and twoDigitFormat pads each part to at least two digits. For
	 * example, 3725 gives "01:02:05", while 360,000 seconds gives an hour field of "100".
	 */
	public static CharSequence formatClock(long seconds) {
		int second = (int) (seconds % 60);
		int minute = (int) (seconds % 3600 / 60);
		int hour = (int) (seconds / 3600);
		String hourStr = twoDigitFormat.format(hour);
		String minuteStr = twoDigitFormat.format(minute);
		String secondStr = twoDigitFormat.format(second);
		return timeColonFormat.formatWithObjectTriple(hourStr, minuteStr, secondStr);
	}
	
	/**
	 * Checks that the argument count matches and that each argument's runtime class equals the
	 * expected class exactly, so a subclass instance fails against its superclass. Any failure,
	 * including the NullPointerException from a null argument, is reported to the current screen
	 * and turns into false rather than being thrown.
	 */
	public static boolean checkArgTypes(Object[] arguments, Class<?> ... expectedTypes) {
		try {
			if(expectedTypes.length != arguments.length)
				throw new RuntimeException("Arguments length mismatch error!");
			
			for(int i = 0 ; i < expectedTypes.length ; i ++) {
				Class<?> expectedClass = expectedTypes[i];
				Class<?> actualClass = arguments[i].getClass();
				if(expectedClass != actualClass) {
					String errorMessage = "Need \"" + expectedClass + "\" as argument at index  [" + i + "] of arguments!"; 
					throw new RuntimeException(errorMessage);
				}
			}

			return true;
		} catch(Exception ex) {
			GameApp app = GameApp.getInstance();
			app.getScreen().reportException(ex);
			return false;
		}
	}

	/**
	 * Below 10,000 the full value is grouped; below ten million, truncated thousands get "k"
	 * (12,345 gives "12k", 9,999,999 gives "9 999k"); otherwise truncated millions get "M".
	 */
	public static String formatAbbreviated(int value) {
		int abs = Math.abs(value);
		if(abs < 10000) {
			return formatGroupedLong(value);
		}
		
		if(abs < 10000000) {
			return formatGroupedLong(value / 1000) + "k";
		} else {
			return formatGroupedLong(value / 1000000) + "M";
		}
	}
	
	public static TimeParts toTimeParts(long millis) {
		TimeParts parts = new TimeParts();
		fillTimeParts(parts, millis);
		return parts;
	}
	
	/**
	 * Negative input is clamped to 0. Each total* field is the cumulative count, and the matching
	 * short field is its remainder. Example: 90,061,001 ms gives millis 1, totalSeconds 90061,
	 * seconds 1, totalMinutes 1501, minutes 1, totalHours 25, hours 1 and days 1.
	 */
	public static void fillTimeParts(TimeParts parts, long millis) {
		if(millis < 0)
			millis = 0;
		
		parts.totalMillis = millis;
		parts.millis = millis % 1000L;
		parts.totalSeconds = millis / 1000L;
		parts.seconds = parts.totalSeconds % 60L;
		parts.totalMinutes = parts.totalSeconds / 60L;
		parts.minutes = parts.totalMinutes % 60L;
		parts.totalHours = parts.totalMinutes / 60L;
		parts.hours = parts.totalHours % 24;
		parts.days = parts.totalHours / 24L;
	}
	
	/**
	 * Filled by fillTimeParts; days is never wrapped, while hours, minutes, seconds and millis
	 * stay within one unit of the next larger field.
	 */
	public static class TimeParts {
		public long totalMillis;
		public long totalSeconds;
		public long totalMinutes;
		public long totalHours;
		public long days;
		public long millis;
		public long seconds;
		public long minutes;
		public long hours;
		
		@Override
		public String toString() {
			return toJson(this);
		}
	}
	
	public static TextFormatter getTaggedFormat() {
		return taggedFormat;
	}
	
	public static TextFormatter getBadgeFormat() {
		return badgeFormat;
	}
	
	public static CharSequence formatPair(CharSequence value1, CharSequence value2) {
		return pairFormat.formatWithObjectPair(value1, value2);
	}
	
	public static TextFormatter getLabelFormat() {
		return labelFormat;
	}

	/**
	 * Starts from 13, replaced by the radius of the disk whose base id the active car's parts
	 * report, when DiskDatabase knows it. The active user, garage and car must all be present. A
	 * null slot throws NullPointerException at the switch.
	 */
	public static float getSlotSize(CarSlot slot) {
		GameApp app = GameApp.getInstance();
		User user = app.getActiveUser();
		CarGarage garage = user.getGarage();
		UserCar car = garage.getActiveCar();
		float out = 13;
		int diskId = car.getParts().getDiskBaseId();
		DiskContainer activeDisk = DiskDatabase.getDisk(diskId);
		if(activeDisk != null)
			out = activeDisk.getRadius();
		
		switch(slot) {
		case FRONT_TIRES_SLOT:
			CarUpgradeSlot<?> frontDiskSlot = car.getSlotByType(CarSlot.FRONT_DISK_SLOT);
			CarUpgrade2 frontDiskUpgrade = frontDiskSlot.getUpgrade();
			if(!frontDiskSlot.isEmpty() && frontDiskUpgrade != null) {
				// Expects the installed disk upgrade's model to be a DiskContainer; for the tire
				// slots a filled disk slot's radius wins over the defaults above.
				return ((DiskContainer)frontDiskUpgrade.getCarModel()).getRadius();
			}
			
			break;
		case TIRES_SLOT:
			CarUpgradeSlot<?> diskSlot = car.getSlotByType(CarSlot.DISK_SLOT);
			CarUpgrade2 diskUpgrade = diskSlot.getUpgrade();
			if(!diskSlot.isEmpty() && diskUpgrade != null) {
				return ((DiskContainer)diskUpgrade.getCarModel()).getRadius();
			}
			break;
		}
		
		return out;
	}
}
