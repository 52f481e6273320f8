/*
 * ContextMenu is a drop-down of ContextMenuItem rows in a scale container that opens by scaling
 * vertically from 0 to 1 and closes by scaling back and hiding. show puts an empty full-stage
 * image and then the menu on the stage, places the menu against the parent actor and plays the
 * open animation; a click on that image, or on any row, calls hide. Each added row gets the next
 * sequential id and the shared row listener, which passes the id to the ContextMenuListener before
 * hiding. onExpand is reported on each completed show and onCollapse on each hide.
 */
package mobi.sr.game.ui.contextmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.ScaleContainer;

public class ContextMenu extends ScaleContainer<Table> {

    /***********************************************************************************************
     *
     * INTERFACE
     *
     **********************************************************************************************/

    public interface ContextMenuListener {
        void itemSelected(int id);
        void onExpand();
        void onCollapse();
    }

    public static class ContextMenuStyle {
        /**
         * The font default reads the SRGame singleton, so a style can be built only once the game
         * instance exists.
         */
        public Drawable   bgDrawable = new RoundedColorDrawable(Color.valueOf("3b4e78"));
        public BitmapFont font = SRGame.getInstance().getFontCenturyGothicRegular();
        public Color      fontColor = Color.WHITE;
        public float      fontSize = 32;
        public int        alignment = Align.left;
        public float      minPrefHeight = 0;
        public float      minPrefWidth = 0;

        /**
         * Shallow copy: drawable, font and Color objects stay shared with the original, so only
         * reassigning a field on the copy is isolated from it.
         */
        public ContextMenuStyle copy() {
            ContextMenuStyle style = new ContextMenuStyle();
            style.bgDrawable = this.bgDrawable;
            style.font = this.font;
            style.fontColor = this.fontColor;
            style.fontSize = this.fontSize;
            style.alignment = this.alignment;
            style.minPrefHeight = this.minPrefHeight;
            style.minPrefWidth = this.minPrefWidth;
            return style;
        }
    }

    /***********************************************************************************************
     *
     * VARIABLES
     *
     **********************************************************************************************/

    private ContextMenuListener listener;
    /**
     * Shared by every row; after passing the id on, it hides the menu, so any pick closes it.
     */
    private ContextMenuItem.ContextMenuItemListener itemListener = new ContextMenuItem.ContextMenuItemListener() {
        @Override
        public void itemSelected(int id) {
            if (listener != null) {
                listener.itemSelected(id);
            }

            hide();
        }
    };

    private ContextMenuStyle style;
    /**
     * Reused scratch vector for turning the parent's local origin into stage coordinates.
     */
    private Vector2 parentPos = new Vector2();
    private boolean isExpanded = false;
    private float minPrefWidth = 0;
    private Table root;
    private List<ContextMenuItem> items;
    /**
     * Empty image that covers the stage behind the menu while it is shown; a click anywhere
     * outside the menu lands on it and closes the menu.
     */
    private Image invisibleImage = new Image();

    /***********************************************************************************************
     *
     * CONSTRUCTORS
     *
     **********************************************************************************************/

