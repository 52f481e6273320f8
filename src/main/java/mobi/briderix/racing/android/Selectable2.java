package mobi.briderix.racing.android;

public interface Selectable2 extends u21 {

}
