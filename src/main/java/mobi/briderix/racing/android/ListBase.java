package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

/**
 * Vertical scrolling list of rows. Subclasses add their rows to group and record them in items, so
 * dispose frees them. placeholder is the centred text a subclass adds while the list is empty.
 */
public abstract class ListBase<T extends Disposable> extends Table implements Disposable {
    public final VerticalGroup group;
    public final ToggleableScrollPane scrollPane;
    public final AdaptiveLabel placeholder;
    public List<T> items;

    /**
     * editable is kept by the subclasses (their rows get action buttons).
     */
    public ListBase(boolean editable, String placeholderKey) {
        group = new VerticalGroup().grow().top();
        scrollPane = new ToggleableScrollPane(group);
        // Vertical scrolling only, with no overscroll bounce.
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setOverscroll(false, false);
        add(scrollPane).grow();

        placeholder = AdaptiveLabel.createColored(GameApp.getInstance().getString(placeholderKey),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 32f);
        placeholder.setAlignment(Align.center);
        placeholder.setFillParent(true);
    }

    @Override
    public void dispose() {
        if (items != null) {
            for (T item : items) {
                item.dispose();
            }
        }
    }
}
