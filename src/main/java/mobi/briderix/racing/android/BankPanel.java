/*
 * Builds a clan bank panel with two digit-only input fields, one beside a money icon and one
 * beside a dollar icon, and reads their text back as non-negative ints. The constructor puts a
 * header label and the icon/field row into an inner table. A doubled bank image is added as a
 * loose actor, and layout pins it to the right edge. getMoneyAmount and getDollarAmount trim the
 * field text and pass it through parseAmount, while clear empties both fields.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.base.AdaptiveTextField;

public class BankPanel extends Table {
    public ImageWidget bankIcon;
    public AdaptiveTextField dollarField;
    public AdaptiveTextField moneyField;

    public BankPanel() {
        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        TextureAtlas clanAtlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");
        setBackground(new RoundedColorDrawable(Colors.color334770));
        this.bankIcon = new ImageWidget(clanAtlas.findRegion("bank_bg"));
        // The image is added with addActor rather than into a cell, so table layout never resizes
        // it and this doubled size stands.
        this.bankIcon.setSize(this.bankIcon.getWidth() * 2.0f, this.bankIcon.getHeight() * 2.0f);
        addActor(this.bankIcon);
        // Clipping keeps the enlarged image from drawing past the panel's bounds.
        setClip(true);
        AdaptiveTextField.AdaptiveTextFieldStyle moneyFieldStyle = TextFieldStyles.paddedInputStyle();
        moneyFieldStyle.font = GameApp.getInstance().getUbuntuCondensedFont();
        moneyFieldStyle.fontColor = Colors.colorFDCF52;
        moneyFieldStyle.fontSize = 45.0f;
        // Adds 15 to the background's bottom inset, which lifts the text inside the 90-high field;
        // the dollar style below repeats this.
        moneyFieldStyle.background.setBottomHeight(moneyFieldStyle.background.getBottomHeight() + 15.0f);
        this.moneyField = new AdaptiveTextField("", moneyFieldStyle);
        // Only digits can be typed, so no minus sign reaches parseAmount from typing, though
        // setText can still place any string.
        this.moneyField.setTextFieldFilter(new AdaptiveTextField.TextFieldFilter.DigitsOnlyFilter());
        AdaptiveTextField.AdaptiveTextFieldStyle dollarFieldStyle = TextFieldStyles.paddedInputStyle();
        dollarFieldStyle.font = GameApp.getInstance().getUbuntuCondensedFont();
        dollarFieldStyle.fontColor = Colors.color8DDC3F;
        dollarFieldStyle.fontSize = 45.0f;
        dollarFieldStyle.background.setBottomHeight(dollarFieldStyle.background.getBottomHeight() + 15.0f);
        this.dollarField = new AdaptiveTextField("", dollarFieldStyle);
        this.dollarField.setTextFieldFilter(new AdaptiveTextField.TextFieldFilter.DigitsOnlyFilter());
        this.moneyField.setText("");
        this.dollarField.setText("");
        Table content = new Table();
        AdaptiveLabel headerLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_BANK_HEADER"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 34.0f);
        content.add(headerLabel).left().padBottom(30.0f).row();
        Table fieldsTable = new Table();
        ImageWidget moneyIcon = new ImageWidget(commonAtlas.findRegion("icon_money_active"));
        ImageWidget dollarIcon = new ImageWidget(commonAtlas.findRegion("icon_dollar_active"));
        fieldsTable.add(moneyIcon).size(70.0f);
        fieldsTable.add(this.moneyField).size(400.0f, 90.0f).padLeft(10.0f);
        fieldsTable.add(dollarIcon).padLeft(100.0f).size(70.0f);
        fieldsTable.add(this.dollarField).size(400.0f, 90.0f).padLeft(10.0f);
        content.add(fieldsTable).row();
        add(content).top().left().padLeft(90.0f).padTop(80.0f).expand();
    }

    public int getDollarAmount() {
        return parseAmount(this.dollarField.getText().trim());
    }

    /**
     * Returns 0 for null, empty, unparseable or negative input, else the parsed value; e.g. "250"
     * gives 250, while "99999999999" overflows int, so parseInt throws and the result stays 0.
     */
    public final int parseAmount(String input) {
        int result = 0;
        if (input != null && !input.isEmpty()) {
            try {
                result = Integer.parseInt(input);
            } catch (Exception e) {
            }
        }
        // Guards against a negative number, which parseInt accepts, e.g. "-5" gives 0.
        if (result < 0) {
            return 0;
        }
        return result;
    }

    public int getMoneyAmount() {
        return parseAmount(this.moneyField.getText().trim());
    }

    @Override
    public void layout() {
        super.layout();
        // Runs after super.layout because the table does not place loose actors; x = panel width
        // minus image width puts it flush right, and y = -1 sits it one unit below the bottom.
        this.bankIcon.setPosition(getWidth() - this.bankIcon.getWidth(), -1.0f);
    }

    @Override
    public void clear() {
        this.moneyField.setText("");
        this.dollarField.setText("");
    }
}
