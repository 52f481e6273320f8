/*
 * Represents one numeric quest item whose value is clamped to a min..max span held in Ranges and
 * mirrored into Quest.scriptEngine under stringID, where answer conditions can read it. Reaching a
 * bound named by critState fires a listener callback. A static counter hands out IDs, and setID
 * keeps it above every ID seen, so items created after loading get IDs above the loaded ones until
 * newQuest resets the counter. reset restores the default value and visibility, and toJson writes
 * the same keys the JSON constructor reads.
 */
package mobi.sr.game.quest.items;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import mobi.sr.game.quest.Quest;

/*
 *	Class in which the parameters to the element
 *	inventory (name, type, etc.).
 *	The element changes only by methods «set».
 *  @setMin - sets the minimum of the value ranges.
 *  @setMax - sets the maximum of the value ranges.
 *  @getMin - return minimum interval.
 *  @getMax - return the maximum interval
 */

public class QuestItem {
	/**
	 * Next free ID; setID only raises it, and newQuest sets it back to 0.
	 */
	private static Long ID = 0l;
	private Long id;

	private String stringID;
	private String name;

	/**
	 * Value restored by reset.
	 */
	private Float defaultValue;
	private Float value;

	private Ranges ranges = null;

	private QuestItemType type;
	private QuestItemCriticalState critState;
	private String criticalMessage;
	
	/*
	 * Items can be hidden and displayed again.
	 * They can be displayed or not depending on their value.
	 */
	private Boolean isVisibleDefault = true;
	private Boolean isVisible = true;
	/**
	 * When false, setValue hides the item once its value drops to zero or below.
	 */
	private Boolean showIfZero = true;
	
	/*
	 * Listeners to handle the critical values of the element.
	 */
	private QuestItemListener listener;

	/**
	 * Reads the keys written by toJson; criticalMessage is the only optional key and defaults to
	 * an empty string. The loaded value is published to the script engine without clamping.
	 */
	public QuestItem(JsonValue json) {
		this.setID(json.getLong("id"));

		this.stringID	= json.getString("stringID");
		this.name 		= json.getString("name");
		this.defaultValue  	= json.getFloat("defaultValue");
		this.value 		= json.getFloat("value");

		// The stored names must match the enum constants exactly, or valueOf throws
		// IllegalArgumentException.
		this.type		= QuestItemType.valueOf(json.getString("type"));
		this.critState 	= QuestItemCriticalState.valueOf(json.getString("critState"));
		this.criticalMessage 	= json.has("criticalMessage") ? json.getString("criticalMessage") : "";

		/* Visible */
		this.isVisible 			= json.getBoolean("visible");
		this.isVisibleDefault 	= json.getBoolean("visibleDefault");
		this.showIfZero 		= json.getBoolean("showIfZero");

		this.ranges = new Ranges(json.get("ranges"));
		Quest.scriptEngine.put(stringID, getValue());
	}

	/**
	 * Takes the next free ID and derives stringID and name from it; with the counter at 3 the item
	 * gets id 3, stringID and name item3, and the counter becomes 4. Value and default both start
	 * at the given value.
	 */
	public QuestItem(String name, float value) {
		this.setID(ID);

		this.stringID = "item" + this.id;
		this.name = this.stringID;
		this.defaultValue = value;
		this.value = value;
		this.ranges = new Ranges();

		// Publishes the initial value so scripts can refer to the item by stringID.
		Quest.scriptEngine.put(stringID, this.getValue());

		this.type = QuestItemType.COMMON;
		this.critState = QuestItemCriticalState.NONE;
	}
	
	public QuestItem() {
		this("item", 0);
	}

	/**
	 *  Restarts the item ID numbering for a new quest.
	 */
	public static void newQuest() {
		ID = 0L;
	}
	
	/**
	 * Changes the span and re-splits the sub-ranges; the current value is not re-clamped until the
	 * next setValue.
	 */
	public QuestItem setMin(float min) {
		ranges.setMin(min);

		return this;
	}

	public QuestItem setMax(float max) {
		ranges.setMax(max);
		return this;
	}

	public float getMin() {
		return ranges.getMin();
	}

	public float getMax() {
		return ranges.getMax();
	}
	
	public String getStringID() {
		return this.stringID;
	}
	
	public QuestItem setType(QuestItemType type) {
		this.type = type;

		return this;
	}

	public QuestItemType getType() {
		return this.type;
	}

	public QuestItem setCriticalMessage(String str) {
		this.criticalMessage = str;
		return this;
	}

	public String getCriticalMessage() {
		return this.criticalMessage;
	}

	/**
	 * Goes through setValue, so the default is clamped, critical callbacks may fire and the script
	 * engine is updated; visibility is restored afterwards, overriding any hiding at zero done by
	 * setValue.
	 */
	public QuestItem reset() {
		this.setValue(this.defaultValue);
		this.isVisible = this.isVisibleDefault;

		return this;
	}

