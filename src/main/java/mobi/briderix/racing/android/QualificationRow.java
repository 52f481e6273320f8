/*
 * A header row showing a tinted qualification icon, a centered value label and an attention badge,
 * hidden at first, laid over the row's top-left. Its size is fixed at 290 by 100. Width becomes 0
 * when the row is hidden or width is disabled. The label text is refreshed from the active user's
 * qualification each time the row becomes visible.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class QualificationRow extends AttentionHeaderRow {

    public final ImageWidget attentionImage;

    public final AdaptiveLabel valueLabel;

    public QualificationRow(Button.ButtonStyle buttonStyle, TextureAtlas atlas) {
        super(buttonStyle);

        ImageWidget icon = new ImageWidget(atlas.findRegion("icon_qualification"));
        icon.setColor(Colors.colorRefD7EFFCAlt);

        // The label shows "--" until onVisibilityChanged fills in the qualification.
        this.valueLabel = AdaptiveLabel.createColored("--",
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorRefD7EFFC,
                26);
        this.valueLabel.setAlignment(Align.center);

        ScaleContainer wrappedValLabel = new ScaleContainer(valueLabel);

        this.attentionImage = new ImageWidget(atlas.findRegion("header_attention"));
        this.attentionImage.setVisible(false);

        this.add(icon).size(76, 46).padLeft(10);
        this.add(wrappedValLabel).width(180).expandX().growY();
        // The badge is added as a free actor rather than a table cell, so layout must position it
        // by hand.
        this.addActor(this.attentionImage);
    }

    @Override
    public float getHeight() {
        return 100.0f;
    }

    @Override
    public float getPrefHeight() {
        return this.getHeight();
    }

    @Override
    public float getPrefWidth() {
        return this.getWidth();
    }

    @Override
    public float getWidth() {
        return this.isVisible() && this.isWidthEnabled() ? 290 : 0;
    }

    @Override
    public void layout() {
        super.layout();
        // Places the badge 10 in from the left with its top edge flush to the row's top. For
        // example, a 30-high badge sits at y 70 in the 100-high row.
        this.attentionImage.setPosition(10, this.getHeight() - this.attentionImage.getHeight());
    }

    @Override
    public void onVisibilityChanged() {
        if (this.isVisible()) {
            this.valueLabel.setText(GameApp.getInstance().getString(
                    GameApp.getInstance().getActiveUser().getQualification().toString()));
        }
    }

    @Override
    public void setAttentionVisible(boolean visible) {
        this.attentionImage.setVisible(visible);
    }

    public static QualificationRow create(TextureAtlas atlas) {
        Button.ButtonStyle bs = HeaderButtonStyle.create(false);
        return new QualificationRow(bs, atlas);
    }
}
