/*
 * Null-tolerant equality and hashing helpers, plus a builder that collects name=value pairs and
 * renders them as SimpleName{a=1, b=2}.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.common.base.Preconditions;

public final class ObjectHelper {
    /**
     * True for the same reference, including both null; a null first argument with a non-null
     * second gives false; otherwise a.equals(b) decides.
     */
    public static boolean equalObjects(Object a, Object b) {
        boolean value;

        if (a == b) {
            value = true;
        } else if (a != null) {
            value = a.equals(b);
        } else value = false;

        return value;
    }

    public static int hashObjects(Object... objects) {
        // Order matters and nulls are allowed: hashObjects(1, 2) is 31*(31+1)+2 = 994, while
        // hashObjects(2, 1) is 31*(31+2)+1 = 1024.
        return Arrays.hashCode(objects);
    }

    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self);
    }

    public static final class ToStringHelper {
        public final Object instance;
        public final List fieldList;

        private ToStringHelper(Object instance) {
            Preconditions.checkNotNull(instance);
            this.instance = instance;
            this.fieldList = new ArrayList();
        }

        public ObjectHelper.ToStringHelper addField(String name, Object value) {
            // Each field becomes a string right away, so later changes to value are not shown; a
            // null value prints as null.
            Preconditions.checkNotNull(name);
            String s = name + "=" + value;
            this.fieldList.add(s);
            return this;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(100);
            String result = this.instance.getClass().getSimpleName();
            builder.append(result).append('{');
            int i = this.fieldList.size();

            for (int j = 0; j < i; ++j) {
                String s = (String) this.fieldList.get(j);
                builder.append(s);

                // The separator goes only between entries: two fields give Name{a=1, b=2}, and
                // none give Name{}.
                if (j < i - 1) {
                    builder.append(", ");
                }
            }

            result = builder.append('}').toString();
            return result;
        }
    }
}
