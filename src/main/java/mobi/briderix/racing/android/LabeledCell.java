package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

/**
 * Padded table cell that shows one AdaptiveLabel over a white background tinted with the given
 * colour.
 */
public class LabeledCell extends PaddedBackgroundTable {

    public final AdaptiveLabel label;

    public LabeledCell(final Color color, final SkinAccess res) {
        super();

        label = AdaptiveLabel.createEmptyWithStyle(createLabelStyle());
        // The padding follows libGDX's top, left, bottom, right order: 4 above and below, 10 on
        // each side.
        add(label).pad(4.0f, 10.0f, 4.0f, 10.0f);
        setBackgroundTinted(res.getTintedDrawable("atlas/Achievements.pack", "white_bg"), color);
    }

    /**
     * Each call builds a new 22-point Ubuntu Medium style in the shared dark blue colour.
     */
    public AdaptiveLabel.AdaptiveLabelStyle createLabelStyle() {
        final AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.fontSize = 22.0f;
        style.font = GameApp.getInstance().getUbuntuMediumFont();
        style.fontColor = Colors.color1E2D57;
        return style;
    }

    public void setText(final CharSequence value) {
        label.setText(value);
    }
}
