/*
 * Collects an agent's identity details in mainRequest until submit sends it: a name, a head photo
 * key, business-card and ID-card photo keys, and a company and store. Choosing a card photo
 * records which card is in play in mCurrentType and opens the photo menu. updatePhoto previews a
 * chosen file and uploadPhoto sends its bytes; onUploadSuccess stores a returned key, and
 * showTryAgain marks a failed card for retry. ProgressHandler applies progress and completion
 * messages to the matching card's percentage text. afterView, run from onActivityCreated, creates
 * the handler, network context and request that the later steps rely on.
 */
package com.meltelix.agent.business.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.edit.CompanyListFragment;
import com.meltelix.agent.business.mine.edit.HeadUploadFragment;
import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment;
import com.meltelix.agent.business.multiplex.picture.ShowLargeImageFragment;
import com.meltelix.agent.business.multiplex.picture.model.UploadImagePublicRequest;
import com.meltelix.agent.business.multiplex.picture.model.UploadImageResponse;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.network.LFNetworkFactoryContextImpl;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.agent.model.login.CommitCertificationRequest;
import com.meltelix.framework.io.ByteIO;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;

import java.lang.ref.WeakReference;

import unnamed.BecomeVipSelectListener;
import unnamed.CertificationHeadListener;
import unnamed.CertificationNetworkListener;
import unnamed.CertificationPhotoSelectListener;
import unnamed.CertificationTitleListener;
import unnamed.CompanySelectListener;
import unnamed.UploadImageListener;

/**
 * 身份信息中的信息
 */
public class CertificationFragment extends LFFragment {

  /**
   * Message codes that ProgressHandler compares against msg.what.
   */
  private final static int UPDATE_PROCESS = 1;
  private final static int UPLOAD_COMPLETE = 2;
  /**
   * Card type codes. They select the card's views and are also sent as the upload request's type.
   * BUSINESS_CARD_TYPE equals UPLOAD_COMPLETE numerically, but card types are only compared with
   * other card types, never with msg.what.
   */
  private final static int BUSINESS_CARD_TYPE = 2;
  private final static int ID_CARD_TYPE = 3;
  @BindView(R.id.check_failureReason)
  public TextView checkFailureReason;
  @BindView(R.id.business_card)
  public ImageView businessCard;
  @BindView(R.id.business_card_process)
  public TextView businessCardProcess;
  @BindView(R.id.business_try_again)
  public ImageView businessTryAgain;
  @BindView(R.id.id_card)
  public ImageView idCard;
  @BindView(R.id.id_card_process)
  public TextView idCardProcess;
  @BindView(R.id.id_try_again)
  public ImageView idTryAgain;
  @BindView(R.id.agent_name_eti)
  EditTextItem mAgentNameEti;
  @BindView(R.id.company_value_tv)
  public TextView mCompanyTv;
  @BindView(R.id.titleView)
  LFTitleView mTitleView;

