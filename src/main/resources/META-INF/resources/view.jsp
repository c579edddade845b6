<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>
<%@ taglib uri="http://liferay.com/tld/ui" prefix="liferay-ui" %>

<portlet:defineObjects />

<portlet:actionURL name="geraCaderno" var="geraCadernoURL" />

<liferay-ui:error key="erroDataNula" message="erroDataNula" />
<liferay-ui:error key="erroListagemNula" message="erroListagemNula" />

<form action="<%= geraCadernoURL %>" method="post">
	<label for="dataP"><liferay-ui:message key="dataP" /></label>
	<input type="text" id="dataP" name="dataP" placeholder="dd/mm/aaaa" />

	<label for="situacao"><liferay-ui:message key="situacao" /></label>
	<input type="text" id="situacao" name="situacao" />

	<label><input type="checkbox" name="delimitador" /> <liferay-ui:message key="delimitador" /></label>

	<button type="submit"><liferay-ui:message key="gerar.caderno" /></button>
</form>
