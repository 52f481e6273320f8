/*
 * Scene2d Image with an optional custom shader, clipping and a preferred-size-as-minimum switch.
 * draw swaps the batch shader in and out around the normal Image drawing, and clips with a scissor
 * when enabled. If drawing throws, draw retries without the shader, reports the exception through
 * AnalyticsReporter and marks the widget as failed. The widget is skipped on every later frame.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

/**
 * Расширение стандартного {@link Image} с возможностью использования шейдера.
 */
public class ImageWidget extends Image {

    /**
     * When null, draw uses whatever shader the batch already has.
     */
    public ShaderProgram shader = null;

    /**
     * {@code true} если были проблемы во время работы
     */
    public boolean failed = false;

    /**
     * {@code true} если нужно использовать предпочтительные размеры как минимальные
     */
    public boolean usePrefSize = false;

    /**
     * When true, drawing is wrapped in clipBegin and clipEnd, which limits output to the widget's
     * bounds.
     */
    public boolean clipEnabled = false;

    /**
     * Consulted only when shader is also set.
     */
    public ShaderUniformSetter effect;

    {
        // Runs after the field initializers and before each constructor body. It sets the same
        // false values the fields already hold.
        this.init();
    }

    public ImageWidget() {
        super();
    }

    public ImageWidget(Drawable drawable) {
        super(drawable);
    }

    public ImageWidget(Drawable drawable, Scaling scaling, int align) {
        super(drawable, scaling, align);
    }

    public ImageWidget(Drawable drawable, Scaling scaling) {
        super(drawable, scaling);
    }

    public ImageWidget(NinePatch patch) {
        super(patch);
    }

    public ImageWidget(Skin skin, String drawableName) {
        super(skin, drawableName);
    }

    public ImageWidget(Sprite sprite) {
        super(new SpriteDrawable(sprite));
    }

    public ImageWidget(Texture texture) {
        super(texture);
    }

    public ImageWidget(TextureRegion region) {
        super(region);
    }

    public ImageWidget setShader(ShaderProgram shader) {
        this.shader = shader;
        return this;
    }

    private void init() {
        this.usePrefSize = false;
        this.clipEnabled = false;
    }

    public void setAlpha(float alpha) {
        // Changes the actor's own colour alpha in place; Image.draw multiplies it by parentAlpha.
        this.getColor().a = alpha;
    }

    public void clearDrawable() {
        this.setDrawable(null);
    }

    public void setUsePrefSize(boolean usePrefSize) {
        this.usePrefSize = usePrefSize;
    }

    public void setNinePatch(NinePatch ninePatch) {
        // Passing null clears the drawable, and the same holds for the other setters below.
        this.setDrawable(ninePatch == null ? null : new NinePatchDrawable(ninePatch));
    }

    public void setTextureRegion(TextureRegion region) {
        this.setDrawable(region == null ? null : new TextureRegionDrawable(region));
    }

    public ImageWidget setEffect(ShaderUniformSetter effect) {
        this.effect = effect;
        return this;
    }

    public void setSprite(Sprite sprite) {
        this.setDrawable(sprite == null ? null : new SpriteDrawable(sprite));
    }

    public void setTexture(Texture texture) {
        this.setDrawable(texture == null ? null : new TextureRegionDrawable(new TextureRegion(texture)));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (this.failed) {
            return;
        }
        ShaderProgram lastShader = null;
        boolean shaderSet = false;
        try {

            if (this.shader != null) {
                // Remembers the batch's current shader, so it can be put back after this widget is
                // drawn.
                lastShader = batch.getShader();
                batch.setShader(this.shader);
                shaderSet = true;

                if (this.effect != null) {
                    // Passes the full 0..1 region plus the widget's current width and height.
                    this.effect.setUniforms(this.shader, 0f, 0f, 1f, 1f, this.getWidth(), this.getHeight());
                }
            }

            if (this.clipEnabled) {
                // Flushing first keeps draws already batched by earlier actors from being cut by
                // this widget's scissor.
                batch.flush();
                boolean buffered = this.clipBegin();
                super.draw(batch, parentAlpha);
                // clipBegin returns false when no scissor was pushed, for example on an empty
                // area. In that case clipEnd must not run. The flush draws this widget while the
                // scissor is still active.
                if (buffered) {
                    batch.flush();
                    this.clipEnd();
                }
            } else {
                super.draw(batch, parentAlpha);
            }

            if (shaderSet) {
                batch.setShader(lastShader);
            }
        } catch (Exception ex) {
            // The previous shader is restored before the fallback draw, so the retry does not use
            // the custom shader.
            if (shaderSet) {
                batch.setShader(lastShader);
            }
            try {
                super.draw(batch, parentAlpha);
            } catch (Exception e2) {
                String parStr = "null";
                if (this.getParent() != null) {
                    parStr = this.getParent().getClass().getName();
                }
                System.err.println("[Image.java] exception = " + parStr);
                AnalyticsReporter.reportException(new NullPointerException(parStr));

                this.failed = true;
            }
            // failed is set whether or not the retry worked, so a single exception stops all later
            // drawing. The report is a NullPointerException carrying the parent class name or
            // "null".
            this.failed = true;
            String parStr = "null";
            if (this.getParent() != null) {
                parStr = this.getParent().getClass().getName();
            }
            System.err.println("[Image.java] exception = " + parStr);
            AnalyticsReporter.reportException(new NullPointerException(parStr));
        }
    }

    @Override
    public float getMinHeight() {
        // With usePrefSize on, the minimum equals the preferred size, so layouts cannot shrink the
        // image below it.
        return usePrefSize ? getPrefHeight() : super.getMinHeight();
    }

    @Override
    public float getMinWidth() {
        return usePrefSize ? getPrefWidth() : super.getMinWidth();
    }
}
