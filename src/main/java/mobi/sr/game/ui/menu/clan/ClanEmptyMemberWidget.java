/*
 * Placeholder card for an empty member slot: a centred, wrapped title and a description anchored
 * bottom-left over a stretched nine-patch background.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class ClanEmptyMemberWidget extends Table {

    private AdaptiveLabel label;
    private AdaptiveLabel labelDesc;

    public ClanEmptyMemberWidget() {
        label = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_EMPRY_MEMBER_PLACE"),
                SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.MAIL_GRAY_COLOR, 32);
        label.setAlignment(Align.center);
        label.setWrap(true);

        labelDesc = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_EMPRY_MEMBER_PLACE_DESC"),
                SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.MAIL_GRAY_COLOR, 26);
        labelDesc.setWrap(true);
        labelDesc.setAlignment(Align.bottomLeft);

        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");

        // A nine-patch keeps its edges unscaled while setFillParent stretches it to the card's
        // size.
        Image image = new Image(atlas.createPatch("member_bg"));
        image.setFillParent(true);

        // Inset the labels from the edges of the patch, more at the bottom.
        padLeft(16).padRight(16).padTop(9).padBottom(23);

        addActor(image);

        add(label).pad(25).grow().center().row();
        add(labelDesc).grow().bottom().left().pad(25).row();
    }
}
