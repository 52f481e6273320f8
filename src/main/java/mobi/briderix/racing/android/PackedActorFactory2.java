package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class PackedActorFactory2 implements TooltipManager.InfoFactory {
    @Override
    public Actor create(Tooltip config) {
        if ( config == null ) {
            throw new IllegalStateException("Config can't be null");
        }
        // The content must be a ToolsFrameWidget, or the cast throws ClassCastException.
        ToolsFrameWidget w = (ToolsFrameWidget) config.content;
        // Layout is refreshed before pack, so the packed size matches the current content.
        w.layoutContent();
        w.pack();
        return w;
    }
}
