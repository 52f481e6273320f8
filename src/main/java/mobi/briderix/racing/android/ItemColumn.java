package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

/**
 * Vertically scrolling column of ListItems. A tap on an item reports it to the listener, which
 * also hears when a scroll starts and ends. While the column holds no items it shows its empty
 * text instead.
 */
public class ItemColumn extends Table {

    public interface ItemListener {
        void onScrollStart();

        void onScrollEnd();

        void onItemSelected(ListItem item);
    }

    public final Array<ListItem> items = new Array<>();
    public final Table content = new Table();
    public final ScrollPane scrollPane;
    public final AdaptiveLabel emptyLabel;
    public ItemListener itemListener;
    public boolean scrolling = false;

    public ItemColumn(float width, float height) {
        content.top();
        scrollPane = new ScrollPane(content);
        scrollPane.setScrollingDisabled(true, false);
        emptyLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 28f);
        emptyLabel.setWrap(true);
        setSize(width, height);
        rebuild(false);
    }

    public void setEmptyText(String text) {
        emptyLabel.setText(text);
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The item is shown only after the next update or rebuild.
     */
    public void addItem(final ListItem item) {
        items.add(item);
        item.getActor().addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (itemListener != null) {
                    itemListener.onItemSelected(item);
                }
            }
        });
    }

    /**
     * Drops every item; the column shows its empty text after the next update or rebuild.
     */
    @Override
    public void clear() {
        items.clear();
        content.clearChildren();
    }

    public int getItemCount() {
        return items.size;
    }

    /**
     * Null when the column is empty.
     */
    public ListItem getFirstItem() {
        return items.size > 0 ? items.first() : null;
    }

    /**
     * Lays the items out again, or the empty text when there are none, and scrolls back to the top.
     */
    public void rebuild(boolean showScrollBar) {
        content.clearChildren();
        for (ListItem item : items) {
            content.add(item.getActor()).growX().row();
        }
        clearChildren();
        if (items.size > 0) {
            add(scrollPane).grow();
        } else {
            add(emptyLabel).grow().pad(20f);
        }
        scrollPane.setScrollbarsVisible(showScrollBar);
        scrollPane.setScrollY(0f);
        scrollPane.updateVisualScroll();
    }

    public void update() {
        rebuild(true);
    }

    /**
     * Reports the start and the end of a drag or fling to the listener.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        boolean nowScrolling = scrollPane.isDragging() || scrollPane.isFlinging() || scrollPane.isPanning();
        if (nowScrolling != scrolling) {
            scrolling = nowScrolling;
            if (itemListener != null) {
                if (nowScrolling) {
                    itemListener.onScrollStart();
                } else {
                    itemListener.onScrollEnd();
                }
            }
        }
    }
}
