/*
 * Builds a reward preview from a loot list. fillRewards turns each entry into an ItemCard showing
 * its drop chance and sorts the cards into car, key, lootbox and coupon arrays. buildAllItems then
 * lays each array into its own sub-table. The constructor adds the four sub-tables in one row
 * before filling them, which fixes their left-to-right order. Cards are also tracked in
 * disposables for dispose, while clear disposes and empties the four arrays. setCullingArea passes
 * the culling area down to every sub-table.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class RewardGridTable extends Table implements Disposable {

    /**
     * Width of the empty spacer cell that closes the key row, the lootbox row and the single car
     * row.
     */
    public final float cellPadding = 15f;
    public final float cellWidth = 195f, cellHeight = 195f;
    /**
     * Cars after the first 12 go into a second grid and get a disabled widget. Six or fewer cars
     * fit in one row.
     */
    public final int topRowLimit = 12;
    public final int smallGridLimit = 6;

    /**
     * Scratch rectangles, each paired with one sub-table when setCullingArea passes the culling
     * area down.
     */
    public Rectangle mainBounds = new Rectangle(),
            keyBounds = new Rectangle(),
            lootboxBounds = new Rectangle(),
            couponBounds = new Rectangle(),
            mainRowsBounds = new Rectangle(),
            secondaryBounds = new Rectangle(),
            singleRowBounds = new Rectangle();

    /**
     * singleRowTable, mainRowsTable and secondaryTable are replaced by each build call, so these
     * fields hold the latest instance.
     */
    public Table mainTable = new Table(),
            keyTable = new Table(),
            lootboxTable = new Table(),
            couponTable = new Table(),
            secondaryTable = new Table(),
            mainRowsTable = new Table(),
            singleRowTable = new Table();
    public final Array<ItemCard> couponItems = new Array<>();
    public final Array<ItemCard> carItems = new Array<>();
    public final Array<ItemCard> keyItems = new Array<>();
    public final Array<ItemCard> lootboxItems = new Array<>();
    public final Array<Disposable> disposables = new Array<>();

    /**
     * Counts CAR entries as fillRewards reads them, and decides which car widgets start disabled.
     */
    public int carCount = 0;

    public RewardGridTable(int rewardScheme) {
        // Добавим таблицы в основную
        add(mainTable);
        add(keyTable);
        add(lootboxTable);
        add(couponTable);
        fillRewards(rewardScheme);
        buildAllItems();
    }

    /**
     * Если машин меньше или равно 6 то выстраиваем их в строку
     */
    public final Table buildSingleRowTable(int carCount) {
        // carCount must not exceed carItems.size. Cards go in one row at 397.5 by 405 with 7.5
        // padding, followed by a spacer cellPadding wide.
        singleRowTable = new Table();
        for (int i = 0; i < carCount; i++) {
            ItemCard card = carItems.get(i);
            singleRowTable.add(card).size(397.5f, 405f).pad(7.5f).grow();
        }
        singleRowTable.add().width(cellPadding);
        return singleRowTable;
    }

    /**
     * Добавляет машины в топовую таблицу и в вгорой ряд
     */
    public final Table buildCarTable(int carCount) {
        mainRowsTable = new Table();
        for (int i = 0; i < carCount; i++) {
            ItemCard card = carItems.get(i);
            mainRowsTable.add(card).size(506.99997f, 210f).pad(5f).grow();
            // Breaks the row after the first carCount/2 cards: 10 cars give rows of 5 and 5, and 9
            // cars give 4 then 5. For 12 cars the break comes after index 5, and the else branch
            // matches index 11, ending the row after the last card.
            if (i <= topRowLimit && i == carCount / 2 - 1) {
                mainRowsTable.row();
            } else if (i - topRowLimit == (carCount - topRowLimit) / 2 + (carCount - topRowLimit) % 2 - 1) {
                mainRowsTable.row();
            }
        }
        return mainRowsTable;
    }

    public final Table buildCarRangeTable(int min, int max) {
        secondaryTable = new Table();
        for (int i = min; i < max; i++) {
            ItemCard card = carItems.get(i);
            secondaryTable.add(card).size(506.99997f, 210f).pad(5f).grow();

            // Called with min equal to topRowLimit, only the else branch fires. It breaks after
            // the first half, rounded up, of the cards past index 12. For max 17, the five extra
            // cards split after index 14 into 3 and 2.
            if (i < topRowLimit && i == max / 2 - 1) {
                secondaryTable.row();
            } else if (i - topRowLimit == (max - topRowLimit) / 2 + (max - topRowLimit) % 2 - 1) {
                secondaryTable.row();
            }
        }
        return secondaryTable;
    }

    public final void addKeyItems() {
        // With no cards there is no spacer either. Otherwise one row of 397.5 by 405 cards ends
        // with a gap cellPadding wide.
        if (keyItems.size > 0) {
            for (int i = 0; i < keyItems.size; i++) {
                ItemCard card = keyItems.get(i);
                keyTable.add(card).size(397.5f, 405f).pad(7.5f).grow();
            }
            keyTable.add().width(cellPadding);
        }
    }

    public final void addCarItems() {
        int items = carItems.size;
        if (items > 0) {
            // Up to 6 cars go in one row and up to 12 in a two-row grid. Beyond that, the first 12
            // form one grid and the rest a second grid beside it in mainTable, so 17 cars give a
            // 12-card grid and then a 5-card grid.
            if (items <= smallGridLimit) {
                Table table = buildSingleRowTable(items);
                mainTable.add(table);
                return;
            }

            if (items <= topRowLimit) {
                Table table = buildCarTable(items);
                mainTable.add(table);
                return;
            }

            Table firstTable = buildCarTable(topRowLimit);
            mainTable.add(firstTable);

            Table secondTable = buildCarRangeTable(topRowLimit, carItems.size);
            mainTable.add(secondTable);
        }
    }

    public final void addCouponItems() {
        if (couponItems.size > 0) {
            for (int i = 0; i < couponItems.size; i++) {
                ItemCard card = couponItems.get(i);
                couponTable.add(card).size(cellWidth, cellHeight).pad(7.5f).grow();
                // Breaks the row after half the cards, rounded up: 5 cards give 3 then 2, and 4
                // cards give 2 and 2.
                if (i == couponItems.size / 2 + couponItems.size % 2 - 1) {
                    couponTable.row();
                }
            }
        }
    }

    public final void addLootboxItems() {
        // Lootbox cards are 390 wide instead of 397.5, with the same trailing spacer.
        if (lootboxItems.size > 0) {
            for (int i = 0; i < lootboxItems.size; i++) {
                ItemCard card = lootboxItems.get(i);
                lootboxTable.add(card).size(390f, 405f).pad(7.5f).grow();
            }
            lootboxTable.add().width(cellPadding);
        }
    }

    public final void fillRewards(int index) {
        LootboxLootList lootList = LootBoxLootListDatabase.getById(index);
        // Weights become percentages: an entry weighing 5 out of a total of 200 shows 2.5.
        float totalWeight = lootList.getTotalWeight();

        for (int i = 0; i < lootList.getItems().size(); i++) {
            LootboxLootEntry entry = lootList.getItems().get(i);

            InventoryItemType invType = entry.getItemType();
            TuningPart upgradeType = entry.getUpgradeType();
            RewardType2 type = entry.getLootBoxItemType();

            int id = (int) entry.getItemIdValue();
            switch (type) {
                case CAR:
                    ItemCard carCard = new ItemCard();
                    // The count is incremented before the check, so the 13th car and every later
                    // one gets a disabled widget.
                    carCount++;
                    boolean disabledFlag = carCount > topRowLimit ? true : false;
                    ItemCardWidget wdg = new ItemCardWidget(disabledFlag);
                    CarModel car = CarDatabase.getCar(id);
                    wdg.setItem(car);
                    float chance = entry.getWeight() / totalWeight * 100f;
                    carCard.setProgress(chance);
                    carCard.setContent(wdg);
                    carItems.add(carCard);
                    disposables.add(carCard);
                    break;
                case UPGRADE:
                    ItemCard upgradeCard = new ItemCard();

                    // An upgrade is added only when a concrete part type is given and the factory
                    // supports this id. Otherwise the entry adds nothing. Upgrade cards share the
                    // coupon grid.
                    if (upgradeType != TuningPart.NONE && PartFactory.isSupported(id, upgradeType)) {
                        CarUpgrade upgrade = PartFactory.createPart(id, upgradeType);
                        UpgradePanel part = new UpgradePanel();
                        part.setShowBadge(false);
                        part.setCar(upgrade);
                        float tchance = entry.getWeight() / totalWeight * 100;
                        upgradeCard.setProgress(tchance);
                        upgradeCard.setContent(part);
                        couponItems.add(upgradeCard);
                        disposables.add(upgradeCard);
                    }
                    break;
                case COUPON:
                    ItemCard couponCard = new ItemCard();
                    // Coupons also go into the coupon grid, with the highlight shown.
                    CouponView view = CouponView.forItem(CouponRegistry.getCoupon(id));
                    float cchance = entry.getWeight() / totalWeight * 100;
                    couponCard.setProgress(cchance);
                    couponCard.setContent(view);
                    couponCard.setHighlightVisible(true);
                    couponItems.add(couponCard);
                    disposables.add(couponCard);
                    break;
                case LOOTBOX:
                    // Lootbox cards use the flagged constructor and the small display. An id with
                    // no lootbox adds nothing.
                    ItemCard lootBoxCard = new ItemCard(true);
                    Lootbox item = LootboxDatabase.getLootbox(id);
                    if (item != null) {
                        LootBoxWidget2 box = new LootBoxWidget2().setItem(item);
                        box.setClickable(true);
                        float chance2 = entry.getWeight() / totalWeight * 100;
                        lootBoxCard.setProgress(chance2);
                        lootBoxCard.setContent(box).showSmall();
                        lootboxItems.add(lootBoxCard);
                        disposables.add(lootBoxCard);
                    }
                    break;
                case ITEM:
                    ItemCard itemCard = new ItemCard();

                    // Each inventory type picks its own widget. A type matching none of these
                    // checks still produces a card with a chance and no content, and that card
                    // joins the coupon grid.
                    if (invType == InventoryItemType.BLUEPRINT) {
                        BaseItemWidget wdg2 = BlueprintView.ofBlueprint(BlueprintCache.getBlueprint(id));
                        wdg2.setHideWhenOne(true);
                        itemCard.setContent(wdg2);
                    }
                    if (invType == InventoryItemType.BLUEPRINT_GENERIC) {
                        BaseItemWidget wdg2 = BlueprintWidget.ofBlueprint(BlueprintRegistry.getById(id));
                        wdg2.setHideWhenOne(true);
                        itemCard.setContent(wdg2);
                    }
                    if (invType == InventoryItemType.TOOLS) {
                        BaseItemWidget wdg2 = ItemPreviewWidget2.ofItem(ToolsRegistry.getTool(id));
                        wdg2.setHideWhenOne(true);
                        itemCard.setContent(wdg2);
                    }
                    if (invType == InventoryItemType.CAR_KEY) {
                        // A key card replaces the card made above with one from the flagged
                        // constructor, shows info, and goes only into keyItems.
                        itemCard = new ItemCard(true);
                        BaseItemWidget itemWidget = CarWidget.ofCar(TuningRegistry.findById(id));
                        itemWidget.setHideWhenOne(true);
                        itemCard.setContent(itemWidget).showInfo();
                        keyItems.add(itemCard);
                    }
                    if (invType == InventoryItemType.TICKET) {
                        BaseItemWidget wdg2 = ItemPreviewWidget.ofItem(TicketRegistry.getById(id));
                        wdg2.setHideWhenOne(true);
                        itemCard.setContent(wdg2);
                    }
                    if (invType == InventoryItemType.TAKE_APART_TICKET) {
                        BaseItemWidget itemWidget = TicketDialog.createForItem(TakeApartTicketRegistry.getRecord(id));
                        itemWidget.setHideWhenOne(true);
                        itemCard.setContent(itemWidget);
                    }
                    if (invType == InventoryItemType.SET_STICKER) {
                        itemCard.setContent(SetFlagWidget.createWithFlag(LevelRegistry.getLevel(id)));
                    }
                    float chance3 = entry.getWeight() / totalWeight * 100;
                    itemCard.setProgress(chance3);

                    // Every non-key ITEM card joins the coupon grid with the highlight on, while
                    // key cards stay unhighlighted.
                    if (invType != InventoryItemType.CAR_KEY) {
                        couponItems.add(itemCard);
                        itemCard.setHighlightVisible(true);
                    }
                    disposables.add(itemCard);
                    break;
                // Reward types not listed here add nothing.
                default:
                    break;
            }
        }
    }

    public final void buildAllItems() {
        // Each call fills a different sub-table that the constructor has already placed, so this
        // call order does not change where they appear.
        addCarItems();  // add to mainTable
        addLootboxItems(); // add to lootboxTable
        addKeyItems(); // add to keyTable
        addCouponItems(); // add to couponTable
    }

    public final void disposeAll(Array<ItemCard> items) {
        // Disposes each card but leaves the array's contents in place.
        for (ItemCard item : items) {
            item.dispose();
        }
    }

    public final void layoutActors(Array<? extends Actor> carItems) {
    }

    @Override
    public void clear() {
        // Removes the sub-tables first, then disposes and empties the four card arrays.
        clearChildren();
        disposeAll(couponItems);
        disposeAll(lootboxItems);
        disposeAll(keyItems);
        disposeAll(carItems);

        couponItems.clear();
        lootboxItems.clear();
        keyItems.clear();
        carItems.clear();
    }

    @Override
    public void dispose() {
        // Disposes every tracked card in the order added, then empties the list so a second call
        // does nothing.
        for (int i = 0; i < disposables.size; i++) {
            disposables.get(i).dispose();
        }
        disposables.clear();
    }

    @Override
    public void layout() {
        super.layout();
        // After the table's own layout, each card array is passed to layoutActors in turn.
        layoutActors(carItems);
        layoutActors(lootboxItems);
        layoutActors(keyItems);
        layoutActors(couponItems);
    }

    @Override
    public void setCullingArea(Rectangle cullingArea) {
        super.setCullingArea(cullingArea);
        // Each sub-table gets the area through its own scratch rectangle. A table not yet rebuilt
        // is still the empty one created with the field.
        ActorUtils2.setCullingRelative(mainTable, mainBounds, cullingArea);
        ActorUtils2.setCullingRelative(keyTable, keyBounds, cullingArea);
        ActorUtils2.setCullingRelative(lootboxTable, lootboxBounds, cullingArea);
        ActorUtils2.setCullingRelative(couponTable, couponBounds, cullingArea);
        ActorUtils2.setCullingRelative(mainRowsTable, mainRowsBounds, cullingArea);
        ActorUtils2.setCullingRelative(secondaryTable, secondaryBounds, cullingArea);
        ActorUtils2.setCullingRelative(singleRowTable, singleRowBounds, cullingArea);
    }
}
