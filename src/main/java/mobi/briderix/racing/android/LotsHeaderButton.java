/*
 * Fixed-size, disabled header button that shows an icon and a label of the form lots of maxLots.
 * maxLots is read once at construction from VinylBlockCache. setLots clamps its argument into
 * 0..maxLots and refreshes the label, and the label text is rebuilt only while the button is
 * visible. The width is 301, or 0 when the button is hidden or width is disabled, and the height
 * is always 82.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class LotsHeaderButton extends AttentionHeaderRow {

    public AdaptiveLabel label;
    public int lots;
    public int maxLots;

    public LotsHeaderButton(Button.ButtonStyle buttonStyle,
                            TextureAtlas uiAtlas) {
        super(buttonStyle);

        // The button is disabled, so it draws with the disabled style; create sets that style to
        // the same background as up.
        setDisabled(true);

        ImageWidget icon = new ImageWidget(uiAtlas.findRegion("lots_icon"));
        label = AdaptiveLabel.createEmpty(
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC,
                24f
        );

        Table content = new Table();
        content.add(icon).size(54f, 44f).padRight(25f);
        content.add(label);

        add(content).pad(19f, 40f, 19f, 40f).grow();

        // maxLots is read only here, so later changes in the cache do not reach an existing
        // button.
        maxLots = VinylBlockCache.getFirstInactive().getMaxVinylPerUser();
    }

    public static LotsHeaderButton create(TextureAtlas uiAtlas) {
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new NinePatchDrawable(uiAtlas.createPatch("header_button_bg_up"));
        buttonStyle.disabled = new NinePatchDrawable(uiAtlas.createPatch("header_button_bg_up"));
        return new LotsHeaderButton(buttonStyle, uiAtlas);
    }

    @Override
    public float getPrefWidth() {
        // Preferred size reports the fixed size, so layouts reserve 301 by 82, or zero width when
        // hidden.
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 82f;
    }

    @Override
    public float getWidth() {
        return !isVisible() || !isWidthEnabled() ? 0f : 301f;
    }

    @Override
    public void onVisibilityChanged() {
        // While hidden, the label keeps its old text.
        if (isVisible()) {
            label.setText(GameApp.getInstance()
                .formatString("L_VINYL_MANAGEMENT_LOTS_NUM", lots, maxLots));
        }
    }

    public void setLots(int lots) {
        // This compares the raw argument with the stored clamped value. With maxLots 10 and lots
        // already 10, setLots(15) stores 10 again and refreshes the label, while setLots(10)
        // returns at once.
        if (this.lots == lots) {
            return;
        }

        this.lots = MathUtils.clamp(lots, 0, this.maxLots);
        onVisibilityChanged();
    }
}
