/*
 * Lays out a clan panel from the Clan atlas in one row over a nine-patch background: a growing
 * ClanCreatePanel, a thin divider and a 640-wide ClanListPanel. Its methods forward to those two
 * panels. setData loads a clan into both and locks the create panel when the clan is locked.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class InfoListPanel extends Table {

    public ClanListPanel infoPanel;
    public ClanCreatePanel listPanel;

    public InfoListPanel() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");

        setBackground(new NinePatchDrawable(atlas.createPatch("bg_clan_info")));

        infoPanel = new ClanListPanel(atlas);
        infoPanel.setFilter("");

        listPanel = new ClanCreatePanel();
        Cell<ClanCreatePanel> cell = add(listPanel);
        cell.pad(30f, 50f, 50f, 50f).grow();

        // Negative pads of 4 let the divider reach past the row's top and bottom edges.
        add(new ImageWidget(new RoundedColorDrawable(Colors.color283A63)))
                .width(4f)
                .growY()
                .padBottom(-4f)
                .padTop(-4f);

        add(infoPanel)
                .growY()
                .pad(-4f, -4f, -4f, 0f).width(640f);
    }

    /**
     * Builds the clan from the create panel's fields and passes on any GameException it throws.
     */
    public ClanInfo getSelectedItem() throws mobi.briderix.common.exception.GameException {
        return listPanel.buildClan();
    }

    public boolean hasItems() {
        return listPanel.hasChanges();
    }

    public boolean isFull() {
        return listPanel.isNameChanged();
    }

    public void setFilter(ClanCreatePanel.ValidityListener filter) {
        listPanel.setListener(filter);
    }

    public void setInfoVisible(boolean visible) {
        infoPanel.setEditable(visible);
    }

    public void setListVisible(boolean visible) {
        listPanel.setLocked(visible);
    }

    public void setData(Clan clan) {
        infoPanel.setClan(clan);
        listPanel.load(clan);
        // Lock state is applied after loading, so the create panel matches the clan's isLocked
        // flag.
        setListVisible(clan.isLocked());
    }
}
