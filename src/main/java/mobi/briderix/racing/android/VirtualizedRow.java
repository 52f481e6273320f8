package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.IntMap;

/**
 * Base class for the items layout with virtualization support.
 */
public abstract class VirtualizedRow extends KeyedActorGroup {

    public final Rectangle visibleBounds = new Rectangle();
    public final Rectangle viewport = new Rectangle();
    public final float margin;
    /**
     * Scratch map reused on every layout pass and cleared at its end.
     */
    public IntMap<Actor> staleActors = new IntMap<Actor>();

    public float remainingWidth;
    public float itemWidth;

    public float contentWidth;

    /**
     * Initializes a new item row.
     *
     * @param itemWidth preferred item width.
     * @param itemSpace space between items.
     * @param margin container margin.
     */
    public VirtualizedRow(final float itemWidth, final float itemSpace, final float margin) {
        super(itemSpace);

        this.margin = margin;
        setItemWidth(itemWidth);
    }

    /**
     * Gets the width of all items including item spacing and the margin.
     */
    public float computeContentWidth() {
        // With no items the width is 0, so the margins are not counted either.
        if (slot == 0) {
            return 0;
        }

        // Example: 3 items of 100, spacing 10, margin 20 gives 300 + 20 + 40 = 360.
        return itemWidth * slot + (slot - 1) * padding + margin * 2;
    }

    /**
     * Gets the x-coordinate value for the given item slot.
     *
     * @param slot item slot position.
     * @return x-coordinate of the item.
     */
    public float getItemX(final int slot) {
        // Example: slot 2 with width 100, spacing 10 and margin 20 gives 200 + 20 + 20 = 240.
        return itemWidth * slot + padding * slot + margin;
    }

    /**
     * Sets the preferred item width.
     *
     * @param itemWidth preferred item width.
     */
    public void setItemWidth(final float itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    public float getPrefWidth() {
        return contentWidth;
    }

    @Override
    public float getWidth() {
        return contentWidth;
    }

    public final void layoutItems() {
        // The scroll offset as a 0..1 fraction of the content width, which picks the first visible
        // slot.
        final float position = MathUtils.clamp(MathUtils.norm(0, contentWidth, remainingWidth), 0f, 1f);
        final int firstIndex = (int) (this.slot * position);
        // Two extra item widths are added as a buffer, e.g. a 500 viewport with 110 per item gives
        // (500 + 220) / 110 = 6 more slots.
        int lastIndex = firstIndex + (int) ((viewport.getWidth() + (itemWidth + padding) * 2) / (itemWidth + padding));
        lastIndex = Math.min(lastIndex, this.slot - 1);

        // Every current actor starts out stale; visible slots take theirs back, and whatever is
        // left is removed below.
        staleActors.putAll(actors);

        for (int i = firstIndex; i <= lastIndex; i++) {
            final float x = getItemX(i);
            Actor actor = staleActors.remove(i);
            if (actor == null) {
                actor = createActor(i);
                addActor(actor);
                actors.put(i, actor);
            }

            actor.setX(x);
            actor.setWidth(itemWidth);
        }

        for (final IntMap.Entry<Actor> entry : staleActors) {
            actors.remove(entry.key);
            entry.value.remove();
            onActorRemoved(entry.key, entry.value);
        }

        staleActors.clear();
    }

    @Override
    public void update() {
        contentWidth = computeContentWidth();

        final Actor parent = getParent();
        // Without a parent the content width is still updated, but no items are laid out.
        if (parent == null) {
            return;
        }

        // This works out to -getX(), how far the row has moved left.
        this.remainingWidth = contentWidth - (getX() + contentWidth);
        this.viewport.set(remainingWidth, 0, parent.getWidth(), parent.getHeight());
        this.visibleBounds.set(0, 0, parent.getWidth(), itemWidth);

        layoutItems();
    }
}
