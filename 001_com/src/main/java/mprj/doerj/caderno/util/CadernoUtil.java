package mprj.doerj.caderno.util;

import com.liferay.portal.kernel.exception.SystemException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.portlet.ActionRequest;
import javax.portlet.PortletContext;
import javax.portlet.PortletSession;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.docx4j.convert.in.xhtml.XHTMLImporterImpl;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.docx4j.openpackaging.parts.WordprocessingML.MainDocumentPart;
import org.docx4j.openpackaging.parts.WordprocessingML.NumberingDefinitionsPart;
import org.docx4j.org.xhtmlrenderer.util.XRLog;

/**
 * Stateless helpers, except the two static heading fields, which are shared by every call in the
 * JVM.
 */
public class CadernoUtil {
	
	/**
	 * Last organ and title written as headings by ConverterHTML. They persist across calls until
	 * GeraCaderno resets them to "".
	 */
	static public String ORGAO = "" ;
	static public String TITULO = "" ;
	
	
	
	/**
	 * Always returns two spaces: " " plus substring(0, 0) gives " ", then one more space is
	 * appended.
	 */
	public static String getDatasCadastradas() throws SystemException, ParseException {
				
		String datas = " ";
		
		Date data = GregorianCalendar.getInstance().getTime();
		
		String dataAtual = DateFormatUtils.format( GregorianCalendar.getInstance(), "dd/MM/yyyy", new Locale("pt-BR") );
		
		boolean ch = false;
		
		datas=datas + datas.substring(0,datas.length() -1 );
		datas = datas + " ";
		return datas ;
	}
	
