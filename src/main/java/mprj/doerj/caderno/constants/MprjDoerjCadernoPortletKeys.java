/*
 * Holds the portlet name that the configuration action uses in its javax.portlet.name property.
 */
package mprj.doerj.caderno.constants;

public class MprjDoerjCadernoPortletKeys {
	public static final String MPRJDOERJCADERNO = "mprj_doerj_caderno_MprjDoerjCadernoPortlet";
}
