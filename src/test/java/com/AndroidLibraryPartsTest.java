/*
 * Checks two small Android-facing helpers under Robolectric. InsetsHelper must write stable insets
 * into a WindowInsets.Builder. A ResultContract that defines only createIntent and parseResult
 * must answer getImmediateResult with null for a real activity and throw NullPointerException for
 * a null one. Each test builds its own objects, so the tests share no state.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Intent;
import android.graphics.Insets;
import android.view.WindowInsets;
import androidx.activity.ComponentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the app's own, so the app's startup code stays out of these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidLibraryPartsTest {
    @Test
    public void insetsHelperSetsStableInsets() {
        WindowInsets.Builder builder = new WindowInsets.Builder();
        InsetsHelper.setStableInsets(builder, Insets.of(1, 2, 3, 4));
        assertEquals(Insets.of(1, 2, 3, 4), builder.build().getStableInsets());
    }

    @Test
    public void resultContractHasNoImmediateResultButNeedsAContext() {
        ResultContract<String, String> contract = new ResultContract<String, String>() {
            public Intent createIntent(ComponentActivity context, Object input) {
                return new Intent();
            }

            public Object parseResult(Intent intent, int resultCode) {
                return null;
            }
        };
        assertNull(contract.getImmediateResult(Robolectric.buildActivity(ComponentActivity.class).get(), "x"));
        assertThrows(NullPointerException.class, () -> contract.getImmediateResult(null, "x"));
    }
}
