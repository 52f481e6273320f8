package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

/**
 * The map: a 6x6 grid of map tiles, each drawn at twice its image size. In the regions view the
 * region tiles are shown with one RegionPanel per region on top; MapData keeps their state.
 */
public class MapContent extends Table implements Disposable {

    /**
     * Each row is {region id, x, y}. Ids must be unique because lookups return the first match.
     */
    public static final int[][] REGION_XY = {
            {1, 858, 2691},
            {2, 729, 1475},
            {3, 1082, 452},
            {4, 2127, 1920},
            {5, 2618, 653},
            {6, 3253, 2175},
            {7, 4022, 2735},
            {8, 5097, 2564},
            {9, 5080, 1599},
            {10, 4673, 625},
    };

    public static final int TILE_COUNT = 36;
    public static final int TILES_PER_ROW = 6;

    public final boolean regions;
    public final Array<RegionPanel> panels = new Array<RegionPanel>();
    public final MapData data;

    public MapContent(boolean regions, SkinAccess skin) {
        this.regions = regions;
        // Region tiles are named "reg01".."reg36", map tiles "map01".."map36".
        TextureAtlas atlas = GameApp.getInstance().getAtlas(regions ? "atlas/MapRegions.pack" : "atlas/MapDay.pack");
        String prefix = regions ? "reg" : "map";
        for (int i = 1; i <= TILE_COUNT; i++) {
            ImageWidget tile = new ImageWidget(atlas.findRegion(prefix + String.format("%02d", i)));
            add(tile).width(tile.getWidth() * 2).height(tile.getHeight() * 2);
            if (i % TILES_PER_ROW == 0) {
                row();
            }
        }

        if (regions) {
            for (int[] region : REGION_XY) {
                RegionPanel panel = new RegionPanel(region[0], skin);
                // The point is stored scaled by 1.15, so (100, 200) becomes (115, 230).
                panel.setDragTo(region[1] * 1.15f, region[2] * 1.15f);
                panels.add(panel);
                addActor(panel);
            }
        }

        data = new MapData(panels, this::getStage);
        // Packed after all tiles and panels are added, so the preferred size covers the grid.
        pack();
    }

    public MapData getData() {
        return data;
    }

    /**
     * Passes the map's position to the region panels, so they follow it as it scrolls and zooms.
     */
    public void refresh() {
        for (RegionPanel panel : panels) {
            panel.setDragFrom(getX(), getY());
        }
    }

    /**
     * Requests the regions' info if it has not arrived yet.
     */
    public void reload() {
        if (regions) {
            data.load();
        }
    }

    /**
     * Null if no region has this id.
     */
    public Vector2 getRegionPosition(int regionId) {
        RegionPanel panel = data.getPanel(regionId);
        return panel != null ? panel.getPosition() : null;
    }

    /**
     * At most one region stays marked as the current one. An unknown id unmarks all of them.
     */
    public void highlight(int regionId) {
        for (RegionPanel panel : panels) {
            panel.updateCurrentRegion(panel.getRegionId() == regionId);
        }
    }

    /**
     * The number of regions; region ids run from 1 to this count.
     */
    public int getSelectedIndex() {
        return panels.size;
    }

    /**
     * Collapses the select row of every region panel.
     */
    public void clearMap() {
        for (RegionPanel panel : panels) {
            panel.resetClansCell();
        }
    }

    public void updateRegions(int regionId, List<ClanRegionTop> top) {
        RegionPanel panel = data.getPanel(regionId);
        if (panel != null) {
            panel.updateTopClans(top);
        }
    }

    @Override
    public void dispose() {
        clearChildren();
        panels.clear();
    }
}
