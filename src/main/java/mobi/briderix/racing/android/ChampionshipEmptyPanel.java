/*
 * Group that shows a scrollable list of championship top entries, with an overlay drawn above it.
 * The overlay holds an icon and a centered localized message. It appears only when a non-reset
 * update brings no entries, and reset hides it again while clearing the list.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

public class ChampionshipEmptyPanel extends BaseGroup implements Disposable {

	public ScrollableList list;
	public Table emptyView;

	public ChampionshipEmptyPanel() {
		TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");
		list = new ScrollableList();
		Table content = new Table();
		content.setFillParent(true);
		emptyView = new Table();
		emptyView.setFillParent(true);

		AdaptiveLabel label = AdaptiveLabel.createColored(GameApp.getInstance().getString("CHAMPIONSHIP_TOP_EMPTY"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 30);
		label.setAlignment(Align.center);
		label.setFillParent(true);
		Image icon = new Image(atlas.findRegion("championship_empty_top_icon"));
		emptyView.add(icon).size(526, 598).expand();
		// The label is added as a free actor that fills the table, so it lies over the icon
		// instead of taking its own cell.
		emptyView.addActor(label);
		emptyView.setVisible(false);
		content.add(list).grow().row();
		addActor(content);
		// Added after the content table, so the empty view draws above the list.
		addActor(emptyView);
	}

	public void reset() {
		emptyView.setVisible(false);
		list.clearItems();
	}

	public void setItems(List<TopItem> items, boolean reset) {
		// The overlay shows only for a non-reset update with null or empty items. For example,
		// setItems(empty, false) shows it, while setItems(empty, true) keeps it hidden.
		emptyView.setVisible(!reset && (items == null || items.size() == 0));
		list.setEntries(items, reset);
	}

	@Override
	public void dispose() {
		list.dispose();
	}
}
