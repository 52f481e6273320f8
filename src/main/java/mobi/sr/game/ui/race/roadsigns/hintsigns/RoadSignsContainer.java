/*
 * Shows the signs that apply to the current road zone: blue minimum, red maximum and blue-square
 * recommended speed signs, plus a no-restrictions sign when there is no zone. setCurrentZone turns
 * the zone into pooled RoadSignsParams and passes them to update, which sets each sign's target
 * alpha and speed. act lays the signs out leftward from the horizontal centre, and only signs
 * whose target alpha is non-zero take up width.
 */
package mobi.sr.game.ui.race.roadsigns.hintsigns;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.roadrules.ZenvoVex;
import mobi.sr.game.roadrules.RoadSignsParams;
import mobi.sr.game.ui.base.Container;

public class RoadSignsContainer extends Container {
    /**
     * Last zone given to setCurrentZone, compared by reference to skip repeated calls.
     */
    private ZenvoVex zone;

    /**
     * The order of this list is the right-to-left layout order used by act.
     */
    private List<CurrentSignContainer> signs;

    private CurrentSignContainer<SpeedSign> minSpeedSignContainer;
    private CurrentSignContainer<SpeedSign> maxSpeedSignContainer;
    private CurrentSignContainer<SpeedSign> recSpeedSignContainer;
    private CurrentSignContainer<SpeedSign> recNoSignContainer;


    public RoadSignsContainer() {
        this.setTouchable(Touchable.disabled);
        signs = new ArrayList<CurrentSignContainer>();

        SpeedSign minSpeedSign = new SpeedSign();
        minSpeedSign.setType(SpeedSign.SignType.BLUE);
        minSpeedSign.setSpeed(0);

        minSpeedSignContainer = new CurrentSignContainer<SpeedSign>(minSpeedSign);

        SpeedSign maxSpeedSign = new SpeedSign();
        maxSpeedSign.setType(SpeedSign.SignType.RED);
        maxSpeedSign.setSpeed(0);

        maxSpeedSignContainer = new CurrentSignContainer<SpeedSign>(maxSpeedSign);

        SpeedSign recSpeedSign = new SpeedSign();
        recSpeedSign.setType(SpeedSign.SignType.BLUE_SQUARE);
        recSpeedSign.setSpeed(0);

        recSpeedSignContainer = new CurrentSignContainer<SpeedSign>(recSpeedSign);

        SpeedSign recNoSign = new SpeedSign();
        recNoSign.setType(SpeedSign.SignType.FREE);
        recNoSign.setSpeed(0);

        recNoSignContainer = new CurrentSignContainer<SpeedSign>(recNoSign);

        minSpeedSignContainer.setTargetAlpha(0.0f, true);
        maxSpeedSignContainer.setTargetAlpha(0.0f, true);
        recSpeedSignContainer.setTargetAlpha(0.0f, true);
        recNoSignContainer.setTargetAlpha(0.0f, true);

        this.addActor(minSpeedSignContainer);
        this.addActor(maxSpeedSignContainer);
        this.addActor(recSpeedSignContainer);
        this.addActor(recNoSignContainer);

        signs.add(minSpeedSignContainer);
        signs.add(maxSpeedSignContainer);
        signs.add(recSpeedSignContainer);
        signs.add(recNoSignContainer);
    }

    public void setCurrentZone(ZenvoVex zone, boolean force) {
        // Because zone starts null, a first call with null and no force returns here, and the
        // no-restrictions sign stays at alpha 0.
        if (zone == this.zone && !force) {
            return;
        }

        this.zone = zone;

        if (this.zone == null) {
            showSign(recNoSignContainer, true);
        } else {
            showSign(recNoSignContainer, false);
        }

        // A null zone gives all-zero speeds, which hide the three speed signs in update.
        float minSpeed = zone != null ? zone.getMinSpeed() : 0.0f;
        float maxSpeed = zone != null ? zone.getMaxSpeed() : 0.0f;
        float recommendedSpeed = zone != null ? zone.getRecommendedSpeed() : 0.0f;
        RoadSignsParams params = RoadSignsParams.newInstance();

        params.setMinSpeed(minSpeed);
        params.setMaxSpeed(maxSpeed);
        params.setRecommendedSpeed(recommendedSpeed);
        params.setOpening(true);

        float duration = 0.35f;

        update(params, duration);
    }

    /**
     * Takes ownership of params: they are freed at the end, so callers must not touch them
     * afterwards.
     */
    public void update(RoadSignsParams params, float duration) {
        float minSpeed = params.getMinSpeed();
        float maxSpeed = params.getMaxSpeed();
        float recommendedSpeed = params.getRecommendedSpeed();

        showSign(minSpeedSignContainer, minSpeed != 0.0f);
        showSign(maxSpeedSignContainer, maxSpeed != 0.0f);
        showSign(recSpeedSignContainer, recommendedSpeed != 0.0f);

        // A zero speed hides the sign but leaves its last number, which SpeedSign.setSpeed would
        // ignore anyway.
        if (maxSpeed != 0) {
            maxSpeedSignContainer.getSign().setSpeed(maxSpeed);
        }

        if (minSpeed != 0) {
            minSpeedSignContainer.getSign().setSpeed(minSpeed);
        }

        if (recommendedSpeed != 0) {
            recSpeedSignContainer.getSign().setSpeed(recommendedSpeed);
        }

        params.free();
    }


    /**
     * Only records the target alpha; act reads the same value to decide how much width the sign
     * takes.
     */
    private void showSign(CurrentSignContainer container, boolean value) {
        float alpha = value ? 1.0f : 0.0f;

        container.setTargetAlpha(alpha);
    }


    @Override
    public void act(float delta) {
        super.act(delta);

        float currentOffset = getWidth() * 0.5f;

        for (int i = 0; i < signs.size(); i++) {
            CurrentSignContainer sign = signs.get(i);

            // Each sign's width is scaled by its target alpha, so hidden signs take no space and
            // share the previous sign's X; e.g. width 800 with 80-wide signs and only min and max
            // shown: offset 400, min at 320, max at 240, and the other two also at 240.
            currentOffset -= sign.getWidth() * sign.getTargetAlpha();

            sign.setPosition(currentOffset, 0);
        }

    }
}
