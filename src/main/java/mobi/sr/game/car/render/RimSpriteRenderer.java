/*
 * Draws one car wheel from sprites baked once by a RimSpriteFactory at construction. Each frame,
 * fillRendererData reads the front or rear wheel's position and tire state from CarData, then draw
 * picks the intact or tire-less sprite and centres it there.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.car.physics.CarData;
import mobi.sr.game.car.physics.CarStaticData;

public class RimSpriteRenderer implements Disposable, CarPart {

    /** Статические данные колеса */
    private CarStaticData.WheelStaticData wheel;
    /** Данные для отрисовки */
    private RimRendererData rendererData;
    /** Фабрика спрайтов колеса */
    private RimSpriteFactory spriteFactory;

    /**
     * Создает новый спрайтовый рисователь задних/передних колес
     *
     * @param poly батч для отрисовки
     * @param wheel статические данные колеса
     */
    public RimSpriteRenderer(
        PolygonBatch poly, CarStaticData.WheelStaticData wheel, boolean grahicsStatic,
        boolean staticRegister, boolean hasColor, Color color
    ) {
        this.wheel = wheel;
        this.rendererData = new RimRendererData();
        // The factory is built with the default 200-pixel cell, not sized from the car width.
        this.spriteFactory = new RimSpriteFactory();

        // grahicsStatic picks the full two-cell bake; otherwise only the tire is baked, no
        // tire-less sprite exists, and nothing is drawn once the tires are destroyed.
        if ( grahicsStatic ) {
            spriteFactory.createSprites(poly, wheel, staticRegister, hasColor, color );
        } else {
            spriteFactory.createSprites( poly, wheel, staticRegister );
        }
    }

    @Override
    public void draw(PolygonBatch poly) {
        Vector2 pos = rendererData.position;

        Sprite wheelSprite;

        if (rendererData.isTiresDestroyed) {
            wheelSprite = spriteFactory.getCompiledRimNoTires();
        } else {
            wheelSprite = spriteFactory.getCompiledRim();
        }

        if (wheelSprite == null) {
            return;
        }

        float radius = wheel.totalWheelRadius;
        // The sprite's size is twice totalWheelRadius, so subtracting the radius centres it on the
        // wheel position.
        wheelSprite.setPosition(pos.x - radius, pos.y -radius );
        wheelSprite.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        wheelSprite.draw(poly);
    }

    /**
     * Заполняет данные для отрисовки передних/задних колес машины
     *
     * @param carData данные машины
     * @param isFront переднее ли колесо
     */
    public void fillRendererData(CarData carData, boolean isFront) {
        if (isFront) { // если переднее колесо
            // Replaces the position field with the vector CarData returns; draw reads it later.
            rendererData.position = carData.getFrontWheelBodyPosition();
            rendererData.isTiresDestroyed = carData.isFrontWheelTiresDestroyed();
        } else {
            rendererData.position = carData.getRearWheelBodyPosition();
            rendererData.isTiresDestroyed = carData.isRearWheelTiresDestroyed();
        }
    }

    @Override
    public void dispose() {
        // Nulls the factory after disposing it, so draw must not run after dispose.
        if (spriteFactory != null) {
            spriteFactory.dispose();
            spriteFactory = null;
        }
    }

    /**
     * Данные для отрисовки передних/задних колес машины
     */
    public static class RimRendererData {

        /** Позиция колеса */
        public Vector2 position = new Vector2();
        /** Состояние покрышки */
        public boolean isTiresDestroyed = false;
    }
}
