/*
 * Shows race results as a table of five fixed-size rows: a header row, then total time, 0-100,
 * 0-200 and finishing speed, each with a title, value, best and new column. Callers fill cells
 * through the setters, which also keep each raw number inside the cell. The new-value setters for
 * 0-100, 0-200 and finishing speed read the value and best cells of their row, so those must be
 * set first. showAnimated fades the rows in one after another, hide fades everything out, and
 * resetResults hides it all at once.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class RaceResultWidget2 extends Table {
   public TextureAtlas atlas;
   public Table resultTable;
   public RaceResultWidget2.RaceResultRow resultRow;
   public RaceResultWidget2.RaceResultRow timeRow;
   public Image shineImage;
   public Image background;
   public Image newRecordImage;
   public RaceResultWidget2.RaceResultRow zeroToHundredRow;
   public RaceResultWidget2.RaceResultRow zeroToTwoHundredRow;
   public RaceResultWidget2.RaceResultRow finSpeed;
   /**
    * Shortcuts to the cells of timeRow, zeroToHundredRow, zeroToTwoHundredRow and finSpeed, taken
    * in the constructor; the Value, Best and New groups are each row's second, third and fourth
    * cell.
    */
   public RaceResultWidget2.ResultValueCell timeValue;
   public RaceResultWidget2.ResultValueCell timeBest;
   public RaceResultWidget2.ResultValueCell timeNew;
   public RaceResultWidget2.ResultValueCell zeroToHundredValue;
   public RaceResultWidget2.ResultValueCell zeroToHundredBest;
   public RaceResultWidget2.ResultValueCell zeroToHundredNew;
   public RaceResultWidget2.ResultValueCell zeroToTwoHundredValue;
   public RaceResultWidget2.ResultValueCell zeroToTwoHundredBest;
   public RaceResultWidget2.ResultValueCell zeroToTwoHundredNew;
   public RaceResultWidget2.ResultValueCell finSpeedValue;
   public RaceResultWidget2.ResultValueCell finSpeedBest;
   public RaceResultWidget2.ResultValueCell finSpeedNew;

   public RaceResultWidget2() {
      this.atlas = GameApp.getInstance().getCommonAtlas();
      this.shineImage = new Image(this.atlas.createPatch("finish_table_bg_shine"));
      this.background = new Image(new RoundedColorDrawable(Colors.color0F0E1C));
      // Only the dark backdrop is made translucent; it fills the whole widget behind the result
      // table.
      this.background.getColor().a = 0.4F;
      this.background.setFillParent(true);
      this.addActor(this.background);
      this.resultRow = new RaceResultWidget2.RaceResultRow();
      this.resultRow
         .getTitleCell()
         .setMessage(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_RESULT"), 8);
      this.resultRow
         .getValueCell()
         .setMessage(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_BESTRESULT"), 1);
      this.resultRow
         .getBestCell()
         .setMessage(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_PREVRESULT"), 1);
      this.resultRow
         .getNewCell()
         .setMessage(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_NEWRESULT"), 1);
      // Gives the header row light backgrounds, dark text and the medium font, replacing the
      // defaults each cell starts with.
      this.resultRow.resetStyles();
      this.resultRow.getTitleCell().setUnit(null);
      this.timeRow = new RaceResultWidget2.RaceResultRow();
      this.timeRow
         .getTitleCell()
         .setMessage(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_USER_TIME"), 8);
      this.timeRow.getTitleCell().setUnit(null);
      this.zeroToHundredRow = new RaceResultWidget2.RaceResultRow();
      this.zeroToHundredRow
         .getTitleCell()
         .setMessage(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_0-100"), 8);
      this.zeroToHundredRow.getTitleCell().setUnit(null);
      this.zeroToTwoHundredRow = new RaceResultWidget2.RaceResultRow();
      this.zeroToTwoHundredRow
         .getTitleCell()
         .setMessage(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_0-200"), 8);
      this.zeroToTwoHundredRow.getTitleCell().setUnit(null);
      this.finSpeed = new RaceResultWidget2.RaceResultRow();
      this.finSpeed
         .getTitleCell()
         .setMessage(GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_FINSPEED"), 8);
      this.finSpeed.getTitleCell().setUnit(null);
      this.timeValue = this.timeRow.getValueCell();
      this.zeroToHundredValue = this.zeroToHundredRow.getValueCell();
      this.zeroToTwoHundredValue = this.zeroToTwoHundredRow.getValueCell();
      this.finSpeedValue = this.finSpeed.getValueCell();
      this.timeRow.getTitleCell().setBackground(Colors.color2E445C);
      this.timeRow.getValueCell().setBackground(Colors.color2E445C);
      this.timeRow.getBestCell().setBackground(Colors.color2E445C);
      this.timeRow.getNewCell().setBackground(Colors.color2E445C);
      // timeValue is the same cell as timeRow's value cell, so this replaces the colour set just
      // above; the order matters.
      this.timeValue.setBackground(Colors.color26374D);
      // Value cells of the other three rows get their own background; their title, best and new
      // cells keep the default.
      this.finSpeedValue.setBackground(Colors.color1A263A);
      this.zeroToHundredValue.setBackground(Colors.color1A263A);
      this.zeroToTwoHundredValue.setBackground(Colors.color1A263A);
      this.timeBest = this.timeRow.getBestCell();
      this.zeroToHundredBest = this.zeroToHundredRow.getBestCell();
      this.zeroToTwoHundredBest = this.zeroToTwoHundredRow.getBestCell();
      this.finSpeedBest = this.finSpeed.getBestCell();
      this.timeNew = this.timeRow.getNewCell();
      this.zeroToHundredNew = this.zeroToHundredRow.getNewCell();
      this.zeroToTwoHundredNew = this.zeroToTwoHundredRow.getNewCell();
      this.finSpeedNew = this.finSpeed.getNewCell();
      this.resultTable = new Table();
      // The shine and the new-record backdrop are free actors, not cells: added before the rows,
      // they draw behind them, and layout sizes them by hand.
      this.resultTable.addActor(this.shineImage);
      this.newRecordImage = new Image(new RoundedColorDrawable(Colors.color151B31));
      this.newRecordImage.setVisible(false);
      // Starts hidden and transparent; only showAnimated fades it in.
      this.newRecordImage.getColor().a = 0.0F;
      this.resultTable.addActor(this.newRecordImage);
      this.resultTable.add(this.resultRow).pad(2.0F, 0.0F, 2.0F, 0.0F).row();
      this.resultTable.add(this.timeRow).pad(2.0F, 0.0F, 2.0F, 0.0F).row();
      this.resultTable.add(this.zeroToHundredRow).pad(2.0F, 0.0F, 2.0F, 0.0F).row();
      this.resultTable.add(this.zeroToTwoHundredRow).pad(2.0F, 0.0F, 2.0F, 0.0F).row();
      this.resultTable.add(this.finSpeed).pad(2.0F, 0.0F, 2.0F, 0.0F).row();
      // The result table keeps its natural size and is centred in whatever space the widget gets.
      this.add(this.resultTable).expand().center().row();
   }

   /**
    * Colour for a result compared with an earlier one: colorD7EFFC when either value is zero or
    * less or both are equal, colorA9CC45 when the current one is better, colorFF7259 when it is
    * worse. With lessIsBetter true, 5.2 against 5.5 gives colorA9CC45; with it false, 180 against
    * 200 gives colorFF7259.
    */
   public Color pickColor(float currentValue, float previousValue, boolean lessIsBetter) {
      if (currentValue <= 0.0F) {
         return Colors.colorD7EFFC;
      } else if (previousValue <= 0.0F) {
         return Colors.colorD7EFFC;
      } else if (lessIsBetter) {
         if (currentValue < previousValue) {
            return Colors.colorA9CC45;
         } else {
            return currentValue > previousValue ? Colors.colorFF7259 : Colors.colorD7EFFC;
         }
      } else {
         return currentValue < previousValue
            ? Colors.colorFF7259
            : (currentValue > previousValue ? Colors.colorA9CC45 : Colors.colorD7EFFC);
      }
   }

   public void resetResults() {
      // Cancels pending actions first so a delayed showAnimated or hide cannot run later and undo
      // this instant reset.
      this.clearActions();
      this.getColor().a = 0.0F;
      this.setVisible(false);
      this.shineImage.clearActions();
      this.shineImage.getColor().a = 0.0F;
      // Rows go back to invisible with alpha 0, ready for animateIn.
      this.resultRow.hide();
      this.timeRow.hide();
      this.zeroToHundredRow.hide();
      this.zeroToTwoHundredRow.hide();
      this.finSpeed.hide();
      this.newRecordImage.clearActions();
      this.newRecordImage.setVisible(false);
      this.newRecordImage.getColor().a = 0.0F;
   }

   /**
    * A value of zero or less never counts as better, and any positive current beats a previous of
    * zero or less. Otherwise the flag decides and equal values are not better: with lowerIsBetter
    * false, 210 against 0 gives true and 200 against 200 gives false.
    */
   public boolean isBetter(final float current, final float previous, final boolean lowerIsBetter) {
      boolean result;
      if (current <= 0.0F && previous <= 0.0F) {
         result = false;
      } else if (current <= 0.0F) {
         result = false;
      } else if (previous <= 0.0F) {
         result = true;
      } else if (lowerIsBetter) {
         result = current < previous;
      } else {
         result = current > previous;
      }

      return result;
   }

   public void setFinSpeedValue(float finSpeedValue) {
      // Stores the number in the cell, where setFinSpeedNew reads it back for comparison.
      this.finSpeedValue.setSpeedValue(finSpeedValue);
      this.finSpeedValue.setUnit(GameApp.getInstance().getString("L_PROPERTY_UNIT_KMH"));
   }

   public void setTimeValue(float timeValue) {
      this.timeValue.setSecondsValue(timeValue);
      this.timeValue.setUnit(GameApp.getInstance().getString("L_PROPERTY_UNIT_SEC"));
   }

   public void setZeroToHundredValue(float value) {
      this.zeroToHundredValue.setSecondsValue(value);
      this.zeroToHundredValue.setUnit(GameApp.getInstance().getString("L_PROPERTY_UNIT_SEC"));
   }

   public void setZeroToTwoHundredValue(float value) {
      this.zeroToTwoHundredValue.setSecondsValue(value);
      this.zeroToTwoHundredValue.setUnit(GameApp.getInstance().getString("L_PROPERTY_UNIT_SEC"));
   }

   public void setFinSpeedBest(float finSpeedBest) {
      this.finSpeedBest.setSpeedValue(finSpeedBest);
      this.finSpeedBest.setUnit(GameApp.getInstance().getString("L_PROPERTY_UNIT_KMH"));
   }

   public void setTimeBest(float timeBest) {
      this.timeBest.setSecondsValue(timeBest);
      this.timeBest.setUnit(GameApp.getInstance().getString("L_PROPERTY_UNIT_SEC"));
   }

   public void setZeroToHundredBest(float zeroToHundredBest) {
      this.zeroToHundredBest.setSecondsValue(zeroToHundredBest);
      this.zeroToHundredBest.setUnit(GameApp.getInstance().getString("L_PROPERTY_UNIT_SEC"));
   }

   public void setZeroToTwoHundredBest(float zeroToTwoHundredBest) {
      this.zeroToTwoHundredBest.setSecondsValue(zeroToTwoHundredBest);
      this.zeroToTwoHundredBest.setUnit(GameApp.getInstance().getString("L_PROPERTY_UNIT_SEC"));
   }

   public void setFinSpeedNew(float finSpeedNew) {
      // Undoes any record styling from a previous call before deciding anew.
      this.finSpeedNew.resetStyle();
      float mean = this.finSpeedValue.getValue();
      float previousBest = this.finSpeedBest.getValue();
      // Beating the value cell's number gives the record look; otherwise only the font colours
      // change, chosen against the best cell. With 230 against a value of 220 the cell shows as a
      // new record; with 210 against value 220 and best 215, pickColor returns colorFF7259.
      if (this.isBetter(finSpeedNew, mean, false)) {
         this.finSpeedNew.showNewRecord();
      } else {
         Color color = this.pickColor(finSpeedNew, previousBest, false);
         this.finSpeedNew.getValueLabel().getStyle().fontColor = color;
         this.finSpeedNew.getUnitLabel().getStyle().fontColor = color;
      }

      this.finSpeedNew.setSpeedValue(finSpeedNew);
      this.finSpeedNew.setUnit(GameApp.getInstance().getString("L_PROPERTY_UNIT_KMH"));
   }

   public void setZeroToHundredNew(float zeroToHundredNew) {
      this.zeroToHundredNew.resetStyle();
      float mean = this.zeroToHundredValue.getValue();
      float previousBest = this.zeroToHundredBest.getValue();
      // Same scheme as setFinSpeedNew with lower times better: 5.1 against a value of 5.3 shows a
      // new record.
      if (this.isBetter(zeroToHundredNew, mean, true)) {
         this.zeroToHundredNew.showNewRecord();
      } else {
         Color color = this.pickColor(zeroToHundredNew, previousBest, true);
         this.zeroToHundredNew.getValueLabel().getStyle().fontColor = color;
         this.zeroToHundredNew.getUnitLabel().getStyle().fontColor = color;
      }

      this.zeroToHundredNew.setSecondsValue(zeroToHundredNew);
      this.zeroToHundredNew.setUnit(GameApp.getInstance().getString("L_PROPERTY_UNIT_SEC"));
   }

   public void setZeroToTwoHundredNew(float zeroToTwoHundredNew) {
      this.zeroToTwoHundredNew.resetStyle();
      float mean = this.zeroToTwoHundredValue.getValue();
      float previousBest = this.zeroToTwoHundredBest.getValue();
      // Also lower-is-better; a new value of zero or less is never a record and gets colorD7EFFC.
      if (this.isBetter(zeroToTwoHundredNew, mean, true)) {
         this.zeroToTwoHundredNew.showNewRecord();
      } else {
         Color color = this.pickColor(zeroToTwoHundredNew, previousBest, true);
         this.zeroToTwoHundredNew.getValueLabel().getStyle().fontColor = color;
         this.zeroToTwoHundredNew.getUnitLabel().getStyle().fontColor = color;
      }

      this.zeroToTwoHundredNew.setSecondsValue(zeroToTwoHundredNew);
      this.zeroToTwoHundredNew.setUnit(GameApp.getInstance().getString("L_PROPERTY_UNIT_SEC"));
   }

   public void showAnimated(float time) {
      // Makes the widget and the shine transparent before scheduling, so repeated calls start from
      // the same state.
      this.clearActions();
      this.getColor().a = 0.0F;
      this.setVisible(true);
      this.shineImage.clearActions();
      this.shineImage.getColor().a = 0.0F;
      // After the given delay the widget jumps to full opacity and the staged entrance begins.
      this.addAction(Actions.sequence(Actions.delay(time), Actions.alpha(1.0F), Actions.run(() -> {
         // The shine fades to 30 percent over 1.5 seconds while rows fade in at 0.2 second steps,
         // each over 0.4 seconds; the last row is done 1.4 seconds after the entrance starts.
         this.shineImage.addAction(Actions.alpha(0.3F, 1.5F, Interpolation.exp5In));
         this.resultRow.animateIn(0.2F, 0.4F);
         this.timeRow.animateIn(0.4F, 0.4F);
         this.zeroToHundredRow.animateIn(0.6F, 0.4F);
         this.zeroToTwoHundredRow.animateIn(0.8F, 0.4F);
         this.finSpeed.animateIn(1.0F, 0.4F);
         // Shown when the last row starts fading, one second in, and fades in over 0.2 seconds.
         this.newRecordImage
            .addAction(Actions.sequence(Actions.delay(1.0F), Actions.visible(true), Actions.fadeIn(0.2F, Interpolation.exp5In)));
      })));
   }

   public void showImmediately() {
      // Fades only the widget in over half a second; rows keep their own visibility and alpha, so
      // rows hidden by resetResults stay hidden.
      this.clearActions();
      this.getColor().a = 0.0F;
      this.setVisible(true);
      this.addAction(Actions.alpha(1.0F, 0.5F));
   }

   public void hide() {
      // Cancels any pending entrance so it cannot show rows again after this fade-out.
      this.clearActions();
      this.shineImage.clearActions();
      this.shineImage.addAction(Actions.alpha(0.0F, 0.5F));
      this.addAction(
         Actions.sequence(Actions.fadeOut(0.5F, Interpolation.sine), Actions.run(() -> {
            this.resultRow.hide();
            this.timeRow.hide();
            this.zeroToHundredRow.hide();
            this.zeroToTwoHundredRow.hide();
            this.finSpeed.hide();
            this.newRecordImage.setVisible(false);
            this.newRecordImage.getColor().a = 0.0F;
         }), Actions.hide())
      );
   }

   public void setTimeNew(float timeNew) {
      // Sets only the number and unit; unlike the other new-value setters, no comparison or record
      // styling happens here.
      this.timeNew.setSecondsValue(timeNew);
      this.timeNew.setUnit(GameApp.getInstance().getString("L_PROPERTY_UNIT_SEC"));
   }

   @Override
   public void layout() {
      super.layout();
      // The shine overhangs the result table by 80 on the left, 40 on the right and 60 at top and
      // bottom: x -80 with width + 120 ends 40 past the right edge.
      this.shineImage
         .setBounds(
            -80.0F, -60.0F, this.resultTable.getWidth() + 120.0F, this.resultTable.getHeight() + 120.0F
         );
      // The record backdrop runs from 22 left of the table to 26 short of its right edge, 2 in
      // from top and bottom.
      this.newRecordImage.setBounds(-22.0F, 2.0F, this.resultTable.getWidth() - 2.0F * 2.0F, this.resultTable.getHeight() - 2.0F * 2.0F);
   }

   /**
    * One row of four cells at fixed widths; it reports a constant 1289 by 91 size to its parent
    * and starts invisible with alpha 0, so animateIn fades it in from nothing.
    */
   public static class RaceResultRow extends Table {
      public RaceResultWidget2.ResultValueCell titleCell = new RaceResultWidget2.ResultValueCell();
      public RaceResultWidget2.ResultValueCell valueCell = new RaceResultWidget2.ResultValueCell();
      public RaceResultWidget2.ResultValueCell bestCell = new RaceResultWidget2.ResultValueCell();
      public RaceResultWidget2.ResultValueCell newCell = new RaceResultWidget2.ResultValueCell();
      public VolumeSoundWrapper clickSound;

      public RaceResultRow() {
         // Each cell fills the row's height, and the three number columns also fill their fixed
         // widths.
         this.add(this.titleCell).width(415.0F).growY().pad(0.0F, 2.0F, 0.0F, 2.0F);
         this.add(this.valueCell).width(291.0F).growY().fillX().pad(0.0F, 2.0F, 0.0F, 2.0F);
         this.add(this.bestCell).width(291.0F).growY().fillX().pad(0.0F, 2.0F, 0.0F, 2.0F);
         this.add(this.newCell).width(325.0F).growY().fillX().pad(0.0F, 2.0F, 0.0F, 2.0F);
         this.setVisible(false);
         this.getColor().a = 0.0F;
         // Each row loads its own click sound, played once per animateIn when the delay ends.
         this.clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");
      }

      @Override
      public float getWidth() {
         return 1289.0F;
      }

      @Override
      public float getHeight() {
         return 91.0F;
      }

      @Override
      public float getPrefWidth() {
         return this.getWidth();
      }

      @Override
      public float getPrefHeight() {
         return this.getHeight();
      }

      public RaceResultWidget2.ResultValueCell getTitleCell() {
         return this.titleCell;
      }

      public RaceResultWidget2.ResultValueCell getValueCell() {
         return this.valueCell;
      }

      public RaceResultWidget2.ResultValueCell getBestCell() {
         return this.bestCell;
      }

      public RaceResultWidget2.ResultValueCell getNewCell() {
         return this.newCell;
      }

      /**
       * In this widget only the header row calls this: light backgrounds and dark medium-weight
       * text in all four cells.
       */
      public void resetStyles() {
         this.titleCell.setBackground(Colors.colorD7EFFC);
         this.valueCell.setBackground(Colors.colorD7EFFC);
         this.bestCell.setBackground(Colors.colorD7EFFC);
         this.newCell.setBackground(Colors.colorD7EFFC);
         this.titleCell.getPrimaryLabel().setColor(Colors.color151B31);
         this.valueCell.getPrimaryLabel().setColor(Colors.color151B31);
         this.bestCell.getPrimaryLabel().setColor(Colors.color151B31);
         this.newCell.getPrimaryLabel().setColor(Colors.color151B31);
         this.titleCell.getPrimaryLabel().getStyle().font = GameApp.getInstance().getUbuntuMediumFont();
         this.valueCell.getPrimaryLabel().getStyle().font = GameApp.getInstance().getUbuntuMediumFont();
         this.bestCell.getPrimaryLabel().getStyle().font = GameApp.getInstance().getUbuntuMediumFont();
         this.newCell.getPrimaryLabel().getStyle().font = GameApp.getInstance().getUbuntuMediumFont();
      }

      public void animateIn(float animationDelay, float animationTime) {
         // Clears earlier fades so a second call restarts the timing; the row becomes visible at
         // once but stays at its current alpha until the delay passes.
         this.clearActions();
         this.setVisible(true);
         this.addAction(
            Actions.sequence(
               Actions.delay(animationDelay), Actions.run(() -> this.clickSound.play()), Actions.alpha(1.0F, animationTime, Interpolation.sine)
            )
         );
      }

      public void hide() {
         // Instant, unlike the widget's hide: no fade and no sound.
         this.clearActions();
         this.setVisible(false);
         this.getColor().a = 0.0F;
      }
   }

   /**
    * Either shows a wrapped message or a number with unit and an optional new-record tag, by
    * toggling two overlaid fill-parent tables. The number setters also store the raw value that
    * the outer widget's new-value comparisons read back.
    */
   public static class ResultValueCell extends Table {
      public Image background = new Image(new RoundedColorDrawable(Colors.color1E2C43));
      public AdaptiveLabel primaryLabel;
      public AdaptiveLabel valueLabel;
      public AdaptiveLabel unitLabel;
      public AdaptiveLabel newRecordLabel;
      public Table contentTable;
      public float value;

      public ResultValueCell() {
         this.background.setFillParent(true);
         this.addActor(this.background);
         this.primaryLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 24.0F);
         this.valueLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorD7EFFC, 37.0F);
         this.unitLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 24.0F);
         this.newRecordLabel = AdaptiveLabel.createColored(
            GameApp.getInstance().getString("L_RACE_RESULT_WIDGET_NEW_RECORD"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorRefD7EFFC, 18.0F
         );
         this.newRecordLabel.setAlignment(Align.right);
         this.primaryLabel.setWrap(true);
         this.valueLabel.setAlignment(Align.center);
         Table primaryTable = new Table();
         primaryTable.add(this.primaryLabel).grow().pad(25.0F);
         primaryTable.setFillParent(true);
         this.contentTable = new Table();
         this.contentTable.setFillParent(true);
         this.contentTable.padLeft(25.0F).padRight(8.0F);
         this.contentTable.add(this.valueLabel).expandY().bottom().padBottom(17.0F);
         this.contentTable.add(this.unitLabel).padLeft(5.0F).expandY().bottom().padBottom(23.0F);
         // Empty expanding cell that pushes the new-record tag to the right end.
         this.contentTable.add().expand();
         this.contentTable.add(this.newRecordLabel).expand();
         this.addActor(this.contentTable);
         this.addActor(primaryTable);
         this.newRecordLabel.setVisible(false);
         // Starts in number mode with value -1, so a fresh cell shows '--' and counts as having no
         // result.
         this.setFormattedTime(-1.0F);
      }

      public AdaptiveLabel getPrimaryLabel() {
         return this.primaryLabel;
      }

      public void setFormattedTime(float timeInMillis) {
         this.contentTable.setVisible(true);
         this.primaryLabel.setVisible(false);
         this.value = timeInMillis;
         // Zero or less shows '--' but is still stored, so comparisons treat it as no result.
         if (timeInMillis <= 0.0F) {
            this.valueLabel.setText("--");
         } else {
            this.valueLabel.setText(GameUtils.formatGroupedDecimal(timeInMillis));
         }
      }

      public AdaptiveLabel getUnitLabel() {
         return this.unitLabel;
      }

      public AdaptiveLabel getValueLabel() {
         return this.valueLabel;
      }

      public void resetStyle() {
         // Reverses showNewRecord: default background, hidden tag and light text colours.
         this.background.setDrawable(new RoundedColorDrawable(Colors.color1E2C43));
         this.newRecordLabel.setVisible(false);
         this.valueLabel.getStyle().fontColor = Colors.colorD0ECFF;
         this.unitLabel.getStyle().fontColor = Colors.colorD0ECFF;
         this.newRecordLabel.getStyle().fontColor = Colors.color4F4637;
      }

      public void setBackground(final Color color) {
         // Sets a new drawable on each call; the rounded background image keeps filling the cell.
         this.background.setDrawable(new RoundedColorDrawable(color));
      }

      public void setSpeedValue(float speed) {
         this.contentTable.setVisible(true);
         this.primaryLabel.setVisible(false);
         this.value = speed;
         // Same '--' rule as the other number setters; positive speeds go through
         // GameUtils.formatInteger.
         if (speed <= 0.0F) {
            this.valueLabel.setText("--");
         } else {
            this.valueLabel.setText(GameUtils.formatInteger(speed));
         }
      }

      public void setMessage(String text, int alignment) {
         // Switches to message mode; the stored value is left as it was.
         this.contentTable.setVisible(false);
         this.primaryLabel.setVisible(true);
         this.primaryLabel.setText(text);
         this.primaryLabel.setAlignment(alignment);
      }

      public void setUnit(String text) {
         this.unitLabel.setText(text);
      }

      public void showNewRecord() {
         // Highlight background, visible tag and dark text for all three labels; resetStyle undoes
         // it.
         this.background.setDrawable(new RoundedColorDrawable(Colors.color3C84B0));
         this.newRecordLabel.setVisible(true);
         this.valueLabel.getStyle().fontColor = Colors.color151B31;
         this.unitLabel.getStyle().fontColor = Colors.color151B31;
         this.newRecordLabel.getStyle().fontColor = Colors.color151B31;
      }

      public float getValue() {
         return this.value;
      }

      public void setSecondsValue(float seconds) {
         this.contentTable.setVisible(true);
         this.primaryLabel.setVisible(false);
         this.value = seconds;
         // Zero or less shows '--'; positive seconds go through GameUtils.formatFourDecimals.
         if (seconds <= 0.0F) {
            this.valueLabel.setText("--");
         } else {
            this.valueLabel.setText(GameUtils.formatFourDecimals(seconds));
         }
      }
   }
}
