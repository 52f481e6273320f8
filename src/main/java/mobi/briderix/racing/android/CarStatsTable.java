/*
 * Fills a tooltip panel with one row per car stat. populateStats sets the title from the car name,
 * clears the content table, and drops the supercharger and turbo rows that do not match the
 * engine's intake type. It then calls addStatRow for each remaining stat in order. addStatRow
 * picks the value text for each stat from the car model, its config and the engine found by the
 * car's engine id, and for HP it may add a green bonus figure with an icon.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseIntakeProto;

/**
 * Tooltip listing a car's stats, one table row per BodyDescriptor.
 */
public class CarStatsTable extends TooltipPanel
{
    /**
     * The row code uses the literal 440 and 38 directly and does not read these fields.
     */
    public final int cellWidth  = 440;
    public final int rowHeight  = 38;

    public CarStatsTable()
    {
        this.setTitleText("");
        this.setBodyText("");
    }

    /**
     * Adds one row to the given table: the title label, the stat icon, and then either the value
     * spanning three columns or, for HP with a bonus, the value, bonus label and bonus icon in
     * separate cells.
     */
    public final void addStatRow(final BodyDescriptor stat, final CarModel carModel, final Table table)
    {
        final TextureAtlas commonAtlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        final AdaptiveLabel statTitle = AdaptiveLabel.createColored(GameApp.getInstance().getString(stat.titleKey), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 25.0f);
        final AdaptiveLabel statText = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorFDCF52, 25.0f);
        final AdaptiveLabel bonus;
        final Actor bonusIcon;
        final ImageWidget icon = new ImageWidget(commonAtlas.findRegion(stat.iconName));

