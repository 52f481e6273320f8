/*
 * Lets the player pick two garage cars, one per side, and exchange their number plates. On each
 * show, init builds an array of car ids and sets leftCarIndex and rightCarIndex into it. The arrow
 * buttons move one side's index through nextIndex, which skips the other side's index.
 * switchLeftIndex or switchRightIndex then redraws that side's plate, re-checks isCanSwap and
 * tells the listener. The exchange button asks the game controller to swap the plates and, on
 * success, animates the two plate tables crossing before reloading both plates from the garage.
 */
package mobi.sr.game.ui.menu.gai;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.Collection;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.carnumber.CarNumberWidget;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.garage.Garage;
import mobi.sr.logic.police.Police;

public class SwapNumbersMenu extends MenuBase {

    private static final String TAG = "SwapNumbersMenu";

    /**
     * Both callbacks receive the id of the car just selected on that side. They also fire for both
     * sides on every show, because init selects the starting pair through the same switch methods.
     */
    public interface SwapNumbersMenuListener extends MenuBaseListener {
        void switchLeftCar(long carId);
        void switchRightCar(long carId);
    }

    private float leftNumberX = 85;
    private float leftNumberY = 235;
    private float rightNumberX= 85;
    private float rightNumberY= 235;
    /**
     * Holds the ids of all garage cars, in the iteration order of the garage's car collection.
     * init rebuilds it on every show, and leftCarIndex and rightCarIndex index into it, so no
     * button handler can run correctly before init.
     */
    private long[] carIds;
    private CarNumberWidget carNumberRight;
    private CarNumberWidget carNumberLeft;
    private SRTextButton buttonExchange;
    private SRButton buttonLeftUp;
    private SRButton buttonLeftDown;
    private SRButton buttonRightUp;
    private SRButton buttonRightDown;

    /**
     * Each is the position in carIds of the car shown on that side. The arrow handlers keep the
     * two apart by passing the other side's index to nextIndex as the one to skip.
     */
    private int leftCarIndex;
    private int rightCarIndex;

    /**
     * These tables wrap the two plate widgets, and swapNumbers animates the tables rather than the
     * widgets themselves.
     */
    Table bottomLeftNumber;
    Table bottomRightNumber;

    /**
     * The same object is also handed to the base class; it is kept here with its narrower type so
     * the side-switch callbacks can be called.
     */
    private SwapNumbersMenuListener listener;

