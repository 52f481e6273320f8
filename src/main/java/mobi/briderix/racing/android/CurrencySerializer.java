/*
 * A Kryo codec that writes a Currency as its currency code string and reads it back through
 * Currency.getInstance, with null passed through as a null string.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import java.util.Currency;

public class CurrencySerializer extends Codec<Currency> {
    public CurrencySerializer() {
        setActive(true);
        setEnabled(true);
    }

    @Override
    public Currency create(Kryo binarySerializer, Input serializer, Class<Currency> type) {
        String currencyCode = serializer.readString();

        if (currencyCode == null) {
            // A null currency was written as a null string, so it comes back as null; an unknown
            // code makes Currency.getInstance throw IllegalArgumentException.
            return null;
        } else return Currency.getInstance(currencyCode);
    }

    @Override
    public void update(Kryo binarySerializer, Output serializer, Currency currency) {
        serializer.writeString(currency == null ? null : currency.getCurrencyCode());
    }
}
