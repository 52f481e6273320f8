package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedMap;

import net.engio.mbassy.listener.Handler;

/**
 * Horizontal row of menu buttons, one for each MenuSection. Clicks pass the button's section to a
 * callback. Buttons are created in section order, all get one shared click forwarder, and are then
 * added to the table. The table subscribes itself to the game event bus; each ValueHolder18 event
 * re-reads every section's enabled state. dispose removes the subscription. show and hide fade the
 * row over a quarter second.
 */
public class ItemButtonTable extends Table implements Disposable {
    /**
     * item must be a LowerMenuButton, otherwise the cast throws ClassCastException; the callback
     * receives the button's item.
     */
    public static void invokeClick(Callbacks.ValueCallback callback, Object item) {
        LowerMenuButton menuButton;
        menuButton = (LowerMenuButton) item;
        callback.invoke(menuButton.getItem());
    }

    /**
     * An OrderedMap keeps sections in input order, so buttons appear left to right as given. A
     * repeated section keeps its first position but gets the later button.
     */
    public final ObjectMap<MenuSection, LowerMenuButton> buttons;

    public ItemButtonTable(Array<MenuSection> sections, Callbacks.ValueCallback<MenuSection> callback) {
        super();
        // Buttons must exist before click binding and layout, which both iterate this map; the bus
        // subscription comes last.
        buttons = createButtons(sections);
        bindClick(callback);
        layoutButtons();
        GameApp.getInstance().getEventBus().subscribe(this);
    }

    public final ObjectMap<MenuSection, LowerMenuButton> createButtons(Array<MenuSection> sections) {
        ObjectMap<MenuSection, LowerMenuButton> buttons = new OrderedMap<>();

        for (MenuSection section : sections) {
            LowerMenuButton button = LowerMenuButton.create(section);
            buttons.put(section, button);
            button.setDisabled(!section.isEnabled());
        }

        return buttons;
    }

    public final void layoutButtons() {
        // Each cell gets a 10-unit gap on its right before the buttons are added and the table
        // packs to its preferred size.
        defaults().spaceRight(10);
        for (LowerMenuButton button : buttons.values()) {
            add(button);
        }
        pack();
    }

    @Override
    public void dispose() {
        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

    public void show() {
        // Clearing pending actions keeps an unfinished hide from ending after this show and hiding
        // the row again.
        clearActions();
        addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1, 0.25f, Interpolation.sine)));
    }

    public void hide() {
        // Fades out first and hides only after the fade, so the row stays visible during the
        // animation.
        clearActions();
        addAction(Actions.sequence(
                Actions.alpha(0, 0.25f, Interpolation.sine),
                Actions.hide()));
    }


    private void refreshDisabled() {
        for(ObjectMap.Entry<MenuSection,LowerMenuButton> entry: buttons.entries()) {
            // Enabled state is read again from each section, so buttons follow changes without
            // being rebuilt.
            entry.value.setDisabled(!entry.key.isEnabled());
        }
    }

    public void bindClick(Callbacks.ValueCallback<MenuSection> callback) {
        CallbackForwarder forwarder;
        // A single forwarder is shared by every button; it turns a click into the section
        // callback.
        forwarder = new CallbackForwarder(callback);
        for (LowerMenuButton button : buttons.values()) {
            button.setClickListener(forwarder);
        }
    }

    /**
     * The MBassador Handler annotation makes the bus call this for each published ValueHolder18
     * while the table is subscribed.
     */
    @Handler
    public void onUpdateUser(ValueHolder18 event) {
        refreshDisabled();
    }
}
