/*
 * Stacks a header row, a 4-unit tall rounded divider and a scrollable list that takes the
 * remaining space. setItems passes the same showCount flag to the header and the list so the
 * header's region column matches the rows. dispose releases only the list, because the header and
 * divider own nothing disposable here.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

public class CarListPanel2 extends Table implements Disposable {
    public ClanHeaderRow header;
    public ScrollableList itemList;

    public CarListPanel2(){
        header = new ClanHeaderRow();
        itemList = new ScrollableList();

        add(header).growX().row();

        Color color = Colors.color212A58Alt;
        add(new Image(new RoundedColorDrawable(color)))
                .height(4f).growX().row();

        add(itemList).grow();
    }

    public void setItems(List<ClanRegionTop> items, boolean showCount){
        header.setRegionVisible(showCount);
        itemList.setItems(items, showCount);
    }

    @Override
    public void dispose() {
        itemList.dispose();
    }
}
