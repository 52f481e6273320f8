package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;

public class RenderFactory {

    /**
     * Uses the polygon-batch widget when the atlases need it and the plain wrapper otherwise.
     */
    public static GaugeWidget createBasic(AtlasLoader.Bundle2 atlases) {
        if (WidgetUtils.usesPolygonBatch(atlases)) {
            return new PolygonGaugeWidget(atlases);
        } else {
            return new RenderableWrapper(atlases);
        }
    }

    public static AnimatedActor2 createBatched(AtlasLoader.Bundle2 atlases,
            AnimationCallbacks callbacks) {

        // A null callbacks argument is replaced by a fresh instance, so actors never get null.
        if (callbacks == null) {
            callbacks = new AnimationCallbacks();
        }

        // Fetched on both paths but passed only to the polygon-batch actor.
        PolygonSpriteBatch batch = GameApp.getInstance().getBatch();

        if (WidgetUtils.usesPolygonBatch(atlases)) {
            return new PolygonBatchActor(batch, atlases, callbacks);
        } else {
            return new AnimatedActor2(atlases, callbacks);
        }
    }

}
