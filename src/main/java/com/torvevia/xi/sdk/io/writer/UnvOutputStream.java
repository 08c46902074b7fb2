/*
 * Zip output for universe archives. It keeps every entry written, whose CRC, compressed size and
 * name are filled in once the entry is closed, and from them writes the BO_checksum entry when
 * the checksum is set.
 */
package com.torvevia.xi.sdk.io.writer;

import com.torvevia.xi.sdk.io.common.Checksum;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class UnvOutputStream extends ZipOutputStream
{
   /**
    * Every entry written so far, the BO_checksum entry excepted.
    */
   private List<ZipEntry> entries = new ArrayList<ZipEntry>();

   public UnvOutputStream(OutputStream output)
   {
      super(output);
   }

   @Override
   public void putNextEntry(ZipEntry entry)
   throws IOException
   {
      super.putNextEntry(entry);
      entries.add(entry);
   }

   /**
    * Closes the current entry, computes the checksum of all entries written and writes it as the
    * BO_checksum entry.
    */
   public void setUnvChecksum(Checksum checksum)
   throws IOException
   {
      closeEntry();
      checksum.computeChecksum(entries);

      super.putNextEntry(new ZipEntry(Checksum.CHECKSUM));
      write(checksum.getChecksum());
      closeEntry();
   }
}
