/*
 * Draws the garage background as a fixed 5 by 5 grid of image tiles chosen by the entity's time of
 * day, and supplies the tile path list that other renderers also use. getTextures maps a time of
 * day to 25 paths in row order. The constructor turns those paths into textures through the game
 * instance, draw places them on the background layer each frame, and dispose drops the references.
 */
package mobi.sr.game.objects.ground.renderer;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.entity.GroundEntity;
import mobi.sr.game.ui.viewer.base.RenderLayer;
import mobi.sr.logic.world.TimesOfDay;

public class GarageGroundRenderer extends GroundRenderer {

    public static final int MIN_CAMERA_Y = -10;
    public static final int MAX_CAMERA_Y = 10;

    /**
     * Because this value is negative, subtracting it raises every row by 6.6 world units.
     */
    private static final float OFFSET_Y = -6.6f;
    /**
     * The size of one tile in world units, so the full grid spans 5 * 4.632 = 23.16 wide and 5 *
     * 2.684 = 13.42 high.
     */
    private static final float TEXTURE_W4 = 4.632f;
    private static final float TEXTURE_H4 = 2.684f;
    public static final Vector2 SHOW_CAR_POSITION = new Vector2(7.35f, 0f);

    public static final float PREFFERED_CAMERA_HEIGHT = 3.5f;

    /**
     * Holds the tiles in the order getTextures returns them. draw reads indices 0 to 24, so the
     * list must contain 25 entries.
     */
    private Array<Texture> groundTextures;
    /**
     * Loop state is kept in fields, but draw resets _x and _y and restarts _i on every pass, so
     * nothing carries over between frames.
     */
    private int _x;
    private int _y;
    private int _i;

    public GarageGroundRenderer(GroundEntity entity) {
        super(entity);

        // A capacity of 25 matches one path per grid cell.
        groundTextures = new Array<Texture>(25);

        // Each path is resolved through the shared game instance, and the renderer keeps only the
        // resulting references.
        List<String> names = getTextures(entity.getParams().getTimesOfDay());
        for (String name : names) {
            groundTextures.add(SRGame.getInstance().getTexture(name));
        }
    }

    @Override
    public void draw(RenderLayer layer, PolygonBatch batch) {
        switch (layer) {
            case BACK_GROUND: {
                _x = 0;
                _y = 0;
                // Each step first advances _x, then at every multiple of 5 (including 0) resets _x
                // to 0 and moves down one row. So the first row is _y = -1, not 0, and cells run
                // left to right, top to bottom. For _i = 7: _x = 2 and _y = -2, giving x = 2 *
                // 4.632 - 4 = 5.264 and y = -5.368 + 6.6 + 1.342 = 2.574.
                for (_i = 0; _i < 25; _i++) {
                    _x++;
                    if ((_i % 5) == 0) {
                        _x = 0;
                        _y--;
                    }
                    // Adding half a tile height lifts the grid so the top row spans 5.258 to 7.942
                    // and the bottom row spans -5.478 to -2.794, while x runs from -4 to 19.16.
                    batch.draw(groundTextures.get(_i), (TEXTURE_W4 * _x) - 4f, (TEXTURE_H4 * _y) - OFFSET_Y + TEXTURE_H4 / 2f, TEXTURE_W4, TEXTURE_H4);
                }

                break;
            }
            default:
                break;
        }
    }

    @Override
    public void dispose() {
        // Only the references are dropped; the textures came from the game instance and are not
        // disposed here. draw must not run after this, because the array is null.
        groundTextures.clear();
        groundTextures = null;
    }

