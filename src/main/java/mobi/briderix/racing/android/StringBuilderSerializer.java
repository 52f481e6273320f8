package mobi.briderix.racing.android;

public class StringBuilderSerializer extends Codec<StringBuilder> {

    /**
     * Конструктор
     */
    public StringBuilderSerializer() {
        super();

        // Turns the codec on at construction.
        this.setEnabled(true);
    }

    /**
     * Reads with readStringBuilder what update writes with writeText, so the two formats must stay
     * matched.
     */
    @Override
    public StringBuilder create(BinarySerializer  context,
                                ByteArrayReader am,
                                Class<StringBuilder> type) {
        return am.readStringBuilder();
    }

    @Override
    public void update(BinarySerializer  context, BinaryWriter uc,
                       StringBuilder obj) {
        uc.writeText(obj);
    }
}
