/*
 * Binds MyInfoFragment's view fields and click handlers to a root view using ButterKnife's Utils
 * helpers, and undoes that in unbind. The constructor looks up each id and stores it in the
 * matching target field. For clickable views it also keeps the view, so unbind can later clear its
 * listener; each listener object is given both this binding and the target. unbind may run only
 * once, after the constructor, and nulls every field and listener the constructor set.
 */
package com.meltelix.agent.business.mine.edit;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;

import unnamed.MyInfoPhoneClickListener;
import unnamed.MyInfoBirthdayClickListener;
import unnamed.MyInfoBindCompanyClickListener;
import unnamed.MyInfoFamiliarPlateClickListener;
import unnamed.MyInfoWechatClickListener;
import unnamed.MyInfoIntroduceClickListener;
import unnamed.MyInfoStoryClickListener;
import unnamed.MyInfoHeadClickListener;

public class MyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MyInfoFragment target;

  /**
   * Each of these View fields holds a clicked view only so unbind can remove its listener.
   */
  private View phoneTviClickView;

  private View birthdayTviClickView;

  private View companyTviClickView;

  private View districtTviClickView;

  private View wechatTviClickView;

  private View introduceTviClickView;

  private View storyTviClickView;

  private View headOnlyClickView;

  @UiThread
  public MyInfoFragment_ViewBinding(MyInfoFragment target, View source) {
    this.target = target;

    View view;
    // need_fix_tv and header_photo get fields but no click handler; head_only_fragment, further
    // down, gets a handler but no field.
    target.mHeadNeedFixTv = Utils.findRequiredViewAsType(source, R.id.need_fix_tv, "field 'mHeadNeedFixTv'", TextView.class);
    target.mHeadPhoto = Utils.findRequiredViewAsType(source, R.id.header_photo, "field 'mHeadPhoto'", CircleImageView.class);
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field and method in that failure's message; one lookup serves both the field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.phone_tvi, "field 'mPhoneTvi' and method 'clickPhone'");
    target.mPhoneTvi = Utils.castView(view, R.id.phone_tvi, "field 'mPhoneTvi'", TextViewItem.class);
    phoneTviClickView = view;
    view.setOnClickListener(new MyInfoPhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.birthday_tvi, "field 'mBirthdayTvi' and method 'clickBirthday'");
    target.mBirthdayTvi = Utils.castView(view, R.id.birthday_tvi, "field 'mBirthdayTvi'", TextViewItem.class);
    birthdayTviClickView = view;
    view.setOnClickListener(new MyInfoBirthdayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.company_tvi, "field 'mCompanyTvi' and method 'bindCompany'");
    target.mCompanyTvi = Utils.castView(view, R.id.company_tvi, "field 'mCompanyTvi'", TextView.class);
    companyTviClickView = view;
    view.setOnClickListener(new MyInfoBindCompanyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.district_tvi, "field 'mDistrictTvi' and method 'clickFamiliarPlate'");
    target.mDistrictTvi = Utils.castView(view, R.id.district_tvi, "field 'mDistrictTvi'", TextViewItem.class);
    districtTviClickView = view;
    view.setOnClickListener(new MyInfoFamiliarPlateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.wechat_tvi, "field 'mWechatTvi' and method 'clickWechat'");
    target.mWechatTvi = Utils.castView(view, R.id.wechat_tvi, "field 'mWechatTvi'", TextViewItem.class);
    wechatTviClickView = view;
    view.setOnClickListener(new MyInfoWechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.introduce_tvi, "field 'mIntroduceTvi' and method 'ClickIntroduce'");
    target.mIntroduceTvi = Utils.castView(view, R.id.introduce_tvi, "field 'mIntroduceTvi'", TextViewItem.class);
    introduceTviClickView = view;
    view.setOnClickListener(new MyInfoIntroduceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.story_tvi, "field 'mStoryTvi' and method 'clickStory'");
    target.mStoryTvi = Utils.castView(view, R.id.story_tvi, "field 'mStoryTvi'", TextViewItem.class);
    storyTviClickView = view;
    view.setOnClickListener(new MyInfoStoryClickListener(this, target));
    // Only a click is wired here; no target field points at this view.
    view = Utils.findRequiredView(source, R.id.head_only_fragment, "method 'clickHead'");
    headOnlyClickView = view;
    view.setOnClickListener(new MyInfoHeadClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target cleared first, so a second unbind call
    // reaches the null check and throws.
    MyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the fragment's references to the views.
    target.mHeadNeedFixTv = null;
    target.mHeadPhoto = null;
    target.mPhoneTvi = null;
    target.mBirthdayTvi = null;
    target.mCompanyTvi = null;
    target.mDistrictTvi = null;
    target.mWechatTvi = null;
    target.mIntroduceTvi = null;
    target.mStoryTvi = null;

    // Clearing each listener drops the view's reference to a listener that holds the target.
    phoneTviClickView.setOnClickListener(null);
    phoneTviClickView = null;
    birthdayTviClickView.setOnClickListener(null);
    birthdayTviClickView = null;
    companyTviClickView.setOnClickListener(null);
    companyTviClickView = null;
    districtTviClickView.setOnClickListener(null);
    districtTviClickView = null;
    wechatTviClickView.setOnClickListener(null);
    wechatTviClickView = null;
    introduceTviClickView.setOnClickListener(null);
    introduceTviClickView = null;
    storyTviClickView.setOnClickListener(null);
    storyTviClickView = null;
    headOnlyClickView.setOnClickListener(null);
    headOnlyClickView = null;
  }
}
