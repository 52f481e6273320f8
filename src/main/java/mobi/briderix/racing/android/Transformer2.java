/*
 * Interface of three methods: two build a GG from an object, and one reads an int array.
 */
package mobi.briderix.racing.android;

public interface Transformer2 extends TypeProvider2 {

    GG adaptContext(Object obj, GG chronology);

    GG createContext(Object obj, TimeZoneInfo timeZoneInfo);

    int[] readIntArray(PartialFieldSet partialFieldSet, Object obj, GG chrono, ReadContext readContext);
}
