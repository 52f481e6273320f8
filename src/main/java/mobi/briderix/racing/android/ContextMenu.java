/*
 * A pop-up menu of list buttons, laid out in a table, that opens beside a given actor on a stage
 * and closes with a vertical scale animation. showAt first puts a full-screen backdrop on the
 * stage, then the menu. It positions the menu next to the actor so it stays on screen, then grows
 * it from zero height. Picking any item or clicking the backdrop calls hide, which shrinks the
 * menu and detaches the backdrop. Placement uses the table's preferred size at the moment showAt
 * runs.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import java.util.ArrayList;
import java.util.List;
import mobi.sr.game.ui.base.ScaleContainer;

public class ContextMenu extends ScaleContainer<Table> {
    public MenuStyle style;

    public ImageWidget backdrop = new ImageWidget();
    public Table itemTable;
    public List<ListItemButton> menuItems;
    /**
     * Every item shares this listener, so selecting any index just closes the menu; the index
     * itself is not read here.
     */
    public ListItemButton.IndexListener itemListener = new ListItemButton.IndexListener() {
        @Override
        public void onSelect(int index) {
            hide();
        }
    };

    public Vector2 tmpPosition = new Vector2();

    public boolean animating = false;

    public float offset = 0f;

    public ContextMenu(MenuStyle style) {
        this.style = style;

        // Backdrop
        backdrop.setFillParent(true);
        backdrop.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                hide();
            }
        });

        itemTable = new Table();
        menuItems = new ArrayList<ListItemButton>();

        setWidget(itemTable);

        // Starts collapsed and hidden: the zero-length scale-out is queued, and the explicit scale
        // and visibility hold the closed state even before that action runs.
        animateOut(0f);
        setScale(1f, 0f);
        setVisible(false);
    }

    /**
     * Measures the actor's bottom-left corner in stage coordinates and puts the menu just above
     * the actor, left-aligned with it. If the menu would overflow the right edge it is
     * right-aligned with the actor instead. If it would overflow the top it goes below the actor.
     */
    private void positionAt(Stage s, Actor a) {
        tmpPosition.x = 0;
        tmpPosition.y = 0;

        a.localToStageCoordinates(tmpPosition);

        float x = tmpPosition.x;
        float y = tmpPosition.y;
        float w = a.getWidth();
        float h = a.getHeight();

        boolean onleft = true;
        boolean onbottom = true;

        // Position on screen
        if (getPrefWidth() + x > s.getWidth()) {
            onleft = false;
            x = x + w - getPrefWidth();
        }

        if (getPrefHeight() + y + h > s.getHeight()) {
            onbottom = false;
            y = y - getPrefHeight();
        } else {
            y = y + h;
        }

        int align = 0;

        if (!onbottom) {
            align |= com.badlogic.gdx.utils.Align.top;
        } else {
            align |= com.badlogic.gdx.utils.Align.bottom;
        }

        if (onleft) {
            align |= com.badlogic.gdx.utils.Align.left;
        } else {
            align |= com.badlogic.gdx.utils.Align.right;
        }

        // pack sets the size before the origin, because an aligned origin is computed from the
        // current width and height. The origin is the corner touching the actor, so the scale
        // animation grows away from it.
        pack();
        setOrigin(align);
        setPosition(x, y);
    }

    public ListItemButton addItem(final String text) {
        ListItemButton btn = new ListItemButton(style);
        btn.setText(text);
        return addMenuItem(btn);
    }

    public ListItemButton addMenuItem(ListItemButton menuItem) {
        // A 2-unit spacer row goes between items, never before the first one.
        if (menuItems.size() > 0) {
            itemTable.add().height(2f).row();
        }
        menuItem.setListener(itemListener);
        menuItem.setMinHeight(style.offsetX);
        menuItem.setMinWidth(style.offsetY);
        itemTable.add(menuItem).fill().left().row();

        // The index is the list size before adding, so indices run 0, 1, 2 in order of addition.
        menuItem.setIndex(menuItems.size());

        menuItems.add(menuItem);

        return menuItem;
    }


    @Override
    public float getPrefHeight() {
        return itemTable.getPrefHeight();
    }

    /**
     * dt is the length of the shrink. The backdrop is detached at once rather than at the end, and
     * clearActions cancels any show animation still running.
     */
    public void animateOut(float dt) {
        backdrop.remove();
        clearActions();
        addAction(Actions.sequence(
                Actions.scaleTo(1f, 0f, dt, Interpolation.sine),
                Actions.hide()
        ));
    }

    public void showAt(Stage s, Actor a) {
        // Detaching first lets showAt be called while the menu is already open without adding it
        // twice. With a null stage or actor the menu simply stays detached.
        remove();

        if (s == null || a == null) {
            return;
        }

        backdrop.remove();

        // The backdrop is added before the menu so the menu draws and takes touches above it,
        // while a click anywhere else lands on the backdrop and closes the menu.
        s.addActor(backdrop);
        s.addActor(this);

        toFront();

        // layout runs before positioning so the table's preferred size reflects the current items.
        layout();

        positionAt(s, a);

        clearActions();
        addAction(Actions.sequence(
                Actions.show(),
                Actions.scaleTo(1f, 1f, 0.25f, Interpolation.sine)
        ));
    }

    @Override
    public float getPrefWidth() {
        return itemTable.getPrefWidth();
    }

    public void hide() {
        animateOut(0.25f);
    }

    public static class MenuStyle {
        public Drawable background;
        public BitmapFont font;
        public Color color;
        public float minWidth;
        public int maxItems;
        public float offsetX;
        public float offsetY;

        /**
         * Defaults are a rounded colour fill, the app's regular font, white text, a minimum width
         * of 32, eight items and zero offsets.
         */
        public MenuStyle() {
            super();

            background = new RoundedColorDrawable("3b4e78");
            font = GameApp.getInstance().getUbuntuRegularFont();
            color = Color.WHITE;
            minWidth = 32f;
            maxItems = 8;
            offsetX = offsetY = 0f;
        }

    }

    public interface MenuCallback {
    }

}
