/*
 * Checks that the id constants in R equal what the runtime resources report for the same names and
 * types, so lookups by name and by constant agree. It then reads the app name string through its
 * id.
 */
package com.norretor.collegelive;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The linked resources keep the ids of the committed R.java. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void linkedResourcesKeepCommittedIds() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.string.app_name, context.getResources().getIdentifier("app_name", "string", context.getPackageName()));
        assertEquals(R.style.AppTheme, context.getResources().getIdentifier("AppTheme", "style", context.getPackageName()));
        // Reads the value through the id constant, so a wrong id mapping fails here even if the
        // names resolve.
        assertEquals("Security", context.getString(R.string.app_name));
    }
}
