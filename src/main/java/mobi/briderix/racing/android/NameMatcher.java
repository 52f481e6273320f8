package mobi.briderix.racing.android;

/**
 * Accepts items whose type name equals the given name, ignoring case.
 */
public class NameMatcher implements Filter2<TypedIdentifiable>  {
	
	public final String name;
	
	/**
	 * Instantiates a new name matcher.
	 *
	 * @param name the name
	 */
	public NameMatcher(String name){
		this.name = name;
	}

	@Override
	public boolean accept(TypedIdentifiable arg) {
		// A null type name throws. A null name never matches.
		return arg.getTypeName().equalsIgnoreCase(name);
	}
}
