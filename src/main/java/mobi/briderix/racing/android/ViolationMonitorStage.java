/*
 * Race stage that reacts to traffic-rule zones on the track. Each frame it filters upcoming limit
 * zones for the HUD, and it handles zone entry and violation events delivered by the event bus.
 * Methods marked @Handler pass their work to Gdx.app.postRunnable so it runs on the render thread.
 * Speed violations drive the HUD popup color, a sound and a short stop timer whose listener sets
 * the throttle, while stop-sign and traffic-light violations pause the sound and cut the player's
 * throttle. act advances the stop timer and, in long races, refreshes the zone list and the
 * current zone.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;

import net.engio.mbassy.listener.Handler;

public class ViolationMonitorStage extends RaceStage {

    /**
     * Played for large speed violations. It is paused by stop and traffic-light violations, and
     * released by stopRace or by entering a null zone.
     */
    public final SirenSound violationTimer = new SirenSound();
    /**
     * Created with 0.2 and advanced in act by the frame delta. Its listener sets a small throttle
     * value on the HUD.
     */
    public final CountdownTimer stopTimer = new CountdownTimer(0.2f);
    public final Array<AbstractZenvoVex> limitZones = new Array<>();

    public ViolationMonitorStage(BaseScreen screen, RaceType2 raceType,
            TrackInfo trackInfo, UserCar playerCar, byte[] enemyCarBytes,
            RaceStatistics statistics, Enemy enemy,
            byte[] carsParams, GameResourceLoader screenResourceLoader,
            boolean engineShow, RaceStartParams startParams) {
        super(screen, raceType, trackInfo, playerCar, enemyCarBytes,
                statistics, enemy, carsParams, screenResourceLoader,
                engineShow, startParams);

        this.violationTimer.setMuted(true);

        stopTimer.setListener(timer -> {
            hud.setThrottle(0.01f);
        });
        // Stopped at once, so it runs only after a large speed violation starts it.
        stopTimer.stop();
    }


    private void handleSpeedViolation(ZenvoVexViolationEvent event) {
        long carId = event.getCarId();

        Vehicle playerCar = raceView.getPlayerCar();
        Vehicle enemyCar = raceView.getOtherCar();

        if(playerCar != null && playerCar.getId() == carId) {
            playerViolated(event.getViolationSize());
        }

        if(enemyCar != null && enemyCar.getId() == carId) {
            enemyViolated(event.getViolationSize());
        }
    }

    private void enemyViolated(int violationValue) {
        if (BuildFlags.target.getDev()) {
            System.out.println("RaceStage: 725");
            System.out.println("Enemy is" + (violationValue != 0 ? " " : " not ") + "violating!");
        }
    }

    private void playerViolated(int violationValue) {
        if (BuildFlags.target.getDev()) {
            System.out.println("RaceStage: 825");
            System.out.println("Player is" + (violationValue != 0 ? " " : " not ") + "violating!");
        }

        // A size of 0 or less ends the violation through stopRace. Sizes from 1 to 19 cancel a
        // pending stop and turn the popup yellow. Sizes of 20 or more play the sound and, unless
        // HUD input is locked, start the stop timer with a red popup.
        if (violationValue <= 0) {
            this.stopRace();
            hud.hidePopup();
        } else if (violationValue > 0 && violationValue <= 19) {
            if (stopTimer.isRunning()) {
                stopTimer.stop();
            }

            hud.setPopupColor(new Color(1f, 1f, 0.1f, 1f));
        } else {
            this.violationTimer.play();
            if (!hud.isInputLocked()) {
                stopTimer.start();
                hud.setPopupColor(new Color(1f, 0.1f, 0.1f, 1f));
            }
        }
    }

    private void handleStopViolation(ZenvoVexViolationEvent event) {
        float playerCarX = raceView.getPlayerCar().getPhysics().getFront().x;

        // The comparison binds first: the handler proceeds when the ground's flipped state equals
        // "front x is below 0" and the event reports a violation. For example, on unflipped ground
        // with the front at x=5, false == false holds.
        if (raceView.getGround().isFlipped() == playerCarX < 0.0f && event.isViolating()) {
            violationTimer.pause();

            if (BuildFlags.target.getDev()) {
                System.out.println("STOP violated by car " + event.getCarId());
            }
            long playerCarId = raceView.getPlayerCar().getId();
            if (event.getCarId() == playerCarId) {
                hud.setThrottle(0.1f);
            }
        }
    }

    private void handleTrafficLightViolation(ZenvoVexViolationEvent event) {
        if (event.isViolating()) {
            violationTimer.pause();

            if (BuildFlags.target.getDev()) {
                System.out.println("Traffic lights violated by car " + event.getCarId());
            }

            long playerCarId = raceView.getPlayerCar().getId();
            if (event.getCarId() == playerCarId) {
                hud.setThrottle(0.1f);
            }
        }
    }

    private void updateLimitZones(Vehicle player, boolean flipped) {
        GroundController ground = raceView.getGround();
        Array limitZones = ground.getOwner().getTrack().getLimitZones();

        // Rebuilt from scratch on every call, so the HUD receives only the zones currently in
        // range.
        this.limitZones.clear();
        for (int i = 0; i < limitZones.size; i++) {
            AbstractZenvoVex zenvoVex = (AbstractZenvoVex) limitZones.get(i);
            // The distance is measured from the player's center x to the zone start, or to the
            // zone end for STOP zones.
            float distanceToLZStart = zenvoVex.getStart() - player.getPhysics().getCenter().x;
            if(zenvoVex.getLimitType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP){
                distanceToLZStart = zenvoVex.getEnd() - player.getPhysics().getCenter().x;
            }

            // keep only zones up to 150 units ahead in the driving direction
            if (!ground.isFlipped()) {
                if (0 < distanceToLZStart && distanceToLZStart < 150) {
                    this.limitZones.add(zenvoVex);
                }
            } else {
                // On flipped ground the sign is inverted. For example, a zone at x=100 with the
                // player at 180 gives -80, which becomes 80 and is kept.
                distanceToLZStart *= -1;
                if (0 < distanceToLZStart && distanceToLZStart < 150) {
                    this.limitZones.add(zenvoVex);
                }
            }
        }

        hud.setNitroItems(this.limitZones, player.getPhysics().getCenter().x, flipped);
    }

    @Override
    public void configureHudForRaceType(RaceType2 raceType, RaceScreen.RaceConfig config) {
        super.configureHudForRaceType(raceType, config);
        // Set after the parent has filled the config, so the pit display is always enabled for
        // this stage.
        config.showPit = true;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Nothing updates while the player car is absent or inactive, so the stop timer is frozen
        // as well.
        if (raceView.getPlayerCar() != null && raceView.getPlayerCar().isActive()) {
            stopTimer.update(delta);

            if (raceType == RaceType2.LONG_RACE && raceView.getGround() != null) {
                updateLimitZones(raceView.getPlayerCar(), raceView.getGround().isFlipped());
                AbstractZenvoVex currentZenvoVex = raceView.getReplay();
                // With no current zone, any pending stop is cancelled and the popup is hidden; the
                // progress ring then receives null.
                if (currentZenvoVex == null) {
                    stopTimer.stop();
                    hud.hidePopup();
                }

                hud.setProgressRingTarget(currentZenvoVex);
            }
        }
    }

    /**
     * Also reached when a speed violation reports a size of 0 or less.
     */
    public final void stopRace() {
        violationTimer.release();
        if (stopTimer.isRunning()) {
            stopTimer.stop();
        }
        hud.hidePopup();
    }

    @Handler
    public void onEnterZenvoVexEvent(ZenvoVexEnterEvent event) {
        // Deferred with postRunnable so that the zone change runs on the libGDX render thread.
        Gdx.app.postRunnable(() -> {
            long carId = event.getCarId();
            AbstractZenvoVex zenvoVex = event.getZenvoVex();

            // A null zone releases the sound, whichever car the event names.
            if (zenvoVex == null) {
                this.violationTimer.release();
            }

            Vehicle playerCar = this.raceView.getPlayerCar();

            if (playerCar != null && playerCar.getId() == carId) {
                // Only the player's current zone is stored; act reads it back through getReplay.
                this.raceView.setReplay(zenvoVex);
            }
        });
    }

    @Handler
    public void onViolationEvent(ZenvoVexViolationEvent event) {
        Gdx.app.postRunnable(() -> {
            Base$BaseZenvoVexProto.ZenvoVexType zoneType = event.getZoneType();
            // Zone types other than these three are ignored.
            switch (zoneType) {
                case TRAFFIC_LIGHT:
                    handleTrafficLightViolation(event);
                    break;

                case STOP:
                    handleStopViolation(event);
                    break;
                case SPEED: {
                    handleSpeedViolation(event);
                    break;
                }
            }

        });
    }
}
