// Stand-in: the App Engine SDK jar lacks this class. It holds the descriptor of
// google/api/visibility.proto, which ContextExtensionsProto looks up by this class name.
package com.google.api;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

public final class VisibilityProtoInternalDescriptors {
  public static Descriptors.FileDescriptor descriptor;
  static {
    // message google.api.VisibilityRule and its extensions enum_visibility on EnumOptions,
    // field_visibility on FieldOptions and message_visibility on MessageOptions, each numbered
    // 72295727.
    String[] descriptorData = {
      "\n\033google/api/visibility.proto\022\ngoogle.api\032!net/proto2/proto/descriptor.proto\"N\n"
      + "\016VisibilityRule\022\032\n\010selector\030\001 \001(\011R\010selector\022 \n"
      + "\013restriction\030\002 \001(\011R\013restriction:[\n"
      + "\017enum_visibility\022\023.proto2.EnumOptions\030\257\312\274\" \001(\0132\032.google.api.VisibilityRule"
      + "R\016enumVisibility:^\n"
      + "\020field_visibility\022\024.proto2.FieldOptions\030\257\312\274\" \001(\0132\032.google.api.VisibilityRule"
      + "R\017fieldVisibility:d\n"
      + "\022message_visibility\022\026.proto2.MessageOptions\030\257\312\274\" \001(\0132\032.google.api.VisibilityRule"
      + "R\021messageVisibilityB#\n"
      + "\016com.google.apiB\017VisibilityProtoP\001b\006proto3"
    };
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      VisibilityProtoInternalDescriptors.class,
      new String[] {
        "com.google.appengine.repackaged.com.google.protobuf.DescriptorProtosInternalDescriptors"
      }, new String[] {
        "net/proto2/proto/descriptor.proto"
      });
  }
}
