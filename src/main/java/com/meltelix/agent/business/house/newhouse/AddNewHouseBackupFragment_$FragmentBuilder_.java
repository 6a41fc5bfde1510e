/*
 * Collects the four launch values for the backup form into the builder's argument Bundle through
 * chained setters. build then creates the concrete fragment subclass with that Bundle attached,
 * and that subclass's injectFragmentArguments_ reads the same keys back during onCreate.
 */
package com.meltelix.agent.business.house.newhouse;

import org.androidannotations.api.builder.FragmentBuilder;

public class AddNewHouseBackupFragment_$FragmentBuilder_
  extends FragmentBuilder<AddNewHouseBackupFragment_$FragmentBuilder_, AddNewHouseBackupFragment>
{
  public AddNewHouseBackupFragment build()
  {
    // The subclass is created rather than the base class, so its argument injection and view
    // binding overrides run.
    AddNewHouseBackupFragment_ fragment = new AddNewHouseBackupFragment_();
    fragment.setArguments(this.args);
    return fragment;
  }
  
  public AddNewHouseBackupFragment_$FragmentBuilder_ reportEstateName(String reportEstateName)
  {
    this.args.putString("reportEstateName", reportEstateName);
    return this;
  }
  
  public AddNewHouseBackupFragment_$FragmentBuilder_ reportSubEstateId(int reportSubEstateId)
  {
    this.args.putInt("reportSubEstateId", reportSubEstateId);
    return this;
  }
  
  public AddNewHouseBackupFragment_$FragmentBuilder_ customerName(String customerName)
  {
    this.args.putString("customerName", customerName);
    return this;
  }
  
  public AddNewHouseBackupFragment_$FragmentBuilder_ customerMobile(String customerMobile)
  {
    this.args.putString("customerMobile", customerMobile);
    return this;
  }
}
