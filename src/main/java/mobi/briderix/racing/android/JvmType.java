/*
 * Models JVM type descriptors for primitives, arrays, objects and methods, and parses or builds
 * descriptor strings. Each primitive is a shared constant with no buffer, whose offset packs its
 * descriptor character in the top byte; other values point at a slice of a char buffer, where an
 * object slice holds only the internal name and an array or method slice holds the full
 * descriptor. The sort field, one of the int constants below, decides how appendTo, equals,
 * hashCode and getClassName read that slice.
 */
package mobi.briderix.racing.android;

public class JvmType {
    /**
     * Sort is the first argument; appendTo reads only the top byte of the packed offset, which is
     * the descriptor character.
     */
    public static final JvmType VOID_TYPE = new JvmType(0, null, ('V' << 24) | (5 << 16) | (0 << 8) | 0, 1);
    public static final JvmType BOOLEAN_TYPE = new JvmType(1, null, ('Z' << 24) | (0 << 16) | (5 << 8) | 1, 1);
    public static final JvmType CHAR_TYPE = new JvmType(2, null, ('C' << 24) | (0 << 16) | (6 << 8) | 1, 1);
    public static final JvmType BYTE_TYPE = new JvmType(3, null, ('B' << 24) | (0 << 16) | (5 << 8) | 1, 1);
    public static final JvmType SHORT_TYPE = new JvmType(4, null, ('S' << 24) | (0 << 16) | (7 << 8) | 1, 1);
    public static final JvmType INT_TYPE = new JvmType(5, null, ('I' << 24) | (0 << 16) | (0 << 8) | 1, 1);
    public static final JvmType FLOAT_TYPE = new JvmType(6, null, ('F' << 24) | (2 << 16) | (2 << 8) | 1, 1);
    public static final JvmType LONG_TYPE = new JvmType(7, null, ('J' << 24) | (1 << 16) | (1 << 8) | 2, 1);
    public static final JvmType DOUBLE_TYPE = new JvmType(8, null, ('D' << 24) | (3 << 16) | (3 << 8) | 2, 1);

    /**
     * One of VOID through METHOD; sorts ARRAY and above compare and hash by their buffer slice.
     */
    public final int sort;
    public final char[] buffer;
    public final int offset;
    public final int length;

