/*
 * Wraps a WorldEntity so a sprite batch can draw it. The constructor caches the entity's stats
 * view and builds a ShadowRenderer over the entity's world view, using the shadow_night region of
 * the upgrade atlas. render draws the shadow first and then the subclass's drawContent, under a
 * pushed blend function and a white tint, and restores both afterwards. The position and size
 * getters read from the cached view. dispose drops the references and sets disposed, so any later
 * render returns at once.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public abstract class BaseMapEntity implements BatchRenderable2 {

    public WorldEntity entity;
    public BrickDataView view;
    public boolean disposed = false;
    public ShadowRenderer shadow;
    public boolean shadowEnabled = true;

    public BaseMapEntity(WorldEntity entity) {
        final TextureAtlas atlas = GameApp.getInstance().getUpgradeAtlas();
        this.entity = entity;
        this.view = entity.getStats();
        // The shadow receives this object as well as the world view, so it is tied to this entity
        // for its whole life.
        this.shadow = new ShadowRenderer(entity.getWorldView(), this, atlas.findRegion("shadow_night"));
    }

    @Override
    public void render(SRPolygonSpriteBatch batch) {
        // After dispose, entity and view are null, so returning here keeps render from reaching
        // code that reads them.
        if (disposed) {
            return;
        }
        // The shadow is drawn before the content, so the content appears on top of it.
        renderShadow(batch);
        // A copy is saved so that setColor(WHITE) below cannot change the saved value if getColor
        // hands back the batch's own object.
        final Color prevDrawColor = new Color(batch.getColor());
        // The blend state is pushed so that popBlendFunc can restore it; every push here must be
        // matched by the pop after drawContent.
        batch.pushBlendFunc();
        batch.setBlendFunction(
            GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA,
            GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE
        );
        batch.setColor(Color.WHITE);
        drawContent(batch);
        // The blend state is popped before the colour is restored, which leaves the batch as the
        // caller gave it.
        batch.popBlendFunc();
        batch.setColor(prevDrawColor);
    }

    public abstract void drawContent(SRPolygonSpriteBatch batch);

    public void renderShadow(SRPolygonSpriteBatch batch) {
        if (shadowEnabled) {
            shadow.draw(batch, true);
        }
    }

    public BrickDataView getBody() {
        return view;
    }

    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public float getMinValue() {
        return 0;
    }

    @Override
    public float getScale() {
        return 0;
    }

    /**
     * These getters are used as named: getX2 reports the view's speed and getMaxValue reports its
     * width, while getMinValue, getScale and getY2 are fixed at 0.
     */
    @Override
    public float getX2() {
        return view.getSpeed();
    }

    @Override
    public float getY2() {
        return 0;
    }

    @Override
    public float getMaxValue() {
        return view.getWidth();
    }

    @Override
    public float getPositionY() {
        return view.getY();
    }

    @Override
    public float getPositionX() {
        return view.getX();
    }

    @Override
    public boolean isVisible() {
        return entity.isVisible();
    }

    /**
     * isVisible and the position and size getters dereference entity or view, so they must not be
     * called after dispose. Only render checks the disposed flag.
     */
    @Override
    public void dispose() {
        entity = null;
        view = null;
        disposed = true;
    }

}
