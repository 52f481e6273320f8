/*
 * The no-argument constructor takes the next id from a shared atomic counter starting at 1; the
 * int constructor uses the given id and leaves the counter untouched.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdentifiedObject {

    public static AtomicInteger NEXT_ID = new AtomicInteger(1);

    public int id = -1;

    public IdentifiedObject() {
            id = NEXT_ID.getAndIncrement();
    }

    public int getId() {
        return id;
    }

    public IdentifiedObject(int id) {
        this.id = id;
    }
}
