package mobi.briderix.racing.android;

/**
 * Annotation giving a field's protobuf tag and its integer encoding, which is DEFAULT unless set.
 */
public @interface ProtoField {
    IntEncoding intEncoding() default IntEncoding.DEFAULT;

    int tag();

    public static enum IntEncoding {
        DEFAULT,
        SIGNED,
        FIXED
    }
}
