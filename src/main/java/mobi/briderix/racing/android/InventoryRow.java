/*
 * Builds the description rows shown for car parts as libGDX tables and lines their columns up.
 * Each row's constructor lays out a name label, a growing spacer, a value table and a difference
 * table. build then fills the two tables from the property type, the value and, when given, the
 * other part's value. fromCar picks which properties a part gets by its upgrade type, and passes
 * the compared part's matching value where a difference applies; fromUpgrade delegates to it with
 * the owned part's model. addSeparators runs last, once every row is filled, so its width pass can
 * read the finished tables.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * One property row of a part's description: the property name on the left, then its icon, value
 * and unit, then, when a part to compare with is given, the difference drawn green when better and
 * red when worse.
 */
public class InventoryRow extends Table {

    public static final Color NAME_COLOR = Color.WHITE;
    /**
     * libGDX reads this int as packed RGBA8888; the same holds for the two comparison colors
     * below.
     */
    public static final Color VALUE_COLOR = new Color(-2916609);
    public static final Color BETTER_COLOR = new Color(117375231);
    public static final Color WORSE_COLOR = new Color(-16318209);
    /**
     * Every label in the row (name, value and difference) is drawn at this size.
     */
    public static final float FONT_SIZE = 32f;

    public final CarProperty type;
    /**
     * Its class depends on type: Money for PRICE, a two-element List for SIZE and SETTING, a
     * Collection for CAR_CLASSES, and a Number for most others.
     */
    public final Object value;
    /**
     * The compared part's value for the same property, or null when there is nothing to compare.
     */
    public final Object difference;
    public final boolean showDifference;

    public final AdaptiveLabel nameLabel;
    public final Table valueTable = new Table();
    public final Table differenceTable = new Table();
    /**
     * Both cells are kept so that addSeparators can later force a common width on every row.
     */
    public final Cell<Table> valueCell;
    public final Cell<Table> differenceCell;

    public InventoryRow(CarProperty type, Object value, boolean showDifference) {
        this(type, value, null, showDifference);
    }

    public InventoryRow(CarProperty type, Object value, Object difference, boolean showDifference) {
        // A null type is refused here because build, lowerIsBetter, isCompared and format all
        // switch on it.
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        this.type = type;
        this.value = value;
        this.difference = difference;
        this.showDifference = showDifference;

        GameApp app = GameApp.getInstance();
        // Every cell gets 4 of side padding unless overridden; the name cell overrides its left
        // padding next so it sits flush left.
        defaults().padLeft(4f).padRight(4f);
        nameLabel = AdaptiveLabel.createColored(app.getString(type.propertyName), app.getUbuntuRegularFont(), NAME_COLOR, FONT_SIZE);
        add(nameLabel).padLeft(0f);
        // This empty cell takes the spare width, pushing the value and difference columns to the
        // right edge.
        add().growX();
        valueTable.left();
        // The value column is at least 150 wide until addSeparators replaces its width.
        valueCell = add(valueTable).minWidth(150);
        differenceTable.left();
        differenceCell = add(differenceTable);

        // build must run after the cells exist, because it only fills valueTable and
        // differenceTable, which are already placed.
        build();
    }

