/*
 * Builds a scroll pane over a vertical group whose children come from mapping each source item to
 * an actor, in iteration order, with the given spacing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

import java.util.Iterator;

public class VerticalList
{
    public static <T, R extends Actor> ToggleableScrollPane createList(Iterable<T> source, float space, FunctionHolder.UnaryInvoker<T, R> mapper)
    {
        final VerticalGroup verticalGroup = (new VerticalGroup()).space(space).grow();
        Iterator<T> localIterator = source.iterator();

        while(localIterator.hasNext())
        {
            T item = localIterator.next();
            // The mapper runs once per item, so a source with no items gives an empty group.
            Actor newActor = (Actor)mapper.invoke(item);
            verticalGroup.addActor(newActor);
        }

        return new ToggleableScrollPane(verticalGroup)
        {
            public void sizeChanged()
            {
                // Copying the pane's width onto the group after each resize keeps the children as
                // wide as the visible area, while the height can still scroll.
                super.sizeChanged();
                float width = this.getWidth();
                verticalGroup.setWidth(width);
            }
        };
    }
}
