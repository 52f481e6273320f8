/*
 * Draws one brake of a car from a CarStaticData.Brake description. This is an outline sprite sized
 * from the radius and, for DISK brakes given a disk sprite, a scaled and possibly flipped disk.
 * applyState copies the front or rear brake's pose and temperature from a CarStateView into the
 * SpriteState, and draw positions, rotates and tints the sprites from that state, so applyState
 * must run before draw for current positions. Either sprite may be null, and draw then skips it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class RacerSprites {
    public RacerSprites.SpriteState state;
    public CarStaticData.Brake settings;

    public Sprite diskSprite;
    public Sprite outlineSprite;

    public Color tintColor;


    public RacerSprites(CarStaticData.Brake pSettings, Sprite pOutline, Sprite pDisk, boolean isMirrored) {
        this.state = new RacerSprites.SpriteState();

        this.settings = pSettings;

        if (pOutline != null) {
            // The outline is a square with sides of 2 × radius and its origin at the centre, e.g.
            // radius 12 gives a 24 × 24 sprite rotating around (12, 12).
            float halfWidth = pSettings.radius;
            float dim = 2f*halfWidth;
            pOutline.setSize(dim, dim);
            this.outlineSprite = pOutline;
            pOutline.setOrigin(halfWidth, halfWidth);
        } else {
            this.outlineSprite = null;
        }

        if (pDisk != null && pSettings.type == BrakeType.DISK) {
            this.diskSprite = pDisk;

            // Scales the disk so its width becomes 2 × supportWidth and its height keeps the
            // aspect ratio, e.g. width 32, height 64 and supportWidth 8 give scale 0.5 and a 16 ×
            // 32 sprite.
            float scale = 2f * pSettings.supportWidth / pDisk.getWidth();
            diskSprite.setSize(scale*pDisk.getWidth(), scale*pDisk.getHeight());
            pDisk.setOrigin(0.5f * pDisk.getWidth(),0.5f * pDisk.getHeight());

            // Flips horizontally exactly when left alignment and isMirrored agree, e.g. a RIGHT
            // brake on an unmirrored car is flipped.
            boolean mirrorX = (pSettings.align != Side.LEFT && !isMirrored) || (pSettings.align == Side.LEFT && isMirrored);
            pDisk.flip(mirrorX, false);
        } else {
            this.diskSprite = null;
        }

        tintColor = new Color(0xFF8A0000);
    }



    public void draw(SRPolygonSpriteBatch pBatch) {

        if (outlineSprite != null) {
            // Subtracting the radius centres the outline on state.position, and the rotation,
            // stored in radians, is converted to degrees for Sprite.
            outlineSprite.setPosition(state.position.x - settings.radius, state.position.y - settings.radius);
            outlineSprite.setRotation(state.rotation * MathUtils.radiansToDegrees);
            outlineSprite.setColor(Color.WHITE);
            outlineSprite.draw(pBatch);
            // A positive alpha draws the tint twice, once with normal blending and once
            // additively. It then restores the standard blend function so later batch draws are
            // unaffected.
            if (state.alpha > 0) {
                tintColor.a = state.alpha;
                outlineSprite.setColor(tintColor);
                outlineSprite.draw(pBatch);
                pBatch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
                outlineSprite.setColor(tintColor);
                outlineSprite.draw(pBatch);
                pBatch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
            }
        }

        if (diskSprite != null) {
            float x = state.diskPosition.x - diskSprite.getWidth() * 0.5f;
            float y = state.diskPosition.y - diskSprite.getHeight() * 0.5f;
            diskSprite.setPosition(x, y);
            diskSprite.setRotation(state.diskRotation * MathUtils.radiansToDegrees);
            diskSprite.draw(pBatch);
        }
    }

    public void applyState(CarStateView pState, boolean current) {
        if (current) {
            // current selects the front brake and false the rear. position is copied into the
            // state's own vector, while diskPosition is replaced by the vector the view returns.
            state.position.set(pState.getFrontBrakeBodyPosition());
            state.rotation = pState.getFrontBrakeBodyRotation();
            state.alpha = pState.getFrontBrakeTemperature();
            state.diskPosition = pState.getFrontBrakeSupportPosition();
            state.diskRotation = pState.getFrontBrakeSupportRotation();
        } else {
            state.position.set(pState.getRearBrakeBodyPosition());
            state.rotation = pState.getRearBrakeBodyRotation();
            state.alpha = pState.getRearBrakeTemperature();
            state.diskPosition = pState.getRearBrakeSupportPosition();
            state.diskRotation = pState.getRearBrakeSupportRotation();
        }
    }

    public static class SpriteState {
        public Vector2 position;
        public float rotation;
        public float alpha;
        public Vector2 diskPosition;
        public float diskRotation;

        public SpriteState() {
            this.position = new Vector2();
            this.rotation = 0f;
            this.alpha = 0f;
            this.diskPosition = new Vector2();
            this.diskRotation = 0f;
        }
    }
}
