// Stand-in for IRecyclerView's universal adapter (com.aspsine.irecyclerview), not served by Maven Central:
// only what the app calls.
package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.BaseAnimation;
import com.aspsine.irecyclerview.bean.PageBean;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-layout RecyclerView adapter over a list: subclasses fill each row in convert().
 * Works on a plain RecyclerView and inside an IRecyclerView, whose leading rows it skips when
 * turning a holder into a data index.
 */
public abstract class CommonRecycleViewAdapter<T> extends RecyclerView.Adapter<ViewHolderHelper> {
    private static final long ANIMATION_DURATION = 300;

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    private OnItemClickListener mOnItemClickListener;
    private final PageBean mPageBean = new PageBean();
    private BaseAnimation mAnimation;
    // Highest layout position animated so far; rows animate only once.
    private int mLastAnimatedPosition = -1;
    // Rows placed before the data by the RecyclerView this adapter is attached to.
    private int mHeaderRows;

    public CommonRecycleViewAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas != null ? datas : new ArrayList<T>();
    }

    public abstract void convert(ViewHolderHelper helper, T t);

    @Override
    public ViewHolderHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderHelper holder = ViewHolderHelper.get(mContext, parent, mLayoutId);
        setListener(parent, holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper holder, int position) {
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // IRecyclerView puts two rows (refresh header, header container) before the data.
        mHeaderRows = recyclerView instanceof IRecyclerView ? 2 : 0;
    }

    @Override
    public void onViewAttachedToWindow(ViewHolderHelper holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (mAnimation != null && position > mLastAnimatedPosition) {
            for (Animator animator : mAnimation.getAnimators(holder.itemView)) {
                animator.setDuration(ANIMATION_DURATION);
                animator.start();
            }
            mLastAnimatedPosition = position;
        }
    }

    /** Clicks on a row's view report the item and its data index. */
    protected void setListener(final ViewGroup parent, final ViewHolderHelper holder) {
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onClick(View v) {
                int position = getPosition(holder);
                if (mOnItemClickListener != null && position >= 0 && position < mDatas.size()) {
                    mOnItemClickListener.onItemClick(parent, v, mDatas.get(position), position);
                }
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public boolean onLongClick(View v) {
                int position = getPosition(holder);
                if (mOnItemClickListener != null && position >= 0 && position < mDatas.size()) {
                    return mOnItemClickListener.onItemLongClick(parent, v, mDatas.get(position), position);
                }
                return false;
            }
        });
    }

    /** The data index of the row the holder shows. */
    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getLayoutPosition() - mHeaderRows;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /** Rows appearing for the first time run the given animation. */
    public void openLoadAnimation(BaseAnimation animation) {
        mAnimation = animation;
    }

    public PageBean getPageBean() {
        return mPageBean;
    }

    /** Replaces the data (in place, so aliases of mDatas see it) and redraws. */
    public void replaceAll(List<T> elements) {
        if (elements != mDatas) {
            List<T> copy = elements != null ? new ArrayList<T>(elements) : new ArrayList<T>();
            mDatas.clear();
            mDatas.addAll(copy);
        }
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addAll(List<T> elements) {
        if (elements == null || elements.isEmpty()) {
            return;
        }
        int start = mDatas.size();
        List<T> copy = new ArrayList<T>(elements);
        mDatas.addAll(copy);
        notifyItemRangeInserted(start, copy.size());
    }

    public void clear() {
        mDatas.clear();
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public T get(int position) {
        return mDatas.get(position);
    }

    public List<T> getAll() {
        return mDatas;
    }

    public int getSize() {
        return mDatas.size();
    }
}
