/*
 * Title bar table drawn on a nine-patch from the bank atlas. It puts a 40f title in the Ubuntu
 * condensed font on the left and a 29f subtitle, right-aligned, on the right. setSubtitle changes
 * only the right label, and the bar always reports a height of 68.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class TitleBar extends Table {

    public AdaptiveLabel subtitle;

    public TitleBar(String title) {
        TextureAtlas atlas = GameApp.getInstance().getBankAtlas();

        NinePatch patch = atlas.createPatch("title_bg");
        setBackground(new NinePatchDrawable(patch));

        AdaptiveLabel header = AdaptiveLabel.createColored(
            title,
            GameApp.getInstance().getUbuntuCondensedFont(),
            Colors.colorRefD7EFFCAlt, 40f);
        subtitle = AdaptiveLabel.createEmpty(
            GameApp.getInstance().getUbuntuCondensedFont(),
            Colors.color5CABD7Alt3,
            29f);
        subtitle.setAlignment(Align.right);

        add(header).padLeft(12f).left();
        // This empty cell takes all the spare width, which pushes the subtitle to the right edge.
        add().expandX();
        add(subtitle).padRight(12f).right();
    }

    public void setSubtitle(String value) {
        subtitle.setText(value);
    }

    /**
     * Both height getters return 68 whatever the content or any setHeight call, so layouts always
     * treat the bar as 68 tall.
     */
    @Override
    public float getHeight() {
        return 68f;
    }

    @Override
    public float getPrefHeight() {
        return 68f;
    }
}