    /**
     * Returns 25 paths, numbered 00 to 24, in the grid's row-major order for the given time of
     * day. Any value outside the four listed cases leaves the list empty, and a null argument
     * throws a NullPointerException when the switch reads it.
     */
    public static List<String> getTextures(TimesOfDay timesofDay) {
        List<String> result = new ArrayList<String>();
        // Each case must add exactly 25 names, because draw indexes up to 24 without checking the
        // size.
        switch (timesofDay) {
            case DAY:
                result.add("images/garage/day_00.jpg");
                result.add("images/garage/day_01.jpg");
                result.add("images/garage/day_02.jpg");
                result.add("images/garage/day_03.jpg");
                result.add("images/garage/day_04.jpg");
                result.add("images/garage/day_05.jpg");
                result.add("images/garage/day_06.jpg");
                result.add("images/garage/day_07.jpg");
                result.add("images/garage/day_08.jpg");
                result.add("images/garage/day_09.jpg");
                result.add("images/garage/day_10.jpg");
                result.add("images/garage/day_11.jpg");
                result.add("images/garage/day_12.jpg");
                result.add("images/garage/day_13.jpg");
                result.add("images/garage/day_14.jpg");
                result.add("images/garage/day_15.jpg");
                result.add("images/garage/day_16.jpg");
                result.add("images/garage/day_17.jpg");
                result.add("images/garage/day_18.jpg");
                result.add("images/garage/day_19.jpg");
                result.add("images/garage/day_20.jpg");
                result.add("images/garage/day_21.jpg");
                result.add("images/garage/day_22.jpg");
                result.add("images/garage/day_23.jpg");
                result.add("images/garage/day_24.jpg");
                break;
            case NIGHT:
                result.add("images/garage/night_00.jpg");
                result.add("images/garage/night_01.jpg");
                result.add("images/garage/night_02.jpg");
                result.add("images/garage/night_03.jpg");
                result.add("images/garage/night_04.jpg");
                result.add("images/garage/night_05.jpg");
                result.add("images/garage/night_06.jpg");
                result.add("images/garage/night_07.jpg");
                result.add("images/garage/night_08.jpg");
                result.add("images/garage/night_09.jpg");
                result.add("images/garage/night_10.jpg");
                result.add("images/garage/night_11.jpg");
                result.add("images/garage/night_12.jpg");
                result.add("images/garage/night_13.jpg");
                result.add("images/garage/night_14.jpg");
                result.add("images/garage/night_15.jpg");
                result.add("images/garage/night_16.jpg");
                result.add("images/garage/night_17.jpg");
                result.add("images/garage/night_18.jpg");
                result.add("images/garage/night_19.jpg");
                result.add("images/garage/night_20.jpg");
                result.add("images/garage/night_21.jpg");
                result.add("images/garage/night_22.jpg");
                result.add("images/garage/night_23.jpg");
                result.add("images/garage/night_24.jpg");
                break;
            case EVENING:
                result.add("images/garage/evening_00.jpg");
                result.add("images/garage/evening_01.jpg");
                result.add("images/garage/evening_02.jpg");
                result.add("images/garage/evening_03.jpg");
                result.add("images/garage/evening_04.jpg");
                result.add("images/garage/evening_05.jpg");
                result.add("images/garage/evening_06.jpg");
                result.add("images/garage/evening_07.jpg");
                result.add("images/garage/evening_08.jpg");
                result.add("images/garage/evening_09.jpg");
                result.add("images/garage/evening_10.jpg");
                result.add("images/garage/evening_11.jpg");
                result.add("images/garage/evening_12.jpg");
                result.add("images/garage/evening_13.jpg");
                result.add("images/garage/evening_14.jpg");
                result.add("images/garage/evening_15.jpg");
                result.add("images/garage/evening_16.jpg");
                result.add("images/garage/evening_17.jpg");
                result.add("images/garage/evening_18.jpg");
                result.add("images/garage/evening_19.jpg");
                result.add("images/garage/evening_20.jpg");
                result.add("images/garage/evening_21.jpg");
                result.add("images/garage/evening_22.jpg");
                result.add("images/garage/evening_23.jpg");
                result.add("images/garage/evening_24.jpg");
                break;
            case MORNING:
                result.add("images/garage/morning_00.jpg");
                result.add("images/garage/morning_01.jpg");
                result.add("images/garage/morning_02.jpg");
                result.add("images/garage/morning_03.jpg");
                result.add("images/garage/morning_04.jpg");
                result.add("images/garage/morning_05.jpg");
                result.add("images/garage/morning_06.jpg");
                result.add("images/garage/morning_07.jpg");
                result.add("images/garage/morning_08.jpg");
                result.add("images/garage/morning_09.jpg");
                result.add("images/garage/morning_10.jpg");
                result.add("images/garage/morning_11.jpg");
                result.add("images/garage/morning_12.jpg");
                result.add("images/garage/morning_13.jpg");
                result.add("images/garage/morning_14.jpg");
                result.add("images/garage/morning_15.jpg");
                result.add("images/garage/morning_16.jpg");
                result.add("images/garage/morning_17.jpg");
                result.add("images/garage/morning_18.jpg");
                result.add("images/garage/morning_19.jpg");
                result.add("images/garage/morning_20.jpg");
                result.add("images/garage/morning_21.jpg");
                result.add("images/garage/morning_22.jpg");
                result.add("images/garage/morning_23.jpg");
                result.add("images/garage/morning_24.jpg");
                break;
            default:
                break;
        }
        // A new list is built on each call, so callers may change it freely.
        return result;
    }
}
