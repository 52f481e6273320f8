// Stand-in for com.facebook.CallbackManager (Facebook Android SDK).
// Handles no activity result: no login flow is ever started here.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
