/*
 * Builds the intake upgrade screen: nine clickable slot frames in left, middle and right tables,
 * twelve connector lines between them, and a bonus text strip along the bottom. show() calls
 * update() with the game's user, which fills each frame from the current car's slots. It then
 * lights connectors and activates either the turbo or the charger frames, based on the charger
 * type of the westgate part. layout() places the tables and two junction squares, then
 * resizeConnectors() sizes every line from the frames' stage positions. Frame clicks play a sound
 * and go to an IntakeMenuListener; onEvent re-runs update() while the menu is visible.
 */
package mobi.sr.game.ui.menu.engine;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseIntakeProto;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.frame.FrameBase.FrameBaseStyle;
import mobi.sr.game.ui.frame.FrameButton;
import mobi.sr.game.ui.frame.FrameButton.FrameButtonContainer;
import mobi.sr.game.ui.frame.FrameConnectorBase;
import mobi.sr.game.ui.frame.FrameConnectorBase.FrameConnectorBottomLeft;
import mobi.sr.game.ui.frame.FrameConnectorBase.FrameConnectorBottomRight;
import mobi.sr.game.ui.frame.FrameConnectorBase.FrameConnectorStraight;
import mobi.sr.game.ui.frame.FrameConnectorBase.FrameConnectorTopLeft;
import mobi.sr.game.ui.frame.FrameConnectorBase.FrameConnectorTopRight;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseIntake;
import mobi.sr.logic.user.User;

/**
 * Класс, реализующий панель улучшений
 * 
 */
public class IntakeMenu extends MenuBase implements IObserver {

    /** Слушатель событий */
    private IntakeMenuListener listener;

    private int _turboConnectorDelta = 60;