    /**
     * A shared helper, so every value and difference label uses the same font and FONT_SIZE.
     */
    private AdaptiveLabel label(String text, Color color) {
        return AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuRegularFont(), color, FONT_SIZE);
    }

    private void build() {
        GameApp app = GameApp.getInstance();
        TextureAtlas atlas = app.getCommonAtlas();

        // A price shows one icon and amount per currency above zero and never a difference.
        if (type == CarProperty.PRICE) {
            // For PRICE the value must be a Money, or the cast throws.
            Money price = (Money) value;
            if (price.getMoney() > 0) {
                valueTable.add(new ImageWidget(atlas.findRegion(type.iconName + "_money"))).padRight(12f);
                // The gap after the money amount is added only when a gold amount follows it.
                valueTable.add(label(String.valueOf(price.getMoney()), VALUE_COLOR)).padRight(price.getGold() > 0 ? 12f : 0f);
            }
            if (price.getGold() > 0) {
                valueTable.add(new ImageWidget(atlas.findRegion(type.iconName + "_dollar"))).padRight(12f);
                valueTable.add(label(String.valueOf(price.getGold()), VALUE_COLOR));
            }
            if (price.getTournamentPoints() > 0) {
                valueTable.add(new ImageWidget(atlas.findRegion(type.iconName + "_tournament_points"))).padRight(12f);
                valueTable.add(label(String.valueOf(price.getTournamentPoints()), VALUE_COLOR));
            }
            // Returning here keeps the price row out of the value-and-unit text and out of the
            // comparison below.
            return;
        }

        String text = valueText();
        // The unit is looked up as a string key; when it resolves to empty, only the value text is
        // shown.
        String unit = app.getString(type.unitName);
        // Properties without an icon name get no icon cell.
        if (type.iconName != null && !type.iconName.isEmpty()) {
            valueTable.add(new ImageWidget(atlas.findRegion(type.iconName))).padRight(12f);
        }
        valueTable.add(label(unit.isEmpty() ? text : text + " " + unit, VALUE_COLOR));

        // Only numeric properties compare, and only when the other part's value differs.
        if (!showDifference || !(value instanceof Number) || !(difference instanceof Number)) {
            return;
        }
        float current = ((Number) value).floatValue();
        float other = ((Number) difference).floatValue();
        if (current == other || !isCompared()) {
            return;
        }
        // Example: a WEIGHT_PERCENT row with 10 against 12.5 gives delta -2.5. Lower is better
        // there, so the better icon and BETTER_COLOR are used, with no plus and a trailing %.
        float delta = current - other;
        // The sign alone decides: a positive delta is better for higher-is-better types and worse
        // for the rest.
        boolean better = lowerIsBetter() ? delta < 0 : delta > 0;
        // The plus is written only for positive deltas, and only the two weight-percent types
        // append a percent sign.
        String deltaText = (delta > 0 ? "+" : "") + format(delta) + (type == CarProperty.WEIGHT_PERCENT || type == CarProperty.WEIGHT_PERCENT_DELTA ? "%" : "");
        differenceTable.add(new ImageWidget(atlas.findRegion(better ? "property_value_better" : "property_value_worse"))).padRight(12f);
        differenceTable.add(label(deltaText, better ? BETTER_COLOR : WORSE_COLOR));
    }

    /** Weight and shift time are better when lower; the rest when higher. */
    boolean lowerIsBetter() {
        // Besides weight and shift time, the drag coefficient and the three start-rpm types are
        // listed here, so a drop in any of them counts as an improvement.
        switch (type) {
            case WEIGHT:
            case WEIGHT_PERCENT:
            case WEIGHT_PERCENT_DELTA:
            case SHIFT_SPEED:
            case CX:
            case TURBO_START_RPM:
            case START_RPM:
            case START_RPM_ADD:
                return true;
            default:
                return false;
        }
    }

    /** Display-only properties never show a difference. */
    boolean isCompared() {
        // Every type listed here is also built by fromCar without a difference, so enabling a
        // comparison for one needs a change in both places.
        switch (type) {
            case DISK_RADIUS_INCH:
            case TIRES_RADIUS_INCH:
            case CLEARANCE:
            case MAIN_GEAR:
            case CUT_OFF_RPM:
            case ENGINE_VOLUME:
            case BASE_MASS:
            case MASS_BALANCE:
            case DIFFERENTIAL_REAR:
            case DIFFERENTIAL_FRONT:
                return false;
            default:
                return true;
        }
    }

    String format(float number) {
        // Picks the decimals for a number by type: three for shift speed and drag, two for weights
        // and cooling, one for control, pressure multiplier and torque, and none otherwise.
        switch (type) {
            case WEIGHT:
            case WEIGHT_PERCENT:
            case WEIGHT_PERCENT_DELTA:
                return GameUtils.formatTwoDecimals(number);
            case CONTROL:
            case PSI_MULTIPLER:
            case TORQUE_ADD:
                return GameUtils.formatOneDecimal(number);
            case COOLING_RATIO:
                return GameUtils.formatTwoDecimals(number);
            case SHIFT_SPEED:
            case CX:
                return GameUtils.formatThreeDecimals(number);
            default:
                return GameUtils.formatInteger(number);
        }
    }

    private String valueText() {
        GameApp app = GameApp.getInstance();
        // A null value is shown as the literal text null instead of failing in the casts below.
        if (value == null) {
            return "null";
        }
        switch (type) {
            case WEIGHT:
            case WEIGHT_PERCENT:
            case WEIGHT_PERCENT_DELTA:
            case CONTROL: {
                // Example: WEIGHT_PERCENT with 5 becomes a plus, the two-decimal form of 5, then
                // %. WEIGHT and CONTROL get no percent sign, and zero or negative values get no
                // plus.
                float number = ((Number) value).floatValue();
                String text = format(number) + (type == CarProperty.WEIGHT || type == CarProperty.CONTROL ? "" : "%");
                // Positive modifiers get an explicit leading plus.
                return number > 0 ? "+" + text : text;
            }
            case SIZE: {
                // Expects at least two numbers, width then side as fromCar passes them, and shows
                // them as (width/side) in integer form.
                List<?> size = (List<?>) value;
                return "(" + GameUtils.formatInteger(((Number) size.get(0)).floatValue()) + "/"
                        + GameUtils.formatInteger(((Number) size.get(1)).floatValue()) + ")";
            }
            case SETTING: {
                List<?> range = (List<?>) value;
                // Builds a from-to phrase from two localized words placed around the range's ends,
                // each end with one decimal.
                return app.getString("L_PROPERTY_FROM") + " " + GameUtils.formatOneDecimal(((Number) range.get(0)).floatValue())
                        + " " + app.getString("L_PROPERTY_TO") + " " + GameUtils.formatOneDecimal(((Number) range.get(1)).floatValue());
            }
            case CAR_CLASSES: {
                StringBuilder classes = new StringBuilder();
                // Each class is followed by a space, so the text ends with one trailing space.
                for (Object carClass : (Collection<?>) value) {
                    classes.append(carClass).append(' ');
                }
                return classes.toString();
            }
            case DIFFERENTIAL_REAR:
                // Example: a drive traction of 60 shows as 60% here and as 40% in the front row.
                return GameUtils.formatInteger(((Number) value).floatValue()) + "%";
            case DIFFERENTIAL_FRONT:
                // Both drive rows get the rear share; the front shows the rest.
                return GameUtils.formatInteger(100 - ((Number) value).floatValue()) + "%";
            case ANTI_LAG:
            case FUEL_CONFIG:
                // These rows show only their name and unit.
                return "";
            case MASS_BALANCE: {
                // The value is the rear axle's share; the front gets the rest.
                float rear = ((Number) value).floatValue();
                // Example: 55 gives the rear axle label with 55% and the front axle label with
                // 45%.
                return app.getString("L_REAR_AXIS") + " " + GameUtils.formatInteger(rear) + "% / "
                        + app.getString("L_FRONT_AXIS") + " " + GameUtils.formatInteger(100 - rear) + "%";
            }
            default:
                // Numbers get the type's decimals; anything else, such as the CAR_CLASS value,
                // uses its toString.
                return value instanceof Number ? format(((Number) value).floatValue()) : value.toString();
        }
    }

    /**
     * The rows of an owned part: the rows of its part model.
     */
    public static Array<InventoryRow> fromUpgrade(boolean showDifference, CarUpgrade2 upgrade, CarUpgrade difference,
                                                  boolean withPrice, boolean sellPrice) {
        // A missing owned part yields an empty row list instead of failing.
        if (upgrade == null) {
            return new Array<InventoryRow>();
        }
        // The compared part is passed on as is; only the owned part is unwrapped to its model.
        return fromCar(showDifference, upgrade.getCarModel(), difference, withPrice, sellPrice);
    }

    /**
     * The rows of a part: the price when asked for (the sell price, half the price, when
     * sellPrice), weight and control when not zero, the rows of its kind, the car classes it
     * fits and its setting range. A part of another kind is not compared.
     */
    public static Array<InventoryRow> fromCar(boolean showDifference, CarUpgrade part, CarUpgrade difference,
                                              boolean withPrice, boolean sellPrice) {
        Array<InventoryRow> rows = new Array<InventoryRow>();
        if (part == null) {
            return rows;
        }
        // A compared part of a different upgrade type is dropped, so the casts of other below
        // apply only to a part of the same upgrade type and no mixed comparison is drawn.
        if (difference != null && difference.getUpgradeType() != part.getUpgradeType()) {
            difference = null;
        }
        CarUpgrade other = difference;

        if (withPrice) {
            // The price row gets no compared value, and build returns before any comparison for
            // PRICE anyway.
            rows.add(new InventoryRow(CarProperty.PRICE, sellPrice ? part.getIcon() : part.getPrice(), showDifference));
        }
        // Weight and control rows appear only when they are nonzero on this part, even if the
        // compared part has them.
        if (part.weight != 0) {
            rows.add(new InventoryRow(CarProperty.WEIGHT_PERCENT, part.weight, other != null ? other.weight : null, showDifference));
        }
        if (part.control != 0) {
            rows.add(new InventoryRow(CarProperty.CONTROL, part.control, other != null ? other.control : null, showDifference));
        }

        // Rows built here without a difference argument get null, so they show a value but never a
        // comparison.
        switch (part.getUpgradeType()) {
            case BRAKE:
                rows.add(new InventoryRow(CarProperty.BRAKE_RADIUS_MM, ((BrakeSlot) part).getRadius(),
                        other != null ? ((BrakeSlot) other).getRadius() : null, showDifference));
                break;
            case BRAKE_PAD:
                rows.add(new InventoryRow(CarProperty.BRAKE_PAD_COEFFICIENT, ((BrakePad) part).getEffectiveCoefficient(),
                        other != null ? ((BrakePad) other).getEffectiveCoefficient() : null, showDifference));
                break;
            case DISK:
                rows.add(new InventoryRow(CarProperty.DISK_RADIUS_INCH, ((DiskContainer) part).getRadius(), showDifference));
                break;
            case PNEUMATIC_SUSPENSION:
                rows.add(new InventoryRow(CarProperty.CLEARANCE, ((PneumaticSuspension) part).getClearance(), showDifference));
                break;
            case SPRING:
                rows.add(new InventoryRow(CarProperty.RIGIDNESS, ((Spring) part).getFrequency(),
                        other != null ? ((Spring) other).getFrequency() : null, showDifference));
                break;
            case SUSPENSION:
                rows.add(new InventoryRow(CarProperty.DUMPING, ((SuspensionPart) part).getDamping(),
                        other != null ? ((SuspensionPart) other).getDamping() : null, showDifference));
                break;
            case TIRES: {
                TireContainer tires = (TireContainer) part;
                // Tire radius and size are only shown; just the scaled friction is compared.
                rows.add(new InventoryRow(CarProperty.TIRES_RADIUS_INCH, tires.getValue(), showDifference));
                rows.add(new InventoryRow(CarProperty.SIZE, Arrays.asList(tires.getWidth(), tires.getSide()), showDifference));
                rows.add(new InventoryRow(CarProperty.ROAD_GRIP, tires.getFrictionScaled(),
                        other != null ? ((TireContainer) other).getFrictionScaled() : null, showDifference));
                break;
            }
            case TRANSMISSION: {
                Transmission transmission = (Transmission) part;
                // Casting a null other is allowed and keeps it null, which the checks below rely
                // on.
                Transmission otherTransmission = (Transmission) other;
                rows.add(new InventoryRow(CarProperty.GEARS, transmission.getGearCount(),
                        otherTransmission != null ? otherTransmission.getGearCount() : null, showDifference));
                rows.add(new InventoryRow(CarProperty.MAIN_GEAR, transmission.getMainGear(), showDifference));
                rows.add(new InventoryRow(CarProperty.SHIFT_SPEED, transmission.getShiftSpeedValue(),
                        otherTransmission != null ? otherTransmission.getShiftSpeedValue() : null, showDifference));
                break;
            }
            case MASS_BALANCE:
                rows.add(new InventoryRow(CarProperty.MASS_BALANCE, ((MassBalancePart) part).getMassBalance(), showDifference));
                break;
            case DIFFERENTIAL:
                // Drive split rows appear only for differentials that change the drive.
                if (((DifferentialPart) part).getDriveChange()) {
                    // Both rows receive the same traction value; valueText shows it for the rear
                    // and 100 minus it for the front.
                    rows.add(new InventoryRow(CarProperty.DIFFERENTIAL_REAR, ((DifferentialPart) part).getDriveTraction(), showDifference));
                    rows.add(new InventoryRow(CarProperty.DIFFERENTIAL_FRONT, ((DifferentialPart) part).getDriveTraction(), showDifference));
                }
                break;
            case DRIVE_TRACTION:
                // The same rear-then-front pair as for differentials, reading the traction from
                // the filter.
                rows.add(new InventoryRow(CarProperty.DIFFERENTIAL_REAR, ((SwapPartsFilter) part).getDriveTraction(), showDifference));
                rows.add(new InventoryRow(CarProperty.DIFFERENTIAL_FRONT, ((SwapPartsFilter) part).getDriveTraction(), showDifference));
                break;
            case ENGINE: {
                MarketEngine engine = (MarketEngine) part;
                // Engine figures are listed without a comparison, whatever part is compared.
                rows.add(new InventoryRow(CarProperty.ENGINE_HP, engine.getMaxHorsepower(), showDifference));
                rows.add(new InventoryRow(CarProperty.ENGINE_TORQUE, engine.getMaxTorque(), showDifference));
                rows.add(new InventoryRow(CarProperty.ENGINE_VOLUME, engine.getVolume(), showDifference));
                rows.add(new InventoryRow(CarProperty.CUT_OFF_RPM, engine.getCutOffRpm(), showDifference));
                break;
            }
            case SAFETY_CAGE: {
                SafetyCage cage = (SafetyCage) part;
                rows.add(new InventoryRow(CarProperty.BASE_MASS, cage.getMass(), showDifference));
                rows.add(new InventoryRow(CarProperty.CX, cage.getCx(), showDifference));
                // CAR_CLASS goes through the default text branch, so the class is shown by its
                // toString.
                rows.add(new InventoryRow(CarProperty.CAR_CLASS, cage.getCarClass(), showDifference));
                break;
            }
            case CAMSHAFTS: {
                float rpm = ((CamshaftContainer) part).getRpm();
                // Boxed so that having no compared part can be told apart from a compared part
                // with zero rpm.
                Float otherRpm = other != null ? ((CamshaftContainer) other).getRpm() : null;
                // With a comparison the row shows when either camshaft has rpm; alone when it has.
                if (rpm != 0 || (otherRpm != null && otherRpm != 0)) {
                    // The row is added even when this part's rpm is zero, so the loss against the
                    // compared camshaft shows.
                    rows.add(new InventoryRow(CarProperty.MAX_RPM, rpm, otherRpm, showDifference));
                }
                break;
            }
            case ECU: {
                EcuState ecu = (EcuState) part;
                // The rpm factor is compared under the MAX_RPM property, so it uses that type's
                // integer format.
                rows.add(new InventoryRow(CarProperty.MAX_RPM, ecu.getRpmFactor(),
                        other != null ? ((EcuState) other).getRpmFactor() : null, showDifference));
                if (ecu.isAntilag()) {
                    // An empty string, not null, keeps valueText from printing null; these types
                    // show no value text anyway.
                    rows.add(new InventoryRow(CarProperty.ANTI_LAG, "", showDifference));
                }
                if (ecu.hasFuelConfig()) {
                    rows.add(new InventoryRow(CarProperty.FUEL_CONFIG, "", showDifference));
                }
                break;
            }
            case SPOILER:
            case REAR_BUMPER:
            case FRONT_BUMPER:
            case CENTER_BUMPER: {
                TuningPart2 tuning = (TuningPart2) part;
                TuningPart2 otherTuning = (TuningPart2) other;
                // Body parts compare mass as a WEIGHT row, where lower is better, and drag change
                // as CX.
                rows.add(new InventoryRow(CarProperty.WEIGHT, tuning.getMass(),
                        otherTuning != null ? otherTuning.getMass() : null, showDifference));
                rows.add(new InventoryRow(CarProperty.CX, tuning.getCxDelta(),
                        otherTuning != null ? otherTuning.getCxDelta() : null, showDifference));
                break;
            }
            case TURBO_1:
            case TURBO_2:
            case ROTORS:
            case GEAR_UNITS: {
                TurboPart turbo = (TurboPart) part;
                TurboPart otherTurbo = (TurboPart) other;
                rows.add(new InventoryRow(CarProperty.PSI_ADD, turbo.getPsiAdd(),
                        otherTurbo != null ? otherTurbo.getPsiAdd() : null, showDifference));
                // TURBO_START_RPM is a lower-is-better type, so a later boost start shows as
                // worse.
                rows.add(new InventoryRow(CarProperty.TURBO_START_RPM, turbo.getStartRpm(),
                        otherTurbo != null ? otherTurbo.getStartRpm() : null, showDifference));
                break;
            }
            case AIR_FILTER:
            case INTERCOOLER:
            case PIPES:
            case INTAKE_MAINFOLD:
            case WESTGATE: {
                IntakeBonus intake = (IntakeBonus) part;
                IntakeBonus otherIntake = (IntakeBonus) other;
                // Each row shows when either part has the value; alone when this part has it.
                if (intake.getBoost() != 0 || (otherIntake != null && otherIntake.getBoost() != 0)) {
                    rows.add(new InventoryRow(CarProperty.PSI_MULTIPLER, intake.getBoost(),
                            otherIntake != null ? otherIntake.getBoost() : null, showDifference));
                }
                if (intake.getStartRpm() != 0 || (otherIntake != null && otherIntake.getStartRpm() != 0)) {
                    // START_RPM_ADD counts lower as better, like the other start-rpm types.
                    rows.add(new InventoryRow(CarProperty.START_RPM_ADD, intake.getStartRpm(),
                            otherIntake != null ? otherIntake.getStartRpm() : null, showDifference));
                }
                break;
            }
            case EXHAUST_MAINFOLD:
            case EXHAUST_OUTLET:
            case EXHAUST_MUFFLER:
                // Exhaust parts compare torque gain, formatted with one decimal.
                rows.add(new InventoryRow(CarProperty.TORQUE_ADD, ((ExhaustPart) part).getTorque(),
                        other != null ? ((ExhaustPart) other).getTorque() : null, showDifference));
                break;
            case OIL_COOLER:
                // The three cooling parts share the COOLING_RATIO row, each reading its own
                // getter.
                rows.add(new InventoryRow(CarProperty.COOLING_RATIO, ((OilCooler) part).getCoolingEffect(),
                        other != null ? ((OilCooler) other).getCoolingEffect() : null, showDifference));
                break;
            case OIL_INJECTORS:
                rows.add(new InventoryRow(CarProperty.COOLING_RATIO, ((OilInjectors) part).getCoolingRate(),
                        other != null ? ((OilInjectors) other).getCoolingRate() : null, showDifference));
                break;
            case RADIATOR:
                rows.add(new InventoryRow(CarProperty.COOLING_RATIO, ((Radiator) part).getCoolingRatio(),
                        other != null ? ((Radiator) other).getCoolingRatio() : null, showDifference));
                break;
            default:
                break;
        }

        if (!part.getCarClasses().isEmpty()) {
            // The class set is copied into a list for the CAR_CLASSES text branch.
            rows.add(new InventoryRow(CarProperty.CAR_CLASSES, Arrays.asList(part.getCarClasses().toArray()), showDifference));
        }
        // The setting range is shown only when the minimum is below the maximum.
        if (part.getMin() < part.getMax()) {
            // The two bounds go in as a list, min first, for the SETTING text branch.
            rows.add(new InventoryRow(CarProperty.SETTING, Arrays.asList(part.getMin(), part.getMax()), showDifference));
        }

        // Widths are aligned only after every row is built, since build has already filled each
        // table.
        addSeparators(rows);
        return rows;
    }

    /**
     * Gives every row's value and difference cells the widest of the rows, so the columns line up.
     */
    public static void addSeparators(Array<InventoryRow> rows) {
        // Because both widths start at zero, an empty list leaves them at zero and the second loop
        // does nothing.
        float valueWidth = 0f;
        float differenceWidth = 0f;
        for (InventoryRow row : rows) {
            // Preferred widths are read from the filled tables, not the cells, so cell padding and
            // the 150 minimum are not part of them.
            valueWidth = Math.max(valueWidth, row.valueTable.getPrefWidth());
            differenceWidth = Math.max(differenceWidth, row.differenceTable.getPrefWidth());
        }
        for (InventoryRow row : rows) {
            // Cell.width sets minimum, preferred and maximum width together, replacing the 150
            // minimum set in the constructor.
            row.valueCell.width(valueWidth);
            row.differenceCell.width(differenceWidth);
        }
    }
}
