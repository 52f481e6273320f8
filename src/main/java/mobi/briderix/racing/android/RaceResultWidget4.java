/*
 * Race result panel. A translucent cover fills the widget, and a fixed-height window pane holds a
 * class card beside a times table; the table's header row labels three columns above the ride
 * time, best time and new time cards. Values are set through setBestTime, setNewTime, setClassName
 * and the count setters before show, which fades the widget in and starts each card's delayed
 * entry animation. hide fades out and resets the cards after the fade, while reset does the same
 * at once. Each of these three first clears pending actions, so a later call replaces an
 * unfinished earlier one.
 */
package mobi.briderix.racing.android;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class RaceResultWidget4 extends Table {

	public ClassCard classCard;
	public Table timesTable;
	public ResultCard rideTimeCard;
	public ResultCard placeCard;
	public ResultCard bestTimeCard;
	public FlashCard newTimeCard;
	public DeltaCounter deltaCounter;

	public RaceResultWidget4() {
		TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
		RoundedColorDrawable windowBg = new RoundedColorDrawable(Colors.color0F0E1C);

		ImageWidget coverImage = new ImageWidget(windowBg);
		// Alpha 0.4 leaves the cover partly transparent, so whatever lies behind the widget stays
		// visible through it.
		coverImage.getColor().a = 0.4f;
		coverImage.setFillParent(true);
		addActor(coverImage);

		Table windowPane = new Table();
		Widget windowPaneBg = new ImageWidget(atlas.createPatch("race_reward_widget_money_bg"));
		windowPaneBg.setFillParent(true);
		windowPane.addActor(windowPaneBg);
		// The pane keeps a fixed height of 500 and spans the width, centered in a cell that takes
		// the spare space.
		add(windowPane).expand().fillX().height(500).center().row();

		this.classCard = new ClassCard();

		timesTable = new Table();
		Group topTimeResults = new BaseGroup();
		AdaptiveLabel resultLabel = AdaptiveLabel
				.createColored(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_TOP_TIME_RESULTS"),
				               GameApp.getInstance().getUbuntuMediumFont(), Colors.color82BBDA, 30);
		resultLabel.setAlignment(Align.center);
		resultLabel.setFillParent(true);
		Widget topTimeResultsBg = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color202D42, 7));
		topTimeResultsBg.setFillParent(true);
		topTimeResults.addActor(topTimeResultsBg);
		topTimeResults.addActor(resultLabel);

		Group bestTime = new BaseGroup();
		AdaptiveLabel bestTimeLabel = AdaptiveLabel
				.createColored(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_TOP_TIME_BESTTIME"),
				               GameApp.getInstance().getUbuntuMediumFont(), Colors.color82BBDA, 30);
		bestTimeLabel.setAlignment(Align.center);
		bestTimeLabel.setFillParent(true);
		Widget bestTimeBg = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color202D42, 7));
		bestTimeBg.setFillParent(true);
		bestTime.addActor(bestTimeBg);
		bestTime.addActor(bestTimeLabel);

		Group newTime = new BaseGroup();
		AdaptiveLabel newTimeLabel = AdaptiveLabel
				.createColored(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_TOP_TIME_NEWTIME"),
				               GameApp.getInstance().getUbuntuMediumFont(), Colors.color82BBDA, 30);
		newTimeLabel.setAlignment(Align.center);
		newTimeLabel.setFillParent(true);
		Widget newTimeBg = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color202D42, 7));
		newTimeBg.setFillParent(true);
		newTime.addActor(newTimeBg);
		newTime.addActor(newTimeLabel);

		Label rideTimeLabel = AdaptiveLabel
				.createColored(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_RIDE_TIME"),
				               GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 30);
		rideTimeLabel.setAlignment(Align.center);
		rideTimeCard = new ResultCard(rideTimeLabel);

		placeCard = new ResultCard(AdaptiveLabel
				                           .createColored(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_TOP_PLACE"),
				                                          GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC,
				                                          30));
		bestTimeCard = new ResultCard(new TimeValue(Colors.colorD7EFFC, 56));
		newTimeCard = new FlashCard(new TimeValue(Colors.colorA9CC45, 56));

		deltaCounter = new DeltaCounter();

		// All cards start hidden and in their start positions, so the first show animates them in
		// the same way later calls do.
		rideTimeCard.hide();
		placeCard.hide();
		deltaCounter.hide();
		bestTimeCard.hide();
		newTimeCard.hide();

		// Every column is 450 wide and the value row is 180 high; ResultCard.showAnimated centers
		// its content at 225 and 90, which is half of each.
		timesTable.defaults().width(450);
		timesTable.row().height(122);
		timesTable.add(topTimeResults).pad(4, 4, 2, 2);
		timesTable.add(bestTime).fillX().pad(4, 2, 2, 2);
		timesTable.add(newTime).fillX().pad(4, 2, 2, 4);
		timesTable.row().height(180);
		timesTable.add(rideTimeCard).center().pad(2, 4, 4, 2);
		timesTable.add(bestTimeCard).center().pad(2, 2, 4, 2);
		timesTable.add(newTimeCard).center().pad(2, 2, 4, 4);

		timesTable.row();
		Drawable timesTableBg = RoundedColorDrawable.createUniform(Colors.color172134, 7);
		timesTable.setBackground(timesTableBg);

		windowPane.pad(50, 70, 50, 70);
		windowPane.add(classCard).width(300).height(320).expandY().center().padLeft(70);
		windowPane.add(timesTable).padLeft(70).padRight(70).expandX();
	}

	/**
	 * Instant counterpart of hide: alpha is set to 0 without a fade, which is also the start value
	 * that the fade-in in show expects.
	 */
	public void reset() {
		clearActions();
		getColor().a = 0;
		setVisible(false);
		rideTimeCard.hide();
		placeCard.hide();
		bestTimeCard.hide();
		newTimeCard.hide();
		deltaCounter.hide();
	}

	/**
	 * The best time card was built around a TimeValue, so the cast holds; a time of 0 or less
	 * shows two dashes instead of a number.
	 */
	public void setBestTime(float bestTime) {
		TimeValue timeValue = (TimeValue) bestTimeCard.getActor();
		timeValue.setTime(bestTime);
	}

	public void setClassName(String className) {
		classCard.setClassName(className);
	}

	public void setOldCount(int oldCount) {
		deltaCounter.setOldCount(oldCount);
	}

	public void setNewCount(int newCount) {
		deltaCounter.setNewCount(newCount);
	}

	/**
	 * The card resets run as the last step of the sequence, after the 0.5 s fade and the hide, so
	 * the cards stay in place while the panel fades out.
	 */
	public void hide() {
		clearActions();
		RaceResultWidget4 self = this;
		addAction(sequence(alpha(0, 0.5f, Interpolation.sine), Actions.hide(), run(() -> {
			self.rideTimeCard.hide();
			self.placeCard.hide();
			self.bestTimeCard.hide();
			self.newTimeCard.hide();
			self.deltaCounter.hide();
		})));
	}

	/**
	 * Same cast as in setBestTime, applied to the TimeValue inside the flash card.
	 */
	public void setNewTime(float newTime) {
		TimeValue timeValue = (TimeValue) newTimeCard.getActor();
		timeValue.setTime(newTime);

	}

	/**
	 * clearActions cancels an unfinished hide, whose last steps would otherwise hide the widget
	 * and its cards after this fade-in. Every card animation is delayed by 1 s, so each starts
	 * after the 0.5 s widget fade has ended.
	 */
	public void show() {
		clearActions();
		addAction(sequence(Actions.show(), alpha(1, 0.5f, Interpolation.sine)));
		rideTimeCard.showAnimated(1);
		placeCard.showAnimated(1);
		bestTimeCard.showAnimated(1);
		newTimeCard.showFlash(1);
		deltaCounter.playAnimation(1);
	}


	/**
	 * Square class badge with a caption strip below it; setClassName places a rounded banner,
	 * colored by CarClass.colorOf for the class name, behind the name label.
	 */
	public static class ClassCard extends BaseTable {

		public TextureAtlas atlas;
		public AdaptiveLabel classNameLabel;
		public ImageWidget classBanner;

		public ClassCard() {
			this.classNameLabel = AdaptiveLabel
					.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Color.WHITE, 149);
			this.classNameLabel.setAlignment(Align.center);

			this.atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
			Label classNameDescrLabel = AdaptiveLabel
					.createColored(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_TOP_TIME_CLASS"),
					               GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 30);
			classNameDescrLabel.setAlignment(Align.center);

			add(classNameLabel).width(247).height(247).center().row();
			Table labelBg = new Table();
			labelBg.add(classNameDescrLabel);
			labelBg.setBackground(new RoundedColorDrawable(Colors.color121C2D));
			add(labelBg).grow().height(70).padLeft(20).padRight(20).padBottom(30).row();

			// The frame is a free actor rather than a cell. At 270 by 290 and placed at 15,15, it
			// leaves a 15 margin on every side of the 300 by 320 cell the card gets in the window
			// pane.
			ImageWidget classFrame = new ImageWidget(
					new NinePatchDrawable(this.atlas.createPatch("class_frame")));
			classFrame.setSize(270, 290);
			classFrame.setPosition(15, 15);
			addActor(classFrame);
		}

		public void setClassName(String className) {
			// Each call replaces the previous banner actor. It is inserted just before the label, so it
			// draws beneath the text.
			if (classBanner != null) {
				classBanner.remove();
			}
			classBanner = new ImageWidget(RoundedColorDrawable.createUniform(CarClass.colorOf(className), 20));
			classBanner.setFillParent(true);
			addActorBefore(classNameLabel, classBanner);
			classNameLabel.setText(className);
		}

	}

	/**
	 * Card with a rounded background whose content is a free actor rather than a cell, so its
	 * position is set by hand. hide parks the content centered on the card's left edge, and
	 * showAnimated slides it to the center of the 450 by 180 cell.
	 */
	public static class ResultCard extends Table {
		public Actor content;

		public ResultCard(Actor content) {
			this.content = content;
			addActor(content);
			setBackground(RoundedColorDrawable.createUniform(Colors.color202D42, 7));
		}

		/**
		 * For content 100 wide and 40 high, the content slides from (-50, 70) to (175, 70) over
		 * 0.7 s while fading in, after the given delay.
		 */
		public void showAnimated(float delay) {
			content.addAction(
					sequence(delay(delay), visible(true),
					         parallel(
							         fadeIn(0.7f, Interpolation.sine),
							         moveTo(225 - content.getWidth() / 2, 90 - content.getHeight() / 2, 0.7f,
							                Interpolation.sine))));
		}

		public Actor getActor() {
			return content;
		}

		/**
		 * The content is set to alpha 0 as well as invisible, so the fadeIn in showAnimated starts
		 * from fully transparent.
		 */
		public void hide() {
			content.setPosition(0 - content.getWidth() / 2, 90 - content.getHeight() / 2);
			content.getColor().a = 0;
			content.setVisible(false);
		}
	}

	/**
	 * Card that reveals its content with a flash. The background, the content and the flash image
	 * are added in that order, so the flash draws on top.
	 */
	public static class FlashCard extends BaseGroup {

		public Actor content;
		public ImageWidget flashImage;
		public ImageWidget flashBackground;

		public FlashCard(Actor content) {
			TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
			flashImage = new ImageWidget(atlas.findRegion("top_time_flash_effect")) {
				@Override
				public void draw(Batch batch, float parentAlpha) {
					// Additive blending brightens what lies beneath the flash; normal blending is
					// restored right after, so later actors draw as usual.
					GameUtils.setAdditiveBlend(batch);
					super.draw(batch, parentAlpha);
					GameUtils.setNormalBlend(batch);
				}
			};
			flashImage.setOrigin(Align.center);
			this.content = content;
			flashBackground = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color202D42, 7));
			addActor(flashBackground);
			addActor(content);
			addActor(flashImage);
		}

		/**
		 * After the delay, the flash fades in over 0.2 s and out over 0.7 s while stretching to
		 * 1.25 in width over 0.9 s, then snaps back to scale 1. The content appears 0.37 s after
		 * the delay, during the flash's fade-out.
		 */
		public void showFlash(float delay) {
			setVisible(true);
			flashImage.clearActions();
			flashImage.setVisible(true);
			flashImage.addAction(
					Actions.sequence(delay(delay), alpha(1, 0.2f, Interpolation.sine),
					                 alpha(0, 0.7f, Interpolation.sine)));

			flashImage.addAction(
					Actions.sequence(delay(delay), scaleTo(1.25f, 1f, 0.9f, Interpolation.sine), scaleTo(1, 1)));

			content.clearActions();
			content.addAction(Actions.sequence(delay(delay + 0.37f), Actions.show()));
		}

		public Actor getActor() {
			return content;
		}

		/**
		 * The flash alpha is set to 0 so the next showFlash fades it in from transparent.
		 */
		public void hide() {
			setVisible(false);
			flashImage.clearActions();
			content.clearActions();
			content.setVisible(false);
			flashImage.getColor().a = 0;
			flashImage.setVisible(false);
		}

		@Override
		public void layout() {
			super.layout();
			content.setBounds(0, 0, getWidth(), getHeight());

			// The flash overhangs the card by 150 on each side and by 30 above and below; a 450 by
			// 180 card gets a 750 by 240 flash placed at (-150, -30).
			float hp = 150;
			float vp = 30;
			flashImage.setBounds(-hp, -vp, getWidth() + 2 * hp, getHeight() + 2 * vp);

			flashBackground.setBounds(0, 0, getWidth(), getHeight());
		}
	}

	public static class TimeValue extends Table {

		public AdaptiveLabel timeLabel;

		public TimeValue(Color color, float size) {

			this.timeLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(), color, size);
			timeLabel.setAlignment(Align.center);

			add(timeLabel);
		}

		/**
		 * Zero or negative times show two dashes. Positive times show four decimals, and the label
		 * is packed to fit the new text.
		 */
		public void setTime(float time) {
			if (time <= 0) {
				timeLabel.setText("--");
				return;
			}
			timeLabel.setText(GameUtils.formatFourDecimals(time));
			timeLabel.pack();
		}

		/**
		 * Only the label's style color changes; super.setColor is not called, so the table's own
		 * color stays as it is.
		 */
		@Override
		public void setColor(Color color) {
			timeLabel.getStyle().fontColor = color;
		}
	}

	/**
	 * Counter that counts the old value up and then, when the new count is higher, brings in the
	 * increase together with a triangle.
	 */
	public static class DeltaCounter extends BaseGroup {

		public Table container;
		public AdaptiveLabel oldLabel;
		public AdaptiveLabel deltaLabel;
		public ImageWidget triangle;

		public int oldCount = 0;
		public int newCount = 0;
		public int delta = 0;

		public DeltaCounter() {
			TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");

			this.container = new Table();
			container.setFillParent(true);
			addActor(container);

			this.oldLabel = AdaptiveLabel
					.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(),
					             Colors.colorF5F967, 130);
			this.deltaLabel = AdaptiveLabel
					.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(),
					             Colors.colorA9F95A, 97.7686f);
			this.triangle = new ImageWidget(atlas.findRegion("triangle_green"));

			container.add(oldLabel).expandY().bottom().padRight(25);
			container.add(triangle).width(36).height(31).expandY().bottom().padBottom(20);
			container.add(deltaLabel).expandY().padBottom(5).bottom();
		}

		/**
		 * The label text takes the raw difference before delta is clamped: old 10 and new 7 writes
		 * -3, while delta becomes 0, so the triangle, the slide and the delta fade are skipped.
		 */
		private void update() {
			delta = newCount - oldCount;
			deltaLabel.setText(String.valueOf(delta));

			if (delta < 0) {
				delta = 0;
			}
		}

		/**
		 * Each setter recomputes delta from both stored counts, so setOldCount and setNewCount can
		 * be called in either order.
		 */
		public void setOldCount(int oldCount) {
			this.oldCount = oldCount;
			update();
		}

		public void setNewCount(int newCount) {
			this.newCount = newCount;
			update();
		}

		/**
		 * The labels become visible at once but stay at alpha 0 from hide until their fades run.
		 * After the delay, the old label fades in over 0.5 s and counts from 0 to oldCount over 1
		 * s. At 1 s the container slides from hide's x of 50 back to 0, and at 1.5 s the delta
		 * label and the triangle fade in; both of these happen only when delta is positive.
		 */
		public void playAnimation(float delay) {
			oldLabel.clearActions();
			deltaLabel.clearActions();
			triangle.clearActions();

			oldLabel.setVisible(true);
			deltaLabel.setVisible(true);

			if (delta > 0) {
				triangle.setVisible(true);
			}

			DeltaCounter self = this;
			addAction(
					sequence(delay(delay), run(() -> {
						self.oldLabel.addAction(alpha(1, 0.5f, Interpolation.sine));
						self.oldLabel.addAction(CountAnimation.countTo(self.oldCount, 1, Interpolation.sine));

						self.oldLabel.addAction(sequence(delay(1), run(() -> {
							if (self.delta > 0) {
								self.container.addAction(moveTo(0, 0, 0.5f, Interpolation.sine));
							}
						})));

						if (self.delta > 0) {
							self.deltaLabel.addAction(sequence(delay(1.5f), alpha(1, 0.5f, Interpolation.sine)));
							self.triangle.addAction(sequence(delay(1.5f), alpha(1, 0.5f, Interpolation.sine)));
						}
					})
					));

		}

		public void hide() {
			oldLabel.getColor().a = 0;
			deltaLabel.getColor().a = 0;
			triangle.getColor().a = 0;
			// Shifts the container 50 to the right, so playAnimation has a distance to slide it
			// back over.
			container.setPosition(50, 0);
			triangle.setVisible(false);
			oldLabel.setVisible(false);
			deltaLabel.setVisible(false);
		}

	}

	/**
	 * Temporal action that writes a count into its target label; begin casts the target, so the
	 * action must run on an AdaptiveLabel.
	 */
	public static class CountAnimation extends TemporalAction {

		public int value;
		public AdaptiveLabel label;

		public static CountAnimation countTo(int newValue, float time, Interpolation interpolation) {
			CountAnimation countTo = new CountAnimation();
			countTo.value = newValue;
			countTo.setDuration(time);
			countTo.setInterpolation(interpolation);
			return countTo;
		}

		@Override
		public void begin() {
			super.begin();
			label = (AdaptiveLabel) getTarget();
		}

		/**
		 * The count always starts from 0: with a value of 120, percent 0.5 shows 60 and percent 1
		 * shows 120.
		 */
		@Override
		public void update(float percent) {
			label.setText(String.valueOf(Math.round(value * percent)));
		}
	}
}
