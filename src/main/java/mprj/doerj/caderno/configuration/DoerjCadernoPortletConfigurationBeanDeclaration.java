/*
 * Registers the configuration interface as a configuration bean class with Liferay's settings
 * framework, through an OSGi component.
 */
package mprj.doerj.caderno.configuration;

import aQute.bnd.annotation.component.Component;

import com.liferay.portal.kernel.settings.definition.ConfigurationBeanDeclaration;

@Component
public class DoerjCadernoPortletConfigurationBeanDeclaration
	implements ConfigurationBeanDeclaration {

	@Override
	public Class<?> getConfigurationBeanClass() {
		return DoerjCadernoPortletConfiguration.class;
	}

}
