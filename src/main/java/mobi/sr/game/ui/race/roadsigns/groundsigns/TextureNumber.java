/*
 * Draws a non-negative integer as a row of digit images taken from the race atlas. Regions named
 * tahoma_number are stored in a ten-slot table by their atlas index. setValue turns the number
 * into the list of regions to draw, and draw places them left to right from x, y with an optional
 * colour tint. The reported width and height are worked out from digit 0 times scale.
 */
package mobi.sr.game.ui.race.roadsigns.groundsigns;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;

public class TextureNumber {
	
	private float x, y;
	
	private float scale = 1f;
	
	private int value;
	
	private Color color;
	
	private int align;
	
	private TextureAtlas.AtlasRegion[] numbers;
	
	private List<TextureAtlas.AtlasRegion> valueNumber;
	
	public TextureNumber() {
		numbers = new TextureAtlas.AtlasRegion[10];
		valueNumber = new ArrayList<TextureAtlas.AtlasRegion>();
		Array<TextureAtlas.AtlasRegion> arr = SRGame.getInstance().getAtlasByName("Race").findRegions("tahoma_number");
		
		try {
			for (TextureAtlas.AtlasRegion ar : arr)	{
				// Each region's atlas index is used as its digit. An index outside 0–9 throws, and
				// the catch stops filling the remaining slots.
				numbers[ar.index] = ar;
			}
		} catch (Exception e) {}
	}
	
	public void setAlign(int align) {
		this.align = align;
	}
	
	public void setScale(float scale) {
		this.scale = scale;
	}
	
	public float getScale() {
		return this.scale;
	}
	
	public void setValue(int value) {
		this.value = value;
		parseValue();
	}
	
	/**
	 * Splits the decimal text into single digits, so 120 becomes the regions for 1, 2 and 0. A
	 * minus sign fails to parse, and the catch keeps only the digits before it, so a negative
	 * value leaves the list empty and draws nothing.
	 */
	private void parseValue() {
		valueNumber.clear();
		
		try {
			String valueString = String.valueOf(value);
			char[] chars = valueString.toCharArray();
			int currentNumber;
			for (char symbol : chars) {
				String number = "";
				number = number + Character.valueOf(symbol);
				currentNumber = Integer.parseInt(number);
				valueNumber.add(numbers[currentNumber]);
			}
		} catch (Exception e) {}
	}
	
	public void setColor(Color color) {
		this.color = color;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}
	
	public float getWidth() {
		// Every digit is taken to be as wide as digit 0, whereas draw advances by each region's
		// own width.
		float width = numbers[0].getRegionWidth() * scale;
		return valueNumber.size() * width;
	}
	
	public float getHeight() {
		return numbers[0].getRegionHeight() * scale;
	}

	public void draw(Batch batch) {
		float currentWidth = 0;
		float width;
		float height;
		
		// The batch colour is copied before tinting and restored afterwards, so later draws on the
		// batch are not tinted. If no colour has been set, the batch's current colour is kept.
		Color defaultColor = new Color(batch.getColor());
		batch.setColor(color == null ? defaultColor : color);
		
		for (TextureAtlas.AtlasRegion reg : valueNumber) {
			width = reg.getRegionWidth() * scale;
			height = reg.getRegionHeight() * scale;
			batch.draw(reg, getX() + currentWidth, getY(), width, height);
			currentWidth = currentWidth + width;
		}
		
		batch.setColor(defaultColor);
	}
}
