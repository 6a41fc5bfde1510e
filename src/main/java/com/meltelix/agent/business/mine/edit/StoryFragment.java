/*
 * Loads the user's existing deal story, lets them edit its text and up to three photos, and
 * submits the text plus image keys. afterView wires the photo grid and sends the story request,
 * and refreshFragment fills the editor and grid from the result. Photos picked later are added to
 * mAdapter and uploaded one request each through impl. upLoadeImageList runs parallel to the
 * adapter's photos and is what submit reads, so it must gain one entry for every photo added to
 * the grid.
 */
package com.meltelix.agent.business.mine.edit;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.counter.CounterEditText;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.operating.view.PhotoAdapter;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment;
import com.meltelix.agent.business.multiplex.picture.model.UploadImagePublicRequest;
import com.meltelix.agent.business.multiplex.picture.model.UploadImageResponse;
import com.meltelix.agent.common.network.LFNetworkFactoryContextImpl;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.agent.model.house.operating.PhotoModel;
import com.meltelix.agent.model.house.operating.UpLoadeImageModel;
import com.meltelix.agent.model.mine.edit.EditStoryRequest;
import com.meltelix.agent.model.mine.edit.EditStoryResponse;
import com.meltelix.agent.model.mine.edit.StoryData;
import com.meltelix.agent.model.mine.edit.StoryImage;
import com.meltelix.agent.model.mine.edit.StoryImageKey;
import com.meltelix.agent.model.mine.edit.StoryRequest;
import com.meltelix.agent.model.mine.edit.StoryResponse;
import com.meltelix.framework.io.ByteIO;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;

import java.util.ArrayList;

import unnamed.StoryDeleteClickListener;
import unnamed.StoryEditListener;
import unnamed.StoryHandler;
import unnamed.StoryInfoListener;
import unnamed.StoryItemClickListener;
import unnamed.StoryLayoutManager;
import unnamed.StoryPhotoSelectListener;
import unnamed.StoryTitleListener;
import unnamed.StoryUploadListener;

public class StoryFragment extends LFFragment {

    @BindView(R.id.titleView)
    LFTitleView mTitleView;

    @BindView(R.id.story_cet)
    public CounterEditText mStoryCet;

    @BindView(R.id.story_photo_upload_rv)
    RecyclerView mStoryPhotoUploadRv;
    /**
     * Network context created in afterView and used for the photo uploads; onDestroyView cancels
     * it, while the story load and the submit go through the fragment's own loadData instead.
     */
    LFNetworkFactoryContextImpl impl;
    /**
     * 图片选择
     */
    public PhotoAdapter mAdapter;
    private final PhotoAdapter.ItemClickListener itemClickListener = new StoryItemClickListener(this);

    /**
     * Closes the soft keyboard before the photo picker opens, then applies the same three-photo
     * limit as clickAddPhoto.
     */
    private final PhotoAdapter.AddPicClickListener mAddPicClickListener = () -> {
        KeyBoardUtil.closeKeyBoard(getActivity());
        clickAddPhoto();
    };

    /**
     * One entry per photo shown in the adapter, in the same order: entries from the loaded story
     * carry their server key, and entries for new picks start with no key, so submit can tell when
     * an upload is still pending.
     */
    public final ArrayList<UpLoadeImageModel> upLoadeImageList = new ArrayList<>();

    public final Handler mHandler = new StoryHandler(this);


    private final PhotoAdapter.DeleteClickListener deleteClickListener = new StoryDeleteClickListener(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterView();
    }

    @Override
    public void onDestroyView() {
        if (impl != null) {
            // Requests made through impl are cancelled before the view is destroyed; impl is null
            // only if afterView never ran.
            impl.cancelAll();
        }
        super.onDestroyView();
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_story;
    }

    public void afterView() {
        impl = new LFNetworkFactoryContextImpl(getActivity());
        AnalyticsOps.setPageName(this, R.string.成交故事会);
        mTitleView.setTitleViewClickListener(new StoryTitleListener(this));
        // Four-column layout with spacing 15 for the photo grid; the adapter and its three
        // listeners are set before sendStoryRequest, since refreshFragment inserts into mAdapter.
        StoryLayoutManager manager = new StoryLayoutManager(this, getActivity(), 4);
        mStoryPhotoUploadRv.setLayoutManager(manager);
        mStoryPhotoUploadRv.addItemDecoration(new SpacesItemDecoration(15));
        mAdapter = new PhotoAdapter(this);
        mStoryPhotoUploadRv.setAdapter(mAdapter);
        mAdapter.setItemClickListener(itemClickListener);
        mAdapter.setDeleteClickListener(deleteClickListener);
        mAdapter.setAddPicClickListener(mAddPicClickListener);
        sendStoryRequest();
        KeyBoardUtil.openKeyBoard(getActivity(), mStoryCet);
    }


    @OnClick
    public void clickBanner() {
        // Ignores a second tap that arrives too quickly, so only one sample-article page is
        // pushed.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.成交故事会_看看别人怎么写);
        KeyBoardUtil.closeKeyBoard(getActivity());
        StoryArticalFragment fragment = GeneratedClassUtil.getInstance(StoryArticalFragment.class);
        Bundle args = new Bundle();
        args.putInt("mArticalSrc", R.drawable.story_artical);
        args.putString("titleStr", "成交故事会范文");
        fragment.setArguments(args);
        addFragment(fragment);
    }

