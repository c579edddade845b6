<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>
<%@ taglib uri="http://liferay.com/tld/portlet" prefix="liferay-portlet" %>
<%@ taglib uri="http://liferay.com/tld/ui" prefix="liferay-ui" %>

<%@ page import="com.liferay.portal.kernel.util.Constants" %>
<%@ page import="com.liferay.portal.kernel.util.HtmlUtil" %>

<portlet:defineObjects />

<liferay-portlet:actionURL portletConfiguration="<%= true %>" var="configurationActionURL" />

<liferay-ui:success key="servico.sucesso.gravar.config" message="servico.sucesso.gravar.config" />

<form action="<%= configurationActionURL %>" method="post">
	<input type="hidden" name="<portlet:namespace /><%= Constants.CMD %>" value="<%= Constants.UPDATE %>" />

	<%
	String[] campos = {
		"urlOrgao", "PGJConfig", "CGMPConfig", "SGJAConfig", "SGJPIConfig", "SGJACIConfig", "SGJACDHConfig",
		"SGJRIDPConfig", "CGConfig", "CJConfig", "AEConfig", "CMPROCJConfig", "CMPROMJConfig", "CSIConfig",
		"CEAFConfig", "OUVIConfig", "SGMPConfig", "AAOMCConfig", "ARCCConfig", "GAOMCConfig", "ARCCRIConfig",
		"ACConfig", "ADHMConfig", "ARIDPConfig", "AIConfig", "AAPConfig"
	};

	for (String campo : campos) {
	%>

		<label for="<portlet:namespace /><%= campo %>"><liferay-ui:message key="<%= campo %>" /></label>
		<input type="text" id="<portlet:namespace /><%= campo %>" name="<portlet:namespace /><%= campo %>" value="<%= HtmlUtil.escapeAttribute(portletPreferences.getValue(campo, "")) %>" />

	<%
	}
	%>

	<button type="submit"><liferay-ui:message key="save" /></button>
</form>
