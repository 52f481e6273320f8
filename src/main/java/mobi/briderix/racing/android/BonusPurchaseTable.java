/*
 * Works in three steps that share playerId, selectedPlayer and bonusKey. Entering text in the
 * search panel parses it as the player id and requests that player's purchases, and
 * PurchaseListCallback fills playerList with the results. Selecting a row stores the row and its
 * title as bonusKey. The restore button then sends playerId and bonusKey and removes the selected
 * row once the server responds. A restore always uses whatever the last search and selection left
 * in these fields.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Looks up a player's purchases by id and restores bonuses for the selected purchase.
 */
public class BonusPurchaseTable extends Table {

    public BaseScreen2 screen;

    public ChatInputPanel searchLabel;

    public SelectableGrid playerList;

    public WidgetWrapper selectedPlayer;

    public long playerId;
    public String bonusKey;

    public BonusPurchaseTable(BaseScreen2 screen) {
        this.screen = screen;

        searchLabel = new ChatInputPanel("Найти покупки игрока по ид", 550);

        playerList = new SelectableGrid(true);
        playerList.setSpacing(25);
        playerList.pad(2);
        playerList.setScrollingDisabled(true, false);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                                                GameApp.getInstance().getUbuntuRegularFont(),
                                                  Color.WHITE,
                                                  28.0f);

        AdaptiveLabel title = AdaptiveLabel.createWithStyle("Покупки", labelStyle);

        Buttons restoreButton = Buttons.createDefaultBlue("Восстановить Бонусы", 26.0f);

        restoreButton.setClickListener(o -> restoreBonuses());

        Table table = new Table();

        table.add(title).pad(10).row();
        table.add(playerList).height(500).width(500);

        add(searchLabel);
        add(restoreButton).row();
        // The empty cell puts the purchase table in the second column, under the restore button.
        add();
        add(table);

        bindListeners();
    }

    private void bindListeners() {

        playerList.setListener(new SelectableGrid.SelectionListener() {
            @Override
            public void onSelected(WidgetWrapper widgetWrapper) {
                // A null selection keeps the previous row and key. Deselection is ignored, so a
                // restore after deselecting still targets the last selected row.
                if (widgetWrapper != null) {
                    selectedPlayer = widgetWrapper;
                    bonusKey = ((TitleTable) selectedPlayer.getWidget()).getTitle();
                }
            }

            @Override
            public void onRejected(WidgetWrapper widgetWrapper) {
                // ignore unselected events
            }
        });

        searchLabel.setListener(text -> {
            // The id is stored before the request is sent, so a later restore uses it even if the
            // request fails.
            playerId = Long.parseLong(text);

            try {
                ServerApi session = GameApp.getInstance().getGameSession();
                session.requestPurchases(playerId, new PurchaseListCallback(this, screen));
            } catch (Exception e) {
                screen.handleError(e);
            }
        });
    }

    public final void restoreBonuses() {
        try {
            ServerApi session = GameApp.getInstance().getGameSession();
            session.restoreBonuses(playerId, bonusKey, new RequestCallback(screen) {
                @Override
                public void onResponse(Packet packet) {
                    // Only the row held in selectedPlayer is removed, and only after the server
                    // has answered.
                    playerList.removeItem(selectedPlayer);
                }
            });
        } catch (Exception e) {
            screen.handleError(e);
        }
    }
}
