/*
 * Shows a scrollable column of numbered decal rows, one per decal id, with at most one row framed
 * as selected. Each row is held twice: as an actor in the VerticalGroup for display, and in the
 * RadioGroup list, which attaches the shared item listener and renumbers the labels 1..n in list
 * order after every add or remove. A tap on a row goes from its ClickListener to the row's own
 * observable as event id 1, then to itemsListener, then to selectDecal, which reports the id to
 * the panel listener. The close button sends a removal request instead. Removing rows through
 * removeItem or clearDecals never calls the listener.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.car.paint.Paint;

public class LayersPanel extends Table {

    private LayersPanelListener listener;
    /**
     * Decal id of the row last passed to selectDecal. It stays 0 until the first selection and
     * keeps its value after that row is removed.
     */
    private int selectedId;

    /**
     * Field initializers run before the constructor body, so this is already set when the
     * RadioGroup is built with it. onRemove only forwards the id and leaves taking the row out to
     * whoever handles the call.
     */
    private LayersPanelItemListener itemsListener = new LayersPanelItemListener() {

        @Override
        public void onSelected(LayersPanelItem item) {
            selectDecal(item);
        }

        @Override
        public void onRemove(LayersPanelItem item) {
            if (listener != null) {
                listener.onRemove(item.getDecalId());
            }
        }
    };

    private VerticalGroup root;
    private SRScrollPane pane;
    private RadioGroup radioGroup;

    public LayersPanel() {
        super();

        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Paint");

        Image shade = new Image(atlas.findRegion("layers_shade"));
        // The shade fills the whole panel but takes no touches, so taps reach the rows drawn over
        // it.
        shade.setTouchable(Touchable.disabled);
        shade.setFillParent(true);
        addActor(shade);

        root = new VerticalGroup();
        root.padTop(30);
        root.space(9);
        pane = new SRScrollPane(root);
        add(pane).grow();

        padTop(0).padBottom(383);

        radioGroup = new RadioGroup(itemsListener);

        // The pane itself takes no hits and only its children do, so touches on empty space
        // between rows are not caught by the pane.
        pane.setTouchable(Touchable.childrenOnly);
    }

    /**
     * Appends the row at the bottom, numbers it, selects it (which notifies the listener) and
     * scrolls to show it. The paint argument is not read.
     */
    public void addItem(Paint paint, int decalId) {
        LayersPanelItem item = new LayersPanelItem(decalId);
        root.addActor(item);
        radioGroup.add(item);
        radioGroup.update();

        selectDecal(item);
        // Layout must run first so the scroll pane knows the new content height. Otherwise
        // scrolling to 1, the bottom, would use the old height and the new row could stay out of
        // view.
        pane.layout();
        pane.setScrollPercentY(1);
    }

    /**
     * Removes the row for decalId, renumbers the rest and returns a list index for the caller to
     * select next. It returns -1 when the id is unknown or the list is now empty, and it neither
     * notifies the listener nor changes selectedId.
     */
    public int removeItem(Paint paint, int decalId) {
        LayersPanelItem item = radioGroup.getItemById(decalId);

        if (item != null) {
            int index = radioGroup.indexOf(item);

            radioGroup.remove(item);
            radioGroup.update();
            
            root.removeActor(item);

            if (radioGroup.size() > 0) {
                // Keeps the position of the removed row, clamped to the new last index. With ids
                // [5,7,9], removing 9 (index 2) leaves size 2 and returns min(2,1)=1, the row of
                // 7. Removing 5 (index 0) returns 0, which now holds the row of 7.
                return Math.min(index, radioGroup.size() - 1);
            }
        }

        return -1;
    }

    /**
     * Empties the panel row by row through removeItem, so each row loses its listener and leaves
     * the display. The loop ends because the first row's id always finds that same row, even with
     * duplicate ids.
     */
    public void clearDecals() {
        while (radioGroup.size() > 0) {
            removeItem(null, radioGroup.get(0).getDecalId());
        }
    }

    /**
     * Clears every frame before setting one, which keeps a single selected row. The listener is
     * told even when the row was already selected. A null row, such as one from an unknown id,
     * does nothing.
     */
    public void selectDecal(LayersPanelItem selected) {
        if (selected == null) {
            return;
        }

        for (LayersPanelItem item : radioGroup) {
            item.setSelected(false);
        }

        selected.setSelected(true);
        selectedId = selected.getDecalId();

        if (listener != null) {
            listener.onSelected(selected.getDecalId());
        }
    }

    /**
     * The index must lie in 0..size-1. A -1 from removeItem, or any other out-of-range value,
     * makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public void selectDecalByIndex(int index) {
        selectDecal(radioGroup.get(index).getDecalId());
    }

    /**
     * getItemById gives null for an unknown id, and selectDecal ignores null.
     */
    public void selectDecal(int decalId) {
        selectDecal(radioGroup.getItemById(decalId));
    }

    public int getSelected() {
        return selectedId;
    }

    public boolean isEmpty() {
        return radioGroup.isEmpty();
    }

    public void setListener(LayersPanelListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the list's preferred width, which follows the rows' fixed width of 330, rather than
     * the size of the shade image.
     */
    @Override
    public float getPrefWidth() {
        return root.getPrefWidth();
    }

    public interface LayersPanelListener {

        public void onSelected(int decalId);

        public void onRemove(int decalId);

    }

    /**
     * One row holds a tintable background, a selection frame hidden until the row is selected, a
     * close button on the left and a right-aligned number label. Its clicks go out through its own
     * observable to the observer set up in setListeners, which hands them to the listener that the
     * RadioGroup assigned.
     */
    private static class LayersPanelItem extends Table implements IObservable {

        private int decalId;
        private Image bg;
        private Image selectionFrame;
        private SRButton closeButton;
        private AdaptiveLabel label;

        //listener
        private LayersPanelItemListener listener;

        //----------
        //Observable stuff
        //----------
        private IObservable observable = new Observable();

        public LayersPanelItem(int decalId) {
            super();
            this.decalId = decalId;

            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Paint");

            bg = new Image(atlas.findRegion("layer_bg"));
            bg.setFillParent(true);
            addActor(bg);

            selectionFrame = new Image(atlas.findRegion("layer_select_frame"));
            selectionFrame.setTouchable(Touchable.disabled);
            selectionFrame.setFillParent(true);
            addActor(selectionFrame);

            TextureAtlas closeAtlas = SRGame.getInstance().getAtlasByName("Paint");
            Button.ButtonStyle closeStyle = new Button.ButtonStyle();
            closeStyle.up = new TextureRegionDrawable(closeAtlas.findRegion("layer_close_button"));
            closeStyle.down = new TextureRegionDrawable(closeAtlas.findRegion("layer_close_button"));
            closeStyle.disabled = new TextureRegionDrawable(closeAtlas.findRegion("layer_close_button"));
            closeButton = SRButton.newInstance(closeStyle);

            label = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(), Color.valueOf("edf1fd"), 55);
            label.setAlignment(Align.right);
            
            pad(27, 33, 27, 24);
            add(closeButton).left();
            add(label).grow();

            // Moved to the start of the draw order, so it is drawn before the background and the
            // row's widgets.
            selectionFrame.toBack();
            selectionFrame.setVisible(false);

            setListeners();
        }

        /**
         * Fixed width, also used as the preferred width, so every row is 330 wide whatever its
         * label holds.
         */
        @Override
        public float getWidth() {
            return 330;
        }

        private void setListeners() {
            addListener(new ClickListener() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    notifyEvent(LayersPanelItem.this, 1);
                }
            });

            addObserver(new IObserver() {

                @Override
                public void onEvent(Object source, int eventId, Object... args) {
                    // listener is null while the row is outside the RadioGroup, so clicks on a
                    // removed row are dropped.
                    if (eventId == 1 && listener != null) {
                        listener.onSelected(LayersPanelItem.this);
                    }
                }
            });

            closeButton.addObserver(new IObserver() {

                @Override
                public void onEvent(Object source, int eventId, Object... args) {
                    if (eventId == 1 && listener != null) {
                        listener.onRemove(LayersPanelItem.this);
                    }
                }
            });
        }

        public int getDecalId() {
            return decalId;
        }

        public void setText(String text) {
            label.setText(text);
        }

        public void setListener(LayersPanelItemListener listener) {
            this.listener = listener;
        }

        /**
         * Tints only the background image, not the frame, the button or the label.
         */
        @Override
        public void setColor(Color color) {
            bg.setColor(color);
        }

        public void setSelected(boolean selected) {
            selectionFrame.setVisible(selected);
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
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
        public void notifyEvent(Object source, int eventId, Object... data) {
            observable.notifyEvent(source, eventId, data);
        }

    }

    /**
     * List of rows that gives each added row the panel's item listener and takes it back on
     * remove(Object) and clear, so detached rows stop reporting. update renumbers the labels.
     */
    private static class RadioGroup extends ArrayList<LayersPanelItem> {

        private LayersPanelItemListener itemListener;

        public RadioGroup(LayersPanelItemListener itemListener) {
            super();
            this.itemListener = itemListener;
        }

        /**
         * Linear search that returns the first row with the id, or null.
         */
        public LayersPanelItem getItemById(int decalId) {
            for (LayersPanelItem item : this) {
                if (item.getDecalId() == decalId) {
                    return item;
                }
            }

            return null;
        }

        @Override
        public boolean add(LayersPanelItem e) {
            e.setListener(itemListener);
            return super.add(e);
        }

        @Override
        public boolean remove(Object o) {
            if (o instanceof LayersPanelItem) {
                LayersPanelItem item = (LayersPanelItem) o;
                item.setListener(null);
            }

            return super.remove(o);
        }

        @Override
        public void clear() {
            for (LayersPanelItem item : this) {
                item.setListener(null);
            }

            super.clear();
        }

        // labels the items 1, 2, 3... in list order
        public void update() {
            int index = 0;

            for (LayersPanelItem el : this) {
                el.setText("" + ++index);
            }
        }

    }

    public interface LayersPanelItemListener {

        public void onSelected(LayersPanelItem item);

        public void onRemove(LayersPanelItem item);
    }
}
