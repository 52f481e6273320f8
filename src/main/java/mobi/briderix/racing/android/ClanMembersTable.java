/*
 * Builds a panel listing a clan's members: a fixed header row sits above a vertically scrolling
 * list of member rows. Call setClan before populate. populate rebuilds the list from a stats
 * roster, placing the leader first as number 1 and then the other members, sorted and numbered
 * from 2. Each row's reputation is looked up in the roster's per-member stats by member id. The
 * editable flag is read only while rows are built, so changing it affects only the next populate.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Array;

public class ClanMembersTable extends Table {

    public final VerticalGroup memberRows;
    /**
     * Holds only the non-leader rows, because the leader row is added to memberRows alone.
     */
    public final Array<ClanMemberRow> rows = new Array<>();
    public final SkinAccess resources;
    public Clan clan;
    public boolean editable = false;

    public ClanMembersTable(SkinAccess resources) {
        this.resources = resources;

        GameApp app = GameApp.getInstance();
        TextureAtlas atlas = app.getAtlas("atlas/Clan.pack");
        NinePatch p = atlas.createPatch("members_bg");

        setBackground(new NinePatchDrawable(p));

        memberRows = new VerticalGroup()
                .grow()
                .top();

        MemberHeader header = createHeaderRow();

        // The negative padding pulls the header 3 units past each side of the background and 4
        // units above it.
        add(header)
                .height(header.getHeight())
                .growX()
                .padLeft(-3)
                .padRight(-3)
                .padTop(-4)
                .row();
        ScrollPane sp = new ToggleableScrollPane(memberRows);

        // Only vertical scrolling stays enabled, and overscroll is off, so the list stops at its
        // ends instead of bouncing.
        sp.setScrollingDisabled(true, false);
        sp.setOverscroll(false, false);

        add(sp)
                .grow()
                .pad(-3, -3, 0, -3);
    }

    private MemberHeader createHeaderRow() {
        MemberHeader header = new MemberHeader();
        header.addTitle("#").width(80);
        header.addTitle(GameApp.getInstance().getString("L_CLAN_INFO_MEMBER_NAME")).growX();
        header.addTitle(GameApp.getInstance().getString("L_COMMAND_REPUTATION")).width(350);

        return header;
    }

    /**
     * Empties only the displayed group and leaves the rows array untouched.
     */
    public void clearRows() {
        this.memberRows.clear();
    }

    public void setClan(Clan clan) {
        this.clan = clan;
    }

    public void setEditable(boolean enabled) {
        this.editable = enabled;
    }

    /**
     * A null roster or an unset clan leaves the current rows as they are.
     */
    public void populate(ClanStatsData roster) {
        if (roster == null) {
            return;
        }

        if (this.clan == null) {
            return;
        }

        // Both containers are cleared so that calling populate again does not duplicate rows.
        this.memberRows.clear();
        this.rows.clear();

        if (clan != null) {
            ClanMemberRow first = new ClanMemberRow(1, clan.getLeader(), editable, resources);
            first.setReputation(roster.getMemberStats().get(clan.getLeader().getId()).getReputation());
            memberRows.addActor(first);

            Array<ClanMember> members = new Array<>();
            // The members are copied into a new Array, so sorting leaves the collection returned
            // by getMembers in its original order.
            members.addAll(clan.getMembers().toArray(new ClanMember[0]));
            // by member type rank, then by reputation descending
            members.sort((o1, o2) -> {
                // Lower type levels sort first. Within a level, negating Integer.compare puts
                // higher reputation first: with reputations 50 and 80, the member with 80 comes
                // first.
                if (o1.getType().level < o2.getType().level) {
                    return -1;
                } else if (o1.getType().level > o2.getType().level) {
                    return 1;
                } else {
                    return -Integer.compare(
                            roster.getMemberStats().get(o1.getId()).getReputation(),
                            roster.getMemberStats().get(o2.getId()).getReputation()
                    );
                }
            });

            // Numbering starts at 2 because the leader row already took number 1.
            int i = 2;
            for(ClanMember member : members) {
                ClanMemberRow row = new ClanMemberRow(i++, member, editable, resources);
                row.setReputation(roster.getMemberStats().get(member.getId()).getReputation());
                memberRows.addActor(row);
                rows.add(row);
            }
        }
    }
}
