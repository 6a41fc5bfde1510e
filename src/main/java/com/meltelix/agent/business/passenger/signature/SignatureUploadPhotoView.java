/*
 * A compound photo section that inflates its own layout in every constructor and shows a title and
 * hint chosen by the photo type. It displays a grid of image items through a HousePhotoAdapter
 * that is created on the first update. Clicking the add button reports the current type to a
 * PhotoCollectInterface, while clicking the header toggles the grid when images exist. The owner
 * should call setFragment before the first updateImgList, since the adapter is built with whatever
 * fragment is set at that moment. The owner should also call setPhotoType to pick the title.
 */
package com.meltelix.agent.business.passenger.signature;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.business.passenger.adapter.HousePhotoAdapter;
import com.meltelix.agent.widget.AdaptiveGridView;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.ArrayList;

import unnamed.PhotoModifyListener;

public class SignatureUploadPhotoView extends LinearLayout implements View.OnClickListener {

    private Context mContext;

    /**
     * Type codes accepted by setPhotoType and handed back through onAddImg.
     */
    public static final int PRODUCE_EVIDENCE = 9;
    public static final int SELLER_ID_CARD = 10;
    public static final int BUYER_ID_CARD = 11;
    public static final int INTERMEDIARY_AGREEMENT = 12;
    public static final int INDUSTRY_SURVEY = 13;

    /**
     * Starts as 9, the PRODUCE_EVIDENCE code, but no title is shown until setPhotoType is called.
     */
    private int mPhotoType = 9;

    public RelativeLayout mTopLayout;
    public TextView mPhotoTitle, mPhotoContent, isNeed;
    public HousePhotoAdapter mPhotoAdapter;
    public AdaptiveGridView mPhotoGradView;
    /**
     * Current image items. updateImgList replaces this list with a copy, and onClick reads its
     * size to choose between the toast and toggling the grid.
     */
    public ArrayList<HouseImgItem> mImgList = new ArrayList<>();
    private FragmentManager manager;
    public ImageView mPhotoImageView;
    public TextView firstPhotoText;
    private Fragment fragment;

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Created during field initialisation, before the constructor bodies run, so it already exists
     * when updateImgList attaches it to the adapter.
     */
    private final HousePhotoAdapter.ImgModifyInterface mImgModifyInterface = new PhotoModifyListener(this);

    public SignatureUploadPhotoView(Context context) {
        super(context);
        initView(context, manager);
    }

