// Stand-in for Play Core's PlayCoreDialogWrapperActivity (com.google.android.play.core.common): the
// transparent activity that shows a Play dialog (the in-app review card) over the game. Here it
// only finishes, so the review flow ends without a dialog.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;

public class PlayCoreDialogWrapperActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
