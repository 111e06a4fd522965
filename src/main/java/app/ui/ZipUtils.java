/*
 * Extracts zip archives into a directory and checks whether an archive has already been extracted
 * there. isUnzipped compares each entry with the file at the same relative path, while unzip
 * streams entries into the output directory, creating folders as needed and skipping entries that
 * resolve outside it. On failure, isUnzipped rethrows the error unchecked through sneakyThrow,
 * while unzip prints it and returns, leaving whatever was already written.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class ZipUtils {
   @NotNull
   public static final ZipUtils INSTANCE = new ZipUtils();

   @JvmStatic
   public static final boolean isUnzipped(@NotNull String zipFile, @NotNull String unzipFolder) {
      try (ZipFile zf = new ZipFile(zipFile)) {
         // Every entry must already exist under unzipFolder, each file with the same length as
         // recorded in the archive; one miss means false.
         Enumeration<? extends ZipEntry> zipZntries = zf.entries();

         while(zipZntries.hasMoreElements()) {
            ZipEntry ze = zipZntries.nextElement();
            File outputFile = new File(unzipFolder, ze.getName());
            if (!outputFile.exists() || (!ze.isDirectory() && outputFile.length() != ze.getSize())) {
               return false;
            }
         }

         return true;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }
   
   @JvmStatic
   public static final void unzip(@NotNull String zipPath, @NotNull String outputDir) {
      unzip(new File(zipPath), new File(outputDir));
   }
   
   @JvmStatic
   public static final void unzip(@NotNull File zipFile, @NotNull File outputDirFile) {
      if (!outputDirFile.exists()) {
         outputDirFile.mkdirs();
      }

      byte[] buffer = new byte[1024];

      try {
         ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
         // The trailing separator makes the prefix test exact, so an entry resolving into a
         // sibling such as "out2" does not pass as inside "out".
         String outputDirPath = outputDirFile.getCanonicalPath() + File.separator;
         
         for(ZipEntry entry = zis.getNextEntry(); entry != null; entry = zis.getNextEntry()) {
            File file = new File(outputDirFile, entry.getName());
            // skip entries that would land outside the output directory
            if (!file.getCanonicalPath().startsWith(outputDirPath)) {
               continue;
            }
            if (entry.isDirectory()) {
               file.mkdirs();
            } else {
               // Parent folders are created here too, because an archive may list a file before
               // its directory entry or without one.
               String parentPath = file.getParent();
               if (parentPath != null) {
                  File parent = new File(parentPath);
                  if (!parent.exists()) {
                     parent.mkdirs();
                  }
               }

               FileOutputStream fos = new FileOutputStream(file);

               int len;
               // read returns only the current entry's bytes and stops at its end, so each file
               // receives just its own data.
               while((len = zis.read(buffer)) > 0) {
                  fos.write(buffer, 0, len);
               }

               fos.close();
            }
         }

         zis.closeEntry();
         zis.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at runtime; callers write throw
      // sneakyThrow(t) so the compiler sees that path end.
      throw (T) thrown;
   }
}
