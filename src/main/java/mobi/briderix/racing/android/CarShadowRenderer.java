/*
 * Draws a car-like entity's trailer disk shadow, night shadow and wheels each frame. Creating the
 * textures and renderers needs the batch, so that work waits until the first render call. It also
 * acts as the Measurable2 source for its own ShadowRenderer, supplying positions from the car's
 * result data with zeros when there is none. release disposes the resources and makes all later
 * renders do nothing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;

import mobi.sr.game.objects.trailer.renderer.TrailerTextureFactory;

public class CarShadowRenderer implements Measurable2 {
    public ComponentEntity car;
    /**
     * Captured once in the constructor. It stays null when no car is given, and the getters then
     * return 0.
     */
    public TrailerDataHolder carPosition;
    public TrailerTextureFactory textureSource;
    public ShadowRenderer shadow;
    public Sprite diskSprite;
    public boolean disposed = false;
    public Color tint = new Color(1.0F, 1.0F, 1.0F, 1.0F);
    public SpriteRenderer wheels = null;
    /**
     * Cleared before initialize runs, so setup happens only once even across many frames.
     */
    public boolean needsInit = true;

    public CarShadowRenderer(ComponentEntity car) {
        this.car = car;
        if (this.car != null) {
            this.carPosition = car.getResult();
        }

        this.textureSource = new TrailerTextureFactory();
    }

    public void render(SRPolygonSpriteBatch batch) {
        // After release, rendering stops entirely.
        if (!this.disposed) {
            if (this.needsInit) {
                this.needsInit = false;
                this.initialize(batch);
            }

            TrailerDataHolder result = this.car.getResult();
            ShadowRenderer tmpShadow = this.shadow;
            if (tmpShadow != null) {
                this.shadow.draw(batch, false);
            }

            this.drawShadow(batch, result);
            this.drawWheels(batch, result);
        }
    }

    public void initialize(SRPolygonSpriteBatch batch) {
        // The batch is ended while the trailer texture is created and begun again before the wheel
        // renderer is built with it.
        batch.end();
        Texture tmp = this.textureSource.createTrailer();
        if (tmp != null) {
            this.diskSprite = new Sprite(tmp);
        } else {
            this.diskSprite = new Sprite();
        }

        // The sprite is flipped on the vertical axis only.
        this.diskSprite.flip(false, true);
        batch.begin();
        // Wheels are created only once, even if initialize runs again.
        if (this.wheels == null) {
            this.wheels = new SpriteRenderer(batch, this.car.getResult().getWheel(), "wheel_disk_id1", "tires_id3", Color.LIGHT_GRAY, 0.0F);
        }

        // Passing this makes the shadow read its placement from this object's Measurable2 getters.
        this.shadow = new ShadowRenderer(this.car.getContext(), this, GameApp.getInstance().getUpgradeAtlas().findRegion("shadow_night"));
    }

    @Override
    public float getPositionY() {
        return this.carPosition != null ? this.carPosition.getY() : 0.0F;
    }

    @Override
    public float getPositionX() {
        return this.carPosition != null ? this.carPosition.getX() : 0.0F;
    }

    @Override
    public float getX2() {
        return 0.0F;
    }

    @Override
    public float getY2() {
        return this.carPosition != null ? this.carPosition.getScale() : 0.0F;
    }

    @Override
    public float getMinValue() {
        return 0.0F;
    }

    @Override
    public float getMaxValue() {
        return this.carPosition != null ? this.carPosition.getRotation() * 0.5F : 0.0F;
    }

    @Override
    public float getScale() {
        return 0.0F;
    }

    @Override
    public boolean isVisible() {
        return this.car.isVisible();
    }

    /**
     * The disposed flag is set first, so any later render call returns before touching the
     * released objects.
     */
    public void release() {
        this.disposed = true;
        this.textureSource.dispose();
        if (this.wheels != null) {
            this.wheels.dispose();
        }
        this.textureSource = null;
        this.wheels = null;
    }

    /**
     * Draws the disk under its own blend mode and in white. Both the blend function and the batch
     * colour are restored afterwards, so later draws are not affected.
     */
    public void drawShadow(SRPolygonSpriteBatch batch, TrailerDataHolder result) {
        batch.pushBlendFunc();
        batch.setBlendFunction(770, 770, 771, 1);
        Color oldColor = batch.getColor();
        batch.setColor(Color.WHITE);
        // The offsets match the draw origin (0.9785, 0.49). For a car at (10, 5) the sprite is
        // drawn at (9.0215, 4.657), rotated by the result's scale value and sized 2.575 by 0.98.
        float x = result.getX() - 0.9785F;
        float y = result.getY() - 0.343F;
        float rot = result.getScale();
        float diskOriginX = this.diskSprite.getOriginX();
        diskOriginX = this.diskSprite.getOriginX();
        if (this.diskSprite != null) {
            batch.draw(this.diskSprite, x, y, 0.9785F, 0.49F, 2.575F, 0.98F, 1.0F, 1.0F, rot);
        }

        batch.popBlendFunc();
        batch.setColor(oldColor);
    }

    /**
     * Copies position and rotation from the result into the renderer state on every frame and
     * resets the other state fields to fixed values before drawing.
     */
    public void drawWheels(SRPolygonSpriteBatch batch, TrailerDataHolder result) {
        if (this.wheels != null) {
            SpriteRenderer.RenderState state = this.wheels.getState();
            state.position.x = result.getPosition().x;
            state.position.y = result.getPosition().y;
            state.rotation = result.getWidth();
            state.spinAngle = 0.0F;
            state.glowAlpha = 0.0F;
            state.shadowAlpha = 1.0F;
            state.visible = false;
            state.extraFlag = false;
            state.pieceOffset = 0.0F;
            this.wheels.render(batch);
        }

    }
}
