/*
 * Stores SpeedReading entries tagged with a long id, where -1 means none. setDelay clears the list
 * only when the id actually changes, so repeated calls with the same id keep the accumulated
 * readings. attach replaces this list's id and contents with another IdentifiedItemList's,
 * building each entry through SpeedReading's constructor. Queues of any other type are ignored and
 * leave this list unchanged.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public class IdentifiedItemList implements EventQueue<SpeedReading> {
    public List<SpeedReading> cells = new ArrayList<SpeedReading>();
    public long id = -1;

    @Override
    public void setDelay(long id) {
        if (this.id != id) {
            reset();
        }
        this.id = id;
    }

    public SpeedReading get(int index) {
        return this.cells.get(index);
    }

    @Override
    public void reset() {
        this.id = -1;

        this.cells.clear();
    }

    @Override
    public void attach(EventQueue<SpeedReading> other) {
        if (other instanceof IdentifiedItemList) {
            IdentifiedItemList another = (IdentifiedItemList)other;
            reset();

            this.id = another.id;
            for (int i = 0; i < another.size(); ++i) {
                SpeedReading rectangle = new SpeedReading(another.get(i));
                this.cells.add(rectangle);
            }
        }
    }

    @Override
    public int size() {
        return this.cells.size();
    }

    @Override
    public void push(SpeedReading cell) {
        this.cells.add(cell);
    }

    @Override
    public long getDelay() {
        return this.id;
    }
}
