/*
 * Pairs a LinkType, Link or Unlink, with a target string; both fields are public and mutable.
 */
package mobi.briderix.racing.android;

public class LinkEntry {

	public enum LinkType {
		Link, Unlink
	}

	public LinkType type;
	public String target;

	public LinkEntry(LinkType type, String target) {
		this.type = type;
		this.target = target;
	}

	public LinkType getType() {
		return type;
	}

	public String getTarget() {
		return target;
	}
}
