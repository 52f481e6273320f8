/*
 * View options holding a scale that defaults to 3.5, with a chainable setter.
 */
package mobi.briderix.racing.android;

public class ScaleParams extends ViewOptions {

    public float scale = 3.5f;

    public float getScale() {
        return scale;
    }

    public ScaleParams setScale(float scale) {
        this.scale = scale;
        return this;
    }

}
