/*
 * Wraps a slot's skeleton view in a Group with an invisible Actor laid over the region found for
 * bones prefixed "center_", and throws if no such bones exist. Holding a pointer on that actor
 * calls handleClick, which first passes the value to the subclass's onHold and then reports slot
 * and value to the provider's source.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public abstract class ClickCatcherWidget extends ActorSlot {
    /**
     * Shared static scratch rectangle, overwritten by every alignToCenterBone call.
     */
    public static final Rectangle bounds = new Rectangle();

    public final Group group;

    public ClickCatcherWidget(int slot, ItemSlotTable2 provider) {
        super(slot, provider);
        this.group = new Group();
        Actor catcher = new Actor();

        addClickListener(catcher);
        alignToCenterBone(catcher);

        // The catcher is added after the view so it sits on top and is hit first by touches.
        group.addActor(view);
        group.addActor(catcher);
    }

    @Override
    public Actor getActor() {
        return group;
    }

    public void alignToCenterBone(Actor catcherView) {
        boolean found = WidgetUtils.fitRegions("center_", view.getSkeleton(), bounds);
        if (found) {
            catcherView.setPosition(bounds.x, bounds.y);
            catcherView.setSize(bounds.width, bounds.height);
        } else {
            throw new IllegalStateException(
                    "ClickCatcherConfig not found in bones. " + getClass().getSimpleName() + " elementType: " + index);
        }
    }

    public abstract void onHold(float value);

    public void handleClick(int button, float keyCode) {
        onHold(keyCode);
        provider.getSource().onValueChanged(button, keyCode);
    }


    public void addClickListener(Actor catcher) {
        catcher.addListener(new PointerHoldListener(index, this::handleClick));
    }
}
