/*
 * Turns an AgentService into a new LoginPresenter; LoginModule_ProvideLoginPresFactory calls this
 * method.
 */
package com.meltelix.agent.business.login.mvp;

import com.meltelix.agent.base.anno.FragmentScope;
import com.meltelix.agent.base.data.api.AgentService;

public class LoginModule {
	@FragmentScope
	LoginPresenter provideLoginPres(AgentService agentService) {
		return new LoginPresenter(agentService);
	}
}
