/*
 * Shows the premium medal image and acts as a help target. Its help config is built for the
 * "PREMIUM" key with zero delay, so that help is shown without waiting.
 */
package mobi.sr.game.ui.menu.bankmenu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.help.HelpConfig;
import mobi.sr.game.ui.help.HelpTarget;

public class PremiumWidget extends Table implements HelpTarget {

    private Image medal;

    public PremiumWidget() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        medal = new Image(atlas.findRegion("icon_medal_vip"));
        add(medal);
    }

    @Override
    public HelpConfig getHelpConfig(Actor parent) {
        HelpConfig hc = HelpConfig.from(this, "PREMIUM");
        hc.delay(0f);
        return hc;
    }
}
