/*
 * A named view module that places one submit button, centered vertically, with 30 units of right
 * padding.
 */
package mobi.briderix.racing.android;

public class ContentPanel2 extends ViewModule {
	public final SubmitButton content;

	public ContentPanel2(String name, ViewModule.ViewModuleBuilder builder, SubmitButton content) {
		super(name, builder);
		this.content = content;
		this.add(content).padRight(30f).expandY().center();
	}
}
