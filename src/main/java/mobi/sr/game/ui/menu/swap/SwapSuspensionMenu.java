/*
 * Builds a suspension-swap screen with fifteen frame buttons, each bound to one slot of the user's
 * current car (four hubs, four shafts, four supports, cardan, drive traction and engine), fifteen
 * connectors between them and a next-step control in the middle. update copies each car slot into
 * its button, setting an upgrade widget when filled and null when empty, and enables the next-step
 * control only when the car reports the swap as ready. show first runs update, then fades the
 * screen in, packs and places every button, places each connector relative to those buttons and
 * lights the connectors through updateConnectors. Button clicks play a sound and go to the
 * matching SwapSuspensionMenuListener method, and User events refresh buttons and connectors while
 * the menu is visible.
 */
package mobi.sr.game.ui.menu.swap;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.frame.FrameButton;
import mobi.sr.game.ui.frame.FrameButton.FrameButtonContainer;
import mobi.sr.game.ui.frame.FrameConnector;
import mobi.sr.game.ui.frame.FrameConnectorBase;
import mobi.sr.game.ui.frame.FrameConnectorBase.FrameConnectorBottomRight;
import mobi.sr.game.ui.frame.FrameConnectorBase.FrameConnectorStraight;
import mobi.sr.game.ui.frame.FrameConnectorBase.FrameConnectorTopRight;
import mobi.sr.game.ui.frame.IConnector;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.user.User;

/**
 * Переустановка подвески.
 *
 */
public class SwapSuspensionMenu extends MenuBase implements IObserver {

    /**
     * Typed copy of the listener given to setListener; it is null until then, and each handler
     * passes it through checkListener before calling it.
     */
    private SwapSuspensionMenuListener listener;

    /**
     * Click sound fetched once when the menu is built; it may be null, so every button handler
     * tests it before playing.
     */
    private Sound soundClick = SRGame.getInstance().getSound(SRSounds
            .BUTTON_CLICK);

    /**
     * Next-step control, observed rather than clicked: its event id 1 forwards to
     * listener.electric(). It starts disabled and is enabled only by update when the car is
     * swap-ready.
     */
    private CompileElectro nextStep = new CompileElectro();

    private Container rootContainer;
    /**
     * Hub buttons; by the placement in show, the ones ending in 1 sit on the bottom row and those
     * ending in 2 on the top row, rear on the left and front on the right. Shafts and supports
     * below follow the same scheme.
     */
    private FrameButtonContainer frontHub1, frontHub2, rearHub1, rearHub2;
    private FrameButtonContainer frontShaft1, frontShaft2, rearShaft1,
            rearShaft2;
    private FrameButtonContainer frontSupport1, frontSupport2, rearSupport1,
            rearSupport2;
    /**
     * cardan and driveTraction form the middle row on the left; engine is the large 400 by 400
     * button centred under frontShaft2.
     */
    private FrameButtonContainer cardan, driveTraction, engine;

    /**
     * connector1 to connector9 are horizontal links, each placed at the right edge of one button
     * of the pair it joins in updateConnectors.
     */
    private FrameConnector connector1;
    private FrameConnector connector2;
    private FrameConnector connector3;
    private FrameConnector connector4;
    private FrameConnector connector5;
    private FrameConnector connector6;
    private FrameConnector connector7;
    private FrameConnector connector8;
    private FrameConnector connector9;
    /**
     * connector10 and connector11 are switched to vertical in show and join the rear hubs to the
     * cardan; connector12 and connector13 run from driveTraction to nextStep and from nextStep to
     * engine.
     */
    private FrameConnectorStraight connector10;
    private FrameConnectorStraight connector11;
    private FrameConnectorStraight connector12;
    private FrameConnectorStraight connector13;
    /**
     * Corner pieces sized 70 by 170 in show; they join the engine to frontHub2 and frontHub1 in
     * updateConnectors.
     */
    private FrameConnectorBottomRight connector14;
    private FrameConnectorTopRight connector15;

