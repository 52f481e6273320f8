/*
 * Image button that gives an actor a tooltip keyed MODERATOR_CHAT, set to show with no delay.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ModeratorChatButton extends ImageWidget implements ActorTouchProvider {
    public ModeratorChatButton(Drawable drawable) {
        super(drawable);
    }

    @Override
    public Tooltip toTouchHandler(Actor actor) {
        return Tooltip.create(actor, "MODERATOR_CHAT").withDelay(0.0F);

    }
}
