/*
 * Dialog for picking two cars from the active user's garage and swapping them through the game
 * session. showAnimated calls init, which snapshots the garage's car ids into teamIds, puts the
 * active car on the left and index 0 or 1 on the right, and hides the arrows unless there are at
 * least three cars. Arrow clicks step each side through teamIds with nextIndex, which skips the
 * other side's index. selectLeft and selectRight refresh the card, enable or disable the swap
 * button and notify the listener. performSwap asks the session to swap, then animates the two
 * panels trading places and refreshes both cards when the animation ends.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.Collection;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class TeamSwapDialog extends BaseDialog2 {

    public VehicleWindow rightCard;
    public VehicleWindow leftCard;
    public ArrowButton leftUpButton;
    public ArrowButton rightUpButton;
    public ArrowButton leftDownButton;
    public ArrowButton rightDownButton;
    public ButtonFactory swapButton;
    public Table rightPanel;
    public Table leftPanel;
    /**
     * Positions in teamIds, not car ids. nextIndex keeps the two sides from landing on the same
     * position.
     */
    public int leftIndex;
    public int rightIndex;
    /**
     * Car ids in the garage's iteration order, rebuilt by init each time the dialog is shown.
     */
    public long[] teamIds;
    public TeamSwapListener listener;

    /**
     * Registers the listener as the base dialog's callback and also for the left and right
     * selection notifications.
     */
    public void setListener(TeamSwapListener listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    public TeamSwapDialog(BaseScreen2 stage, CountryPlateRegistry.Country country) {
        super(stage, false);

        leftUpButton = ArrowButton.createArrowButton(ArrowButton.ArrowDirection.UP);
        rightUpButton = ArrowButton.createArrowButton(ArrowButton.ArrowDirection.UP);
        leftDownButton = ArrowButton.createArrowButton(ArrowButton.ArrowDirection.DOWN);
        rightDownButton = ArrowButton.createArrowButton(ArrowButton.ArrowDirection.DOWN);

        rightCard = VehicleWindow.ofRegion(country);
        rightCard.setOrigin(Align.center);

        leftCard = VehicleWindow.ofRegion(country);
        leftCard.setOrigin(Align.center);

        ButtonFactory.ButtonParams swapParams = new ButtonFactory.ButtonParams();
        swapParams.font = GameApp.getInstance().getUbuntuRegularFont();
        swapParams.fontSize = 30f;
        swapButton = ButtonFactory.create(swapParams, GameApp.getInstance().getString("L_SWAP_NUMBERS_MENU_SWAP"));
        swapButton.setSize(410f, 90f);

        Table upLeftTable = new Table();
        upLeftTable.add(leftUpButton);
        Table upRightTable = new Table();
        upRightTable.add(rightUpButton);
        Table swapTable = new Table();
        swapTable.add(swapButton).size(swapButton.getWidth(), swapButton.getHeight());
        leftPanel = new Table();
        leftPanel.add(leftCard);
        Table downLeftTable = new Table();
        downLeftTable.add(leftDownButton);
        rightPanel = new Table();
        rightPanel.add(rightCard);
        Table downRightTable = new Table();
        downRightTable.add(rightDownButton);

        // Grid of three columns: a row of up arrows, a 500-high spacer, the two card panels, then
        // the down arrows with the swap button between them.
        Table content = new Table();
        content.setFillParent(true);

        // Uses the dialog's width at construction time, so the column widths do not follow later
        // resizes.
        final float colWidth = this.getWidth() / 3;
        final float buttonHeight = swapButton.getHeight();

        content.add(upLeftTable).size(colWidth, buttonHeight).expand()
                .center();
        content.add().size(colWidth, buttonHeight).expand().center();
        content.add(upRightTable).size(colWidth, buttonHeight)
                .expand().center().row();
        content.add().height(500).colspan(3).grow().center().row();
        content.add(leftPanel).height(150f).width(colWidth).expand().center();
        content.add().width(colWidth).expand().center();
        content.add(rightPanel).height(150f).width(colWidth)
                .expand().center().row();
        content.add(downLeftTable).size(colWidth, buttonHeight)
                .expand().center();
        content.add(swapTable).width(colWidth).expand()
                .center();
        content.add(downRightTable).size(colWidth, buttonHeight)
                .expand().center();


        this.addActor(content);


        addListeners();
    }

    private void addListeners() {
        leftUpButton.addClickHandler(event -> {
            // Up steps backwards through teamIds (dir -1) and down steps forwards, each avoiding
            // the index held by the other side.
            selectLeft(nextIndex(leftIndex, -1, rightIndex));
        });

        leftDownButton.addClickHandler(event -> {
            selectLeft(nextIndex(leftIndex, 1, rightIndex));
        });

        rightUpButton.addClickHandler(event -> {
            selectRight(nextIndex(rightIndex, -1, leftIndex));
        });

        rightDownButton.addClickHandler(event -> {
            selectRight(nextIndex(rightIndex, 1, leftIndex));
        });

        swapButton.addClickHandler(event -> performSwap());
    }

    private void init() {
        CarGarage garage = GameApp.getInstance().getActiveUser().getGarage();
        Collection<UserCar> cars = garage.getCarValues();
        teamIds = new long[cars.size()];
        int pos = 0;
        for (UserCar car : cars) {
            teamIds[pos] = car.getId();
            pos++;
        }
        // Left starts on the active car. If that car is at index 0 the right starts at 1,
        // otherwise at 0.
        int leftSelected = GameUtils.indexOf(teamIds, garage.getActiveCar().getId());
        int rightSelected = leftSelected == 0 ? 1 : 0;
        // rightIndex is set before selectLeft because selectLeft calls hasUnfinishedTeams, which
        // reads teamIds[rightIndex]. A value left over from an earlier show could point past a
        // shorter array.
        rightIndex = rightSelected;
        selectLeft(leftSelected);
        selectRight(rightSelected);

        // With exactly two cars, stepping always returns to the same pair, so the arrows are shown
        // only for three or more.
        boolean visible = pos > 2;
        leftUpButton.setVisible(visible);
        leftDownButton.setVisible(visible);
        rightUpButton.setVisible(visible);
        rightDownButton.setVisible(visible);

    }

    /**
     * True when at least one of the two selected cars has a non-empty number. False if either id
     * is no longer in the garage. The result enables the swap button and marks both cards
     * available.
     */
    public final boolean hasUnfinishedTeams() {
        CarGarage garage = GameApp.getInstance().getActiveUser().getGarage();
        UserCar r1 = garage.getCarById(teamIds[leftIndex]);
        UserCar r2 = garage.getCarById(teamIds[rightIndex]);
        if (r1 == null || r2 == null)
            return false;

        return !r1.getNumber().isEmpty() || !r2.getNumber().isEmpty();
    }

    // Steps through the ids cyclically, skipping the index selected on the other side
    public final int nextIndex(int index, int dir, int side) {
        // Example with 4 ids, index 0, dir -1 and other side 3: -1 wraps to 3, which equals side,
        // so it steps on to 2.
        index += dir;
        if (index < 0) {
            // dir is only ever ±1 here, so adding the length once is enough to wrap below zero.
            index = teamIds.length + index;
        } else {
            index = index % teamIds.length;
        }
        if (index == side) {
            index += dir;
        }
        // Wraps again because the skip can itself pass an end. For example, with 4 ids, index 2,
        // dir +1 and side 3, the value reaches 4 and becomes 0.
        if (index < 0) {
            index = teamIds.length + index;
        } else {
            index = index % teamIds.length;
        }
        return index;
    }

    @Override
    public void hideAnimated(Task r) {
        super.hideAnimated(r);
    }

    @Override
    public void showAnimated(Task r) {
        super.showAnimated(r);
        // Runs after the base showAnimated call, so the garage is read afresh each time the dialog
        // opens.
        init();
    }


    public final void performSwap() {
        // Ids are captured before the swap so the final step refreshes each card from the same car
        // it showed. If swapTeams throws CarIdException, nothing animates and the stage shows the
        // exception.
        final long leftId = teamIds[leftIndex];
        final long rightId = teamIds[rightIndex];
        try {
            GameApp.getInstance().getGameSession().swapTeams(leftId, rightId);

            Interpolation interpolation = Interpolation.exp10;

            // Touch stays off during the 0.5 s animation and is turned back on by enableChildren
            // in the right panel's last step.
            this.disableTouch();
            // The left panel grows to 1.25 and back while moving to the right panel's position,
            // and the right panel shrinks to 0.75 and back while moving left. Both target
            // positions are read when the actions are created.
            leftPanel.addAction(parallel(
                    sequence(
                            scaleTo(1.25f, 1.25f, 0.25f, interpolation),
                            scaleTo(1f, 1f, 0.25f, interpolation))
                    , moveTo(rightPanel.getX(), rightPanel.getY(), 0.5f, interpolation)));
            rightPanel.addAction(parallel(
                    sequence(
                            scaleTo(0.75f, 0.75f, 0.25f, interpolation),
                            scaleTo(1f, 1f, 0.25f, interpolation),
                            run(() -> {
                                // Only the right panel's sequence ends with this step, so
                                // re-enabling and the card refresh happen once, after both 0.5 s
                                // animations finish.
                                this.enableChildren();
                                CarGarage garage = GameApp.getInstance().getActiveUser().getGarage();
                                leftCard.update(garage.getCarById(leftId).getNumber());
                                rightCard.update(garage.getCarById(rightId).getNumber());
                            })
                    ),
                    moveTo(leftPanel.getX(), leftPanel.getY(), 0.5f, interpolation)));
        } catch (CarIdException exception) {
            stageRef.showResult(exception);
        }

    }

    public final void selectLeft(int index) {
        this.leftIndex = index;
        CarGarage garage = GameApp.getInstance().getActiveUser().getGarage();
        // Throws if the id is no longer in the garage, because getNumber is called on the lookup
        // result directly.
        leftCard.update(garage.getCarById(teamIds[index]).getNumber());
        boolean unfinishedTeams = hasUnfinishedTeams();
        // Both select methods recompute availability, because a change on either side changes the
        // pair.
        swapButton.setDisabled(!unfinishedTeams);
        leftCard.setAvailable(unfinishedTeams);
        rightCard.setAvailable(unfinishedTeams);
        // The listener receives the car id at the new index, not the index itself.
        if (listener != null) {
            listener.onLeftSelected(teamIds[index]);
        }
    }

    public final void selectRight(int index) {
        this.rightIndex = index;
        CarGarage garage = GameApp.getInstance().getActiveUser().getGarage();
        rightCard.update(garage.getCarById(teamIds[index]).getNumber());
        boolean unfinishedTeams = hasUnfinishedTeams();
        swapButton.setDisabled(!unfinishedTeams);
        leftCard.setAvailable(unfinishedTeams);
        rightCard.setAvailable(unfinishedTeams);
        if (listener != null) {
            listener.onRightSelected(teamIds[index]);
        }
    }

    /**
     * Static equivalents of the arrow handlers, with the dialog passed in explicitly.
     */
    public static void onLeftPrev(TeamSwapDialog dialog, Object event) {
        dialog.selectLeft(dialog.nextIndex(dialog.leftIndex, -1, dialog.rightIndex));
    }

    public static void onRightPrev(TeamSwapDialog dialog, Object event) {
        dialog.selectRight(dialog.nextIndex(dialog.rightIndex, -1, dialog.leftIndex));
    }

    public static void onRightNext(TeamSwapDialog dialog, Object event) {
        dialog.selectRight(dialog.nextIndex(dialog.rightIndex, 1, dialog.leftIndex));
    }

    /**
     * Extends the base dialog callback with per-side selection notifications carrying car ids.
     */
    public interface TeamSwapListener extends BaseDialog2.DialogCallback {
        void onLeftSelected(long id);

        void onRightSelected(long id);
    }

}
