/*
 * Groups three observable states, loading and visible flags that start false and an error state
 * that starts null, and returns each as a StateHolder4.
 */
package mobi.briderix.racing.android;

public class ObservableFlags {

    public StateHolder3<Boolean> loadingFlag;
    public StateHolder3<Boolean> visibleFlag;
    public StateHolder3<ScalableTarget> errorState;

    public ObservableFlags() {
        this.loadingFlag = new ObservableState<>(false);
        this.visibleFlag = new ObservableState<>(false);
        this.errorState = new ObservableState<>(null);
    }

    public StateHolder4<ScalableTarget> getErrorState() {
        return errorState;
    }

    public StateHolder4<Boolean> getVisibleFlag() {
        return visibleFlag;
    }

    public StateHolder4<Boolean> getLoadingFlag() {
        return loadingFlag;
    }
}
