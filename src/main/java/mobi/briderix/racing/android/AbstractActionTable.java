/*
 * Abstract scene2d Table holding a NewsImageLoader for subclasses, which rebuild their content
 * from a NewsMessage in refresh.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class AbstractActionTable extends Table {

    public final NewsImageLoader presenter;

    public AbstractActionTable(NewsImageLoader presenter) {
        super();
        this.presenter = presenter;
    }

    public abstract void refresh(NewsMessage newsMessage);
}
