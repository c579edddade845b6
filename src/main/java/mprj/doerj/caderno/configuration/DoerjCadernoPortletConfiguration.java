/*
 * Declares the portlet's settings as string-valued methods, read through Liferay's metatype
 * configuration with the PID given in @Meta.OCD. The configuration action binds to that same PID.
 * Every attribute is marked not required. The method names are also the preference keys that the
 * configuration action writes. A rename must be made in both places, or the saved value and the
 * typed accessor stop matching.
 */
package mprj.doerj.caderno.configuration;

import aQute.bnd.annotation.metatype.Meta;

import com.liferay.portal.configuration.metatype.annotations.ExtendedObjectClassDefinition;

/**
 * Scope PORTLET_INSTANCE lets each placed instance of the portlet keep its own values rather than
 * sharing one set across the site.
 */
@ExtendedObjectClassDefinition(category = "MPRJ", scope = ExtendedObjectClassDefinition.Scope.PORTLET_INSTANCE)
@Meta.OCD(id = "mprj.doerj.caderno.configuration.DoerjCadernoPortletConfiguration", name = "Caderno do Diario Oficial")
public interface DoerjCadernoPortletConfiguration {
	
	/**
	 * Optional, so the configuration can exist with this attribute unset.
	 */
	@Meta.AD(required = false)
	public String urlOrgao();
	
	@Meta.AD(required = false)
	public String PGJConfig();
	
	@Meta.AD(required = false)
	public String CGMPConfig();
	
	@Meta.AD(required = false)
	public String SGJAConfig();
	
	@Meta.AD(required = false)
	public String SGJPIConfig();
	
	@Meta.AD(required = false)
	public String SGJACIConfig();

	@Meta.AD(required = false)
	public String SGJACDHConfig();
	
	@Meta.AD(required = false)
	public String SGJRIDPConfig();
	
	@Meta.AD(required = false)
	public String CGConfig();
	
	@Meta.AD(required = false)
	public String CJConfig();
	
	@Meta.AD(required = false)
	public String AEConfig();
	
	@Meta.AD(required = false)
	public String CMPROCJConfig();
	
	@Meta.AD(required = false)
	public String CMPROMJConfig();
	
	@Meta.AD(required = false)
	public String CSIConfig();
	
	@Meta.AD(required = false)
	public String CEAFConfig();
	
	@Meta.AD(required = false)
	public String OUVIConfig();
	
	@Meta.AD(required = false)
	public String SGMPConfig();
	
	@Meta.AD(required = false)
	public String AAOMCConfig();
	
	@Meta.AD(required = false)
	public String ARCCConfig();
	
	@Meta.AD(required = false)
	public String GAOMCConfig();
	
	@Meta.AD(required = false)
	public String ARCCRIConfig();
	
	@Meta.AD(required = false)
	public String ACConfig();
	
	@Meta.AD(required = false)
	public String ADHMConfig();
	
	@Meta.AD(required = false)
	public String ARIDPConfig();
	
	@Meta.AD(required = false)
	public String AAPConfig();
	
	/**
	 * Last of the 26 settings. A new setting also needs its own setPreference call in
	 * processAction, because that method saves only the names it lists.
	 */
	@Meta.AD(required = false)
	public String AIConfig();
}
