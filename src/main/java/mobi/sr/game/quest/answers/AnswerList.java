package mobi.sr.game.quest.answers;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/*
 *	Class for get, filter visible and collected answer items.
 *	The list itself holds the currently shown answers.
*/
public class AnswerList extends ArrayList<Answer>{
	private AnswerListener answerListener;
	/**
	 * Every answer ever added. The list itself holds only the subset picked by the last recompile.
	 */
	private List<Answer> answers = new ArrayList<Answer>();

	public AnswerList(JsonValue json) {
		this();
		for (JsonValue answer = json.get("allAnswers").child; answer != null; answer = answer.next) {
			this.addAnswers(new Answer(answer));
		}
	}
	
	public AnswerList() {
		super();
	}

	/**
	 * Each answer gets the listener set at this moment, and later changes reach it through
	 * updateListener. Every call recompiles, so visibility is rolled again.
	 */
	public AnswerList addAnswers(Answer... answers) {
		for (int i = 0; i < answers.length; i++) {
			Answer answer = answers[i];

			answer.setListener(answerListener);
			this.answers.add(answer);
			this.add(answer);
		}

		recompile();

		return this;
	}
	
	public List<Answer> getAllAnswers() {
		return this.answers;
	}
	
	/*
	 *  Method deletes all answers that
	 *  are not visible, are not among the selected groups 
	 *  or have exhausted all their passes.
	 */
	public AnswerList recompile() {
		AnswerList resulting = new AnswerList();

		for (Answer a : answers) {
			long group = a.getGroup();

			if (group == -1) { //  Adds to the visible output answer, which is not included in any group
				if (a.isVisible())
					resulting.add(a);
				continue;
			}

			// This resolves to contains(long) below, not ArrayList.contains(Object). Once a group
			// has a pick, its other members are skipped.
			if (resulting.contains(group)) {
				continue;
			}

			// A null result leaves the group open, so the next member of the same group tries
			// again.
			Answer e =  getByPriority(group);

			if (e != null) {
				resulting.add(e);
			}
		}

		this.clear();
		this.addAll(resulting);

		return this;
	}

	/**
	 * Weighted pick: with visible priorities 1 and 3 the sum is 4, and the first is chosen when r
	 * ≤ 1, about one time in four. Returns null when no member of the group is visible.
	 */
	private Answer getByPriority(long group) {
		AnswerList tmp = new AnswerList();
		float sumPriority = 0;

	    // Form the list tmp visible answers, the group for which equals the received and count them total units priority.
		for (Answer a : answers) {
			if (a.getGroup() == group && a.isVisible()) {
				tmp.add(a);
				sumPriority += a.getPriority();
			}
		}

		// calculate a random variable is distributed over the interval [0; SumPriority]
		float r =  (new Random()).nextFloat() * (sumPriority - 0) + 0;
		for(Answer a : tmp){
			if(a.isVisible()){
				r -= a.getPriority();
				if(r<=0)
					return a;
			}
		}

		return null;
	}

	/**
	 * Group -1 means ungrouped, so it never counts as present.
	 */
	public boolean contains (long group) {
		if (group == -1)
			return false;

		for (Answer a : this) {
			if (a.getGroup() == group) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Saves every answer, not only the ones currently shown.
	 */
	public String toJson() {
		StringWriter sw = new StringWriter(512);
		JsonWriter json = new JsonWriter(sw);

		try {
			json.object();

			json.array("allAnswers");
			for (Answer a : answers) {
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
	
	/*
	 *  Sets the listener for each individual answer from the current list.
	 */
	private void updateListener(){
		for (Answer a : answers)
			a.setListener(this.answerListener);
	}
	
	public void setAnswerListener(AnswerListener listener){
		this.answerListener = listener;
		updateListener();
	}
}
