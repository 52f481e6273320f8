/*
 * Full-screen help overlay for the configurator, made of a background image, an upper-case title
 * with a thin rule beneath it, and three numbered help lines read from string keys. It starts
 * hidden and fully transparent. toggle and toggleBoth fade it in or out on a sine curve while
 * hiding or re-showing the given actors, so the panel and those actors swap places on screen.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class ConfiguratorHelpPanel extends Table {

    public static float fadeDuration = 0.4f;

    public ConfiguratorHelpPanel() {

        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        Widget background = new ImageWidget(atlas.findRegion("bg"));
        background.setFillParent(true);

        AdaptiveLabel text = AdaptiveLabel.createColored(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_MAP_ICON_TYPE_CONFIGURATOR"),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC,
                44);

        ImageWidget decor = new ImageWidget(new RoundedColorDrawable(Colors.color294984));

        top();

        // Added as a plain child rather than a table cell, so with fill-parent set it covers the
        // panel behind the table layout.
        addActor(background);

        Table headerTable = new Table();
        headerTable.add(text).padBottom(10).fill().left().row();
        add(headerTable).left().padBottom(10).row();
        add(decor).growX().height(3).padBottom(30).row();

        addHelpLines();

        pad(30, 100, 100, 50);

        setFillParent(true);

        setVisible(false);
        // Alpha starts at zero so the first fadeIn animates up from transparent; toggle picks its
        // direction from isVisible alone, so visibility and alpha must stay in step.
        getColor().a = 0;
    }

    private void addHelpLines() {
        // Keys L_CONFIGURATOR_HELP_1 to L_CONFIGURATOR_HELP_3 become rows numbered 1 to 3.
        for (int i = 1; i < 4; i++) {
            NumberedLabelRow row = new NumberedLabelRow(i, GameApp.getInstance().getString("L_CONFIGURATOR_HELP_" + i));
            add(row).padLeft(20).padBottom(30).left().growX().row();
        }
    }

    private void fadeIn(Actor b) {
        // Clearing both action queues first stops a half-finished fade in the other direction from
        // running against this one.
        clearActions();
        b.clearActions();

        setVisible(true);
        addAction(Actions.alpha(1f, fadeDuration, Interpolation.sine));
        // The other actor is hidden only after the fade ends, so it stays on screen under the
        // panel while the panel fades in.
        b.addAction(Actions.sequence(Actions.delay(fadeDuration), Actions.hide()));
    }

    private void fadeOut(Actor b) {
        clearActions();
        b.clearActions();
        // The other actor is shown at once, and the panel is hidden only after reaching zero
        // alpha, so the actor sits behind the panel while it fades.
        b.addAction(Actions.show());
        addAction(Actions.sequence(Actions.alpha(0f, fadeDuration, Interpolation.sine), Actions.hide()));
    }

    public void toggle(Actor b) {
        if (isVisible()) {
            fadeOut(b);
        } else {
            fadeIn(b);
        }
    }

    /**
     * Each fade call clears and restarts this panel's own actions, so after two calls the panel
     * runs a single fade while both actors get their show or hide.
     */
    public void toggleBoth(Actor a, Actor b) {
        if (isVisible()) {
            fadeOut(a);
            fadeOut(b);
        } else {
            fadeIn(a);
            fadeIn(b);
        }
    }
}
