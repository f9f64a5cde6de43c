package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaberex.meiye.R;
import com.quaberex.meiye.Views;
import com.quaberex.meiye.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "100k craftsmen" page from the Me tab: its title, nothing asked of the server, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class CraftsOneHTActivityTest {

    @Test
    public void thePageShowsItsTitleAndBackClosesIt() throws Exception {
        StandIn.start();
        int asked = StandIn.server().requests().size();
        CraftsOneHTActivity page = Robolectric.buildActivity(CraftsOneHTActivity.class).setup().get();
        assertEquals("十万手艺人", Views.text(page, R.id.top_title));
        assertEquals(asked, StandIn.server().requests().size());
        page.findViewById(R.id.to_back).performClick();
        assertTrue(page.isFinishing());
    }
}
