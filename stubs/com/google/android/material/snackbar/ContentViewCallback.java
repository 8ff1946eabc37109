// Stand-in for Material Components' snackbar ContentViewCallback
package com.google.android.material.snackbar;

public interface ContentViewCallback {
}
