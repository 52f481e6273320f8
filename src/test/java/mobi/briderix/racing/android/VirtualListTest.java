/*
 * Lays out ten fixed-height rows in a vertical VirtualList and checks which rows are attached
 * after the viewport scrolls.
 */
package mobi.briderix.racing.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;

import org.junit.Test;

public class VirtualListTest {

    /**
     * Binding does nothing, so the test sees only attachment state.
     */
    public static class Row implements VirtualList.Bindable<Integer> {
        @Override
        public void bind(Integer data) {
        }
    }

    /**
     * Node callbacks are empty for the same reason.
     */
    public static class NoCallbacks implements VirtualList.Listener2<Integer, Row> {
        @Override public void onCreate(VirtualList.ItemNode<Integer, Row> node) {}
        @Override public void onAttach(VirtualList.ItemNode<Integer, Row> node) {}
        @Override public void onDetach(VirtualList.ItemNode<Integer, Row> node) {}
    }

    @Test
    public void verticalListScrolledDownAttachesTheRowsInView() {
        // Ten rows 100 high laid downward; the viewport is 300 long.
        VirtualList<Integer, Row> list = new VirtualList<>();
        Array<Integer> data = new Array<>();
        for (int i = 0; i < 10; i++) {
            data.add(i);
        }
        list.setData(Row::new, row -> { }, new NoCallbacks(), data, VirtualList.Orientation.VERTICAL, 0);
        for (VirtualList.ItemNode<Integer, Row> node : list.getItems()) {
            // Row i sits at y = -100 * i, so the rows step down 0, -100, up to -900.
            node.setPosition(0, -100 * node.getData());
            node.height = 100;
        }
        // A first pass at the top of the list, before the scroll.
        list.updateVisibility(0, 300);

        // Scrolled to -500 with length 300: row 1 at -100 lies outside and row 6 at -600 lies
        // inside.
        list.updateVisibility(-500, 300);

        assertFalse(list.getItems().get(1).isAttached());
        assertTrue(list.getItems().get(6).isAttached());
    }
}
