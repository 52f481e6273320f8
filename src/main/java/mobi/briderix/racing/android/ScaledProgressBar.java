/*
 * Each tick shows state.amount multiplied by state.scale, with the fraction cut off by the int
 * cast.
 */
package mobi.briderix.racing.android;

public class ScaledProgressBar extends NumericDisplay {

    public ScaledProgressBar(ItemSlotTable2 effectParams) {
        super(23, effectParams);
    }

    @Override
    public void tick(float timeDeltaSeconds) {
        setValue((int) (state.amount * state.scale));
    }

}
