/*
 * Builds one row of a transaction history list from a Transaction: an icon, the date and an id, a
 * description, and a WalletBankRow showing the balance before, the change, and the balance after.
 * Bank transactions use a different text colour from the others. Everything that reads the balance
 * amounts is built inside a try block. A CarIdException there leaves the row with only its
 * background, and the error reaches the stage only when that stage is a BaseScreen2.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import java.text.SimpleDateFormat;
import java.util.Date;
import mobi.sr.game.ui.base.ScaleContainer;

public class WalletListItem extends Table {

    public WalletListItem(long uID, Transaction transaction) {

        super();

        // One bank atlas supplies the background patch and the icon, and in WalletBankRow also the
        // arrow images.
        TextureAtlas atlas = GameApp.getInstance().getBankAtlas();

        NinePatchDrawable bg = new NinePatchDrawable(atlas.createPatch("wallet_list_item_bg"));

        setBackground(bg);

        TransactionType type = transaction.getType();

        boolean bank = type == TransactionType.BANK;

        // The pattern gives the day, a short month name, the year and the 24-hour time; the month
        // name and the time come from the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm");

        // The value from getTime() is passed to Date as milliseconds since the epoch.
        Date date = new Date(transaction.getTime());
        String dateString = sdf.format(date);

        // Date label
        AdaptiveLabel dateLabel =
                AdaptiveLabel.createColored(dateString,
                        GameApp.getInstance().getUbuntuRegularFont(),
                        bank ? Colors.color90D64B : Colors.colorRefAlt2,
                        22f);

        // The date label goes into a ScaleContainer inside a 240-wide cell. The id label that
        // follows reads uID-transactionId, e.g. 42-7, and uses its own colour on non-bank rows.
        ScaleContainer sw = new ScaleContainer(dateLabel);

        // Id
        AdaptiveLabel idLabel =
                AdaptiveLabel.createColored(uID + "-" + transaction.getId(),
                        GameApp.getInstance().getUbuntuRegularFont(),
                        bank ? Colors.color90D64B : Colors.color5CABD7Alt2,
                        22f);

        // Description
        AdaptiveLabel descriptionLabel =
                AdaptiveLabel.createColored(TransactionDescriber.describeTransaction(transaction)
                        .replace("\n ", "\n\n"),
                        GameApp.getInstance().getUbuntuRegularFont(),
                        bank ? Colors.color90D64B : Colors.colorRefAlt2,
                        22f);

        // In the description, each line break followed by a space becomes two line breaks, which
        // leaves an empty line between the two parts. The text is aligned top-left and wraps
        // within its cell.
        descriptionLabel.setAlignment(Align.top | Align.left);
        descriptionLabel.setWrap(true);

        // If a CarIdException comes from the balance getters or the layout, no child is added.
        // handleError runs only when getStage() is a BaseScreen2; otherwise the exception is
        // dropped.
        try {
            Money beforeTotal = transaction.getBeforeTotal();
            Money afterTotal = transaction.getAfterTotal();
            MoneyBalance balanceDelta = transaction.getBalanceDelta();

            String textureName = getIconName(type, beforeTotal, afterTotal, balanceDelta);

            ImageWidget icon = new ImageWidget(atlas.findRegion(textureName));

            Table textTable = new Table();
            textTable.padTop(30f);

            textTable.add(sw).width(240f).top().left().row();
            textTable.add(idLabel).expand().top().left();

            Table descTable = new Table();
            descTable.padTop(30f);

            descTable.add(descriptionLabel).grow().top().left();

            Table bankTable = new Table();

            WalletBankRow bankRow = new WalletBankRow(beforeTotal, afterTotal, balanceDelta);

            bankTable.add(bankRow).expand().top();

            // The four columns, in order: a 54 by 54 icon, a 250-wide date and id column, a
            // 420-wide description, and the bank row taking the rest.
            add(icon).size(54f, 54f).padTop(30f).padLeft(15f).padRight(25f).expandY().top();
            add(textTable).growY().top().width(250f);
            add(descTable).growY().top().width(420f);
            add(bankTable).grow();
        } catch (CarIdException e) {
            if (getStage() instanceof BaseScreen2) {
                BaseScreen2 s = (BaseScreen2) getStage();
                s.handleError(e);
            }
        }

    }

    public final String getIconName(TransactionType type, Money beforeTotal, Money afterTotal, Money balanceDelta) {
        // Bank and exchange transactions get fixed icons. Other types are judged from the
        // balances, and an all-zero change is checked first, so it always shows the unknown icon.
        switch (type) {
            case BANK:
                return "wallet_bank_icon";
            case EXCHANGE:
                return "wallet_exchange_icon";
            default:
                if (balanceDelta.isAllZero()) {
                    return "wallet_unknown_icon";
                }
                // Increase is tested before decrease, so if each total covers the other, the
                // increase icon wins. If neither covers the other, the unknown icon after the
                // switch is returned.
                if (afterTotal.covers(beforeTotal)) {
                    return "wallet_increase_icon";
                }
                if (beforeTotal.covers(afterTotal)) {
                    return "wallet_decrease_icon";
                }
        }

        return "wallet_unknown_icon";
    }

    @Override
    public float getMinHeight() {
        // A fixed minimum height of 170 is reported, whatever the content.
        return 170f;
    }

    /**
     * Three money panels in a row: the before total on the left, the change in the middle between
     * two arrows, and the after total on the right.
     */
    public static class WalletBankRow extends Table {

        public CarStatsPanel2 firstBar;
        public CarStatsPanel2 secondBar;
        public CarStatsPanel2 thirdBar;

        public WalletBankRow(Money beforeTotal, Money afterTotal, Money balanceDelta) {
            super();

            TextureAtlas atlas = GameApp.getInstance().getBankAtlas();

            CarStatsPanel2.ComparisonStyle style =
                    CarStatsPanel2.ComparisonStyle.createSizedFont(30f, 22f);

            firstBar = CarStatsPanel2.create(style);
            // The outer panels turn showPositive off, while the middle change panel has both
            // showPositive and showNegative on.
            firstBar.setShowPositive(false);
            firstBar.setShowNegative(true);
            firstBar.setGridSize(2, 3, false);
            firstBar.setAlign(Align.left);

            ScaleContainer sw1 = new ScaleContainer(firstBar);

            secondBar = CarStatsPanel2.create(style);
            secondBar.setShowPositive(false);
            secondBar.setShowNegative(true);
            secondBar.setGridSize(2, 3, false);
            secondBar.setAlign(Align.left);

            ScaleContainer sw2 = new ScaleContainer(secondBar);

            thirdBar = CarStatsPanel2.create(style);
            thirdBar.setShowPositive(true);
            thirdBar.setShowNegative(true);
            thirdBar.setGridSize(2, 3, false);
            thirdBar.setAlign(Align.left);

            ScaleContainer sw3 = new ScaleContainer(thirdBar);

            // The panels are filled only after all three exist, since updateValues writes to each
            // of them.
            updateValues(beforeTotal, afterTotal, balanceDelta);

            Actor arrow1 = new ImageWidget(atlas.findRegion("bank_arrow_right"));
            Color arrowColor = Colors.color5CABD766;
            arrow1.setColor(arrowColor);

            Actor arrow2 = new ImageWidget(atlas.findRegion("bank_arrow_right"));
            arrow2.setColor(arrowColor);

            Table middleTable = new Table();

            middleTable.add(arrow1).size(17f, 34f).expandY();
            middleTable.add(sw3).width(320f).expand().center();
            middleTable.add(arrow2).size(17f, 34f).expandY();

            add(sw1).width(320f).grow().left().padRight(30f);
            add(middleTable).width(354f).expand();
            add(sw2).width(320f).grow().right().padLeft(30f);

            pack();
        }

        public final void updateValues(Money beforeTotal, Money afterTotal, Money balanceDelta) {
            firstBar.replaceCar(beforeTotal);
            secondBar.replaceCar(afterTotal);
            thirdBar.replaceCar(balanceDelta);
        }

        @Override
        public float getPrefHeight() {
            // The preferred height follows getHeight, which is fixed at 140, so the layout sizes
            // this row to 140 whatever its panels contain.
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 140f;
        }
    }
}
