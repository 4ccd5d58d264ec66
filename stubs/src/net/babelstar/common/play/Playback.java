// Stand-in for the babelstar video SDK Playback (net.babelstar.common.play), playback of a recorded file
// found by a NetClient file search, not served by any Maven registry: only what the app calls. A device
// stand-in: it keeps the file, channel, rate and position it is asked for, reports that it plays
// (onBeginPlay, isViewing) and draws no video, there being no picture here.
package net.babelstar.common.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Arrays;

public class Playback implements VideoView.VViewListener {

    private final Context mContext;
    private VideoView mVideoView;
    private PlaybackListener mPlayListener;
    private String mDevIdno;
    private String mLanIp;
    private int mLanPort;
    private byte[] mFileInfo;
    private int mChannel;
    private boolean mViewing;
    private boolean mPause;
    private int mPlayRate = 1;
    private int mPlayTime;

    public Playback(Context context) {
        mContext = context;
    }

    /** Shows playback in videoView, which then reports its taps and draws here. */
    public void setVideoView(VideoView videoView) {
        mVideoView = videoView;
        if (videoView != null) {
            videoView.setVideoListener(this);
        }
    }

    public void setPlayerListener(PlaybackListener playListener) {
        mPlayListener = playListener;
    }

    public void setPlayerDevIdno(String devIdno) {
        mDevIdno = devIdno;
    }

    /** Device address for a direct (LAN) connection. */
    public void setLanInfo(String lanIp, int lanPort) {
        mLanIp = lanIp;
        mLanPort = lanPort;
    }

    /** Plays the file described by the first fileInfoLength bytes of fileInfo (a search record). */
    public boolean StartVod(byte[] fileInfo, int fileInfoLength, int channel) {
        StopVod();
        int length = fileInfo == null ? 0 : Math.max(0, Math.min(fileInfoLength, fileInfo.length));
        mFileInfo = fileInfo == null ? null : Arrays.copyOf(fileInfo, length);
        mChannel = channel;
        mPause = false;
        mPlayTime = 0;
        mViewing = length > 0;
        if (mViewing && mPlayListener != null) {
            mPlayListener.onBeginPlay();
        }
        return mViewing;
    }

    /** Returns whether a file was open; the listener hears that it ended. */
    public boolean StopVod() {
        boolean wasViewing = mViewing;
        mViewing = false;
        if (wasViewing && mPlayListener != null) {
            mPlayListener.onEndPlay();
        }
        return wasViewing;
    }

    public boolean isViewing() {
        return mViewing;
    }

    /** Whether playback was last paused with pause(true). */
    public boolean ismIsPause() {
        return mPause;
    }

    public void pause(boolean isPause) {
        mPause = isPause;
    }

    /** Speed factor (1, 2, 4, ...). */
    public void setPlayRate(int playRate) {
        mPlayRate = playRate;
    }

    /** Moves playback to this second. */
    public void setPlayTime(int second) {
        mPlayTime = second;
    }

    /** There is no picture to draw. */
    @Override
    public void onDrawVideo(Canvas canvas, int width, int height, Paint paint) {
    }

    @Override
    public void onClick(VideoView view, int index) {
        if (mPlayListener != null) {
            mPlayListener.onClick(view, index);
        }
    }

    @Override
    public void onDbClick(VideoView view, int index) {
        if (mPlayListener != null) {
            mPlayListener.onDbClick(view, index);
        }
    }

    @Override
    public void onMoveLeft(VideoView view, int index) {
    }

    @Override
    public void onMoveRight(VideoView view, int index) {
    }

    @Override
    public void onMoveUp(VideoView view, int index) {
    }

    @Override
    public void onMoveDown(VideoView view, int index) {
    }

    @Override
    public void onMoveStop(VideoView view, int index) {
    }

    public interface PlaybackListener {
        void onBeginPlay();

        /** downSecond: seconds fetched so far; playSecond: seconds played. */
        void onUpdatePlay(int downSecond, int playSecond);

        void onEndPlay();

        void onClick(VideoView view, int index);

        void onDbClick(VideoView view, int index);
    }
}
