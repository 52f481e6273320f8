/*
 * Renders one wallet transaction as a two-row table over a colored background. The first row shows
 * the formatted timestamp and a line joining the user id, the transaction id and a description
 * built from the transaction. The second row shows the balance before, a sign with the change
 * amount, and the balance after. The transaction type decides the background color and the sign
 * text.
 */
package mobi.sr.game.ui.wallet;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import java.text.DateFormat;
import java.util.Date;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.money.Transaction;

class WalletTransactionWidget extends Table implements Disposable {

	/*
	 * Variables
	 */
	private AdaptiveLabel type;
	private AdaptiveLabel date;
	private AdaptiveLabel desc;
	private AdaptiveLabel balance;

	private MoneyWidget before;
	private MoneyWidget price;
	private MoneyWidget after;
	
	/*
	 * Constructors
	 */
	WalletTransactionWidget(long userId, Transaction transaction) {
		TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

		Image image = new Image();
		image.setFillParent(true);
		addActor(image);

		// The gray style differs from the plain one only in its light gray color; it is used for
		// the date and balance labels.
		AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		labelStyle.fontSize = 26f;
		labelStyle.font = SRGame.getInstance().getFontTahoma();
		AdaptiveLabel.AdaptiveLabelStyle labelGrayStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		labelGrayStyle.fontSize = 26f;
		labelGrayStyle.font = SRGame.getInstance().getFontTahoma();
		labelGrayStyle.fontColor = Color.LIGHT_GRAY;

		type = AdaptiveLabel.newInstance(labelStyle);
		Table row = new Table();

		// NONE and BUY get the red background with no sign. AWARD, QUEST and SELL get green with
		// "+". LEVEL and MAIL get green with no sign. BANK gets blue with "+", and EXCHANGE yellow
		// with "<->". Any other type leaves the image without a drawable and no sign.
		switch(transaction.getType()) {
		case NONE: {
			image.setDrawable(new TextureRegionDrawable(atlasCommon.findRegion("transaction_red")));
			break;
		}
		case AWARD: {
			image.setDrawable(new TextureRegionDrawable(atlasCommon.findRegion("transaction_green")));
			type.setText("+");
			break;
		}
		case BUY: {
			image.setDrawable(new TextureRegionDrawable(atlasCommon.findRegion("transaction_red")));
			break;
		}
		case QUEST: {
			image.setDrawable(new TextureRegionDrawable(atlasCommon.findRegion("transaction_green")));
			type.setText("+");
			break;
		}	
		case SELL: {
			image.setDrawable(new TextureRegionDrawable(atlasCommon.findRegion("transaction_green")));
			type.setText("+");
			break;
		}
		case LEVEL: {
			image.setDrawable(new TextureRegionDrawable(atlasCommon.findRegion("transaction_green")));
			break;
		}
		case BANK: {
			image.setDrawable(new TextureRegionDrawable(atlasCommon.findRegion("transaction_blue")));
			type.setText("+");
			break;
		}
		case MAIL: {
			image.setDrawable(new TextureRegionDrawable(atlasCommon.findRegion("transaction_green")));
			break;
		}
		case EXCHANGE: {
			image.setDrawable(new TextureRegionDrawable(atlasCommon.findRegion("transaction_yellow")));
			type.setText("<->");
			break;
		}
		case HACKING: {
            image.setDrawable(new TextureRegionDrawable(atlasCommon.findRegion("transaction_yellow")));
            // For HACKING the transaction's own description replaces the sign, so it appears just
            // left of the change amount.
            type.setText(transaction.getDescription());
            break;
        }
		default:
			break;
		}

		date = AdaptiveLabel.newInstance(labelGrayStyle);
		Date d = new Date(transaction.getTimestamp());
		// DateFormat.getInstance() uses the default locale's short date and time style, so the
		// text depends on the device locale.
		date.setText(DateFormat.getInstance().format(d));
		row.add(date).padRight(30f);

		desc = AdaptiveLabel.newInstance(labelStyle);
		// For user 42 and transaction 7 this reads "42-7. " followed by the text from
		// TransactionDescriptionFactory.
		desc.setText(userId + "-" + transaction.getId() + ". " + TransactionDescriptionFactory.getDescription(transaction));
		row.add(desc).growX();
		
		balance = AdaptiveLabel.newInstance(labelGrayStyle);
		balance.setText(SRGame.getInstance().getString("L_WALLET_BALANCE"));
		
		add(row).pad(10f).padLeft(20f).padRight(20f).growX().row();

		Table moneyRow = new Table();
		before = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newColoredFlatDefault(), true);
		before.setPrice(transaction.getInitialBalance());
		moneyRow.add(before);

		price = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newColoredFlatDefault(), true);
		// If the change can't be calculated, the middle amount shows Money.EMPTY and the row is
		// still built.
		try {
			price.setPrice(transaction.calculateDelta());
		} catch (GameException e) {
			price.setPrice(Money.EMPTY);
		}

		// The two empty growing cells center the sign and change between the before balance on the
		// left and the after balance on the right.
		moneyRow.add().growX();
		moneyRow.add(type).padRight(5f);
		moneyRow.add(price);
		moneyRow.add().growX();

		after = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newColoredFlatDefault(), true);
		after.setPrice(transaction.getFinalBalance());
		moneyRow.add(after);

		add(moneyRow).padLeft(20f).padRight(20f).padBottom(10f).growX();
	}

	/*
	 * Public methods
	 */
	@Override
	public void dispose() {

	}
	
}
