// Stand-in for android.support.v7.app.AppCompatActivity (Android support appcompat-v7 library).
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
