/*
 * Builds one fixed-height table row for a clan log entry. The row holds an action icon, the
 * entry's date, a descriptive text assembled from the entry's parts, and a money panel. Rows
 * alternate background colour by index, and a thin line spanning all six columns closes each row.
 * For five commands the amounts go through a sign change before display.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class TransactionRow extends Table {

    public TransactionRow(int index, ClanLogItem logItem) {
        Color frameColor;

        // Odd indices take one colour and even indices the other, which gives striped rows.
        if (index % 2 != 0) {
            frameColor = Colors.color283A63;
        } else {
            frameColor = Colors.color23345D;
        }

        // A fill-parent actor sits behind the cells rather than in one, so it covers the whole
        // row.
        Widget frame = new ImageWidget(new RoundedColorDrawable(frameColor));
        frame.setFillParent(true);
        addActor(frame);

        Image icon = createIcon(logItem.getCommand());
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 28);

        AdaptiveLabel dateLabel =  AdaptiveLabel.createWithStyle(logItem.getDateText(), labelStyle);

        // The text joins, in order, the executor name, the localised text keyed by the command
        // plus _DESC, the localised upgrade type and the info name. Each missing part adds
        // nothing.
        String info = logItem.getExecutor() != null ? logItem.getExecutor().getName() + " " : "";
        info += GameApp.getInstance().getString(logItem.getCommand() + "_DESC") + " ";
        info += logItem.getClanUpgrade() != null ? GameApp.getInstance().getString(logItem.getClanUpgrade().getType().toString()) + " " : "";
        info += logItem.getInfo() != null ? logItem.getInfo().getName() : "";

        // A region id of -1 skips the localised region name.
        if (logItem.getRegionId() != -1) {
            info += " " + GameApp.getInstance().getOrDefault("L_REGION_NAME_" + logItem.getRegionId());
        }

        AdaptiveLabel infoLabel =  AdaptiveLabel.createWithStyle(info, labelStyle);
        ScaleContainer infoWrapper = new ScaleContainer(infoLabel);
        infoWrapper.setAlign(Align.left);

        CarStatsPanel2.ComparisonStyle style = CarStatsPanel2.ComparisonStyle.createSizedFont(38, 31);
        style.alignment = Align.left;
        style.uniform = true;
        style.fixedPadding = 14;
        style.paddingY = 20;

        CarStatsPanel2 statsPanel = CarStatsPanel2.create(style);
        statsPanel.padLeft(40);

        // The empty amount gives the panel content even when the entry carries no money.
        statsPanel.setGridSize(5, 1, true);
        statsPanel.setForceFirstRow(true);
        statsPanel.setForceSecondRow(true);
        statsPanel.setShowNegative(true);
        statsPanel.setShowPositive(true);
        statsPanel.replaceCar(Money.empty());

        if (logItem.getMoney() != null) {
            //for visualization we need to change sign manually
            Money money = logItem.getMoney();


            // Only these five commands go through withMoneyAndGoldSet with both values negated;
            // every other command skips it.
            switch (logItem.getCommand()) {
                case START_TOURNAMENT:
                case PENALTY_PAYMENT:
                case PENALTY_CHARGE:
                case BUY_UPGRADE:
                case UPDATE_CLAN_INFO:
                    money.withMoneyAndGoldSet(-money.getMoney(), -money.getGold());
                    break;
            }

            statsPanel.replaceCar(money);
        }

        // The six cells are, in order: icon, date, divider, growing info text, divider, and money
        // or a blank cell.
        add(icon).size(40).padLeft(40);
        add(dateLabel).width(213).padLeft(30).padRight(40);
        add(new Image(new RoundedColorDrawable(Colors.color334770))).width(3).growY();
        add(infoWrapper).growX().padLeft(40).padRight(40);
        add(new Image(new RoundedColorDrawable(Colors.color334770))).width(3).growY();

        // The blank cell keeps the 490 width, so columns line up whether or not money is shown.
        if (logItem.getMoney() != null && !logItem.getMoney().isEmpty()) {
            add(statsPanel).width(490);
        } else {
            add().width(490);
        }

        row();

        // colspan(6) stretches the separator under all six cells of the row above.
        add(new Image(new RoundedColorDrawable(Colors.color1E2D57))).height(5).growX().colspan(6);

    }


    /**
     * Deposits get the increase icon and spending commands the decrease icon. A penalty charge
     * gets an alarm icon from the common atlas, and any other action gets the unknown icon.
     */
    public final Image createIcon(ClanAction2 action) {
        Image icon = null;
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        TextureAtlas bankAtlas = GameApp.getInstance().getBankAtlas();
        switch (action) {
            case DEPOSIT:
            case BONUS_DEPOSIT:
                icon = new Image(bankAtlas.findRegion("wallet_increase_icon"));
                break;
            case BUY_UPGRADE:
            case START_TOURNAMENT:
            case PENALTY_PAYMENT:
                icon = new Image(bankAtlas.findRegion("wallet_decrease_icon"));
                break;
            case PENALTY_CHARGE:
                icon =  new Image(atlas.findRegion("alarm_small_icon"));
                break;
            default:
                icon =   new Image(bankAtlas.findRegion("wallet_unknown_icon"));
        }

        return icon;
    }

    @Override
    public float getHeight() {
        // The height is a fixed 100 regardless of content, and getPrefHeight reports the same
        // value so layouts reserve exactly that.
        return 100;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
