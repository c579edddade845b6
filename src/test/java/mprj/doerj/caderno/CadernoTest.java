/*
 * Runs the caderno portlet end to end. Before all tests, a RestServer serves materias.json on a
 * free port. Before each test, a Portal is built over target/classes with a fresh temporary
 * preferences file holding that server's URL and a PGJ name. Each test drives one Portal command
 * and checks its output, its session errors or messages, or the paragraphs of the generated .docx
 * as read back by paragrafos. The last test calls RestServices directly with a mock request whose
 * preferences carry the same URL.
 */
package mprj.doerj.caderno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import mprj.doerj.caderno.rest.RestServices;

import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.portlet.MockActionRequest;

import standin.Portal;
import standin.RestServer;

/** The jobs of the portlet, run as the portal stand-in joins them, against the REST stand-in. */
public class CadernoTest {

	/**
	 * Shared by all tests and stopped once after the last one; only the Portal and its preferences
	 * file are rebuilt per test.
	 */
	static HttpServer rest;
	static String urlOrgao;
	Portal portal;

	@BeforeClass
	public static void iniciarRest() throws Exception {
		// Port 0 asks the system for any free port, so the port actually bound is read back from
		// the server's address to build urlOrgao.
		rest = RestServer.start(0, Paths.get("stubs/rest/materias.json"));
		urlOrgao = "http://127.0.0.1:" + rest.getAddress().getPort() + "/materias/";
	}

	@AfterClass
	public static void pararRest() {
		rest.stop(0);
	}

	@Before
	public void iniciarPortal() throws Exception {
		Path preferencias = Files.createTempFile("preferencias", ".properties");
		// Colons are escaped as Properties.store writes them, and load turns \: back into a plain
		// colon. The file is written as ISO-8859-1 while Portal reads it as UTF-8; the two agree
		// because every character here is ASCII.
		Files.write(preferencias, ("urlOrgao=" + urlOrgao.replace(":", "\\:") + "\nPGJConfig=Fulano de Tal\n").getBytes(StandardCharsets.ISO_8859_1));
		portal = new Portal(Paths.get("target/classes"), preferencias);
	}

	/**
	 * Pairs alternating names and values into a map. An odd count throws
	 * ArrayIndexOutOfBoundsException on the last name, and a repeated name keeps its later value.
	 */
	static Map<String, String> parametros(String... nomesEValores) {
		Map<String, String> parametros = new HashMap<>();
		for (int i = 0; i < nomesEValores.length; i += 2)
			parametros.put(nomesEValores[i], nomesEValores[i + 1]);
		return parametros;
	}

