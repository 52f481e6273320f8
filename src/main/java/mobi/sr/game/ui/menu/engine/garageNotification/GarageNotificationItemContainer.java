/*
 * Wraps a single notification item so that it fades in and out as one unit. The container reports
 * the item's size as its own, so a parent group lays it out at the item's dimensions. A fade-out
 * ends by detaching the container from its parent and hiding the item. Because of that, callers
 * check getParent() and re-add the container before calling show.
 */
package mobi.sr.game.ui.menu.engine.garageNotification;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import mobi.sr.game.ui.base.Container;

public class GarageNotificationItemContainer extends Container {
    private GarageNotificationItem item;

    public GarageNotificationItemContainer(GarageNotificationItem item) {
        this.item = item;
        this.item.setParent(this);
        addActor(item);
        // The origin sits at the left edge, halfway up, using the item's height at construction
        // time. It is not recomputed if the item is resized later.
        setOrigin(0f, getHeight() * 0.5f);
        // Every container starts fully transparent. It only becomes visible after show() or
        // showNow().
        hideNow();
    }

    public GarageNotificationItem getItem() {
        return item;
    }

    public void show() {
        // hide() leaves the item invisible, so show() has to restore item visibility as well as
        // fading the alpha back in.
        item.show();
        // Clearing actions cancels a pending fade-out. Otherwise its final step would still detach
        // the container after this fade-in.
        clearActions();
        addAction(Actions.sequence(
                Actions.alpha(1.0f, 0.15f, Interpolation.linear)
        ));
    }

    public void hide() {
        clearActions();
        addAction(Actions.sequence(
                Actions.alpha(0.0f, 0.15f, Interpolation.linear),
                new Action() {
                    @Override
                    public boolean act(float delta) {
                        GarageNotificationItemContainer.this.remove();
                        item.hide();
                        return true;
                    }
                }
        ));
    }

    @Override
    public float getWidth() {
        return item.getWidth();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getHeight() {
        return item.getHeight();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void showNow() {
        setAlpha(1f);
    }

    public void hideNow() {
        setAlpha(0f);
    }
}
