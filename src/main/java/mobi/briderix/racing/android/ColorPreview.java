/*
 * Widget that renders a texture region in one of two ways: through a second mask texture, using a
 * multi-texture batch and mask shader, or, with no mask, by drawing its child view under a circle
 * mask shader centred in the widget. The mask comes from a DualLayerGroup child whose primary and
 * overlay layers are filled from models looked up by id, falling back to the default-level entry.
 * The circle geometry is recomputed on each size change, and the preferred size tracks the texture
 * region's dimensions.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

import mobi.sr.game.graphics.MultiTextureBatch;

public class ColorPreview extends WidgetGroup {

    /* Main view */
    public final DualLayerGroup view;

    /* Circle geometry */
    public float centerX;
    /**
     * Together with centerX and radius, written only by updateGeometry and read by draw as the
     * circle shader's uniforms.
     */
    public float centerY;
    public float radius;

    /* Current texture and transform */
    public TextureRegion texture;
    /**
     * Region taken from the view after each setPaintData; when it is non-null, draw combines it
     * with texture through the mask shader.
     */
    public TextureRegion maskTexture;
    /**
     * Region size of texture, zero when it is unset; reported as the preferred size.
     */
    public float texWidth, texHeight;

    /**
     * Static factory constructor method.
     *
     * @param engine {@link SkinAccess} instance.
     */
    public static ColorPreview create(SkinAccess engine) {
        return new ColorPreview(engine);
    }

    /**
     * Static factory constructor for the current screen.
     */
    public static ColorPreview createForCurrentScreen() {
        return create(
            GameApp
                .getInstance().getScreen().currentStage().getEngine());
    }

    /**
     * Constructs the color preview widget.
     *
     * @param engine {@link SkinAccess} instance.
     */
    public ColorPreview(SkinAccess engine) {
        super();

        // Create base view
        view = new DualLayerGroup(engine);
        view.setFillParent(true);

        addActor(view);
    }

    /**
     * Set view to render the paint texture.
     *
     * @param paintId the paint identifier.
     */
    public void setPaintById(int paintId) {
        // Unknown ids fall back to the avatar for the default level; if that is also missing, null
        // reaches setPaintData.
        NoOpSerializer paint = DependencyFactory.getBackend()
                .find(paintId);
        if (paint == null) {
            paint = AvatarRegistry
                    .getAvatar(GameConfig.getDefaultLevel());
        }

        setPaintData(paint != null ? new ModelHolder.Builder<NoOpSerializer>().setModel(paint) : null);
    }

    /**
     * Set the view to render the vinyl texture.
     *
     * @param itemId item identifier.
     */
    public void setItemById(int itemId) {
        NullBytesSerializer vinyl = DependencyFactory.getStore()
            .find(itemId);
        if (vinyl == null) {
            // Falls back to the store entry whose id is the default level value.
            vinyl = DependencyFactory.getStore().find(
                GameConfig.getDefaultLevel());
        }

        setItemData(vinyl != null ? new ModelHolder.Builder<NullBytesSerializer>().setModel(vinyl) : null);
    }

    public void setPaintData(ModelHolder<NoOpSerializer> paint) {
        view.setPrimaryValue(paint);
        // Read right after the primary value changes, so the mask matches the paint just set.
        maskTexture = view.getRegion();
    }

    public void setItemData(ModelHolder<NullBytesSerializer> vinyl) {
        view.setOverlayValue(vinyl);
    }

    /**
     * Set texture to render.
     *
     * @param texture texture to render.
     */
    public ColorPreview setTexture(TextureRegion texture) {
        if (texture != null) {
            this.texture = texture;
            this.texWidth = texture.getRegionWidth();
            this.texHeight = texture.getRegionHeight();
            return this;
        }

        // A null texture clears the dimensions too, so the preferred size drops to zero and draw
        // takes the plain group path.
        this.texture = null;
        this.texWidth = 0;
        this.texHeight = 0;

        return this;
    }

    public void setBorderVisible(boolean visible) {
        view.setPrimaryEnabled(visible);
    }

    public void setFromModel(UserInfo userInfo) {
        setPaintById(userInfo.getAvatarId());
        setItemById(userInfo.getFrameId());
    }

    public void resetToDefault() {
        setPaintById(GameConfig.getDefaultLevel());
    }

    /**
     * Set click listener.
     *
     * @param clickAction click action callback.
     */
    public void setClickListener(Callbacks clickAction) {
        view.setClickAction(clickAction);
    }

    /**
     * Update geometry after external change.
     */
    public final void updateGeometry() {
        // Leaves a 2-unit margin on each side; e.g. a 104 by 84 widget gives radius min(100, 80) /
        // 2 = 40 and centre (52, 42).
        radius = (Math.min(getWidth() - 4.0f, getHeight() - 4.0f)) / 2.0f;
        centerX = getWidth() / 2.0f;
        centerY = getHeight() / 2.0f;
    }

    /**
     * Renders color preview.
     *
     * @param batch the {@link Batch}.
     * @param parentAlpha parent's transparency.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {

        if (texture == null) {
            super.draw(batch, parentAlpha);
            return;
        }

        if (maskTexture != null) {
            Color c = getColor();
            batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
            if (maskTexture == null) {
                batch.draw(texture, getX(), getY(), getWidth(),getHeight());
            } else {

                // The scene batch is ended so its pending sprites are flushed before the
                // multi-texture batch draws, and restarted afterwards so later actors keep using
                // it. The copied matrices and colour keep the masked image in the same place and
                // tint.
                batch.end();
                MultiTextureBatch b = GameApp.getInstance().getMultiTextureBatch();

                b.setProjectionMatrix(batch.getProjectionMatrix());
                b.setTransformMatrix(batch.getTransformMatrix());
                b.setShader(GameApp.getInstance().getMaskShader());

                b.setColor(batch.getColor());

                b.begin();
                b.draw(texture, maskTexture, getX(), getY(), getWidth(),
                                  getHeight());
                b.end();

                batch.begin();

            }
        } else {
            // Without a mask, the children are drawn with the circle shader, and the previous
            // shader is restored afterwards so siblings are unaffected.
            ShaderProgram oldShader = batch.getShader();
            ShaderProgram program = GameApp.getInstance().getCircleMaskShader();
            batch.setShader(program);

            program.setUniformf("u_center", centerX, centerY);
            program.setUniformf("u_radius", radius);

            super.draw(batch, parentAlpha);
            batch.setShader(oldShader);
        }
    }

    @Override
    public float getPrefHeight() {
        return texHeight;
    }

    @Override
    public float getPrefWidth() {
        return texWidth;
    }

    @Override
    public void sizeChanged() {
        super.sizeChanged();
        // Keeps the circle uniforms in step with the new bounds.
        updateGeometry();
    }
}
