/*
 * Draws the container's children once into an off-screen frame buffer, then draws that texture in
 * place of the children on later frames. The cache is re-rendered on the next draw after
 * invalidate, layout or invalidateCache sets needsUpdateCache. The render pass temporarily moves
 * the container to the origin, swaps the batch matrices for a viewport of the cache's size, binds
 * the cache through the game's FBO manager, and restores everything afterwards. dispose hands the
 * frame buffer back to the game.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import mobi.briderix.graphics.GLUtils;
import mobi.sr.game.SRGame;

public class CachedContainer extends Container implements Disposable {

    /**
     * Shared scratch objects: each draw copies the batch state into them and restores it within
     * the same call.
     */
    public static final ScreenViewport VIEWPORT = new ScreenViewport();

    public static final Matrix4 PROJECTION = new Matrix4();
    public static final Matrix4 TRANSFORM = new Matrix4();
    public static final Color COLOR = new Color();

    /**
     * Null until the first successful render, and again after dispose or a size change.
     */
    private FrameBuffer cache;
    private boolean needsUpdateCache;
    /**
     * True only during the off-screen pass, so invalidate() calls caused by its temporary changes
     * are ignored and don't mark the cache stale again.
     */
    private boolean disableInvalidate;

    public CachedContainer() {
        super();
        cache = null;
        needsUpdateCache = true;
        disableInvalidate = false;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        final float x = getX();
        final float y = getY();
        final float width = getWidth();
        final float height = getHeight();
        final float scaleX = getScaleX();
        final float scaleY = getScaleY();
        final float originX = getOriginX();
        final float originY = getOriginY();
        final float rotation = getRotation();

        if (needsUpdateCache) {
            // Cleared before rendering, so a failed size check is not retried every frame; only a
            // later invalidation triggers another attempt.
            needsUpdateCache = false;

            // Buffer sizes round up; for example, a width of 100.3 gives a 101-pixel buffer.
            int sw = MathUtils.ceil(width);
            int sh = MathUtils.ceil(height);

            if (cache != null) {
                // A buffer of a different size is released here and reallocated below.
                if (cache.getWidth() != sw || cache.getHeight() != sh) {
                    SRGame.getInstance().disposeFrameBuffer(cache);
                    cache = null;
                }
            }

            // A size of zero, or of 2048 and above, skips rendering; cache is null at that point,
            // so the container draws nothing.
            if (sw > 0 && sh > 0 && sw < 2048 && sh < 2048) {
                disableInvalidate = true;

                // Children are drawn without a transform below, which offsets them by the group's
                // position; zeroing the position places them at the buffer's origin.
                setPosition(0, 0);

                if (cache == null) {
                    cache = SRGame.getInstance().newFrameBuffer(Pixmap.Format.RGBA8888, sw, sh);
                }
                // The batch must be ended to flush pending draws before the render target and
                // matrices change.
                batch.end();

                PROJECTION.set(batch.getProjectionMatrix());
                TRANSFORM.set(batch.getTransformMatrix());

                VIEWPORT.setWorldSize(width, height);
                // Centering the camera maps the buffer's bottom-left corner to world (0, 0).
                VIEWPORT.update(sw, sh, true);

                Camera cam = VIEWPORT.getCamera();
                batch.setProjectionMatrix(cam.projection);
                batch.setTransformMatrix(cam.view);

                SRGame.getInstance().getFboManager().push(cache);
                batch.begin();

                GLUtils.glClear();

                boolean enableScissor = Gdx.gl.glIsEnabled(GL20.GL_SCISSOR_TEST);
                // An outer scissor rectangle is in screen coordinates and would clip drawing into
                // the buffer, so the scissor test is off for this pass.
                if (enableScissor) {
                    Gdx.gl.glDisable(GL20.GL_SCISSOR_TEST);
                }

                boolean isTransform = isTransform();
                setTransform(false);

                COLOR.set(getColor());
                // Children are cached at full colour and opacity; this container's tint and
                // parentAlpha are applied later, when the texture is drawn.
                setColor(1, 1, 1, 1);
                super.draw(batch, 1);
                setColor(COLOR);

                setTransform(isTransform);

                if (enableScissor) {
                    Gdx.gl.glEnable(GL20.GL_SCISSOR_TEST);
                }

                batch.end();

                SRGame.getInstance().getFboManager().pop();

                batch.setProjectionMatrix(PROJECTION);
                batch.setTransformMatrix(TRANSFORM);
                batch.begin();

                setPosition(x, y);

                disableInvalidate = false;
            }
        }

        if (cache != null) {
            Color color = getColor();
            batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
            // flipY is true because a frame buffer's colour texture is stored upside down relative
            // to the batch's coordinates.
            batch.draw(cache.getColorBufferTexture(), x, y, originX, originY, width, height, scaleX, scaleY, rotation, 0,
                       0, cache.getWidth(), cache.getHeight(), false, true);
        }
    }

    public boolean isNeedsUpdateCache() {
        return needsUpdateCache;
    }

    public void invalidateCache() {
        needsUpdateCache = true;
    }

    @Override
    public void invalidate() {
        if (!disableInvalidate) {
            super.invalidate();
            invalidateCache();
        }
    }

    @Override
    public void layout() {
        super.layout();
        // Any re-layout forces a fresh render on the next draw.
        invalidateCache();
    }

    @Override
    public void dispose() {
        if (this.cache != null) {
            SRGame.getInstance().disposeFrameBuffer(this.cache);
            // Nulling the reference makes a second dispose a no-op.
            this.cache = null;
        }
    }
}
