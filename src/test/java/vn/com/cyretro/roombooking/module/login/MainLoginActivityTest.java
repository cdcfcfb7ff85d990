package vn.com.cyretro.roombooking.module.login;

import static org.junit.Assert.assertNotNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.TestApp;

@RunWith(RobolectricTestRunner.class)
public class MainLoginActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @Test
    public void loginWithOneCompanyOpensTheMainScreen() {
        MainActivity main = TestApp.signIn();
        assertNotNull(main);
    }
}
