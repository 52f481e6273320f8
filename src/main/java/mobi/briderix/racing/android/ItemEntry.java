/*
 * Tracks progress for one ActorTags source as a current count against a maximum, with an
 * observable enabled flag. Its colour comes from the car class of the source and its name from the
 * source's constant name; setters return this for chaining.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

public class ItemEntry implements NamedColor {
    public final ActorTags source;
    public StateHolder3<Boolean> enabled = new ObservableState<>(false);
    public int current;
    public int maximum;

    public ItemEntry(ActorTags source) {
        this.source = source;
    }

    @Override
    public int getIndex() {
        return this.current;
    }

    @Override
    public int getCount() {
        return this.maximum;
    }

    @Override
    public boolean isActive() {
        // Complete when the counts match, such as 3 of 3; a fresh entry has both at 0 and so
        // counts as complete.
        return this.current == this.maximum;
    }

    public StateHolder4<Boolean> getEnabled() {
        return this.enabled;
    }

    public ActorTags getSource() {
        return this.source;
    }

    public ItemEntry setEnabled(boolean enabled) {
        this.enabled.set(enabled);
        return this;
    }

    public ItemEntry setMaximum(int maximum) {
        this.maximum = maximum;
        return this;
    }

    @Override
    public Color getColor() {
        return CarClass.colorOf(source.getClassName());
    }

    @Override
    public String getName() {
        return source.name();
    }

    public ItemEntry setCurrent(int current) {
        this.current = current;
        return this;
    }
}
