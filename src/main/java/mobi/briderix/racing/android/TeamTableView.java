/*
 * Team lobby table whose rows are created up front, one per allowed member, and then filled from
 * competition lobby results. updateTeams sorts members by role place, fetches their user info
 * asynchronously and binds row i to member i. updateItems later refreshes ready flags and resets
 * the rows of members who left. The id-to-row map exists only for non-selectable lists, so both
 * update paths skip it when selectable.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import mobi.sr.logic.user.UserInfo;
import mobi.sr.game.ui.base.ScaleContainer;

public class TeamTableView extends TeamList {

    public long competitionId;
    /**
     * Null when the list is selectable; otherwise maps each bound member id to its row, and
     * updateTeams rebuilds it.
     */
    public ObjectMap<TeamCarId, TeamRow> rowsById;

    public TeamTableView(boolean selectable, ClanService attachment) {
        super(selectable, attachment);
        if (!selectable) {
            int size = RemoteConfig.maxMembers;
            rowsById = new ObjectMap<TeamCarId, TeamRow>(size);
        }
    }

    @Override
    public Table createHeader() {
        GameApp app = GameApp.getInstance();
        TextureAtlas atlas = app.getAtlas("atlas/TeamCompetitions.pack");

        Table layout = new Table();
        NinePatchDrawable bgDrawable = new NinePatchDrawable(atlas.createPatch("title_bg"));
        layout.setBackground(bgDrawable);

        Color color6C90C5 = Colors.color6C90C5;
        BitmapFont ubuntuFont = app.getUbuntuMediumFont();
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(ubuntuFont, color6C90C5, 17);

        Label posLabel = AdaptiveLabel.createWithStyle("#", style);
        Label nameLabel = AdaptiveLabel.createWithStyle(app.getString("L_TEAM_PLAYER"), style);
        Label pointsLabel = AdaptiveLabel.createWithStyle(app.getString("L_TEAM_POINTS"), style);
        Label ratingLabel = AdaptiveLabel.createWithStyle(app.getString("L_TEAM_RATING"), style);
        Label winsLabel = AdaptiveLabel.createWithStyle(app.getString("L_TEAM_WINS"), style);
        Label manageLabel = AdaptiveLabel.createWithStyle(app.getString("L_TEAM_INFO"), style);

        int align = Align.center;

        posLabel.setAlignment(align);
        pointsLabel.setAlignment(align);
        ratingLabel.setAlignment(align);
        winsLabel.setAlignment(align);
        manageLabel.setAlignment(align);

        // Column order is position, name, rating, points, wins, info; only the name column grows,
        // taking the width left over after the fixed columns.
        Cell<?> cell;
        layout.add(posLabel).width(40);
        layout.add(nameLabel).padLeft(15).grow();
        cell = layout.add(new ScaleContainer(ratingLabel));
        cell.width(100);
        layout.add(pointsLabel).width(155);
        layout.add(winsLabel).width(110);
        layout.add(manageLabel).width(111);

        return layout;
    }

    @Override
    public void createItems() {
        items.clear();

        // Width is 0 before the list is laid out, so rows only get an explicit width when one is
        // known.
        float width = getWidth();
        int maxServerEntries = RemoteConfig.maxMembers;

        for (int i = 0; i < maxServerEntries; i++) {
            // Positions are 1-based: with a maximum of 4 members the rows are numbered 1 to 4.
            int position = i + 1;
            boolean ready = selectable;
            TeamRow row = TeamRow.create(position, ready);

            if (width > 0) {
                row.setWidth(width);
            }

            row.setItemListener(new TeamRow.ItemListener() {
                @Override
                public void onItemSelected(TeamCarId id) {
                    // The listener is read when a row is selected, not when the row is created, so
                    // a listener set later still receives events.
                    if (listener != null) {
                        listener.onItemSelected(id);
                    }
                }
            });

            items.add(row);
        }
    }

    @Override
    public void selectFirstAvailable() {

    }

    @Override
    public void updateItems(ItemResult result) {
        // Selectable lists have no rowsById map, so there is nothing to update.
        if (selectable) {
            // Ignore selectable lists
            return;
        }

        List<CompetitionLobbyMember> members = new ArrayList<CompetitionLobbyMember>(result.getMembers());
        // Starts as every mapped id; ids still present in the result are removed below, leaving
        // only members who left.
        Array<TeamCarId> removedIds = rowsById.keys().toArray();

        for (CompetitionLobbyMember member : members) {
            TeamRow row = rowsById.get(member.getId());
            if (row != null) {
                row.setReady(member.isReady());
            }

            // Passing false compares with equals, not identity.
            removedIds.removeValue(member.getId(), false);
        }

        // Example: the map holds A, B and C and the result lists A and C, so only B's row is
        // reset.
        for (TeamCarId removedId : removedIds) {
            TeamRow row = rowsById.get(removedId);
            if (row != null) {
                row.reset();
            }
        }
    }

    public long getCompetitionId() {
        return competitionId;
    }

    public void refreshRows() {
        // Resets only rows not currently occupied, leaving bound members untouched.
        for (int i = 0; i < items.size; ++i) {
            TeamRow row = items.get(i);
            if (!row.isOccupied()) {
                row.reset();
            }
        }
    }

    public void updateTeams(final ItemResult result) {
        competitionId = result.getId();

        // Cleared before the async fetch, so until the callback runs, updateItems finds no rows
        // and changes nothing.
        if (!selectable) {
            // Do not use rowsById for selectable lists
            rowsById.clear();
        }

        final TeamCarId currentId = provider.getCurrentUser();
        final List<CompetitionLobbyMember> members = new ArrayList<CompetitionLobbyMember>(result.getMembers());

        // Orders by ascending role place; Collections.sort is stable, so members with the same
        // place keep the order the result gave.
        Collections.sort(members, new Comparator<CompetitionLobbyMember>() {
            @Override
            public int compare(CompetitionLobbyMember o1, CompetitionLobbyMember o2) {
                int roleOne = o1.getRole().getPlace();
                int roleTwo = o2.getRole().getPlace();

                return Integer.compare(roleOne, roleTwo);
            }
        });

        List<TeamCarId> ids = new ArrayList<TeamCarId>();

        for (CompetitionLobbyMember member : members) {
            ids.add(member.getId());
        }

        provider.fetchStatuses(ids, new Callbacks.ValueCallback<ObjectMap<TeamCarId, UserInfo>>() {
            @Override
            public void invoke(ObjectMap<TeamCarId, UserInfo> status) {
                // Pairs row i with the i-th sorted member; with 5 rows and 7 members, members 6
                // and 7 get no row.
                for (int i = 0, s = Math.min(items.size, members.size()); i < s; ++i) {
                    TeamRow row = items.get(i);
                    CompetitionLobbyMember member = members.get(i);

                    if (!selectable) {
                        // Do not use rowsById for selectable lists
                        rowsById.put(member.getId(), row);
                    }
                    TeamCarId id = member.getId();
                    boolean isOwner = currentId.equals(id);

                    row.setOwner(isOwner);
                    row.setArchiveTtl(RemoteConfig.lobbyArchiveTtl);

                    UserInfo userInfo = status.get(id);
                    // A row whose member has no user info still gets the owner flag and TTL and
                    // stays mapped, but is not bound.
                    if (userInfo != null) {
                        row.bind(userInfo, member);
                    }
                }
            }
        });
    }

}
