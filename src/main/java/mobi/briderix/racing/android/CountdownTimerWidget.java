/*
 * Shows an icon next to a label counting down a duration: setRemaining stores the time, shows it
 * at once and starts a once-per-second action chain whose tick subtracts a second and refreshes
 * the text through the CountdownLabel formatter.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.base.ScaleContainer;

public class CountdownTimerWidget extends Table
{
	public final CountdownLabel formatter;
	public final AdaptiveLabel label;
	public long remainingMillis;

	public CountdownTimerWidget(Style style, SkinAccess skin)
	{
		formatter = new CountdownLabel(style.format, skin);

		Image icon = new Image(skin.getDrawable("atlas/Common.pack", "icon_top_time"));
		icon.setColor(style.iconColor);

		label = AdaptiveLabel.createColored("", style.font, style.textColor, style.fontSize);

		add(icon).size(20f, 22f);
		add(new ScaleContainer(label)).spaceLeft(10f);
	}

	private void scheduleTick()
	{
		// This waits one second, then ticks and reschedules itself, forming an endless chain
		// of one-second steps.
		addAction(Actions.sequence(
			Actions.delay(1f),
			Actions.run(() -> tick()),
			Actions.run(() -> scheduleTick())));
	}

	/**
	 * Clamps at zero, e.g. 2500 ms ticks to 1500, 500, then 0 and stays there; the chain itself
	 * keeps running.
	 */
	public final void tick()
	{
		remainingMillis -= 1000;

		if(remainingMillis < 0)
		{
			remainingMillis = 0;
		}

		label.setText(formatter.formatDuration(remainingMillis));
	}

	public void setRemaining(long remaining)
	{
		this.remainingMillis = remaining;

		// Clearing first drops the previous tick chain so repeated calls don't stack chains and
		// tick faster; it also removes any other action on this table.
		clearActions();
		label.setText(formatter.formatDuration(remainingMillis));
		scheduleTick();
	}

	public static class Style
	{
		public CountdownLabel.CountdownMode format = CountdownLabel.CountdownMode.DYNAMIC_2_MEMBERS;
		public Color textColor = Colors.colorD7EFFC;
		public float fontSize = 17f;
		public BitmapFont font = GameApp.getInstance().getUbuntuBoldFont();
		public Color iconColor = Colors.color6C90C5;
	}
}
