/*
 * Builds a vertical stack of 32x32 minimap icons for one road sign from its params: speed-limit
 * circles first, then a traffic light with a crosswalk, or a stop icon, depending on the sign
 * type.
 */
package mobi.sr.game.ui.race.roadsigns.minimapsigns;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.roadrules.RoadSignsParams;
import mobi.sr.game.roadrules.RoadSingsTypes;

public class MinimapSign extends Table {

    private RoadSignsParams params;
    private TextureAtlas atlasRace;

    public MinimapSign(RoadSignsParams params) {
        this.params = params;
        this.atlasRace = SRGame.getInstance().getAtlasByName("Race");
        init();
    }

    private void init() {
        // With null params the table stays empty and no icon is added.
        if (params == null) {
            return;
        }

        float min = params.getMinSpeed();
        float max = params.getMaxSpeed();
        boolean opening = params.isOpening();

        defaults().size(32, 32);

        // A zero speed adds no circle. Red is added before blue, so with both speeds set the red
        // circle sits on top, and row() puts each next icon below.
        if (max != 0f) {
            add(new Image(atlasRace.findRegion("minimap_circle_red" + (opening ? "_open" : "")))).row();
        }

        if (min != 0) {
            add(new Image(atlasRace.findRegion("minimap_circle_blue" + (opening ? "_open" : "")))).row();
        }

        if (params.getType() == RoadSingsTypes.TRAFFIC_LIGHT) {
            add(new Image(atlasRace.findRegion("minimap_trafficlight"))).row();
            add(new Image(atlasRace.findRegion("minimap_crosswalk"))).row();
        }

        if (params.getType() == RoadSingsTypes.STOP) {
            add(new Image(atlasRace.findRegion("minimap_stop"))).row();
        }
    }
}
