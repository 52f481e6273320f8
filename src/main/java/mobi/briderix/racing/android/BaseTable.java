/*
 * Abstract scene2d table base that adds nothing to Table itself.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class BaseTable extends Table {
}
