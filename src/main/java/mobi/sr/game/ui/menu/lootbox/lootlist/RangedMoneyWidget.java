/*
 * Shows a range of amounts as two money values joined by a dash, with one currency icon in front.
 * The constructor builds left and right money widgets without icons of their own and hides the
 * separator. setMoney fills both values and picks the icon and separator colour from whichever
 * currency of the upper value is non-zero.
 */
package mobi.sr.game.ui.menu.lootbox.lootlist;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.game.ui.money.MoneyWidget.MoneyWidgetStyle;
import mobi.sr.logic.money.Money;

public class RangedMoneyWidget extends Table {
    
    /**
     * Shown between the two values only after setMoney finds a non-zero currency.
     */
    private static final String SEPARATOR = " - ";
    
    private MoneyWidgetStyle moneyWidgetStyle;
    private MoneyWidget left;
    private MoneyWidget right;
    private AdaptiveLabel separator;
    private Image icon;
    
    public RangedMoneyWidget(MoneyWidgetStyle style) {
        super();
        moneyWidgetStyle = style;
        
        // Both sides copy only the font and size from the given style; iconSize 0 keeps each from
        // drawing its own icon, leaving the single icon on the left.
        MoneyWidgetStyle leftStyle = MoneyWidgetStyle.newCenturyGothicDefault();
        leftStyle.font = moneyWidgetStyle.font;
        leftStyle.fontSize = moneyWidgetStyle.fontSize;
        leftStyle.iconSize = 0;
        
        MoneyWidgetStyle rightStyle = MoneyWidgetStyle.newCenturyGothicDefault();
        rightStyle.font = moneyWidgetStyle.font;
        rightStyle.fontSize = moneyWidgetStyle.fontSize;
        rightStyle.iconSize = 0;
        
        left = MoneyWidget.newInstance(leftStyle);
        right = MoneyWidget.newInstance(rightStyle);
        separator = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(SEPARATOR, style.font, style.fontSize);
        // Stays hidden until setMoney sees a non-zero currency in the upper value.
        separator.setVisible(false);
        
        icon = new Image(moneyWidgetStyle.iconMoney);
        
        Table moneyTable = new Table();
        
        
        moneyTable.add(left).expand();
        
        moneyTable.add(separator).padLeft(10).padRight(10);
        
        moneyTable.add(right).expand().padRight(10);
        
        // The icon sits on the left, and the empty expanding cell pushes the values to the right
        // edge.
        add(icon).expandY().pad(5, 20, 5, 5);
        add().expand();
        add(moneyTable);
    }
    
    public void setMoney(Money from, Money to) {
        left.setPrice(from);
        right.setPrice(to);
        
        // Only the upper value decides the currency. Each later check overwrites the earlier ones,
        // so gold beats money, money beats blueprint points, and so on. For example, to with money
        // 500 and gold 10 gets the dollar icon and colour. If all are zero, the icon and colour
        // stay as before.
        if (to.getTopPoints() != 0) {
            icon.setDrawable(moneyWidgetStyle.iconTopPoints);
            separator.getStyle().fontColor = moneyWidgetStyle.fontColorTopPoints;
            // Nothing here hides the separator again, so once shown it stays visible on later
            // calls.
            separator.setVisible(true);
        }
        
        if (to.getTournamentPoints() != 0) {
            icon.setDrawable(moneyWidgetStyle.iconTournamentPoints);
            separator.getStyle().fontColor = moneyWidgetStyle.fontColorTournamentPoints;
            separator.setVisible(true);
        }

        if (to.getBlueprintPoints() != 0) {
            icon.setDrawable(moneyWidgetStyle.iconUpgradePoints);
            separator.getStyle().fontColor = moneyWidgetStyle.fontColorUpgradePoints;
            separator.setVisible(true);
        }
        
        if (to.getMoney() != 0) {
            icon.setDrawable(moneyWidgetStyle.iconMoney);
            separator.getStyle().fontColor = moneyWidgetStyle.fontColorMoney;
            separator.setVisible(true);
        }
        
        if (to.getGold() != 0) {
            icon.setDrawable(moneyWidgetStyle.iconDollar);
            separator.getStyle().fontColor = moneyWidgetStyle.fontColorDollar;
            separator.setVisible(true);
        }
    }
}
