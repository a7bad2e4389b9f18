/* Stand-in for hongyang's AutoLayout AutoLayoutActivity (not served by any registry; not the real
 * library): a plain AppCompatActivity, without AutoLayout's screen-size scaling. */
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
