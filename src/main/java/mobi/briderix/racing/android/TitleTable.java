/*
 * Table holding one white label of size 36 built from the title plus a suffix, while getTitle
 * returns only the title without the suffix.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TitleTable extends Table {
    public String title;

    public TitleTable(String title, String str) {
        this.title = title;
        add(AdaptiveLabel.createColored(title + str, GameApp.getInstance().getUbuntuCondensedFont(), Color.WHITE, 36.0f));
    }

    public String getTitle() {
        return this.title;
    }
}
