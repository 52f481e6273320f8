/*
 * Builds one row of a boss-raid damage ranking for a fixed place number and list type. The
 * constructor creates every child widget up front and lays out a subset that depends on the type.
 * CURRENT shows the place badge beside the name and damage. FINAL also shows a money reward and,
 * beneath them, a lootbox reward list. setDamagerInfo must then be called to fill those widgets
 * from one DamagerInfo; it also packs the entry's cars, extra upgrades and items into the
 * commonLoot grid through addWidget.
 */
package mobi.sr.game.ui.menu.bossraid.damagemenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.car.render.CarDrawable;
import mobi.sr.game.ui.Avatar;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.CarPreviewWidget;
import mobi.sr.game.ui.ToolsWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.bossraid.loot.list.LootboxRewardList;
import mobi.sr.game.ui.menu.bossraid.lootmenu.DamageInfoWidget;
import mobi.sr.game.ui.menu.bossraid.lootmenu.LootListItem;
import mobi.sr.game.ui.menu.garage.inventorymenu.UpgradeWidget;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.clan_tournament.bossrace.DamagerInfo;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.items.wrappers.Tools;
import mobi.sr.logic.lootbox.Lootbox;

public class DamageItem extends Table {

    private int place;
    private DamageList.Type type;
    private DamagerInfo damagerInfo;
    private TextureAtlas atlasMap;
    private Image background;
    private PlaceIcon placeIcon;
    private Avatar avatar;
    private LootListItem.LootWidget lootWidget;
    private AdaptiveLabel nameLabel;
    private DamageInfoWidget damageInfoLabel;
    private Table commonLoot;
    private MoneyWidget moneyWidget;
    private LootboxRewardList lootboxRewardList;

