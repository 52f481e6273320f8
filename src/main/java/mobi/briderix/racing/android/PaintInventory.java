/*
 * Collects the active user's paints into items, either for one state or, for any other type, for
 * all three states. loadItems (or reload) must run before getItemIds, which otherwise sees an
 * empty list.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class PaintInventory {
    /**
     * Used only as the initial capacity of the ordered itemIds array.
     */
    public final int maxSize = 2;
    public PaintState type;
    public Array<PaintItem> items;
    public Array<Integer> itemIds;

    public PaintInventory(PaintState type) {
        this.type = type;
        this.items = new Array<PaintItem>();
        this.itemIds = Array.of(true, maxSize, Integer.class);
    }

    public void reload() {
        this.loadItems();
    }

    public Array<Integer> getItemIds() {
        Array<Integer> ids = new Array<>();
        // Returns distinct base car ids in first-seen order; contains with false compares by
        // equals, so two boxed ids of 7 count as a match.
        for(PaintItem item : this.items) {
            if (!ids.contains(item.getBaseCarId(), false))
                ids.add(item.getBaseCarId());
        }

        return ids;
    }

    public final void loadItems() {
        // Clearing first makes repeated loads replace the list instead of duplicating entries.
        this.items.clear();
        switch (this.type) {
            case PAINT_CREATED:
                this.items.addAll(GameApp.getInstance().getActiveUser().getCarPaints()
                        .getPaint(PaintState.PAINT_CREATED).getPaints());
                break;
            case PAINT_BOUGHT:
                this.items.addAll(GameApp.getInstance().getActiveUser().getCarPaints()
                        .getPaint(PaintState.PAINT_BOUGHT).getPaints());
                break;
            case PAINT_LOADED:
                this.items.addAll(GameApp.getInstance().getActiveUser().getCarPaints()
                        .getPaint(PaintState.PAINT_LOADED).getPaints());
                break;
            default:
                // Any other state merges created, bought and loaded paints, in that order.
                this.items.addAll(GameApp.getInstance().getActiveUser().getCarPaints().getPaint(PaintState.PAINT_CREATED).getPaints());
                this.items.addAll(GameApp.getInstance().getActiveUser().getCarPaints().getPaint(PaintState.PAINT_BOUGHT).getPaints());
                this.items.addAll(GameApp.getInstance().getActiveUser().getCarPaints().getPaint(PaintState.PAINT_LOADED).getPaints());
        }
    }
}
