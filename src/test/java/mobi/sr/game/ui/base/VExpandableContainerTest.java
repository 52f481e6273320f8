/*
 * Wraps a widget that asks for 100 px of width, drives the container with fold, expand and their
 * animated forms, then advances it with act and reads the width it asks for. A fold during an
 * expand animation must win, and a fold animation must start from the full width.
 */
package mobi.sr.game.ui.base;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

import org.junit.Test;

public class VExpandableContainerTest {

    @Test
    public void foldDuringExpandAnimationStaysFolded() {
        WidgetGroup widget = new WidgetGroup() {
            @Override
            public float getPrefWidth() {
                return 100;
            }
        };
        VExpandableContainer<WidgetGroup> container = new VExpandableContainer<WidgetGroup>(widget);
        container.fold();
        container.expandAnimate();
        container.act(0.1f);
        // Folding 0.1 s into the expand animation; the later 1 s step must not carry the expansion
        // on.
        container.fold();
        container.act(1f);

        assertEquals(0f, container.getPrefWidth(), 0f);
    }

    @Test
    public void foldAnimationAfterExpandStartsFromWidgetWidth() {
        WidgetGroup widget = new WidgetGroup() {
            @Override
            public float getPrefWidth() {
                return 100;
            }
        };
        VExpandableContainer<WidgetGroup> container = new VExpandableContainer<WidgetGroup>(widget);
        container.fold();
        container.expand();
        container.foldAnimate();
        // Two zero-length steps start the fold animation but let no time pass, so the width is
        // still the full 100.
        container.act(0f);
        container.act(0f);

        assertEquals(100f, container.getPrefWidth(), 0f);
    }
}
