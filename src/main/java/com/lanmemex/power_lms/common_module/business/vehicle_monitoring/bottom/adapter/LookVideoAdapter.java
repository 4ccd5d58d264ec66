/*
 * Each bind hands the tile's VideoView to its RealPlay and replaces the RealPlay's player
 * listener. It then paints a red border on the selected tile and grey on the others, and sets the
 * tile size. Player taps update selectPosition and the item listener, and two taps on the same
 * tile within 500 ms call onDbClick. onDbClick flips isDbClick, posts a String event on EventBus
 * and rebinds. Tile size follows three states: enlarged (isDbClick), config mode (isConfig) and
 * the normal grid. With exactly one item the tile uses plain RecyclerView params at full width;
 * otherwise it uses GridLayoutManager params at half width.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.LookVideoActivity;

import java.util.List;

import net.babelstar.common.play.VideoView;
import net.babelstar.common.play.RealPlay;

import org.greenrobot.eventbus.EventBus;

/**
 * Grid of video tiles, one per RealPlay. A tap selects a tile. A second tap within 500 ms enlarges it
 * to fill the list and hides the others, and another double tap restores the grid.
 */
public class LookVideoAdapter extends CommonRecycleViewAdapter<RealPlay> {

    private OnItemClickListener mSelectListener;
    /**
     * Field initializers run after super(), so this already points to the list the base class
     * stored; the constructor then assigns the same list passed in.
     */
    public List<RealPlay> mdatas = mDatas;
    /**
     * Data index of the selected tile, compared against layout position minus 2.
     */
    public int selectPosition = 0;
    /**
     * Time of the pending first tap in milliseconds; 0 means no tap is pending, and onDbClick
     * resets it to 0.
     */
    long firstTime;
    /**
     * Layout position of the tile that received the pending first tap.
     */
    int firstTapPosition = -1;
    /**
     * True while one tile is enlarged; only onDbClick flips it.
     */
    boolean isDbClick = false;
    /**
     * Layout params captured on the last bind, used when there is more than one item; the cast
     * needs a GridLayoutManager.
     */
    GridLayoutManager.LayoutParams params;
    /**
     * Layout params captured on the last bind when the list holds exactly one item.
     */
    RecyclerView.LayoutParams params1;
    /**
     * Selects the config-mode height formula; setConfig does not refresh, so it applies from the
     * next bind.
     */
    public boolean isConfig = false;
    /**
     * Kept as LookVideoActivity so the sizing code can read VideoChannelNumber.
     */
    LookVideoActivity context;

