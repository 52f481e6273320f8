/*
 * A horizontal bar that shows a centered hint text between two arrow images over a background.
 * Each arrow's region name is a prefix plus the color's name, so horizontal blue uses
 * "hint_line_arrow_hl_blue" on the left and "hint_line_arrow_hr_blue" on the right. Vertical
 * orientation uses the same "hint_line_arrow_v_" region on both sides. The text stretches to fill
 * the width, and each arrow sits 6 units away from it.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.ui.base.AdaptiveLabel;

public class HintLine extends Table {

    public enum HintColor {
        BLUE(Color.valueOf("5BDEFAFF"), "blue"),
        WHITE(Color.WHITE, "white");

        public final Color color;
        /**
         * Lower-case suffix appended to the arrow region names, so it must match the names in the
         * atlas.
         */
        public final String name;

        private HintColor(Color color, String name) {
            this.color = color;
            this.name = name;
        }
    }

    public enum HintOrientation {
        VERTICAL, HORIZONTAL;
    }

    private Image left;
    private Image right;
    private AdaptiveLabel text;

    public HintLine(TextureAtlas atlas, HintOrientation orientation,
            final HintColor c, DistanceFieldFont font, String textString) {
        super();
        setBackground(new TextureRegionDrawable(atlas.findRegion("hint_line_bg")));

        left = new Image();
        // Fit scaling keeps the arrow's aspect ratio inside its cell.
        left.setScaling(Scaling.fit);

        right = new Image();
        right.setScaling(Scaling.fit);

        if(orientation == HintOrientation.HORIZONTAL) {
            left.setDrawable(new TextureRegionDrawable(atlas.findRegion("hint_line_arrow_hl_"
                    .concat(c.name))));
            right.setDrawable(new TextureRegionDrawable(atlas.findRegion("hint_line_arrow_hr_"
                    .concat(c.name))));
        } else {
            left.setDrawable(new TextureRegionDrawable(atlas.findRegion("hint_line_arrow_v_"
                    .concat(c.name))));
            right.setDrawable(new TextureRegionDrawable(atlas.findRegion("hint_line_arrow_v_"
                    .concat(c.name))));

        }

        // Drawn in the hint color at font size 24.
        text = AdaptiveLabel.newInstance(textString, font, c.color, 24);
        text.setAlignment(Align.center);

        add(left).padRight(6);
        add(text).expandX().fillX();
        add(right).padLeft(6);
    }

    public static HintLine newInstance(TextureAtlas atlas, HintOrientation orientation,
            final HintColor c, DistanceFieldFont font, String textString) {
        return new HintLine(atlas, orientation, c, font, textString);
    }
}
