/*
 * Tab bar over the host's tab ids that keeps each tab's checked state in step with the host's
 * per-position selected value. bind listens on the id list, and on each change it listens on every
 * listed position's selected value; a null selected value counts as unchecked.
 */
package mobi.briderix.racing.android;


public class CheckedListBinder extends TabBar<LabelTabButton> {
    public final ActorScreen host;

    public CheckedListBinder(ActorScreen host, SkinAccess skin) {
        super(host, new TabButtonFactory(host, skin));
        this.host = host;

        // bind dereferences host directly, so it has to run after the field is assigned.
        bind();
    }

    @Override
    public void bind() {
        super.bind();

        // Keep each tab's checked state in sync with the selection of its position
        final CheckedListBinder self = this;
        host.getTabIds().replaceListener(value -> {
            // A null id list installs no per-position listeners.
            if (value != null) {
                for (int i = 0; i < value.size; i++) {
                    final int position = value.get(i);
                    self.host.observeSelected(position).replaceListener(selected ->
                            self.getTab(position).setChecked(selected != null ? selected.booleanValue() : false));
                }
            }
        });
    }
}
