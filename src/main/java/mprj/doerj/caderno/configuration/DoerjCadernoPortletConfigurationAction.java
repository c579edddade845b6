/*
 * Drives the portlet's configuration page. activate builds a typed view of the configuration under
 * this component's PID. include puts that view on the request before the default page renders.
 * processAction copies 26 submitted form fields into portlet preferences under their own names,
 * then hands off to the default action. Because the configuration policy is OPTIONAL, the
 * component activates even when no stored configuration exists.
 */
package mprj.doerj.caderno.configuration;

import com.liferay.portal.configuration.metatype.bnd.util.ConfigurableUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.ConfigurationAction;
import com.liferay.portal.kernel.portlet.DefaultConfigurationAction;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.util.ParamUtil;

import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import mprj.doerj.caderno.constants.MprjDoerjCadernoPortletKeys;

import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.ConfigurationPolicy;

@Component(configurationPid = "mprj.doerj.caderno.configuration.DoerjCadernoPortletConfiguration", configurationPolicy = ConfigurationPolicy.OPTIONAL, immediate = true, property = {"javax.portlet.name=" + MprjDoerjCadernoPortletKeys.MPRJDOERJCADERNO }, service = ConfigurationAction.class)
public class DoerjCadernoPortletConfigurationAction extends DefaultConfigurationAction {
	// Written by activate and read by request threads in include. volatile makes the value set at
	// activation visible to those threads.
	private volatile DoerjCadernoPortletConfiguration _displayConfiguration;
	// The logger is keyed to the configuration interface, not to this class, so its output appears
	// under that category.
	private static final Log _log = LogFactoryUtil.getLog(DoerjCadernoPortletConfiguration.class);

	@Override
	public void include(
			PortletConfig portletConfig, HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse)
	throws Exception {

		try {
			// Stored under the interface's fully qualified class name. Any page that reads it must
			// use exactly that key, and it sees null if activate has not set the field.
			httpServletRequest.setAttribute(
					DoerjCadernoPortletConfiguration.class.getName(),
					_displayConfiguration);

			super.include(portletConfig, httpServletRequest, httpServletResponse);
		} catch (Exception e) {
			// Logs the failure and rethrows it, so the portal still sees the error rather than
			// rendering a partial page.
			_log.error("Problemas ao recuperar configuracoes:" , e);
			throw e;
		}
	}

	@Override
	public void processAction(
			PortletConfig portletConfig, ActionRequest actionRequest,
			ActionResponse actionResponse)
	throws Exception {

		// Each name must match both the form field and the interface method. ParamUtil.getString
		// gives an empty string for a field that was not submitted, so that setting is then stored
		// as blank rather than left as it was.
		setPreference(
				actionRequest, "urlOrgao",
				ParamUtil.getString(actionRequest, "urlOrgao"));

		setPreference(
				actionRequest, "PGJConfig",
				ParamUtil.getString(actionRequest, "PGJConfig"));
		
		setPreference(
				actionRequest, "CGMPConfig",
				ParamUtil.getString(actionRequest, "CGMPConfig"));
		
		setPreference(
				actionRequest, "SGJAConfig",
				ParamUtil.getString(actionRequest, "SGJAConfig"));
		
		setPreference(
				actionRequest, "SGJPIConfig",
				ParamUtil.getString(actionRequest, "SGJPIConfig"));
		
		setPreference(
				actionRequest, "SGJACIConfig",
				ParamUtil.getString(actionRequest, "SGJACIConfig"));
		
		setPreference(
				actionRequest, "SGJACDHConfig",
				ParamUtil.getString(actionRequest, "SGJACDHConfig"));
		
		setPreference(
				actionRequest, "SGJRIDPConfig",
				ParamUtil.getString(actionRequest, "SGJRIDPConfig"));
		
		setPreference(
				actionRequest, "CGConfig",
				ParamUtil.getString(actionRequest, "CGConfig"));
		
		setPreference(
				actionRequest, "CJConfig",
				ParamUtil.getString(actionRequest, "CJConfig"));
		
		setPreference(
				actionRequest, "AEConfig",
				ParamUtil.getString(actionRequest, "AEConfig"));
		
		setPreference(
				actionRequest, "CMPROCJConfig",
				ParamUtil.getString(actionRequest, "CMPROCJConfig"));
		
		setPreference(
				actionRequest, "CMPROMJConfig",
				ParamUtil.getString(actionRequest, "CMPROMJConfig"));
		
		setPreference(
				actionRequest, "CSIConfig",
				ParamUtil.getString(actionRequest, "CSIConfig"));
		
		setPreference(
				actionRequest, "CEAFConfig",
				ParamUtil.getString(actionRequest, "CEAFConfig"));
				
		setPreference(
				actionRequest, "OUVIConfig",
				ParamUtil.getString(actionRequest, "OUVIConfig"));
		
		setPreference(
				actionRequest, "SGMPConfig",
				ParamUtil.getString(actionRequest, "SGMPConfig"));
		
		setPreference(
				actionRequest, "AAOMCConfig",
				ParamUtil.getString(actionRequest, "AAOMCConfig"));
		
		setPreference(
				actionRequest, "ARCCConfig",
				ParamUtil.getString(actionRequest, "ARCCConfig"));		
		
		setPreference(
				actionRequest, "GAOMCConfig",
				ParamUtil.getString(actionRequest, "GAOMCConfig"));
		
		setPreference(
				actionRequest, "ARCCRIConfig",
				ParamUtil.getString(actionRequest, "ARCCRIConfig"));
		
		setPreference(
				actionRequest, "ACConfig",
				ParamUtil.getString(actionRequest, "ACConfig"));
		
		setPreference(
				actionRequest, "ADHMConfig",
				ParamUtil.getString(actionRequest, "ADHMConfig"));
		
		setPreference(
				actionRequest, "ARIDPConfig",
				ParamUtil.getString(actionRequest, "ARIDPConfig"));
		
		setPreference(
				actionRequest, "AAPConfig",
				ParamUtil.getString(actionRequest, "AAPConfig"));
		
		// The order of these calls does not matter. Each one only stages a value for the default
		// action to store.
		setPreference(
				actionRequest, "AIConfig",
				ParamUtil.getString(actionRequest, "AIConfig"));
		
		// Queues this message key in the session so the next render can show a success notice.
		SessionMessages.add(actionRequest, "servico.sucesso.gravar.config");	

		// Must come after the setPreference calls. The default action stores the staged
		// preferences, so values staged after this call would not be saved.
		super.processAction(portletConfig, actionRequest, actionResponse);
	}

	@Activate
	protected void activate(Map<Object, Object> properties) {
		// createConfigurable returns an object whose methods read values from properties by method
		// name. For example, AIConfig() returns the "AIConfig" entry of the map.
		_displayConfiguration = ConfigurableUtil.createConfigurable(
				DoerjCadernoPortletConfiguration.class, properties);
	}
}
