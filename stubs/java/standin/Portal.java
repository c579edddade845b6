/*
 * Loads the built bundle's OSGi component descriptions, then handles each command as one portlet
 * call. prepare fills a Spring mock request with the parameters and a fresh preferences object
 * read from the file, and replaces the shared HTTP request and response. The portlet or the
 * configuration action then runs, and result collects and clears the session errors and messages.
 * The portlet is created and initialized on first use and kept afterwards, and the HTTP session
 * lasts across commands.
 */
package standin;

import com.liferay.application.list.PanelApp;
import com.liferay.application.list.PanelCategory;
import com.liferay.portal.kernel.bean.BeanLocator;
import com.liferay.portal.kernel.bean.PortalBeanLocatorUtil;
import com.liferay.portal.kernel.json.JSONFactory;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.Company;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.PortletApp;
import com.liferay.portal.kernel.portlet.ConfigurationAction;
import com.liferay.portal.kernel.portlet.LiferayPortletConfig;
import com.liferay.portal.kernel.portlet.LiferayPortletRequest;
import com.liferay.portal.kernel.portlet.LiferayPortletResponse;
import com.liferay.portal.kernel.portlet.PortletConfigFactory;
import com.liferay.portal.kernel.portlet.PortletConfigFactoryUtil;
import com.liferay.portal.kernel.security.permission.PermissionChecker;
import com.liferay.portal.kernel.service.PortletLocalService;
import com.liferay.portal.kernel.service.PortletLocalServiceUtil;
import com.liferay.portal.kernel.service.permission.PortletPermission;
import com.liferay.portal.kernel.service.permission.PortletPermissionUtil;
import com.liferay.portal.kernel.servlet.SessionErrors;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.settings.definition.ConfigurationBeanDeclaration;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.Constants;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.Props;
import com.liferay.portal.kernel.util.PropsUtil;
import com.liferay.portal.kernel.util.WebKeys;
import com.liferay.registry.BasicRegistryImpl;
import com.liferay.registry.RegistryUtil;
import com.liferay.registry.collections.ServiceTrackerMap;
import com.liferay.registry.collections.ServiceTrackerMapFactory;
import com.liferay.registry.collections.ServiceTrackerMapFactoryUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Stream;

import javax.portlet.ActionRequest;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderURL;
import javax.portlet.ResourceResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import mprj.doerj.caderno.configuration.DoerjCadernoPortletConfiguration;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.mock.web.portlet.MockActionRequest;
import org.springframework.mock.web.portlet.MockActionResponse;
import org.springframework.mock.web.portlet.MockPortalContext;
import org.springframework.mock.web.portlet.MockPortletConfig;
import org.springframework.mock.web.portlet.MockPortletContext;
import org.springframework.mock.web.portlet.MockPortletPreferences;
import org.springframework.mock.web.portlet.MockPortletRequest;
import org.springframework.mock.web.portlet.MockRenderRequest;
import org.springframework.mock.web.portlet.MockRenderResponse;
import org.springframework.mock.web.portlet.MockResourceRequest;
import org.springframework.mock.web.portlet.MockResourceResponse;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the Liferay portal, which can't run here. It does the portal's part for the bundle
 * and no more: it reads the built bundle's component descriptions (OSGI-INF), creates the
 * components they name with their properties, hands them Spring's portlet and servlet mocks and
 * answers the portal services that the kernel classes call, each through a Proxy that knows only
 * the members called. Portlet preferences are kept in a properties file between runs.
 *
 * Usage: Portal <command> [name=value ...], with -Dbundle=<jar or classes folder> and
 * -Dpreferences=<file>. Commands: generate, dates, view, configure, configuration, panel, bean.
 */
public class Portal {

	/** What one command left: its output, the session errors and messages and any download. */
	public static class Result {
		public String output = "";
		public Set<String> errors = new TreeSet<>();
		public Set<String> messages = new TreeSet<>();
		public String fileName;
		public byte[] file;
	}