    public SwapNumbersMenu(GameStage stage, Police.Countries region) {
        super(stage, false);

        TextureAtlas atlas = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/Gai.pack");
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

        // The up and down styles are each shared by the left and right button of the pair, and
        // both take their images from the common atlas rather than the Gai atlas.
        Button.ButtonStyle topUpStyle = new Button.ButtonStyle();
        topUpStyle.up = new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().
                findRegion("arrow_store_top"));
        topUpStyle.down = new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().
                findRegion("arrow_store_top_down"));

        Button.ButtonStyle topDownStyle = new Button.ButtonStyle();
        topDownStyle.up = new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().
                findRegion("arrow_store_bottom" ));
        topDownStyle.down = new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().
                findRegion("arrow_store_bottom_down"));

        buttonLeftUp = SRButton.newInstance(topUpStyle);
        buttonLeftDown= SRButton.newInstance(topDownStyle);
        buttonRightUp= SRButton.newInstance(topUpStyle);
        buttonRightDown= SRButton.newInstance(topDownStyle);

        AdaptiveLabel.AdaptiveLabelStyle garageHintStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        garageHintStyle.font = fontTahoma;
        garageHintStyle.fontColor = Color.WHITE;
        garageHintStyle.fontSize = 28;
        garageHintStyle.background = new TextureRegionDrawable(atlas.
                findRegion("hint_bg"));

        carNumberRight = CarNumberWidget.newInstance(region);
        carNumberRight.setOrigin(Align.center);

        carNumberLeft = CarNumberWidget.newInstance(region);
        carNumberLeft.setOrigin(Align.center);

        buttonExchange = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_SWAP_NUMBERS_MENU_SWAP"), 32);
        buttonExchange.setSize(390, 165);

        Table topLeftPart = new Table();
        topLeftPart.add(buttonLeftUp);

        Table topRightPart = new Table();
        topRightPart.add(buttonRightUp);

        Table topCenterPart = new Table();
        topCenterPart.add(buttonExchange);

        bottomLeftNumber = new Table();
        bottomLeftNumber.add(carNumberLeft);

        Table bottomLeftPart = new Table();
        bottomLeftPart.add(buttonLeftDown);

        bottomRightNumber = new Table();
        bottomRightNumber.add(carNumberRight);

        Table bottomRightPart = new Table();
        bottomRightPart.add(buttonRightDown);

        // Builds a three-column grid that fills the menu: up arrows in the top corners, a 500-high
        // spacer row spanning all columns, the two plates, then the down arrows with the exchange
        // button between them. Column widths are a third of the menu width as read when the
        // constructor runs.
        Table mainContent = new Table();
        mainContent.setFillParent(true);

        mainContent.add(topLeftPart).width(getWidth() / 3).
                height(buttonExchange.getHeight()).expand().center();
        mainContent.add(new Table()).width(getWidth() / 3).
                height(buttonExchange.getHeight()).expand().center();
        mainContent.add(topRightPart).width(getWidth() / 3).
                height(buttonExchange.getHeight()).expand().center().row();

        mainContent.add(new Table()).height(500).colspan(3).
                grow().center().row();

        mainContent.add(bottomLeftNumber).height(150).width(getWidth() / 3).
                expand().center();
        mainContent.add(new Table()).width(getWidth() / 3).
                expand().center();
        mainContent.add(bottomRightNumber).height(150).width(getWidth() / 3).
                expand().center().row();

        mainContent.add(bottomLeftPart).width(getWidth() / 3).
                height(buttonExchange.getHeight()).expand().center();
        mainContent.add(topCenterPart).width(getWidth() / 3).
                expand().center();
        mainContent.add(bottomRightPart).width(getWidth() / 3).
                height(buttonExchange.getHeight()).expand().center();

        addActor(mainContent);

        addListeners();
    }

    /**
     * Every handler acts only on event code 1 and ignores any other code. Up steps an index by +1
     * and down by -1, each passing the other side's index as the one to skip.
     */
    private void addListeners() {
        buttonLeftUp.addObserver(new IObserver() {
            @Override public void onEvent(Object object, int event, Object... args) {
                if (event != 1) return;
                switchLeftIndex(nextIndex(leftCarIndex, 1, rightCarIndex));
            }
        });

        buttonLeftDown.addObserver(new IObserver() {
            @Override public void onEvent(Object object, int event, Object... args) {
                if (event != 1) return;
                switchLeftIndex(nextIndex(leftCarIndex, -1, rightCarIndex));
            }
        });

        buttonRightUp.addObserver(new IObserver() {
            @Override public void onEvent(Object object, int event, Object... args) {
                if (event != 1) return;
                switchRightIndex(nextIndex(rightCarIndex, 1, leftCarIndex));
            }
        });

        buttonRightDown.addObserver(new IObserver() {
            @Override public void onEvent(Object object, int event, Object... args) {
                if (event != 1) return;
                switchRightIndex(nextIndex(rightCarIndex, -1, leftCarIndex));
            }
        });

        buttonExchange.addObserver(new IObserver() {
            @Override public void onEvent(Object object, int event, Object... args) {
                if (event != 1) return;
                swapNumbers();
            }
        });
    }

    /**
     * Moves index by step with wrap-around over carIds, then steps once more if it lands on
     * lockIndex, wrapping again. With 4 cars, index 1, step +1 and lock 2: the sum 2 hits the lock
     * and becomes 3. With index 0, step -1 and lock 3: -1 wraps to 3, hits the lock and becomes 2.
     * The negative branch adds carIds.length only once, so step must be -1 or +1 as the handlers
     * pass.
     */
    private int nextIndex(int index, int step, int lockIndex) {
        int sum = index + step;

        if (sum < 0) {
            sum = carIds.length + sum;
        } else {
            sum = sum % carIds.length;
        }

        if (sum == lockIndex) {
            sum += step;
        }

        if (sum < 0) {
            sum = carIds.length + sum;
        } else {
            sum = sum % carIds.length;
        }

        return sum;
    }

    /**
     * Gates the exchange button. It reads both current indexes, so carIds and both indexes must
     * already be set when it runs.
     */
    private boolean isCanSwap() {
        Garage garage = SRGame.getInstance().getUser().getGarage();
        UserCar firstCar = garage.getCar(carIds[leftCarIndex]);
        UserCar secondCar = garage.getCar(carIds[rightCarIndex]);

        // Оба автомобиля должны быть не null
        if (firstCar == null || secondCar == null) {
            return false;
        }

        boolean result = true;

        // нельзя поменять два трансита между собой
        if (firstCar.getCarNumber().isTransit() && secondCar.getCarNumber().isTransit()) {
            result = false;
        }

        return result;
    }

    /**
     * Sets the left index first, because isCanSwap reads it. It then shows that car's plate and
     * enables the exchange button and both plates' touch only when a swap is allowed. Last, it
     * reports the new car id to the listener, if one is set.
     */
    private void switchLeftIndex(int index) {
        leftCarIndex = index;
        Garage garage = SRGame.getInstance().getUser().getGarage();
        carNumberLeft.setCarNumber(garage.getCar(carIds[index]).getCarNumber());
        boolean canSwap = isCanSwap();
        buttonExchange.setDisabled(!canSwap);
        carNumberLeft.setTouchable(canSwap);
        carNumberRight.setTouchable(canSwap);

        if (listener != null) {
            listener.switchLeftCar(carIds[index]);
        }
    }

    /**
     * Mirrors switchLeftIndex for the right side, passing the right car's id to the listener.
     */
    private void switchRightIndex(int index) {
        rightCarIndex = index;
        Garage garage = SRGame.getInstance().getUser().getGarage();
        carNumberRight.setCarNumber(garage.getCar(carIds[index]).getCarNumber());
        boolean canSwap = isCanSwap();
        buttonExchange.setDisabled(!canSwap);
        carNumberLeft.setTouchable(canSwap);
        carNumberRight.setTouchable(canSwap);

        if (listener != null) {
            listener.switchRightCar(carIds[index]);
        }
    }

    private void swapNumbers() {

        // The ids are captured as finals because the completion callback below needs them to
        // reload the plates of exactly these two cars.
        final long leftCarId = carIds[leftCarIndex];
        final long rightCarId = carIds[rightCarIndex];

        try {
            // If the controller throws GameException, no animation starts and lock is never
            // called; the stage handles the error instead.
            SRGame.getInstance().getController().swapNumbers(leftCarId, rightCarId);

            Interpolation interpolation = Interpolation.exp10;

            // lock runs before the animations start, and unlock runs only in the right table's
            // completion step, about 0.5 s later.
            lock();
            // Анимашки
            bottomLeftNumber.addAction(Actions.parallel(
                    Actions.sequence(Actions.scaleTo(1.25f, 1.25f, .25f, interpolation), Actions.scaleTo(1f, 1f, .25f, interpolation)),
                    Actions.moveTo(bottomRightNumber.getX(), bottomRightNumber.getY(), .5f, interpolation)));

            // Both tables move to each other's position over 0.5 s. Meanwhile the left one pulses
            // up to 1.25 scale and the right one down to 0.75 and back, 0.25 s each way. Target
            // positions are read once, when the actions are built.
            bottomRightNumber.addAction(Actions.parallel(
                    Actions.sequence(Actions.scaleTo(.75f, .75f, .25f, interpolation), Actions.scaleTo(1f, 1f, .25f, interpolation), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Once the plates have crossed, the numbers are read again from the
                            // garage, so each widget shows whatever plate the controller left on
                            // that car.
                            unlock();
                            Garage garage = SRGame.getInstance().getUser().getGarage();
                            carNumberLeft.setCarNumber(garage.getCar(leftCarId).getCarNumber());
                            carNumberRight.setCarNumber(garage.getCar(rightCarId).getCarNumber());
                        }
                    })),
                    Actions.moveTo(bottomLeftNumber.getX(), bottomLeftNumber.getY(), .5f, interpolation)));
        } catch (GameException e) {
            stage.handleGameException(e);
        }
    }

    /**
     * Runs on every show, so the id list matches the garage's current cars. The left side starts
     * on the current car, and the right side starts on index 0, or on 1 when the current car is at
     * 0. For example, current at 2 gives right 0, and current at 0 gives right 1.
     */
    private void init() {

        Garage garage = SRGame.getInstance().getUser().getGarage();
        UserCar currentCar = garage.getCurrentCar();
        Collection<UserCar> carCollection = garage.getCars().values();

        carIds = new long[carCollection.size()];

        int k = 0;
        for (UserCar car : carCollection) {
            carIds[k] = car.getId();
            k++;
        }

        int leftIndx = SRUtils.findIndex(carIds, currentCar.getId());
        int rightIndx = leftIndx != 0 ? 0 : 1;
        // rightCarIndex is set before switchLeftIndex because that call runs isCanSwap, which
        // reads the right index.
        rightCarIndex = rightIndx;
        switchLeftIndex(leftIndx);
        switchRightIndex(rightIndx);
        // Arrows appear only when there are more than two cars. With exactly two, nextIndex skips
        // the other side's index and lands back on the same one: index 0, step +1, lock 1 gives 1,
        // then 2, which wraps to 0.
        boolean visible = carCollection.size() > 2;
        buttonLeftUp.setVisible(visible);
        buttonLeftDown.setVisible(visible);
        buttonRightUp.setVisible(visible);
        buttonRightDown.setVisible(visible);
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);
        // Calling init after super.show means each opening rebuilds the car list and starting pair
        // from the current garage.
        init();
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);
    }

    public void setListener(SwapNumbersMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }
}
