/*
 * Abstract ProfileData decorator that passes each method it implements straight to the wrapped
 * delegate, so subclasses override only the calls they need to alter. equals and toString also go
 * to the delegate, so the wrapper prints the delegate's text and compares as the delegate does.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public abstract class ForwardingTimeline implements ProfileData {
    public final ProfileData delegate;

    public ForwardingTimeline(ProfileData delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setBalance(long value) {
        this.delegate.setBalance(value);
    }

    @Override
    public UserInfo getState() {
        return this.delegate.getState();
    }

    @Override
    public void setRank(long value) {
        this.delegate.setRank(value);
    }

    @Override
    public String getName() {
        return this.delegate.getName();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits first. Anything else is judged by the delegate's equals, so
        // wrapper.equals(delegate) holds whenever the delegate considers itself equal to itself.
        if (obj == this) {
            return true;
        }
        return this.delegate.equals(obj);
    }

    @Override
    public ClanRequestType getSettings() {
        return this.delegate.getSettings();
    }

    @Override
    public void setScore(long value) {
        this.delegate.setScore(value);
    }

    @Override
    public long getScore() {
        return this.delegate.getScore();
    }

    @Override
    public void setExperience(long value) {
        this.delegate.setExperience(value);
    }

    @Override
    public int getLevel() {
        return this.delegate.getLevel();
    }

    @Override
    public long getExperience() {
        return this.delegate.getExperience();
    }

    @Override
    public int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public String getTitle() {
        return this.delegate.getTitle();
    }

    @Override
    public void setSettings(ClanRequestType r) {
        this.delegate.setSettings(r);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }

    @Override
    public long getCoins() {
        return this.delegate.getCoins();
    }

    @Override
    public long getGems() {
        return this.delegate.getGems();
    }

    @Override
    public long getRating() {
        return this.delegate.getRating();
    }
}