  /**
   * Preview locations from FilePath.getProviderFileString. A card's preview is opened full-size
   * when its card is tapped and no retry is pending.
   */
  private String cardPhotoUrl;
  private String idPhotoUrl;
  /**
   * Original file paths of each card's last failed upload, re-sent by the upload-again handlers.
   * They are never cleared after a success, so those handlers also check that the retry icon is
   * visible.
   */
  private String businessFailPath;
  private String idFailPath;
  /**
   * One instance is shared by both card pickers, which is why toSelectPhotoFragment records
   * mCurrentType before opening the menu.
   */
  private final SelectListener<String> mPhotoSelectListener = new CertificationPhotoSelectListener(this);
  public Handler handler;
  public int mCurrentType;
  /**
   * Accumulates the form. Upload keys land here as they succeed, and submit writes the name before
   * validating the rest.
   */
  public CommitCertificationRequest mainRequest;
  LFNetworkFactoryContextImpl impl;
  HeadUploadFragment mHeadFragment;
  /**
   * When true, the title shows a skip action, and the flag is passed on to BecomeVipFragment.
   */
  public boolean isFromRegister;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    afterView();
  }

  /**
   * Leaves isFromRegister false when the key is absent.
   */
  @Override
  protected void initArgs(Bundle args) {
    super.initArgs(args);
    if (args.containsKey("isFromRegister")) {
      isFromRegister = args.getBoolean("isFromRegister");
    }
  }

  /**
   * Order matters: handler and impl must exist before any upload starts, and mainRequest must
   * exist before any key is stored. The head upload child fragment must already be present in this
   * layout for its listener to be attached.
   */
  public void afterView() {
    AnalyticsOps.setPageName(this, R.string.实名认证页);
    handler = new ProgressHandler(this);
    impl = new LFNetworkFactoryContextImpl<>(getActivity());
    initCommitRequest();
    mHeadFragment = (HeadUploadFragment) getChildFragmentManager().findFragmentById(
        R.id.head_upload_fragment);
    mHeadFragment.setHeadUploadListener(new CertificationHeadListener(this));
    if (isFromRegister) {
      mTitleView.setRightText("跳过");
      mTitleView.setTitleViewClickListener(new CertificationTitleListener(this));
    }
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_agent_certification;
  }

  /**
   * Cancels outstanding requests and queued progress messages before the views go, so no callback
   * updates views that no longer exist.
   */
  @Override
  public void onDestroyView() {
    if (impl != null) {
      impl.cancelAll();
    }
    if (handler != null) {
      handler.removeMessages(UPDATE_PROCESS);
      handler.removeMessages(UPLOAD_COMPLETE);
    }
    super.onDestroyView();
  }

  /**
   * Opens BecomeVipFragment on top, forwarding isFromRegister and a selection listener built on
   * this fragment.
   */
  public final void toVipFragment() {
    BecomeVipFragment becomeVipFragment = GeneratedClassUtil.getInstance(BecomeVipFragment.class);
    Bundle bundle = new Bundle();
    bundle.putBoolean("isFromRegister", isFromRegister);
    becomeVipFragment.setArguments(bundle);
    becomeVipFragment.setSelectListener(new BecomeVipSelectListener(this));
    addFragment(becomeVipFragment);
  }


  private void initCommitRequest() {
    mainRequest = new CommitCertificationRequest();
  }


  /**
   * Closes the keyboard before the double-click check, so even a rejected fast tap dismisses it.
   */
  @OnClick
  public void chooseBusinessCard() {
    KeyBoardUtil.closeKeyBoard(getActivity());
    if (DoubleClickChecker.isFastDoubleClick()) {
      return;
    }
    toSelectPhotoFragment(BUSINESS_CARD_TYPE, FilePath.IMAGE_PATH);

  }


  @OnClick
  public void chooseIdCard() {
    KeyBoardUtil.closeKeyBoard(getActivity());
    if (DoubleClickChecker.isFastDoubleClick()) {
      return;
    }
    toSelectPhotoFragment(ID_CARD_TYPE, FilePath.IMAGE_PATH);

  }


  /**
   * Checks run in a fixed order and stop at the first gap, showing one dialog: name, head photo
   * key, business-card key, ID-card key, then company and store. For example, a filled name with
   * head and business keys present but no ID-card key shows the ID-card prompt, even if no company
   * is set. A company or store id of zero or below counts as unselected.
   */
  @OnClick
  public void submit() {
    KeyBoardUtil.closeKeyBoard(getActivity());
    if (DoubleClickChecker.isFastDoubleClick()) {
      return;
    }
    AnalyticsOps.addClickEvent(R.string.实名认证页_实名认证_确认点击);
    String name = mAgentNameEti.getContentText();
    if (TextUtils.isEmpty(name)) {
      showDialog("请填写姓名");
      return;
    } else {
      mainRequest.name = name;
    }
    if (TextUtils.isEmpty(mainRequest.headRoundImgKey)) {
      showDialog("请上传头像照片");
      return;
    }
    if (TextUtils.isEmpty(mainRequest.bizCardImgKey)) {
      showDialog("请上传名片照");
      return;
    }
    if (TextUtils.isEmpty(mainRequest.idCardImgKey)) {
      showDialog("请上传身份证照片");
      return;
    }
    if (mainRequest.companyId <= 0 || mainRequest.storeId <= 0) {
      showDialog("请选择公司门店");
      return;
    }
    loadData(mainRequest, LFBaseResponse.class,
        new CertificationNetworkListener(this, getActivity()));
  }


  /**
   * One tap target does double duty. With a stored failed path and the retry icon visible, it
   * re-uploads that file. Otherwise it shows the current preview full-size, and it does nothing if
   * no photo was picked.
   */
  @OnClick
  public void businessUploadAgain() {
    KeyBoardUtil.closeKeyBoard(getActivity());
    if (DoubleClickChecker.isFastDoubleClick()) {
      return;
    }
    if (!TextUtils.isEmpty(businessFailPath) && businessTryAgain.getVisibility() == View.VISIBLE) {
      uploadPhoto(BUSINESS_CARD_TYPE, businessFailPath);
    } else {
      if (!TextUtils.isEmpty(cardPhotoUrl)) {
        showLargePhotoFragment(cardPhotoUrl);
      }
    }
  }


  /**
   * Same rule as businessUploadAgain, applied to the ID card.
   */
  @OnClick()
  public void idUploadAgain() {
    KeyBoardUtil.closeKeyBoard(getActivity());
    if (DoubleClickChecker.isFastDoubleClick()) {
      return;
    }
    if (!TextUtils.isEmpty(idFailPath) && idTryAgain.getVisibility() == View.VISIBLE) {
      uploadPhoto(ID_CARD_TYPE, idFailPath);
    } else {
      if (!TextUtils.isEmpty(idPhotoUrl)) {
        showLargePhotoFragment(idPhotoUrl);
      }
    }
  }

  /**
   * Opens the company list with empty arguments and a selection listener built on this fragment.
   */
  @OnClick
  public void clickCompanySelect() {
    KeyBoardUtil.closeKeyBoard(getActivity());
    if (DoubleClickChecker.isFastDoubleClick()) {
      return;
    }
    CompanyListFragment mCompanyListFragment = GeneratedClassUtil.getInstance(CompanyListFragment.class);
    Bundle bundle = new Bundle();
    mCompanyListFragment.setSelectListener(new CompanySelectListener(this));
    mCompanyListFragment.setArguments(bundle);
    addFragment(mCompanyListFragment);
  }


  private void showLargePhotoFragment(String url) {
    Bundle bundle = new Bundle();
    bundle.putString("photoUrl", url);
    ShowLargeImageFragment showLargeImageFragment = GeneratedClassUtil.getInstance(ShowLargeImageFragment.class);
    showLargeImageFragment.setArguments(bundle);
    addFragment(showLargeImageFragment);
  }


  /**
   * Records which card the next selection is for, then shows the photo menu set to save under
   * savePath.
   */
  private void toSelectPhotoFragment(int type, String savePath) {
    mCurrentType = type;
    SelectPhotoMenuFragment.show(getActivity(), savePath, 0, mPhotoSelectListener);
  }

  /**
   * Previews through the provider path but uploads the raw path, because uploadPhoto reads bytes
   * from the file itself. An unknown type skips the preview but is still uploaded with that type.
   */
  public final void updatePhoto(int type, String path) {
    String filePath = FilePath.getProviderFileString(path);
    switch (type) {
      case BUSINESS_CARD_TYPE:
        cardPhotoUrl = filePath;
        businessCard.setVisibility(View.VISIBLE);
        PicLoader.getInstance().load(this, filePath, businessCard);
        break;
      case ID_CARD_TYPE:
        idPhotoUrl = filePath;
        idCard.setVisibility(View.VISIBLE);
        PicLoader.getInstance().load(this, filePath, idCard);
        break;
    }
    uploadPhoto(type, path);
  }

  /**
   * Types other than the two card codes are ignored.
   */
  private void updateProcess(int type, int process) {
    switch (type) {
      case BUSINESS_CARD_TYPE:
        updateProcessView(businessCardProcess, process, businessTryAgain);
        break;
      case ID_CARD_TYPE:
        updateProcessView(idCardProcess, process, idTryAgain);
        break;
    }
  }

  /**
   * Starting progress hides any retry icon, so a new upload clears the card's previous failure.
   * For process 45, the text reads 45%.
   */
  private void updateProcessView(TextView processView, int process, ImageView failView) {
    if (failView != null && failView.getVisibility() == View.VISIBLE) {
      failView.setVisibility(View.GONE);
    }
    if (processView != null && (processView.getVisibility() == View.GONE
        || processView.getVisibility() == View.INVISIBLE)) {
      processView.setVisibility(View.VISIBLE);
    }
    if (processView != null) {
      processView.setText(process + "%");
    }
  }

  /**
   * Hides only the progress text on completion; the preview stays in place.
   */
  private void hideProcess(int type) {
    switch (type) {
      case BUSINESS_CARD_TYPE:
        hideProcessView(businessCardProcess);
        break;
      case ID_CARD_TYPE:
        hideProcessView(idCardProcess);
        break;
    }
  }

  private void hideProcessView(TextView processView) {
    if (processView.getVisibility() == View.VISIBLE) {
      processView.setVisibility(View.GONE);
    }
  }

  /**
   * Reads the whole file into memory and sends it as the request content along with the card type.
   * The listener is given the type and the original path.
   */
  private void uploadPhoto(int photoType, String path) {
    UploadImagePublicRequest uploadImageRequest = new UploadImagePublicRequest();
    uploadImageRequest.imgContentKey = ByteIO.readByteFromFile(path);
    uploadImageRequest.type = photoType;
    impl.loadData(uploadImageRequest, UploadImageResponse.class,
        new UploadImageListener(this, getActivity(), photoType, path));
  }

  /**
   * Shows the retry icon, hides the progress text, and keeps the path so businessUploadAgain or
   * idUploadAgain can re-send the same file.
   */
  public final void showTryAgain(int photoType, String path) {
    switch (photoType) {
      case BUSINESS_CARD_TYPE:
        businessTryAgain.setVisibility(View.VISIBLE);
        businessCardProcess.setVisibility(View.GONE);
        businessFailPath = path;
        break;
      case ID_CARD_TYPE:
        idTryAgain.setVisibility(View.VISIBLE);
        idCardProcess.setVisibility(View.GONE);
        idFailPath = path;
        break;
    }
  }

  /**
   * Stores the server's image key on the request that submit will send; submit only checks that
   * the key is non-empty. Unknown types are ignored.
   */
  public final void onUploadSuccess(int type,
      UploadImageResponse response) {
    switch (type) {
      case BUSINESS_CARD_TYPE:
        mainRequest.bizCardImgKey = response.data.imgKey;
        break;
      case ID_CARD_TYPE:
        mainRequest.idCardImgKey = response.data.imgKey;
        break;
    }
  }

  /**
   * Applies upload progress messages to the fragment, which it holds only weakly.
   */
  static class ProgressHandler extends Handler {

    /**
     * Held weakly so that queued messages do not keep a destroyed fragment from being collected.
     */
    private final WeakReference<CertificationFragment> fragmentRef;

    ProgressHandler(CertificationFragment fragment) {
      fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * getData returns an empty Bundle when none was set, so missing values read as 0. A type of 0
     * matches no card, and the message then changes nothing.
     */
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      Bundle bundle = msg.getData();
      int process = bundle.getInt("process");
      int type = bundle.getInt("type");
      switch (msg.what) {
        case UPDATE_PROCESS:
          if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().updateProcess(type, process);
          }
          break;
        case UPLOAD_COMPLETE:
          if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().hideProcess(type);
          }
          break;
      }
    }
  }
}
