/*
 * A menu that shows one wrapped, centred message on a rounded dark background that fills the menu,
 * fading in and out. The text is set through setText. show and hide hand over to MenuBase first
 * and then animate the container's alpha.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;

public class CannotConfigMenu extends MenuBase {

    public static interface CannotConfigMenuListener extends MenuBaseListener {
    }

    private Image background;
    private AdaptiveLabel textLabel;
    private Table container;
    private CannotConfigMenuListener listener;

    public CannotConfigMenu(GameStage stage) {
        super(stage, false);

        background = new Image(new RoundedColorDrawable(Color.valueOf("1a2030")));
        background.setFillParent(true);

        textLabel = AdaptiveLabel.newInstance(
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("8ca5cd"), 60);
        textLabel.setWrap(true);
        textLabel.setAlignment(Align.center);

        container = new Table();
        // The container starts fully transparent, so nothing is visible until show fades it in.
        container.getColor().a = 0.0f;
        container.pad(60);

        container.setFillParent(true);
        container.addActor(background);
        container.add(textLabel).grow().center();

        addActor(container);
    }

    public void setText(String text) {
        textLabel.setText(text);
    }

    public void setListener(CannotConfigMenuListener listener) {
        // The listener is passed to MenuBase and also kept here as the narrower type.
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        // Clearing pending actions first stops a fade left over from a quick hide or show from
        // fighting this one; each fade runs 0.35 seconds with sine easing.
        container.clearActions();
        container.addAction(
                Actions.alpha(1.0f, 0.35f, Interpolation.sine));
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
        container.clearActions();
        container.addAction(
                Actions.alpha(0.0f, 0.35f, Interpolation.sine));
    }

}