    /**
     * Конструктор класса
     *
     * @param stage {@link GameStage}
     */
    public SwapSuspensionMenu(GameStage stage) {
        super(stage, false);

        // Disabled from the start so the next step cannot fire before update has checked the car.
        nextStep.setDisabled(true);

        // Every button, connector and nextStep lives in this one container, so show and hide fade
        // the whole screen by animating only its alpha.
        rootContainer = new Container();
        rootContainer.setFillParent(true);

        addActor(rootContainer);

        rootContainer.addActor(nextStep);

        // Buttons of the same kind share one localized label key, so the four hub buttons show
        // identical text and are told apart only by position.
        frontHub1 = new FrameButtonContainer(new FrameButton(SRGame.getInstance()
                .getString("L_UPGRADE_TYPE_HUB")));
        frontHub2 = new FrameButtonContainer(new FrameButton(SRGame.getInstance()
                .getString("L_UPGRADE_TYPE_HUB")));
        rearHub1 = new FrameButtonContainer(new FrameButton(SRGame.getInstance()
                .getString("L_UPGRADE_TYPE_HUB")));
        rearHub2 = new FrameButtonContainer(new FrameButton(SRGame.getInstance()
                .getString("L_UPGRADE_TYPE_HUB")));

        frontShaft1 = new FrameButtonContainer(new FrameButton(SRGame.getInstance()
                .getString("L_UPGRADE_TYPE_SHAFT")));
        frontShaft2 = new FrameButtonContainer(new FrameButton(SRGame.getInstance()
                .getString("L_UPGRADE_TYPE_SHAFT")));
        rearShaft1 = new FrameButtonContainer(new FrameButton(SRGame.getInstance()
                .getString("L_UPGRADE_TYPE_SHAFT")));
        rearShaft2 = new FrameButtonContainer(new FrameButton(SRGame.getInstance()
                .getString("L_UPGRADE_TYPE_SHAFT")));

        frontSupport1 = new FrameButtonContainer(new FrameButton(SRGame.
                getInstance().getString("L_UPGRADE_TYPE_SUPPORT")));
        frontSupport2 = new FrameButtonContainer(new FrameButton(SRGame.
                getInstance().getString("L_UPGRADE_TYPE_SUPPORT")));
        rearSupport1 = new FrameButtonContainer(new FrameButton(SRGame.getInstance()
                .getString("L_UPGRADE_TYPE_SUPPORT")));
        rearSupport2 = new FrameButtonContainer(new FrameButton(SRGame.getInstance()
                .getString("L_UPGRADE_TYPE_SUPPORT")));

        cardan = new FrameButtonContainer(new FrameButton(SRGame.
                getInstance().getString("L_UPGRADE_TYPE_CARDAN")));
        driveTraction = new FrameButtonContainer(new FrameButton(SRGame.
                getInstance().getString("L_UPGRADE_TYPE_TRACTION")));
        // Only the engine button is built with showFixture(), which returns the button itself so
        // it can be wrapped directly.
        engine = new FrameButtonContainer(new FrameButton(SRGame.getInstance()
                .getString("L_ENGINE_UPGRADE")).showFixture());

        connector1 = new FrameConnector(0);
        connector2 = new FrameConnector(0);
        connector3 = new FrameConnector(0);
        connector4 = new FrameConnector(0);
        connector5 = new FrameConnector(0);
        connector6 = new FrameConnector(0);
        connector7 = new FrameConnector(0);
        connector8 = new FrameConnector(0);
        connector9 = new FrameConnector(0);
        connector10 = new FrameConnectorBase.FrameConnectorStraight();
        connector11 = new FrameConnectorBase.FrameConnectorStraight();
        connector12 = new FrameConnectorBase.FrameConnectorStraight();
        connector13 = new FrameConnectorBase.FrameConnectorStraight();
        connector14 = new FrameConnectorBase.FrameConnectorBottomRight();
        connector15 = new FrameConnectorBase.FrameConnectorTopRight();

        rootContainer.addActor(frontHub1);
        rootContainer.addActor(frontHub2);
        rootContainer.addActor(rearHub1);
        rootContainer.addActor(rearHub2);

        rootContainer.addActor(frontShaft1);
        rootContainer.addActor(frontShaft2);
        rootContainer.addActor(rearShaft1);
        rootContainer.addActor(rearShaft2);

        rootContainer.addActor(frontSupport1);
        rootContainer.addActor(frontSupport2);
        rootContainer.addActor(rearSupport1);
        rootContainer.addActor(rearSupport2);

        rootContainer.addActor(cardan);
        rootContainer.addActor(driveTraction);
        rootContainer.addActor(engine);

        // Only the two connectors later made vertical get transform enabled.
        connector10.setTransform(true);
        connector11.setTransform(true);

        // Packing gives each connector its preferred size; connector1 to connector9 keep it, and
        // show reads their packed height to centre them vertically, while the others get their
        // width or size replaced in show.
        connector1.pack();
        connector2.pack();
        connector3.pack();
        connector4.pack();
        connector5.pack();
        connector6.pack();
        connector7.pack();
        connector8.pack();
        connector9.pack();
        connector10.pack();
        connector11.pack();
        connector12.pack();
        connector13.pack();
        connector14.pack();
        connector15.pack();

        rootContainer.addActor(connector1);
        rootContainer.addActor(connector2);
        rootContainer.addActor(connector3);
        rootContainer.addActor(connector4);
        rootContainer.addActor(connector5);
        rootContainer.addActor(connector6);
        rootContainer.addActor(connector7);
        rootContainer.addActor(connector8);
        rootContainer.addActor(connector9);
        rootContainer.addActor(connector10);
        rootContainer.addActor(connector11);
        rootContainer.addActor(connector12);
        rootContainer.addActor(connector13);
        rootContainer.addActor(connector14);
        rootContainer.addActor(connector15);

        addListeners();
    }

