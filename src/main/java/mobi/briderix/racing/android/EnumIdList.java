/*
 * Lists the numbers of every PaintState constant, refilled on each reset.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class EnumIdList extends LazyList2<Integer> {
    @Override
    public void reset() {
        super.reset();
        // A new Array holds the numbers in PaintState declaration order.
        this.items = new Array<>();
        for (PaintState paintState : PaintState.values()) {
            this.items.add(paintState.getNumber());
        }
    }
}
