/*
 * Draws two groups of lens-flare images over a garage viewer with screen blending. On every draw,
 * updateFlare first asks the viewer to relate two fixed world points to point0 and point1. It then
 * centres the first group on point0 and spreads the second group along the line from point1 toward
 * point0. A drag listener writes local touch positions into the same point0 and point1 vectors, so
 * the listener and the per-frame update share that state.
 */
package mobi.sr.game.ui.viewer;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BlendFunc;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.EffectImage;
import mobi.sr.game.ui.EffectImageType;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.utils.OneTouchListener;
import mobi.sr.game.ui.viewer.garageviewer.GarageViewerBase;

@Deprecated
public class FlareWidget extends Container {

	private GarageViewerBase viewer;

	private EffectImage[] flares0;
	private EffectImage[] flares1;

	/**
	 * Fixed world-space anchors set once in the constructor and handed to the viewer together with
	 * point0 and point1 on every frame.
	 */
	private final Vector2 worldPoint0, worldPoint1;
	/**
	 * Actor-space positions that updateFlare reads to place the images; the drag listener also
	 * writes them.
	 */
	private final Vector2 point0, point1;

	public static FlareWidget newInstance(GarageViewerBase viewer) {
		return new FlareWidget(viewer);
	}

	@Deprecated
	public FlareWidget(GarageViewerBase viewer) {
		super();
		this.viewer = viewer;
		TextureAtlas atlas = SRGame.getInstance().getAtlas(
				"atlas/GarageEffects.pack");
		this.worldPoint0 = new Vector2();
		this.worldPoint0.set(10.9f, 2.1f);
		this.worldPoint1 = new Vector2();
		this.worldPoint1.set(6.75f, 0.1f);
		this.point0 = new Vector2();
		this.point1 = new Vector2();
		// First group of five images, all stacked on point0.
		this.flares0 = new EffectImage[] {
				new EffectImage(atlas.findRegion("flare_c0")),
				new EffectImage(atlas.findRegion("flare_c1")),
				new EffectImage(atlas.findRegion("flare_c2")),
				new EffectImage(atlas.findRegion("flare_c3")),
				new EffectImage(atlas.findRegion("flare_c5")) };
		// Second group of ten images, placed at evenly spaced steps along the line between the two
		// points.
		this.flares1 = new EffectImage[] {
				new EffectImage(atlas.findRegion("flare_c4")),
				new EffectImage(atlas.findRegion("flare_c7")),
				new EffectImage(atlas.findRegion("flare_c8")),
				new EffectImage(atlas.findRegion("flare_c9")),
				new EffectImage(atlas.findRegion("flare_c10")),
				new EffectImage(atlas.findRegion("flare_c11")),
				new EffectImage(atlas.findRegion("flare_c12")),
				new EffectImage(atlas.findRegion("flare_c13")),
				new EffectImage(atlas.findRegion("flare_c14")),
				new EffectImage(atlas.findRegion("flare_c15")), };
		// Every image of both groups becomes a child with the SCREEN effect type, so the single
		// super.draw call in draw renders all of them.
		for (EffectImage e : flares0) {
			e.setEffectType(EffectImageType.SCREEN);
			addActor(e);
		}
		for (EffectImage e : flares1) {
			e.setEffectType(EffectImageType.SCREEN);
			addActor(e);
		}
		// touchDown returns true so this actor keeps receiving the drag events that follow the
		// press.
		addListener(new OneTouchListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer) {
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y) {
				// Left-button drags move point0 and right-button drags move point1, both in this
				// widget's local coordinates.
				if (getButton() == Input.Buttons.LEFT) {
					point0.set(x, y);
				} else if (getButton() == Input.Buttons.RIGHT) {
					point1.set(x, y);
				}
			}

		});
	}

	private void updateFlare() {
		viewer.worldToActorCoordinates(point0, worldPoint0);
		viewer.worldToActorCoordinates(point1, worldPoint1);
		float x0 = point0.x;
		float y0 = point0.y;
		for (int i = 0; i < flares0.length; i++) {
			flares0[i].setPosition(x0, y0, Align.center);
		}
		float x1 = point1.x;
		float y1 = point1.y;
		for (int i = 0; i < flares1.length; i++) {
			// The fraction runs from 0 up to (length-1)/length, so image 0 sits on point1 and the
			// last image stops short of point0. With 10 images, i = 5 gives 0.5, so point1 (0,0)
			// and point0 (100,50) put that image at (50,25).
			float lerp = (float) i / (float) flares1.length;
			float x = x1 + lerp * (x0 - x1);
			float y = y1 + lerp * (y0 - y1);
			flares1[i].setPosition(x, y, Align.center);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Positions are recomputed on every draw, before any child renders.
		updateFlare();
		// The batch's current blend factors are saved here and restored after the children draw,
		// so actors drawn later do not inherit screen blending.
		int srcFunc = batch.getBlendSrcFunc();
		int dstFunc = batch.getBlendDstFunc();
		batch.setBlendFunction(BlendFunc.SCREEN.srcFunc,
				BlendFunc.SCREEN.dstFunc);
		super.draw(batch, parentAlpha);
		batch.setBlendFunction(srcFunc, dstFunc);
	}

}
