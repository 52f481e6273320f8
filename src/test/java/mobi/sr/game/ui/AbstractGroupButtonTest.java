/*
 * Checks that adding a button to a second group takes it out of its first group. The first group
 * keeps its other button, and the second group becomes the button's group.
 */
package mobi.sr.game.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AbstractGroupButtonTest {

    @Test
    public void buttonMovedToAnotherGroupLeavesItsOldGroup() {
        AbstractGroupButton<AbstractButton> first = new AbstractGroupButton<AbstractButton>(true);
        AbstractButton moved = new AbstractButton();
        AbstractButton stays = new AbstractButton();
        first.addButton(moved);
        first.addButton(stays);
        AbstractGroupButton<AbstractButton> second = new AbstractGroupButton<AbstractButton>(true);
        // second already holds a button, so the move is into a group that is not empty.
        second.addButton(new AbstractButton());

        // moved is still in first at this point; this one call must take it out of first.
        second.addButton(moved);

        assertFalse(first.getButtons().contains(moved, true));
        assertTrue(first.getButtons().contains(stays, true));
        assertTrue(second.getButtons().contains(moved, true));
        assertSame(second, moved.getGroup());
    }
}
