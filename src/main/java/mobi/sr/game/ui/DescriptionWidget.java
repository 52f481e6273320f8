/*
 * Top-aligned panel with a title, a description and a free table below that takes the remaining
 * space for callers' content. Both labels sit in stored cells. Hiding one detaches it from its
 * cell and showing puts it back, so visibility is read by checking which actor the cell holds.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.BackgroundTable;

public class DescriptionWidget extends BackgroundTable {

    private AdaptiveLabel title;
    private Cell<AdaptiveLabel> cellTitle;
    private AdaptiveLabel desc;
    private Cell<AdaptiveLabel> cellDesc;
    private Table table;

    protected DescriptionWidget() {
        super();
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

        Table root = getRoot();
        root.top();

        AdaptiveLabel.AdaptiveLabelStyle titleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        titleStyle.font = fontTahoma;
        // Title colour, packed as RGBA8888 as the Color(int) constructor expects.
        titleStyle.fontColor = new Color(0xffd376ff);
        titleStyle.fontSize = 42;
        title = AdaptiveLabel.newInstance("", titleStyle);
        title.setAlignment(Align.left);
        cellTitle = root.add(title);
        cellTitle.growX().padTop(0).padBottom(5).row();

        AdaptiveLabel.AdaptiveLabelStyle descStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        descStyle.font = fontTahoma;
        descStyle.fontColor = Color.WHITE;
        descStyle.fontSize = 32;
        desc = AdaptiveLabel.newInstance("", descStyle);
        desc.setAlignment(Align.left);
        cellDesc = root.add(desc);
        // The 30-unit bottom pad separates the description from the table below it.
        cellDesc.growX().padTop(0).padBottom(30).row();

        table = new Table();
        // The table takes all the remaining space, and its content is pinned to the top.
        root.add(table).grow();
        table.top();
    }

    public static DescriptionWidget newInstance() {
        return new DescriptionWidget();
    }

    public Cell<AdaptiveLabel> getCellDesc() {
        return cellDesc;
    }

    public Cell<AdaptiveLabel> getCellTitle() {
        return cellTitle;
    }

    public boolean isVisibleTitle() {
        return cellTitle.getActor() == title;
    }

    public void setVisibleTitle(boolean visible) {
        // The label object is kept while detached, so its text survives a hide and a later show.
        cellTitle.setActor(visible ? title : null);
    }

    public AdaptiveLabel getTitleLabel() {
        return title;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public boolean isVisibleDesc() {
        return cellDesc.getActor() == desc;
    }

    public void setVisibleDesc(boolean visible) {
        cellDesc.setActor(visible ? desc : null);
    }

    public AdaptiveLabel getDescLabel() {
        return desc;
    }

    public void setDesc(String text) {
        desc.setText(text);
    }

    public Table getTable() {
        return table;
    }
}
