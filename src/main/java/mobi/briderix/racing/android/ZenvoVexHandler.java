/*
 * Runs the limit-zone part of a race for one car. start() puts zone markers on the top bar, sets
 * the car id that incoming WorldEvents must match, and turns on running. Once register()
 * subscribes the handler to the event bus, matching zone events are handed to the libGDX render
 * thread, where they update the current zone, the siren and the HUD popup. update() runs each
 * frame while running and feeds the HUD the current zone and the zones within 150 units of the
 * car.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;

import net.engio.mbassy.listener.Handler;

public class ZenvoVexHandler {
    public boolean active = false;
    public boolean running = false;
    /**
     * Matched against event.getCarId(); stays -1 until start() sets the real id.
     */
    public long eventId = -1;
    public final VehicleActor game;
    public final RaceScreen hud;
    public final SirenSound effects;
    public final Array<AbstractZenvoVex> visibleZones = new Array<>(5);

    public AbstractZenvoVex currentZone;

    public ZenvoVexHandler(RaceScreen hud, VehicleActor game, SirenSound effects) {
        this.hud = hud;
        this.game = game;
        this.effects = effects;
    }

    /**
     * Power at or below 0 stops the siren and hides the popup; 1 to 19 turns the popup yellow with
     * the siren stopped; 20 or more plays the siren with a red popup, so 25 gives red.
     */
    public final void showStatus(boolean isShutDown, int power) {
        if (power <= 0) {
            this.effects.release();
            hud.hidePopup();
        } else if (power > 0 && power <= 19) {
            hud.setPopupColor(new Color(1f, 1f, 0.1f, 1f));
            this.effects.release();
        } else {
            this.effects.play();
            hud.setPopupColor(new Color(1f, 0.1f, 0.1f, 1f));
        }
    }

    public final void drawZones() {
        TopBar top = hud.getTopBar();
        Track track = game.getGround().getOwner().getTrack();

        // Marker positions are fractions of track distance. STOP zones are placed at their end and
        // others at their start, so a STOP zone ending at 800 on a 1000-long track sits at 0.8.
        float stub = track.getDistance();
        for (Object item : track.getLimitZones()) {
            AbstractZenvoVex zone = (AbstractZenvoVex) item;
            float x_start = zone.getStart();
            float x_end = zone.getEnd();

            if (zone.getLimitType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP) {
                top.addItem(zone.createWidget(false), x_end / stub);
            } else {
                top.addItem(zone.createWidget(true), x_start / stub);
            }
        }
    }

    public void start(long eventId) {
        drawZones();

        this.active = true;
        this.running = true;

        setEventId(eventId);
    }

    public final boolean matchesEvent(WorldEvent event) {
        return event.getCarId() == this.eventId;
    }

    public boolean isActive() {
        return active;
    }

    @Handler
    public void handleWorldEvent(final WorldEvent event) {
        // Events that arrive before start() or that belong to another car are dropped.
        if (!running || !matchesEvent(event)) {
            return;
        }

        switch (event.getEventType()) {
            case LIMIT_ZONE_ENTER:
                // The handlers change the HUD, so they are queued on the libGDX render thread
                // instead of running inside this call.
                Gdx.app.postRunnable(() -> onZoneEnter((ZenvoVexEnterEvent) event));
                break;
            case LIMIT_ZONE_STOP:
                Gdx.app.postRunnable(() -> onZoneStop((ZenvoVexStopEvent) event));
                break;
            case LIMIT_ZONE_VIOLATION:
                Gdx.app.postRunnable(() -> onZoneViolation((ZenvoVexViolationEvent) event));
                break;
            default:
                break;
        }
    }

    public final void onZoneEnter(ZenvoVexEnterEvent event) {
        AbstractZenvoVex zone = event.getZenvoVex();

        // A null zone stops the siren, and the null currentZone makes update() hide the popup.
        if (zone == null) {
            effects.release();
        }

        currentZone = zone;
    }

    public final void onZoneStop(ZenvoVexStopEvent event) {
        Vehicle engine = this.game.getPlayerCar();
        if (engine != null && Base$BaseZenvoVexProto.ZenvoVexType.STOP == event.getType()) {
            this.hud.setPopupColorAndHide(Color.GREEN);
        }
    }

    public final void onZoneViolation(ZenvoVexViolationEvent event) {
        showStatus(event.isViolating(), event.getViolationSize());
        if (event.isViolating()) {
            hud.setThrottleValue(event.getMultipleAward());
        }
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void register() {
        GameApp.getInstance().getEventBus().subscribe(this);
    }

    public void unregister() {
        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

    /**
     * Does nothing until start(); the popup is hidden whenever no zone is current, and the
     * progress ring gets currentZone in every case.
     */
    public void update(float delta) {
        if (running) {
            if (currentZone == null) {
                // mark that zone is over.
                hud.hidePopup();
            }
            hud.setProgressRingTarget(currentZone);

            Vehicle engine = game.getPlayerCar();
            GroundController ground = game.getGround();
            if (engine != null && ground != null) {
                collectVisibleZones(engine, ground.isFlipped());
            }
        }
    }

    public final void collectVisibleZones(Vehicle engine, boolean flipped) {
        GroundController ground = game.getGround();

        Array<AbstractZenvoVex> zones = ground.getOwner().getTrack().getLimitZones();
        visibleZones.clear();

        for (int i = 0; i < zones.size; i++) {
            AbstractZenvoVex zone = zones.get(i);
            // Distance from the car to the zone's start, or to its end for STOP zones. On a
            // flipped ground it is negated, and only values strictly between 0 and 150 count: a
            // car at 100 and a zone starting at 180 gives 80, so the zone is kept.
            float start = zone.getStart() - engine.getPhysics().getPosition().x;

            if (zone.getLimitType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP) {
                start = zone.getEnd() - engine.getPhysics().getPosition().x;
            }

            if (!ground.isFlipped()) {
                if (start > 0 && start < 150) {
                    visibleZones.add(zone);
                }
            } else {
                start *= -1;
                if (start > 0 && start < 150) {
                    visibleZones.add(zone);
                }
            }
        }

        hud.setNitroItems(visibleZones, engine.getPhysics().getPosition().x, flipped);
    }
}
