/*
 * Builds a table of six dyno stat rows. Their order, label keys, colours and formatters are kept
 * in IntMaps keyed by the static ids. The constructor fills the order first because every later
 * step walks it, and it creates the rows before labelling, filling and colouring them. Afterwards
 * updateValues or updateValue rewrite the value text through each id's formatter.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;

/**
 * Table showing dyno metrics, one labelled row per metric.
 */
public class DynoStatsTable extends Table {

    public interface ValueFormatter {
        String format(float value);
    }

    public final IntArray order = new IntArray();
    public final IntMap<Color> colors = new IntMap<>(6);
    public final IntMap<String> labels = new IntMap<>(6);
    public final IntMap<StatRow2> rows = new IntMap<>(6);
    public final IntMap<ValueFormatter> formatters = new IntMap<>(6);

    /**
     * Ids 1 to 6 key every map; they are static but not final, and they must stay distinct for
     * each map to hold one entry per row.
     */
    public static int peakHpId = 1;
    public static int hpId = 2;
    public static int peakTorqueId = 3;
    public static int torqueId = 4;
    public static int psiId = 5;
    public static int rpmId = 6;

    public DynoStatsTable(Localizer localizer) {
        super();
        initOrder();
        initColors();
        initLabels();
        buildFormatters();
        buildRows();
        applyLabels(localizer);
        updateValues(0.0f);
        applyColors();
    }

    public final void buildFormatters() {
        formatters.put(peakHpId, GameUtils::formatInteger);
        formatters.put(hpId, GameUtils::formatInteger);
        formatters.put(peakTorqueId, GameUtils::formatInteger);
        formatters.put(torqueId, GameUtils::formatInteger);
        // Pressure is shown with two fixed decimals; every other stat is formatted as an integer.
        formatters.put(psiId, GameUtils::formatFixedTwo);
        formatters.put(rpmId, GameUtils::formatInteger);
    }

    public final void buildRows() {
        RoundedColorDrawable divider = new RoundedColorDrawable(Colors.color35527F);

        for (int i = 0; i < order.size; i++) {
            int id = order.get(i);
            StatRow2 row = new StatRow2();
            rows.put(id, row);

            add(row).growX().height(70.0f).row();

            // A 3px divider goes only between rows, so six rows get five dividers and none follows
            // the last row.
            if (i + 1 < order.size) {
                Image line = new Image(divider);
                add(line).growX().height(3.0f).row();
            }
        }
    }

    public final void applyLabels(Localizer localizer) {
        for (int i = 0; i < order.size; i++) {
            int id = order.get(i);
            StatRow2 row = rows.get(id);
            // labels holds localization keys, and the localizer turns each key into the row's
            // title text.
            row.setTitle(localizer.getString(labels.get(id)));
        }
    }

    public final void initOrder() {
        // This order sets the vertical position of the rows and is the order every loop walks; a
        // row is built only for an id listed here.
        order.add(peakHpId, hpId, peakTorqueId, torqueId);
        order.add(psiId, rpmId);
    }

    public final void initLabels() {
        labels.put(peakHpId, "L_DYNO_PEAK_HP_LABEL");
        labels.put(hpId, "L_DYNO_HP_LABEL");
        labels.put(peakTorqueId, "L_DYNO_PEAK_TORQUE_LABEL");
        labels.put(torqueId, "L_DYNO_TORQUE_LABEL");
        labels.put(psiId, "L_DYNO_PSI_LABEL");
        labels.put(rpmId, "L_DYNO_RPM_LABEL");
    }

    public final void initColors() {
        colors.put(peakHpId, Colors.color29ACD6);
        colors.put(hpId, Colors.color29ACD6);
        colors.put(peakTorqueId, Colors.colorFDCF52);
        colors.put(torqueId, Colors.colorFDCF52);
        colors.put(psiId, Colors.colorD7EFFC);
        colors.put(rpmId, Colors.colorD7EFFC);
    }

    /**
     * This setter and setRowColor need an id that has a row; otherwise IntMap.get returns null and
     * the call throws.
     */
    public void setRowBackground(int id, Drawable drawable) {
        rows.get(id).setBackground(drawable);
    }

    public void setRowColor(int id, Color color) {
        rows.get(id).setTitleColor(color);
        rows.get(id).setValueColor(color);
    }

    public void applyColors() {
        for (int i = 0; i < order.size; i++) {
            int id = order.get(i);
            StatRow2 row = rows.get(id);
            // Backgrounds alternate by position, with even indices one shade and odd indices the
            // other. The text colour comes from the id, so each peak value shares its colour with
            // the matching current value.
            Color background = (i % 2 == 0) ? Colors.color2F4D7A : Colors.color2E4671;
            Color font = colors.get(id);
            row.setBackgroundColor(background);
            row.setValueColor(font);
            row.setTitleColor(font);
        }
    }

    /**
     * Every row formats the same number through its own formatter; the constructor passes 0, so
     * each row starts out showing zero.
     */
    public void updateValues(float multiplier) {
        for (int i = 0; i < order.size; i++) {
            int id = order.get(i);
            StatRow2 row = rows.get(id);
            row.setValue(formatters.get(id).format(multiplier));
        }
    }

    public void updateValue(int id, float multiplier) {
        StatRow2 row = rows.get(id);
        row.setValue(formatters.get(id).format(multiplier));
    }

}
