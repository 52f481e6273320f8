/*
 * Draws one wheel's brake disc sprite and, for disc brakes only, its support sprite, using values
 * that fillRendererData copies out of CarData. Call fillRendererData with the front or rear flag
 * before draw each frame. draw centres each sprite on its stored position, converts radian
 * rotations to degrees and overlays a glow whose strength follows the brake temperature.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import mobi.sr.common.enums.BrakeType;
import mobi.sr.common.enums.SupportAlign;
import mobi.sr.game.car.physics.CarData;
import mobi.sr.game.car.physics.CarStaticData;

public class BrakeRender implements CarPart {

    private BrakeRendererData rendererData;

    private CarStaticData.BrakeStaticData brake;

    private Sprite spriteBrake;
    private Sprite spriteSupport;
    private Color heatColor;

    public BrakeRender(CarStaticData.BrakeStaticData brake, Sprite spriteBrake,
            Sprite spriteSupport, boolean mirrorVertical) {
        this.rendererData = new BrakeRendererData();

        this.brake = brake;
        this.spriteBrake = spriteBrake;
        if (this.spriteBrake != null) {
            // The disc sprite spans the brake diameter and rotates about its centre.
            this.spriteBrake.setSize(brake.brakeRadius * 2.0f, brake.brakeRadius * 2.0f);
            this.spriteBrake.setOrigin(brake.brakeRadius, brake.brakeRadius);
        } else {
            this.spriteBrake = null;
        }

        if (spriteSupport != null && brake.brakeType == BrakeType.DISK) {
            this.spriteSupport = spriteSupport;
            // A uniform scale makes the support twice supportWidth wide: a 64-unit wide sprite
            // with supportWidth 0.2 scales by 0.00625 to 0.4 wide, and its height keeps the ratio.
            float scale = brake.supportWidth * 2.0f / this.spriteSupport.getWidth();
            this.spriteSupport.setSize(this.spriteSupport.getWidth() * scale,
                    this.spriteSupport.getHeight() * scale);
            this.spriteSupport.setOrigin(this.spriteSupport.getWidth() * 0.5f,
                    this.spriteSupport.getHeight() * 0.5f);
            // The flip is (align not LEFT) XOR mirrorVertical, so mirroring reverses whatever side
            // the align picks.
            boolean flipX = (brake.supportAlign != SupportAlign.LEFT && !mirrorVertical)
                    || (brake.supportAlign == SupportAlign.LEFT && mirrorVertical);
            this.spriteSupport.flip(flipX, false);
        } else {
            this.spriteSupport = null;
        }

        // Only this colour's alpha changes later, because draw sets it to the brake temperature
        // each frame.
        this.heatColor = new Color(0xff8a0000);
    }

    @Override
    public void draw(PolygonBatch batch) {
        if (spriteBrake != null) {
            Vector2 pos = rendererData.position;
            float posX = pos.x - brake.brakeRadius;
            float posY = pos.y - brake.brakeRadius;

            spriteBrake.setPosition(posX, posY);
            spriteBrake.setRotation(rendererData.rotation * MathUtils.radiansToDegrees);

            // The sprite still carries heatColor from the previous frame, so the base pass resets
            // it to white.
            spriteBrake.setColor(Color.WHITE);
            spriteBrake.draw(batch);

            float temperature = rendererData.temperature;
            // Temperature is used directly as alpha. The glow is drawn once with normal blending
            // and once additively to brighten it, and then the default blend function is restored;
            // left additive, everything drawn afterwards would be brightened too.
            if (temperature > 0.0f) {
                heatColor.a = temperature;
                spriteBrake.setColor(heatColor);
                spriteBrake.draw(batch);

                batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
                spriteBrake.setColor(heatColor);
                spriteBrake.draw(batch);
                batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
            }
        }

        if (spriteSupport != null) {
            Vector2 supportPos = rendererData.supportPosition;
            float spWidth = spriteSupport.getWidth() * 0.5f;
            float spHeight = spriteSupport.getHeight() * 0.5f;
            float posX = supportPos.x - spWidth;
            float posY = supportPos.y - spHeight;

            spriteSupport.setPosition(posX, posY);
            spriteSupport.setRotation(rendererData.supportRotation * MathUtils.radiansToDegrees);

            spriteSupport.draw(batch);
        }
    }

    public void fillRendererData(CarData carData, boolean front) {
        if (front) {
            // The disc position is copied into the owned vector, but supportPosition is replaced
            // by the vector CarData returns instead of being copied into.
            rendererData.position.set(carData.getFrontBrakeBodyPosition());
            rendererData.rotation = carData.getFrontBrakeBodyRotation();
            rendererData.temperature = carData.getFrontBrakeTemperature();

            rendererData.supportPosition = carData.getFrontBrakeSupportBodyPosition();
            rendererData.supportRotation = carData.getFrontBrakeSupportBodyRotation();
        } else {
            rendererData.position.set(carData.getRearBrakeBodyPosition());
            rendererData.rotation = carData.getRearBrakeBodyRotation();
            rendererData.temperature = carData.getRearBrakeTemperature();

            rendererData.supportPosition = carData.getRearBrakeSupportBodyPosition();
            rendererData.supportRotation = carData.getRearBrakeSupportBodyRotation();
        }
    }

    /**
     * Holds the per-frame pose and temperature of one brake; rotations are in radians.
     */
    public static class BrakeRendererData {

        public Vector2 position;
        public float rotation;
        public float temperature;
        public Vector2 supportPosition;
        public float supportRotation;

        public BrakeRendererData() {
            position = new Vector2();
            rotation = 0.0f;
            temperature = 0.0f;
            supportPosition = new Vector2();
            supportRotation = 0.0f;
        }
    }
}
