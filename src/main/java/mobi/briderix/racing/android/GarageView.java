/*
 * Scrollable clan garage screen. It lays out a top image, left and right columns of member slots,
 * a center column holding the clan flag widget, and a bottom image, all over a tiled background.
 * The constructor builds twenty slot views and alternates them between the two columns.
 * updateSlots first resets every slot, then fills slots 0 through the member capacity with the
 * leader and members, and may open the next slot for inviting. dispose passes on to each slot
 * view.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

public class GarageView
        extends BaseGroup
{
    public ClanFlagWidget garageContent;
    public ToggleableScrollPane scrollPane;
    public Table backgroundTable;
    public Table leftColumn;
    public Table rightColumn;
    /**
     * Slots are stored in creation order, 0 to 19; updateSlots indexes this list directly by
     * member count.
     */
    public List<ClanGarageView> slotViews;

    public TiledDrawable centerDrawable;
    public TiledDrawable backgroundDrawable;

    public GarageView(boolean isAdmin, SkinAccess skin)
    {
        super();

        garageContent = new ClanFlagWidget(skin);
        backgroundTable = new Table();
        Table mainTable = new Table();
        // The scroll pane wraps backgroundTable and has overscroll turned off on both axes.
        scrollPane = new ToggleableScrollPane(backgroundTable);
        scrollPane.setFillParent(true);
        scrollPane.setOverscroll(false, false);

        leftColumn = new Table();
        rightColumn = new Table();
        slotViews = new ArrayList<ClanGarageView>();
        ClanGarageView clanGarageView;
        // Builds twenty slots, 0 through 19 inclusive. updateSlots needs clan.getMemberCapacity()
        // to be at most 19 so its indexes stay inside this list.
        for(int i = 0; i <= 19; ++i)
        {
            // Even indices use the full-width flag and go to the left column, odd ones to the
            // right: slots 0, 2 and 4 go left, slots 1, 3 and 5 go right.
            boolean hasFullWidth = i % 2 == 0;
            slotViews.add(clanGarageView = new ClanGarageView(hasFullWidth, isAdmin, skin));
            if (hasFullWidth)
            {
                leftColumn.add(clanGarageView).row();
            }
            else
            {
                rightColumn.add(clanGarageView).row();
            }
        }

        centerDrawable = new TiledDrawable(GameApp.getInstance().getAtlas("atlas/ClanGarage.pack").findRegion("garage_center"));
        ImageWidget center = new ImageWidget(centerDrawable);
        center.setFillParent(true);
        backgroundDrawable = new TiledDrawable(GameApp.getInstance().getAtlas("atlas/ClanGarage.pack").findRegion("garage_bg"));
        ImageWidget bg = new ImageWidget(backgroundDrawable);
        bg.setFillParent(true);

        ImageWidget topImage = new ImageWidget(skin.getDrawable("atlas/ClanGarage.pack", "garage_top"));
        ImageWidget bottomImage = new ImageWidget(skin.getDrawable("atlas/ClanGarage.pack", "garage_bottom"));
        Table centerTable = new Table();
        // The center image is added with addActor rather than as a cell, so it fills the table
        // behind garageContent, which is laid out at the top.
        centerTable.addActor(center);
        centerTable.add(garageContent).expand().top();

        // Three-column grid: the top and bottom images span all three columns, and the center
        // column has a fixed width of 353.
        mainTable.add(topImage).growX().colspan(3).row();
        mainTable.add(leftColumn).growY();
        mainTable.add(centerTable).width(353).growY();
        mainTable.add(rightColumn).growY().row();
        mainTable.add(bottomImage).growX().colspan(3);

        // bg is a non-layout actor filling backgroundTable, and mainTable is centered over it.
        backgroundTable.addActor(bg);
        backgroundTable.add(mainTable).expand().center();
        addActor(scrollPane);
    }

    /**
     * A null clan leaves every slot untouched. A null currentMember shows entries in hidden mode
     * and skips the slot filters.
     */
    public void updateSlots(Clan clan, ClanMember currentMember)
    {
        if (clan == null)
        {
            return;
        }

        boolean hide = currentMember == null;
        Money maxMembers = clan.getUpgrade(FlagType.MAX_MEMBERS).getAmount();
        // First pass: every slot is emptied with both button flags true, so slots beyond capacity
        // keep this state.
        for(ClanGarageView slot : slotViews)
        {
            slot.showEntry(null, hide);
            slot.setButtonsState(true, true);
            if (!hide)
            {
                slot.setSlotFilter(maxMembers);
            }
        }

        List<ClanMember> members = clan.getMembers();
        int membersSize = members.size();
        // Slots 0 through capacity inclusive are active: slot 0 shows the leader, slot k shows
        // members[k-1], or stays empty when there are fewer members. With capacity 4 and 2
        // members, slot 0 is the leader, slots 1 and 2 are members, and slots 3 and 4 are empty.
        for(int memberCount = 0; memberCount <= clan.getMemberCapacity(); ++memberCount)
        {
            slotViews.get(memberCount).setButtonsState(false, true);
            if (memberCount == 0)
            {
                slotViews.get(memberCount).showEntry(clan.getLeader(), hide);
            }
            else
            {
                if (memberCount - 1 < membersSize)
                {
                    slotViews.get(memberCount).showEntry(members.get(memberCount - 1), hide);
                }
                else
                {
                    slotViews.get(memberCount).showEntry(null, hide);
                }
            }
        }

        // Only for a member viewer, and only when a slot exists past capacity: if the member's
        // type can invite, the slot right after the last active one gets the reversed button
        // state. With capacity 4 that is slot 5.
        if (!hide && slotViews.size() > clan.getMemberCapacity() + 1)
        {
            if (currentMember.getType().canInvite)
            {
                slotViews.get(clan.getMemberCapacity() + 1).setButtonsState(true, false);
            }
        }

        garageContent.setClan(clan);
    }

    /**
     * Passes the buildings straight on to the flag widget.
     */
    public void setItems(Array<ClanRegionInfo> buildings)
    {
        garageContent.addFlags(buildings);
    }

    public void dispose()
    {
        for (ClanGarageView view : slotViews)
        {
            view.dispose();
        }
    }
}
