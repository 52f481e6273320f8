/*
 * Kryo codec for StringBuilder that writes the builder's contents as a string and reads them back
 * into a new builder; the constructor enables it.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class StringBuilderSerializer extends Codec<StringBuilder> {

    /**
     * Конструктор
     */
    public StringBuilderSerializer() {
        super();

        this.setEnabled(true);
    }

    @Override
    public StringBuilder create(Kryo  context,
                                Input am,
                                Class<StringBuilder> type) {
        return am.readStringBuilder();
    }

    @Override
    public void update(Kryo  context, Output uc,
                       StringBuilder obj) {
        // A null builder is written as a null string, which readStringBuilder reads back as null.
        uc.writeString(obj == null ? null : obj.toString());
    }
}
