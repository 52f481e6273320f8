/*
 * Two-column table of status cards with a thin vertical bar between them, the VIP card on the left
 * and the premium card on the right. Each card is rebuilt by the listener set on its state holder
 * and is then placed into its cell.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class DualPanelTable extends Table {
    public final Cell<StatusHeaderCard> leftCell;
    public final Cell<StatusHeaderCard> rightCell;

    public DualPanelTable(StateHolder4<Boolean> vipState, StateHolder4<PremiumStateStore> premiumState) {
        Image separator = new Image(new RoundedColorDrawable("334770"));

        // uniform keeps both side cells the same size, each capped at 150 wide.
        leftCell = add().grow().uniform().maxWidth(150);
        add(separator).spaceLeft(20).spaceRight(20).width(3).growY();
        rightCell = add().grow().uniform().maxWidth(150);

        vipState.replaceListener(hasVip -> {
            // A null VIP flag is shown as no VIP.
            StatusHeaderCard widget = StatusHeaderCard.createVipCard(hasVip != null && hasVip);
            leftCell.setActor(widget);
        });

        premiumState.replaceListener(premiumStateStore -> {
            // A missing premium state is shown as a default PremiumStateStore.
            if (premiumStateStore == null) {
                premiumStateStore = new PremiumStateStore();
            }
            StatusHeaderCard widget = StatusHeaderCard.createPremiumCard(premiumStateStore);
            rightCell.setActor(widget);
        });
    }
}
