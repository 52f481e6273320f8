/*
 * Shows a scrolling vertical list of buttons in which at most one button is checked at a time,
 * drawn over a panel background taken from the garage atlas. Each added button is tracked in three
 * places that must stay in step: the items array, a ButtonGroup that allows zero or one checked
 * button, and the root table inherited from the base class. A shared change listener on every
 * button reports the group's checked button to the optional listener.
 */
package mobi.sr.game.ui.itemlist.vertical;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;

public class AllVerticalItemList<T extends Button> extends VerticalItemListBase {

    public interface AllVerticalItemListListener<T extends Button> {
        void checked(final T button);
    }

    private AllVerticalItemListListener<T> listener;
    /**
     * Runs for every change event from a registered button, including one that unchecks it. It
     * reports group.getChecked(), not the actor that changed, so the value can be null when the
     * group holds no checked button.
     */
    private final ChangeListener globalChangeListener = new ChangeListener() {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            final Button button = (Button) actor;
            if(listener != null) {
                listener.checked(group.getChecked());
            }
        }
    };

    private Image background;
    private Array<T> items;
    private ButtonGroup<T> group;

    private AllVerticalItemList() {
        super();
        final TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");
        background = new Image();
        background.setFillParent(true);
        background.setRegion(atlas.findRegion("all_sale_middle_panel_bg"));
        // Index 0 puts the background behind the scroll pane that the base constructor has already
        // added.
        addActorAt(0, background);

        items = new Array<T>();
        group = new ButtonGroup<>();
        // A minimum of 0 lets the list start with nothing checked. A maximum of 1 means checking
        // one button unchecks the one checked before it.
        group.setMinCheckCount(0);
        group.setMaxCheckCount(1);
    }

    public static <T extends Button> AllVerticalItemList<T> newInstance() {
        return new AllVerticalItemList<>();
    }

    public void addItem(final T button) {
        // The listener, the array, the group and the root must all be updated together; removeItem
        // and clearItems undo each of these steps.
        button.addListener(globalChangeListener);
        items.add(button);
        group.add(button);
        getRoot().addActor(button);
    }

    public boolean containsItem(final T button) {
        // The true argument compares by identity, not by equals.
        return items.contains(button, true);
    }

    public void removeItem(final T button) {
        // Cleanup runs only when the button was actually in the list, so removing an unknown
        // button does nothing.
        if(items.removeValue(button, true)) {
            button.removeListener(globalChangeListener);
            group.remove(button);
            getRoot().removeActor(button);
        }
    }

    public void clearItems() {
        for(final T button : items) {
            button.removeListener(globalChangeListener);
        }
        items.clear();
        group.clear();
        getRoot().clearActions();
        // Clears the root's pending actions and its children, which removes every button from the
        // layout.
        getRoot().clearChildren();
    }

    public Array<T> getItems() {
        return items;
    }

    public T getChecked() {
        return group.getChecked();
    }

    public void selectFirst() {
        if(group.getButtons().size > 0) {
            // Checking the first button goes through the group, so the change listener fires and
            // reports it.
            group.getButtons().get(0).setChecked(true);
        }
    }

    public void setListener(AllVerticalItemListListener<T> listener) {
        this.listener = listener;
    }
}