	/**
	 * For "conteudo" and "conteudoPrimeiraPagina", normalises editor HTML. For "titulo", it
	 * upper-cases. Any exception is printed and the text as treated so far is returned.
	 */
	public static String tratarString(String textoHtml , String tipo) {

		

		try {

			if (tipo.equals("conteudo") || tipo.equals("conteudoPrimeiraPagina")) {

				// Attributes are stripped first. p, b, u and blockquote keep their bare tag. span,
				// font, div and sup are unwrapped entirely.
				textoHtml = tratarTagsHtml(textoHtml, "p", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "b", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "u", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "span", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "font", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "div", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "sup", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "blockquote", "manterTags");

				

				// tratar para ele não adicionar quebrar de linhas quando não existir
				// html
				textoHtml = textoHtml.replaceAll("data:image=&quot;&quot;",
						"");
				// Literal double quotes are dropped before &quot; is turned into an apostrophe, so
				// entity quotes survive as '.
				textoHtml = textoHtml.replaceAll("\"", "");
				textoHtml = textoHtml.replaceAll("&ndash;", "-");
				textoHtml = textoHtml.replaceAll("&nbsp;", " ");
				textoHtml = textoHtml.replaceAll("&quot;", "'");
				// The match is on the bare letters, so "<h2>" and "</h2>" both become paragraph
				// tags.
				textoHtml = textoHtml.replaceAll("h2", "p");
				textoHtml = textoHtml.replaceAll("h5", "p");
				textoHtml = textoHtml.replaceAll("h1", "p");
				
				textoHtml = textoHtml.replaceAll("o:p", "p");

				String primeirosChar = "";

				// Text shorter than three characters throws here. The catch then returns it
				// without the wrapper.
				primeirosChar = textoHtml.substring(0, 3);
				// First-page content is never wrapped. Other content is wrapped only if it does
				// not already start with a bare <p>.
				if (!primeirosChar.equals("<p>")
						&& !tipo.equals("conteudoPrimeiraPagina")) {
					textoHtml = "<p align='JUSTIFY'>" + textoHtml + "</p>";

				}
				
				// Only "conteudo" gets the body, the style block and a trailing empty paragraph.
				if (tipo.equals("conteudo")) {

					textoHtml = "<body><head><style type='text/css'>p{font-family:Spranq eco sans;font-size:12px;} </style></head>"
							+ textoHtml + "<p></p></body>";

				}
			}
			

			if (tipo.equals("titulo")) {
				textoHtml = textoHtml.toUpperCase();
				
				if (textoHtml == null || textoHtml.equals("0")) {
					textoHtml = "";
				}

			}
			
			

		} catch (Exception e) {
			e.printStackTrace();
		}

		return textoHtml;
	}
	/**
	 * Finds each "<tag " with attributes and reads it up to its '>'. Then it replaces or removes
	 * every identical occurrence. tag must be one of the names listed below.
	 */
	public static String tratarTagsHtml(String conteudoHtml, String tag , String acao) {

		// String para comparação de tags

		String tagAberta = "";
		String tagFechada = "";
		// Length of tagAberta, e.g. "<span " is 6.
		int tamanhoTag = 0;

		if (tag.equals("p")) {
			tagAberta = "<p ";
			tagFechada = "<p>";
			tamanhoTag = 3;
		}

		if (tag.equals("b")) {
			tagAberta = "<b ";
			tagFechada = "<b>";
			tamanhoTag = 3;
		}
		 
		if (tag.equals("u")) {
			tagAberta = "<u ";
			tagFechada = "<u>";
			tamanhoTag = 3;
		}
		
		
		if (tag.equals("a")) {
			tagAberta = "<a ";
			tagFechada = "<a>";
			tamanhoTag = 3;
		}

		if (tag.equals("div")) {
			tagAberta = "<div ";
			tagFechada = "<div>";
			tamanhoTag = 5;
		}
		
		if (tag.equals("sup")) {
			tagAberta = "<sup ";
			tagFechada = "<sup>";
			tamanhoTag = 5;
		}

		if (tag.equals("span")) {
			tagAberta = "<span ";
			tagFechada = "<span>";
			tamanhoTag = 6;
		}

		if (tag.equals("font")) {
			tagAberta = "<font ";
			tagFechada = "<font>";
			tamanhoTag = 6;
		}
		
		if (tag.equals("blockquote")) {
			tagAberta = "<blockquote ";
			tagFechada = "<blockquote>";
			tamanhoTag = 12;
		}
		
		int len = conteudoHtml.length();
		String tagP = "";

		// loop para validação de tags
		for (int i = 0; i < len; i++) {

			// Near the end only the shorter tail is taken, which cannot equal tagAberta.
			if (i + tamanhoTag < len) {
				tagP = conteudoHtml.substring(i, i + tamanhoTag);

			} else {
				tagP = conteudoHtml.substring(i, len );

			}

			// Capturar a tag completa

			String caracterCorrente = "";
			String strAcumulado = "";
			int indiceInicio = i;
			int indiceFim = 0;

			// Caso encontre uma tag começa a capturar caracter a caracter ate
			// encontrar o fechamento da tag se não
			// pula para a proxima posição da String conteudoHtml

			if (tagP.equals(tagAberta)) {


				// caso encontre a deve chegar ate o proximo caracter pois
				// SUBSTRING captura de zero a "length-1"

				indiceFim = indiceInicio + 1;

				// A tag with no closing '>' after it makes substring throw
				// StringIndexOutOfBoundsException, which is not caught here.
				while (!caracterCorrente.equals(">")) {

					// On exit strAcumulado includes the '>', e.g. "<p align=x>".
					strAcumulado = conteudoHtml.substring(indiceInicio, indiceFim);

					caracterCorrente = conteudoHtml.substring(indiceFim - 1,indiceFim);
					indiceFim++;

			
				}

				// verificar a key que está a tag.

				if (tag.equals("span")) {

					// replace is literal and hits every copy of this exact tag. The bare open and
					// close tags are removed too, so the inner text stays.
					conteudoHtml = conteudoHtml.replace(strAcumulado, "");
						conteudoHtml = conteudoHtml.replaceAll("</span>", "");
						conteudoHtml = conteudoHtml.replaceAll("<span>", "");
					// The string has shifted, so scanning restarts.
					i=0;

				} else if (tag.equals("font")) {

					conteudoHtml = conteudoHtml.replace(strAcumulado, "");
						conteudoHtml = conteudoHtml.replaceAll("</font>", "");
					conteudoHtml = conteudoHtml.replaceAll("<font>", "");
					i=0;

				} else if (tag.equals("div")) {

					conteudoHtml = conteudoHtml.replace(strAcumulado, "");
						conteudoHtml = conteudoHtml.replaceAll("</div>", "");
					conteudoHtml = conteudoHtml.replaceAll("<div>", "");
					i=0;
				} else if (tag.equals("sup")) {

					conteudoHtml = conteudoHtml.replace(strAcumulado, "");
						conteudoHtml = conteudoHtml.replaceAll("</sup>", "");
					conteudoHtml = conteudoHtml.replaceAll("<sup>", "");
					i=0;
				} else if (tag.equals("a")) {

					// Without "excluirTags" the link is left as is and the scan moves on.
					if (acao.equals("excluirTags")) {
					conteudoHtml = conteudoHtml.replace(strAcumulado, "");
						conteudoHtml = conteudoHtml.replaceAll("</a>", "");
					conteudoHtml = conteudoHtml.replaceAll("<a>", "");
					i=0;
					}
				}

				// Demais tags: troca a tag com atributos pela tag simples ou a remove

				else {

					// "manterTags" keeps the element but drops its attributes, e.g. "<p align=x>"
					// becomes "<p>".
					if (acao.equals("manterTags")) {
						conteudoHtml = conteudoHtml.replace(strAcumulado, tagFechada);
					} else {
						conteudoHtml = conteudoHtml.replace(strAcumulado, "");
					}
					i=0;
				}

				// Content has shrunk, so the loop bound must follow it.
				len = conteudoHtml.length();

			}

		}

		return conteudoHtml;

	}


