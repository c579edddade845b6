package mprj.doerj.caderno.portlet;

import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCPortlet;
import com.liferay.portal.kernel.servlet.SessionErrors;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.PortalUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.ParseException;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.Portlet;
import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import mprj.doerj.caderno.constants.MprjDoerjCadernoPortletKeys;
import mprj.doerj.caderno.rest.RestServices;
import mprj.doerj.caderno.util.CadernoUtil;
import mprj.doerj.caderno.util.GeraCaderno;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.osgi.service.component.annotations.Component;

/**
 * configurationPid ties this portlet to the same configuration as the configuration action.
 * Because requires-namespaced-parameters is false, the plain parameter names read below (caderno,
 * dataP, situacao) arrive unprefixed.
 */
@Component(
		immediate = true, 
		configurationPid = "mprj.doerj.caderno.configuration.DoerjCadernoPortletConfiguration", 
		property = {
				"com.liferay.portlet.display-category=category.sample", 
				"com.liferay.portlet.instanceable=false", 
				"com.liferay.portlet.scopeable=true", 
				"com.liferay.portlet.header-portlet-css=/css/admin/admin.css", 
				"com.liferay.portlet.header-portlet-css=/css/datepicker/bootstrap.min.css",
				"com.liferay.portlet.header-portlet-css=/css/datepicker/bootstrap-datepicker3.standalone.min.css",
				"com.liferay.portlet.header-portlet-css=/css/confirm/jquery-confirm.min.css",
				"com.liferay.portlet.header-portlet-javascript=/js/admin/jquery-1.10.2.min.js",
				"com.liferay.portlet.header-portlet-javascript=/js/datepicker/moment-with-locales.js",
				"com.liferay.portlet.header-portlet-javascript=/js/datepicker/transition.js",				
				"com.liferay.portlet.header-portlet-javascript=/js/datepicker/collapse.js",
				"com.liferay.portlet.header-portlet-javascript=/js/datepicker/bootstrap.min.js",
				"com.liferay.portlet.header-portlet-javascript=/js/datepicker/bootstrap-datepicker.min.js",
				"com.liferay.portlet.header-portlet-javascript=/js/datepicker/bootstrap-datepicker.pt-BR.js",
				"com.liferay.portlet.header-portlet-javascript=/js/confirm/jquery-confirm.min.js",
				"com.liferay.portlet.header-portlet-javascript=/js/main.js",
				"com.liferay.portlet.header-portlet-javascript=/js/admin/admin.js",
				
				"com.liferay.portlet.icon=/icon.png", 
				"com.liferay.portlet.requires-namespaced-parameters=false", 
				"com.liferay.portlet.ajaxable=true", 
				"com.liferay.portlet.control-panel-entry-category=MPRJ", 
				"com.liferay.portlet.control-panel-entry-weight=39", 
				"com.liferay.portlet.preferences-unique-per-layout=false", 
				"com.liferay.portlet.preferences-owned-by-group=true",
				"com.liferay.portlet.add-default-resource=true",
				"com.liferay.portlet.css-class-wrapper=mprj-doerj-materia-web",
				"javax.portlet.display-name=Gest\u00ef\u00bf\u00bdo de Mat\u00ef\u00bf\u00bdrias do Di\u00ef\u00bf\u00bdrio Oficial",
				"javax.portlet.expiration-cache=0", 
				"javax.portlet.init-param.portlet-title-based-navigation=true",
				"javax.portlet.init-param.template-path=/",
				"com.liferay.portlet.instanceable=true",
				"javax.portlet.display-name=MprjDoerjCaderno",
				"javax.portlet.init-param.template-path=/", 
				"javax.portlet.init-param.view-template=/view.jsp", 
				"javax.portlet.init-param.config-template=/configuration.jsp", 
				"javax.portlet.name=" + MprjDoerjCadernoPortletKeys.MPRJDOERJCADERNO, 
				"javax.portlet.resource-bundle=content.Language",
				"javax.portlet.mime-type=text/html",
				"javax.portlet.security-role-ref=power-user,user"
				}, 
		service = Portlet.class
	)


public class MprjDoerjCadernoPortlet extends MVCPortlet {

