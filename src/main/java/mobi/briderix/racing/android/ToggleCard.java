/*
 * An abstract scene2d group that shows one of two full-size tables over a full-size backdrop,
 * depending on its checked state. The checked table starts hidden and fully transparent.
 * setChecked fades in the table for the new state, fades out the other, repacks, and can notify
 * the one registered listener. The card is always 94 high and 308 wide unchecked; checked, it
 * takes the checked table's preferred width.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class ToggleCard extends BaseGroup implements Checkable {

    public ImageWidget backdrop;
    public Table uncheckedView;
    public Table checkedView;
    public boolean checked;
    public ResultCallback13<ToggleCard> listener;

    public ToggleCard() {
        backdrop = new ImageWidget();
        backdrop.setFillParent(true);

        uncheckedView = new Table();
        uncheckedView.setFillParent(true);

        checkedView = new Table();
        checkedView.getColor().a = 0;
        checkedView.setVisible(false);
        checkedView.setFillParent(true);

        addActor(backdrop);
        addActor(uncheckedView);
        addActor(checkedView);
    }

    /**
     * Clearing actions first stops an earlier fade-in from finishing after this fade-out; hiding
     * at the end keeps the faded actor from being drawn.
     */
    public final void hideWithFade(Actor actor) {
        actor.clearActions();
        actor.addAction(Actions.sequence(Actions.alpha(0f, 0.25f, Interpolation.sine), Actions.hide()));
    }

    /**
     * Posts a ClickEvent with this card as its source through the app's event bus.
     */
    public void notifyChanged() {
        GameApp.getInstance()
                .getEventBus()
                .post(new ClickEvent(this, 0, 0f, 0f))
                .now();
    }

    /**
     * The actor is shown before it fades in, and the fade-in takes 0.5 seconds, twice as long as
     * the fade-out.
     */
    public final void showWithFade(Actor actor) {
        actor.clearActions();
        actor.addAction(Actions.sequence(Actions.show(),
                Actions.alpha(1f, 0.5f, Interpolation.sine)));
    }

    @Override
    public float getHeight() {
        return 94f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    /**
     * Width follows the state, so the pack in setChecked resizes the card to 308 or to the checked
     * table's width.
     */
    @Override
    public float getWidth() {
        if (isChecked()) {
            return checkedView.getPrefWidth();
        }
        return 308;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    public abstract void onSelected(int position);

    /**
     * Setting the same state again still replays both fades; notify false skips the listener.
     */
    @Override
    public void setChecked(boolean checked, boolean notify) {
        this.checked = checked;
        showWithFade(checked ? checkedView : uncheckedView);
        hideWithFade(checked ? uncheckedView : checkedView);
        pack();
        if (notify && listener != null) {
            listener.onResult(this);
        }
    }

    public abstract String getTitle();

    /**
     * Keeps only the latest listener, replacing any earlier one.
     */
    @Override
    public void addChangeListener(ResultCallback13 listener) {
        this.listener = listener;
    }
}
