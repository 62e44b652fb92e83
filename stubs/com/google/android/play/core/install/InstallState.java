// Stand-in for Play Core's install state (a Play Store service): the install status alone.
package com.google.android.play.core.install;

public class InstallState {
    public static final int INSTALLED = 4;
    public static final int DOWNLOADED = 11;

    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    /** The install status. */
    public int c() {
        return status;
    }
}
