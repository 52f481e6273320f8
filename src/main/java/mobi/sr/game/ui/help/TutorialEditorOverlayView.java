/*
 * Draws outline rectangles over the editor's target actors with a ShapeRenderer, colored by their
 * role in the screen being edited. It refuses hits, so clicks pass through, and it frees its
 * renderer once removed from the stage.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import mobi.sr.game.utils.SRUtils;

public class TutorialEditorOverlayView extends Actor implements Disposable {

    private Array<Actor> targets = new Array<Actor>();
    private Set<String> screenTargets = new HashSet<String>();
    private ShapeRenderer shapeRenderer = new ShapeRenderer();

    /**
     * The target name of the selected sticker, drawn in blue.
     */
    private String currentTargets;
    private String highlighted;
    private String actionTarget;

    public void loadTargets(Collection<Actor> targets) {
        this.targets.clear();

        for (Actor actor : targets) {
            this.targets.add(actor);
        }
    }

    /**
     * The batch is ended before the ShapeRenderer begins and is begun again after it, because both
     * cannot be drawing at once. For each target the color is chosen in this order: blue for the
     * selected sticker's target, green for the other sticker targets of the screen, lightened red
     * (green and blue raised by 0.4) for the hovered target, and plain red otherwise.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (batch.isDrawing()) {
            batch.end();
        }

        shapeRenderer.setProjectionMatrix(getStage().getCamera().combined);
        shapeRenderer.begin(ShapeType.Line);
        for (int i = 0; i < targets.size; i++) {
            Actor actor = targets.get(i);
            Vector2 pos = new Vector2();
            // Converting the local origin gives the actor's bottom-left corner in stage
            // coordinates, which matches the camera projection set above.
            actor.localToStageCoordinates(pos);

            if (!SRUtils.isEmpty(currentTargets) && currentTargets.equals(actor.getName())) {
                shapeRenderer.setColor(Color.BLUE);
            } else if (screenTargets.contains(actor.getName())) {
                shapeRenderer.setColor(Color.GREEN);
            } else if (actor.getName().equals(highlighted)) {
                shapeRenderer.setColor(Color.RED.cpy().add(0f, 0.4f, 0.4f, 0f));
            } else {
                shapeRenderer.setColor(Color.RED);
            }

            shapeRenderer.rect(pos.x, pos.y, actor.getWidth(), actor.getHeight());

            // The action target gets an extra yellow frame 2 units outside its outline, so it
            // stays visible when it is also a sticker target.
            if (!SRUtils.isEmpty(actionTarget) && actionTarget.equals(actor.getName())) {
                shapeRenderer.setColor(Color.YELLOW);
                shapeRenderer.rect(pos.x - 2, pos.y - 2, actor.getWidth() + 4, actor.getHeight() + 4);
            }
        }

        shapeRenderer.end();
        batch.begin();
    }

    /**
     * Returning null means the overlay can never be the target of a touch or hover, so those
     * events go to the actors under it.
     */
    @Override
    public Actor hit(float x, float y, boolean touchable) {
        return null;
    }

    @Override
    public void dispose() {
        if (shapeRenderer != null) {
            shapeRenderer.dispose();
            shapeRenderer = null;
        }
    }

    public void setHighlighted(String name) {
        this.highlighted = name;
    }

    public void setScreenTargets(String... names) {
        this.screenTargets.clear();
        this.screenTargets.addAll(Arrays.asList(names));
    }

    public void setCurrentTarget(String name) {
        this.currentTargets = name;
    }

    public void setActionTarget(String name) {
        this.actionTarget = name;
    }

    @Override
    protected void setParent(Group parent) {
        super.setParent(parent);

        if (parent == null) {
            dispose();
        }
    }
}
