/*
 * A scene2d Table whose act skips actions and children each frame.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class EmptyTable extends Table {

    @Override
    public void act(float delta) {
        // ничего не делаем
    }
}
