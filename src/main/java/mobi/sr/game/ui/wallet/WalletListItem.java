/*
 * One row of the wallet list. The left side holds a date-and-id line and a description from
 * TransactionDescriptionFactory. When the balances can be read, a panel on the right shows the
 * balance before, the change and the balance after. If reading them throws GameException, the row
 * shows only the left part and the error goes to the GameStage's exception handler, either at once
 * or, through setStage, when the row first lands on a GameStage.
 */
package mobi.sr.game.ui.wallet;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.money.Transaction;
import mobi.sr.logic.money.TransactionType;

public class WalletListItem extends Table implements Disposable {

    private Image background;
    private AdaptiveLabel date;
    private AdaptiveLabel desc;
    private OperationWidget operationWidget;
    /**
     * Error from the constructor waiting for a GameStage; cleared once handed over.
     */
    private GameException pendingError;

    public WalletListItem(long walletId, Transaction transaction) {
        super();

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        background = new Image(atlas.createPatch("wallet_item_bg"));
        background.setFillParent(true);
        addActor(background);

        padTop(3.5f).padBottom(11.5f);

        Table content = new Table();
        Table operation = new Table();

        // Tiled filler drawn behind the balance panel, stretched to the panel's size.
        Image operationFiller = new Image(new TiledDrawable(atlas.findRegion("wallet_item_filler_tile")));
        operationFiller.setFillParent(true);
        operation.addActor(operationFiller);

        content.pad(20);
        date = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(),
                Color.valueOf("939aa4"), 24);
        desc = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(), Color.valueOf("d8f0fc"), 28);

        Date t = new Date(transaction.getTimestamp());
        // The kk pattern prints hours as 1 to 24, so midnight appears as 24, and MMM uses the
        // default locale.
        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy kk:mm");

        // Example: wallet 42 and transaction 1001 give the formatted time followed by " 42-1001.
        // ".
        date.setText(df.format(t) + " " + walletId + "-" + transaction.getId() + ". ");
        desc.setText(TransactionDescriptionFactory.getDescription(transaction));

        content.add(date).expandX().left().padBottom(10).row();
        content.add(desc).expand().left().top().row();

        // Any of the three Money getters may throw GameException. In that case only the content
        // cell is added and the amounts are not shown.
        try {
            operationWidget = new OperationWidget(transaction.getInitialBalance(), transaction.getFinalBalance(), transaction.calculateDelta(), transaction);
            operation.add(operationWidget).height(133).expand().fillX().top();

            // A fixed 640-wide content column, then a 1.5-wide divider, then the balance panel
            // taking the remaining space.
            add(content).growY().top().width(640);
            add(new Image(new RoundedColorDrawable(Color.valueOf("383d43")))).growY().width(1.5f);
            add(operation).grow();
        } catch (GameException e1) {
            // When built from WalletList, the item is not yet on a stage, so the error is kept
            // and handled once the item is added to a stage.
            add(content).growY().top().width(640);
            if (getStage() instanceof GameStage) {
                GameStage gameStage = (GameStage) getStage();
                gameStage.handleException(e1);
            } else {
                pendingError = e1;
            }
            e1.printStackTrace();
        }
    }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        // Clears the field before handling it, so the error is reported at most once even if the
        // row moves to another stage.
        if (pendingError != null && stage instanceof GameStage) {
            GameException e = pendingError;
            pendingError = null;
            ((GameStage) stage).handleException(e);
        }
    }

    @Override
    public float getMinHeight() {
        // Rows report a fixed minimum height of 147 regardless of their content.
        return 147f;
    }

    @Override
    public void dispose() {

    }

    /**
     * Balance panel: the before amount on the left, an arrow with the change in the middle, and
     * the after amount on the right.
     */
    private static class OperationWidget extends Table {

        private MoneyWidget before;
        private MoneyWidget after;
        private MoneyWidget price;

        public OperationWidget(Money moneyBefore,
                               Money moneyAfter, Money delta, Transaction transaction) {

            super();

            Image fon = new Image(new RoundedColorDrawable(Color.valueOf("212429")));
            fon.setFillParent(true);
            addActor(fon);

            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

            MoneyWidget.MoneyWidgetStyle style =
                    MoneyWidget.MoneyWidgetStyle.newSairaDefault();
            style.iconSize = 32f;
            style.fontSize = 42.6f;

            before = MoneyWidget.newInstance(style);
            before.setSigned(false);
            before.setShowNegative(true);
            before.setDimension(2, 3, false);

            after = MoneyWidget.newInstance(style);
            after.setSigned(false);
            after.setShowNegative(true);
            after.setDimension(2, 3, false);

            price = MoneyWidget.newInstance(style);

            Table actionContainer = new Table();
            Image action;

            // Bank transactions always get the buy arrow. Otherwise the arrow compares the two
            // balances. The decrease arrow is shown when moneyBefore.canAfford(moneyAfter) holds,
            // and it wins when both checks hold because it is tested first. The increase arrow is
            // shown when only the reverse holds, and there is no arrow when neither holds.
            if (transaction.getType() == TransactionType.BANK) {
                action = new Image(atlas.findRegion("wallet_buy_arrow"));
                action.setFillParent(true);
                actionContainer.addActor(action);
            } else {
                if (moneyBefore.canAfford(moneyAfter)) {
                    action = new Image(atlas.findRegion("wallet_decrease_arrow"));
                    action.setFillParent(true);
                    actionContainer.addActor(action);
                } else if (moneyAfter.canAfford(moneyBefore)) {
                    action = new Image(atlas.findRegion("wallet_increase_arrow"));
                    action.setFillParent(true);
                    actionContainer.addActor(action);
                }
            }

            // The change is shown with a sign, unlike the unsigned before and after amounts.
            price.setSigned(true);
            price.setShowNegative(true);
            price.setDimension(2, 3, false);

            actionContainer.add(price).expand().center();
            pad(10);
            add(before).expand().left();
            add(actionContainer).expand().width(384).height(133);
            add(after).expand().right();
            pack();

            setOperationData(moneyBefore, moneyAfter, delta);
        }

        /**
         * Only sets the three amounts; the arrow chosen in the constructor is not recomputed.
         */
        public void setOperationData(Money moneyBefore,
                                     Money moneyAfter, Money delta) {
            before.setPrice(moneyBefore);
            after.setPrice(moneyAfter);
            price.setPrice(delta);
        }
    }
}
