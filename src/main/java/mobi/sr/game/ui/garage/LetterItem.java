/*
 * Extends the mail row with a background and one-pointer touch handling. A tap opens the message.
 * A horizontal drag slides the row sideways and fades it. Releasing past a quarter of the width
 * animates the row off and then reports a delete; a shorter drag springs back. setBounds records
 * the position the parent lays out, which serves as the origin for drags and animations.
 * LetterItemContainer wraps a row, and when the row is removed it shrinks its own preferred height
 * to zero and then removes itself.
 */
package mobi.sr.game.ui.garage;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.Container;
import mobi.sr.logic.mail.MailMessage;

public class LetterItem extends LetterHeader{
	
	public static interface LetterItemListener{
		public void deleteMessageClicked(LetterItem item);
		public void openClicked(LetterItem item);
	}
	
	private LetterItemListener listener;
	private Sound soundClick;
	private Sound soundReadMail;
	
	/**
	 * These hold the latest position given by the parent layout; drags offset from it and the
	 * spring-back animation returns to it.
	 */
	private float layoutX;
	private float layoutY;
	
	public LetterItem(){
		super();
		
		final TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		
		soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
		soundReadMail = SRGame.getInstance().getSound(SRSounds.READ_MAIL);
		setBackground(new NinePatchDrawable(atlasCommon.createPatch("mail_item_bg")));
		addListeners();
	}
	
	private void addListeners() {
		addListener(new InputListener() {
			// -1 means no touch is tracked; while one is active, a touch from any other pointer is
			// refused.
			private int pointer = -1;
			
			private float parentTouchDownX = 0f;
			private float parentTouchDownY = 0f;
			private boolean tested = false;
			private boolean removing = false;
			
			// Movement under 14 units on both axes still counts as a tap.
			private float tapHalfSquareSize = 14f;
			
			private final Vector2 tmp = new Vector2();
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				
				if(this.pointer != -1){
					return false;
				}
				this.pointer = pointer;
				
				// Points are converted to parent coordinates because the row moves while dragged,
				// so local coordinates would shift under the finger.
				tmp.x = x;
				tmp.y = y;
				localToParentCoordinates(tmp);
				parentTouchDownX = tmp.x;
				parentTouchDownY = tmp.y;
				tested = false;
				removing = false;
				
				return true;
			}
			
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				
				if(this.pointer != pointer){
					return;
				}
				
				tmp.x = x;
				tmp.y = y;
				localToParentCoordinates(tmp);
				float parentCurrentX = tmp.x;
				float parentCurrentY = tmp.y;
				
				// The gesture is classified once, when the larger axis first reaches 14. For
				// example, (20, 5) starts a swipe, while (5, 20) or a tie at (14, 14) marks it
				// tested without removing, so the rest of that touch is ignored.
				if(!tested){
					float deltaX = Math.abs(parentTouchDownX - parentCurrentX);
					float deltaY = Math.abs(parentTouchDownY - parentCurrentY);
					
					if(Math.max(deltaX, deltaY) >= tapHalfSquareSize){
						tested = true;
						
						if(deltaX > deltaY){
							removing = true;
							// Cancels touch focus for every other listener so only this listener
							// keeps receiving the swipe.
							getStage().cancelTouchFocusExcept(this, LetterItem.this);
						}
					}
				}else if(removing){
					// Stops a running spring-back so the finger alone drives the position.
					clearActions();
					
					// For a width of 600, size is 300: a 150-unit drag gives alpha 0.5, and any
					// drag past 300 is clamped to alpha 0.
					float size = getWidth() * 0.5f;
					float edit = MathUtils.clamp(parentCurrentX - parentTouchDownX, -size, size);
					float alpha = 1f - Math.abs(edit / size);
					
					setX(layoutX + edit);
					setY(layoutY);
					
					setAlpha(alpha);
				}
			}

			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				if(this.pointer != pointer){
					return;
				}
				this.pointer = -1;
				
				if(!tested){
					// isOver returns true when the release point misses this actor and its
					// descendants, so a tap opens the message only if it ends on the row.
					if(!isOver(event.getListenerActor(), x, y)){
						clicked(event, x, y);
					}
				}else if(removing){
					tmp.x = x;
					tmp.y = y;
					localToParentCoordinates(tmp);
					float parentCurrentX = tmp.x;
					float parentCurrentY = tmp.y;
					
					float size = getWidth() * 0.5f;
					float edit = MathUtils.clamp(parentCurrentX - parentTouchDownX, -size, size);

					// The threshold is half of half the width, so with width 600 a drag of at
					// least 150 deletes. The row slides to half a width off its layout position
					// and fades over 0.15 s, then hides, and only then is the listener told.
					if(Math.abs(edit) >= size * 0.5f){
						clearActions();
						
						addAction(Actions.sequence(Actions.parallel(
								Actions.moveTo(layoutX + size * Math.signum(edit), layoutY, 0.15f, Interpolation.exp5),
								Actions.alpha(0f, 0.15f)),
								Actions.visible(false),
								Actions.run(new Runnable() {
									@Override
									public void run() {
										if(listener != null){
											listener.deleteMessageClicked(LetterItem.this);
										}
									}
								})
								));
					}else{
						// A shorter swipe restores full alpha and the layout position over 0.2 s.
						clearActions();
						addAction(Actions.parallel(
								Actions.alpha(1f, 0.2f),
								Actions.moveTo(layoutX, layoutY, 0.2f, Interpolation.exp5)
								));
					}
				}
			}