	/**
	 * Builds a new package with headings, then the imported XHTML. A failure in createPackage
	 * returns null. Later failures return the partly filled package.
	 */
	public static WordprocessingMLPackage ConverterHTML(String stringFromFile, String orgao, String titulo, ActionRequest actionRequest)  {

		
		PortletSession portletSession = actionRequest.getPortletSession();
		PortletContext context = portletSession.getPortletContext();
		// Relative references in the HTML resolve against the portlet's /template directory.
		String baseURL = "file:///" + context.getRealPath("/template");

		
		XRLog.setLoggingEnabled(false);

		WordprocessingMLPackage wordMLPackage  = null;
		String unescaped = stringFromFile ;  
		
		
		try {     
				wordMLPackage  = WordprocessingMLPackage.createPackage();
			    MainDocumentPart DocumentPart = wordMLPackage.getMainDocumentPart();
			    
				// A new organ always repeats its title, even when that title equals the last one.
				if (!orgao.equals(ORGAO)) {
					DocumentPart.addStyledParagraphOfText("Heading1", orgao);
					ORGAO=orgao;
					DocumentPart.addStyledParagraphOfText("Heading2", titulo);
					TITULO=titulo;
				} 
				
				// Same organ but a new title: only the Heading2 is added.
				if (!titulo.equals(TITULO) && orgao.equals(ORGAO) ) {
					DocumentPart.addStyledParagraphOfText("Heading2", titulo);
					TITULO=titulo;
				} 

						
				// Lists in the imported XHTML need a numbering part in the package.
				NumberingDefinitionsPart ndp = new NumberingDefinitionsPart();

				wordMLPackage.getMainDocumentPart().addTargetPart(ndp);

				ndp.unmarshalDefaultNumbering();
				

				XHTMLImporterImpl XHTMLImporter = new XHTMLImporterImpl(
						wordMLPackage);
				

	            XHTMLImporter.setHyperlinkStyle("Heading1");

	            wordMLPackage.getMainDocumentPart().getContent().addAll(

	            		XHTMLImporter.convert(unescaped, baseURL));  

	            
			
		} catch (Exception e) {
						
			e.printStackTrace();
		
		}
        
	

		return wordMLPackage;
		
	}
	
	/**
	 * Input must be "dd/MM/yyyy" and gives "<weekday> | dd de <month> de yyyy". The day keeps its
	 * leading zero. The weekday comes from the parsed date, while day, month and year are copied
	 * from the raw text.
	 */
	public static String gerarDataCabecalho(String data) throws ParseException {
		
		String resultado = "";
		String diaSemanaStr = "";
		String dia= data.substring(0,2);
		String mes= data.substring(3,5);
		String ano= data.substring(6,10);
		String mesStr="";
		

		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

		Date dataConverter = sdf.parse(data);
			
		 GregorianCalendar gc = new GregorianCalendar();  
		 gc.setTime(dataConverter);
		 // Calendar numbering: 1 is Sunday and 7 is Saturday.
		 int diaSemana = gc.get(GregorianCalendar.DAY_OF_WEEK);
	
		 
		 if (diaSemana == 1) {
				diaSemanaStr="Domingo";
		 }
		 
		 if (diaSemana == 2) {
				diaSemanaStr="Segunda-feira";
		 }
		 
		 if (diaSemana == 3) {
				diaSemanaStr="Terça-feira";
		 }
		 if (diaSemana == 4) {
				diaSemanaStr="Quarta-feira";
		 }
		 if (diaSemana == 5) {
				diaSemanaStr="Quinta-feira";
		 }
		 if (diaSemana == 6) {
				diaSemanaStr="Sexta-feira";
		 }
		 if (diaSemana == 7) {
				diaSemanaStr="Sábado";
		 }
		 
		 // A month outside 01 to 12 leaves the month name empty.
		 if (mes.equals("01")) {
			 		 mesStr="janeiro";
		 }
		 if (mes.equals("02")) {
			 		 mesStr="fevereiro";
		 }
		 if (mes.equals("03")) {
		 		 mesStr="março";
	 	}
		 
		 if (mes.equals("04")) {
		 		 mesStr="abril";
	 	}
		 
		 if (mes.equals("05")) {
		 		 mesStr="maio";
	 	}
		 if (mes.equals("06")) {
		 		 mesStr="junho";
	 	}
		 
		 if (mes.equals("07")) {
		 		 mesStr="julho";
	 	}
		 
		 if (mes.equals("08")) {
		 		 mesStr="agosto";
	 	}
		 
		 if (mes.equals("09")) {
		 		 mesStr="setembro";
	 	}
		 if (mes.equals("10")) {
		 		 mesStr="outubro";
	 	}
		 if (mes.equals("11")) {
		 		 mesStr="novembro";
	 	}
		 
		 if (mes.equals("12")) {
		 		 mesStr="dezembro";
	 	}
		 
		
		 
		resultado =   diaSemanaStr   + " | " + dia+  " de " +  mesStr + " de " +  ano; 
           
		 
		return resultado;
		
		
	}
	
	
	

}
