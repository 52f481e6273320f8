/*
 * Shows a rank icon and rating text laid out by a RewardAnimation. Both are bound to the stepped
 * value's current and observed values, and the completion callback runs when the
 * show_progress_black gauge reports an event. act advances the animation each frame after the
 * normal actor update.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RankPanel extends Table {

  public final GaugeWidget layoutRoot;
  public final RewardAnimation layoutHelper;

  public final AtlasRegionImage rankIcon;
  public TeamRankPanel ratingText;

  public RankPanel(SteppedValue value,
                   FunctionHolder.UnaryInvoker<String, TextureAtlas> atlasMapper,
                   Localizer localizer,
                   CarAtlasHolder atlasHolder,
                   Runnable completionCallback) {
    // Both widgets observe the same current value and use the same atlas mapper, so they change
    // together.
    rankIcon = new AtlasRegionImage(value.observeCurrent(), atlasMapper);
    ratingText = new TeamRankPanel(
        value.observeCurrent(),
        new DrawableListAdapter(value.observeValue(), atlasMapper),
        localizer,
        atlasMapper
    );

    layoutHelper = new RewardAnimation(this, atlasHolder);

    // The icon is given its 226 by 226 size before it is attached to the layout.
    rankIcon.setSize(226, 226);

    layoutHelper.attachActor(rankIcon, "rank_black_icon", 1);
    layoutHelper.attachLabel(ratingText, "rating_black_text");

    // The view is built only after both widgets are attached under their layout names.
    layoutRoot = layoutHelper.createView();
    addActor(layoutRoot);
    layoutRoot.needsLayout();

    // The listener runs the completion callback for every event the gauge sends, not just the
    // first one.
    layoutRoot.createGauge(0, "show_progress_black", false)
        .setListener((EventContext) event -> completionCallback.run());
  }

  @Override
  public void act(float delta) {
    super.act(delta);

    // Advances the layout animation by the frame delta, after the children have acted.
    layoutHelper.update(delta);
  }
}