    final static Logger logger = Logger.getLogger(MprjDoerjCadernoPortlet.class);
    
    @Override
    public void render(RenderRequest renderRequest,
    RenderResponse renderResponse) throws IOException, PortletException {

		// An absent parameter gives an empty string, so every render except geraCaderno writes the
		// registered dates as JSON.
		String cmd = ParamUtil.getString(renderRequest, "caderno");
		JSONObject jsonResponse = JSONFactoryUtil.createJSONObject();		
    	
	    if (!cmd.equals("geraCaderno")) {
		    try {
		    	//busca datas cadastradas
				jsonResponse.put("result", CadernoUtil.getDatasCadastradas());
			} catch (SystemException e) {
				logger.error("Erro requisicao AJAX", e);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		    //envia datas encontradas
		    PrintWriter writer = renderResponse.getWriter();
		    // The JSON is printed before super.render, so it comes ahead of the view output in the
		    // same response.
		    writer.println(jsonResponse);    	
	    }

		renderResponse.createRenderURL();
		
		renderResponse.addProperty("Location", renderResponse.createRenderURL().toString());
		
		super.render(renderRequest, renderResponse);

	}	
	    
	   // Action handler that MVCPortlet dispatches by the action name geraCaderno.
	   public void geraCaderno(ActionRequest actionRequest, ActionResponse actionResponse) throws Exception {
		   String dataDivulgacao = ParamUtil.getString(actionRequest, "dataP");
		   String idStatus = ParamUtil.getString(actionRequest, "situacao");
		   JSONArray listaConteudos = new JSONArray(); 
			RestServices rest = new RestServices();
	
			// Slashes are stripped before calling the REST service. For example, ab/cd/efgh
			// becomes abcdefgh.
			String dataDivulgacaoRest = dataDivulgacao.replace("/", "");
	
	  		listaConteudos = rest.getRest(dataDivulgacaoRest, idStatus,actionRequest);
			
			// Hides the portal's default success message for this portlet, whether or not the
			// document is generated.
			SessionMessages.add(
					actionRequest, PortalUtil.getPortletId (actionRequest) + SessionMessages.KEY_SUFFIX_HIDE_DEFAULT_SUCCESS_MESSAGE);


	    	// The document is generated only when validation finds neither an empty listing nor an
	    	// empty date.
	    	if (!mensagensDeErro(listaConteudos, dataDivulgacao, actionRequest)) {
	    		GeraCaderno caderno = new GeraCaderno();
	    		caderno.processaCaderno(actionRequest, actionResponse, listaConteudos, dataDivulgacao);
	    	} else {
	    		String  portletID = (String)actionRequest.getAttribute("PORTLET_ID");
	    	}
	   }
   
	   // Returns TRUE when a request error was recorded. An empty list with a non-empty date
	   // records erroListagemNula. An empty date records erroDataNula, whatever the list holds.
	   // Each error also hides the default error message.
	   protected Boolean mensagensDeErro(JSONArray listaConteudos, String dataDivulgacao, ActionRequest actionRequest) throws com.liferay.portal.kernel.search.ParseException {
		   
		   Boolean contemErro = Boolean.FALSE;
		   
				// Order matters here. When both the list and the date are empty, the else branch
				// reports the missing date, not the empty listing.
				if (listaConteudos.length() == 0 && !dataDivulgacao.equals("")){
					contemErro = Boolean.TRUE;
					actionRequest.setAttribute("erroListagemNula", true);
					SessionErrors.add(actionRequest, "erroListagemNula");
					SessionMessages.add(
						actionRequest, PortalUtil.getPortletId (actionRequest) + SessionMessages.KEY_SUFFIX_HIDE_DEFAULT_ERROR_MESSAGE);
				} else {
					if (dataDivulgacao.equals("")) {
						contemErro = Boolean.TRUE;	
						
						actionRequest.setAttribute("erroDataNula", true);
						SessionErrors.add(actionRequest, "erroDataNula");
						SessionMessages.add(
							actionRequest, PortalUtil.getPortletId (actionRequest) + SessionMessages.KEY_SUFFIX_HIDE_DEFAULT_ERROR_MESSAGE);
						
					}
					
				}
				return contemErro;		   
	   }
	   

}
