/*
 * Holds the inventory screen's state: the items per category, the current category, the selected
 * nodes and the actions offered for each node. refreshCategory reads the active user's inventory,
 * sorts the nodes and hands them to setCategoryItems. That method replaces the category's list,
 * clears the selection and rebuilds each node's actions. Every selection change publishes the one
 * shared SelectionChanged object on the event bus. sendRequests and useItems turn the selection
 * into game-session calls, grouping keys by item type into use, sell, lootbox-open and coupon
 * requests.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.inventory.BaseThingKey;

import com.badlogic.gdx.utils.Array;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import mobi.sr.logic.settings.BaseSetting;

public class InventoryController {
    /**
     * Event carrying a node list; the constructor copies the array, so later changes to the source
     * do not show in the event.
     */
    public static class ItemListEvent {
        public Array<ContainerNode> items;

        public ItemListEvent(Array<ContainerNode> items) {
            this.items = new Array<ContainerNode>(items);
        }

        public Array<ContainerNode> getItems() {
            return items;
        }
    }

    public static class SelectionChanged {
    }

    public static class ItemChanged {
        public ContainerNode item;

        public ItemChanged(ContainerNode item) {
            this.item = item;
        }

        public ContainerNode getItem() {
            return item;
        }
    }

    public enum InventoryCategory {
        UPGRADES("inventory_upgrades", "L_COMMON_HEADER_BUTTON"),
        LOOTBOXES("inventory_lootboxes", "L_LOOTBOXES_HEADER_BUTTON"),
        BLUEPRINTS("inventory_blueprints", "L_BLUEPRINTS_HEADER_BUTTON"),
        SWAP("inventory_swap", "L_SWAP_HEADER_BUTTON"),
        RESOURCES("inventory_resources", "L_TOOLS_HEADER_BUTTON"),
        MISC("inventory_misc", "L_TRASH_HEADER_BUTTON");

        public String tabKey;
        public String headerLabel;

        InventoryCategory(String tabKey, String headerLabel) {
            this.tabKey = tabKey;
            this.headerLabel = headerLabel;
        }

        public static InventoryCategory[] allValues() {
            return new InventoryCategory[]{UPGRADES, LOOTBOXES, BLUEPRINTS, SWAP, RESOURCES, MISC};
        }
    }

    public InventoryCategory currentCategory;
    public Map<InventoryCategory, Array<ContainerNode>> itemsByCategory = new HashMap<InventoryCategory, Array<ContainerNode>>();

    public Array<ContainerNode> selectedItems = new Array<ContainerNode>();
    /**
     * The same data-less instance is published for every selection change, so listeners read the
     * current state back from this controller.
     */
    public SelectionChanged selectionChanged = new SelectionChanged();

    /**
     * Per-node action lists, filled by buildActions or created empty on demand by getActions.
     */
    public Map<ContainerNode, Array<Angle>> actionsByItem =
            new HashMap<ContainerNode, Array<Angle>>();

    /**
     * Bound to the user that is active when the controller is constructed.
     */
    public final ResourceCalculator calculator =
            new ResourceCalculator(GameApp.getInstance().getActiveUser());

    /**
     * Orders nulls first, then by the types' compareTo order, then by index within one type.
     * Example: if type A sorts before B, the nodes (B, 2), (A, 5) and null end up as null, (A, 5),
     * (B, 2).
     */
    public Comparator<ContainerNode> itemComparator = new Comparator<ContainerNode>() {
        @Override
        public int compare(ContainerNode my, ContainerNode other) {
            if (my == null && other == null) {
                return 0;
            }

            if (my == null) {
                return -1;
            }

            if (other == null) {
                return 1;
            }

            if (my.getType() != other.getType()) {
                return my.getType().compareTo(other.getType());
            }

            return Integer.compare(my.getIndex(), other.getIndex());
        }
    };

    public void addToSelection(ContainerNode node) {
        // The identity check keeps duplicates out; adding a node that is already selected
        // publishes nothing.
        if (selectedItems.contains(node, true)) {
            return;
        }

        selectedItems.add(node);

        GameApp.getInstance().getEventBus().publish(selectionChanged);
    }

    public void removeFromSelection(ContainerNode node) {
        // Publishes even when the node was not selected.
        selectedItems.removeValue(node, true);

        GameApp.getInstance().getEventBus().publish(selectionChanged);
    }

    public void clearSelection() {
        selectedItems.clear();

        GameApp.getInstance().getEventBus().publish(selectionChanged);
    }

    /**
     * Never returns null: a node with no entry gets an empty list stored for it, so anything added
     * to the returned array persists.
     */
    public Array<Angle> getActions(ContainerNode environment) {
        Array<Angle> actions = actionsByItem.get(environment);
        if (actions == null) {
            actions = new Array<Angle>();
            actionsByItem.put(environment, actions);
        }
        return actions;
    }

    public InventoryCategory getCurrentCategory() {
        return currentCategory;
    }

    public Array<ContainerNode> getCategoryItems() {
        return getItemsForCategory(currentCategory);
    }

    /**
     * Like getActions, creates and stores an empty list for a category not seen yet. This includes
     * a null key while no category is current, which HashMap accepts.
     */
    public final Array<ContainerNode> getItemsForCategory(InventoryCategory category) {
        Array<ContainerNode> items = itemsByCategory.get(category);
        if (items == null) {
            items = new Array<ContainerNode>();
            itemsByCategory.put(category, items);
        }

        return items;
    }

    public Array<ContainerNode> getSelectedItems() {
        return selectedItems;
    }

    public boolean isSelected(ContainerNode node) {
        return selectedItems.contains(node, true);
    }

    /**
     * True only when the selection count equals the current category's size and that size is above
     * zero, so an empty category is never all selected.
     */
    public boolean isAllSelected() {
        return selectedItems.size == getItemsForCategory(currentCategory).size &&
                getItemsForCategory(currentCategory).size > 0;
    }

    /**
     * Also makes the category current. Both getItemsForCategory calls return the same stored
     * array, so the clear and addAll act on one list. Actions are rebuilt only for the incoming
     * nodes.
     */
    public final void setCategoryItems(InventoryCategory category, Array<ContainerNode> nodes) {
        this.currentCategory = category;

        getItemsForCategory(category).clear();
        getItemsForCategory(category).addAll(nodes);

        selectedItems.clear();

        for (ContainerNode node : nodes) {
            buildActions(node);
        }

        GameApp.getInstance().getEventBus().publish(selectionChanged);
    }

    /**
     * Rebuilds one category from the active user's inventory and the garage's cars by id; the
     * switch picks the source for each category. BLUEPRINTS, for example, joins specific and
     * generic blueprint parts. The sorted result becomes the current category's list.
     */
    public void refreshCategory(InventoryCategory category) {
        Inventory inventory = GameApp.getInstance().getActiveUser().getInventory();
        Map<Long, UserCar> cars = GameApp.getInstance().getActiveUser().getGarage().getCarsById();

        Array<ContainerNode> nodes = new Array<ContainerNode>();

        switch (category) {
            case UPGRADES: {
                nodes.addAll(inventory.getInstallableCars(cars));
                break;
            }
            case LOOTBOXES: {
                nodes.addAll(inventory.getLootboxStacks());
                break;
            }
            case BLUEPRINTS: {
                nodes.addAll(inventory.getPartsByType(InventoryItemType.BLUEPRINT));
                nodes.addAll(inventory.getPartsByType(InventoryItemType.BLUEPRINT_GENERIC));
                break;
            }
            case SWAP: {
                nodes.addAll(inventory.getReadyCars(cars));
                break;
            }
            case RESOURCES: {
                nodes.addAll(inventory.filter(Inventory.SPECIAL_ITEMS_FILTER));
                break;
            }
            case MISC: {
                nodes.addAll(inventory.getUninstalledCars(cars));
                break;
            }
        }

        nodes.sort(itemComparator);

        setCategoryItems(category, nodes);
    }

    public void selectOnly(ContainerNode node) {
        // Skips the publish when the node is already the only selected one; otherwise the
        // selection becomes exactly this node.
        if (selectedItems.size == 1 && selectedItems.contains(node, true)) {
            return;
        }

        selectedItems.clear();
        selectedItems.add(node);

        GameApp.getInstance().getEventBus().publish(selectionChanged);
    }

    public void selectAll() {
        selectedItems.clear();
        selectedItems.addAll(getItemsForCategory(currentCategory));

        GameApp.getInstance().getEventBus().publish(selectionChanged);
    }

    /**
     * Walks the reward entries the calculator computes for the selection and sorts their keys into
     * four batches. It then sends one request per non-empty batch, in the order use, sell, open,
     * coupons. The registry-category check runs apart from the type switch, so one entry can land
     * in useKeys and in another batch. Example: two lootbox stacks of three boxes each yield six
     * keys in a single openLootboxes call.
     */
    public final void sendRequests() throws CarIdException {
        Array<ThingKey> useKeys = new Array<ThingKey>();
        Array<ThingKey> openKeys = new Array<ThingKey>();
        Array<ThingKey> sellKeys = new Array<ThingKey>();
        InventoryCounts coupons = new InventoryCounts();

        for (InventoryCountEntry entry : calculator.computeRewards(selectedItems)) {
            Item2 item = entry.getItem().getItem();
            if (ItemTypeRegistry.hasCategory(item.getType())) {
                useKeys.add(entry.getItem().getKey());
            }

            switch (item.getType()) {
                case IT_CAR_KEY:
                case IT_TOOLS:
                case IT_SET_STICKER:
                case IT_TICKET:
                case IT_TAKE_APART_TICKET:
                case IT_BLUEPRINT:
                case IT_BLUEPRINT_GENERIC: {
                    sellKeys.add(entry.getItem().getKey());
                    break;
                }
                case IT_LOOTBOX: {
                    // A lootbox stack has no key of its own; each of its lootboxes is opened by its key.
                    for (LootboxItem lootbox : ((LootboxStack) entry.getItem()).items.values()) {
                        openKeys.add(lootbox.getKey());
                    }
                    break;
                }
                case IT_COUPON: {
                    // Counts add up per key, so two entries with one key and counts 2 and 3 send
                    // that key once with 5.
                    coupons.addCount(entry.getItem().getKey(), entry.getCount());
                    break;
                }
                default: {
                    break;
                }
            }
        }

        if (useKeys.size > 0) {
            GameApp.getInstance().getGameSession().useAll(useKeys.toArray(ThingKey.class));
        }

        if (sellKeys.size > 0) {
            GameApp.getInstance().getGameSession().sellAll(sellKeys.toArray(ThingKey.class));
        }

        if (openKeys.size > 0) {
            GameApp.getInstance().getGameSession().openLootboxes(openKeys.toArray(ThingKey.class));
        }

        // isEmpty reports true when no count is above zero, so such a coupon batch is not sent.
        if (!coupons.isEmpty()) {
            GameApp.getInstance().getGameSession().applyCoupons(coupons);
        }
    }

    public void applySelection() throws CarIdException {
        sendRequests();
    }

    /**
     * Uses count units of the first selected node, so the selection must not be empty. The
     * calculator may lower the count to what the user can afford, and then a CarSlot2 with the
     * lower count is posted. Example: asking for 5 when 3 are affordable posts 3 and carries on
     * with 3; if 0 are affordable it stops there.
     */
    public void useItems(int count) throws CarIdException {
        ContainerNode node = selectedItems.get(0);

        int realCount = calculator.maxAffordable(count, node);
        if (realCount != count) {
            GameApp.getInstance().getNetworkPipe()
                    .post(new CarSlot2(realCount, GameApp.getInstance().getNetworkPipe()));
            count = realCount;
        }

        if (count == 0) {
            return;
        }

        // When the request covers the whole stack, the full-selection path runs instead and sends
        // requests for every selected node; no ItemChanged is published on that path.
        if (node.getCount() <= count) {
            applySelection();
            return;
        }

        switch (node.getItem().getType()) {
            case IT_CAR_KEY:
            case IT_TOOLS:
            case IT_SET_STICKER:
            case IT_TICKET:
            case IT_TAKE_APART_TICKET:
            case IT_BLUEPRINT:
            case IT_BLUEPRINT_GENERIC: {
                GameApp.getInstance().getGameSession().consume(node.getKey(), count);
                break;
            }
            case IT_LOOTBOX: {
                // The stack has no key of its own, so count of its lootboxes are opened by their keys.
                Array<ThingKey> keys = new Array<ThingKey>();
                // Keys are taken in the map's iteration order until count are collected; the
                // remaining lootboxes are visited but not added.
                for (LootboxItem lootbox : ((LootboxStack) node).items.values()) {
                    if (keys.size < count) {
                        keys.add(lootbox.getKey());
                    }
                }
                GameApp.getInstance().getGameSession().openLootboxes(keys.toArray(ThingKey.class));
                break;
            }
            case IT_COUPON: {
                GameApp.getInstance().getGameSession().applyCoupons(new InventoryCounts(node.getKey(), count));
                break;
            }
            // Other types with a registry category are used whole through useAll, so the partial
            // count is not passed on. Types without one send nothing but still publish
            // ItemChanged.
            default: {
                if (ItemTypeRegistry.hasCategory(node.getItem().getType())) {
                    GameApp.getInstance().getGameSession().useAll(node.getKey());
                }
                break;
            }
        }

        GameApp.getInstance().getEventBus().publish(new ItemChanged(node));
    }


    /**
     * Changes the category without reloading its items; the selection is cleared because it
     * belonged to the previous category.
     */
    public void switchCategory(InventoryCategory category) {
        this.currentCategory = category;
        selectedItems.clear();
        GameApp.getInstance().getEventBus().publish(selectionChanged);
    }

    /**
     * Empties the given category's stored list, but clears the selection whatever category is
     * current.
     */
    public void clearCategory(InventoryCategory category) {
        getItemsForCategory(category).clear();
        selectedItems.clear();
        GameApp.getInstance().getEventBus().publish(selectionChanged);
    }

    /**
     * Builds the action list for one node and replaces any earlier list. Lootboxes get an info
     * action, plus an open action unless isOpenNow is true, and car keys get an open action. A
     * locked item whose node is not enabled gets a market action when a setting named by the
     * item's label exists. A non-enabled item with a craft group and a recipe gets a craft action.
     * Then a non-empty icon string adds sell, otherwise drop for anything but lootboxes, and
     * take-apart tickets also get disassemble.
     */
    public final void buildActions(ContainerNode node) {
        Array<Angle> actions = new Array<Angle>();

        Item2 item = node.getItem();
        // Lootbox actions use a key built from the item's type and level, while the car key action
        // uses the node's own key.
        BaseThingKey thingKey = new BaseThingKey(item.getType(), item.getLevel());

        switch (node.getType()) {
            case IT_LOOTBOX: {
                actions.add(new InventoryInfoItem(thingKey));
                Lootbox lootbox = (Lootbox) item;
                if (!lootbox.isOpenNow()) {
                    actions.add(new InventoryOpenAction(thingKey));
                }

                break;
            }
            case IT_CAR_KEY: {
                actions.add(new InventoryOpenAction(node.getKey()));
                break;
            }
            default: {
                break;
            }
        }

        if (item.isLocked() && !node.isEnabledFlag()) {
            BaseSetting setting = SettingsCache.get(item.getLabel());
            if (setting != null) {
                actions.add(new MarketInventoryAction(setting.getIntValue()));
            }
        }

        if (!node.isEnabledFlag() && CraftItemGroupRegistry.containsGroupFor(item)) {
            CraftItemsGroup group = CraftItemGroupRegistry.findGroupFor(item);
            CraftRecipe recipe = RecipeDatabase.findRecipe(group);
            if (recipe != null) {
                actions.add(new CraftAction(group, recipe));
            }
        }

        if (!item.getIcon().isEmpty()) {
            actions.add(new SellAction());
        } else {
            if (node.getType() != ItemType.IT_LOOTBOX) {
                actions.add(new DropAction());
            }
        }

        if (node.getType() == ItemType.IT_TAKE_APART_TICKET) {
            actions.add(new DisassembleAction());
        }

        actionsByItem.put(node, actions);
    }
}
