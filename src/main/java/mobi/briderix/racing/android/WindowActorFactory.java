/*
 * Tooltip factory that returns the config's content itself as the actor, after laying it out and
 * packing it to its preferred size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class WindowActorFactory implements TooltipManager.InfoFactory {

    @Override
    public Actor create(Tooltip config) {
        if (config == null) {
            throw new IllegalStateException("Config can't be null");
        }
        // The content must be a TicketDialog2, or this cast throws ClassCastException.
        TicketDialog2 content = (TicketDialog2) config.content;
        content.layoutContent();
        content.pack();

        return content;
    }
}
