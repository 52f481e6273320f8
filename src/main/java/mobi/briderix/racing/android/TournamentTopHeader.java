package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;

public class TournamentTopHeader extends Table {

    public TournamentTopHeader() {
        final int fontSize = 21;
        AdaptiveLabel label1 = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOURNAMENT_TOP_PLACE"), GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, fontSize);
        AdaptiveLabel label2 = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOURNAMENT_TOP_NAME"), GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, fontSize);
        AdaptiveLabel label3 = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOURNAMENT_TOP_HPT"), GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, fontSize);
        AdaptiveLabel label4 = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOURNAMENT_TOP_INFO"), GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, fontSize);

        label1.setAlignment(Align.center);
        label2.setAlignment(Align.center);
        label3.setAlignment(Align.center);
        label4.setAlignment(Align.center);
        Widget border1 = new ImageWidget(new RoundedColorDrawable(Colors.color212A58));
        Widget border2 = new ImageWidget(new RoundedColorDrawable(Colors.color212A58));

        Table row = new Table();
        row.add(label1).width(140f).expandY().center();
        row.add(label2).width(600f).expand().left();
        row.add(label3).width(268f).expandY().center();
        row.add(label4).width(134f).expandY().center();

        defaults().space(3f);

        add(border1).growX().height(4f).space(0f).row();
        add(row).grow().row();
        add(border2).growX().height(4f).space(0f).row();

    }
}
