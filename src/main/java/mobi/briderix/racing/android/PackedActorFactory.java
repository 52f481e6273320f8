/*
 * Prepares a tooltip's actor for display. It runs the layout step for the actor's type and then
 * pack(), so the size fits the content, and returns the same instance.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class PackedActorFactory implements TooltipManager.InfoFactory {

    @Override
    public Actor create(Tooltip config) {
        if (config == null) {
            // A null config fails at once instead of giving a null actor.
            throw new IllegalStateException("Config can't be null");
        }
        Actor assets = config.actor;
        return prepare(assets);
    }

    private Actor prepare(Actor v) {
        if (v instanceof PackWidget) {
            return preparePackWidget((PackWidget) v);
        } else if (v instanceof ModelView) {
            return prepareModelView((ModelView) v);
        } else if (v instanceof SettingsPanel) {
            return prepareSettingsPanel((SettingsPanel) v);
        }
        // Actors of any other type, and a null actor, yield null rather than the unprepared actor.
        return null;
    }

    private PackWidget preparePackWidget(PackWidget v) {
        // Rebuilding comes before pack() so that pack measures the new content.
        v.rebuild();
        v.pack();
        return v;
    }

    private ModelView prepareModelView(ModelView v) {
        v.layoutContent();
        v.pack();
        return v;
    }

    private SettingsPanel prepareSettingsPanel(SettingsPanel v) {
        v.layoutContent();
        v.pack();
        return v;
    }

}
