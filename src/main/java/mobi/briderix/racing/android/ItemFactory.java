/*
 * Maps an ItemType and item id to the tooltip panel that shows the item and to its ItemCategory,
 * and builds name strings for blueprints. Each listed type loads its data by id from the matching
 * registry or database. Types not listed fall through to ItemTypeRegistry, which decides whether
 * they count as upgrades. Unmatched types give null from both mappers.
 */
package mobi.briderix.racing.android;

public class ItemFactory {

    /**
     * Blueprint types are not listed here, so like any other unlisted type they reach the default
     * branch. There they get an upgrade panel only when ItemTypeRegistry has a category for them,
     * and null otherwise. Ticket panels ignore the id.
     */
    public static TooltipPanel create(ItemType type, int id) {
        switch (type) {
            case IT_LOOTBOX:
                return createLootboxItem(id);
            case IT_COUPON:
                return createCouponItem(id);
            case IT_SET_STICKER:
                return createStickerSetItem(id);
            case IT_TOOLS:
                return createToolsItem(id);
            case IT_CAR_KEY:
                return createCarKeyItem(id);
            case IT_TICKET:
                return createTicketItem();
            default:
                if (ItemTypeRegistry.hasCategory(type)) {
                    return createUpgradeItem(type, id);
                }
        }
        return null;
    }

    /**
     * Unlike create, this also covers IT_BLUEPRINT and IT_BLUEPRINT_GENERIC; any other type with a
     * registry category maps to UPGRADE, and the rest map to null.
     */
    public static ItemCategory getItemType(ItemType type) {
        switch (type) {
            case IT_LOOTBOX:
                return ItemCategory.LOOTBOX;
            case IT_COUPON:
                return ItemCategory.COUPON;
            case IT_SET_STICKER:
                return ItemCategory.SET_STICKER;
            case IT_TOOLS:
                return ItemCategory.TOOLS;
            case IT_CAR_KEY:
                return ItemCategory.CAR_KEY;
            case IT_TICKET:
                return ItemCategory.TICKET;
            case IT_BLUEPRINT:
                return ItemCategory.BLUEPRINT;
            case IT_BLUEPRINT_GENERIC:
                return ItemCategory.BLUEPRINT_GENERIC;
            default:
                if (ItemTypeRegistry.hasCategory(type)) {
                    return ItemCategory.UPGRADE;
                }
        }
        return null;
    }

    /**
     * Falls back to the plain "blueprint" when no cached blueprint has the id; otherwise appends
     * the upgrade type after an underscore.
     */
    public static String getBlueprintName(int id) {
        BlueprintFilter blueprint = BlueprintCache.getBlueprint(id);
        if (blueprint == null) {
            return "blueprint";
        }

        return "blueprint_" + blueprint.getUpgradeType();
    }

    /**
     * A generic blueprint of grade 3 gives "blueprint_generic_3"; an unknown id gives
     * "blueprint_generic".
     */
    public static String getBlueprintGenericName(int id) {
        BlueprintType genericBlueprint = BlueprintRegistry.getById(id);
        if (genericBlueprint == null) {
            return "blueprint_generic";
        }

        return "blueprint_generic_" + genericBlueprint.getGrade();
    }

    /**
     * The value setLootbox returns is what comes back to the caller, not the dialog variable.
     */
    public static TooltipPanel createLootboxItem(int id) {
        LootboxDialog dialog = new LootboxDialog();
        return dialog.setLootbox(LootboxDatabase.getLootbox(id));
    }

    public static TooltipPanel createCarKeyItem(int id) {
        CarStatsTable carStatsTable = new CarStatsTable();
        carStatsTable.populateStats(CarDatabase.getCar(id));
        return carStatsTable;
    }

    public static TooltipPanel createCouponItem(int id) {
        return new CouponDialog(CouponRegistry.getCoupon(id));
    }

    public static TooltipPanel createStickerSetItem(int id) {
        StickerTitleDialog dialog = new StickerTitleDialog();
        dialog.setRegion(LevelRegistry.getLevel(id));
        return dialog;
    }

    public static TooltipPanel createTicketItem() {
        return new TicketDialog2();
    }

    /**
     * As with lootboxes, the panel returned is the one setSelectedTool gives back.
     */
    public static TooltipPanel createToolsItem(int id) {
        ToolsFrameWidget panel = ToolsFrameWidget.create6();
        return panel.setSelectedTool(ToolsRegistry.getTool(id));
    }

    /**
     * Builds the part from the id and the category registered for the type, then wraps it in a
     * ModelView.
     */
    public static TooltipPanel createUpgradeItem(ItemType type, int id) {
        return ModelView.forParent(PartFactory.createPart(id, ItemTypeRegistry.getCategory(type)));
    }
}
