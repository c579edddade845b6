/*
 * Builds a Word gazette booklet from a JSON array of content entries and sends it to the browser
 * as a download. A bundled DOCX template has its headers and body placeholders filled from the
 * release date and portlet preferences. Each entry's HTML is then converted by
 * CadernoUtil.ConverterHTML and appended after the template's own body. The result is saved to a
 * temporary file and copied to the servlet response. The temporary file is deleted and the static
 * CadernoUtil.QTD_LISTAS counter is reset whether or not sending succeeds.
 */
package mprj.doerj.caderno.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.PortalUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletPreferences;
import javax.portlet.PortletResponse;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.docx4j.XmlUtils;
import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.docx4j.openpackaging.parts.WordprocessingML.HeaderPart;
import org.docx4j.openpackaging.parts.WordprocessingML.MainDocumentPart;
import org.json.JSONArray;
import org.json.JSONObject;

public class GeraCaderno {

	
	/**
	 * Preconditions: listaConteudos holds at least one object, and each object has the keys ORGAO,
	 * NOME, CONTEUDO and IDMATERIA. Otherwise the JSON reads throw. dataDivulgacao and delimitador
	 * must be non-null, because both are dereferenced below.
	 */
	public void processaCaderno(ActionRequest actionRequest, ActionResponse actionResponse, JSONArray listaConteudos, String dataDivulgacao, String delimitador) throws Docx4JException, JAXBException, IOException, ParseException, PortalException {
		//Obtendo o contexto
		actionRequest.getPortletSession().getPortletContext();
		
		// Class.getResourceAsStream returns null when the resource is absent, so a missing
		// template fails later at WordprocessingMLPackage.load.
		InputStream templateCaderno = getClass().getResourceAsStream("/META-INF/resources/template/TemplateCaderno.docx");		
				    
	    //Obtendo objeto principal da liferay
	    ThemeDisplay themeDisplay = (ThemeDisplay)actionRequest.getAttribute("LIFERAY_SHARED_THEME_DISPLAY");
	    
	    //variavel de conteúdo
	    String conteudo = "";
	    //Inicializando variável orgão
	    String orgao = "";
	    //Inicializando variável titulo
	    String titulo = "";
	    //Inicializando variável IDMateria
	    String idMateria = "";
	    
	    //Definindo objeto de preferência
	    PortletPreferences prefs = actionRequest.getPreferences();
		
		// The same helper instance converts every entry in the loop, and its ORGAO and TITULO
		// fields are cleared once the loop ends.
		CadernoUtil util = new CadernoUtil();
		
		MainDocumentPart currentDocumentPart = null;
		
		System.out.println("Iniciando teste do JAXBContext...");
		// Building this JAXB context makes a JAXB setup problem surface as JAXBException before
		// the template is touched; the context object itself is not kept.
		JAXBContext.newInstance("org.docx4j.openpackaging.contenttype");
		System.out.println("Finalizado teste do JAXBContext.");
		
		//Criando pacote de objetos baseados no template
		WordprocessingMLPackage templatePackage = WordprocessingMLPackage.load(templateCaderno);
		//Criando pacote de objetos baseados no acumulado
		WordprocessingMLPackage acumuladoPackage = WordprocessingMLPackage.createPackage();

		//Obtendo dados da página principal
		MainDocumentPart mainPart = templatePackage.getMainDocumentPart();
		
		
		//Obtendo dados do cabeçalho
		HeaderPart headerPart = templatePackage.getHeaderFooterPolicy().getDefaultHeader();
		
		HeaderPart firstPageHeaderPart = templatePackage.getHeaderFooterPolicy().getFirstHeader();
		
		// An empty listaConteudos fails here with a JSONException, because index 0 is read
		// unconditionally.
		JSONObject listaJSON = new JSONObject(listaConteudos.getJSONObject(0).toString());

		//Substituir strings do cabeçalho e rodapé do template relativas ao caderno
		String edicao="--";
		String disponibilizacao = CadernoUtil.gerarDataCabecalho(dataDivulgacao);
		String publicacao = "--";
	
		//Criando HashMap de valores de variáveis a preencher
		HashMap<String, String> variables = new HashMap<String, String>();
        // Keys are the placeholder names that docx4j's variableReplace substitutes, written as
        // ${key} in the template XML. Edition and publication are always filled with "--".
        variables.put("edi", edicao);
        variables.put("dis", disponibilizacao);
        variables.put("pub", publicacao);
        // Each preference key is the placeholder name plus the suffix "Config". An unset
        // preference yields "", so its placeholder is blanked rather than left visible.
        String PGJ = prefs.getValue("PGJConfig", "");
        variables.put("PGJ", PGJ);
        String CGMP = prefs.getValue("CGMPConfig", "");
        variables.put("CGMP", CGMP);
        String SGJA = prefs.getValue("SGJAConfig", "");
        variables.put("SGJA", SGJA);
        String SGJPI = prefs.getValue("SGJPIConfig", "");
        variables.put("SGJPI", SGJPI);
        String SGJACI = prefs.getValue("SGJACIConfig", "");
        variables.put("SGJACI", SGJACI);
        String SGJACDH = prefs.getValue("SGJACDHConfig", "");
        variables.put("SGJACDH", SGJACDH);
        String SGJRIDP = prefs.getValue("SGJRIDPConfig", "");
        variables.put("SGJRIDP", SGJRIDP);
        String CG = prefs.getValue("CGConfig", "");
        variables.put("CG", CG);
        String CJ = prefs.getValue("CJConfig", "");
        variables.put("CJ", CJ);
        String AE = prefs.getValue("AEConfig", "");
        variables.put("AE", AE);
        String CMPROCJ = prefs.getValue("CMPROCJConfig", "");
        variables.put("CMPROCJ", CMPROCJ);
        String CMPROMJ = prefs.getValue("CMPROMJConfig", "");
        variables.put("CMPROMJ", CMPROMJ);
        String CSI = prefs.getValue("CSIConfig", "");
        variables.put("CSI", CSI);
        String CEAF = prefs.getValue("CEAFConfig", "");
        variables.put("CEAF", CEAF);
        String OUVI = prefs.getValue("OUVIConfig", "");
        variables.put("OUVI", OUVI);
        String SGMP = prefs.getValue("SGMPConfig", "");
        variables.put("SGMP", SGMP);
        String AAOMC = prefs.getValue("AAOMCConfig", "");
        variables.put("AAOMC", AAOMC);
        String ARCC = prefs.getValue("ARCCConfig", "");
        variables.put("ARCC", ARCC);
        String GAOMC = prefs.getValue("GAOMCConfig", "");
        variables.put("GAOMC", GAOMC);
        String ARCCRI = prefs.getValue("ARCCRIConfig", "");
        variables.put("ARCCRI", ARCCRI);
        String AC = prefs.getValue("ACConfig", "");
        variables.put("AC", AC);
        String ADHM = prefs.getValue("ADHMConfig", "");
        variables.put("ADHM", ADHM);
        String ARIDP = prefs.getValue("ARIDPConfig", "");
        variables.put("ARIDP", ARIDP);
        String AI = prefs.getValue("AIConfig", "");
        variables.put("AI", AI);
        String AAP = prefs.getValue("AAPConfig", "");
        variables.put("AAP", AAP);
        
        // Replacement runs on both headers and the body before any entry content is appended, so
        // text from the entries is never scanned for placeholders.
        firstPageHeaderPart.variableReplace(variables);
        
        headerPart.variableReplace(variables);
		
		//Salvar substituição na página principal
		mainPart.variableReplace(variables);
		
		 WordprocessingMLPackage wordCurrentPackage = WordprocessingMLPackage.createPackage();
		 
		 boolean firstPage = true;
		 ArrayList<Object> headers = new ArrayList<Object>();
		 
		 // Entries are processed in array order, and that order is kept in the final document.
		 for (int i = 0; i < listaConteudos.length(); i++) {
		        wordCurrentPackage = WordprocessingMLPackage.createPackage();  
		        
		        //Iniciando objeto JSON
				JSONObject obj = new JSONObject(listaConteudos.get(i).toString());
				
				//Obtendo órgão
				orgao = obj.get("ORGAO").toString();
				// Órgão and title go through the "titulo" treatment, while the body text below
				// uses "conteudo" followed by list handling.
				orgao = CadernoUtil.tratarString(orgao, "titulo");
				
				//Obtendo título
				titulo = obj.get("NOME").toString();
				titulo = CadernoUtil.tratarString(titulo, "titulo");
				
				//Obtendo conteúdo
				conteudo = obj.get("CONTEUDO").toString();
				//Obtendo IDMateria
				idMateria = obj.get("IDMATERIA").toString();
				
				//Aplicando tratamentos ao conteúdo
				conteudo = CadernoUtil.tratarString(conteudo, "conteudo");
				conteudo = CadernoUtil.tratarLista(conteudo);
		    	
				// Each entry becomes its own package; only its body content is kept, so headers or
				// other parts of that package are not carried over.
				wordCurrentPackage = util.ConverterHTML(conteudo,orgao,titulo,idMateria,delimitador,actionRequest);
				
		    	currentDocumentPart = wordCurrentPackage.getMainDocumentPart();
		    	// The content objects are appended to the accumulator rather than copied one by
		    	// one, preserving each entry's paragraph sequence.
		    	acumuladoPackage.getMainDocumentPart().getContent().addAll(currentDocumentPart.getContent());

				wordCurrentPackage = null;
		    	currentDocumentPart = null;
		    	
		    	
		    }
		 
		//Inserindo no documento principal o conteúdo acumulado 
		MainDocumentPart acumuladoDocumentPart = acumuladoPackage.getMainDocumentPart();
		// The accumulated entries land after whatever body content the template already has, once
		// its placeholders are filled.
		templatePackage.getMainDocumentPart().getContent().addAll(acumuladoDocumentPart.getContent()); 
		
		//Limpando variáveis de cabeçalho
		util.ORGAO = "";
		util.TITULO = "";
		
		//Obtendo data do arquivo no formato ajustado
	    String dataNomeArquivo = dataDivulgacao.replace("/", "-");
	    String nomeArquivo = "";
	    // The comparison is exact and case-sensitive, so only "on" gives the "_materia_delimitada"
	    // suffix. Slashes in the date were turned into hyphens so the name stays a valid file
	    // name.
	    if (delimitador.equals("on")) {
	    	nomeArquivo = "caderno_doerj_"+dataNomeArquivo+"_materia_delimitada.docx";
	    } else {
	    	nomeArquivo = "caderno_doerj_"+dataNomeArquivo+".docx";
	    }
	    
		//Criando arquivo temporário e obtendo caminho
	    File exportFile = File.createTempFile("caderno_doerj_tmp_", ".docx");
	    
	    // The finally block always deletes the temp file and sets QTD_LISTAS back to 0, so a later
	    // call does not inherit this call's count.
	    try {

	    	util = new CadernoUtil();
	        
	        System.out.println(XmlUtils.marshaltoString(templatePackage.getMainDocumentPart().getJaxbElement(), true, true));
	        
	        templatePackage.save(exportFile);
	        
	        // The action response is unwrapped to the underlying HttpServletResponse so raw file
	        // bytes and download headers can be written directly.
	        PortletResponse pResponse = PortalUtil.getLiferayPortletResponse(actionResponse);
	        HttpServletResponse response = PortalUtil.getHttpServletResponse(pResponse);
	        
	        response.setHeader("Content-Disposition", "attachment; filename=" +nomeArquivo);
	        response.setContentType("application/msword"); 
	        
	        try(InputStream is = new FileInputStream(exportFile)) {
	            
	            // The file is streamed in 4096-byte chunks. read returns -1 at end of file, which
	            // ends the loop, while each positive count is written in full.
	            byte[] buffer = new byte[4096];
	            int bytes;
	             
	            ServletOutputStream outStream = response.getOutputStream();
	            while ((bytes = is.read(buffer)) > 0) {
	                outStream.write(buffer, 0, bytes);
	            }
	            outStream.flush();
	            // flushBuffer commits the status and headers along with the streamed bytes.
	            response.flushBuffer();
	        }
	        
	        
	    } catch (Exception e) {
	        e.printStackTrace();
	        // The exception is rethrown after logging, so the caller still sees the failure; the
	        // finally cleanup runs either way.
	        throw e;
	    } finally {
	    	//Apagando o arquivo temporário
	    	exportFile.delete();
	    	//Definindo contagem de listas em 0
	    	CadernoUtil.QTD_LISTAS = 0L;
	    }
	}
	
}
