package mobi.briderix.racing.android;

/**
 * The windows added to a stage, looked up by their class (the first window of exactly that class).
 */
public class WindowRegistry {

    public final BaseScreen2 stage;

    public WindowRegistry(BaseScreen2 stage) {
        this.stage = stage;
    }

    /** True when a window of this class was added to the stage. */
    public boolean contains(Class<? extends BaseDialog2> type) {
        return stage.getWindow(type, 0) != null;
    }

    /** The window of this class added to the stage, or null. */
    @SuppressWarnings("unchecked")
    public <T extends BaseDialog2> T get(Class<T> type) {
        return (T) stage.getWindow(type, 0);
    }

    /** Same as get, under the name the dyno stage uses. */
    public <T extends BaseDialog2> T getPanel(Class<T> type) {
        return get(type);
    }
}
