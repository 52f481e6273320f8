/*
 * Lays out wrapped actors in one horizontal or vertical group inside a scroll pane and moves a
 * shared selection frame over the selected item. Each added actor is wrapped in a WidgetWrapper
 * that reports clicks to itemListener, which plays the optional click sound and calls select.
 * select either rejects items flagged as not selectable or places the frame, animated or
 * instantly, and then notifies the SelectionListener. The vertical flag fixes the group type that
 * applySpacing and setGroupPadding cast to, so it must not change after construction.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * Scrollable row or column of items with an animated selection frame.
 */
public class SelectableGrid extends Table implements Disposable {

    public static interface SelectionListener {
        void onSelected(WidgetWrapper item);
        void onRejected(WidgetWrapper item);
    }

    /**
     * Registered on each wrapper in insertItem and detached in removeItem; results that are not a
     * WidgetWrapper are ignored, and the sound plays before the selection changes.
     */
    public Dispatcher5 itemListener = new ResultListener5() {
        @Override
        public void dispatch(Object key, int field) {
            EventDispatch.dispatch(this, key, field);
        }

        @Override
        public void onResult(Object result) {
            if (result instanceof WidgetWrapper) {
                if (clickSound != null) {
                    clickSound.play();
                }
                select((WidgetWrapper) result);
            }
        }
    };

    public WidgetGroup content;
    /**
     * Kept in insertion order, which differs from the display order in content when an item is
     * inserted before the end.
     */
    public Array<WidgetWrapper> items;
    public Table contentTable;

    public ToggleableScrollPane scrollPane;
    public WidgetWrapper selectedItem;

    public boolean vertical;
    public ImageWidget background;

    public boolean animateSelection = true;
    public ImageWidget selectionFrame;

    public VolumeSoundWrapper clickSound;

    public float frameBottomInset = 0;
    public float frameTopInset = 0;
    public float frameLeftInset = 0;
    public float frameRightInset = 0;

    public SelectionListener listener;

    public float contentPadTop = 0;
    public float contentPadLeft = 0;
    public float contentPadBottom = 0;
    public float contentPadRight = 0;

    public float frameMargin = 5; //empty space between item and frame

    public float spacing = 10;

    public SelectableGrid() {
        this(false);
    }

