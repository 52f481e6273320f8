/*
 * Builds a resizable frame from eight texture regions laid out in a 3x3 table that fills this
 * frame. The corners keep their preferred size, the top and bottom edges stretch horizontally and
 * the side edges stretch vertically. The middle cell holds an inner container that takes all
 * remaining space. Content goes into that inner container through addToContainer or getContainer.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PatchFrame extends Container {
	
	private Image leftTop;
	private Image leftBottom;
	private Image rightTop;
	private Image rightBottom;
	private Image left;
	private Image right;
	private Image top;
	private Image bottom;
	private Table root;
	
	protected final Container container;
	
	public PatchFrame(TextureRegion leftTopRegion, TextureRegion leftBottomRegion, TextureRegion rightTopRegion, TextureRegion rightBottomRegion, 
			TextureRegion leftRegion, TextureRegion rightRegion, TextureRegion topRegion, TextureRegion bottomRegion) {
		super();
		this.leftTop = new Image();
		leftTop.setRegion(leftTopRegion);
		this.leftBottom = new Image();
		leftBottom.setRegion(leftBottomRegion);
		this.rightTop = new Image();
		rightTop.setRegion(rightTopRegion);
		this.rightBottom = new Image();
		rightBottom.setRegion(rightBottomRegion);
		this.left = new Image();
		left.setRegion(leftRegion);
		this.right = new Image();
		right.setRegion(rightRegion);
		this.top = new Image();
		top.setRegion(topRegion);
		this.bottom = new Image();
		bottom.setRegion(bottomRegion);
		this.root = new Table();
		// Makes the table track this frame's size, so the edges stretch when the frame is resized.
		root.setFillParent(true);
		this.addActor(root);
		{
			this.container = new Container();
			Table r = root;
			// Corner cell sizes are read once here, so each corner image must already have its
			// region set; row() closes each of the three rows.
			r.add(leftTop).size(leftTop.getPrefWidth(), leftTop.getPrefHeight());
			r.add(top).top().growX();
			r.add(rightTop).size(rightTop.getPrefWidth(), rightTop.getPrefHeight()).row();
			r.add(left).left().growY();
			// This is the only cell that grows both ways, and everything added as frame content
			// ends up here.
			r.add(container).grow();
			r.add(right).right().growY().row();
			r.add(leftBottom).size(leftBottom.getPrefWidth(), leftBottom.getPrefHeight());
			r.add(bottom).bottom().growX();
			r.add(rightBottom).size(rightBottom.getPrefWidth(), rightBottom.getPrefHeight()).row();
		}
	}
	
	public static PatchFrame newInstance(TextureRegion leftTopRegion, TextureRegion leftBottomRegion, 
			TextureRegion rightTopRegion, TextureRegion rightBottomRegion, 
			TextureRegion leftRegion, TextureRegion rightRegion, TextureRegion topRegion, TextureRegion bottomRegion) {
		return new PatchFrame(leftTopRegion, leftBottomRegion, 
				rightTopRegion, rightBottomRegion, 
				leftRegion, rightRegion, topRegion, bottomRegion);
	}
	
	public void addToContainer(Actor actor) {
		this.container.addActor(actor);
	}
	
	public Container getContainer() {
		return container;
	}

}
