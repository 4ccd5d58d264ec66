// Stand-in for the babelstar video SDK Monitor (net.babelstar.common.play), the audio monitor of a
// device channel, not served by any Maven registry: only what the app calls. No device can be reached,
// so it records what it is asked and never starts.
package net.babelstar.common.play;

public class Monitor {

    private String mDevIdno;
    private int mChannel;

    public Monitor() {
    }

    /** Asks to listen to a channel's audio; returns false, since no device answers here. */
    public boolean startMonitor(String devIdno, int channel) {
        mDevIdno = devIdno;
        mChannel = channel;
        return false;
    }

    /** Nothing was started, so there is nothing to stop. */
    public void stopMonitor() {
    }
}
