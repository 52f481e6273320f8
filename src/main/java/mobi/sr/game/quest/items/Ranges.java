/*
 * Splits an item's min..max span into up to maxRanges consecutive sub-ranges, each with an alias,
 * and finds the alias for a value. update divides the span into rangesCount equal parts and
 * assigns them to the first ranges in the list. Moving a bound through a Range setter pulls the
 * adjoining bound of its neighbour along through rangeListener. The default constructor fills all
 * ten slots, and the JSON constructor replaces them with the stored list.
 */
package mobi.sr.game.quest.items;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class Ranges {
	/**
	 * Default span is -100..100.
	 */
	private Float min = -100f;
	private Float max = 100f;

	private Integer minRanges = 1;
	private Integer maxRanges = 10;
	private Integer rangesCount = 1;

	// Keeps neighbouring ranges joined when a bound changes
	private Range.RangeListener rangeListener = new Range.RangeListener() {
		
		@Override
		public void onMinChanged(Range range) {
			// The first range has no predecessor, so index 0 returns without change.
			int lastRange = range.getIndex() - 1;
			if(lastRange < 0)
				return;
			
			// Direct field write, so the neighbour's own listener does not fire.
			ranges.get(lastRange).max = range.getMin();
		}
		
		@Override
		public void onMaxChanged(Range range) {
			int nextRange = range.getIndex() + 1;
			if(nextRange >= ranges.size())
				return;
			
			ranges.get(nextRange).min = range.getMax();
		}
	};
	
	private List<Range> ranges = new ArrayList<>();

	/**
	 * Fills the list up to maxRanges; each add reruns update.
	 */
	public Ranges() {
		for(int i=0; i<maxRanges; ++i){
			this.add(new Range());
		}
	}
	
	public Ranges(JsonValue json) {
		this();

		this.min 	= json.getFloat("min");
		this.max 	= json.getFloat("max");
		this.rangesCount = json.getInt("rangesCount");

		// Drops the defaults built by this() and keeps the stored ranges, their indexes and bounds
		// as read; update is not run here.
		this.ranges.clear();
		for (JsonValue r = json.get("ranges").child; r != null; r = r.next) {
			Range range = new Range(r);
			range.setListener(rangeListener);
			this.ranges.add(range);
		}
	}

	/**
	 * Rejects additions beyond maxRanges; otherwise hooks the listener, gives the range the last
	 * index and re-splits the span.
	 */
	public boolean add(Range e) {
		if(this.ranges.size() >= maxRanges)
			return false;

		e.setListener(rangeListener);
		boolean a = ranges.add(e);
		e.setIndex(ranges.size()-1);
		update();
		return a;
	}

	/**
	 * Refuses to go below minRanges and returns null; otherwise renumbers the ranges after i so
	 * indexes match positions.
	 */
	public Range remove(int i) {
		if(ranges.size() <= minRanges)
			return null;
		
		Range r = ranges.remove(i);
		for (int j = i; j < ranges.size(); j++) {
			ranges.get(j).setIndex(j);
		}
		update();
		return r;
	}
	
	public int getRangesCount() {
		return rangesCount;
	}
	
	/**
	 * Clamps to minRanges..maxRanges, 1..10 by default; update is not rerun.
	 */
	public void setRangesCount(int rc) {
		if(rc > maxRanges)
			this.rangesCount = maxRanges;
		else if (rc < minRanges)
			this.rangesCount = minRanges;
		else
			this.rangesCount = rc;
		
	}
	
	public void setMin(float m) {
		this.min = m;
		update();
	}

	public float getMin() {
		return this.min;
	}

	public void setMax(float m) {
		this.max = m;
		update();
	}

	public float getMax() {
		return this.max;
	}

	/**
	 * With min -100, max 100 and rangesCount 4 the step is 50, giving -100..-50, -50..0, 0..50 and
	 * 50..100. Ranges past rangesCount keep their bounds, except that the first of them gets its
	 * min moved to the last split max by the listener.
	 */
	public Ranges update() {
		float step = (max - min) / this.rangesCount;
		float start = min;

		for (int i = 0; i < this.rangesCount && i < ranges.size(); i++) {
			Range r = ranges.get(i);
			r.setMin(start);
			start += step;
			r.setMax(start);
		}

		return this;
	}

	/**
	 * Returns the alias of the first range in list order that contains v, or null when none does,
	 * in which case QuestItem.getAlias shows the number.
	 */
	public String getAlias(float v) {
		for (Range r : ranges) {
			if (r.inRange(v)) {
				return r.getAlias();
			}
		}
		return null;
	}

	public List<Range> getRanges() {
		return this.ranges;
	}

	public String toJson() {
		StringWriter sw = new StringWriter(512);
		JsonWriter json = new JsonWriter(sw);

		try {
			json.object();

			json.set("min", this.min);
			json.set("max", this.max);
			json.set("rangesCount", this.rangesCount);

			json.array("ranges");
			for (Range r : ranges) {
				json.json(r.toJson());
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
