// Stand-in for the babelstar video SDK RealPlay (net.babelstar.common.play), live video of one device
// channel shown in a VideoView, not served by any Maven registry: only what the app calls. A device
// stand-in: it keeps the channel it is asked to play, reports that it plays (onBeginPlay, isViewing)
// and draws no video, there being no picture here.
package net.babelstar.common.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class RealPlay implements VideoView.VViewListener {

    private final Context mContext;
    private VideoView mVideoView;
    private PlayListener mPlayListener;
    private String mDevName;
    private String mDevIdno;
    private int mChannel;
    private String mChnName = "";
    private boolean mVideoBmpExtend;
    private boolean mViewing;
    private boolean mRecording;

    public RealPlay(Context context) {
        mContext = context;
    }

    public void setPlayerListener(PlayListener playListener) {
        mPlayListener = playListener;
    }

    /** Shows this channel in videoView, which then reports its taps here. */
    public void setVideoView(VideoView videoView) {
        mVideoView = videoView;
        if (videoView != null) {
            videoView.setVideoListener(this);
        }
    }

    public void setViewInfo(String devName, String devIdno, int channel, String chnName) {
        mDevName = devName;
        mDevIdno = devIdno;
        mChannel = channel;
        mChnName = chnName;
    }

    /** Whether the picture is stretched to fill the view. */
    public void setVideoBmpExtend(boolean extend) {
        mVideoBmpExtend = extend;
    }

    /** Starts the channel's live stream and reports it begun. */
    public boolean StartAV(boolean autoSelect, boolean realMode) {
        StopAV();
        mViewing = true;
        if (mPlayListener != null) {
            mPlayListener.onBeginPlay();
        }
        return true;
    }

    /** Returns whether a stream was open. */
    public boolean StopAV() {
        boolean wasViewing = mViewing;
        stopRecord();
        mViewing = false;
        return wasViewing;
    }

    /** Returns whether a recording was running (none is started here). */
    public boolean stopRecord() {
        boolean wasRecording = mRecording;
        mRecording = false;
        return wasRecording;
    }

    public boolean isViewing() {
        return mViewing;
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

    /** There is no picture to draw. */
    @Override
    public void onDrawVideo(Canvas canvas, int width, int height, Paint paint) {
    }

    @Override
    public void onMoveLeft(VideoView view, int index) {
        if (mPlayListener != null) {
            mPlayListener.onMoveLeft(view, index);
        }
    }

    @Override
    public void onMoveRight(VideoView view, int index) {
        if (mPlayListener != null) {
            mPlayListener.onMoveRight(view, index);
        }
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

    public interface PlayListener {
        void onBeginPlay();

        void onPtzCtrl(VideoView view, int index);

        void onClick(VideoView view, int index);

        void onDbClick(VideoView view, int index);

        void onMoveLeft(VideoView view, int index);

        void onMoveRight(VideoView view, int index);
    }
}
