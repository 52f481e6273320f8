/*
 * Table with a title row above a wrapping, left-aligned row of TestModal items, one for each id
 * passed to addItem.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class ChipListTable extends Table  {

    public HorizontalGroup itemGroup;
    public AdaptiveLabel title;

    public ChipListTable() {
        title = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 29);

        itemGroup = new HorizontalGroup();
        // Items sit 20 apart and move onto new rows, also 20 apart, when the width runs out.
        itemGroup.left().space(20).wrapSpace(20).wrap(true).rowAlign(Align.left);

        add(title).expandX().left().spaceBottom(5).row();
        add(itemGroup).grow();
    }

    public void addItem(int id) {
        TestModal testModal = new TestModal(id);
        itemGroup.addActor(testModal);
    }

    public void setTitle(String str) {
        title.setText(str);
    }

    @Override
    public void reset() {
        // Only the items are removed; the title text and the table's own cells stay as they are.
        itemGroup.clear();
    }
}
