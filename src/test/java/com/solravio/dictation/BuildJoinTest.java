/*
 * Inflates TitleBinding in a bare Activity under R.style.AppTheme and writes the app_name string
 * into its title view. This checks that the generated R ids, the resources and the binding class
 * resolve together. The plain Application in the config means BaseApp's setup does not run.
 */
package com.solravio.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.binding2.TitleBinding;

/** R, res/, the app theme and a first-commit binding class join up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildJoinTest {
    @Test
    public void bindingInflatesItsLayoutUnderTheAppTheme() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before inflation so the inflater resolves the layout's theme attributes
        // against AppTheme.
        activity.setTheme(R.style.AppTheme);
        TitleBinding binding = TitleBinding.inflate(LayoutInflater.from(activity));
        assertNotNull(binding.tvTitle);
        binding.tvTitle.setText(R.string.app_name);
        assertEquals("听写", binding.tvTitle.getText().toString());
    }
}
