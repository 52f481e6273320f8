/*
 * Builds a scrollable friends panel: a header row sits over a scroll pane of FriendRow entries,
 * and a centered placeholder is shown instead when there are no friends. setFriends rebuilds every
 * row from scratch, puts online friends before the others, and wires each row's actions to the
 * table's single listener. The listener is read when an action fires, so setListener may be called
 * before or after setFriends. updateFriendStatus finds rows by user id and toggles their invite
 * state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import mobi.sr.logic.user.UserInfo;

public class FriendsListTable extends Table {

    public final SkinAccess provider;
    public final VerticalGroup listGroup;
    public Table emptyView;
    public Array<FriendRow> rows;
    public FriendRow.FriendActionListener listener;

    public FriendsListTable(final SkinAccess provider) {
        this.provider = provider;
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        final NinePatch mainBg = atlas.createPatch("members_bg");
        setBackground(new NinePatchDrawable(mainBg));

        // The group grows and aligns to the top, so a short list starts at the top of the pane.
        this.listGroup = new VerticalGroup().grow().top();
        this.rows = new Array<FriendRow>();

        final MemberHeader rowHeader = buildHeader();
        // The negative pads let the header extend 3 units past each side and 4 units above the
        // top.
        add(rowHeader).height(rowHeader.getHeight()).growX()
                .padLeft(-3.0f).padRight(-3.0f).padTop(-4.0f).row();

        final ScrollPane scrollList = new ToggleableScrollPane(listGroup);
        // Only vertical scrolling is allowed, with no overscroll on either axis.
        scrollList.setScrollingDisabled(true, false);
        scrollList.setOverscroll(false, false);
        add(scrollList).grow().pad(-3, -3, 0, -3);

        buildEmptyView(atlas);
    }

    private void buildEmptyView(TextureAtlas atlas) {
        emptyView = new Table();

        // Filling the parent makes the placeholder cover the whole table, because it is added as a
        // plain actor rather than as a cell.
        emptyView.setFillParent(true);

        final Actor orangeEarIcon = new ImageWidget(atlas.findRegion("list_icon_big"));
        orangeEarIcon.setColor(Color.valueOf("34456A"));
        emptyView.add(orangeEarIcon).size(200, 200).row();

        final AdaptiveLabel label = AdaptiveLabel.createColored(GameApp.getInstance()
                .getString("L_FRIENDS_LIST_EMPTY"), GameApp.getInstance()
                .getUbuntuMediumFont(), Colors.colorD7EFFC, 32.0f);

        emptyView.add(label).padTop(50.0f);
    }

    private MemberHeader buildHeader() {
        final MemberHeader rowHeader = new MemberHeader();
        // The name column grows into whatever width the fixed 80, 390 and 144 columns leave; the
        // last title is blank.
        rowHeader.addTitle("#").width(80.0f);
        rowHeader.addTitle(GameApp.getInstance().getString("L_CLAN_REQUEST_USER_NAME")).growX();
        rowHeader.addTitle(GameApp.getInstance().getString("L_FRIENDS_STATUS")).width(390.0f);
        rowHeader.addTitle("").width(144.0f);
        return rowHeader;
    }

    /**
     * Every row whose user id matches gets the new invite state; an id with no row changes
     * nothing.
     */
    public void updateFriendStatus(long id, boolean sent) {
        for (FriendRow row : rows) {
            if (row.getUserId() == id)
                row.setInviteDisabled(sent);
        }
    }

    public void setListener(FriendRow.FriendActionListener listener) {
        this.listener = listener;
    }

    public void setFriends(Collection<UserInfo> friendInfos) {

        // The actors and the row list are both cleared, so old rows stop receiving status updates.
        this.listGroup.clear();
        this.rows.clear();

        // friendInfos must not be null; an empty collection shows only the placeholder.
        if (friendInfos.isEmpty()) {
            addActor(emptyView);
        } else {
            // removeActor does nothing when the placeholder is not a child.
            removeActor(emptyView);

            // Sorting a copy leaves the caller's collection untouched.
            List<UserInfo> friends = new ArrayList<UserInfo>(friendInfos);

            // online friends first, the rest by descending last-seen value
            Collections.sort(friends, (f1, f2) -> {
                // Presence is read from the active user's bank on every comparison. Two online
                // friends compare equal and keep their input order, because Collections.sort is
                // stable.
                boolean isOnline1 = GameApp.getInstance().getActiveUser().getBank().getPresence(f1.getId())
                        == Presence.FRIEND_IS_ONLINE;
                boolean isOnline2 = GameApp.getInstance().getActiveUser().getBank().getPresence(f2.getId())
                        == Presence.FRIEND_IS_ONLINE;
                if (isOnline1 && isOnline2) {
                    return 0;
                } else if (isOnline1) {
                    return -1;
                } else if (isOnline2) {
                    return 1;
                } else {
                    // Negating Long.compare reverses the order: for last-login values 500 and 300
                    // the compare gives 1, negated to -1, so the 500 friend comes first.
                    return -Long.compare(f1.getLastLoginTime(), f2.getLastLoginTime());
                }
            });

            int rowNum = 0;
            for (int i = 0; i < friends.size(); ++i) {
                final UserInfo friendInfo = friends.get(i);

                Presence presence = GameApp.getInstance().getActiveUser().getBank()
                        .getPresence(friendInfo.getId());

                // rowNum is pre-incremented, so numbering starts at 1 and follows the sorted
                // order.
                final FriendRow row = new FriendRow(++rowNum, friendInfo, presence, provider);
                listGroup.addActor(row);
                rows.add(row);

                // Each row gets a forwarder that reads the table's listener field when an action
                // fires; while that field is null, actions are dropped.
                row.setListener(new FriendRow.FriendActionListener() {

                    @Override
                    public void onInfo(UserInfo info) {
                        if (listener != null) {
                            listener.onInfo(info);
                        }
                    }

                    @Override
                    public void onReport(UserInfo info) {
                        if (listener != null) {
                            listener.onReport(info);
                        }
                    }

                    @Override
                    public void onInvite(UserInfo info) {
                        if (listener != null) {
                            listener.onInvite(info);
                        }
                    }

                    @Override
                    public void onDelete(UserInfo info) {
                        if (listener != null) {
                            listener.onDelete(info);
                        }
                    }

                    @Override
                    public void onChat(UserInfo info) {
                        if (listener != null) {
                            listener.onChat(info);
                        }
                    }
                });
            }
        }
    }

}
