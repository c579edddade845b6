/*
 * Builds the protobuf file descriptor for the mint messages once, when the class is initialized,
 * so that code using reflection can look up their message and field types at run time. The static
 * initializer passes three things to the protobuf library: the serialized descriptor held in the
 * string, the names of two dependency classes and the paths of their proto files. The library
 * resolves those dependencies and stores the finished descriptor in the public field.
 */
package com.google.appengine.repackaged.com.google.gaia.mint.proto2api;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

public  final class CoreMintProtosInternalDescriptors {
  /**
   * Assigned only by the static initializer. The library reads a public static field named
   * descriptor from each dependency class, so any file that imports this one finds it through this
   * name.
   */
  public static  Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {
      "\n"
      + " gaia/mint/protos/core/mint.proto\022\tgaia_mint\032"
      + ")net/proto2/bridge/proto/message_set.proto\032"
      + "<storage/datapol/annotations/proto/semantic_annotati"
      + "ons.proto\"\202\003\n"
      + "\013MintWrapper\022\034\n"
      + "\013remote_host\030\003"
      + " \001(\tB\007\240\240\360\230\001\225\n"
      + "\022 \n"
      + "\017primary_user_id\030\004 \001(\003B\007\240\240\360\230\001\321"
      + "\b\022\032\n"
      + "\017encoding_format\030\007 \001(\005:\0011\022\034\n"
      + "\013signed_data\030\005 \001(\fB\007\240\240\360\230\001\252"
      + "\024\022\037\n"
      + "\027keymaster_rsa_signature\030\006 \001(\f\022\027\n"
      + "\017gaiamint_server\030\t \001(\t\022\033\n"
      + "\023signed_with_autokey\030\f \001(\b\022\020\n"
      + "\010type_url\030\n"
      + " \001(\t\"#\n"
      + "\016EncodingFormat\022\021\n\r"
      + "KEYMASTER_RSA\020\0012S\n"
      + "\025message_set_extension\022\031.proto2.bridge.MessageSet\030\223\323\270\b"
      + " \001(\0132\026.gaia_mint.MintWrapperJ\004\b\001\020\002J\004\b\002\020\003J\004\b\010\020\tJ\004\b\013\020\fBG\n"
      + "\024com.google.gaia.mint\020\002(\001B\016CoreMintProtosP\001p\002\320\001\001\370\001\001\242\002\004GMNT\322\357\200\220\002\006latest"
    };
    // The class-name and file-path arrays pair up by position. Reading each dependency's
    // descriptor field runs that class's static initializer first, so the imported descriptors
    // exist before this file is resolved against them.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      CoreMintProtosInternalDescriptors.class,
      new String[] {
        "com.google.appengine.repackaged.com.google.protos.proto2.bridge.MessageSetProtosInternalDescriptors", 
        "com.google.protos.datapol.SemanticAnnotationsInternalDescriptors"
      }, new String[] {
        "net/proto2/bridge/proto/message_set.proto", 
        "storage/datapol/annotations/proto/semantic_annotations.proto"
      });
  }
}
