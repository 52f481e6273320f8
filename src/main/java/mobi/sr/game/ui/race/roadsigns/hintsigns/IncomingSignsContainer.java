/*
 * Shows warnings for road rules ahead of the car: a stop sign, a traffic light, and red maximum
 * and blue minimum speed signs, each paired with a distance bar. setIncomingZones scans the zones
 * on each call, keeps the nearest zone of each kind, and passes the distances to updateIncoming.
 * updateIncoming fades each sign in when it is within 150 units and out otherwise. act then
 * re-sorts the signs by their reported distance and stacks the visible ones upward from y 80 at
 * one screen edge. trackFlipped, set in the constructor and again on each setIncomingZones call,
 * picks that edge and the direction in which distances are measured.
 */
package mobi.sr.game.ui.race.roadsigns.hintsigns;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;
import mobi.sr.game.SRGame;
import mobi.sr.game.roadrules.ZenvoVex;
import mobi.sr.game.roadrules.TrafficLightZone;
import mobi.sr.game.roadrules.trafficlight.TrafficLightState;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class IncomingSignsContainer extends Container {

    /**
     * Holds the same four containers as the fields below; act re-sorts this list every frame, and
     * its order is the bottom-to-top stacking order.
     */
    private List<SignContainer> incomingSigns;
    private SignContainer<SpeedSign> incomingMaxSpeedSign;
    private SignContainer<SpeedSign> incomingMinSpeedSign;
    private SignContainer<HintTrafficLight> incomingTrafficLight;
    private SignContainer<HintStopSign> incomingStopSign;

    private Image arrow;
    private float arrowTargetAlpha = 1.0f;

    /**
     * When true, distances are measured as position minus zone X, and signs sit 100 units from the
     * left edge instead of the right.
     */
    private boolean trackFlipped = false;

    public IncomingSignsContainer(boolean trackFlipped){
        this.trackFlipped = trackFlipped;
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();


        this.setTouchable(Touchable.disabled);

        this.setTouchable(Touchable.disabled);

        incomingSigns = new ArrayList<SignContainer>();

        SpeedSign maxSpeedSign = new SpeedSign();
        maxSpeedSign.setType(SpeedSign.SignType.RED);

        incomingMaxSpeedSign = new SignContainer<SpeedSign>(maxSpeedSign, trackFlipped);

        SpeedSign minSpeedSign = new SpeedSign();
        minSpeedSign.setType(SpeedSign.SignType.BLUE);

        incomingMinSpeedSign = new SignContainer<SpeedSign>(minSpeedSign, trackFlipped);

        HintTrafficLight trafficLight = new HintTrafficLight();

        incomingTrafficLight = new SignContainer<HintTrafficLight>(trafficLight, trackFlipped);

        HintStopSign stopSign = new HintStopSign();

        incomingStopSign = new SignContainer<HintStopSign>(stopSign, trackFlipped);

        this.addActor(incomingStopSign);
        this.addActor(incomingTrafficLight);
        this.addActor(incomingMaxSpeedSign);
        this.addActor(incomingMinSpeedSign);

        incomingSigns.add(incomingStopSign);
        incomingSigns.add(incomingTrafficLight);
        incomingSigns.add(incomingMaxSpeedSign);
        incomingSigns.add(incomingMinSpeedSign);

        arrow = new Image(atlas.findRegion("arrow_store_right"));
        arrow.setOrigin(Align.center);
        arrow.setAlpha(0.0f);
        arrow.setVisible(false);

        // The container stays hidden until updateIncoming finds at least one sign within range.
        setVisible(false);

    }


    public void setIncomingZones(List<ZenvoVex> zones, float position, boolean trackFlipped) {
        this.trackFlipped = trackFlipped;


        // Zero speeds mean no sign of that kind was found. The 200 starting distances lie beyond
        // the 150 display threshold, so a kind with no zone nearer than 200 stays hidden.
        float minSpeed = 0;
        float maxSpeed = 0;
        float maxSpeedLZDistance = 200.0f;
        float minSpeedLZDistance = 200.0f;
        float incomingStopDistance = 200.0f;
        float incomingTrafficLightDistance = 200.0f;
        TrafficLightState incomingTrafficLightState = TrafficLightState.YELLOW_BLINK;

        if (zones != null && zones.size() > 0) {
            for (int i = 0; i < zones.size(); i++) {
                ZenvoVex zone = zones.get(i);
                float distance;
                float ld;
                if (!trackFlipped) {
                    // ld is the signed distance to the zone's start along the direction of travel,
                    // and a start already behind gives a negative value; e.g. unflipped, position
                    // 500 and start 620 give 120, while flipped they give -120.
                    ld = zone.getStartX() - position;
                } else {
                    ld = position - zone.getStartX();
                }

                if (!trackFlipped) {
                    distance = zone.getEndX() - position;
                } else {
                    distance = position - zone.getEndX();
                }

                if (zone.getZoneType() == Base$BaseZenvoVexProto.ZenvoVexType.SPEED) {
                    float min = zone.getMinSpeed();
                    float max = zone.getMaxSpeed();

                    // A zero minimum means the zone sets no minimum, so it neither changes nor
                    // moves the blue sign. Only a strictly smaller ld replaces the speed, so the
                    // nearest start wins; e.g. starts at 120 then 60 leave the second zone's speed
                    // and a distance of 60.
                    if (min != 0) {
                        if (minSpeedLZDistance > ld) {
                            minSpeed = min;
                        }
                        minSpeedLZDistance = Math.min(ld, minSpeedLZDistance);
                    }

                    if (max != 0) {
                        if (maxSpeedLZDistance > ld) {
                            maxSpeed = max;
                        }
                        maxSpeedLZDistance = Math.min(ld, maxSpeedLZDistance);
                    }
                } else if (zone.getZoneType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP) {
                    // Stops are keyed to the zone's end rather than its start, so a stop zone the
                    // car is already inside still reports a positive distance.
                    incomingStopDistance = Math.min(distance, incomingStopDistance);
                } else if (zone.getZoneType() == Base$BaseZenvoVexProto.ZenvoVexType.TRAFFIC_LIGHT) {
                    // Only a strictly closer start replaces the state, so the nearest traffic
                    // light wins.
                    if (incomingTrafficLightDistance > ld) {
                        incomingTrafficLightState = ((TrafficLightZone) zone).getTrafficLightState();
                    }
                    incomingTrafficLightDistance = Math.min(ld, incomingTrafficLightDistance);
                }
            }

            // Speeds are only pushed when zones exist. SpeedSign.setSpeed ignores 0, so a kind
            // with no zone keeps its last number, and that sign is hidden anyway because its
            // distance stays at 200.
            incomingMaxSpeedSign.getSign().setSpeed(maxSpeed);
            incomingMinSpeedSign.getSign().setSpeed(minSpeed);
        }

        // Also runs for a null or empty list, which resets the light to YELLOW_BLINK.
        incomingTrafficLight.getSign().updateState(incomingTrafficLightState);

        updateIncoming(maxSpeedLZDistance, minSpeedLZDistance, incomingStopDistance, incomingTrafficLightDistance);
    }

    private void updateIncoming(float incomingMaxSpeed, float incomingMinSpeed, float incomingStop, float
            incomingTrafficLightDistance) {
        boolean visible = false;

        // Compound |= evaluates every showSign call, so each sign is faded in or out even after an
        // earlier one has already made the container visible.
        visible |= showSign(incomingMaxSpeedSign, incomingMaxSpeed <= 150.0f);
        visible |= showSign(incomingMinSpeedSign, incomingMinSpeed <= 150.0f);
        visible |= showSign(incomingTrafficLight, incomingTrafficLightDistance <= 150.0f);
        visible |= showSign(incomingStopSign, incomingStop <= 150.0f);

        setVisible(visible);

        // When nothing is in range, the distance bars are left as they were.
        if (!isVisible()) {
            return;
        }

        if (incomingMaxSpeed <= 150.0f) {
            incomingMaxSpeedSign.setDistance(incomingMaxSpeed);
        }

        if (incomingMinSpeed <= 150.0f) {
            incomingMinSpeedSign.setDistance(incomingMinSpeed);
        }

        if (incomingTrafficLightDistance <= 150.0f) {
            incomingTrafficLight.setDistance(incomingTrafficLightDistance);
        }

        if (incomingStop <= 150.0f) {
            incomingStopSign.setDistance(incomingStop);
        }
    }

    private boolean showSign(SignContainer container, boolean value) {
        return showSign(container, value, 0.35f);
    }

    private boolean showSign(SignContainer container, boolean value, float duration) {
        // If the sign is already heading to the requested alpha, no new animation starts, so calls
        // on every update don't restart the fade. SignContainer's target starts at 0.5, so the
        // first call always animates.
        if (value && container.getTargetAlpha() == 1.0f) {
            return true;
        }

        if (!value && container.getTargetAlpha() == 0.0f) {
            return false;
        }

        // Clearing drops an unfinished fade in the other direction, and also any moveTo scheduled
        // by updatePosition.
        container.clearActions();

        float alpha = value ? 1.0f : 0.0f;
        container.setTargetAlpha(alpha);
        if (value) {
            // The show comes before the fade-in so the sign is drawn while it fades. The hide
            // comes after the fade-out so drawing stops only once the sign is transparent, and
            // that hide also resets the container's stored target position.
            container.addAction(Actions.sequence(Actions.show(), Actions.alpha(alpha, duration, Interpolation.sine)));
        } else {
            container.addAction(Actions.sequence(Actions.alpha(alpha, duration, Interpolation.sine), Actions.hide()));
        }
        return value;
    }


    @Override
    public void layout() {
        super.layout();

        // Places each sign 100 units from the left edge when flipped, otherwise with its right
        // side 100 units from the right edge; act later animates to the same X values.
        incomingStopSign.setX(trackFlipped ? 100.0f : this.getWidth() - 100f - incomingStopSign.getWidth());
        incomingTrafficLight.setX(trackFlipped ? 100.0f : this.getWidth() - 100f - incomingTrafficLight.getWidth());
        incomingMaxSpeedSign.setX(trackFlipped ? 100.0f : this.getWidth() - 100f - incomingMaxSpeedSign.getWidth());
        incomingMinSpeedSign.setX(trackFlipped ? 100.0f : this.getWidth() - 100f - incomingMinSpeedSign.getWidth());
    }


    @Override
    public void act(float delta) {
        super.act(delta);
        float startY = 80;
        if (!trackFlipped) {
            float x = this.getWidth();

            // Sorts ascending by getDistance. Collections.sort is stable, so signs with equal
            // values keep their previous order.
            Collections.sort(incomingSigns, new Comparator<SignContainer>() {
                @Override
                public int compare(SignContainer signA, SignContainer signB) {
                    int distanceA = signA.getDistance();
                    int distanceB = signB.getDistance();

                    if (distanceA < distanceB) {
                        return -1;
                    } else if (distanceB < distanceA) {
                        return 1;
                    }
                    return 0;
                }
            });

            // Only visible signs take a slot, each 20 units above the one before; e.g. two visible
            // signs of height 60 land at y 80 and y 160.
            for (int j = 0; j < incomingSigns.size(); j++) {
                SignContainer incomingSign = incomingSigns.get(j);
                if (incomingSign.isVisible()) {
                    incomingSign.updatePosition(x - incomingSign.getWidth() - 100f, startY);

                    startY += incomingSign.getHeight() + 20;
                }
            }
        } else {
            Collections.sort(incomingSigns, new Comparator<SignContainer>() {
                @Override
                public int compare(SignContainer signA, SignContainer signB) {
                    int distanceA = signA.getDistance();
                    int distanceB = signB.getDistance();

                    if (distanceA < distanceB) {
                        return -1;
                    } else if (distanceB < distanceA) {
                        return 1;
                    }
                    return 0;
                }
            });

            for (int j = 0; j < incomingSigns.size(); j++) {
                SignContainer incomingSign = incomingSigns.get(j);
                if (incomingSign.isVisible()) {
                    incomingSign.updatePosition(100.0f, startY);

                    startY += incomingSign.getHeight() + 20;
                }
            }
        }
    }

}
