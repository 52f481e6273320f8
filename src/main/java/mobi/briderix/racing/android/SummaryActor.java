/*
 * Summary row with a fixed height of 80, showing a paints-total label and a price badge aligned
 * right. update adds each command's state from the source into a total that starts at zero money
 * and gold, then puts that total on the badge. Without a source it does nothing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class SummaryActor extends Table {
    public AdaptiveLabel titleLabel;
    public CarStatsPanel2 paintsBar;
    public PaintCommandList source;

    /**
     * Only stores the source, so call update afterwards to refresh the badge.
     */
    public SummaryActor setSource(PaintCommandList source) {
        this.source = source;
        return this;
    }


    public SummaryActor() {
        Widget background = new ImageWidget(new RoundedColorDrawable(Colors.color272745));
        background.setFillParent(true);
        addActor(background);

        this.titleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PAINTS_TOTAL"), GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 27);

        CarStatsPanel2.ComparisonStyle s = CarStatsPanel2.ComparisonStyle.createMediumSized(38, 35);
        s.font = GameApp.getInstance().getUbuntuCondensedFont();

        this.paintsBar = new FreePriceBadge(s);

        pad(20);
        add(titleLabel);
        // expand with right pushes the badge to the far side of the padded row.
        add(paintsBar).expand().right();

    }

    @Override
    public float getHeight() {
        return 80;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void update() {
        if ( source == null ) {
            return;
        }
        Money sumPaintPrice = Money.withMoneyAndGold(0, 0);
        // An empty command list leaves the badge showing zero.
        for (PaintCommand c : source.getCommands()) {
            sumPaintPrice.add(c.getState());
        }
        paintsBar.replaceCar(sumPaintPrice);
    }
}
