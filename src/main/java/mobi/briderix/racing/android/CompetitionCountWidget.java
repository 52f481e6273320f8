/*
 * Table that shows either a part preview or a count label over a background patch that fills the
 * table. Each call to setPartOrCount or setFromState rebuilds the children, so only the current
 * choice is ever on screen.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CompetitionCountWidget extends Table {

    public ImageWidget background;
    public CarStatsPanel2 partView;
    public AdaptiveLabel countLabel;

    public CompetitionCountWidget() {
        super();
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");

        this.background = new ImageWidget(atlas.createPatch("count_bg"));
        this.background.setFillParent(true);

        this.partView = CarStatsPanel2.create(
                CarStatsPanel2.ComparisonStyle.createSizedFont(34f, 28f));
        this.countLabel = AdaptiveLabel.createColored(GameUtils.formatFloatWhole(0.0f), GameApp.getInstance()
                .getUbuntuCondensedFont(), Colors.colorD7EFFC, 28f);
    }

    public void setPartOrCount(Money part, int count) {
        // clearChildren also removes the background. It is re-added below as a plain actor that
        // fills the table, not as a layout cell.
        this.clearChildren();

        Actor result;

        // The part view is used only for a non-null, non-empty Money value. Example: a null part
        // with count 5 shows 5, formatted, in the label.
        if(part != null && !part.isEmpty()) {
            this.partView.replaceCar(part);
            result = this.partView;
        } else {
            this.countLabel.setText(GameUtils.formatFloatWhole(count));
            this.countLabel.pack();
            result = this.countLabel;
        }

        this.addActor(this.background);
        this.add(result).height(58f)
                .padLeft(30f).padRight(30f);
        this.pack();
    }

    public void setFromState(RewardState state) {
        this.setPartOrCount(state.getPart(), state.getCount());
    }
}
