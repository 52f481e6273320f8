/*
 * Dialog for a clan territory. A Clan-atlas background fills the root, territory details sit in
 * the top cell and clan stats in the center cell, and the bottom cell is collapsed to zero height.
 * onDataChanged refreshes the territory view from the panel's data, and every onShow loads clan
 * stats again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class TerritoryPanel extends DialogPanel {
    public TerritoryInfoPanel territoryView;
    public ClanInfoPanel3 clanView;


    public TerritoryPanel(BaseScreen2 screen, ClanApi callback) {
        super(screen, callback);
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");
        Widget bg = new ImageWidget(atlas.findRegion("territory_bg"));
        bg.setFillParent(true);
        root.addActor(bg);
        //Об участке
        territoryView = new TerritoryInfoPanel();
        topCell.setActor(territoryView).growX().padBottom(50).padTop(50);
        //О клане
        clanView = new ClanInfoPanel3();
        centerCell.setActor(clanView).pad(0, 30, 30, 30);
        bottomCell.height(0f);
    }

    private void loadTerritory() {
        // Shows a loading overlay and requests stats for the data's id. The callback refreshes the
        // clan view and then hides the overlay.
        getStage().showLoading("");
        clanApi.fetchClanStats(data.getId(), (h) -> {
            clanView.refresh(h);
            getStage().hideOverlay();
        });
    }

    @Override
    public void onDataChanged() {
        territoryView.updateRegion(data);
    }

    @Override
    public void layout() {
        super.layout();
    }

    @Override
    public void onShow() {
        super.onShow();
        loadTerritory();
    }
}
