/*
 * Wraps a texture-region drawable in a ShaderDrawable that is drawn with the app's rounded-corner
 * shader. The shader's uniforms are set each time the drawable is drawn.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class RoundedDrawableFactory {
    public static ShaderDrawable createRoundedDrawable(TextureRegionDrawable drawable, float radius) {
        final TextureRegion region = drawable.getRegion();

        ShaderDrawable shaderDrawable = new ShaderDrawable(drawable);
        shaderDrawable.setShaderEffect(GameApp.getInstance().getRoundAnglesShader(),
                (shader, x, y, invAmp, gsMag, width, height) -> {
                    // The region's U, V, U2 and V2 go into u_uv, and isTextureFromAtlas is set to
                    // 1, because the region can be a sub-area of a larger atlas texture.
                    shader.setUniformf("u_uv",
                            region.getU(),
                            region.getV(),
                            region.getU2(),
                            region.getV2());
                    shader.setUniformf("isTextureFromAtlas", 1.f);
                    // All four corner radii get the same value, while width and height come from
                    // the size of the draw call.
                    shader.setUniformf("radius1", radius);
                    shader.setUniformf("radius2", radius);
                    shader.setUniformf("radius3", radius);
                    shader.setUniformf("radius4", radius);
                    shader.setUniformf("width", width);
                    shader.setUniformf("height", height);
                }
        );

        return shaderDrawable;
    }
}
