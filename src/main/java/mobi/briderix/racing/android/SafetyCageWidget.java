/*
 * Dialog that shows the current car's safety cage slot, with swapButton and an animated arrow
 * above it. A click on the slot plays the click sound. It calls onSafetyCageClicked only when the
 * listener passes isBackEventValid and no background is shown. The slot is bound again to the
 * active user's current car before each show, and whenever a User event is dispatched while the
 * dialog is visible. On attach the widget sends itself through sendEvent.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import mobi.sr.game.ui.menu.swap.CageHint;

public class SafetyCageWidget extends BaseDialog2 implements Dispatcher5 {

    public Sound clickSound;
    public SafetyCageListener listener;
    public CageHint swapButton;
    public AnimatedImagePair swapArrow;
    public UpgradeWidget safetyCageSlot;

    public SafetyCageWidget(final BaseScreen2 screen) {
        super(screen, false);
        this.init();
    }

    private void init() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        this.clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");

        this.swapButton = new CageHint();
        this.addActor(this.swapButton);

        this.swapArrow = new AnimatedImagePair(new TextureRegionDrawable(atlas.findRegion("swap_cage_arrow")));
        this.addActor(this.swapArrow);

        // The slot is always bound to SAFETY_CAGE_SLOT. Its fixed 242 by 242 size is what
        // showAnimated uses to centre it.
        this.addActor(this.safetyCageSlot = new UpgradeWidget(CarSlot.SAFETY_CAGE_SLOT,
                UpgradeSlot.create()));
        this.safetyCageSlot.setSize(242, 242);

        this.addClickListener();
    }

    private void addClickListener() {
        this.safetyCageSlot.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The sound is played only if loading returned one.
                if (SafetyCageWidget.this.clickSound != null) {
                    SafetyCageWidget.this.clickSound.play();
                }
                // Both checks must pass. While a background is shown, a click plays the sound but
                // reaches no listener.
                if (SafetyCageWidget.this.isBackEventValid(SafetyCageWidget.this.listener) &&
                        !SafetyCageWidget.this.isBackgroundShown()) {
                    SafetyCageWidget.this.listener.onSafetyCageClicked();
                }
            }
        });
    }
    @Override
    public void onAttached() {
        super.onAttached();
        this.sendEvent(this);
    }
    public void setListener(final SafetyCageListener listener) {
        // The same listener is registered as the base dialog's callback and kept for slot clicks,
        // so the two stay in step.
        super.setCallback(listener);
        this.listener = listener;
    }

    public void refreshSlots(final User user) {
        UserCar car = user.getGarage().getCurrentCar();

        this.safetyCageSlot.bind(car, CarSlot.SAFETY_CAGE_SLOT);
    }

    @Override
    public void dispatch(Object event, int cmd) {
        // Events that arrive while the dialog is hidden are dropped; showAnimated refreshes from
        // the active user anyway.
        if (this.isVisible()) {
            if (event instanceof User) {
                this.refreshSlots(((User) event));
            }
        }
    }

    @Override
    public void hideAnimated(Task task) {
        super.hideAnimated(task);
    }

    @Override
    public void layout() {
        super.layout();
    }

    @Override
    public void showAnimated(Task task) {
        // The slot is bound before super.showAnimated, so the slot content is already current when
        // the show runs.
        this.refreshSlots(GameApp.getInstance().getActiveUser());

        super.showAnimated(task);
        final float startX = this.getWidth();
        final float startY = this.getHeight();

        // swapButton starts with its bottom at the top edge, y = height, and is centred
        // horizontally.
        this.swapButton.setPosition((startX - this.swapButton.getWidth()) * 0.5f,
                startY);
        this.safetyCageSlot.setPosition((startX - this.safetyCageSlot.getWidth()) * 0.5f,
                (startY - this.safetyCageSlot.getHeight()) * 0.5f);
        // The arrow is centred above the slot, 30 units over the slot's top edge.
        this.swapArrow.setPosition((startX - this.swapArrow.getWidth()) * 0.5f,
                this.safetyCageSlot.getY() + this.safetyCageSlot.getHeight() + 30);

        // Example: a height of 720 and a swapButton height of 60 give a target y of 720 - 87 - 60
        // = 573.
        this.swapButton.addAction(BaseDialog2.moveToAction(
                (startX - this.swapButton.getWidth()) * 0.5f,
                startY - 87 - this.swapButton.getHeight()));
    }

    public interface SafetyCageListener extends BaseDialog2.DialogCallback {
        void onSafetyCageClicked();
    }
}
