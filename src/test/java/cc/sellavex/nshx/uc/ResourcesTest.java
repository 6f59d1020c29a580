/*
 * Checks the generated resource table against the packaged resources under Robolectric. Every R
 * constant must map back to a resource of its own type and name, and each listed layout must
 * inflate with views of the exact expected classes. Every drawable, every string array and the
 * transparent theme must also resolve. All tests share one Context and Resources taken from the
 * Robolectric application.
 */
package cc.sellavex.nshx.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdOfRNamesItsOwnResource() throws Exception {
        // R's nested classes are found by reflection, so a newly added resource type is checked
        // without editing this test.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                // Resource entry names may contain dots that become underscores in Java field
                // names, e.g. the entry Theme.Transparent appears as Theme_Transparent, so dots
                // are replaced before comparing.
                assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void layoutsInflateWithTheirViews() {
        // Arguments after the layout come in pairs of view id and expected class.
        assertViews(R.layout.activity_crama, R.id.img_creama, ImageView.class, R.id.btn_creama, Button.class,
                R.id.text, TextView.class, R.id.btn_gallery, Button.class);
        assertViews(R.layout.activity_video_recorder, R.id.yuninfo_ll_recorder_bar_content, LinearLayout.class,
                R.id.yuninfo_sv_recorder_preview, SurfaceView.class, R.id.yuninfo_ibtn_video_change, ImageButton.class,
                R.id.yuninfo_tv_recorder_time_count, TextView.class, R.id.yuninfo_ibtn_video_ok, ImageButton.class,
                R.id.yuninfo_btn_video_record, Button.class, R.id.yuninfo_ibtn_video_cancel, ImageButton.class);
        assertViews(R.layout.photoview, R.id.my_imageView, ImageView.class);
        assertViews(R.layout.pop_web, R.id.loginlinearLayout1, LinearLayout.class, R.id.dpwebview, WebView.class,
                R.id.webOk, Button.class);
        assertViews(R.layout.umeng_common_download_notification, R.id.umeng_common_icon_view, ImageView.class,
                R.id.umeng_common_notification_controller, LinearLayout.class,
                R.id.umeng_common_rich_notification_continue, Button.class,
                R.id.umeng_common_rich_notification_cancel, Button.class,
                R.id.umeng_common_notification, LinearLayout.class, R.id.umeng_common_title, TextView.class,
                R.id.umeng_common_progress_text, TextView.class, R.id.umeng_common_progress_bar, ProgressBar.class);
        assertViews(R.layout.videoview, R.id.VideoView01, VideoView.class);
    }

    /**
     * idsAndTypes must alternate id and Class, so its length must be even; an odd length ends in
     * an index out of bounds on the class lookup.
     */
    private void assertViews(int layout, Object... idsAndTypes) {
        View root = LayoutInflater.from(context).inflate(layout, null);
        for (int i = 0; i < idsAndTypes.length; i += 2) {
            View view = root.findViewById((Integer) idsAndTypes[i]);
            assertNotNull(view);
            // Classes are compared with equals rather than isInstance, so a subclass of the
            // expected widget fails.
            assertEquals(idsAndTypes[i + 1], view.getClass());
        }
    }

    @Test
    public void drawablesArraysAndThemeResolve() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            // The field name is the failure message, so the report names the drawable that did not
            // load.
            assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
        }
        for (Field field : R.array.class.getFields()) {
            String[] items = resources.getStringArray(field.getInt(null));
            // An empty or single-item array fails here, before its items are checked.
            assertTrue(items.length >= 2);
            for (String item : items) {
                assertFalse(field.getName(), item == null || item.isEmpty());
            }
        }
        // Index 0 of the result matches the only requested attribute; the default false makes a
        // style that leaves windowIsTranslucent unset fail.
        TypedArray window = context.getTheme().obtainStyledAttributes(R.style.Theme_Transparent,
                new int[] {android.R.attr.windowIsTranslucent});
        assertTrue(window.getBoolean(0, false));
        // The TypedArray is recycled only after its value has been read.
        window.recycle();
    }
}
