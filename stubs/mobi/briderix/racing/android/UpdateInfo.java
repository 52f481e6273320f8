// Stand-in for Play Core's AppUpdateInfo (com.google.android.play.core.appupdate.AppUpdateInfo):
// the answer of one in-app update check, its available version code and update availability
// (1 none, 2 available, 3 developer-triggered update in progress). Called members only.
package mobi.briderix.racing.android;

public class UpdateInfo {

    public final int versionCode;
    public final int availability;

    public UpdateInfo(int versionCode, int availability) {
        this.versionCode = versionCode;
        this.availability = availability;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getAvailability() {
        return availability;
    }
}
