/*
 * Builds inventory items and their display widgets from item types. createInventoryItem turns a
 * thing proto into an item and adds it to the active user's inventory, and the widget methods map
 * an item type and base id to a view. createInventoryItem and createScaledItemWidget dispatch the
 * same way: lootboxes and coupons first, then types with a feature tag, then types with a tuning
 * category, and null for anything else.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.common.proto.compiled.Inventory$ThingKeyProto;
import mobi.sr.common.proto.compiled.Inventory$ThingProto;

public class ItemWidgets {
    /**
     * Table that returns itself, through ActorUtils, as the actor of an ActorHolder.
     */
    public static class ItemIconTable extends Table implements ActorHolder {
        @Override
        public Actor getActor() {
            return ActorUtils.asActor(this);
        }
    }

    public static ContainerNode createInventoryItem(Inventory$ThingProto proto) throws CarIdException {
        // Each recognized item is also added to this inventory before it is returned.
        Inventory inventory = GameApp.getInstance().getActiveUser().getInventory();

        Inventory$ThingKeyProto key = proto.getKey();

        switch (key.getType()) {
            case IT_LOOTBOX:
                LootboxItem lootbox = new LootboxItem(key.getUniqueId(), key.getBaseId());
                inventory.addLootbox(lootbox);
                return lootbox;

            case IT_COUPON:
                // Coupons use only the base id and start at count 1; the unique id is not used.
                CouponItem coupon = new CouponItem(key.getBaseId(), 1);
                inventory.addCoupon(coupon);
                return coupon;

            default:
                break;
        }

        // Feature tags are checked before tuning categories, so a type that has both becomes a
        // SimpleItem.
        if (ItemTypeRegistry.hasFeature(key.getType())) {
            InventoryItemType tag = ItemTypeRegistry.getTag(key.getType());
            SimpleItem simpleItem = new SimpleItem(key.getUniqueId(), key.getBaseId(), tag);
            simpleItem.setCount(1);
            inventory.addPart(simpleItem);
            return simpleItem;
        }

        if (ItemTypeRegistry.hasCategory(key.getType())) {
            TuningPart tuningPart = ItemTypeRegistry.getCategory(key.getType());
            CarUpgrade2 carUpgrade = new CarUpgrade2(key.getUniqueId(), key.getBaseId(), tuningPart);
            inventory.addCarUpgrade(carUpgrade);
            return carUpgrade;
        }

        return null;
    }

    public static ActorHolder createItemActor(Item2 item) {
        // The item's level is passed as the base id.
        return createItemByType(ItemTypeRegistry.getTag(item.getType()), item.getLevel());
    }

    /**
     * The default icon width is 120.
     */
    public static ActorHolder createItemWidget(Item2 item) {
        return createScaledItemWidget(item, 120.0f);
    }

    public static ActorHolder createScaledItemWidget(Item2 item, float width) {
        if (item == null) {
            // A null item yields an empty table rather than null.
            return new ActorTable();
        }

        ItemType type = item.getType();
        int baseId = item.getLevel();

        switch (type) {
            case IT_LOOTBOX:
                return new LootBoxWidget2().setItem(LootboxDatabase.getLootbox(baseId));

            case IT_COUPON:
                return CouponView.forItem(CouponRegistry.getCoupon(baseId));

            default:
                break;
        }

        if (ItemTypeRegistry.hasFeature(type)) {
            InventoryItemType featureType = ItemTypeRegistry.getTag(type);
            return createItemByType(featureType, baseId);
        }

        if (ItemTypeRegistry.hasCategory(type)) {
            TuningPart part = ItemTypeRegistry.getCategory(type);
            return createCarPartIcon(part, baseId, width);
        }

        // Unrecognized types return null, so callers must handle a missing widget.
        return null;
    }

    /**
     * Picks a registry lookup and a matching widget for each tag; tags not listed return null.
     */
    public static BaseItemWidget createItemByType(InventoryItemType type, int baseId) {
        switch (type) {
            case BLUEPRINT:
                return BlueprintView.ofBlueprint(BlueprintCache.getBlueprint(baseId));
            case BLUEPRINT_GENERIC:
                return BlueprintWidget.ofBlueprint(BlueprintRegistry.getById(baseId));
            case TOOLS:
                return ItemPreviewWidget2.ofItem(ToolsRegistry.getTool(baseId));
            case CAR_KEY:
                return CarWidget.ofCar(TuningRegistry.findById(baseId));
            case SET_STICKER:
                return SetFlagWidget.createWithFlag(LevelRegistry.getLevel(baseId));
            case TICKET:
                return ItemPreviewWidget.ofItem(TicketRegistry.getTicket(baseId));
            case TAKE_APART_TICKET:
                return TicketDialog.createForItem(TakeApartTicketRegistry.getRecord(baseId));
            default:
                return null;
        }
    }

    /**
     * Same lootbox and coupon mapping as in createScaledItemWidget, for callers that have only a
     * type and a base id.
     */
    public static BaseItemWidget createCouponActor(ItemType itemType, int baseId) {
        switch (itemType) {
            case IT_LOOTBOX:
                return new LootBoxWidget2().setItem(LootboxDatabase.getLootbox(baseId));
            case IT_COUPON:
                return CouponView.forItem(CouponRegistry.getCoupon(baseId));
            default:
                return null;
        }
    }

    public static ActorHolder createCarPartIcon(TuningPart tuningPart, int upgradeId, float width) {
        return createCarPartIconWithCount(tuningPart, upgradeId, width, 1);
    }

    public static ActorHolder createCarPartIconWithCount(TuningPart tuningPart, int upgradeId, float width, int count) {
        // A white clone of a newly created part drives the slot view, and the flags below strip
        // that view down to a bare icon.
        CarUpgrade upgrade = PartFactory.createPart(upgradeId, tuningPart).cloneWhite();
        UpgradeSlotView3 upgradeSlotView = UpgradeSlotView3.createFromItem(upgrade);

        upgradeSlotView.setEnabled(true);
        upgradeSlotView.setFrameVisible(false);
        upgradeSlotView.setCompact(true);
        upgradeSlotView.setBackgroundVisible(false);
        upgradeSlotView.setChallengeAllowed(false);
        upgradeSlotView.setPackedAllowed(false);
        upgradeSlotView.setFlagShown(false);

        // Count badge, hidden unless count is above 1.
        Table overlay = new Table();
        overlay.setVisible(false);

        ItemIconTable wrapper = new ItemIconTable() {
            @Override
            public void layout() {
                super.layout();

                // A hidden badge is not positioned; a visible one is packed to its preferred size
                // and pinned to the right edge, 4 units above the bottom.
                if (!overlay.isVisible()) {
                    return;
                }
                float right = getWidth();
                overlay.pack();
                overlay.setPosition(right - overlay.getWidth(), 4);
            }
        };
        wrapper.setFillParent(true);

        ImageWidget flagImage = new ImageWidget();
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = font;
        style.fontColor = Color.WHITE;
        style.fontSize = 26f;
        style.background = new NinePatchDrawable(atlas.createPatch("item_count_bg"));

        AdaptiveLabel label = AdaptiveLabel.createEmptyWithStyle(style);
        label.setAlignment(Align.center);

        // For example, count 3 shows a "3" badge 90 wide and 45 high; a count of 1 or less shows
        // no badge.
        if (count > 1) {
            label.setText(String.valueOf(count));
            overlay.add(label).grow().width(45f * 2f).height(45f);
            overlay.setVisible(true);
        }

        wrapper.add(upgradeSlotView).size(width, width);

        // Full-size layer, so the flag can be anchored to the top-right corner apart from the icon
        // cell.
        Table flagWrapper = new Table();
        flagWrapper.setFillParent(true);
        wrapper.addActor(flagWrapper);
        wrapper.addActor(overlay);

        // No upgrade is treated like a part without a set, and no flag is shown.
        int setId = upgrade != null ? upgrade.getBaseSetId() : -1;

        if (setId == -1) {
            flagImage.setDrawable(null);
            flagImage.setVisible(false);
        } else {
            flagImage.setVisible(true);
            TextureRegion region = GameApp.getInstance()
                    .getCommonAtlas().findRegion("set_flag", setId);
            flagImage.setDrawable(new TextureRegionDrawable(region));

            // For example, width 120 gives a flag 42 high and about 60.1 wide.
            float height = width * 0.35f;
            // set flag aspect ratio
            float flagWidth = 1.4307692f * height;

            flagWrapper.add(flagImage).expand().top().right()
                    .padRight(5).padTop(5).size(flagWidth, height);
        }

        return wrapper;
    }
}
