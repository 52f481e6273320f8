package mobi.briderix.racing.android;

public interface StatusListener
    extends u21 {

}
