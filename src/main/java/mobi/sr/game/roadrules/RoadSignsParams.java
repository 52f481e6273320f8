/*
 * Pooled, chainable description of a road sign: speed limits, recommended speed, whether it opens
 * or closes a zone, and its type. Instances come from the libGDX pool through newInstance, are
 * filled by setters that return this, and go back to the pool through free.
 */
package mobi.sr.game.roadrules;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

public class RoadSignsParams implements Pool.Poolable {

    private float minSpeed = 0f;
    private float maxSpeed = 0f;
    private float recommendedSpeed = 0f;

    /**
     * Defaults to true, and reset restores that default.
     */
    private boolean opening = true;
    private RoadSingsTypes type;

    RoadSignsParams() {}

    public static RoadSignsParams newInstance() {
        RoadSignsParams params = Pools.obtain(RoadSignsParams.class);
        params.reset();

        return params;
    }

    public boolean isOpening() {
        return opening;
    }

    public RoadSignsParams setOpening(boolean opening) {
        this.opening = opening;

        return this;
    }

    public float getRecommendedSpeed() {
        return recommendedSpeed;
    }

    public RoadSignsParams setRecommendedSpeed(float recommendedSpeed) {
        this.recommendedSpeed = recommendedSpeed;

        return this;
    }

    public float getMinSpeed() {
        return minSpeed;
    }

    public RoadSignsParams setMinSpeed(float minSpeed) {
        this.minSpeed = minSpeed;

        return this;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public RoadSignsParams setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;

        return this;
    }

    public RoadSignsParams setSignType(RoadSingsTypes type) {
        this.type = type;

        return this;
    }

    public RoadSingsTypes getType() {
        return type;
    }

    public void free() {
        // The fields are cleared before the object is handed to the pool.
        reset();
        Pools.free(this);
    }

    @Override
    public void reset() {
        minSpeed = 0f;
        maxSpeed = 0f;
        recommendedSpeed = 0f;
        opening = true;
    }

}
