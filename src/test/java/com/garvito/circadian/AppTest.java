/*
 * Checks under Robolectric that the runtime's application object is the app's App class and that
 * Branch.getInstance() returns an instance once the app has started.
 */
package com.garvito.circadian;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garvito.circadian.View.App;

import io.branch.referral.Branch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void applicationStartsAndSetsUpBranch() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(Branch.getInstance());
    }
}
