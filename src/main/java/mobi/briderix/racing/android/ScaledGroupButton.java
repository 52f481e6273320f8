/*
 * Lays out a PistonWidget as a table: its piston and explosion actors sit stacked in one group
 * above the display. The piston actor is scaled by the radius given at construction.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.esotericsoftware.spine.SkeletonRenderer;

public class ScaledGroupButton extends PistonWidget {

    public ScaledGroupButton(float radius, String skin, TextureAtlas uiAtlas,
                             boolean onlySound, float colorPeriod, SkeletonRenderer animationCallbacks) {
        super(skin, uiAtlas, onlySound, colorPeriod, animationCallbacks);

        // Runs after the super constructor, so pistonActor, explosionActor and display must
        // already be set there.
        layoutContent(radius);
    }

    public final void layoutContent(float radius) {
        Group piston_layer = new Group();
        piston_layer.addActor(super.pistonActor);
        piston_layer.addActor(super.explosionActor);

        super.explosionActor.setY(-80.0f);

        setContentSize(radius, radius);

        final Table content = new Table();
        // Bottom padding grows with radius: a radius of 0.5 gives 0.5 * 200 + 10 = 110.
        content.add(piston_layer).padBottom(radius * 200.0f + 10.0f).row();
        content.add(super.display).row();
        super.add(content);
    }

    @Override
    public void rebuildLayout(boolean spec) {

    }

    /**
     * Both values are used as scale factors on pistonActor, not as pixel sizes.
     */
    public final void setContentSize(float w, float h) {
        super.pistonActor.setScale(w, h);
    }
}
