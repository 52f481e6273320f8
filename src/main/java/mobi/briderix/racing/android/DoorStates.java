/*
 * A lazy list fixed to two door states, open then close, read by position.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

public class DoorStates extends LazyList2<OpenState> {
    @Override
    public void reset() {
        super.reset();
        items.add(OpenState.OPEN);
        items.add(OpenState.CLOSE);
        // Marks the list as filled, since the items were added here directly.
        loaded = true;
    }

    public OpenState getStateAt(long position) {
        if (position < 0) {
            return OpenState.UNDEFINED;
        }

        final Array<OpenState> items = getItems();
        // Positions past the end clamp to the last item, so 5 gives CLOSE.
        final int normalized = (int) MathUtils.clamp(position, 0, items.size - 1);
        return items.get(normalized);
    }
}
