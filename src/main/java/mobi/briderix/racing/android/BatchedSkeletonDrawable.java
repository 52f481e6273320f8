/*
 * Draws a Spine skeleton as a scene2d drawable, scaled to the requested box, and advances its
 * animation on each draw. When the caller's batch is not a PolygonSpriteBatch, it pauses that
 * batch and renders through its own polygon batch using the caller's shader and matrices. It then
 * resumes the caller's batch.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.utils.SkeletonDrawable;
import com.esotericsoftware.spine.SkeletonRenderer;

public class BatchedSkeletonDrawable extends SkeletonDrawable {

    public final PolygonSpriteBatch polyBatch;
    public final Skeleton spriteInstance;
    public final SkeletonRenderer renderer;
    /**
     * Skeleton data whose width and height give the unscaled size used to work out the draw scale.
     */
    public final SkeletonData sourceSize;

    public BatchedSkeletonDrawable(PolygonSpriteBatch polyBatch,
                                   CarAtlasHolder.Bundle2 bundle, SkeletonRenderer renderer) {
        super(renderer, bundle.getDrawables(), bundle.getAnimations());
        this.polyBatch = polyBatch;
        this.renderer = renderer;
        this.spriteInstance = getSkeleton();
        this.sourceSize = bundle.getSkinData();
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        spriteInstance.setPosition(x, y);
        // Alpha is forced to fully opaque on every draw, overriding any fade set on the skeleton
        // color.
        spriteInstance.getColor().a = 1.0f;
        // Scale maps the data size onto the target box. For example, data width 200 drawn at width
        // 100 gives scaleX 0.5.
        float scaleX = width / sourceSize.getWidth();
        float scaleY = height / sourceSize.getHeight();
        spriteInstance.setScale(scaleX, scaleY);
        spriteInstance.updateWorldTransform();
        // The animation advances by the frame delta on every draw call, so drawing this drawable
        // twice in one frame advances it twice.
        update(Gdx.graphics.getDeltaTime());
        if (batch instanceof PolygonSpriteBatch) {
            PolygonSpriteBatch polyBatch = (PolygonSpriteBatch) batch;
            renderer.draw(polyBatch, spriteInstance);
        } else {
            PolygonSpriteBatch polyBatch = this.polyBatch;
            // In libGDX only one batch may be drawing at a time, so the caller's batch is ended
            // before the polygon batch begins and is restarted afterwards.
            batch.end();
            polyBatch.begin();

            ShaderProgram defShader = polyBatch.getShader();
            polyBatch.setShader(batch.getShader());
            // The blend functions are captured here and written back after rendering, so renderer
            // changes do not persist on the reused polygon batch.
            int dfunc = polyBatch.getBlendDstFunc();
            int sfunc = polyBatch.getBlendSrcFunc();
            polyBatch.setProjectionMatrix(batch.getProjectionMatrix());
            polyBatch.setTransformMatrix(batch.getTransformMatrix());

            renderer.draw(polyBatch, spriteInstance);
            polyBatch.setBlendFunction(sfunc, dfunc);
            polyBatch.end();
            polyBatch.setShader(defShader);
            batch.begin();
        }
    }

    public void setAnimation(int track, String animation, boolean loop) {
        getAnimationState().setAnimation(track, animation, loop);
    }
}
