/*
 * Prepares editor HTML for a Word caderno and builds the Word package from it. tratarString strips
 * tag attributes and wrapper tags through tratarTagsHtml and normalizes entities. tratarLista
 * turns ol/ul markup into plain paragraphs with written numbers or bullets, and retornarOls
 * records where ordered items fall and how deeply they are nested. ConverterHTML loads a styles
 * template, adds headings and optional start/end markers, and imports the XHTML with docx4j;
 * formatarListas walks the package's numbered paragraphs and sets their level and numbering from
 * those Lista entries. gerarDataCabecalho formats a dd/MM/yyyy date as a Portuguese header line.
 */
package mprj.doerj.caderno.util;

import com.liferay.portal.kernel.exception.SystemException;

import java.io.InputStream;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.portlet.ActionRequest;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import mprj.doerj.caderno.application.model.Lista;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.docx4j.convert.in.xhtml.XHTMLImporterImpl;
import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.exceptions.InvalidFormatException;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.docx4j.openpackaging.parts.WordprocessingML.MainDocumentPart;
import org.docx4j.openpackaging.parts.WordprocessingML.NumberingDefinitionsPart;
import org.docx4j.org.xhtmlrenderer.util.XRLog;
import org.docx4j.wml.ContentAccessor;
import org.docx4j.wml.ObjectFactory;
import org.docx4j.wml.P;
import org.docx4j.wml.PPr;
import org.docx4j.wml.PPrBase;
import org.docx4j.wml.R;

/**
 * ORGAO and TITULO hold the last heading written by ConverterHTML on this instance, so each caderno
 * keeps its own. QTD_LISTAS is static, shared by every caller and thread: the running <li> counter
 * used by retornarOls.
 */
public class CadernoUtil {

	
	/**
	 * Both start empty, so the first ConverterHTML call with a non-empty orgao writes both
	 * headings.
	 */
	public String ORGAO = "";
	public String TITULO = "";
	public static Long QTD_LISTAS = 0L;
	
	
	/**
	 * Returns two spaces: datas starts as one space, substring(0, 0) appends the empty string, and
	 * one more space is added.
	 */
	public static String getDatasCadastradas() throws SystemException, ParseException {

		String datas = " ";
		
		DateFormatUtils.format(GregorianCalendar.getInstance(), "dd/MM/yyyy", new Locale("pt-BR"));
		datas += datas.substring(0, datas.length() - 1);
		datas = datas + " ";
		
		return datas;
	}
	
