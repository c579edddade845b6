// Stand-in: the App Engine SDK jar lacks this class, which the SDK's OriginContextProto calls
// when ContextExtensionsProto loads it. It binds the extension semantic_type.
package com.google.protos.datapol;

import com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;

import java.util.List;

public final class SemanticAnnotations {
  private SemanticAnnotations() {}

  public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.FieldOptions, List<Integer>>
      semanticType = GeneratedMessage.newFileScopedGeneratedExtension(Integer.class, null);

  private static final Descriptors.FileDescriptor descriptor =
      SemanticAnnotationsInternalDescriptors.descriptor;

  static {
    semanticType.internalInit(descriptor.getExtensions().get(0));
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
