/*
 * Checks under Robolectric that the app manifest declares the push message permission, owned by
 * this very package and guarded at signature protection level.
 */
package cc.sellavex.nshx.uc;

import static org.junit.Assert.assertEquals;

import android.content.pm.PermissionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    @Test
    public void declaresPushPermissionWithSignatureProtection() throws Exception {
        PermissionInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPermissionInfo(Manifest.permission.JPUSH_MESSAGE, 0);
        assertEquals("cc.sellavex.nshx.uc", info.packageName);
        // getProtection masks off the flag bits of protectionLevel, so only the base level is
        // compared.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
    }
}
