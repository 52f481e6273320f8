/*
 * Extra-large window whose body is an AvatarGridTable over a wrapped ViewModel. The wrapper passes
 * state and items through unchanged and closes the window whenever an item is selected.
 */
package mobi.briderix.racing.android;

public class HideableSubscreen extends FlatWindow {

    /** Forwards to the wrapped model and hides the owning window when an item is selected. */
    public static class HidingDelegate extends ViewModel {
        public final ViewModel delegate;
        public final FlatWindow owner;

        public HidingDelegate(FlatWindow owner, ViewModel delegate) {
            super(null);
            this.owner = owner;
            this.delegate = delegate;
        }

        @Override
        public StateHolder4<SelectableList.ListHeader> getState() {
            return this.delegate.getState();
        }

        @Override
        public StateHolder4<Iterable<SelectableList.ListItem>> getItems() {
            return this.delegate.getItems();
        }

        @Override
        public void select(int index) {
            // Hiding happens before forwarding, so the window is already hidden when the delegate
            // handles the index.
            this.owner.hide();
            this.delegate.select(index);
        }

        /**
         * Does nothing, and the list state is not passed on to the delegate.
         */
        @Override
        public void setModel(SelectableList listState) {
        }
    }

    public HideableSubscreen(String title, ViewModel model, SkinAccess uiSkin) {
        super(title);
        setBodyActor(new AvatarGridTable(new HidingDelegate(this, model), uiSkin));
        // A height of zero collapses the button row.
        getButtonCell().height(0.0f);
        setSizeExtraLarge();
    }
}
