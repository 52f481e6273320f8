package mobi.briderix.racing.android;

public final class MessageMerger {
    public static final Object merge(Object destination, Object source) {
        MutableMessage instance = (MutableMessage) destination;
        MutableMessage sourceMessage = (MutableMessage) source;
        if (!sourceMessage.isEmpty()) {
            if (!instance.isMutable()) {
                instance = instance.ensureMutable();
            }
            instance.mergeFrom(sourceMessage);
        }
        return instance;
    }
}
