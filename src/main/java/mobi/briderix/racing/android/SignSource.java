package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/**
 * Pooled description of a road sign shown for a limit zone: the image name and its scale.
 * Taken with builder(), given back with release().
 */
public class SignSource implements Pool.Poolable {

    public String label;
    public float scale = 1.0f;

    public static SignSource builder() {
        return Pools.obtain(SignSource.class);
    }

    public SignSource withScale(float scale) {
        this.scale = scale;
        return this;
    }

    public SignSource withLabel(String label) {
        this.label = label;
        return this;
    }

    public String getId() {
        return label;
    }

    public String getImage() {
        return label;
    }

    public void release() {
        Pools.free(this);
    }

    @Override
    public void reset() {
        label = null;
        scale = 1.0f;
    }
}
