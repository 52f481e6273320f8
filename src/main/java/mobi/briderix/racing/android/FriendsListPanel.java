/*
 * Table that lists a team's members for competition invites. It has a hint label at the top, a
 * content cell in the middle and a thin divider at the bottom. The content cell holds a scroll
 * pane of TeamCompetitionMemberRow rows when the team has members, or otherwise a placeholder with
 * an icon and an empty-list message. refreshMembers rebuilds the rows sorted online-first, then by
 * latest login. updateMemberStatus re-sorts them, and handleNotification routes team events to
 * methods that switch a matching row's display state. The panel disposes its rows when it rebuilds
 * them or is disposed.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Align;

public class FriendsListPanel extends Table implements Disposable {
    public final SkinAccess client;
    /**
     * Kept in the same order as the children of listGroup. updateMemberStatus re-adds them in this
     * order.
     */
    public Array<TeamCompetitionMemberRow> memberRows;

    /**
     * Stored so that rows built by a later refreshMembers also receive it.
     */
    public TeamCompetitionMemberRow.ActionListener actionListener;
    public Table emptyTable;
    public AdaptiveLabel hintLabel;
    public ToggleableScrollPane scrollPane;
    public VerticalGroup listGroup;
    /**
     * The cell whose actor is swapped between scrollPane and emptyTable.
     */
    public Cell contentCell;

    public FriendsListPanel(SkinAccess client) throws CarIdException {
        super();
        this.client = client;
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        listGroup = new VerticalGroup().grow().top();
        memberRows = new Array<>();
        scrollPane = new ToggleableScrollPane(listGroup);
        // Only vertical scrolling is enabled, and overscroll is off on both axes.
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setOverscroll(false, false);

        emptyTable = new Table();
        AdaptiveLabel message = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_FRIENDS_LIST_EMPTY"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 32);
        Actor image = new ImageWidget(atlas.findRegion("friends_icon"));
        image.setColor(Color.valueOf("34456A"));

        emptyTable.add(image).size(200, 180f).row();
        emptyTable.add(message).padTop(50f);

        add(createHintLabel()).height(67f).growX().row();
        // An empty growing cell. refreshMembers fills it later.
        contentCell = add().grow();
        contentCell.row();
        add(new ImageWidget(new RoundedColorDrawable("374F7C"))).height(3f).growX();
        // If the active user's getBank returns null, the content cell stays empty and shows
        // neither the list nor the placeholder.
        TeamInfo team = GameApp.getInstance().getActiveUser().getBank();
        if (team != null) {
            refreshMembers(team);
        }
    }

    public final AdaptiveLabel createHintLabel() {
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), Colors.color1A2957, 26f);
        style.background = new RoundedColorDrawable(Colors.colorD7EFFC);
        // The initial text uses 3 and 3 until updateHint supplies real counts.
        hintLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().formatString("L_TEAM_COMPETITIONS_INVITE_FRIEND_HINT", 3, 3), style);
        hintLabel.setAlignment(Align.center);
        return hintLabel;
    }

    /**
     * Each handle* method updates every row whose id matches, not only the first one.
     */
    public final void handleMemberJoined(long memberId) {
        for (int i = 0; i < memberRows.size; i++) {
            TeamCompetitionMemberRow row = memberRows.get(i);
            if (row.getId() == memberId) {
                row.showAccepted();
            }
        }
    }

    public final void handleMemberDeclined(long memberId) {
        for (int i = 0; i < memberRows.size; i++) {
            TeamCompetitionMemberRow row = memberRows.get(i);
            if (row.getId() == memberId) {
                row.showBlocked();
            }
        }
    }

    public final void handleMemberInvited(long memberId) {
        for (int i = 0; i < memberRows.size; i++) {
            TeamCompetitionMemberRow row = memberRows.get(i);
            if (row.getId() == memberId) {
                row.showInTeam();
            }
        }
    }

    public final void handleMemberRemoved(long memberId) {
        for (int i = 0; i < memberRows.size; i++) {
            TeamCompetitionMemberRow row = memberRows.get(i);
            if (row.getId() == memberId) {
                row.showInvite();
            }
        }
    }

    /**
     * Only a non-null team with members builds rows. Otherwise the placeholder is shown.
     */
    public void refreshMembers(final TeamInfo team) throws CarIdException {
        if(team!=null&&team.hasMembers()) {

            // Old rows are disposed before the row array and the group are cleared.
            if (!memberRows.isEmpty()) {
                for (int i = 0; i < memberRows.size; i++) {
                    memberRows.get(i).dispose();
                }
                memberRows.clear();
                listGroup.clear();
            }

            int counter = 0;
            Array<UserInfoState> states = team.getMembers();
            // Online members come first, and two online members compare equal. Among offline
            // members, the latest login comes first: with A at 100 and B at 200, -compare(100,
            // 200) is 1, so B precedes A.
            states.sort((o1, o2) -> {

                boolean isFriendOnline1 = o1.getOnlineState() == Presence.FRIEND_IS_ONLINE;
                boolean isFriendOnline2 = o2.getOnlineState() == Presence.FRIEND_IS_ONLINE;

                if (isFriendOnline1 && isFriendOnline2) {
                    return 0;
                }

                if (isFriendOnline1) {
                    return -1;
                }

                if (isFriendOnline2) {
                    return 1;
                }

                return -Long.compare(o1.getLastLoginTime(), o2.getLastLoginTime());
            });
            for (UserInfoState userInfoState : states) {

                // counter is the row's 0-based position in the sorted order.
                TeamCompetitionMemberRow row = new TeamCompetitionMemberRow(counter, UserInfoCache.get(userInfoState.getUid()), userInfoState.getOnlineState(), client);
                // A listener set before this call is applied to each new row.
                if (actionListener != null) {
                    row.setActionListener(actionListener);
                }
                memberRows.add(row);
                listGroup.addActor(row);
                counter++;
            }
            contentCell.setActor(scrollPane);
        } else {
            contentCell.setActor(emptyTable);
        }
    }

    public void setMemberListener(TeamCompetitionMemberRow.ActionListener listener) {
        actionListener = listener;
        for (TeamCompetitionMemberRow member : memberRows) {
            member.setActionListener(listener);
        }
    }

    /**
     * Example with a size of 4 and 2 members: freeSlots is 2 and the hint is formatted with 2 and
     * 3. Rows are disabled only when freeSlots is below 1.
     */
    public void updateHint(ItemResult item) {
        int maxMembers = item.getSize();
        int freeSlots = maxMembers - item.getMembers().size();
        hintLabel.setText(GameApp.getInstance().formatString("L_TEAM_COMPETITIONS_INVITE_FRIEND_HINT", freeSlots, maxMembers - 1));
        for (int i = 0; i < memberRows.size; i++) {
            TeamCompetitionMemberRow row = memberRows.get(i);
            row.setDisabled(freeSlots < 1);
        }
    }

    /**
     * Updates the status of the row whose id equals the stamp, then re-sorts with the same rule as
     * refreshMembers. That rule looks up last-login times in team, so team must contain every
     * row's id. The group is then rebuilt in the new order.
     */
    public void updateMemberStatus(final TeamInfo team, StampedValue statusData) {
        for (int i = 0; i < memberRows.size; i++) {
            TeamCompetitionMemberRow row = memberRows.get(i);
            if (row.getId() == statusData.getStamp()) {
                row.setStatus(statusData.getValue());
            }
        }

        memberRows.sort((o1, o2) -> {
            boolean isFriendOnline1 = o1.getStatus() == Presence.FRIEND_IS_ONLINE;
            boolean isFriendOnline2 = o2.getStatus() == Presence.FRIEND_IS_ONLINE;

            if (isFriendOnline1 && isFriendOnline2) {
                return 0;
            }

            if (isFriendOnline1) {
                return -1;
            }

            if (isFriendOnline2) {
                return 1;
            }

            return -Long.compare(team.getMember(o1.getId()).getLastLoginTime(), team.getMember(o2.getId()).getLastLoginTime());
        });

        listGroup.clear();

        for (int i = 0; i < memberRows.size; i++) {
            TeamCompetitionMemberRow row = memberRows.get(i);
            listGroup.addActor(row);
        }
    }

    public void handleNotification(TeamCompetitionCommand notification) {
        // CONNECT and LEAVE use the first option's user, and KICK uses the third option's user.
        // For ANSWER_TO_INVITE, isActive chooses between joined and declined. Values not listed
        // are ignored.
        switch (notification.getSecondOption()) {
            case CONNECT:
                handleMemberInvited(notification.getFirstOption().getUserId());
                break;
            case ANSWER_TO_INVITE:
                if (notification.isActive())
                    handleMemberJoined(notification.getFirstOption().getUserId());
                else
                    handleMemberDeclined(notification.getFirstOption().getUserId());
                break;
            case KICK:
                handleMemberRemoved(notification.getThirdOption().getUserId());
                break;
            case LEAVE:
                handleMemberRemoved(notification.getFirstOption().getUserId());
                break;
        }
    }

    /**
     * Every row with a matching id is refreshed from the new info.
     */
    public void updateMemberInfo(UserInfo updatedUserInfo) {
        for (int i = 0; i < memberRows.size; i++) {
            TeamCompetitionMemberRow row = memberRows.get(i);
            if (row.getId() == updatedUserInfo.getId()) {
                row.update(updatedUserInfo);
            }
        }
    }

    /**
     * Only the rows are disposed here. The tables and the scroll pane are left as they are.
     */
    @Override
    public void dispose() {
        for (TeamCompetitionMemberRow row : memberRows) {
            row.dispose();
        }
    }
}
