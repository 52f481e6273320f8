package mobi.briderix.racing.android;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.Attribute;

/**
 * Base class which holds a reference to a delegate visitor to which the calls are
 * passed on, and implements a pass-through for all methods.
 */
public abstract class DelegatingVisitor {
  /**
   * Stored as given. This class never reads it.
   */
  public final int api;
  /**
   * May be null. Then every call does nothing, and the methods that return visitors return null.
   */
  public DelegatingVisitor delegate;

  /**
   * Creates a visitor without a delegate.
   */
  public DelegatingVisitor(int api) {
    this(api, null);
  }

  /**
   * Creates a visitor which passes its calls on to the given delegate.
   * @param delegate The delegate.
   */
  public DelegatingVisitor(int api, DelegatingVisitor delegate) {
    this.api = api;
    this.delegate = delegate;
  }

  public void visit(
          int version,
          int access,
          String name,
          String signature,
          String superName,
          String[] interfaces
  ) {
    if (delegate != null) delegate.visit(version, access, name, signature, superName, interfaces);
  }

  public void visitSource(String source, String debug) {
    if (delegate != null) delegate.visitSource(source, debug);
  }

  public void visitOuterClass(String owner, String name, String descriptor) {
    if (delegate != null) delegate.visitOuterClass(owner, name, descriptor);
  }

  /**
   * Callers get the delegate's result unchanged, or null when there is no delegate, and must
   * handle null.
   */
  public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
    if (delegate != null) return delegate.visitAnnotation(descriptor, visible);
    return null;
  }

  public void visitAttribute(Attribute attribute) {
    if (delegate != null) delegate.visitAttribute(attribute);
  }

  public void visitInnerClass(String name, String outerName, String innerName, int access) {
    if (delegate != null) delegate.visitInnerClass(name, outerName, innerName, access);
  }

  /**
   * Same rule: returns null without a delegate.
   */
  public ChainedHandler visitField(
          int access,
          String name,
          String descriptor,
          String signature,
          Object value
  ) {
    if (delegate != null) return delegate.visitField(access, name, descriptor, signature, value);
    return null;
  }

  /**
   * Same rule: returns null without a delegate.
   */
  public DelegatingEmitter visitMethod(
          int access,
          String name,
          String descriptor,
          String signature,
          String[] exceptions
  ) {
    if (delegate != null) return delegate.visitMethod(access, name, descriptor, signature, exceptions);
    return null;
  }

  public void visitEnd() {
    if (delegate != null) delegate.visitEnd();
  }
}
