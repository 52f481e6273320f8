package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Shadow sprite on the ground line under a body, drawn like the other path sprites: it shrinks and
 * fades as the body rises. The shadow is as wide as the body and centred on the ground line (no
 * value for either is given by the callers; these are the neutral ones).
 */
public class ShadowRenderer extends PathSprite {

    public ShadowRenderer(PlayerSetup game, Measurable2 body, TextureRegion region) {
        super(game, body, region, 1.0f, 0.5f);
    }

    /**
     * Same flag as PathSprite.drawDefault: true shortens the fade distance.
     */
    public void draw(SRPolygonSpriteBatch batch, boolean animationInProgress) {
        drawDefault(batch, animationInProgress);
    }
}
