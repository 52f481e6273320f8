/*
 * Builds a scene2d row for one contract task. The constructor only adds a rounded background and
 * reads the stage count; buildContent must then be called to lay out either a single icon,
 * description and progress block, or a stacked list of numbered subtasks shown as completed,
 * current or locked. For a contract that is not complete it also adds a reward label, a chevron
 * icon and a change button, which posts the task's id and type on the app event bus when clicked
 * while enabled. The change button's tooltip appears only while that button is disabled.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class ContractTaskWidget extends Table {

    /**
     * Change-task button that also acts as an ActorTouchProvider, handing out its own tooltip.
     */
    public static class ContractChangeButton extends IconButton implements ActorTouchProvider{

        public String changeText = "";

        /** Whether toTouchHandler hands out the tooltip at all. */
        public boolean tooltipEnabled;

        public ContractChangeButton(IconButtonStyle style) {
            super(style);
            setTooltipEnabled(true);
        }

        /**
         * The tooltip is returned only when tooltips are on and the button is disabled, so it
         * appears exactly when the button can't be used; it shows with no delay, and null means no
         * tooltip.
         */
        @Override
        public Tooltip toTouchHandler(Actor actor) {
            if(tooltipEnabled && isDisabled()){
                return Tooltip.create(this, changeText).setDelay(0.0F);
            }
            return null;
        }

        /**
         * The flag only picks which key string becomes the tooltip text; whether the button is
         * disabled is decided later by the widget.
         */
        public static ContractChangeButton create(boolean enabled) {
            final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Contract.pack");

            final IconButtonStyle style = new IconButtonStyle();
            style.normal = new TextureRegionDrawable(atlas.findRegion("change_task_up"));
            style.pressed = new TextureRegionDrawable(atlas.findRegion("change_task_down"));
            style.disabled = new TextureRegionDrawable(atlas.findRegion("change_task_disabled"));

            final ContractChangeButton contractChangeButton = new ContractChangeButton(style);
            contractChangeButton.setChangeText(enabled ?
                    "contract_change_task" : "contract_change_unavailable"
            );
            return contractChangeButton;
        }

        public void setTooltipEnabled(boolean tooltipEnabled) {
            this.tooltipEnabled = tooltipEnabled;
        }

        public void setChangeText(String changeText) {
            this.changeText = changeText;
        }
    }


    /**
     * Static accessor the click listener uses to read the widget's button at click time.
     */
    public static ContractChangeButton getChangeButton(ContractTaskWidget taskWidget) {
        return taskWidget.changeButton;
    }

    //====================================================================================================================//

    public final TextureAtlas atlas;
    public final ContractTask2 contract;

    /**
     * Null until buildContent runs, and stays null for a complete contract because the button is
     * only made in the not-complete branch.
     */
    public ContractChangeButton changeButton;
    public final boolean canChange;
    public final String contractType;

    /**
     * Taken from the contract's stage count in the constructor; a value of 0 or 1 picks the
     * single-task layout, anything larger the subtask list.
     */
    public int subtaskCount;

    //====================================================================================================================//

    public ContractTaskWidget(String contractType, ContractTask2 contract, boolean canChange) {
        this.contract = contract;
        this.canChange = canChange;
        this.contractType = contractType;
        this.atlas = GameApp.getInstance().getAtlas("atlas/Contract.pack");

        // The background is added as a plain fill-parent child, not as a cell, so it covers the
        // whole table without taking part in cell layout, and being added first it draws beneath
        // the cells.
        ShaderDrawable bgDrawable = RoundedColorDrawable.createUniform(Colors.color283A63, 7.0f);
        Image bg = new Image(bgDrawable);
        bg.setFillParent(true);
        addActor(bg);

        subtaskCount = contract.getStageCount();
    }

    //====================================================================================================================//


    public final String getRewardText() {
        // Level promotion wins over experience: a level promotion of 2 gives "+2", while a level
        // promotion of 0 with 150 experience gives "+150".
        return contract.getTaskDef().getLevelPromotion() > 0 ? "+" + contract.getTaskDef().getLevelPromotion() : "+" + contract.getTaskDef().getExpPromotion();
    }

    public final String getChevronIcon() {
        // A task that promotes experience always uses the experience chevron; otherwise the
        // contract type's icon set supplies its fourth region when complete and its third while in
        // progress.
        if (contract.getTaskDef().getExpPromotion() > 0) {
            return "contract_task_chevron_exp";
        }

        final IconNames taskIcon = ContractIcons.getIcon(this.contractType);
        return (contract.isComplete() ? taskIcon.fourthRegionName : taskIcon.thirdRegionName);
    }

    public void buildContent() {
        // Stage, progress and maximum describe the current stage only; in the subtask list they
        // are used just for the row whose index equals the stage.
        final int currentStage = contract.getStage();
        final int currentProgress = contract.getCurrentProgress();
        final int maxProgress = contract.getMaxProgress();

        if (this.subtaskCount <= 1) {
            // If the atlas has no region of that name the image is simply left without a drawable.
            final TextureAtlas.AtlasRegion icon = atlas.findRegion(getTaskIcon());
            final Image taskIcon = new Image();
            if (icon != null) {
                taskIcon.setDrawable(new TextureRegionDrawable(icon));
            }
            final Table taskIconCell = new Table();

            taskIconCell.add(taskIcon).expand().center();

            // Task name cell \
            final Table taskInfoCell = new Table();

            final String taskDescription = contract.getDescription(GameApp.getInstance(), GameApp.getInstance().getActiveUser());

            final Label taskDescriptionLabel = AdaptiveLabel
                    .createColored(taskDescription, GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 26);

            // Completion takes priority over the zero-progress color, so a complete task with
            // progress 0 still gets the completed color.
            Color progressLabelColor = Colors.colorD7EFFC;
            if (contract.isComplete()) {
                progressLabelColor = Colors.colorA9CC45;
            } else if (currentProgress == 0) {
                progressLabelColor = Colors.color82BBDA;
            }
            final Label progressLabel = AdaptiveLabel
                    .createColored(GameUtils.getSlashFormat().formatWithIntPair(currentProgress, maxProgress),
                            GameApp.getInstance().getUbuntuMediumFont(), progressLabelColor, 24);

            taskInfoCell.add(taskDescriptionLabel).row();
            taskInfoCell.add(progressLabel).align(Align.left);
            // Task name cell /

            add(taskIconCell).size(150.0f);
            add(taskInfoCell).expandX().align(Align.left);
        } else {
            final Table subtaskRootCell = new Table();

            // Each row's state comes from comparing its index with the current stage: with 3
            // subtasks and stage 1, row 0 is completed, row 1 is current and row 2 is locked.
            for (int i = 0; i < this.subtaskCount; ++i) {

                // Subtask icon cell \
                final Table subtaskIconCell = new Table();
                final Table subtaskIconWrapper = new Table();
                final Image subtaskIcon = new Image();
                subtaskIconWrapper.add(subtaskIcon).expand().center();
                subtaskIconCell.add(subtaskIconWrapper).size(150.0f);
                // Subtask icon cell /

                // Subtask name cell \
                final Table subtaskNameCell = new Table();
                // The same color fills the name badge and, further down, the separator line
                // between rows.
                final Color bgColor = Colors.color334770;
                subtaskNameCell.setBackground(RoundedColorDrawable.createUniform(bgColor, 5.0f));

                // Rows are numbered from 1 by passing i + 1, paired with the upper-cased subtask
                // caption.
                final com.badlogic.gdx.utils.StringBuilder subtaskName =
                        GameUtils.getSpaceFormat().formatWithObjectPair(i + 1, StringUtils.getUpperCaseString(GameApp.getInstance(), "CONTRACT_SUBTASK"));
                final Label subtaskNumber =
                        AdaptiveLabel.createColored(subtaskName, GameApp.getInstance().getUbuntuMediumFont(), Colors.color82BBDA, 24.0f);

                subtaskNameCell.add(subtaskNumber).pad(10.0f).padLeft(20.0f).padRight(20.0f);

                // Rows beyond the current stage show the unknown-task image and add a lock to the
                // name badge, with no progress shown.
                if (i > currentStage) {
                    subtaskIcon.setDrawable(new TextureRegionDrawable(atlas.findRegion("unknown_task_icon")));

                    final Image subtaskLock = new Image(atlas.findRegion("lock"));
                    subtaskNameCell.add(subtaskLock).padRight(20.0f);

                    subtaskIconCell.add(subtaskNameCell);
                } else {
                    // Subtask progress cell \
                    final Table subtaskProgressCell = new Table();
                    final Label subtaskProgressLabel;

                    final Color COMPLETED_COLOR = Colors.colorA9CC45;
                    final Color NORMAL_COLOR = Colors.colorD7EFFC;

                    // The current row shows the contract description, the live progress and the
                    // real task icon; its progress text uses the dimmer color only while progress
                    // is 0.
                    if (i == currentStage) {
                        final String progressLabelText =
                                contract.getDescription(GameApp.getInstance(), GameApp.getInstance().getActiveUser());
                        final Color progressLabelTextColor = (currentProgress != 0) ? NORMAL_COLOR : Colors.color82BBDA;

                        final TextureAtlas.AtlasRegion icon = atlas.findRegion(getTaskIcon());
                        if (icon != null) {
                            subtaskIcon.setDrawable(new TextureRegionDrawable(icon));
                        }

                        subtaskProgressLabel = AdaptiveLabel
                                .createColored(GameUtils.getSlashFormat().formatWithIntPair(currentProgress, maxProgress),
                                        GameApp.getInstance().getUbuntuMediumFont(), progressLabelTextColor, 24.0f);

                        final Label progressLabelTitle =
                                AdaptiveLabel.createColored(progressLabelText, GameApp.getInstance().getUbuntuRegularFont(), NORMAL_COLOR, 26.0f);

                        subtaskProgressCell.add(progressLabelTitle);
                        subtaskProgressCell.add(subtaskNameCell).padLeft(25.0f).row();
                        subtaskProgressCell.add(subtaskProgressLabel).align(Align.left);
                    } else {
                        // Rows before the current stage count as done and show the completed
                        // caption and icon without any progress numbers.
                        final String progressLabelText = GameApp.getInstance().getString("CONTRACT_SUBTASK_COMPLETED");

                        subtaskIcon.setDrawable(new TextureRegionDrawable(atlas.findRegion("task_completed_icon")));
                        final Label progressLabelTitle =
                                AdaptiveLabel.createColored(progressLabelText, GameApp.getInstance().getUbuntuRegularFont(), COMPLETED_COLOR, 26.0f);

                        subtaskProgressCell.add(progressLabelTitle);
                        subtaskProgressCell.add(subtaskNameCell).padLeft(25.0f);
                    }
                    // Subtask progress cell /
                    subtaskIconCell.add(subtaskProgressCell);
                }
                subtaskRootCell.add(subtaskIconCell).expandX().align(Align.left).row();
                // A separator follows every row except the last, so 3 subtasks get 2 lines.
                if (i != (subtaskCount - 1)) {
                    subtaskRootCell.add(new Image(new RoundedColorDrawable(bgColor))).size(1000.0f, 3.0f).expandX().align(Align.left).padLeft(30.0f).row();
                }
            }
            add(subtaskRootCell);
        }

        // Reward and change button are shown only while the task isn't complete
        if (!this.contract.isComplete()) {
            // The caption names experience when the task promotes experience, and level points
            // otherwise.
            final String defaultTaskImprove = GameApp.getInstance().getString("CONTRACT_LVL_POINT");
            final String text = contract.getTaskDef().getExpPromotion() > 0 ? GameApp.getInstance().getString("CONTRACT_EXP") : defaultTaskImprove;
            final Color textColor = Colors.color82BBDA;
            final Label expLabel = AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuRegularFont(), textColor, 20);
            final Label reward = AdaptiveLabel.createColored(getRewardText(), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 35);
            final Image taskIcon = new Image(atlas.findRegion(getChevronIcon()));

            add(expLabel).expandX().align(Align.right).padRight(20);
            add(reward).padRight(20);

            // The button is made anew on each call and stored in the field that setChangeEnabled
            // and the click listener read.
            changeButton = ContractChangeButton.create(contract.getTaskDef().isChangeable());
            changeButton.addListener(new HoldClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The disabled state is checked again here so a click on a disabled button
                    // posts nothing.
                    if(!getChangeButton(ContractTaskWidget.this).isDisabled()) {
                        GameApp.getInstance().getEventBus().post(new IdNamePair(
                                contract.getTaskId(),
                                contract.getTaskDef().getType()
                        )).now();
                    }
                }
            });

            // The button is disabled if any one of three gates fails: the task definition isn't
            // changeable, the widget was built with canChange false, or the active user's policy
            // doesn't allow changing tasks.
            if(!contract.getTaskDef().isChangeable() || !canChange || !GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.CHANGE_TASK)) {
                changeButton.setDisabled(true);
            }

            add(taskIcon).center().padRight(60);
            add(changeButton).center().padRight(40);
        }
    }

    public final String getTaskIcon() {
        // Complete contracts always use the completed icon, whatever the task definition names.
        return contract.isComplete() ? "task_completed_icon" : contract.getTaskDef().getIcon();
    }

    public void setChangeEnabled(boolean enabled) {
        // changeButton may still be null before buildContent or for a complete contract, so this
        // guard is needed.
        if(null != changeButton) {
            changeButton.setDisabled(enabled);
        }
    }

    /**
     * Reports the current height as the preferred height, so parent layouts keep the size set from
     * outside instead of measuring the content.
     */
    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
