/*
 * Chainable holder of two offsets, a scale range and two flags. Each setter returns the same
 * instance so calls can be chained, and constantValue is fixed at 0.04 for every instance.
 */
package mobi.briderix.racing.android;

public class Builder2 {
	public final float constantValue;
    public float offsetX;
    public float offsetY;
    public float scaleMin;
    public float scaleMax;
    public boolean flagA;
    public boolean flagB;

    /**
     * Differs from the bare constructor: scaleMax becomes 150 instead of 1.0 and both flags become
     * true, while the offsets and scaleMin keep their constructor values.
     */
    public static Builder2 defaults() {
        return new Builder2()
                .setOffsetX(0.025f)
                .setOffsetY(0.025f)
                .setScaleMin(0.25f)
                .setScaleMax(150f)
                .setFlagA(true)
                .setFlagB(true);
    }

    /**
     * flagA and flagB stay at the Java default false, so a plain new Builder2() has both flags
     * off.
     */
    public Builder2() {
        offsetX = 0.025f;
        offsetY = 0.025f;
        scaleMin = 0.25f;
        scaleMax = 1.0f;
        constantValue = 0.04f;
    }

    public float getConstantValue() {
		return constantValue;
	}

	public float getOffsetY() {
        return offsetY;
    }

    public float getScaleMax() {
        return scaleMax;
    }

    public float getScaleMin() {
        return scaleMin;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public boolean isFlagA() {
        return flagA;
    }

    public Builder2 setOffsetY(float offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public Builder2 setScaleMax(float scaleMax) {
        this.scaleMax = scaleMax;
        return this;
    }

    public Builder2 setFlagB(boolean flagB) {
        this.flagB = flagB;
        return this;
    }

    public Builder2 setScaleMin(float scaleMin) {
        this.scaleMin = scaleMin;
        return this;
    }

    public Builder2 setOffsetX(float offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public Builder2 setFlagA(boolean flagA) {
        this.flagA = flagA;
        return this;
    }
}
