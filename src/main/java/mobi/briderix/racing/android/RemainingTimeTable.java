/*
 * Shows an icon and a countdown label on a rounded colored background, counting down an Event2's
 * remaining time. setSource swaps the event, clears pending actions and starts a loop that
 * rewrites the label each second as days plus a clock string.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RemainingTimeTable extends Table {
    public TextFormatter format;
    public final ImageWidget icon;
    public final AdaptiveLabel label;

    public Event2 source;

    public RemainingTimeTable() {
        GameApp app = GameApp.getInstance();
        format = new TextFormatter("{0} " + app.getString("L_DATE_DAYS") + " {1}");
        TextureAtlas atlas = app.getAtlas("atlas/Common.pack");
        icon = new ImageWidget(atlas.findRegion("icon_top_time"));
        label = AdaptiveLabel.createColored("", app.getUbuntuMediumFont(), GameColors.TIME_LABEL, 25);
        add(icon).width(27).height(30).padRight(16);
        add(label);
        initBackground();
    }

    private void initBackground(){
        RoundedColorDrawable back = new RoundedColorDrawable(GameColors.TIME_BACKGROUND);
        setBackground(back);
    }

    private void updateLabelText(){
        // An inactive source shows zero, and milliseconds are truncated to whole seconds. For
        // 90061000 ms this gives 90061 s, 1 day and a clock of 3661 s.
        long seconds = (source.isActive() ? source.getRemainingMillis() : 0)/1000;
        int days = (int) (seconds/60/60/24);
        String time = GameUtils.formatClock(seconds - days*24L*60*60).toString();
        label.setText(format.formatWithObjectPair(days, time));
    }

    // Updates the label and schedules itself again one second later.
    public final void startTicking(){
        addAction(Actions.sequence(Actions.run(this::updateLabelText), Actions.delay(1), Actions.run(this::startTicking)));
    }

    public void setSource(Event2 source) {
        this.source = source;
        // Clearing first stops an earlier tick loop, so only one runs.
        clearActions();
        startTicking();
    }
}
