/*
 * Draws a solid tinted rectangle by stretching a shared 1 by 1 white texture over a quad held in a
 * 20-float vertex array. Each instance keeps its own tint and vertices, while the pixmap and
 * texture are static and made by the first constructor. The static factories wrap an instance in a
 * ShaderDrawable whose effect passes four corner radii and the drawn size to a rounding shader.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;

public class RoundedColorDrawable extends BaseDrawable {
    public static Texture whiteTexture;
    public static Pixmap whitePixmap;
    /**
     * Holds four vertices of five floats each, in x, y, packed color, u, v order, so indices 2, 7,
     * 12 and 17 hold the color.
     */
    public final float[] vertices = new float[20];
    public final Color tint = new Color(Color.WHITE);

    public RoundedColorDrawable(String color) {
        ensureInitialized();
        Color.valueOf(color, tint);
    }

    public RoundedColorDrawable(Color color) {
        ensureInitialized();

        setTint(color);
    }

    public RoundedColorDrawable() {
        ensureInitialized();
    }

    private void ensureInitialized() {
        // Keyed on the pixmap, so the texture is built only on the first construction; later
        // rebuilds go through initWhiteTexture.
        if (whitePixmap == null) {
            initWhiteTexture();
        }
    }

    public static ShaderDrawable createCorners(Color color, float radius1, float radius2, float radius3, float radius4) {
        return applyShader(new RoundedColorDrawable(color), radius1, radius2, radius3, radius4);
    }

    public static ShaderDrawable applyShader(final RoundedColorDrawable object,
                                             final float radius1, final float radius2, final float radius3, final float radius4) {
        ShaderDrawable shader = new ShaderDrawable(object);

        // Corner radii are fixed when the drawable is made. Width and height come from each draw
        // call. Under SRGame there is no GameApp: the quad is drawn without the rounding shader.
        shader.setShaderEffect(GameApp.getInstance() == null ? null : GameApp.getInstance().getRoundAnglesShader(), (program, batch, drawable, x, y, width, height) -> {
            program.setUniformf("isTextureFromAtlas", 0f);
            program.setUniformf("radius1", radius1);
            program.setUniformf("radius2", radius2);
            program.setUniformf("radius3", radius3);
            program.setUniformf("radius4", radius4);
            program.setUniformf("width", width);
            program.setUniformf("height", height);
        });

        return shader;
    }

    public static ShaderDrawable createUniform(Color color, float radius) {
        return applyShader(new RoundedColorDrawable(color), radius, radius, radius, radius);
    }

    public static void initWhiteTexture() {
        // Disposes any earlier texture before making a new one; the pixmap is kept and reused.
        if (whiteTexture != null) {
            whiteTexture.dispose();
        }

        if (whitePixmap == null) {
            whitePixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            whitePixmap.setColor(Color.WHITE);
            whitePixmap.fill();
        }

        whiteTexture = new Texture(whitePixmap) {
            @Override
            public String toString() {
                return "ColorDrawable";
            }
        };
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        float alpha = batch.getColor().a;
        // A fully transparent batch skips both the vertex work and the draw.
        if (alpha == 0) {
            return;
        }

        updateVertices(x, y, width, height);
        applyAlpha(alpha);

        batch.draw(whiteTexture, vertices, 0, 20);
    }

    public RoundedColorDrawable setTint(Color color) {
        tint.set(color);
        return this;
    }

    public void applyAlpha(float alpha) {
        float oldAlpha = tint.a;
        // Example: a tint alpha of 0.5 with a batch alpha of 0.4 packs 0.2, then the tint alpha
        // goes back to 0.5, so repeated draws do not keep fading it.
        tint.a *= alpha;
        float color = tint.toFloatBits();
        tint.a = oldAlpha;

        vertices[2] = color;
        vertices[7] = color;
        vertices[12] = color;
        vertices[17] = color;
    }

    public final void updateVertices(float x, float y, float w, float h) {
        // Insets the quad by the drawable's padding. Example with no padding and x 10, y 20, w
        // 100, h 50: the corners are (10,20), (10,70), (110,70) and (110,20), in the order bottom
        // left, top left, top right, bottom right.
        w -= getLeftWidth() + getRightWidth();
        h -= getBottomHeight() + getTopHeight();

        x += getLeftWidth();
        y += getBottomHeight();

        float fx2 = x + w;
        float fy2 = y + h;

        vertices[0] = x;
        vertices[1] = y;
        // Texture u runs from 0 to 1 left to right, and v runs from 1 at the bottom to 0 at the
        // top.
        vertices[3] = 0;
        vertices[4] = 1;

        vertices[5] = x;
        vertices[6] = fy2;
        vertices[8] = 0;
        vertices[9] = 0;

        vertices[10] = fx2;
        vertices[11] = fy2;
        vertices[13] = 1;
        vertices[14] = 0;

        vertices[15] = fx2;
        vertices[16] = y;
        vertices[18] = 1;
        vertices[19] = 1;
    }
}
