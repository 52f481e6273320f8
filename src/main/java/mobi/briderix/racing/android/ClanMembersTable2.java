/*
 * Builds a clan roster panel: a header of column titles above a vertical-only scroll list.
 * setMembers refills the list in order: sorted member rows, then invite slots up to the clan's
 * slot count, then an optional buy slot and an optional locked slot. Clicks go to a Listener2 that
 * is looked up at click time, so setListener may be called before or after setMembers. Member rows
 * are kept in rows so they can be disposed when the list is rebuilt or the table is disposed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class ClanMembersTable2 extends Table implements Disposable {

    /**
     * Column widths are static and shared by every table, and they are read only when a header is
     * built, so changing one affects only headers created afterwards.
     */
    public static float rankColumnWidth = 80f;
    public static float carColumnWidth = 400f;
    public static float activeColumnWidth = 310f;
    public static float repColumnWidth = 310f;
    public static float infoColumnWidth = 144f;

    public final SkinAccess clanContext;

    /**
     * Holds only member rows; slot actors live in memberList but are not tracked here.
     */
    public final Array<ClanMemberCell> rows;
    public VerticalGroup memberList;
    public Listener2 listener;

    public ClanMembersTable2(final SkinAccess context) {
        this.clanContext = context;
        final TextureAtlas a = GameApp.getInstance().getAtlas("atlas/Clan.pack");

        rows = new Array<>();

        setBackground(new NinePatchDrawable(a.createPatch("members_bg")));

        memberList = new VerticalGroup().grow().top();

        final MemberHeader header = createHeader();

        // The negative padding pulls the header 3 units past each side and 4 units above the
        // background's inner edge.
        add(header)
                .height(header.getHeight())
                .growX()
                .padLeft(-3f)
                .padRight(-3f)
                .padTop(-4f).row();

        final ScrollPane pane = new ToggleableScrollPane(memberList);
        pane.setScrollingDisabled(true, false);
        pane.setOverscroll(false, false);

        add(pane).grow().pad(-3, -3, 0, -3);
    }

    /**
     * Lets the click handlers read the current listener, so they see a listener set after the rows
     * were built.
     */
    public static Listener2 getListener(final ClanMembersTable2 table) {
        return table.listener;
    }

    private void clearItems() {
        for (int i = 0; i < rows.size; i++) {
            rows.get(i).dispose();
        }
        rows.clear();
    }

    public final MemberHeader createHeader() {
        final MemberHeader header = new MemberHeader();
        header.addTitle("#").width(rankColumnWidth);
        header.addTitle(GameApp.getInstance().getString("L_CLAN_MANAGE_HEADER_NAME")).growX();
        header.addTitle(GameApp.getInstance().getString("L_CLAN_MANAGE_HEADER_CAR")).width(carColumnWidth);
        header.addTitle(GameApp.getInstance().getString("L_CLAN_MANAGE_HEADER_ACTIVE")).width(activeColumnWidth);
        header.addTitle(GameApp.getInstance().getString("L_CLAN_MANAGE_HEADER_REP")).width(repColumnWidth);
        header.addTitle(GameApp.getInstance().getString("L_CLAN_MANAGE_HEADER_INFO")).width(infoColumnWidth);
        return header;
    }

    public void setListener(Listener2 listener) {
        this.listener = listener;
    }

    public void setMembers(final Clan clan, final ClanStatsData stats) {
        // With a null clan or stats the method returns at once, so the previous rows stay on
        // screen.
        if (clan == null || stats == null) return;

        // Old rows are disposed first, and then the group is emptied so no stale actors remain.
        clearItems();
        memberList.clear();

        final Array<ClanMember> members = new Array<>(clan.getAllMembers().toArray(new ClanMember[0]));
        // Lower type level sorts first; on equal levels the higher stat value comes first because
        // the compare is negated, so values 30 and 50 put 50 first; if either member has no stats
        // the pair counts as equal.
        members.sort((lj1, lj2) -> {
            if (lj1.getType().level < lj2.getType().level) {
                return -1;
            } else if (lj1.getType().level > lj2.getType().level) {
                return 1;
            } else if ((stats.getMemberStats().get(lj1.getId()) == null) || (stats.getMemberStats().get(lj2.getId()) == null)) {
                return 0;
            } else {
                return -Integer.compare(stats.getMemberStats().get(lj1.getId()).getValue(), stats.getMemberStats().get(lj2.getId()).getValue());
            }
        });

        // Numbering starts at 1 and carries over into the slot loops, so the slots continue the
        // member numbering.
        int index = 1;
        for (final ClanMember member : members) {
            // A member with no stats entry is shown with a value of 0.
            final int value = (stats.getMemberStats().get(member.getId()) != null) ? stats.getMemberStats().get(member.getId()).getValue() : 0;
            final ClanMemberCell row = new ClanMemberCell(index, member, value, clanContext);
            row.setListener(() -> {
                if (getListener(ClanMembersTable2.this) != null) {
                    getListener(ClanMembersTable2.this).onSelect(member);
                }
            });
            rows.add(row);
            memberList.addActor(row);
            index++;
        }

        final long userId = GameApp.getInstance().getActiveUser().getId();

        // Adds invite slots until the numbering reaches the slot count; with 3 members and 5
        // slots, slots 4 and 5 are added and index ends at 6.
        for (; index <= clan.getSlotCount(); index++) {
            final ClanPlaceSlot slot = ClanPlaceSlot.createInvite(index, clan.canExecuteAs(userId));
            slot.setListener(new ClanPlaceSlot.PlaceActionListener() {
                @Override
                public void onPrimaryClicked() {
                }

                @Override
                public void onSecondaryClicked() {
                    if (getListener(ClanMembersTable2.this) != null) {
                        getListener(ClanMembersTable2.this).onInvite();
                    }
                }
            });
            memberList.addActor(slot);
        }

        final Event2 place = clan.getUpgrade(FlagType.MAX_MEMBERS);
        // The buy slot appears only when the upgrade reports expired and the active user is an
        // officer, and it takes the next number.
        if (place.isExpired() && clan.isOfficer(userId)) {
            final ClanPlaceSlot slot = ClanPlaceSlot.createBuy(index, place.getAmount());
            slot.setListener(new ClanPlaceSlot.PlaceActionListener() {
                @Override
                public void onPrimaryClicked() {
                    if (getListener(ClanMembersTable2.this) != null) {
                        getListener(ClanMembersTable2.this).onKick();
                    }
                }

                @Override
                public void onSecondaryClicked() {

                }
            });
            memberList.addActor(slot);
            index++;
        }
        // A locked slot is added only while the next number is at most the upgrade's max level
        // plus 2.
        if (index <= (place.getMaxLevel() + 2)) {
            memberList.addActor(ClanPlaceSlot.createLocked(index));
        }
    }

    @Override
    public void dispose() {
        clearItems();
    }

    public interface Listener2 {
        void onSelect(final ClanMember member);

        void onInvite();

        void onKick();
    }
}
