/*
 * Works out which crafting recipe a set of chosen inventory items fills, for a scheme with a fixed
 * number of slots. load must run first: it sizes the slot arrays, takes every recipe of the scheme
 * as a template and builds a pool counting how many of each ingredient the user owns. Each
 * assignItem moves up to the slot's required count from the pool into the slot, narrows the
 * templates to those agreeing with every filled slot, and refreshes the status. The allocation is
 * complete when every slot holds exactly its required count and one template remains.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SlotAllocator {

    /**
     * Created on the first getInstance call and shared by all callers, so load or setup replaces
     * the state every caller sees.
     */
    public static SlotAllocator instance;

    public int slotCount;
    public int maxCount;
    public int[] targetCounts;
    public CraftSchemeData slotSource;
    public List<CraftRecipe> templates = new ArrayList<CraftRecipe>();
    public List<CraftRecipe> validTemplates;
    public Map<Item2, Integer> countByItem = new LinkedHashMap<Item2, Integer>();
    public List<List<CraftItemsGroup>> slotItems;
    public Item2[] slots;
    public Item2 currentItem;
    public List<CraftItemsGroup> matchingItems;
    public boolean complete;
    public boolean matchesTarget;
    public boolean hasSingleOption;

    public static SlotAllocator getInstance() {
        if(instance == null) {
            instance = new SlotAllocator();
        }
        return instance;
    }

    public void setup(ContainerNode container, int baseCount) {
        // Relies on load having set slotSource, slots and targetCounts, while the pool and
        // templates are rebuilt from the current inventory.
        this.currentItem = container.getItem();
        this.maxCount = baseCount;
        this.templates.clear();
        this.countByItem.clear();
        this.collectItems();
        this.buildSlotItems();

        Item2[] snapshot = new Item2[this.slotCount];
        // Each earlier item is put back through assignItem. The slot is nulled first so its old
        // item is not returned into the newly built pool, and an item no longer owned leaves the
        // slot empty.
        for(int i = 0; i < this.slotCount; ++i) {
            snapshot[i] = this.slots[i];
            this.slots[i] = null;
            this.assignItem(i, snapshot[i]);
        }
    }

    public boolean isComplete() {
        return this.complete;
    }

    public final void updateStatus() {
        this.matchesTarget = true;
        for(int i = 0; i < this.slotCount; i++) {
            // Compares each slot's assigned count with what the scheme asks for, and a single
            // short slot clears matchesTarget.
            if(this.slotSource.getItemCount(i) != this.targetCounts[i]) {
                this.matchesTarget = false;
            }
        }

        this.hasSingleOption = (this.validTemplates.size() == 1);
        this.complete = (this.matchesTarget && this.hasSingleOption);
    }

    public int clampSlot(int slot) {
        // Indexes above the last slot are capped to the last one, and smaller values come back
        // unchanged.
        return Math.min(slot, this.slotCount - 1);
    }

    public final void buildSlotItems() {
        this.slotItems = new ArrayList<List<CraftItemsGroup>>();

        // slotItems.get(i).get(k) is template k's group for slot i, so each inner list follows
        // template order.
        for(int i = 0; i < this.slotCount; ++i) {
            List<CraftItemsGroup> groups = new ArrayList<CraftItemsGroup>();
            for(CraftRecipe recipe : this.templates) {
                groups.add(recipe.getGroup(i));
            }
            this.slotItems.add(groups);
        }
    }

    public final void collectItems() {
        Map<Integer, CraftRecipe> recipes = RecipeDatabase.getRecipesById(this.slotSource.getSchemeId());
        Inventory inventory = GameApp.getInstance().getActiveUser().getInventory();

        for(CraftRecipe recipe : recipes.values()) {
            for(int groupId : recipe.getGroupIds()) {
                // Only items with a positive owned count enter the pool, and a repeat of an item
                // across groups writes the same count again.
                for(Item2 item : CraftItemGroupRegistry.getGroup(groupId).getItems()) {
                    int count = inventory.countOf(item.getType(), item.getLevel());
                    if(count > 0) {
                        this.countByItem.put(item, count);
                    }
                }
            }
            // Every recipe becomes a template, even one with none of its items owned.
            this.templates.add(recipe);
        }
    }

    public final void computeMatching(int slotIndex) {
        this.matchingItems = new ArrayList<CraftItemsGroup>();

        for(CraftRecipe recipe : this.validTemplates) {
            // A group is added once for each valid template that contains it, so the list can hold
            // repeats.
            for(CraftItemsGroup group : this.slotItems.get(slotIndex)) {
                if(recipe.containsGroup(group)) {
                    this.matchingItems.add(group);
                }
            }
        }
    }

    public final void filterTemplates() {
        this.validTemplates = new ArrayList<CraftRecipe>();

        for(CraftRecipe recipe : this.templates) {
            // Empty slots are skipped, and a template stays only if every filled slot's item is in
            // that template's group for the slot. For example, with slots [A, null, B] a template
            // matching A is added, then removed when B fails. With no filled slot the list stays
            // empty.
            for(int i = 0; i < this.slotCount; ++i) {
                if(this.slots[i] == null) {
                    continue;
                }
                if(!recipe.getGroup(i).containsItem(this.slots[i])) {
                    this.validTemplates.remove(recipe);
                    break;
                }
                if(!this.validTemplates.contains(recipe)) {
                    this.validTemplates.add(recipe);
                }
            }
        }
    }

    public Item2 getResult() {
        if(this.hasSingleOption) {
            // Looks up the output item of the one remaining template, and gives null while zero or
            // several remain.
            return ItemTypeRegistry.getInfo(this.validTemplates.get(0).getItemType(), this.validTemplates.get(0).getItemId());
        }
        return null;
    }

    public Collection<Item2> getRemainingItems(int slotIndex) {
        List<Item2> items = new ArrayList<Item2>();

        for(CraftItemsGroup group : this.slotItems.get(slotIndex)) {
            for(Item2 item : group.getItems()) {
                // Collects items this slot accepts that the user owns none of, each listed once,
                // sorted by type and then level; a null on either side compares as equal.
                if(!this.countByItem.containsKey(item) && !items.contains(item)) {
                    items.add(item);
                }
            }
        }

        Collections.sort(items, (first, second) -> {
            if(first != null && second != null) {
                int typeCompare = first.getType().compareTo(second.getType());
                return typeCompare != 0 ? typeCompare : Integer.compare(first.getLevel(), second.getLevel());
            }
            return 0;
        });

        return items;
    }

    public int getCount(Item2 item) {
        // Adds back what slots holding this same object, compared by reference, have taken, which
        // restores the full owned count. For example, 2 left in the pool plus 3 in a slot gives 5,
        // and an item absent from the pool gives 0.
        if(this.countByItem.containsKey(item)) {
            int total = this.countByItem.get(item);
            for(int i = 0; i < this.slotCount; i++) {
                if(this.slots[i] == item) {
                    total += this.targetCounts[i];
                }
            }
            return total;
        }
        return 0;
    }

    public int getSlotCount(int slotIndex) {
        return this.targetCounts[slotIndex];
    }

    public Collection<Item2> getPresentItems(int slotIndex) {
        List<Item2> items = new ArrayList<Item2>();

        for(CraftItemsGroup group : this.slotItems.get(slotIndex)) {
            for(Item2 item : group.getItems()) {
                // Keeps only items that are in the pool, including ones whose pool count has
                // dropped to zero.
                if(!this.countByItem.containsKey(item) || items.contains(item)) {
                    continue;
                }
                items.add(item);
            }
        }

        Collections.sort(items, (first, second) -> {
            if(first != null && second != null) {
                int typeCompare = first.getType().compareTo(second.getType());
                return typeCompare != 0 ? typeCompare : Integer.compare(first.getLevel(), second.getLevel());
            }
            return 0;
        });

        return items;
    }

    public CraftRecipe getSingleTemplate() {
        return this.hasSingleOption ? this.validTemplates.get(0) : null;
    }

    public int getSlotCapacity(int slotIndex) {
        return this.slotSource.getItemCount(slotIndex);
    }

    public Item2[] getSlots() {
        return this.slots;
    }

    public CraftSchemeData getSource() {
        return this.slotSource;
    }

    public int getSlotTotal() {
        return this.slotSource.getSlotCount();
    }

    public void assignItem(int slotIndex, Item2 item) {
        // A null item or one not in the pool empties the slot. Either way, the slot's old item
        // first goes back onto its pool count.
        if(this.countByItem.containsKey(item)) {
            // Возвращаем предыдущий предмет обратно в общий пул
            if(this.slots[slotIndex] != null) {
                Item2 previous = this.slots[slotIndex];
                this.countByItem.put(previous, this.targetCounts[slotIndex] + this.countByItem.get(previous));
            }

            this.slots[slotIndex] = item;

            // If the slot needs 3 and the pool holds 5, the slot gets 3 and the pool keeps 2. With
            // only 2 owned, the slot takes both and the pool entry stays at 0, so the item still
            // counts as owned.
            if(this.countByItem.get(item) >= this.slotSource.getItemCount(slotIndex)) {
                this.targetCounts[slotIndex] = this.slotSource.getItemCount(slotIndex);
                this.countByItem.put(item, this.countByItem.get(item) - this.slotSource.getItemCount(slotIndex));
            } else {
                // Переносим все предметы данного типа в слот
                this.targetCounts[slotIndex] = this.countByItem.get(item);
                this.countByItem.put(item, 0);
            }
        } else {
            // Нет предметов для переноса
            if(this.slots[slotIndex] != null) {
                Item2 previous = this.slots[slotIndex];
                this.countByItem.put(previous, this.targetCounts[slotIndex] + this.countByItem.get(previous));
            }
            this.slots[slotIndex] = null;
            this.targetCounts[slotIndex] = 0;
        }

        // The order matters: templates are narrowed first, this slot's matching groups are then
        // drawn from the narrowed list, and the status reads both.
        this.filterTemplates();
        this.computeMatching(slotIndex);
        this.updateStatus();
    }

    /**
     * Must run before setup, assignItem and any getter that indexes slots. It resets every slot
     * and count to empty.
     */
    public void load(CraftSchemeData source) {
        this.slotSource = source;
        this.slotCount = source.getSlotCount();
        this.slots = new Item2[this.slotCount];
        this.targetCounts = new int[this.slotCount];
        this.matchingItems = new ArrayList<CraftItemsGroup>();
        this.templates.clear();
        this.countByItem.clear();
        this.collectItems();
        this.buildSlotItems();
    }
}
