/*
 * Registers the caderno portlet as a control panel entry in the MPRJ category at order 40.
 */
package mprj.doerj.caderno.application.list;

import com.liferay.application.list.BasePanelApp;
import com.liferay.application.list.PanelApp;
import com.liferay.portal.kernel.model.Portlet;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
			"panel.app.order:Integer=40",
			"panel.category.key=MPRJ"
	},
	service = PanelApp.class
)
public class MprjDoerjCadernoPanelApp extends BasePanelApp {

	// Must match the javax.portlet.name in the reference target below, or the entry points at a
	// different portlet.
	public String getPortletId() {
		return "mprj_doerj_caderno_MprjDoerjCadernoPortlet";
	}

	@Override
	@Reference(
		target = "(javax.portlet.name=mprj_doerj_caderno_MprjDoerjCadernoPortlet)",
		unbind = "-"
	)
	public void setPortlet(Portlet portlet) {
		super.setPortlet(portlet);
	}

}
