package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class ItemRow2 extends Table {
    public final SoundButtonContainer button;
    public final AchievementPointsWidget panel;
    public final AdaptiveLabel titleLabel;
    public final AdaptiveLabel valueLabel;

    public AchievementTopItem item;

    /**
     * Columns: place, divider, name, divider, points, divider, hint button. Fixed widths are 140,
     * 350 and 130 plus three 3-wide dividers. Only the name cell expands.
     */
    public ItemRow2(StyleProvider styles, final Callbacks.ValueCallback<AchievementTopItem> callback) {
        FixedSizeWidget hintButton = new FixedSizeWidget(74, 74, styles.getHintButtonStyle());
        button = hintButton;
        button.setClickListener(new DelegatingListener10(this, callback));
        panel = new AchievementPointsWidget(styles);
        titleLabel = AdaptiveLabel.createWithStyle("", styles.getBigTitleStyle());
        valueLabel = createValueLabel(styles);

        ScaleContainer buttonContainer = new ScaleContainer(button);

        titleLabel.setAlignment(Align.center);
        buttonContainer.setAlign(Align.center);

        this.add(titleLabel).width(140);
        this.add(new Image(styles.getDrawable("45507847"))).width(3).growY();
        this.add(valueLabel).spaceLeft(40).spaceRight(40).left().expandX();
        this.add(new Image(styles.getDrawable("8893BC33"))).width(3).growY();
        this.add(panel).width(350);
        this.add(new Image(styles.getDrawable("8893BC33"))).width(3).growY();
        this.add(buttonContainer).width(130);
    }

    // Passes the currently shown item to the callback when the button is clicked
    public static void notifyCallback(ItemRow2 row, Callbacks.ValueCallback callback, Object event) {
        // row.item is null until setItem has been called, so an earlier click passes null.
        callback.invoke(row.item);
    }

    public AdaptiveLabel createValueLabel(StyleProvider styles) {
        return AdaptiveLabel.createWithStyle("", styles.getTitleStyle());
    }

    public void updateValue(AchievementTopItem item) {
        // An empty clan tag shows the user name alone. Otherwise the badge format joins tag and
        // name. The tag must not be null.
        if (item.getClanTag().isEmpty()) {
            valueLabel.setText(item.getUserName());
        } else {
            valueLabel.setText(GameUtils.getBadgeFormat().format(item.getClanTag(), item.getUserName()));
        }
    }

    public void setItem(AchievementTopItem item) {
        // The item is stored first so that later clicks pass this item to the callback.
        this.item = item;
        this.titleLabel.setText(item.getPlace());
        this.panel.setPoints(item.getPoints());
        updateValue(this.item);
    }
}
