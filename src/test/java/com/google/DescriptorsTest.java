/*
 * Checks three things with assertions. First, that several internal descriptor classes load their
 * proto file with the expected names, field numbers, types and dependencies. Second, that the
 * fifteen extensions of context_extensions.proto extend MessageSet, can be registered, and decide
 * whether a serialized MessageSet parses back into a typed extension. Third, that a
 * ForwardingService built over a hand-written Service passes each of its six calls through. The
 * tests share no state and can run in any order.
 */
package com.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.appengine.repackaged.com.google.datastore.v1.QueryProtoInternalDescriptors;
import com.google.appengine.repackaged.com.google.gaia.mint.proto2api.CoreMintProtosInternalDescriptors;
import com.google.appengine.repackaged.com.google.io.protocol.proto2.ProtocolTypeProtosInternalDescriptors;
import com.google.appengine.repackaged.com.google.io.protocol.proto2.ServiceDescriptorProtosInternalDescriptors;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protos.proto2.bridge.MessageSet;
import com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto;
import com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProtoInternalDescriptors;
import com.google.appengine.repackaged.com.google.rpc.context.TraceContext;
import com.google.apphosting.api.source.SourcePbInternalDescriptors;
import com.google.common.base.Service;
import com.google.common.util.concurrent.ForwardingService;
import com.google.common.util.concurrent.Futures;

import java.util.List;
import java.util.concurrent.Future;

import org.junit.Test;

public class DescriptorsTest {

	@Test
	public void cadaDescritorCarregaSeuArquivo() {
		// findMessageTypeByName returns null for a name the file does not declare, so a missing
		// SourceLocation shows up as a NullPointerException at the first field lookup rather than
		// as a failed assertion.
		Descriptors.Descriptor source = SourcePbInternalDescriptors.descriptor.findMessageTypeByName("SourceLocation");
		assertEquals("apphosting/api/source.proto", SourcePbInternalDescriptors.descriptor.getName());
		assertEquals(3, source.findFieldByName("function_name").getNumber());
		assertEquals(Descriptors.FieldDescriptor.Type.INT64, source.findFieldByName("line").getType());

		Descriptors.FileDescriptor protocolType = ProtocolTypeProtosInternalDescriptors.descriptor;
		// getDependencies keeps the order of the file's imports, so index 0 is its first import;
		// assertSame demands the very FileDescriptor object held by the other class, not a
		// separately built copy.
		assertSame(ServiceDescriptorProtosInternalDescriptors.descriptor, protocolType.getDependencies().get(0));
		assertNotNull(ServiceDescriptorProtosInternalDescriptors.descriptor.findMessageTypeByName("RPC_ServiceDescriptor"));

		assertEquals("google/datastore/v1/query.proto", QueryProtoInternalDescriptors.descriptor.getName());
		// For query.proto only the file name and the presence of at least one message type are
		// checked.
		assertFalse(QueryProtoInternalDescriptors.descriptor.getMessageTypes().isEmpty());

		// mint.proto extends the MessageSet of message_set.proto, which must resolve to the real type.
		Descriptors.FieldDescriptor extensao = CoreMintProtosInternalDescriptors.descriptor.getMessageTypes().get(0).getExtensions().get(0);
		assertEquals("proto2.bridge.MessageSet", extensao.getContainingType().getFullName());
		// The file name ties the extended type to message_set.proto itself, which the full name
		// alone would not.
		assertEquals("net/proto2/bridge/proto/message_set.proto", extensao.getContainingType().getFile().getName());

		// Fifteen is the same count that the next test lists number by number.
		assertEquals(15, ContextExtensionsProtoInternalDescriptors.descriptor.getExtensions().size());
	}

