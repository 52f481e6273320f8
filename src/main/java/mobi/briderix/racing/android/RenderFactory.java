/*
 * Chooses a renderer for a car atlas bundle. If WidgetUtils.hasMeshAttachment reports mesh
 * attachments, the polygon variant is used, otherwise the plain one. createBatched also hands the
 * app's shared PolygonSpriteBatch to the polygon actor and creates a SkeletonRenderer when the
 * caller passes null.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.esotericsoftware.spine.SkeletonRenderer;

public class RenderFactory {

    public static GaugeWidget createBasic(CarAtlasHolder.Bundle2 atlases) {
        if (WidgetUtils.hasMeshAttachment(atlases)) {
            return new PolygonGaugeWidget(atlases);
        } else {
            return new RenderableWrapper(atlases);
        }
    }

    public static AnimatedActor2 createBatched(CarAtlasHolder.Bundle2 atlases,
            SkeletonRenderer callbacks) {

        if (callbacks == null) {
            callbacks = new SkeletonRenderer();
        }

        PolygonSpriteBatch batch = GameApp.getInstance().getBatch();

        if (WidgetUtils.hasMeshAttachment(atlases)) {
            return new PolygonBatchActor(batch, atlases, callbacks);
        } else {
            return new AnimatedActor2(atlases, callbacks);
        }
    }

}
