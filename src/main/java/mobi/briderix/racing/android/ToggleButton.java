/*
 * Button whose checked state and up/down icons follow a ModeToggle presenter. update, the
 * presenter callback, copies the presenter's enabled state into checked and then picks the
 * matching icon pair. handleClick asks the presenter to toggle. fadeIn and fadeOut animate
 * visibility and touch in opposite orders.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Disposable;

public class ToggleButton extends SoundButtonContainer implements ModeToggle.Callback, Disposable {
    public final ModeToggle presenter;
    public final FavouriteIcons drawables;

    public ToggleButton(FavouriteIcons drawables) {
        super(new Button.ButtonStyle());

        this.presenter = new ModeToggle(this);
        this.drawables = drawables;
        // This has to come after drawables is assigned, because updateStyle reads it.
        this.update();
        this.bindClick();
    }

    private void bindClick() {
        this.addClickHandler(new ForwardingObserver5(this));
    }

    @Override
    public void onError(CarIdException exc) {
        // Errors are reported through the active screen's current stage, not through this button's
        // own stage.
        GameApp.getInstance().getScreen().currentStage().handleError(exc);
    }

    @Override
    public void setChecked(boolean isChecked) {
        super.setChecked(isChecked);
    }

    public void fadeIn() {
        clearActions();
        // The button becomes visible before fading in, and takes touches only once the 0.2 s fade
        // ends.
        addAction(Actions.sequence(
                Actions.visible(true),
                Actions.fadeIn(0.2f, BaseDialog2.smoothInterpolation),
                Actions.touchable(Touchable.enabled)
        ));
    }

    public void fadeOut() {
        clearActions();
        // Touch stops at once, and the button is hidden only after the fade ends.
        addAction(Actions.sequence(
                Actions.touchable(Touchable.disabled),
                Actions.fadeOut(0.2f, BaseDialog2.smoothInterpolation),
                Actions.visible(false)
        ));
    }

    public final void updateStyle() {
        boolean isChanged = isChecked();
        // These write into this button's own style, built fresh in the constructor, choosing the
        // checked or unchecked icon pair.
        Drawable up = isChanged ? drawables.checkedUpIcon() : drawables.uncheckedUpIcon();
        Drawable down = isChanged ? drawables.checkedDownIcon() : drawables.uncheckedDownIcon();
        getStyle().up = up;
        getStyle().down = down;
    }

    @Override
    public void dispose() {
        presenter.dispose();
    }

    @Override
    public void update() {
        // Checked must be set first, because updateStyle reads isChecked.
        setChecked(presenter.isEnabled());
        updateStyle();
    }

    public static void handleClick(ToggleButton scope, Object event) {
        scope.presenter.toggle();
    }
}
