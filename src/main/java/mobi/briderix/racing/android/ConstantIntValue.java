/*
 * Returns the integer given at construction as its status; onComplete does nothing.
 */
package mobi.briderix.racing.android;

public final class ConstantIntValue implements Completable2 {
    public final int value;

    public ConstantIntValue(int value) {
        this.value = value;
    }

    @Override
    public int getStatus() {
        return this.value;
    }

    @Override
    public void onComplete() {
    }
}
