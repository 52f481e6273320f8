package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Builds the body of the tooltip of a locked avatar: the price that unlocks it and, for an avatar
 * that can be bought for a time only, how long it stays.
 */
public class AvatarTooltipFactory {
    public final CountdownLabel durationFormat = CountdownLabel.create(CountdownLabel.CountdownMode.DYNAMIC);

    public Actor createContent(SkinAccess assets, ModelHolder<?> holder) {
        Table content = new Table();

        PriceLabel price = new PriceLabel(30f, 28f, new PriceLabel.Padding(), assets);
        price.setValue(holder.getState());
        content.add(price).row();

        if (holder.isTimed()) {
            AdaptiveLabel duration = AdaptiveLabel.createColored(
                    durationFormat.formatDuration(holder.getDuration()).toString(),
                    GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 26f);
            content.add(duration).padTop(8f);
        }
        return content;
    }
}
