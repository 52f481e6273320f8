/*
 * Overlay that lists live network counters, one label per row, over a shaded background that fills
 * the parent. Each act call refreshes the rows, reading every counter and re-formatting a label
 * only when its value has changed since the last frame; while the widget is hidden, no counters
 * are read.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import java.util.concurrent.atomic.AtomicLong;

public class NetworkStatsWidget extends BaseGroup {

    /**
     * Links a format string, a shared counter and a label; lastValue caches the count last shown.
     */
    public static class StatRow {

        public TextFormatter messageFormat;
        /**
         * Starting at -1 forces the first refresh for any non-negative counter.
         */
        public long lastValue = -1;
        public AtomicLong counter;
        public AdaptiveLabel valueLabel;

        public StatRow(AdaptiveLabel.AdaptiveLabelStyle style, String format, AtomicLong counter) {

            this.messageFormat = new TextFormatter(format);
            this.counter = counter;

            valueLabel = AdaptiveLabel.createEmptyWithStyle(style);
            valueLabel.setAlignment(Align.left);
        }
    }

    public Table table;

    public TextFormatter incomeTemplate = new TextFormatter("Packets income: {0}");
    public TextFormatter outcomeTemplate = new TextFormatter("Packets outcome: {0}");
    public TextFormatter skippedTemplate = new TextFormatter("Skipped packets: {0}");

    public Array<StatRow> rows = new Array<>();

    public NetworkStatsWidget() {

        TextureAtlas atlas = GameApp.getInstance().getBaseAtlas();
        DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();
        table = new Table();
        table.setFillParent(true);

        table.background(new TextureRegionDrawable(atlas.findRegion("shading")));

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font         = font;
        labelStyle.fontColor    = Color.WHITE;
        labelStyle.fontSize     = 32f;

        rows.add(new StatRow(labelStyle, "Packets income: {0}", NetworkCounters.receivedBytes));
        rows.add(new StatRow(labelStyle, "Packets outcome: {0}", NetworkCounters.sentBytes));
        rows.add(new StatRow(labelStyle, "Datagram queue: {0}", NetworkCounters.queuedBytes));


        // Rows are stacked from the top left, each left-aligned on its own line.
        table.top().left();
        table.defaults().left();

        for (StatRow row : rows) {
            table.add(row.valueLabel).row();
        }

        addActor(table);
    }

    private void update() {

        // Skipping while hidden leaves lastValue stale, so the label catches up on the first frame
        // after the widget is shown again.
        if (!isVisible()) {
            return;
        }

        for (StatRow row : rows) {

            long counter = row.counter.get();
            // Comparing against the cached value avoids formatting and setting text every frame;
            // e.g. a counter still at 1024 leaves the label untouched.
            if (counter != row.lastValue) {
                row.lastValue = counter;
                row.valueLabel.setText(row.messageFormat.formatWithLong(counter));
            }
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        update();
    }

    /**
     * The preferred size comes from the table, so a parent layout can size the overlay to its
     * content.
     */
    @Override
    public float getPrefHeight() {
        return table.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        return table.getPrefWidth();
    }
}
