/*
 * Fetches published items for a date and status from the endpoint set in the portlet preferences.
 * It returns the Materias.materia field, either a single object or an array, as a JSONArray, empty
 * when Materias is null.
 */
package mprj.doerj.caderno.rest;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.portlet.ActionRequest;
import javax.portlet.PortletPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class RestServices {
	
	public JSONArray getRest(String dataDivulgacao, String idStatus, ActionRequest actionRequest) throws Exception {
		
		
		JSONArray arr = new JSONArray();
		
		PortletPreferences prefs = actionRequest.getPreferences();
		// The date is appended directly to this base URL, so the configured value must end with a
		// path separator.
		String urlOrgao = prefs.getValue("urlOrgao", "");

		String baseUrl = urlOrgao + dataDivulgacao+"/"+idStatus;
		URI uri = new URI(baseUrl);

		RestTemplate restTemp = new RestTemplate();
		ResponseEntity<String> result = restTemp.getForEntity(uri, String.class);
		
		JSONObject obj = new JSONObject(result.getBody());
		
		List<Object> arrLista = new ArrayList<>();
		// JSONObject.get throws JSONException when the response has no Materias key.
		Object objeto = obj.get("Materias");
		
		// JSONObject.NULL equals null, so this skips a null "Materias" value
		if(!objeto.equals(null)){
			arrLista.add(obj.getJSONObject("Materias").get("materia"));
			
			// A single item arrives as an object and is wrapped in a one-element array; a list is
			// returned as received.
			if(arrLista.get(0) instanceof JSONArray){
				arr = obj.getJSONObject("Materias").getJSONArray("materia");
			}else{
				arr.put(obj.getJSONObject("Materias").getJSONObject("materia"));
			}
		}
		return arr;
	}
}