	/** One component description of OSGI-INF. */
	public static class Component {
		public String implementation;
		public List<String> services = new ArrayList<>();
		public Map<String, List<String>> properties = new LinkedHashMap<>();
		public Element element;

		/**
		 * Only calls the no-argument constructor. Unlike OSGi Declarative Services, it neither
		 * binds references nor calls activate methods; configurationAction and panel carry out
		 * those steps by hand.
		 */
		public Object create() throws Exception {
			return Class.forName(implementation).newInstance();
		}

		public String property(String name) {
			List<String> values = properties.get(name);
			return (values == null) ? null : values.get(0);
		}
	}

	private final Path bundle;
	private final Path preferencesFile;
	private final List<Component> components = new ArrayList<>();
	private final Component portletComponent;
	private final String portletName;
	private final MockPortletContext portletContext;
	private final PortletConfig portletConfig;
	private final MockHttpSession session = new MockHttpSession();
	private final MockServletContext servletContext = new MockServletContext();
	private MockHttpServletRequest httpRequest;
	private MockHttpServletResponse httpResponse;
	private GenericPortlet portlet;

	public Portal(Path bundleLocation, Path preferencesFile) throws Exception {
		this.preferencesFile = preferencesFile;
		if (Files.isDirectory(bundleLocation)) {
			bundle = bundleLocation;
		} else {
			FileSystem jar = FileSystems.newFileSystem(URI.create("jar:" + bundleLocation.toUri()), new HashMap<String, Object>());
			bundle = jar.getPath("/");
		}
		try (Stream<Path> files = Files.list(bundle.resolve("OSGI-INF"))) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".xml")).sorted()::iterator)
				components.add(readComponent(file));
		}
		portletComponent = component(javax.portlet.Portlet.class);
		portletName = portletComponent.property("javax.portlet.name");
		portletContext = new MockPortletContext() {
			@Override
			public Set<String> getResourcePaths(String path) {
				return resourcePaths(path);
			}

			@Override
			public String getPortletContextName() {
				return portletName;
			}
		};
		MockPortletConfig config = new MockPortletConfig(portletContext, portletName);
		portletComponent.properties.forEach((name, values) -> {
			if (name.startsWith("javax.portlet.init-param."))
				config.addInitParameter(name.substring("javax.portlet.init-param.".length()), values.get(0));
		});
		ResourceBundle resourceBundle = new PropertyResourceBundle(reader(resource(portletComponent.property("javax.portlet.resource-bundle").replace('.', '/') + ".properties")));
		portletConfig = wrap(LiferayPortletConfig.class, config, answers("getPortletId", portletName, "getResourceBundle", resourceBundle));
		registerPortalServices();
	}

	// ---- the portal's services that the kernel classes call

	private void registerPortalServices() {
		RegistryUtil.setRegistry(new BasicRegistryImpl());
		// The bundle registers no MVC commands, so the command caches of MVCPortlet find none.
		ServiceTrackerMap<?, ?> noCommands = proxy(ServiceTrackerMap.class, answers("getService", null));
		ServiceTrackerMapFactoryUtil.setServiceTrackerMapFactory(proxy(ServiceTrackerMapFactory.class, answers("openSingleValueMap", noCommands)));
		// Every Props.get answers null, whereas the portal returns its configured property values.
		PropsUtil.setProps(proxy(Props.class, answers("get", null)));
		PortletApp portletApp = proxy(PortletApp.class, answers("isWARFile", true));
		com.liferay.portal.kernel.model.Portlet portletModel = proxy(com.liferay.portal.kernel.model.Portlet.class, answers());
		PortletLocalService portletLocalService = proxy(PortletLocalService.class, answers("getPortletApp", portletApp, "getPortletById", portletModel));
		new PortletConfigFactoryUtil().setPortletConfigFactory(proxy(PortletConfigFactory.class, answers("create", portletConfig)));
		// check returns without throwing, so every permission check passes, whereas the portal's
		// PortletPermission.check throws a PrincipalException when permission is missing.
		new PortletPermissionUtil().setPortletPermission(proxy(PortletPermission.class, answers("check", null)));
		PortalBeanLocatorUtil.setBeanLocator(proxy(BeanLocator.class, (method, args) -> {
			if (method.getName().equals("getClassLoader"))
				return Portal.class.getClassLoader();
			return method.getName().equals("locate") && PortletLocalService.class.getName().equals(args[0]) ? portletLocalService : unknown(method);
		}));
		LiferayPortletResponse liferayPortletResponse = proxy(LiferayPortletResponse.class, answers());
		LiferayPortletRequest liferayPortletRequest = proxy(LiferayPortletRequest.class, answers("getPortletName", portletName, "getPlid", 0L));
		Map<String, Function<Object[], Object>> portal = new HashMap<>();
		portal.put("getPortletId", args -> portletName);
		// Ignores its argument and returns the request from the latest prepare, whereas the portal
		// returns the servlet request behind the given portlet request.
		portal.put("getHttpServletRequest", args -> httpRequest);
		portal.put("getOriginalServletRequest", args -> args[0]);
		portal.put("getLiferayPortletRequest", args -> liferayPortletRequest);
		portal.put("getLiferayPortletResponse", args -> liferayPortletResponse);
		portal.put("getHttpServletResponse", args -> httpResponse);
		// Passes the URL back unchanged, whereas the portal checks it against its allowed redirect
		// settings; copyRequestParameters below does nothing, whereas the portal copies the
		// request's parameters to the response.
		portal.put("escapeRedirect", args -> args[0]);
		portal.put("copyRequestParameters", args -> null);
		new PortalUtil().setPortal(proxy(com.liferay.portal.kernel.util.Portal.class, (method, args) ->
			portal.containsKey(method.getName()) ? portal.get(method.getName()).apply(args) : unknown(method)));
		new JSONFactoryUtil().setJSONFactory(proxy(JSONFactory.class, (method, args) -> {
			if (!method.getName().equals("createJSONObject") || (args != null))
				return unknown(method);
			org.json.JSONObject json = new org.json.JSONObject();
			return proxy(JSONObject.class, (jsonMethod, jsonArgs) -> {
				if (jsonMethod.getName().equals("put")) {
					json.put((String) jsonArgs[0], jsonArgs[1]);
					return null;
				}
				return jsonMethod.getName().equals("toString") ? json.toString() : unknown(jsonMethod);
			});
		}));
	}

	// ---- the commands

	public GenericPortlet portlet() throws Exception {
		if (portlet == null) {
			portlet = (GenericPortlet) portletComponent.create();
			portlet.init(portletConfig);
		}
		return portlet;
	}

	/** Action geraCaderno of the portlet, with dataP, situacao and delimitador. */
	public Result generate(Map<String, String> parameters) throws Exception {
		MockActionRequest request = new MockActionRequest(new MockPortalContext(), portletContext);
		prepare(request, parameters);
		request.setParameter(ActionRequest.ACTION_NAME, "geraCaderno");
		portlet().processAction(request, new MockActionResponse());
		Result result = result(request);
		String disposition = httpResponse.getHeader("Content-Disposition");
		if (disposition != null) {
			result.fileName = disposition.substring(disposition.indexOf("filename=") + "filename=".length());
			result.file = httpResponse.getContentAsByteArray();
			result.output = "wrote " + result.fileName;
		}
		return result;
	}

	/** A resource request, with an optional caderno. */
	public Result dates(Map<String, String> parameters) throws Exception {
		MockResourceRequest request = new MockResourceRequest(new MockPortalContext(), portletContext);
		prepare(request, parameters);
		MockResourceResponse response = new MockResourceResponse();
		// Portlet 3.0, which the portal runs, gives a RenderURL here; Spring's mock gives an older type.
		portlet().serveResource(request, wrap(ResourceResponse.class, response, answers("createRenderURL", proxy(RenderURL.class, answers()))));
		Result result = result(request);
		result.output = response.getContentAsString();
		return result;
	}

	/** The portlet's main screen: the page that render includes. */
	public Result view(Map<String, String> parameters) throws Exception {
		MockRenderRequest request = new MockRenderRequest(new MockPortalContext(), portletContext);
		prepare(request, parameters);
		MockRenderResponse response = new MockRenderResponse();
		portlet().render(request, response);
		Result result = result(request);
		result.output = page(response.getIncludedUrl());
		return result;
	}

	public ConfigurationAction configurationAction() throws Exception {
		for (Component component : components) {
			if (component.services.contains(ConfigurationAction.class.getName()) && portletName.equals(component.property("javax.portlet.name"))) {
				Object action = component.create();
				Method activate = action.getClass().getDeclaredMethod(component.element.getAttribute("activate"), Map.class);
				activate.setAccessible(true);
				Map<Object, Object> properties = new HashMap<>();
				component.properties.forEach((name, values) -> properties.put(name, values.get(0)));
				activate.invoke(action, properties);
				return (ConfigurationAction) action;
			}
		}
		throw new IllegalStateException("no configuration action for " + portletName);
	}

	/** Saving the configuration: processAction of the configuration action with cmd=update. */
	public Result configure(Map<String, String> parameters) throws Exception {
		MockActionRequest request = new MockActionRequest(new MockPortalContext(), portletContext);
		prepare(request, parameters);
		request.setParameter(Constants.CMD, Constants.UPDATE);
		request.setAttribute(WebKeys.THEME_DISPLAY, themeDisplay());
		configurationAction().processAction(portletConfig, request, new MockActionResponse());
		return result(request);
	}

	/** The configuration screen: the page that include() of the configuration action includes. */
	public Result configuration(Map<String, String> parameters) throws Exception {
		prepare(new MockRenderRequest(), parameters);
		parameters.forEach(httpRequest::setParameter);
		httpRequest.setAttribute(WebKeys.THEME_DISPLAY, themeDisplay());
		httpRequest.setAttribute(WebKeys.CTX, servletContext);
		configurationAction().include(portletConfig, httpRequest, httpResponse);
		Result result = new Result();
		String attribute = DoerjCadernoPortletConfiguration.class.getName();
		result.output = page(httpResponse.getIncludedUrl()) + "\nrequest attribute " + attribute + " = " + httpRequest.getAttribute(attribute);
		return result;
	}

	/** The Control Panel entry: the panel category and app, the app bound to the portlet by its reference target. */
	public Result panel(Map<String, String> parameters) throws Exception {
		Component categoryComponent = component(PanelCategory.class);
		PanelCategory category = (PanelCategory) categoryComponent.create();
		Component appComponent = component(PanelApp.class);
		PanelApp app = (PanelApp) appComponent.create();
		Element reference = (Element) appComponent.element.getElementsByTagName("reference").item(0);
		String[] target = reference.getAttribute("target").replaceAll("[()]", "").split("=", 2);
		if (!target[1].equals(portletComponent.property(target[0])))
			throw new IllegalStateException("no portlet matches " + reference.getAttribute("target"));
		app.getClass().getMethod(reference.getAttribute("bind"), com.liferay.portal.kernel.model.Portlet.class)
			.invoke(app, PortletLocalServiceUtil.getPortletById(0, portletName));
		Result result = new Result();
		result.output = "category " + category.getKey() + " (" + category.getLabel(Locale.getDefault()) + ") in "
			+ categoryComponent.property("panel.category.key") + "\napp in category " + appComponent.property("panel.category.key")
			+ ", order " + appComponent.property("panel.app.order") + ", portlet " + app.getPortletId();
		return result;
	}

	/** The configuration class that the bean declaration hands to the portal. */
	public Result bean(Map<String, String> parameters) throws Exception {
		ConfigurationBeanDeclaration declaration = (ConfigurationBeanDeclaration) component(ConfigurationBeanDeclaration.class).create();
		Result result = new Result();
		result.output = declaration.getConfigurationBeanClass().getName();
		return result;
	}

	private ThemeDisplay themeDisplay() throws Exception {
		ThemeDisplay themeDisplay = new ThemeDisplay();
		themeDisplay.setCompany(proxy(Company.class, answers("getCompanyId", 0L, "getGroupId", 0L)));
		themeDisplay.setLayout(proxy(Layout.class, answers("isTypeControlPanel", false)));
		themeDisplay.setPermissionChecker(proxy(PermissionChecker.class, answers()));
		return themeDisplay;
	}

	// ---- requests, preferences and results

	private void prepare(MockPortletRequest request, Map<String, String> parameters) throws Exception {
		parameters.forEach(request::setParameter);
		request.setPreferences(preferences());
		httpRequest = new MockHttpServletRequest(servletContext);
		httpRequest.setSession(session);
		httpResponse = new MockHttpServletResponse();
	}

	private Result result(PortletRequest request) {
		Result result = new Result();
		result.errors.addAll(SessionErrors.keySet(request));
		result.messages.addAll(SessionMessages.keySet(request));
		SessionErrors.clear(request);
		SessionMessages.clear(request);
		return result;
	}

	/** The portlet preferences, read from the file and written back to it on store(). */
	public MockPortletPreferences preferences() throws Exception {
		Properties stored = new Properties();
		if (Files.exists(preferencesFile)) {
			try (Reader reader = reader(preferencesFile)) {
				stored.load(reader);
			}
		}
		MockPortletPreferences preferences = new MockPortletPreferences() {
			@Override
			public void store() throws IOException {
				Properties properties = new Properties();
				for (Map.Entry<String, String[]> entry : getMap().entrySet())
					properties.setProperty(entry.getKey(), (entry.getValue().length == 0) ? "" : entry.getValue()[0]);
				try (java.io.Writer writer = Files.newBufferedWriter(preferencesFile, StandardCharsets.UTF_8)) {
					properties.store(writer, "portlet preferences of " + portletName);
				}
			}
		};
		for (String name : stored.stringPropertyNames())
			preferences.setValue(name, stored.getProperty(name));
		return preferences;
	}

	// ---- the bundle

	public Component component(Class<?> service) {
		for (Component component : components)
			if (component.services.contains(service.getName()))
				return component;
		throw new IllegalStateException("no component description provides " + service.getName());
	}

	private static Component readComponent(Path file) throws Exception {
		Element root;
		try (InputStream in = Files.newInputStream(file)) {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		}
		Component component = new Component();
		component.element = root;
		component.implementation = ((Element) root.getElementsByTagName("implementation").item(0)).getAttribute("class");
		NodeList provides = root.getElementsByTagName("provide");
		for (int i = 0; i < provides.getLength(); i++)
			component.services.add(((Element) provides.item(i)).getAttribute("interface"));
		NodeList properties = root.getElementsByTagName("property");
		for (int i = 0; i < properties.getLength(); i++) {
			Element property = (Element) properties.item(i);
			String value = property.hasAttribute("value") ? property.getAttribute("value") : property.getTextContent().trim();
			List<String> values = new ArrayList<>();
			Collections.addAll(values, value.split("\n"));
			component.properties.put(property.getAttribute("name"), values);
		}
		return component;
	}

	private Path resource(String name) {
		return bundle.resolve(name.startsWith("/") ? name.substring(1) : name);
	}

	private static Reader reader(Path path) throws IOException {
		return Files.newBufferedReader(path, StandardCharsets.UTF_8);
	}

	/** The text of a page of META-INF/resources; fails when the bundle doesn't hold it. */
	public String page(String path) throws IOException {
		if (path == null)
			throw new IllegalStateException("nothing was included");
		Path page = resource("META-INF/resources" + path);
		if (!Files.isRegularFile(page))
			throw new IllegalStateException(path + " is not in the bundle");
		return "included " + path + "\n" + new String(Files.readAllBytes(page), StandardCharsets.UTF_8);
	}

	private Set<String> resourcePaths(String path) {
		Path folder = resource("META-INF/resources" + path);
		if (!Files.isDirectory(folder))
			return null;
		Set<String> paths = new LinkedHashSet<>();
		try (Stream<Path> children = Files.list(folder)) {
			children.forEach(child -> paths.add(path + child.getFileName().toString().replace("/", "") + (Files.isDirectory(child) ? "/" : "")));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return paths;
	}

	// ---- proxies that answer only the members called

	public interface Answer {
		Object answer(Method method, Object[] args) throws Exception;
	}

	@SuppressWarnings("unchecked")
	public static <T> T proxy(Class<T> type, Answer answer) {
		return (T) Proxy.newProxyInstance(Portal.class.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
			if (method.getName().equals("equals") && (method.getParameterCount() == 1))
				return self == args[0];
			if (method.getName().equals("hashCode") && (method.getParameterCount() == 0))
				return System.identityHashCode(self);
			try {
				return answer.answer(method, args);
			} catch (java.lang.reflect.InvocationTargetException e) {
				throw e.getCause();
			} catch (UnsupportedOperationException e) {
				if (method.getName().equals("toString") && (method.getParameterCount() == 0))
					return type.getSimpleName() + " of the portal stand-in";
				throw e;
			}
		});
	}

	/** Answers what the answer knows and hands every other call to the target's method of that name. */
	public static <T> T wrap(Class<T> type, Object target, Answer answer) {
		return proxy(type, (method, args) -> {
			try {
				return answer.answer(method, args);
			} catch (UnsupportedOperationException unknown) {
				return target.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(target, args);
			}
		});
	}

	/** Answers the given method names with fixed values. */
	public static Answer answers(Object... namesAndValues) {
		Map<String, Object> values = new HashMap<>();
		for (int i = 0; i < namesAndValues.length; i += 2)
			values.put((String) namesAndValues[i], namesAndValues[i + 1]);
		return (method, args) -> values.containsKey(method.getName()) ? values.get(method.getName()) : unknown(method);
	}

	private static Object unknown(Method method) {
		throw new UnsupportedOperationException("the portal stand-in does not answer " + method.getDeclaringClass().getSimpleName() + "." + method.getName());
	}

	// ---- command line

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println("usage: Portal generate|dates|view|configure|configuration|panel|bean [name=value ...]");
			System.exit(2);
		}
		Map<String, String> parameters = new LinkedHashMap<>();
		for (int i = 1; i < args.length; i++) {
			int equals = args[i].indexOf('=');
			parameters.put(args[i].substring(0, equals), args[i].substring(equals + 1));
		}
		Portal portal = new Portal(Paths.get(System.getProperty("bundle", "target/classes")),
			Paths.get(System.getProperty("preferences", "portlet-preferences.properties")));
		Result result;
		switch (args[0]) {
			case "generate": result = portal.generate(parameters); break;
			case "dates": result = portal.dates(parameters); break;
			case "view": result = portal.view(parameters); break;
			case "configure": result = portal.configure(parameters); break;
			case "configuration": result = portal.configuration(parameters); break;
			case "panel": result = portal.panel(parameters); break;
			case "bean": result = portal.bean(parameters); break;
			default: throw new IllegalArgumentException("unknown command " + args[0]);
		}
		if (result.file != null) {
			try (OutputStream out = Files.newOutputStream(Paths.get(result.fileName))) {
				out.write(result.file);
			}
		}
		System.out.println(result.output);
		System.out.println("session errors: " + result.errors);
		System.out.println("session messages: " + result.messages);
	}
}
