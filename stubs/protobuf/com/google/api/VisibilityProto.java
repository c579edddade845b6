// Stand-in: the App Engine SDK jar lacks this class. It binds the extensions of
// google/api/visibility.proto; their values are google.api.VisibilityRule messages, held as
// DynamicMessage since nothing here reads their fields by name.
package com.google.api;

import com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.DynamicMessage;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;

/**
 * Unlike the generated VisibilityProto, this stub has no registerAllExtensions methods, so each of
 * the three extensions must be added to an ExtensionRegistry by hand.
 */
public final class VisibilityProto {
  private VisibilityProto() {}

  private static final Descriptors.FileDescriptor descriptor =
      VisibilityProtoInternalDescriptors.descriptor;

  private static final DynamicMessage VISIBILITY_RULE =
      DynamicMessage.getDefaultInstance(descriptor.getMessageTypes().get(0));

  public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.EnumOptions, DynamicMessage>
      enumVisibility = GeneratedMessage.newFileScopedGeneratedExtension(DynamicMessage.class, VISIBILITY_RULE);

  public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.FieldOptions, DynamicMessage>
      fieldVisibility = GeneratedMessage.newFileScopedGeneratedExtension(DynamicMessage.class, VISIBILITY_RULE);

  public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.MessageOptions, DynamicMessage>
      messageVisibility = GeneratedMessage.newFileScopedGeneratedExtension(DynamicMessage.class, VISIBILITY_RULE);

  static {
    enumVisibility.internalInit(descriptor.getExtensions().get(0));
    fieldVisibility.internalInit(descriptor.getExtensions().get(1));
    messageVisibility.internalInit(descriptor.getExtensions().get(2));
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
