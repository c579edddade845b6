/*
 * Defines fifteen extensions of proto2 bridge MessageSet, each carrying one context message type,
 * and exposes the file descriptor that describes them. Static initialization runs in a fixed
 * order. First the field initializers create each extension from its Java class and default
 * instance. Then the static block fetches the descriptor built in
 * ContextExtensionsProtoInternalDescriptors, binds each extension to its descriptor entry by
 * index, reparses options with the visibility extensions, and initializes every dependency's
 * descriptor. Callers pass a registry to registerAllExtensions before parsing, so that MessageSet
 * payloads with these numbers are read as typed messages instead of unknown fields.
 */
package com.google.appengine.repackaged.com.google.rpc.context;

import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.Internal;
import com.google.appengine.repackaged.com.google.protos.proto2.bridge.MessageSet;

/**
 * Static holder for the extension objects, their field numbers and the file descriptor; nothing
 * here keeps per-instance state.
 */
@Internal.ProtoNonnullApi
public final class ContextExtensionsProto {
  /**
   * Private so the class cannot be instantiated; every member is static.
   */
  private ContextExtensionsProto() {}

  /**
   * Adds all fifteen extensions to the given registry. Calling this static method initializes the
   * class first, so every extension added here already has its descriptor bound by the static
   * block below.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
    // Each add makes the extension findable by its containing type (MessageSet) and field number
    // during parsing; an extension left out here would be parsed as unknown data in a MessageSet.
    registry.add(com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.abuseContext);
    registry.add(com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.attributeContext);
    registry.add(com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.conditionRequestContext);
    registry.add(com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.conditionResponseContext);
    registry.add(com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.httpHeaderContext);
    registry.add(com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.originContext);
    registry.add(com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.projectContext);
    registry.add(com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.qosContext);
    registry.add(com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.systemHeaderContext);
    registry.add(com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.systemParameterContext);
    registry.add(com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.visibilityContext);
    registry.add(com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.fieldMaskContext);
    registry.add(com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.traceContext);
    registry.add(com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.apiaryMigrationContext);
    registry.add(com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.reportContext);
  }

  /**
   * Overload for the full registry type, which shares the same extension list with the lite
   * overload.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload; without it, overload resolution would
    // pick this same method and recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Each FIELD_NUMBER constant is the number its extension occupies inside a MessageSet. It must
   * agree with the number recorded for that extension in the descriptor data, since the extension
   * object reports the number of the descriptor bound to it in the static block.
   */
  public static final int ABUSE_CONTEXT_FIELD_NUMBER = 75712900;
  /**
   * <code>extend .proto2.bridge.MessageSet { ... }</code>
   */
  public static final
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      AbuseContext> abuseContext = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        AbuseContext.class,
        AbuseContext.getDefaultInstance());
  /**
   * newFileScopedGeneratedExtension takes the message class and default instance up front, while
   * the field descriptor is supplied later by internalInit. Java runs these field initializers
   * before the static block because they appear earlier in the class, so every extension exists by
   * the time it is bound.
   */
  public static final int ATTRIBUTE_CONTEXT_FIELD_NUMBER = 325497253;
  /**
   * <code>extend .proto2.bridge.MessageSet { ... }</code>
   */
  public static final
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      AttributeContext> attributeContext = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        AttributeContext.class,
        AttributeContext.getDefaultInstance());
  /**
   * The request and response condition extensions both take their message types from one
   * dependency file, condition_context.proto, which is why the static block initializes only one
   * ConditionContextProto descriptor for the two.
   */
  public static final int CONDITION_REQUEST_CONTEXT_FIELD_NUMBER = 99588452;
  /**
   * <code>extend .proto2.bridge.MessageSet { ... }</code>
   */
  public static final
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      ConditionRequestContext> conditionRequestContext = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        ConditionRequestContext.class,
        ConditionRequestContext.getDefaultInstance());
  public static final int CONDITION_RESPONSE_CONTEXT_FIELD_NUMBER = 99590754;
  /**
   * <code>extend .proto2.bridge.MessageSet { ... }</code>
   */
  public static final
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      ConditionResponseContext> conditionResponseContext = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        ConditionResponseContext.class,
        ConditionResponseContext.getDefaultInstance());
  public static final int HTTP_HEADER_CONTEXT_FIELD_NUMBER = 75712901;
  /**
   * <code>extend .proto2.bridge.MessageSet { ... }</code>
   */
  public static final
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      HttpHeaderContext> httpHeaderContext = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        HttpHeaderContext.class,
        HttpHeaderContext.getDefaultInstance());
  public static final int ORIGIN_CONTEXT_FIELD_NUMBER = 75712899;
  /**
   * <code>extend .proto2.bridge.MessageSet { ... }</code>
   */
  public static final
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      OriginContext> originContext = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        OriginContext.class,
        OriginContext.getDefaultInstance());
  public static final int PROJECT_CONTEXT_FIELD_NUMBER = 75712898;
  /**
   * <code>extend .proto2.bridge.MessageSet { ... }</code>
   */
  public static final
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      ProjectContext> projectContext = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        ProjectContext.class,
        ProjectContext.getDefaultInstance());
  public static final int QOS_CONTEXT_FIELD_NUMBER = 106187657;
  /**
   * <code>extend .proto2.bridge.MessageSet { ... }</code>
   */
  public static final
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      QosContext> qosContext = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        QosContext.class,
        QosContext.getDefaultInstance());
  public static final int SYSTEM_HEADER_CONTEXT_FIELD_NUMBER = 100442660;
  /**
   * <code>extend .proto2.bridge.MessageSet { ... }</code>
   */
  public static final
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      SystemHeaderContext> systemHeaderContext = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        SystemHeaderContext.class,
        SystemHeaderContext.getDefaultInstance());
  public static final int SYSTEM_PARAMETER_CONTEXT_FIELD_NUMBER = 63847900;
  /**
   * <code>extend .proto2.bridge.MessageSet { ... }</code>
   */
  public static final
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      SystemParameterContext> systemParameterContext = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        SystemParameterContext.class,
        SystemParameterContext.getDefaultInstance());
  public static final int VISIBILITY_CONTEXT_FIELD_NUMBER = 77755264;
  /**
   * <code>extend .proto2.bridge.MessageSet { ... }</code>
   */
  public static final
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      VisibilityContext> visibilityContext = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        VisibilityContext.class,
        VisibilityContext.getDefaultInstance());
  public static final int FIELD_MASK_CONTEXT_FIELD_NUMBER = 100952058;
  /**
   * <code>extend .proto2.bridge.MessageSet { ... }</code>
   */
  public static final
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      FieldMaskContext> fieldMaskContext = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        FieldMaskContext.class,
        FieldMaskContext.getDefaultInstance());
  public static final int TRACE_CONTEXT_FIELD_NUMBER = 120258156;
  /**
   * <code>extend .proto2.bridge.MessageSet { ... }</code>
   */
  public static final
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      TraceContext> traceContext = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        TraceContext.class,
        TraceContext.getDefaultInstance());
  public static final int APIARY_MIGRATION_CONTEXT_FIELD_NUMBER = 126328923;

  /**
   * <code>extend .proto2.bridge.MessageSet { ... }</code>
   */
  public static final
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      ApiaryMigrationContext> apiaryMigrationContext = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        ApiaryMigrationContext.class,
        ApiaryMigrationContext.getDefaultInstance());
  /**
   * Last extension, bound at index 14 in the static block. Adding another extension takes a number
   * constant, a field, a registry.add line and an internalInit line with the next index, all in
   * matching order.
   */
  public static final int REPORT_CONTEXT_FIELD_NUMBER = 312174688;
  /**
   * <code>extend .proto2.bridge.MessageSet { ... }</code>
   */
  public static final
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.GeneratedExtension<
      MessageSet,
      ReportContext> reportContext = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        ReportContext.class,
        ReportContext.getDefaultInstance());

  /**
   * Returns the descriptor for this file, assigned once during class initialization, so every call
   * yields the same instance.
   */
  public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Written only in the static block below and read by getDescriptor; final, so it cannot be
   * replaced after initialization.
   */
  private static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {
    // Reading this field initializes ContextExtensionsProtoInternalDescriptors. That class builds
    // the descriptor from its encoded data and resolves sixteen dependencies by class name, paired
    // by position with their proto file paths, so those two arrays must stay aligned.
    descriptor = com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProtoInternalDescriptors.descriptor;
    // internalInit binds the extension to the field descriptor at the given index of
    // getExtensions(). Each index must equal that extension's position in the descriptor's
    // extension list; a mismatch binds an extension to another one's descriptor, number and type.
    com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.abuseContext.internalInit(descriptor.getExtensions().get(0));
    com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.attributeContext.internalInit(descriptor.getExtensions().get(1));
    com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.conditionRequestContext.internalInit(descriptor.getExtensions().get(2));
    com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.conditionResponseContext.internalInit(descriptor.getExtensions().get(3));
    com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.httpHeaderContext.internalInit(descriptor.getExtensions().get(4));
    com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.originContext.internalInit(descriptor.getExtensions().get(5));
    com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.projectContext.internalInit(descriptor.getExtensions().get(6));
    com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.qosContext.internalInit(descriptor.getExtensions().get(7));
    com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.systemHeaderContext.internalInit(descriptor.getExtensions().get(8));
    com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.systemParameterContext.internalInit(descriptor.getExtensions().get(9));
    com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.visibilityContext.internalInit(descriptor.getExtensions().get(10));
    com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.fieldMaskContext.internalInit(descriptor.getExtensions().get(11));
    com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.traceContext.internalInit(descriptor.getExtensions().get(12));
    com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.apiaryMigrationContext.internalInit(descriptor.getExtensions().get(13));
    com.google.appengine.repackaged.com.google.rpc.context.ContextExtensionsProto.reportContext.internalInit(descriptor.getExtensions().get(14));
    // A separate registry used only to reparse this file's options; it is not the registry callers
    // fill through registerAllExtensions.
    com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry registry =
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry.newInstance();
    // Registers the two visibility extensions from VisibilityProto so that option values in this
    // descriptor that use them become known fields, not raw unknown bytes, when the descriptor is
    // updated.
    registry.add(com.google.api.VisibilityProto.enumVisibility);
    registry.add(com.google.api.VisibilityProto.fieldVisibility);
    // Rereads the options of the already built descriptor against the registry above. It has to
    // come after the extension bindings above and after the descriptor field is set, because it
    // works on that same descriptor object.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // The getDescriptor calls are made only to initialize each dependency class; their results are
    // discarded. This way, initializing this class also initializes every file whose messages
    // appear as extension types here.
    com.google.api.VisibilityProto.getDescriptor();
    com.google.appengine.repackaged.com.google.rpc.context.AbuseContextProto.getDescriptor();
    com.google.appengine.repackaged.com.google.rpc.context.ApiaryMigrationContextProto.getDescriptor();
    com.google.appengine.repackaged.com.google.rpc.context.AttributeContextProto.getDescriptor();
    com.google.appengine.repackaged.com.google.rpc.context.ConditionContextProto.getDescriptor();
    com.google.appengine.repackaged.com.google.rpc.context.FieldMaskContextProto.getDescriptor();
    com.google.appengine.repackaged.com.google.rpc.context.HttpHeaderContextProto.getDescriptor();
    com.google.appengine.repackaged.com.google.rpc.context.OriginContextProto.getDescriptor();
    com.google.appengine.repackaged.com.google.rpc.context.ProjectContextProto.getDescriptor();
    com.google.appengine.repackaged.com.google.rpc.context.QosContextProto.getDescriptor();
    com.google.appengine.repackaged.com.google.rpc.context.ReportContextProto.getDescriptor();
    com.google.appengine.repackaged.com.google.rpc.context.SystemHeaderContextProto.getDescriptor();
    com.google.appengine.repackaged.com.google.rpc.context.SystemParameterContextProto.getDescriptor();
    com.google.appengine.repackaged.com.google.rpc.context.TraceContextProto.getDescriptor();
    com.google.appengine.repackaged.com.google.rpc.context.VisibilityContextProto.getDescriptor();
    // Initializes the file that declares MessageSet, the type that all fifteen extensions extend.
    com.google.appengine.repackaged.com.google.protos.proto2.bridge.MessageSetProtos.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
