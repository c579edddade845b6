package mprj.doerj.caderno.constants;

/**
 * Categoria do menu. EX: Conteúdos.
 *
 */
public class MprjDoerjCadernoWebPanelCategoryKeys {
	/**
	 * Must stay equal to "panel.category.key" and "control-panel-entry-category" in the panel app
	 * and portlet components.
	 */
	public static final String CONTROL_PANEL_CATEGORY = "MPRJ";
}
