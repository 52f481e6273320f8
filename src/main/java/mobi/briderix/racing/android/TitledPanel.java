/*
 * Hidden full-screen table with a background, an icon and title header, and a divider line, into
 * which subclasses add content through onBuild. toggle, fadeIn and fadeOut cross-fade it with
 * another actor. That actor is hidden after the panel has appeared and shown as soon as the panel
 * starts to leave.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public abstract class TitledPanel extends Table {

    /**
     * Static and mutable, so a change affects the fades of every panel.
     */
    public static float fadeDuration = 0.4f;

    public TitledPanel(String iconName, String nameKey) {
        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        Widget bg = new ImageWidget(atlas.findRegion("bg"));
        bg.setFillParent(true);
        Actor icon = new ImageWidget(atlas.findRegion(iconName));
        AdaptiveLabel labelName = AdaptiveLabel.createColored(StringUtils.getUpperCaseString(GameApp.getInstance(), nameKey),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 44);
        ImageWidget delimiter = new ImageWidget(new RoundedColorDrawable(Colors.color294984));

        top();
        addActor(bg);

        Table table = new Table();
        table.add(icon).size(icon.getWidth(), icon.getHeight()).padRight(20);
        table.add(labelName).padBottom(10).fill().left().row();

        add(table).left().padBottom(10).row();
        add(delimiter).growX().height(3).padBottom(30).row();

        // Called from the constructor, so an override runs before the subclass's own field
        // initializers; its rows come after the divider.
        onBuild();

        pad(30, 100, 100, 50);

        setFillParent(true);

        // Starts invisible and fully transparent, so the first fadeIn animates from zero.
        setVisible(false);
        getColor().a = 0f;
    }

    public void onBuild() {
    }

    public void toggle(Actor root) {
        if (isVisible()) {
            fadeOut(root);
        } else {
            fadeIn(root);
        }
    }

    public final void fadeIn(Actor actor) {
        clearActions();
        setVisible(true);
        addAction(Actions.alpha(1f, fadeDuration, Interpolation.sine));
        if (actor != null) {
            actor.clearActions();
            // The other actor is hidden only after the fade-in has run its full length.
            actor.addAction(Actions.sequence(Actions.delay(fadeDuration), Actions.hide()));
        }

    }

    public final void fadeOut(Actor actor) {
        clearActions();
        addAction(Actions.sequence(Actions.alpha(0f, fadeDuration, Interpolation.sine), Actions.hide()));
        if (actor != null) {
            actor.clearActions();
            actor.addAction(Actions.show());
        }
    }
}