    /**
     * The order matters here: the background goes in first so it sits behind the scroll pane,
     * content must exist before applySpacing casts it, and the final select(null) hides the frame
     * while the grid is empty.
     */
    public SelectableGrid(boolean vertical) {
        this.vertical = vertical;
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        background = new ImageWidget(new RoundedColorDrawable(Color.valueOf("212530")));
        background.setFillParent(true);
        addActor(background);
        items = new Array<WidgetWrapper>();
        content = createGroup();

        applySpacing(spacing);
        selectionFrame = new ImageWidget(atlas.createPatch("selection_frame")) {

        };
        selectionFrame.setTouchable(Touchable.disabled);

        contentTable = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                // Forwards the scroll pane's culling area to the item group so its children are
                // culled against the same visible rectangle.
                super.setCullingArea(cullingArea);
                content.setCullingArea(cullingArea);
            }
        };
        // The content pad fields still hold their defaults of 0 at this point, and changing them
        // later does not repad contentTable.
        contentTable.padTop(contentPadTop).padBottom(contentPadBottom).padLeft(contentPadLeft).padRight(contentPadRight);

        if (vertical) {
            contentTable.add(content).grow().top();
        } else {
            contentTable.add(content).grow().left();
        }
        // The frame is a free actor rather than a cell, so it scrolls with the items and select
        // positions it by hand.
        contentTable.addActor(selectionFrame);
        add(scrollPane = new ToggleableScrollPane(contentTable)).grow();
        pack();
        select(null);
    }

    public static VolumeSoundWrapper clickSoundOf(SelectableGrid grid) {
        return grid.clickSound;
    }

    public static WidgetGroup contentOf(SelectableGrid grid) {
        return grid.content;
    }

    public WidgetWrapper addItemWithFlag(Actor actor, boolean selected) {
        return insertItem(actor, selected, content.getChildren().size);
    }

    public WidgetWrapper addItem(Actor actor) {
        return insertItem(actor, true, content.getChildren().size);
    }

    /**
     * Returns null and adds nothing for a null actor. A pos at or past the child count appends to
     * content; a smaller pos inserts at that index, but the wrapper is still appended to items.
     * The wrapper's minimum size is taken from the actor's size at this moment.
     */
    public WidgetWrapper insertItem(Actor actor, boolean selectable, int pos) {
        //we need non-null item
        if (null == actor) return null;

        final WidgetWrapper item = new WidgetWrapper(actor);
        item.setSelected(selectable);
        item.addObserver(itemListener);

        item.setMinHeightValue(actor.getHeight());
        item.setMinWidthValue(actor.getWidth());

        items.add(item);
        if (pos < content.getChildren().size) {
            content.addActorAt(pos, item);
        } else {
            content.addActor(item);
        }
        layout();
        return item;
    }

    /**
     * Selection is cleared first, so the listener gets onSelected(null) while the items still
     * exist; only then are the wrappers disposed and removed.
     */
    public void clearItems() {
        select(null);
        disposeItems();
        items.clear();
        content.clear();
        content.invalidate();
    }

    public void onItemRejected(WidgetWrapper item) {
        //hook for subclasses, does nothing by default
    }

    public final WidgetGroup createGroup() {
        if (vertical) {
            return new VerticalGroup();
        } else {
            return new HorizontalGroup();
        }
    }

    public final void disposeItems() {
        for (WidgetWrapper item : items) {
            item.dispose();
        }
    }

    public ToggleableScrollPane getScrollPane() {
        return scrollPane;
    }

    public final void applySpacing(float spacing) {
        if (vertical) {
            ((VerticalGroup) content).space(spacing);
        } else {
            ((HorizontalGroup) content).space(spacing);
        }
    }

    /**
     * Compares each wrapper's widget with equals and removes only the first match; a null actor or
     * no match leaves the grid unchanged.
     */
    public void removeItemForActor(final Actor actor) {
        if(actor!=null) {
            for (WidgetWrapper widgetWrapper : items) {
                if(actor.equals(widgetWrapper.getWidget())) {
                    removeItem(widgetWrapper);
                    break;
                }
            }
        }
    }

    /**
     * Items are compared by identity. Layout can shift the positions of the remaining items, so
     * the current selection is selected again to move the frame, or cleared if it was the removed
     * item; either way the listener receives onSelected again.
     */
    public void removeItem(WidgetWrapper item) {
        if (null == item) return;

        items.removeValue(item, true);
        content.removeActor(item);
        item.detachListener(itemListener);
        layout();

        //try to keep selection going
        if (selectedItem == item) {
            select(null);
        } else {
            select(selectedItem);
        }
    }

    public void select(WidgetWrapper item) {
        //an item that refuses selection is reported as rejected
        if (item != null && item.isSelected() == false) {
            onItemRejected(item);
            if (listener != null) {
                listener.onRejected(item);
            }
            return;
        }
        // Cancels any running tween, so a quick second selection starts from wherever the frame
        // currently is.
        selectionFrame.clearActions();
        selectedItem = item;
        if (selectedItem != null) {
            if (animateSelection) {
                // The frame grows by frameMargin on each side and shrinks by the insets. For
                // example, a 100 by 40 item at (20, 0) with margin 5, content at (0, 0) and no
                // insets gives a 110 by 50 frame at (15, -5).
                final float width = item.getWidth() + frameMargin * 2 - (frameLeftInset + frameRightInset);
                final float height = item.getHeight() + frameMargin * 2 - (frameTopInset + frameBottomInset);
                final float x = item.getX() - frameMargin + content.getX() + frameLeftInset;
                final float y = item.getY() - frameMargin + content.getY() + frameBottomInset;
                // A visible frame slides and resizes over 0.25 seconds, while a hidden one is
                // shown and snapped to the target. With animateSelection false this block is
                // skipped, and the frame keeps its last bounds and visibility.
                if (selectionFrame.isVisible()) {
                    selectionFrame.setVisible(animateSelection);
                    selectionFrame.addAction(Actions.parallel(Actions.moveTo(x, y, 0.25f, Interpolation.sine),
                            Actions.sizeTo(width, height, 0.25f, Interpolation.sine)));
                } else {
                    selectionFrame.setVisible(animateSelection);
                    selectionFrame.setPosition(x, y);
                    selectionFrame.setSize(width, height);
                }
            }
        } else {
            // With no selection, the frame is parked over the first entry in items, if there is
            // one, and hidden.
            if (items.size > 0) {
                WidgetWrapper first = items.get(0);
                selectionFrame.setBounds(first.getX() - frameMargin + frameLeftInset,
                        first.getY() - frameMargin + content.getY() + frameTopInset,
                        first.getWidth() + frameMargin * 2 - (frameLeftInset + frameRightInset),
                        first.getHeight() + frameMargin * 2 - (frameTopInset + frameBottomInset));
            }
            selectionFrame.setVisible(false);
        }
        // This also fires for null, so listeners see deselection as onSelected(null).
        if (listener != null) {
            listener.onSelected(item);
        }
    }

    /**
     * The insets are read only inside select, so a change shows at the next selection.
     */
    public SelectableGrid setFrameTopInset(float frameTopInset) {
        this.frameTopInset = frameTopInset;
        return this;
    }

    public SelectableGrid setFrameLeftInset(float frameLeftInset) {
        this.frameLeftInset = frameLeftInset;
        return this;
    }

    public SelectableGrid setFrameRightInset(float frameRightInset) {
        this.frameRightInset = frameRightInset;
        return this;
    }

    public SelectableGrid setFrameBottomInset(float frameBottomInset) {
        this.frameBottomInset = frameBottomInset;
        return this;
    }

    public SelectableGrid setListener(SelectionListener listener) {
        this.listener = listener;
        return this;
    }

    public SelectableGrid setGroupPadding(float top, float left, float bottom, float right) {
        if (vertical) {
            ((VerticalGroup) content).pad(top, left, bottom, right);
        } else {
            ((HorizontalGroup) content).pad(top, left, bottom, right);
        }
        return this;
    }

    public void addScrollListener(ToggleableScrollPane.ScrollListener listener) {
        scrollPane.setScrollListener(listener);
    }

    /**
     * Relays out at once, unlike setGroupPadding, which does not call layout itself.
     */
    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing(spacing);
        layout();
    }

    public SelectableGrid setAnimateSelection(boolean animateSelection) {
        this.animateSelection = animateSelection;
        return this;
    }

    @Override
    public void dispose() {
        disposeItems();
        clear();
        items.clear();
    }

    public Array<WidgetWrapper> getItems() {
        return items;
    }

    @Override
    public void invalidate() {
        // The null check is needed because adding the background during construction invalidates
        // the table before content has been created.
        super.invalidate();
        if(null!=content) {
            content.invalidate();
        }
    }

    public void setScrollingDisabled(boolean scrollingDisabledX, boolean scrollingDisabledY) {
        scrollPane.setScrollingDisabled(scrollingDisabledX, scrollingDisabledY);
    }
}
