/*
 * Shows a localized free-price label, wrapped in a ScaleContainer, when the panel is given an
 * empty Money value. The no-argument constructor builds a default ComparisonStyle, and the middle
 * constructor takes the label's font and height from the style.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.ui.base.ScaleContainer;

public class FreePriceBadge extends CarStatsPanel2 {

    public final AdaptiveLabel label;
    public final ScaleContainer icon;

    public FreePriceBadge() {
        this(ComparisonStyle.createMediumSized(32f, 29f));
    }

    public FreePriceBadge(ComparisonStyle style) {
        this(GameApp.getInstance().getString("FREE_PRICE"),
                new AdaptiveLabel.AdaptiveLabelStyle(style.font, ColorPalette.priceTextColor, style.cellHeight),
                style);
    }

    public FreePriceBadge(CharSequence text, AdaptiveLabel.AdaptiveLabelStyle labelStyle,
                          ComparisonStyle style) {
        super(style);
        setGridSize(6 ,1, true);

        this.label = AdaptiveLabel.createWithStyle(text, labelStyle);
        this.icon = new ScaleContainer(label);
    }

    /**
     * The base replacement always runs first; icon is added only for a non-null Money whose
     * isEmpty() is true, so null or non-empty values add nothing here.
     */
    @Override
    public void replaceCar(Money car) {
        super.replaceCar(car);
        if (car == null || !car.isEmpty()) {
            return;
        }
        add(icon);
    }
}
