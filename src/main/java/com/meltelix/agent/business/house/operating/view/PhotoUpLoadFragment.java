/*
 * Manages the photos of one category for a house: it shows them in a four-column grid, uploads
 * newly picked files and collects the image keys for submission. Grid rows (PhotoModel in the
 * adapter) and upload records (UpLoadeImageModel in upLoadImageList) are appended together, by
 * refreshFragment for photos already on the server and by getPhotoImgKey for new picks.
 * sendDeleteRequest relies on this pairing by indexing upLoadImageList with a grid position.
 * Upload and delete results come back through listener objects that receive this fragment. A
 * submitting caller checks isLoadingOrFailing or getUpLoadeImageList before using the keys.
 */
package com.meltelix.agent.business.house.operating.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.picture.ViewImagesFragment;
import com.meltelix.agent.business.multiplex.picture.model.UploadImagePrivateRequest;
import com.meltelix.agent.business.multiplex.picture.model.UploadImageResponse;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.LFNetworkFactoryContextImpl;
import com.meltelix.agent.model.house.operating.DeletHousePhotoRequest;
import com.meltelix.agent.model.house.operating.PhotoImages;
import com.meltelix.agent.model.house.operating.PhotoModel;
import com.meltelix.agent.model.house.operating.UpLoadeImageModel;
import com.meltelix.framework.io.ByteIO;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.PhotoAddClickListener;
import unnamed.PhotoDeleteClickListener;
import unnamed.PhotoDeleteNetworkListener;
import unnamed.PhotoGridLayoutManager;
import unnamed.PhotoPickClickListener;
import unnamed.PhotoSelectedListener;
import unnamed.PhotoUploadListener;

public class PhotoUpLoadFragment extends LFFragment {

    /**
     * Holds the upload records for this photo type, where the entry at an index belongs to the
     * grid row at the same index. It is public so the listener classes that receive this fragment
     * can reach it.
     */
    public final ArrayList<UpLoadeImageModel> upLoadImageList = new ArrayList<>();
    public RecyclerView mPhotoUploadImgRv;
    public FrameLayout mPhotoUploadNoDataFl;
    /**
     * Selects which server images refreshFragment keeps and is sent with every upload, so it must
     * be set through setPhotoInfo before either path runs.
     */
    public int mPhotoType;
    public PhotoAdapter mAdapter;
    /**
     * Created in initView and cleared in onDestroy; messages posted to it redraw the grid rows.
     */
    public WeakFragmentHandler mHandler;

    private TextView mPhotoUploadTitle;
    private TextView mDescriptionTv;
    private Button mBtn;

    private int mHouseId;
    /**
     * Tapping a thumbnail opens the full-screen viewer in non-preview mode, which leaves the last
     * adapter item out of the viewer's list.
     */
    private final PhotoAdapter.ItemClickListener mItemClickListener = position -> showLargerImg(position, false);
    private final PhotoAdapter.AddPicClickListener mAddPicClickListener = new PhotoAddClickListener(this);
    private final PhotoAdapter.DeleteClickListener deleteClickListener = new PhotoDeleteClickListener(this);
    private final View.OnClickListener mPhotoSelectListener = new PhotoPickClickListener(this);
    public final SelectListener selectListener = new PhotoSelectedListener(this);

