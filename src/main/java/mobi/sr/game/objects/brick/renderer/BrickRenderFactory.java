/*
 * Maps a brick entity's render type to a new renderer instance; a type with no case here yields
 * null.
 */
package mobi.sr.game.objects.brick.renderer;

import mobi.briderix.racing.android.BrickType2;
import mobi.sr.game.objects.IEntityRenderer;
import mobi.sr.game.ui.entity.BrickEntity;

public class BrickRenderFactory {

    public static IEntityRenderer getRenderer(BrickEntity entity) {
        BrickType2 renderType = entity.getParams().getRenderType();
        // A null render type makes this switch throw NullPointerException.
        switch (renderType) {
            case FLAT_TIRE:
                return new TireRenderer(entity);
            case BARREL:
                return new BarrelRenderer(entity);
            case ROUND_TIRE:
                return new RoundTireRenderer(entity);
            case WATERMELON:
                return new WatermelonRenderer(entity);
            case CRATE:
                return new CrateRenderer(entity);
            case PAPER_BOX:
                return new PaperBoxRenderer(entity);
            case NO_BRICK_RENDER:
                // Asking for a renderer for NO_BRICK_RENDER throws instead of returning null.
                throw new IllegalStateException("Not supported render type.");
            default:
                break;
        }
        // Callers must handle null for any render type not listed above.
        return null;
    }

}