    public JvmType(final int sort, final char[] buffer, final int offset,
                    final int length) {
        this.sort = sort;
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Parses one descriptor starting at off. Primitives return the shared constants; any character
     * that is not a primitive, array or object marker is taken as a method covering the whole
     * buffer from 0, not from off.
     */
    public static JvmType getType(char[] buf, int off) {
        switch (buf[off]) {
            case 'V':
                return VOID_TYPE;
            case 'Z':
                return BOOLEAN_TYPE;
            case 'C':
                return CHAR_TYPE;
            case 'B':
                return BYTE_TYPE;
            case 'S':
                return SHORT_TYPE;
            case 'I':
                return INT_TYPE;
            case 'F':
                return FLOAT_TYPE;
            case 'J':
                return LONG_TYPE;
            case 'D':
                return DOUBLE_TYPE;
            case '[':
                // The length covers every '[' plus the element, e.g. "[[I" gives 3 and
                // "[Ljava/lang/String;" gives 19, up to and including the ';'.
                int len = 1;
                while (buf[off + len] == '[') {
                    ++len;
                }
                if (buf[off + len] == 'L') {
                    ++len;
                    while (buf[off + len] != ';') {
                        ++len;
                    }
                }
                return new JvmType(JvmType.ARRAY, buf, off, len + 1);
            case 'L':
                len = 1;
                while (buf[off + len] != ';') {
                    ++len;
                }
                // The slice drops the 'L' and ';', e.g. "Ljava/lang/String;" gives offset 1 and
                // length 16, which is "java/lang/String".
                return new JvmType(JvmType.OBJECT, buf, off + 1, len - 1);
            default:
                return new JvmType(JvmType.METHOD, buf, 0, buf.length);
        }
    }

    /**
     * Appends c's descriptor, emitting one '[' per array level before reaching the element; class
     * names have '.' turned into '/' and are wrapped in 'L' and ';', so String[][] gives
     * "[[Ljava/lang/String;".
     */
    public static void appendDescriptor(final StringBuffer buf, Class<?> c) {
        Class<?> d = c;
        while (true) {
            if (d.isPrimitive()) {
                char car;
                if (d == Integer.TYPE) {
                    car = 'I';
                } else if (d == Void.TYPE) {
                    car = 'V';
                } else if (d == Boolean.TYPE) {
                    car = 'Z';
                } else if (d == Byte.TYPE) {
                    car = 'B';
                } else if (d == Character.TYPE) {
                    car = 'C';
                } else if (d == Short.TYPE) {
                    car = 'S';
                } else if (d == Double.TYPE) {
                    car = 'D';
                } else if (d == Float.TYPE) {
                    car = 'F';
                } else {
                    // Long is the only primitive not tested above, so it takes this final branch.
                    car = 'J';
                }
                buf.append(car);
                return;
            } else if (d.isArray()) {
                buf.append('[');
                d = d.getComponentType();
            } else {
                buf.append('L');
                String name = d.getName();
                int len = name.length();
                for (int i = 0; i < len; ++i) {
                    char car = name.charAt(i);
                    buf.append(car == '.' ? '/' : car);
                }
                buf.append(';');
                return;
            }
        }
    }

    /**
     * Works in two passes: the first counts arguments to size the array, the second parses each
     * one; a '[' is not counted because the element after it is, and an object is skipped up to
     * its ';'.
     */
    public static JvmType[] getArgumentTypes(final String methodDescriptor) {
        char[] buf = methodDescriptor.toCharArray();
        int off = 1;
        int size = 0;
        while (true) {
            char car = buf[off++];
            if (car == ')') {
                break;
            } else if (car == 'L') {
                while (buf[off++] != ';') {
                }
                ++size;
            } else if (car != '[') {
                ++size;
            }
        }

        JvmType[] args = new JvmType[size];
        off = 1;
        size = 0;
        while (buf[off] != ')') {
            args[size] = getType(buf, off);
            // Object slices exclude the 'L' and ';', so 2 is added to step past them; for
            // "(I[JLjava/lang/Object;)V" the steps are 1, 2 and 18.
            off += args[size].length + (args[size].sort == OBJECT ? 2 : 0);
            size += 1;
        }
        return args;
    }

    /**
     * Returns the argument slot count plus one, shifted left by 2 and ORed with the return slot
     * count: 0 for void, 2 for long or double, 1 otherwise.
     */
    public static int getArgumentsAndReturnSizes(final String desc) {
        int n = 1;
        int c = 1;
        while (true) {
            char car = desc.charAt(c++);
            if (car == ')') {
                car = desc.charAt(c);
                return n << 2
                        | (car == 'V' ? 0 : (car == 'D' || car == 'J' ? 2 : 1));
            } else if (car == 'L') {
                while (desc.charAt(c++) != ';') {
                }
                n += 1;
            } else if (car == '[') {
                while ((car = desc.charAt(c)) == '[') {
                    ++c;
                }
                if (car == 'D' || car == 'J') {
                    n -= 1;
                }
            } else if (car == 'D' || car == 'J') {
                n += 2;
            } else {
                n += 1;
            }
        }
    }

    public static String getDescriptor(final Class<?> c) {
        StringBuffer buf = new StringBuffer();
        appendDescriptor(buf, c);
        return buf.toString();
    }

    public static final int VOID = 0;
    public static final int BOOLEAN = 1;
    public static final int CHAR = 2;
    public static final int BYTE = 3;
    public static final int SHORT = 4;
    public static final int INT = 5;
    public static final int FLOAT = 6;
    public static final int LONG = 7;
    public static final int DOUBLE = 8;
    public static final int ARRAY = 9;
    public static final int OBJECT = 10;
    public static final int METHOD = 11;

    public static JvmType getTypeOfString(final String s) {
        return getType(s.toCharArray(), 0);
    }

    /**
     * Takes an internal name, not a descriptor: a leading '[' makes it an array over the whole
     * string, otherwise an object whose slice is the bare name.
     */
    public static JvmType getObjectType(final String internalName) {
        char[] buf = internalName.toCharArray();
        return new JvmType(buf[0] == '[' ? ARRAY : OBJECT, buf, 0, buf.length);
    }

    /**
     * Primitives map straight to the shared constants; other classes are turned into a descriptor
     * and parsed back.
     */
    public static JvmType getTypeOfClass(Class c) {
        if (c.isPrimitive()) {
            if (c == Integer.TYPE) {
                return INT_TYPE;
            } else if (c == Void.TYPE) {
                return VOID_TYPE;
            } else if (c == Boolean.TYPE) {
                return BOOLEAN_TYPE;
            } else if (c == Byte.TYPE) {
                return BYTE_TYPE;
            } else if (c == Character.TYPE) {
                return CHAR_TYPE;
            } else if (c == Short.TYPE) {
                return SHORT_TYPE;
            } else if (c == Double.TYPE) {
                return DOUBLE_TYPE;
            } else if (c == Float.TYPE) {
                return FLOAT_TYPE;
            } else {
                return LONG_TYPE;
            }
        }
        return JvmType.getTypeFromDescriptor(JvmType.getDescriptor(c));
    }

    public static JvmType getTypeFromDescriptor(String descriptor) {
        return getType(descriptor.toCharArray(), 0);
    }

    public final void appendTo(final StringBuffer buf) {
        // A null buffer marks a primitive constant, whose descriptor character is the top byte of
        // offset.
        if (buffer == null) {
            buf.append((char) ((offset & 0xFF000000) >>> 24));
        } else if (sort == OBJECT) {
            buf.append('L');
            buf.append(buffer, offset, length);
            buf.append(';');
        } else {
            buf.append(buffer, offset, length);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JvmType)) {
            return false;
        }
        JvmType t = (JvmType) o;
        if (sort != t.sort) {
            return false;
        }
        // Primitives are equal by sort alone; arrays, objects and methods must also match
        // character for character over their slices.
        if (sort >= ARRAY) {
            if (length != t.length) {
                return false;
            }
            for (int i = offset, j = t.offset, end = i + length; i < end; i++, j++) {
                if (buffer[i] != t.buffer[j]) {
                    return false;
                }
            }
        }
        return true;
    }