    private LFNetworkFactoryContextImpl mNet;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initView needs the view built by the base class, and every setter below that touches a
        // view depends on it having run.
        initView(view);
        return view;
    }

    private void initView(View view) {
        mPhotoUploadTitle = (TextView) view.findViewById(R.id.photo_upload_title);
        mDescriptionTv = (TextView) view.findViewById(R.id.photo_upload_des_tv);
        mPhotoUploadNoDataFl = (FrameLayout) view.findViewById(R.id.photo_upload_no_data_fl);
        mPhotoUploadImgRv = (RecyclerView) view.findViewById(R.id.photo_upload_img_fl);
        mBtn = (Button) view.findViewById(R.id.photo_upload_get_btn);

        mBtn.setOnClickListener(mPhotoSelectListener);

        // Four columns; the layout manager also gets this fragment.
        PhotoGridLayoutManager layoutManager = new PhotoGridLayoutManager(this,getActivity(), 4);
        mPhotoUploadImgRv.setLayoutManager(layoutManager);
        // Adds 15 units of spacing between grid cells.
        mPhotoUploadImgRv.addItemDecoration(new SpacesItemDecoration(15));
        mHandler = new WeakFragmentHandler(this);
        mAdapter = new PhotoAdapter(this);
        mPhotoUploadImgRv.setAdapter(mAdapter);
        mAdapter.setItemClickListener(mItemClickListener);
        mAdapter.setDeleteClickListener(deleteClickListener);
        mAdapter.setAddPicClickListener(mAddPicClickListener);
        // Uploads use this separate network context so that onDestroy can cancel them by action
        // path; deletes go through the fragment's own loadData instead.
        mNet = new LFNetworkFactoryContextImpl(getActivity());
    }

    private void showLargerImg(int position, boolean isPreview) {
        ArrayList<String> photoUrlList = new ArrayList<>();
        // Outside preview mode the last adapter item is excluded, so with 4 items only paths 0 to
        // 2 are passed, while preview mode passes all 4.
        int size = isPreview ? mAdapter.getDatas().size() : mAdapter.getDatas().size() - 1;
        for (int i = 0; i < size; i++) {
            photoUrlList.add(mAdapter.getDatas().get(i).photoPath);
        }
        ViewImagesFragment viewImagesFragment = new ViewImagesFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("photo_paths", photoUrlList);
        args.putInt("current_photo", position);
        viewImagesFragment.setArguments(args);
        // The viewer is added on the parent fragment's manager, so this fragment must be hosted
        // inside another fragment.
        LFFragmentManager.addFragment(getParentFragment().getFragmentManager(), viewImagesFragment);
    }

    /**
     * Holds the fragment weakly so a queued message cannot keep a destroyed fragment reachable.
     * Any message, whatever its content, redraws as many rows as upLoadImageList holds.
     */
    public static class WeakFragmentHandler extends Handler {
        private final WeakReference<PhotoUpLoadFragment> fragmentRef;

        WeakFragmentHandler(PhotoUpLoadFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            PhotoUpLoadFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.mAdapter.notifyItemRangeChanged(0, fragment.upLoadImageList.size());
            }
        }
    }

    /**
     * deletePosition must be a valid index into upLoadImageList. The request names the house and
     * the image key stored at that index. The listener receives the position along with this
     * fragment.
     */
    public final void sendDeleteRequest(int deletePosition) {
        DeletHousePhotoRequest request = new DeletHousePhotoRequest();
        request.houseId = mHouseId;
        request.imgKey = upLoadImageList.get(deletePosition).imgKey;
        loadData(request, LFBaseResponse.class, new PhotoDeleteNetworkListener(this,getActivity(), deletePosition));
    }

    public final void upLoadPhoto(ArrayList<String> paths) {
        getPhotoImgKey(paths);
    }

    /**
     * For each path it adds a grid row marked uploading, adds an upload record carrying this
     * fragment's type, reads the whole file into the request and starts the upload. Rows appear
     * before any response arrives. The listener receives the same two model objects that were
     * added here.
     */
    private void getPhotoImgKey(ArrayList<String> paths) {
        for (String path : paths) {
            PhotoModel photoModel = new PhotoModel();
            photoModel.photoPath = path;
            // Value 2 is the in-progress state; getUpLoadeImageList and isLoadingOrFailing refuse
            // to submit while any row still has it.
            photoModel.upLoadComplete = 2;
            mAdapter.insertData(photoModel);
            UpLoadeImageModel uploadModel = new UpLoadeImageModel();
            uploadModel.type = mPhotoType;
            UploadImagePrivateRequest mUploadImagePrivateRequest = new UploadImagePrivateRequest();
            mUploadImagePrivateRequest.type = mPhotoType;
            mUploadImagePrivateRequest.imgContentKey = ByteIO.readByteFromFile(path);
            upLoadImageList.add(uploadModel);
            mNet.loadData(mUploadImagePrivateRequest, UploadImageResponse.class, new PhotoUploadListener(this,getActivity(), uploadModel, photoModel));
        }
    }

    public void refreshFragment(ArrayList<PhotoImages> upLoadImages) {
        refreshFragment(upLoadImages, false);
    }

    /**
     * Images of other types are dropped. Each kept image adds both a grid row and an upload record
     * with its existing key, so repeated calls append rather than replace. The empty-state view is
     * hidden only when at least one image matches and is never shown again here.
     */
    public void refreshFragment(ArrayList<PhotoImages> upLoadImages, boolean isPreview) {
        List<PhotoModel> photoModels = new ArrayList<>();
        for (PhotoImages imageModel : upLoadImages) {
            PhotoModel photoModel = new PhotoModel();
            UpLoadeImageModel uploadModel = new UpLoadeImageModel();
            photoModel.photoPath = imageModel.imgUrl;
            if (mPhotoType == imageModel.imgType) {
                photoModels.add(photoModel);
                uploadModel.imgKey = imageModel.imgKey;
                uploadModel.type = imageModel.imgType;
                upLoadImageList.add(uploadModel);
            }
        }
        if (photoModels.size() > 0) {
            mPhotoUploadNoDataFl.setVisibility(View.GONE);
            mPhotoUploadImgRv.setVisibility(View.VISIBLE);
        }
        mAdapter.setIsPreview(isPreview);
        mAdapter.insertData(photoModels);
    }

    /**
     * If any row is still uploading (2) or has failed (3), it shows a toast and returns a new
     * empty list. Otherwise it removes records whose type is 0 from the shared list itself and
     * returns that same list, not a copy.
     */
    public ArrayList<UpLoadeImageModel> getUpLoadeImageList() {
        for (PhotoModel model : mAdapter.getDatas()) {
            if (model.upLoadComplete == 2) {
                showToast("照片正在上传中，请稍后提交");
                return new ArrayList<>();
            } else if (model.upLoadComplete == 3) {
                showToast("照片上传失败，请重新上传");
                return new ArrayList<>();
            }
        }
        for (int i = 0; i < upLoadImageList.size(); i++) {
            if (upLoadImageList.get(i).type == 0) {
                upLoadImageList.remove(i);
                // Stepping back re-checks index i, which now holds the element shifted down by the
                // removal; for example, types [0,0,5] end as [5].
                i--;
            }
        }
        return upLoadImageList;
    }
    /**
     * Runs the same row checks and toasts as getUpLoadeImageList, but only reports the result and
     * leaves upLoadImageList unchanged.
     */
    public boolean isLoadingOrFailing() {
        for (PhotoModel model : mAdapter.getDatas()) {
            if (model.upLoadComplete == 2) {
                showToast("照片正在上传中，请稍后提交");
                return true;
            } else if (model.upLoadComplete == 3) {
                showToast("照片上传失败，请重新上传");
                return true;
            }
        }
        return false;
    }

    public void setTitle(String title) {
        mPhotoUploadTitle.setText(title);
    }

    public void setDescriptionInfo(String description) {
        mDescriptionTv.setText(description);
    }

    public void setHouseId(int houseId) {
        this.mHouseId = houseId;
    }

    /**
     * The views must already exist. The type should be set before photos are loaded or picked,
     * because both of those paths read mPhotoType.
     */
    public void setPhotoInfo(int houseId, int type, String title, String des){
        mPhotoUploadTitle.setText(title);
        mDescriptionTv.setText(des);
        this.mHouseId = houseId;
        this.mPhotoType = type;
    }

    @Override
    public void onDestroy() {
        // Cancels in-flight uploads by their action path before teardown. Pending handler messages
        // are then dropped so that none reach the adapter afterwards.
        mNet.cancel("/common/uploadImagePrivate.action");
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setBtnText(@NonNull String text) {
        mBtn.setText(text);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_photo_upload;
    }
}
