/*
 * A list cell that stacks a points icon, an arrow and a rank number vertically, bound from
 * RankItem data by a VirtualList. Binding sets the rank text and switches the icon and colors
 * between a checked look and an unchecked look. The view's position is read and written at the
 * icon's center rather than at the table's corner.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

public class RankView extends Table implements VirtualList.Bindable<RankView.RankItem> {
    public Image icon;
    public Drawable pointsIcon;
    public Drawable pointsIconChecked;
    public Image arrowIcon;
    public AdaptiveLabel label;
    public RankView() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");
        pointsIcon = new TextureRegionDrawable(atlas.findRegion("points_icon"));
        pointsIconChecked = new TextureRegionDrawable(atlas.findRegion("points_icon_checked"));
        icon = new Image(pointsIcon);
        icon.setScaling(Scaling.none);
        arrowIcon = new Image(atlas.findRegion("arrow_up"));
        arrowIcon.setColor(Colors.colorB1CDF5);
        // rank holds its default of 0 here, because the constructor body runs before any setRank
        // call, so the label starts with 0 formatted.
        label = AdaptiveLabel.createColored(GameUtils.formatFloatWhole(rank),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, 30);
        add(icon).size(58).row();
        add(arrowIcon).padTop(10).padBottom(5).row();
        add(label).height(50);
        pack();
    }

    public int rank;

    public void setRank(int rank) {
        this.rank = rank;
        label.setText(GameUtils.formatFloatWhole(rank));
    }

    @Override
    public void bind(RankItem item) {
        // The rank and the checked flag are read through the static accessors, so a null item, or
        // a null RewardState inside it, throws NullPointerException.
        setRank(RankItem.getValue(item).getRank());
        setChecked(RankItem.isChecked(item));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    public void setChecked(boolean checkBind){
        // The unchecked look is the same one the constructor sets up, so setChecked(false)
        // restores the initial appearance.
        icon.setDrawable(checkBind ? pointsIconChecked : pointsIcon);
        arrowIcon.setColor(checkBind ? Colors.colorFFF8BA : Colors.colorB1CDF5);
        if (label != null) {
            label.getStyle().fontColor = checkBind ? Colors.colorFFBD59 : Colors.color6C90C5;
        }
    }

    @Override
    public void setPosition(float x, float y) {
        // 29 is half of the 58-pixel icon size, so (x, y) names the icon's center. For example,
        // with the icon at (10, 100) inside the table, setPosition(200, 300) places the table at
        // (161, 171).
        super.setPosition(x - (icon.getX() + 29), y - (icon.getY() + 29));
    }

    @Override
    public float getX() {
        // This mirrors setPosition, so after setPosition(x, y), getX returns x as long as the
        // icon's offset inside the table has not changed since.
        return super.getX() + icon.getX() + 29;
    }

    @Override
    public float getY() {
        return super.getY() + icon.getY() + 29;
    }

    /**
     * Pairs a RewardState with a checked flag. toString and getRank read the rank from that state.
     */
    public static class RankItem {
        public void setChecked2(boolean checked) {
            this.checked = checked;
        }

        @Override
        public String toString() {
            return ""+ getRank();
        }

        public RewardState value;
        public boolean checked;

        public RankItem(RewardState value){
            super();
            this.value = value;
        }

        public static RewardState getValue(RankItem item) {
            return item.value;
        }

        public int getRank() {
            return value.getRank();
        }

        public static boolean isChecked(RankItem item) {
            return item.checked;
        }
    }
}
