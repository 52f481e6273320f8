/*
 * Builds the column header of the boss table: a 4-pixel bar, one row of five centered captions,
 * then another bar.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class BossInfoHeader extends Table {
    public BossInfoHeader() {
        // One style object is shared: the '#' caption is created while its size is 29, and the
        // size is then set to 21 before the four localized captions are made.
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(
                GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, 29.0f);
        Label header1 = AdaptiveLabel.createWithStyle("#", style);
        style.fontSize = 21.0f;
        Label header2 = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_BOSS"), style);
        Label header3 = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_BOSS_TERRITORY"), style);
        Label header4 = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_BOSS_STATUS"), style);
        Label header5 = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_BOSS_INFO"), style);
        header5.setAlignment(Align.center);
        header1.setAlignment(Align.center);
        header2.setAlignment(Align.center);
        header3.setAlignment(Align.center);
        header4.setAlignment(Align.center);

        // Both bars span all five columns; in the caption row, the boss column expands to fill the
        // width left after the fixed 140, 430, 430 and 134.
        add(new Image(new RoundedColorDrawable(Colors.color212A58Alt))).height(4).growX().colspan(5).row();
        add(header1).width(140);
        add(header2).expand();
        add(header3).width(430);
        add(header4).width(430);
        add(header5).width(134).row();
        add(new Image(new RoundedColorDrawable(Colors.color212A58Alt))).height(4).growX().colspan(5);
    }
}