    void clickAddPhoto() {
        // At most three photos: with three entries already present, size 3 is greater than 2 and
        // the picker is not opened.
        if (upLoadeImageList.size() > 2) {
            showToast("最多可上传3张图片");
            return;
        }
        SelectPhotoMenuFragment.show(getActivity(), FilePath.PHOTO_PATH, 0, true, 0, new StoryPhotoSelectListener(this));
    }

    public final void upLoadPhoto(ArrayList<String> submit) {
        getPhotoImgKey(submit);
    }

    /**
     * 添加图片到recyclerView
     */
    private void getPhotoImgKey(ArrayList<String> bitMaps) {
        // Each path is shown in the adapter at once and gets a keyless UpLoadeImageModel before
        // its upload starts; the limit is rechecked per path, so picking 4 photos with 1 already
        // present adds 2 and stops with a toast on the third.
        for (String path : bitMaps) {
            if (upLoadeImageList.size() > 2) {
                showToast("最多可上传3张图片");
                return;
            }
            PhotoModel model = new PhotoModel();
            model.photoPath = path;
            mAdapter.insertData(model);
            UpLoadeImageModel upei = new UpLoadeImageModel();
            upLoadeImageList.add(upei);

            UploadImagePublicRequest request = new UploadImagePublicRequest();
            // The whole file is read into the request, and the upload goes through impl so
            // onDestroyView can cancel it.
            request.imgContentKey = ByteIO.readByteFromFile(path);
            // Position handed to StoryUploadListener, read right after insertData, so it is the
            // adapter's data size minus two at the moment this photo was added.
            final int index = mAdapter.getDatas().size() - 2;
            impl.loadData(request, UploadImageResponse.class, new StoryUploadListener(this, getActivity(), index));
        }
    }

    private void sendStoryRequest() {
        loadData(new StoryRequest(), StoryResponse.class, new StoryInfoListener(this, getActivity()));
    }

    public final void refreshFragment(StoryData data) {
        // Null data leaves the empty editor and grid untouched.
        if (data == null) {
            return;
        }
        mStoryCet.setText(data.myBusinessStory == null ? "" : data.myBusinessStory);
        if (data.myBizStoryImg != null && data.myBizStoryImg.size() > 0) {
            ArrayList<PhotoModel> photoList = new ArrayList<>();
            for (StoryImage storyImage : data.myBizStoryImg) {
                PhotoModel model = new PhotoModel();
                model.photoPath = storyImage.myBizStoryImgUrl;
                // Server photos are marked as already uploaded and get a keyed entry in
                // upLoadeImageList, keeping it aligned with the adapter and letting submit send
                // them unchanged.
                model.upLoadComplete = 1;
                photoList.add(model);

                UpLoadeImageModel uie = new UpLoadeImageModel();
                uie.imgKey = storyImage.myBizStoryImgKey;
                upLoadeImageList.add(uie);

            }
            mAdapter.insertData(photoList);
        }

    }

    public void submit() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        String content = mStoryCet.getText();
        if (TextUtils.isEmpty(content)) {
            showToast("请填写故事会内容");
            return;
        }
        EditStoryRequest request = new EditStoryRequest();
        request.myBusinessStory = content;

        // Any entry without a key aborts the whole submit with a toast, so no partial image list
        // is sent; with no photos the request carries only the text.
        if (upLoadeImageList != null && upLoadeImageList.size() > 0) {
            ArrayList<StoryImageKey> imageList = new ArrayList<>();
            for (UpLoadeImageModel item : upLoadeImageList) {
                if (TextUtils.isEmpty(item.imgKey)) {
                    showToast("您还有照片上传中,请稍后重试");
                    return;
                }
                StoryImageKey key = new StoryImageKey();
                key.myBizStoryImgKey = item.imgKey;
                imageList.add(key);
            }
            request.myBizStoryImg = imageList;
        }
        loadData(request, EditStoryResponse.class, new StoryEditListener(this, getActivity()));

    }

    /**
     * 获取指定字符串对应的 SpannableStringBuilder
     *
     * @param originStr  原始字符串
     * @param specifySet 多个指定文本集合
     * @param colorId    文本颜色
     */
    public final SpannableStringBuilder getSpecifiedTextsColor(String originStr, ArrayList<String> specifySet,
                                                               int colorId) {
        //存放需要高亮显示索引对应的值
        SparseIntArray map = new SparseIntArray();
        // Every occurrence of every specified text is recorded as start to end in a SparseIntArray
        // keyed by start index; for originStr "abcab" and item "ab" the loop stores 0→2, then
        // searches "cab", finds 1, adds it to total 2 for 3→5, and stops when the empty remainder
        // yields -1.
        for (String item : specifySet) {
            int length = item.length();
            //出现的起始位置
            int startPosition = 0;
            String temp = originStr;
            //累计开始和结束位置
            int total = 0;
            do {
                startPosition = temp.indexOf(item);
                if (startPosition != -1) {
                    //起始位置
                    total += startPosition;
                    //结束位置
                    int end = total + length;
                    //存入索引集合
                    map.put(total, end);
                    // total moves past the match so the next search runs on the rest of originStr
                    // and its hit can be offset back to a full-string index.
                    total += length;
                    temp = originStr.substring(total);
                }
            } while (startPosition != -1);
        }

        // Two texts starting at the same index keep only the last one's end, since put overwrites
        // the key; spans are applied in ascending start order.
        SpannableStringBuilder styledTxt = new SpannableStringBuilder(originStr);
        int length = map.size();
        for (int i = 0; i < length; i++) {
            styledTxt.setSpan(new ForegroundColorSpan(colorId), map.keyAt(i), map.valueAt(i),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styledTxt;
    }
}
