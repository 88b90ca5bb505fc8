// Stand-in for the ads library's AdListener: the callback base that the app's listeners extend.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
