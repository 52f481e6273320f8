/*
 * Draws a title strip: a nine-patch background stretched over the table, behind a centred label
 * whose text setText replaces.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class TitleBanner extends Table {

    public AdaptiveLabel titleLabel;

    public TitleBanner() {
        TextureAtlas tournamentAtlas = GameApp.getInstance().getAtlas("atlas/Tournament.pack");
        Widget titleBg = new ImageWidget(tournamentAtlas.createPatch("tournament_title_bg"));

        titleBg.setFillParent(true);
        addActor(titleBg);

        titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
                Colors.color151B31, 40);
        add(titleLabel).expand().center().pad(13, 50, 13, 50);
    }

    /**
     * The height is fixed at 77 whatever size is set, and getPrefHeight returns the same value.
     * The label's 13 top and bottom padding leaves it 51 of that.
     */
    @Override
    public float getHeight() {
        return 77;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void setText(CharSequence text) {
        titleLabel.setText(text);
    }

}
