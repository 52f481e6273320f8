/*
 * Forwards every emission call (annotations, attributes, frames, instructions, labels, line
 * numbers, local variables, switches, try/catch blocks and stack limits) to an optional next
 * emitter, so a subclass can override only the calls it needs and let the rest pass down the
 * chain. Instances form a singly linked chain through the mutable delegate field, and a call
 * travels along it until a subclass stops it or the chain ends. With no delegate, the void calls
 * do nothing and the three annotation calls return null.
 */
package mobi.briderix.racing.android;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.Attribute;
import org.objectweb.asm.Handle;
import org.objectweb.asm.Label;

/**
 * Base class that does nothing except forward every call to the next
 * instance in the chain, if one is set.
 */
public abstract class DelegatingEmitter {
    /**
     * Set once by the constructor and fixed for the object's lifetime; the forwarding methods
     * below pass calls on regardless of its value.
     */
    public final int DELEGATE_FLAGS;
    /**
     * Public and non-final, so the chain can be rewired after construction; null ends the chain.
     * Calls made after a reassignment go to the new target, while earlier ones went to the old
     * one.
     */
    public DelegatingEmitter delegate;

    /**
     * Creates an instance with no delegate.
     *
     * @param flags value stored in {@link #DELEGATE_FLAGS}.
     */
    public DelegatingEmitter(int flags) {
        // Same as the two-argument form with a null delegate, so every call on this instance is a
        // no-op until delegate is set.
        this(flags, null);
    }

    /**
     * Creates an instance that forwards its calls to the given delegate.
     *
     * @param flags value stored in {@link #DELEGATE_FLAGS}.
     * @param delegate next instance in the chain, may be null.
     */
    public DelegatingEmitter(int flags, DelegatingEmitter delegate) {
        this.DELEGATE_FLAGS = flags;
        this.delegate = delegate;
    }

    /**
     * Returns the delegate's visitor, or null when there is no delegate, so callers must check for
     * null before visiting. A subclass that overrides any method here and still wants later links
     * to see the call must call super or the delegate itself; otherwise the chain stops at that
     * subclass.
     */
    public AnnotationVisitor addAnnotation(String desc, boolean visible) {
        if (delegate != null)
            return delegate.addAnnotation(desc, visible);
        return null;
    }

    public AnnotationVisitor addDefaultAnnotation() {
        if (delegate != null)
            return delegate.addDefaultAnnotation();
        return null;
    }

    public void addAttribute(Attribute attribute) {
        if (delegate != null)
            delegate.addAttribute(attribute);
    }

    public void beginCode() {
        if (delegate != null)
            delegate.beginCode();
    }

    public void finish() {
        if (delegate != null)
            delegate.finish();
    }

    /**
     * The local and stack arrays are handed on as the same references, so every link sees and can
     * alter one shared pair of arrays.
     */
    public void addFrame(int type, int nLocal, Object[] local, int nStack,
                         Object[] stack) {
        if (delegate != null)
            delegate.addFrame(type, nLocal, local, nStack, stack);
    }

    public void addFieldInstruction(int opcode, String owner, String name,
                                    String desc) {
        if (delegate != null)
            delegate.addFieldInstruction(opcode, owner, name, desc);
    }

    public void addIntOperand(int opcode, int operand) {
        if (delegate != null)
            delegate.addIntOperand(opcode, operand);
    }

    public void addOpcode(int opcode) {
        if (delegate != null)
            delegate.addOpcode(opcode);
    }

    public void addVarInstruction(int opcode, int variable) {
        if (delegate != null)
            delegate.addVarInstruction(opcode, variable);
    }

    /**
     * Passing bsmArgs to another varargs method hands over the same array rather than wrapping it,
     * so the delegate gets exactly the arguments given here.
     */
    public void addInvokeDynamic(String name, String desc, Handle bsm, Object... bsmArgs) {
        if (delegate != null)
            delegate.addInvokeDynamic(name, desc, bsm, bsmArgs);
    }

    public void addJump(int opcode, Label label) {
        if (delegate != null)
            delegate.addJump(opcode, label);
    }

    public void addLabel(Label label) {
        if (delegate != null)
            delegate.addLabel(label);
    }

    public void addConstant(Object constant) {
        if (delegate != null)
            delegate.addConstant(constant);
    }

    public void addLineNumber(int lineNumber, Label start) {
        if (delegate != null)
            delegate.addLineNumber(lineNumber, start);
    }

    public void addLocalVariable(String name, String desc, String signature,
                                 Label start, Label end, int index) {
        if (delegate != null)
            delegate.addLocalVariable(name, desc, signature, start, end, index);
    }

    public void addLookupSwitch(Label defaultLabel, int[] keys,
                                Label[] labels) {
        if (delegate != null)
            delegate.addLookupSwitch(defaultLabel, keys, labels);
    }

    public void addIinc(int variable, int increment) {
        if (delegate != null)
            delegate.addIinc(variable, increment);
    }

    public void addMethodInstruction(int opcode, String owner, String name,
                                     String desc) {
        if (delegate != null)
            delegate.addMethodInstruction(opcode, owner, name, desc);
    }

    public void addMultiArrayInstruction(String desc, int dims) {
        if (delegate != null)
            delegate.addMultiArrayInstruction(desc, dims);
    }

    public AnnotationVisitor addParameterAnnotation(int parameter, String desc,
                                                    boolean visible) {
        if (delegate != null)
            return delegate.addParameterAnnotation(parameter, desc, visible);
        return null;
    }

    /**
     * As with addInvokeDynamic, the labels array passes through unchanged instead of being wrapped
     * in a one-element array.
     */
    public void addTableSwitch(int min, int max, Label defaultLabel,
                               Label... labels) {
        if (delegate != null)
            delegate.addTableSwitch(min, max, defaultLabel, labels);
    }

    public void addTryCatchBlock(Label start, Label end,
                                 Label handler, String type) {
        if (delegate != null)
            delegate.addTryCatchBlock(start, end, handler, type);
    }

    public void addTypeInstruction(int opcode, String desc) {
        if (delegate != null)
            delegate.addTypeInstruction(opcode, desc);
    }

    /**
     * Limits are forwarded as given; no link in this base class checks or adjusts them.
     */
    public void setStackLimits(int maxStack, int maxLocals) {
        if (delegate != null)
            delegate.setStackLimits(maxStack, maxLocals);
    }
}
