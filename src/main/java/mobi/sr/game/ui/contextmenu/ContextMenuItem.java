/*
 * ContextMenuItem is one clickable row: a style background filling the table behind an
 * AdaptiveLabel that shows its text. A click becomes observer event 1, and an internal observer
 * relays that event to the ContextMenuItemListener with the row's id, so observers added from
 * outside see the same click. The id is set by the owner, and ContextMenu numbers rows in order.
 * Preferred size is the larger of the label's size and the configured minimums.
 */
package mobi.sr.game.ui.contextmenu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class ContextMenuItem extends Table implements IObservable {

    /***********************************************************************************************
     *
     * INTERFACE
     *
     **********************************************************************************************/

    interface ContextMenuItemListener {
        /**
         * Package-private; ContextMenu sets it on each row it adds.
         */
        void itemSelected(int id);
    }

    /***********************************************************************************************
     *
     * VARIABLES
     *
     **********************************************************************************************/

    private Observable observable = new Observable();
    private ContextMenuItemListener listener;
    private ContextMenu.ContextMenuStyle style;
    private int id;
    /**
     * Kept beside the label so getText returns exactly the string last passed to setText.
     */
    private String text;
    private Drawable drawable;

    private AdaptiveLabel label;
    private float minPrefWidth;
    private float minPrefHeight;

    /***********************************************************************************************
     *
     * CONSTRUCTORS
     *
     **********************************************************************************************/
    /*
     * Constructors
     */
    public ContextMenuItem(ContextMenu.ContextMenuStyle style) {

        // The background is read once; later changes to the style's bgDrawable do not reach this
        // row.
        drawable = style.bgDrawable;
        setMinPrefWidth(style.minPrefWidth);
        setMinPrefHeight(style.minPrefHeight);

        Image bg = new Image(drawable);
        bg.setFillParent(true);
        addActor(bg);

        this.style = style;

        label = AdaptiveLabel.newInstance(style.font, style.fontColor, style.fontSize);
        label.setAlignment(style.alignment);

        // expand with fillX gives the label the row width minus 10 on each side, so the style's
        // alignment takes effect within that width.
        add(label).expand().fillX().pad(5).padLeft(10).padRight(10);

        addListeners();
    }

    /***********************************************************************************************
     *
     * PRIVATE
     *
     **********************************************************************************************/
    /*
     * Add listeners
     */
    private void addListeners() {
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The ClickListener is passed as sender; the internal observer does not use the
                // sender.
                notifyEvent(this, 1);
            }
        });

        // Registered in the same observable that addObserver feeds, so it runs alongside any
        // outside observers.
        observable.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                switch (eventType) {
                    case 1:
                        if (listener != null) {
                            // id is read at click time, so the value ContextMenu.addItem assigned
                            // after construction is the one reported.
                            listener.itemSelected(id);
                        }
                        break;
                }
            }
        });
    }

    /***********************************************************************************************
     *
     * GETTERS AND SETTERS
     *
     **********************************************************************************************/
    /*
     * Get id
     */
    public int getId() {
        return id;
    }

    /*
     * Set id
     */
    public void setId(int id) {
        this.id = id;
    }

    /*
     * Set text
     */
    public void setText(String text) {
        this.text = text;
        this.label.setText(text);
    }

    /*
     * Get text
     */
    public String getText() {
        return text;
    }

    /*
     * Set min width
     */
    public void setMinPrefWidth(float width) {
        minPrefWidth = width;
    }

    /*
     * Set min height
     */
    public void setMinPrefHeight(float height) {
        minPrefHeight = height;
    }

    @Override
    public float getPrefWidth() {
        // Example: a 120-wide label with a 439 minimum gives 439; a 500-wide label gives 500.
        return Math.max(label.getPrefWidth(), minPrefWidth);
    }

    @Override
    public float getPrefHeight() {
        return Math.max(label.getPrefHeight(), minPrefHeight);
    }

    /*
     * Set list listener
     */
    public void setListener(ContextMenuItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void addObserver(IObserver observer) {
        observable.addObserver(observer);
    }

    @Override
    public void removeObserver(IObserver observer) {
        observable.removeObserver(observer);
    }

    @Override
    public void notifyEvent(Object sender, int eventType, Object... args) {
        // Every notification goes through the one observable, so outside observers and the
        // internal relay get the same events.
        observable.notifyEvent(sender, eventType, args);
    }
}
