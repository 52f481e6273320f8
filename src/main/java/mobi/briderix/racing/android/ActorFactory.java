/*
 * Builds the tooltip actor from a Tooltip config by casting its content to TooltipPanel, laying
 * that panel out and packing it, then returning the same panel.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActorFactory implements TooltipManager.InfoFactory {

    @Override
    public Actor create(Tooltip config) {
        if (config == null) {
            throw new IllegalStateException("Config can't be null");
        }
        TooltipPanel panel = (TooltipPanel) config.content;
        panel.layoutContent();
        panel.pack();
        return panel;
    }
}
