package mobi.briderix.racing.android;

/**
 * Node of a singly linked attribute list. This base class keeps the content as raw bytes and
 * writes them back unchanged.
 */
public class Attribute {

  /**
   * The type of this attribute.
   */
  public final String type;

  /**
   * The raw content of this attribute.
   */
  public byte[] content;

  /**
   * The next attribute in this attribute list. May be <tt>null</tt>.
   */
  public Attribute next;

  /**
   * Constructs a new empty attribute.
   * 
   * @param type
   *          the type of the attribute.
   */
  public Attribute(final String type) {
    this.type = type;
  }

  /**
   * Returns the number of attributes in this attribute list.
   * 
   * @return the number of attributes in this attribute list.
   */
  public final int getCount() {
    int count = 0;
    // The count includes this node, so it is never less than 1.
    for (Attribute attr = this; attr != null; attr = attr.next) {
      count++;
    }
    return count;
  }

  /**
   * Returns <tt>true</tt> if this type of attribute is a Code attribute.
   * The default implementation of this method always returns <tt>false</tt>.
   * 
   * @return <tt>true</tt> if this type of attribute is a Code attribute.
   */
  public boolean isCodeAttribute() {
    return false;
  }

  /**
   * Returns the labels corresponding to this attribute. The default
   * implementation of this method always returns <tt>null</tt>.
   * 
   * @return the labels corresponding to this attribute, or <tt>null</tt>.
   */
  public CodeLabel[] getLabels() {
    return null;
  }

  /**
   * Reads a {@link #type type} attribute. Returns a <i>new</i>
   * {@link Attribute} object of the same type whose content is the
   * <tt>len</tt> bytes starting at the given offset in the given class reader.
   * 
   * @param cr
   *          the class that contains the attribute to be read.
   * @param off
   *          index of the first byte of the attribute's content in
   *          {@link ClassReader#buffer cr.buffer}.
   * @param len
   *          the length of the attribute's content.
   * @param buf
   *          a character buffer, not used by this implementation.
   * @param codeOff
   *          index of the first byte of code's attribute content, not used by
   *          this implementation.
   * @param labels
   *          the labels of the method's code, not used by this implementation.
   * @return a <i>new</i> {@link Attribute} object corresponding to the given
   *         bytes.
   */
  public Attribute read(final ClassReader cr, final int off, final int len, final char[] buf, final int codeOff, final CodeLabel[] labels) {
    // Each read returns a fresh Attribute whose content is copied out of cr.buffer. Later changes
    // to the buffer do not reach it.
    final Attribute attr = new Attribute(type);
    attr.content = new byte[len];
    System.arraycopy(cr.buffer, off, attr.content, 0, len);
    return attr;
  }

  /**
   * Returns the byte array form of this attribute.
   * 
   * @param cw
   *          the class to which this attribute must be added.
   * @param code
   *          the bytecode of the method corresponding to this code attribute, or
   *          <tt>null</tt> if this attribute is not a Code attribute.
   * @param len
   *          the length of the bytecode of the method corresponding to this code
   *          attribute.
   * @param maxStack
   *          the maximum stack size of the method corresponding to this code
   *          attribute, or -1 if this attribute is not a Code attribute.
   * @param maxLocals
   *          the maximum number of local variables of the method corresponding
   *          to this code attribute, or -1 if this attribute is not a Code
   *          attribute.
   * @return the byte array form of this attribute.
   */
  public ByteVector write(final ClassWriter cw, final byte[] code, final int len, final int maxStack, final int maxLocals) {
    ByteVector v = new ByteVector();
    // The returned vector shares the content array rather than copying it. A null content fails
    // here on content.length.
    v.data = content;
    v.length = content.length;
    return v;
  }

  /**
   * Returns the size of all the attributes in this attribute list.
   * 
   * @param cw
   *          the class writer to be used to convert the attributes into byte
   *          arrays, with the {@link #write write} method.
   * @param code
   *          the bytecode of the method corresponding to these code attributes,
   *          or <tt>null</tt> if these attributes are not Code attributes.
   * @param len
   *          the length of the bytecode of the method corresponding to these
   *          code attributes.
   * @param maxStack
   *          the maximum stack size of the method corresponding to these code
   *          attributes, or -1 if these attributes are not Code attributes.
   * @param maxLocals
   *          the maximum number of local variables of the method corresponding
   *          to these code attributes, or -1 if these attributes are not Code
   *          attributes.
   * @return the size of all the attributes in this attribute list. This size
   *         includes the size of the attribute headers.
   */
  public final int computeSize(final ClassWriter cw, final byte[] code, final int len, final int maxStack, final int maxLocals) {
    Attribute attr = this;
    int size = 0;
    while (attr != null) {
      // Called here for its side effect of registering the type name before putAttributes writes
      // its index.
      cw.newUTF8(attr.type);
      // Each attribute adds a 6-byte header: a 2-byte name index plus a 4-byte length. For
      // example, 10 bytes of content count as 16. write is called again in putAttributes, so both
      // calls must give the same length.
      size += attr.write(cw, code, len, maxStack, maxLocals).length + 6;
      attr = attr.next;
    }
    return size;
  }

  /**
   * Writes all the attributes of this attribute list in the given byte vector.
   * 
   * @param cw
   *          the class writer to be used to convert the attributes into byte
   *          arrays, with the {@link #write write} method.
   * @param code
   *          the bytecode of the method corresponding to these code attributes,
   *          or <tt>null</tt> if these attributes are not Code attributes.
   * @param len
   *          the length of the bytecode of the method corresponding to these
   *          code attributes.
   * @param maxStack
   *          the maximum stack size of the method corresponding to these code
   *          attributes, or -1 if these attributes are not Code attributes.
   * @param maxLocals
   *          the maximum number of local variables of the method corresponding
   *          to these code attributes, or -1 if these attributes are not Code
   *          attributes.
   * @param out
   *          where the attributes must be written.
   */
  public final void putAttributes(final ClassWriter cw, final byte[] code, final int len, final int maxStack, final int maxLocals, final ByteVector out) {
    Attribute attr = this;
    while (attr != null) {
      ByteVector b = attr.write(cw, code, len, maxStack, maxLocals);
      // The header layout matches the 6 bytes counted in computeSize: a short name index, then an
      // int length, then the data.
      out.putShort(cw.newUTF8(attr.type)).putInt(b.length);
      out.putByteArray(b.data, 0, b.length);
      attr = attr.next;
    }
  }
}
