/*
 * A scalable popup that lists ValueButtons in a table, opens next to an anchor actor with a
 * scale-and-fade animation, and closes when an item is picked or when the full-stage backdrop
 * behind it is clicked. Each item reports its value through itemListener to selectionListener, and
 * then the menu hides. show adds the backdrop and then the menu to the stage, and positionNear
 * chooses a side of the anchor based on the room left in the stage, setting the origin so that the
 * animation grows from the edge nearest the anchor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;
import mobi.sr.game.ui.base.ScaleContainer;

public class PopupMenu extends ScaleContainer<Table>{

    public interface SelectionListener {
        void onItemSelected(int value);
    }

    public enum Placement {
        TOP, MIDDLE, BOTTOM, ONLY_ONE
    }

    public SelectionListener selectionListener;
    public List<ValueButton> items;
    /**
     * It fills its parent, so once it is added to the stage it covers everything and catches
     * clicks outside the menu.
     */
    public ImageWidget backdrop = new ImageWidget();
    public PanelStyle style;

    public Table contentTable;
    /**
     * The menu hides after a pick even when no selection listener is set.
     */
    public ValueButton.ValueListener itemListener = new ValueButton.ValueListener() {
        @Override
        public void onValue(int value) {
            if(selectionListener != null) {
                selectionListener.onItemSelected(value);
            }
            hide();
        }
    };
    public Vector2 tempPosition = new Vector2();

    public PopupMenu(PanelStyle style) {
        this.style = style;
        backdrop.setFillParent(true);
        contentTable = new Table();
        contentTable.pad(style.borderWidth);
        contentTable.setBackground(RoundedColorDrawable.createUniform(Color.valueOf("334770"), 4));
        items = new ArrayList<>();
        setWidget(contentTable);

        // The menu starts collapsed and invisible through a zero-duration hide, so the first show
        // animates from a scale of 0.
        animateHide(0f);
        setScale(1, 0);
        setVisible(false);

        backdrop.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                hide();
            }
        });
    }

    /**
     * The button's value is overwritten with its insertion position, not the index argument, so a
     * fresh menu numbers items 0, 1, 2; index and length only pick the placement. Each cell is
     * sized to the style's posX and posY minus the border on both sides, and gets its own row.
     */
    public ValueButton addItem(ValueButton value, int index, int length) {
        value.setListener(itemListener);
        value.setValue(items.size());
        Placement placement = Placement.MIDDLE;
        if(length == 1) {
            placement = Placement.ONLY_ONE;
        } else if(index == 0) {
            placement = Placement.TOP;
        } else if(index == length - 1) {
            placement = Placement.BOTTOM;
        }
        Cell c = contentTable.add(value).size(style.posX - 2 * style.borderWidth,
                style.posY - 2 * style.borderWidth).expand();
        c.row();
        // Only TOP and MIDDLE items get a bottom gap, so the last or only item sits directly on
        // the border padding.
        if(placement == Placement.TOP || placement == Placement.MIDDLE) {
            c.padBottom(style.borderWidth);
        }
        items.add(value);
        return value;
    }

    /**
     * Returns the first item whose value matches, or null; values follow insertion order unless
     * they are changed elsewhere.
     */
    public ValueButton findItemById(int id) {
        for(int i = 0; i < items.size(); ++i) {
            ValueButton item = items.get(i);
            if(item.getValue() == id) {
                return item;
            }
        }
        return null;
    }

    public ValueButton findItemByText(String text) {
        for(int i = 0; i < items.size(); ++i) {
            ValueButton item = items.get(i);
            if(item.getText().equals(text)) {
                return item;
            }
        }
        return null;
    }

    public PanelStyle getStyle() {
        return style;
    }

    @Override
    public float getPrefHeight() {
        return contentTable.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        return contentTable.getPrefWidth();
    }

    /**
     * The backdrop is removed at once, so clicks pass through while the menu animates out, and
     * clearActions cancels a show still in progress; the actor stays on the stage, only hidden.
     */
    public void animateHide(float duration) {
        backdrop.remove();
        clearActions();
        Interpolation func = Interpolation.sine;
        addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1, 0, duration, func),
                Actions.alpha(0, duration, func)), Actions.hide()));
    }

    public void hide() {
        animateHide(0.25f);
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * remove() detaches the menu from any previous parent first, so a null stage or anchor leaves
     * it detached. The backdrop is added before the menu so that the menu sits above it, and
     * layout runs before positioning so that the preferred sizes are current.
     */
    public void show(Stage stage, Actor relative) {
        remove();

        if(stage == null || relative == null) {
            return;
        }

        backdrop.remove();
        stage.addActor(backdrop);
        stage.addActor(this);
        toFront();
        layout();
        positionNear(stage, relative);
        clearActions();
        Interpolation func = Interpolation.sine;
        addAction(Actions.sequence(Actions.show(),
                Actions.parallel(Actions.scaleTo(1, 1, 0.25f, func),
                        Actions.alpha(1, 0.25f, func))));
    }

    /**
     * By default the menu's left edge lines up with the anchor and it sits 10 units above the
     * anchor's top, since stage y grows upward. If it would overflow the stage's top, it goes
     * below the anchor instead; if it would overflow the right side, its right edge lines up with
     * the anchor's. For example, with a stage width of 800, anchor x 700, width 60 and preferred
     * width 200, 900 > 800 gives x = 560.
     */
    public final void positionNear(Stage stage, Actor relative) {
        float padding = 10;

        Vector2 position = tempPosition;
        position.x = 0;
        position.y = 0;
        // Converting the local point (0, 0) gives the anchor's bottom-left corner in stage
        // coordinates; the shared tempPosition avoids allocating a vector on every show.
        relative.localToStageCoordinates(position);

        float rx = position.x;
        float ry = position.y;
        float rw = relative.getWidth();
        float rh = relative.getHeight();

        float sw = stage.getWidth();
        float sh = stage.getHeight();

        float x = rx;
        float y = ry + rh + padding;
        int flags = 0;

        boolean right = false;
        boolean top = false;

        if(rx + getPrefWidth() > sw) {

            right = true;
            x = rx + rw - getPrefWidth();
        }

        if(ry + rh + padding + getPrefHeight() > sh) {

            top = true;
            y = ry - getPrefHeight() - padding;
        }

        // The origin is set on the edge facing the anchor, so the scale animation grows out of the
        // anchor.
        if(top) {
            flags |= Align.top;
        } else {
            flags |= Align.bottom;
        }
        if(right) {
            flags |= Align.right;
        } else {
            flags |= Align.left;
        }

        // pack runs before setOrigin so that the origin is computed from the final size.
        pack();
        setOrigin(flags);
        setPosition(x, y);
    }
}
