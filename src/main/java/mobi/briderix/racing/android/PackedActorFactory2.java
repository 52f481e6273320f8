package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class PackedActorFactory2 implements TooltipManager.InfoFactory {
    @Override
    public Actor create(InfoHolder config) {
        if ( config == null ) {
            throw new IllegalStateException("Config can't be null");
        }
        // The payload must be a ToolsFrameWidget, or the cast throws ClassCastException.
        ToolsFrameWidget w = (ToolsFrameWidget) config.payload;
        // Layout is refreshed before pack, so the packed size matches the current content.
        w.refreshLayout();
        w.pack();
        return w;
    }
}
