/*
 * Online race screen that adds a ZenvoVexHandler controller and a countdown label to NetRaceStage.
 * act either updates the controller or starts it once the race stage has ground, and ticks the
 * countdown every frame. World events drive the rest: LOOK_TO_CAR switches the watched car,
 * TRAFFIC_LIGHT sets the light zones, and TIME_LEFT and FINISH start and stop the countdown on the
 * render thread. The controller is registered in the constructor and unregistered on both hide and
 * dispose.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

import java.util.Map;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;

import net.engio.mbassy.listener.Handler;

public class RaceScreen2 extends NetRaceStage {

    /**
     * Its listener takes 0.1 off the shown time on each call.
     */
    public final CountdownTimer2 countdown = new CountdownTimer2(0.1f);
    /**
     * As a field initializer this runs after the NetRaceStage constructor returns and before
     * register() in the constructor body. It therefore uses the hud and raceStage values set by
     * that point.
     */
    public final ZenvoVexHandler controller = createController();
    public TickingTimer timerLabel;
    public ObservableFloat timerTask;

    public RaceScreen2(BaseScreen backScreen,
                           long raceId,
                           boolean isSpectator,
                           TrackInfo trackInfo,
                           Map<Long, OnlineMember> participants,
                           GameResourceLoader loader) {
        super(backScreen, raceId, isSpectator, trackInfo, participants, loader);

        controller.register();
    }

    public final TickingTimer createTimerLabel() {
        TickingTimer label = new TickingTimer(1, 150.0f, 80.0f);
        label.setTextColor(Color.RED);
        label.setPosition(getWidth() / 2.0f - label.getPrefWidth() / 2.0f, getHeight() * 0.8f);
        label.setVisible(true);
        label.setMode(1);
        return label;
    }

    public final ZenvoVexHandler createController() {
        SirenSound siren = new SirenSound();
        siren.setMuted(true);
        return new ZenvoVexHandler(hud, raceStage, siren);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Not started until the race stage has ground; after that the car id from raceStage is
        // used to start it.
        if (controller.isActive()) {
            controller.update(delta);
        } else if (raceStage.getGround() != null){
            controller.start(raceStage.getCarId());
        }
        // Ticked every frame, even when no countdown was started.
        countdown.update(delta);
    }

    @Override
    public void onHide() {
        super.onHide();
        controller.unregister();
    }

    @Override
    public void dispose() {
        super.dispose();
        controller.unregister();
    }

    public final void handleLookToCar(LookToCarEvent wEvent) {
        // Only look events from the local player change the car; others are ignored.
        if (localPlayerId != wEvent.getOnlineMemberId()) return;
        long carId = wEvent.getLookCarId();
        raceStage.setCarId(carId);
        // The race stage and the controller are kept on the same car id.
        controller.setEventId(carId);
    }

    public final void startCountdown(float value) {
        if (timerLabel == null) {
            timerLabel = createTimerLabel();
        }
        // The label is built once and reused, then added back on every start because FINISH
        // removes it.
        addActor(timerLabel);
        timerTask = new ObservableFloat(value, timerLabel);
        countdown.setListener(delta -> {
            timerTask.add(-0.1f);
            // Stops at zero and sets exactly 0, so leftover float error never shows a negative
            // time. A start value of 3 takes about 30 calls.
            if (timerTask.getValue() <= 0.0f) {
                countdown.stop();
                timerTask.setValue(0.0f);
            }
        });
        countdown.start();
    }

    public final void handleTrafficLight(TrafficLightEvent wEvent) {
        // Expects the race stage to have ground. Only zones typed TRAFFIC_LIGHT are cast to
        // CrosswalkObject, so other zone types are never cast.
        Array<AbstractZenvoVex> zones = raceStage.getGround().getOwner().getTrack().getLimitZones();
        for (int i = 0; i < zones.size; i++) {
            AbstractZenvoVex zone = zones.get(i);
            if (Base$BaseZenvoVexProto.ZenvoVexType.TRAFFIC_LIGHT == zone.getLimitType()) {
                ((CrosswalkObject) zone).setLightState(wEvent.getState());
            }
        }
    }

    @Handler
    @Override
    public void handleWorldEvent(WorldEvent wEvent) {
        // Parent handling runs first; LOOK_TO_CAR and TRAFFIC_LIGHT are then handled on the
        // calling thread.
        super.handleWorldEvent(wEvent);
        switch (wEvent.getEventType()) {
            case LOOK_TO_CAR: {
                handleLookToCar((LookToCarEvent) wEvent);
                break;
            }
            case TRAFFIC_LIGHT: {
                handleTrafficLight((TrafficLightEvent) wEvent);
                break;
            }
            case TIME_LEFT: {
                // Gdx.app.postRunnable runs this on the render thread, where the stage actors are
                // used.
                Gdx.app.postRunnable(() -> startCountdown(wEvent.getValue()));
                break;
            }
            case FINISH: {
                // Also on the render thread. The label is removed from the stage but kept for a
                // later TIME_LEFT.
                Gdx.app.postRunnable(() -> {
                    countdown.stop();
                    if (timerLabel != null) {
                        timerLabel.remove();
                    }
                });
                break;
            }
        }
    }

    @Override
    public RaceScreen.RaceConfig createHudConfig(RaceLoadScreen2 backScreen) {
        RaceScreen.RaceConfig config = super.createHudConfig(backScreen);
        // Same HUD config as the parent, with the pit shown.
        config.showPit = true;
        return config;
    }

    @Override
    public CarViewScreen createRaceStage(CipherOptions opts,
                                          long raceId,
                                          boolean isSpectator,
                                          UserCar car0,
                                          UserCar car1) {
        // Only LONG_RACE builds a stage, using the screen's spectator flag and the local racer's
        // and opponent's cars. Every other race type gets null.
        switch (getRaceType()) {
            case LONG_RACE: {
                return new CarViewScreen(opts,
                                               raceId,
                                               spectator,
                                               localRacer.getCar(),
                                               opponent.getCar());
            }
            default: return null;
        }
    }
}
