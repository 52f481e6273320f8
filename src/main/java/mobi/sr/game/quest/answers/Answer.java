/*
 * Models one selectable answer in a quest room: its text, target room, actions, visibility rules
 * and a pass counter, plus its JSON form. isVisible combines a random roll, the remaining passes
 * and an optional script condition evaluated by Quest.scriptEngine. choose consumes one pass and
 * notifies the listener, and execute runs the attached actions in order against a quest.
 * passesDefault is the value stored in JSON and restored by reset, while passes is the live count,
 * so a default of -1 means choose never brings the counter to zero.
 */
package mobi.sr.game.quest.answers;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.script.ScriptException;

import mobi.sr.game.quest.Quest;
import mobi.sr.game.quest.actions.BaseAction;

public class Answer {
	/**
	 * -1 means unlimited: choose only decrements positive counts, so the answer is never hidden
	 * for running out of passes.
	 */
	private Integer passesDefault = -1;
	private Integer passes = -1;
	private Float priority = 1f;

	/**
	 * Chance that the answer passes the roll in isVisible; at 1 the roll always passes, since
	 * MathUtils.random() returns values below 1.
	 */
	private Float random = 1f;
	private String showCondition;

	private Long nextRoomID;
	private List<BaseAction> actions;
	private String answerText;

	/**
	 * -1 marks an answer outside any group; other values make it compete with answers of the same
	 * group when AnswerList picks one by priority.
	 */
	private Long group = -1L;

	private AnswerListener listener;

	/**
	 * Reads the keys written by toJson with the single-argument getters, so each key is expected
	 * to be present; setPassesDefault sets both the live and the default count.
	 */
	public Answer(JsonValue value) {
		this.answerText = value.getString("answerText");
		this.nextRoomID = value.getLong("nextRoomID");
		this.setPassesDefault(value.getInt("passes"));

		random 			= value.getFloat("random");
		priority 		= value.getFloat("priority");
		showCondition 	= value.getString("showCondition");
		group 			= value.getLong("group");
		actions = new ArrayList<BaseAction>();

		// Walks the actions array through its child and next links; any null result from
		// BaseAction.newInstance is dropped by addAction.
		for (JsonValue action = value.get("actions").child; action != null; action = action.next) {
			this.addAction(BaseAction.newInstance(action));
		}
	}

	public Answer(String answerText, Long nextRoomID) {
		this.nextRoomID = nextRoomID;
		this.answerText = answerText;
		actions = new ArrayList<BaseAction>();
	}

	public Answer() {
		// Empty text and room 0; passes stay at -1, so the answer is unlimited.
		this("", 0L);
	}

	public Answer setAnswerText(String answerText) {
		this.answerText = answerText;
		return this;
	}

	public String getAnswerText() {
		return answerText;
	}

	/**
	 * Consumes one pass only when a finite count remains, then reports the press; at 1 the count
	 * drops to 0 and isVisible returns false until reset.
	 */
	public void choose() {
		if (passes > 0)
			passes--;

		if (listener != null)
			listener.answerPressed(this);
	}

	public Answer setPriority(float priority) {
		this.priority = priority;
		return this;
	}

	public float getPriority() {
		return priority;
	}

	public Answer setNextRoomID(Long nextRoomID) {
		this.nextRoomID = nextRoomID;
		return this;
	}

	public Answer setGroup(long group){
		this.group = group;
		return this;
	}

	public Answer setShowCondition(String condition) {
		this.showCondition = condition;
		return this;
	}

	public String getShowCondition() {
		return this.showCondition;
	}

	public int getPasses(){
		return passes;
	}
	
	public int getPassesDefault(){
		return passesDefault;
	}
	
	public Answer setPasses(int passes) {
		this.passes = passes;
		return this;
	}

	/**
	 * Also sets the live count, so the answer starts with its full number of passes.
	 */
	public Answer setPassesDefault(int passes) {
		this.passes = passes;
		this.passesDefault = passes;
		return this;
	}
	
	/**
	 * Checks in order the random roll, the pass count, then the script condition; a null or empty
	 * condition leaves the answer visible. Each call rolls again, so with random 0.3 the answer is
	 * hidden whenever the roll is above 0.3, and two calls can give different results.
	 */
	public boolean isVisible() {
		if (random < MathUtils.random())
			return false;

		if (passes == 0) {
			return false;
		}

		if (showCondition != null && !showCondition.equals("")) {
			try {
				// The script must evaluate to a Boolean; a null or non-Boolean result throws
				// inside the try, is caught, and the answer is hidden.
				return (Boolean) Quest.scriptEngine.eval(showCondition);
			} catch (ScriptException e) {
				e.printStackTrace();				
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}

		return true;
	}

	public long getGroup() {
		return group;
	}

	public Long getNextRoomID() {
		return this.nextRoomID;
	}

	/**
	 * Null actions are ignored; the answer is returned for chaining.
	 */
	public Answer addAction(BaseAction action) {
		if (action == null) {
			return this;
		}

		this.actions.add(action);
		return this;
	}

	public List<BaseAction> getActions() {
		return actions;
	}

	/**
	 * Replaces the whole list, skipping null entries.
	 */
	public Answer setActions(BaseAction... actions) {
		this.actions.clear();
		for (int i = 0; i < actions.length; i++) {
			if (actions[i] != null) {
				this.actions.add(actions[i]);
			}
		}
		return this;
	}

	// Выполняет все действия, указанные в ответе
	public boolean execute(Quest quest) {
		// Runs actions in list order; the result is always true.
		for (int i = 0; i < actions.size(); i++) {
			actions.get(i).execute(quest);
		}
		return true;
	}

	public void setListener(AnswerListener listener) {
		this.listener = listener;
	}

	public void reset() {
		passes = passesDefault;
	}
	
	public void setRandom(float r) {
		this.random = r;
	}
	
	public float getRandom() {
		return random;
	}

	/**
	 * Builds a JSON object with the keys the JSON constructor reads; a null condition is written
	 * as an empty string, which isVisible treats as no condition. On a write error the trace is
	 * printed and whatever text was written so far is returned.
	 */
	public String toJson() {
		StringWriter sw = new StringWriter(512);
		JsonWriter json = new JsonWriter(sw);

		try {
			json.object();

			json.set("answerText", answerText);
			json.set("nextRoomID", nextRoomID);
			json.set("passes", passesDefault);	// the default passes are saved, not the current ones

			json.set("random", random);
			json.set("priority", priority);
			json.set("showCondition",showCondition == null ? "" : showCondition);
			json.set("group", group);

			/* Actions write */
			json.array("actions");
			for(BaseAction a :actions){
				// Each action supplies its own JSON text, inserted as a nested value of the array.
				json.json(a.toJson());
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
