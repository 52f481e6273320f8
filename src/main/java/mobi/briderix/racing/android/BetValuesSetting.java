/*
 * Fills a lazily loaded list with nine fixed bet amounts, 10 up to 1000 in ascending order, and
 * marks it loaded. Any exception is reported and leaves the list marked unloaded.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class BetValuesSetting extends LazyList2<Integer> {
    @Override
    public void reset() {
        try {
            super.reset();
            this.items = new Array<>();
            this.items.add(10);
            this.items.add(25);
            this.items.add(50);
            this.items.add(100);
            this.items.add(200);
            this.items.add(300);
            this.items.add(400);
            this.items.add(500);
            this.items.add(1000);
            this.loaded = true;
        } catch (Exception e) {
            ErrorReporter.report(e);
            this.loaded = false;
        }
    }
}