    public SignatureUploadPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, manager);
    }

    public SignatureUploadPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, manager);
    }

    /**
     * Creates the adapter lazily on the first call and afterwards passes it the newest list
     * through updateData. A null or empty argument clears the items and hides the grid. Otherwise
     * the list is shallow-cloned, so later changes to the caller's list do not alter this view's
     * list (the items themselves are shared), and the grid is shown.
     */
    public void updateImgList(ArrayList<HouseImgItem> imgList) {
        if (mPhotoAdapter == null) {
            mPhotoAdapter = new HousePhotoAdapter(fragment, mImgList);
            mPhotoAdapter.setImgModifyInterface(mImgModifyInterface);
            mPhotoGradView.setAdapter(mPhotoAdapter);
        }
        if (imgList == null || imgList.size() == 0) {
            mImgList.clear();
            mPhotoAdapter.updateData(mImgList);
            mPhotoGradView.setVisibility(GONE);
        } else {
            mImgList = (ArrayList<HouseImgItem>)imgList.clone();
            mPhotoGradView.setVisibility(VISIBLE);
            mPhotoAdapter.updateData(mImgList);
        }

    }

    /**
     * Stores the type and sets the title and hint. Codes 9 to 11 also make the isNeed marker
     * visible, while 12 and 13 leave it as it was, and any other code is stored with no text
     * change.
     */
    public void setPhotoType(int photoType) {
        this.mPhotoType = photoType;
        switch (mPhotoType) {
            case SignatureUploadPhotoView.PRODUCE_EVIDENCE:
                setPhotoTypeTitle("上传产证照片");
                isNeed.setVisibility(View.VISIBLE);
                mPhotoContent.setText("[至多5张]");
                break;
            case SignatureUploadPhotoView.SELLER_ID_CARD:
                setPhotoTypeTitle("上传卖方身份证");
                mPhotoContent.setText("[至多5张]");
                isNeed.setVisibility(View.VISIBLE);
                break;
            case SignatureUploadPhotoView.BUYER_ID_CARD:
                setPhotoTypeTitle("上传买方身份证");
                mPhotoContent.setText("[至多5张]");
                isNeed.setVisibility(View.VISIBLE);
                break;
            case SignatureUploadPhotoView.INTERMEDIARY_AGREEMENT:
                setPhotoTypeTitle("上传居间协议");
                mPhotoContent.setText("[至多5张]");
                break;
            case SignatureUploadPhotoView.INDUSTRY_SURVEY:
                setPhotoTypeTitle("上传产调照片");
                mPhotoContent.setText("[至多5张]");
                break;
        }
    }

    public int getPhotoType() {
        return mPhotoType;
    }

    /**
     * A null or empty title is ignored, so the current text stays.
     */
    public void setPhotoTypeTitle(String pageTypeTitle) {
        if (!TextUtils.isEmpty(pageTypeTitle))
            mPhotoTitle.setText(pageTypeTitle);
    }

    private void initView(Context context, FragmentManager manager) {
        this.mContext = context;

        View.inflate(context, R.layout.layout_signature_upload_photo_view, this);
        mTopLayout = (RelativeLayout) findViewById(R.id.item_root_view);
        mPhotoTitle = (TextView) findViewById(R.id.item_title_tv);
        mPhotoContent = (TextView) findViewById(R.id.item_title_content);
        isNeed = (TextView) findViewById(R.id.is_need);
        firstPhotoText = (TextView) findViewById(R.id.item_firstphoto_tv);
        mPhotoImageView = (ImageView) findViewById(R.id.item_imageview);
        mPhotoGradView = (AdaptiveGridView) findViewById(R.id.item_image_grad_view);
        // Both the header and the add button route to this view's onClick, which tells them apart
        // by id.
        findViewById(R.id.item_root_view).setOnClickListener(this);
        findViewById(R.id.add_new_photo).setOnClickListener(this);
    }

    public void onClick(View v) {
        // Repeated fast taps are dropped before either branch runs.
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        int viewId = v.getId();
        if (viewId == R.id.add_new_photo) {
            if (mPhotoCollectInterface != null) {
                mPhotoCollectInterface.onAddImg(getPhotoType());
            }
        } else if (viewId == R.id.item_root_view) {
            // With no images the header shows a toast instead of toggling, so an empty grid is
            // never revealed from here.
            if (mImgList.size() == 0) {
                TT.showToast(mContext, "暂无此类图片");
            } else {
                if (mPhotoGradView.getVisibility() == View.GONE)
                    mPhotoGradView.setVisibility(View.VISIBLE);
                else mPhotoGradView.setVisibility(View.GONE);
            }
        }
    }

    private PhotoCollectInterface mPhotoCollectInterface;

    public void setPhotoCollectInterface(PhotoCollectInterface collectInterface) {
        this.mPhotoCollectInterface = collectInterface;
    }

    /**
     * Callbacks the owner registers for adding images; onAddImg receives the value of
     * getPhotoType, so one listener can serve several sections.
     */
    public interface PhotoCollectInterface {
        //选择图片服务
        void onAddImg(int type);
        //点击户型
        void onClickHuxing();
    }

    //列表改动
    public interface ListModifyInterface {
        //增加描述
        void onAddDescription(int type, int position);

        void removeListItem(int type, int position);

        void uploadPictureAgain(HouseImgItem railsItem);
    }

    public SignatureUploadPhotoView.ListModifyInterface mListModifyInterface;
    public void setListModifyInterface(SignatureUploadPhotoView.ListModifyInterface plansModify) {
        this.mListModifyInterface = plansModify;
    }

    public FragmentManager getManager() {
        return manager;
    }

    public void setManager(FragmentManager manager) {
        this.manager = manager;
    }
}
