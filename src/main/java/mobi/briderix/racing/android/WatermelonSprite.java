/*
 * Draws a map entity either as a whole watermelon or, while its body reports visible, as four
 * piece regions fanned out and rotated. The constructor picks the pieces once at random and
 * derives scales from the first piece, so pieces keep their size relative to the whole melon.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class WatermelonSprite extends BaseMapEntity {
    public TextureRegion watermelonRegion;
    public boolean cut;

    public TextureRegion[] pieceRegions;

    public float heightScale;
    public float widthScale;

    public WatermelonSprite(WorldEntity worldEntity) {
        super(worldEntity);
        TextureAtlas entitiesAtlas  = GameApp.getInstance().getAtlas("atlas/Race.pack");

        this.cut = false;

        this.watermelonRegion = entitiesAtlas.findRegion("watermelon");

        final int pieces_number = entitiesAtlas.findRegions("watermelon_piece").size;
        pieceRegions = new TextureRegion[4];
        for(int i = 0; i< pieceRegions.length; ++i){
            // Each slot takes a random index from 0 to n-1 inclusive, so the same piece can
            // repeat.
            pieceRegions[i] = entitiesAtlas.findRegions("watermelon_piece").items[MathUtils.random(0, pieces_number - 1)];
        }

        // The region sizes are ints, so one is cast to float to keep the fraction.
        // Example: 100/30 gives 3.33, not 3.0.
        this.widthScale = (float) watermelonRegion.getRegionWidth()/pieceRegions[0].getRegionWidth();
        this.heightScale = (float) watermelonRegion.getRegionHeight()/pieceRegions[0].getRegionHeight();
    }

    @Override
    public void drawContent(SRPolygonSpriteBatch spriteBatch) {
        if(isDisposed()){
            return;
        }

        final float width = getBody().getWidth();
        final float height = getBody().getHeight();
        final float x = getBody().getX() - width * 0.5f;
        final float y = getBody().getY() - height * 0.5f;

        final float originX = getBody().getWidth() * 0.5f;
        final float originY = getBody().getHeight() * 0.5f;

        // Re-read every frame, so the cut state always follows the body's visibility flag.
        cut = getBody().isVisible();

        if(!cut){
            spriteBatch.draw(watermelonRegion, x, y, originX, originY, width, height, 1.0f, 1.0f, getBody().getSpeed());
        }else{
            for(int i=0; i<pieceRegions.length; ++i){
                // Piece i is shifted by -0.3 + 0.2*i, giving -0.3, -0.1, 0.1 and 0.3, and rotated
                // by the body's getSpeed plus 0, 27.5, 55 or 82.5. Its size is the body size
                // divided by the scale; for example, a width of 2 with a scale of 3.33 gives 0.6.
                spriteBatch.draw(pieceRegions[i], x - 0.3f + 0.2f*i, y, originX, originY, width/ widthScale, height/heightScale, 1.0f, 1.0f, getBody().getSpeed() + i * 27.5f);
            }
        }
    }
}
