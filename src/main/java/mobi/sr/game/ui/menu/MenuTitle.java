/*
 * A heading label styled from a color choice: size-24 Neuropol font, the choice's text color, and
 * a nine-patch background cut from the matching common-atlas region. It is always centered, and
 * its preferred height is never below 120.
 */
package mobi.sr.game.ui.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;

public class MenuTitle extends AdaptiveLabel {

    public static final float FILL_X = 0.6f;

    private MenuTitle(CharSequence text, AdaptiveLabelStyle style) {
        super(text, style);
    }

    public static MenuTitle newInstance(MenuTitleColor color, String title) {
        final AdaptiveLabelStyle style = new AdaptiveLabelStyle();
        style.font = SRGame.getInstance().getFontNeuropol();
        style.fontSize = 24f;
        style.fontColor = color.color;
        // A new NinePatchDrawable is created on every call, so each title gets its own background
        // drawable.
        style.background = new NinePatchDrawable(SRGame.getInstance().getAtlasCommon().
                createPatch(color.region));

        final MenuTitle mtitle = new MenuTitle(title, style);
        mtitle.setAlignment(Align.center);
        return mtitle;
    }

    @Override
    public float getPrefHeight() {
        // For example, a preferred height of 90 becomes 120, while 150 stays 150.
        return Math.max(super.getPrefHeight(), 120f);
    }

    /**
     * Each constant pairs an atlas region name with a text color. Only ORANGE uses a color other
     * than white, given as an RGBA8888 int.
     */
    public enum MenuTitleColor {
        ORANGE("menu_title_bg_orange", new Color(0xc6aa01ff)),
        BLUE("menu_title_bg_blue", Color.WHITE),
        GRAY("menu_title_bg_gray", Color.WHITE),
        LIGHT_GREEN("menu_title_bg_light_green", Color.WHITE);

        public final String region;
        public final Color color;

        private MenuTitleColor(String region, Color color) {
            this.region = region;
            this.color = color;
        }
    }
}
