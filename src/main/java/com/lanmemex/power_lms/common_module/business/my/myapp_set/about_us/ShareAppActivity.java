/*
 * Shows an app-sharing QR code image and lets the user save it to the phone's photo gallery.
 * initView sets the title, asks the presenter for the image, and installs a long-press handler on
 * the image. The image arrives as a string in returnShareAppImg, which decodes it into the
 * ImageView. A long press leads through a confirmation dialog and a storage-permission request.
 * Only when permission is granted is the displayed bitmap written as a JPEG through MediaStore.
 * Presenter errors are shown as toasts.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.about_us;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.ShareAppConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.ShareAppModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.ShareAppPresenter;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import java.io.FileOutputStream;

public class ShareAppActivity extends BaseActivity<ShareAppPresenter, ShareAppModel> implements ShareAppConstract.View {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.img)
    ImageView img;
    private int REQUEST_CODE_PERMISSION = 1101;

    /**
     * Starts this screen from any activity without passing extras.
     */
    public static void goToPage(Activity from){
        from.startActivity(new Intent(from,ShareAppActivity.class));
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model, so presenter calls such as the one in
        // initView can report back here.
        mPresenter.setVM(this, mModel);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_app;
    }

    @Override
    public void initView() {
        titleBarTitle.setText("App分享");
        // The image is not set here; it appears later through returnShareAppImg.
        mPresenter.getShareAppImgPresenter();
        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The dialog asks whether to save the QR code to the local album. Only the confirm
                // callback acts; cancel does nothing.
                BtnClickMessageDialog tipDialog = new BtnClickMessageDialog(mContext, "是否将二维码保存到本地相册", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectsure(String date) {
                        // The prompt includes the current app name. onSelect receives whether
                        // WRITE_EXTERNAL_STORAGE was granted.
                        new PermissionUtil(ShareAppActivity.this, "\"" + PermissionUtil.getCurrentAppName(BaseApplication.getAppContext()) + "\"需要获取相册权限，用于下载文件保存。是否同意?", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtil.onSelectListener() {
                            @Override
                            public void onSelect(boolean b) {
                                if (b) {
                                    // The cast relies on the image having been set with
                                    // setImageBitmap in returnShareAppImg, which gives the view a
                                    // BitmapDrawable.
                                    Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
                                    saveImageToGallery(ShareAppActivity.this, bitmap);
                                } else {
                                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                                }
                            }
                        });
                    }

                    @Override
                    public void selectcancel(String date) {

                    }
                });
                tipDialog.show();
                // Returning true consumes the long press, so no click is delivered after it.
                return true;
            }
        });
    }

    @OnClick({R.id.title_bar_back})
    public void onViewClicked(View view) {
        // Only the back button id is handled, and it closes the screen.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    /**
     * No loading indicator is shown; this hook and stopLoading both do nothing.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void returnShareAppImg(String result) {
        // A null or empty result leaves the current image unchanged.
        if (result!=null && !result.equals(""))
        img.setImageBitmap(ImageUtil.stringToBitmap2(result));
    }

    /**
     * 保存方法
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // Each save inserts a new MediaStore row with the same fixed name, description and JPEG
        // type, then writes the pixels into that row.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "图片名称");
        values.put(MediaStore.Images.Media.DESCRIPTION, "图片描述");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver contentResolver = context.getContentResolver();
        try {
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                // The row is opened for writing, and the bitmap is compressed into it at JPEG
                // quality 100.
                ParcelFileDescriptor pfd = contentResolver.openFileDescriptor(uri, "w");
                if (pfd != null) {
                    FileOutputStream fos = new FileOutputStream(pfd.getFileDescriptor());
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    pfd.close();
                    ToastUtil.showToast("成功保存相册。");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("保存失败");
        }
    }
}
