/*
 * Builds a fixed panel of contract rules over a nine-patch background from the Contract atlas. It
 * holds a title and three rule lines, all with text from the app's string table and all in the
 * same color. The title uses the medium font at size 45 and the rules use the regular font at 28.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class ContractRulesTable extends Table {

    public ContractRulesTable() {
        TextureAtlas textureAtlas = GameApp.getInstance().getAtlas("atlas/Contract.pack");

        NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(textureAtlas.createPatch("contract_rules_bg"));

        AdaptiveLabel ruleTitleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString(
                "CONTRACT_RULES_LABEL"),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorRefAlt7, 45);

        AdaptiveLabel firstRule = AdaptiveLabel.createColored(GameApp.getInstance().getString("CONTRACT_FIRST_RULE"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorRefAlt7, 28);

        AdaptiveLabel secondRule = AdaptiveLabel.createColored(GameApp.getInstance().getString("CONTRACT_SECOND_RULE"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorRefAlt7, 28);

        AdaptiveLabel thirdRule = AdaptiveLabel.createColored(GameApp.getInstance().getString("CONTRACT_THIRD_RULE"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorRefAlt7, 28);

        setBackground(ninePatchDrawable);
        // Each row() ends a table row so the labels stack vertically. The shared left pad of 110
        // keeps all four aligned, and growX lets the text use the remaining width.
        add(ruleTitleLabel).padTop(100).padLeft(110).padBottom(50).growX().row();
        add(firstRule).padLeft(110).padBottom(30).growX().row();
        add(secondRule).padLeft(110).padBottom(30).growX().row();
        // The last label has no row() call and no bottom padding, so no empty row follows it.
        add(thirdRule).padLeft(110).growX();
    }
}
