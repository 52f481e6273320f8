/*
 * Message with four fields (header, entries, extra, text) tagged 1 to 4 for ProtoCodec3, built
 * through a fluent Builder. The builder starts with a null header and extra and an empty entry
 * list, and build snapshots the entries into a read-only list. toBytes hands the whole message to
 * ProtoCodec3.encode.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage2
{
    /**
     * Built once in the static block from a builder that has had no setters called.
     */
    public static final ProtoMessage2 DEFAULT;
    static
    {
        DEFAULT = new Builder().build();
    }

    public final LongPair header;
    public final List<NamedItemList> entries;
    public final ExtraData extra;
    public final String text;

    public static Builder newBuilder()
    {
        return new Builder();
    }

    /**
     * Stores the list as it is given; only Builder.build wraps it read-only, so a direct caller's
     * list stays shared and can still change.
     */
    public ProtoMessage2(LongPair hdr, List<NamedItemList> entries, ExtraData extra, String text)
    {
        this.header = hdr;
        this.entries = entries;
        this.extra = extra;
        this.text = text;
    }

    /**
     * The tag numbers 1 to 4 on these getters are the field numbers that the encoding relies on.
     */
    @ProtoField(tag = 1)
    public LongPair getHeader()
    {
        return header;
    }

    @ProtoField(tag = 2)
    public List<NamedItemList> getEntries()
    {
        return entries;
    }

    @ProtoField(tag = 3)
    public ExtraData getExtra()
    {
        return extra;
    }

    @ProtoField(tag = 4)
    public String getText()
    {
        return text;
    }

    public byte[] toBytes()
    {
        return ProtoCodec3.encode(this);
    }

    public static final class Builder
    {
        public LongPair header;
        public List<NamedItemList> entries;
        public ExtraData extra;
        public String text;

        /**
         * A new builder starts with a fresh, mutable entry list.
         */
        public Builder()
        {
            header = null;
            entries = new ArrayList<>();
            extra = null;
            text = "";
        }

        public Builder setHeader(LongPair header)
        {
            this.header = header;
            return this;
        }

        /**
         * Appends in call order and accepts null or duplicate entries as they are.
         */
        public Builder addEntry(NamedItemList entry)
        {
            entries.add(entry);
            return this;
        }

        public Builder setExtra(ExtraData extra)
        {
            this.extra = extra;
            return this;
        }

        public Builder setText(String text)
        {
            this.text = text;
            return this;
        }

        public ProtoMessage2 build()
        {
            // Entries are copied and wrapped as a read-only view, so later addEntry calls
            // made on this builder do not change it.
            return new ProtoMessage2(header,
                Collections.unmodifiableList(new ArrayList<>(entries)), extra, text);
        }
    }
}
