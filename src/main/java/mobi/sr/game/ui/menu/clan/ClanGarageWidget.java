/*
 * Renders one clan garage cell: a background, the member's car preview with its number plate, the
 * member's name, role and permission icons, a lock overlay for buying more slots, and action
 * buttons. The owner calls setMember with a clan member or null, which fills or clears every part
 * and decides which of the setup, remove and test-drive buttons shows, while setLocked and
 * updatePrice drive the lock overlay. Button taps are not handled here but become ClanMenuEvent
 * messages on the game's global bus. act finishes placing the car, possibly some frames later,
 * once the preview's shadow sprite exists, and layout re-places the overlay parts on each pass.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.car.render.CarDrawable;
import mobi.sr.game.ui.CarPreviewWidget;
import mobi.sr.game.ui.SRSimpleButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.ImageButton;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.carnumber.CarNumberWidget;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.clan.ClanMember;
import mobi.sr.logic.clan.upgrade.ClanUpgradeType;
import mobi.sr.logic.money.Money;

public class ClanGarageWidget extends Table implements Disposable {

    private Image bg;
    private Image line;
    private ImageButton lock;
    private MoneyWidget price;
    private Image role;
    private Image mechanic;
    private Image painter;
    private Table roleTable;
    private AdaptiveLabel name;

    private CarPreviewWidget carPreviewWidget;

    /**
     * False until act has lifted the car preview for the current car; every member change resets
     * it so the next car is lifted again.
     */
    private boolean drawableUpdated = false;

    /**
     * Id of the shown member, or -1 when the cell is empty; it is sent with the test-drive event.
     */
    private long uid;

    /**
     * Car of the shown member; null for an empty cell or a member without a car, and null also
     * blocks the test-drive event.
     */
    private UserCar userCar;

    private SRSimpleButton setupCar;
    private SRSimpleButton removeCar;
    private SRSimpleButton testDrive;

    /**
     * Holds the plate widget inside a 160 by 40 box; it is cleared whenever there is no car to
     * show.
     */
    ScaleContainer<CarNumberWidget> numberContainer;

    /**
     * left picks the left or right cell art and mirrors the name, icon row, border and plate
     * placement, so two cells can sit side by side.
     */
    ClanGarageWidget(boolean left) {
        TextureAtlas clanAtlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");

        bg = new Image(clanAtlas.findRegion(left ? "garage_cell_left" : "garage_cell_right"));

        line = new Image(clanAtlas.findRegion("parking_border"));
        // Border and lock are 17 units narrower than the background; the x offsets set further
        // down shift them to the cell's inner side.
        line.setWidth(bg.getWidth() - 17f);

        ImageButton.ImageButtonStyle buttonStyle = new ImageButton.ImageButtonStyle();

        // Up and down show the same buy image, picked by the lower-case language code; the
        // disabled look uses a separate region that appears when setLocked disables the button.
        buttonStyle.imageUp = new TextureRegionDrawable(
                clanAtlas.findRegion("buy_parking_" + SRGame.getInstance()
                        .getLang().toLowerCase()));

        buttonStyle.imageDown = new TextureRegionDrawable(
                clanAtlas.findRegion("buy_parking_" + SRGame.getInstance()
                        .getLang().toLowerCase()));

        buttonStyle.imageDisabled = new TextureRegionDrawable(
                clanAtlas.findRegion("buy_parking_clear"));

        lock = new ImageButton(buttonStyle);
        // The lock covers the cell above the border line, and stretched scaling makes the image
        // fill that whole area whatever the region's size.
        lock.setSize(bg.getWidth() - 17f, bg.getHeight() - line.getHeight());
        lock.getImage().setScaling(Scaling.stretch);

        price = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());
        price.setDimension(5, 1, false);
        price.setShowZero(false);
        // Starts with Money.EMPTY until updatePrice supplies the slot cost.
        price.setPrice(Money.EMPTY);
        price.setAlign(Align.center);
        lock.addActor(price);

        role = new Image();
        mechanic = new Image(clanAtlas.findRegion("mechanic_icon"));
        painter = new Image(clanAtlas.findRegion("painter_icon"));
        roleTable = new Table();
        roleTable.setFillParent(true);
        // Icons pack toward the cell's inner edge: right in a left cell, left in a right cell.
        roleTable.align(left ? Align.right : Align.left);
        roleTable.padLeft(25f).padRight(25f);

        name = AdaptiveLabel.newInstance("", SRGame.getInstance()
                .getFontCenturyGothicRegular(), ColorSchema.MAIL_GRAY_COLOR, 22f);
        name.setFillParent(true);
        carPreviewWidget = new CarPreviewWidget(CarDrawable.CarDrawableDefinition.HIGH);
        carPreviewWidget.setSize(bg.getWidth(), bg.getHeight());

        setupCar = SRSimpleButton.newInstance();
        // An empty 376 by 109 cell gives the button that preferred size so its style images draw
        // at that size.
        setupCar.getRoot().add().width(376f).height(109f);
        setupCar.setSize(376f, 109f);
        setupCar.getStyle().up = new TextureRegionDrawable(clanAtlas.findRegion("setup_car_active"));
        setupCar.getStyle().down = new TextureRegionDrawable(clanAtlas.findRegion("setup_car_dn"));
        setupCar.setVisible(false);

        removeCar = SRSimpleButton.newInstance();
        removeCar.setFillParent(true);
        removeCar.setVisible(false);

        testDrive = SRSimpleButton.newInstance();
        testDrive.setFillParent(true);
        testDrive.setVisible(false);

        numberContainer = new ScaleContainer<CarNumberWidget>();
        numberContainer.setSize(160f, 40f);
        numberContainer.setAlign(Align.left);

        // Add order is draw order: background, name, car, border, lock, icons and plate, then the
        // three buttons last so they sit on top and take touches.
        addActor(bg);
        addActor(name);
        // The only laid-out cell, sized to the background so the table's preferred size matches
        // the artwork; every other child is a free actor placed by hand.
        add().width(bg.getWidth()).height(bg.getHeight());
        addActor(carPreviewWidget);
        addActor(line);
        addActor(lock);
        addActor(roleTable);
        addActor(numberContainer);
        addActor(setupCar);
        addActor(removeCar);
        addActor(testDrive);

        if (left) {
            name.setAlignment(Align.right | Align.top);
            name.setX(-10f);

            line.setX(14f);
            lock.setX(14f);

            // The plate sits 15 units below the top, 50 units from the left edge in a left cell
            // and from the right edge in a right cell; with a 600-wide background the right-cell
            // plate starts at 600 - 160 - 50 = 390.
            numberContainer.setPosition(50,
                    bg.getHeight() - numberContainer.getHeight() - 15f);
        } else {
            name.setAlignment(Align.left | Align.top);
            name.setX(10f);

            line.setX(4f);
            lock.setX(4f);

            numberContainer.setPosition(bg.getWidth() - numberContainer.getWidth() - 50,
                    bg.getHeight() - numberContainer.getHeight() - 15f);
        }

        setListeners();
    }

    /**
     * Each listener reacts only to event id 1 and posts a ClanMenuEvent on the global bus instead
     * of acting locally.
     */
    private void setListeners() {
        setupCar.addObserver(new IObserver() {
            @Override
            public void onEvent(Object target, int eventID, Object... args) {
                if (eventID == 1) {
                    SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.SetupCarToGarageEvent());
                }
            }
        });

        // Publishes SetupCarToGarageEvent, the same event the setup button sends.
        removeCar.addObserver(new IObserver() {
            @Override
            public void onEvent(Object target, int eventID, Object... args) {
                if (eventID == 1) {
                    SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.SetupCarToGarageEvent());
                }
            }
        });

        testDrive.addObserver(new IObserver() {
            @Override
            public void onEvent(Object target, int eventID, Object... args) {
                if (eventID == 1) {
                    // A tap on a cell whose car has been cleared sends nothing; uid is the member
                    // id stored by setMember.
                    if (userCar != null) {
                        SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.TestDriveEvent(uid));
                    }
                }
            }
        });

        lock.addObserver(new IObserver() {
            @Override
            public void onEvent(Object target, int eventID, Object... args) {
                if (eventID == 1) {
                    // Buying a slot is requested as the MAX_MEMBERS clan upgrade.
                    SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.BuyClanUpgradeEvent(ClanUpgradeType.MAX_MEMBERS));
                }
            }
        });
    }

    /**
     * val shows the lock, showLock disables it and hides the price: (true, false) shows a tappable
     * lock with its price, (true, true) shows the disabled look without price, and (false, any)
     * hides both.
     */
    public void setLocked(boolean val, boolean showLock) {
        lock.setVisible(val);
        price.setVisible(val && !showLock);
        lock.setDisabled(showLock);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Lift the car preview by its shadow offset once the drawable is ready
        if (!drawableUpdated) {
            // Keeps polling every frame while the shadow sprite is null, as with an empty preview;
            // the offset is negated, so a shadow at y = -12 raises the car by 12.
            if (carPreviewWidget.getDrawable().getSpriteShadow() != null) {
                carPreviewWidget.setY(-carPreviewWidget.getDrawable()
                        .getSpriteShadow().getY());
                drawableUpdated = true;
            }
        }
    }

    /**
     * true goes through setPreviewMember, which leaves the setup, remove and test-drive buttons
     * hidden; false goes through setMember, which may show one of them.
     */
    public void setMember(ClanMember member, boolean userClan) {
        if (userClan) {
            setPreviewMember(member);
        } else {
            setMember(member);
        }

    }

    private void setMember(ClanMember member) {
        TextureAtlas clanAtlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");
        // Icons and all three buttons are reset first so nothing from the previous member
        // survives; the branches below only switch on what applies.
        roleTable.clearChildren();
        setupCar.setVisible(false);
        removeCar.setVisible(false);
        testDrive.setVisible(false);

        // A null member empties the cell: no car, hidden name, cleared plate and uid -1.
        if (member == null) {
            userCar = null;
            carPreviewWidget.setEmpty();
            drawableUpdated = false;
            name.setVisible(false);
            uid = -1l;
            numberContainer.clear();
            return;
        }

        uid = member.getId();
        userCar = member.getCar();

        // The current user's own cell offers setup when they have no car and remove when they do;
        // other members' cells offer test drive only when a car is present.
        if (member.getId() == SRGame.getInstance().getUser().getId()) {
            testDrive.setVisible(false);
            if (member.getCar() == null) {
                setupCar.setVisible(true);
            } else {
                removeCar.setVisible(true);
            }
        } else {
            setupCar.setVisible(false);
            if (userCar == null) {
                testDrive.setVisible(false);
            } else {
                testDrive.setVisible(true);
            }
        }

        if (userCar == null) {
            carPreviewWidget.setEmpty();
            numberContainer.clear();
        } else {
            carPreviewWidget.setUserCar(userCar);
            // A new plate widget is built for the car number's country on each call and replaces
            // the one in the container.
            CarNumberWidget number = CarNumberWidget.newInstance(userCar.getCarNumber()
                    .getCountry());

            number.setFillParent(true);
            number.setCarNumber(userCar.getCarNumber());
            numberContainer.setWidget(number);
        }


        // Reset so act lifts the new preview once its shadow is ready.
        drawableUpdated = false;
        name.setVisible(true);
        name.setText(member.getUser().getName());

        // Only leaders and generals get a rank icon, using the one shared role image re-added
        // after clearChildren; mechanic and painter icons then follow in that order when the
        // permissions are set.
        switch (member.getType()) {
        case LEADER:
            role.setDrawable(new TextureRegionDrawable(clanAtlas.findRegion("leader_icon")));
            roleTable.add(role);
            break;
        case GENERAL:
            role.setDrawable(new TextureRegionDrawable(clanAtlas.findRegion("general_icon")));
            roleTable.add(role);
            break;
        default:
            break;
        }

        if (member.isCanConfigCars()) {
            roleTable.add(mechanic);
        }

        if (member.isCanPaintCars()) {
            roleTable.add(painter);
        }
    }

    /**
     * Fills the cell like setMember but skips the per-user button choice, so every action button
     * stays hidden.
     */
    private void setPreviewMember(ClanMember member) {
        TextureAtlas clanAtlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");
        roleTable.clearChildren();
        setupCar.setVisible(false);
        removeCar.setVisible(false);
        testDrive.setVisible(false);

        if (member == null) {
            userCar = null;
            carPreviewWidget.setEmpty();
            drawableUpdated = false;
            name.setVisible(false);
            uid = -1l;
            numberContainer.clear();
            return;
        }

        uid = member.getId();
        userCar = member.getCar();

        if (userCar == null) {
            carPreviewWidget.setEmpty();
            numberContainer.clear();
        } else {
            carPreviewWidget.setUserCar(userCar);
            CarNumberWidget number = CarNumberWidget.newInstance(userCar.getCarNumber()
                    .getCountry());

            number.setFillParent(true);
            number.setCarNumber(userCar.getCarNumber());
            numberContainer.setWidget(number);
        }


        drawableUpdated = false;
        name.setVisible(true);
        name.setText(member.getUser().getName());

        switch (member.getType()) {
        case LEADER:
            role.setDrawable(new TextureRegionDrawable(clanAtlas.findRegion("leader_icon")));
            roleTable.add(role);
            break;
        case GENERAL:
            role.setDrawable(new TextureRegionDrawable(clanAtlas.findRegion("general_icon")));
            roleTable.add(role);
            break;
        default:
            break;
        }

        if (member.isCanConfigCars()) {
            roleTable.add(mechanic);
        }

        if (member.isCanPaintCars()) {
            roleTable.add(painter);
        }
    }

    /**
     * The amount is seen only while setLocked leaves the price visible.
     */
    public void updatePrice(Money money) {
        price.setPrice(money);
    }

    @Override
    public void layout() {
        // Runs after the table layout so these manual positions are not overwritten.
        super.layout();
        lock.setY(line.getHeight());
        name.setY(-15f);
        // The price is centred in the lock then moved 10 left and 45 down; a 400 by 300 lock and a
        // 100 by 40 price give (200 - 50 - 10, 150 - 20 - 45) = (140, 85).
        price.setPosition(lock.getWidth() * 0.5f - price.getWidth() * 0.5f - 10f,
                lock.getHeight() * 0.5f - price.getHeight() * 0.5f - 45f);
        setupCar.setPosition(getWidth() * 0.5f - setupCar.getWidth() * 0.5f, getHeight() * 0.5f - setupCar.getHeight() * 0.5f);
    }

    @Override
    public void dispose() {
        // Only the car preview is disposed here.
        carPreviewWidget.dispose();
    }
}
