/*
 * Table with an upper-cased, colored title row across two columns, under which layoutActors places
 * actors two per row.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class TitledTable extends Table {

    public TitledTable(String title) {
        super();

        final String upperCaseTitle = StringUtils.toUpperCaseLocale(title);
        final Actor label = AdaptiveLabel.createColored(upperCaseTitle,
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorRefAlt4, 30);
        // colspan(2) lets the title cover both columns of the grid below.
        add(label).growX().pad(20).colspan(2).row();
    }

    public void update() {

    }

    // Lays out the non-null actors in rows of two.
    public void layoutActors(Array<Actor> actors) {
        // Defaults apply only to cells added after this call, so the title cell keeps its own
        // settings.
        defaults().height(136).growX().pad(5).uniform();
        int i = 0;
        for (int index = 0; index < actors.size; index++) {
            Actor a = actors.get(index);
            if (a == null) continue;
            i++;
            // i counts only non-null actors, so nulls leave no gap: A, null, B, C puts A and B in
            // one row and C alone in the next.
            if (i > 0 && i % 2 == 0) {
                add(a).row();
            } else {
                add(a);
            }
        }
        pack();
    }
}
