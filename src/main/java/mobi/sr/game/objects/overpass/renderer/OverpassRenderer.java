/*
 * Builds and draws the sprites of an overpass ground object from the Dyno atlas: a back deck, a
 * front deck and two rollers. All four are sized and placed once in the constructor from the
 * entity's overpass data and are never moved afterwards. The back deck and both rollers are drawn
 * in the back pass and the front deck in the front pass.
 */
package mobi.sr.game.objects.overpass.renderer;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.SRGame;
import mobi.sr.game.objects.GroundObjectRendererBase;
import mobi.sr.game.objects.overpass.physics.OverpassData;
import mobi.sr.game.ui.entity.OverpassEntity;

public class OverpassRenderer extends GroundObjectRendererBase {

    /**
     * Deck size in world units; both deck sprites share it and the same offset, so they cover
     * exactly the same rectangle.
     */
    private static final float HEIGHT = 0.78f;
    private static final float WIDTH = 7.5f;

    private static final float ROLLER_WIDTH = 1.5f;
    private static final float ROLLER_HEIGHT = 0.13f;

    private Sprite back;
    private Sprite front;

    private Sprite rollerBack;
    private Sprite rollerFront;

    public OverpassRenderer(OverpassEntity entity) {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Dyno.pack");
        back = atlas.createSprite("overpass_back");
        front = atlas.createSprite("overpass_front");

        // Two separate sprites are made from the same region index so each roller keeps its own
        // position.
        rollerBack = atlas.createSprite("overpass_roller", 1);
        rollerFront = atlas.createSprite("overpass_roller", 1);

        OverpassData od = entity.getOverpassData();

        back.setSize(WIDTH, HEIGHT);
        // The deck's left edge sits 5.0 left of the overpass origin and 0.55 below it, so with
        // WIDTH 7.5 it spans from x-5.0 to x+2.5.
        back.setPosition(od.getPosition().x - 5.0f,
                od.getPosition().y - 0.55f);


        front.setSize(WIDTH, HEIGHT);
        front.setPosition(od.getPosition().x - 5.0f,
                od.getPosition().y - 0.55f);


        rollerBack.setSize(ROLLER_WIDTH, ROLLER_HEIGHT);
        // Subtracting half the roller width (0.75) centres the roller on the rear offset; e.g.
        // position x 10 and rear x 2 give a sprite spanning 11.25 to 12.75.
        rollerBack.setPosition(od.getPosition().x + od.getRearX() - 0.75f,
                od.getPosition().y);

        rollerFront.setSize(ROLLER_WIDTH, ROLLER_HEIGHT);
        rollerFront.setPosition(od.getPosition().x + od.getFrontX() - 0.75f,
                od.getPosition().y);
    }

    @Override
    public void drawBack(PolygonBatch batch) {
        back.draw(batch);
        rollerBack.draw(batch);
        rollerFront.draw(batch);
    }

    @Override
    public void drawFront(PolygonBatch batch) {
        front.draw(batch);
    }

    @Override
    public boolean update(float delta) {
        return false;
    }

    public void dispose() {

    }

}
