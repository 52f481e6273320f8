/*
 * Heads-up overlay for browsing a car collection: arrow buttons step through the controller's
 * cars, a side panel and a status bar show the selected car, and an info table can be toggled in
 * place of them. A listener on the controller's selected-car property passes each non-null
 * selection to applyState, which refreshes the widgets and resets to the collapsed view. The
 * matching animation waits for the next layout pass through pendingLayout. All positions are
 * absolute and are recomputed in layout from the group's current size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Disposable;

public class GameHud extends WidgetGroup implements Disposable {
    public final CarCollectionController context;
    public final ItemDetailsTable infoLabel;
    public final SideInfoPanel contentTable;
    public final CarInfoPanel2 statusBar;

    public final SpriteImageButton leftButton;
    public final SpriteImageButton rightButton;
    public final SoundButtonContainer helpButton;
    public final SoundButtonContainer closeButton;
    public final FavoriteCheckBox coinCounter;

    /**
     * True while the info table is shown in place of the side panel and status bar; applyState
     * resets it to false.
     */
    public boolean expanded;
    /**
     * applyState sets this so that the next layout call runs updateAnimation once, after sizes are
     * known.
     */
    public boolean pendingLayout;

    public GameHud(CarCollectionController context, Runnable action) {
        this.context = context;

        this.infoLabel = new ItemDetailsTable();
        this.infoLabel.setVisible(false);

        this.contentTable = new SideInfoPanel(context);

        this.statusBar = new CarInfoPanel2();

        this.leftButton = SpriteImageButton.createFromDrawables(
                context.getAssets().getLeftArrow(), context.getAssets().getLeftArrowPressed());
        // The arrows get their preferred size here because layout only positions them.
        this.leftButton.setSize(this.leftButton.getPrefWidth(), this.leftButton.getPrefHeight());

        this.rightButton = SpriteImageButton.createFromDrawables(
                context.getAssets().getRightArrow(), context.getAssets().getRightArrowPressed());
        this.rightButton.setSize(this.rightButton.getPrefWidth(), this.rightButton.getPrefHeight());

        this.helpButton = createHelpButton();
        this.closeButton = createCloseButton(action);
        this.coinCounter = new FavoriteCheckBox(
                () -> context.startSelectedCar(),
                () -> context.isSelectedCarActive());

        this.addActor(leftButton);
        this.addActor(rightButton);
        this.addActor(statusBar);
        this.addActor(infoLabel);
        this.addActor(helpButton);
        this.addActor(coinCounter);
        this.addActor(contentTable);
        this.addActor(closeButton);

        this.bindButtons();

        context.getSelectedCar().addListener(new Property.Listener2<SlotHolder3>() {
            @Override
            public void onChanged(SlotHolder3 item) {
                if(item == null) return;
                applyState(item);
            }
        });
    }

    public static void runAction(Runnable action, Object event) {
        action.run();
    }

    public static void toggleExpanded(GameHud hud, Object event) {
        // Flips the flag, then rebuilds visibility and the fade actions for the new state.
        hud.expanded ^= true;
        hud.updateAnimation();
    }

    public static void selectNext(GameHud hud, Object event) {
        hud.context.selectNextCar();
    }

    public static void selectPrevious(GameHud hud, Object event) {
        hud.context.selectPreviousCar();
    }

    private void bindButtons() {
        rightButton.setClickListener(new NextCarListener(this));
        leftButton.setClickListener(new PreviousCarListener(this));
        helpButton.setClickListener(new HelpButtonListener(this));
    }

    public final SoundButtonContainer createHelpButton() {
        SoundButtonContainer button = UiButtons.createIconButton(
                new ImageWidget(context.getAssets().getHelpIcon()));
        button.setSize(90, 90);
        return button;
    }

    public final SoundButtonContainer createCloseButton(Runnable action) {
        SoundButtonContainer button = UiButtons.createIconButton(
                new ImageWidget(context.getAssets().getCloseIcon()));
        button.setSize(90, 90);
        button.setClickListener(new ValueConsumer(action));
        return button;
    }

    public final void applyState(SlotHolder3 item) {
        this.contentTable.refresh(item);
        this.statusBar.setInfo(item);
        this.infoLabel.bindData(item.getConfig().buildDefaultCurve());
        this.infoLabel.setVisible(false);

        // The counter widget is shown only for cars that have a descriptor, and a swap car whose
        // engine has no base hides it as well.
        boolean showCoinStatus = item.getDescriptor() != null;
        if(showCoinStatus) {
            UserCar car = item.getDescriptor();
            if(car.isSwap()) {
                if(car.getEngine().getBase() == null) {
                    showCoinStatus = false;
                }
            }
        }

        this.coinCounter.setVisible(showCoinStatus);
        this.coinCounter.update();

        this.pendingLayout = true;
        this.expanded = false;
    }

    public final void updateAnimation() {
        // The arrows are hidden and disabled unless the view is collapsed and the controller
        // reports multiple cars, so an expanded view or a single car hides them.
        boolean hideActions = !(!this.expanded && context.hasMultipleCars());

        this.rightButton.setDisabled(hideActions);
        this.leftButton.setDisabled(hideActions);
        this.leftButton.setVisible(!hideActions);
        this.rightButton.setVisible(!hideActions);

        this.coinCounter.update();

        if(this.expanded) {
            this.statusBar.hide();

            this.contentTable.addAction(Actions.fadeOut(0.25f, Interpolation.fade));
            // Pending actions are cleared so that a half-finished opposite fade cannot run
            // alongside the new one.
            this.infoLabel.clearActions();
            this.infoLabel.addAction(
                    Actions.sequence(
                            Actions.show(), Actions.fadeIn(0.25f, Interpolation.fade)));
        } else {
            this.statusBar.show();
            this.contentTable.addAction(Actions.fadeIn(0.25f, Interpolation.fade));
            this.infoLabel.clearActions();
            this.infoLabel.addAction(
                    Actions.sequence(
                            Actions.fadeOut(0.25f, Interpolation.fade), Actions.hide()));
        }
    }

    @Override
    public void dispose() {
        this.infoLabel.dispose();
    }

    @Override
    public void layout() {
        super.layout();

        float width = this.getWidth();
        float height = this.getHeight();

        // The side panel fills the area below the height of the status bar.
        this.contentTable.setPosition(0, 0);
        this.contentTable.setSize(width, height - this.statusBar.getHeight());

        this.leftButton.setPosition(140, 400);
        this.rightButton.setPosition(width - this.rightButton.getWidth() - 140, 400);
        this.helpButton.setPosition(30, 30);
        // The help, close and counter buttons form a row at the bottom left, each placed 40 units
        // to the right of the one before it.
        this.closeButton.setPosition(this.helpButton.getRight() + 40, this.helpButton.getY());

        this.coinCounter.setPosition(this.closeButton.getRight() + 40, this.closeButton.getY());

        // The position subtracts half the preferred size, so the info table's origin sits half its
        // size in from the top-right corner, less a 10-unit margin.
        this.infoLabel.setPosition(
                width - this.infoLabel.getPrefWidth() / 2 - 10,
                height - this.infoLabel.getPrefHeight() / 2 - 10);

        // A status bar still at y 0 has not been placed yet and is parked at the top edge (y =
        // height); later layouts leave its position alone.
        if(this.statusBar.getY() == 0) {
            this.statusBar.setPosition(0, height);
        }

        // Runs the deferred animation once, then clears the flag so later layouts do not restart
        // the fades.
        if(this.pendingLayout) {
            this.pendingLayout = false;
            this.updateAnimation();
        }
    }
}
