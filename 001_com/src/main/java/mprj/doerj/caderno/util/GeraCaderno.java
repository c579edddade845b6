package mprj.doerj.caderno.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.WebKeys;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.util.HashMap;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletContext;
import javax.portlet.PortletPreferences;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.docx4j.openpackaging.parts.WordprocessingML.HeaderPart;
import org.docx4j.openpackaging.parts.WordprocessingML.MainDocumentPart;
import org.json.JSONArray;
import org.json.JSONObject;

public class GeraCaderno {

	/**
	 * Fills the template's placeholders, appends the items and streams the result as a .docx
	 * download. listaConteudos must be non-empty. Each item needs ORGAO, NOME and CONTEUDO.
	 */
	public void processaCaderno(ActionRequest actionRequest, ActionResponse actionResponse, JSONArray listaConteudos, String dataDivulgacao) throws Docx4JException, JAXBException, IOException, ParseException, PortalException  {
	    PortletSession portletSession = actionRequest.getPortletSession();
	    PortletContext context = portletSession.getPortletContext();

		
		InputStream templateCaderno = getClass().getResourceAsStream("/META-INF/resources/template/TemplateCaderno.docx");
		ThemeDisplay themeDisplay =  
				(ThemeDisplay)actionRequest.getAttribute(WebKeys.THEME_DISPLAY);
		
		
				
		String conteudo = "";
		String orgao = "";
		String titulo = "";

		PortletPreferences prefs = actionRequest.getPreferences();
		
		
		CadernoUtil cadernoUtil = new CadernoUtil();

		MainDocumentPart currentDocumentPart = null;
		
		System.out.println("Iniciando teste do JAXBContext...");
		// Fails early with JAXBException if the docx4j content-type classes cannot be bound.
		JAXBContext.newInstance("org.docx4j.openpackaging.contenttype");
		System.out.println("Finalizado teste do JAXBContext.");
		
		WordprocessingMLPackage templatePackage = WordprocessingMLPackage .load(templateCaderno);
		WordprocessingMLPackage acumuladoPackage = WordprocessingMLPackage.createPackage();
		templatePackage.getMainDocumentPart();

				
		MainDocumentPart mainPart = templatePackage.getMainDocumentPart();
				
		// The template must define both a default and a first-page header, since both are filled
		// below.
		HeaderPart headerPart = templatePackage.getHeaderFooterPolicy().getDefaultHeader();
		HeaderPart firstPageHeaderPart = templatePackage.getHeaderFooterPolicy().getFirstHeader();
		
		
				
				
		
		// Throws on an empty list. obj is overwritten inside the loop.
		JSONObject obj =new JSONObject( listaConteudos.getJSONObject(0).toString());
				
			
		String edicao = "EDIÃ‡ÃƒO TESTE" ;
		// dataDivulgacao must be "dd/MM/yyyy". It also names the download file.
		String disponibilizacao = cadernoUtil.gerarDataCabecalho(dataDivulgacao);
		String publicacao = "PUBLICAÃ‡ÃƒO TESTE";
		

	
		
		// Each key fills the ${key} placeholder of the same name. A preference that is not set
		// becomes an empty string.
		HashMap<String, String> variables = new HashMap<>();

		variables.put("edicao", edicao);
		variables.put("disponibilizacao", disponibilizacao);
		variables.put("publicacao", publicacao);
		
        // Parâmetros de configuração        
		String PGJ  = prefs.getValue("PGJConfig","");
        variables.put("PGJ", PGJ);

		String CGMP = prefs.getValue("CGMPConfig","");
        variables.put("CGMP", CGMP);
        
		String SGJA = prefs.getValue("SGJAConfig","");
        variables.put("SGJA", SGJA);

		String SGJPI= prefs.getValue("SGJPIConfig","");
        variables.put("SGJPI", SGJPI);

		String SGJACI= prefs.getValue("SGJACIConfig","");
        variables.put("SGJACI", SGJACI);

		String SGJACDH= prefs.getValue("SGJACDHConfig","");
        variables.put("SGJACDH", SGJACDH);

		String SGJRIDP= prefs.getValue("SGJRIDPConfig","");
        variables.put("SGJRIDP", SGJRIDP);

		String CG= prefs.getValue("CGConfig","");
        variables.put("CG", CG);

		String CJ= prefs.getValue("CJConfig","");
        variables.put("CJ", CJ);

		String AE= prefs.getValue("AEConfig","");
        variables.put("AE", AE);

		String CMPROCJ= prefs.getValue("CMPROCJConfig","");
        variables.put("CMPROCJ", CMPROCJ);

		String CMPROMJ= prefs.getValue("CMPROMJConfig","");
        variables.put("CMPROMJ", CMPROMJ);

		String CSI= prefs.getValue("CSIConfig","");
        variables.put("CSI", CSI);

		String CEAF= prefs.getValue("CEAFConfig","");
        variables.put("CEAF", CEAF);

		String OUVI= prefs.getValue("OUVIConfig","");
        variables.put("OUVI", OUVI);

		String SGMP= prefs.getValue("SGMPConfig","");
        variables.put("SGMP", SGMP);

		String AAOMC= prefs.getValue("AAOMCConfig","");
        variables.put("AAOMC", AAOMC);

		String ARCC= prefs.getValue("ARCCConfig","");
        variables.put("ARCC", ARCC);

		String GAOMC= prefs.getValue("GAOMCConfig","");
        variables.put("GAOMC", GAOMC);

		String ARCCRI= prefs.getValue("ARCCRIConfig","");
        variables.put("ARCCRI", ARCCRI);

		String AC= prefs.getValue("ACConfig","");
        variables.put("AC", AC);

		String ADHM= prefs.getValue("ADHMConfig","");
        variables.put("ADHM", ADHM);

		String ARIDP= prefs.getValue("ARIDPConfig","");
        variables.put("ARIDP", ARIDP);

		String AI= prefs.getValue("AIConfig","");
        variables.put("AI", AI);

		String AAP= prefs.getValue("AAPConfig","");
        variables.put("AAP", AAP);

		
		// Replacement runs before content is appended, so placeholders inside item content stay
		// untouched.
		firstPageHeaderPart.variableReplace(variables) ;
		headerPart.variableReplace(variables) ;
		mainPart.variableReplace(variables) ;
		
		WordprocessingMLPackage wordPage  = WordprocessingMLPackage.createPackage();
		
	
		boolean firstPage = true;  
		
		for (int i= 0; i < listaConteudos.length() ; i++  ) {
						
			WordprocessingMLPackage wordCurrentPackage = WordprocessingMLPackage.createPackage();
				
			obj =new JSONObject(listaConteudos.get(i).toString());
			
			orgao = obj.get("ORGAO").toString();
			
			// Organ and title go through the "titulo" treatment, so they are upper-cased.
			orgao = cadernoUtil.tratarString(orgao, "titulo");
			
			titulo = obj.get("NOME").toString();
		 
			titulo = cadernoUtil.tratarString(titulo, "titulo");
							

				
				conteudo = obj.get("CONTEUDO").toString();
								

				conteudo = cadernoUtil.tratarString(conteudo, "conteudo");
							
			    currentDocumentPart = wordCurrentPackage.getMainDocumentPart(); 
			    
			    acumuladoPackage.getMainDocumentPart().getContent().addAll(currentDocumentPart.getContent() ); 
			    
			    wordCurrentPackage = null ;
			    currentDocumentPart = null;
				
		}
		

		MainDocumentPart acumuladoDocumentPart = acumuladoPackage.getMainDocumentPart();
		
		// Item content goes after the template's own body.
		templatePackage.getMainDocumentPart().getContent().addAll(acumuladoDocumentPart.getContent() );
		
		// Clears the static heading memory so the next run starts with fresh headings.
		cadernoUtil.ORGAO = "";
		cadernoUtil.TITULO = "";
		
		// Slashes are not allowed in file names, e.g. "dd/MM/yyyy" becomes "dd-MM-yyyy".
		String dataNomeArquivo = dataDivulgacao.replace("/", "-");
			
		String nomeArquivo =  "caderno_doerj_" + dataNomeArquivo + ".docx" ;

		// The temporary copy exists only for streaming. It is deleted in the finally block even
		// when sending fails.
		File exportFile = File.createTempFile("caderno_doerj_tmp_",".docx");

		try {
			
			templatePackage.save(exportFile);
			
			PortletResponse pResponse = PortalUtil.getLiferayPortletResponse(actionResponse) ;
			HttpServletResponse res = PortalUtil.getHttpServletResponse(pResponse);
			
			res.setHeader("Content-Disposition", "attachment; filename="+ nomeArquivo);
			res.setContentType("application/msword");
			
			try (FileInputStream in = new FileInputStream(exportFile)) {
			    OutputStream out = res.getOutputStream();

			    // Copy the contents of the file to the output stream
			    byte[] buf = new byte[4096];
			    int count = 0;
			    // read returns -1 at end of file, which ends the copy.
			    while ((count = in.read(buf)) > 0) {
			        out.write(buf, 0, count);
			    }
			    
			    out.flush();
			    // Commits the response so the download is sent before the portal renders anything
			    // else.
			    res.flushBuffer();
			}
			
		} finally {
		    exportFile.delete();
		}
		

	    
	}
}
