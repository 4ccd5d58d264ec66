// Stand-in for the babelstar video SDK Talkback (net.babelstar.common.play), two-way audio with a
// device channel, not served by any Maven registry: only what the app calls. No device can be reached,
// so it records what it is asked and never starts.
package net.babelstar.common.play;

public class Talkback {

    private String mDevIdno;
    private int mChannel;

    public Talkback() {
    }

    /** Asks to open talkback on a channel; returns false, since no device answers here. */
    public boolean startTalkback(String devIdno, int channel) {
        mDevIdno = devIdno;
        mChannel = channel;
        return false;
    }

    /** Nothing was started, so there is nothing to stop. */
    public void stopTalkback() {
    }
}
