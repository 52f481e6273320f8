/*
 * Holds four mutable float edge values, with fluent setters that return the same instance for
 * chaining.
 */
package mobi.briderix.racing.android;

public class Insets2 {

    public float left;
    public float top;
    public float right;
    public float bottom;

    {
        // Each edge starts at -1 rather than 0 and keeps that value until its setter is called.
        left = -1.0F;
        top = -1.0F;
        right = -1.0F;
        bottom = -1.0F;
    }

    public float getBottom() {
        return bottom;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getLeft() {
        return left;
    }

    /**
     * For example, new Insets2().setLeft(4).setTop(8) returns the same object, with right and
     * bottom still -1.
     */
    public Insets2 setBottom(float bottom) {
        this.bottom = bottom;
        return this;
    }

    public Insets2 setTop(float top) {
        this.top = top;
        return this;
    }

    public Insets2 setRight(float right) {
        this.right = right;
        return this;
    }

    public Insets2 setLeft(float left) {
        this.left = left;
        return this;
    }
}
