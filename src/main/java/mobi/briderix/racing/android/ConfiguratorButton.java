/*
 * Builds a fixed-size toggle button from UI-atlas nine-patches with an engine icon above a
 * localized label, and forwards toggles to an optional ConfiguratorListener. The style uses
 * separate up and down patches, and the down patch's region is reused for the checked state, so a
 * checked button looks pressed. Tint colours are passed as the payload, and an
 * AchievementSetListener built with this button is set as the click listener. onToggled is a
 * static entry point: it calls onOff and then onOffEnd while the button is unchecked, or onOn and
 * then onOnEnd while it is checked.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.ui.base.ScaleContainer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class ConfiguratorButton extends SoundButtonContainer {

    public ConfiguratorListener listener;

    public ConfiguratorButton() {
        final GameApp app = GameApp.getInstance();
        final TextureAtlas atlas = app.getUiElementsAtlas();
        NinePatchDrawable up = new NinePatchDrawable(atlas.createPatch("bg_blue_shadow"));
        NinePatchDrawable down = new NinePatchDrawable(atlas.createPatch("bg_white_shadow"));

        // The checked drawable is a separate NinePatchDrawable built from the same patch name as
        // down.
        Button.ButtonStyle buttonStyle = new ClickableButton.ClickableButtonStyle();
        buttonStyle.up = up;
        buttonStyle.down = down;
        buttonStyle.checked = new NinePatchDrawable(atlas.createPatch("bg_white_shadow"));

        setStyle(buttonStyle);

        ImageWidget icon = new ImageWidget(
                atlas.findRegion("icon_engine_config")
        );

        String configuratorText = app.getString("L_CONFIGURATOR_POWER");
        DistanceFieldFont font = app.getUbuntuMediumFont();
        Color upFontColor = Colors.color151B31;
        AdaptiveLabel label = AdaptiveLabel.createColored(configuratorText, font, upFontColor, 20);
        ScaleContainer labelWidht = new ScaleContainer(label);

        Table buttonContent = new Table();
        buttonContent.add(icon).expand().bottom().row();
        buttonContent.add(labelWidht).expand().padLeft(10).padRight(10).padBottom(10);
        buttonContent.setTouchable(Touchable.enabled);

        setContent(buttonContent).grow();

        // The up tint matches the label's font colour; over and disabled share one colour.
        TintableStyle buttonColors = new TintableStyle()
                .setUpColor(upFontColor).setOverColor(Colors.color82BBDA)
                .setDisabledColor(Colors.color82BBDA);

        setPayload(buttonColors);

        setClickListener(new AchievementSetListener(this));
    }

    /**
     * Nothing happens when no listener is set. In each branch the state callback runs before its
     * End callback.
     */
    public static void onToggled(ConfiguratorButton button, Object source) {
        if (!button.isChecked() && button.listener != null) {
            button.listener.onOff();
            button.listener.onOffEnd();
        } else if (button.listener != null) {
            button.listener.onOn();
            button.listener.onOnEnd();
        }
    }

    public void setListener(ConfiguratorListener listener) {
        this.listener = listener;
    }

    /**
     * Width and height are fixed at 122 by 125 whatever size the layout assigns.
     */
    @Override
    public float getHeight() {
        return 125f;
    }

    @Override
    public float getWidth() {
        return 122f;
    }

    /**
     * Forcing alpha to 0 before adding the fade makes every show start from invisible and reach
     * full opacity after 0.4 seconds. Clearing actions first stops an earlier fade from running
     * alongside this one.
     */
    public void show() {
        clearActions();
        setVisible(true);
        getColor().a = 0;
        addAction(Actions.alpha(1, 0.4f, Interpolation.pow2Out));
    }

    /**
     * Слушатель переключения кнопки
     */
    public interface ConfiguratorListener {
        public void onOff();

        public void onOn();

        public void onOnEnd();

        public void onOffEnd();
    }
}
