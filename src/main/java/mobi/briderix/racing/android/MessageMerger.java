/*
 * Merges one FrozenLinkedMap into another. An empty source returns the destination untouched.
 */
package mobi.briderix.racing.android;

public final class MessageMerger {
    public static final Object merge(Object destination, Object source) {
        FrozenLinkedMap instance = (FrozenLinkedMap) destination;
        FrozenLinkedMap sourceMessage = (FrozenLinkedMap) source;
        if (!sourceMessage.isEmpty()) {
            // A destination whose isFrozen is false is replaced by its copy before the source
            // entries are added to it.
            if (!instance.isFrozen()) {
                instance = instance.copy();
            }
            instance.addAllFrom(sourceMessage);
        }
        return instance;
    }
}
