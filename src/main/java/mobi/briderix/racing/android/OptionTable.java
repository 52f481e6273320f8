/*
 * Shows a row of options in which exactly one stays checked, built on AttentionHeaderRow with its
 * attention marker hidden. Each option joins a ButtonGroup limited to one checked button and is
 * placed in the content table, which is repacked after every addition.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;

public class OptionTable extends AttentionHeaderRow {
    /**
     * One shared style with no drawables, used by every instance.
     */
    public static final Button.ButtonStyle defaultStyle = new Button.ButtonStyle();
    public final ButtonGroup<SoundButtonContainer> buttonGroup = new ButtonGroup<SoundButtonContainer>();

    public OptionTable() {
        super(defaultStyle);
        // Only the options receive touches; the row itself does not.
        setTouchable(Touchable.childrenOnly);
        configureGroup();
        styleTable(getContent());
        setUseContentSize(true);
        setAttentionVisible(false);
        // Removes the listeners added to this actor so far, including any that the superclass
        // constructor set up.
        clearListeners();

    }

    public <T extends Actor> Cell<T> addCell(T element) {
        final Cell<T> result = getContent().add(element);
        pack();
        return result;
    }

    public <T extends SoundButtonContainer> Cell<T> addOption(T option)
    {
        buttonGroup.add(option);
        return addCell(option);
    }

    public void styleTable(StatefulGroup group) {
        // Puts 8 units of space to the left of each cell after the first, since libGDX spacing
        // does not apply at the table edges.
        group.defaults().space(0, 8f, 0, 0);
        group.setTouchable(Touchable.childrenOnly);
    }

    public void configureGroup() {
        // With a minimum of one, libGDX checks the first option added, and checking another option
        // unchecks the previous one.
        buttonGroup.setMaxCheckCount(1);
        buttonGroup.setMinCheckCount(1);
    }
}