			private boolean isOver (Actor listenerActor, float x, float y) {
				Actor hit = listenerActor.hit(x, y, true);
				if (hit == null || !hit.isDescendantOf(listenerActor)) return true;
				return false;
			}

			private void clicked(InputEvent event, float x, float y) {
				// Opening an unread message plays the read-mail sound; any other tap plays the
				// button click. Each sound is skipped when it is null.
				if (getMailMessage() != null && !getMailMessage().isReaded()) {
					if (soundReadMail != null) {
						soundReadMail.play();
					}
				} else {
					if (soundClick != null) {
						soundClick.play();
					}
				}
				
				if(listener != null){
					listener.openClicked(LetterItem.this);
				}
			}
		});
	}
	
	public static LetterItem newInstance(MailMessage mailMessage) {
		LetterItem res = new LetterItem();
		// Setting the message here runs update, so the row is filled before it is returned.
		res.setMailMessage(mailMessage);
		return res;
	}
	
	public void setListener(LetterItemListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void setBounds(float x, float y, float width, float height) {
		// The layout position is always recorded. While actions run, only the size is applied, so
		// a parent re-layout cannot jump the row mid-animation.
		layoutX = x;
		layoutY = y;
		
		if(getActions().size == 0){
			super.setBounds(x, y, width, height);
		}else{
			super.setSize(width, height);
		}
	}
	
	public static class LetterItemContainer extends Container{
		
		private LetterItem child;
		private float prefHeight;
		private boolean inRemove;
		
		private LetterItemContainer(LetterItem child) {
			super();
			this.child = child;
			this.inRemove = false;
			// The row fills the container, so the container's preferred height is the row's
			// height.
			this.child.setFillParent(true);
			addActor(this.child);
		}
		
		public static LetterItemContainer newInstance(LetterItem child) {
			return new LetterItemContainer(child);
		}
		
		/**
		 * Removing the child starts the collapse, but the child itself is still removed at once;
		 * only the now-empty container animates its height.
		 */
		@Override
		public boolean removeActor(Actor actor) {
			if(child == actor){
				removeAnimate();
			}
			return super.removeActor(actor);
		}
		
		@Override
		public boolean removeActor(Actor actor, boolean unfocus) {
			if(child == actor){
				removeAnimate();
			}
			return super.removeActor(actor, unfocus);
		}
		
		private void removeAnimate(){
			// inRemove makes the collapse start only once, even if both removeActor overloads
			// fire.
			if(inRemove){
				return;
			}
			inRemove = true;
			final float before = this.prefHeight = child.getPrefHeight();
			
			TemporalAction ta = new TemporalAction() {
				
				@Override
				protected void update(float percent) {
					// The height falls from the saved value toward 0, for example 120 at percent
					// 0.25 gives 90. invalidateHierarchy makes the parent lay out again each
					// frame.
					prefHeight = before * (1f - percent);
					invalidateHierarchy();
				}
				
				@Override
				protected void end() {
					super.end();
					// After the 0.25 s collapse the container removes itself from its parent.
					LetterItemContainer.this.remove();
				}
			};
			ta.setDuration(0.25f);
			ta.setInterpolation(Interpolation.exp5Out);
			addAction(ta);
		}
		
		@Override
		public float getPrefWidth() {
			// The container matches its parent's width when it has one, and otherwise uses the
			// row's preferred width.
			return getParent() != null ? getParent().getWidth() : child.getPrefWidth();
		}
		
		@Override
		public float getPrefHeight() {
			// During removal the shrinking animated height replaces the row's own preferred
			// height.
			return inRemove ? prefHeight : child.getPrefHeight();
		}
	}
}
