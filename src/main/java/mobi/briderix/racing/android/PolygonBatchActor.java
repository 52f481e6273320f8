/*
 * Draws a skeleton actor through a separate PolygonSpriteBatch instead of the stage's batch. Each
 * draw poses and updates the skeleton, pauses the caller's batch, renders with matching matrices
 * and blending, then resumes the caller's batch.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.esotericsoftware.spine.SkeletonRenderer;

public class PolygonBatchActor extends AnimatedActor2 {

    public final PolygonSpriteBatch polygonBatch;

    public PolygonBatchActor(PolygonSpriteBatch polygonBatch,
                      CarAtlasHolder.Bundle2 bundle, SkeletonRenderer listener) {
        super(bundle, listener);
        this.polygonBatch = polygonBatch;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        skeleton.setPosition(getX(), getY());
        // Parent alpha replaces the skeleton colour's alpha, so a fading parent fades the skeleton
        // too.
        skeleton.getColor().a = parentAlpha;

        animationState.apply(skeleton);

        skeleton.updateWorldTransform();

        // Ending the stage batch flushes what it has queued so that it lands beneath the skeleton.
        // The batch is begun again at the end so later actors can keep drawing.
        batch.end();

        polygonBatch.begin();

        // Blend functions are captured before rendering and restored afterwards, because the
        // skeleton renderer can switch them for slots with other blend modes.
        int dst = polygonBatch.getBlendDstFunc();
        int src = polygonBatch.getBlendSrcFunc();
        // Copying both matrices puts the skeleton in the same camera space and parent transform as
        // the actor.
        polygonBatch.setProjectionMatrix(
                batch.getProjectionMatrix());
        polygonBatch.setTransformMatrix(
                batch.getTransformMatrix());

        renderer.draw(polygonBatch, skeleton);

        polygonBatch.setBlendFunction(src, dst);

        polygonBatch.end();

        batch.begin();
    }
}
