/*
 * Table holding one label that shows a seconds count in the D_HH_MM_SS countdown mode; the widget
 * reports a fixed 364 by 74 size as both its actual and preferred size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TimerWidget extends Table {

    public AdaptiveLabel timeLabel;
    public CountdownLabel formatter;

    public TimerWidget() {
        super();
        formatter = CountdownLabel.create(CountdownLabel.CountdownMode.D_HH_MM_SS);
        timeLabel = AdaptiveLabel
                .createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
                        Colors.colorD7EFFC, 28f);
        add(timeLabel).expand().left().pad(0f, 26f, 0f, 10f);
    }

    public void setTime(long totalSeconds) {
        // Negative input is clamped, so formatDuration only receives zero or more.
        if (totalSeconds < 0) {
            totalSeconds = 0;
        }
        com.badlogic.gdx.utils.StringBuilder text = formatter.formatDuration(totalSeconds);
        timeLabel.setText(text);
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getWidth() {
        return 364;
    }

    @Override
    public float getHeight() {
        return 74;
    }
}