    public DamageItem(int place, DamageList.Type type) {
        this.place = place;
        this.type = type;
        this.atlasMap = SRGame.getInstance().getAtlasByName("Map");
        // The background is added as a plain child with fill parent, so it stretches behind all
        // cells instead of taking one. Its region depends on type, which is why type is assigned
        // before this line.
        this.background = new Image(new NinePatchDrawable(atlasMap.createPatch(getBgRegionName())));
        this.background.setFillParent(true);
        addActor(background);
        pad(7, 0, 23, 0);
        this.placeIcon = new PlaceIcon();
        this.avatar = new Avatar().setMask(null);
        this.lootWidget = new LootListItem.LootWidget();
        this.nameLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.WHITE, 32);
        this.damageInfoLabel = new DamageInfoWidget();
        this.commonLoot = new Table();
        this.moneyWidget = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newMicraBoldDefault(80, 35));
        this.moneyWidget.setDimension(5, 10, true);
        this.lootboxRewardList = LootboxRewardList.createRawList();

        // Only the two Type values are handled, and each builds its own nested tables. The same
        // widget instances are reused in either layout.
        switch (type) {
            case CURRENT:
                Table playerInfo = new Table();
                playerInfo.add(nameLabel).left().expandX().row();
                playerInfo.add(damageInfoLabel).left().expandX().row();
                Table mainPlace = new Table();
                mainPlace.add(placeIcon);
                mainPlace.add(playerInfo).grow().pad(10);
                // The CURRENT block is centred in the row and never narrower than 800.
                add(mainPlace).minWidth(800).expand().center();
                break;
            case FINAL:
                Table content = new Table();
                Table info = new Table();
                info.add(nameLabel).left().row();
                info.add(damageInfoLabel).left().row();
                content.add(placeIcon).width(142).padLeft(40);
                content.add(info).expandX().left().pad(10);
                content.add(moneyWidget).right().padRight(40).row();
                // Colspan 3 makes the lootbox list span the badge, info and money columns of the
                // row above.
                content.add(lootboxRewardList).grow().left().colspan(3);
                add(content).growX();
                break;
        }

    }

    /**
     * Maps the type to its normal nine-patch region. The empty default only exists because the
     * method must return on every path.
     */
    private String getBgRegionName() {
        switch (type) {
            case CURRENT:
                return "damager_item_bg";
            case FINAL:
                return "damager_item_bg2";
            default:
                return "";
        }
    }

    /**
     * These are the highlighted variants, used instead of the normal ones when the entry belongs
     * to the current user.
     */
    private String getSelfBgRegionName() {
        switch (type) {
            case CURRENT:
                return "damager_item_self_bg";
            case FINAL:
                return "damager_item_self_bg2";
            default:
                return "";
        }
    }

    /**
     * The place comes from the constructor, not from damagerInfo. The method returns this so that
     * DamageList can create and fill an item in one expression.
     */
    public DamageItem setDamagerInfo(DamagerInfo damagerInfo) {
        this.damagerInfo = damagerInfo;
        this.placeIcon.setPlace(place);
        damageInfoLabel.setDamage(damagerInfo.getDamage());
        nameLabel.setText(damagerInfo.getName());
        // Only the background changes for the user's own entry; the text and badge are the same as
        // in other rows.
        if (damagerInfo.belongsTo(SRGame.getInstance().getUser().getId())) {
            background.setDrawable(new NinePatchDrawable(atlasMap.createPatch(getSelfBgRegionName())));
        }
        avatar.setAvatar(damagerInfo.getAvatar());
        lootWidget.setLoot(damagerInfo.getUpgrades());

        // Each lootbox's data is passed in turn, and build runs once after the loop, not once per
        // lootbox.
        for (int i = 0; i < damagerInfo.getLootboxes().size(); i++) {
            Lootbox lootbox = damagerInfo.getLootboxes().get(i);
            lootboxRewardList.setLootbox(lootbox.getLootboxData());
        }
        lootboxRewardList.build();

        moneyWidget.setPrice(damagerInfo.getReward());

        // A null item list stops filling here, so cars and additional upgrades are also left out
        // in that case.
        if (damagerInfo.getItems() == null) {
            return this;
        }
        // cnt counts the slots used in the current loot row. A car takes 2 slots; an upgrade or an
        // item takes 1.
        int cnt = 0;
        for (UserCar userCar : damagerInfo.getCars()) {
            cnt = addWidget(getUserCarWidget(userCar), cnt, 2);
        }
        for (CarUpgrade upgrade : damagerInfo.getAdditionalUpgrades()) {
            cnt = addWidget(getUpgradeWidget(upgrade), cnt, 1);
        }
        for (IItem item : damagerInfo.getItems()) {
            cnt = addWidget(getItemWidget(item), cnt, 1);
        }
        return this;
    }

    // Adds a widget spanning cnt2 slots and starts a new row once 14 slots are filled
    private int addWidget(Actor actor, int cnt, int cnt2) {
        // Cells alternate between a widget and an empty spacer, so a widget of n slots spans 2n-1
        // columns and is 130·n wide. A car (n=2) therefore gets colspan 3, width 260 and height
        // 130.
        commonLoot.add(actor).colspan(cnt2*2 - 1).width(cnt2 * 130).height(130);
        cnt += cnt2;
        // The row closes once 14 or more slots are used, and the count resets. Seven cars give 2,
        // 4, …, 14 and fill a row; a car added at 13 gives 15 and also closes it.
        if (cnt >= 14) {
            commonLoot.left().row();
            cnt = 0;
        } else {
            // If the row is still open, an empty expanding cell spreads the widgets across its
            // width.
            commonLoot.add().expandX();
        }
        return cnt;
    }

    /**
     * Only blueprints and tools get a widget, each with its count visible. Any other item type
     * returns null, which is handed to addWidget unchanged.
     */
    private Actor getItemWidget(IItem item) {
        switch (item.getItemType()) {
            case BLUEPRINT:
                BlueprintWidget blueprintWidget = BlueprintWidget.newInstance(Blueprint.create(item));
                blueprintWidget.setVisibleCount(true);
                return blueprintWidget;
            case TOOLS:
                ToolsWidget toolsWidget = ToolsWidget.newInstance(Tools.create(item));
                toolsWidget.setVisibleCount(true);
                return toolsWidget;
        }
        return null;
    }

    private Actor getUpgradeWidget(CarUpgrade carUpgrade) {
        UpgradeWidget uw = new UpgradeWidget();
        uw.setShowPacked(false);
        uw.setCarUpgrade(carUpgrade);

        // The upgrade widget is wrapped in a table with 15 padding so that it sits inset inside
        // its 130-wide cell.
        Table container = new Table();
        container.add(uw).pad(15);
        return container;
    }

    private Actor getUserCarWidget(UserCar userCar) {
        CarPreviewWidget carPreviewWidget = CarPreviewWidget.newInstance(CarDrawable.CarDrawableDefinition.LOW);
        carPreviewWidget.setUserCar(userCar);
        return carPreviewWidget;
    }

    /**
     * A place badge with a fixed 142×95 size. It shows the place number, uses a special background
     * for the top three places, and shows a flare only for first place.
     */
    private static class PlaceIcon extends Table {

        private TextureAtlas atlasMap = SRGame.getInstance().getAtlasByName("Map");
        private Image flare = new Image(atlasMap.findRegion("flare")) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                // The flare is drawn with additive blending, and normal blending is restored right
                // after so that later actors draw normally.
                GameUtils.setAdditiveBlend(batch);
                super.draw(batch, parentAlpha);
                GameUtils.setNormalBlend(batch);
            }
        };
        private Image iconBg = new Image(atlasMap.findRegion("damager_top_icon"));
        private AdaptiveLabel placeLabel;

        public PlaceIcon() {
            iconBg.setFillParent(true);
            addActor(iconBg);
            pad(17, 49, 29, 48);
            placeLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("f9ce6f"), 45);
            placeLabel.setAlignment(Align.center);
            // The label sits in a scale container so the number is fitted into the padded area of
            // the badge.
            add(new AdaptiveScaleContainer(placeLabel)).grow().center();
            // The flare is added as a loose actor after the label, so it draws on top and is
            // placed by hand in layout.
            addActor(flare);
        }

        @Override
        public void layout() {
            super.layout();
            // Centres the flare on the point (94, 81) inside the badge. For example, a 100×100
            // flare is placed at (44, 31).
            flare.setPosition(94 - flare.getWidth() * 0.5f, 81 - flare.getHeight() * 0.5f);
        }

        public void setPlace(int place) {
            flare.setVisible(place == 1);
            // Places 1–3 keep the top-icon region, which is also the initial one. Higher places
            // switch to the plain icon.
            if (place <= 3) {
                iconBg.setRegion(atlasMap.findRegion("damager_top_icon"));
            } else {
                iconBg.setRegion(atlasMap.findRegion("damager_icon"));
            }
            placeLabel.setText(String.format("%d", place));
        }

        /**
         * The preferred size comes from the overridden getWidth and getHeight, so the table always
         * allots 142×95 whatever bounds were set.
         */
        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 95;
        }

        @Override
        public float getWidth() {
            return 142;
        }
    }
}
