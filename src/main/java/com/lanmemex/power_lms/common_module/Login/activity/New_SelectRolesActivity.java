/*
 * Lets the user choose between the driver and enterprise roles, then stores the choice as 0 or 1
 * under a preference key and opens the matching main screen. initView resets that stored value to
 * -1, sizes and bolds the two radio labels, and passes each button with its module name to
 * PurviewUtil. It then preselects a button from the "selPosition" extra. The confirm image stays
 * dimmed and disabled until a button is checked, either by that preselection or by the group's
 * change listener. onViewClicked reads the checked id to decide which value to save and which
 * screen to open.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverMainActivity;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.widget.NewTextUtil;

public class New_SelectRolesActivity extends BaseActivity {
    @Bind(R.id.RB_cyf)
    RadioButton RB_cyf;
    @Bind(R.id.RB_qy)
    RadioButton RB_qy;
    @Bind(R.id.main_menu)
    RadioGroup mainmenu;
    @Bind(R.id.img_gomain)
    ImageView img_gomain;

    @Override
    public void initPresenter() {

    }

    /**
     * A selPosition of 0 preselects the driver button and 1 preselects the enterprise button. Any
     * other value, such as the -1 that SelectCompanyActivity passes, leaves both unchecked.
     */
    public static void goToPage(Activity activity, int selPosition) {
        Intent intent = new Intent(activity, New_SelectRolesActivity.class);
        intent.putExtra("selPosition", selPosition);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_checkroles;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // An alpha of 0.4 shows the confirm image as inactive. Both this alpha and the disabled
        // state are undone only when a role is checked.
        img_gomain.setAlpha(0.4f);
        img_gomain.setEnabled(false);
        // The stored choice stays -1 until the user confirms a role in onViewClicked.
        SPDefaultHelper.saveInt("选择身份类型", -1);
        NewTextUtil.setTextBOLDTypeface(RB_cyf, RB_qy);
        // Span ends are exclusive, so the range 0 to 3 draws the first three characters at 18dp
        // and the rest at 16dp. For this 10-character label, indices 0 to 2 are 18dp and 3 to 9
        // are 16dp.
        SpannableString s = new SpannableString("司机版（驾驶员登录）");
        s.setSpan(new AbsoluteSizeSpan(DisplayUtil.dip2px(18f)), 0, 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new AbsoluteSizeSpan(DisplayUtil.dip2px(16f)), 3, s.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        RB_cyf.setText(s);
        SpannableString s1 = new SpannableString("企业版（员工、管理员登录）");
        s1.setSpan(new AbsoluteSizeSpan(DisplayUtil.dip2px(18f)), 0, 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new AbsoluteSizeSpan(DisplayUtil.dip2px(16f)), 3, s1.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        RB_qy.setText(s1);
        PurviewUtil.moduleIsExist("司机版", RB_cyf);
        PurviewUtil.moduleIsExist("企业版", RB_qy);
        // A missing extra gives -1, which matches neither branch.
        int selPosition = getIntent().getIntExtra("selPosition", -1);
        if (selPosition == 0) {
            RB_cyf.setChecked(true);
            img_gomain.setAlpha(1f);
            img_gomain.setEnabled(true);
            //设置字体为加粗
            NewTextUtil.setTextBOLDTypeface(RB_cyf, RB_cyf, RB_qy);
        } else if (selPosition == 1) {
            RB_qy.setChecked(true);
            img_gomain.setAlpha(1f);
            img_gomain.setEnabled(true);
            //设置字体为加粗
            NewTextUtil.setTextBOLDTypeface(RB_qy, RB_cyf, RB_qy);
        }
        //切换角色
        mainmenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The listener is registered after the preselection above, so those setChecked
                // calls do not reach it. That is why each branch enables the image itself, while
                // later user checks enable it here.
                img_gomain.setAlpha(1f);
                img_gomain.setEnabled(true);
                //设置字体为加粗
                RadioButton radioButton = (RadioButton) findViewById(checkedId);
                // The first argument is the button just checked, looked up by the id the group
                // reports.
                NewTextUtil.setTextBOLDTypeface(radioButton, RB_cyf, RB_qy);
            }
        });
    }

    @OnClick({R.id.img_gomain})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_gomain) {
            // getCheckedRadioButtonId returns -1 when nothing is checked, which matches no case.
            // The 0 or 1 value is saved before the main screen is opened.
            switch (mainmenu.getCheckedRadioButtonId()) {
                case R.id.RB_cyf:
                    SPDefaultHelper.saveInt("选择身份类型", 0);
                    DriverMainActivity.goToPage(this);
                    break;
                case R.id.RB_qy:
                    SPDefaultHelper.saveInt("选择身份类型", 1);
                    BusinessMainActivity.goToPage(this);
                    break;
            }
        }
    }
}
