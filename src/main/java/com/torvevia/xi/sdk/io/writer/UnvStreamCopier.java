/*
 * Rewrites a universe archive, a zip file, into a new stream entry by entry. Every write overload
 * ends in copyEntries. That method checks the source with Checksum, wraps the target in
 * UnvOutputStream and copies each entry except BO_checksum, then attaches the checksum and
 * finishes the archive. An optional StreamCopyHandler is called at the start, may take over the
 * writing of any entry, and is called once more before the checksum is set. The File-target
 * variant builds the archive in a temporary file when the target already exists, then copies it
 * over the target.
 */
package com.torvevia.xi.sdk.io.writer;

import com.torvevia.xi.sdk.io.common.Checksum;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class UnvStreamCopier
{
   /**
    * The same instance validates the source archive and is then handed to the output stream to
    * produce the new checksum entry.
    */
   private Checksum   checksum;

   public  UnvStreamCopier()
   {
      checksum = new Checksum();
   }

   /**
    * Opens the source archive, delegates, and always closes it; a failure on close is rethrown as
    * is.
    */
   public void write(File source, final File outputFile, StreamCopyHandler streamCopyHandler)
   throws IOException
   {
      ZipFile zipFile = null;
      
      try
      {
         zipFile = new ZipFile(source);
         
         write(zipFile, outputFile, streamCopyHandler);
      }
      finally
      {
         if (zipFile != null)
         {
            try
            {
               zipFile.close();
            }
            catch(IOException e)
            {
               throw(e);
            }
         }
      }
   }

   /**
    * Closes only the source archive; the caller keeps ownership of output, which this method never
    * closes.
    */
   public void write(File source, OutputStream output, StreamCopyHandler streamCopyHandler)
   throws IOException
   {
      ZipFile zipFile = null;
      try
      {
         zipFile = new ZipFile(source);

         copyEntries(zipFile, output, streamCopyHandler);
      }
      finally
      {
         if (zipFile != null)
         {
            try
            {
               zipFile.close();
            }
            catch(IOException e)
            {
               // A close failure is rethrown unchecked, wrapped in RuntimeException.
               throw new RuntimeException(e);
            }
         }
      }
   }

   public void write(ZipFile source, final File outputFile, StreamCopyHandler streamCopyHandler)
   throws IOException
   {
      OutputStream output = null;
      File         file   = outputFile;
      // Checked once, before writing: an existing target is left untouched until the new archive
      // is fully written to the temporary file.
      boolean      exists = file.exists();
      boolean      written = false;
      try
      {
         // write to a temporary file first when the target already exists
         if (exists)
            file = File.createTempFile(
                  outputFile.getName() + '.', 
                  ".tmp",
                  outputFile.getParentFile());
         output = new BufferedOutputStream(new FileOutputStream(file));
         copyEntries(source, output, streamCopyHandler);
         written = true;
      }
      catch(Exception e)
      {
         // Any failure while writing, checked or not, is wrapped in RuntimeException through
         // failed, which always throws.
         failed(String.format("Can't create temporary file \"%s\" from \"%s\"", 
               file.getAbsoluteFile(), 
               source.getName()), e);
      }
      finally
      {
         if (output != null)
         {
            try
            {
               output.close();
            }
            catch(IOException e)
            {
               failed(String.format("Can't close file (%s)", file.getAbsoluteFile()), e);
            }
         }
         // A temporary file that could not be written is removed once it is closed.
         if (!written && file != outputFile)
            file.delete();
      }

      // Reference comparison: file differs from outputFile only when a temporary file was created.
      if (file != outputFile)
      {
         try
         {
            copy(file, outputFile);
         }
         catch(Exception e)
         {
            failed(String.format("Can't create new file (%s)", outputFile.getAbsoluteFile()), e);
         }
         finally
         {
            // Removes the temporary file once its bytes have been copied over the target, or the
            // copy has failed.
            file.delete();
         }
      }
   }

   /**
    * Writes straight to the caller's stream with no temporary file, and leaves outputStream open.
    */
   public void write(ZipFile source, OutputStream outputStream, StreamCopyHandler streamCopyHandler)
   throws IOException
   {
      copyEntries(source, outputStream, streamCopyHandler);
   }

   /**
    * Overridable hook: a subclass can filter or reorder the entries that get copied.
    */
   protected Enumeration<? extends ZipEntry> getZipEntries(ZipFile zipFile)
   {
      return zipFile.entries();
   }

   private void copyEntries(ZipFile zipFile, OutputStream os, StreamCopyHandler streamCopyHandler)
   throws IOException
   {
      // failedInvalidUniverse always throws, so an archive that fails the check is never copied.
      if (!checksum.checkFile(zipFile))
         failedInvalidUniverse(zipFile.getName(), null);

      UnvOutputStream output = new UnvOutputStream(os);

      if (streamCopyHandler != null)
         streamCopyHandler.streamCopyStart(zipFile, output);

      Enumeration<? extends ZipEntry> entries = getZipEntries(zipFile);
      byte []buffer = new byte[8 * 1024];

      while(entries.hasMoreElements())
      {
         ZipEntry entry = entries.nextElement();

         // the checksum entry is rewritten on finish
         String name = entry.getName();
         if (name.equals("BO_checksum"))
            continue;

         // A handler returning true has written or dropped the entry itself; false falls back to a
         // byte-for-byte copy that keeps the entry's metadata.
         if ((streamCopyHandler == null) || !streamCopyHandler.copy(zipFile, entry, output))
         {
            output.putNextEntry(entry);

            InputStream in = zipFile.getInputStream(entry);
            // Reads until end of stream (-1), reusing the one 8 KB buffer across all entries.
            try
            {
               for(int len; (len = in.read(buffer)) >= 0; output.write(buffer, 0, len));
            }
            finally
            {
               in.close();
            }

            output.closeEntry();
         }
      }

      // The handler runs before the checksum is set and finish is called, so it can still add
      // entries.
      if (streamCopyHandler != null)
         streamCopyHandler.streamCopyFinished(zipFile, output);

      output.setUnvChecksum(checksum);
      output.finish();
   }

   /**
    * The writer passed in is the UnvOutputStream wrapper, so entries written through it go into
    * the same archive.
    */
   public interface StreamCopyHandler
   {
      public void streamCopyStart(ZipFile source, ZipOutputStream writer)
      throws IOException;
      
      public boolean copy(ZipFile source, ZipEntry entry, ZipOutputStream writer)
      throws IOException;

      public void streamCopyFinished(ZipFile source, ZipOutputStream writer)
      throws IOException;
   }

   /**
    * Declared void but always throws, so no code after a call to it runs.
    */
   private static void failed(String message, Throwable source)
   {
      throw new RuntimeException(message, source);
      
   }
   
   private static void failedInvalidUniverse(String name, Throwable source)
   {
      failed(String.format("Invalid universe \"%s\"", name), source);
   }

   /**
    * Overwrites target with the bytes of source.
    */
   private static void copy(File source, File target)
   throws IOException
   {
      InputStream  in  = null;
      OutputStream out = null;
      try
      {
         in  = new FileInputStream(source);
         out = new FileOutputStream(target);
         
         byte[] data = new byte[8*1024];
         for(int length = 0; (length = in.read(data)) > 0; out.write(data, 0, length));
      }
      finally
      {
         if (in != null) in.close();
         if (out != null) out.close();
      }
   }
}
