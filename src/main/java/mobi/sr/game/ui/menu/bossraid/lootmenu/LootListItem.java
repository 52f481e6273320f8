/*
 * Renders one ranked row of the boss raid loot list: place number, avatar, player name with
 * damage, up to three loot slots and a car info block, all over a stretched background image.
 * setDamagerInfo fills the row from a DamagerInfo and picks the background: place 1 gets the
 * first-place look, the current user's row gets the self look, and any other row gets the plain
 * one. The row reports a fixed height of 188, so the list gives every row the same height.
 */
package mobi.sr.game.ui.menu.bossraid.lootmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.Avatar;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.carnumber.CarNumberWidget;
import mobi.sr.game.ui.menu.bossraid.LootAwardItem;
import mobi.sr.game.ui.utils.HptWidget;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.clan_tournament.bossrace.DamagerInfo;
import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.Police;

public class LootListItem extends Table {

    private TextureAtlas atlasMap;

    private Image bg;
    private AdaptiveLabel labelPlace;
    private Avatar avatar;
    private UserInfoWidget userInfoWidget;
    private LootWidget lootWidget;
    private CarInfoWidget carInfoWidget;

    public LootListItem() {
        atlasMap = SRGame.getInstance().getAtlasByName("Map");

        // The default background is set here and may be swapped in setDamagerInfo; fill-parent
        // makes it cover the whole row behind the cells.
        bg = new Image(atlasMap.findRegion("award_list_bg"));
        bg.setFillParent(true);
        addActor(bg);

        pad(6, 0, 13, 0);

        labelPlace = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE,
                43);

        avatar = new Avatar().setMask(null);
        userInfoWidget = new UserInfoWidget();
        lootWidget = new LootWidget();
        carInfoWidget = new CarInfoWidget();

        // The place label is boxed to 100 wide and the avatar to 169, the loot cell takes the
        // spare horizontal space, and every cell stretches to the row height.
        add(new AdaptiveScaleContainer(labelPlace)).growY().width(100);
        add(avatar).width(169).growY();
        add(userInfoWidget).padLeft(22).growY();
        add(lootWidget).expandX().growY();
        add(carInfoWidget).padRight(30).growY();
    }

    public LootListItem setDamagerInfo(int index, DamagerInfo info) {
        // Place 1 is checked before the self check, so a user ranked first gets the first-place
        // style and not the self style; the user match compares the damager uid with the logged-in
        // user's id.
        if (index == 1) {
            setFirst();
        } else if (info.getUid() == SRGame.getInstance().getUser().getId()) {
            setSelf();
        } else {
            bg.setRegion(atlasMap.findRegion("award_list_bg"));
        }

        // index is the 1-based place passed in by the list, so the third damager shows "3".
        labelPlace.setText(index + "");
        avatar.setAvatar(info.getAvatar());
        userInfoWidget.setUserName(info.getName());
        userInfoWidget.setDamage(info.getDamage());
        lootWidget.setLoot(info.getUpgrades());

        return this;
    }

    private void setFirst() {
        bg.setRegion(atlasMap.findRegion("award_list_bg_first"));
        carInfoWidget.hptWidget.setTextColor(Color.valueOf("495c6b"));
    }

    private void setSelf() {
        bg.setRegion(atlasMap.findRegion("award_list_bg_self"));

        labelPlace.getStyle().fontColor = Color.valueOf("242a36");
        userInfoWidget.carName.getStyle().fontColor = Color.valueOf("242a36");
        userInfoWidget.userName.getStyle().fontColor = Color.valueOf("242a36");
        userInfoWidget.damageInfoWidget.setTextColor(Color.valueOf("ffffff"));

        carInfoWidget.hptWidget.setTextColor(Color.valueOf("495c6b"));
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 188;
    }

    /**
     * Stacks the name, the damage line and the car name in three left-aligned rows; the outer
     * class reads its fields directly to recolor them for the self style.
     */
    private static class UserInfoWidget extends Table {

        private AdaptiveLabel userName;
        private AdaptiveLabel carName;
        private DamageInfoWidget damageInfoWidget;


        public UserInfoWidget() {
            userName = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.WHITE, 32);

            carName = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.WHITE, 32);

            damageInfoWidget = new DamageInfoWidget();

            add(userName).expandX().left().row();
            add(damageInfoWidget).padTop(5).expandX().left().row();
            add(carName).padTop(5).expandX().left().row();
        }

        public void setUserName(String userName) {
            this.userName.setText(userName);
        }

        public void setDamage(int damage) {
            damageInfoWidget.setDamage(damage);
        }

        public void setCarName(String carName) {
            this.carName.setText(carName);
        }
    }

    /**
     * Holds the HPT readout above a car plate that is scaled to fit within 308 by 90, inside a
     * 310-wide column; the plate widget is created for the RU country format.
     */
    private static class CarInfoWidget extends Table {

        private HptWidget hptWidget;
        private CarNumberWidget carNumberWidget;

        public CarInfoWidget() {
            hptWidget = new HptWidget(Color.valueOf("dcf4ff"));
            carNumberWidget = CarNumberWidget.newInstance(Police.Countries.RU);
            AdaptiveScaleContainer carNumberContainer = new AdaptiveScaleContainer(carNumberWidget);

            Table table = new Table();
            table.add(hptWidget).left().bottom().row();
            table.add(carNumberContainer).maxHeight(90).maxWidth(308).expandX().left().top().row();


            add(table).width(310).expand().left();
        }

        public void setHpt(float hpt) {
            hptWidget.setHpt(Math.round(hpt));
        }

        public void setCarNumber(CarNumber carNumber) {
            // A null number keeps whatever plate is already shown.
            if (carNumber == null) return;
            carNumberWidget.setCarNumber(carNumber);
        }
    }

    /**
     * Always shows three slots, and setLoot fills them from the front of the upgrade list.
     */
    public static class LootWidget extends Table {

        private LootAwardItem loot1;
        private LootAwardItem loot2;
        private LootAwardItem loot3;

        public LootWidget() {
            loot1 = new LootAwardItem();
            loot2 = new LootAwardItem();
            loot3 = new LootAwardItem();

            add(loot1).pad(5);
            add(loot2).pad(5);
            add(loot3).pad(5);
        }

        public void setLoot(List<CarUpgrade> upgrades) {
            // All slots are emptied first, so a row reused with fewer upgrades shows no stale
            // loot; a null list leaves all three slots empty.
            loot1.setEmpty();
            loot2.setEmpty();
            loot3.setEmpty();

            if (upgrades == null)
                return;

            // Only the first three upgrades are shown: with a list of two, slots 1 and 2 are
            // filled and slot 3 stays empty, and a fourth or fifth item is ignored.
            if (upgrades.size() >= 1) {
                CarUpgrade upgrade = upgrades.get(0);
                loot1.update(upgrade.getUpgrade(), 100);
            }

            if (upgrades.size() >= 2) {
                CarUpgrade upgrade = upgrades.get(1);
                loot2.update(upgrade.getUpgrade(), 100);
            }

            if (upgrades.size() >= 3) {
                CarUpgrade upgrade = upgrades.get(2);
                loot3.update(upgrade.getUpgrade(), 100);
            }
        }
    }
}