	/** The text of each paragraph of a part of the .docx. */
	static List<String> paragrafos(byte[] docx, String parte) throws Exception {
		// Only the bytes of the entry named parte are collected; a part that is absent leaves the
		// XML empty and so yields an empty list.
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(docx))) {
			for (ZipEntry entrada; (entrada = zip.getNextEntry()) != null;) {
				if (entrada.getName().equals(parte)) {
					byte[] buffer = new byte[4096];
					for (int lidos; (lidos = zip.read(buffer)) > 0;)
						xml.write(buffer, 0, lidos);
				}
			}
		}
		List<String> paragrafos = new ArrayList<>();
		// The non-greedy match with DOTALL takes each <w:p> or <w:p ...> up to its first </w:p>,
		// and [ >] keeps tags such as <w:pPr> from counting as paragraphs. The <w:t> runs are
		// joined with no separator, and XML entities are left undecoded.
		Matcher paragrafo = Pattern.compile("<w:p[ >].*?</w:p>", Pattern.DOTALL).matcher(xml.toString("UTF-8"));
		while (paragrafo.find()) {
			StringBuilder texto = new StringBuilder();
			Matcher corrida = Pattern.compile("<w:t[^>]*>([^<]*)</w:t>").matcher(paragrafo.group());
			while (corrida.find())
				texto.append(corrida.group(1));
			paragrafos.add(texto.toString());
		}
		return paragrafos;
	}

	@Test
	public void gerarCadernoDoDia() throws Exception {
		Portal.Result resultado = portal.generate(parametros("dataP", "05/03/2026", "situacao", "2"));

		// The date reaches the file name with its slashes turned into dashes.
		assertEquals("caderno_doerj_05-03-2026.docx", resultado.fileName);
		assertTrue(resultado.errors.isEmpty());
		// The weekday date line and the edition line must appear in both header parts.
		for (String cabecalho : new String[] {"word/header1.xml", "word/header2.xml"}) {
			List<String> linhas = paragrafos(resultado.file, cabecalho);
			assertTrue(linhas.contains("Quinta-feira | 05 de março de 2026"));
			assertTrue(linhas.contains("Edição: --"));
		}
		List<String> corpo = paragrafos(resultado.file, "word/document.xml");
		assertTrue(corpo.contains("PGJ: Fulano de Tal"));
		assertTrue(corpo.contains("CGMP: "));
		String texto = String.join("\n", corpo);
		// split with limit -1 keeps trailing empty pieces, so the piece count minus one counts
		// every occurrence of the heading as a whole paragraph followed by another; it must be
		// exactly one.
		assertEquals(1, texto.split("PROCURADORIA-GERAL DE JUSTIÇA\n", -1).length - 1);
		// The resolution must precede the portaria, and both must precede the Corregedoria
		// heading.
		assertTrue(texto.indexOf("RESOLUÇÃO GPGJ Nº 2.601") < texto.indexOf("PORTARIA GPGJ Nº 310"));
		assertTrue(texto.indexOf("PORTARIA GPGJ Nº 310") < texto.indexOf("CORREGEDORIA-GERAL DO MINISTÉRIO PÚBLICO"));
		assertTrue(texto.contains("O PROCURADOR-GERAL DE JUSTIÇA, no uso de suas atribuições legais, - RESOLVE:"));
		// Nested list items come out as numbered paragraphs, with the numbering restarting inside
		// the inner list.
		assertTrue(texto.contains("2.          O Grupo será composto por:\n1.          um Promotor de Justiça;"));
		assertTrue(texto.contains("•          Dra. Maria 'Cecília' Souza"));
		assertTrue(!texto.contains("MINUTA EM REVISÃO"));
	}

	@Test
	public void delimitadorMarcaCadaMateria() throws Exception {
		Portal.Result resultado = portal.generate(parametros("dataP", "05/03/2026", "situacao", "2", "delimitador", "on"));

		assertEquals("caderno_doerj_05-03-2026_materia_delimitada.docx", resultado.fileName);
		String texto = String.join("\n", paragrafos(resultado.file, "word/document.xml"));
		// The markers are checked only by position: each id's start precedes its end, and matéria
		// 1001 closes before 1002 opens.
		for (String id : new String[] {"1001", "1002", "1003"})
			assertTrue(texto.indexOf("##MATERIA##INICIO##ID: " + id) < texto.indexOf("##MATERIA##FIM##ID: " + id));
		assertTrue(texto.indexOf("##MATERIA##FIM##ID: 1001") < texto.indexOf("##MATERIA##INICIO##ID: 1002"));
	}

	@Test
	public void errosDeDataEDeListagem() throws Exception {
		// An empty date yields only erroDataNula and no download.
		Portal.Result semData = portal.generate(parametros("dataP", "", "situacao", "2"));
		assertEquals("[erroDataNula]", semData.errors.toString());
		assertNull(semData.file);

		// A date with no matérias on the server yields only erroListagemNula and no file.
		Portal.Result semMaterias = portal.generate(parametros("dataP", "07/03/2026", "situacao", "2"));
		assertEquals("[erroListagemNula]", semMaterias.errors.toString());
		assertNull(semMaterias.file);
	}

	@Test
	public void datasCadastradas() throws Exception {
		// With no parameters the resource request writes a JSON object whose result is two spaces;
		// with caderno=geraCaderno it writes nothing.
		assertEquals("{\"result\":\"  \"}", portal.dates(parametros()).output.trim());
		assertEquals("", portal.dates(parametros("caderno", "geraCaderno")).output);
	}

	@Test
	public void telaPrincipal() throws Exception {
		String pagina = portal.view(parametros()).output;

		assertTrue(pagina.startsWith("included /view.jsp"));
		assertTrue(pagina.contains("name=\"dataP\""));
		assertTrue(pagina.contains("key=\"erroListagemNula\""));
	}

	@Test
	public void gravarConfiguracaoPreencheOCaderno() throws Exception {
		// configure stores the preferences into the temporary file, and preferences() reads them
		// back from that file.
		Portal.Result gravacao = portal.configure(parametros("urlOrgao", urlOrgao, "PGJConfig", "Ana Procuradora", "ARIDPConfig", "Bruno Assessor"));
		assertTrue(gravacao.messages.contains("servico.sucesso.gravar.config"));
		assertEquals("Ana Procuradora", portal.preferences().getValue("PGJConfig", null));

		// A different date from the earlier test, generated after the save, must show the newly
		// stored names.
		List<String> corpo = paragrafos(portal.generate(parametros("dataP", "06/03/2026", "situacao", "2")).file, "word/document.xml");
		assertTrue(corpo.contains("PGJ: Ana Procuradora"));
		assertTrue(corpo.contains("ARIDP: Bruno Assessor"));
	}

	@Test
	public void campoAusenteGravaVazio() throws Exception {
		// The second save omits CGMPConfig and PGJConfig; both then read back as empty strings
		// rather than keeping their earlier values or being absent.
		portal.configure(parametros("urlOrgao", urlOrgao, "CGMPConfig", "Carla"));
		portal.configure(parametros("urlOrgao", urlOrgao));

		assertEquals("", portal.preferences().getValue("CGMPConfig", null));
		assertEquals("", portal.preferences().getValue("PGJConfig", null));
		assertEquals(urlOrgao, portal.preferences().getValue("urlOrgao", null));
	}

	@Test
	public void telaDeConfiguracao() throws Exception {
		String pagina = portal.configuration(parametros()).output;

		assertTrue(pagina.startsWith("included /configuration.jsp"));
		assertTrue(pagina.contains("\"ARIDPConfig\""));
		// The configuration action must put the configuration object into the request under its
		// class name.
		assertTrue(pagina.contains("request attribute mprj.doerj.caderno.configuration.DoerjCadernoPortletConfiguration = mprj.doerj.caderno.configuration.DoerjCadernoPortletConfiguration"));
	}

	@Test
	public void entradaNoPainelDeControle() throws Exception {
		assertEquals("category MPRJ (MPRJ) in control_panel\napp in category MPRJ, order 40, portlet mprj_doerj_caderno_MprjDoerjCadernoPortlet",
			portal.panel(parametros()).output);
	}

	@Test
	public void declaracaoDaConfiguracao() throws Exception {
		assertEquals("mprj.doerj.caderno.configuration.DoerjCadernoPortletConfiguration", portal.bean(parametros()).output);
	}

	@Test
	public void restServicesLeObjetoListaOuNulo() throws Exception {
		MockActionRequest pedido = new MockActionRequest();
		pedido.getPreferences().setValue("urlOrgao", urlOrgao);
		RestServices rest = new RestServices();

		// The date goes to RestServices without slashes. The 05/03 data yields three entries, the
		// first with IDMATERIA 1001.
		JSONArray varias = rest.getRest("05032026", "2", pedido);
		assertEquals(3, varias.length());
		assertEquals(1001, varias.getJSONObject(0).getInt("IDMATERIA"));
		JSONArray uma = rest.getRest("06032026", "2", pedido);
		assertEquals(1, uma.length());
		assertEquals("Ouvidoria", uma.getJSONObject(0).getString("ORGAO"));
		// A date with no matérias gives an empty array, not null.
		assertEquals(0, rest.getRest("07032026", "2", pedido).length());
	}
}
