/*
 * ViewController with no setup or teardown work that runs scheduled callbacks at once.
 */
package mobi.briderix.racing.android;

public class NoOpListener3 extends ViewController {

    {
        this.init();
    }

    public NoOpListener3() {
        super();
    }

    @Override
    public void schedule(Callbacks timer) {
        // Invokes the callbacks immediately on the calling thread; nothing is deferred.
        timer.invoke();
    }

    @Override
    public void apply(DataBundle params) {
    }

    @Override
    public void unload() {
    }
}
