/*
 * Sound button that answers toTouchHandler by forwarding to the provider given at construction, so
 * its touch handling comes from that other object.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class DelegatingButton extends SoundButtonContainer implements ActorTouchProvider {
    public final ActorTouchProvider touchProvider;

    public DelegatingButton(ActorTouchProvider touchProvider, ButtonStyle style) {
        super(style);
        this.touchProvider = touchProvider;
    }

    @Override
    public Tooltip toTouchHandler(Actor actor) {
        return touchProvider.toTouchHandler(actor);
    }
}
