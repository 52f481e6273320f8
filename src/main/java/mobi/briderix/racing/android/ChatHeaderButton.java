/*
 * A header button whose only child is a centered label that fills it, with its states drawn from
 * the common atlas. Its reported width and height are the stored preferred values rather than its
 * laid-out bounds, so a parent sizes it through setPrefWidth and setPrefHeight. Disabling it also
 * recolors the label text.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class ChatHeaderButton extends AttentionHeaderRow
{

	/**
	 * Starts at 0, so until setPrefWidth is called the button reports zero width to layouts.
	 */
	public float prefWidth;

	public float prefHeight;

	public final AdaptiveLabel label;

	public final Color normalColor;

	public ChatHeaderButton(final Button.ButtonStyle style, final String text, final Color textColor)
	{
		super(style);

		this.prefWidth = 0;
		this.prefHeight = 94;
		this.normalColor = textColor;
		this.label = AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuMediumFont(), textColor, 26);
		this.label.setFillParent(true);
		this.label.setAlignment(Align.center);

		addActor(label);
		// pack runs after the label is added, sizing the button to its preferred values, 0 by 94
		// at this point.
		pack();
	}

	public static ChatHeaderButton create(final String text)
	{
		return createWithColor(text, Colors.colorRefD7EFFCAlt);
	}

	public static ChatHeaderButton createWithColor(final String text, final Color textColor)
	{
		TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
		Button.ButtonStyle style = new Button.ButtonStyle();
		style.up = new NinePatchDrawable(atlas.createPatch("header_chat_button_up"));
		style.down = new NinePatchDrawable(atlas.createPatch("header_chat_button_down"));
		style.disabled = new TextureRegionDrawable(atlas.findRegion("header_chat_button_disabled_texture"));
		// The checked state reuses the down patch, so a checked button looks pressed.
		style.checked = new NinePatchDrawable(atlas.createPatch("header_chat_button_down"));

		return new ChatHeaderButton(style, text, textColor);
	}

	/**
	 * Returns the preferred height instead of the actual bounds, so callers reading the height see
	 * prefHeight whatever size the parent assigned.
	 */
	@Override public float getHeight()
	{
		return getPrefHeight();
	}

	@Override public float getPrefHeight()
	{
		return prefHeight;
	}

	@Override public float getPrefWidth()
	{
		return prefWidth;
	}

	@Override public float getWidth()
	{
		return getPrefWidth();
	}

	public void setPrefHeight(final float prefHeight)
	{
		this.prefHeight = prefHeight;
	}

	public void setPrefWidth(final float prefWidth)
	{
		this.prefWidth = prefWidth;
	}

	@Override public void setDisabled(final boolean disabled)
	{
		super.setDisabled(disabled);

		// Disabled text switches to a fixed muted color, and re-enabling restores the color given
		// at construction.
		this.label.getStyle().fontColor = disabled ? Colors.color7D9DBA : normalColor;
	}
}