	@Test
	public void contextExtensionsProtoLigaERegistraAsExtensoes() throws Exception {
		Descriptors.FileDescriptor arquivo = ContextExtensionsProto.getDescriptor();
		assertEquals("google/rpc/context/context_extensions.proto", arquivo.getName());

		List<Descriptors.FieldDescriptor> extensoes = arquivo.getExtensions();
		// The loop below compares by index, so this array must follow the extensions' declaration
		// order; entry 12 (counting from 0) is TRACE_CONTEXT, which the assertSame after the loop
		// relies on.
		int[] numeros = {
			ContextExtensionsProto.ABUSE_CONTEXT_FIELD_NUMBER, ContextExtensionsProto.ATTRIBUTE_CONTEXT_FIELD_NUMBER,
			ContextExtensionsProto.CONDITION_REQUEST_CONTEXT_FIELD_NUMBER, ContextExtensionsProto.CONDITION_RESPONSE_CONTEXT_FIELD_NUMBER,
			ContextExtensionsProto.HTTP_HEADER_CONTEXT_FIELD_NUMBER, ContextExtensionsProto.ORIGIN_CONTEXT_FIELD_NUMBER,
			ContextExtensionsProto.PROJECT_CONTEXT_FIELD_NUMBER, ContextExtensionsProto.QOS_CONTEXT_FIELD_NUMBER,
			ContextExtensionsProto.SYSTEM_HEADER_CONTEXT_FIELD_NUMBER, ContextExtensionsProto.SYSTEM_PARAMETER_CONTEXT_FIELD_NUMBER,
			ContextExtensionsProto.VISIBILITY_CONTEXT_FIELD_NUMBER, ContextExtensionsProto.FIELD_MASK_CONTEXT_FIELD_NUMBER,
			ContextExtensionsProto.TRACE_CONTEXT_FIELD_NUMBER, ContextExtensionsProto.APIARY_MIGRATION_CONTEXT_FIELD_NUMBER,
			ContextExtensionsProto.REPORT_CONTEXT_FIELD_NUMBER};
		// The size is checked first so that a missing or extra extension fails on the count before
		// the loop starts indexing.
		assertEquals(numeros.length, extensoes.size());
		for (int i = 0; i < numeros.length; i++) {
			assertEquals(numeros[i], extensoes.get(i).getNumber());
			// Every extension must extend MessageSet, which is what lets the round trip below
			// carry a TraceContext inside a MessageSet.
			assertEquals("proto2.bridge.MessageSet", extensoes.get(i).getContainingType().getFullName());
		}
		// The generated traceContext field must hand out the same FieldDescriptor object that the
		// file lists, not an equal copy.
		assertSame(extensoes.get(12), ContextExtensionsProto.traceContext.getDescriptor());

		ExtensionRegistry registro = ExtensionRegistry.newInstance();
		ContextExtensionsProto.registerAllExtensions(registro);
		// The full name is passed as the assertion message, so a failure names the extension
		// missing from the registry.
		for (Descriptors.FieldDescriptor extensao : extensoes)
			assertNotNull(extensao.getFullName(), registro.findImmutableExtensionByName(extensao.getFullName()));

		// With the registry a MessageSet's bytes give the context back; without it, it stays an unknown field.
		TraceContext trace = TraceContext.newBuilder().setTraceId("abc").build();
		// setExtension writes the TraceContext under TRACE_CONTEXT_FIELD_NUMBER; these bytes are
		// then parsed twice, once with the registry and once without.
		byte[] bytes = MessageSet.newBuilder().setExtension(ContextExtensionsProto.traceContext, trace).build().toByteArray();
		assertEquals(trace, MessageSet.newBuilder().mergeFrom(bytes, registro).build().getExtension(ContextExtensionsProto.traceContext));
		MessageSet semRegistro = MessageSet.newBuilder().mergeFrom(bytes).build();
		assertFalse(semRegistro.hasExtension(ContextExtensionsProto.traceContext));
		// Without a registry the parser cannot type that field number, so the raw bytes stay under
		// the same number as an unknown field.
		assertTrue(semRegistro.getUnknownFields().hasField(ContextExtensionsProto.TRACE_CONTEXT_FIELD_NUMBER));

		// The visibility options of the file are read as typed extensions once it is loaded.
		assertTrue(arquivo.getEnumTypes().get(0).getOptions().toString().contains("google.api.enum_visibility"));
	}

	@Test
	public void forwardingServiceRepassaCadaChamada() {
		// Two distinct immediate futures let assertSame prove that start and stop return the
		// delegate's own futures and not new ones.
		final Future<Service.State> iniciado = Futures.immediateFuture(Service.State.RUNNING);
		final Future<Service.State> parado = Futures.immediateFuture(Service.State.TERMINATED);
		// Each method returns a different value, so each assertion below can pass only if the call
		// reached the matching delegate method.
		final Service delegado = new Service() {
			public Future<State> start() { return iniciado; }
			public State startAndWait() { return State.STARTING; }
			public boolean isRunning() { return true; }
			public State state() { return State.RUNNING; }
			public Future<State> stop() { return parado; }
			public State stopAndWait() { return State.STOPPING; }
		};
		// Only delegate() is supplied, so every Service method called below comes from
		// ForwardingService.
		ForwardingService servico = new ForwardingService() {
			protected Service delegate() { return delegado; }
		};

		assertSame(iniciado, servico.start());
		assertSame(parado, servico.stop());
		assertEquals(Service.State.STARTING, servico.startAndWait());
		assertEquals(Service.State.STOPPING, servico.stopAndWait());
		assertEquals(Service.State.RUNNING, servico.state());
		assertTrue(servico.isRunning());
	}
}
