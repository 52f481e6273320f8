/*
 * Reads and writes Collections as a length followed by their elements. The element codec is chosen
 * in this order: one fixed through setElementType, else one for the generic element class captured
 * by onAttach, else none, in which case each element is handled as a full object. When a codec is
 * known, useSerializer chooses between the element methods and their raw variants. The
 * CollectionElement annotation carries an element class, a nullability flag and a codec class for
 * fields.
 */
package mobi.briderix.racing.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Serializes objects that implement the {@link Collection} interface.
 */
public class CollectionSerializer extends Codec<Collection> {
    public Class elementClass;
    public Codec elementSerializer;
    public boolean useSerializer = true;
    // Element class taken from the generic type arguments; used for the next read or write only.
    public Class pendingClass;

    public CollectionSerializer () {
    }

    public CollectionSerializer (Class elementType, Codec elementSerializer) {
        setElementType(elementType, elementSerializer);
    }

    public CollectionSerializer (Class elementType, Codec elementSerializer, boolean useSerializer) {
        setElementType(elementType, elementSerializer);
        this.useSerializer = useSerializer;
    }

    /**
     * Clears any earlier value, then keeps the first generic type argument only when the
     * serializer supports it. With no arguments, the field stays null.
     */
    @Override
    public void onAttach(BinarySerializer t, Class[] types) {
        pendingClass = null;
        if (types != null && types.length > 0 && t.supports(types[0])) {
            pendingClass = types[0];
        }
    }

    /**
     * Override point for building the empty collection; by default the serializer instantiates the
     * requested type.
     */
    public Collection createCollection (BinarySerializer t, ByteArrayReader input, Class<Collection> type) {
        return t.newInstance(type);
    }

    @Override
    public Collection create (BinarySerializer t, ByteArrayReader input, Class<Collection> type) {
        Collection object = createCollection(t, input, type);
        // Registered before any element is read, so references met while reading the elements can
        // point to this collection.
        t.addReference(object);
        int length = input.readLength(true);
        // Pre-sizes an ArrayList to the stored length, so adding the elements does not need to
        // grow it.
        if (object instanceof ArrayList) ((ArrayList) object).ensureCapacity(length);

        Class elementClass = this.elementClass;
        Codec elementSerializer = this.elementSerializer;

        // A codec set through setElementType takes priority over the captured class. Either way,
        // pendingClass is cleared so it cannot affect the next call.
        if (pendingClass != null) {
            if (elementSerializer == null) {
                elementClass = pendingClass;
                elementSerializer = t.getSerializer(pendingClass);
            }

            pendingClass = null;
        }

        // Each branch mirrors one in update, so writer and reader must share the same codec and
        // useSerializer setting or the stream is misread.
        if (elementSerializer != null) {
            if (useSerializer) {
                for (int i = 0; i < length; i++)
                    object.add(t.readElement(input, elementClass, elementSerializer));
            } else {
                for (int i = 0; i < length; i++)
                    object.add(t.readElementRaw(input, elementClass, elementSerializer));
            }
        } else {
            for (int i = 0; i < length; i++)
                object.add(t.readObject(input));
        }

        return object;
    }

    /**
     * Sets the type of elements in the collection and the serializer used for them.
     */
    public void setElementType (Class elementClass, Codec elementSerializer) {
        this.elementClass = elementClass;
        this.elementSerializer = elementSerializer;
    }

    public void setUseSerializer (boolean useSerializer) {
        this.useSerializer = useSerializer;
    }

    @Override
    public void update (BinarySerializer t, BinaryWriter output, Collection object) {
        // The length goes first; create reads it back with readLength using the same flag.
        int length = object.size();
        output.writeLength(length, true);
        Codec elementSerializer = this.elementSerializer;

        // Unlike create, only the codec is resolved here, because writing needs no element class.
        if (pendingClass != null) {
            if (elementSerializer == null)
                elementSerializer = t.getSerializer(pendingClass);

            pendingClass = null;
        }

        if (elementSerializer != null) {
            if (useSerializer) {
                for (Object element : object)
                    t.writeElement(output, element, elementSerializer);
            } else {
                for (Object element : object)
                    t.writeElementRaw(output, element, elementSerializer);
            }
        } else {
            for (Object element : object)
                t.writeObject(output, element);
        }
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CollectionElement {
        Class<?> elementClass() default Object.class;

        boolean elementsCanBeNull() default true;

        Class<? extends Codec> elementSerializer() default Codec.class;
    }
}
