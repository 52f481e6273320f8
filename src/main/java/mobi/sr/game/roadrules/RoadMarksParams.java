/*
 * Pooled, chainable holder for a road marking: a region name and a start fraction. newInstance
 * takes an object from the libGDX pool and resets it, setters return this for chaining, and free
 * hands it back to the pool.
 */
package mobi.sr.game.roadrules;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

public class RoadMarksParams implements Pool.Poolable {

    private String region;
    private float startPercent;

    protected RoadMarksParams() {}

    public static RoadMarksParams newInstance() {
        RoadMarksParams params = Pools.obtain(RoadMarksParams.class);
        params.reset();

        return params;
    }

    public float getStartPercent() {
        return startPercent;
    }

    public RoadMarksParams setStartPercent(float startPercent) {
        this.startPercent = startPercent;

        return this;
    }

    public RoadMarksParams setRegion(String region) {
        this.region = region;

        return this;
    }

    public String getRegion() {
        return region;
    }

    public void free() {
        Pools.free(this);
    }

    @Override
    public void reset() {
        startPercent = 0f;
        // After a reset the region is an empty string, not null.
        region = "";
    }

}
