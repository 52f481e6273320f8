/*
 * Shows a TeamCard over a full-size background image. Each setter forwards to exactly one TeamCard
 * method.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;

public class ClanListPanel extends Table {

    public TeamCard list;

    public ClanListPanel(TextureAtlas atlas) {
        super();
        ImageWidget bg = new ImageWidget(atlas.findRegion("clan_standard_bg"));
        bg.setFillParent(true);
        // Scaling.fill covers the whole area while keeping the image's aspect ratio, so the image
        // can overflow. The clipping below crops it.
        bg.setScaling(Scaling.fill);
        addActor(bg);

        // Clipping keeps children from drawing outside the panel's bounds.
        setClip(true);
        add(list = new TeamCard(atlas)).grow().padLeft(10);
    }

    public void setEditable(boolean editable) {
        list.setShowIdTitle(editable);
    }

    public void setFilter(String filter) {
        list.setTeamName(filter);
    }

    public void setLoading(boolean loading) {
        list.setShowClanId(loading);
    }

    public void setClan(Clan clan) {
        list.updateFromClan(clan);
    }
}
