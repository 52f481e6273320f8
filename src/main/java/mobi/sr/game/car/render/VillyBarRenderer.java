/*
 * Draws a villy bar body and its wheel. Positions come from CarData through fillRendererData, and
 * sprites come from a VillyBarSpriteFactory that loads the textures and sets each sprite's size,
 * origin and flip. The wheel is drawn before the body, so the body covers it. dispose frees the
 * factory's textures.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.car.physics.CarData;
import mobi.sr.game.car.physics.CarStaticData;

public class VillyBarRenderer implements Disposable, CarPart {

    /**
     * Holds world positions and rotations in radians, filled by fillRendererData.
     */
    public static class VillyBarRendererData {

        public Vector2 bodyPosition = new Vector2();
        public Vector2 wheelPosition = new Vector2();
        public float bodyRotation = 0;
        public float wheelRotation = 0;

    }

    private CarStaticData.VillyBarStaticData villyBarStatic;
    private VillyBarSpriteFactory spriteFactory;
    private VillyBarRendererData rendererData;

    /**
     * Loads the textures synchronously and builds flipped or unflipped sprites right away. A
     * sprite stays null if its image file is missing.
     */
    public VillyBarRenderer(CarStaticData.VillyBarStaticData villyBarStatic, String bodyImageName, String wheelImageName, boolean isLeft) {
        this.villyBarStatic = villyBarStatic;
        rendererData = new VillyBarRendererData();
        spriteFactory = new VillyBarSpriteFactory(bodyImageName, wheelImageName);
        spriteFactory.createSprite(this.villyBarStatic, isLeft);
    }

    @Override
    public void draw(PolygonBatch batch) {
        Sprite bodySprite = spriteFactory.getSpriteBody();
        Sprite wheelSprite = spriteFactory.getSpriteWheel();

        if (wheelSprite != null) {
            float angle = rendererData.wheelRotation * MathUtils.radiansToDegrees;
            // The wheel is centred horizontally on wheelPosition and shifted down by 5% of its
            // height. Rotation uses the centre origin that the factory sets.
            wheelSprite.setPosition(rendererData.wheelPosition.x - wheelSprite.getWidth() * 0.5f,
                    rendererData.wheelPosition.y - wheelSprite.getHeight() * 0.05f);
            wheelSprite.setRotation(angle);
            wheelSprite.draw(batch);
        }

        if (bodySprite != null) {
            float angle = rendererData.bodyRotation * MathUtils.radiansToDegrees;

            // Places the body so that its factory-set origin, at the bottom and near the wheel
            // end, lands on bodyPosition.
            bodySprite.setPosition(rendererData.bodyPosition.x - bodySprite.getOriginX(),
                    rendererData.bodyPosition.y - bodySprite.getOriginY());
            bodySprite.setRotation(angle);
            bodySprite.draw(batch);
        }
    }

    public Sprite getWheelSprite() {
        return spriteFactory.getSpriteWheel();
    }

    public Sprite getBodySprite() {
        return spriteFactory.getSpriteBody();
    }

    public CarStaticData.VillyBarStaticData getVillyBarStatic() {
        return villyBarStatic;
    }

    /**
     * Stores the vectors returned by CarData by reference instead of copying them with set, so
     * rendererData holds whatever objects those getters return.
     */
    public void fillRendererData(CarData carData) {
        rendererData.bodyPosition = carData.getVillyBarBodyPosition();
        rendererData.wheelPosition = carData.getVillyBarWheelPosition();
        rendererData.bodyRotation = carData.getVillyBarBodyRotation();
        rendererData.wheelRotation = carData.getVillyBarWheelRotation();
    }

    @Override
    public void dispose() {
        if (spriteFactory != null) {
            spriteFactory.dispose();
            spriteFactory = null;
        }
    }

}
