/*
 * Turns a DropboxData's cars, lootboxes, parts, upgrades and coupons into ItemCard cells, then on
 * show() lays them out in a horizontal strip that flies in from the stage center. populate runs
 * from the constructor and fills cells, wideItemCount and rowHeight. animateCells reads these to
 * place large cards in one row and small cards two high after them. Each finished card reports its
 * slot fraction to the listener, if one is set. show needs the widget on a stage, since placement
 * reads the stage size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

import java.util.List;

public class ItemGridWidget extends BaseGroup {
    public ItemGridListener listener;

    public int columns = 2;

    public final float gap = 20f;

    public final float smallCellWidth = 200f;
    public final float smallCellHeight = 200f;

    public final float mediumCellWidth = 420f;
    public final float wideCellWidth = 820f;
    public final float mediumCellHeight = 420f;
    /**
     * Horizontal step for large cards. It is mediumCellHeight (420) when there are no cars, and
     * the 820 car width otherwise.
     */
    public float rowHeight;

    /**
     * Counts cars, lootboxes and car keys; animateCells uses it as the number of leading large
     * cells.
     */
    public int wideItemCount = 0;

    public Array<ItemCard> cells = new Array<>();

    public ItemGridWidget(DropboxData dropboxData, ItemGridListener listener) {
        this.listener = listener;
        populate(dropboxData);
    }

    /**
     * Leaves listener null, so show and progress callbacks are skipped.
     */
    public ItemGridWidget(DropboxData dropboxData) {
        populate(dropboxData);

    }

    private void populate(DropboxData dropboxData) {
        Array<CarUpgrade2> upgrades = dropboxData.getInventory().getCarUpgrades();
        Array<ItemHolder> items = dropboxData.getInventory().getParts();
        Array<CouponItem> coupons = dropboxData.getInventory().getCoupons();
        List<UserCar> cars = dropboxData.getGarage().getCarList();
        Array<LootboxItem> boxes = dropboxData.getInventory().getLootboxes();
        wideItemCount = 0;
        rowHeight = mediumCellHeight;
        for (UserCar car : cars) {
            rowHeight = wideCellWidth;
            wideItemCount++;
            ItemCardWidget view = new ItemCardWidget(false);
            CarModel item = car.getParts().copy();
            item.buildConfig();
            view.setItem(item);
            view.setLabelVisible(false);
            addTypedItem(view, null);
        }
        for (LootboxItem box : boxes) {
            wideItemCount++;
            addTypedItem(new LootBoxWidget2().setLootBox(box), ItemType.IT_LOOTBOX);
        }
        for (ItemHolder holder : items) {
            BaseItemWidget view;
            switch (holder.getSource()) {
                case SET_STICKER:
                    view = SetFlagWidget.createWithFlagSource(ItemProtoAdapter.create(holder));
                    addItem(view);
                    break;
                case BLUEPRINT:
                    view = BlueprintView.ofSource(ItemSerializer.of(holder));
                    addItem(view);
                    break;
                case TOOLS:
                    view = ItemPreviewWidget2.ofCarPart(ToolsHelper.wrap(holder));
                    addItem(view);
                    break;
                case BLUEPRINT_GENERIC:
                    view = BlueprintWidget.ofItem(BlueprintHelper.wrap(holder));
                    addTypedItem(view, ItemType.IT_BLUEPRINT_GENERIC);
                    break;
                case TICKET:
                    view = ItemPreviewWidget.ofSource(ItemDataSource.create(holder));
                    addItem(view);
                    break;
                case CAR_KEY:
                    wideItemCount++;
                    view = CarWidget.ofSource(CarKeyHelper.wrap(holder));
                    addTypedItem(view, ItemType.IT_CAR_KEY);
                    break;
                // The take-apart ticket is added here, then falls into default, so view stays null
                // and setHideWhenOne is skipped.
                case TAKE_APART_TICKET:
                    TicketDialog ticketView = TicketDialog.createForTicket(ItemProtoHandler.create(holder));
                    addTypedItem(ticketView, ItemType.IT_TAKE_APART_TICKET);
                    // falls through: no badge for this item
                default:
                    view = null;
                    break;
            }
            // setHideWhenOne goes only to the BaseItemWidget views; the other branches leave view
            // null.
            if (view != null) {
                view.setHideWhenOne(true);
            }

        }



        // Upgrades become plain 200 by 200 cards with the panel badge turned off.
        for (final CarUpgrade2 upgrade : upgrades) {
            UpgradePanel upgradePanel = new UpgradePanel();
            upgradePanel.setShowBadge(false);
            upgradePanel.setCarData(upgrade);
            addItem(upgradePanel);
        }

        for (CouponItem coupon : coupons) {
            addTypedItem(CouponView.forSource(coupon), ItemType.IT_COUPON);
        }
    }

    private void animateCells() {
        final float centerX = getStage().getWidth() * .5f;
        final float centerY = getStage().getHeight() * .5f;
        final Vector2 vec2 = new Vector2(centerX, centerY);
        // There is one slot per large card, plus one per column of small cards, plus an extra slot
        // when the cell count is odd. With 2 large cards out of 7 cells: 2 + 5/2 + 1 = 5.
        int totalSlots = this.wideItemCount + (this.cells.size - this.wideItemCount) / this.columns + cells.size % 2;

        for (int i = 0; i < this.cells.size; i++) {
            final ItemCard card = this.cells.get(i);
            int slot;
            float x, y;
            // Width, not type, decides the layout. The 420 and 820 cards go in one row at y = 50,
            // spaced by rowHeight + gap, so with rowHeight 820 the second sits at x = 840.
            if (card.getWidth() > smallCellWidth) {
                slot = i;
                x = i * (rowHeight + gap);
                y = 50f;
            } else {
                // Small cards use column (i - wideItemCount) / columns, with y 270 for even
                // offsets and 50 for odd. With 1 large card and rowHeight 820, i = 4 gives column
                // 1, x = 840 + 220 = 1060, y = 50.
                slot = wideItemCount + ((i - wideItemCount) / columns + i % 2);
                x = (rowHeight + gap) * wideItemCount + (smallCellWidth + gap) * ((i - wideItemCount) / columns);
                y = (i - wideItemCount) % 2 == 0 ? 270f : 50f;
            }
            final int finalSlot = slot;
            // The group's width comes from the last card's right edge plus the gap.
            if (i == cells.size - 1) {
                setWidth(x + card.getWidth() + gap);
            }

            addActor(card);
            // Kept hidden and transparent until its delayed actions start.
            card.setVisible(false);
            card.getColor().a = 0f;

            //animate card appearance
            card.clearActions();
            // Cards start 0.05 s apart by index and jump to the stage center. They then fade in
            // over 0.17 s while moving for 0.35 s to their slot, and finally report progress.
            card.addAction(Actions.sequence(
                Actions.delay(0.05f * i),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // vec2 is shared by all cards and converted in place, so it is reset
                        // before each conversion.
                        vec2.set(centerX, centerY);
                        stageToLocalCoordinates(vec2);
                        card.setPosition(vec2.x, vec2.y);
                    }
                }),
                Actions.show(),
                Actions.parallel(
                    Actions.alpha(1f, 0.17f, Interpolation.sine),
                    Actions.moveTo(x, y, 0.35f, Interpolation.sine)
                ),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onProgress((float)finalSlot / (float)totalSlots);
                        }
                    }
                })
            ));
        }
    }

    /**
     * Null actors are ignored; others get a 200 by 200 card with its progress display full and
     * hidden.
     */
    public void addItem(Actor actor) {
        if (actor == null) {
            return;
        }
        ItemCard card = new ItemCard();
        card.setProgress(1f);
        card.setProgressVisible(false);
        card.setContent(actor);
        card.setSize(smallCellWidth, smallCellHeight);
        cells.add(card);
    }

    /**
     * Car keys and lootboxes get 420-square cards with the content scaled to 0.8 over a
     * translucent rounded fill. A null type gets 820 by 420 with no background, and other types
     * stay 200 square on a white patch.
     */
    public void addTypedItem(Actor actor, ItemType type) {
        if (actor == null) {
            return;
        }
        ItemCard card = new ItemCard();
        card.setSize(smallCellWidth, smallCellHeight);

        ImageWidget background = new ImageWidget();
        if (type == ItemType.IT_CAR_KEY) {
            card.setSize(mediumCellWidth, mediumCellHeight);
            actor.setPosition(50f, 20f);
            actor.setScale(0.8f);
            background = new ImageWidget(new RoundedColorDrawable("545B99"));
            background.getColor().a = 0.2f;
        } else if (type == ItemType.IT_LOOTBOX) {
            card.setSize(mediumCellWidth, mediumCellHeight);
            actor.setPosition(40f, 80f);
            actor.setScale(0.8f);
            background = new ImageWidget(new RoundedColorDrawable("545B99"));
            background.getColor().a = 0.2f;
        } else {
            if (type == null) {
                card.setSize(wideCellWidth, mediumCellHeight);
            } else {
                background = new ImageWidget(GameApp.getInstance().getCommonAtlas().createPatch("bg_item_white"));
            }

        }
        background.setFillParent(true);
        card.setProgress(1f);
        card.setProgressVisible(false);
        card.setContent(actor);
        // Null-typed cards skip the background, so the empty default ImageWidget is never added.
        if (type != null) {
            card.addActorBefore(card.getActor(), background);
        }
        // Car keys go to the front so they are laid out before every other card.
        if (type != null && type == ItemType.IT_CAR_KEY) {
            cells.insert(0, card);
        } else {
            cells.add(card);
        }
    }



    /**
     * Only empties cells; actors already added to the group by animateCells stay as children.
     */
    @Override
    public void clear() {
        cells.clear();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void show() {
        if (listener != null) {
            listener.onShow();
        }
        animateCells();
    }

    public interface ItemGridListener {
        public void onShow();
        public void onProgress(float progress);
    }
}