    public LookVideoAdapter(LookVideoActivity context, int layoutId, List<RealPlay> mdatas, int selectPosition) {
        super(context, layoutId, mdatas);
        this.context = context;
        this.mdatas = mdatas;
        this.selectPosition = selectPosition;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final RealPlay realPlay) {

        setItemValues(holder, realPlay);

    }


    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final RealPlay realPlay) {
        final View view = holder.getConvertView();
        // The sizing branches below test mdatas.size() the same way, so each branch reads the
        // params field filled here.
        if (mdatas.size() == 1) {
            params1 = (RecyclerView.LayoutParams) view.getLayoutParams();
        } else {
            params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        }

        //布局获取widget引用
        VideoView videoView = (VideoView) view.findViewById(R.id.imageView1);
        // The cast requires the VideoView's parent to be a RelativeLayout.
        final RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();

        // The listener is replaced on every bind, so it always captures the holder currently
        // showing this RealPlay.
        realPlay.setPlayerListener(new RealPlay.PlayListener() {
            @Override
            public void onClick(VideoView videoView, int nIndex) {
                selectPosition = holder.getLayoutPosition() - 2;
                // mSelectListener must be set before the first tap, since it is called without a
                // null check.
                mSelectListener.onItemClick(realPlay, holder.getLayoutPosition() - 2);
                // While a tile is enlarged a single tap does not rebind, so the other tiles stay
                // hidden.
                if (!isDbClick)
                    notifyDataSetChanged();

                // Example: a tap on layout position 3 at t=1000 records firstTime=1000 and
                // firstTapPosition=3. A second tap there at 1300 is 300 ms later, which is at most
                // 500, so onDbClick runs. A second tap at 1700 is 700 ms later, which is over 500,
                // so the window restarts at 1700. A tap on another tile always starts a new
                // window.
                if (firstTime == 0 || firstTapPosition != holder.getLayoutPosition()) {
                    firstTime = System.currentTimeMillis();
                    firstTapPosition = holder.getLayoutPosition();
                } else {
                    if (System.currentTimeMillis() - firstTime <= 500) {
                        onDbClick(videoView, nIndex);
                    } else {
                        firstTime = System.currentTimeMillis();
                    }
                }
            }

            @Override
            public void onDbClick(VideoView videoView, int nIndex) {
                // Clearing firstTime makes the next tap start a fresh pair instead of pairing with
                // this double tap's second tap.
                firstTime = 0;
                isDbClick = !isDbClick;
                if (isDbClick)
                    EventBus.getDefault().post("切换1");
                else
                    EventBus.getDefault().post("切换2");
                // Rebinding applies the new isDbClick state to every tile's size.
                notifyDataSetChanged();
            }

            @Override
            public void onPtzCtrl(VideoView videoView, int nData) {
            }

            @Override
            public void onBeginPlay() {
            }

            @Override
            public void onMoveLeft(VideoView videoView, int nIndex) {
            }

            @Override
            public void onMoveRight(VideoView videoView, int nIndex) {
            }
        });

        videoView.setDrawFocus(Boolean.valueOf(true));
        //画面是否获取焦点
        videoView.setIsFocus(false);

        // Binding here links this tile's VideoView to the RealPlay that draws into it.
        realPlay.setVideoView(videoView);

        if (holder.getLayoutPosition() - 2 == selectPosition) {
            view.setBackgroundResource(R.drawable.border_red_1);
        } else {
            view.setBackgroundColor(Color.parseColor("#cccccc"));
        }
        // A click on the tile's own view always rebinds, unlike the player tap path, which skips
        // the rebind while enlarged.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPosition = holder.getLayoutPosition() - 2;
                mSelectListener.onItemClick(realPlay, holder.getLayoutPosition() - 2);
                notifyDataSetChanged();
            }
        });

        // Rounds the channel count up to an even number: 5 gives (2+1)*2=6, and 4 gives 4. A count
        // of 0 gives 0, and the integer division by countAll / 2 in config mode then throws
        // ArithmeticException.
        int countAll =
                (context.VideoChannelNumber / 2 + (context.VideoChannelNumber % 2 == 0 ? 0 : 1)) * 2;

        // Enlarged mode: the selected tile fills the list both ways, and with more than one item
        // every other tile is set to 0x0 so only the selected one shows.
        if (isDbClick) {
            if (holder.getLayoutPosition() - 2 == selectPosition) {
                if (mdatas.size() == 1) {
                    params1.height = ViewGroup.MarginLayoutParams.MATCH_PARENT;
                    params1.width = ViewGroup.MarginLayoutParams.MATCH_PARENT;
                    view.setLayoutParams(params1);
                    rlParams.height = params1.height;
                    rlParams.width = params1.width;
                    videoView.setLayoutParams(rlParams);
                } else {
                    params.height = ViewGroup.MarginLayoutParams.MATCH_PARENT;
                    params.width = ViewGroup.MarginLayoutParams.MATCH_PARENT;
                    view.setLayoutParams(params);
                    rlParams.height = params.height;
                    rlParams.width = params.width;
                    videoView.setLayoutParams(rlParams);
                }
            } else {
                if (mdatas.size() > 1) {
                    params.width = 0;
                    params.height = 0;
                    view.setLayoutParams(params);
                }
            }
        } else {
            if (!isConfig) {
                if (mdatas.size() == 1) {
                    // Normal mode: height is 83% of screen height over countAll; for a 2000 px
                    // screen and 4 channels that is 2000*0.83/4 = 415 px. Width is the full screen
                    // for one item and half the screen for the two-column grid.
                    params1.height = (int) (DisplayUtil.getScreenHeight(mContext) * 0.83 / (countAll));
                    params1.width = DisplayUtil.getScreenWidth(mContext);
                    view.setLayoutParams(params1);
                    rlParams.height = params1.height;
                    rlParams.width = params1.width;
                    videoView.setLayoutParams(rlParams);
                } else {
                    params.height = (int) (DisplayUtil.getScreenHeight(mContext) * 0.83 / (countAll));
                    params.width = DisplayUtil.getScreenWidth(mContext) / 2;
                    view.setLayoutParams(params);
                    rlParams.height = params.height;
                    rlParams.width = params.width;
                    videoView.setLayoutParams(rlParams);
                }

            } else {
                if (mdatas.size() == 1) {
                    // Config mode: height is screen height minus 78 dp, split over countAll / 2
                    // rows. For a 2000 px screen at density 3 with 5 channels that is (2000-234)/3
                    // = 588 px.
                    params1.height = (DisplayUtil.getScreenHeight(mContext) - dp2px(78)) / (countAll / 2);
                    params1.width = DisplayUtil.getScreenWidth(mContext);
                    view.setLayoutParams(params1);
                    rlParams.height = params1.height;
                    rlParams.width = params1.width;
                    videoView.setLayoutParams(rlParams);
                } else {
                    params.height = (DisplayUtil.getScreenHeight(mContext) - dp2px(78)) / (countAll / 2);
                    params.width = DisplayUtil.getScreenWidth(mContext) / 2;
                    view.setLayoutParams(params);
                    rlParams.height = params.height;
                    rlParams.width = params.width;
                    videoView.setLayoutParams(rlParams);
                }
            }
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates to int; at density 3, 78 dp
     * gives 234 px.
     */
    public int dp2px(float dpValue) {

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, mContext.getResources().getDisplayMetrics());

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mSelectListener = listener;
    }

    /**
     * Unlike setConfig, this refreshes immediately so the border moves at once.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public boolean isConfig() {
        return isConfig;
    }

    public void setConfig(boolean config) {
        isConfig = config;
    }

    /**
     * Receives the tapped RealPlay and its data index, which is layout position minus 2.
     */
    public interface OnItemClickListener {
        void onItemClick(RealPlay item, int position);
    }

}
