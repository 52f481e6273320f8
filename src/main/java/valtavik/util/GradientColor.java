/*
 * Maps a number to a colour by blending between control points kept in an array sorted by rising
 * position. addGradientPoint finds the slot with findInsertionPos and grows the array by one
 * through insertAtPos; getColor finds the two points around a value and interpolates between their
 * colours. gradientPointCount, not the array length, says how many points are real: a new or
 * cleared gradient holds one placeholder slot while the count is 0.
 */
package valtavik.util;

import valtavik.Misc;
import valtavik.exception.ExceptionInvalidParam;

public class GradientColor {
    /**
     * Number of real points in gradientPoints.
     */
    int gradientPointCount;

    GradientPoint gradientPoints[];

    /**
     * Last colour returned by getColor, held as a shared reference, not a copy.
     */
    ColorCafe workingColor;

    public GradientColor() {
        gradientPoints = new GradientPoint[1];
        gradientPoints[0] = new GradientPoint(0, new ColorCafe(0, 0, 0, 0));
    }

    /**
     * Positions must be unique: a duplicate makes findInsertionPos throw before anything changes.
     */
    public void addGradientPoint(double position, ColorCafe color) throws ExceptionInvalidParam {
        int insPos = findInsertionPos(position);
        insertAtPos(insPos, position, color);
    }

    public void clear() {
        gradientPoints = new GradientPoint[1];
        gradientPoints[0] = new GradientPoint(0, new ColorCafe(0, 0, 0, 0));
        gradientPointCount = 0;
    }

    /**
     * Returns the index of the first point with a greater position, or the count when there is
     * none. With points at 0.0, 0.5 and 1.0, position 0.7 gives 2 and 1.5 gives 3, while 0.5
     * throws.
     */
    public int findInsertionPos(double position) throws ExceptionInvalidParam {
        int insPos;
        for (insPos = 0; insPos < gradientPointCount; ++insPos) {
            if (position < this.gradientPoints[insPos].position) {

                break;
            }
            else if (position == this.gradientPoints[insPos].position) {
                throw new ExceptionInvalidParam("Invalid Parameter in Gradient Color");
            }
        }
        return insPos;
    }

    /**
     * Finds the first point above value; that point and the one before it, each clamped with
     * Misc.ClampValue into the point range, bound the interval. With neighbours at 0.2 and 0.6,
     * value 0.3 gives func (0.3 - 0.2) / (0.6 - 0.2) = 0.25, which MiscUtilities.linearInterpColor
     * uses as the blend weight.
     */
    public ColorCafe getColor(double value) {
        int gradientPos;
        for (gradientPos = 0; gradientPos < gradientPointCount; ++gradientPos) {
            if (value < this.gradientPoints[gradientPos].position) {
                break;
            }
        }

        int index0 = Misc.ClampValue(gradientPos - 1, 0, this.gradientPointCount - 1);
        int index1 = Misc.ClampValue(gradientPos, 0, Math.max(this.gradientPointCount - 1, 0));

        // Both indices are equal: that point's own colour object is returned unblended, which also
        // avoids a zero divisor in func.
        if (index0 == index1) {
            workingColor = gradientPoints[index1].color;
            return workingColor;
        }

        double input0 = gradientPoints[index0].position;
        double input1 = gradientPoints[index1].position;

        double func = (value - input0) / (input1 - input0);
        workingColor = MiscUtilities.linearInterpColor(gradientPoints[index0].color, gradientPoints[index1].color,
                                                       (float) func);
        return workingColor;
    }

    /**
     * Copies the points before insertionPos unchanged and those at or after it one slot later,
     * leaving a fresh GradientPoint at insertionPos that then gets the new position and colour.
     * insertionPos must lie in 0..count, and ordering is not checked, so callers other than
     * addGradientPoint must keep positions sorted for getColor.
     */
    public void insertAtPos(int insertionPos, double value, ColorCafe color) {
        // The first insert replaces the one-slot placeholder array with a new one-slot array.
        GradientPoint newGradientPoints[] = new GradientPoint[gradientPointCount + 1];

        for (int i = 0; i < gradientPointCount + 1; ++i) {
            newGradientPoints[i] = new GradientPoint();
        }

        for (int i = 0; i < gradientPointCount; ++i) {
            if (i < insertionPos) {
                newGradientPoints[i] = gradientPoints[i];
            }
            else {
                newGradientPoints[i + 1] = gradientPoints[i];
            }
        }
        gradientPoints = newGradientPoints;
        ++gradientPointCount;
        gradientPoints[insertionPos].position = value;
        gradientPoints[insertionPos].color = color;
    }

    /**
     * Returns the internal array itself; its length is one more than getGradientPointCount while
     * the count is 0.
     */
    public GradientPoint[] getGradientPointArray() {
        return gradientPoints;
    }

    public int getGradientPointCount() {
        return gradientPointCount;
    }
}
