/*
 * Lays out a premium bank panel as a three-column table: an empty growing column, a thin divider
 * and an item list. A level badge and an advantages list float over two background layers and are
 * placed by hand. The constructor builds the parts and adds the backgrounds. layout lets the table
 * place its cells first, then sets the list cell to 36% of the width and places the free actors
 * from the top edge and the divider's x.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import mobi.sr.bank.BankItem;

public class BankPremiumPanel extends Table {

    public final Image background = new Image();
    public final PremiumLevelBadge levelBadge;
    public final ItemList3 advantageList;
    public final TitledListPanel advantagesLabel;
    public final Image divider;
    public final Cell<ItemList3> listCell;

    public BankPremiumPanel(ScreenEventHandler delegate, int premiumLevel, Array<BankItem> items) {
        levelBadge = new PremiumLevelBadge(premiumLevel);
        advantagesLabel = new TitledListPanel(PremiumBankViews.getLocalizedText("AB_L_BANK_CONTENT_PREMIUM_ADVANTAGES"), PremiumBankViews.getPremiumLevelEntries(premiumLevel));
        advantageList = new ItemList3(delegate, items);
        divider = new Image(new RoundedColorDrawable("#5FBEF112"));

        // This empty cell grows to take all the width the divider and the list leave.
        add().grow();
        add(divider).width(3).growY();
        listCell = add(advantageList).growY();

        addActor(levelBadge);
        addActor(advantagesLabel);
        setupBackground(premiumLevel);
    }

    public final void setupBackground(int premiumLevel) {
        background.setDrawable(PremiumBankViews.getGridIcon());
        background.setSize(776, 670);

        // Indexes 0 and 1 put both backgrounds below every child already added, so they draw
        // first, behind the badge and the lists.
        addActorAt(0, PremiumBankViews.getPremiumItemBackground());
        addActorAt(1, background);
    }

    @Override
    public float getPrefHeight() {
        // Preferred size reports the current size, so a parent layout keeps the size the panel was
        // given rather than measuring its children.
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public void layout() {
        super.layout();
        float h = getHeight();
        float w = getWidth();
        // This is set after super.layout(), so the new width is used by the next layout pass, not
        // the one just done.
        listCell.width(w * 0.36f);
        // Pins the 670-high grid image to the top edge; a panel height of 800 puts it at y 130.
        background.setPosition(0, h - background.getHeight());
        levelBadge.setPosition(levelBadge.getPrefWidth() / 2, h - levelBadge.getPrefHeight() / 2);
        // The width runs from x 50 to 58 short of the divider. The height runs from y 36 to 63
        // below the badge's lower bound: with height 800 and badge height 100 the badge y is 750,
        // giving 750 - 50 - 63 - 36 = 601.
        advantagesLabel.setSize(divider.getX() - 58 - 50, levelBadge.getY() - levelBadge.getPrefHeight() / 2 - 63 - 36);
        advantagesLabel.setPosition(50, 36);
    }
}
