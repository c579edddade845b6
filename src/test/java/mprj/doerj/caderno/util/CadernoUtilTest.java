/*
 * Pins CadernoUtil's string rules with fixed inputs and expected outputs. It checks how
 * tratarTagsHtml strips attributes or unwraps tags, how tratarString normalizes each kind of text,
 * and how tratarLista turns lists into numbered or bulleted paragraphs. It also checks that
 * ConverterHTML puts the given orgão into the main document and throws on an unclosed <br>, and
 * how gerarDataCabecalho writes a date out in Portuguese.
 */
package mprj.doerj.caderno.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.docx4j.XmlUtils;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.junit.Test;
import org.springframework.mock.web.portlet.MockActionRequest;

/** The rules that the caderno's generation rests on, on editor HTML and dates. */
public class CadernoUtilTest {

	@Test
	public void tratarTagsHtmlTiraAtributosEDesembrulha() {
		// With manterTags, p keeps its tag but loses its attributes, while nested spans are
		// unwrapped down to their text. An a link survives manterTags whole, and excluirTags drops
		// the tag but keeps the link text.
		assertEquals("<p>a</p><p>b</p>", CadernoUtil.tratarTagsHtml("<p align=\"center\">a</p><p style=\"x\">b</p>", "p", "manterTags"));
		assertEquals("<p>texto</p>", CadernoUtil.tratarTagsHtml("<p><span style=\"font-size:12px\">tex<span>to</span></span></p>", "span", "manterTags"));
		assertEquals("ver <a href=\"x\">link</a>", CadernoUtil.tratarTagsHtml("ver <a href=\"x\">link</a>", "a", "manterTags"));
		assertEquals("ver link", CadernoUtil.tratarTagsHtml("ver <a href=\"x\">link</a>", "a", "excluirTags"));
	}

	@Test
	public void tratarStringNormalizaConteudo() {
		// The style block that tratarString puts in front of conteudo output; the expected strings
		// below are built on it.
		String css = "<body><head><style type='text/css'>p{font-family:Spranq eco sans;font-size:12px;margin-left:-4px;} ul {list-style-type: circle;} </style></head>";
		// Content that opens with a paragraph is not wrapped again.
		assertEquals(css + "<p>A &amp; B - 'C'  D</p></body>",
			CadernoUtil.tratarString("<p style=\"text-align: justify;\">A &amp; B &ndash; &quot;C&quot;&nbsp; D</p><p>&nbsp;</p>", "conteudo"));
		// Content that does not open with a paragraph is wrapped in a justified one; a div is
		// replaced by that paragraph.
		assertEquals(css + "<p align='JUSTIFY'><b>aviso</b></p></body>", CadernoUtil.tratarString("<div class=\"x\"><b>aviso</b></div>", "conteudo"));
		assertEquals(css + "<p align='JUSTIFY'>ok</p></body>", CadernoUtil.tratarString("ok", "conteudo"));
		// The attributes of a link keep their quotes; quotes in the text go.
		assertEquals(css + "<p>ver <a href=\"x\">o link</a> a</p></body>", CadernoUtil.tratarString("<p>ver <a href=\"x\">o link</a> \"a\"</p>", "conteudo"));
		assertEquals("<b>aviso</b>", CadernoUtil.tratarString("<b>aviso</b>", "conteudoPrimeiraPagina"));
		// A titulo is upper-cased, and a titulo of 0 becomes an empty string.
		assertEquals("PORTARIA Nº 1", CadernoUtil.tratarString("Portaria nº 1", "titulo"));
		assertEquals("", CadernoUtil.tratarString("0", "titulo"));
	}

	@Test
	public void tratarListaNumeraOlEMarcaUl() {
		// Each nesting level adds 20px of left margin, and the inner list numbers from 1 again;
		// the wrapping <p> tags close only at the end of the outer list.
		assertEquals("<p><p style='margin-left:0px'>1.          a</p><p style='margin-left:0px'>2.          b"
				+ "<p><p style='margin-left:20px'>1.          c</p></p></p></p>",
			CadernoUtil.tratarLista("<ol><li>a</li><li>b<ol><li>c</li></ol></li></ol>"));
		assertEquals("<p><p>•          x</p></p>", CadernoUtil.tratarLista("<ul><li>x</li></ul>"));
		// A second list starts again at 1.
		assertEquals("<p><p style='margin-left:0px'>1.          a</p></p><p><p style='margin-left:0px'>1.          b</p></p>",
			CadernoUtil.tratarLista("<ol><li>a</li></ol><ol><li>b</li></ol>"));
	}

	@Test
	public void converterHtmlEscreveOsCabecalhosDeCadaCadernoOuFalha() throws Exception {
		// Two runs on fresh CadernoUtil instances check that a second conversion still writes the
		// orgão into the main document.
		for (int caderno = 0; caderno < 2; caderno++) {
			WordprocessingMLPackage pacote = new CadernoUtil().ConverterHTML("<p>texto</p>", "OUVIDORIA", "COMUNICADO", "1", "", new MockActionRequest());
			assertTrue(XmlUtils.marshaltoString(pacote.getMainDocumentPart().getJaxbElement()).contains("OUVIDORIA"));
		}
		// Any Exception passes this check. fail() throws an AssertionError, which is not an
		// Exception, so the catch below cannot swallow it.
		try {
			new CadernoUtil().ConverterHTML("<p>a<br>b</p>", "OUVIDORIA", "COMUNICADO", "1", "", new MockActionRequest());
			fail();
		} catch (Exception e) {
		}
	}

	@Test
	public void gerarDataCabecalhoPorExtenso() throws Exception {
		// The weekday is capitalized, the day is padded to two digits, and the month is written
		// out in lower case.
		assertEquals("Quinta-feira | 05 de março de 2026", CadernoUtil.gerarDataCabecalho("05/03/2026"));
		assertEquals("Domingo | 01 de janeiro de 2023", CadernoUtil.gerarDataCabecalho("01/01/2023"));
		assertEquals("Sábado | 31 de dezembro de 2022", CadernoUtil.gerarDataCabecalho("31/12/2022"));
	}
}
