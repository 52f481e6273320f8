/*
 * Handlers linked through parent form a chain. By default find, dispatch and flush pass each call
 * up to the parent, and find gives null once no parent remains.
 */
package mobi.briderix.racing.android;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.Attribute;

public abstract class ChainedHandler
{
	public final int id;
	public ChainedHandler parent;

	public ChainedHandler(int id)
	{
		this(id, null);
	}

	public ChainedHandler(int id, ChainedHandler parent)
	{
		super();
		this.id = id;
		this.parent = parent;
	}

	/**
	 * Delegates the lookup to the parent handler, if any.
	 */
	public AnnotationVisitor find(String urnValue, boolean seeNext)
	{
		// Subclasses that override find can call this to fall back to the chain.
		if (parent != null)
			return parent.find(urnValue, seeNext);
		return null;
	}

	public void dispatch(Attribute attribute)
	{
		if (parent != null)
			parent.dispatch(attribute);
	}

	public void flush()
	{
		if (parent != null)
			parent.flush();
	}
}
