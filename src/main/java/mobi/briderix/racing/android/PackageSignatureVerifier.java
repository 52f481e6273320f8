/*
 * Checks whether an installed package is signed with one of a set of known certificates.
 * getInstance lazily creates one shared instance under a class lock and initializes
 * CertificateStore first. isGoogleSigned chooses which known signatures to accept and delegates to
 * matchSignature, which compares the package's single signature against each candidate.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Log;

import com.google.errorprone.annotations.RestrictedInheritance;
import com.google.common.base.Preconditions;

@RestrictedInheritance(
        allowedOnPath = ".*java.*/com/google/android/gms/common/testing/.*",
        explanation =
                "Sub classing of GMS Core's APIs are restricted to"
                        + " testing fakes.",
        link = "go/gmscore-restrictedinheritance"
)
public class PackageSignatureVerifier {
    public static PackageSignatureVerifier instance;
    public final Context appContext;

    public PackageSignatureVerifier(Context context) {
        // Only the application context is kept, so the shared instance holds no short-lived
        // context.
        this.appContext = context.getApplicationContext();
    }

    public static PackageSignatureVerifier getInstance(Context context) {
        Preconditions.checkNotNull(context);
        synchronized(PackageSignatureVerifier.class) {
            // CertificateStore.init runs once, just before the single instance is created; later
            // calls return that first instance whatever context they pass.
            if(instance == null) {
                CertificateStore.init(context);
                instance = new PackageSignatureVerifier(context);
            }

            return instance;
        }
    }

    public static final SignatureMatcher matchSignature(PackageInfo packageInfo, SignatureMatcher ... matchers) {
        Signature[] signatures = packageInfo.signatures;
        // With a null array, or any signature count other than exactly one, matchSignature returns
        // null.
        if(signatures == null) {
            return null;
        } else if(signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        } else {
            ByteArraySignature signature = new ByteArraySignature(packageInfo.signatures[0].toByteArray());

            // Candidates are tried in order, and the first one equal to the wrapped signature
            // bytes is returned.
            for(int i = 0; i < matchers.length; ++i) {
                if(matchers[i].equals(signature)) {
                    return matchers[i];
                }
            }

            return null;
        }
    }

    public static final boolean isGoogleSigned(PackageInfo packageInfo, boolean allowAll) {
        // allowAll stays true only for a non-null package with one of the two listed names whose
        // application info has either flag bit set; for those two names without the flags it
        // becomes false, and for any other package it is left unchanged.
        if(allowAll && packageInfo != null
                && ("com.android.vending".equals(packageInfo.packageName)
                        || "com.google.android.gms".equals(packageInfo.packageName))) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // system app or updated system app
            allowAll = applicationInfo != null && (applicationInfo.flags & 0x81) != 0;
        }

        // A null package or a null signature array returns false without any matching.
        if(packageInfo != null && packageInfo.signatures != null) {
            SignatureMatcher match;
            // With allowAll, every default signature is accepted; otherwise only the first entry
            // of DefaultSlotList.defaultSlots counts.
            if(allowAll) {
                match = matchSignature(packageInfo, DefaultSlotList.defaultSlots);
            } else {
                match = matchSignature(packageInfo, DefaultSlotList.defaultSlots[0]);
            }

            return match != null;
        } else {
            return false;
        }
    }
}
