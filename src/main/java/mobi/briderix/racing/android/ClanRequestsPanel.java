/*
 * Builds a one-row clan management table with a requests button on the left, an empty stretching
 * cell, and a leave button on the right, each 410 by 90. The build methods assign the row and icon
 * fields that bindButtons and setAttentionVisible later use, so they must run first. Clicking
 * leave posts an EmptyConfig3 on the app event bus. Clicking requests posts a ClanRequestsEvent
 * and hides the attention icon, which starts hidden and is shown through setAttentionVisible.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.base.ScaleContainer;

public class ClanRequestsPanel extends Table {
    public SoundButtonContainer leaveRow;
    public ImageWidget attentionIcon;
    public SoundButtonContainer requestsRow;

    /**
     * Leave-row click handler: posts a new EmptyConfig3 and calls now() on the result, ignoring
     * the clicked container.
     */
    private static final  class GlobalForwarder implements ResultListener5 {
        @Override
        public void onResult(Object container) {
            GameApp.getInstance().getEventBus().post(new EmptyConfig3()).now();
        }
    }

    /**
     * Requests-row click handler: posts a ClanRequestsEvent, then hides the attention icon of the
     * panel it was built for.
     */
    private static final  class ForwardingListenerJ implements ResultListener5 {
        private final ClanRequestsPanel instance;

        public ForwardingListenerJ(ClanRequestsPanel panel) {
            this.instance = panel;
        }

        @Override
        public void onResult(Object container) {
            GameApp.getInstance().getEventBus().post(new ClanRequestsEvent()).now();
            instance.setAttentionVisible(false);
        }
    }

    /**
     * Shows each row only when its rank flag is set: leaveRow follows canEditNotice and
     * requestsRow follows canUseBank.
     */
    public static ClanRequestsPanel create(ClanRank rank) {
        ClanRequestsPanel panel = new ClanRequestsPanel();
        panel.leaveRow.setVisible(rank.canEditNotice);
        panel.requestsRow.setVisible(rank.canUseBank);
        return panel;
    }

    public ClanRequestsPanel() {

        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        Cell<SoundButtonContainer> cell1 = add(buildRequestsRow(atlas));
        cell1.size(410, 90);

        // The empty cell grows to take the leftover width, pushing the two fixed-size rows to
        // opposite ends.
        add().grow();

        Cell<SoundButtonContainer> cell2 = add(buildLeaveRow(atlas));
        cell2.size(410, 90);

        // Must run after both build methods have assigned leaveRow and requestsRow, or the
        // handlers would be attached to null fields.
        bindButtons();
    }

    private void bindButtons() {
        leaveRow.addClickHandler(new GlobalForwarder());
        requestsRow.addClickHandler(new ForwardingListenerJ(this));
    }

    private SoundButtonContainer buildLeaveRow(TextureAtlas atlas) {
        String leaveText = GameApp.getInstance().getString("L_CLAN_MANAGE_LEAVE");
        AdaptiveLabel leaveLabel = AdaptiveLabel.createColored(leaveText, GameApp.getInstance().getUbuntuRegularFont(), Color.valueOf("D7EFFC"), 28);
        ScaleContainer labelWrapper = new ScaleContainer(leaveLabel);
        Table rowContent = new Table();
        rowContent.add(labelWrapper).growX();

        Actor closeIcon = new ImageWidget(atlas.findRegion("close"));
        closeIcon.setColor(Colors.colorD7EFFC);
        rowContent.add(closeIcon).padRight(30);

        leaveRow = UiButtons.createTransparentButton();
        leaveRow.setContent(rowContent).growX();

        return leaveRow;
    }


    public final SoundButtonContainer buildRequestsRow(TextureAtlas atlas) {
        Table rowContent = new Table();
        ImageWidget listIcon = new ImageWidget(atlas.findRegion("icon_list"));
        rowContent.add(listIcon).padLeft(36);

        String requestsText = GameApp.getInstance().getString("L_CLAN_MANAGE_REQUESTS");
        AdaptiveLabel requestsLabel = AdaptiveLabel.createWithFont(requestsText, GameApp.getInstance().getUbuntuRegularFont(), 28);
        ScaleContainer labelWrapper = new ScaleContainer(requestsLabel);
        rowContent.add(labelWrapper).grow();

        // Created hidden: setAttentionVisible shows it, and a click on the requests row hides it
        // again.
        attentionIcon = new ImageWidget(atlas.findRegion("header_attention")) {
            @Override
            public void setColor(Color color) {
                // Tinting is ignored so the icon keeps its own colors
            }
        };
        attentionIcon.setVisible(false);
        rowContent.add(attentionIcon).padRight(18);

        requestsRow = UiButtons.createIconButton(rowContent);
        // Lets the row content stretch to the full width of the button.
        requestsRow.setContent(rowContent).growX();

        return requestsRow;
    }

    /**
     * Relies on buildRequestsRow having assigned attentionIcon, which the constructor always does.
     */
    public void setAttentionVisible(boolean visible) {
        attentionIcon.setVisible(visible);
    }
}
