/*
 * Holds one sub-interval of an item's value span, with its position in the owning list and a
 * display alias. Setting min or max through the setters notifies the listener, which Ranges uses
 * to move the adjoining bound of the neighbouring interval. Both ends count as inside the
 * interval.
 */
package mobi.sr.game.quest.items;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

/*
 *	A value interval with an alias shown for values inside it.
 */
public class Range {
	private RangeListener listener;
	
	/**
	 * Ranges writes these fields directly on a neighbour, which skips that neighbour's listener
	 * and so stops the update from chaining along the list.
	 */
	protected Float min = 0f;
	protected Float max = 0f;

	private String alias;
	/**
	 * Position in the owning list, used by the listener in Ranges to find the neighbours.
	 */
	private Integer index;
	
	public Range(JsonValue json) {
		this();

		this.min = json.getFloat("min");
		this.max = json.getFloat("max");

		this.alias = json.getString("alias");
		this.index = json.getInt("index");
	}

	public Range() {}

	public Range setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public String getAlias() {
		return this.alias;
	}

	public Range setMax(float max) {
		this.max = max;
		if (listener != null)
			listener.onMaxChanged(this);
		
		return this;
	}

	public float getMax() {
		return this.max;
	}

	public Range setMin(float min) {
		this.min = min;
		if (listener != null)
			listener.onMinChanged(this);
		
		return this;
	}

	public float getMin() {
		return this.min;
	}
	
	/**
	 * Both ends are inclusive, so a value on a shared boundary lies in both neighbours and
	 * Ranges.getAlias picks the lower one.
	 */
	public boolean inRange(float v) {
		return  (v >= this.min) && (v <= this.max);
	}

	public Range setIndex(int i) {
		this.index = i;
		return this;
	}

	public int getIndex() {
		return index;
	}
	
	public void setListener(RangeListener l) {
		this.listener = l;
	}
	
	public static interface RangeListener{
		public void onMaxChanged(Range range);
		public void onMinChanged(Range range);
	}

	/**
	 * Writes the same keys the JSON constructor reads.
	 */
	public String toJson() {
		StringWriter sw = new StringWriter(512);
		JsonWriter json = new JsonWriter(sw);

		try {
			json.object();
			json.set("index", this.index);

			json.set("min", this.min);
			json.set("max", this.max);

			json.set("alias", this.alias);
			json.pop();
			json.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return sw.toString();
	}

}
