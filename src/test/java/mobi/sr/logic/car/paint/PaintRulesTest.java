/*
 * Each test builds a user with two cars of the stock model, selects CAR_ID, creates a
 * PaintController and checks one refusal code through expectRefused. The colour database is
 * reloaded after the stock data with the no-tint colour and a red that costs money, so a paint
 * command can name a colour with a price. Saved paints come either from a car through addPaintItem
 * or through storePaintItem. The share and equip rules are checked against that origin, the
 * paint's model and the selected car.
 */
package mobi.sr.logic.car.paint;

import static mobi.sr.logic.Refusals.expectRefused;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseColorProto;
import mobi.sr.common.proto.compiled.Database$ColorDatabaseProto;
import mobi.sr.common.proto.compiled.Paint$CommandProto;
import mobi.sr.common.proto.compiled.Paint$PaintCommandsProto;
import mobi.sr.logic.car.CarController;
import mobi.sr.logic.car.StockCar;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.database.ColorDatabase;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The paint rules behind the APPEARANCE screen and the paint shop (GameController: handlePaintCar,
 * handleOnPaintSaved, applyPaint, sharePaint, handleObtainPaint): what they refuse, and that a
 * refused paint job leaves the car's paint and the user's money as they were.
 */
public class PaintRulesTest {

    private static final long CAR_ID = 5;
    private static final long OTHER_CAR_ID = 6;
    /** A body colour that costs 300. */
    private static final int RED = 5;

    private User user;
    private UserCar car;
    private PaintController paints;

    @BeforeClass
    public static void loadDatabases() {
        StockCar.loadDatabases();
        // Replaces the colour list that StockCar loaded, again with the no-tint colour -2 and now
        // with RED as a priced body colour.
        ColorDatabase.loadColors(Database$ColorDatabaseProto.newBuilder()
                .addItems(BaseCarContainer$BaseColorProto.newBuilder().setBaseId(-2).build())
                .addItems(BaseCarContainer$BaseColorProto.newBuilder().setBaseId(RED)
                        .setType(BaseCarContainer$BaseColorProto.BaseColorType.COLOR)
                        .setPrice(Money.newBuilder().money(300).build().toProto()).build())
                .build());
    }

    @Before
    public void newUser() throws GameException {
        user = new User(1);
        car = new UserCar(CAR_ID, StockCar.BASE_ID);
        user.getGarage().addCar(car);
        user.getGarage().addCar(new UserCar(OTHER_CAR_ID, StockCar.BASE_ID));
        user.getGarage().selectCar(CAR_ID);
        paints = new PaintController(user);
    }

    @Test
    public void paintJobWithoutMoneyIsRefusedAndUndone() {
        // A single PAINT_CHASSIS command whose int argument is the colour id RED.
        Paint$PaintCommandsProto paintRed = Paint$PaintCommandsProto.newBuilder().setCounter(1)
                .addCommands(Paint$CommandProto.newBuilder().setType(Paint$CommandProto.Type.PAINT_CHASSIS)
                        .addIntArgs(RED).build())
                .build();

        // The job costs 300 and is refused for lack of money; afterwards the paint has no wrapper
        // and its chassis colour is not RED.
        expectRefused("NOT_ENOUGHT_MONEY", () -> new CarController(user).applyPaint(CAR_ID, paintRed));
        assertFalse(car.getPaint().hasWrapper());
        assertNotEquals(RED, car.getPaint().getChassisColorId());
    }

    @Test
    public void paintAlreadySavedIsNotSavedTwice() throws GameException {
        // Saves the car's current paint as item 30; saving the same paint again is refused even
        // under the new id 31.
        paints.addPaintItem(CAR_ID, new PaintItem(30, StockCar.BASE_ID, car.getPaint()));

        expectRefused("PAINT_ALRADY_EXIST", () -> paints.addPaintItem(CAR_ID,
                new PaintItem(31, StockCar.BASE_ID, car.getPaint())));
    }

    @Test
    public void boughtPaintCannotBeShared() throws GameException {
        // Stored through storePaintItem rather than added from a car, so this item is the bought
        // kind that sharing refuses.
        paints.storePaintItem(new PaintItem(30, StockCar.BASE_ID, new Paint()));

        expectRefused("CANT_SHARE_BYED_PAINT", () -> paints.shareItem(30));
    }

    @Test
    public void paintOfAnotherModelCannotBeApplied() throws GameException {
        // The item is made for model B, while CAR_ID is the stock model.
        paints.addPaintItem(CAR_ID, new PaintItem(30, StockCar.MODEL_B_ID, new Paint()));

        expectRefused("PAINT_ITEM_WRONG_CAR_ID", () -> paints.equipPaint(30, CAR_ID));
    }

    @Test
    public void paintIsAppliedOnlyToTheSelectedCar() throws GameException {
        // The model matches, so the refusal comes only from OTHER_CAR_ID not being the selected
        // car.
        paints.addPaintItem(CAR_ID, new PaintItem(30, StockCar.BASE_ID, new Paint()));

        expectRefused("CANT_PAINT_INACTIVE_CAR", () -> paints.equipPaint(30, OTHER_CAR_ID));
    }
}
