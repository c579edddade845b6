/*
 * Runs the Diário Oficial caderno portlet: resource requests return the registered dates as JSON,
 * and the geraCaderno action fetches the published items for a date and status and hands them to
 * GeraCaderno. The action reads the form fields, calls RestServices.getRest with the date stripped
 * of slashes, hides the default success message, then runs mensagensDeErro. Generation happens
 * only when that check reports no error, and each error is recorded both as a request attribute
 * and as a session error key.
 */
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
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

import mprj.doerj.caderno.rest.RestServices;
import mprj.doerj.caderno.util.CadernoUtil;
import mprj.doerj.caderno.util.GeraCaderno;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.osgi.service.component.annotations.Component;

@Component(
		immediate = true,
		configurationPid = {"mprj.doerj.caderno.configuration.DoerjCadernoPortletConfiguration"},
		property = {
				"com.liferay.portlet.display-category=category.hidden",
				"com.liferay.portlet.instanceable=false",
				"com.liferay.portlet.scopeable=true",
				"com.liferay.portlet.header-portlet-css=/css/admin/admin.css",
				"com.liferay.portlet.header-portlet-css=/css/main.css",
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
				"com.liferay.portlet.header-portlet-javascript=/js/bootpag/jquery.bootpag.min.js",
				"com.liferay.portlet.header-portlet-javascript=/js/main.js",
				"com.liferay.portlet.header-portlet-javascript=/js/admin/admin.js",
				"com.liferay.portlet.icon=/icon.png",
				"com.liferay.portlet.requires-namespaced-parameters=false",
				"com.liferay.portlet.ajaxable=true",
				"com.liferay.portlet.control-panel-entry-category=MPRJ",
				"com.liferay.portlet.control-panel-entry-weight=40",
				"com.liferay.portlet.preferences-unique-per-layout=false",
				"com.liferay.portlet.preferences-owned-by-group=true",
				"com.liferay.portlet.add-default-resource=true",
				"com.liferay.portlet.css-class-wrapper=doerj-caderno-dxp-7.2",
				"javax.portlet.display-name=Caderno do Diário Oficial",
				"javax.portlet.expiration-cache=0",
				"javax.portlet.init-param.portlet-title-based-navigation=true",
				"javax.portlet.init-param.template-path=/",
				"javax.portlet.info.title=Caderno do Diário Oficial",
				"javax.portlet.info.short-title=Caderno do Diário Oficial",
				"javax.portlet.info.keywords=Caderno do Diário Oficial",
				"javax.portlet.init-param.template-path=/",
				"javax.portlet.init-param.view-template=/view.jsp",
				"javax.portlet.init-param.config-template=/configuration.jsp",
				"javax.portlet.name=mprj_doerj_caderno_MprjDoerjCadernoPortlet",
				"javax.portlet.resource-bundle=content.Language",
				"javax.portlet.mime-type=text/html",
				"javax.portlet.security-role-ref=administrator",
				"javax.portlet.security-role-ref=guest",
				"javax.portlet.security-role-ref=power-user",
				"javax.portlet.security-role-ref=user"
		},
		service = Portlet.class
		)

public class MprjDoerjCadernoPortlet extends MVCPortlet {
	
	// Shared log4j logger; only the SystemException path of serveResource writes to it.
	static final Logger logger = Logger.getLogger(MprjDoerjCadernoPortlet.class);

	@Override
	public void serveResource(ResourceRequest resourceRequest, ResourceResponse resourceResponse) throws IOException, PortletException {
		// ParamUtil returns an empty string when the parameter is absent, so cmd is never null and
		// equals can be called on it directly.
		String cmd = ParamUtil.getString(resourceRequest, "caderno");
		
		JSONObject jsonResponse = JSONFactoryUtil.createJSONObject();
		
		// Any value other than geraCaderno, empty included, writes {"result": ...} with the
		// registered dates; for geraCaderno nothing is written to the body.
		if(!cmd.equals("geraCaderno")){
			try {
				// If either exception is thrown, the key is never set and the writer below prints
				// an empty JSON object {}.
				jsonResponse.put("result", CadernoUtil.getDatasCadastradas());
			} catch (SystemException e) {
				logger.error("Erro requisicao AJAX", e);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		
			PrintWriter writer = resourceResponse.getWriter();
			writer.println(jsonResponse);
		}
		// Runs in both branches, attaching a render URL of this portlet as the Location property
		// of the response.
		resourceResponse.addProperty("Location", resourceResponse.createRenderURL().toString());
	}
	
	// Action handler that MVCPortlet invokes when the action name is geraCaderno; each of the
	// three form fields defaults to an empty string when absent.
	public void geraCaderno (ActionRequest actionRequest, ActionResponse actionResponse) throws Exception {

		String dataDivulgacao = ParamUtil.getString(actionRequest, "dataP");
		String idStatus = ParamUtil.getString(actionRequest, "situacao");
		String delimitador = ParamUtil.getString(actionRequest, "delimitador");
		JSONArray listaConteudos = new JSONArray();
	
		RestServices rest = new RestServices();
		// The REST path takes the date without separators, so dd/mm/yyyy becomes ddmmyyyy; the
		// original form is kept for validation and generation.
		String dataDivulgacaoRest = dataDivulgacao.replace("/", "");
		// The call happens before validation, so it is made even when the date is empty.
		listaConteudos = rest.getRest(dataDivulgacaoRest, idStatus, actionRequest);
	
		// Suppresses the portal's generic success message whether or not generation runs.
		SessionMessages.add(actionRequest, PortalUtil.getPortletId(actionRequest)
				+ SessionMessages.KEY_SUFFIX_HIDE_DEFAULT_SUCCESS_MESSAGE);
		
		// Generation proceeds only when mensagensDeErro returns false.
		if (!mensagensDeErro(listaConteudos, dataDivulgacao, actionRequest)) {
			GeraCaderno caderno = new GeraCaderno();
			caderno.processaCaderno(actionRequest, actionResponse, listaConteudos, dataDivulgacao, delimitador);
		}
	}
	
	// Returns true when the request must stop. An empty list for a non-empty date sets
	// erroListagemNula, and an empty date sets erroDataNula whatever the list holds. Each key is
	// stored as a request attribute and as a session error, and the default error message is
	// hidden so only the keyed message appears.
	protected Boolean mensagensDeErro(JSONArray listaConteudos, String dataDivulgacao, ActionRequest actionRequest) throws com.liferay.portal.kernel.search.ParseException{
		
		Boolean contemErro = Boolean.FALSE;
		
		// The non-empty date test keeps an empty date with an empty list out of this branch, so
		// that case reports erroDataNula instead.
		if (listaConteudos.length() == 0 && !dataDivulgacao.equals("")) {
			contemErro = Boolean.TRUE;
			actionRequest.setAttribute("erroListagemNula", true);
			SessionErrors.add(actionRequest, "erroListagemNula");
			SessionMessages.add(actionRequest, PortalUtil.getPortletId(actionRequest)
					+ SessionMessages.KEY_SUFFIX_HIDE_DEFAULT_ERROR_MESSAGE);
		} else if (dataDivulgacao.equals("")) {
			contemErro = Boolean.TRUE;
			actionRequest.setAttribute("erroDataNula", true);
			SessionErrors.add(actionRequest, "erroDataNula");
			SessionMessages.add(actionRequest, PortalUtil.getPortletId(actionRequest)
					+ SessionMessages.KEY_SUFFIX_HIDE_DEFAULT_ERROR_MESSAGE);
		}
		
		return contemErro;
	}
}
