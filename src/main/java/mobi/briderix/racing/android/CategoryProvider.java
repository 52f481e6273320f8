/*
 * Lists race categories, reports and changes the selected one, and gives each category a label and
 * a money value.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public interface CategoryProvider {

	Array<RaceType2> getCategories();

	RaceType2 getSelected();

	String getLabel(RaceType2 category);

	Money getMeta(RaceType2 category);

	void select(RaceType2 category);
}
