/*
 * Registers a Control Panel category as an OSGi PanelCategory service at order 500, giving the
 * portal its key and a label localized to the request locale.
 */
package mprj.doerj.caderno.application.list;

import com.liferay.application.list.BasePanelCategory;
import com.liferay.application.list.PanelCategory;
import com.liferay.application.list.constants.PanelCategoryKeys;
import com.liferay.portal.kernel.util.ResourceBundleUtil;

import java.util.Locale;

import mprj.doerj.caderno.constants.MprjDoerjCadernoWebPanelCategoryKeys;

import org.osgi.service.component.annotations.Component;

/**
 * The MPRJ category of the Control Panel, under which MprjDoerjCadernoPanelApp is listed.
 */
@Component(
	immediate = true,
	property = {
			"panel.category.key=" + PanelCategoryKeys.CONTROL_PANEL,
			"panel.category.order:Integer=500"
	},
	service = PanelCategory.class
)
public class MprjDoerjCadernoPanelCategory extends BasePanelCategory {

	@Override
	public String getKey() {
		// Panel apps that declare this same value as their panel.category.key appear inside this
		// category.
		return MprjDoerjCadernoWebPanelCategoryKeys.CONTROL_PANEL_CATEGORY;
	}

	@Override
	public String getLabel(Locale locale) {
		// Resolves the content.Language bundle for the locale through this class's loader, then
		// reads the category.mprj key from it.
		return ResourceBundleUtil.getString(ResourceBundleUtil.getBundle("content.Language", locale, getClass()), "category.mprj");
	}

}
