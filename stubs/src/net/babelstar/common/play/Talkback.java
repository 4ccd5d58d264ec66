// Stand-in for the babelstar video SDK Talkback (net.babelstar.common.play), two-way audio with a
// device channel, not served by any Maven registry: only what the app calls. A device stand-in: it
// keeps the channel it is asked for and whether it runs; no sound is carried here.
package net.babelstar.common.play;

public class Talkback {

    private String mDevIdno;
    private int mChannel;
    private boolean mRunning;

    public Talkback() {
    }

    /** Asks to open talkback on a channel. */
    public boolean startTalkback(String devIdno, int channel) {
        mDevIdno = devIdno;
        mChannel = channel;
        mRunning = true;
        return true;
    }

    public void stopTalkback() {
        mRunning = false;
    }
}
