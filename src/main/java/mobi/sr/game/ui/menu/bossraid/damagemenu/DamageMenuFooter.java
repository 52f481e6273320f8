/*
 * A footer panel that shows four wrapped lines of localized rule text over a background of two
 * layered rounded colour drawables. Its height is fixed at 302 whatever the text needs, so
 * DamageMenu gives the remaining space to the list.
 */
package mobi.sr.game.ui.menu.bossraid.damagemenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.MultiDrawable;

public class DamageMenuFooter extends Table {

    public DamageMenuFooter() {
        RoundedColorDrawable topBg = new RoundedColorDrawable(Color.valueOf("505761"));
        RoundedColorDrawable bottomBg = new RoundedColorDrawable(Color.valueOf("222631"));
        bottomBg.setTopHeight(2);

        Image bg = new Image(new MultiDrawable(topBg, bottomBg));
        bg.setFillParent(true);
        addActor(bg);
        // Padding of 50 on every side keeps the text inside the background edges.
        pad(50);

        // Each label's text is looked up by a localization key, and all four share the same font,
        // colour and size.
        AdaptiveLabel label_1 = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CLAN_DAMAGELIST_FOOTER_RULE_1"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("9eb2bd"), 32);

        AdaptiveLabel label_2 = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CLAN_DAMAGELIST_FOOTER_RULE_2"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("9eb2bd"), 32);

        AdaptiveLabel label_3 = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CLAN_DAMAGELIST_FOOTER_RULE_3"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("9eb2bd"), 32);

        AdaptiveLabel label_4 = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CLAN_DAMAGELIST_FOOTER_RULE_4"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("9eb2bd"), 32);

        // Top-left alignment with wrapping lets long rule text break into lines within the growX
        // width instead of widening the footer.
        label_1.setAlignment(Align.top | Align.left);
        label_2.setAlignment(Align.top | Align.left);
        label_3.setAlignment(Align.top | Align.left);
        label_4.setAlignment(Align.top | Align.left);

        label_1.setWrap(true);
        label_2.setWrap(true);
        label_3.setWrap(true);
        label_4.setWrap(true);

        add(label_1).growX().padBottom(5).row();
        add(label_2).growX().padBottom(5).row();
        add(label_3).growX().padBottom(5).row();
        add(label_4).growX().padBottom(5).row();
    }

    /**
     * Reporting the fixed height as the preferred height means wrapped text that needs more space
     * does not make the footer taller.
     */
    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 302;
    }
}
