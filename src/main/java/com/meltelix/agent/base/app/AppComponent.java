/*
 * Declares the app-wide objects a component hands out: the application context and two network
 * service interfaces.
 */
package com.meltelix.agent.base.app;

import android.content.Context;

import com.meltelix.agent.base.data.api.AgentService;
import com.meltelix.agent.base.data.api.HouseService;

/**
 * Component持有Application方式
 */
public interface AppComponent {

    Context getAppContext();

    AgentService getAgentService();

    HouseService getHouseService();
}
