// Stand-in: the App Engine SDK jar lacks this class. It holds the descriptor of
// storage/datapol/annotations/proto/semantic_annotations.proto, which CoreMintProtos and the
// SDK's OriginContextProto (loaded by ContextExtensionsProto) look up by this class name.
package com.google.protos.datapol;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

public final class SemanticAnnotationsInternalDescriptors {
  public static Descriptors.FileDescriptor descriptor;
  static {
    // The extension semantic_type on FieldOptions, number 40075780; its values are kept as plain
    // numbers.
    String[] descriptorData = {
      "\n<storage/datapol/annotations/proto/semantic_annotations.proto\022\007datapol"
      + "\032!net/proto2/proto/descriptor.proto:.\n"
      + "\015semantic_type\022\024.proto2.FieldOptions\030\204\204\216\023 \003(\005B0\n"
      + "\031com.google.protos.datapolB\023SemanticAnnotations"
    };
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      SemanticAnnotationsInternalDescriptors.class,
      new String[] {
        "com.google.appengine.repackaged.com.google.protobuf.DescriptorProtosInternalDescriptors"
      }, new String[] {
        "net/proto2/proto/descriptor.proto"
      });
  }
}
