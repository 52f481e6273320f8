/*
 * A selectable list row showing a name on the left and a value on the right. Its colors, font and
 * backgrounds come from a PanelStyle, and it keeps an index that callers assign.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ListItemButton2 extends SoundButtonContainer {

    /**
     * -1 until setIndex is called.
     */
    public int index = -1;



    public AdaptiveLabel nameLabel;
    public AdaptiveLabel valueLabel;



    public ListItemButton2(PanelStyle panelStyle) {
        nameLabel = AdaptiveLabel.createEmpty(panelStyle.font, panelStyle.textColor, panelStyle.fontSize);
        valueLabel = AdaptiveLabel.createEmpty(panelStyle.font, panelStyle.textColor, panelStyle.fontSize);

        Table holder = new Table();

        holder.add(nameLabel).grow().left().padLeft(40);
        // Only the name cell grows, so the value stays at its preferred width against the right
        // edge, with 40 units of padding on each side.
        holder.add(valueLabel).padRight(40);

        setContent(holder).grow();

        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();

        buttonStyle.up = panelStyle.background;
        // Pressed and checked share one drawable, so a selected row looks the same as a held one.
        buttonStyle.down = buttonStyle.checked = panelStyle.foreground;

        setStyle(buttonStyle);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void setName(String caption) {
        nameLabel.setText(caption);
    }
}
