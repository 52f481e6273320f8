/*
 * Shows a caption followed by the time left until endTime, formatted by a countdown formatter. The
 * constructor registers a callback with ListenerRegistry under the contract-menu key, and the
 * callback re-reads the clock and redraws the text. dispose removes that callback, so it must be
 * called when the label is discarded.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;
import org.joda.time.DateTimeUtils;

public class RemainingTimeLabel extends Table implements Disposable {
    public CountdownLabel formatter;
    public AdaptiveLabel timeLabel;
    public long endTime;
    public boolean stopped;
    public Callback updateCallback;

    public RemainingTimeLabel() {
        formatter = CountdownLabel.create(CountdownLabel.CountdownMode.DYNAMIC);
        String caption = GameApp.getInstance().getString("L_REMAIN");
        DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();
        Color color = Colors.color82BBDA;
        AdaptiveLabel remainCaption = AdaptiveLabel.createColored(caption, font, color, 20f);
        timeLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(),
                color, 20f);
        add(remainCaption).padRight(10f);
        add(timeLabel);
        registerUpdater();
    }

    private void registerUpdater() {
        updateCallback = () -> refreshTime();
        ListenerRegistry.addListener(ContractMenuType.ContractMenu, updateCallback);
    }

    public void setEndTime(long endTime) {
        // The call is ignored once stopped is true or when endTime is -1. Otherwise the text is
        // refreshed at once, without waiting for the next callback.
        if (!stopped && endTime != -1) {
            this.endTime = endTime;
            refreshTime();
        }
    }

    public void refreshTime() {
        // A deadline that has passed shows zero: an end time 1000 ms before now gives max(0,
        // -1000) = 0.
        long remainingTime = Math.max(0, endTime - DateTimeUtils.currentTimeMillis());
        timeLabel.setText(formatter.formatDuration(remainingTime));
    }

    @Override
    public void dispose() {
        ListenerRegistry.removeListener(updateCallback);
    }
}
