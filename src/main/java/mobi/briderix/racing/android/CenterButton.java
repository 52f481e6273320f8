package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

/**
 * The round swap button in the middle of the drive-train diagram (DriveTrainView), as the swap
 * menus draw it: an active or disabled plate with the swap caption, and a shine that fades in and
 * pulses once the button goes from disabled to enabled. Clicks while disabled are dropped
 * (ClickableButton); otherwise the click handlers get the button.
 */
public class CenterButton extends ClickableButton {
    public final ImageWidget shining;
    public final Drawable shineDrawable;

    public CenterButton() {
        super(createStyle());
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        shineDrawable = new TextureRegionDrawable(atlas.findRegion("icon_electronics_bg_shine"));
        shining = new ImageWidget(shineDrawable) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                GameUtils.setAdditiveBlend(batch);
                super.draw(batch, parentAlpha);
                GameUtils.setNormalBlend(batch);
            }
        };
        // The shine starts invisible and only appears through setShine.
        shining.getColor().a = 0f;
        addActor(shining);

        AdaptiveLabel label = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_ELECTRIC_SWAP_BUTTON").toUpperCase(),
                GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 26f);
        label.setAlignment(Align.center);
        label.setWrap(true);
        // The caption sits in the 204 x 12 cell left by the plate's padding.
        pad(203, 60, 113, 62);
        add(label).grow();
        pack();
    }

    public static Button.ButtonStyle createStyle() {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("icon_electronics_bg_active"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("icon_electronics_bg_disabled"));
        return style;
    }

    /**
     * The shine switches on only when going from disabled to enabled; any other call fades it out.
     */
    @Override
    public void setDisabled(boolean disabled) {
        setShine(isDisabled() != disabled && !disabled);
        super.setDisabled(disabled);
    }

    public void setShine(boolean shine) {
        // A running pulse is stopped first, so the endless loop cannot override a fade-out.
        shining.clearActions();
        if (shine) {
            shining.addAction(Actions.sequence(
                    Actions.alpha(1.0f, 0.5f, Interpolation.sine),
                    Actions.forever(Actions.sequence(
                            Actions.alpha(0.5f, 0.5f, Interpolation.sine),
                            Actions.alpha(1.0f, 0.5f, Interpolation.sine)))));
        } else {
            shining.addAction(Actions.alpha(0f, 0.5f, Interpolation.sine));
        }
    }

    @Override
    public void layout() {
        super.layout();
        shining.setSize(shineDrawable.getMinWidth(), shineDrawable.getMinHeight());
        // Centred on the plate like the background.
        shining.setPosition((getWidth() - shining.getWidth()) * 0.5f, (getHeight() - shining.getHeight()) * 0.5f);
    }

    @Override
    public float getPrefWidth() {
        return 326;
    }

    @Override
    public float getPrefHeight() {
        return 328;
    }
}
