/*
 * Combobox shows the current choice as a ContextMenuItem beside an arrow image on a rounded
 * background, and opens a ContextMenu listing the added items when clicked. Items go into the
 * inner ContextMenu through addItem, which also copies each new item's text into the displayed
 * selection. When the menu reports a pick, setSelected copies that item's text and id into the
 * displayed item before the external ComboboxListener hears the index. Width and height live in
 * its own fields, seeded from the style, and the size getters and setters read and write only
 * those fields.
 */
package mobi.sr.game.ui.combobox;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import mobi.sr.game.SRGame;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.contextmenu.ContextMenu;
import mobi.sr.game.ui.contextmenu.ContextMenu.ContextMenuListener;
import mobi.sr.game.ui.contextmenu.ContextMenu.ContextMenuStyle;
import mobi.sr.game.ui.contextmenu.ContextMenuItem;

public class Combobox extends Table {

    /***********************************************************************************************
     *
     * INTERFACE
     *
     **********************************************************************************************/

    public interface ComboboxListener {
        /**
         * Receives the picked item's id, which ContextMenu assigns as its position in the order
         * items were added.
         */
        void onSelected(int index);
    }

    /***********************************************************************************************
     *
     * VARIABLES
     *
     **********************************************************************************************/

    private ComboboxListener listener;
    /**
     * These defaults are overwritten in the constructor by the style's minPrefWidth and
     * minPrefHeight; getWidth and getPrefWidth return this field.
     */
    private float width = 479;
    private float height = 99;

    /**
     * Read by the click listener to choose between collapse and expand; collapse clears it.
     */
    private boolean isExpanded = false;

    private Vector2 clickCoords;

    /**
     * Drop-down holding every added item; it is not a child of this table, and ContextMenu.show
     * adds it to the stage.
     */
    private ContextMenu list;
    private Image imageArrow;
    /**
     * Display-only row: it has its own copied style with a different background, and only its text
     * and id are synced from the list entries.
     */
    private ContextMenuItem selectedItem;

    private Cell selectedCell;
    private Cell arrowCell;

    /***********************************************************************************************
     *
     * CONSTRUCTORS
     *
     **********************************************************************************************/

    /*
     * Constructors
     */
    protected Combobox(ContextMenuStyle style) {

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        Table root = this;

        clickCoords = new Vector2(0, 0);

        // The style's minimum preferred size becomes this combobox's fixed size; newInstance(null)
        // supplies 439 by 75.
        width = style.minPrefWidth;
        height = style.minPrefHeight;

        list = new ContextMenu(style);

        Image bg = new Image(new RoundedColorDrawable(Color.valueOf("324162")));
        bg.setFillParent(true);
        addActor(bg);

        imageArrow = new Image(atlas.findRegion("combobox_arrow"));

        Table tableArrow = new Table();
        tableArrow.add(imageArrow).expand().center();

        // A copy is taken so that swapping the background for the displayed row leaves the shared
        // style, which the menu rows use, untouched.
        ContextMenuStyle itemStyle = style.copy();
        itemStyle.bgDrawable = new RoundedColorDrawable(Color.valueOf("7095c2"));
        selectedItem = new ContextMenuItem(itemStyle);

        // The selection grows into the space left beside the arrow column, which is fixed at 145
        // wide and stretches only vertically.
        selectedCell = root.add(selectedItem).grow();
        arrowCell = root.add(tableArrow).width(145).growY();

        addListeners();
    }

    /***********************************************************************************************
     *
     * PUBLIC
     *
     **********************************************************************************************/

    /*
     * Create default instance
     */
    public static Combobox newInstance() {
        return Combobox.newInstance(null);
    }

    /*
     * Create instance with style
     */
    public static Combobox newInstance(ContextMenuStyle style) {

        // A null style falls back to 439 by 75; a supplied style is used as is, so its minPref
        // sizes set the combobox size and zeros give a zero-sized combobox.
        if (style == null) {
            style = new ContextMenuStyle();
            style.minPrefHeight = 75;
            style.minPrefWidth = 439;
        }

        return new Combobox(style);
    }

    /*
     * Add listeners
     */
    public void addListeners() {
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isExpanded) {
                    collapse();
                } else if (!isExpanded) {
                    expand();
                }
            }
        });

        // The menu hides itself after a pick; the display is updated before the external listener
        // runs, so the listener can already read the pick through getSelected.
        list.setListener(new ContextMenuListener() {
            @Override
            public void itemSelected(int index) {
                setSelected(index);
                if (listener != null) {
                    listener.onSelected(index);
                }
            }

            @Override
            public void onExpand() {

            }

            @Override
            public void onCollapse() {

            }
        });
    }

    /*
     * Add item
     */
    public Combobox addItem(String text) {
        return this.addItem(null, text);
    }

    /*
     * Add item
     */
    public Combobox addItem(TextureRegion icon, String text) {
        // Each new row shares the menu's style; ContextMenu.addItem assigns its id and hooks its
        // click listener.
        ContextMenuItem item = new ContextMenuItem(list.getStyle());
        item.setText(text);

        ContextMenuItem res = list.addItem(item);
        // The displayed text becomes the newest item's text, so adding "A" then "B" shows "B";
        // selectedItem's id is changed only by setSelected.
        selectedItem.setText(res.getText());

        return this;
    }

    @Override
    public void layout() {
        // After the table lays out, the menu is packed and then widened to this combobox's width
        // so the drop-down lines up with it.
        super.layout();

        float w = getWidth();
        float h = getHeight();

        list.pack();
        list.setWidth(getWidth());
    }

    /*
     * Show combo box dialog
     */
    private void expand() {

        // Showing needs a stage to place the menu and its full-stage overlay, so an unattached
        // combobox does nothing.
        if (isExpanded) return;

        Stage stage = getStage();
        if (stage == null) return;

        list.show(stage, this);

    }

    /*
     * Hide combo box dialog
     */
    private void collapse() {

        if (isExpanded == false) return;

        isExpanded = false;
        // hide removes the overlay at once and starts a 0.25 s shrink animation.
        list.hide();
    }

    /*
     * Set selected item
     */
    public void setSelected(int id) {
        // Lookup is by id; an unknown id leaves the display unchanged.
        ContextMenuItem item = list.getItem(id);

        if (item != null) {
            selectedItem.setText(item.getText());
            selectedItem.setId(item.getId());
        }
    }

    /*
     * Get selected item
     */
    public ContextMenuItem getSelected() {
        // Returns null when no list item has the displayed id.
        return list.getItem(selectedItem.getId());
    }

    /***********************************************************************************************
     *
     * GETTERS AND SETTERS
     *
     **********************************************************************************************/

    /*
     * Set width
     */
    @Override
    public void setWidth(float width) {
        // Only this field changes; the inherited actor width is not touched here, and getWidth
        // reads this field.
        this.width = width;
    }

    /*
     * Set height
     */
    @Override
    public void setHeight(float height) {
        this.height = height;
    }

    /*
     * Get width
     */
    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getPrefWidth() {
        // Preferred size equals the stored size, so a parent layout gives the combobox its style
        // size.
        return getWidth();
    }

    /*
     * Get height
     */
    @Override
    public float getHeight() {
        return height;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }


    /*
     * Set listener
     */
    public void setListener(ComboboxListener listener) {
        this.listener = listener;
    }
}