        // May be null when no engine matches the id. The HP case checks for that, while
        // TURBO_COUNT and CHARGER read it directly; populateStats keeps those two rows only when
        // the engine was found.
        final MarketEngine carEngine = EngineDatabase.getEngine(carModel.getEngineBaseId());
        switch (stat) {
            case CLASS: {
                statText.setText(carModel.getTypeName().toUpperCase());
                bonus = null;
                bonusIcon = null;
                break;
            }
            case SUBCLASS: {
                statText.setText(GameApp.getInstance().getString("STOCK"));
                bonus = null;
                bonusIcon = null;
                break;
            }
            case DRIVE_TRACTION:
                // The heightB value picks the drive type: exactly 100 means rear drive, any other
                // positive value such as 50 means full drive, and zero or a negative value means
                // front drive.
                if (carModel.getConfig().heightB.getValue() == 100.0f) {
                    statText.setText(GameApp.getInstance().getString("L_CAR_TOOLTIP_REAR_DRIVE"));
                }
                else if (carModel.getConfig().heightB.getValue() > 0.0f) {
                    statText.setText(GameApp.getInstance().getString("L_CAR_TOOLTIP_FULL_DRIVE"));
                }
                else {
                    statText.setText(GameApp.getInstance().getString("L_CAR_TOOLTIP_FRONT_DRIVE"));
                }
                bonus = null;
                bonusIcon = null;
                break;
            case GEARS: {
                statText.setText(GameUtils.formatGroupedLong(carModel.getBackDiskPartBaseId()));
                bonus = null;
                bonusIcon = null;
                break;
            }

            case TURBO_COUNT:
                // An engine with zero turbos shows a dash instead of a number.
                if (carEngine.getTurboCount() == 0)
                    statText.setText("-");
                else
                    statText.setText(GameUtils.formatGroupedLong(carEngine.getTurboCount()));

                bonus = null;
                bonusIcon = null;
                break;
            case CHARGER:
                // Any positive rotor id shows the count 1; otherwise the row shows a dash.
                statText.setText(carEngine.getRotorId() > 0 ? GameUtils.formatGroupedLong((long)1) : "-");
                bonus = null;
                bonusIcon = null;
                break;
            case HP_MASS:
                // Base horsepower times 1000, divided by base mass, placed into the stat's unit
                // string; for example, 300 and 1500 give 200.
                statText.setText(GameApp.getInstance().formatString(stat.unitKey, GameUtils.formatInteger((carModel.getBaseHp() * 1000)/carModel.getBaseCarMass())));
                bonus = null;
                bonusIcon = null;
                break;
            case HP:

                statText.setText(GameApp.getInstance().formatString(stat.unitKey, carModel.getConfig().getHp()));
                // The bonus appears only when the engine exists and has a default part. Its text
                // is base HP minus configured HP, rounded, so 320 and 300 give (+20). The icon is
                // the turbo one when the engine has turbos, and the charger one otherwise.
                if (carEngine != null && carEngine.hasAnyDefaultPart()) {
                    bonus = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorAEF678, 25.0f);
                    bonus.setText(String.format("(+%d)", Math.round(carModel.getBaseHp() - carModel.getConfig().getHp())));
                    final String iconName = carEngine.getTurboCount() > 0 ? "icon_turbo_bonus" : "property_icon_charger";
                    bonusIcon = new ImageWidget(commonAtlas.findRegion(iconName));
                    bonusIcon.setColor(Colors.colorAEF678);
                }
                else {
                    bonus = null;
                    bonusIcon = null;
                }
                break;
            case ENGINE_VOLUME:
                // The value comes from getBrakeTraction, formatted to one decimal and placed into
                // the stat's unit string.
                statText.setText(GameApp.getInstance().formatString(stat.unitKey, GameUtils.formatOneDecimal(carModel.getBrakeTraction())));
                bonus = null;
                bonusIcon = null;
                break;
            case RPM:
                statText.setText(GameApp.getInstance().formatString(stat.unitKey, carModel.getBrakeDiskSize()));
                bonus = null;
                bonusIcon = null;
                break;
            case DRIVE:
                // Adds the rear tire friction to itself and multiplies by 10. For example, 0.35 shows as
                // 7.00.
                statText.setText(GameUtils.formatTwoDecimals(10.0f * (carModel.getConfig().windPressure.getValue() + carModel.getConfig().windPressure.getValue())));
                bonus = null;
                bonusIcon = null;
                break;
            case WEIGHT:
                // Passes the mass and both sides of the balance; a balance of 52 gives 52 and 48.
                statText.setText(GameApp.getInstance().formatString(stat.unitKey, carModel.getBaseCarMass(), carModel.getMassBalance(), 100f - carModel.getMassBalance()));
                bonus = null;
                bonusIcon = null;
                break;
            case CX:
                statText.setText(GameUtils.formatFourDecimals(carModel.getCarWidthCx()));
                bonus = null;
                bonusIcon = null;
                break;
            // Any other descriptor gets a row whose value label stays empty.
            default: {
                bonus = null;
                bonusIcon = null;
                break;
            }
        }

        final Cell c = table.add(statTitle).size(440.0f, 38.0f);
        c.left();
        table.add(icon).left();
        // Bonus rows use five cells. The plain branch spans the value over three columns, so both
        // kinds of row share the same five-column layout and the titles and icons stay aligned.
        if (bonus != null) {
            table.add(statText).left().padLeft(20.0f);
            table.add(bonus).left().padLeft(20.0f);
            table.add(bonusIcon).expandX().left().padLeft(10.0f).row();
        }
        else {
            table.add(statText).growX().left().padLeft(20.0f).colspan(3).row();
        }
    }

    /**
     * Rebuilds the whole table. Rows follow the declaration order of BodyDescriptor, minus the
     * supercharger and turbo rows that do not apply.
     */
    public void populateStats(final CarModel model)
    {
        this.setTitleText(GameApp.getInstance().getCarName(model.getBaseId()));
        this.setBodyText(GameApp.getInstance().getString("L_CAR_TITLE"));

        final Table table = this.getContent();
        table.clear();
        // Starts from every descriptor in declaration order; only CHARGER and TURBO_COUNT are ever
        // removed below.
        final Array<BodyDescriptor> statsForDisplay = Array.with(BodyDescriptor.values());
        final MarketEngine carEngine = EngineDatabase.getEngine(model.getEngineBaseId());

        if (carEngine != null && carEngine.hasAnyDefaultPart()) {
            // The intake type comes from the registry entry for the engine's westgate id; an id
            // with no entry is treated as WG_DEFAULT.
            final BaseCarContainer$BaseIntakeProto.WestgateType type = IntakeRegistry.getById(carEngine.getWestGateId()) != null ? IntakeRegistry.getById(carEngine.getWestGateId()).getIntakeType() : BaseCarContainer$BaseIntakeProto.WestgateType.WG_DEFAULT;
            // A charger intake keeps the CHARGER row, a turbo intake keeps TURBO_COUNT, and any
            // other type keeps neither.
            switch (type) {
                case WG_CHARGER:
                    statsForDisplay.removeValue(BodyDescriptor.TURBO_COUNT, false);
                    break;
                case WG_TURBO:
                    statsForDisplay.removeValue(BodyDescriptor.CHARGER, false);
                    break;
                default:
                    statsForDisplay.removeValue(BodyDescriptor.CHARGER, false);
                    statsForDisplay.removeValue(BodyDescriptor.TURBO_COUNT, false);
                    break;
            }
        }
        else {
            // When no engine with a default part is found, neither row is shown, so addStatRow
            // never reads a null engine for those two stats.
            statsForDisplay.removeValue(BodyDescriptor.CHARGER, false);
            statsForDisplay.removeValue(BodyDescriptor.TURBO_COUNT, false);
        }

        for (final BodyDescriptor stat : statsForDisplay) {
            this.addStatRow(stat, model, table);
        }
    }
}
