/*
 * Shows race road signs that slide in as the car nears them: a minimum-speed sign (red), a
 * maximum-speed sign (blue), a traffic light and a stop sign, each in a SliderLayout. update scans
 * the track's zones and keeps, for each kind, the smallest distance from the current progress
 * along with the speed value that goes with it. updateSignVisibility then fades in the signs
 * within 150 units and fades out the rest. Each frame, act re-sorts the signs and stacks the
 * visible ones down the right side, or down the left side when mirrored.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;
import mobi.sr.game.ui.race.roadsigns.hintsigns.HintStopSign;

public class RoadSignPanel extends BaseGroup {
    public SliderLayout<SpeedSignView> redSign;
    public SliderLayout<TrafficLight3> stopSign;
    public SliderLayout<HintStopSign> trafficSign;
    public SliderLayout<SpeedSignView> blueSign;
    public List<SliderLayout> signs;
    public ImageWidget arrowImage;
    public boolean mirrored;

    public RoadSignPanel(boolean mirrored) {
        this.mirrored = mirrored;
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        setTouchable(Touchable.disabled);
        setTouchable(Touchable.disabled);

        signs = new ArrayList<>();

        final SpeedSignView redSignView = new SpeedSignView();
        redSignView.setState(SpeedSignView.SignState.RED);
        this.redSign = new SliderLayout<>(redSignView, mirrored);

        final SpeedSignView blueSignView = new SpeedSignView();
        blueSignView.setState(SpeedSignView.SignState.BLUE);
        this.blueSign = new SliderLayout<>(blueSignView, mirrored);

        TrafficLight3 stopLight = new TrafficLight3();
        this.stopSign = new SliderLayout<TrafficLight3>(stopLight, mirrored);

        final HintStopSign trafficSignView = new HintStopSign();
        this.trafficSign = new SliderLayout<HintStopSign>(trafficSignView, mirrored);

        addActor(trafficSign);

        addActor(this.stopSign);

        addActor(this.redSign);

        addActor(this.blueSign);

        signs.add(this.trafficSign);
        signs.add(this.stopSign);
        signs.add(this.redSign);
        signs.add(this.blueSign);

        // The arrow image starts hidden and fully transparent and is not added as a child in this
        // constructor.
        this.arrowImage = new ImageWidget(atlas.findRegion("arrow_store_right"));
        this.arrowImage.setOrigin(Align.center);
        this.arrowImage.setAlpha(0f);
        this.arrowImage.setVisible(false);

        // The whole panel stays hidden until an update finds a sign in range.
        setVisible(false);
    }

    public void update(Array<AbstractZenvoVex> zenvoVex, float trackProgress, boolean mirrored) {
        // Every distance starts at 200, past the 150 threshold, so a kind with no matching zone
        // stays hidden.
        float minSpeedDiff = 200.0F;
        float maxSpeedDiff = 200.0F;
        float stopSignDiff = 200.0F;
        float trafficLightDiff = 200.0F;
        TrafficLightState lightState = TrafficLightState.OFF;
        float deltaPos;
        this.mirrored = mirrored;
        if (zenvoVex != null && zenvoVex.size > 0) {
            float realMinSpeed = 0.0f;
            float realMaxSpeed = 0.0f;
            for (int i = 0; i < zenvoVex.size; ++i) {
                AbstractZenvoVex lz = zenvoVex.get(i);


                // Distance to the zone start is start minus progress normally and progress minus
                // start when mirrored, so it is positive while the zone lies ahead in either
                // direction.
                if (!this.mirrored) {
                    deltaPos = lz.getStart() - trackProgress;

                } else {
                    deltaPos = trackProgress - lz.getStart();

                }

                // Distance to the zone end, worked out the same way; only stop zones use it.
                float endPositionElementProgress;
                if (!this.mirrored)

                    endPositionElementProgress = lz.getEnd() - trackProgress;

                else

                    endPositionElementProgress = trackProgress - lz.getEnd();


                if (lz.getLimitType() == Base$BaseZenvoVexProto.ZenvoVexType.SPEED) {
                    float max = lz.getUpperBound();
                    float min = lz.getLowerBound();
                    // A zero bound means no limit of that kind, so it changes neither the shown
                    // speed nor the distance.
                    if (max != 0.0f) {
                        // The speed comes from the zone with the smallest start distance seen so
                        // far. For example, zones 120 and 40 ahead, with max 60 and 90, leave 90
                        // shown at a distance of 40. Zones already passed give negative distances
                        // and win the same way.
                        if (maxSpeedDiff > deltaPos) {
                            realMaxSpeed = max;
                        }
                        maxSpeedDiff = Math.min(deltaPos, maxSpeedDiff);
                    }
                    if (min != 0.0f) {
                        if (minSpeedDiff > deltaPos) {
                            realMinSpeed = min;
                        }
                        minSpeedDiff = Math.min(deltaPos, minSpeedDiff);
                    }
                } else if (lz.getLimitType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP) {
                    // Stop zones are measured to their end, not their start.
                    stopSignDiff = Math.min(endPositionElementProgress, stopSignDiff);
                } else if (lz.getLimitType() == Base$BaseZenvoVexProto.ZenvoVexType.TRAFFIC_LIGHT) {
                    trafficLightDiff = Math.min(deltaPos, trafficLightDiff);
                    // The light state comes from the last traffic-light zone in the array, not
                    // necessarily the nearest one.
                    lightState = ((CrosswalkObject) lz).getLightState();
                }
            }
            // The speed values are set only when zones exist; with none, both signs keep their
            // last values.
            redSign.getContent().setValue(realMinSpeed);
            blueSign.getContent().setValue(realMaxSpeed);
        }
        // This also runs with no zones, which resets the light to OFF.
        stopSign.getContent().setState(lightState);

        updateSignVisibility(minSpeedDiff, maxSpeedDiff, stopSignDiff, trafficLightDiff);
    }

    public final boolean setSignVisible(final SliderLayout widget, boolean visible) {
        return setSignVisibleAnimated(widget, visible, 0.35f);
    }

    public final boolean setSignVisibleAnimated(
                                     final SliderLayout widget, final boolean show,
                                     final float duration) {

        // Returns early when the sign is already fully shown or fully hidden, so calling this on
        // every update does not restart the fade.
        if (show && widget.getProgress() == 1.0f) {
            return true;

        } else if (!show && widget.getProgress() == 0.0f) {
            return false;
        }

        widget.clearActions();

        final float alpha = show ? 1f : 0f;

        // Progress jumps to the target at once while alpha eases over the duration, so the early
        // return above already sees a fade in progress as done.
        widget.setProgress(alpha);

        if (show) {
            // Showing makes the widget visible before fading in; hiding fades out first and hides
            // only at the end.
            widget.addAction(Actions.sequence(Actions.show(),
                Actions.alpha(alpha, duration, Interpolation.sine)));
        } else {
            widget.addAction(Actions.sequence(Actions.alpha(alpha, duration, Interpolation.sine),
                Actions.hide()));
        }

        // The return value equals show in every branch.
        return show;
    }

    public final void updateSignVisibility(final float minSpeedDiff,
                                      final float maxSpeedDiff,
                                      final float stopSignDiff,
                                      final float trafficLightDistance) {

        // stopSign holds the traffic light and so follows trafficLightDistance; trafficSign holds
        // the stop sign and follows stopSignDiff.
        final boolean v1 = setSignVisible(redSign, minSpeedDiff <= 150.0F);
        final boolean v2 = setSignVisible(blueSign, maxSpeedDiff <= 150.0F);
        final boolean v3 = setSignVisible(stopSign, trafficLightDistance <= 150.0F);
        final boolean v4 = setSignVisible(trafficSign, stopSignDiff <= 150.0F);

        // The panel is visible when any of the four signs is targeted as shown.
        setVisible(v1 | v2 | v3 | v4);

        if (isVisible()) {
            if (minSpeedDiff <= 150.0F) {
                redSign.setValue(minSpeedDiff);
            }

            if (maxSpeedDiff <= 150.0F) {
                blueSign.setValue(maxSpeedDiff);
            }

            if (trafficLightDistance <= 150.0F) {
                stopSign.setValue(trafficLightDistance);
            }

            if (stopSignDiff <= 150.0F) {
                trafficSign.setValue(stopSignDiff);
            }
        }
    }

    @Override public void act(float delta) {
        super.act(delta);

        // Signs stack from y 80 with a 20 gap; two visible signs 50 high land at 80 and 150.
        float startY = 80;

        if (!mirrored) {

            // The order comes from each layout's integer value; hidden signs keep their place in
            // the list but take no space.
            Collections.sort(signs, (o1, o2) ->
                Integer.compare(o1.getValueInt(), o2.getValueInt()));

            for (int i = 0; i < signs.size(); i++) {
                SliderLayout w = signs.get(i);
                if (w.isVisible()) {
                    // Right side: the sign's right edge sits 100 in from the panel's right edge.
                    w.moveTo(getWidth() - w.getWidth() - 100, startY);
                    startY += w.getHeight() + 20;

                }
            }

        } else {

            Collections.sort(signs, (o1, o2) ->
                Integer.compare(o1.getValueInt(), o2.getValueInt()));

            for (int i = 0; i < signs.size(); i++) {
                SliderLayout w = signs.get(i);
                if (w.isVisible()) {
                    // Mirrored: a fixed 100 from the left edge.
                    w.moveTo(100, startY);
                    startY += w.getHeight() + 20;

                }
            }
        }
    }

    @Override public void layout() {
        super.layout();

       // Sets only x, on the same side act uses for the current mirrored flag.
       trafficSign.setX(!mirrored ? getWidth() - 100 - trafficSign.getWidth() : 100);
        stopSign.setX(!mirrored ? getWidth() - 100 - stopSign.getWidth() : 100);
        redSign.setX(!mirrored ? getWidth() - 100 - redSign.getWidth() : 100);
        blueSign.setX(!mirrored ? getWidth() - 100 - blueSign.getWidth() : 100);
    }
}