    /**
     * Registers one observer on nextStep and one click handler per button. Button handlers call
     * super.clicked, play the sound if it loaded, then forward only when checkListener accepts the
     * listener and the menu is not closed; the handlers from rearHub2 onward also require
     * isShown().
     */
    private void addListeners() {
        // Unlike the buttons, the next-step observer plays no click sound.
        nextStep.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int id, Object... args) {
                // event 1 is the click on the next-step button
                if (id == 1) {
                    // The same gate as the buttons: no callback without an accepted listener or
                    // while the menu is closed.
                    if (checkListener(listener) && !isClosed()) {
                        listener.electric();
                    }
                }
            }
        });

        // Each handler below differs only in the button it is attached to and the listener method
        // it calls.
        frontHub1.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener) && !isClosed()) {
                    listener.frontHub1();
                }
            }
        });

        frontHub2.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener) && !isClosed()) {
                    listener.frontHub2();
                }
            }
        });

        rearHub1.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener) && !isClosed()) {
                    listener.rearHub1();
                }
            }
        });

        rearHub2.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                // From here on handlers add isShown(), so a click while the menu is not shown is
                // ignored even if it is not closed.
                if (checkListener(listener) && !isClosed() && isShown()) {
                    listener.rearHub2();
                }
            }
        });

        frontShaft1.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener) && !isClosed() && isShown()) {
                    listener.frontShaft1();
                }
            }
        });

        frontShaft2.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener) && !isClosed() && isShown()) {
                    listener.frontShaft2();
                }
            }
        });

        rearShaft1.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener) && !isClosed() && isShown()) {
                    listener.rearShaft1();
                }
            }
        });

        rearShaft2.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener) && !isClosed() && isShown()) {
                    listener.rearShaft2();
                }
            }
        });

        frontSupport1.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener) && !isClosed() && isShown()) {
                    listener.frontSupport1();
                }
            }
        });

        frontSupport2.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener) && !isClosed() && isShown()) {
                    listener.frontSupport2();
                }
            }
        });

        rearSupport1.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener) && !isClosed() && isShown()) {
                    listener.rearSupport1();
                }
            }
        });

        rearSupport2.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener) && !isClosed() && isShown()) {
                    listener.rearSupport2();
                }
            }
        });

        // The engine handler goes to listener.engine(); cardan and driveTraction follow with their
        // own callbacks.
        engine.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener) && !isClosed() && isShown()) {
                    listener.engine();
                }
            }
        });

        cardan.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener) && !isClosed() && isShown()) {
                    listener.cardan();
                }
            }
        });

        driveTraction.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener) && !isClosed() && isShown()) {
                    listener.driveTraction();
                }
            }
        });
    }

    /**
     * Lights a connector only when both joined buttons are non-empty. Example: rearSupport1 filled
     * but rearShaft1 empty makes connector1 inactive; filling rearShaft1 and refreshing lights it.
     */
    private void activateConnector(IConnector connector,
                                   FrameButtonContainer container0,
                                   FrameButtonContainer container1) {
        FrameButton btn0, btn1;

        btn0 = container0.getFrameButton();
        btn1 = container1.getFrameButton();

        // The state is set both ways, so a connector lit earlier goes dark once either slot is
        // emptied.
        if (!btn0.isEmpty() && !btn1.isEmpty()) {
            connector.setActive(true);
        } else {
            connector.setActive(false);
        }
    }

    /**
     * Each connector is paired with the buttons it joins. Connector state is recomputed only here,
     * at the end of show(), on a user event or when called from outside; update() alone does not.
     */
    public void updateConnectors() {
        activateConnector(connector1, rearSupport1, rearShaft1);
        activateConnector(connector2, rearHub1, rearShaft1);
        activateConnector(connector3, rearSupport2, rearShaft2);
        activateConnector(connector4, rearHub2, rearShaft2);
        activateConnector(connector5, frontHub1, frontShaft1);
        activateConnector(connector6, frontSupport1, frontShaft1);
        activateConnector(connector7, frontHub2, frontShaft2);
        activateConnector(connector8, frontSupport2, frontShaft2);
        // connector9 joins cardan to driveTraction; connector10 and connector11 join the two rear
        // hubs to the cardan.
        activateConnector(connector9, cardan, driveTraction);
        activateConnector(connector10, rearHub2, cardan);
        activateConnector(connector11, rearHub1, cardan);
        // The corner pieces need the engine and a front hub to be filled.
        activateConnector(connector14, engine, frontHub2);
        activateConnector(connector15, engine, frontHub1);
        // connector12 and connector13 each end at nextStep, which has no frame button, so each
        // depends on one button only.
        connector12.setActive(!driveTraction.getFrameButton().isEmpty());
        connector13.setActive(!this.engine.getFrameButton().isEmpty());
    }

    /**
     * Reads the current car from the user's garage, so user and current car must be non-null. Each
     * of the fifteen slots is mapped to its button: an empty slot clears the widget, a filled one
     * gets a new UpgradeWidget built from the installed part. Connectors are left untouched.
     */
    public void update(User user) {
        UserCar car;

        car = user.getGarage().getCurrentCar();

        // The next-step control follows isSwapSuspensionReady on every call, so it can also become
        // disabled again.
        if (car.isSwapSuspensionReady()) {
            nextStep.setDisabled(false);
        } else {
            nextStep.setDisabled(true);
        }

        // Same pattern for every slot below: clear on empty, otherwise rebuild the widget from the
        // installed upgrade.
        if (car.getFrontHubSlot1().isEmpty()) {
            frontHub1.getFrameButton().setUpgradeWidget(null);
        } else {
            frontHub1.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(car.getFrontHubSlot1().getInstalled()));
        }

        if (car.getFrontHubSlot2().isEmpty()) {
            frontHub2.getFrameButton().setUpgradeWidget(null);
        } else {
            frontHub2.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(car.getFrontHubSlot2().getInstalled()));
        }

        if (car.getRearHubSlot1().isEmpty()) {
            rearHub1.getFrameButton().setUpgradeWidget(null);
        } else {
            rearHub1.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(car.getRearHubSlot1().getInstalled()));
        }

        if (car.getRearHubSlot2().isEmpty()) {
            rearHub2.getFrameButton().setUpgradeWidget(null);
        } else {
            rearHub2.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(car.getRearHubSlot2().getInstalled()));
        }

        if (car.getFrontShaftSlot1().isEmpty()) {
            frontShaft1.getFrameButton().setUpgradeWidget(null);
        } else {
            frontShaft1.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(car.getFrontShaftSlot1().getInstalled()));
        }

        if (car.getFrontShaftSlot2().isEmpty()) {
            frontShaft2.getFrameButton().setUpgradeWidget(null);
        } else {
            frontShaft2.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(car.getFrontShaftSlot2().getInstalled()));
        }

        if (car.getRearShaftSlot1().isEmpty()) {
            rearShaft1.getFrameButton().setUpgradeWidget(null);
        } else {
            rearShaft1.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(car.getRearShaftSlot1().getInstalled()));
        }

        if (car.getRearShaftSlot2().isEmpty()) {
            rearShaft2.getFrameButton().setUpgradeWidget(null);
        } else {
            rearShaft2.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(car.getRearShaftSlot2().getInstalled()));
        }

        if (car.getFrontSuspensionSupportSlot1().isEmpty()) {
            frontSupport1.getFrameButton().setUpgradeWidget(null);
        } else {
            frontSupport1.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(car.getFrontSuspensionSupportSlot1().getInstalled()));
        }

        if (car.getFrontSuspensionSupportSlot2().isEmpty()) {
            frontSupport2.getFrameButton().setUpgradeWidget(null);
        } else {
            frontSupport2.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(car.getFrontSuspensionSupportSlot2().getInstalled()));
        }

        if (car.getRearSuspensionSupportSlot1().isEmpty()) {
            rearSupport1.getFrameButton().setUpgradeWidget(null);
        } else {
            rearSupport1.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(car.getRearSuspensionSupportSlot1().getInstalled()));
        }

        if (car.getRearSuspensionSupportSlot2().isEmpty()) {
            rearSupport2.getFrameButton().setUpgradeWidget(null);
        } else {
            rearSupport2.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(car.getRearSuspensionSupportSlot2().getInstalled()));
        }

        // Engine, cardan and drive traction are single slots, unlike the paired hubs, shafts and
        // supports.
        if (car.getEngineSlot().isEmpty()) {
            engine.getFrameButton().setUpgradeWidget(null);
        } else {
            engine.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(car.getEngineSlot().getInstalled()));
        }

        if (car.getCardanShaftSlot().isEmpty()) {
            cardan.getFrameButton().setUpgradeWidget(null);
        } else {
            cardan.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(car.getCardanShaftSlot().getInstalled()));
        }

        if (car.getDriveTractionSlot().isEmpty()) {
            driveTraction.getFrameButton().setUpgradeWidget(null);
        } else {
            driveTraction.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(car.getDriveTractionSlot().getInstalled()));
        }
    }

    /**
     * Adds nothing to the base layout; every position on this screen is computed in show.
     */
    @Override
    public void layout() {
        super.layout();
    }

    @Override
    public void show(CompleteHandler handler) {
        // update runs before packing below, so button sizes are packed with the widgets of the
        // current car.
        update(SRGame.getInstance().getUser());
        super.show(handler);

        float w, h;

        // Menu size read after super.show; all positions below are derived from it.
        w = getWidth();
        h = getHeight();

        rootContainer.clearActions();
        // clearActions drops any fade still running from hide; alpha is then set to 0 at once and
        // raised to 1 over 0.2 seconds.
        rootContainer.addAction(Actions.sequence(Actions.alpha(0.0f), Actions.alpha(1.0f, 0.2f, VISIBLE_INTERPOLATION)));

        rearHub1.pack();
        rearHub2.pack();
        rearShaft1.pack();
        rearShaft2.pack();
        rearSupport1.pack();
        rearSupport2.pack();
        this.cardan.pack();
        driveTraction.pack();
        this.frontHub1.pack();
        frontHub2.pack();
        frontShaft1.pack();
        frontShaft2.pack();
        frontSupport1.pack();
        frontSupport2.pack();
        // The engine's preferred size is fixed before packing so it always packs to 400 by 400
        // whatever it contains.
        this.engine.setPrefWidth(400.0f).setPrefHeight(400.0f);
        this.engine.pack();

        // ЗАДНЯЯ ОСЬ

        rearHub1.setPosition(25.0f, 25.0f);
        // Each following button starts 13 units before the right edge of the previous one (minus
        // 21 plus 8), so neighbours overlap. Example: rearHub1 at x 25 with width 200 puts
        // rearShaft1 at 25 + 200 - 13 = 212.
        rearShaft1.setPosition(rearHub1.getX() + rearHub1.getWidth() - 21.0f + 8.0f, 25.0f);
        rearSupport1.setPosition(rearShaft1.getX() + rearShaft1.getWidth() - 21.0f + 8.0f, 25.0f);
        // The top row keeps a 25 margin from the top edge, and all six top-row buttons use
        // rearHub2's height for their y.
        rearHub2.setPosition(25.0f, h - 25.0f - rearHub2.getHeight());
        rearShaft2.setPosition(rearHub2.getX() + rearHub2.getWidth() - 21.0f + 8.0f, h - 25.0f - rearHub2.getHeight());
        rearSupport2.setPosition(rearShaft2.getX() + rearShaft2.getWidth() - 21.0f + 8.0f, h - 25.0f - rearHub2.getHeight());

        // ПЕРЕДНЯЯ ОСЬ

        this.frontHub1.setPosition(w - 25.0f - this.frontHub1.getWidth(), 25.0f);
        // Front side mirrors the rear: placed leftward from the right margin, each button ending
        // 13 units inside its neighbour. Example: w 1280 and frontHub1 width 200 give x 1055; a
        // shaft of width 180 then gets 1055 - 180 + 13 = 888.
        frontShaft1.setPosition(this.frontHub1.getX() - frontShaft1.getWidth() + 21.0f - 8.0f, 25.0f);
        frontSupport1.setPosition(frontShaft1.getX() - frontSupport1.getWidth() + 21.0f - 8.0f, 25.0f);
        // The front top row uses rearHub2's height as well, so it stays aligned with the rear top
        // row.
        frontHub2.setPosition(w - 25.0f - frontHub2.getWidth(), h - 25.0f - rearHub2.getHeight());
        frontShaft2.setPosition(frontHub2.getX() - frontShaft2.getWidth() + 21.0f - 8.0f, h - 25.0f - rearHub2.getHeight());
        frontSupport2.setPosition(frontShaft2.getX() - frontSupport2.getWidth() + 21.0f - 8.0f, h - 25.0f - rearHub2.getHeight());

        // КАРДАН И ПРИВОД

        this.cardan.setPosition(25.0f, h * 0.5f - this.cardan.getHeight() * 0.5f);
        // driveTraction follows the cardan with the same 13 unit overlap, and both are centred on
        // half the menu height.
        driveTraction.setPosition(this.cardan.getX() + this.cardan.getWidth() - 21.0f + 8.0f, h * 0.5f - driveTraction.getHeight() * 0.5f);
        // nextStep is centred on the menu, between driveTraction on the left and the engine on the
        // right.
        nextStep.setPosition(w * 0.5f - nextStep.getWidth() * 0.5f, h * 0.5f - nextStep.getHeight() * 0.5f);
        // The engine is centred horizontally on frontShaft2's centre and vertically on the menu,
        // so frontShaft2 must already be placed.
        this.engine.setPosition(frontShaft2.getX() + frontShaft2.getWidth() * 0.5f - this.engine.getWidth() * 0.5f, h * 0.5f - this.engine.getHeight() * 0.5f);

        // СОЕДИНИТЕЛИ

        connector1.setPosition(rearShaft1.getX() + rearShaft1.getWidth() - 10.5f, rearShaft1.getY() + rearShaft1.getHeight() * 0.5f - connector1.getHeight() * 0.5f);
        connector2.setPosition(rearHub1.getX() + rearHub1.getWidth() - 10.5f, rearHub1.getY() + rearHub1.getHeight() * 0.5f - connector2.getHeight() * 0.5f);
        connector3.setPosition(rearShaft2.getX() + rearShaft2.getWidth() - 10.5f, rearShaft2.getY() + rearShaft2.getHeight() * 0.5f - connector3.getHeight() * 0.5f);
        connector4.setPosition(rearHub2.getX() + rearHub2.getWidth() - 10.5f, rearHub2.getY() + rearHub2.getHeight() * 0.5f - connector4.getHeight() * 0.5f);
        connector5.setPosition(frontShaft1.getX() + frontShaft1.getWidth() - 10.5f, frontShaft1.getY() + frontShaft1.getHeight() * 0.5f - connector5.getHeight() * 0.5f);
        connector6.setPosition(frontSupport1.getX() + frontSupport1.getWidth() - 10.5f, frontSupport1.getY() + frontSupport1.getHeight() * 0.5f - connector6.getHeight() * 0.5f);
        connector7.setPosition(frontShaft2.getX() + frontShaft2.getWidth() - 10.5f, frontShaft2.getY() + frontShaft2.getHeight() * 0.5f - connector7.getHeight() * 0.5f);
        connector8.setPosition(frontSupport2.getX() + frontSupport2.getWidth() - 10.5f, frontSupport2.getY() + frontSupport2.getHeight() * 0.5f - connector8.getHeight() * 0.5f);
        connector9.setPosition(this.cardan.getX() + this.cardan.getWidth() - 10.5f, this.cardan.getY() + this.cardan.getHeight() * 0.5f - connector9.getHeight() * 0.5f);

        // Its width is set to the vertical gap between 10.5 below the cardan's top and 10.5 above
        // rearHub2's bottom; Math.abs keeps it positive. Example: cardan y 300 height 100 gives
        // 389.5, rearHub2 y 600 gives 610.5, width 221.
        connector10.setVertical();
        connector10.setWidth(Math.abs((this.cardan.getY() + this.cardan.getHeight() - 10.5f) - (rearHub2.getY() + 10.5f)));
        connector10.setPosition(rearHub2.getX() + rearHub2.getWidth() * 0.5f, this.cardan.getY() + this.cardan.getHeight() - 10.5f - connector10.getHeight() * 0.5f);

        connector11.setVertical();
        // The mirror case below the cardan: from 10.5 above the cardan's bottom to 10.5 below
        // rearHub1's top, placed at rearHub1's horizontal centre.
        connector11.setWidth(Math.abs((this.cardan.getY() + 10.5f) - (rearHub1.getY() + rearHub1.getHeight() - 10.5f)));
        connector11.setPosition(rearHub1.getX() + rearHub1.getWidth() * 0.5f, rearHub1.getY() + rearHub1.getHeight()
                - 10.5f - connector11.getHeight() * 0.5f);

        // Starting 10.5 inside driveTraction's right edge with width gap plus 10.5 makes
        // connector12 end exactly at nextStep's left edge.
        connector12.setWidth((nextStep.getX() - (driveTraction.getX()
                + driveTraction.getWidth())) + 10.5f);
        connector12.setPosition(driveTraction.getX() + driveTraction.getWidth()
                - 10.5f, driveTraction.getY() + driveTraction.getHeight()
                * 0.5f - connector12.getHeight() * 0.5f);

        // connector13 starts at nextStep's right edge and is 17 longer than the gap, so it reaches
        // 17 units into the engine button.
        connector13.setWidth((this.engine.getX() - (nextStep.getX()
                + nextStep.getWidth())) + 17.0f);
        connector13.setPosition(nextStep.getX() + nextStep.getWidth(), nextStep
                .getY() + nextStep.getHeight() * 0.5f
                - connector13.getHeight() * 0.5f);

        // connector14 starts 15 units inside the engine's right edge and ends 9 units above the
        // bottom of frontSupport2 on the top row.
        connector14.setSize(70.0f, 170.0f);
        connector14.setPosition(this.engine.getX()
                + this.engine.getWidth() - 15.0f, frontSupport2.getY()
                - connector14.getHeight() + 9.0f);

        // connector15 starts 9 units below the top edge of frontSupport1 on the bottom row.
        connector15.setSize(70.0f, 170.0f);
        connector15.setPosition(this.engine.getX()
                + this.engine.getWidth() - 15.0f, frontSupport1.getY()
                + frontSupport1.getHeight() - 9.0f);

        // Runs last so connector states match the slots update has just loaded.
        updateConnectors();
    }

    @Override
    public void hide(CompleteHandler handler) {
        // Fades to transparent over 0.2 seconds after the base hide; clearActions stops a fade-in
        // that has not finished.
        super.hide(handler);

        rootContainer.clearActions();
        rootContainer.addAction(Actions.sequence(Actions.alpha(0.0f, 0.2f, VISIBLE_INTERPOLATION)));
    }

    /**
     * Установка слушателя
     *
     * @param listener {@linkplain SwapSuspensionMenuListener}
     */
    public void setListener(SwapSuspensionMenuListener listener) {
        // Given to the base menu for its own callbacks and kept here with the full type for the
        // slot callbacks.
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    protected void onSubscribeReady() {
        super.onSubscribeReady();
        // Subscribes this menu as an observer once the base reports it is ready; onEvent then
        // receives the events.
        subscribe(this);
    }

    @Override
    public void onEvent(Object source, int id, Object... args) {

        // Only User sources refresh the screen, and only while it is visible; connectors are
        // recomputed after update so they match the new slots.
        if (isVisible() && source instanceof User) {
            update((User) source);
            updateConnectors();
        }
    }

    /**
     * electric() is fired by the next-step control; each other method matches the button field of
     * the same name and fires on its click.
     */
    public interface SwapSuspensionMenuListener extends MenuBase.MenuBaseListener {

        public void electric();

        public void frontHub1();

        public void frontHub2();

        public void rearHub1();

        public void rearHub2();

        public void frontShaft1();

        public void frontShaft2();

        public void rearShaft1();

        public void rearShaft2();

        public void frontSupport1();

        public void frontSupport2();

        public void rearSupport1();

        public void rearSupport2();

        public void engine();

        public void cardan();

        public void driveTraction();
    }
}
