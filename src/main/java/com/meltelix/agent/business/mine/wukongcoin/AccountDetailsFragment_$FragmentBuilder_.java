/*
 * Creates an AccountDetailsFragment_ and gives it the argument Bundle collected in args, returning
 * it typed as AccountDetailsFragment.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import org.androidannotations.api.builder.FragmentBuilder;

public class AccountDetailsFragment_$FragmentBuilder_ extends FragmentBuilder<AccountDetailsFragment_$FragmentBuilder_, AccountDetailsFragment>
{
  public AccountDetailsFragment build()
  {
    AccountDetailsFragment_ localAccountDetailsFragment_ = new AccountDetailsFragment_();
    localAccountDetailsFragment_.setArguments(this.args);
    return localAccountDetailsFragment_;
  }
}
