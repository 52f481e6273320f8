package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

public class Scope2 {

	/** Maps variable names to their types. */
	public Map<String, Class> bindings;
	/** The parent scope. */
	public Scope2 parent;

	public Scope2() {
		bindings = new HashMap<>();
		parent = null;
	}

	/**
	 * Binds the variable with the given name to the given type.
	 *
	 * @param varname
	 *            the variable name.
	 * @param type
	 *            the type.
	 */
	public void bind(String varname, Class type) {
		bindings.put(varname, type);
	}

	/**
	 * Gets the type the variable with the given name is bound to, if any. If
	 * the variable itself is not found, the parents are searched.
	 *
	 * @param varname
	 *            the variable name.
	 * @return the type.
	 */
	public Class lookup(String varname) {
		// A name bound to null here counts as unbound, so the search goes on up the parent chain.
		Class type = bindings.get(varname);

		if (type == null && parent != null)
			type = parent.lookup(varname);

		return type;
	}

	/**
	 * Gets the bindings of this scope.
	 *
	 * @return the bindings of this scope.
	 */
	public Map<String, Class> getBindings() {
		// Returns the live map, not a copy, so changes made through it alter this scope.
		return bindings;
	}

	/**
	 * Gets the parent scope.
	 *
	 * @return the parent scope.
	 */
	public Scope2 getParent() {
		return parent;
	}

	/**
	 * Clears the parent scope.
	 */
	public void clearParent() {
		parent = null;
	}

	/**
	 * Sets the parent scope.
	 *
	 * @param parent
	 *            the parent scope.
	 */
	public void setParent(Scope2 parent) {
		// A parent given to the constructor counts as set too. Only clearParent() allows another
		// call.
		if (this.parent != null)
			throw new IllegalStateException("Parent scope can be set just once");

		this.parent = parent;
	}

	@Override
	public String toString() {
		return bindings.toString();
	}

	public Scope2(Map<String, Class> bindings) {
		// Copies the map, so later changes to the argument do not reach this scope.
		this.bindings = new HashMap<>(bindings);
		parent = null;
	}

	/**
	 * Creates a hierarchical scope.
	 *
	 * @param parent
	 *            the parent scope. This one will not be modified.
	 */
	public Scope2(Scope2 parent) {
		bindings = new HashMap<>();
		this.parent = parent;
	}

}