	public QuestItem setCritState(QuestItemCriticalState condition) {
		this.critState = condition;

		return this;
	}

	public QuestItemCriticalState getCritState() {
		return this.critState;
	}

	public QuestItem setID(long id) {
		this.id = id;

		// With the counter at 3, setID(7) moves it to 8, while setID(1) leaves it at 3.
		long next = this.id + 1l;

		ID = next > ID ? next : ID;
		
		return this;
	}

	public long getID() {
		return id;
	}

	public float getValue() {
		return value;
	}

	/**
	 * Uses the alias of the first range containing the value; without one it shows the value
	 * rounded to a whole number, so 4.6 shows as 5.
	 */
	public String getAlias(){
		String s = ranges.getAlias(this.getValue());

		if (s == null || s.isEmpty())
			return String.format("%.0f", this.getValue());

		return s;
	}

	/**
	 * Only records the range count, clamped by Ranges; bounds are re-split on the next setMin or
	 * setMax.
	 */
	public QuestItem setRanges(int n) {
		ranges.setRangesCount(n);
		
		return this;
	}

	public int getRangesCount() {
		return ranges.getRangesCount();
	}
	
	/*
	 * Clamps the value to the ranges, notifies the listener when a critical
	 * bound is reached and hides the item at zero unless showIfZero is set.
	 */
	
	public QuestItem setValue(float value) {
		// With the default span -100..100, 150 becomes 100, -120 becomes -100 and 30 stays 30.
		float min = ranges.getMin(), max = ranges.getMax();

		if (value > max) {
			this.value = max;
		} else  if (value < min){
			this.value = min;
		} else {
			this.value = value;
		}

		// Callbacks fire on every set that lands on the bound named by critState, not only on the
		// first crossing.
		if (this.value <= min && this.critState==QuestItemCriticalState.MINIMUM) {
			if (listener != null)
				listener.onMinimum(criticalMessage, type);
		} else if (this.value >= max && this.critState==QuestItemCriticalState.MAXIMUM) {
			if (listener != null)
				listener.onMaximum(criticalMessage, type);
		}

		// At zero or below the item stays visible only if it already was and showIfZero is true; a
		// value above zero never makes it visible again here.
		if (this.getValue() <=0) 
			this.setVisible(isVisible && showIfZero);
		
		// Publishes the clamped value, so scripts see the same number getValue returns.
		Quest.scriptEngine.put(stringID, this.getValue());
		
		return this;
	}

	/**
	 * Applies the same bound test as setValue without changing any state or firing callbacks.
	 */
	public boolean criticalValue() {
		float min = ranges.getMin(), max = ranges.getMax();

		if (this.getValue() <= min && this.critState == QuestItemCriticalState.MINIMUM) {
			return true;
		} else if (this.getValue() >= max && this.critState == QuestItemCriticalState.MAXIMUM) {
			return true;
		} else {
			return false;
		}
	}

	public List<Range> getRanges() {
		return ranges.getRanges();
	}

	public String getName() {
		return name;
	}

	public QuestItem setName(String name) {
		this.name = name;
		return this;
	}

	public QuestItem setVisibleDefault(boolean visibleDefault) {
		// Sets both the current and the default visibility.
		this.isVisible = this.isVisibleDefault = visibleDefault;
		return this;
	}
	
	public QuestItem setVisible(boolean visible) {
		this.isVisible = visible;
		return this;
	}
	
	public QuestItem setVisibleOnZero(boolean visibleOnZero) {
		this.showIfZero = visibleOnZero;
		return this;
	}
	
	public boolean isVisibleDefault(){
		return this.isVisibleDefault;
	}
	
	public boolean isVisible(){
		return this.isVisible;
	}
	
	public boolean isVisibleOnZero(){
		return this.showIfZero;
	}
	
	public interface QuestItemListener{
		public abstract void onMinimum(String criticalMessage, QuestItemType type);
		public abstract void onMaximum(String criticalMessage, QuestItemType type);
	}

	public void setListener(QuestItemListener listener) {
		this.listener = listener;
	}
	
	private void updateRanges() {
		
	}

	public float getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(float defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String toJson() {
		StringWriter sw = new StringWriter(512);
		JsonWriter json = new JsonWriter(sw);

		try {
			json.object();

			json.set("id", 	this.id);

			json.set("stringID", this.stringID);
			json.set("name", this.name);

			json.set("defaultValue", this.defaultValue);
			json.set("value", this.value);

			// Ranges supplies its own JSON text, nested under this key.
			json.json("ranges", this.ranges.toJson());
			json.set("type", this.type.toString());
			json.set("critState", this.critState.toString());
			json.set("criticalMessage", this.criticalMessage);
			/* Visible */
			json.set("visible", this.isVisible);
			json.set("visibleDefault", this.isVisibleDefault);
			json.set("showIfZero", this.showIfZero);

			json.pop();
			json.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return sw.toString();
	}
}
