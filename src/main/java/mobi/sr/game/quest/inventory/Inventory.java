/*
 * Holds quest items keyed by their numeric ID, together with a prompt string, and reads and writes
 * them as JSON. put installs one shared forwarding listener on each item, so items report critical
 * values to the inventory's listener. That listener is read at event time, so one set after the
 * items were added still receives their events. Lookups by ID fall back to defaults when the item
 * is absent.
 */
package mobi.sr.game.quest.inventory;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import mobi.sr.game.quest.items.QuestItem;
import mobi.sr.game.quest.items.QuestItemType;

public class Inventory extends HashMap<Long, QuestItem> {
	private QuestItem.QuestItemListener listener;
	private String prompt = "prompt";
	
	public Inventory() {
		super();
	}
	
	public Inventory(JsonValue json) {
		this();
		
		this.prompt = json.getString("prompt");
		
		// Each stored item goes through put so it gets the forwarding listener.
		for (JsonValue value = json.get("items").child; value != null; value = value.next) {
			this.put(new QuestItem(value));
		}
	}

	/**
	 * Returns the text "null" for an unknown ID instead of a null reference.
	 */
	public String getName(long id) {
		if (this.get(id) != null)
			return this.get(id).getName();
		else
			return "null";
	}

	public float getFloat(long id) {
		return this.get(id) != null ? this.get(id).getValue() : 0;
	}

	/**
	 * The cast truncates toward zero: a value of 2.9 gives 2 and -2.9 gives -2; unknown IDs give
	 * 0.
	 */
	public int getInt(long id) {
		return this.get(id) != null ? (int) this.get(id).getValue() : 0;
	
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	public String getPrompt() {
		return this.prompt;
	}

	/**
	 * Each entry is the item name, a space, then its alias or rounded value; order follows the
	 * map's iteration order.
	 */
	public String[] getItemStrings(){
		Collection<QuestItem> col = this.values();
		String[] ans = new String[col.size()];
		int i = 0;
		
		for (QuestItem value : col) {
			ans[i++] = value.getName() + " " +value.getAlias();
		}
		
		return ans;
	}
	
	public String[] getVisibleItemStrings(){
		Collection<QuestItem> col = this.values();
		String[] ans = new String[col.size()];
		int i = 0;
		
		for (QuestItem value : col) {
			if (!value.isVisible())
				continue;
			
			ans[i++] = value.getName() + " " +value.getAlias();
		}
		
		// Trims the array to the visible items written; with 5 items of which 2 are hidden the
		// result has 3 entries.
		return Arrays.copyOf(ans, i);
	}
	
	public void setQuestItemListener(QuestItem.QuestItemListener l){
		this.listener = l;
	}
	
	/**
	 * An item whose ID is already present replaces the old one, and the old one is returned.
	 */
	public QuestItem put(QuestItem item) {
		item.setListener(itemListener);
		return super.put(item.getID(), item);
	}

	/*
	 * Forwards critical value events of the stored items to the inventory listener.
	 */
	private QuestItem.QuestItemListener itemListener = new QuestItem.QuestItemListener() {
		
		@Override
		public void onMinimum(String criticalMessage, QuestItemType type) {
			// The inventory listener is looked up on each event, so changing it redirects events
			// from every stored item.
			if (listener != null)
				listener.onMinimum(criticalMessage, type);
		}
		
		@Override
		public void onMaximum(String criticalMessage, QuestItemType type) {
			if (listener != null)
				listener.onMaximum(criticalMessage, type);
		}
	};

	public String toJson() {
		StringWriter sw = new StringWriter(512);
		JsonWriter json = new JsonWriter(sw);
	
		try {
			json.object();
	
			json.set("prompt", this.prompt);

			json.array("items");
			for (QuestItem value : this.values()) {
				json.json(value.toJson());
			}
			json.pop();

			json.pop();
			json.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	
		return sw.toString();
	}
}
