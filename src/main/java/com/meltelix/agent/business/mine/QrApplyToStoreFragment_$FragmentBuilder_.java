/*
 * Builds a QrApplyToStoreFragment_ whose arguments may carry an int store id under the key the
 * fragment reads in onCreate.
 */
package com.meltelix.agent.business.mine;

import org.androidannotations.api.builder.FragmentBuilder;

public class QrApplyToStoreFragment_$FragmentBuilder_
  extends FragmentBuilder<QrApplyToStoreFragment_$FragmentBuilder_, QrApplyToStoreFragment>
{
  public QrApplyToStoreFragment build()
  {
    QrApplyToStoreFragment_ fragment = new QrApplyToStoreFragment_();
    fragment.setArguments(this.args);
    return fragment;
  }
  
  public QrApplyToStoreFragment_$FragmentBuilder_ storeId(int value)
  {
    // Returns this for chaining; builder().storeId(42).build() yields a fragment whose storeId
    // becomes 42 during onCreate.
    this.args.putInt("storeId", value);
    return this;
  }
}
