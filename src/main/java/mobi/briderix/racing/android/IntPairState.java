/*
 * Holds a pair of integers with defaults and last-saved values, and rebuilds the pair when a swap
 * flag changes. Integer.MIN_VALUE means "no value", both in arguments and in the saved fields.
 * setDefaults clears the edit flag. setSavedValues records an edit and applies it, crosswise while
 * swapped. setSwapped rebuilds the pair from the saved values, or from the defaults where nothing
 * was saved. getCurrentFirst and getCurrentSecond read the fields in opposite roles when not
 * swapped.
 */
package mobi.briderix.racing.android;

public class IntPairState {
    public int firstValue = 0;
    public int secondValue = 0;
    /**
     * MIN_VALUE here means nothing has been saved for this slot.
     */
    public int savedFirstValue = Integer.MIN_VALUE;
    public int savedSecondValue = Integer.MIN_VALUE;
    public int defaultFirstValue = 0;
    public int defaultSecondValue = 0;
    public boolean isSwapDirection = false;
    public boolean hasEdit = false;

    public int getCurrentFirst() {
        // When not swapped this returns secondValue, so the "current" pair is the stored pair
        // reversed.
        return isSwapDirection ? firstValue : secondValue;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }


    public int getCurrentSecond() {
        return isSwapDirection ? secondValue : firstValue;
    }

    public void setDefaults(int defaultFirst, int defaultSecond) {
        hasEdit = false;
        // An argument of MIN_VALUE leaves that default and its value unchanged.
        if (defaultFirst != Integer.MIN_VALUE) {
            this.defaultFirstValue = defaultFirst;
            this.firstValue = defaultFirstValue;
        }
        if (defaultSecond != Integer.MIN_VALUE) {
            this.defaultSecondValue = defaultSecond;
            this.secondValue = defaultSecondValue;
        }

    }

    public void setSwapped(boolean isSwapped) {
        if (isSwapped == isSwapDirection) {
            return;
        }
        isSwapDirection = isSwapped;
        // Example: saved (3, MIN_VALUE) with the flag turning on gives firstValue equal to
        // defaultFirstValue, because the saved second is empty, and secondValue equal to 3.
        if (hasEdit) {
            if (isSwapped) {
                firstValue = savedSecondValue == Integer.MIN_VALUE ? defaultFirstValue : savedSecondValue;
                secondValue = savedFirstValue == Integer.MIN_VALUE ? defaultSecondValue : savedFirstValue;
            } else {
                firstValue = savedFirstValue == Integer.MIN_VALUE ? defaultFirstValue : savedFirstValue;
                secondValue = savedSecondValue == Integer.MIN_VALUE ? defaultSecondValue : savedSecondValue;
            }
        } else {
            // With no edit recorded, the saved values are ignored and both fields go back to the
            // defaults.
            firstValue = defaultFirstValue;
            secondValue = defaultSecondValue;
        }
    }

    public void setSavedValues(int gears1, int gears2) {
        savedFirstValue = gears1;
        savedSecondValue = gears2;
        hasEdit = true;
        // While swapped, the saved pair is stored crosswise, and an empty argument keeps the
        // current field.
        if (isSwapDirection) {
            if (gears2 != Integer.MIN_VALUE) {
                firstValue = gears2;
            }
            if (gears1 != Integer.MIN_VALUE) {
                secondValue = gears1;
            }
        } else {
            if (gears1 != Integer.MIN_VALUE) {
                firstValue = gears1;
            }
            if (gears2 != Integer.MIN_VALUE) {
                secondValue = gears2;
            }
        }
    }
}