    /**
     * Fetched once when the menu is built. Every click handler checks it for null before playing,
     * so a missing sound only silences clicks and does not stop the listener call.
     */
    private Sound soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);

    // окошки
    private FrameButtonContainer frameGears;
    private FrameButtonContainer frameRotors;
    private FrameButtonContainer frameTurbo1;
    private FrameButtonContainer frameTurbo2;
    private FrameButtonContainer frameAirFilter;
    private FrameButtonContainer frameIntercooler;
    private FrameButtonContainer framePipes;
    private FrameButtonContainer frameIntakeMainfold;
    /**
     * The westgate frame is the hub of the screen: the charger type of the part it holds decides
     * which branch lights up, through getWestgateType().
     */
    private FrameButtonContainer frameWestgate;

    // дополнительные окошки из-за 2 Turbo-модулей
    private Image connectionPoint1;
    /**
     * connectionPoint1 sits left of the turbo pair and connectionPoint2 right of it. layout()
     * positions both from frameTurbo1, and resizeConnectors() uses them as the bend points where
     * the two turbo lines join the westgate and pipes lines.
     */
    private Image connectionPoint2;

    /**
     * The left group holds the air filter and westgate, and the right group holds pipes,
     * intercooler and intake manifold. The middle group stacks turboTable (two turbos) above
     * chargerTable (gears and rotors).
     */
    private Table leftTable;
    private Table rightTable;
    private Table turboTable;
    private Table chargerTable;
    private Table middleTable;

    /**
     * Fills the menu and holds the tables, connectors and junction squares, so fading its alpha in
     * show() and hide() fades them all together. tableBonus is added to the menu directly and
     * fades on its own.
     */
    private Container container;

    // соединения
    private FrameConnectorStraight connector1;
    /**
     * The frames each connector joins, as set in updateConnectors: 1 air filter and westgate, 2
     * westgate and left junction, 3 westgate and gears, 4 and 5 westgate and turbo 1 and 2, 6
     * rotors and gears, 7 rotors and pipes, 8 and 9 turbo 1 and 2 and pipes, 10 right junction and
     * pipes, 11 pipes and intercooler, 12 intercooler and intake manifold.
     */
    private FrameConnectorTopLeft connector2;
    private FrameConnectorBottomLeft connector3;
    private FrameConnectorTopLeft connector4;
    private FrameConnectorBottomLeft connector5;
    private FrameConnectorStraight connector6;
    private FrameConnectorBottomRight connector7;
    private FrameConnectorTopRight connector8;
    private FrameConnectorBottomRight connector9;
    private FrameConnectorTopRight connector10;
    private FrameConnectorStraight connector11;
    private FrameConnectorStraight connector12;

    //переменная для тулбара
    private AdaptiveLabel bonusText;
    /**
     * Bottom strip with the set bonus text. layout() subtracts its height from the menu height so
     * the tables are centred in the space above it.
     */
    private Table tableBonus;

    /**
     * Конструктор
     * 
     * @param stage
     *            - игровая сцена
     */
    public IntakeMenu(GameStage stage) {
        super(stage, false);

        // Each empty icon is a padded table around a sprite from the upgrade-icons atlas. It
        // becomes the base content of one FrameButton, and update() later sets or clears an
        // UpgradeWidget on that button.
        Table gearsIcon = createEmptyIcon("gear_units_empty_icon");
        Table rotorsIcon = createEmptyIcon("compressor_empty_icon");
        Table turbo1Icon = createEmptyIcon("turbo_1_empty_icon");
        Table turbo2Icon = createEmptyIcon("turbo_2_empty_icon");
        Table airFilterIcon = createEmptyIcon("air_filter_empty_icon");
        Table intercoolerIcon = createEmptyIcon("intercooler_empty_icon");
        Table pipesIcon = createEmptyIcon("pipes_empty_icon");
        Table intakeMainfoldIcon = createEmptyIcon("intake_mainfold_icon_empty");
        Table westgateIcon = createEmptyIcon("westgate_empty_icon");

        // окошки
        frameGears = new FrameButtonContainer(new FrameButton(gearsIcon));
        frameRotors = new FrameButtonContainer(new FrameButton(rotorsIcon));
        frameTurbo1 = new FrameButtonContainer(new FrameButton(turbo1Icon));
        frameTurbo2 = new FrameButtonContainer(new FrameButton(turbo2Icon));
        frameAirFilter = new FrameButtonContainer(new FrameButton(airFilterIcon));
        frameIntercooler = new FrameButtonContainer(new FrameButton(intercoolerIcon));
        framePipes = new FrameButtonContainer(new FrameButton(pipesIcon));
        frameIntakeMainfold = new FrameButtonContainer(new FrameButton(intakeMainfoldIcon));
        frameWestgate = new FrameButtonContainer(new FrameButton(westgateIcon));

        // дополнительные окошки
        TextureRegionDrawable drawable = new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon()
                .findRegion("upgrade_frame_item"));
        FrameBaseStyle style = new FrameBaseStyle();
        style.imageClose = drawable;
        style.imageOpen = drawable;
        style.imageBg = new RoundedColorDrawable(Color.WHITE);

        // Both junctions are 15x15 squares. Their width and height feed the end points of
        // connectors 2, 4, 5, 8, 9 and 10 in resizeConnectors(), so resizing them moves those
        // lines.
        connectionPoint1 = new Image(new RoundedColorDrawable(Color.valueOf("aaaaaa")));
        connectionPoint1.setSize(15, 15);

        connectionPoint2 = new Image(new RoundedColorDrawable(Color.valueOf("aaaaaa")));
        connectionPoint2.setSize(15, 15);

        // таблицы
        leftTable = new Table().pad(20);
        rightTable = new Table().pad(20);
        turboTable = new Table();
        chargerTable = new Table().pad(13);
        middleTable = new Table().pad(20);

        // добавляем лейауты
        leftTable.add(frameAirFilter).pad(10);
        leftTable.add(frameWestgate).pad(10);

        turboTable.add(frameTurbo1).pad(10).row();
        turboTable.add(frameTurbo2).pad(10);

        rightTable.add(framePipes).pad(10);
        rightTable.add(frameIntercooler).pad(10);
        rightTable.add(frameIntakeMainfold).pad(10);

        chargerTable.add(frameGears).padRight(10);
        chargerTable.add(frameRotors).padLeft(10);

        // The turbo stack goes on top with a row break, and the gears/rotors pair goes below it
        // with a 20-unit gap.
        middleTable.add(turboTable).row();
        middleTable.add(chargerTable).padTop(20);

        container = new Container();
        container.setFillParent(true);
        addActor(container);

        // Tables are added before the connectors and junction squares. Later children of a scene2d
        // group draw on top, so the lines and squares overlay the frame edges they run into.
        container.addActor(middleTable);
        container.addActor(leftTable);
        container.addActor(rightTable);

        // создание img(соединения)
        connector1 = new FrameConnectorStraight();
        container.addActor(connector1);
        connector1.setActive(false);
        connector2 = new FrameConnectorTopLeft();
        container.addActor(connector2);
        connector2.setActive(false);
        connector2.setCapVisible(true, false);
        connector3 = new FrameConnectorBottomLeft();
        container.addActor(connector3);
        connector3.setActive(false);
        connector4 = new FrameConnectorTopLeft();
        container.addActor(connector4);
        connector4.setActive(false);
        connector4.setCapVisible(false, true);
        connector5 = new FrameConnectorBottomLeft();
        container.addActor(connector5);
        connector5.setActive(false);
        connector5.setCapVisible(false, true);
        connector6 = new FrameConnectorStraight();
        container.addActor(connector6);
        connector6.setActive(false);
        connector7 = new FrameConnectorBottomRight();
        container.addActor(connector7);
        connector7.setActive(false);
        connector8 = new FrameConnectorTopRight();
        container.addActor(connector8);
        connector8.setActive(false);
        connector8.setCapVisible(false, true);
        connector9 = new FrameConnectorBottomRight();
        container.addActor(connector9);
        connector9.setActive(false);
        connector9.setCapVisible(false, true);
        connector10 = new FrameConnectorTopRight();
        container.addActor(connector10);
        connector10.setActive(false);
        connector10.setCapVisible(true, false);
        connector11 = new FrameConnectorStraight();
        container.addActor(connector11);
        connector11.setActive(false);
        connector12 = new FrameConnectorStraight();
        container.addActor(connector12);
        connector12.setActive(false);

        // доп. квадратики для присоединения Turbo
        container.addActor(connectionPoint1);
        container.addActor(connectionPoint2);

        //Табличка с бонусом от комплекта
        SRGame.getInstance().getAtlas("atlas/Garage.pack");

        // Right-aligned label. It starts with the generic set description, and updateBonusText()
        // replaces that on each show() depending on the car's config.
        bonusText = AdaptiveLabel.newInstance(new AdaptiveLabelStyle(SRGame.getInstance()
                .getFontCenturyGothicRegular(), Color.valueOf("fbfcac"), 32));
        bonusText.setAlignment(Align.right);
        bonusText.setText(SRGame.getInstance().getString("L_INTAKE_SET_BONUS_DESC"));
        new AdaptiveLabelStyle(SRGame.getInstance()
                .getFontCenturyGothicRegular(), Color.valueOf("fbfcac"), 32);

        bonusText.setFillParent(true);

        // tableBonus layers a full-size rounded background image under tableBonusBg. tableBonusBg
        // fills the remaining cell with 20 padding and holds the label as a plain actor, so the
        // label takes that inner table's size through setFillParent.
        tableBonus = new Table();

        Table tableBonusBg = new Table();
        Image tableBonusContainer = new Image(new RoundedColorDrawable(Color.valueOf("313747")));
        tableBonusContainer.setFillParent(true);
        tableBonusBg.addActor(bonusText);

        tableBonus.addActor(tableBonusContainer);
        tableBonus.add(tableBonusBg).grow().pad(20);
        addActor(tableBonus);

        // Kept hidden until show() gives the strip its full width and 100 height and fades it in.
        tableBonus.setVisible(false);
        addListeners();

    }

    /**
     * Attaches one observer to each of the nine frame buttons. Each observer plays the click sound
     * and then calls the matching listener method. The event code and args are not inspected, so
     * any event the button raises counts as a click.
     */
    private void addListeners() {
        frameTurbo1.getFrameButton().addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (soundClick != null) {
                    soundClick.play();
                }
                // The listener field is read when the click happens, not when the observer is
                // made, so a listener set after construction through setListener is still used.
                // checkListener decides whether it is called.
                if (checkListener(listener)) {
                    listener.upgradeTurbo1Clicked();
                }
            }
        });
        frameTurbo2.getFrameButton().addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (soundClick != null) {
                    soundClick.play();
                }
                if (checkListener(listener)) {
                    listener.upgradeTurbo2Clicked();
                }
            }
        });
        frameAirFilter.getFrameButton().addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (soundClick != null) {
                    soundClick.play();
                }
                if (checkListener(listener)) {
                    listener.upgradeAirFilterClicked();
                }
            }
        });
        frameIntercooler.getFrameButton().addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (soundClick != null) {
                    soundClick.play();
                }
                if (checkListener(listener)) {
                    listener.upgradeIntercoolerClicked();
                }
            }
        });
        framePipes.getFrameButton().addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (soundClick != null) {
                    soundClick.play();
                }
                if (checkListener(listener)) {
                    listener.upgradePipesClicked();
                }
            }
        });
        frameIntakeMainfold.getFrameButton().addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (soundClick != null) {
                    soundClick.play();
                }
                if (checkListener(listener)) {
                    listener.upgradeIntakeMainfoldClicked();
                }
            }
        });
        frameWestgate.getFrameButton().addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (soundClick != null) {
                    soundClick.play();
                }
                if (checkListener(listener)) {
                    listener.upgradeWestgateClicked();
                }
            }
        });
        frameGears.getFrameButton().addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (soundClick != null) {
                    soundClick.play();
                }
                if (checkListener(listener)) {
                    listener.upgradeGearsClicked();
                }
            }
        });
        frameRotors.getFrameButton().addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (soundClick != null) {
                    soundClick.play();
                }
                if (checkListener(listener)) {
                    listener.upgradeRotorClicked();
                }
            }
        });
    }

    /**
     * Rebuilds every frame from the user's current car. An empty slot clears the frame's
     * UpgradeWidget; otherwise a new widget is made from the installed part with its own frame
     * hidden. There is no null check on the current car, so the user must have one.
     */
    public void update(User user) {
        UserCar car = user.getGarage().getCurrentCar();

        // обновляем иконки
        if (car.getTurbo1Slot().isEmpty()) {
            frameTurbo1.getFrameButton().setUpgradeWidget(null);
        } else {
            frameTurbo1
                    .getFrameButton()
                    .setUpgradeWidget(
                            UpgradeWidget.newInstance(car.getTurbo1Slot().getInstalled()).setVisibleFrame(false));
        }

        if (car.getTurbo2Slot().isEmpty()) {
            frameTurbo2.getFrameButton().setUpgradeWidget(null);
        } else {
            frameTurbo2
                    .getFrameButton()
                    .setUpgradeWidget(
                            UpgradeWidget.newInstance(car.getTurbo2Slot().getInstalled()).setVisibleFrame(false));
        }

        if (car.getAirFilterSlot().isEmpty()) {
            frameAirFilter.getFrameButton().setUpgradeWidget(null);
        } else {
            frameAirFilter
                    .getFrameButton()
                    .setUpgradeWidget(
                            UpgradeWidget.newInstance(car.getAirFilterSlot().getInstalled()).setVisibleFrame(false));
        }

        if (car.getIntercoolerSlot().isEmpty()) {
            frameIntercooler.getFrameButton().setUpgradeWidget(null);
        } else {
            frameIntercooler
                    .getFrameButton()
                    .setUpgradeWidget(
                            UpgradeWidget.newInstance(car.getIntercoolerSlot().getInstalled()).setVisibleFrame(false));
        }

        if (car.getPipeSlot().isEmpty()) {
            framePipes.getFrameButton().setUpgradeWidget(null);
        } else {
            framePipes
                    .getFrameButton()
                    .setUpgradeWidget(
                            UpgradeWidget.newInstance(car.getPipeSlot().getInstalled()).setVisibleFrame(false));
        }

        if (car.getIntakeMainfoldSlot().isEmpty()) {
            frameIntakeMainfold.getFrameButton().setUpgradeWidget(null);
        } else {
            frameIntakeMainfold
                    .getFrameButton()
                    .setUpgradeWidget(
                            UpgradeWidget.newInstance(car.getIntakeMainfoldSlot().getInstalled()).setVisibleFrame(false));
        }

        if (car.getWestgateSlot().isEmpty()) {
            frameWestgate.getFrameButton().setUpgradeWidget(null);
        } else {
            frameWestgate.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(car.getWestgateSlot().getInstalled()).setVisibleFrame(false));
        }

        if (car.getGearsSlot().isEmpty()) {
            frameGears.getFrameButton().setUpgradeWidget(null);
        } else {
            frameGears.getFrameButton()
                    .setUpgradeWidget(
                            UpgradeWidget.newInstance(car.getGearsSlot().getInstalled()).setVisibleFrame(false));
        }

        if (car.getRotorSlot().isEmpty()) {
            frameRotors.getFrameButton().setUpgradeWidget(null);
        } else {
            frameRotors.getFrameButton()
                    .setUpgradeWidget(
                            UpgradeWidget.newInstance(car.getRotorSlot().getInstalled()).setVisibleFrame(false));
        }

        // Order matters: both calls read the frames just set, through isEmpty() and the westgate
        // widget, not the car itself. Running them earlier would light connectors for the previous
        // state.
        updateConnectors();
        activateTurboCharger();
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();

        // The tables are packed before anything else so their sizes are final before the positions
        // below are derived from them.
        leftTable.pack();
        middleTable.pack();
        rightTable.pack();

        // Centres each side table vertically in the band above the bonus strip. Example: height
        // 720, strip 100 and table 300 give y = (720 - 100 - 300) * 0.5 + 100 = 260.
        leftTable.setPosition(25, (height - tableBonus.getHeight() - leftTable.getHeight()) * 0.5f
                + tableBonus.getHeight());
        rightTable.setPosition(width - rightTable.getWidth() - 25,
                (height - tableBonus.getHeight() - rightTable.getHeight()) * 0.5f + tableBonus.getHeight());
        // Centres the middle table in the gap between the left table's right edge and the right
        // table's left edge. Example: left ends at 400 and right starts at 900, so the gap is 500;
        // with a middle width of 300, x = 250 - 150 + 400 = 500, and the table spans 500 to 800
        // around centre 650.
        float leftX = (rightTable.getX() - (leftTable.getX() + leftTable.getWidth())) * 0.5f
                - middleTable.getWidth() * 0.5f + (leftTable.getX() + leftTable.getWidth());
        middleTable.setPosition(leftX,
                (height - tableBonus.getHeight() - middleTable.getHeight()) * 0.5f + tableBonus.getHeight());

        // позиционируем доп. квадратики для присоединения Turbo
        Vector2 turbo1Position = frameTurbo1.localToStageCoordinates(new Vector2(0, 0));

        // Junction 1 sits a quarter of the frame width left of turbo 1, and junction 2 mirrors it
        // so its right edge is a quarter width past the frame's right edge; both sit 35 up.
        // Example: width 200 puts junction 1 at x - 50 and junction 2 at x + 235, so its right
        // edge is at x + 250.
        connectionPoint1.setPosition(turbo1Position.x - frameTurbo1.getWidth() * 0.25f, turbo1Position.y + 35);
        connectionPoint2.setPosition(
                turbo1Position.x + frameTurbo1.getWidth() + frameTurbo1.getWidth() * 0.25f
                        - connectionPoint2.getWidth(), turbo1Position.y + 35);

        // обновляем позицию соединений
        resizeConnectors();
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        // стартовое состояние
        update(SRGame.getInstance().getUser());
        super.show(completeHandler);
        float parentWidth = getWidth();
        float parentHeight = getHeight();

        // анимация
        container.setAlpha(0);
        // Removes any unfinished fade-out left by hide(), so it cannot pull alpha back to 0 after
        // this fade-in starts.
        container.clearActions();
        container.addAction(Actions.alpha(1, 0.25f, Interpolation.sine));

        updateBonusText();

        // The strip is sized here to the full menu width and a fixed 100 height at the bottom.
        // layout() reads that height to lift the tables above it.
        tableBonus.setWidth(parentWidth);
        tableBonus.setHeight(100);
        tableBonus.setPosition(0, 0);

        tableBonus.setVisible(true);
        // Alpha is forced to 0 before the 0.2s fade. setVisible(true) just above undoes the
        // Actions.hide() that ended the last hide().
        tableBonus.getColor().a = 0;
        tableBonus.addAction(Actions.alpha(1, 0.2f));
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);
        float parentWidth = getWidth();
        float parentHeight = getHeight();

        // анимация
        tableBonus.addAction(Actions.sequence(Actions.alpha(0f, 0.2f), Actions.hide()));
        tableBonus.addAction(Actions.sequence(Actions.alpha(0f, 0.2f), Actions.hide()));
        container.clearActions();
        container.addAction(Actions.alpha(0, 0.25f, Interpolation.sine));
    }

    /**
     * Позиционирует img(connector) для присоединения
     */
    private void resizeConnectors() {

        // Every end point is in stage coordinates so frames from different tables can be compared.
        // For each connector, getConnectorSize turns two end points into a width and height, and
        // setPosition puts it at one end, usually shifted back 8 so the line overlaps the frame
        // edge. Example for connector 1: air filter at x 100 with width 200 and westgate at x 340
        // give width |300 - 356| = 56. The line is placed at 292, so it runs 8 into each frame.
        Vector2 connectionPoint1Position = connectionPoint1.localToStageCoordinates(new Vector2(0, 0));
        Vector2 connectionPoint2Position = connectionPoint2.localToStageCoordinates(new Vector2(0, 0));

        Vector2 airFilterPosition = frameAirFilter.getFrameButton().localToStageCoordinates();
        Vector2 westgatePosition = frameWestgate.getFrameButton().localToStageCoordinates();
        Vector2 turbo1Position = frameTurbo1.getFrameButton().localToStageCoordinates();
        Vector2 turbo2Position = frameTurbo2.getFrameButton().localToStageCoordinates();
        Vector2 pipesPosition = framePipes.getFrameButton().localToStageCoordinates();
        Vector2 intercoolerPosition = frameIntercooler.getFrameButton().localToStageCoordinates();
        Vector2 intakeMainfoldPosition = frameIntakeMainfold.getFrameButton().localToStageCoordinates();
        Vector2 rotorsPosition = frameRotors.getFrameButton().localToStageCoordinates();
        Vector2 gearsPosition = frameGears.getFrameButton().localToStageCoordinates();

        // connector #1
        connector1.setSize(getConnectorSize(airFilterPosition.x + frameAirFilter.getWidth(),
                airFilterPosition.y + frameAirFilter.getHeight() * 0.5f, westgatePosition.x
                        + 16, westgatePosition.y + frameWestgate.getHeight() * 0.5f).x,
                getConnectorSize(airFilterPosition.x + frameAirFilter.getWidth(),
                        airFilterPosition.y + frameAirFilter.getHeight() * 0.5f, westgatePosition.x
                                + 16, westgatePosition.y + frameWestgate.getHeight() * 0.5f).y);
        connector1.setPosition(airFilterPosition.x + frameAirFilter.getWidth() - 8, airFilterPosition.y
                + frameAirFilter.getHeight() * 0.5f);

        // connector #2
        connector2.setSize(
                getConnectorSize(
                        westgatePosition.x + frameWestgate.getWidth() * 0.5f,
                        westgatePosition.y + frameWestgate.getHeight(),
                        connectionPoint1Position.x,
                        connectionPoint1Position.y + connectionPoint1.getHeight() + 8).x,
                getConnectorSize(
                        westgatePosition.x + frameWestgate.getWidth() * 0.5f,
                        westgatePosition.y + frameWestgate.getHeight(),
                        connectionPoint1Position.x,
                        connectionPoint1Position.y + connectionPoint1.getHeight() + 8).y);
        connector2.setPosition(westgatePosition.x + frameWestgate.getWidth() * 0.5f, westgatePosition.y
                + frameWestgate.getHeight() - 8);

        // connector #3
        connector3.setSize(getConnectorSize(
                westgatePosition.x + frameWestgate.getWidth() * 0.5f - 16, westgatePosition.y + 16,
                gearsPosition.x - 4, gearsPosition.y + frameGears.getHeight() * 0.5f).x,
                getConnectorSize(
                        westgatePosition.x + frameWestgate.getWidth() * 0.5f - 16,
                        westgatePosition.y + 16, gearsPosition.x - 4,
                        gearsPosition.y + frameGears.getHeight() * 0.5f).y);
        connector3.setPosition(westgatePosition.x + frameWestgate.getWidth() * 0.5f - 8, westgatePosition.y
                - connector3.getHeight() + 8);

        // connector #4
        connector4.setSize(getConnectorSize(connectionPoint1Position.x,
                connectionPoint1Position.y + connectionPoint1.getHeight(),
                turbo1Position.x - 4 + 8,
                turbo1Position.y + frameTurbo1.getHeight() * 0.5f).x, getConnectorSize(connectionPoint1Position.x,
                connectionPoint1Position.y + connectionPoint1.getHeight(),
                turbo1Position.x - 4 + 8,
                turbo1Position.y + frameTurbo1.getHeight() * 0.5f).y);
        connector4.setPosition(connectionPoint1Position.x, connectionPoint1Position.y
                + connectionPoint1.getHeight());

        // connector #5
        connector5.setSize(getConnectorSize(connectionPoint1Position.x - 2,
                connectionPoint1Position.y,
                turbo2Position.x - 4 + 8,
                turbo2Position.y + frameTurbo2.getHeight() * 0.5f).x, getConnectorSize(connectionPoint1Position.x - 2,
                connectionPoint1Position.y,
                turbo2Position.x - 4 + 8,
                turbo2Position.y + frameTurbo2.getHeight() * 0.5f).y);
        connector5.setPosition(connectionPoint1Position.x - 2, turbo2Position.y
                + frameTurbo2.getHeight() * 0.5f);

        // connector #6
        connector6.setSize(getConnectorSize(rotorsPosition.x + 16,
                rotorsPosition.y + frameRotors.getHeight() * 0.5f, gearsPosition.x + frameGears.getWidth(),
                gearsPosition.y + frameGears.getHeight() * 0.5f).x, getConnectorSize(rotorsPosition.x
                + 16, rotorsPosition.y + frameRotors.getHeight() * 0.5f,
                gearsPosition.x + frameGears.getWidth(), gearsPosition.y + frameGears.getHeight() * 0.5f).y);
        connector6.setPosition(gearsPosition.x + frameGears.getWidth() - 8, gearsPosition.y
                + frameGears.getHeight() * 0.5f);

        // connector #7
        connector7.setSize(getConnectorSize(rotorsPosition.x + frameRotors.getWidth(),
                rotorsPosition.y + frameRotors.getHeight() * 0.5f, pipesPosition.x + framePipes.getWidth()
                        * 0.5f + 16, pipesPosition.y + 16).x,
                getConnectorSize(
                        rotorsPosition.x + frameRotors.getWidth(),
                        rotorsPosition.y + frameRotors.getHeight() * 0.5f,
                        pipesPosition.x + framePipes.getWidth() * 0.5f + 16, pipesPosition.y + 16).y);
        connector7.setPosition(rotorsPosition.x + frameRotors.getWidth() - 8, rotorsPosition.y
                + frameRotors.getHeight() * 0.5f - 8);

        // connector #8
        connector8.setSize(getConnectorSize(turbo1Position.x + frameTurbo1.getWidth(),
                turbo1Position.y + frameTurbo1.getHeight() * 0.5f, connectionPoint2Position.x
                        + connectionPoint1.getWidth() - 2 + 8, connectionPoint2Position.y
                        + connectionPoint1.getHeight()).x, getConnectorSize(turbo1Position.x
                + frameTurbo1.getWidth(), turbo1Position.y + frameTurbo1.getHeight() * 0.5f,
                connectionPoint2Position.x + connectionPoint1.getWidth() - 2 + 8, connectionPoint2Position.y
                        + connectionPoint1.getHeight()).y);
        connector8.setPosition(turbo1Position.x + frameTurbo1.getWidth() - 8, connectionPoint2Position.y
                + connectionPoint1.getHeight());

        // connector #9
        connector9.setSize(getConnectorSize(turbo2Position.x + frameTurbo2.getWidth(),
                turbo2Position.y + frameTurbo2.getHeight() * 0.5f, connectionPoint2Position.x
                        + connectionPoint2.getWidth() - 2 + 8, connectionPoint2Position.y).x,
                getConnectorSize(turbo2Position.x + frameTurbo2.getWidth(),
                        turbo2Position.y + frameTurbo2.getHeight() * 0.5f, connectionPoint2Position.x
                                + connectionPoint2.getWidth() - 2 + 8,
                        connectionPoint2Position.y).y);
        connector9.setPosition(turbo2Position.x + frameTurbo2.getWidth() - 8, turbo2Position.y
                + frameTurbo2.getHeight() * 0.5f);

        // connector #10
        connector10.setSize(getConnectorSize(connectionPoint2Position.x + connectionPoint2.getWidth(),
                connectionPoint2Position.y + connectionPoint2.getHeight() + connectionPoint2.getHeight(),
                pipesPosition.x + framePipes.getWidth() * 0.5f + 8, pipesPosition.y + framePipes.getHeight() + 6).x,
                getConnectorSize(
                        connectionPoint2Position.x + connectionPoint2.getWidth(),
                        connectionPoint2Position.y + connectionPoint2.getHeight() + connectionPoint2.getHeight(),
                        pipesPosition.x + framePipes.getWidth() * 0.5f + 8, pipesPosition.y + framePipes.getHeight()
                                + 6).y);
        connector10.setPosition(connectionPoint2Position.x + connectionPoint2.getWidth(), pipesPosition.y
                + framePipes.getHeight() - 8);

        // connector #11
        connector11.setSize(
                getConnectorSize(pipesPosition.x + framePipes.getWidth(),
                        pipesPosition.y + framePipes.getHeight() * 0.5f, intercoolerPosition.x + 16,
                        intercoolerPosition.y + frameIntercooler.getHeight() * 0.5f).x,
                getConnectorSize(
                        pipesPosition.x + framePipes.getWidth(),
                        pipesPosition.y + framePipes.getHeight() * 0.5f,
                        intercoolerPosition.x + 16,
                        intercoolerPosition.y + frameIntercooler.getHeight() * 0.5f).y);
        connector11.setPosition(pipesPosition.x + framePipes.getWidth() - 8, pipesPosition.y
                + framePipes.getHeight() * 0.5f);

        // connector #12
        connector12.setSize(getConnectorSize(intercoolerPosition.x + frameIntercooler.getWidth(),
                intercoolerPosition.y + frameIntercooler.getHeight() * 0.5f, intakeMainfoldPosition.x + 16,
                intakeMainfoldPosition.y + frameIntakeMainfold.getHeight() * 0.5f).x, getConnectorSize(
                intercoolerPosition.x + frameIntercooler.getWidth(),
                intercoolerPosition.y + frameIntercooler.getHeight() * 0.5f, intakeMainfoldPosition.x + 16,
                intakeMainfoldPosition.y + frameIntakeMainfold.getHeight() * 0.5f).y);
        connector12.setPosition(intercoolerPosition.x + frameIntercooler.getWidth() - 8,
                intercoolerPosition.y + frameIntercooler.getHeight() * 0.5f);
    }

    /**
     * Обновляет состояние соединений между окошками
     */
    private void updateConnectors() {
        BaseCarContainer$BaseIntakeProto.WestgateType westGateType = getWestgateType();

        updateConnector(connector1, frameAirFilter.getFrameButton(), frameWestgate.getFrameButton());
        updateConnector(connector3, frameWestgate.getFrameButton(), frameGears.getFrameButton());
        updateConnector(connector4, frameWestgate.getFrameButton(), frameTurbo1.getFrameButton());
        updateConnector(connector5, frameWestgate.getFrameButton(), frameTurbo2.getFrameButton());
        updateConnector(connector6, frameRotors.getFrameButton(), frameGears.getFrameButton());
        updateConnector(connector7, frameRotors.getFrameButton(), framePipes.getFrameButton());
        updateConnector(connector8, frameTurbo1.getFrameButton(), framePipes.getFrameButton());
        updateConnector(connector9, frameTurbo2.getFrameButton(), framePipes.getFrameButton());
        updateConnector(connector11, framePipes.getFrameButton(), frameIntercooler.getFrameButton());
        updateConnector(connector12, frameIntercooler.getFrameButton(), frameIntakeMainfold.getFrameButton());

        // специальные линии подсоединения
        connector2.setActive(!frameWestgate.getFrameButton().isEmpty()
                && (!frameTurbo1.getFrameButton().isEmpty() || !frameTurbo2.getFrameButton().isEmpty()));
        connector10.setActive(!framePipes.getFrameButton().isEmpty()
                && (!frameTurbo1.getFrameButton().isEmpty() || !frameTurbo2.getFrameButton().isEmpty()));

        // если нет вестгейта выключаем
        if (frameWestgate.getFrameButton().isEmpty()) {
            connector2.setActive(false);
            connector4.setActive(false);
            connector5.setActive(false);
        }

        // если нет Pipes выключаем
        if (framePipes.getFrameButton().isEmpty()) {
            connector8.setActive(false);
            connector9.setActive(false);
            connector10.setActive(false);
        }

        // если тип вестгейта не с Turbo то выключаем
        if (!westGateType.equals(BaseCarContainer$BaseIntakeProto.WestgateType.WG_TURBO)) {
            connector2.setActive(false);
            connector4.setActive(false);
            connector5.setActive(false);
            connector8.setActive(false);
            connector9.setActive(false);
            connector10.setActive(false);
        }

        // если тип вестгейта не с Charger то выключаем
        if (!westGateType.equals(BaseCarContainer$BaseIntakeProto.WestgateType.WG_CHARGER)) {
            connector3.setActive(false);
            connector6.setActive(false);
            connector7.setActive(false);
        }
    }

    /**
     * Возвращает тип вестгейта
     * 
     * @return тип вестгейта
     */
    private BaseCarContainer$BaseIntakeProto.WestgateType getWestgateType() {
        UpgradeWidget westgateWidget = frameWestgate.getFrameButton().getUpgradeWidget();
        if (westgateWidget != null) {
            BaseIntake westgate = (BaseIntake) westgateWidget.getUpgrade();
            return westgate.getChargerType();
        }

        westgateWidget = frameWestgate.getFrameButton().getUpgradeWidget();
        if (westgateWidget != null) {
            BaseIntake westgate = (BaseIntake) westgateWidget.getUpgrade();
            return westgate.getChargerType();
        }

        return BaseCarContainer$BaseIntakeProto.WestgateType.WG_DEFAULT;
    }

    /**
     * Обновляет статус соединения
     * 
     * @param connector
     *            - линия соединения
     * @param button1
     *            - 1 слот
     * @param button2
     *            - 2 слот
     */
    private void updateConnector(final FrameConnectorBase connector, final FrameButton button1,
            final FrameButton button2) {
        // A single empty slot on either side turns the line off.
        connector.setActive(!button1.isEmpty() && !button2.isEmpty());
    }

    /**
     * Возвращает размеры компонента соединительной линии
     * 
     * @param x1
     *            - координата x первой точки
     * @param y1
     *            - координата y первой точки
     * @param x2
     *            - координата x второй точки
     * @param y2
     *            - координата y второй точки
     */
    private Vector2 getConnectorSize(final float x1, final float y1, final float x2, final float y2) {
        return new Vector2(Math.abs(x1 - x2), Math.abs(y1 - y2));
    }

    /**
     * Maps the westgate type to a mode: 1 for turbo, 2 for charger, 0 for anything else. Turbo
     * frames are active at full alpha only in mode 1, and the gears/rotors frames only in mode 2.
     * Otherwise they are inactive at half alpha, so with no westgate all four are dimmed. The
     * other five frames are not touched here.
     */
    private void activateTurboCharger() {
        BaseCarContainer$BaseIntakeProto.WestgateType westGateType = getWestgateType();
        int mode = 0;

        switch (westGateType) {
        case WG_TURBO:
            mode = 1;
            break;
        case WG_CHARGER:
            mode = 2;
            break;
        default:
            break;
        }

        frameTurbo1.getFrameButton().setActive(mode == 1);
        frameTurbo2.getFrameButton().setActive(mode == 1);
        frameTurbo1.getFrameButton().setAlpha(mode == 1 ? 1 : 0.5f);
        frameTurbo2.getFrameButton().setAlpha(mode == 1 ? 1 : 0.5f);

        frameRotors.getFrameButton().setActive(mode == 2);
        frameGears.getFrameButton().setActive(mode == 2);
        frameRotors.getFrameButton().setAlpha(mode == 2 ? 1 : 0.5f);
        frameGears.getFrameButton().setAlpha(mode == 2 ? 1 : 0.5f);
    }

    /**
     * Обновление текстовой плашки с бонусом/инфой по комплекту
     */
    private void updateBonusText() {
        UserCar currentCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        CarConfig carConfig = currentCar.getConfig();

        if (carConfig.hybrid) {
            int bonus = currentCar.getTurboSetBonus();
            if (bonus != 0) {
                String bonusStr = String.format(SRGame.getInstance().getString("L_INTAKE_SET_BONUS_2"), bonus);
                bonusText.setText(SRGame.getInstance().getString("L_INTAKE_SET_BONUS") + " " + bonusStr);
            } else {
                bonusText.setText(SRGame.getInstance().getString("L_INTAKE_SET_BONUS_DESC"));
            }
        } else if (carConfig.torqueShaping) {
            // The turbo bonus is scaled to a percentage and truncated when formatted. Example:
            // 0.125 becomes 12.5 and is shown as 12.
            float floatBonus = currentCar.getTurboBonus() * 100;
            if (floatBonus != 0) {
                String bonusStr = String.format(SRGame.getInstance().getString("L_CHARGER_SET_BONUS"),
                        (int) floatBonus);
                bonusText.setText(SRGame.getInstance().getString("L_CHARGER_SET") + " " + bonusStr);
            } else {
                bonusText.setText(SRGame.getInstance().getString("L_INTAKE_SET_BONUS_DESC"));
            }
        } else {
            bonusText.setText(SRGame.getInstance().getString("L_INTAKE_SET_BONUS_DESC"));
        }
    }

    @Override
    public void onEvent(Object sender, int event, Object... args) {
        if (isVisible() && sender instanceof User) {
            update((User) sender);
        }
    }

    /**
     * Слушатель событий окна улучшения
     * 
     */
    public static interface IntakeMenuListener extends MenuBaseListener {

        /**
         * Событие. Нажата ячейка турбо-модуля 1.
         */
        public void upgradeTurbo1Clicked();

        /**
         * Событие. Нажата ячейка турбо-модуля 2.
         */
        public void upgradeTurbo2Clicked();

        /**
         * Событие. Нажата ячейка воздушного фильтра.
         */
        public void upgradeAirFilterClicked();

        /**
         * Событие. Нажата ячейка интеркуллера.
         */
        public void upgradeIntercoolerClicked();

        /**
         * Событие. Нажата ячейка pipes.
         */
        public void upgradePipesClicked();

        /**
         * Событие. Нажата ячейка коллектора впуска.
         */
        public void upgradeIntakeMainfoldClicked();

        /**
         * Событие. Нажата ячейка вестгейта.
         */
        public void upgradeWestgateClicked();

        /**
         * Событие. Нажата ячейка коробки шестеренок.
         */
        public void upgradeGearsClicked();

        /**
         * Событие. Нажата ячейка роторов.
         */
        public void upgradeRotorClicked();

    }

    /**
     * The listener is kept in two places: the base class gets it through super, and this typed
     * field lets the click observers call the nine upgrade methods.
     */
    public void setListener(IntakeMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Возвращает пустую иконку слота с фоном
     * 
     * @return Table 
     */
    private Table createEmptyIcon(String atlasSpriteName) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasUpgradeIcons();
        Image background = new Image(new RoundedColorDrawable(Color.WHITE));
        background.setFillParent(true);
        Sprite iconSprite = atlas.createSprite(atlasSpriteName);
        Image icon = new Image(iconSprite);

        Table backgroundTable = new Table();
        backgroundTable.addActor(background);
        backgroundTable.add(icon).grow().pad(30);

        Table table = new Table();
        table.add(backgroundTable).grow().pad(63);

        return table;
    }
}