    /*
     * Constructors
     */
    public ContextMenu(ContextMenuStyle style) {
        this.style = style;

        invisibleImage.setFillParent(true);

        root = new Table();
        items = new ArrayList<ContextMenuItem>();
        setWidget(root);

        // hide(0) only queues a zero-length shrink; setting scale and visibility directly makes
        // the closed state hold at once, before any act runs.
        hide(0);

        setScale(1, 0);
        setVisible(false);


        invisibleImage.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                hide();
            }
        });

    }

    /***********************************************************************************************
     *
     * PUBLIC
     *
     **********************************************************************************************/
    /*
     * Get style
     */
    public ContextMenuStyle getStyle() {
        return style;
    }

    /*
     * Add menu item
     */
    public ContextMenuItem addItem(String text) {
        ContextMenuItem item = new ContextMenuItem(style);
        item.setText(text);

        return addItem(item);
    }

    public ContextMenuItem addItem() {
        ContextMenuItem item = new ContextMenuItem(style);

        return addItem(item);
    }

    /*
     * Add menu item
     */
    public ContextMenuItem addItem(ContextMenuItem item) {

        // A 2-high empty row separates consecutive rows, so n rows produce n-1 spacers.
        if (items.size() > 0) {
            root.add().height(2).row();
        }

        item.setListener(itemListener);
        // The menu's minimum sizes replace the row's own, so rows built with another style still
        // get this menu's row size.
        item.setMinPrefHeight(style.minPrefHeight);
        item.setMinPrefWidth(style.minPrefWidth);
        root.add(item).fill().left().row();


        // The id is the count before adding: first row 0, second 1, and so on, matching list
        // positions.
        item.setId(items.size());
        items.add(item);

        return item;
    }

    /*
     * Show menu
     */
    public void show(Stage stage, Actor parent) {

        // Detaching first makes a repeat show re-add the menu on top; with a null stage or parent
        // it stays detached and nothing else happens.
        remove();

        if (stage == null) return;
        if (parent == null) return;

        invisibleImage.remove();

        // The overlay is added before the menu so the menu draws and receives touches above it.
        stage.addActor(invisibleImage);
        stage.addActor(this);
        toFront();
        layout();

        updateContextMenu(stage, parent);

        // Cancels any running hide sequence so its trailing hide action cannot make the menu
        // invisible after it reopens.
        clearActions();
        addAction(Actions.sequence(Actions.show(), Actions.scaleTo(1, 1, 0.25f, Interpolation.sine)));

        if (listener != null) {
            listener.onExpand();
        }

    }

    /*
     * Hide menu
     */
    public void hide() {
        hide(0.25f);
    }

    /*
     * Hide menu
     */
    public void hide(float time) {

        // The overlay goes at once, so clicks pass through to the scene while the close animation
        // runs.
        invisibleImage.remove();

        clearActions();
        // Scales to 0 vertically over the given seconds, then hides the actor; with time 0 both
        // steps finish on the next act.
        addAction(Actions.sequence(Actions.scaleTo(1, 0, time, Interpolation.sine), Actions.hide()));

        if (listener != null) {
            listener.onCollapse();
        }
    }

    /*
     * Update menu position
     */
    private void updateContextMenu(Stage stage, Actor item) {
        // Example on an 800x480 stage with a 200x50 parent at (600,100) and a 300x150 menu:
        // menuRight 900 > 800, so x = 600 + 200 - 300 = 500 and the menu lines up with the
        // parent's right edge; menuTop 100 + 150 + 50 = 300 fits, so y = 150, the parent's top
        // edge.
        int align = 0;
        boolean alignLeft = true;
        boolean alignTop = true;

        parentPos.x = 0;
        parentPos.y = 0;
        item.localToStageCoordinates(parentPos);

        float touchX = parentPos.x;
        float touchY = parentPos.y;
        float touchWidth = item.getWidth();
        float touchHeight = item.getHeight();

        float menuRight = touchX + getPrefWidth();
        float menuTop = touchY + getPrefHeight() + touchHeight;

        if (menuRight > stage.getWidth()) {
            touchX += touchWidth;
            touchX -= getPrefWidth();

            alignLeft = false;
        }

        if (menuTop > stage.getHeight()) {
            touchY -= getPrefHeight();

            alignTop = false;
        } else {
            touchY += touchHeight;

            alignTop = true;
        }

        // Scale from the edge that touches the parent actor
        if (alignTop) {
            align |= Align.bottom;
        } else {
            align |= Align.top;
        }

        if (alignLeft) {
            align |= Align.left;
        } else {
            align |= Align.right;
        }

        // pack sets the size before setOrigin(align), which places the origin from the current
        // width and height.
        pack();
        setOrigin(align);
        setPosition(touchX, touchY);

    }

    /*
     * Get item
     */
    public ContextMenuItem getItem(int id) {
        // Linear search by id; null when no row matches.
        for (int i = 0; i < items.size(); i++) {
            ContextMenuItem item = items.get(i);
            if (item.getId() == id) {
                return item;
            }
        }

        return null;
    }

    /***********************************************************************************************
     *
     * GETTERS AND SETTERS
     *
     **********************************************************************************************/
    /*
     * Set listener
     */
    public void setListener(ContextMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public float getPrefWidth() {
        // Preferred size comes from the inner table of rows and spacers, which the open/close
        // scale does not change, so positioning uses the full size even while collapsed.
        return root.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return root.getPrefHeight();
    }

}
