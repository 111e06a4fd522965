/*
 * Computes an MD5 hex digest of the app's own signing certificate. signatureMd5 looks up the
 * running package and its signatures through the application held by BaseApp. It then passes the
 * first signature's bytes to md5Hex, which does the hashing and hex formatting.
 */
package app.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.solravio.lib.base.BaseApp;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignatureHasher {
    
    @NotNull
    public static final SignatureHasher INSTANCE = new SignatureHasher();
    
    @NotNull
    public final String md5Hex(@Nullable byte[] src) {
        StringBuffer buffer = new StringBuffer();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(src);
            byte[] digest = messageDigest.digest();
            int length = digest.length;
            for (int i = 0; i < length; i++) {
                // Masking with 0xff turns a signed byte into 0 to 255, and one-digit results get a
                // leading zero, so 0x0A becomes "0a" and -1 becomes "ff"; a 16-byte digest gives
                // 32 characters.
                if (Integer.toHexString(digest[i] & 0xff).length() == 1) {
                    buffer.append("0");
                    buffer.append(Integer.toHexString(digest[i] & 0xff));
                } else {
                    buffer.append(Integer.toHexString(digest[i] & 0xff));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }
    
    @NotNull
    public final String signatureMd5(){
        try {
            PackageInfo packageInfo = BaseApp.Companion.get().getPackageManager()
                    .getPackageInfo(BaseApp.Companion.get().getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatureArr = packageInfo.signatures;
            return md5Hex(signatureArr[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup fails, so callers get an empty string rather than
        // an exception.
        return "";
    }
}
