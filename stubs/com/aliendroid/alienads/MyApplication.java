// Stand-in for the ad library's Application class.
package com.aliendroid.alienads;

public class MyApplication extends android.app.Application {
}
