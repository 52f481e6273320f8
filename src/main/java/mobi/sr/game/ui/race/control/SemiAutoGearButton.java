/*
 * A large round button for choosing semi-automatic transmission, with a localized caption strip
 * beneath it. newInstance builds a style from race atlas regions, using one up image for the
 * locked, active and normal states. The constructor attaches the caption, show and hide fade it
 * together with the button, and layout keeps it centred under the button.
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

public class SemiAutoGearButton extends SRRoundButton {

    private BackgroundTable title;

    /**
     * Protected; newInstance supplies the style.
     */
    protected SemiAutoGearButton(String text, RoundButtonStyle style) {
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

        AdaptiveLabel titleLabel = AdaptiveLabel.newInstance(game.getString("L_SEMIAUTOMAT_MODE"), adaptiveLabelStyle);

        title.getRoot().add(titleLabel).center();

        addActor(title);
    }

    public static SemiAutoGearButton newInstance() {
        SRGame game = SRGame.getInstance();
        TextureAtlas atlas = game.getAtlas("atlas/Race.pack");

        RoundButtonStyle style = new RoundButtonStyle();
        style.locked = new TextureRegionDrawable(atlas.findRegion("round_button_up"));
        style.active = new TextureRegionDrawable(atlas.findRegion("round_button_up"));
        style.normal = new TextureRegionDrawable(atlas.findRegion("round_button_up"));
        // The same region is used for both icon states, so the icon stays the same when the button
        // is active.
        style.icon = new TextureRegionDrawable(atlas.findRegion("icon_semiauto"));
        style.iconActive = new TextureRegionDrawable(atlas.findRegion("icon_semiauto"));
        style.isLine = false;
        // A fixed 433 by 433 size.
        style.width = 433;
        style.height = 433;

        return new SemiAutoGearButton("", style);
    }

    @Override
    public void hide() {
        super.hide();

        // Clearing first keeps an unfinished fade-in from overriding the fade-out.
        title.clearActions();

        // Transparent over 0.25 s, then hidden so the caption stops drawing.
        title.addAction(Actions.sequence(Actions.alpha(0.0f, 0.25f), Actions.hide()));
    }

    @Override
    public void show() {
        super.show();

        title.clearActions();

        // Shown first, then alpha rises to 1 over 0.25 s.
        title.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.25f)));
    }

    @Override
    public void layout() {
        super.layout();

        // 110 tall and as wide as the button; y = -(110 + 20) = -130 leaves a gap of 20 below the
        // button's bottom edge.
        title.setSize(getWidth(), 110f);
        title.setPosition(getWidth() * 0.5f - title.getWidth() * 0.5f,
                -title.getHeight() - 20f);
    }

}
