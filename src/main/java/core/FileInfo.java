/*
 * An immutable pair; size is a boxed Long that may be null, though DocumentUtils always supplies a
 * value.
 */
package core;

/** A document's display name and size in bytes, as its provider reports them. */
public final class FileInfo {
   public final String name;
   public final Long size;

   public FileInfo(String name, Long size) {
      this.name = name;
      this.size = size;
   }
}
