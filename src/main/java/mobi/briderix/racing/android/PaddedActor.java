/*
 * Untouchable image actor sized to its content plus padding on each side. addTo converts the
 * actor's own origin into the group's coordinates, uses that as its position, then adds it to the
 * group.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class PaddedActor extends ImageWidget {
    public final Vector2 position = new Vector2();
    public final float padX, padY;

    public PaddedActor(Drawable drawable, float w, float h, float padX, float padY) {
        super(drawable);
        setTouchable(Touchable.disabled);
        this.padX = padX;
        this.padY = padY;
        // Padding is added on both sides: w = 100 and padX = 10 give a width of 120.
        setSize(w + 2 * padX, h + 2 * padY);
    }

    public void addTo(Group group) {
        localToActorCoordinates(group, position.set(0, 0));
        setPosition(position.x, position.y);
        group.addActor(this);
    }

    public float getPadX() {
        return padX;
    }

    public float getPadY() {
        return padY;
    }
}
