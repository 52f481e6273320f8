/*
 * A menu entry built as a Table: a full-size background image sits behind a padded label, and both
 * are sized from a ContextMenu.MenuStyle. A click fires event id 1 through the button's own
 * EventDispatcher5. A DelegatingObserver4 for this button is registered there at construction, and
 * addObserver adds more observers. notifySelected passes the stored index to the IndexListener
 * when one is set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ListItemButton extends Table implements EventSource {

    public Drawable background;
    public AdaptiveLabel label;
    public EventDispatcher5 dispatcher = new EventDispatcher5();

    public float minWidth;
    public float minHeight;
    public IndexListener listener;

    public int index;
    public String text;

    public ContextMenu.MenuStyle config;

    public ListItemButton(ContextMenu.MenuStyle config) {
        this.background = config.background;
        // The style's offsetY sets the minimum width and its offsetX the minimum height.
        setMinWidth(config.offsetY);
        setMinHeight(config.offsetX);

        Widget surface = new ImageWidget(background);
        // Added as a plain child rather than a cell, so it fills the whole table behind the label.
        surface.setFillParent(true);
        addActor(surface);

        this.config = config;

        label =
                AdaptiveLabel.createEmpty(config.font, config.color, config.minWidth);
        label.setAlignment(config.maxItems);
        add(label).expand().fillX().pad(5).padLeft(10).padRight(10);
        setupListeners();
    }

    private void setupListeners() {
        this.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Every click goes out as event id 1, with the click listener as the source.
                dispatchEvent(this, 1);
            }
        });
        this.dispatcher.addObserver(new DelegatingObserver4(this));
    }

    @Override
    public void addObserver(Dispatcher5 observer) {
        this.dispatcher.addObserver(observer);
    }

    @Override
    public void dispatchEvent(Object src, int id) {
        this.dispatcher.dispatchEvent(src, id);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setListener(IndexListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no listener is set; the src argument is not used.
     */
    public static void notifySelected(ListItemButton button, Object src) {
        if (button.listener != null) {
            button.listener.onSelect(button.index);
        }
    }

    @Override
    public float getPrefWidth() {
        // Takes the larger of the label's width and the minimum, e.g. a label of 120 with a
        // minimum of 200 gives 200.
        return Math.max(label.getPrefWidth(), minWidth);
    }

    @Override
    public float getPrefHeight() {
        return Math.max(label.getPrefHeight(), minHeight);
    }

    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public void setMinHeight(float minHeight) {
        this.minHeight = minHeight;
    }

    public void setText(String text) {
        this.text = text;
        label.setText(text);
    }

    public interface IndexListener {
        public abstract void onSelect(int index);
    }
}
