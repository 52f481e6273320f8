/*
 * Shows one of three achievement states in a single table cell: a progress label, a take button or
 * a completed popup. Widgets come from the shared resources cache by string key. initWidgets
 * registers their factories. getWidget tags each fetched actor with its key. clearCell puts the
 * previous actor back into resources under that tag before addCell adds the new one. updateState
 * picks the state from the achievement's time and points flags.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.ui.base.ScaleContainer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class AchievementStateWidget extends PaddedBackgroundTable {

    public final TextCache resources;
    /**
     * Wraps the Runnable once, so the same listener instance can be added to a button and later
     * removed from it.
     */
    public final ResultListener5 clickHandler;
    public Cell<? extends Actor> cell;

    public AchievementStateWidget(TextCache resources, Runnable buttonClickHandler) {
        this.resources = resources;
        this.clickHandler = event -> buttonClickHandler.run();
        // Factories must be registered before any getWidget call.
        initWidgets();
        setBackground(resources.getDrawable("atlas/Achievements.pack", "achievement_state_bg"));
    }

    // Detaches the current widget and returns it to its pool.
    public final void clearCell() {
        if (cell != null) {
            Actor actor = cell.getActor();
            reset();
            if (actor != null) {
                // A reused button would otherwise keep this handler and get it added a second time
                // in showButton.
                if (actor instanceof Buttons) {
                    ((Buttons) actor).removeClickListener(clickHandler);
                }
                Object userObject = actor.getUserObject();
                // Only actors fetched through getWidget carry a String user object, so only they
                // are put back into resources.
                if (userObject instanceof String) {
                    resources.put((String) userObject, actor);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final <T extends Actor> T getWidget(String key) {
        // The cast is unchecked, so asking for the wrong type fails with ClassCastException at the
        // caller. The key stored as user object is what clearCell uses to return the actor.
        T widget = (T) resources.get(key);
        widget.setUserObject(key);
        return widget;
    }

    public final void initWidgets() {
        // Only the progress key is checked, since all three factories are registered together.
        if (resources.contains("AchievementStateWidget_progress")) {
            return;
        }

        resources.subscribe("AchievementStateWidget_progress", () -> new ProgressLabel(AdaptiveLabel.createColored(
                "", GameApp.getInstance().getUbuntuBoldFont(),
                Colors.colorD7EFFC, 32)));
        resources.subscribe("AchievementStateWidget_complited", () -> new AchievementPopup(resources));

        resources.subscribe("AchievementStateWidget_button", () -> new TakeButton(this, resources.getString(
                "ACHEVEMENT_TAKE"), UiButtons.createOrangeButtonStyle(28)));
    }

    public void updateState(BaseAchievement baseAchievement, Achievement achievement) {
        // No time of achievement gives progress. A time with points taken gives the completed
        // popup. A time without points taken gives the take button.
        if (achievement.hasTimeOfAchievement()) {
            if (achievement.isUserTookPoints()) {
                showCompleted(achievement.getTimeOfAchievement());
            } else {
                showButton();
            }
        } else {
            showProgress(achievement.getValueHolder(), baseAchievement.getRewardItem(achievement.getLevel()));
        }
    }

    public final Cell addCell(Actor actor) {
        // The old actor is returned to resources before the new one takes the cell.
        clearCell();
        cell = add(actor);
        return cell;
    }

    public final void showProgress(ValueWrapper4 current, ValueWrapper4 max) {
        ProgressLabel label = getWidget("AchievementStateWidget_progress");
        label.setText(GameUtils.getSlashFormat().format(current, max));
        addCell(label).pad(0, 20, 0, 20);
    }

    public final void showButton() {
        SoundButtonContainer btn = getWidget("AchievementStateWidget_button");
        btn.addClickHandler(clickHandler);
        addCell(btn);
    }

    public final void showCompleted(long time) {
        AchievementPopup popup = getWidget("AchievementStateWidget_complited");
        popup.setRemainingTime(time);
        addCell(popup).grow();
    }

    public static class ProgressLabel extends ScaleContainer {
        public final Label label;
        public ProgressLabel(Label actor) {
            super(actor);
            label = actor;
        }

        public void setText(CharSequence text) {
            label.setText(text);
            // pack resizes the label to the new text, and invalidateHierarchy makes the scaling
            // container and its parents lay out again with that size.
            label.pack();
            invalidateHierarchy();
        }
    }
}
