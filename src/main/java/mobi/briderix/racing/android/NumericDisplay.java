/*
 * Slot actor that shows a number of up to three digits with three animated actors in one group.
 * Each digit is drawn by setting a frozen "count" animation to the position stored in digitValues.
 * A "capacity_N" animation on track 1 sets the layout for one, two or three digits. setValue picks
 * the digit count, and mode records the last layout so that the tracks are reset only when that
 * count changes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

public abstract class NumericDisplay extends UiSlot {
    public final Group root;
    /**
     * Holds one animation position per digit, indexed 0 to 9, and is filled once in the
     * constructor.
     */
    public final float[] digitValues;
    public final AnimatedActor2 ones;
    public final AnimatedActor2 tens;
    public final AnimatedActor2 hundreds;

    /**
     * Last layout shown: 0 before any value, then 1, 2 or 3 for the digit count.
     */
    public int mode;

    public NumericDisplay(final int dragIndex, ItemSlotTable2 table) {
        super(dragIndex);
        this.root = new Group();
        this.digitValues = new float[10];

        // At least three holders are needed; the first three feed the ones, tens and hundreds
        // actors in that order.
        Array<CarAtlasHolder> quads = table.addItems(dragIndex, new Array<CarAtlasHolder>(4));

        this.ones = new AnimatedActor2(quads.get(0).newBundle(), table.getLookup());
        this.tens = new AnimatedActor2(quads.get(1).newBundle(), table.getLookup());
        this.hundreds = new AnimatedActor2(quads.get(2).newBundle(), table.getLookup());

        // A time scale of 0 keeps the animations still, so only scaleAnimation moves them.
        this.ones.setAnimation(0, "idle", false).setTimeScale(0);
        this.tens.setAnimation(0, "idle", false).setTimeScale(0);
        this.hundreds.setAnimation(0, "idle", false).setTimeScale(0);

        this.root.addActor(this.ones);
        this.root.addActor(this.tens);
        this.root.addActor(this.hundreds);

        fillDigitValues(this.digitValues);
    }

    @Override
    public Actor getActor() {
        return root;
    }

    @Override
    public void setSlotState(int slotState) {
        DashboardStyles.applyStyle(slotState, ones);
        DashboardStyles.applyStyle(slotState, tens);
        DashboardStyles.applyStyle(slotState, hundreds);
    }

    // Animation positions that show the digits 0 to 9.
    public void fillDigitValues(float[] values) {
        values[0] = 0.0f;
        values[1] = 0.2f;
        values[2] = 0.30f;
        values[3] = 0.40f;
        values[4] = 0.50f;
        values[5] = 0.60f;
        values[6] = 0.70f;
        values[7] = 0.80f;
        values[8] = 0.90f;
        values[9] = 1.0f;
    }

    /**
     * Expects 0 to 999, since each digit becomes an index into digitValues; for example 457 is
     * over 99 and takes three digits, 42 takes two, and 7 takes one.
     */
    public void setValue(int value) {
        if (value > 99) {
            showThreeDigits(value);
        } else if (value > 9) {
            showTwoDigits(value);
        } else {
            showOneDigit(value);
        }
    }

    public final void showOneDigit(int value) {
        if (mode != 1) {
            ones.setAnimation(0, "count", false);
            ones.setAnimation(1, "capacity_1", false);
            tens.setAnimation(0, "idle", false);
            hundreds.setAnimation(0, "idle", false);
            mode = 1;
        }

        // Here the value itself is the index, so it must be 0 to 9.
        ones.scaleAnimation(0, digitValues[value]);
    }

    public final void showThreeDigits(int value) {
        if (mode != 3) {
            ones.setAnimation(0, "count", false);
            ones.setAnimation(1, "capacity_3", false);
            tens.setAnimation(0, "count", false);
            tens.setAnimation(1, "capacity_3", false);
            hundreds.setAnimation(0, "count", false);
            hundreds.setAnimation(1, "capacity_3", false);
            mode = 3;
        }

        // For 457: ones is 457 % 10 = 7, tens is (457 % 100) / 10 = 5, hundreds is 457 / 100 = 4.
        ones.scaleAnimation(0, digitValues[value % 10]);
        tens.scaleAnimation(0, digitValues[(value % 100) / 10]);
        hundreds.scaleAnimation(0, digitValues[value / 100]);
    }

    public final void showTwoDigits(int value) {
        if (mode != 2) {
            ones.setAnimation(0, "count", false);
            ones.setAnimation(1, "capacity_2", false);
            tens.setAnimation(0, "count", false).setTimeScale(0);
            tens.setAnimation(1, "capacity_2", false);
            hundreds.setAnimation(0, "idle", false);
            mode = 2;
        }

        // For 42: ones is 42 % 10 = 2 and tens is 42 / 10 = 4; the hundreds actor stays idle.
        ones.scaleAnimation(0, digitValues[value % 10]);
        tens.scaleAnimation(0, digitValues[value / 10]);
    }
}
