/*
 * Immutable debug item with an index, count, name, type and extra that serves as a ClanDataSource.
 * from converts any source into a FieldInfo. The text getters wrap the string fields in small view
 * objects and return null when the field is null.
 */
package mobi.briderix.racing.android;

public class FieldInfo extends DebugItem implements ClanDataSource {
    public final String name;
    public final String extra;
    public final String type;
    public final int count;

    public FieldInfo(final int index, final int count, final String name, final String type, final String extra) {
        super(index);
        this.count = count;
        this.name = name;
        this.type = type;
        this.extra = extra;
    }

    public static FieldInfo from(final ClanDataSource item) {
        if (item instanceof FieldInfo) {
            // Returns the same instance, so no new object is made for an existing FieldInfo.
            return (FieldInfo) item;
        }

        // The source's getId becomes count, which getId returns again, so the id survives the
        // conversion.
        return new FieldInfo(item.getIndex(), item.getId(), item.getName(), item.getType(), item.getExtra());
    }

    @Override
    public int getId() {
        return count;
    }

    @Override
    public int getKind() {
        return 3;
    }

    @Override
    public CarModel3 getBackground() {
        if (name == null) {
            return null;
        }

        // Each call builds a new wrapper that reads the final name field, so repeated calls return
        // distinct objects with the same text.
        return new CharSequenceWrapper() {
            @Override
            public String getText() {
                return FieldInfo.this.name;
            }
        };
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public TypedCharSequence2 getSettings() {
        // A null type gives null settings rather than a wrapper around null.
        if (type == null) {
            return null;
        }

        return new TypedCharSequence() {
            @Override
            public String getType() {
                return FieldInfo.this.type;
            }
        };
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public CarModel3 getForeground() {
        if (extra == null) {
            return null;
        }

        return new CharSequenceWrapper() {
            @Override
            public String getText() {
                return FieldInfo.this.extra;
            }
        };
    }
}
