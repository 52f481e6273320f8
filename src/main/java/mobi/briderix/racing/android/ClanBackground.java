/*
 * Draws a clan screen as a layered, horizontally scrolling backdrop, with day or night art chosen
 * by the period given to the constructor. It lays three building panels in one bottom-aligned row.
 * Clicks on the panels publish clan menu events on the app's event bus, and updateEnabledState
 * drives the panels from a Clan. In draw the back layers shift by small fractions of the actor's
 * x, so they move more slowly than the front layer.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent;

public class ClanBackground extends Table {
    public Texture sky;
    public Texture layer1;
    public Texture layer2;
    public Texture layer3;

    public LockedPanel parkingBuilding;
    public LockedPanel adminBuilding;
    public ClanUpgradesPanel bonusBuilding;

    public ClanBackground(DayPeriod period) {
        // Only NIGHT selects the night set; every other period, null included, falls through to
        // the day textures and panel names.
        if (period == DayPeriod.NIGHT) {
            layer1 = GameApp.getInstance().getTexture("images/clan/night_layer_1.png");
            layer2 = GameApp.getInstance().getTexture("images/clan/night_layer_2.png");
            layer3 = GameApp.getInstance().getTexture("images/clan/night_layer_3.png");
            sky = GameApp.getInstance().getTexture("images/clan/night_sky.png");
            parkingBuilding = new LockedPanel("night_building_parking", "S_CLAN_PARKING");
            adminBuilding = new LockedPanel("night_building_admin", "S_CLAN_ADMIN");
        } else {
            layer1 = GameApp.getInstance().getTexture("images/clan/day_layer_1.png");
            layer2 = GameApp.getInstance().getTexture("images/clan/day_layer_2.png");
            layer3 = GameApp.getInstance().getTexture("images/clan/day_layer_3.png");
            sky = GameApp.getInstance().getTexture("images/clan/day_sky.png");
            parkingBuilding = new LockedPanel("day_building_parking", "S_CLAN_PARKING");
            adminBuilding = new LockedPanel("day_building_admin", "S_CLAN_ADMIN");
        }

        // Horizontal repeat lets draw request a source width equal to the actor's width, even when
        // that is wider than the texture. Vertically, each draw uses the full texture height.
        sky.setWrap(Texture.TextureWrap.MirroredRepeat, Texture.TextureWrap.ClampToEdge);
        layer1.setWrap(Texture.TextureWrap.MirroredRepeat, Texture.TextureWrap.ClampToEdge);
        layer2.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge);
        layer3.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge);

        bonusBuilding = new ClanUpgradesPanel();

        // Row order: a 300-unit spacer, parking, admin, a 50-unit gap, upgrades, then a 300-unit
        // spacer. Each building sits 125 units above the bottom.
        add().width(300);
        add(parkingBuilding).padBottom(125).expandY().bottom();
        add(adminBuilding).padBottom(125).expandY().bottom();
        add().width(50);
        add(bonusBuilding).padBottom(125).expandY().bottom();
        add().width(300);

        wireButtonEvents();
    }

    private void wireButtonEvents() {
        parkingBuilding.setListener(new LockedPanel.OnClickAction() {
            @Override
            public void perform() {
                GameApp.getInstance().getEventBus().publish(new ClanMenuEvent.ShowParkingMenuEvent());
            }
        });
        adminBuilding.setListener(new LockedPanel.OnClickAction() {
            @Override
            public void perform() {
                GameApp.getInstance().getEventBus().publish(new ClanMenuEvent.ShowAdminMenuEvent());
            }
        });
        bonusBuilding.setListener(new ClanUpgradesPanel.UpgradeClickListener() {
            @Override
            public void onClicked() {
                GameApp.getInstance().getEventBus().publish(new ClanMenuEvent.ShowClanUpgradeEvent());
            }
        });
    }

    public void updateEnabledState(Clan clan) {
        // A null or locked clan passes true to both locked panels and leaves the upgrades panel
        // untouched. Otherwise both get false and the upgrades panel is refreshed from the clan.
        if (clan == null || clan.isLocked()) {
            parkingBuilding.setEnabledState(true);
            adminBuilding.setEnabledState(true);
            return;
        }

        parkingBuilding.setEnabledState(false);
        adminBuilding.setEnabledState(false);

        bonusBuilding.updateFlags(clan);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The sky is top-aligned and drawn at twice the actor width from a source strip one actor
        // width wide.
        batch.draw(sky, 0.01f * getX(), getHeight() - sky.getHeight(),
                2f * getWidth(), sky.getHeight(), 0, 0, (int) getWidth(), sky.getHeight(), false, false);

        // Offsets scale with x: at x = -1000 the sky starts at -10, layer1 at -40, layer3 at -60
        // and layer2 at -1000. Drawing in the order sky, layer1, layer3, layer2 puts layer2 in
        // front, and both middle layers are raised by a fraction of layer2's height.
        batch.draw(layer1, getX() * 0.04f, layer2.getHeight() * 0.45f, getWidth(),
                layer1.getHeight(), 0, 0, (int) getWidth(), layer1.getHeight(), false, false);
        batch.draw(layer3, getX() * 0.06f, layer2.getHeight() * 0.43f, getWidth(),
                layer3.getHeight(), 0, 0, (int) getWidth(), layer3.getHeight(), false, false);
        batch.draw(layer2, getX(), -15, getWidth(), layer2.getHeight(),
                0, 0, (int) getWidth(), layer2.getHeight(), false, false);

        // Children are drawn last, so the building panels appear over every layer.
        super.draw(batch, parentAlpha);
    }

}
