/*
 * Serializes annotation element values into byte buffers as tagged entries, resolving names,
 * descriptors and constants through a shared ConstantPool. Each writer appends its elements to
 * buffer and counts them in size. A nested annotation or array gets a child writer that shares the
 * same buffer and, in visitEnd, patches its element count into a two-byte placeholder at offset.
 * Top-level writers are chained through next; put and putAnnotations walk that chain, call
 * visitEnd on each, and copy the buffers out in reverse chain order behind a length and a count.
 */
package mobi.briderix.racing.android;

public final class AnnotationWriter extends AnnotationEmitter {
    public final ConstantPool constPool;
    /**
     * When true, each element is preceded by the constant-pool index of its name; array children
     * are created with false because array items carry no name.
     */
    public final boolean named;
    public final ByteVector buffer;
    /**
     * The buffer and byte position of the two-byte element count that visitEnd fills in;
     * parentBuffer is null when there is no count to patch.
     */
    public final ByteVector parentBuffer;
    public final int offset;
    /**
     * Number of elements written so far, which visitEnd stores into the parent placeholder.
     */
    public int size;

    /**
     * next links writers into the list that put and putAnnotations emit; prev is rebuilt by those
     * methods as a back link so the list can be walked from its last writer.
     */
    public AnnotationWriter next;
    public AnnotationWriter prev;

    public AnnotationWriter(final ConstantPool constPool, final boolean named,
                     final ByteVector output,
                     final ByteVector parentOutput,
                     final int offset) {
        super(262144);
        this.constPool= constPool;
        this.named = named;
        this.buffer = output;
        this.parentBuffer = parentOutput;
        this.offset = offset;
    }

    public static void putAnnotations(final AnnotationWriter[] annotations,
                                      final int startOffset,
                                      final ByteVector output) {
        // one byte for the array count plus a two-byte count per array
        int exceptionTypeAnnotationsOffset = 1 + 2 * (annotations.length - startOffset);
        // For example, two entries from startOffset, one list of 10 buffer bytes and one null,
        // give 1 + 2*2 + 10 = 15; a null entry adds no bytes but still gets its two-byte count.
        for (int i = startOffset; i < annotations.length; ++i) {
            exceptionTypeAnnotationsOffset +=
                    annotations[i] == null ? 0 : annotations[i].getSize();
        }
        // The int written first counts everything after itself: the array count byte, each
        // two-byte list count and all buffer bytes.
        output
                .putInt(exceptionTypeAnnotationsOffset)
                .putByte(annotations.length - startOffset);
        for (int i = startOffset; i < annotations.length; ++i) {
            AnnotationWriter typeAnnotation = annotations[i];
            int visibleAnnotationsCount;
            AnnotationWriter tail = null;
            AnnotationWriter next;

            // Walks one list forward, closing each writer so its count is patched and threading
            // prev links; afterwards tail is the last writer, or null for an empty entry, which
            // then emits a count of 0.
            for (visibleAnnotationsCount = 0; typeAnnotation != null; typeAnnotation = next) {
                visibleAnnotationsCount++;
                typeAnnotation.visitEnd();
                typeAnnotation.prev = tail;
                next = typeAnnotation.next;
                tail = typeAnnotation;
            }

            // Copies buffers from the tail back to the head, so a list A, B, C is written as C, B,
            // A.
            for (output.putShort(visibleAnnotationsCount); tail != null; tail = tail.prev) {
                output.putByteArray(tail.buffer.data, 0, tail.buffer.length);
            }
        }
    }

