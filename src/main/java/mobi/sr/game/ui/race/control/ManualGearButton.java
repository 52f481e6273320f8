/*
 * A large round button for choosing manual transmission, with a caption strip underneath showing
 * localized text. newInstance builds the style from race atlas regions, using the same up image
 * for the locked, active and normal states, and the constructor attaches the caption as a child.
 * show and hide run the base behaviour and fade the caption along with it. layout keeps the
 * caption centred below the button.
 */
package mobi.sr.game.ui.race.control;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.buttons.RoundButtonStyle;
import mobi.sr.game.ui.base.buttons.SRRoundButton;

public class ManualGearButton extends SRRoundButton {

    private BackgroundTable title;

    /**
     * Protected, so callers go through newInstance, which supplies the style.
     */
    protected ManualGearButton(String text, RoundButtonStyle style) {
        super(text, style);

        setState(RoundButtonState.NORMAL);

        SRGame game = SRGame.getInstance();
        TextureAtlas atlas = game.getAtlas("atlas/Race.pack");

        title = new BackgroundTable();
        title.setRegion(atlas.findRegion("gear_select_button_title"));

        AdaptiveLabel.AdaptiveLabelStyle adaptiveLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        adaptiveLabelStyle.fontSize = 64;
        adaptiveLabelStyle.font = game.getFontTahoma();
        adaptiveLabelStyle.fontColor = Color.WHITE;

        AdaptiveLabel titleLabel = AdaptiveLabel.newInstance(game.getString("L_MANUAL_MODE"), adaptiveLabelStyle);

        title.getRoot().add(titleLabel).center();

        addActor(title);
    }

    public static ManualGearButton newInstance() {
        SRGame game = SRGame.getInstance();
        TextureAtlas atlas = game.getAtlas("atlas/Race.pack");

        RoundButtonStyle style = new RoundButtonStyle();
        style.locked = new TextureRegionDrawable(atlas.findRegion("round_button_up"));
        style.active = new TextureRegionDrawable(atlas.findRegion("round_button_up"));
        style.normal = new TextureRegionDrawable(atlas.findRegion("round_button_up"));
        // The same icon region is used in both icon slots, so the icon does not change when the
        // button is active.
        style.icon = new TextureRegionDrawable(atlas.findRegion("icon_manual"));
        style.iconActive = new TextureRegionDrawable(atlas.findRegion("icon_manual"));
        style.isLine = false;
        // A fixed 433 by 433 button.
        style.width = 433;
        style.height = 433;

        return new ManualGearButton("", style);
    }

    @Override
    public void hide() {
        super.hide();

        // Clearing first stops a running fade-in from competing with the fade-out, for example
        // when hide follows show within 0.25 s.
        title.clearActions();

        // Fades to fully transparent over 0.25 s, then hides so the caption stops drawing.
        title.addAction(Actions.sequence(Actions.alpha(0.0f, 0.25f), Actions.hide()));
    }

    @Override
    public void show() {
        super.show();

        title.clearActions();

        // Made visible before the alpha rises, otherwise the fade-in would not be seen.
        title.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.25f)));
    }

    @Override
    public void layout() {
        super.layout();

        // The caption matches the button width and is 110 tall. A y of -(110 + 20) = -130 puts its
        // top 20 units below the button's bottom edge, outside the button's own bounds.
        title.setSize(getWidth(), 110f);
        title.setPosition(getWidth() * 0.5f - title.getWidth() * 0.5f,
                -title.getHeight() - 20f);
    }

}
