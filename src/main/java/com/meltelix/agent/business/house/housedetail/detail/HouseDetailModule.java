/*
 * Tells the injection framework how to build the house-detail presenter from the house and agent
 * services.
 */
package com.meltelix.agent.business.house.housedetail.detail;

import com.meltelix.agent.base.anno.FragmentScope;
import com.meltelix.agent.base.data.api.AgentService;
import com.meltelix.agent.base.data.api.HouseService;

import dagger.Module;
import dagger.Provides;

@Module
public class HouseDetailModule {

    @Provides
    @FragmentScope
    HouseDetailPresenter providePresenter(HouseService houseService, AgentService agentService) {
        return new HouseDetailPresenter(houseService, agentService);
    }
}
