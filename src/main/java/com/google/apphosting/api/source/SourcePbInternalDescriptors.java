/*
 * Builds a protobuf file descriptor once, when the class loads, from a serialized descriptor held
 * in a string array, and keeps it in a public static field.
 */
package com.google.apphosting.api.source;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

public final class SourcePbInternalDescriptors
{
  public static Descriptors.FileDescriptor descriptor;

  static
  {
    String[] descriptorData = { "\n\033apphosting/api/source.proto\022\napphosting\"C\n\016SourceLocation\022\f\n\004file\030\001 \001(\t\022\f\n\004line\030\002 \001(\003\022\025\n\rfunction_name\030\003 \001(\tB3\n com.google.apphosting.api.source\020\002(\002B\bSourcePb\370\001\001" };

    // The two empty arrays pass no dependency class names and no dependency file names, so the
    // descriptor is built with no dependencies.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, SourcePbInternalDescriptors.class, new String[0], new String[0]);
  }
}
