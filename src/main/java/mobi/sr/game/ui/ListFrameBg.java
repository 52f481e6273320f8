/*
 * Builds a framed background from eight list_frame regions of the common atlas. They are passed to
 * PatchFrame as the four corners, then the left, right, top and bottom edges.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.PatchFrame;

public class ListFrameBg extends PatchFrame {

    protected ListFrameBg() {
        // The atlas is fetched once here and handed to the private constructor for all eight
        // lookups.
        this(SRGame.getInstance().getAtlasCommon());
    }

    private ListFrameBg(TextureAtlas atlas) {
        super(atlas.findRegion("list_frame_left_top"),
                atlas.findRegion("list_frame_left_bottom"),
                atlas.findRegion("list_frame_right_top"),
                atlas.findRegion("list_frame_right_bottom"),
                atlas.findRegion("list_frame_left"),
                atlas.findRegion("list_frame_right"),
                atlas.findRegion("list_frame_top"),
                atlas.findRegion("list_frame_bottom"));
    }

    public static ListFrameBg newInstance() {
        return new ListFrameBg();
    }

}
