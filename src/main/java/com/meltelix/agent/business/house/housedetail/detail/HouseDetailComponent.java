/*
 * Fragment-scoped injection entry point that fills the members of a HouseDetailFragment.
 */
package com.meltelix.agent.business.house.housedetail.detail;

import com.meltelix.agent.base.anno.FragmentScope;

@FragmentScope
public interface HouseDetailComponent {

    void inject(HouseDetailFragment fragment);
}