    // element value tags are the character codes of their type letters
    @Override
    public void visitValue(final String name, final Object value) {
        // Each call adds exactly one element to the count, even for an array value whose items
        // follow inline.
        ++size;
        if (named) {
            buffer.putShort(constPool.utf8Index(name));
        }
        if (value instanceof String) {
            buffer.put12('s', constPool.utf8Index((String)value));
        } else if (value instanceof Byte) {
            buffer.put12('B', constPool.newInteger(((Byte)value).byteValue()).index);
        } else if (value instanceof Boolean) {
            final int boolValue = ((Boolean) value).booleanValue() ? 1: 0;
            buffer.put12('Z', constPool.newInteger(boolValue).index);
        } else if (value instanceof Character) {
            buffer.put12('C', constPool.newInteger(((Character)value).charValue()).index);
        } else if (value instanceof Short) {
            buffer.put12('S', constPool.newInteger(((Short)value).shortValue()).index);
        } else if (value instanceof JvmType) {
            buffer.put12('c', constPool.utf8Index(((JvmType)value).toDescriptor()));
        } else if (value instanceof byte[]) {
            // Primitive arrays are written inline as '[' with the item count, then one tagged
            // constant per item; no child writer is involved.
            final byte[] v = (byte[])value;
            buffer.put12('[', v.length);
            for (byte aV : v) {
                buffer.put12('B', constPool.newInteger(aV).index);
            }
        } else if (value instanceof boolean[]) {
            final boolean[] v = (boolean[]) value;
            buffer.put12('[', v.length);
            for (boolean aV : v) {
                buffer.put12('Z', constPool.newInteger(aV ? 1 : 0).index);
            }
        } else if (value instanceof short[]) {
            final short[] v = (short[])value;
            buffer.put12('[', v.length);
            for (short aV : v) {
                buffer.put12('S', constPool.newInteger(aV).index);
            }
        } else if (value instanceof char[]) {
            final char[] v = (char[])value;
            buffer.put12('[', v.length);
            for (char aV : v) {
                buffer.put12('C', constPool.newInteger(aV).index);
            }
        } else if (value instanceof int[]) {
            final int[] v = (int[])value;
            buffer.put12('[', v.length);
            for (int aV : v) {
                buffer.put12('I', constPool.newInteger(aV).index);
            }
        } else if (value instanceof long[]) {
            final long[] v = (long[])value;
            buffer.put12('[', v.length);
            for (long aV : v) {
                buffer.put12('J', constPool.newLong(aV).index);
            }
        } else if (value instanceof float[]) {
            final float[] v = (float[])value;
            buffer.put12('[', v.length);
            for (float aV : v) {
                buffer.put12('F', constPool.newFloat(aV).index);
            }
        } else if (value instanceof double[]) {
            final double[] v = (double[])value;
            buffer.put12('[', v.length);
            for (double aV : v) {
                buffer.put12('D', constPool.newDouble(aV).index);
            }
        } else {
            // Any other value goes through newConstant, and the entry's tag selects the tag letter
            // from the lookup string by position.
            final ConstantEntry constant = constPool.newConstant(value);
            buffer.put12(".s.IFJDCS".charAt(constant.tag), constant.index);
        }
    }

    @Override
    public AnnotationEmitter visitAnnotation(final String name, final String descriptor) {
        ++size;
        if (named) {
            buffer.putShort(constPool.utf8Index(name));
        }

        // Writes the '@' tag and the type index, then a zero placeholder for the member count; the
        // child's offset points at those last two bytes.
        buffer.put12('@', constPool.utf8Index(descriptor)).putShort(0);
        // The child writes its members into this same buffer, so its visitEnd must be called
        // before more elements are added here, or the placeholder stays 0 and the bytes mix.
        return new AnnotationWriter(constPool, true, buffer, buffer, buffer.length - 2);
    }

    @Override
    public AnnotationEmitter visitArray(final String name) {
        ++size;
        if (named) {
            buffer.putShort(constPool.utf8Index(name));
        }
        // Same placeholder scheme as visitAnnotation; the child is unnamed because array items
        // have no names.
        buffer.put12('[', 0);
        return new AnnotationWriter(constPool, false, buffer, buffer, buffer.length - 2);
    }

    @Override
    public void visitEnd() {
        if (parentBuffer != null) {
            final byte[] data = parentBuffer.data;
            // Stores size big-endian, high byte first: 300 elements become 1 then 44. Counts above
            // 65535 lose their high bits.
            data[offset] = (byte)(size >>> 8);
            data[offset + 1] = (byte)size;
        }
    }

    @Override
    public void visitEnum(final String name, final String descriptor, final String value) {
        ++size;
        if (named) {
            buffer.putShort(constPool.utf8Index(name));
        }
        // An enum constant takes the 'e' tag with the type descriptor index, followed by the index
        // of the constant's name.
        buffer
                .put12('e', constPool.utf8Index(descriptor))
                .putShort(constPool.utf8Index(value));
    }

    public int getSize() {
        // Sums only raw buffer lengths along next; putAnnotations adds the two-byte list counts
        // itself.
        int size = 0;
        AnnotationWriter annotation = this;
        while (annotation != null) {
            size += annotation.buffer.length;
            annotation = annotation.next;
        }
        return size;
    }

    public void put(final ByteVector output) {
        int annotationsCount = 0;
        // Starts at 2 to cover the two-byte count written after the int length.
        int annotationsLength = 2;
        AnnotationWriter annotation = this;
        AnnotationWriter head = null;
        AnnotationWriter next;

        // Same forward walk as putAnnotations: count, add lengths, close each writer and build
        // prev links, so head ends as the last writer.
        while (annotation != null) {
            ++annotationsCount;
            annotationsLength += annotation.buffer.length;
            annotation.visitEnd();
            annotation.prev = head;
            head = annotation;
            next = annotation.next;
            annotation = next;
        }

        output.putInt(annotationsLength);
        output.putShort(annotationsCount);
        annotation = head;
        // Emits from the last writer back to this one, reversing the next order.
        while (annotation != null) {
            output.putByteArray(annotation.buffer.data, 0, annotation.buffer.length);
            annotation = annotation.prev;
        }
    }
}
