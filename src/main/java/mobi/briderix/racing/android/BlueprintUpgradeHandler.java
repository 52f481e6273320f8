/*
 * Checks and performs blueprint-based grade upgrades on a user's car parts, and works out how many
 * blueprints can be crafted or must be spent. upgrade calls validateUpgrade before changing
 * anything. It then removes the blueprints, raises the slot and the upgrade to the next grade,
 * refreshes the car, updates statistics and dispatches a contract event. canAffordUpgrade,
 * accumulateBlueprintCost and consumeBlueprints read the recipes and craft scheme stored under id
 * 5 to turn lower-grade blueprints into higher ones. findBlueprint and resolveBlueprint look for a
 * blueprint of a grade in the inventory first, then in upgradeCache, which getGenericUpgrades
 * fills on first use.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import mobi.briderix.common.exception.GameException;

public class BlueprintUpgradeHandler {
    /**
     * Null until the first getGenericUpgrades call, which fills it once from the blueprint
     * registry and reuses it afterwards.
     */
    public Array<BlueprintType> upgradeCache;
    /**
     * The user whose garage, inventory, statistics and contract events every method here reads or
     * changes.
     */
    public final User context;

    public BlueprintUpgradeHandler(User context) {
        this.context = context;
    }

    /**
     * Because validateUpgrade runs first and throws on any failed check, a rejected request leaves
     * the inventory and the car unchanged. The value returned comes from state, not from the
     * currentUpgrade object changed below.
     */
    public CarUpgrade2 upgrade(CraftResultState state) throws GameException {
        validateUpgrade(state.getCarId(), state.getUpgradeId(), state.getBlueprintId());
        UserCar car = context.getGarage().getCarById(state.getCarId());
        CarUpgrade2 currentUpgrade = car.findUpgrade(state.getUpgradeId());
        CarUpgradeSlot<?> upgradeSlot = car.findSlot(state.getUpgradeId());

        Inventory inventory = context.getInventory();
        BlueprintHelper blueprintHelper = BlueprintHelper.wrap(inventory.findPart(state.getBlueprintId(), InventoryItemType.BLUEPRINT_GENERIC));
        // Spends exactly getRequiredCount of this blueprint id; validateUpgrade has already
        // checked that the owned count is at least that.
        context.getInventory().removePart(InventoryItemType.BLUEPRINT_GENERIC, state.getBlueprintId(), blueprintHelper.getRequiredCount());
        // The slot gets the grade after the current effective grade, and the upgrade then copies
        // the slot's grade, so both hold the same value before refreshConfig runs.
        upgradeSlot.setGrade(currentUpgrade.getEffectiveGrade().next());
        currentUpgrade.setGrade(upgradeSlot.getGrade());
        car.refreshConfig();
        context.getStatistic().addUpgradeImproved(1);

        // Checked after setGrade, so this counts only upgrades whose new effective grade is RED.
        if (currentUpgrade.getEffectiveGrade() == ItemGrade.RED) {
            context.getStatistic().addUpgradeImprovedToRed(1);
        }

        // The contract event carries the craft_blueprint_upgrade flag and the car's id.
        SelfReferencingTask qToReturn = ActivityType2.SLOT_UPGRADE.createRecordForCar(context);
        qToReturn.put("craft_blueprint_upgrade", true).put("user_car_id", car.getId());
        context.dispatchContractEvent(qToReturn);
        return state.getUpgrade();
    }

    /**
     * Builds one helper for each recipe in set 5, carrying the user's count of that blueprint (0
     * when it is not in the inventory). The result is false when the blueprint's own count already
     * meets its required count. Otherwise the result is true only if the count plus the number
     * craftable from earlier grades reaches the requirement.
     */
    public boolean canAffordUpgrade(BlueprintHelper blueprint) {
        Inventory inventory = context.getInventory();
        Array<BlueprintHelper> availableBlueprints = new Array<>();
        Map<Integer, CraftRecipe> upgradeRecipes = RecipeDatabase.getRecipesById(5);
        Iterator<CraftRecipe> recipesIterator = upgradeRecipes.values().iterator();

        while (recipesIterator.hasNext()) {
            CraftRecipe currentRecipe = recipesIterator.next();
            BlueprintHelper itemHelper = (BlueprintHelper) ItemTypeRegistry.createItem(ItemType.IT_BLUEPRINT_GENERIC, currentRecipe.getId());
            if (!inventory.contains(itemHelper.getKey())) {
                itemHelper.setCount(0);
            } else {
                itemHelper.setCount(inventory.getItem(itemHelper.getKey()).getCount());
            }

            availableBlueprints.add(itemHelper);
        }

        // Used as the number of lower-grade blueprints that one craft consumes, read from item 0
        // of scheme 5.
        int craftsPerItem = CraftSchemeCache.getScheme(5).getItemCount(0);
        int craftable = 0;
        boolean needMore;

        if (blueprint.getRequiredCount() - blueprint.getCount() <= 0) {
            needMore = false;
        } else {
            Iterator<BlueprintHelper> availableIterator = availableBlueprints.iterator();

            while (true) {
                if (availableIterator.hasNext()) {
                    BlueprintHelper currentHelper = availableIterator.next();
                    ItemGrade currentGrade = currentHelper.getStats().getGrade();
                    // a blueprint of the requested grade ends the scan
                    if (currentGrade != blueprint.getStats().getGrade()) {
                        if (currentGrade.hasNext()) {
                            CraftRecipe itemRecipe = upgradeRecipes.get(currentGrade.next().getRecipeId());
                            if (itemRecipe != null) {
                                // Integer division carries leftovers forward from grade to grade.
                                // For example, with craftsPerItem 3, a count of 7 gives craftable
                                // 2; a next count of 4 gives (4+2)/3 = 2. Grades with no next
                                // grade, or no recipe for the next grade, add nothing.
                                craftable = (currentHelper.getCount() + craftable) / craftsPerItem;
                            }
                        }
                        continue;
                    }
                }

                // Reached when the list runs out or a blueprint of the requested grade is met. For
                // example, count 1, craftable 2 and required 3 give 0, which counts as enough.
                needMore = blueprint.getCount() + craftable - blueprint.getRequiredCount() >= 0;
                break;
            }
        }

        return needMore;
    }

    /**
     * Runs its checks in a fixed order and throws a GameException carrying the first failing code.
     * The two blueprint-shortage cases are thrown without logging.
     */
    public final void validateUpgrade(long carId, long upgradeId, int blueprintId) throws GameException {
        UserCar car = context.getGarage().getCarById(carId);

        if (car == null)
            throw new GameException("CAR_NOT_FOUND");

        CarUpgrade2 currentUpgrade = car.findUpgrade(upgradeId);

        if (currentUpgrade == null)
            throw new GameException("UPGRADE_NOT_FOUND");

        if (!currentUpgrade.getEffectiveGrade().hasNext())
            throw new GameException("ITEM_CANT_BE_UPGRADED");

        ItemHolder inventoryItem = context.getInventory().findPart(blueprintId, InventoryItemType.BLUEPRINT_GENERIC);

        if (inventoryItem == null)
            throw new GameException("NOT_ENOUGHT_BLUEPRINTS").withoutLogging();

        BlueprintHelper blueprintHelper = BlueprintHelper.wrap(inventoryItem);
        BlueprintType blueprintStats = blueprintHelper.getStats();

        // The blueprint must have the upgrade's current effective grade, not the grade it is about
        // to reach.
        if (blueprintStats.getGrade() != currentUpgrade.getEffectiveGrade())
            throw new GameException("INVALID_BLUEPRINT_GRADE");

        if (blueprintHelper.getCount() < blueprintHelper.getRequiredCount())
            throw new GameException("NOT_ENOUGHT_BLUEPRINTS").withoutLogging();

        CarUpgradeSlot slot = car.findSlot(upgradeId);
        if (slot == null)
            throw new GameException("INVALID_USER_CAR");

        // Rejects the slot when its grade equals the value the slot settings database returns for
        // the slot's category.
        if (slot.getGrade() == UpgradeSlotSettingsDatabase.getUpgradeSlotSetting(slot.getCategory()))
            throw new GameException("INVALID_BLUEPRINT_GRADE");
    }

    /**
     * Fills a per-grade map of missing blueprints, removes lower-grade blueprints from the
     * inventory for each entry, then adds the result loaded through recordAccessor. With a null
     * grade the map stays empty, so nothing is removed and the add uses type 0 with count 0.
     */
    public void consumeBlueprints(ItemGrade upgradeGrade, RecordAccessor recordAccessor) throws GameException {
        Inventory inventory = context.getInventory();
        TreeMap<ItemGrade, Integer> blueprintsMissing = new TreeMap<>();

        if (upgradeGrade != null)
            accumulateBlueprintCost(blueprintsMissing, upgradeGrade, upgradeGrade.getCraftCount());

        Map<Integer, CraftRecipe> upgradeRecipes = RecipeDatabase.getRecipesById(5);
        int craftsPerItem = CraftSchemeCache.getScheme(5).getItemCount(0);
        int blueprintsRequired = 0;

        // blueprintsRequired holds the previous entry's missing count and is subtracted from this
        // entry's need. For example, with craftsPerItem 3, an entry of 2 needs 6 minus the
        // previous value of lower-grade items. Too few lower-grade items stops the method with
        // WRONG_PARAMS.
        for (Map.Entry<ItemGrade, Integer> craftingEntry : blueprintsMissing.entrySet()) {
            ItemGrade craftGrade = craftingEntry.getKey();
            ItemGrade lowerGrade = ItemGrade.lowerOf(craftGrade.getCode());
            if (lowerGrade != null) {
                CraftRecipe itemRecipe = upgradeRecipes.get(craftGrade.getRecipeId());
                int craftingCount = craftingEntry.getValue();
                craftingCount *= craftsPerItem;
                int availableItems = inventory.countOf(ItemType.IT_BLUEPRINT_GENERIC, lowerGrade.getCode());
                if (availableItems < craftingCount - blueprintsRequired)
                    throw new GameException("WRONG_PARAMS");

                ContainerNode taken = inventory.findItemOfType(ItemType.IT_BLUEPRINT_GENERIC, lowerGrade.getCode());
                // takeItems is skipped when the net amount is zero.
                if (craftingCount - blueprintsRequired != 0)
                    inventory.takeItems(taken.getKey(), craftingCount - blueprintsRequired);

                blueprintsRequired = craftingEntry.getValue();
            }
        }

        int addType = upgradeGrade != null ? upgradeGrade.getCode() : 0;
        inventory.addItem((BlueprintHelper) recordAccessor.loadRange(ItemType.IT_BLUEPRINT_GENERIC, addType, blueprintsRequired));
    }

    /**
     * Recursive. It stores, for targetGrade, the target minus the owned count, and that value may
     * be zero or negative. It then descends one grade when the owned lower-grade count is below
     * missing times craftsPerItem. For example, with target 2, none owned and craftsPerItem 3, it
     * needs 6 lower; owning only 4 recurses with 6. A grade with no lower grade is never stored.
     */
    public void accumulateBlueprintCost(TreeMap<ItemGrade, Integer> blueprintsMissing, ItemGrade targetGrade, int targetQuantity) {
        ItemGrade lowerGrade = ItemGrade.lowerOf(targetGrade.getCode());

        if (lowerGrade != null) {
            Inventory inventory = context.getInventory();
            int availableQuantity = inventory.countOf(ItemType.IT_BLUEPRINT_GENERIC, targetGrade.getCode());
            int lowerGradeQuantity = inventory.countOf(ItemType.IT_BLUEPRINT_GENERIC, lowerGrade.getCode());
            int missingQuantity = targetQuantity - availableQuantity;
            int craftsPerItem = CraftSchemeCache.getScheme(5).getItemCount(0);
            blueprintsMissing.put(targetGrade, missingQuantity);
            int lowerGradeNeeded = missingQuantity * craftsPerItem;

            if (lowerGradeQuantity < lowerGradeNeeded)
                accumulateBlueprintCost(blueprintsMissing, lowerGrade, lowerGradeNeeded);
        }
    }

    /**
     * Repeats validateUpgrade's car, upgrade and slot checks, then asks SlotUpgradeRules instead
     * of checking blueprints. It uses nextUpgrade rather than next and spends no inventory items.
     */
    public void installPart(long carId, long upgradeId) throws GameException {
        UserCar car = context.getGarage().getCarById(carId);

        if (car == null)
            throw new GameException("CAR_NOT_FOUND");

        CarUpgrade2 currentUpgrade = car.findUpgrade(upgradeId);

        if (currentUpgrade == null)
            throw new GameException("UPGRADE_NOT_FOUND");

        CarUpgradeSlot targetSlot = car.findSlot(upgradeId);

        if (targetSlot == null)
            throw new GameException("INVALID_USER_CAR");

        if (!SlotUpgradeRules.canUpgrade(targetSlot))
            throw new GameException("ITEM_CANT_BE_UPGRADED");

        ItemGrade nextGrade = currentUpgrade.getEffectiveGrade().nextUpgrade();
        if (nextGrade == null) {
            throw new GameException("ITEM_CANT_BE_UPGRADED");
        } else {
            targetSlot.setGrade(nextGrade);
            currentUpgrade.applyGrade(targetSlot.getGrade(), true);
            currentUpgrade.setGradeRaw(targetSlot.getGrade());
            car.refreshConfig();
        }
    }

    /**
     * Returns null when the upgrade is already at a grade with no next one. Otherwise it looks up
     * a blueprint of the current effective grade, the grade validateUpgrade requires.
     */
    public BlueprintHelper findBlueprint(CarUpgrade2 upgrade) throws GameException {
        if (upgrade == null)
            throw new GameException("UPGRADE_NOT_FOUND");

        if (!upgrade.getEffectiveGrade().hasNext())
            return null;

        return resolveBlueprint(upgrade.getCarType(), upgrade.getEffectiveGrade());
    }

    /**
     * Returns the first owned blueprint of the target grade. Failing that, it returns a
     * placeholder built from the cached blueprint types. It returns null only when neither source
     * has that grade.
     */
    public final BlueprintHelper resolveBlueprint(TuningPart part, ItemGrade targetGrade) {
        Array<ItemHolder> availableItems = context.getInventory().getPartsByType(InventoryItemType.BLUEPRINT_GENERIC);
        Iterator<ItemHolder> itemHolderIterator = availableItems.iterator();

        BlueprintHelper resultHelper;
        while (itemHolderIterator.hasNext()) {
            ItemHolder currentItem = itemHolderIterator.next();
            if (currentItem.getStats() instanceof BlueprintType && BlueprintType.class.cast(currentItem.getStats()).getGrade() == targetGrade) {
                resultHelper = BlueprintHelper.wrap(currentItem);
                return resultHelper;
            }
        }

        Array<BlueprintType> blueprintCache = this.getGenericUpgrades();
        Iterator<BlueprintType> cacheIterator = blueprintCache.iterator();

        while (cacheIterator.hasNext()) {
            BlueprintType currentItem = cacheIterator.next();
            if (currentItem.getGrade() == targetGrade) {
                // placeholder item for a blueprint the player does not own
                resultHelper = BlueprintHelper.wrap(new SimpleItem(-1L, currentItem.getId(), currentItem.getItemType()));
                return resultHelper;
            }
        }

        return null;
    }

    /**
     * Copies the registry into upgradeCache on the first call only, so later calls return the same
     * Array without rereading the registry.
     */
    public final Array<BlueprintType> getGenericUpgrades() {
        if (upgradeCache == null) {
            upgradeCache = new Array<>();
            Iterator<BlueprintType> iterator = BlueprintRegistry.getAll().iterator();
            BlueprintType item;
            while (iterator.hasNext()) {
                item = iterator.next();
                upgradeCache.add(item);
            }
        }

        return upgradeCache;
    }
}
