/*
 * Draws the garage background in one of two ways: as a grid of tiles from a time-of-day atlas or,
 * once cycleColor has been called, as a single rounded colour rectangle. The constructor picks the
 * atlas, orders its regions and works out each tile's position in advance, so render only draws.
 * cycleColor switches to the colour mode and steps through three colours.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class GarageBackground extends SceneLayer2 {

    public final static Vector2 ORIGIN_OFFSET = new Vector2(7.35f, 0f);

    public final Array<TextureAtlas.AtlasRegion> regions;
    public final Vector2[] tilePositions;

    public Vector2 currentOffset;
    public ImageWidget backdrop;
    public boolean useDrawable = false;

    public int colorPhase;

    /**
     * @see SceneLayer2#SceneLayer2(GroundController)
     */
    public GarageBackground(GroundController controller) {
        super(controller);
        String atlasPath = atlasForTimeOfDay(controller.getOwner().getTimeOfDay());
        TextureAtlas atlas = GameApp.getInstance().getAtlas(atlasPath);
        this.regions = atlas.getRegions();
        // Sorting by texture puts regions that share a texture next to each other, so the batch
        // does not switch textures between neighbouring draws. tilePositions is filled in this
        // sorted order, so the two must keep the same order.
        this.regions.sort((a, b) -> Integer.compare(a.getTexture().hashCode(), b.getTexture().hashCode()));
        this.tilePositions = new Vector2[regions.size];
        for (int index = 0; index < regions.size; index++) {
            TextureAtlas.AtlasRegion region = regions.get(index);
            int gridIndex = region.index;
            // Decrementing makes region index 1 the first grid slot, at row 0 and column 0.
            --gridIndex;
            // положение тайла в сетке по 24 тайла в строке
            int row = -gridIndex / 24;
            // row is zero or negative and column is the slot within its row. For region index 30,
            // gridIndex 29 gives row -29/24 = -1 and column 29 - 24 = 5, so x = 5 * 0.965 - 4 =
            // 0.825 and y = -0.95857143 + 6.6 + 0.47928572 ≈ 6.1207, one tile below the first row.
            int column = gridIndex + 24 * row;
            Vector2 position = new Vector2();
            position.x = column * 0.965f - 4.0f;
            // The spacing equals the tile size drawn in render, so tiles abut; the added
            // 0.47928572 is half a tile height.
            position.y = row * 0.95857143f + 6.6f + 0.47928572f;
            tilePositions[index] = position;
        }
        // Starts white and is drawn only once useDrawable is set.
        backdrop = new ImageWidget(new RoundedColorDrawable(Color.WHITE));
        backdrop.setSize(1500, 900);
        backdrop.setPosition(0, -100);
    }

    /**
     * Определяет имя атласа по времени суток
     *
     * @param timeOfDay время суток
     * @return имя атласа
     */
    public static String atlasForTimeOfDay(DayPeriod timeOfDay) {
        String atlasPath;
        // A null timeOfDay throws NullPointerException at the switch, and a constant without a
        // case throws IllegalArgumentException.
        switch (timeOfDay) {
            case DAY:
                atlasPath = "atlas/GarageBgDay.pack";
                break;
            case EVENING:
                atlasPath = "atlas/GarageBgEvening.pack";
                break;
            case NIGHT:
                atlasPath = "atlas/GarageBgNight.pack";
                break;
            case MORNING:
                atlasPath = "atlas/GarageBgMorning.pack";
                break;
            default:
                throw new IllegalArgumentException("Неизвестное время суток! timesOfDay=" + timeOfDay);
        }
        return atlasPath;
    }

    /**
     * @see SceneLayer2#reset()
     */
    @Override
    public void reset() {

    }

    /**
     * @see SceneLayer2#render(RenderLayer, SRPolygonSpriteBatch)
     */
    @Override
    public void render(RenderLayer type, SRPolygonSpriteBatch batch) {
        switch (type) {
            case BACK_GROUND:
                // In colour mode the tiles are skipped entirely.
                if (useDrawable) {
                    backdrop.draw(batch, 1f);
                    break;
                }
                boolean blendingEnabled = batch.isBlendingEnabled();
                // Tiles are drawn opaque with blending off. Blending is turned back on afterwards
                // only if it was on before, so the batch is left as the caller had it.
                batch.disableBlending();
                for (int index = 0; index < regions.size; index++) {
                    // currentOffset ends up holding the last tile's position.
                    currentOffset = tilePositions[index];
                    TextureRegion region = regions.get(index);
                    batch.draw(region, currentOffset.x,
                            currentOffset.y, 0.965f, 0.95857143f);
                }
                if (blendingEnabled) {
                    batch.enableBlending();
                }
            default:
                break;
        }
    }

    public void cycleColor() {
        // Nothing in this class sets useDrawable back to false, so after the first call render
        // always draws the backdrop.
        useDrawable = true;
        final Color color;
        switch (colorPhase) {
            // Phases run 0, 1, 2 and back to 0, and any other value is handled like 0. A value
            // above 2 is first reset, so the next call goes to phase 1; for example 5 gives
            // color82BBDA and leaves 1.
            default:
            case 0:
                color = Colors.color82BBDA;
                if (colorPhase > 2) {
                    colorPhase = 0;
                }
                ++colorPhase;
                break;
            case 1:
                color = Colors.colorF4F9FD;
                ++colorPhase;
                break;
            case 2:
                color = Colors.colorA9CC45;
                colorPhase = 0;
                break;
        }
        backdrop.setDrawable(new RoundedColorDrawable(color));
    }
}