	/**
	 * For conteudo and conteudoPrimeiraPagina the HTML is cleaned and then wrapped: conteudo gets
	 * a justified paragraph when it does not start with <p>, plus a body with a style block, while
	 * conteudoPrimeiraPagina gets neither. For titulo the text is upper-cased, and null or "0"
	 * becomes "". Any other tipo returns the text unchanged. A null tipo or text throws inside the
	 * try, so the stack trace is printed and the text is returned as it stood at that point.
	 */
	public static String tratarString(String textoHtml, String tipo) {
		try {
			if (tipo.equals("conteudo") || tipo.equals("conteudoPrimeiraPagina")) {
				// Each pass reduces an opening tag with attributes to the bare tag (<p class='x'>
				// becomes <p>). span, font, div and sup are removed altogether with their text
				// kept, and a, img and table are not touched.
				textoHtml = tratarTagsHtml(textoHtml, "p", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "b", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "u", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "span", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "font", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "div", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "sup", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "blockquote", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "ol", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "ul", "manterTags");
				textoHtml = tratarTagsHtml(textoHtml, "li", "manterTags");
				
				textoHtml = textoHtml.replaceAll("data:image=&quot;&quot;", "");
				// Double quotes are removed outside tags, so the attributes of the tags kept (a, img,
				// table) stay quoted; any markup added later in this method uses single quotes.
				textoHtml = textoHtml.replaceAll("\"(?![^<]*>)", "");
				textoHtml = textoHtml.replaceAll("&ndash;", "-");
				// Empty paragraphs must be dropped before &nbsp; turns into a space, or they would
				// survive as <p> </p>.
				textoHtml = textoHtml.replaceAll("<p>&nbsp;</p>", "");
				textoHtml = textoHtml.replaceAll("&nbsp;"," ");
				// Runs after the double-quote removal, so encoded quotes survive in the text as
				// single quotes.
				textoHtml = textoHtml.replaceAll("&quot;","'");
				textoHtml = textoHtml.replaceAll("<h2>","<p>");
				textoHtml = textoHtml.replaceAll("</h2>","</p>");
				textoHtml = textoHtml.replaceAll("<h5>","<p>");
				textoHtml = textoHtml.replaceAll("</h5>","</p>");
				textoHtml = textoHtml.replaceAll("<h1>","<p>");
				textoHtml = textoHtml.replaceAll("</h1>","</p>");
				
				
				// Turns Office-style <o:p> and </o:p> into <p> and </p>; any other "o:p" in the
				// text is changed too.
				textoHtml = textoHtml.replaceAll("o:p", "p");
				
				
				// The earlier &ndash; rule does not match these custom placeholders because of
				// their suffixes, so each is mapped to its literal character here.
				textoHtml = textoHtml.replace("&nspace;", " ");
				textoHtml = textoHtml.replace("&nspace2;", " ");
				textoHtml = textoHtml.replace("&ndash2;", "-");
				textoHtml = textoHtml.replace("&ndash3;", "˜");
				textoHtml = textoHtml.replace("&ndash4;", "™");
				textoHtml = textoHtml.replace("&ndash5;", "š");
				textoHtml = textoHtml.replace("&ndash6;", "›");
				textoHtml = textoHtml.replace("&ndash7;", "œ");
				textoHtml = textoHtml.replace("&ndash8;", "ž");
				textoHtml = textoHtml.replace("&ndash9;", "Ÿ");
				textoHtml = textoHtml.replace("&ndash10;", "-");
				textoHtml = textoHtml.replace("&ndash11;", "-");
				textoHtml = textoHtml.replace("&ndash12;", "-");
				textoHtml = textoHtml.replace("&ndash13;", "’");
				textoHtml = textoHtml.replace("&ndash14;", "‘");
				
				String primeirosChar = "";
				primeirosChar = StringUtils.left(textoHtml, 3);
				// Attributes were stripped above, so an opening paragraph here is exactly "<p>";
				// StringUtils.left returns the whole text when it is shorter than three
				// characters, so such text is always wrapped.
				if (!primeirosChar.equals("<p>") && !tipo.equals("conteudoPrimeiraPagina"))
					textoHtml = "<p align='JUSTIFY'>" + textoHtml + "</p>";
				if (tipo.equals("conteudo"))
					textoHtml = "<body><head><style type='text/css'>p{font-family:Spranq eco sans;font-size:12px;margin-left:-4px;} ul {list-style-type: circle;} </style></head>" + textoHtml + "</body>";
			}
			if (tipo.equals("titulo")) {
				textoHtml = StringUtils.upperCase(textoHtml);			
				// StringUtils.upperCase returns null for null input, which becomes an empty title,
				// as does the literal "0".
				if (textoHtml == null || textoHtml.equals("0"))
					textoHtml = "";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return textoHtml;
	}
	
	/**
	 * Scans with a window the length of tagAberta, the tag name plus a trailing space, which only
	 * matches tags that carry attributes. On a match it reads the whole opening tag up to '>' and
	 * replaces every copy of that exact string. span, font, div and sup are dropped along with
	 * every bare opening and closing tag of that name. a is dropped only under excluirTags. Other
	 * names become the bare tag (tagFechada) under manterTags and are dropped otherwise. Example:
	 * "<p class='x'>Hi</p>" with p and manterTags gives "<p>Hi</p>".
	 */
	public static String tratarTagsHtml(String conteudoHtml, String tag, String acao) {
		String tagAberta = "";
		String tagFechada = "";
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
		if (tag.equals("ol")) {
			tagAberta = "<ol ";
			tagFechada = "<ol>";
			tamanhoTag = 4;
		}
		if (tag.equals("ul")) {
			tagAberta = "<ul ";
			tagFechada = "<ul>";
			tamanhoTag = 4;
		}
		if (tag.equals("li")) {
			tagAberta = "<li ";
			tagFechada = "<li>";
			tamanhoTag = 4;
		}
		int len = conteudoHtml.length();
		String tagP = "";
		// Near the end the window takes only what is left, which can be shorter than the tag.
		for (int i = 0; i < len; i++) {
			if (i + tamanhoTag < len) {
				tagP = conteudoHtml.substring(i, i + tamanhoTag);
			} else {
				tagP = conteudoHtml.substring(i, len);
			}
			String caracterCorrente = "";
			String strAcumulado = "";
			int indiceInicio = i;
			if (tagP.equals(tagAberta)) {
				// accumulate the whole opening tag, attributes included, up to '>'
				int indiceFim = indiceInicio + 1;
				// The text must have a '>' after each match; otherwise substring runs past the end
				// and throws StringIndexOutOfBoundsException.
				while (!caracterCorrente.equals(">")) {
					strAcumulado = conteudoHtml.substring(indiceInicio, indiceFim);
					caracterCorrente = conteudoHtml.substring(indiceFim - 1, indiceFim);
					indiceFim++;
				}
				if (tag.equals("span")) {
					conteudoHtml = conteudoHtml.replace(strAcumulado, "");
					conteudoHtml = conteudoHtml.replaceAll("</span>", "");
					conteudoHtml = conteudoHtml.replaceAll("<span>", "");
					// The scan restarts from the beginning because the replacements shift every
					// later index.
					i = 0;
				} else {
					if (tag.equals("font")) {
						conteudoHtml = conteudoHtml.replace(strAcumulado, "");
						conteudoHtml = conteudoHtml.replaceAll("</font>", "");
						conteudoHtml = conteudoHtml.replaceAll("<font>", "");
						i = 0;
					} else {
						if (tag.equals("div")) {
							conteudoHtml = conteudoHtml.replace(strAcumulado, "");
							conteudoHtml = conteudoHtml.replaceAll("</div>", "");
							conteudoHtml = conteudoHtml.replaceAll("<div>", "");
							i = 0;
						} else {
							if (tag.equals("sup")) {
								conteudoHtml = conteudoHtml.replace(strAcumulado, "");
								conteudoHtml = conteudoHtml.replaceAll("</sup>", "");
								conteudoHtml = conteudoHtml.replaceAll("<sup>", "");
								i = 0;
							}  else {
								if (tag.equals("a")) {
									if (acao.equals("excluirTags")) {
										conteudoHtml = conteudoHtml.replace(strAcumulado, "");
										conteudoHtml = conteudoHtml.replaceAll("</a>", "");
										conteudoHtml = conteudoHtml.replaceAll("<a>", "");
										i = 0;
									}
								} else {
									if (acao.equals("manterTags"))
										conteudoHtml = conteudoHtml.replace(strAcumulado, tagFechada);
									else
										conteudoHtml = conteudoHtml.replace(strAcumulado, "");
									i = 0;
								}
							}
						}
					}
				}

				// len must follow the shortened text, or the window would read past its end.
				len = conteudoHtml.length();
			}
		}
		return conteudoHtml;
	}
	
	/**
	 * Loads a new package from TemplateEstilos.docx on each call; the paragraph styles named below
	 * come from that template. Content is appended in order: the start marker, any new headings,
	 * the XHTML converted by docx4j, and the end marker. The markers carry idMateria and are
	 * written only when delimitador is "on". Relative references in the XHTML resolve against the
	 * template folder through baseURL.
	 */
	public WordprocessingMLPackage ConverterHTML(String stringFromFile, String orgao, String titulo, String idMateria, String delimitador,
			ActionRequest actionRequest) throws Docx4JException {
		WordprocessingMLPackage wordMLPackage;
		actionRequest.getPortletSession().getPortletContext();
		String baseURL = String.valueOf(
				getClass().getResource("/META-INF/resources/template/"));
		String unescaped = stringFromFile;

		// Switches off the renderer's static logging before the conversion runs.
		XRLog.setLoggingEnabled(false);

		InputStream templateEstilos = getClass().getResourceAsStream("/META-INF/resources/template/TemplateEstilos.docx");
		// A missing or unreadable template throws Docx4JException. Later failures are printed and
		// thrown again, so no partly filled package is returned.
		WordprocessingMLPackage templatePackageEstilos = WordprocessingMLPackage
				.load(templateEstilos);
		wordMLPackage = templatePackageEstilos;
		try {
			MainDocumentPart DocumentPart = wordMLPackage.getMainDocumentPart();

			String marcadorMateriaInicio = "##MATERIA##INICIO##ID: " + idMateria;
			String marcadorMateriaFim = "##MATERIA##FIM##ID: " + idMateria;

			if (delimitador.equals("on"))
				DocumentPart.addStyledParagraphOfText("MarcadorMateria", marcadorMateriaInicio);

			// A new orgao writes both headings. A new titulo under the same orgao writes only the
			// subtitle. Nothing is written when both repeat the previous call on this instance.
			if (!orgao.equals(ORGAO)) {
				DocumentPart.addStyledParagraphOfText("TituloDoeMPRJ", orgao);
				ORGAO = orgao;
				DocumentPart.addStyledParagraphOfText("SubtituloDOe-MPRJ", titulo);
				TITULO = titulo;
			}
			// Example: calls with (A,X), (A,X), (A,Y), (B,Y) write A and X, then nothing, then Y,
			// then B and Y.
			if (!titulo.equals(TITULO) && orgao.equals(ORGAO)) {
				DocumentPart.addStyledParagraphOfText("SubtituloDOe-MPRJ", titulo);
				TITULO = titulo;
			}

			XHTMLImporterImpl XHTMLImporter = new XHTMLImporterImpl(wordMLPackage);
			XHTMLImporter.setHyperlinkStyle("Hyperlink");
			// The converted block-level objects go after the markers and headings already in the
			// main part.
			wordMLPackage.getMainDocumentPart().getContent().addAll(XHTMLImporter.convert(unescaped, baseURL));
			if (delimitador.equals("on"))
				DocumentPart.addStyledParagraphOfText("MarcadorMateria", marcadorMateriaFim);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

		return wordMLPackage;
	}
	
	/**
	 * Expects exactly dd/MM/yyyy. Day, month and year are cut out by position, so shorter input
	 * throws StringIndexOutOfBoundsException and unparseable input throws ParseException. The
	 * weekday comes from the parsed date and the month name from the two month digits, giving for
	 * example "Segunda-feira | 05 de março de yyyy" for a Monday in March.
	 */
	public static String gerarDataCabecalho(String data) throws ParseException {
		String resultado = "";
		String diaSemanaStr = "";
		String dia = data.substring(0, 2);
		String mes = data.substring(3, 5);
		String ano = data.substring(6, 10);
		String mesStr = "";
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		Date dataConverter = sdf.parse(data);
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(dataConverter);
		// Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, matching the checks
		// below.
		int diaSemana = gc.get(Calendar.DAY_OF_WEEK);
		if (diaSemana == 1)
			diaSemanaStr = "Domingo";
		if (diaSemana == 2)
			diaSemanaStr = "Segunda-feira";
		if (diaSemana == 3)
			diaSemanaStr = "Terça-feira";
		if (diaSemana == 4)
			diaSemanaStr = "Quarta-feira";
		if (diaSemana == 5)
			diaSemanaStr = "Quinta-feira";
		if (diaSemana == 6)
			diaSemanaStr = "Sexta-feira";
		if (diaSemana == 7)
			diaSemanaStr = "Sábado";
		if (mes.equals("01"))
			mesStr = "janeiro";
		if (mes.equals("02"))
			mesStr = "fevereiro";
		if (mes.equals("03"))
			mesStr = "março";
		if (mes.equals("04"))
			mesStr = "abril";
		if (mes.equals("05"))
			mesStr = "maio";
		if (mes.equals("06"))
			mesStr = "junho";
		if (mes.equals("07"))
			mesStr = "julho";
		if (mes.equals("08"))
			mesStr = "agosto";
		if (mes.equals("09"))
			mesStr = "setembro";
		if (mes.equals("10"))
			mesStr = "outubro";
		if (mes.equals("11"))
			mesStr = "novembro";
		if (mes.equals("12"))
			mesStr = "dezembro";

		resultado = diaSemanaStr + " | " + dia + " de " + mesStr + " de " + ano;
		return resultado;
	}	
	
	/**
	 * Searches depth-first in document order through ContentAccessor children, unwrapping a
	 * JAXBElement first. The class must match exactly, so subclasses are not returned, and a
	 * matching object is not searched further. A null obj throws NullPointerException at getClass.
	 */
	public static List<Object> getAllElementFromObject(Object obj, Class<?> toSearch) {
	    List<Object> result = new ArrayList<Object>();
	    if (obj instanceof JAXBElement) //if JAXBElement, get its value
	        obj = ((JAXBElement<?>) obj).getValue();

	    if (obj.getClass().equals(toSearch)) // if it's the object we are looking for, save it.
	        result.add(obj);
	    else if (obj instanceof ContentAccessor) {
	        List<?> children = ((ContentAccessor) obj).getContent();
	        for (Object child : children) {
	            result.addAll(getAllElementFromObject(child, toSearch));
	        }
	        return result;
	    }
	    return result;
	}

	/**
	 * Changes wordPackage in place and returns it. For each run whose parent is a paragraph with
	 * numbering properties, indiceLista goes up by one and is looked up among the posicaoOl values
	 * of listaUl, the <li> count that retornarOls stores. A match sets the list level to that
	 * entry's ilvl and numId to 0. No match makes the paragraph a level-0 item with the
	 * marcadorBullet style. Runs under paragraphs without numbering leave the counter as it is.
	 */
	public static WordprocessingMLPackage formatarListas(WordprocessingMLPackage wordPackage, List<Lista> listaUl) throws InvalidFormatException, JAXBException {
		MainDocumentPart mainDocumentPart = wordPackage.getMainDocumentPart();
		Long indiceLista = 0L;
		Boolean eLista = false;
		Boolean itemAnterior = false;
		Long numero = 0L;
		CadernoUtil caderno = new CadernoUtil();
		List<Object> paragraphs = getAllElementFromObject(mainDocumentPart, P.class);
		for (Object par : paragraphs) {
		    System.out.println(numero);
			P p = (P) par;
		    List<Object> Rs = getAllElementFromObject(p, R.class);
		    for (Object r :Rs) {
		    	R objetoR = (R) r;
		        // A run matches R.class exactly, so this list holds only objetoR itself.
		        List<Object> Rs2 = getAllElementFromObject(objetoR, R.class);
			    for (Object r2 :Rs2) {
			    	R objetoR2 = (R) r2;			    	
			    	Object objetoParent = objetoR2.getParent();
			    	if (objetoR2.getParent() instanceof P) {
			    		P parent = (P) objetoParent;
			    		PPr ppr = parent.getPPr();
			    		PPrBase.NumPr numPr = ppr == null ? null : ppr.getNumPr();
			    		if (numPr != null) {
			    			eLista = true;
			    			indiceLista++;
			    			Boolean formatar = false;
			    			Long ilvlValor = 0L;
			    			// The loop does not stop at a match, so with duplicate positions the
			    			// last entry's ilvl is used.
			    			for (int i = 0; i < listaUl.size(); i++) {
			    				if (indiceLista.equals(listaUl.get(i).getPosicaoOl())) {
			    					formatar = true;
			    					Lista itemLista = listaUl.get(i);
			    					ilvlValor = itemLista.getIlvl();
			    				}
			    			}
			    			if (formatar) {
			    				PPrBase.NumPr.Ilvl ilvl = numPr.getIlvl();
			    				ilvl.setVal(BigInteger.valueOf(ilvlValor));
			    				numPr.setIlvl(ilvl);
			    				
			    			    NumberingDefinitionsPart ndp = new NumberingDefinitionsPart();
				    			// A numbering part is attached only when the main part has none.
				    			if (mainDocumentPart.getNumberingDefinitionsPart() == null)
				    				wordPackage.getMainDocumentPart().addTargetPart(ndp);
				    			
				    			PPrBase.NumPr.NumId numId = numPr.getNumId();
				    			numId.setVal(BigInteger.ZERO);
				    			numPr.setNumId(numId);
			    			} else {
				    			ObjectFactory wmlObjectFactory = new ObjectFactory();
				    		    PPrBase.PStyle pprBaseStyle = wmlObjectFactory.createPPrBasePStyle();
				    		    PPrBase.NumPr.Ilvl ilvl = numPr.getIlvl();
				    		    ilvl.setVal(BigInteger.ZERO);
				    		    PPrBase.NumPr.NumId numId = numPr.getNumId();
				    		    numId.setVal(BigInteger.ZERO);
				    		    // pprBaseStyle is the object ppr now holds, so giving it a value
				    		    // afterwards still applies.
				    		    ppr.setPStyle(pprBaseStyle);
				    		    pprBaseStyle.setVal("marcadorBullet");
			    			}
		    			} else {
		    				eLista = false;
		    			}
			    	}
			    }
		    }
		    itemAnterior = eLista;
		    numero++;
		}
		return wordPackage;
	}

	/**
	 * Walks the HTML with a four-character window and adds one to the static QTD_LISTAS for every
	 * bare <li>. Only items inside an ol get a Lista, with that count as posicaoOl and the current
	 * depth as ilvl. Nothing here resets QTD_LISTAS, so positions keep counting across calls. Tags
	 * with attributes are not recognized; tratarString reduces li, ol and ul to the bare form.
	 */
	public static List<Lista> retornarOls(String conteudoHtml) {
		List<Lista> listaOls = new ArrayList<Lista>();
		Boolean tagOl = false;
		Boolean primeiroItem = true;
		Long qtdListasAbertas = 0L;
		
		String tagAberta = "";
		String tagFechada = "";
		int tamanhoTag = 0;

		tamanhoTag = 4;
		int len = conteudoHtml.length();
		String tagP = "";
		for (int i = 0; i < len; i++) {
			if (i + tamanhoTag < len) {
				tagP = conteudoHtml.substring(i, i + tamanhoTag);
			} else {
				tagP = conteudoHtml.substring(i, len);
			}
			if (tagP.equals("<ol>") || tagP.equals("<ul>")) {
				// The first list opened leaves the depth at 0; each later opening adds one and
				// each closing takes one away. Example: <ol><li>a<ol><li>b</ol></ol> gives ilvl 0
				// and then 1. After both lists close the depth is -1, so the next top-level list
				// is again at 0.
				if (primeiroItem)
					primeiroItem = false;
				else
					qtdListasAbertas++;
				// tagOl follows the list opened most recently.
				if (tagP.equals("<ol>"))
					tagOl = true;
				else
					tagOl = false;
			}
			if (tagP.equals("</ol") || tagP.equals("</ul")) {
				qtdListasAbertas--;
			}
			if (tagP.equals("<li>")) {
				QTD_LISTAS++;
				if (tagP.equals("<li>") && tagOl) {
					Lista lista = new Lista();
					lista.setPosicaoOl(QTD_LISTAS);
					lista.setIlvl(qtdListasAbertas);
					listaOls.add(lista);					
				}
			}
		}
		return listaOls;
	}	
	/**
	 * Rewrites lists as paragraphs with the marker written as text. Each <ol> starts a counter at
	 * 1 for the current depth. Each of its <li> tags is replaced by a paragraph indented 20 px per
	 * depth, holding the number, a dot and padding, and the counter then goes up. Under a ul the
	 * <li> is kept and a bullet with spaces is put after it. Finally all list tags become <p> and
	 * </p>. Example: <ol><li>A</li></ol> becomes <p><p style='margin-left:0px'>, then 1., ten
	 * spaces, A, then </p></p>.
	 */
	public static String tratarLista(String conteudoHtml) {
		List<Integer> listaOls = new ArrayList<Integer>();
		int indiceListaAtual = -1;
		Boolean tagOl = false;
		int margem = 0;
		int item = 0;
		int tamanhoTag = 0;
		String marcador = "";
		String newTagP = "";
		String dezEspacos = "          ";
		String noveEspacos = "        ";

		tamanhoTag = 4;
		int len = conteudoHtml.length();
		String tagP = "";
		for (int i = 0; i < len; i++) {
			if (i + tamanhoTag < len) {
				tagP = conteudoHtml.substring(i, i + tamanhoTag);
			} else {
				tagP = conteudoHtml.substring(i, len);
			}

			if (tagP.equals("<ol>") || tagP.equals("<ul>")) {
				if (tagP.equals("<ol>")) {
					tagOl = true;
					item = 1;
					indiceListaAtual++;
					// The depth index starts at -1, so the first ol uses slot 0; add at an index
					// inserts there and shifts any later counters to the right.
					listaOls.add(indiceListaAtual, item);
				} else
					tagOl = false;
			}

			if (tagP.equals("<li>") || tagP.equals("<li>")) {
				if (tagOl) {
					margem = indiceListaAtual * 20;
					newTagP = "<p style='margin-left:" + margem + "px'>";
					// item still holds the number about to be written, so from the tenth item on
					// the shorter padding is used.
					if (item <= 9) {
						marcador = newTagP + listaOls.get(indiceListaAtual) + "." + dezEspacos;
					} else {
						marcador = newTagP + listaOls.get(indiceListaAtual) + "." + noveEspacos;
					}
					item = listaOls.get(indiceListaAtual);
					item++;
					listaOls.set(indiceListaAtual, item);
					// The four characters of <li> are replaced by the marker, and len follows the
					// longer text so the scan still reaches the end.
					conteudoHtml = conteudoHtml.substring(0, i) + marcador
							+ conteudoHtml.substring(i + tamanhoTag, conteudoHtml.length());
					len = conteudoHtml.length();
				} else {
					// The bullet goes after the kept <li>, which becomes <p> below.
					marcador = "•          ";
					conteudoHtml = conteudoHtml.substring(0, i + tamanhoTag) + marcador
							+ conteudoHtml.substring(i + tamanhoTag, conteudoHtml.length());
					len = conteudoHtml.length();
				}

				len = conteudoHtml.length();
			}
			if (tagP.equals("</ol")) {
				// Only a closing ol moves the depth back; ul lists never change it.
				indiceListaAtual--;
			}
		}
		conteudoHtml = conteudoHtml.replaceAll("<ol>", "<p>");
		conteudoHtml = conteudoHtml.replaceAll("<ul>", "<p>");
		conteudoHtml = conteudoHtml.replaceAll("<li>", "<p>");
		conteudoHtml = conteudoHtml.replaceAll("</li>", "</p>");
		conteudoHtml = conteudoHtml.replaceAll("</ol>", "</p>");
		conteudoHtml = conteudoHtml.replaceAll("</ul>", "</p>");
		return conteudoHtml;
	}
}
