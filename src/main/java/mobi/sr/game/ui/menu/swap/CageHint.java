/*
 * A fixed-size hint banner: a nine-patch background stretched over the whole table sits behind a
 * centered, upper-cased localized label that fills the only cell. The size getters always return
 * 1467 by 102 whatever size is set, and the preferred size is read from them, so any layout or
 * positioning code sees those numbers.
 */
package mobi.sr.game.ui.menu.swap;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

/**
 * Надпись подсказки панели замены клетки безопасности
 */
public class CageHint extends Table {
	
    /** Задний фон текста */
    private Image bg;
    
    /** Лейбл с надписью */
    private AdaptiveLabel label;
    
    public CageHint() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        Drawable bgD = new NinePatchDrawable(atlas.createPatch("swap_menu_hint_bg"));
        this.bg = new Image(bgD);
        // Fill-parent keeps the background the size of the table; since it is added with addActor
        // rather than as a cell, the table layout ignores it.
        this.bg.setFillParent(true);

        this.addActor(this.bg);

        this.label = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_SWAP_MENU_HINT").toUpperCase(),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 32.0f);
        this.label.setAlignment(Align.center);

        // Growing the cell lets the label span the whole banner, so center alignment centers the
        // text within the background.
        this.add(this.label).grow();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
    
    /**
     * Hard-wired sizes mean setSize has no effect on what callers read, so centering the banner
     * always uses 1467 by 102.
     */
    @Override
    public float getHeight() {
    	return 102;
    }
    
    @Override
    public float getWidth() {
    	return 1467;
    }
}