    public String getClassName() {
        switch (sort) {
            case VOID:
                return "void";
            case BOOLEAN:
                return "boolean";
            case CHAR:
                return "char";
            case BYTE:
                return "byte";
            case SHORT:
                return "short";
            case INT:
                return "int";
            case FLOAT:
                return "float";
            case LONG:
                return "long";
            case DOUBLE:
                return "double";
            case ARRAY:
                // The element's name plus one "[]" per dimension, e.g. "[[I" gives "int[][]".
                StringBuffer sb = new StringBuffer(getElementType().getClassName());
                for (int i = getDimensions(); i > 0; --i) {
                    sb.append("[]");
                }
                return sb.toString();
            case OBJECT:
                return new String(buffer, offset, length).replace('/', '.');
            // Methods have no class name and yield null.
            default:
                return null;
        }
    }

    public String toDescriptor() {
        final StringBuffer buf = new StringBuffer();
        appendTo(buf);
        return buf.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal values hash equally.
        int hc = 13 * sort;
        if (sort >= ARRAY) {
            for (int i = offset, end = i + length; i < end; i++) {
                hc = 17 * (hc + buffer[i]);
            }
        }
        return hc;
    }

    /**
     * Counts the leading '[' characters, starting at 1 on the basis that offset points at a '[';
     * meaningful only for arrays.
     */
    public int getDimensions() {
        int i = 1;
        while (buffer[offset + i] == '[') {
            ++i;
        }
        return i;
    }

    public JvmType getElementType() {
        return getType(buffer, offset + getDimensions());
    }

    /**
     * For an object this is the bare name such as "java/lang/String"; for an array it is the full
     * descriptor.
     */
    public String getInternalName() {
        return new String(buffer, offset, length);
    }

    public int getSort() {
        return sort;
    }

    @Override
    public String toString() {
        return toDescriptor();
    }
}
