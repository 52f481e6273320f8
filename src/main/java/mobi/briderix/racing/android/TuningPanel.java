/*
 * Extends ItemPanel with a bottom row of three controls: a mass-balance button, a take-apart panel
 * and a labeled swap-stage button, each built from the UI atlas and localized strings.
 * bindListeners attaches an observer to each control. The static notify methods forward to the
 * single TuningListener when one is set and do nothing otherwise. showControls and hideControls
 * fade the controls over 0.3 seconds. updateBounds refreshes their enabled state and hint text
 * from the active user's inventory and the panel's item.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;

public class TuningPanel extends ItemPanel {

    /**
     * Receives the three panel actions through the static notify methods.
     */
    public static interface TuningListener {

        void onMassBalance();

        void onTakeApart();

        void onSwapStage();
    }

    public SoundButtonContainer massBalanceButton;
    public TakeApartPanel takeApartButton;
    public LabeledButtonPanel swapStageButton;
    /**
     * May stay null; every notify method checks it before calling.
     */
    public TuningListener listener;

    public TuningPanel() {
        super();

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        NinePatch upPatch = atlas.createPatch("button_disabled_bg");
        NinePatchDrawable upBase = new NinePatchDrawable(upPatch);

        AtlasRegion tiledDrawableRegion = atlas.findRegion("button_stroke");
        TiledDrawable tiledDrawable = new TiledDrawable(tiledDrawableRegion);
        // The tiled stroke is inset 4 pixels left and right and 8 at the bottom.
        Drawable paddedDrawable = new PaddedDrawable(tiledDrawable).setLeft(4).setRight(4).setBottom(8);

        // Only the disabled state combines two drawables; the up and down states each use a single
        // nine-patch.
        DrawableGroup disabledGroup = new DrawableGroup(new Drawable[]{
            upBase,
            paddedDrawable
        });

        NinePatch patchUp = atlas.createPatch("button_up");
        buttonStyle.up = new NinePatchDrawable(patchUp);

        NinePatch patchDown = atlas.createPatch("button_down");
        buttonStyle.down = new NinePatchDrawable(patchDown);
        buttonStyle.disabled = disabledGroup;

        massBalanceButton = SoundButtonContainer.create(buttonStyle);

        AdaptiveLabel btnLbl = AdaptiveLabel.createColored(
            GameApp.getInstance().getString("L_CHANGE_MASS_BALANCE_BUTTON"),
            GameApp.getInstance().getUbuntuMediumFont(),
            Colors.colorFFFFFF,
            25);
        btnLbl.setAlignment(Align.center);
        btnLbl.setWrap(true);
        // The wrapped, centered label fills the button with 10 pixels of padding, widened to 20 at
        // the bottom.
        massBalanceButton.setContent(btnLbl).grow().pad(10).padBottom(20);

        massBalanceButton.setPayload(new TintableStyle()
            .setUpColor(Colors.color252424)
            .setOverColor(Colors.color82BBDA)
            .setCheckedColor(Colors.color7D9DBA));

        takeApartButton = new TakeApartPanel();
        takeApartButton.setCost(GameConfig.maxTierCost);

        AtlasRegion carIcon = atlas.findRegion("take_a_part_car_icon");
        TextureRegionDrawable carDrawable = new TextureRegionDrawable(carIcon);

        String takeApartTitle = GameApp.getInstance().getString("L_TAKE_A_PART");
        String takeApartHint = GameApp.getInstance().getString("L_TAKE_A_PART_HINT1");
        // The swap-stage control is built from the take-apart icon, title and first hint string.
        // updateBounds later replaces that hint.
        swapStageButton = new LabeledButtonPanel(carDrawable, takeApartTitle, takeApartHint);
        swapStageButton.setButtonStyle(UiButtons.createTakeApartButtonStyle());
        swapStageButton.setButtonSize(406, 100);
        // pack() sizes the control to its content after the fixed 406 by 100 button size is set.
        swapStageButton.pack();
        header.setTitle(GameApp.getInstance().getString("L_SWAP_STAGE_SWAP_STATE"))
            .setMessage(GameApp.getInstance().getString("L_SWAP_STAGE_SWAP_STATE_DESC"));

        Table buttonsGroup = new Table();
        // uniformX gives the three cells equal widths. The mass-balance button has a fixed 364 by
        // 100 size and sits at the top of its cell, while the other two sit at the bottom.
        buttonsGroup.add(massBalanceButton).expand().top().uniformX().size(364, 100);
        buttonsGroup.add(swapStageButton).expand().bottom().uniformX();
        buttonsGroup.add(takeApartButton).expand().bottom().uniformX();

        Table contentTable = new Table();
        contentTable.setFillParent(true);
        contentTable.pad(60);
        // The empty expanding row takes up the free height, pushing the button row to the bottom
        // inside the 60-pixel padding.
        contentTable.add().expand().row();
        contentTable.add(buttonsGroup).growX();

        addActor(contentTable);
        // Listeners are bound last, once all three controls exist.
        bindListeners();
    }

    private void bindListeners() {
        massBalanceButton.addObserver(new MassBalanceClickListener(this));
        takeApartButton.addObserver(new StateForwarder(this));
        swapStageButton.addObserver(new SwapStageClickListener(this));
    }

    /**
     * userData is ignored. With no listener set, the click is dropped.
     */
    public static void notifyMassBalance(TuningPanel instance, Object userData) {
        final TuningListener listener = instance.listener;
        if (listener != null) {
            listener.onMassBalance();
        }
    }

    public static void notifyTakeApart(TuningPanel instance, Object userData) {
        final TuningListener listener = instance.listener;
        if (listener != null) {
            listener.onTakeApart();
        }
    }

    public static void notifySwapStage(TuningPanel instance, Object userData) {
        final TuningListener listener = instance.listener;
        if (listener != null) {
            listener.onSwapStage();
        }
    }

    /**
     * Pending actions on the take-apart and mass-balance controls are cleared first, so an
     * unfinished fade-in does not run alongside the fade-out. Each control then fades to alpha 0
     * with sine easing and is hidden, which stops it from receiving touches.
     */
    public void hideControls() {
        takeApartButton.clearActions();
        massBalanceButton.clearActions();

        takeApartButton.addAction(Actions.sequence(
                Actions.alpha(0f, 0.3f, Interpolation.sine),
                Actions.hide()
        ));
        massBalanceButton.addAction(Actions.sequence(
                Actions.alpha(0f, 0.3f, Interpolation.sine),
                Actions.hide()
        ));
        swapStageButton.addAction(Actions.sequence(
                Actions.alpha(0f, 0.3f, Interpolation.sine),
                Actions.hide()
        ));
    }

    public TuningPanel setListener(TuningListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * All three controls have their actions cleared. show() runs before the fade, so each control
     * is visible while its alpha climbs from its current value to 1.
     */
    public void showControls() {
        takeApartButton.clearActions();
        massBalanceButton.clearActions();
        swapStageButton.clearActions();

        takeApartButton.addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1f, 0.3f, Interpolation.sine)
        ));
        massBalanceButton.addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1f, 0.3f, Interpolation.sine)
        ));
        swapStageButton.addAction(Actions.sequence(
            Actions.show(),
            Actions.alpha(1f, 0.3f, Interpolation.sine)
        ));
    }

    @Override
    public void updateBounds() {
        super.updateBounds();
        // A null result means no take-apart ticket was found in the active user's inventory.
        ContainerNode takeApart = GameApp.getInstance().getActiveUser().getInventory()
                .findItemOfType(ItemType.IT_TAKE_APART_TICKET, 1);
        boolean canTakeApart = takeApart != null;
        boolean actionable = isActionable();
        swapStageButton.setDisabled(!canTakeApart || !isActionable());
        String hint = "";

        // A missing ticket takes priority: with no ticket and a non-actionable panel the hint is
        // HINT1. With a ticket and an actionable panel the hint is the empty string.
        if (!canTakeApart) {
            hint = GameApp.getInstance().getString("L_TAKE_A_PART_HINT1");
        } else if (!actionable) {
            hint = GameApp.getInstance().getString("L_TAKE_A_PART_HINT2");
        }

        swapStageButton.setLabelText(hint);
        // item is the ItemPanel's current item; a locked item marks the take-apart panel
        // unavailable.
        takeApartButton.setDisabled(!canInteract());
        takeApartButton.setAvailable(!item.isLocked());
    }
}
