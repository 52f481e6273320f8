/*
 * Picks the sprite or decor renderer for a world entity from its owner's render type.
 */
package mobi.briderix.racing.android;

public class RenderFactory2 {

    public static BatchRenderable2 createRender(WorldEntity entity) {
        BrickType2 brickType = entity.getOwner().getRenderType();
        BatchRenderable2 render;
        // NO_BRICK_RENDER throws, and any type not listed here yields null, so callers must handle
        // a null result. A null render type makes the switch throw NullPointerException.
        switch (brickType) {
            case PAPER_BOX:
                render = new PaperBoxDecor(entity);
                break;
            case CRATE:
                render = new WoodBoxSprite(entity);
                break;
            case BARREL:
                render = new BarrelSprite(entity);
                break;
            case WATERMELON:
                render = new WatermelonSprite(entity);
                break;
            case ROUND_TIRE:
                render = new TireDecal(entity);
                break;
            case FLAT_TIRE:
                render = new TireSprite(entity);
                break;
            case NO_BRICK_RENDER:
                throw new IllegalStateException("Not supported render type.");
            default:
                render = null;
                break;
        }

        return render;
    }

}
