/*
 * Scene2D image with an optional custom shader, optional clipping to the widget bounds, and a
 * switch that makes the minimum size equal the preferred size. draw swaps in the shader, calls a
 * parameter callback, draws clipped or unclipped, and restores the previous shader. If drawing
 * throws, it retries a plain draw, reports the parent's class to Statistics and marks the image
 * broken, after which draw returns at once. The setters wrap regions, patches, textures and
 * sprites in matching drawables; null clears the image.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.statistics.Statistics;

public class Image extends com.badlogic.gdx.scenes.scene2d.ui.Image {

    /**
     * Called on each draw right after the custom shader is set on the batch and before the image
     * is drawn.
     */
    public static interface ImageCustomShaderParams {
        void onSetCustomShader(ShaderProgram shader);
    }

    private boolean isMinPref; // если false, то используем обычные значения
    private boolean isCliping; // по умолчанию рисуем без обрезки по размерам виджета
    private ShaderProgram customShader = null;
    private ImageCustomShaderParams shaderParams;
    /**
     * Set after any exception in draw; no member clears it, so a failing image stays invisible
     * from then on.
     */
    private boolean _isBroken = false;

    public Image() {
        super();
        init();
    }

    public Image(Texture texture) {
        super(texture);
        init();
    }

    public Image(NinePatch patch) {
        super(patch);
        init();
    }

    public Image(Sprite sprite) {
        super(new SpriteDrawable(sprite));
        init();
    }

    public Image(TextureRegion region) {
        super(region);
        init();
    }

    public Image(Skin skin, String drawableName) {
        super(skin, drawableName);
        init();
    }

    public Image(Drawable drawable) {
        super(drawable);
        init();
    }

    public Image(Drawable drawable, Scaling scaling) {
        super(drawable, scaling);
        init();
    }

    public Image(Drawable drawable, Scaling scaling, int align) {
        super(drawable, scaling, align);
        init();
    }

    private void init() {
        this.isMinPref = false;
        this.isCliping = false;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if(_isBroken) {
            return;
        }
        
        // Stays null when no custom shader is set, so both restore steps are skipped.
        ShaderProgram old_shader = null;
        try {
            if (customShader != null) {
                old_shader = batch.getShader();
                batch.setShader(customShader);
                if (shaderParams != null) {
                    shaderParams.onSetCustomShader(customShader);
                }
            }
            if (isCliping) {
                // Flushing before clipBegin keeps previously queued sprites outside the scissor
                // area; clipEnd runs only when clipBegin reports that it pushed one.
                batch.flush();
                boolean clipingFlag = clipBegin();
                super.draw(batch, parentAlpha);
                if (clipingFlag) {
                    // Flushes again so the image's own vertices are drawn while the scissor is
                    // still active.
                    batch.flush();
                    clipEnd();
                }
            } else {
                super.draw(batch, parentAlpha);
            }
            if (old_shader != null) {
                batch.setShader(old_shader);
            }
        } catch (Exception e) {
            if (old_shader != null) {
                batch.setShader(old_shader);
            }
            // Fallback draw without shader or clipping. If it also throws, the parent is reported
            // twice, once here and once below; if it succeeds, only one report is made, but the
            // image is still marked broken.
            try {
                super.draw(batch, parentAlpha);
            } catch(Exception ee) {
                String parentClass;
                if(getParent() != null) {
                    parentClass =  this.getParent().getClass().getName();
                } else {
                    parentClass = "null";
                }
                System.err.println("[Image.java] exception = " + parentClass);
                // Whatever exception was thrown, the report is a NullPointerException carrying the
                // parent's class name, or "null" when there is no parent.
                Statistics.onError(new NullPointerException(parentClass));
                _isBroken = true;
            }

            _isBroken = true;
            String parentClass;
            if(getParent() != null) {
                parentClass =  this.getParent().getClass().getName();
            } else {
                parentClass = "null";
            }
            System.err.println("[Image.java] exception = " + parentClass);
            Statistics.onError(new NullPointerException(parentClass));
        }
    }

    public void setEmpty() {
        setDrawable(null);
    }

    public void setRegion(TextureRegion region) {
        setDrawable(region == null ? null : new TextureRegionDrawable(region));
    }

    public void setPatch(NinePatch patch) {
        setDrawable(patch == null ? null : new NinePatchDrawable(patch));
    }

    public void setTexture(Texture texture) {
        setDrawable(texture == null ? null : new TextureRegionDrawable(
            new TextureRegion(texture)));
    }

    public void setSprite(Sprite sprite) {
        setDrawable(sprite == null ? null : new SpriteDrawable(sprite));
    }

    public float getAlpha() {
        return this.getColor().a;
    }

    public void setAlpha(float a) {
        // Writes the actor's color alpha directly, so it combines with parentAlpha when drawing.
        this.getColor().a = a;
    }

    /**
     * Минимальный размер равен предпочтительному.
     */
    public boolean isMinPref() {
        return isMinPref;
    }

    /**
     * Минимальный размер равен предпочтительному.
     */
    public void setMinPref(boolean isMinPref) {
        this.isMinPref = isMinPref;
    }

    public boolean isCliping() {
        return isCliping;
    }

    public void setCliping(boolean isCliping) {
        this.isCliping = isCliping;
    }

    @Override
    public float getMinWidth() {
        // When enabled, the layout cannot shrink the image below its preferred size; a preferred
        // width of 64 also gives a minimum width of 64.
        if (isMinPref) {
            return getPrefWidth();
        } else {
            return super.getMinWidth();
        }
    }

    @Override
    public float getMinHeight() {
        if (isMinPref) {
            return getPrefHeight();
        } else {
            return super.getMinHeight();
        }
    }

    public ShaderProgram getCustomShader() {
        return customShader;
    }

    public void setCustomShader(ShaderProgram customShader) {
        // Passing null turns the custom shader off.
        this.customShader = customShader;
    }

    public void setShaderParams(ImageCustomShaderParams shaderParams) {
        this.shaderParams = shaderParams;
    }
}
