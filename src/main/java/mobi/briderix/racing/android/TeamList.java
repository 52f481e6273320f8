/*
 * Shows a team roster as a header plus a fixed pool of RemoteConfig.maxMembers rows that are built
 * once and reused, with a frame that marks the chosen row. updateItems sorts the members with the
 * current user first and binds them to rows in order. It then hides the spare rows and asks the
 * provider for statuses, filling each row when they arrive. Clicks change the selection only when
 * the list is selectable. A selection moves the frame, deselects the other rows and reports the
 * change through ItemListener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import mobi.sr.logic.user.UserInfo;

public class TeamList extends BaseGroup {

    public final boolean selectable;

    public final Array<TeamRow> items;
    public Image selectionFrame;
    public ClanService provider;

    public Table header;
    public ItemListener listener;
    /**
     * The frame around a selected row grows by 2 × (framePadX + framePadY) in each dimension,
     * which is 16 with these defaults.
     */
    public float framePadX = 5f;
    public float framePadY = 3f;

    public static void onItemClicked(TeamList self, TeamRow item) {
        self.selectItem(item);
    }

    public TeamList(boolean selectable, final ClanService provider) {
        this.provider = provider;
        this.setTouchable(Touchable.disabled);
        this.selectable = selectable;

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");

        items = new Array<>(RemoteConfig.maxMembers);

        selectionFrame = new Image(new NinePatchDrawable(atlas.createPatch("selection_frame")));
        selectionFrame.setVisible(false);

        header = createHeader();
        createItems();

        this.addActor(header);
        this.addActor(selectionFrame);
    }

    public Table createHeader() {
        TextureAtlas atlas = GameApp.getInstance()
                .getAtlas("atlas/TeamCompetitions.pack");

        Table result = new Table();

        Image bgImage = new Image(atlas.createPatch("title_bg"));
        bgImage.setFillParent(true);

        result.addActor(bgImage);

        AdaptiveLabel.AdaptiveLabelStyle adaptiveLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.color6C90C5,
                18f);
        AdaptiveLabel playerLabel = AdaptiveLabel.createWithStyle(
                GameApp.getInstance().getString("L_TEAM_PLAYER"),
                adaptiveLabelStyle);
        Label pointsLabel = AdaptiveLabel.createWithStyle(
                GameApp.getInstance().getString("L_TEAM_POINTS"),
                adaptiveLabelStyle);
        pointsLabel.setAlignment(Align.center);
        Label winLabel = AdaptiveLabel.createWithStyle(
                GameApp.getInstance().getString("L_TEAM_WINS"),
                adaptiveLabelStyle);
        winLabel.setAlignment(Align.center);
        Label infoLabel = AdaptiveLabel.createWithStyle(
                GameApp.getInstance().getString("L_TEAM_INFO"),
                adaptiveLabelStyle);
        infoLabel.setAlignment(Align.center);


        // The player column takes the leftover width; the points, wins and info columns are fixed
        // at 155, 110 and 114.
        result.add(playerLabel).padLeft(22f).grow();
        result.add(pointsLabel).width(155f);
        result.add(winLabel).width(110f);
        result.add(infoLabel).width(114f);

        return result;
    }

    public void createItems() {
        for (int i = 0; i < RemoteConfig.maxMembers; i++) {
            final TeamRow row = TeamRow.create(selectable);

            // Every row starts disabled on a selectable list and enabled otherwise; selectItem
            // ignores disabled rows.
            row.setDisabled(selectable);

            row.setOnSelect(new TeamRow.SelectListener() {

                @Override
                public void onClick(TeamCarId player) {
                    // Row selection is reported as onItemSelected, which is separate from the
                    // onItemChanged call that selectItem makes.
                    if (listener != null) {
                        listener.onItemSelected(player);
                    }
                }
            });

            row.addListener(new HoldClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);

                    // Clicks change the selection only on a selectable list; the base listener
                    // still receives every click.
                    if (TeamList.this.selectable) {
                        onItemClicked(TeamList.this, row);
                    }
                }
            });

            items.add(row);
        }
    }

    public Table getHeader() {
        return header;
    }

    public void selectFirstAvailable() {
        for (int i = 0; i < items.size; i++) {
            TeamRow item = items.get(i);
            // Picks the first enabled row in pool order. If every row is disabled, nothing
            // changes, including the frame.
            if (!item.isDisabled()) {
                selectItem(item);
                break;
            }
        }
    }

    public final void selectItem(TeamRow item) {
        // A null or disabled row is ignored entirely: the frame does not move, no row is
        // deselected and no listener is called.
        if (item != null && !item.isDisabled()) {
            selectionFrame.clearActions();
            item.setSelected(true);

            // Example: a 600 × 60 row with the default padding gives a 616 × 76 frame, offset 8
            // left and 8 down from the converted row position.
            float width = item.getWidth() + framePadX * 2f + framePadY * 2f;
            float height = item.getHeight() + framePadX * 2f + framePadY * 2f;

            Vector2 newPosition = GameUtils.convertBetweenActors(item, selectionFrame);

            float newX = newPosition.x - framePadX - framePadY;
            float newY = newPosition.y - framePadX - framePadY;

            // A visible frame animates over 0.25 s with sine easing. A hidden frame is shown and
            // placed at once, so the first selection does not animate.
            if (selectionFrame.isVisible()) {
                selectionFrame.addAction(Actions.parallel(
                        Actions.moveBy(newX, newY, 0.25f, Interpolation.sine),
                        Actions.sizeTo(width, height, 0.25f, Interpolation.sine)
                ));
            } else {
                selectionFrame.setVisible(true);
                selectionFrame.setPosition(newX, newY);
                selectionFrame.setSize(width, height);
            }

            // Deselect other rows
            for (int i = 0; i < items.size; i++) {
                TeamRow teamRow = items.get(i);
                if (teamRow != item) {
                    teamRow.setSelected(false);
                }
            }

            // The change is reported only on a selectable list, even when selectItem is called
            // directly.
            if (listener != null && selectable) {
                listener.onItemChanged(item.getCarId());
            }
        }
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void updateItems(final ItemResult response) {
        TeamCarId currentUser = provider.getCurrentUser();
        // Copying the ids means sorting does not reorder the response's own list.
        List<TeamCarId> playerIds = new ArrayList(response.getMemberIds());

        // Puts the current user first and sorts the rest by ascending user id: ids 9, 7 (current),
        // 3 become 7, 3, 9.
        Collections.sort(playerIds, (o1, o2) -> {
            if (o1.equals(currentUser)) return -1;
            if (o2.equals(currentUser)) return 1;

            return Long.compare(o1.getUserId(), o2.getUserId());
        });

        for (int i = 0; i < playerIds.size(); i++) {
            TeamCarId next = playerIds.get(i);
            // Entries must not outnumber the rows, since items.get throws past the pool. Rows past
            // the last entry are hidden.
            TeamRow row = items.get(i);
            row.bind(next);
            row.setVisible(true);
        }
        // Hides leftover rows so that bindings from an earlier, longer list do not stay on screen.
        for (int i = playerIds.size(); i < items.size; i++) {
            items.get(i).setVisible(false);
        }

        provider.fetchStatuses(playerIds, userInfo -> {
            // The loop is bounded by both the id list and the pool. It follows the same order as
            // above, so index i still matches the row bound to that id.
            for (int i = 0; i < playerIds.size() && i < items.size; i++) {
                TeamCarId car = playerIds.get(i);
                TeamRow row = items.get(i);

                // The current user's row is marked selected directly, without moving the frame or
                // calling the listener.
                if (currentUser.equals(car)) {
                    row.setSelected(true);
                }

                CompetitionLobbyMember memberInfo = response.getMember(car);
                // A member missing from the response or from the fetched statuses keeps its row,
                // but the row gets no member info.
                if (memberInfo == null) continue;

                UserInfo status = userInfo.get(car);
                if (status == null) continue;

                row.setMemberInfo(status, memberInfo);
            }
        });
    }

    public void refresh() {
        // Statuses are pushed only on a selectable list, and every pooled row is updated, hidden
        // rows included.
        if (selectable) {
            for (int i = 0; i < items.size; i++) {
                TeamRow row = items.get(i);
                Array<RaceOutcome> carStatus = provider.getMembers(row.getCarId());
                row.setStatus(carStatus);
            }
        }
    }

    public Array<TeamRow> getItems() {
        return items;
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        // The header gets the full width at a fixed height of 50. Rows get the full width but keep
        // their own height and position.
        header.setSize(width, 50f);

        for (int i = 0; i < items.size; i++) {
            TeamRow item = items.get(i);
            item.setWidth(width);
        }
    }

    public interface ItemListener {

        void onItemSelected(TeamCarId item);

        void onItemChanged(TeamCarId item);
    }
}
