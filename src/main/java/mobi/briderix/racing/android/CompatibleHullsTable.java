/*
 * Builds a fixed-width scene2d panel listing the other hulls that share a compatibility group with
 * a given hull. The constructor lays out a header row (icon plus label) above a wrapping,
 * right-aligned group. Each call to populate clears that group and refills it from
 * SameHullsRegistry, or hides the whole table when the hull has no group.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.List;
import mobi.sr.game.ui.base.ScaleContainer;

public class CompatibleHullsTable extends Table {

	public HorizontalGroup hullsGroup;
	
	public CompatibleHullsTable() {

		TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

		ImageWidget image  = new ImageWidget(atlas.findRegion("icon_same_hulls"));
		Label label = AdaptiveLabel.createColored(GameApp.getInstance().
												getString("L_COMPATIBLE_WITH_HULLS"), 
												GameApp.getInstance().getUbuntuMediumFont(),
												Colors.colorD7EFFC, 31);

		label.setAlignment(Align.right);
		hullsGroup = new HorizontalGroup();
		hullsGroup.rowAlign(Align.right)
				  .right()
				  .space(20)
				  .wrapSpace(20)
				  .wrap(true);
		
		ScaleContainer wrap = new ScaleContainer(label);
		Table imgtable = new Table();
		imgtable.add(image).expand().center();
		
		add(imgtable).fillY().center().spaceRight(15).uniformY();
		// Both header cells use uniformY, so the icon cell takes the label's fixed 70px height.
		add(wrap).height(70).growX().center().uniformY().row();
		// The group spans both header columns, so its tags wrap across the table's full width.
		add(hullsGroup).fill().right().colspan(2).space(30);
	}

	public void populate(final int hullId) {
		hullsGroup.clear();

		SameHulls sameHulls = SameHullsRegistry.find(hullId);

		// A hull with no group hides the table. The group was already cleared above, so no old
		// tags remain.
		if (sameHulls == null) {
			setVisible(false);
			return;
		}

		setVisible(true);
		List<Integer> ids = sameHulls.getIds();
		
		for (int i = 0; i < ids.size(); ++i) {
			// This compares an Integer with an int, so it unboxes and compares values. The hull
			// being viewed is left out of its own list.
			if (ids.get(i) != hullId) {
				TagLabel carLabel = new TagLabel();
				carLabel.setText(GameApp.getInstance().getCarName(ids.get(i)));
				hullsGroup.addActor(carLabel);
			}
		}
		
		hullsGroup.invalidate();
	}

	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	@Override
	public float getWidth() {
		// A constant width, which getPrefWidth also reports, keeps the group's wrap width stable
		// no matter how the parent sizes the table.
		return 500;
	}

	@Override
	public void layout() {
		try {
			// The group is invalidated first so its wrapping is recomputed on every table layout.
			// Exceptions are reported rather than thrown.
			hullsGroup.invalidate();
			super.layout();
		} catch (Exception e) {
			AnalyticsReporter.reportException(e);
		}
	}
}
