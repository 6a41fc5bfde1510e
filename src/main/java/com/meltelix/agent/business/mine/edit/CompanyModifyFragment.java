/*
 * Form for changing the agent's company and store, together with a business card photo. The
 * company is picked through CompanyListFragment, which reports back through
 * CompanyModifySelectListener. The photo is picked through SelectPhotoMenuFragment with
 * CompanyPhotoSelectListener, and uploadPhoto sends the file's bytes. mShopEntity, mPath and
 * mImageKey are public and never assigned in this class, so outside code such as those listeners
 * must fill them before submit can pass. Uploads run through a separate network impl that is
 * cancelled when the view is destroyed.
 */
package com.meltelix.agent.business.mine.edit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.LFQrCodeActivity;
import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment;
import com.meltelix.agent.business.multiplex.picture.ShowLargeImageFragment;
import com.meltelix.agent.business.multiplex.picture.model.UploadImagePublicRequest;
import com.meltelix.agent.business.multiplex.picture.model.UploadImageResponse;
import com.meltelix.agent.common.network.LFNetworkFactoryContextImpl;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.agent.model.mine.edit.CompanyModel;
import com.meltelix.agent.model.mine.edit.CompanyModifyRequest;
import com.meltelix.framework.io.ByteIO;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;

import unnamed.CompanyModifyNetworkListener;
import unnamed.CompanyModifySelectListener;
import unnamed.CompanyPhotoSelectListener;
import unnamed.CompanyUploadListener;

public class CompanyModifyFragment extends LFFragment<CompanyModel> {
    @BindView(R.id.business_card)
    public ImageView mBusinessIv;
    @BindView(R.id.company_value_tv)
    public TextView mCompanyTv;
    @BindView(R.id.city_name_tv)
    TextView mCityNameTv;
    @BindView(R.id.scanapply_tvi)
    TextViewItem mScanApply;
    public CompanyModel mShopEntity;
    public String cityName;


    public String mPath;
    public String mImageKey;
    /**
     * Created together with the fragment and reused for every photo pick.
     */
    private final SelectListener<String> mPhotoSelectListener = new CompanyPhotoSelectListener(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected void initArgs(Bundle data) {
        super.initArgs(data);
        // cityName is optional; when it is missing, init hides the city label.
        if (data.containsKey("cityName")) {
            cityName = data.getString("cityName");
        }
    }

    public void init() {
        AnalyticsOps.setPageName(this, R.string.修改公司_门店);
        // impl must exist before uploadPhoto runs, because uploads go through it and not through
        // the fragment's own loadData.
        impl = new LFNetworkFactoryContextImpl<>(getActivity());
        if (!TextUtils.isEmpty(cityName)) {
            mCityNameTv.setText(cityName);
        } else {
            mCityNameTv.setVisibility(View.GONE);
        }
    }

    LFNetworkFactoryContextImpl impl;

    @Override
    public void onDestroyView() {
        // Cancelling before super.onDestroyView stops uploads started through impl while the views
        // still exist.
        if (impl != null) {
            impl.cancelAll();
        }
        super.onDestroyView();
    }

    @OnClick
    public void clickCompanySelect() {
        // The keyboard is closed even when the click is then ignored as a fast double click.
        KeyBoardUtil.closeKeyBoard(getActivity());
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        CompanyListFragment companyListFragment = GeneratedClassUtil.getInstance(CompanyListFragment.class);
        Bundle bundle = new Bundle();
        // The company list gets an empty Bundle and reports its choice back through
        // CompanyModifySelectListener.
        companyListFragment.setSelectListener(new CompanyModifySelectListener(this));
        companyListFragment.setArguments(bundle);
        addFragment(companyListFragment);
    }

    @OnClick
    public void clickScanApply() {
        // Unlike the other click handlers, this one has no double-click guard.
        Intent intent = new Intent(getActivity(), LFQrCodeActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick
    public void clickBusinessCard() {
        //事件重复点击检查
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        toSelectPhotoFragment(FilePath.IMAGE_PATH);
    }


    @OnClick
    public void submit() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.修改公司_门店_提交审核);
        if (checkSubmit()) {
            CompanyModifyRequest companyModifyRequest = new CompanyModifyRequest();
            // Both mShopEntity.company and mShopEntity.store must be set; checkSubmit only checks
            // mShopEntity itself.
            companyModifyRequest.companyId = mShopEntity.company.id;
            companyModifyRequest.storeId = mShopEntity.store.id;
            companyModifyRequest.businessCardImgKey = mImageKey;
            loadData(companyModifyRequest, LFBaseResponse.class, new
                    CompanyModifyNetworkListener(CompanyModifyFragment.this, getActivity()));
        }
    }

    private boolean checkSubmit() {

        // Checks run in this order: shop chosen, then photo path, then image key. The first
        // missing one shows its toast and stops the submit. Example: a photo that has been picked
        // but whose upload has not yet returned a key gets the please-wait toast.
        if (checkCallback()) {
            if (TextUtils.isEmpty(mImageKey)) {
                showToast("名片上传中，请稍候");
                return false;
            }
            return true;
        }

        return false;
    }

    private boolean checkCallback() {

        if (mShopEntity == null) {
            showToast("请选择公司门店");
            return false;
        }

        // A set mPath with an empty mImageKey is treated as an upload still in progress, which
        // checkSubmit reports separately.
        if (TextUtils.isEmpty(mPath)) {
            showToast("请选择名片");
            return false;
        }
        return true;
    }

    private CompanySelectListener listener;

    public void setCompanySelectListener(CompanySelectListener listener) {
        this.listener = listener;
    }

    /**
     * 查看名片
     */
    private void showLargePhotoFragment(String photoUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("photoUrl", photoUrl);
        ShowLargeImageFragment showLargeImageFragment =
                GeneratedClassUtil.getInstance(ShowLargeImageFragment.class);
        showLargeImageFragment.setArguments(bundle);
        addFragment(showLargeImageFragment);
    }

    /**
     * 选择名片照片
     */
    private void toSelectPhotoFragment(String path) {
        // The shared mPhotoSelectListener receives the outcome of the photo menu.
        SelectPhotoMenuFragment.show(getActivity(), path, 0, mPhotoSelectListener);
    }

    /**
     * 上传名片照片
     */
    public final void uploadPhoto(String path) {
        UploadImagePublicRequest request = new UploadImagePublicRequest();
        // The whole file is read into memory and sent as bytes in imgContentKey; init must have
        // created impl first.
        byte[] readByte = ByteIO.readByteFromFile(path);
        request.imgContentKey = readByte;
        impl.loadData(request, UploadImageResponse.class, new
                CompanyUploadListener(CompanyModifyFragment.this, getActivity()));
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_company_modify;
    }

    public interface CompanySelectListener {
        void onSelect(CompanyModel companyData, String storeData);
    }
}
