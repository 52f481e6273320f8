/*
 * Table that shows a clan's upgrades as numbered rows under a fixed header. The constructor sets a
 * nine-patch background from the clan atlas and adds a three-column header. It then places a
 * vertical group inside a scroll pane that scrolls only vertically. Each call to refreshMembers
 * rebuilds the group from the clan's upgrades.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Array;

public class ExpandableClanList extends Table {

    public final VerticalGroup memberList;

    public ExpandableClanList() {
        super();
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");

        final NinePatchDrawable bgDrawable = new NinePatchDrawable(atlas.createPatch("members_bg"));
        setBackground(bgDrawable);

        memberList = new VerticalGroup().grow().top();
        final MemberHeader header = createHeader();
        // The negative pads let the header extend a few pixels past the table's padding on the
        // left, right and top.
        add(header).height(header.getHeight()).growX().padLeft(-3).padRight(-3).padTop(-4).row();
        
        final ScrollPane memberListPane = new ToggleableScrollPane(memberList);
        memberListPane.setScrollingDisabled(true, false);
        memberListPane.setOverscroll(false, false);
        add(memberListPane).grow().pad(-3, -3, 0, -3);
    }
    
    private MemberHeader createHeader() {
        final MemberHeader header = new MemberHeader();
        
        header.addTitle("#").width(80);
        header.addTitle(GameApp.getInstance().getString("L_CLAN_INFO_FLAG_NAME")).growX();
        header.addTitle(GameApp.getInstance().getString("L_CLAN_INFO_FLAG_AVAILABILITY")).width(240);
        
        return header;
    }

    public void refreshMembers(final Clan clan) {
        // Clearing first means repeated calls replace the rows instead of stacking new ones under
        // the old.
        memberList.clear();
        
        final Array<Event2> upgrades = new Array<>();
        upgrades.addAll(clan.getUpgrades().toArray(new Event2[0]));
        // Active upgrades come first, and each group is ordered by ascending type id. For active
        // types 5 and 2 and inactive type 1, the order is 2, 5, 1.
        upgrades.sort((dm1, dm2) -> {
            if (dm1.isActive() && !dm2.isActive()) return -1;
            if (!dm1.isActive() && dm2.isActive()) return 1;
            return Integer.compare(dm1.getType().getId(), dm2.getType().getId());
        });
        
        // Row numbers count only the upgrades that are listed. With types 1, 4 and 8 the rows are
        // numbered 1 and 2, because type 4 is skipped without using a number.
        int i = 1;
        for (final Event2 upgrade : upgrades) {
            final int typeId = upgrade.getType().getId();
            // Type 0 and types 4 to 7 are not listed
            if (typeId != 0 && (typeId <= 3 || typeId >= 8)) {
                memberList.addActor(new ClanUpgradeRow(i++, upgrade));
            }
        }
    }

}
