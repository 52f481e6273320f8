/*
 * Holds four side values, each in a GuardedFloat, that start at -1 and return to -1 on reset. The
 * setters return this so calls can be chained. setFromCar first resets and then copies values from
 * the car config's probe fields, where which sides get filled depends on whether the car's ECU is
 * empty.
 */
package mobi.briderix.racing.android;

public class Padding {

    public final GuardedFloat top;
    public final GuardedFloat bottom;
    public final GuardedFloat left;
    public final GuardedFloat right;

    public Padding() {
        this.left = new ObfuscatedFloat(-1f);
        this.top = new ObfuscatedFloat(-1f);
        this.bottom =  new ObfuscatedFloat(-1f);
        this.right =  new ObfuscatedFloat(-1f);
    }

    public float getRight() {
        return right.getValue();
    }

    public float getTop() {
        return top.getValue();
    }

    public float getBottom() {
        return bottom.getValue();
    }

    public float getLeft() {
        return left.getValue();
    }

    public void reset() {
        left.setValue(-1f);
        top.setValue(-1f);
        bottom.setValue(-1f);
        right.setValue(-1f);
    }

    public Padding setRight(float right) {
        this.right.setValue(right);
        return this;
    }

    public Padding setTop(float top) {
        this.top.setValue(top);
        return this;
    }

    public Padding setBottom(float bottom) {
        this.bottom.setValue(bottom);
        return this;
    }

    public Padding setLeft(float left) {
        this.left.setValue(left);
        return this;
    }

    public void setFromCar(UserCar car) {
        // Resetting first means a null car, or a car with a non-empty ECU, leaves the unfilled
        // sides at -1 and not at values from an earlier car.
        reset();
        if (car == null) {
            return;
        }
        // Left, top and bottom are filled only when the ECU is empty. With a non-empty ECU they
        // stay -1, while right is still set from probeC.
        if (car.getEcu().isEmpty()) {
            left.setValue(car.getConfig().probeA.get());
            top.setValue(car.getConfig().probeB.get());
            bottom.setValue(car.getConfig().probeD.get());
        }
        right.setValue(car.getConfig().probeC.get());
    }
}
