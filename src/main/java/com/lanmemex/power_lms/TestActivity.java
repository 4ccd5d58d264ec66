/*
 * A two-tab slide screen in which a RadioGroup with left and right buttons decides which of two
 * background views shows its tab drawable. initView selects the left button and then installs a
 * listener. On each change, that listener gives the matching drawable to one view and clears the
 * other view's background.
 */
package com.lanmemex.power_lms;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseActivity;

/**
 * 侧滑测试界面
 */
public class TestActivity extends BaseActivity {
    @Bind(R.id.slide_bg)
    View mSlideView;
    @Bind(R.id.slide_bg2)
    View mSlideView2;
    @Bind(R.id.rg_slide)
    RadioGroup rgSlide;

    private int underLineWidth = 0;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The check happens before the listener is attached, so it does not fire for this first
        // selection, and both views keep their layout backgrounds.
        rgSlide.check(R.id.rb_left);
        rgSlide.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_left:
                        mSlideView.setBackground(getResources().getDrawable(R.drawable.ctrip_slide_tab));
                        mSlideView2.setBackground(null);
                        break;
                    case R.id.rb_right:
                        mSlideView.setBackground(null);
                        mSlideView2.setBackground(getResources().getDrawable(R.drawable.ctrip_slide_tab2));
                        break;
                }
            }
        });
    }

    private void slide(int checkedIndex) {
        // Runs while underLineWidth is 0 or less. It sets mSlideView's drawable by index and sizes
        // the view to half the group's measured width; for example, 720 px gives 360 px, and the
        // result is 0 before the group has been measured.
        if (underLineWidth <= 0) {
            if (checkedIndex == 0)
                mSlideView.setBackground(getResources().getDrawable(R.drawable.ctrip_slide_tab));
            else
                mSlideView.setBackground(getResources().getDrawable(R.drawable.ctrip_slide_tab2));
            // The cast requires mSlideView's parent to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSlideView.getLayoutParams();
            params.width = rgSlide.getMeasuredWidth() / 2;
            mSlideView.setLayoutParams(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttttt;
    }

}
