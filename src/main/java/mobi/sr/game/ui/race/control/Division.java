/*
 * A scale tick mark. The constructor rejects a null size or colour, picks one of four atlas
 * regions from the size and colour pair, sizes itself to that region and draws with the SCREEN
 * effect.
 */
package mobi.sr.game.ui.race.control;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.EffectImage;
import mobi.sr.game.ui.EffectImageType;

public class Division extends EffectImage {

    /* constructors */
    // ============================================
    private Division(DivisionSize size, DivisionColor color) {
        super();

        if (size == null) {
            throw new IllegalArgumentException("size cannot be null");
        }

        if (color == null) {
            throw new IllegalArgumentException("color cannot be null");
        }

        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Race.pack");

        // Each size and colour pair maps to its own region; the pack below sizes the image to
        // whichever region was chosen.
        if (size == DivisionSize.NORMAL) {
            if (color == DivisionColor.WHITE) {
                setDrawable(new TextureRegionDrawable(atlas.findRegion("control_panel_division_white")));
            } else if (color == DivisionColor.RED) {
                setDrawable(new TextureRegionDrawable(atlas.findRegion("control_panel_division_red")));
            }
        } else if (size == DivisionSize.SMALL) {
            if (color == DivisionColor.WHITE) {
                setDrawable(new TextureRegionDrawable(atlas.findRegion("control_panel_division_small_white")));
            } else if (color == DivisionColor.RED) {
                setDrawable(new TextureRegionDrawable(atlas.findRegion("control_panel_division_small_red")));
            }
        }

        // Every mark gets the SCREEN effect, whatever its size or colour.
        setEffectType(EffectImageType.SCREEN);
        pack();
    }

    // ============================================
    /**
     * Новый экземпляр {@link Division}.
     * @return {@link Division}
     */
    public static Division newInstance(DivisionSize size, DivisionColor color) {
        // The constructor is private, so marks are made only through this factory.
        return new Division(size, color);
    }
}
