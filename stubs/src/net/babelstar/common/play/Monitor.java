// Stand-in for the babelstar video SDK Monitor (net.babelstar.common.play), the audio monitor of a
// device channel, not served by any Maven registry: only what the app calls. A device stand-in: it
// keeps the channel it is asked for and whether it runs; no sound is carried here.
package net.babelstar.common.play;

public class Monitor {

    private String mDevIdno;
    private int mChannel;
    private boolean mRunning;

    public Monitor() {
    }

    /** Asks to listen to a channel's audio. */
    public boolean startMonitor(String devIdno, int channel) {
        mDevIdno = devIdno;
        mChannel = channel;
        mRunning = true;
        return true;
    }

    public void stopMonitor() {
        mRunning = false;
    }
}
