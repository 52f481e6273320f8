/*
 * Social login data: a SocialUser plus a token and a format version. checkData accepts it only
 * when the social type and id are set and the version is at least 1.
 */
package mobi.sr.game.platform.v2.social;

/**
 * Данные авторизации в соц.сети.
 */
public class SocialData extends SocialUser {
    private static final int VERSION = 1;

    private String token;

    /// Версия.
    private int version;

    public SocialData() {
        this.token = null;
        // A new object takes VERSION, 1, so checkData then depends only on the type and id.
        this.version = VERSION;
    }

    /**
     * Проверка корректности данных.
     * 
     * @return true, если данные верные.
     */
    public boolean checkData() {
        if (getSocialType() == null) {
            return false;
        }

        if (getId() == null) {
            return false;
        }

        return this.version >= 1;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "SocialData{" +
                "token='" + token + '\'' +
                ", version=" + version +
                "} " + super.toString();
    }
}
