package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

/**
 * Fixed-size vertical list of ScrollableContent items that snaps to the item nearest its centre.
 * A touch makes the list busy (onDeactivate); once the scroll has settled, the centred item is
 * selected (onItemSelected) and the list is free again (onActivate). Each item's scrollY holds the
 * scroll position that centres it, computed by update().
 */
public class SelectionList extends WidgetGroup {
    public final float listWidth;
    public final float listHeight;
    public final VerticalGroup items;
    public final ScrollPane pane;
    public Listener listener;
    public boolean busy;
    private boolean touching;

    public interface Listener {
        void onActivate();

        void onDeactivate();

        void onItemSelected(ScrollableContent content);
    }

    public SelectionList(float width, float height) {
        this.listWidth = width;
        this.listHeight = height;
        this.items = new VerticalGroup();
        // Half the height above and below, so the first and last item can reach the centre.
        this.items.padTop(height / 2.0f).padBottom(height / 2.0f);
        this.pane = new ScrollPane(this.items);
        this.pane.setScrollingDisabled(true, false);
        this.pane.setSize(width, height);
        setSize(width, height);
        addActor(this.pane);

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                touching = true;
                if (!busy) {
                    busy = true;
                    if (listener != null) {
                        listener.onDeactivate();
                    }
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                touching = false;
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void addItem(ScrollableContent content) {
        this.items.addActor(content);
    }

    /**
     * Removes the items only; the scroll pane and the touch listener stay.
     */
    @Override
    public void clear() {
        this.items.clearChildren();
    }

    /**
     * Lays the items out again and stores for each the scroll position that centres it.
     */
    public void update() {
        this.items.invalidate();
        this.pane.setSize(this.listWidth, this.listHeight);
        this.pane.layout();
        this.items.layout();
        float contentHeight = this.items.getHeight();
        for (int i = 0; i < this.items.getChildren().size; i++) {
            ScrollableContent item = (ScrollableContent) this.items.getChildren().get(i);
            float center = item.getY() + item.getHeight() / 2.0f;
            item.setScrollY(contentHeight - center - this.listHeight / 2.0f);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (busy && !touching && !this.pane.isPanning() && !this.pane.isDragging() && !this.pane.isFlinging()) {
            settle();
        }
    }

    /**
     * Snaps to the item nearest the centre, reports it, and frees the list.
     */
    public void settle() {
        busy = false;
        ScrollableContent nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < this.items.getChildren().size; i++) {
            ScrollableContent item = (ScrollableContent) this.items.getChildren().get(i);
            float distance = Math.abs(item.getScrollY() - this.pane.getScrollY());
            if (distance < best) {
                best = distance;
                nearest = item;
            }
        }
        if (nearest != null) {
            this.pane.setScrollY(nearest.getScrollY());
        }
        if (listener != null) {
            if (nearest != null) {
                listener.onItemSelected(nearest);
            }
            listener.onActivate();
        }
    }

    @Override
    public float getPrefWidth() {
        return this.listWidth;
    }

    @Override
    public float getPrefHeight() {
        return this.listHeight;
    }
}
