/*
 * Draws a clan street as a four-layer parallax scene, with three clickable widgets in front: a
 * parking building, an admin building and a clan flags widget. The time of day given at
 * construction selects night textures for NIGHT and day textures for every other value. A click on
 * each widget publishes a matching ClanMenuEvent on the global bus. updateClan locks or unlocks
 * the buildings and refreshes the flags from a clan.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.world.TimesOfDay;

public class StreetWidget extends Table {

    private Texture layer0;
    private Texture layer1;
    private Texture layer2;
    private Texture sky;

    private ClanBuildingWidget parking;
    private ClanBuildingWidget admin;

    private ClanFlagsWidget flags;

    StreetWidget(TimesOfDay timesOfDay) {
        if (timesOfDay == TimesOfDay.NIGHT) {
            layer0 = SRGame.getInstance().getTexture("images/clan/night_layer_1.png");
            layer1 = SRGame.getInstance().getTexture("images/clan/night_layer_2.png");
            layer2 = SRGame.getInstance().getTexture("images/clan/night_layer_3.png");
            sky = SRGame.getInstance().getTexture("images/clan/night_sky.png");

            parking = new ClanBuildingWidget("night_building_parking", "S_CLAN_PARKING");
            admin = new ClanBuildingWidget("night_building_admin", "S_CLAN_ADMIN");
        } else {
            layer0 = SRGame.getInstance().getTexture("images/clan/day_layer_1.png");
            layer1 = SRGame.getInstance().getTexture("images/clan/day_layer_2.png");
            layer2 = SRGame.getInstance().getTexture("images/clan/day_layer_3.png");
            sky = SRGame.getInstance().getTexture("images/clan/day_sky.png");

            parking = new ClanBuildingWidget("day_building_parking", "S_CLAN_PARKING");
            admin = new ClanBuildingWidget("day_building_admin", "S_CLAN_ADMIN");
        }

        // Horizontal repeat is needed because draw reads a source strip as wide as this widget,
        // which can be wider than a texture; sky and layer0 repeat mirrored, layers 1 and 2 repeat
        // plainly, and vertical sampling is clamped.
        sky.setWrap(TextureWrap.MirroredRepeat, TextureWrap.ClampToEdge);
        layer0.setWrap(TextureWrap.MirroredRepeat, TextureWrap.ClampToEdge);
        layer1.setWrap(TextureWrap.Repeat, TextureWrap.ClampToEdge);
        layer2.setWrap(TextureWrap.Repeat, TextureWrap.ClampToEdge);

        flags = new ClanFlagsWidget();

        // Fixed 300-wide empty cells at both ends and a 50-wide gap before the flags space out the
        // three widgets; each widget is pinned to the bottom with 125 of padding.
        this.add().width(300);
        this.add(parking).padBottom(125).expandY().bottom();
        this.add(admin).padBottom(125).expandY().bottom();
        this.add().width(50);
        this.add(flags).padBottom(125).expandY().bottom();
        this.add().width(300);

        setListeners();
    }

    private void setListeners() {
        parking.setListener(new ClanBuildingWidget.Listener() {
            @Override
            public void onClicked() {
                SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.ShowParkingMenuEvent());
            }
        });

        admin.setListener(new ClanBuildingWidget.Listener() {
            @Override
            public void onClicked() {
                SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.ShowAdminMenuEvent());
            }
        });

        flags.setListener(new ClanFlagsWidget.Listener() {
            @Override
            public void onClicked() {
                SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.ShowClanUpgradeEvent());
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The layers scroll at different rates of this widget's X: sky 0.01, layer0 0.04, layer2
        // 0.06 and layer1 1.0. With X at -1000 they are drawn at -10, -40, -60 and -1000, so
        // farther layers move less. The sky is top-aligned, and its widget-wide source strip is
        // stretched to twice the widget width.
        batch.draw(sky,
                0.01f * this.getX(),
                this.getHeight() - sky.getHeight(),
                this.getWidth() * 2, sky.getHeight(),
                0, 0, (int) this.getWidth(), sky.getHeight(),
                false, false);

        // layer0 and layer2 are raised by fractions of layer1's height so they sit above the front
        // layer's base; layer1 is drawn last of the four, and the children come after all layers
        // so the buildings appear in front.
        batch.draw(layer0,
                this.getX() * 0.04f,
                layer1.getHeight() * 0.45f,
                this.getWidth(), layer0.getHeight(),
                0, 0, (int) this.getWidth(), layer0.getHeight(), false, false);

        batch.draw(layer2,
                this.getX() * 0.06f,
                layer1.getHeight() * 0.43f,
                this.getWidth(), layer2.getHeight(),
                0, 0, (int) this.getWidth(), layer2.getHeight(), false, false);

        batch.draw(layer1,
                this.getX(),
                -15,
                this.getWidth(), layer1.getHeight(),
                0, 0, (int) this.getWidth(), layer1.getHeight(), false, false);

        super.draw(batch, parentAlpha);
    }

    public void updateClan(Clan clan) {
        // Without a clan both buildings are locked and the flags are left as they were; with a
        // clan the buildings unlock and the flags are refreshed using the current language.
        if (clan == null) {
            parking.setLock(true);
            admin.setLock(true);
        } else {
            parking.setLock(false);
            admin.setLock(false);
            flags.updateClan(clan, SRGame.getInstance().getLang());
        }
    }

}
