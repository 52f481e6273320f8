/*
 * Shows a scrollable grid of item cards for one tab, built from the present and remaining items
 * that SlotAllocator reports. populateItems first picks four or five columns through updateLayout
 * and sizes the container. It then adds the present cards, each with its count and an observer,
 * then the remaining cards, and finally the selection frame. ItemContainer places each child as it
 * is added, using the child's 1-based position and the static columnCount and columnPadding that
 * updateLayout writes, so those statics are shared by every grid. reset empties the container and
 * button group so the next populateItems numbers children from 1 again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;

public class ItemGrid2 extends ToggleableScrollPane {
    /**
     * Written by updateLayout and read by ItemContainer for every position; these defaults hold
     * until the first layout.
     */
    public static float columnPadding = 40;
    public static int columnCount = 4;

    /**
     * One row or column step is 210 + 34 = 244.
     */
    private static final int cardSize = 210;
    private static final int cardPadding = 34;

    public final float availableWidth;

    public OnItemSelectedListener listener;
    public ButtonGroup<ItemCard2> buttonGroup;
    public ItemContainer content;
    public SelectionFrame selection;


    public ItemGrid2(float width) {
        super(null);

        availableWidth = width - 779;
        buttonGroup = new ButtonGroup<>();
        // At most one remaining-item card can be checked at a time; present-item cards are never
        // added to this group.
        buttonGroup.setMaxCheckCount(1);
        selection = new SelectionFrame();

        content = new ItemContainer();
        setActor(content);
    }

    public static int getColumnCount() {
        return columnCount;
    }

    public static float getColumnPadding() {
        return columnPadding;
    }

    // Five columns are used when five cards and their gaps fit, the rest is split into side padding.
    public final void updateLayout() {
        // With availableWidth 1221, 1221 > 1186, so five columns and (1221 - 1050 - 136) / 2 =
        // 17.5 on each side; with 1100 it is four columns and (1100 - 840 - 102) / 2 = 79.
        if(availableWidth > 1186) {
            columnCount = 5;
            columnPadding = (availableWidth - cardSize * columnCount - cardPadding * (columnCount - 1)) / 2;
        } else {
            columnCount = 4;
            columnPadding = (availableWidth - cardSize * columnCount - cardPadding * (columnCount - 1)) / 2;
        }
    }


    public void populateItems(int tab) {
        int itemCount = SlotAllocator.getInstance().getPresentItems(tab).size() +
                SlotAllocator.getInstance().getRemainingItems(tab).size();

        // Must run before updateHeight and before any card is added, since both read the static
        // column count and padding.
        updateLayout();
        // Passes the last card's 0-based index, so the height ends exactly at the row that card
        // lands in.
        content.updateHeight(itemCount - 1);

        for(Item2 item : SlotAllocator.getInstance().getPresentItems(tab)) {
            int availableCount = SlotAllocator.getInstance().getCount(item);
            ItemCard2 card = new ItemCard2(item, cardSize, false, availableCount);
            card.addObserver(new CallbackBinding3(this, card, item));
            content.addActor(card);
        }
        for(Item2 item : SlotAllocator.getInstance().getRemainingItems(tab)) {
            ItemCard2 card = new ItemCard2(item, cardSize);
            buttonGroup.add(card);
            content.addActor(card);
        }

        // Added last, so on adding it is positioned like a card in the slot after the final one.
        content.addActor(selection);
    }

    /**
     * Moves the selection frame onto the card and reports the item; setListener must have been
     * called first, because listener is used without a check.
     */
    public static void handleItemSelection(ItemGrid2 grid, ItemCard2 card, Item2 item, Object nothing) {
        grid.selection.setSelected(card);
        grid.listener.onItemSelected(item);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(Item2 item);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void reset() {
        // This also removes the selection frame, which populateItems adds back; without the clear,
        // new children would be numbered after the old ones.
        content.clear();
        buttonGroup.clear();
        selection.setSelected(null);

    }

    public void show() {
        // Makes the grid visible and at the same time fades its alpha to 1 over 0.15 s on a
        // swing-out curve.
        addAction(Actions.parallel(Actions.show(),
                Actions.alpha(1, 0.15f, Interpolation.swingOut)
        ));
    }

    public static class ItemContainer extends BaseGroup {
        public float contentHeight;

        public final float getItemX(int serialIndex) {
            // The column is (serialIndex - 1) % columnCount; with 4 columns and padding 79, item 6
            // sits in column 1 at 79 + 210 + 34 = 323.
            return columnPadding + cardSize * ((serialIndex - 1) % columnCount) + (serialIndex - 1) % columnCount * cardPadding;
        }

        // Rows are laid out from the top, below a 30 px margin.
        public final float getItemY(int serialIndex) {
            // Example: 13 items in 4 columns give contentHeight 972, and item 13 is in row 3, so y
            // = 972 - 732 - 210 - 30 = 0, the bottom edge.
            return contentHeight - (cardSize * ((serialIndex - 1) / columnCount) + (serialIndex - 1) / columnCount * cardPadding) - cardSize - 30;
        }

        public void updateHeight(int itemCount) {
            int actualRows = itemCount / columnCount;
            // The height never drops below 830: 9 items in 4 columns give 2 rows, 2 * 244 + 240 =
            // 728, raised to 830.
            contentHeight = Math.max(actualRows * cardSize + actualRows * cardPadding + 30 + cardSize, 830);
        }

        public final void positionActor(Actor actor, int serialIndex) {
            actor.setPosition(getItemX(serialIndex), getItemY(serialIndex));
        }

        @Override
        public void addActor(Actor actor) {
            super.addActor(actor);
            // After adding, the child count is the new actor's 1-based serial index.
            positionActor(actor, getChildren().size);
        }

        @Override
        public float getPrefHeight() {
            return contentHeight;
        }

        /**
         * Left empty, so neither the container nor its children have their actions advanced.
         */
        @Override
        public void act(float delta) {
        }
    }

}
